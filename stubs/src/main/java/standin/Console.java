// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in): the server's console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.util.Vector;

/**
 * Loads the plug-in jars (or folders) named on its command line, enables them, puts one op player into
 * world "world", then reads lines, each firing the event or command that a server would:
 * /&lt;command line&gt;, tab &lt;command line&gt;, slot &lt;0-8&gt;, exp &lt;0.0-1.0&gt;, eat, click, touch &lt;ENTITY_TYPE&gt;,
 * hit &lt;ENTITY_TYPE&gt;, hurt &lt;CAUSE&gt;, land, move, kill &lt;ENTITY_TYPE&gt;, drop, pickup, despawn, die, quit.
 */
public class Console {

    private final Server server;
    private final World world;
    private final Player player;
    private Event event;
    private Entity target;

    public Console(File pluginsFolder, List<File> pluginFiles) throws Exception {
        server = new Server(pluginsFolder);
        List<Plugin> plugins = new ArrayList<>();
        for (File pluginFile : pluginFiles) {
            plugins.add(server.getPluginManager().loadPlugin(pluginFile));
        }
        for (Plugin plugin : plugins) {
            server.getPluginManager().enablePlugin(plugin);
        }
        world = server.getWorld("world");
        player = server.addPlayer("Steve", true);
    }

    public static void main(String[] args) throws Exception {
        List<File> pluginFiles = new ArrayList<>();
        for (String arg : args) {
            pluginFiles.add(new File(arg));
        }
        Console console = new Console(new File("plugins"), pluginFiles);
        System.out.print(console.describeStart());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); null != line && !"quit".equals(line.trim()); line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.print(console.run(line.trim()));
            }
        }
        console.server.getPluginManager().disablePlugins();
    }

    public Server getServer() {
        return server;
    }

    public Player getPlayer() {
        return player;
    }

    /** The plug-ins, their listeners and commands. */
    public String describeStart() {
        StringBuilder out = new StringBuilder();
        for (Plugin plugin : server.getPluginManager().getPlugins()) {
            List<String> listeners = new ArrayList<>();
            server.getPluginManager().getRegisteredListeners(plugin).forEach(listener -> listeners.add(listener.getClass().getSimpleName()));
            out.append("plugin ").append(plugin.getName()).append(" enabled, listeners ").append(listeners).append('\n');
        }
        for (PluginCommand command : server.getPluginCommands()) {
            out.append("command /").append(command.getName()).append(" of ").append(command.getPlugin().getName())
                    .append(", executor ").append(null == command.getExecutor() ? null : command.getExecutor().getClass().getSimpleName())
                    .append(", tab completer ").append(null == command.getTabCompleter() ? null : command.getTabCompleter().getClass().getSimpleName()).append('\n');
        }
        out.append("player ").append(player.getName()).append(" (op) joined world ").append(world.getName()).append('\n');
        return out.toString();
    }

    /** Does what the line says and answers what the player and the world show of it. */
    public String run(String line) {
        int messages = player.getReceivedMessages().size();
        int broadcasts = server.getBroadcasts().size();
        int changes = world.getChanges().size();
        int errors = server.getPluginManager().getEventErrors().size();
        List<Entity> entities = world.getEntities();
        event = null;
        target = null;
        StringBuilder out = new StringBuilder("> ").append(line).append('\n');
        try {
            perform(line, out);
        } catch (RuntimeException e) {
            out.append("cannot: ").append(e).append('\n');
        }
        for (String message : tail(player.getReceivedMessages(), messages)) {
            out.append("chat: ").append(ChatColor.stripColor(message)).append('\n');
        }
        for (String message : tail(server.getBroadcasts(), broadcasts)) {
            out.append("broadcast: ").append(ChatColor.stripColor(message)).append('\n');
        }
        for (String error : tail(server.getPluginManager().getEventErrors(), errors)) {
            out.append("error: ").append(error).append('\n');
        }
        long items = java.util.Arrays.stream(player.getInventory().getContents()).filter(item -> null != item && Material.AIR != item.getType()).count();
        out.append(String.format("player: health %.1f, health scale %.1f, exp %.2f, walk speed %.2f, allow flight %s, slot %d, hand %s, items %d, effects %s%n",
                player.getHealth(), player.getHealthScale(), player.getExp(), player.getWalkSpeed(), player.getAllowFlight(),
                player.getInventory().getHeldItemSlot(), ChatColor.stripColor(player.getInventory().getItemInMainHand().toString()),
                items, player.getActivePotionEffects()));
        if (null != event) {
            out.append("event: ").append(event.getEventName()).append(event.isCancelled() ? " cancelled" : "");
            if (event instanceof EntityDamageEvent) {
                out.append(", damage ").append(((EntityDamageEvent) event).getDamage());
            }
            out.append('\n');
        }
        if (target instanceof LivingEntity) {
            out.append(String.format("target: %s, health %.1f, fire ticks %d, effects %s%n", target.getType(),
                    ((LivingEntity) target).getHealth(), target.getFireTicks(), ((LivingEntity) target).getActivePotionEffects()));
        }
        Map<String, Integer> changed = new LinkedHashMap<>();
        for (String change : tail(world.getChanges(), changes)) {
            changed.merge(change, 1, Integer::sum);
        }
        if (!changed.isEmpty()) {
            List<String> counted = new ArrayList<>();
            changed.forEach((change, count) -> counted.add(count + " x " + change));
            out.append("world: ").append(String.join(", ", counted)).append('\n');
        }
        Map<String, Integer> named = new LinkedHashMap<>();
        for (Entity entity : world.getEntities()) {
            if (!entities.contains(entity) && null != entity.getCustomName()) {
                named.merge(entity.getType() + " " + ChatColor.stripColor(entity.getCustomName()), 1, Integer::sum);
            }
        }
        named.forEach((entity, count) -> out.append("named: ").append(count).append(" x ").append(entity).append('\n'));
        return out.toString();
    }

    private void perform(String line, StringBuilder out) {
        String[] words = line.split(" +");
        String argument = words.length > 1 ? words[1].toUpperCase() : "";
        PluginManager events = server.getPluginManager();
        ItemStack hand = player.getInventory().getItemInMainHand();
        switch (words[0]) {
            case "tab" -> out.append("completions: ").append(server.tabComplete(player, line.substring(3).trim())).append('\n');
            case "slot" -> player.getInventory().setHeldItemSlot(Integer.parseInt(argument));
            case "exp" -> player.setExp(Float.parseFloat(argument));
            // Only the right-click is fired: unlike a server, no consume event follows and the
            // held food is never eaten.
            case "eat" -> event = events.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, hand, null));
            case "click" -> event = events.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR, hand, null));
            case "touch" -> {
                target = spawnBeside(argument);
                // as a server does, once for each hand
                for (EquipmentSlot clicking : EquipmentSlot.values()) {
                    event = events.callEvent(new PlayerInteractAtEntityEvent(player, target, new Vector(0, 1, 0), clicking));
                }
            }
            // Damage is always 1 whatever the player holds, where a server would work it out from
            // the weapon.
            case "hit" -> damage(new EntityDamageByEntityEvent(player, target = spawnBeside(argument), DamageCause.ENTITY_ATTACK, 1));
            case "hurt" -> {
                DamageCause cause = DamageCause.valueOf(argument);
                damage(DamageCause.PROJECTILE == cause
                        ? new EntityDamageByEntityEvent(spawnBeside("ARROW"), player, cause, 1)
                        : new EntityDamageEvent(player, cause, 1));
            }
            case "land" -> {
                for (Entity entity : world.getEntities()) {
                    if (entity instanceof Projectile && entity.isValid()) {
                        events.callEvent(new ProjectileHitEvent((Projectile) entity, null, entity.getLocation().getBlock()));
                    }
                }
            }
            case "move" -> {
                Location to = player.getLocation();
                to.setX(to.getX() + to.getDirection().getX());
                to.setZ(to.getZ() + to.getDirection().getZ());
                event = events.callEvent(new PlayerMoveEvent(player, player.getLocation(), to));
                if (!event.isCancelled()) {
                    player.teleport(to);
                }
            }
            case "kill" -> {
                LivingEntity dying = (LivingEntity) spawnBeside(argument);
                dying.setHealth(0);
                // Drops start empty, where a server fills them with the mob's loot before firing
                // the event.
                event = events.callEvent(new EntityDeathEvent(dying, new ArrayList<>()));
                dying.remove();
            }
            case "drop" -> {
                if (Material.AIR == hand.getType()) {
                    throw new IllegalStateException("nothing in hand");
                }
                player.getInventory().setItemInMainHand(null);
                Item item = world.dropItem(player.getLocation(), hand);
                event = events.callEvent(new PlayerDropItemEvent(player, item));
                if (event.isCancelled()) {
                    item.remove();
                    player.getInventory().setItemInMainHand(hand);
                }
            }
            case "pickup" -> {
                for (Entity entity : world.getEntities()) {
                    // Every item in the world is picked up at once, whatever its distance, where a
                    // server picks up only items the player touches.
                    if (entity instanceof Item && !events.callEvent(new EntityPickupItemEvent(player, (Item) entity)).isCancelled()) {
                        player.getInventory().addItem(((Item) entity).getItemStack());
                        entity.remove();
                    }
                }
            }
            case "despawn" -> {
                for (Entity entity : world.getEntities()) {
                    // Every item despawns on command, where a server despawns an item only after
                    // it has lain long enough.
                    if (entity instanceof Item && !events.callEvent(new ItemDespawnEvent((Item) entity)).isCancelled()) {
                        entity.remove();
                    }
                }
            }
            case "die" -> {
                player.setHealth(0);
                // Drops start empty, the inventory is kept and health returns to 20 at once with
                // no respawn, unlike a server, which by default drops the inventory and respawns
                // the player later.
                event = events.callEvent(new PlayerDeathEvent(player, new ArrayList<>()));
                player.setHealth(20);
            }
            default -> {
                if (!line.startsWith("/")) {
                    throw new IllegalArgumentException("unknown word " + words[0]);
                }
                server.dispatchCommand(player, line.substring(1));
            }
        }
    }

    private void damage(EntityDamageEvent damage) {
        event = server.getPluginManager().callEvent(damage);
        if (!damage.isCancelled() && damage.getEntity() instanceof LivingEntity) {
            LivingEntity damaged = (LivingEntity) damage.getEntity();
            // Raw damage is subtracted with no armor reduction, and reaching zero fires no death
            // event, unlike a server.
            damaged.setHealth(Math.max(0, damaged.getHealth() - damage.getDamage()));
        }
    }

    private Entity spawnBeside(String type) {
        Location beside = player.getLocation();
        beside.setX(beside.getX() + 2);
        return world.spawnEntity(beside, EntityType.valueOf(type));
    }

    private static List<String> tail(List<String> lines, int from) {
        return new ArrayList<>(lines.subList(from, lines.size()));
    }
}
