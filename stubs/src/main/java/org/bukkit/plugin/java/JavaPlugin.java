// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/** A plug-in's main class; its data folder is plugins/&lt;name&gt;/ and its config that folder's config.yml. */
public class JavaPlugin implements Plugin {

    private Server server;
    private String name;
    private File dataFolder;
    private FileConfiguration config;

    /** Called by the plug-in manager once it has created the plug-in from its plugin.yml. */
    public final void init(Server server, String name, File dataFolder) {
        this.server = server;
        this.name = name;
        this.dataFolder = dataFolder;
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public FileConfiguration getConfig() {
        if (null == config) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    @Override
    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            System.err.println("Could not save config.yml of " + name + ": " + e.getMessage());
        }
    }

    public PluginCommand getCommand(String name) {
        PluginCommand command = server.getPluginCommand(name);
        return null != command && command.getPlugin() == this ? command : null;
    }
}
