/*
 * Uses each crystal with a right click through console lines and checks the printed explosion,
 * totem crafter, warden beam and potion effects. In each case a second use is refused while the
 * cooldown runs. It also checks that a missed or water-hit explosion and a full inventory start no
 * cooldown. Ready reminders print only after their tick counts and only while Steve is online, and
 * left clicks or other slots do nothing.
 */
package com.SolviZo.FourCrystalPlugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.SolviZo.FourCrystalPlugin.CustomItems.PluginItems;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Slots 0 to 3 hold the explosion, totem, warden and empower crystals.
class CrystalAbilityTest extends StandInServerTest {
    @BeforeEach
    void giveCrystals() throws Exception {
        type("op", "/givecrystal explode", "/givecrystal totemcrystal", "/givecrystal wardencrystal", "/givecrystal empowercrystal");
    }

    @Test
    void explosionCrystalExplodesAboveTheBlockItHits() throws Exception {
        // The eyes are at 65.62, so looking 45 degrees down the ray reaches y 64 at about z 1.62
        // and hits stone block 0 63 1. The explosion is placed one block above that stone.
        assertEquals("explosion of power 10.0 at 0.00 64.00 1.00\n[to Steve] §2Can't Do That Yet\n", type("look 45", "use 0", "use 0"));
    }

    @Test
    void explosionCrystalMissingOrHittingWaterStartsNoCooldown() throws Exception {
        // Looking straight up, the trace meets only air, so nothing is printed.
        assertEquals("", type("look -90", "use 0"));
        server.world.getBlockAt(new Location(server.world, 0, 63, 1)).setType(Material.WATER);
        // Water now fills the block the 45-degree look hits, so this use prints nothing.
        assertEquals("", type("look 45", "use 0"));
        // At 60 degrees the ray drops 1.62 by about z 0.94 and hits stone block 0 63 0. It
        // explodes because the water use started no cooldown.
        assertEquals("explosion of power 10.0 at 0.00 64.00 0.00\n", type("look 60", "use 0"));
    }

    @Test
    void totemCrystalGivesATotemCrafter() throws Exception {
        assertEquals("[to Steve] §2Can't Do That Yet\n", type("use 1", "use 1"));
        // The crafter lands in slot 4, the first empty one after the four crystals. Metas are
        // compared because getItemMeta hands out copies.
        assertEquals(PluginItems.totemCrafter.getItemMeta(), server.steve.getInventory().getItem(4).getItemMeta());
    }

    @Test
    void totemCrystalWithAFullInventoryGivesNothingAndStartsNoCooldown() throws Exception {
        // Fills all 36 slots with stone until firstEmpty reports -1.
        while (server.steve.getInventory().firstEmpty() != -1) {
            server.steve.getInventory().addItem(new ItemStack(Material.STONE, 1));
        }
        assertEquals("[to Steve] §2Inventory Full\n", type("use 1"));
        // Any reminder falling due in these 72000 ticks would print before the next output, so the
        // unchanged text also shows that no reminder was scheduled.
        server.getScheduler().advance(72000);
        assertEquals("[to Steve] §2Inventory Full\n", type("use 1"));
    }

    @Test
    void wardenCrystalHurtsAndPushesOnlyMobsNearTheBeam() throws Exception {
        // Looking down, the beam passes Steve's own body too.
        type("look 45", "spawn ZOMBIE 3", "spawn ZOMBIE 15");
        // Index 0 is Steve, and the zombies at 3 and 15 blocks along the line of sight follow in
        // spawn order.
        LivingEntity near = (LivingEntity) server.world.getEntities().get(1);
        LivingEntity far = (LivingEntity) server.world.getEntities().get(2);
        String beam = type("use 2");
        // Splitting on a marker yields one piece more than its occurrences, so these count the
        // particle and sound lines.
        assertEquals(20, beam.split("particle SONIC_BOOM x1").length - 1);
        assertEquals(20, beam.split("sound ENTITY_WARDEN_SONIC_BOOM").length - 1);
        // The far zombie keeps 20 health, so all five hits of 30 land on the near zombie.
        assertEquals(5, beam.split("ZOMBIE takes 30.0 damage").length - 1);
        assertFalse(beam.contains("Steve takes"));
        // The push follows the beam's z component: 2 times cos 45 degrees, about 1.41.
        assertEquals(2 * Math.cos(Math.toRadians(45)), near.getVelocity().getZ(), 1e-9);
        assertEquals(20.0, far.getHealth());
        // Velocity stays null until set, so null shows the far zombie was never pushed.
        assertNull(far.getVelocity());
        assertEquals("[to Steve] §2Can't Do That Yet\n", type("use 2"));
    }

    @Test
    void empowerCrystalGivesThreeEffects() throws Exception {
        assertEquals("""
                Steve gets PotionEffect[type=STRENGTH, duration=400, amplifier=3]
                Steve gets PotionEffect[type=SPEED, duration=400, amplifier=2]
                Steve gets PotionEffect[type=HASTE, duration=400, amplifier=2]
                [to Steve] §2Can't Do That Yet
                """, type("use 3", "use 3"));
    }

    @Test
    void reminderFallsDueAfterItsTicksOnlyForAnOnlinePlayer() throws Exception {
        // The 45-degree look makes the explosion hit, so three cooldowns start together.
        type("look 45", "use 0", "use 1", "use 3");
        // Nothing is due after 1199 ticks, and the explosion reminder comes at exactly 1200.
        server.getScheduler().advance(1199);
        assertEquals("", type());
        server.getScheduler().advance(1);
        assertEquals("[to Steve] §6Explosion Ability Is Ready\n", type());
        // At 6000 ticks in all, the empower reminder follows.
        server.getScheduler().advance(4800);
        assertEquals("[to Steve] §6Empower Ability Is Ready\n", type());
        // While Steve is offline, no reminder reaches him through 72000 ticks in all.
        server.steve.setOnline(false);
        server.getScheduler().advance(66000);
        assertEquals("", type());
    }

    @Test
    void leftClickOrAnotherItemDoesNothing() throws Exception {
        // The output is dropped. The first totem use fills slot 4 with the crafter and slot 5
        // stays empty, so use 4 and use 5 cover another item and an empty hand.
        type("look 45", "use 1", "use 1");
        for (int slot = 0; slot < 4; slot++) {
            // A left click with each crystal is fired straight at the plug-in, and any reply would
            // show in the next type call.
            server.getPluginManager().callEvent(new PlayerInteractEvent(server.steve, Action.LEFT_CLICK_AIR, server.steve.getInventory().getItem(slot)));
        }
        assertEquals("", type("use 4", "use 5"));
    }
}
