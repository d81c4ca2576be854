// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit;

public final class Color {

    public static final Color WHITE = new Color(0xFFFFFF);

    private final int rgb;

    private Color(int rgb) {
        this.rgb = rgb;
    }
}
