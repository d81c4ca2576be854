/*
 * Defines a first-grade Paramecia ghost fruit built around invisibility, with immunity to direct
 * entity attacks. effectOnEntity and slots 3 and 5 grant invisibility through the potion helper.
 * slot2 and slot4 use the entity and ride helpers with vexes and bats, slot1 teleports forward,
 * and slot6 toggles the player's flight. passive does nothing.
 */
package sh99.devilfruits.Item.Fruit.Paramecia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

import sh99.devilfruits.AttackOld.EntityAttack;
import sh99.devilfruits.AttackOld.PotionAttack;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.AttackOld.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.ParameciaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class HollowHollowFruit implements DevilFruit {

    @Override
    public String name() {
        return "Hollow-Hollow Fruit";
    }

    @Override
    public String identifier() {
        return "HOLLOW_HOLLOW_FRUIT";
    }

    @Override
    public String originalName() {
        return "Horo Horo no Mi";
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
        return ChatColor.WHITE.toString();
    }

    @Override
    public Particle particle() {
        return Particle.SPELL_MOB_AMBIENT;
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<EntityDamageEvent.DamageCause>();
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_ATTACK);
        return immunities;
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {
        // Non-living entities are skipped, because the potion helper takes a LivingEntity.
        if(!(entity instanceof LivingEntity)) return;

        new PotionAttack().effectEntity((LivingEntity) entity, PotionEffectType.INVISIBILITY);

    }

    @Override
    public void passive(Player player) {
    }

    @Override
    public void slot1(Player player) {
        // The int 3 is widened to the float the helper takes, the same as passing 3f.
        new TeleportAttack().frontalTeleport(player, 3);
    }

    @Override
    public void slot2(Player player) {
        new EntityAttack().controlVex(player, EntityType.VEX, false, 1);
    }

    @Override
    public void slot3(Player player) {
        new PotionAttack().effectSelf(player, PotionEffectType.INVISIBILITY);
    }

    @Override
    public void slot4(Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.BAT);
    }

    @Override
    public void slot5(Player player) {
        // Nearby entities and the caster are both turned invisible, each through its own helper
        // instance.
        new PotionAttack().effectNearbyEntities(player, PotionEffectType.INVISIBILITY);
        new PotionAttack().effectSelf(player, PotionEffectType.INVISIBILITY);
    }

    @Override
    public void slot6(Player player) {
        // Flight is allowed before anything else, because Bukkit refuses setFlying(true) while
        // flight is not allowed.
        player.setAllowFlight(true);
        // Works as a toggle. A flying player is brought down and loses the ability to fly. A
        // grounded player starts flying, and flight stays allowed until the next use.
        if(player.isFlying()) {
            player.setFlying(false);
            player.setAllowFlight(false);
        } else {
            player.setFlying(true);
        }
    }

}
