// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {

    private final Map<PotionEffectType, PotionEffect> potionEffects = new LinkedHashMap<>();
    private double health = 20;
    private double lastDamage;
    private boolean canPickupItems = true;
    private boolean removeWhenFarAway = true;

    public LivingEntity(EntityType type, Location location) {
        super(type, location);
    }

    public double getHealth() {
        return health;
    }

    /**
     * Any value is accepted in this stub, while Bukkit throws IllegalArgumentException for health
     * below zero or above the maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public void setLastDamage(double lastDamage) {
        this.lastDamage = lastDamage;
    }

    public Location getEyeLocation() {
        Location eye = getLocation();
        eye.setY(eye.getY() + 1.62);
        return eye;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        potionEffects.put(effect.getType(), effect);
        return true;
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return potionEffects.values();
    }

    public void setCanPickupItems(boolean canPickupItems) {
        this.canPickupItems = canPickupItems;
    }

    public void setRemoveWhenFarAway(boolean removeWhenFarAway) {
        this.removeWhenFarAway = removeWhenFarAway;
    }
}
