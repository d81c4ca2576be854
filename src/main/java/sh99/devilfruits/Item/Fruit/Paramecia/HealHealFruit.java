/*
 * Defines a first-grade Paramecia healing fruit that is immune to entity explosions and magic
 * damage. Its only active skill, slot1, sets the player's health straight to 20. passive and
 * effectOnEntity do nothing.
 */
package sh99.devilfruits.Item.Fruit.Paramecia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.ParameciaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class HealHealFruit implements DevilFruit {

    @Override
    public String name() {
        return "Heal-Heal Fruit";
    }

    @Override
    public String identifier() {
        return "HEAL_HEAL_FRUIT";
    }

    @Override
    public String originalName() {
        return "Chiyu Chyiu no Mi";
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
        return ChatColor.GREEN.toString();
    }

    @Override
    public Particle particle() {
        return Particle.HEART;
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // A new list is built on every call, so changing the result does not affect later calls.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<EntityDamageEvent.DamageCause>();
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.MAGIC);
        return immunities;
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {
    }

    @Override
    public void passive(Player player) {
    }

    @Override
    public void slot1(Player player) {
        // Sets health to an absolute 20, which is the default full health of ten hearts, instead
        // of adding to the current value. Bukkit rejects a value above the player's maximum
        // health, so this needs a maximum of at least 20.
        player.setHealth(20);
    }

}
