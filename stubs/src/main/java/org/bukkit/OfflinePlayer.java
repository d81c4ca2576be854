// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {

    UUID getUniqueId();
}
