// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.inventory;

/** A crafting recipe; no item of the plug-in has one yet. */
public class ShapedRecipe {
}
