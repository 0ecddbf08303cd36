// Stand-in for Bukkit's Location, not the real API.
package org.bukkit;

import java.util.Locale;
import org.bukkit.util.Vector;

public class Location {
    private final World world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    // Yaw 0 faces +z; pitch 90 looks straight down.
    public Vector getDirection() {
        double yawRadians = Math.toRadians(yaw);
        double pitchRadians = Math.toRadians(pitch);
        double flat = Math.cos(pitchRadians);
        return new Vector(-flat * Math.sin(yawRadians), -Math.sin(pitchRadians), flat * Math.cos(yawRadians));
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public Location add(Vector vector) {
        return add(vector.getX(), vector.getY(), vector.getZ());
    }

    @Override
    public Location clone() {
        Location copy = new Location(world, x, y, z);
        copy.yaw = yaw;
        copy.pitch = pitch;
        return copy;
    }

    @Override
    public String toString() {
        // Prints only the coordinates, to two decimals, while Bukkit's Location text also names
        // the world, yaw and pitch.
        return String.format(Locale.ROOT, "%.2f %.2f %.2f", x, y, z);
    }
}
