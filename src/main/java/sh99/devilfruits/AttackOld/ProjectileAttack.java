/*
 * Spawns entities, falling blocks, or arrow-and-item pairs near a player and launches them along
 * the player's look direction. The single variants spawn one object one or two blocks above the
 * feet. The random variants scatter several objects around the player, with a fresh Random draw
 * for each coordinate. Projectiles move at the look vector times 10, and dropped items at times 5.
 */
package sh99.devilfruits.AttackOld;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ProjectileAttack {

	public void singleProjectile(Player player, EntityType et) {
		// get current player location
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 1);

		Entity e = player.getWorld().spawnEntity(loc, et);
		e.setVelocity(player.getLocation().getDirection().multiply(10.0F));
	}

	public void singleProjectileWithCustomname(Player player, EntityType et, String customname) {
		// get current player location
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 2);

		Entity e = player.getWorld().spawnEntity(loc, et);
		e.setCustomName(customname);
		// The custom name is kept hidden above the entity.
		e.setCustomNameVisible(false);
		e.setVelocity(player.getLocation().getDirection().multiply(10.0F));
	}

	public void randomProjectileAttack(Player player, EntityType et) {
		// Spawns ten entities, each at a height of 2–4 blocks (nextInt(3)+2) and X/Z offsets of
		// -5..4; rolls of 1, 8 and 0 put one at y+3, x+3, z-5.
		for (int i = 0; i < 10; ++i) {
			// get current player location
			Location loc = player.getLocation().clone();
			loc.setY(loc.getY() + new Random().nextInt(3) + 2);
			loc.setX(loc.getX() + new Random().nextInt(10) - 5);
			loc.setZ(loc.getZ() + new Random().nextInt(10) - 5);

			Entity e = player.getWorld().spawnEntity(loc, et);
			e.setVelocity(player.getLocation().getDirection().multiply(10.0F));
		}
	}

	public void randomProjectileAttackWithBlock(Player player, Material mat) {
		// i runs from -5 to 9, so fifteen blocks spawn; i itself plays no part in placement.
		for (int i = -5; i < 10; ++i) {
			// get current player location
			Location loc = player.getLocation().clone();
			loc.setY(loc.getY() + new Random().nextInt(3) + 2);
			loc.setX(loc.getX() + new Random().nextInt(10) - 5);
			loc.setZ(loc.getZ() + new Random().nextInt(10) - 5);

			FallingBlock fb = player.getWorld().spawnFallingBlock(loc, mat, (byte) 0);
			fb.setVelocity(player.getLocation().getDirection().multiply(10.0F));
			fb.setHurtEntities(true);
			fb.setDropItem(false);
			fb.setGravity(true);
		}
	}

	public void singleProjectileItem(Player player, Material mat) {
		// get current player location
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 2);

		// The cast relies on EntityType.ARROW producing an Arrow.
		Arrow e = (Arrow) player.getWorld().spawnEntity(loc, EntityType.ARROW);
		e.setVelocity(player.getLocation().getDirection().multiply(10.0F));
		e.setSilent(true);
		e.setKnockbackStrength(1);
		e.setColor(Color.WHITE);
		// Invisibility for 100 ticks at amplifier 50, without ambient or particles, is attached to
		// the arrow as a custom effect.
		e.addCustomEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100, 50, false, false), true);

		// The item drops at the arrow's spawn point, waits 10 ticks before it can be picked up,
		// and flies at half the arrow's speed.
		Item item = player.getWorld().dropItem(loc, new ItemStack(mat, 1));
		item.setPickupDelay(10);
		// tag the arrow with the shooter's UUID
		e.setCustomName(player.getUniqueId().toString());
		item.setVelocity(player.getLocation().getDirection().multiply(5.0F));
	}

	public void randomProjectileItem(Player player, Material mat) {
		// Spawns fifteen arrow-and-item pairs at random points, as in
		// randomProjectileAttackWithBlock; these arrows are critical and carry no potion effect.
		for (int i = -5; i < 10; ++i) {
			// get current player location
			Location loc = player.getLocation().clone();
			loc.setY(loc.getY() + new Random().nextInt(3) + 2);
			loc.setX(loc.getX() + new Random().nextInt(10) - 5);
			loc.setZ(loc.getZ() + new Random().nextInt(10) - 5);

			Arrow e = (Arrow) player.getWorld().spawnEntity(loc, EntityType.ARROW);
			e.setVelocity(player.getLocation().getDirection().multiply(10.0F));
			e.setSilent(true);
			e.setCritical(true);
			e.setKnockbackStrength(1);
			e.setColor(Color.WHITE);
			// tag the arrow with the shooter's UUID
			e.setCustomName(player.getUniqueId().toString());

			Item item = player.getWorld().dropItem(loc, new ItemStack(mat, 1));
			item.setPickupDelay(10);
			item.setVelocity(player.getLocation().getDirection().multiply(5.0F));
		}
	}

	public void singleProjectileAttackWithBlock(Player player, Material mat) {
		// get current player location
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 1);

		FallingBlock fb = player.getWorld().spawnFallingBlock(loc, mat, (byte) 0);
		fb.setVelocity(player.getLocation().getDirection().multiply(10.0F));
		fb.setHurtEntities(true);
		fb.setDropItem(false);
		fb.setGravity(true);
	}

	/**
	 * Two passes of five spawn ten entities at a fixed height of y+2 with X/Z offsets of -10..9, a
	 * wider spread than randomProjectileAttack.
	 */
	public void linearRandomProjectileAttack(Player player, EntityType et) {
		for (int i = 0; i < 5; ++i) {
			// get current player location
			Location loc = player.getLocation().clone();
			loc.setY(loc.getY() + 2);
			loc.setX(loc.getX() + new Random().nextInt(20) - 10);
			loc.setZ(loc.getZ() + new Random().nextInt(20) - 10);

			Entity e = player.getWorld().spawnEntity(loc, et);
			e.setVelocity(player.getLocation().getDirection().multiply(10.0F));
		}
		for (int i = 0; i < 5; ++i) {
			// get current player location
			Location loc = player.getLocation().clone();
			loc.setY(loc.getY() + 2);
			loc.setX(loc.getX() + new Random().nextInt(20) - 10);
			loc.setZ(loc.getZ() + new Random().nextInt(20) - 10);

			Entity e = player.getWorld().spawnEntity(loc, et);
			e.setVelocity(player.getLocation().getDirection().multiply(10.0F));
		}

	}

}
