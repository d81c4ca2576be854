// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Particle;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender, OfflinePlayer {

    private final String name;
    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> receivedMessages = new ArrayList<>();
    private GameMode gameMode = GameMode.SURVIVAL;
    private float exp;
    private float walkSpeed = 0.2f;
    private float flySpeed = 0.1f;
    private double healthScale = 20;
    private boolean allowFlight;
    private boolean flying;

    public Player(String name, boolean op, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
        this.op = op;
    }

    /** As on a server in offline mode, the id follows from the name. */
    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        // Kept in a list for tests to read, where Bukkit sends it to the player's client.
        receivedMessages.add(message);
    }

    /** Every chat line this player got, oldest first. */
    public List<String> getReceivedMessages() {
        return receivedMessages;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * Empty in this stub; Bukkit resends the inventory to the client.
     */
    public void updateInventory() {
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public float getExp() {
        return exp;
    }

    public void setExp(float exp) {
        this.exp = exp;
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    public void setWalkSpeed(float walkSpeed) {
        this.walkSpeed = walkSpeed;
    }

    public float getFlySpeed() {
        return flySpeed;
    }

    public double getHealthScale() {
        return healthScale;
    }

    public void setHealthScale(double healthScale) {
        this.healthScale = healthScale;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean flying) {
        this.flying = flying;
    }

    public void spawnParticle(Particle particle, Location location, int count) {
        getWorld().spawnParticle(particle, location, count);
    }

    /** A particle that needs data, such as the block data of BLOCK_DUST. */
    public <T> void spawnParticle(Particle particle, Location location, int count, T data) {
        // The data argument is ignored here, while Bukkit uses it to draw the particle.
        getWorld().spawnParticle(particle, location, count);
    }
}
