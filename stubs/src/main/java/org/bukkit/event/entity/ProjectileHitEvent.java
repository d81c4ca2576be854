// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

public class ProjectileHitEvent extends Event {

    private final Projectile projectile;
    private final Entity hitEntity;
    /**
     * Stored but with no getter here, unlike Bukkit's ProjectileHitEvent, which offers
     * getHitBlock.
     */
    private final Block hitBlock;

    public ProjectileHitEvent(Projectile projectile, Entity hitEntity, Block hitBlock) {
        this.projectile = projectile;
        this.hitEntity = hitEntity;
        this.hitBlock = hitBlock;
    }

    public Projectile getEntity() {
        return projectile;
    }

    public Entity getHitEntity() {
        return hitEntity;
    }
}
