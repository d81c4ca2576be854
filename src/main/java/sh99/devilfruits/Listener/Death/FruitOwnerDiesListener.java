/*
 * Runs on every player death. It first undoes the flight, health-scale and walk-speed changes a
 * fruit may have made, for owners and non-owners alike. If the dead player owned a fruit, the
 * fruit is then freed in both storages and the loss is broadcast to the server.
 */
package sh99.devilfruits.Listener.Death;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;

public class FruitOwnerDiesListener implements Listener {
    private DevilFruitStorage devilFruitStorage;
    private DevilFruitOwnerStorage devilFruitOwnerStorage;

    public FruitOwnerDiesListener(DevilFruitStorage devilFruitStorage, DevilFruitOwnerStorage devilFruitOwnerStorage) {
        this.devilFruitStorage = devilFruitStorage;
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitOwnerDeath(PlayerDeathEvent playerDeathEvent) throws IOException, InvalidConfigurationException {
        Player player = playerDeathEvent.getEntity();
        // Flight is switched off, then given back only to operators who are not in survival. An op
        // in creative keeps flight; an op in survival and every non-op lose it.
        player.setAllowFlight(false);
        // allow flight as OP if player is not in survival mode
        if (player.isOp() && !player.getGameMode().equals(GameMode.SURVIVAL)) {
            player.setAllowFlight(true);
        }
        player.setFlying(false);

        // reset scaled health
        player.setHealthScale(20.0);

        // reset walk speed
        player.setWalkSpeed(0.2f);

        // Non-owners get null here and stop, with no broadcast.
        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(player);
        if (null == devilFruit) {
            return;
        }
        // Both records must be removed. The fruit-side record lets monster drops pick this fruit
        // again, and the owner-side record lets the player consume another fruit.
        devilFruitStorage.removeOwner(devilFruit);
        devilFruitOwnerStorage.removeOwner(player);
        player.getServer().broadcastMessage(
            ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD +
                " The owner of the " + devilFruit.color() +
                devilFruit.name() +
                ChatColor.GOLD + " died. Did you felt the magic breeze?"
        );
    }
}
