/*
 * Turns a player interaction with a recognised devil fruit into ownership. Ordinary items and
 * chorus fruits that are not devil fruits pass through untouched. A player who already owns a
 * fruit is refused and the event is cancelled. Otherwise the stack leaves the main hand and both
 * storages record the owner. The fruit is marked not dropped, walk speed is scaled by the fruit's
 * speed, and the player is told how to use the powers.
 */
package sh99.devilfruits.Listener.Consume;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;
import sh99.devilfruits.Translate.Trans;

public class FruitConsumeListener implements Listener {
    private DevilFruitStorage devilFruitStorage;
    private DevilFruitOwnerStorage devilFruitOwnerStorage;

    public FruitConsumeListener(DevilFruitStorage devilFruitStorage, DevilFruitOwnerStorage devilFruitOwnerStorage) {
        this.devilFruitStorage = devilFruitStorage;
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitUse(PlayerInteractEvent playerInteractEvent) throws IOException, InvalidConfigurationException
    {
        ItemStack mainHandedItem = playerInteractEvent.getPlayer().getInventory().getItemInMainHand();
        // The cheap material check runs first, so fruit data is only parsed for chorus fruit.
        if (!mainHandedItem.getType().equals(Material.CHORUS_FRUIT)) {
            return;
        }
        DevilFruit devilFruit = DevilFruit.fromItem(mainHandedItem);
        if (null == devilFruit) {
            return;
        }
        if (devilFruitOwnerStorage.isOwner(playerInteractEvent.getPlayer())) {
            playerInteractEvent.getPlayer().sendMessage(Trans.translate(
                "devilfruits.listener.fruit_consume.already_user",
                ChatColor.RED + "You are already the user of another devil fruit."
            ));
            playerInteractEvent.setCancelled(true);
            return;
        }
        // Cancelling keeps the item's normal use from also running on this interaction.
        playerInteractEvent.setCancelled(true);
        // Clearing the slot removes the whole stack in the main hand, not just one item.
        playerInteractEvent.getPlayer().getInventory().setItemInMainHand(null);
        devilFruitStorage.setOwner(devilFruit, playerInteractEvent.getPlayer());
        // The fruit now sits in a player rather than the world, so its dropped flag is cleared,
        // which matters to the drop listener's checks.
        devilFruitStorage.setUndropped(devilFruit);
        devilFruitOwnerStorage.addOwner(devilFruit, playerInteractEvent.getPlayer());

        // Customize movement speed, do not increase behind 5 speed
        int multiplier = devilFruit.speed();
        // For example, speed 3 gives 0.2 × 3 = 0.6; speed 7 is capped to 5, which gives 1.0, the
        // top of the range setWalkSpeed accepts.
        if (5 < multiplier) {
            multiplier = 5;
        }
        playerInteractEvent.getPlayer().setWalkSpeed(0.2f * multiplier);

        playerInteractEvent.getPlayer().sendMessage(String.format(Trans.translate(
            "devilfruits.listener.fruit_consume.slot_not_empty",
            ChatColor.GRAY +
                " You are the owner of the " +
                ChatColor.YELLOW + "%s" + ChatColor.GRAY +
                " now. Use your empty action slots to release your power."
        ), devilFruit.coloredName()));
    }
}
