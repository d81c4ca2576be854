/*
 * Rings objects around a centre in two passes, first a flat horizontal ring and then an upright
 * ring in the x–y plane, both of radius 2. Each pass runs i from 0 to 359 but spawns only when i
 * is even. That gives 180 spawns per pass and 360 per call, each launched along the centre
 * location's facing at the given speed.
 */
package sh99.devilfruits.Attack;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;

public class ElementalStorm extends AbstractAttack {

    public static void effect(Location location, Material material, float velocity) {

        // Math.sin and Math.cos take i as radians; whatever the angle, each point stays exactly 2
        // blocks from the centre in the plane of the ring.
        for (int i = 0; i < 360; i++) {

            double y = location.getY();
            double x = location.getX() + Math.sin(i) * 2;
            double z = location.getZ() + Math.cos(i) * 2;

            Location loc1 = location.clone();
            loc1.setX(x);
            loc1.setY(y);
            loc1.setZ(z);

            if (i % 2 <= 0) spawnFallingBlock(loc1, material, velocity);
        }

        for (int i = 0; i < 360; i++) {

            // Here y follows the cosine in place of z, which stands the ring upright while z stays
            // at the centre.
            double y = location.getY() + Math.cos(i) * 2;
            double x = location.getX() + Math.sin(i) * 2;
            double z = location.getZ();

            Location loc1 = location.clone();
            loc1.setX(x);
            loc1.setY(y);
            loc1.setZ(z);

            if (i % 2 <= 0) spawnFallingBlock(loc1, material, velocity);
        }

    }

    public static void effect(Location location, EntityType entityType, float velocity) {

        for (int i = 0; i < 360; i++) {

            double y = location.getY();
            double x = location.getX() + Math.sin(i) * 2;
            double z = location.getZ() + Math.cos(i) * 2;

            Location loc1 = location.clone();
            loc1.setX(x);
            loc1.setY(y);
            loc1.setZ(z);

            if (i % 2 <= 0) spawnEntity(loc1, entityType, velocity);

        }

        for (int i = 0; i < 360; i++) {

            double y = location.getY() + Math.cos(i) * 2;
            double x = location.getX() + Math.sin(i) * 2;
            double z = location.getZ();

            Location loc1 = location.clone();
            loc1.setX(x);
            loc1.setY(y);
            loc1.setZ(z);

            if (i % 2 <= 0) spawnEntity(loc1, entityType, velocity);

        }

    }
}
