/*
 * Defines a first-grade Logia light fruit centred on shulker bullets and teleporting, with the
 * highest strength of the fruits here and immunity to explosions, falling blocks and wall impacts.
 * Slots 1 and 2 fire the same shulker bullet with the same 10F value and differ only in the marker
 * they pass: the frontal-teleport-explosion marker, which effectOnMarker answers with a teleport
 * explosion for the player, or the projectile-explosion marker, which it answers with a particle
 * explosion of FLASH. Hotbar indices 0 to 4 reach slot1 to slot5.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.EffectiveProjectile;
import sh99.devilfruits.Attack.ElementalFist;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.AttackOld.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class GlintGlintFruit implements DevilFruit {
    @Override
    public String name() {
        return "Glint-Glint Fruit";
    }

    @Override
    public String identifier() {
        return "GLINT_GLINT_FRUIT";
    }

    @Override
    public String originalName() {
        return "Pika Pika no Mi";
    }

    @Override
    public Grade grade() {
        return new FirstGrade();
    }

    @Override
    public Element element() {
        return new LogiaElement();
    }

    /**
     * Returns 0 for the custom model data that create() writes to the item, unlike the positive
     * values of the other fruits here.
     */
    @Override
    public int customModelData() {
        return 0;
    }

    @Override
    public String color() {
        return ChatColor.YELLOW.toString();
    }

    @Override
    public Particle particle() {
        return Particle.FLASH;
    }

    @Override
    public int strength() {
        // Ten raw damage points, ten times the interface default.
        return 10;
    }

    @Override
    public void passive(Player player) {
    }

    @Override
    public List<org.bukkit.event.entity.EntityDamageEvent.DamageCause> immunities() {
        List<org.bukkit.event.entity.EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(org.bukkit.event.entity.EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(org.bukkit.event.entity.EntityDamageEvent.DamageCause.BLOCK_EXPLOSION);
        // FALLING_BLOCK is damage from blocks such as anvils landing on the holder, and
        // FLY_INTO_WALL from gliding into a block.
        immunities.add(org.bukkit.event.entity.EntityDamageEvent.DamageCause.FALLING_BLOCK);
        immunities.add(org.bukkit.event.entity.EntityDamageEvent.DamageCause.FLY_INTO_WALL);
        return immunities;
    }

    @Override
    public List<String> skills() {
        List<String> l = new ArrayList<>();
        l.add(ChatColor.GRAY + "Slot 1: " + ChatColor.YELLOW + "Glint Strike");
        l.add(ChatColor.GRAY + "Slot 2: " + ChatColor.YELLOW + "Elemental Fist (Shulker Bullet)");
        l.add(ChatColor.GRAY + "Slot 3: " + ChatColor.YELLOW + "Teleport (Frontal)");
        l.add(ChatColor.GRAY + "Slot 4: " + ChatColor.YELLOW + "Ride (Shulker Bullet)");
        return l;
    }

    @Override
    public void effectOnEntity(Player player, Entity target, Vector entityHit) {
        //No Special attack
    }

    @Override
    public void slot1(Player player) {
        EffectiveProjectile.effect(player, EntityType.SHULKER_BULLET, 10F, identifier(), ATTACK_FRONTAL_TELEPORT_EXPLOSION);
    }

    @Override
    public void slot2(Player player) {
        EffectiveProjectile.effect(player, EntityType.SHULKER_BULLET, 10F, identifier(), ATTACK_PROJECTILE_EXPLOSION);
    }

    @Override
    public void slot3(Player player) {
        ElementalFist.effect(player, EntityType.SHULKER_BULLET, 4F);
    }

    @Override
    public void slot4(Player player) {
        // Frontal teleport with a 10F value, matching the bullets' 10F in slots 1 and 2.
        new TeleportAttack().frontalTeleport(player, 10F);
    }

    @Override
    public void slot5(Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.SHULKER_BULLET);
    }
}
