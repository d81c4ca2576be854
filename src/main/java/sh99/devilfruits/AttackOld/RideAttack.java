package sh99.devilfruits.AttackOld;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class RideAttack {

	public void projectileRideAttack(Player tmp, EntityType et) {
		// get current player location
		Location loc = tmp.getLocation().clone();
		loc.setY(loc.getY() + 1);

		Entity e = tmp.getWorld().spawnEntity(loc, et);
		e.setVelocity(tmp.getLocation().getDirection().multiply(2.0F));
		e.addPassenger(tmp);
	}

	public void projectileRideAttack(Player tmp, Material mat) {
		// get current player location
		Location loc = tmp.getLocation().clone();
		loc.setY(loc.getY() + 1);

		FallingBlock fb = tmp.getWorld().spawnFallingBlock(loc, mat, (byte) 0);
		fb.setVelocity(tmp.getLocation().getDirection().multiply(3.0F));
		fb.setHurtEntities(true);
		fb.setDropItem(false);
		fb.setGravity(false);

		fb.addPassenger(tmp);
	}

	public void projectileRideAttackItem(Player tmp, Material mat) {
		// get current player location
		Location loc = tmp.getLocation().clone();
		loc.setY(loc.getY() + 1);

		Item item = tmp.getWorld().dropItem(loc, new ItemStack(mat, 1));
		item.setVelocity(tmp.getLocation().getDirection().multiply(10.0F));
		
		item.addPassenger(tmp);
	}

}
