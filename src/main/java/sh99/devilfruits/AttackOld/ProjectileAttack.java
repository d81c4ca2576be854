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

	public void singleProjectile(Player tmp, EntityType et) {
		// get current player location
		Location loc = tmp.getLocation().clone();
		loc.setY(loc.getY() + 1);

		Entity e = tmp.getWorld().spawnEntity(loc, et);
		e.setVelocity(tmp.getLocation().getDirection().multiply(10.0F));
	}

	public void singleProjectileWithCustomname(Player tmp, EntityType et, String customname) {
		// get current player location
		Location loc = tmp.getLocation().clone();
		loc.setY(loc.getY() + 2);

		Entity e = tmp.getWorld().spawnEntity(loc, et);
		e.setCustomName(customname);
		e.setCustomNameVisible(false);
		e.setVelocity(tmp.getLocation().getDirection().multiply(10.0F));
	}

	public void randomProjectileAttack(Player tmp, EntityType et) {
		for (int i = 0; i < 10; ++i) {
			// get current player location
			Location loc = tmp.getLocation().clone();
			loc.setY(loc.getY() + new Random().nextInt(3) + 2);
			loc.setX(loc.getX() + new Random().nextInt(10) - 5);
			loc.setZ(loc.getZ() + new Random().nextInt(10) - 5);

			Entity e = tmp.getWorld().spawnEntity(loc, et);
			e.setVelocity(tmp.getLocation().getDirection().multiply(10.0F));
		}
	}

	public void randomProjectileAttackWithBlock(Player tmp, Material mat) {
		for (int i = -5; i < 10; ++i) {
			// get current player location
			Location loc = tmp.getLocation().clone();
			loc.setY(loc.getY() + new Random().nextInt(3) + 2);
			loc.setX(loc.getX() + new Random().nextInt(10) - 5);
			loc.setZ(loc.getZ() + new Random().nextInt(10) - 5);

			FallingBlock fb = tmp.getWorld().spawnFallingBlock(loc, mat, (byte) 0);
			fb.setVelocity(tmp.getLocation().getDirection().multiply(10.0F));
			fb.setHurtEntities(true);
			fb.setDropItem(false);
			fb.setGravity(true);
		}
	}

	public void singleProjectileItem(Player tmp, Material mat) {
		// get current player location
		Location loc = tmp.getLocation().clone();
		loc.setY(loc.getY() + 2);

		Arrow e = (Arrow) tmp.getWorld().spawnEntity(loc, EntityType.ARROW);
		e.setVelocity(tmp.getLocation().getDirection().multiply(10.0F));
		e.setSilent(true);
		e.setKnockbackStrength(1);
		e.setColor(Color.WHITE);
		e.addCustomEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100, 50, false, false), true);

		Item item = tmp.getWorld().dropItem(loc, new ItemStack(mat, 1));
		item.setPickupDelay(10);
		// tag the arrow with the shooter's UUID
		e.setCustomName(tmp.getUniqueId().toString());
		item.setVelocity(tmp.getLocation().getDirection().multiply(5.0F));
	}

	public void randomProjectileItem(Player tmp, Material mat) {
		for (int i = -5; i < 10; ++i) {
			// get current player location
			Location loc = tmp.getLocation().clone();
			loc.setY(loc.getY() + new Random().nextInt(3) + 2);
			loc.setX(loc.getX() + new Random().nextInt(10) - 5);
			loc.setZ(loc.getZ() + new Random().nextInt(10) - 5);

			Arrow e = (Arrow) tmp.getWorld().spawnEntity(loc, EntityType.ARROW);
			e.setVelocity(tmp.getLocation().getDirection().multiply(10.0F));
			e.setSilent(true);
			e.setCritical(true);
			e.setKnockbackStrength(1);
			e.setColor(Color.WHITE);
			// tag the arrow with the shooter's UUID
			e.setCustomName(tmp.getUniqueId().toString());

			Item item = tmp.getWorld().dropItem(loc, new ItemStack(mat, 1));
			item.setPickupDelay(10);
			item.setVelocity(tmp.getLocation().getDirection().multiply(5.0F));
		}
	}

	public void singleProjectileAttackWithBlock(Player tmp, Material mat) {
		// get current player location
		Location loc = tmp.getLocation().clone();
		loc.setY(loc.getY() + 1);

		FallingBlock fb = tmp.getWorld().spawnFallingBlock(loc, mat, (byte) 0);
		fb.setVelocity(tmp.getLocation().getDirection().multiply(10.0F));
		fb.setHurtEntities(true);
		fb.setDropItem(false);
		fb.setGravity(true);
	}

	public void linearRandomProjectileAttack(Player tmp, EntityType et) {
		for (int i = 0; i < 5; ++i) {
			// get current player location
			Location loc = tmp.getLocation().clone();
			loc.setY(loc.getY() + 2);
			loc.setX(loc.getX() + new Random().nextInt(20) - 10);
			loc.setZ(loc.getZ() + new Random().nextInt(20) - 10);

			Entity e = tmp.getWorld().spawnEntity(loc, et);
			e.setVelocity(tmp.getLocation().getDirection().multiply(10.0F));
		}
		for (int i = 0; i < 5; ++i) {
			// get current player location
			Location loc = tmp.getLocation().clone();
			loc.setY(loc.getY() + 2);
			loc.setX(loc.getX() + new Random().nextInt(20) - 10);
			loc.setZ(loc.getZ() + new Random().nextInt(20) - 10);

			Entity e = tmp.getWorld().spawnEntity(loc, et);
			e.setVelocity(tmp.getLocation().getDirection().multiply(10.0F));
		}

	}

}
