// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND
}
