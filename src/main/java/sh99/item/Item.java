package sh99.item;

import org.bukkit.inventory.ItemStack;

/**
 * Base contract for custom items. create() builds the ItemStack from these values.
 */
public interface Item {

    /**
     * Display name of the item
     */
    String name();

    /**
     * Identifier string
     */
    String identifier();

    /**
     *  custom model data in game
     */
    int customModelData();

    /**
     * Create the item
     * @return
     */
    ItemStack create();
}
