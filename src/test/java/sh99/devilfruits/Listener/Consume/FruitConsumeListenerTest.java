/*
 * Checks what eating a fruit does. The fruit is recorded in two YAML stores under
 * Devilfruits/persist: one file per fruit that holds its owner's UUID, and one file per player
 * that holds the fruit's enum name. The item leaves the hand and the fruit's walk speed applies. A
 * player who already owns a fruit is refused, the interact event is cancelled, the second fruit
 * stays in hand, and no file is made for it.
 */
package sh99.devilfruits.Listener.Consume;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class FruitConsumeListenerTest {

    @TempDir
    File plugins;

    @Test
    void eatingMakesTheOwnerInBothStoragesAndASecondFruitIsRefused() throws Exception {
        Console console = new Console(plugins, List.of(new File("target/classes")));
        Player player = console.getPlayer();
        console.run("/fruit GUM_GUM_FRUIT");

        assertTrue(console.run("eat").contains("chat:  You are the owner of the Gum-Gum Fruit now."));
        String uuid = player.getUniqueId().toString();
        // The fruit's file stores the owner as the UUID string, and the owner's file, named after
        // that UUID, stores the fruit by its enum name, so each store can be looked up from either
        // side.
        assertEquals(uuid, YamlConfiguration.loadConfiguration(new File(plugins, "Devilfruits/persist/devilfruit/GUM_GUM_FRUIT.yml")).get("owner"));
        assertEquals("GUM_GUM_FRUIT", YamlConfiguration.loadConfiguration(new File(plugins, "Devilfruits/persist/owner/" + uuid + ".yml")).get("fruit"));
        assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());
        // 0.6 is the walk speed on the gum-gum character sheet, in place of the 0.2 that the death
        // test restores.
        assertEquals(0.6f, player.getWalkSpeed(), 0.0001);

        console.run("/fruit FLAME_FLAME_FRUIT");
        String secondFruit = console.run("eat");
        assertTrue(secondFruit.contains("chat: You are already the user of another devil fruit."));
        assertTrue(secondFruit.contains("event: PlayerInteractEvent cancelled"));
        assertEquals(Material.CHORUS_FRUIT, player.getInventory().getItemInMainHand().getType());
        // The refused fruit never gets a fruit file, so it stays free for someone else.
        assertFalse(new File(plugins, "Devilfruits/persist/devilfruit/FLAME_FLAME_FRUIT.yml").exists());
    }
}
