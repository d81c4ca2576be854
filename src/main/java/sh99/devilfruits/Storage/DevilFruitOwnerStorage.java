/*
 * Keeps one YAML record per player, keyed by the player's UUID string, that stores the identifier
 * of the devil fruit they own under the key "fruit". addOwner writes the record, isOwner and
 * getFruit read it back, and removeOwner deletes the player's file. The file and config lookups
 * come from the YamlStorage parent.
 */
package sh99.devilfruits.Storage;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.persist.resource.Resource;
import sh99.persist.storage.YamlStorage;

public class DevilFruitOwnerStorage extends YamlStorage {

    public DevilFruitOwnerStorage(Resource resource) {
        super(resource);
    }

    /**
     * Set a DevilFruit-owner
     * @param fruit
     * @param p
     * @throws IOException
     * @throws InvalidConfigurationException
     */
    public void addOwner(DevilFruit fruit, Player p) throws IOException, InvalidConfigurationException {
        String uuid = p.getUniqueId().toString();
        File f = getSpecificFile(uuid);
        YamlConfiguration yaml = getConfig(uuid);
        // Setting the single "fruit" key replaces any earlier value, so a player's record holds at
        // most one fruit identifier.
        yaml.set("fruit", fruit.identifier());
        yaml.save(f);
    }

    /**
     * Is the player the owner of a DevilFruit?
     * @param p
     * @return
     * @throws IOException
     * @throws InvalidConfigurationException
     */
    public boolean isOwner(Player p) throws IOException, InvalidConfigurationException {
        String uuid = p.getUniqueId().toString();
        getSpecificFile(uuid);
        YamlConfiguration yaml = getConfig(uuid);
        return yaml.contains("fruit");
    }

    /**
     * Get the fruit of the player
     * @param p
     * @return
     * @throws IOException
     * @throws InvalidConfigurationException
     */
    public DevilFruit getFruit(Player p) throws IOException, InvalidConfigurationException {
        String uuid = p.getUniqueId().toString();
        YamlConfiguration yaml = getConfig(uuid);
        if (!yaml.contains("fruit")) {
            return null;
        }
        // The stored identifier must match a Fruits constant name exactly, otherwise valueOf
        // throws IllegalArgumentException.
        return Fruits.valueOf((String) yaml.get("fruit")).getFruit();
    }


    public void removeOwner(Player p) throws IOException, InvalidConfigurationException {
        String uuid = p.getUniqueId().toString();
        File f = getSpecificFile(uuid);
        // When no file is returned for this UUID, removal is skipped without throwing.
        if (null == f) {
            return;
        }
        delete(f);

    }
}
