/*
 * Cancels damage to a player whose devil fruit, or that fruit's element, lists the damage cause
 * among its immunities. On each damage event to a player, the listener looks up the fruit in the
 * owner storage given to its constructor, so the outcome follows whatever the storage holds at
 * that moment.
 */
package sh99.devilfruits.Listener.Immunity;

import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;

public class FruitPhysicalImmunityListener implements Listener {

    private DevilFruitOwnerStorage devilFruitOwnerStorage;

    public FruitPhysicalImmunityListener(DevilFruitOwnerStorage devilFruitOwnerStorage) {
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
    }

    // Owners take no damage of the causes that their fruit or its element is immune to
    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitOwnerDamage(EntityDamageEvent event) throws IOException, InvalidConfigurationException {
        if (!(event.getEntity() instanceof Player)) {
            return;
        }
        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit((Player) event.getEntity());
        // Players who own no fruit get null here and keep the damage.
        if (null == devilFruit) {
            return;
        }
        // Either list is enough to cancel the damage; a null fruit list is skipped and only the
        // element's list is checked then.
        if ((null != devilFruit.immunities() && devilFruit.immunities().contains(event.getCause()))
                || devilFruit.element().immunities().contains(event.getCause())) {
            event.setCancelled(true);
        }
    }
}
