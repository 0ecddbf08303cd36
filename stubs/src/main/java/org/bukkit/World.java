// Stand-in for a Bukkit world, not the real one: flat, STONE below y 64 and AIR above unless a block is set.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class World {
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Block getBlockAt(Location location) {
        List<Integer> key = List.of((int) Math.floor(location.getX()), (int) Math.floor(location.getY()), (int) Math.floor(location.getZ()));
        return blocks.computeIfAbsent(key, k -> new Block(this, k.get(0), k.get(1), k.get(2)));
    }

    public List<Entity> getEntities() {
        return entities;
    }

    // Fires CreatureSpawnEvent as a server does; a cancelled spawn does not join the world.
    public LivingEntity spawnEntity(Location location, EntityType type) {
        LivingEntity entity = new LivingEntity(type.name(), type, location);
        CreatureSpawnEvent event = new CreatureSpawnEvent(entity);
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            System.out.println(type + " spawn cancelled");
            return null;
        }
        entities.add(entity);
        System.out.println(type + " spawned at " + location);
        return entity;
    }

    /**
     * Only prints, while Bukkit's explosion breaks blocks and hurts entities.
     */
    public void createExplosion(Location location, float power) {
        System.out.println("explosion of power " + power + " at " + location);
    }

    public void spawnParticle(Particle particle, Location location, int count) {
        System.out.println("particle " + particle + " x" + count + " at " + location);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + location);
    }

    /**
     * Checks each entity's position point, whereas Bukkit checks whether the entity's bounding box
     * overlaps the box.
     */
    public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        return entities.stream().filter(entity -> Math.abs(entity.getLocation().getX() - location.getX()) <= x
                && Math.abs(entity.getLocation().getY() - location.getY()) <= y
                && Math.abs(entity.getLocation().getZ() - location.getZ()) <= z).toList();
    }
}
