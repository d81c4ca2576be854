// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** The one server: a world named "world", its players, the plug-ins in pluginsFolder, their commands. */
public class Server {

    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager(this);
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final World world = new World("world", this);
    private final List<Player> players = new ArrayList<>();
    private final List<String> broadcasts = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        Bukkit.setServer(this);
    }

    public File getPluginsFolder() {
        return pluginsFolder;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    /** A player joins, at the spawn of the world. */
    public Player addPlayer(String name, boolean op) {
        Player player = world.addEntity(new Player(name, op, new Location(world, 0.5, 64, 0.5)));
        players.add(player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public Player getPlayer(UUID uuid) {
        for (Player player : players) {
            if (player.getUniqueId().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    public OfflinePlayer getOfflinePlayer(UUID uuid) {
        Player player = getPlayer(uuid);
        return null != player ? player : () -> uuid;
    }

    public int broadcastMessage(String message) {
        broadcasts.add(message);
        return players.size();
    }

    /** Every broadcast so far, oldest first. */
    public List<String> getBroadcasts() {
        return broadcasts;
    }

    public void registerCommand(PluginCommand command) {
        commands.put(command.getName(), command);
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public List<PluginCommand> getPluginCommands() {
        return new ArrayList<>(commands.values());
    }

    /** Runs a command line without its slash, as a player or the console types it. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (null == command) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** The completions of the last word of a command line without its slash. */
    public List<String> tabComplete(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" +", -1);
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (null == command || words.length < 2) {
            return new ArrayList<>();
        }
        return command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
