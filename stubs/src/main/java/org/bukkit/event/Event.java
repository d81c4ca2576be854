// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.event;

/** Something that happened on the server; the events that implement Cancellable use the flag kept here. */
public abstract class Event {

    private boolean cancelled;

    public String getEventName() {
        return getClass().getSimpleName();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
