package sh99.devilfruits.AttackOld;

import org.jetbrains.annotations.NotNull;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * This class is here to handle all teleportation attacks
 **/
public class TeleportAttack {

    /**
     * this magnifies the velocity of the current direction and the given float
     * 
     * @param p     selected player
     * @param range given range
     */
    public void frontalTeleport(Player p, float range) {

        // Replaces any current velocity with the look direction scaled by range. Nothing is
        // teleported, and a range of 0 stops the player.
        p.setVelocity(p.getLocation().getDirection().multiply(range));
    }

    /**
     * this magnifies the velocity of the current direction and the given float and
     * adds a given potion to the player
     * 
     * @param p     selected player
     * @param range given range
     * @param t     given potion type
     */
    public void frontalTeleport(@NotNull Player p, @NotNull float range, @NotNull PotionEffectType t) {

        // The effect lasts 25 ticks at amplifier 100 and is applied before the push.
        p.addPotionEffect(new PotionEffect(t, 25, 100));
        p.setVelocity(p.getLocation().getDirection().multiply(range));
    }

}
