// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class AreaEffectCloud extends Entity {

    private final List<PotionEffect> customEffects = new ArrayList<>();
    private Color color;
    private int duration;
    private float radius;

    public AreaEffectCloud(EntityType type, Location location) {
        super(type, location);
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * Ignores overwrite and keeps duplicates, while Bukkit replaces or refuses an effect whose
     * type is already present.
     */
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        return customEffects.add(effect);
    }
}
