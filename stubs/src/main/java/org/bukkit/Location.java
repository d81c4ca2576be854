// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location implements Cloneable {

    private World world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;

    public Location(World world, double x, double y, double z) {
        this(world, x, y, z, 0, 0);
    }

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld() {
        return world;
    }

    public Block getBlock() {
        return world.getBlockAt(getBlockX(), getBlockY(), getBlockZ());
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getZ() {
        return z;
    }

    public void setZ(double z) {
        this.z = z;
    }

    public int getBlockX() {
        return (int) Math.floor(x);
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    public int getBlockZ() {
        return (int) Math.floor(z);
    }

    public float getYaw() {
        return yaw;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    /** The unit vector of the view: yaw 0 looks to +z, yaw 90 to -x, pitch 90 straight down. */
    public Vector getDirection() {
        double horizontal = Math.cos(Math.toRadians(pitch));
        return new Vector(-horizontal * Math.sin(Math.toRadians(yaw)), -Math.sin(Math.toRadians(pitch)),
                horizontal * Math.cos(Math.toRadians(yaw)));
    }

    public Location add(Vector vector) {
        x += vector.getX();
        y += vector.getY();
        z += vector.getZ();
        return this;
    }

    public Location setDirection(Vector vector) {
        double horizontal = Math.hypot(vector.getX(), vector.getZ());
        if (0 == horizontal) {
            pitch = vector.getY() > 0 ? -90 : 90;
            return this;
        }
        yaw = (float) Math.toDegrees((Math.atan2(-vector.getX(), vector.getZ()) + 2 * Math.PI) % (2 * Math.PI));
        pitch = (float) Math.toDegrees(Math.atan(-vector.getY() / horizontal));
        return this;
    }

    @Override
    public Location clone() {
        return new Location(world, x, y, z, yaw, pitch);
    }

    @Override
    public String toString() {
        // Gives only the world name, or "-" with no world, and coordinates to one decimal, whereas
        // Bukkit's Location.toString names every field, yaw and pitch included.
        return String.format(java.util.Locale.ROOT, "%s (%.1f, %.1f, %.1f)", null == world ? "-" : world.getName(), x, y, z);
    }
}
