package sh99.item.OnePiece;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import sh99.item.Item;

public interface OnePieceItem extends Item {

    /**
     * The color each onepiece item will use
     * @return the color of the item
     */
    String color();

    @Override
    default ItemStack create(){

        // Every OnePiece item uses the same material, and customModelData tells them apart.
        ItemStack item = new ItemStack(Material.PRISMARINE_CRYSTALS, 1);
        ItemMeta meta = item.getItemMeta();

        if (null == meta) {
            // could not get the item meta
            return null;
        }
        // A null name produces no item at all.
        if (null == name()) {
            return null;
        }
        // color() is a ChatColor code put before the name, so SeaStone shows "Sea Stone" in blue.
        meta.setDisplayName(color() + name());
        meta.setCustomModelData(customModelData());

        List<String> l = new ArrayList<>();
        // The identifier is the only lore line, hidden with MAGIC formatting. fromItem reads it
        // back.
        l.add(ChatColor.MAGIC + identifier());
        meta.setLore(l);
        item.setItemMeta(meta);
        return item;
    }

    /**
     * Create a new OnePieceItem from an ItemStack
     * @param item
     * @return null if the item is not having needed meta
     */
    static OnePieceItem fromItem(ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        if (null == meta) {
            return null;
        }
        if (null == meta.getLore()) {
            return null;
        }
        List<String> lore = meta.getLore();
        // Exactly one lore line is required, so an item with extra lore is not recognised.
        if (1 != lore.size()) {
            return null;
        }

        String itemClass = lore.get(0);
        // Removing the MAGIC prefix leaves the bare identifier, e.g. "SEA_STONE", for valueOf.
        itemClass = itemClass.replace(ChatColor.MAGIC + "", "");
        OnePieceItem opItem;
        try {
            opItem = OnePieceItems.valueOf(itemClass).getItem();
        } catch (IllegalArgumentException e) {
            // First lore line is not a known item identifier
            return null;
        }
        if (null == opItem) {
            return null;
        }
        return opItem;
    }
}
