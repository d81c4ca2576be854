// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.block.data;

/** The state of a block, handed to particles such as BLOCK_DUST. */
public interface BlockData {
}
