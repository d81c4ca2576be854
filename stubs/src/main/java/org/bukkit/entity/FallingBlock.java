// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;

public class FallingBlock extends Entity {

    private Material material = Material.AIR;
    private boolean hurtEntities;
    private boolean dropItem = true;

    public FallingBlock(EntityType type, Location location) {
        super(type, location);
    }

    public void setMaterial(Material material) {
        this.material = material;
    }

    public void setHurtEntities(boolean hurtEntities) {
        this.hurtEntities = hurtEntities;
    }

    public void setDropItem(boolean dropItem) {
        this.dropItem = dropItem;
    }
}
