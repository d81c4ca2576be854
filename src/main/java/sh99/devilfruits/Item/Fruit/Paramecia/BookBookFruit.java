/*
 * Defines a third-grade Paramecia book fruit with immunity to projectile damage. Slots 1 to 3
 * reuse the projectile and ride helpers with the BOOK item. effectOnEntity and slot4 apply the
 * dreamworld potion attack to players: 300 for a single struck player, 50 for each other player
 * near the caster. Entities that are not players are left alone by both.
 */
package sh99.devilfruits.Item.Fruit.Paramecia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

import sh99.devilfruits.AttackOld.PotionAttack;
import sh99.devilfruits.AttackOld.ProjectileAttack;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.ParameciaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.ThirdGrade;

public class BookBookFruit implements DevilFruit {

    @Override
    public String name() {
        return "Book-Book Fruit";
    }

    @Override
    public String identifier() {
        return "BOOK_BOOK_FRUIT";
    }

    @Override
    public String originalName() {
        return "Buku Buku no Mi";
    }

    @Override
    public Grade grade() {
        return new ThirdGrade();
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
        return Particle.ENCHANTMENT_TABLE;
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.PROJECTILE);
        return immunities;
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {
        // Only players can receive dreamworld, since it takes a Player; other entities return at
        // once.
        if(!(entity instanceof Player)) return;

        new PotionAttack().dreamworld((Player) entity, 300);

    }

    @Override
    public void passive(Player player) {
    }

    @Override
    public void slot1(final Player player) {
        new ProjectileAttack().singleProjectileItem(player, Material.BOOK);
    }

    @Override
    public void slot2(final Player player) {
        new ProjectileAttack().randomProjectileItem(player, Material.BOOK);
    }

    @Override
    public void slot3(final Player player) {
        new RideAttack().projectileRideAttackItem(player, Material.BOOK);
    }

    @Override
    public void slot4(final Player player) {
        // The search is a box reaching 10 blocks from the caster along each axis, not a sphere, so
        // a player in a corner up to about 17 blocks away is still included.
        for(Entity entity:player.getNearbyEntities(10, 10, 10)) {
            if(!(entity instanceof Player)) continue;
            // Compares UUIDs as strings to skip the caster, so the caster is never hit by their
            // own skill even if the search returns them.
            if(entity.getUniqueId().toString().equals(player.getUniqueId().toString())) continue;

            new PotionAttack().dreamworld((Player) entity, 50);
        }
    }

}
