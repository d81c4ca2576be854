// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.block.data;

import org.bukkit.Material;

/** The state of a block: here only its material. */
public interface BlockData {

    Material getMaterial();
}
