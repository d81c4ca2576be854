/*
 * Tests fruit drops from killed monsters with a config whose drop chance is 100, so every zombie
 * kill that may drop a fruit does drop one. A DevilFruitStorage on the same Devilfruits folder
 * reads the dropped marks the plug-in writes, and it can also preset owned and dropped marks to
 * steer the plug-in. lyingFruit finds the item entity on the ground.
 */
package sh99.devilfruits.Listener.Drop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sh99.devilfruits.FruitOwnerConsole;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.devilfruits.Resource.DevilFruitResource;
import sh99.devilfruits.Storage.DevilFruitStorage;
import standin.Console;

class FruitDropListenerTest {

    @TempDir
    File plugins;

    Console console;
    World world;
    DevilFruitStorage storage;

    @BeforeEach
    void startWithEveryMonsterDroppingAFruit() throws Exception {
        // No fruit is eaten here, and the config text sets fruit.drop.chance to 100.
        console = FruitOwnerConsole.start(plugins, null, "fruit:\n  drop:\n    chance: 100\n");
        world = console.getServer().getWorld("world");
        // The storage is built on the plug-in's own folder, so its reads see the plug-in's files
        // and its writes change what the plug-in decides.
        storage = new DevilFruitStorage(new DevilFruitResource(new File(plugins, "Devilfruits").getPath()));
    }

    private Item lyingFruit() {
        // Returns the first item entity in the world, or null when nothing lies about.
        return (Item) world.getEntities().stream().filter(Item.class::isInstance).findFirst().orElse(null);
    }

    @Test
    void aMonsterDropsAFreeFruitWhoseWayIsTrackedAndAnnounced() throws Exception {
        assertTrue(console.run("kill ZOMBIE").contains(" has been dropped on X 2 Y 64 Z 0."));
        Item item = lyingFruit();
        DevilFruit fruit = DevilFruit.fromItem(item.getItemStack());
        // A dropped fruit glows and is marked as dropped until it is picked up or disappears.
        assertTrue(item.isGlowing());
        assertTrue(storage.isDropped(fruit));

        LivingEntity monster = (LivingEntity) world.spawnEntity(item.getLocation(), EntityType.ZOMBIE);
        // A monster may not pick up the fruit, while a sand item is picked up as usual. The sand
        // is removed again, so lyingFruit and pickup see only the fruit.
        assertTrue(console.getServer().getPluginManager().callEvent(new EntityPickupItemEvent(monster, item)).isCancelled());
        Item sand = world.dropItem(item.getLocation(), new ItemStack(Material.SAND, 1));
        assertFalse(console.getServer().getPluginManager().callEvent(new EntityPickupItemEvent(monster, sand)).isCancelled());
        sand.remove();
        assertTrue(console.run("pickup").contains(fruit.name() + " has been picked up."));

        console.run("kill ZOMBIE");
        fruit = DevilFruit.fromItem(lyingFruit().getItemStack());
        // A despawned fruit loses its dropped mark, so it can drop again later.
        assertTrue(console.run("despawn").contains(fruit.name() + " has been disappeared."));
        assertFalse(storage.isDropped(fruit));

        // Killing a pig drops no fruit, even at chance 100.
        console.run("kill PIG");
        assertNull(lyingFruit());
    }

    @Test
    void fruitsThatAreOwnedOrLyingAboutDoNotDrop() throws Exception {
        // Even indexes are marked owned and odd indexes dropped, so no fruit is free. The ten
        // zombie kills below must then leave nothing on the ground.
        Fruits[] fruits = Fruits.values();
        for (int i = 0; i < fruits.length; i++) {
            if (0 == i % 2) {
                storage.setOwner(fruits[i].getFruit(), console.getPlayer());
            } else {
                storage.setDropped(fruits[i].getFruit());
            }
        }
        for (int i = 0; i < 10; i++) {
            console.run("kill ZOMBIE");
        }
        assertNull(lyingFruit());
    }
}
