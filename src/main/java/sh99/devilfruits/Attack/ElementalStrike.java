/*
 * Launches a five-round strike above a target location, with the speed changing each round.
 * Falling blocks scatter along diagonals from a point 4 blocks up. Entities form a wall whose
 * orientation comes from a rotation returned by SpigotUtils.
 */
package sh99.devilfruits.Attack;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

import sh99.utils.minecraft.SpigotUtils;

public class ElementalStrike extends AbstractAttack {

	public static void effect(Location location, Player player, Material material, float velocity) {

		Location loc = location.clone();
		loc.setY(loc.getY() + 4);

		// Each round spawns 21 blocks at offsets that grow with i, 105 in all, and the speed drops
		// by 0.1 per round: a start of 1.0 gives 1.0, 0.9, 0.8, 0.7 and 0.6.
		for (int i = 0; i < 5; i++) {


			spawnFallingBlock(loc, material, velocity, i, i, i );
			spawnFallingBlock(loc, material, velocity, i, 1 - i, i );
			spawnFallingBlock(loc, material, velocity, i, -1 - i, i );
			spawnFallingBlock(loc, material, velocity, 1 - i, i, i );
			spawnFallingBlock(loc, material, velocity, -1 - i, i, i );
			spawnFallingBlock(loc, material, velocity, i, i, 1 - i );
			spawnFallingBlock(loc, material, velocity, i, i, -1 - i  );

			spawnFallingBlock(loc, material, velocity, -i, -i, -i );
			spawnFallingBlock(loc, material, velocity, -i, -1 - i, -i );
			spawnFallingBlock(loc, material, velocity, -i, 1 - i, -i );
			spawnFallingBlock(loc, material, velocity, -1 - i, -i, -i );
			spawnFallingBlock(loc, material, velocity, 1 - i, -i, -i );
			spawnFallingBlock(loc, material, velocity, -i, -i, -1 - i );
			spawnFallingBlock(loc, material, velocity, -i, -i, 1 - i  );
			
			spawnFallingBlock(loc, material, velocity, -i, i, -i );
			spawnFallingBlock(loc, material, velocity, -i, 1 - i, -i );
			spawnFallingBlock(loc, material, velocity, -i, -1 - i, -i );
			spawnFallingBlock(loc, material, velocity, 1 - i, -i, -i );
			spawnFallingBlock(loc, material, velocity, -1 - i, -i, -i );
			spawnFallingBlock(loc, material, velocity, -i, i, -1 - i );
			spawnFallingBlock(loc, material, velocity, -i, i, 1 - i  );

			velocity -= 0.1;

		}

	}

	public static void effect(Location location, Player player, EntityType entityType, float velocity) {

		Location loc = location.clone();
		loc.setY(loc.getY() + 4);
		// The extra 2 plus a drop of 0.8 per round means a start of 1.0 yields 3.0, 2.2, 1.4, 0.6
		// and -0.2. A negative factor reverses the launch direction.
		velocity += 2;
		
		for (int i = 0; i < 5; i++) {

      Location loca = loc.clone();
      loca.setY(loca.getY() + 3);

      double rotation = SpigotUtils.getRotation(loca);

      double distance = 3;

      // With rotation 90, (90 + 45) % 360 is 135, which is below 180, so the wall sits 3 blocks on
      // the negative side.
      if ((rotation + 45) % 360 < 180) distance = -3;

      // These bands place a 6-by-8 wall of 48 entities across y and z at x offset distance. Other
      // rotations, including any outside 0 to 360, place it across x and y at z offset distance.
      if ((rotation >= 0 && rotation < 45) || (rotation >= 135 && rotation < 180) ||
              (rotation >= 180 && rotation < 225) || (rotation >= 315 && rotation < 360)) {

          for (int y = 0; y < 6; y++) {
              for (int z = -4; z < 4; z++) {
                  spawnEntity(loca, entityType, velocity, distance, y, z);
              }
          }

      } else {

          for (int y = 0; y < 6; y++) {
              for (int x = -4; x < 4; x++) {
                  spawnEntity(loca, entityType, velocity, x, y, distance);
              }
          }

      }

      velocity -= 0.8;

		}

	}
}
