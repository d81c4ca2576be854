package sh99.utils.minecraft;

import org.bukkit.Location;

public class SpigotUtils {

    /**
     * The facing of a location in degrees
     * @param location
     * @return yaw - 90, brought into [0, 360)
     */
    public static double getRotation(Location location) {
        double rotation = (location.getYaw() - 90) % 360;
        if (rotation < 0) {
            rotation += 360;
        }
        return rotation;
    }
}
