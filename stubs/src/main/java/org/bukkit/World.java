// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Keeps its entities and blocks (AIR until set) and logs what happens in it;
 * no physics: what is spawned stays where it was put.
 */
public class World {

    private record BlockPosition(int x, int y, int z) {
    }

    private final String name;
    private final Server server;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPosition, Material> blocks = new HashMap<>();
    private final List<String> changes = new ArrayList<>();

    public World(String name, Server server) {
        this.name = name;
        this.server = server;
    }

    public String getName() {
        return name;
    }

    public Server getServer() {
        return server;
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    /** What happened here so far, oldest first: "+TYPE" and "-TYPE" for entities, "block TYPE", "explosion ...", "particle TYPE". */
    public List<String> getChanges() {
        return changes;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public Material getBlockType(int x, int y, int z) {
        return blocks.getOrDefault(new BlockPosition(x, y, z), Material.AIR);
    }

    public void setBlockType(int x, int y, int z, Material type) {
        blocks.put(new BlockPosition(x, y, z), type);
        changes.add("block " + type);
    }

    public <T extends Entity> T addEntity(T entity) {
        entities.add(entity);
        changes.add("+" + entity.getType());
        return entity;
    }

    public void removeEntity(Entity entity) {
        if (entities.remove(entity)) {
            changes.add("-" + entity.getType());
        }
    }

    public Entity spawnEntity(Location location, EntityType type) {
        return addEntity(type.create(location));
    }

    /**
     * The data byte is ignored in this stub, while Bukkit applies it to the falling block.
     */
    public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {
        FallingBlock block = (FallingBlock) spawnEntity(location, EntityType.FALLING_BLOCK);
        block.setMaterial(material);
        return block;
    }

    /** Lightning sets fire to the block it strikes unless a listener cancels the ignition. */
    public LightningStrike strikeLightning(Location location) {
        LightningStrike lightning = (LightningStrike) spawnEntity(location, EntityType.LIGHTNING);
        Block block = location.getBlock();
        if (!server.getPluginManager().callEvent(new BlockIgniteEvent(block, BlockIgniteEvent.IgniteCause.LIGHTNING, lightning)).isCancelled()) {
            block.setType(Material.FIRE);
        }
        return lightning;
    }

    /** Drops the item as an entity, unless a listener cancels its ItemSpawnEvent. */
    public Item dropItem(Location location, ItemStack itemStack) {
        Item item = (Item) EntityType.DROPPED_ITEM.create(location);
        item.setItemStack(itemStack);
        addEntity(item);
        if (server.getPluginManager().callEvent(new ItemSpawnEvent(item)).isCancelled()) {
            removeEntity(item);
        }
        return item;
    }

    public boolean createExplosion(Location location, float power) {
        return createExplosion(location, power, false);
    }

    /**
     * This stub only logs the explosion, ignores setFire, and always returns true, while Bukkit's
     * explosion breaks blocks, hurts entities and can set fire.
     */
    public boolean createExplosion(Location location, float power, boolean setFire) {
        changes.add("explosion of power " + power + " at " + location);
        return true;
    }

    /**
     * This stub only logs the particle type and ignores location and count, while Bukkit shows the
     * particles to players.
     */
    public void spawnParticle(Particle particle, Location location, int count) {
        changes.add("particle " + particle);
    }

    public List<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        for (Entity entity : entities) {
            Location at = entity.getLocation();
            if (Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
                    && Math.abs(at.getZ() - location.getZ()) <= z) {
                nearby.add(entity);
            }
        }
        return nearby;
    }
}
