/*
 * Runs the passive ability of a player's devil fruit on each PlayerMoveEvent that player fires.
 * Players without a fruit are skipped. Movement events are frequent, so passive is called at that
 * rate and owner storage is queried each time.
 */
package sh99.devilfruits.Listener.Move;

import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;

public class FruitPassiveSkillListener implements Listener {

    private DevilFruitOwnerStorage storage;

    public FruitPassiveSkillListener(DevilFruitOwnerStorage storage) {
        this.storage = storage;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitOwnerMove(PlayerMoveEvent event) throws IOException, InvalidConfigurationException {
        Player player = event.getPlayer();

        DevilFruit fruit = storage.getFruit(player);
        if(null == fruit)return;

        fruit.passive(player);
    }
}
