// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta implements Cloneable {

    private String displayName;
    private List<String> lore;
    /**
     * Can be set but not read back here, whereas Bukkit's ItemMeta also offers hasCustomModelData
     * and getCustomModelData.
     */
    private Integer customModelData;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<String> getLore() {
        return null == lore ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = null == lore ? null : new ArrayList<>(lore);
    }

    public void setCustomModelData(Integer customModelData) {
        this.customModelData = customModelData;
    }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.setLore(lore);
        copy.customModelData = customModelData;
        return copy;
    }
}
