package sh99.devilfruits.Item.Fruit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.ExplosionAttack;
import sh99.devilfruits.Attack.LightningStrike;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.item.Item;

/**
 * Shared contract for every fruit. identifier() has to equal the name of a Fruits constant,
 * because fromItem looks the fruit up by the first lore line.
 */
public interface DevilFruit extends Item {
    /**
     * Marker strings that effectOnMarker switches on. Fruits pass one of them when they launch a
     * projectile, so renaming a value breaks any attack that already carries it.
     */
    String ATTACK_FRONTAL_TELEPORT_EXPLOSION = "ATTACK_FRONTAL_TELEPORT_EXPLOSION";
    String ATTACK_PROJECTILE_EXPLOSION = "ATTACK_PROJECTILE_EXPLOSION";
    String ATTACK_LIGHTNING_STRIKE_ON_POINT = "ATTACK_LIGHTNING_STRIKE_ON_POINT";

    /**
     * Define the exp costs for using a devil fruit.
     *
     * @return Cost as a float.
     */
    default float expCosts() {
        // Default experience cost for using a fruit. Implementations may override it.
        return 0.10f;
    }

    /**
     * Get the grade of the devil fruit.
     *
     * @return Used grade.
     */
    Grade grade();

    /**
     * Get the element of the devil fruit.
     *
     * @return Used element.
     */
    Element element();

    /**
     * Get the original name from the anime.
     *
     * @return Used name as String.
     */
    String originalName();

    /**
     * Get the colors effect on the name.
     *
     * @return Colored String.
     */
    String color();

    /**
     * Builds the same string that create() uses as the display name, so keep the two in step.
     */
    default String coloredName() {
        return color() + name();
    }

    /**
     * Get the particle of the devil fruit.
     *
     * @return Used particle.
     */
    Particle particle();

    /**
     * Get the speed of the devil fruit.
     */
    default int speed() {
        return 1;
    }

    /**
     * Returns a list of immunities.
     *
     * @return A list of immune damage causes or null
     */
    default List<org.bukkit.event.entity.EntityDamageEvent.DamageCause> immunities() {
        // A null result means no immunities, so callers have to null-check before iterating.
        return null;
    }

    /**
     * A new empty list on each call, so a caller can add to it without touching other fruits.
     */
    default List<String> skills() {
        return new ArrayList<>();
    }

    /**
     * slot is zero-based: 0 runs slot1 and 8 runs slot9. Any other value does nothing.
     */
    default void effect(int slot, Player player, Block interactedBlock) {
        switch (slot) {
            case 0:
                slot1(player);
                break;
            case 1:
                slot2(player);
                break;
            case 2:
                slot3(player);
                break;
            case 3:
                slot4(player);
                break;
            case 4:
                slot5(player);
                break;
            case 5:
                slot6(player);
                break;
            case 6:
                slot7(player);
                break;
            case 7:
                slot8(player);
                break;
            case 8:
                slot9(player);
                break;
        }
    }

    /**
     * Get the ability of slot 1
     *
     * @param player Player which used the ability.
     */
    default void slot1(Player player) {
        return;
    }

    /**
     * Get the ability of slot 2
     *
     * @param player Player which used the ability.
     */
    default void slot2(Player player) {
        return;
    }

    /**
     * Get the ability of slot 3
     *
     * @param player Player which used the ability.
     */
    default void slot3(Player player) {
        return;
    }

    /**
     * Get the ability of slot 4
     *
     * @param player Player which used the ability.
     */
    default void slot4(Player player) {
        return;
    }

    /**
     * Get the ability of slot 5
     *
     * @param player Player which used the ability.
     */
    default void slot5(Player player) {
        return;
    }

    /**
     * Get the ability of slot 6
     *
     * @param player Player which used the ability.
     */
    default void slot6(Player player) {
        return;
    }

    /**
     * Get the ability of slot 7
     *
     * @param player Player which used the ability.
     */
    default void slot7(Player player) {
        return;
    }

    /**
     * Get the ability of slot 8
     *
     * @param player Player which used the ability.
     */
    default void slot8(Player player) {
        return;
    }

    /**
     * Get the ability of slot 9
     *
     * @param player Player which used the ability.
     */
    default void slot9(Player player) {
        return;
    }

    /**
     * Effect on target after an attack.
     *
     * @param player Player which attacks.
     * @param target Entity which gets attacked.
     */
    void effectOnEntity(Player player, Entity target, Vector entityHit);

    /**
     * Get the raw damage of the fruit when attacking.
     *
     * @return Raw damage as Integer
     */
    default int strength() {
        return 1; //Raw value of 1 Damage. (Half heart)
    }

    void passive(Player player);

    /**
     * Without a world there is nothing to spawn into, so the marker is ignored. An unknown marker
     * also does nothing, while a null marker throws, because a Java switch on a null String does.
     */
    default void effectOnMarker(Location location, Player player, String marker) {
        if (null == location.getWorld()) {
            return;
        }

        switch (marker) {
            case ATTACK_FRONTAL_TELEPORT_EXPLOSION:
                ExplosionAttack.teleportExplosion(player, location, 1F);
                break;
            case ATTACK_PROJECTILE_EXPLOSION:
                // Uses this fruit's own particle(), so every fruit gets a differently coloured
                // explosion from the same marker.
                ExplosionAttack.particleExplosion(location, particle(), 100, 5F);
                break;
            case ATTACK_LIGHTNING_STRIKE_ON_POINT:
                LightningStrike.strike(location);
                break;
        }
    }

    @Override
    default ItemStack create() {
        ItemStack itemStack = new ItemStack(Material.CHORUS_FRUIT, 1);
        ItemMeta itemMeta = itemStack.getItemMeta();
        // Returns null instead of an item without meta, so callers must handle a null result.
        if (null == itemMeta) {
            return null;
        }

        if (null == name()) {
            return null;
        }

        itemMeta.setDisplayName(color() + name());
        itemMeta.setCustomModelData(customModelData());

        // The lore layout is read back by fromItem. It must be exactly three lines, with the
        // identifier first. Adding a line makes existing items unrecognisable.
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.MAGIC + identifier()); //Should not show
        lore.add(ChatColor.GRAY + element().name());
        lore.add(ChatColor.GRAY + grade().name());

        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    /**
     * Maps an item back to its registered fruit. Any item not laid out by create() gives null.
     * itemStack itself must not be null.
     */
    static DevilFruit fromItem(ItemStack itemStack) {
        ItemMeta itemMeta = itemStack.getItemMeta();

        if (null == itemMeta) {
            return null;
        }

        if (null == itemMeta.getLore()) {
            return null;
        }

        List<String> lore = itemMeta.getLore();
        // Must match the three lore lines written by create().
        if (3 != lore.size()) {
            return null;
        }

        String devilFruitClass = lore.get(0);
        // Strips the MAGIC colour code that create() prefixed, leaving the bare identifier.
        devilFruitClass = devilFruitClass.replace(ChatColor.MAGIC + "", "");

        DevilFruit devilFruit;
        try {
            // valueOf is exact and case-sensitive. It returns the single shared instance held by
            // the enum, not a new fruit.
            devilFruit = Fruits.valueOf(devilFruitClass).getFruit();
        } catch (IllegalArgumentException e) {
            // First lore line is not a known fruit identifier
            return null;
        }
        // Only reached if an enum constant was built with a null fruit.
        if (null == devilFruit) {
            return null;
        }

        return devilFruit;
    }
}
