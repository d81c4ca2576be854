// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.util.Vector;

public class PlayerInteractAtEntityEvent extends PlayerEvent implements Cancellable {

    private final Entity clickedEntity;
    private final Vector position;

    public PlayerInteractAtEntityEvent(Player player, Entity clickedEntity, Vector position) {
        super(player);
        this.clickedEntity = clickedEntity;
        this.position = position;
    }

    public Entity getRightClicked() {
        return clickedEntity;
    }

    public Vector getClickedPosition() {
        return position;
    }
}
