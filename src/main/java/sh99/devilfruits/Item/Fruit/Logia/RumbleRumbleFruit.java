/*
 * Defines the lightning fruit, a first-grade Logia immune only to lightning damage. Its slots use
 * three kinds of code: the newer EffectiveProjectile helper, which receives this fruit's
 * identifier and an attack constant; the older helpers for teleport, ride and fist; and direct
 * world calls that strike lightning on entities near the player. effectOnEntity also strikes
 * lightning at whatever entity it is given.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.EffectiveProjectile;
import sh99.devilfruits.AttackOld.MeeleAttack;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.AttackOld.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class RumbleRumbleFruit implements DevilFruit {

    public RumbleRumbleFruit() {
    }

    @Override
    public String name() {
        return "Rumble-Rumble Fruit";
    }

    @Override
    public String identifier() {
        return "RUMBLE_RUMBLE_FRUIT";
    }

    @Override
    public String originalName() {
        return "Goro Goro no Mi";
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
        return 7;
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
        return 8;
    }

    @Override
    public void passive(Player p) {

    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {

        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.LIGHTNING);
        return immunities;
    }

    @Override
    public List<String> skills() {
        // Builds new display lines with ChatColor codes on every call. The text is fixed and is
        // not derived from the slot methods below.
        List<String> l = new ArrayList<>();
        l.add(ChatColor.GRAY + "Slot 1: " + ChatColor.YELLOW + "Thunder Strike");
        l.add(ChatColor.GRAY + "Slot 2: " + ChatColor.YELLOW + "Invisible Teleport");
        l.add(ChatColor.GRAY + "Slot 3: " + ChatColor.YELLOW + "Alloy Sword");
        l.add(ChatColor.GRAY + "Slot 4: " + ChatColor.YELLOW + "Elemental Area (Small Fireball)");
        l.add(ChatColor.GRAY + "Slot 5: " + ChatColor.YELLOW + "Ride (Shulker Bullet)");
        l.add(ChatColor.GRAY + "Slot 6: " + ChatColor.YELLOW + "Elemental Fist (Shulker Bullet)");
        l.add(ChatColor.GRAY + "Interaction: " + ChatColor.GOLD + "Lightning Strike on Entity");

        return l;
    }

    @Override
    public void effectOnEntity(Player p, Entity entity, Vector vec) {

        // A Location's world can be null; in that case nothing is struck.
        if (null == entity.getLocation().getWorld()) {
            return;
        }

        LightningStrike lightningStrike = entity.getLocation().getWorld().strikeLightning(entity.getLocation().clone());

        // Both settings apply to the strike entity after it has been spawned: its own fire ticks
        // are set to 0 and it is muted.
        lightningStrike.setFireTicks(0);
        lightningStrike.setSilent(true);
    }

    @Override
    public void slot1(Player p) {

        // ATTACK_LIGHTNING_STRIKE_ON_POINT is not declared in this class, so it comes from
        // DevilFruit or an interface that DevilFruit extends. It is passed along with this fruit's
        // identifier, the shulker bullet type and 10.
        EffectiveProjectile.effect(p, EntityType.SHULKER_BULLET, 10, this.identifier(), ATTACK_LIGHTNING_STRIKE_ON_POINT);
    }

    @Override
    public void slot2(Player p) {

        new TeleportAttack().frontalTeleport(p, 5f, PotionEffectType.INVISIBILITY);
    }

    @Override
    public void slot3(Player p) {

        // Makes ten identical calls, all from the same player within one method call.
        for (int i = 0; i < 10; i++) {

            EffectiveProjectile.effect(p, EntityType.SHULKER_BULLET, 10, this.identifier(), ATTACK_LIGHTNING_STRIKE_ON_POINT);
        }
    }

    @Override
    public void slot4(Player p) {

        new RideAttack().projectileRideAttack(p, EntityType.SHULKER_BULLET);
    }

    @Override
    public void slot5(Player p) {

        // i counts the strikes made so far. It only goes up after a strike, so skipping the player
        // does not use up the limit.
        int i = 0;

        List<Entity> nearEntities = p.getNearbyEntities(10, 10, 10);

        for (Entity nearEntity : nearEntities) {

            // Compares UUID strings so the caster is never struck, even if the nearby list
            // includes them.
            if (nearEntity.getUniqueId().toString().equals(p.getUniqueId().toString())) {
                continue;
            }

            // Caps the strikes at size/10 + 1 using integer division. With 25 nearby entities the
            // limit is 2, so strikes happen at i = 0, 1 and 2, and the method returns at i = 3.
            // With fewer than 10 entities only one is struck, and with none the loop never runs.
            if (i > (nearEntities.size() / 10)) {
                return;
            }

            p.getWorld().strikeLightning(nearEntity.getLocation());

            i++;
        }
    }

    @Override
    public void slot6(Player p) {

        new MeeleAttack().elementalFistAlternative(p, EntityType.SHULKER_BULLET);
    }
}
