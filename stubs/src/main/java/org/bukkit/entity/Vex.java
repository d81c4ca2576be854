// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.entity;

import org.bukkit.Location;

public class Vex extends Monster {

    public Vex(EntityType type, Location location) {
        super(type, location);
    }
}
