package sh99.item;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

/**
 * A recipe is registered under namespace() and yields craftAmount() copies of the outcome.
 */
public interface Craftable {

    /**
     * This is a namespace for persistence of the recipe
     * @return the namespace for persistent recipe
     */
    String namespace();

    /**
     * The shape of the recipe to register at persistent storage.
     * @param shape of the recipe
     * @param outcome of the recipe
     * @return shaped recipe
     */
    ShapedRecipe recipe(String shape, ItemStack outcome, Plugin plugin);

    /**
     * The amount of the outcome
     * @return the amount of the outcome
     */
    default int craftAmount() {
        // One item per craft unless an implementation overrides this.
        return 1;
    }
}
