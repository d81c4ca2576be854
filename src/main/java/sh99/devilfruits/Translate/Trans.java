package sh99.devilfruits.Translate;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

import sh99.devilfruits.Main;

public class Trans {

    /**
     * This will return a translated entry from the config file.
     * @param path where to look int config file
     * @param defaultValue this will be returned if the path is unknown or not existing
     * @return
     */
    public static String translate(String path, String defaultValue) {
        // Returns null, not defaultValue, when the plugin named Main.PLUGIN_NAME is not loaded.
        Plugin tPlugin = Bukkit.getPluginManager().getPlugin(Main.PLUGIN_NAME);
        if (null == tPlugin) {
            return null;
        }
        tPlugin.saveConfig();
        FileConfiguration tConfig = tPlugin.getConfig();
        if (null != tConfig.getString(path)) {
            return tConfig.getString(path);
        }
        // A missing key is written with the default and saved. For example, translate("a.b", "Hi")
        // stores a.b: Hi and later calls return the config value.
        if (null == tConfig.getString(path)) {
            tConfig.set(path, defaultValue);
        }
        tPlugin.saveConfig();
        return defaultValue;
    }
}
