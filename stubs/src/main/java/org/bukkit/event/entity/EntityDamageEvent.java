// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event implements Cancellable {

    /**
     * Only a subset of Bukkit's DamageCause, which also has VOID, POISON and STARVATION, among
     * others.
     */
    public enum DamageCause {
        BLOCK_EXPLOSION, DROWNING, ENTITY_ATTACK, ENTITY_EXPLOSION, FALL, FALLING_BLOCK, FIRE, FIRE_TICK, FLY_INTO_WALL,
        HOT_FLOOR, LAVA, LIGHTNING, MAGIC, PROJECTILE, SUFFOCATION, THORNS
    }

    private final Entity entity;
    private final DamageCause cause;
    private double damage;

    public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
        this.entity = damagee;
        this.cause = cause;
        this.damage = damage;
    }

    public Entity getEntity() {
        return entity;
    }

    public DamageCause getCause() {
        return cause;
    }

    public double getDamage() {
        return damage;
    }

    public void setDamage(double damage) {
        this.damage = damage;
    }
}
