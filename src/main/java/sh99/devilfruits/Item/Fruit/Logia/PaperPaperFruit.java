/*
 * Defines the paper fruit, the only third-grade entry in this package and the weakest at strength
 * 4. It does not override immunities. Its three slots pass Material.PAPER to the fist, area and
 * item-based ride helpers, and each helper is created anew on every call.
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
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.ThirdGrade;

public class PaperPaperFruit implements DevilFruit {

    public PaperPaperFruit() {
    }

    @Override
    public String name() {
        return "Paper-Paper Fruit";
    }

    @Override
    public String identifier() {
        return "PAPER_PAPER_FRUIT";
    }

    @Override
    public String originalName() {
        return "Pasa Pasa no Mi";
    }

    @Override
    public Grade grade() {
        return new ThirdGrade();
    }

    @Override
    public Element element() {
        return new LogiaElement();
    }

    @Override
    public int customModelData() {
        // Model data 0, the same value the jelly fruit returns.
        return 0;
    }

    @Override
    public String color() {
        return ChatColor.WHITE.toString();
    }

    @Override
    public Particle particle() {
        return Particle.SWEEP_ATTACK;
    }

    @Override
    public int strength() {
        return 4;
    }

    @Override
    public void passive(Player p) {

    }

    @Override
    public void effectOnEntity(Player p, Entity entity, Vector vec) {

    }

    @Override
    public void slot1(Player p) {
        new MeeleAttack().elementalFist(p, Material.PAPER);
    }

    @Override
    public void slot2(Player p) {

        new MeeleAttack().elementalArea(p, Material.PAPER);
    }

    @Override
    public void slot3(Player p) {

        // Calls the Item variant of the ride attack; the ice and sand fruits instead pass their
        // material to projectileRideAttack.
        new RideAttack().projectileRideAttackItem(p, Material.PAPER);
    }
}
