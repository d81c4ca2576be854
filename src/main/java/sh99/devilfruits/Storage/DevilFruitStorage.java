package sh99.devilfruits.Storage;

import java.io.IOException;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.persist.resource.Resource;
import sh99.persist.storage.YamlStorage;

/**
 * Per-fruit records under the fruit identifier, each with a "dropped" flag and an "owner" UUID
 * string.
 */
public class DevilFruitStorage extends YamlStorage {

    public DevilFruitStorage(Resource resource) {
        super(resource);
    }

    /**
     * Save that the item is dropped
     * @param fruit
     * @throws IOException
     * @throws InvalidConfigurationException
     */
    public void setDropped(DevilFruit fruit) throws IOException, InvalidConfigurationException {
        set(fruit.identifier(), "dropped", true);
    }

    /**
     * Save that the item is not dropped
     * @param fruit
     * @throws IOException
     * @throws InvalidConfigurationException
     */
    public void setUndropped(DevilFruit fruit) throws IOException, InvalidConfigurationException {
        set(fruit.identifier(), "dropped", false);
    }

    /**
     * Is this fruits has dropped?
     * @param fruit
     * @return
     * @throws IOException
     * @throws InvalidConfigurationException
     */
    public boolean isDropped(DevilFruit fruit) throws IOException, InvalidConfigurationException {
        // A missing "dropped" value counts as not dropped. The stored value must be a boolean for
        // the cast below to succeed.
        if (null == get(fruit.identifier(), "dropped")) {
            return false;
        }
        return (boolean) get(fruit.identifier(), "dropped");
    }

    /**
     * Has the DevilFruit an owner?
     * @param fruit
     * @return
     * @throws IOException
     * @throws InvalidConfigurationException
     */
    public boolean hasOwner(DevilFruit fruit) throws IOException, InvalidConfigurationException {
        // Ownership is only the presence of an "owner" value. removeOwner writes null, so hasOwner
        // is false afterwards.
        return null != get(fruit.identifier(), "owner");
    }

    /**
     * Who is the owner?
     * @param fruit
     * @return
     * @throws IOException
     * @throws InvalidConfigurationException
     */
    public OfflinePlayer isOwnedBy(DevilFruit fruit) throws IOException, InvalidConfigurationException {
        // No owner gives null. Otherwise the value is the UUID string written by setOwner, which
        // UUID.fromString needs in standard form.
        if (null == get(fruit.identifier(), "owner")) {
            return null;
        }
        return Bukkit.getOfflinePlayer(UUID.fromString((String) get(fruit.identifier(), "owner")));
    }

    /**
     * Set the owner of the fruit
     * @param fruit
     * @param p
     * @throws IOException
     * @throws InvalidConfigurationException
     */
    public void setOwner(DevilFruit fruit, Player p) throws IOException, InvalidConfigurationException {
        set(fruit.identifier(), "owner", p.getUniqueId().toString());
    }

    /**
     * Remove the owner in the storage
     * @param f
     * @throws IOException
     * @throws InvalidConfigurationException
     */
    public void removeOwner(DevilFruit f) throws IOException, InvalidConfigurationException {
        set(f.identifier(), "owner", null);
    }
}
