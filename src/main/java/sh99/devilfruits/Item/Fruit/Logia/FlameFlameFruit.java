/*
 * Defines a first-grade Logia fire fruit with seven active slots, immunity to fire, burning and
 * hot floors, and an on-hit effect that sets targets alight. Slot 1 fires a fireball tagged with
 * this fruit's identifier and the projectile-explosion marker, one of the strings effectOnMarker
 * switches on to raise a particle explosion of this fruit's FLAME particle. The other slots place
 * fire blocks or fire small fireballs through the newer and older attack helpers. Hotbar indices 0
 * to 6 reach slot1 to slot7; indices 7 and 8 do nothing.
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
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.EffectiveProjectile;
import sh99.devilfruits.Attack.ElementalFist;
import sh99.devilfruits.Attack.ElementalStorm;
import sh99.devilfruits.Attack.ElementalStrike;
import sh99.devilfruits.Attack.ElementalWall;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.AttackOld.StructureAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class FlameFlameFruit implements DevilFruit {
    @Override
    public String name() {
        return "Flame-Flame Fruit";
    }

    @Override
    public String identifier() {
        return "FLAME_FLAME_FRUIT";
    }

    @Override
    public String originalName() {
        return "Mera Mera no Mi";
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
        return 3;
    }

    @Override
    public String color() {
        return ChatColor.RED.toString();
    }

    @Override
    public Particle particle() {
        return Particle.FLAME;
    }

    @Override
    public int strength() {
        return 6;
    }

    @Override
    public void passive(Player player) {

    }

    /**
     * A new list per call; HOT_FLOOR is damage from standing on magma blocks, FIRE from standing
     * in fire and FIRE_TICK from burning afterwards.
     */
    @Override
    public List<org.bukkit.event.entity.EntityDamageEvent.DamageCause> immunities() {
        List<org.bukkit.event.entity.EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(org.bukkit.event.entity.EntityDamageEvent.DamageCause.FIRE);
        immunities.add(org.bukkit.event.entity.EntityDamageEvent.DamageCause.FIRE_TICK);
        immunities.add(org.bukkit.event.entity.EntityDamageEvent.DamageCause.HOT_FLOOR);
        return immunities;
    }

    @Override
    public List<String> skills() {
        List<String> l = new ArrayList<>();
        l.add(ChatColor.GRAY + "Slot 1: " + ChatColor.YELLOW + "Fireball");
        l.add(ChatColor.GRAY + "Slot 2: " + ChatColor.YELLOW + "Fire Fist");
        l.add(ChatColor.GRAY + "Slot 3: " + ChatColor.YELLOW + "Firestrike");
        l.add(ChatColor.GRAY + "Slot 4: " + ChatColor.YELLOW + "Firewall");
        l.add(ChatColor.GRAY + "Slot 5: " + ChatColor.YELLOW + "Inferno");
        l.add(ChatColor.GRAY + "Slot 6: " + ChatColor.YELLOW + "Ride");
        l.add(ChatColor.GRAY + "Slot 7: " + ChatColor.YELLOW + "Firecross");
        l.add(ChatColor.GRAY + "Interaction: " + ChatColor.GOLD + "Ignite Entity");
        return l;
    }

    @Override
    public void effectOnEntity(Player player, Entity target, Vector entityHit) {
        // 25 ticks is one and a quarter seconds at the server's 20 ticks per second; any entity
        // type is set alight, not only living ones.
        target.setFireTicks(25);
    }

    @Override
    public void slot1(Player player) {
        // identifier() is the same string the matching enum constant is named by, so the fruit can
        // be found again through Fruits.valueOf.
        EffectiveProjectile.effect(player, EntityType.FIREBALL, 5F, identifier(), ATTACK_PROJECTILE_EXPLOSION);
    }

    @Override
    public void slot2(Player player) {
        ElementalFist.effect(player, Material.FIRE, 4F);
    }

    @Override
    public void slot3(Player player) {
        ElementalStrike.effect(player.getLocation().clone(), player, EntityType.SMALL_FIREBALL, 2F);
    }

    @Override
    public void slot4(Player player) {
        // Unlike slot3, the wall and the storm below get the player's location directly rather
        // than a clone.
        ElementalWall.effect(player.getLocation(), Material.FIRE);
    }

    @Override
    public void slot5(Player player) {
        ElementalStorm.effect(player.getLocation(), EntityType.SMALL_FIREBALL, 1F);
    }

    @Override
    public void slot6(Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.SMALL_FIREBALL);
    }

    @Override
    public void slot7(Player player) {
        new StructureAttack().floorCross(player, Material.FIRE);
    }
}
