/*
 * Creates explosions that start no fire, one paired with a burst of particles at the spot and the
 * other after moving the player there.
 */
package sh99.devilfruits.Attack;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public class ExplosionAttack {

    public static void particleExplosion(Location location, Particle particle, int amount, float yield) {

        if (null == location.getWorld()) return;

        location.getWorld().createExplosion(location.clone(), yield, false);
        location.getWorld().spawnParticle(particle, location, amount);

    }

    public static void teleportExplosion(Player player, Location location, float yield) {

        // The teleport happens before the world check, so it runs even when no explosion follows.
        player.teleport(location);

        if (null == location.getWorld()) return;

        location.getWorld().createExplosion(location.clone(), yield, false);

    }

}
