// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.inventory;

import org.bukkit.Material;

/** 36 slots, the first nine of them the hotbar. */
public class PlayerInventory {

    private final ItemStack[] contents = new ItemStack[36];
    private int heldItemSlot;

    public ItemStack[] getContents() {
        return contents.clone();
    }

    /** Puts each item into the first empty slot; items that find none are left out. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            for (int slot = 0; slot < contents.length; slot++) {
                if (null == contents[slot] || Material.AIR == contents[slot].getType()) {
                    contents[slot] = item;
                    break;
                }
            }
        }
    }

    public ItemStack getItemInMainHand() {
        return null == contents[heldItemSlot] ? new ItemStack(Material.AIR) : contents[heldItemSlot];
    }

    public void setItemInMainHand(ItemStack item) {
        contents[heldItemSlot] = item;
    }

    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
        }
        heldItemSlot = slot;
    }
}
