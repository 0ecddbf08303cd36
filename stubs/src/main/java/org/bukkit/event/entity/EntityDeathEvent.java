// Stand-in for Bukkit's EntityDeathEvent, not the real API.
package org.bukkit.event.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.damage.DamageSource;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent {
    private final LivingEntity entity;
    private final DamageSource damageSource;
    /**
     * Drops start empty, while Bukkit fills them with the mob's normal loot.
     */
    private final List<ItemStack> drops = new ArrayList<>();

    public EntityDeathEvent(LivingEntity entity, DamageSource damageSource) {
        this.entity = entity;
        this.damageSource = damageSource;
    }

    public EntityType getEntityType() {
        return entity.getType();
    }

    public DamageSource getDamageSource() {
        return damageSource;
    }

    public List<ItemStack> getDrops() {
        return drops;
    }
}
