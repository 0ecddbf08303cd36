// Stand-in for a Bukkit player, not the real API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public class Player extends LivingEntity {
    private final PlayerInventory inventory = new PlayerInventory();
    private boolean op;
    private boolean online = true;

    public Player(String name, Location location) {
        super(name, EntityType.PLAYER, location);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public Location getEyeLocation() {
        return getLocation().clone().add(0, 1.62, 0);
    }

    public void addPotionEffect(PotionEffect effect) {
        System.out.println(getName() + " gets " + effect);
    }

    // Steps from the eyes along the line of sight; the first block that is not AIR is hit.
    public RayTraceResult rayTraceBlocks(double maxDistance) {
        Location eye = getEyeLocation();
        Vector direction = eye.getDirection();
        // Water stops this trace, but Bukkit's rayTraceBlocks ignores fluids.
        for (double distance = 0; distance <= maxDistance; distance += 0.05) {
            Block block = getWorld().getBlockAt(eye.clone().add(direction.clone().multiply(distance)));
            if (!block.isEmpty()) {
                return new RayTraceResult(block);
            }
        }
        return null;
    }
}
