// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit;

public enum Material {
    AIR, VOID_AIR, BOOK, BROWN_MUSHROOM, CHORUS_FRUIT, FERN, FIRE, GRASS, GUNPOWDER, ICE, LAVA, MAGMA_BLOCK, PAPER,
    PRISMARINE_CRYSTALS, RED_MUSHROOM, SAND, SLIME_BALL, SLIME_BLOCK, SNOW, SNOWBALL, SNOW_BLOCK, SUNFLOWER, WATER
}
