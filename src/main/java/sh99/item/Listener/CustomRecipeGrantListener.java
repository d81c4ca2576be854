/*
 * Bukkit listener that keeps the plugin it was built with. Its join handler has an empty body, so
 * player joins trigger nothing through it.
 */
package sh99.item.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

public class CustomRecipeGrantListener implements Listener {

    private Plugin plugin;

    public CustomRecipeGrantListener(Plugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onGrantRecipe(PlayerJoinEvent event) {
    }
}
