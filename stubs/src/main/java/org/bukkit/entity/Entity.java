// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {

    private final EntityType type;
    private final UUID uniqueId = UUID.randomUUID();
    private final List<Entity> passengers = new ArrayList<>();
    private Location location;
    private Vector velocity = new Vector();
    private String customName;
    private boolean customNameVisible;
    private int fireTicks;
    private boolean glowing;
    private boolean silent;
    private boolean gravity = true;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location.clone();
    }

    public EntityType getType() {
        return type;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public String getName() {
        return null != customName ? customName : type.name();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Server getServer() {
        return getWorld().getServer();
    }

    public Location getLocation() {
        return location.clone();
    }

    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    /**
     * Yaw and pitch are stored as given in this stub, while Bukkit wraps the yaw and clamps the
     * pitch to ±90.
     */
    public void setRotation(float yaw, float pitch) {
        location.setYaw(yaw);
        location.setPitch(pitch);
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setCustomNameVisible(boolean customNameVisible) {
        this.customNameVisible = customNameVisible;
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public void setFireTicks(int fireTicks) {
        this.fireTicks = fireTicks;
    }

    public boolean isGlowing() {
        return glowing;
    }

    public void setGlowing(boolean glowing) {
        this.glowing = glowing;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }

    public boolean addPassenger(Entity passenger) {
        return passengers.add(passenger);
    }

    /** The other entities of the world within x, y and z blocks of this one. */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = getWorld().getNearbyEntities(location, x, y, z);
        nearby.remove(this);
        return nearby;
    }

    public void remove() {
        getWorld().removeEntity(this);
    }

    public boolean isValid() {
        return getWorld().getEntities().contains(this);
    }
}
