/*
 * Launches a plus-shaped cluster of seven objects from 2 blocks above the player's feet, all
 * moving along the player's view: one at the centre and one on each side along every axis.
 */
package sh99.devilfruits.Attack;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class ElementalFist extends AbstractAttack {

	public static void effect(Player player, Material material, float velocity) {

		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 2);

		spawnFallingBlock(loc, material, velocity, 0, 0, 0);
		spawnFallingBlock(loc, material, velocity, 0, 1, 0);
		spawnFallingBlock(loc, material, velocity, 0, -1, 0);
		spawnFallingBlock(loc, material, velocity, 1, 0, 0);
		spawnFallingBlock(loc, material, velocity, -1, 0, 0);
		spawnFallingBlock(loc, material, velocity, 0, 0, 1);
		spawnFallingBlock(loc, material, velocity, 0, 0, -1);

	}

	/**
	 * Uses the same seven-point cluster but spaces it 2 blocks apart, so the top entity sits 4
	 * blocks above the feet.
	 */
	public static void effect(Player player, EntityType entityType, float velocity) {

		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 2);

		spawnEntity(loc, entityType, velocity, 0, 0, 0);
		spawnEntity(loc, entityType, velocity, 0, 2, 0);
		spawnEntity(loc, entityType, velocity, 0, -2, 0);
		spawnEntity(loc, entityType, velocity, 2, 0, 0);
		spawnEntity(loc, entityType, velocity, -2, 0, 0);
		spawnEntity(loc, entityType, velocity, 0, 0, 2);
		spawnEntity(loc, entityType, velocity, 0, 0, -2);

	}
}
