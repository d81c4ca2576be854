/*
 * Sets up the sand fruit, a second-grade Logia at strength 6 whose only listed immunity is damage
 * from falling blocks. It fills seven ability slots, as many as the smoke fruit. Every slot passes
 * Material.SAND to a new instance of a helper from the older package: melee, single and random
 * projectile items, a ride attack, a floor cross with a height argument, a wall, and a random
 * projectile attack with a block. The class keeps no fields, so slot calls do not affect one
 * another.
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
import sh99.devilfruits.AttackOld.ProjectileAttack;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.AttackOld.StructureAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.SecondGrade;

public class SandSandFruit implements DevilFruit {

    public SandSandFruit() {
    }

    @Override
    public String name() {
        return "Sand-Sand Fruit";
    }

    @Override
    public String identifier() {
        return "SAND_SAND_FRUIT";
    }

    @Override
    public String originalName() {
        return "Suna Suna no Mi";
    }

    @Override
    public Grade grade() {
        return new SecondGrade();
    }

    @Override
    public Element element() {
        return new LogiaElement();
    }

    @Override
    public int customModelData() {
        return 8;
    }

    @Override
    public String color() {
        return ChatColor.GOLD.toString();
    }

    @Override
    public Particle particle() {
        return Particle.SUSPENDED;
    }

    @Override
    public int strength() {
        return 6;
    }

    @Override
    public void passive(Player p) {

    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {

        // Built new on every call. Unlike the jelly fruit's list, it does not include SUFFOCATION.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.FALLING_BLOCK);

        return immunities;
    }

    @Override
    public void effectOnEntity(Player p, Entity entity, Vector vec) {

    }

    @Override
    public void slot1(Player p) {

        new MeeleAttack().elementalFist(p, Material.SAND);
    }

    @Override
    public void slot2(Player p) {

        new ProjectileAttack().singleProjectileItem(p, Material.SAND);
    }

    @Override
    public void slot3(Player p) {

        new RideAttack().projectileRideAttack(p, Material.SAND);
    }

    @Override
    public void slot4(Player p) {

        // The dynamic-height variant takes 20 as a third argument, while the magma fruit's
        // floorCross takes only the player and the material.
        new StructureAttack().floorCrossDynamicHeight(p, Material.SAND, 20);
    }

    @Override
    public void slot5(Player p) {

        new ProjectileAttack().randomProjectileItem(p, Material.SAND);
    }

    @Override
    public void slot6(Player p) {

        new StructureAttack().wall(p, Material.SAND);
    }

    @Override
    public void slot7(Player p) {

        // Passes a Material to the WithBlock variant, while the smoke fruit gives
        // randomProjectileAttack an EntityType instead.
        new ProjectileAttack().randomProjectileAttackWithBlock(p, Material.SAND);
    }
}
