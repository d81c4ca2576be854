// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

    String getName();

    Server getServer();

    File getDataFolder();

    FileConfiguration getConfig();

    void saveConfig();

    void onEnable();

    void onDisable();
}
