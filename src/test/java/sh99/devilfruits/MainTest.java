/*
 * Checks enabling the plug-in. config.yml receives the defaults under the keys Main exposes as
 * constants, the plug-in is registered as a Main under Main.PLUGIN_NAME, and eight listeners are
 * registered for it, including the physical immunity one. The fruit command gets its executor and
 * its tab completer.
 */
package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sh99.devilfruits.Command.FruitCommand;
import sh99.devilfruits.Listener.Immunity.FruitPhysicalImmunityListener;
import sh99.devilfruits.TabCompleter.FruitTabCompleter;
import standin.Console;

class MainTest {

    @TempDir
    File plugins;

    @Test
    void enablingWritesTheConfigDefaultsAndRegistersListenersAndTheFruitCommand() throws Exception {
        Server server = new Console(plugins, List.of(new File("target/classes"))).getServer();

        YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(plugins, "Devilfruits/config.yml"));
        // The defaults are no protected worlds, costs on at multiplier 1, and drops on at chance
        // 1.
        assertEquals(List.of(), config.getList(Main.CONFIG_FRUIT_WORLD_PROTECTED));
        assertTrue(config.getBoolean(Main.CONFIG_FRUIT_COSTS_ENABLED));
        assertEquals(1, config.getInt(Main.CONFIG_FRUIT_COSTS_MULTIPLIER));
        assertTrue(config.getBoolean(Main.CONFIG_FRUIT_DROP_ENABLED));
        assertEquals(1, config.getInt(Main.CONFIG_FRUIT_DROP_CHANCE));

        Plugin plugin = server.getPluginManager().getPlugin(Main.PLUGIN_NAME);
        assertInstanceOf(Main.class, plugin);
        // The count is exact, so adding or removing a listener must update it here.
        assertEquals(8, server.getPluginManager().getRegisteredListeners(plugin).size());
        assertTrue(server.getPluginManager().getRegisteredListeners(plugin).stream().anyMatch(FruitPhysicalImmunityListener.class::isInstance));
        assertInstanceOf(FruitCommand.class, server.getPluginCommand("fruit").getExecutor());
        assertInstanceOf(FruitTabCompleter.class, server.getPluginCommand("fruit").getTabCompleter());
    }
}
