// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.potion;

public final class PotionEffectType {

    public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS");
    public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY");
    public static final PotionEffectType LEVITATION = new PotionEffectType("LEVITATION");
    public static final PotionEffectType REGENERATION = new PotionEffectType("REGENERATION");

    private final String name;

    private PotionEffectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Only these four types exist here, unlike Bukkit, which lists every effect type.
     */
    public static PotionEffectType[] values() {
        return new PotionEffectType[] {BLINDNESS, INVISIBILITY, LEVITATION, REGENERATION};
    }

    @Override
    public String toString() {
        return name;
    }
}
