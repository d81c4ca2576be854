package sh99.persist.storage;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

import sh99.persist.resource.Resource;

/**
 * Stores one YAML file per name under the path of the resource
 */
public class YamlStorage {

    private Resource resource;

    public YamlStorage(Resource resource) {
        this.resource = resource;
    }

    /**
     * Get the file of the name, created with its folders when missing
     * @param name
     * @return
     * @throws IOException
     */
    public File getSpecificFile(String name) throws IOException {
        File file = new File(resource.path() + name + ".yml");
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        return file;
    }

    /**
     * Get the content of the file of the name
     * @param name
     * @return
     * @throws IOException
     * @throws InvalidConfigurationException
     */
    public YamlConfiguration getConfig(String name) throws IOException, InvalidConfigurationException {
        YamlConfiguration yaml = new YamlConfiguration();
        yaml.load(getSpecificFile(name));
        return yaml;
    }

    /**
     * Set a value in the file of the name
     * @param name
     * @param key
     * @param value null removes the key
     * @throws IOException
     * @throws InvalidConfigurationException
     */
    public void set(String name, String key, Object value) throws IOException, InvalidConfigurationException {
        YamlConfiguration yaml = getConfig(name);
        yaml.set(key, value);
        yaml.save(getSpecificFile(name));
    }

    /**
     * Get a value of the file of the name
     * @param name
     * @param key
     * @return the value or null
     * @throws IOException
     * @throws InvalidConfigurationException
     */
    public Object get(String name, String key) throws IOException, InvalidConfigurationException {
        return getConfig(name).get(key);
    }

    /**
     * Delete a stored file
     * @param file
     */
    public void delete(File file) {
        file.delete();
    }
}
