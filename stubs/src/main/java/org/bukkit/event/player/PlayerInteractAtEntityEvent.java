// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.util.Vector;

public class PlayerInteractAtEntityEvent extends PlayerEvent implements Cancellable {

    private final Entity clickedEntity;
    private final Vector position;
    private final EquipmentSlot hand;

    public PlayerInteractAtEntityEvent(Player player, Entity clickedEntity, Vector position, EquipmentSlot hand) {
        super(player);
        this.clickedEntity = clickedEntity;
        this.position = position;
        this.hand = hand;
    }

    public Entity getRightClicked() {
        return clickedEntity;
    }

    public Vector getClickedPosition() {
        return position;
    }

    /** The hand that clicked: a server fires the event once for each hand. */
    public EquipmentSlot getHand() {
        return hand;
    }
}
