// Stand-in for Bukkit's CreatureSpawnEvent, not the real API.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

/**
 * This event holds no spawn reason, unlike Bukkit's, whose constructor also takes one.
 */
public class CreatureSpawnEvent {
    private final LivingEntity entity;
    private boolean cancelled;

    public CreatureSpawnEvent(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
