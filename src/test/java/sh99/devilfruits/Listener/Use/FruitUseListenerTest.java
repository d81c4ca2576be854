package sh99.devilfruits.Listener.Use;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sh99.devilfruits.FruitOwnerConsole;
import sh99.devilfruits.Item.Fruit.Fruits;
import standin.Console;

class FruitUseListenerTest {

    @TempDir
    File plugins;

    @Test
    void usePaysTheExpCostsAndRunsTheSlotAbility() throws Exception {
        Console console = FruitOwnerConsole.start(plugins, "FLAME_FLAME_FRUIT", "fruit:\n  costs:\n    multiplier: 2\n");
        console.run("exp 1");
        String fireball = console.run("click");
        assertEquals(0.8f, console.getPlayer().getExp(), 0.0001);
        assertTrue(fireball.contains("1 x particle FLAME, 1 x +FIREBALL"));
        assertTrue(fireball.contains("named: 1 x FIREBALL FLAME_FLAME_FRUIT:ATTACK_PROJECTILE_EXPLOSION"));

        console.run("slot 3");
        assertTrue(console.run("click").contains("360 x block FIRE"));

        console.run("exp 0.1");
        assertFalse(console.run("click").contains("world:"));
        assertEquals(0.1f, console.getPlayer().getExp(), 0.0001);
    }

    @Test
    void noPowerInAProtectedWorld() throws Exception {
        Console console = FruitOwnerConsole.start(plugins, "FLAME_FLAME_FRUIT", "fruit:\n  world:\n    protected: [world]\n");
        console.run("exp 1");
        String click = console.run("click");
        assertTrue(click.contains("chat: You can not use your devil fruit power in this world."));
        assertFalse(click.contains("world:"));
        assertEquals(1f, console.getPlayer().getExp());
        assertTrue(console.run("touch PIG").contains("chat: You can not use your devil fruit power in this world."));
    }

    @Test
    void touchingAnEntityHasTheFruitsEffectOnIt() throws Exception {
        Console console = FruitOwnerConsole.start(plugins, "FLAME_FLAME_FRUIT", "");
        assertTrue(console.run("touch PIG").contains("target: PIG, health 20.0, fire ticks 25"));
    }

    @Test
    void everySlotOfEveryFruitRuns() throws Exception {
        for (Fruits fruit : Fruits.values()) {
            Console console = FruitOwnerConsole.start(new File(plugins, fruit.name()), fruit.name(), "");
            for (int slot = 0; slot < 9; slot++) {
                console.run("exp 1");
                console.run("slot " + slot);
                console.run("click");
            }
            assertEquals(0.9f, console.getPlayer().getExp(), 0.0001, fruit.name());
            assertTrue(console.getServer().getPluginManager().getEventErrors().isEmpty(), fruit.name());
        }
    }

    @Test
    void theWallStandsThreeBlocksInFrontWhicheverWayThePlayerFaces() throws Exception {
        Console console = FruitOwnerConsole.start(plugins, "CANDY_CANDY_FRUIT", "");
        Player player = console.getPlayer();
        World world = player.getWorld();
        console.run("slot 3");
        for (int yaw : new int[] {0, 90, 180, 270}) {
            player.setRotation(yaw, 0);
            int x = (int) Math.floor(0.5 + 3 * player.getLocation().getDirection().getX() + 0.001);
            int z = (int) Math.floor(0.5 + 3 * player.getLocation().getDirection().getZ() + 0.001);
            assertEquals(Material.AIR, world.getBlockAt(x, 64, z).getType());
            console.run("exp 1");
            console.run("click");
            assertEquals(Material.SLIME_BLOCK, world.getBlockAt(x, 64, z).getType(), "yaw " + yaw);
        }
    }
}
