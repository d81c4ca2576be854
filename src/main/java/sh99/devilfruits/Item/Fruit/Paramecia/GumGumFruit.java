/*
 * Defines a first-grade Paramecia rubber fruit with speed 3, strength 10 and immunity to lightning
 * and projectile damage. Its only working skill is slot1, which calls the frontal teleport helper
 * with 5f. slot2, passive and effectOnEntity are empty.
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

import sh99.devilfruits.AttackOld.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.ParameciaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class GumGumFruit implements DevilFruit {

    @Override
    public String name() {
        return "Gum-Gum Fruit";
    }

    @Override
    public String identifier() {
        return "GUM_GUM_FRUIT";
    }

    @Override
    public String originalName() {
        return "Gomu Gomu no Mi";
    }

    @Override
    public Grade grade() {
        return new FirstGrade();
    }

    @Override
    public int speed() {
        return 3;
    }

    @Override
    public Element element() {
        return new ParameciaElement();
    }

    @Override
    public int customModelData() {
        return 13;
    }

    @Override
    public String color() {
        return ChatColor.WHITE.toString();
    }

    @Override
    public Particle particle() {
        return Particle.CRIT;
    }

    @Override
    public int strength() {
        return 10;
    }

    @Override
    public void passive(Player player) {
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // A new list is built on every call, so changing the result does not affect later calls.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<EntityDamageEvent.DamageCause>();
        immunities.add(EntityDamageEvent.DamageCause.LIGHTNING);
        immunities.add(EntityDamageEvent.DamageCause.PROJECTILE);
        return immunities;
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {

    }

    @Override
    public void slot1(Player player) {
        // Uses 5f where BombBombFruit passes 1f to the same helper.
        new TeleportAttack().frontalTeleport(player, 5f);
    }

    /**
     * Left empty, so using this slot does nothing.
     */
    @Override
    public void slot2(Player player) {
    }

}
