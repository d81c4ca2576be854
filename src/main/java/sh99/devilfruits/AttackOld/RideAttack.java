/*
 * Spawns an entity, a falling block or a dropped item one block above the player, launches it
 * along the look direction and seats the player on it. The two projectileRideAttack overloads
 * differ by argument type: an EntityType spawns a generic entity at twice the look vector, and a
 * Material spawns a falling block at three times the look vector.
 */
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

	public void projectileRideAttack(Player player, EntityType et) {
		// get current player location
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 1);

		Entity e = player.getWorld().spawnEntity(loc, et);
		e.setVelocity(player.getLocation().getDirection().multiply(2.0F));
		e.addPassenger(player);
	}

	public void projectileRideAttack(Player player, Material mat) {
		// get current player location
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 1);

		FallingBlock fb = player.getWorld().spawnFallingBlock(loc, mat, (byte) 0);
		fb.setVelocity(player.getLocation().getDirection().multiply(3.0F));
		fb.setHurtEntities(true);
		fb.setDropItem(false);
		// With gravity off, the ridden block keeps its launch course instead of dropping.
		fb.setGravity(false);

		fb.addPassenger(player);
	}

	public void projectileRideAttackItem(Player player, Material mat) {
		// get current player location
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 1);

		Item item = player.getWorld().dropItem(loc, new ItemStack(mat, 1));
		// The item moves at ten times the look vector, far faster than the other two mounts.
		item.setVelocity(player.getLocation().getDirection().multiply(10.0F));
		
		item.addPassenger(player);
	}

}
