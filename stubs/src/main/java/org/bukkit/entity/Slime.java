// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.entity;

import org.bukkit.Location;

public class Slime extends LivingEntity {

    private int size = 1;

    public Slime(EntityType type, Location location) {
        super(type, location);
    }

    public void setSize(int size) {
        this.size = size;
    }
}
