/*
 * Raises a ring of material of radius 2 around a point. For each of 360 steps it permanently sets
 * the block at the ring point, then adds stationary falling blocks at that height, one block above
 * and three blocks above, for 1080 spawns in all.
 */
package sh99.devilfruits.Attack;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;

public class ElementalWall extends AbstractAttack {


	public static void effect(Location loca, Material material) {

		Location location = loca.clone();

		for (int i = 0; i < 360; i++) {

			double y = location.getY();
			double x = location.getX() + Math.sin(i) * 2;
			double z = location.getZ() + Math.cos(i) * 2;

			Location loc = new Location(location.getWorld(), x, y, z);

			Block b = loc.getBlock();
			b.setType(material);

			// The offsets +1, +2 and -3 move loc to y+1, then y+3, then back to the base height.
			// With speed 0, the facing of the new Location has no effect.
			loc.setY(loc.getY() + 1);

			spawnFallingBlock(loc, material, 0);

			loc.setY(loc.getY() + 2);

			spawnFallingBlock(loc, material, 0);

			loc.setY(loc.getY() - 3);

			spawnFallingBlock(loc, material, 0);

		}

	}
	
	private void effect(Location loca, EntityType entityType) {
		
		Location location = loca.clone();

		for (int i = 0; i < 360; i++) {

			double y = location.getY();
			double x = location.getX() + Math.sin(i) * 2;
			double z = location.getZ() + Math.cos(i) * 2;

			Location loc = new Location(location.getWorld(), x, y, z);

			loc.setY(loc.getY() + 1);

			spawnEntity(loc, entityType, 0);

			loc.setY(loc.getY() + 2);

			spawnEntity(loc, entityType, 0);

			loc.setY(loc.getY() - 3);

			spawnEntity(loc, entityType, 0);

		}
		
	}

}
