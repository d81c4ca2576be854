// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.entity;

import java.util.function.BiFunction;

import org.bukkit.Location;

/** Each type knows the class that a world spawns for it. */
public enum EntityType {
    AREA_EFFECT_CLOUD(AreaEffectCloud::new),
    ARROW(Arrow::new),
    BAT(LivingEntity::new),
    DROPPED_ITEM(Item::new),
    FALLING_BLOCK(FallingBlock::new),
    FIREBALL(Projectile::new),
    LIGHTNING(LightningStrike::new),
    PIG(LivingEntity::new),
    PLAYER(null),
    SHULKER_BULLET(Projectile::new),
    SLIME(Slime::new),
    SMALL_FIREBALL(Projectile::new),
    SNOWBALL(Projectile::new),
    SNOWMAN(LivingEntity::new),
    VEX(Vex::new),
    WITHER_SKULL(Projectile::new),
    ZOMBIE(Monster::new);

    private final BiFunction<EntityType, Location, Entity> factory;

    EntityType(BiFunction<EntityType, Location, Entity> factory) {
        this.factory = factory;
    }

    public Entity create(Location location) {
        if (null == factory) {
            throw new IllegalArgumentException("Cannot spawn an entity of type " + this);
        }
        return factory.apply(this, location);
    }
}
