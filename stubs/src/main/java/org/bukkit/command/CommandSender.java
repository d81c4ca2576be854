// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    boolean isOp();

    String getName();
}
