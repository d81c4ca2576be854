/*
 * Applies potion effects to nearby players, to a single entity, to the caller, or applies every
 * effect type at once.
 */
package sh99.devilfruits.AttackOld;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PotionAttack {

	public void effectNearbyEntities(Player player, PotionEffectType pet) {

		// Searches a box reaching 10 blocks on each axis around the player.
		for (Entity entity : player.getNearbyEntities(10, 10, 10)) {
			// Matching by name skips any entity that shares the player's name; non-player entities
			// are then ignored by the instanceof check.
			if (entity.getName().equals(player.getName())) {
				continue;
			}
			if(entity instanceof Player){
				((Player)entity).addPotionEffect(new PotionEffect(pet, 50, 100, true, true));
			}
		}
	}

	public void effectSelf(Player player, PotionEffectType pet) {
		// Each fixed effect in these methods lasts 50 ticks at amplifier 100.
		player.addPotionEffect(new PotionEffect(pet, 50, 100, true, true));

	}

	public void effectEntity(LivingEntity entity, PotionEffectType pet) {
		entity.addPotionEffect(new PotionEffect(pet, 50, 100, true, true));
	}

	public void dreamworld(LivingEntity targetEntity, int duration) {
		// Adds every registered effect type at amplifier 0 for the given number of ticks.
		for (PotionEffectType type : PotionEffectType.values()) {
			targetEntity.addPotionEffect(new PotionEffect(type, duration, 0, true, true));
		}
	}

}
