/*
 * Keeps each devil fruit's dropped flag in DevilFruitStorage in step with its item in the world.
 * Monster kills may spawn a fruit that is neither owned nor already dropped. Spawn and player-drop
 * events set the flag, despawn clears it, and pickups are announced. Checking ownership and the
 * flag before a random drop stops a fruit from appearing while it is owned or already out.
 * Non-player entities are blocked from picking up fruit items, and the drop switch and chance come
 * from the plugin config.
 */
package sh99.devilfruits.Listener.Drop;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.devilfruits.Main;
import sh99.devilfruits.Storage.DevilFruitStorage;
import sh99.devilfruits.Translate.Trans;

public class FruitDropListener implements Listener {
    private DevilFruitStorage devilFruitStorage;
    /**
     * The drop switch and chance are read from this on every monster death, not cached.
     */
    private FileConfiguration config;


    public FruitDropListener(@NotNull DevilFruitStorage devilFruitStorage, @NotNull FileConfiguration config) {
        this.devilFruitStorage = devilFruitStorage;
        this.config = config;
    }

    // Drop fruits from killed monsters
    @EventHandler(priority = EventPriority.NORMAL)
    public void onMonsterDeath(EntityDeathEvent entityDeathEvent) throws IOException, InvalidConfigurationException {
        if (!config.getBoolean(Main.CONFIG_FRUIT_DROP_ENABLED)) {
            return;
        }
        if (!(entityDeathEvent.getEntity() instanceof Monster)) {
            return;
        }
        // nextInt(100) gives 0–99, so a chance of 5 drops on rolls 0–4 (5%); 0 never drops and 100
        // or more always passes.
        if (new Random().nextInt(100) >= config.getInt(Main.CONFIG_FRUIT_DROP_CHANCE)) {
            return;
        }
        Fruits[] fruits = Fruits.values();
        // One fruit is picked evenly from all entries. If that one is owned or already dropped,
        // nothing drops and no other fruit is tried, so drops grow rarer as fruits are claimed.
        Fruits fruitEnum = fruits[new Random().nextInt(fruits.length)];
        DevilFruit devilFruit = fruitEnum.getFruit();
        if (devilFruitStorage.hasOwner(devilFruit)) {
            return;
        }
        if (devilFruitStorage.isDropped(devilFruit)) {
            return;
        }
        ItemStack fruitItem = devilFruit.create();
        Location entityLocation = entityDeathEvent.getEntity().getLocation();
        // The spawned item raises an ItemSpawnEvent, and onFruitSpawn sets the dropped flag and
        // makes the announcement.
        entityLocation.getWorld().dropItem(entityLocation, fruitItem);
    }

    // Mark spawned fruit items as dropped and announce them
    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitSpawn(ItemSpawnEvent itemSpawnEvent) throws IOException, InvalidConfigurationException {
        DevilFruit devilFruit = DevilFruit.fromItem(itemSpawnEvent.getEntity().getItemStack());
        if (null == devilFruit) {
            return;
        }
        // A fruit already flagged as dropped is skipped, so the glow and broadcast happen once
        // until despawn or consumption clears the flag.
        if (devilFruitStorage.isDropped(devilFruit)) {
            return;
        }
        devilFruitStorage.setDropped(devilFruit);
        itemSpawnEvent.getEntity().setGlowing(true);
        // A 1-tick pickup delay makes the fruit collectable almost at once.
        itemSpawnEvent.getEntity().setPickupDelay(1);
        itemSpawnEvent.getEntity().getServer().broadcastMessage(
            ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD +
                " The " + devilFruit.color() + devilFruit.name() + ChatColor.GOLD + " has been dropped on X " + (int)itemSpawnEvent.getEntity().getLocation().getX() + " Y " + (int)itemSpawnEvent.getEntity().getLocation().getY() + " Z " + (int)itemSpawnEvent.getEntity().getLocation().getZ() + "."
        );
    }

    // Mark fruits dropped by players as dropped
    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitSpawnByPlayer(PlayerDropItemEvent playerDropItemEvent) throws IOException, InvalidConfigurationException {
        DevilFruit devilFruit = DevilFruit.fromItem(playerDropItemEvent.getItemDrop().getItemStack());
        if (null == devilFruit) {
            return;
        }
        if (devilFruitStorage.isDropped(devilFruit)) {
            return;
        }
        // Player drops only set the flag here; glow and broadcast are left to the spawn handler's
        // own checks.
        devilFruitStorage.setDropped(devilFruit);
    }

    // Check if dropped fruits despawn
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onFruitDespawn(ItemDespawnEvent itemDespawnEvent) throws
            IOException, InvalidConfigurationException
    {
        DevilFruit devilFruit = DevilFruit.fromItem(itemDespawnEvent.getEntity().getItemStack());
        if (null == devilFruit) {
            return;
        }
        // Only fruits flagged as dropped are processed, so an unflagged item vanishes silently.
        if (!devilFruitStorage.isDropped(devilFruit)) {
            return;
        }

        // Clearing the flag lets onMonsterDeath spawn this fruit again later.
        devilFruitStorage.setUndropped(devilFruit);
        itemDespawnEvent.getEntity().setGlowing(false);
        itemDespawnEvent.getEntity().getServer().broadcastMessage(
                String.format(
                        Trans.translate("devilfruits.listener.fruit_drop.disappeared", ChatColor.GRAY + " The %s" + ChatColor.GOLD + " has been disappeared."),
                        devilFruit.coloredName()
                )
        );
    }

    // Check if dropped fruits have been picked up
    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitPickup(EntityPickupItemEvent entityPickupItemEvent) throws IOException, InvalidConfigurationException
    {
        DevilFruit devilFruit = DevilFruit.fromItem(entityPickupItemEvent.getItem().getItemStack());
        if (null == devilFruit) {
            return;
        }
        if (!(entityPickupItemEvent.getEntity() instanceof Player)) {
            // Mobs and other non-player entities cannot take a fruit item, so it stays on the
            // ground for players.
            entityPickupItemEvent.setCancelled(true);
            return;
        }
        // Pickup does not clear the dropped flag. While a player carries the fruit it still counts
        // as dropped and blocks random drops, until consuming it or a despawn clears the flag.
        if (!devilFruitStorage.isDropped(devilFruit)) {
            return;
        }
        entityPickupItemEvent.getItem().getServer().broadcastMessage(
                String.format(
                        Trans.translate("devilfruits.listener.fruit_drop.picked_up", ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD + " The %s" + ChatColor.GOLD + " has been picked up."),
                        devilFruit.coloredName()
                )
        );
    }

}
