/*
 * Static helpers shared by the attack classes spawn entities and falling blocks near a location
 * and launch them. Each full version clones its input location and shifts the copy by the given
 * offsets. It then spawns in that location's world and sets velocity to the location's facing
 * direction scaled by the given speed, so the yaw and pitch carried by the location decide where
 * things fly. The shorter overloads only fill in defaults and forward to the full versions.
 */
package sh99.devilfruits.Attack;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;

public abstract class AbstractAttack {

	/**
	 * Spawns 2 blocks above a copy of loc and hides the custom name tag. It aims along the
	 * player's own view rather than loc's facing, and sets the shooter only when the spawned type
	 * is a Projectile.
	 */
	protected static void singleProjectileWithCustomname(Location loc, Player player, EntityType entityType, String customname, float velocity) {

		Location location = loc.clone();

		location.setY(location.getY() + 2);

		Entity entity = player.getWorld().spawnEntity(location, entityType);
		entity.setCustomName(customname);
		entity.setCustomNameVisible(false);
		entity.setVelocity(player.getLocation().getDirection().multiply(velocity));

		if (!(entity instanceof Projectile))	return;

		Projectile projectile = (Projectile) entity;
		projectile.setShooter(player);

	}

	protected static void spawnEntity(Location location, EntityType entityType) {
		// Defaults are speed 2 and no offset.
		spawnEntity(location, entityType, 2, 0, 0, 0);
	}

	protected static void spawnEntity(Location location, EntityType entityType, float velocity) {
		spawnEntity(location, entityType, velocity, 0, 0, 0);
	}

	protected static void spawnEntity(Location loc, EntityType entityType, float velocity, double x, double y, double z) {

		// With no world nothing spawns; the caller's location is never changed because only the
		// clone is shifted.
		if (null == loc.getWorld()) return;

		Location location = loc.clone();
		location.setX(location.getX() + x);
		location.setY(location.getY() + y);
		location.setZ(location.getZ() + z);

		Entity entity = loc.getWorld().spawnEntity(location, entityType);
		entity.setVelocity(location.getDirection().multiply(velocity));
		
	}

	protected static void spawnFallingBlock(Location location, Material material) {
		// Defaults are speed 2, hurting entities, dropping no item and obeying gravity.
		spawnFallingBlock(location, material, 2, true, false, true);
	}

	protected static void spawnFallingBlock(Location location, Material material, float velocity) {
		spawnFallingBlock(location, material, velocity, true, false, true);
	}

	protected static void spawnFallingBlock(Location location, Material material, float velocity, boolean canHurt, boolean dropItem, boolean gravity) {
		spawnFallingBlock(location, material, velocity, canHurt, dropItem, gravity, 0, 0, 0);
	}

	protected static void spawnFallingBlock(Location location, Material material, float velocity, double x, double y, double z) {
		spawnFallingBlock(location, material, velocity, true, false, true, x, y, z);
	}

	protected static void spawnFallingBlock(Location loc, Material material, float velocity, boolean canHurt, boolean dropItem, boolean gravity, double x, double y, double z) {

		if (null == loc.getWorld()) return;

		Location location = loc.clone();
		location.setX(location.getX() + x);
		location.setY(location.getY() + y);
		location.setZ(location.getZ() + z);

		FallingBlock block = location.getWorld().spawnFallingBlock(location, material, (byte) 0);
		block.setVelocity(location.getDirection().multiply(velocity));
		block.setHurtEntities(canHurt);
		block.setDropItem(dropItem);
		block.setGravity(gravity);

	}

}
