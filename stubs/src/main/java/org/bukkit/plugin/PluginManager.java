// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Loads plug-ins from their plugin.yml and passes events to their listeners. */
public class PluginManager {

    private record RegisteredHandler(Listener listener, Method method, EventPriority priority, Plugin plugin) {
    }

    private final Server server;
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<RegisteredHandler> handlers = new ArrayList<>();
    private final List<String> eventErrors = new ArrayList<>();

    public PluginManager(Server server) {
        this.server = server;
    }

    /**
     * Loads a plug-in from a jar or a folder (such as target/classes) that holds its plugin.yml,
     * and registers the commands that the plugin.yml names.
     */
    @SuppressWarnings("unchecked")
    public Plugin loadPlugin(File file) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        if (file.isDirectory()) {
            description = new Yaml().load(Files.readString(new File(file, "plugin.yml").toPath()));
        } else {
            try (JarFile jar = new JarFile(file)) {
                if (null == jar.getJarEntry("plugin.yml")) {
                    throw new IOException(file + " holds no plugin.yml");
                }
                try (InputStream in = jar.getInputStream(jar.getJarEntry("plugin.yml"))) {
                    description = new Yaml().load(in);
                }
            }
        }
        String name = (String) description.get("name");
        ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, name, new File(server.getPluginsFolder(), name));
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        if (null != commands) {
            for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
                Object usage = null == command.getValue() ? null : command.getValue().get("usage");
                server.registerCommand(new PluginCommand(command.getKey(), null == usage ? "" : usage.toString(), plugin));
            }
        }
        plugins.put(name, plugin);
        return plugin;
    }

    /**
     * Bukkit's enablePlugin does nothing for a plug-in that is already enabled, but this stub
     * calls onEnable again on every call.
     */
    public void enablePlugin(Plugin plugin) {
        plugin.onEnable();
    }

    /**
     * Bukkit disables plug-ins in reverse load order and unregisters their listeners, but this
     * stub goes in load order and keeps every handler registered.
     */
    public void disablePlugins() {
        for (Plugin plugin : plugins.values()) {
            plugin.onDisable();
        }
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public Plugin[] getPlugins() {
        return plugins.values().toArray(new Plugin[0]);
    }

    /** Registers every public method of the listener that is marked @EventHandler and takes one event. */
    public void registerEvents(Listener listener, Plugin plugin) {
        // Bukkit also scans declared non-public methods and logs a handler with a wrong signature,
        // but this stub skips those without a word.
        for (Method method : listener.getClass().getMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (null != handler && 1 == method.getParameterCount() && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                handlers.add(new RegisteredHandler(listener, method, handler.priority(), plugin));
            }
        }
    }

    public List<Listener> getRegisteredListeners(Plugin plugin) {
        List<Listener> listeners = new ArrayList<>();
        for (RegisteredHandler handler : handlers) {
            if (handler.plugin() == plugin && !listeners.contains(handler.listener())) {
                listeners.add(handler.listener());
            }
        }
        return listeners;
    }

    /** Passes the event to each handler of its type or a super type, from the lowest priority to the highest. */
    public <T extends Event> T callEvent(T event) {
        for (EventPriority priority : EventPriority.values()) {
            for (RegisteredHandler handler : new ArrayList<>(handlers)) {
                // Cancelled events still reach every handler here, since the stub annotation has
                // no ignoreCancelled.
                if (priority != handler.priority() || !handler.method().getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                    eventErrors.add("Could not pass event " + event.getEventName() + " to " + handler.plugin().getName() + ": " + cause);
                    cause.printStackTrace();
                }
            }
        }
        // Returning the event belongs only to this stub; Bukkit's callEvent returns void.
        return event;
    }

    /** What went wrong in the handlers so far, oldest first. */
    public List<String> getEventErrors() {
        return eventErrors;
    }
}
