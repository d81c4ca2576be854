/*
 * Defines a first-grade Logia fruit built around wither skulls: most active slots throw a fist,
 * strike, ride, area attack or storm with that entity type, slot 5 blinds nearby entities, and the
 * on-hit effect sends living targets to a dreamworld. Slot 5 and the on-hit effect report back to
 * the player through chat messages looked up with Trans. The inherited effect() routes hotbar
 * indices 0 to 5 to slot1 through slot6; indices 6 to 8 do nothing.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.ElementalFist;
import sh99.devilfruits.Attack.ElementalStorm;
import sh99.devilfruits.Attack.ElementalStrike;
import sh99.devilfruits.AttackOld.MeeleAttack;
import sh99.devilfruits.AttackOld.PotionAttack;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Translate.Trans;

public class DarkDarkFruit implements DevilFruit {
    @Override
    public String name() {
        return "Dark-Dark Fruit";
    }

    @Override
    public String identifier() {
        return "DARK_DARK_FRUIT";
    }

    @Override
    public String originalName() {
        return "Yami Yami no Mi";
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
        return 2;
    }

    @Override
    public String color() {
        return ChatColor.BLACK.toString();
    }

    @Override
    public Particle particle() {
        return Particle.DRAGON_BREATH;
    }

    /**
     * Builds a new list on each call, holding entity explosions and magic, instead of the
     * interface default of null.
     */
    @Override
    public List<org.bukkit.event.entity.EntityDamageEvent.DamageCause> immunities() {
        List<org.bukkit.event.entity.EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(org.bukkit.event.entity.EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(org.bukkit.event.entity.EntityDamageEvent.DamageCause.MAGIC);
        return immunities;
    }

    /**
     * Eight raw damage points, eight times the interface default.
     */
    @Override
    public int strength() {
        return 8;
    }

    @Override
    public void passive(Player player) {

    }

    @Override
    public List<String> skills() {
        List<String> l = new ArrayList<>();
        l.add(ChatColor.GRAY + "Slot 1: " + ChatColor.YELLOW + "Dark Fist");
        l.add(ChatColor.GRAY + "Slot 2: " + ChatColor.YELLOW + "Dragon Fist");
        l.add(ChatColor.GRAY + "Slot 3: " + ChatColor.YELLOW + "Ride");
        l.add(ChatColor.GRAY + "Slot 4: " + ChatColor.YELLOW + "Darkball");
        l.add(ChatColor.GRAY + "Slot 5: " + ChatColor.YELLOW + "Enemy blindness");
        l.add(ChatColor.GRAY + "Slot 6: " + ChatColor.YELLOW + "Darkstorm");
        l.add(ChatColor.GRAY + "Interaction: " + ChatColor.GOLD + "Enemy Dreamworld");
        return l;
    }

    @Override
    public void effectOnEntity(Player player, Entity target, Vector entityHit) {
        // Only living entities can take potion effects, so other targets such as dropped items or
        // projectiles are skipped.
        if (!(target instanceof LivingEntity)) {
            return;
        }

        new PotionAttack().dreamworld(((LivingEntity) target), 10);
        // Sent only after the effect is applied, so a non-living target leaves the attacker with
        // no message.
        player.sendMessage(Trans.translate("devilfruits.attack.dreamworld", ChatColor.BLACK + "Target sent to dreamworld."));
    }

    @Override
    public void slot1(Player player) {
        ElementalFist.effect(player, EntityType.WITHER_SKULL, 3F);
    }

    @Override
    public void slot2(Player player) {
        // Strikes from a clone of the player's location, so the attack gets its own Location
        // object, with the same wither skull type and 3F value as slot1.
        ElementalStrike.effect(player.getLocation().clone(), player, EntityType.WITHER_SKULL, 3F);
    }

    @Override
    public void slot3(Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.WITHER_SKULL);
    }

    @Override
    public void slot4(Player player) {
        // Uses the alternative area attack, which takes an entity type rather than the block
        // material the Candy fruit passes to elementalArea.
        new MeeleAttack().elementalAreaAlternative(player, EntityType.WITHER_SKULL);
    }

    @Override
    public void slot5(Player player) {
        new PotionAttack().effectNearbyEntities(player, PotionEffectType.BLINDNESS);
        player.sendMessage(Trans.translate("devilfruits.attack.nearby_blindness", ChatColor.BLACK + "Blinded your enemies."));
    }

    @Override
    public void slot6(Player player) {
        // The storm gets only a starting point and no player, with a 1F value, a third of the fist
        // and strike value.
        ElementalStorm.effect(player.getLocation().clone(), EntityType.WITHER_SKULL, 1F);
    }
}
