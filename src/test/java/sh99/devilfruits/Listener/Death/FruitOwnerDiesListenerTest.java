/*
 * Checks that an owner's death is broadcast and frees the fruit. The owner key is cleared from the
 * fruit's file, and the player's owner file is deleted. Flight, health scale and walk speed go
 * back to their defaults, and /fruit afterwards shows only the usage.
 */
package sh99.devilfruits.Listener.Death;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sh99.devilfruits.FruitOwnerConsole;
import standin.Console;

class FruitOwnerDiesListenerTest {

    @TempDir
    File plugins;

    @Test
    void theDyingOwnerFreesHisFruitAndIsReset() throws Exception {
        Console console = FruitOwnerConsole.start(plugins, "GUM_GUM_FRUIT", "");
        Player player = console.getPlayer();
        // Flight and a health scale of 40 are set by hand first, so the reset after death can be
        // seen to change them.
        player.setAllowFlight(true);
        player.setFlying(true);
        player.setHealthScale(40);

        assertTrue(console.run("die").contains("broadcast: ### The owner of the Gum-Gum Fruit died."));
        assertNull(YamlConfiguration.loadConfiguration(new File(plugins, "Devilfruits/persist/devilfruit/GUM_GUM_FRUIT.yml")).get("owner"));
        assertFalse(new File(plugins, "Devilfruits/persist/owner/" + player.getUniqueId() + ".yml").exists());
        assertFalse(player.getAllowFlight());
        assertFalse(player.isFlying());
        // A health scale of 20 and a walk speed of 0.2 are the values the reset must restore.
        assertEquals(20, player.getHealthScale());
        assertEquals(0.2f, player.getWalkSpeed());
        assertTrue(console.run("/fruit").contains("chat: /fruit [<FRUIT>|all]"));
    }
}
