/*
 * Tests the fruit command through a console that starts a server with the plug-in from
 * target/classes, using a fresh temporary plugins folder for each test. Commands go in as text
 * through console.run, which returns a transcript with lines such as "chat: ..." and "completions:
 * ...". Results are read from the player's inventory, from the config.yml that is written, and
 * from a second console. start builds a new console before each test, so only files under the
 * temporary folder carry state across a restart, and the config test relies on that.
 */
package sh99.devilfruits.Command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sh99.devilfruits.FruitOwnerConsole;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import standin.Console;

class FruitCommandTest {

    /**
     * JUnit fills this with a new empty folder for each test, and the console uses it as the
     * server's plugins folder, so config.yml and the stored files land under it.
     */
    @TempDir
    File plugins;

    Console console;
    Player player;

    @BeforeEach
    void start() throws Exception {
        // The plug-in is loaded from the compiled main classes, so those must be built before
        // these tests run.
        console = new Console(plugins, List.of(new File("target/classes")));
        player = console.getPlayer();
    }

    @Test
    void givesTheNamedFruitOrAllFruits() {
        console.run("/fruit FLAME_FLAME_FRUIT");
        ItemStack fruit = player.getInventory().getItemInMainHand();
        ItemMeta meta = fruit.getItemMeta();
        assertEquals(Material.CHORUS_FRUIT, fruit.getType());
        assertEquals("§cFlame-Flame Fruit", meta.getDisplayName());
        // The first lore line carries the fruit's enum name, and DevilFruit.fromItem on the next
        // line must read the item back to that same fruit.
        assertEquals(List.of("§kFLAME_FLAME_FRUIT", "§7Logia", "§71st Grade"), meta.getLore());
        assertEquals(Fruits.FLAME_FLAME_FRUIT.getFruit(), DevilFruit.fromItem(fruit));

        console.run("/fruit all");
        // One fruit is already held from the first command, so "all" must add exactly one separate
        // item per Fruits value, with no stacking onto the held one.
        assertEquals(1 + Fruits.values().length, Arrays.stream(player.getInventory().getContents()).filter(Objects::nonNull).count());
    }

    @Test
    void refusesUnknownFruitsConsoleAndNonOps() {
        // An unknown name gives only the not_exist text, and the first inventory slot stays empty.
        assertTrue(console.run("/fruit NOPE").contains("chat: This fruit does not exist."));
        assertNull(player.getInventory().getContents()[0]);

        // dispatchCommand returns false both for the console sender and for a player added as
        // non-op, and the guest receives only the usage line and no item.
        assertFalse(console.getServer().dispatchCommand(new ConsoleCommandSender(), "fruit all"));
        Player guest = console.getServer().addPlayer("Guest", false);
        assertFalse(console.getServer().dispatchCommand(guest, "fruit all"));
        assertEquals(List.of("/fruit [<FRUIT>|all]"), guest.getReceivedMessages());
        assertNull(guest.getInventory().getContents()[0]);
    }

    @Test
    void showsTheCharacterSheetToAnOwnerAndTheUsageToOthers() throws Exception {
        // Before the player owns a fruit, a bare /fruit prints only the usage.
        assertTrue(console.run("/fruit").contains("chat: /fruit [<FRUIT>|all]"));
        console.run("/fruit GUM_GUM_FRUIT");
        console.run("eat");
        String sheet = console.run("/fruit");
        // Each expected line is matched with its trailing newline, so "Skills" must be a whole
        // chat line and not part of one, and the failing line is passed as the assertion message.
        for (String line : List.of("Character", "Health: 20.0/20.0", "Walkspeed: 0.6", "Flyspeed: 0.1", "Strength: 10", "Skills", "Immunities", "lightning", "projectile")) {
            assertTrue(sheet.contains("chat: " + line + "\n"), line);
        }

        // A second console in its own subfolder with an empty config.yml owns the candy fruit, and
        // its sheet must list an Immunities heading with no line containing "cannot".
        Console candy = FruitOwnerConsole.start(new File(plugins, "candy"), "CANDY_CANDY_FRUIT", "");
        String candySheet = candy.run("/fruit");
        assertTrue(candySheet.contains("chat: Immunities\n") && !candySheet.contains("cannot"));
    }

    @Test
    void textsComeFromTheConfigWhereTheirDefaultsAreWritten() throws Exception {
        console.run("/fruit NOPE");
        // After the command, config.yml holds the default of the not_exist text under its full
        // key.
        File configFile = new File(plugins, "Devilfruits/config.yml");
        YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
        assertEquals("§cThis fruit does not exist.", config.getString("devilfruits.command.fruit.not_exist"));

        config.set("devilfruits.command.fruit.not_exist", "No such fruit.");
        config.save(configFile);
        // A new console over the same plugins folder rereads the edited file, so the changed text
        // replaces the default in the reply.
        console = new Console(plugins, List.of(new File("target/classes")));
        assertTrue(console.run("/fruit NOPE").contains("chat: No such fruit."));
    }

    @Test
    void completesAllAndTheFruitsThatStartWithTheTypedText() {
        // "all" is offered even though it does not start with FL, and it comes before the matching
        // fruit name.
        assertTrue(console.run("tab fruit FL").contains("completions: [all, FLAME_FLAME_FRUIT]"));
    }
}
