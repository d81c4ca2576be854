/*
 * Defines the magma fruit, a first-grade Logia at strength 10, the highest in this package, immune
 * to five damage causes including lava, fire and entity explosions. Slots 1 and 2 reuse the same
 * elementalFist helper, with a magma block and with lava. Slot 3 launches a fireball through the
 * entity-type overload of the ride attack, and slot 4 lays a floor cross of lava. Unlike the other
 * fruits here, its entity hook does something: it sets the target on fire.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

import sh99.devilfruits.AttackOld.MeeleAttack;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.AttackOld.StructureAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class MagMagFruit implements DevilFruit {

    public MagMagFruit() {
    }

    @Override
    public String name() {
        return "Mag-Mag Fruit";
    }

    @Override
    public String identifier() {
        return "MAG_MAG_FRUIT";
    }

    @Override
    public String originalName() {
        return "Magu Magu no Mi";
    }

    @Override
    public Grade grade() {
        return new FirstGrade();
    }

    @Override
    public Element element() {
        return new LogiaElement();
    }

    @Override
    public int customModelData() {
        return 5;
    }

    @Override
    public String color() {
        return ChatColor.DARK_RED.toString();
    }

    @Override
    public Particle particle() {
        return Particle.FALLING_LAVA;
    }

    @Override
    public int strength() {
        return 10;
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {

        // Builds a new ArrayList holding the five causes on every call, so each caller gets its
        // own list.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.LAVA);
        immunities.add(EntityDamageEvent.DamageCause.FIRE_TICK);
        immunities.add(EntityDamageEvent.DamageCause.HOT_FLOOR);
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.FIRE);
        return immunities;
    }

    @Override
    public void effectOnEntity(Player p, Entity entity, Vector vec) {

        // Sets rather than adds: the entity's burn time becomes 50 ticks, about 2.5 seconds at the
        // normal 20 ticks per second, even if it was already burning for longer.
        entity.setFireTicks(50);
    }

    @Override
    public void passive(Player p) {

    }

    @Override
    public void slot1(Player p) {
        new MeeleAttack().elementalFist(p, Material.MAGMA_BLOCK);
    }

    @Override
    public void slot2(Player p) {

        new MeeleAttack().elementalFist(p, Material.LAVA);
    }

    @Override
    public void slot3(Player p) {

        // Passes an EntityType rather than a Material, so this selects the other overload of
        // projectileRideAttack from the one the ice and sand fruits call.
        new RideAttack().projectileRideAttack(p, EntityType.FIREBALL);
    }

    @Override
    public void slot4(Player p) {

        new StructureAttack().floorCross(p, Material.LAVA);
    }
}
