/*
 * Creates explosions either ahead of a player's gaze or at a target's head, then sets the player's
 * recorded last damage to zero.
 */
package sh99.devilfruits.AttackOld;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class ExplosionAttack {
	
	public void commonExplosionAttack(Player player, float power) {
		Location location = player.getEyeLocation();
		// The direction is a unit vector, so the blast lands 20 blocks ahead of the eyes.
		location.add(location.getDirection().multiply(20));
		player.getWorld().createExplosion(location, power);
		player.setLastDamage(0);
	}

	public void targetExplosionAttack(Player player, LivingEntity lent, float power) {
		Location location = lent.getEyeLocation();
		// setDirection changes only orientation, so the blast stays at the target's eye position.
		location.setDirection(location.getDirection().multiply(20));
		lent.getWorld().createExplosion(location, power);
		player.setLastDamage(0);
	}
}
