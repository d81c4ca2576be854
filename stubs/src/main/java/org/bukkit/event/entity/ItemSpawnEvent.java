// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.event.entity;

import org.bukkit.entity.Item;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class ItemSpawnEvent extends Event implements Cancellable {

    private final Item item;

    public ItemSpawnEvent(Item item) {
        this.item = item;
    }

    public Item getEntity() {
        return item;
    }
}
