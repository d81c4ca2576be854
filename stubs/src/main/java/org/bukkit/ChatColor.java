// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit;

public enum ChatColor {
    BLACK('0'), DARK_RED('4'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f'),
    MAGIC('k'), BOLD('l');

    public static final char COLOR_CHAR = '\u00A7';

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return new String(new char[] {COLOR_CHAR, code});
    }

    public static String stripColor(String input) {
        return null == input ? null : input.replaceAll(COLOR_CHAR + "[0-9a-fk-or]", "");
    }
}
