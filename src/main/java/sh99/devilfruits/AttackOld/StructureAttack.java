/*
 * Changes blocks around a player: floor cross shapes at or offset from the player's height, a
 * six-high wall on one side picked from the player's rotation, a single block swap with dust
 * particles, and a filtered swap of a block plus its six face neighbours. Each method works on
 * fresh clones of the player's or given location, so the caller's location object is not moved.
 * The methods keep no state between calls and can be called in any order.
 */
package sh99.devilfruits.AttackOld;

import org.jetbrains.annotations.NotNull;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

import sh99.utils.minecraft.SpigotUtils;

/**
 * The structure attack class is for building structures around or in front of the player
 **/
public class StructureAttack {

    /**
     * Lays a cross at the block the player stands in: a line along X from x-3 to x+10 (14 blocks)
     * and a line along Z from z-4 to z+3 (8 blocks). Only air, small plants, snow, or any type
     * whose name contains _TULIP is filled, so solid terrain is kept.
     */
    public void floorCross(Player p, Material mat) {

        for (int x = -3; x < 11; x++) {

            // A fresh clone on each step stops the offsets from adding up. Reusing one location
            // would shift it further on every iteration.
            Location floorloc = p.getLocation().clone();

            floorloc.setX(floorloc.getX() + x);

            // Any other type, for example STONE, is left in place and leaves a gap in the cross.
            if (floorloc.getBlock().getType().equals(Material.AIR)
                    || floorloc.getBlock().getType().equals(Material.GRASS)
                    || floorloc.getBlock().getType().equals(Material.FERN)
                    || floorloc.getBlock().getType().equals(Material.BROWN_MUSHROOM)
                    || floorloc.getBlock().getType().equals(Material.RED_MUSHROOM)
                    || floorloc.getBlock().getType().equals(Material.SUNFLOWER)
                    || floorloc.getBlock().getType().equals(Material.SNOW)
                    || floorloc.getBlock().getType().equals(Material.SNOW_BLOCK)
                    || floorloc.getBlock().getType().toString().contains("_TULIP")) {
                floorloc.getBlock().setType(mat);
            }
        }

        // The player's own block lies on both lines. After the first loop it already holds mat, so
        // this pass only sets it again when mat itself is in the filter list.
        for (int z = -4; z < 4; z++) {

            Location floorloc2 = p.getLocation().clone();
            floorloc2.setZ(floorloc2.getZ() + z);

            if (floorloc2.getBlock().getType().equals(Material.AIR)
                    || floorloc2.getBlock().getType().equals(Material.GRASS)
                    || floorloc2.getBlock().getType().equals(Material.FERN)
                    || floorloc2.getBlock().getType().equals(Material.BROWN_MUSHROOM)
                    || floorloc2.getBlock().getType().equals(Material.RED_MUSHROOM)
                    || floorloc2.getBlock().getType().equals(Material.SUNFLOWER)
                    || floorloc2.getBlock().getType().equals(Material.SNOW)
                    || floorloc2.getBlock().getType().equals(Material.SNOW_BLOCK)
                    || floorloc2.getBlock().getType().toString().contains("_TULIP")) {
                floorloc2.getBlock().setType(mat);
            }
        }
    }

    /**
     * Same shape as floorCross but shifted by height blocks on Y. Height 0 matches floorCross, and
     * -1 lays the cross in the layer under the player's feet.
     */
    public void floorCrossDynamicHeight(Player p, Material mat, int height) {
        for (int x = -3; x < 11; x++) {

            Location floorloc = p.getLocation().clone();

            // Y is offset before the filter check, so the filter judges the block at the shifted
            // height.
            floorloc.setY(floorloc.getY() + height);
            floorloc.setX(floorloc.getX() + x);

            if (floorloc.getBlock().getType().equals(Material.AIR)
                    || floorloc.getBlock().getType().equals(Material.GRASS)
                    || floorloc.getBlock().getType().equals(Material.FERN)
                    || floorloc.getBlock().getType().equals(Material.BROWN_MUSHROOM)
                    || floorloc.getBlock().getType().equals(Material.RED_MUSHROOM)
                    || floorloc.getBlock().getType().equals(Material.SUNFLOWER)
                    || floorloc.getBlock().getType().equals(Material.SNOW)
                    || floorloc.getBlock().getType().equals(Material.SNOW_BLOCK)
                    || floorloc.getBlock().getType().toString().contains("_TULIP")) {
                floorloc.getBlock().setType(mat);
            }
        }

        for (int z = -4; z < 4; z++) {

            Location floorloc2 = p.getLocation().clone();

            floorloc2.setY(floorloc2.getY() + height);
            floorloc2.setZ(floorloc2.getZ() + z);

            if (floorloc2.getBlock().getType().equals(Material.AIR)
                    || floorloc2.getBlock().getType().equals(Material.GRASS)
                    || floorloc2.getBlock().getType().equals(Material.FERN)
                    || floorloc2.getBlock().getType().equals(Material.BROWN_MUSHROOM)
                    || floorloc2.getBlock().getType().equals(Material.RED_MUSHROOM)
                    || floorloc2.getBlock().getType().equals(Material.SUNFLOWER)
                    || floorloc2.getBlock().getType().equals(Material.SNOW)
                    || floorloc2.getBlock().getType().equals(Material.SNOW_BLOCK)
                    || floorloc2.getBlock().getType().toString().contains("_TULIP")) {
                floorloc2.getBlock().setType(mat);
            }
        }
    }

    /**
     * Places a wall 6 high and 8 wide, 3 blocks to one side of the player. It overwrites all 48
     * blocks with mat whatever they held, unlike the filtered floor methods.
     */
    public void wall(@NotNull Player p, @NotNull Material mat) {
        Location loc = p.getLocation().clone();
        final double rotation = SpigotUtils.getRotation(loc);
        double side = 3;

        // side picks which of the two parallel positions is used. Rotation 10 gives 55 < 180, so
        // side is -3; rotation 200 gives 245, so side is +3.
        if ((rotation + 45) % 360 < 180)
            side = -3;

        // For rotations near 0 or 180 the wall runs along Z at an X offset of side. Otherwise it
        // runs along X at a Z offset of side; for example, rotation 90 puts it at z-3 and rotation
        // 270 at z+3.
        if ((0 <= rotation && rotation < 45) || (135 <= rotation && rotation < 180)
                || (180 <= rotation && rotation < 225) || (315 <= rotation && rotation < 360)) {

            // y starts at 0, so the wall rises from the player's own block level upward.
            for (int y = 0; y < 6; y++) {

                for (int z = -4; z < 4; z++) {
                    Location loc1 = loc.clone();
                    loc1.setZ(loc1.getZ() + z);
                    loc1.setX(loc1.getX() + side);
                    loc1.setY(loc1.getY() + y);
                    loc1.getBlock().setType(mat);
                }
            }

        } else {

            for (int y = 0; y < 6; y++) {
                for (int x = -4; x < 4; x++) {
                    Location loc1 = loc.clone();
                    loc1.setX(loc1.getX() + x);
                    loc1.setZ(loc1.getZ() + side);
                    loc1.setY(loc1.getY() + y);
                    loc1.getBlock().setType(mat);
                }
            }
        }
    }

    /**
     * Replaces the given block and spawns block dust at the player
     * 
     * @param player   affected player
     * @param block    target block
     * @param material replacement
     */
    public void replaceBlock(Player player, Block block, Material material) {
        // Particles appear one block above the player's position, not at the changed block.
        Location loc = player.getLocation().clone();

        loc.setY(loc.getY() + 1);

        // The type is set before getBlockData is read, so the dust shows the new material.
        block.setType(material);

        // Player.spawnParticle sends these 100 particles to this player only.
        player.spawnParticle(Particle.BLOCK_DUST, loc, 100, block.getBlockData());
    }

    /**
     * checks the block at the location and its six neighbour blocks for material as
     * block type and replaces them with type
     * 
     * @param loc      location
     * @param material as filter
     * @param type     as replacement
     */
    public void affectNeighbourBlocksOnSameType(Location loc, Material material, Material type) {

        // The center block is checked first, then the six face neighbours. Each step clones loc
        // again, so only one axis is offset by one.
        Location loc1 = loc.clone();

        // Only blocks whose type equals material change. If material equals type, nothing visibly
        // changes, and the effect never reaches past these seven blocks.
        if (loc1.getBlock().getType().equals(material))
            loc1.getBlock().setType(type);

        loc1 = loc.clone();
        loc1.setX(loc1.getX() - 1);

        if (loc1.getBlock().getType().equals(material))
            loc1.getBlock().setType(type);

        loc1 = loc.clone();
        loc1.setX(loc1.getX() + 1);

        if (loc1.getBlock().getType().equals(material))
            loc1.getBlock().setType(type);

        loc1 = loc.clone();
        loc1.setZ(loc1.getZ() + 1);

        if (loc1.getBlock().getType().equals(material))
            loc1.getBlock().setType(type);

        loc1 = loc.clone();
        loc1.setZ(loc1.getZ() - 1);

        if (loc1.getBlock().getType().equals(material))
            loc1.getBlock().setType(type);

        loc1 = loc.clone();
        loc1.setY(loc1.getY() + 1);

        if (loc1.getBlock().getType().equals(material))
            loc1.getBlock().setType(type);

        loc1 = loc.clone();
        loc1.setY(loc1.getY() - 1);

        if (loc1.getBlock().getType().equals(material))
            loc1.getBlock().setType(type);

    }

}
