/*
 * Defines a third-grade Logia fruit whose abilities are all slime based: slots 1, 2, 4 and 5 use
 * slime blocks through the older melee and structure attacks, and slot 3 rides a slime ball. The
 * inherited effect() routes hotbar indices 0 to 4 to slot1 through slot5, while indices 5 to 8
 * reach the empty default slots. It has no passive, no on-hit effect and keeps the interface's
 * null immunities.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

import sh99.devilfruits.AttackOld.MeeleAttack;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.AttackOld.StructureAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.ThirdGrade;

public class CandyCandyFruit implements DevilFruit {
    @Override
    public String name() {
        return "Candy-Candy Fruit";
    }

    @Override
    public String identifier() {
        return "CANDY_CANDY_FRUIT";
    }

    @Override
    public String originalName() {
        return "Ame Ame no Mi";
    }

    @Override
    public Grade grade() {
        return new ThirdGrade();
    }

    @Override
    public Element element() {
        return new LogiaElement();
    }

    /**
     * Written into the item meta by create(); the other fruits here use 0, 2 and 3.
     */
    @Override
    public int customModelData() {
        return 1;
    }

    @Override
    public String color() {
        return ChatColor.GREEN.toString();
    }

    @Override
    public Particle particle() {
        return Particle.SLIME;
    }

    /**
     * Four raw damage points, four times the interface default of 1, which that default notes as
     * half a heart, so two hearts.
     */
    @Override
    public int strength() {
        return 4;
    }

    @Override
    public void passive(Player player) {
    }

    @Override
    public List<String> skills() {
        List<String> l = new ArrayList<>();
        // Display lines only; each one is prefixed with gray and yellow color codes, so the text
        // carries formatting characters.
        l.add(ChatColor.GRAY + "Slot 1: " + ChatColor.YELLOW + "Elemental Fist (Slime Block)");
        l.add(ChatColor.GRAY + "Slot 2: " + ChatColor.YELLOW + "Elemental Area (Slime Block)");
        l.add(ChatColor.GRAY + "Slot 3: " + ChatColor.YELLOW + "Ride (Slime Ball)");
        l.add(ChatColor.GRAY + "Slot 4: " + ChatColor.YELLOW + "Structure Wall (Slime Block)");
        l.add(ChatColor.GRAY + "Slot 5: " + ChatColor.YELLOW + "Structure Floor Cross (Slime Block)");
        return l;
    }

    @Override
    public void effectOnEntity(Player player, Entity target, org.bukkit.util.Vector entityHit) {
        //No Special attack
    }

    /**
     * Each slot builds a fresh attack helper per use, so nothing from one use carries over to the
     * next on this fruit.
     */
    @Override
    public void slot1(Player player) {
        new MeeleAttack().elementalFist(player, Material.SLIME_BLOCK);
    }

    @Override
    public void slot2(Player player) {
        new MeeleAttack().elementalArea(player, Material.SLIME_BLOCK);
    }

    @Override
    public void slot3(Player player) {
        new RideAttack().projectileRideAttackItem(player, Material.SLIME_BALL);
    }

    @Override
    public void slot4(Player player) {
        new StructureAttack().wall(player, Material.SLIME_BLOCK);
    }

    @Override
    public void slot5(Player player) {
        new StructureAttack().floorCross(player, Material.SLIME_BLOCK);
    }
}
