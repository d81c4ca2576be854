// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.command;

/** The server's console as the sender of a command. */
public class ConsoleCommandSender implements CommandSender {

    @Override
    public void sendMessage(String message) {
        System.out.println(message);
    }

    @Override
    public boolean isOp() {
        return true;
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }
}
