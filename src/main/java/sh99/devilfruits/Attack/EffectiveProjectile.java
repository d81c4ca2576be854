/*
 * Fires one named projectile from 2 blocks above the player; a non-null action is appended, so
 * name "x" with action "y" becomes "x:y".
 */
package sh99.devilfruits.Attack;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class EffectiveProjectile extends AbstractAttack {

    public static void effect(Player player, EntityType entityType, float velocity, String name, String action) {

        if (null != action) name += ":" + action;

        singleProjectileWithCustomname(player.getLocation().clone(), player, entityType, name, velocity);

    }

}
