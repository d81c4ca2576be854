// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class BlockIgniteEvent extends Event implements Cancellable {

    /**
     * Only two causes here; Bukkit's IgniteCause also has others, such as LAVA and SPREAD.
     */
    public enum IgniteCause {
        LIGHTNING, FLINT_AND_STEEL
    }

    private final Block block;
    private final IgniteCause cause;
    private final Entity ignitingEntity;

    public BlockIgniteEvent(Block block, IgniteCause cause, Entity ignitingEntity) {
        this.block = block;
        this.cause = cause;
        this.ignitingEntity = ignitingEntity;
    }

    public IgniteCause getCause() {
        return cause;
    }
}
