// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/** A command of a plug-in's plugin.yml, run by its executor. */
public class PluginCommand extends Command {

    private final Plugin plugin;
    private CommandExecutor executor;
    private TabCompleter tabCompleter;

    public PluginCommand(String name, String usage, Plugin plugin) {
        super(name, usage);
        this.plugin = plugin;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public TabCompleter getTabCompleter() {
        return tabCompleter;
    }

    public void setTabCompleter(TabCompleter tabCompleter) {
        this.tabCompleter = tabCompleter;
    }

    /** Runs the executor; when it answers false the usage goes to the sender. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (null == executor) {
            return false;
        }
        boolean success = executor.onCommand(sender, this, label, args);
        if (!success && null != getUsage() && !getUsage().isEmpty()) {
            for (String line : getUsage().replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return success;
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        if (null == tabCompleter) {
            return new ArrayList<>();
        }
        List<String> completions = tabCompleter.onTabComplete(sender, this, alias, args);
        return null == completions ? new ArrayList<>() : completions;
    }
}
