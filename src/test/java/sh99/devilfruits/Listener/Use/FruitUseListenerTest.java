/*
 * Tests using a fruit's power by clicking, with the ability chosen by the selected slot. A click
 * pays its cost in experience, scaled by fruit.costs.multiplier and skipped when
 * fruit.costs.enabled is false. A click does nothing when the bar is too low or the world is
 * protected. Other tests cover nearby powers and touch effects, check that all nine slots of every
 * fruit run without event errors, and check where walls, areas, storms and explosions appear
 * relative to the player's position and facing.
 */
package sh99.devilfruits.Listener.Use;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;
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
        // With a multiplier of 2, the slot 0 fireball takes 0.2 of a full bar and leaves 0.8, so
        // its base cost is 0.1.
        assertEquals(0.8f, console.getPlayer().getExp(), 0.0001);
        assertTrue(fireball.contains("1 x particle FLAME, 1 x +FIREBALL"));
        assertTrue(fireball.contains("named: 1 x FIREBALL FLAME_FLAME_FRUIT:ATTACK_PROJECTILE_EXPLOSION"));

        console.run("slot 3");
        // Slot 3 of the flame fruit places 360 fire blocks.
        assertTrue(console.run("click").contains("360 x block FIRE"));

        console.run("exp 0.1");
        assertFalse(console.run("click").contains("world:"));
        // A bar of 0.1 is below the doubled cost of 0.2, so nothing changes in the world and no
        // experience is taken.
        assertEquals(0.1f, console.getPlayer().getExp(), 0.0001);

        Console free = FruitOwnerConsole.start(new File(plugins, "free"), "FLAME_FLAME_FRUIT", "fruit:\n  costs:\n    enabled: false\n");
        assertTrue(free.run("click").contains("1 x particle FLAME, 1 x +FIREBALL"));
        // With costs disabled, the click works on an empty bar and takes nothing.
        assertEquals(0f, free.getPlayer().getExp());
    }

    @Test
    void nearbyPowersReachThoseBesideThePlayer() throws Exception {
        Console rumble = FruitOwnerConsole.start(new File(plugins, "rumble"), "RUMBLE_RUMBLE_FRUIT", "");
        World world = rumble.getPlayer().getWorld();
        // The pig stands two blocks along x from the player, and rumble's slot 4 must strike it
        // with lightning.
        world.spawnEntity(new Location(world, 2.5, 64, 0.5), EntityType.PIG);
        rumble.run("exp 1");
        rumble.run("slot 4");
        assertTrue(rumble.run("click").contains("1 x +LIGHTNING"));

        // Each entry holds a fruit name and the slot of its nearby power. The guest is placed two
        // blocks from the owner and must end up with at least one potion effect.
        for (String fruitAndSlot : new String[] {"BOOK_BOOK_FRUIT 3", "DARK_DARK_FRUIT 4"}) {
            String[] words = fruitAndSlot.split(" ");
            Console console = FruitOwnerConsole.start(new File(plugins, words[0]), words[0], "");
            Player guest = console.getServer().addPlayer("Guest", false);
            guest.teleport(new Location(guest.getWorld(), 2.5, 64, 0.5));
            console.run("exp 1");
            console.run("slot " + words[1]);
            console.run("click");
            assertFalse(guest.getActivePotionEffects().isEmpty(), words[0]);
        }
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
        // Touching a pig sets it on fire for 25 ticks without lowering its health.
        assertTrue(console.run("touch PIG").contains("target: PIG, health 20.0, fire ticks 25"));

        Console rumble = FruitOwnerConsole.start(new File(plugins, "rumble"), "RUMBLE_RUMBLE_FRUIT", "");
        // The newline right after LIGHTNING shows that the touch added lightning and nothing else,
        // apart from the spawned pig.
        assertTrue(rumble.run("touch PIG").contains("world: 1 x +PIG, 1 x +LIGHTNING\n"));
    }

    @Test
    void everySlotOfEveryFruitRuns() throws Exception {
        for (Fruits fruit : Fruits.values()) {
            Console console = FruitOwnerConsole.start(new File(plugins, fruit.name()), fruit.name(), "");
            // The bar is refilled before every click, so the final 0.9 reflects only slot 8's cost
            // of 0.1. The event errors must stay empty across all nine slots of each fruit.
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
    void wallsAndAreasStandThreeBlocksInFrontWhicheverWayThePlayerFaces() throws Exception {
        Console console = FruitOwnerConsole.start(plugins, "CANDY_CANDY_FRUIT", "");
        Console flame = FruitOwnerConsole.start(new File(plugins, "flame"), "FLAME_FLAME_FRUIT", "");
        Player player = console.getPlayer();
        World world = player.getWorld();
        // These four yaws face into each quarter of the circle, including the off-axis 80 and 260.
        for (int yaw : new int[] {0, 80, 180, 260}) {
            player.setRotation(yaw, 0);
            flame.getPlayer().setRotation(yaw, 0);
            assertAllInFront(console, "slot 1", EntityType.FALLING_BLOCK);
            assertAllInFront(flame, "slot 2", EntityType.SMALL_FIREBALL);
            console.run("slot 3");
            // This is the block three blocks ahead of the player at x 0.5, z 0.5. At yaw 0 the
            // direction is (0, 0, 1), which gives x 0 and z 3. At yaw 80 it gives x -3.
            int x = (int) Math.floor(0.5 + 3 * player.getLocation().getDirection().getX() + 0.001);
            int z = (int) Math.floor(0.5 + 3 * player.getLocation().getDirection().getZ() + 0.001);
            // The block is air before the click and slime after it, which shows the click placed
            // it.
            assertEquals(Material.AIR, world.getBlockAt(x, 64, z).getType());
            console.run("exp 1");
            console.run("click");
            assertEquals(Material.SLIME_BLOCK, world.getBlockAt(x, 64, z).getType(), "yaw " + yaw);
        }
    }

    /** Uses the slot's power and checks that its new entities of the type stand more than two blocks ahead */
    private static void assertAllInFront(Console console, String slot, EntityType type) {
        Player player = console.getPlayer();
        // A snapshot of the entities before the click, so only new ones of the type are counted.
        List<Entity> before = player.getWorld().getEntities();
        console.run("exp 1");
        console.run(slot);
        console.run("click");
        Vector direction = player.getLocation().getDirection();
        List<Entity> spawned = player.getWorld().getEntities().stream().filter(entity -> !before.contains(entity) && type == entity.getType()).toList();
        // Exactly 48 distinct positions are expected among the new entities of the type.
        assertEquals(48, spawned.stream().map(entity -> entity.getLocation().toString()).distinct().count(), type.name());
        for (Entity entity : spawned) {
            // The dot product of the horizontal offset with the facing gives the distance ahead of
            // the player, and it must be over 2 for every new entity.
            double ahead = (entity.getLocation().getX() - player.getLocation().getX()) * direction.getX()
                    + (entity.getLocation().getZ() - player.getLocation().getZ()) * direction.getZ();
            assertTrue(ahead > 2, type + " at " + entity.getLocation() + ", yaw " + player.getLocation().getYaw());
        }
    }

    @Test
    void stormsRingThePlayerAndExplosionsGoOffAhead() throws Exception {
        Console flame = FruitOwnerConsole.start(new File(plugins, "flame"), "FLAME_FLAME_FRUIT", "");
        flame.run("exp 1");
        flame.run("slot 4");
        flame.run("click");
        Location center = flame.getPlayer().getLocation();
        for (Entity entity : center.getWorld().getEntities()) {
            if (EntityType.SMALL_FIREBALL == entity.getType()) {
                Location at = entity.getLocation();
                // Each small fireball of slot 4 must lie exactly 2 blocks from the player's
                // location, measured in all three axes.
                assertEquals(2, Math.sqrt(Math.pow(at.getX() - center.getX(), 2) + Math.pow(at.getY() - center.getY(), 2) + Math.pow(at.getZ() - center.getZ(), 2)), 0.0001);
            }
        }

        Console bomb = FruitOwnerConsole.start(new File(plugins, "bomb"), "BOMB_BOMB_FRUIT", "");
        bomb.run("exp 1");
        bomb.run("slot 1");
        // Bomb slot 1 explodes 20 blocks further along z than the player's 0.5, at the default
        // facing, and 1.6 above y 64.
        assertTrue(bomb.run("click").contains("explosion of power 5.0 at world (0.5, 65.6, 20.5)"));
    }
}
