/*
 * Defines a first-grade Paramecia explosion fruit. Fixed getters give its display data,
 * immunities() lists the two explosion damage causes, and skills() returns the lore lines
 * describing each slot. slot1 teleports forward, and slots 2 to 4 call the same common explosion
 * helper with 5f, 10f and 20f. effectOnEntity triggers a targeted explosion with 1f on a living
 * entity, and passive does nothing.
 */
package sh99.devilfruits.Item.Fruit.Paramecia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

import sh99.devilfruits.AttackOld.ExplosionAttack;
import sh99.devilfruits.AttackOld.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.ParameciaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class BombBombFruit implements DevilFruit {

    @Override
    public String name() {
        return "Bomb-Bomb Fruit";
    }

    @Override
    public String identifier() {
        return "BOMB_BOMB_FRUIT";
    }

    @Override
    public String originalName() {
        return "Bomu Bomu no Mi";
    }

    @Override
    public Grade grade() {
        return new FirstGrade();
    }

    @Override
    public Element element() {
        return new ParameciaElement();
    }

    @Override
    public int customModelData() {
        return 0;
    }

    @Override
    public String color() {
        return ChatColor.GRAY.toString();
    }

    @Override
    public Particle particle() {
        return Particle.EXPLOSION_NORMAL;
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // A new list is built on every call, so a caller that changes the result does not affect
        // later calls.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<EntityDamageEvent.DamageCause>();
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.BLOCK_EXPLOSION);
        return immunities;
    }

    @Override
    public List<String> skills() {
        // These lines mirror the slot methods below and should be kept in step with them: slot3
        // passes 10f and its lore line reads Explosion x10.
        List<String> l = new ArrayList<>();
        l.add(ChatColor.GRAY + "Slot 1: " + ChatColor.YELLOW + "Teleport");
        l.add(ChatColor.GRAY + "Slot 2: " + ChatColor.YELLOW + "Explosion x5");
        l.add(ChatColor.GRAY + "Slot 3: " + ChatColor.YELLOW + "Explosion x10");
        l.add(ChatColor.GRAY + "Slot 4: " + ChatColor.YELLOW + "Explosion x20");
        l.add(ChatColor.GRAY + "Interaction: " + ChatColor.GOLD + "Explosion on Entity");
        return l;
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {
        // Non-living entities such as items are skipped, because the explosion helper takes a
        // LivingEntity.
        if(!(entity instanceof LivingEntity)) return;

        new ExplosionAttack().targetExplosionAttack(player, (LivingEntity) entity, 1f);

    }

    @Override
    public void passive(Player player) {
    }

    @Override
    public void slot1(Player player) {
        // Same teleport helper that GumGumFruit calls, but with 1f instead of 5f.
        new TeleportAttack().frontalTeleport(player, 1f);
    }

    @Override
    public void slot2(Player player) {
        // slots 2, 3 and 4 differ only in the value passed: 5f, 10f and 20f.
        new ExplosionAttack().commonExplosionAttack(player, 5f);
    }

    @Override
    public void slot3(Player player) {
        new ExplosionAttack().commonExplosionAttack(player, 10f);
    }

    @Override
    public void slot4(Player player) {
        new ExplosionAttack().commonExplosionAttack(player, 20f);
    }

}
