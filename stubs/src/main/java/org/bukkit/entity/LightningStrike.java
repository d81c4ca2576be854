// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.entity;

import org.bukkit.Location;

public class LightningStrike extends Entity {

    public LightningStrike(EntityType type, Location location) {
        super(type, location);
    }
}
