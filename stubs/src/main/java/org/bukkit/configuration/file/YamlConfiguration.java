// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/** A configuration read from and written to YAML by SnakeYAML. */
public class YamlConfiguration extends FileConfiguration {

    @Override
    public String saveToString() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return values.isEmpty() ? "" : new Yaml(options).dump(values);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadFromString(String contents) throws InvalidConfigurationException {
        Object loaded;
        try {
            loaded = new Yaml().load(contents);
        } catch (YAMLException e) {
            throw new InvalidConfigurationException("The file is no valid YAML", e);
        }
        if (null != loaded && !(loaded instanceof Map)) {
            throw new InvalidConfigurationException("The top level is no map", null);
        }
        values = null == loaded ? new LinkedHashMap<>() : (Map<String, Object>) loaded;
    }

    /** The configuration in the file; empty when the file is missing or unreadable. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration configuration = new YamlConfiguration();
        if (!file.isFile()) {
            return configuration;
        }
        try {
            configuration.load(file);
        } catch (IOException | InvalidConfigurationException e) {
            System.err.println("Cannot load " + file + ": " + e.getMessage());
        }
        return configuration;
    }
}
