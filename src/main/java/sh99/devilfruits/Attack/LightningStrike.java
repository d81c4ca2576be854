/*
 * Strikes lightning at a location a given number of times, once by default, clearing fire ticks
 * and silencing each bolt; an amount of zero or less strikes nothing.
 */
package sh99.devilfruits.Attack;

import org.bukkit.Location;

public class LightningStrike {

    public static void strike(Location location) {
        strike(location, 1);
    }

    public static void strike(Location location, int amount) {

        for (int i = 0; i < amount; i++) {

            org.bukkit.entity.LightningStrike lightningStrike = location.getWorld().strikeLightning(location.clone());
            lightningStrike.setFireTicks(0);
            lightningStrike.setSilent(true);

        }

    }
}
