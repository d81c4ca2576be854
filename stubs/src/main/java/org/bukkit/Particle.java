// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit;

public enum Particle {
    BLOCK_DUST, CRIT, DRAGON_BREATH, ENCHANTMENT_TABLE, EXPLOSION_NORMAL, FALLING_LAVA, FLAME, FLASH, HEART, SLIME,
    SMOKE_LARGE, SNOW_SHOVEL, SPELL_MOB_AMBIENT, SUSPENDED, SWEEP_ATTACK, TOTEM, WATER_DROP, WATER_WAKE
}
