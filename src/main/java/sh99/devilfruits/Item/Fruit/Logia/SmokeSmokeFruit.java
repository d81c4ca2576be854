/*
 * Sets up the smoke fruit, a second-grade Logia at strength 6 that is immune to entity and block
 * explosions. Six of its seven slots hand work to a new helper from the older package on every
 * call, and three of those use shulker bullets as the projectile entity. Slot 4 instead changes
 * the player's flight flags directly. It reads whether the player is flying at that moment to
 * decide what to do, so its effect alternates from one press to the next.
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
import sh99.devilfruits.AttackOld.ProjectileAttack;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.AttackOld.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.SecondGrade;

public class SmokeSmokeFruit implements DevilFruit {

    public SmokeSmokeFruit() {
    }

    @Override
    public String name() {
        return "Smoke-Smoke Fruit";
    }

    @Override
    public String identifier() {
        return "SMOKE_SMOKE_FRUIT";
    }

    @Override
    public String originalName() {
        return "Moku Moku no Mi";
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
        return 9;
    }

    @Override
    public String color() {
        return ChatColor.GRAY.toString();
    }

    @Override
    public Particle particle() {
        return Particle.SMOKE_LARGE;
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

        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.BLOCK_EXPLOSION);

        return immunities;
    }

    @Override
    public void effectOnEntity(Player p, Entity entity, Vector vec) {

    }

    @Override
    public void slot1(Player p) {

        // Passes Material.AIR as the element block, while the other fruits here pass a solid or
        // liquid block type.
        new MeeleAttack().elementalFist(p, Material.AIR);
    }

    @Override
    public void slot2(Player p) {

        new ProjectileAttack().singleProjectileItem(p, Material.GUNPOWDER);
    }

    @Override
    public void slot3(Player p) {

        new TeleportAttack().frontalTeleport(p, 3f);
    }

    @Override
    public void slot4(Player p) {

        // Flight is allowed first because Bukkit refuses setFlying(true) for a player who is not
        // allowed to fly.
        p.setAllowFlight(true);

        // Acts as a toggle. A flying player is brought down and loses permission to fly, while a
        // player on the ground starts flying and keeps allowFlight set to true. Pressing twice
        // from the ground therefore ends with flight off and not allowed.
        if (p.isFlying()) {
            p.setFlying(false);
            p.setAllowFlight(false);
        } else {
            p.setFlying(true);
        }
    }

    @Override
    public void slot5(Player p) {

        new RideAttack().projectileRideAttack(p, EntityType.SHULKER_BULLET);
    }

    @Override
    public void slot6(Player p) {

        new ProjectileAttack().randomProjectileAttack(p, EntityType.SHULKER_BULLET);
    }

    @Override
    public void slot7(Player p) {

        new ProjectileAttack().singleProjectile(p, EntityType.SHULKER_BULLET);
    }
}
