// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class Arrow extends Projectile {

    private final List<PotionEffect> customEffects = new ArrayList<>();
    private int knockbackStrength;
    private boolean critical;
    private Color color;

    public Arrow(EntityType type, Location location) {
        super(type, location);
    }

    public void setKnockbackStrength(int knockbackStrength) {
        this.knockbackStrength = knockbackStrength;
    }

    public void setCritical(boolean critical) {
        this.critical = critical;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    /**
     * Ignores overwrite and keeps duplicates, while Bukkit replaces or refuses an effect whose
     * type is already present.
     */
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        return customEffects.add(effect);
    }
}
