// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent extends Event {

    private final LivingEntity entity;
    private final List<ItemStack> drops;

    public EntityDeathEvent(LivingEntity entity, List<ItemStack> drops) {
        this.entity = entity;
        this.drops = drops;
    }

    public LivingEntity getEntity() {
        return entity;
    }
}
