/*
 * A second-grade Zoan fruit that returns fixed display data: gold chat color, totem particle,
 * strength 7 and model data 0. It grants a short regeneration effect whenever passive runs and has
 * one active ability. effect sends slot 0 to slot1, which calls TeleportAttack.frontalTeleport
 * with 5. Other slots, slot2 and effectOnEntity do nothing, and the fruit lists no damage
 * immunities.
 */
package sh99.devilfruits.Item.Fruit.Zoan;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

import sh99.devilfruits.AttackOld.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.ZoanElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.SecondGrade;

public class TweetTweetFruit implements DevilFruit {

    @Override
    public String name() {
        return "Tweet-Tweet Fruit";
    }
    @Override
    public String identifier() {
        return "TWEET_TWEET_FRUIT";
    }

    @Override
    public String originalName() {
        return "Tori Tori no Mi";
    }

    @Override
    public Grade grade() {
        return new SecondGrade();
    }

    @Override
    public Element element() {
        return new ZoanElement();
    }

    @Override
    public int customModelData() {
        return 0;
    }

    @Override
    public String color() {
        return ChatColor.GOLD.toString();
    }

    @Override
    public Particle particle() {
        return Particle.TOTEM;
    }

    @Override
    public int strength() {
        return 7;
    }

    @Override
    public void passive(Player player) {
        // The duration is 1 tick at amplifier 5 (level VI), so the regeneration only keeps going
        // if passive is called again right away; both flags mark it ambient and show particles.
        player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1, 5, true, true));
    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        // Slot 0 maps to slot1; any other slot value falls through without doing anything.
        switch (slot) {
            case 0:
                slot1(player);
                return;
        }
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // A fresh empty list is built on each call, so a caller that adds to it does not change
        // later results.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        return immunities;
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {

    }

    @Override
    public void slot1(Player player) {
        new TeleportAttack().frontalTeleport(player,5);
    }

    @Override
    public void slot2(Player player) {

    }
}
