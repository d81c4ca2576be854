// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.event.entity;

import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityPickupItemEvent extends Event implements Cancellable {

    private final LivingEntity entity;
    private final Item item;

    public EntityPickupItemEvent(LivingEntity entity, Item item) {
        this.entity = entity;
        this.item = item;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public Item getItem() {
        return item;
    }
}
