/*
 * Defines the jelly fruit as a first-grade Logia at strength 8 that hands water to most of its
 * attacks. It lists four damage causes as immunities and fills four ability slots, each of which
 * builds new helper objects on every call. Slot 3 runs two helpers in a row, and slot 4 is a
 * frontal teleport.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

import sh99.devilfruits.AttackOld.MeeleAttack;
import sh99.devilfruits.AttackOld.StructureAttack;
import sh99.devilfruits.AttackOld.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class JellyJellyFruit implements DevilFruit {
    public JellyJellyFruit() {
    }

    @Override
    public String name() {
        return "Jelly-Jelly Fruit";
    }

    @Override
    public String identifier() {
        return "JELLY_JELLY_FRUIT";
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
        // Returns 0, the same model data value the paper fruit returns.
        return 0;
    }

    @Override
    public String originalName() {
        return "Toro Toro no mi";
    }

    @Override
    public String color() {
        return ChatColor.BLUE.toString();
    }

    @Override
    public Particle particle() {
        return Particle.WATER_DROP;
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {

        // A new list is built on every call, so a caller that edits the result does not change
        // what the next call returns.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.FIRE);
        immunities.add(EntityDamageEvent.DamageCause.HOT_FLOOR);
        immunities.add(EntityDamageEvent.DamageCause.FIRE_TICK);
        immunities.add(EntityDamageEvent.DamageCause.SUFFOCATION);

        return immunities;
    }

    @Override
    public int strength() {
        return 8;
    }

    @Override
    public void passive(Player p) {

    }

    @Override
    public void effectOnEntity(Player p, Entity entity, Vector vec) {

    }

    @Override
    public void slot1(Player p) {

        new MeeleAttack().elementalFist(p, Material.WATER);
    }

    @Override
    public void slot2(Player p) {

        new MeeleAttack().elementalArea(p, Material.WATER);
    }

    @Override
    public void slot3(Player p) {

        // Runs at the player's current location with WATER and then AIR as arguments. Because it
        // comes first, the block change is done before the fist attack is launched.
        new StructureAttack().affectNeighbourBlocksOnSameType(p.getLocation(), Material.WATER, Material.AIR);
        new MeeleAttack().elementalFist(p, Material.WATER);
    }

    @Override
    public void slot4(Player p) {

        // Passes 3f, the same value the smoke fruit uses; the rumble fruit passes 5f.
        new TeleportAttack().frontalTeleport(p,3f);
    }

}
