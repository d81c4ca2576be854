/*
 * Tests what happens when a fruit owner hits or is hit. A punch is multiplied by the owner's
 * strength and, with an empty hand, runs the selected slot's ability. Fired projectiles are named
 * FRUIT:ABILITY, do no damage themselves, and act where they land. A protected world withholds
 * abilities from a non-op. The gum-gum owner sends projectiles back, and an arrow named with the
 * owner's own UUID is harmless to him. Tests with several owners give each console its own plugins
 * subfolder.
 */
package sh99.devilfruits.Listener.Hit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sh99.devilfruits.FruitOwnerConsole;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.devilfruits.Resource.DevilFruitOwnerResource;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import standin.Console;

class FruitOwnerHitListenerTest {

    @TempDir
    File plugins;

    @Test
    void aPunchIsMultipliedByTheStrengthAndWithAnEmptyHandRunsTheSlotAbility() throws Exception {
        Console console = FruitOwnerConsole.start(plugins, "FLAME_FLAME_FRUIT", "");
        String punch = console.run("hit ZOMBIE");
        // As in the guest test, a punch of 1 ends as 6, so the zombie drops from 20 to 14 health.
        assertTrue(punch.contains("damage 6.0"));
        assertTrue(punch.contains("target: ZOMBIE, health 14.0"));
        // With an empty main hand on slot 0, the punch also fires that slot's fireball, named
        // FRUIT:ABILITY so its landing can be matched later.
        assertTrue(punch.contains("named: 1 x FIREBALL FLAME_FLAME_FRUIT:ATTACK_PROJECTILE_EXPLOSION"));

        // The handed-out fruit fills the main hand, so the next punch is still multiplied but runs
        // no ability.
        console.run("/fruit SAND_SAND_FRUIT");
        punch = console.run("hit ZOMBIE");
        assertTrue(punch.contains("damage 6.0"));
        assertFalse(punch.contains("FIREBALL"));
    }

    @Test
    void aNonOpsPunchInAProtectedWorldRunsNoAbility() throws Exception {
        // No fruit is eaten by the console's player, and the config lists "world" as protected.
        Console console = FruitOwnerConsole.start(plugins, null, "fruit:\n  world:\n    protected: [world]\n");
        Player guest = console.getServer().addPlayer("Guest", false);
        // Writing the owner file directly makes the non-op guest an owner without eating.
        new DevilFruitOwnerStorage(new DevilFruitOwnerResource(new File(plugins, "Devilfruits").getPath()))
                .addOwner(Fruits.FLAME_FLAME_FRUIT.getFruit(), guest);
        Entity zombie = guest.getWorld().spawnEntity(guest.getLocation(), EntityType.ZOMBIE);
        // This counts the recorded world changes before the punch. The count must not grow, which
        // shows that no ability ran.
        int changes = guest.getWorld().getChanges().size();

        EntityDamageByEntityEvent punch = new EntityDamageByEntityEvent(guest, zombie, DamageCause.ENTITY_ATTACK, 1);
        // The damage multiplier still applies in a protected world. Only the ability is withheld,
        // and the guest gets a message instead.
        assertEquals(6, console.getServer().getPluginManager().callEvent(punch).getDamage());
        assertEquals(List.of("§7You can §enot§7 use your devil fruit power in this world."), guest.getReceivedMessages());
        assertEquals(changes, guest.getWorld().getChanges().size());
    }

    @Test
    void markersHaveTheirEffectWhereTheyLandAndDoNoDamage() throws Exception {
        Console flame = FruitOwnerConsole.start(new File(plugins, "flame"), "FLAME_FLAME_FRUIT", "");
        // A full experience bar lets the click pay its cost.
        flame.run("exp 1");
        flame.run("click");
        // The second entity of the world is the projectile the click just fired.
        Entity marker = flame.getServer().getWorld("world").getEntities().get(1);
        EntityDamageByEntityEvent markerHit = new EntityDamageByEntityEvent(marker, flame.getPlayer(), DamageCause.PROJECTILE, 4);
        // When the marker itself hits, the damage is set to 0.
        assertEquals(0, flame.getServer().getPluginManager().callEvent(markerHit).getDamage());
        // On landing, the flame fireball explodes with power 5 at its position, shows flame
        // particles and is removed.
        assertTrue(flame.run("land").contains("world: 1 x explosion of power 5.0 at world (0.5, 66.0, 0.5), 1 x particle FLAME, 1 x -FIREBALL"));

        Console rumble = FruitOwnerConsole.start(new File(plugins, "rumble"), "RUMBLE_RUMBLE_FRUIT", "");
        rumble.run("exp 1");
        rumble.run("click");
        // Rumble's shulker bullet is replaced by lightning where it lands, and nothing else
        // changes.
        assertTrue(rumble.run("land").contains("world: 1 x +LIGHTNING, 1 x -SHULKER_BULLET\n"));

        Console glint = FruitOwnerConsole.start(new File(plugins, "glint"), "GLINT_GLINT_FRUIT", "");
        glint.getPlayer().setRotation(0, 0);
        glint.run("exp 1");
        glint.run("click");
        // The glint marker is moved to (10, 64, 20) before it lands. The explosion follows it
        // there, and the player's z becomes 20.
        glint.getServer().getWorld("world").getEntities().get(1).teleport(new org.bukkit.Location(glint.getPlayer().getWorld(), 10, 64, 20));
        assertTrue(glint.run("land").contains("explosion of power 1.0 at world (10.0, 64.0, 20.0)"));
        assertEquals(20, glint.getPlayer().getLocation().getZ());

        Console snow = FruitOwnerConsole.start(new File(plugins, "snow"), "SNOW_SNOW_FRUIT", "");
        snow.run("exp 1");
        snow.run("slot 1");
        snow.run("click");
        snow.run("land");
        World world = snow.getPlayer().getWorld();
        // Slot 1's snow marker leaves a snow block at (2, 66, 0), while (0, 66, 0) stays air.
        assertEquals(Material.SNOW_BLOCK, world.getBlockAt(2, 66, 0).getType());
        assertEquals(Material.AIR, world.getBlockAt(0, 66, 0).getType());
    }

    @Test
    void gumGumSendsAProjectileBackInHisViewDirection() throws Exception {
        Console console = FruitOwnerConsole.start(plugins, "GUM_GUM_FRUIT", "");
        // Yaw 90 faces negative x, so the returned arrow's x velocity must be -10.
        console.getPlayer().setRotation(90, 0);
        // The hurt arrow is added and removed, and a second arrow is added to fly back, which
        // gives two added and one removed.
        assertTrue(console.run("hurt PROJECTILE").contains("world: 2 x +ARROW, 1 x -ARROW"));
        List<Entity> entities = console.getPlayer().getWorld().getEntities();
        Entity arrow = entities.get(entities.size() - 1);
        assertEquals(EntityType.ARROW, arrow.getType());
        assertEquals(-10, arrow.getVelocity().getX(), 0.0001);
    }

    @Test
    void hisOwnArrowDoesNotHurtAnOwner() throws Exception {
        Console console = FruitOwnerConsole.start(plugins, "BOMB_BOMB_FRUIT", "");
        Player player = console.getPlayer();
        Entity arrow = player.getWorld().spawnEntity(player.getLocation(), EntityType.ARROW);
        // The custom name holds the owner's UUID, and damage from such an arrow is cancelled. A
        // plain projectile hurt still costs the bomb owner 1 of his 20 health.
        arrow.setCustomName(player.getUniqueId().toString());
        assertTrue(console.getServer().getPluginManager().callEvent(new EntityDamageByEntityEvent(arrow, player, DamageCause.PROJECTILE, 4)).isCancelled());
        assertTrue(console.run("hurt PROJECTILE").contains("health 19.0"));
    }
}
