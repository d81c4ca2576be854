/*
 * Stores the given plugin and its server, and init has an empty body, so calling it has no effect.
 */
package sh99.item;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public class Recipes {

    private Plugin plugin;
    private Server server;

    public Recipes(Plugin plugin) {
        this.plugin = plugin;
        this.server = plugin.getServer();
    }

    public void init() {

    }
}
