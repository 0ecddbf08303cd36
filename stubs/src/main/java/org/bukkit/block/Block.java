// Stand-in for a Bukkit block, not the real API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/**
 * The type comes only from height here, stone below y 64 and air above, unlike Bukkit, which reads
 * the world's real block.
 */
public class Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private Material type;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        type = y < 64 ? Material.STONE : Material.AIR;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public boolean isEmpty() {
        return type == Material.AIR;
    }

    public boolean isLiquid() {
        return type == Material.WATER;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }
}
