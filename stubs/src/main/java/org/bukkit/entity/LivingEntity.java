// Stand-in for a Bukkit living entity, not the real API.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
    /**
     * Health starts at 20 whatever the type, unlike Bukkit.
     */
    private double health = 20;

    public LivingEntity(String name, EntityType type, Location location) {
        super(name, type, location);
    }

    public double getHealth() {
        return health;
    }

    public void damage(double amount) {
        health = Math.max(0, health - amount);
        System.out.println(getName() + " takes " + amount + " damage, health " + health);
    }
}
