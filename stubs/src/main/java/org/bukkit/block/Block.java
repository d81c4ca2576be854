// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;

public class Block {

    private final World world;
    private final int x;
    private final int y;
    private final int z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return world.getBlockType(x, y, z);
    }

    /**
     * Returns a fresh empty BlockData on each call, unlike Bukkit, which gives the block's state.
     */
    public BlockData getBlockData() {
        return new BlockData() {
        };
    }

    public void setType(Material type) {
        world.setBlockType(x, y, z, type);
    }
}
