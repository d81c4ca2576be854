// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private ItemMeta itemMeta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    /** A copy of the meta, or null for air. */
    public ItemMeta getItemMeta() {
        if (Material.AIR == type) {
            return null;
        }
        return null == itemMeta ? new ItemMeta() : itemMeta.clone();
    }

    /**
     * Always true in this stub; Bukkit gives false when the meta does not fit the type.
     */
    public boolean setItemMeta(ItemMeta itemMeta) {
        this.itemMeta = null == itemMeta ? null : itemMeta.clone();
        return true;
    }

    @Override
    public String toString() {
        return null == itemMeta || null == itemMeta.getDisplayName() ? type.name() : type + " \"" + itemMeta.getDisplayName() + "\"";
    }
}
