/*
 * Gives the ice fruit fixed answers to the DevilFruit contract: display and original names, key,
 * grade, Logia element, model number, chat colour, particle and strength. Ability slots 1, 2, 3
 * and 5 each create a new helper from the older attack package on every call and pass it the
 * player and Material.ICE. The class has no fields, so nothing carries over between calls.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

import sh99.devilfruits.AttackOld.MeeleAttack;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.AttackOld.StructureAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.SecondGrade;

public class IceIceFruit implements DevilFruit {

    public IceIceFruit() {
    }

    @Override
    public String name() {
        return "Ice-Ice Fruit";
    }

    @Override
    public String identifier() {
        return "ICE_ICE_FRUIT";
    }

    @Override
    public String originalName() {
        return "Hie Hie no Mi";
    }

    @Override
    public Grade grade() {
        // Builds a new SecondGrade on every call instead of sharing one instance.
        return new SecondGrade();
    }

    @Override
    public Element element() {
        return new LogiaElement();
    }

    @Override
    public int customModelData() {
        // Custom model data 4 picks this fruit's item model. Each fruit in this package returns
        // its own number, except the jelly and paper fruits, which both return 0.
        return 4;
    }

    @Override
    public String color() {
        // ChatColor.toString yields the colour's formatting code, so the result can be put in
        // front of chat or item text.
        return ChatColor.AQUA.toString();
    }

    @Override
    public Particle particle() {
        return Particle.WATER_WAKE;
    }

    @Override
    public int strength() {
        return 6;
    }

    @Override
    public void passive(Player p) {

    }

    @Override
    public void effectOnEntity(Player p, Entity entity, Vector vec) {

    }

    @Override
    public void slot1(Player p) {

        new MeeleAttack().elementalFist(p, Material.ICE);
    }

    @Override
    public void slot2(Player p) {

        new MeeleAttack().elementalArea(p, Material.ICE);
    }

    @Override
    public void slot3(Player p) {

        new StructureAttack().wall(p, Material.ICE);

    }

    @Override
    public void slot5(Player p) {

        new RideAttack().projectileRideAttack(p, Material.ICE);
    }
}
