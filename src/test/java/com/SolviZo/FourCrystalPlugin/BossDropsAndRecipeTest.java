/*
 * Drives the plug-in's boss and recipe rules through console lines and checks what is printed. An
 * evoker spawn is cancelled. The first player kill of each tested boss drops its crystal, and a
 * second wither kill drops nothing. A death not caused by a player drops nothing and does not use
 * up the first kill. The totem recipe takes the crafter from the inventory but not an amethyst
 * shard.
 */
package com.SolviZo.FourCrystalPlugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.damage.DamageSource;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDeathEvent;
import org.junit.jupiter.api.Test;

class BossDropsAndRecipeTest extends StandInServerTest {
    @Test
    void evokersNeverSpawn() throws Exception {
        assertEquals("EVOKER spawn cancelled\nZOMBIE spawned at 0.00 65.62 3.00\n", type("spawn EVOKER 3", "spawn ZOMBIE 3"));
        // The count is Steve plus the zombie, because the cancelled evoker never joined the entity
        // list.
        assertEquals(2, server.world.getEntities().size());
    }

    @Test
    void firstPlayerKillOfEachBossDropsItsCrystalOnce() throws Exception {
        assertEquals("""
                WITHER drops [§6Explosion Crystal]
                WITHER drops []
                ENDER_DRAGON drops [§6Totem Crystal]
                WARDEN drops [§6Warden Crystal]
                RAVAGER drops [§6Empower Crystal]
                ZOMBIE drops []
                """, type("kill WITHER", "kill WITHER", "kill ENDER_DRAGON", "kill WARDEN", "kill RAVAGER", "kill ZOMBIE"));
    }

    @Test
    void deathNoPlayerCausedDropsNothingAndKeepsTheFirstKill() throws Exception {
        LivingEntity zombie = new LivingEntity("ZOMBIE", EntityType.ZOMBIE, server.steve.getLocation());
        // A zombie, not a player, is the causing entity of this wither's death.
        EntityDeathEvent death = new EntityDeathEvent(new LivingEntity("WITHER", EntityType.WITHER, server.steve.getLocation()), new DamageSource(zombie));
        server.getPluginManager().callEvent(death);
        assertTrue(death.getDrops().isEmpty());
        assertEquals("WITHER drops [§6Explosion Crystal]\n", type("kill WITHER"));
    }

    @Test
    void totemRecipeTakesTheTotemCrafterOnly() throws Exception {
        type("op", "/givecrystal totemcrystal", "use 0");
        // These are seven of the nine cells, read row by row: two full rows and the empty first
        // cell of the bottom row, where '-' leaves a cell empty.
        String gridTop = "craft GOLD_INGOT GOLD_INGOT GOLD_INGOT EMERALD_BLOCK GOLD_INGOT EMERALD_BLOCK - ";
        // Cell 1 names an inventory slot: the totem crystal sits in slot 0, so the crafter it gave
        // went into slot 1.
        assertEquals("crafted TOTEM_OF_UNDYING\n", type(gridTop + "1 -"));
        assertEquals("nothing crafted\n", type(gridTop + "AMETHYST_SHARD -"));
    }
}
