/*
 * Defines a second-grade Logia snow fruit. Fixed getters supply its display name, identifier,
 * colour, particle and strength. The slot methods turn player input into snow attacks, mostly by
 * calling the shared attack helpers. slot2 fires a projectile carrying this fruit's identifier and
 * the ATTACK_PROJECTILE_SNOW marker. effectOnMarker reacts to that same marker by placing snow
 * blocks around a location, and slot5 spawns snow golems directly. passive and effectOnEntity do
 * nothing.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import org.jetbrains.annotations.NotNull;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.EffectiveProjectile;
import sh99.devilfruits.Attack.ElementalFist;
import sh99.devilfruits.AttackOld.ProjectileAttack;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.SecondGrade;

public class SnowSnowFruit implements DevilFruit {

    /**
     * Marker tag that slot2 hands to the projectile helper and that effectOnMarker compares
     * against; the ring is only built for a marker equal to this string.
     */
    private static final String ATTACK_PROJECTILE_SNOW = "ATTACK_PROJECTILE_SNOW";

    @Override
    public String name() {
        return "Snow-Snow Fruit";
    }

    @Override
    public String identifier() {
        return "SNOW_SNOW_FRUIT";
    }

    @Override
    public String originalName() {
        return "Yuki Yuki no Mi";
    }

    @Override
    public Grade grade() {
        return new SecondGrade();
    }

    @Override
    public Element element() {
        return new LogiaElement();
    }

    @Override
    public int customModelData() {
        return 10;
    }

    @Override
    public String color() {
        return ChatColor.WHITE.toString();
    }

    @Override
    public Particle particle() {
        return Particle.SNOW_SHOVEL;
    }

    @Override
    public int strength() {
        return 6;
    }

    @Override
    public void passive(final Player player) {
    }


    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {
    }

    @Override
    public void effectOnMarker(@NotNull final Location location, final Player player, final String marker) {
        // Without a loaded world the block lookups below have nowhere to act, so the method
        // returns before touching anything.
        if (null == location.getWorld()) {
            return;
        }

        switch (marker) {
            case ATTACK_PROJECTILE_SNOW:
                // Ring of snow blocks around the impact point
                for (int i = 0; i < 360; i++) {
                    double y = location.getY();
                    // Points sit at radius 2 in the horizontal plane, at the impact's own height;
                    // for i = 0, sin is 0 and cos is 1, so the block lands at (x, y, z + 2).
                    double x = location.getX() + Math.sin(i) * 2;
                    double z = location.getZ() + Math.cos(i) * 2;
                    Location loc = new Location(location.getWorld(), x, y, z);
                    // getBlock takes the block containing the point, so many of the 360 points
                    // fall in the same block and simply set it again; whatever block stood there
                    // is replaced.
                    Block b = loc.getBlock();
                    b.setType(Material.SNOW_BLOCK);
                }
                break;
            // Any other marker is ignored, and no blocks change for it.
            default:
                break;
        }
    }


    @Override
    public void slot1(final Player player) {
        // Elemental Fist
        ElementalFist.effect(player, EntityType.SNOWBALL, 3);
    }

    @Override
    public void slot2(final Player player) {
        // Marker Attack
        EffectiveProjectile.effect(player, EntityType.SNOWBALL, 5, this.identifier(), ATTACK_PROJECTILE_SNOW);
    }

    @Override
    public void slot3(final Player player) {
        new ProjectileAttack().singleProjectileItem(player, Material.SNOWBALL);
    }

    @Override
    public void slot4(final Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.SNOWBALL);
    }

    @Override
    public void slot5(Player player) {
        // Each golem spot starts from its own clone of the player's location and shifts one axis
        // by 3 blocks, so the offsets never add up; the four spots are +X, -X, -Z and +Z at the
        // player's height.
        Location location1 = player.getLocation().clone();
        location1.setX(location1.getX() + 3);
        player.getWorld().spawnEntity(location1, EntityType.SNOWMAN);

        Location location2 = player.getLocation().clone();
        location2.setX(location2.getX() - 3);
        player.getWorld().spawnEntity(location2, EntityType.SNOWMAN);

        Location location3 = player.getLocation().clone();
        location3.setZ(location3.getZ() - 3);
        player.getWorld().spawnEntity(location3, EntityType.SNOWMAN);

        Location location4 = player.getLocation().clone();
        location4.setZ(location4.getZ() + 3);
        player.getWorld().spawnEntity(location4, EntityType.SNOWMAN);
    }

    @Override
    public void slot6(final Player player) {
        new ProjectileAttack().randomProjectileAttack(player, EntityType.SNOWBALL);
    }

}
