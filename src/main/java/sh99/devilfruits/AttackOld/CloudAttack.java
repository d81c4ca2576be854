/*
 * Spawns a colored area-effect cloud near a player, pushes it along the player's look direction
 * and makes it levitate whoever stands inside.
 */
package sh99.devilfruits.AttackOld;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.entity.AreaEffectCloud;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CloudAttack {

	public void randomAreaCloud(Player player, Color color) {
		Location location = player.getLocation().clone();
		// nextInt(10) - 5 yields -5..4, so the cloud lands up to five blocks off on X and Z; a
		// roll of 7 puts it 2 blocks toward positive X.
		location.setX(location.getX() + new Random().nextInt(10) - 5);
		location.setZ(location.getZ() + new Random().nextInt(10) - 5);

		Entity cloud = player.getWorld().spawnEntity(location, EntityType.AREA_EFFECT_CLOUD);
		cloud.setVelocity(player.getLocation().getDirection().multiply(10.0F));
		// Velocity is set on the plain entity first; the cloud settings below apply only when the
		// spawned entity really is an AreaEffectCloud.
		if (!(cloud instanceof AreaEffectCloud)) {
			return;
		}
		AreaEffectCloud aCloud = (AreaEffectCloud) cloud;
		aCloud.setGravity(false);
		aCloud.setColor(color);
		// The cloud lasts 1000 ticks, and its levitation lasts 100 ticks at amplifier 100 with the
		// ambient and particle flags on.
		aCloud.setDuration(1000);
		aCloud.addCustomEffect(
				new PotionEffect(PotionEffectType.LEVITATION, 100, 100, true, true), true);
		aCloud.setRadius(5);
	}
}
