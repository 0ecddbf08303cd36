/*
 * Runs the crystals' abilities and decides when crystals drop. Two PlayerInteractEvent handlers
 * recognise a right-clicked crystal by comparing the held item's ItemMeta with a PluginItems
 * template. Each ability then applies a per-player cooldown kept in its own UUID-to-timestamp map,
 * and each use schedules a reminder through the plugin's sendMessageAfterDelay, timed in ticks to
 * match the cooldown in milliseconds. A death handler adds a crystal to the drops of the first
 * player-caused kill of its boss, and a spawn handler cancels every evoker spawn.
 */
package com.SolviZo.FourCrystalPlugin.events;

import com.SolviZo.FourCrystalPlugin.CustomItems.PluginItems;
import com.SolviZo.FourCrystalPlugin.Four_Crystal_Plugin;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public class eventManager implements Listener {
    /**
     * Each map holds the System.currentTimeMillis value of a player's last successful use. A
     * missing entry means the ability has never been used and is ready. Entries are never removed
     * and exist only in memory.
     */
    private final HashMap<UUID, Long> cooldownForExplosion = new HashMap<>();
    private final HashMap<UUID, Long> cooldownForTotemCrafter = new HashMap<>();
    private final HashMap<UUID, Long> cooldownForWardenAttack = new HashMap<>();
    private final HashMap<UUID, Long> cooldownForEmpowerUse = new HashMap<>();
    /**
     * Each flag is set once its crystal has dropped. These are instance fields, so they last only
     * as long as this listener object.
     */
    private boolean firstWitherKilled = false;
    private boolean firstEnderDragonKilled = false;
    private boolean firstWardenKilled = false;
    private boolean firstRavagerKilled = false;
    /**
     * Used only to schedule the ready reminders.
     */
    private Four_Crystal_Plugin plugin;

    public eventManager(Four_Crystal_Plugin plugin) {
        this.plugin = plugin;
    }

    //When Using The Explosion Crystal, Cause An Explosion At The Targeted Block; The Totem Crystal Gives A Totem Crafter
    @EventHandler
    public void onRightClick(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        // Left clicks and physical actions fall through untouched. The explosion and totem blocks
        // each test the action on their own.
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            // Comparing metas instead of stacks ignores the amount, so a stack of several crystals
            // still matches, while a renamed shard does not.
            if (e.getItem() != null && e.getItem().getItemMeta().equals(PluginItems.explodeCrystal.getItemMeta())) {
                if (!cooldownForExplosion.containsKey(player.getUniqueId())) {
                    // Traces up to 30 blocks along the player's view. If no solid, non-liquid
                    // block is hit, nothing explodes and no cooldown starts, so the player can
                    // retry at once.
                    RayTraceResult result = player.rayTraceBlocks(30);
                    if (result != null && result.getHitBlock() != null && !result.getHitBlock().isEmpty() && !result.getHitBlock().isLiquid()) {
                        // A power-10 explosion placed at the hit block's location raised by one
                        // block.
                        player.getWorld().createExplosion(result.getHitBlock().getLocation().add(0, 1, 0), 10f);
                        cooldownForExplosion.put(player.getUniqueId(), System.currentTimeMillis());
                        // 1200 ticks equals the 60000 ms cooldown checked below, so the reminder
                        // arrives just as the ability becomes usable.
                        plugin.sendMessageAfterDelay(player, "§6Explosion Ability Is Ready", 1200);
                    }
                } else {
                    // Example: last use at 1,000,000 ms and a click at 1,045,000 ms give 45000,
                    // which is below 60000, so the player is told to wait.
                    long timeElapsed = System.currentTimeMillis() - cooldownForExplosion.get(player.getUniqueId());
                    if (timeElapsed >= 60000) { // 60 seconds in milliseconds
                        // This branch repeats the first-use steps, so any change to range, power
                        // or message must be made in both places.
                        RayTraceResult result = player.rayTraceBlocks(30);
                        if (result != null && result.getHitBlock() != null && !result.getHitBlock().isEmpty() && !result.getHitBlock().isLiquid()) {
                            player.getWorld().createExplosion(result.getHitBlock().getLocation().add(0, 1, 0), 10f);
                            cooldownForExplosion.put(player.getUniqueId(), System.currentTimeMillis());
                            plugin.sendMessageAfterDelay(player, "§6Explosion Ability Is Ready", 1200);
                        }
                    } else {
                        player.sendMessage("§2Can't Do That Yet");
                    }
                }
            }
        }
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (e.getItem() != null && e.getItem().getItemMeta().equals(PluginItems.totemCrystal.getItemMeta())) {
                if (!cooldownForTotemCrafter.containsKey(player.getUniqueId())) {
                    // firstEmpty returns -1 when no slot is empty. The check comes before the
                    // timestamp is stored, so a full inventory does not start the cooldown.
                    if (player.getInventory().firstEmpty() == -1) {
                        player.sendMessage("§2Inventory Full");
                    } else {
                        player.getInventory().addItem(PluginItems.totemCrafter);
                        cooldownForTotemCrafter.put(player.getUniqueId(), System.currentTimeMillis());
                        // 72000 ticks is 3600 seconds, matching the one-hour check of 3600000 ms
                        // below.
                        plugin.sendMessageAfterDelay(player, "§6Totem Ability Is Ready", 72000);
                    }
                } else {
                    long timeElapsed = System.currentTimeMillis() - cooldownForTotemCrafter.get(player.getUniqueId());
                    // One hour is 60 × 60 × 1000 = 3600000 ms. At 3599999 ms after the last use
                    // the player still sees the wait message.
                    if (timeElapsed >= 3600000) {
                        if (player.getInventory().firstEmpty() == -1) {
                            player.sendMessage("§2Inventory Full");
                        } else {
                            player.getInventory().addItem(PluginItems.totemCrafter);
                            cooldownForTotemCrafter.put(player.getUniqueId(), System.currentTimeMillis());
                            plugin.sendMessageAfterDelay(player, "§6Totem Ability Is Ready", 72000);
                        }

                    } else {
                        player.sendMessage("§2Can't Do That Yet");
                    }
                }
            }
        }
    }
    //Never Allows Evokers To Spawn
    @EventHandler
    public static void onCreatureSpawn(CreatureSpawnEvent e) {
        // Every evoker spawn is cancelled, whatever the reason for the spawn.
        if (e.getEntity().getType().equals(EntityType.EVOKER)) {
            e.setCancelled(true);
        }
    }
    //Listens For The First Player Kill Of A Wither, Ender Dragon, Warden And Ravager
    @EventHandler
    public void onCreatureDeath(EntityDeathEvent e) {
        // Deaths with no causing player are ignored and do not use up a boss's first drop. A
        // projectile kill still counts, because its causing entity is the shooter.
        if (!(e.getDamageSource().getCausingEntity() instanceof Player)) return;

        switch (e.getEntityType()) {
            case WITHER:
                // The flag is set when the drop is added, so only the first qualifying wither kill
                // for this listener gets the crystal. Later withers drop nothing extra.
                if (!firstWitherKilled) {
                    firstWitherKilled = true;
                    e.getDrops().add(PluginItems.explodeCrystal);
                }
                break;
            case ENDER_DRAGON:
                if (!firstEnderDragonKilled) {
                    firstEnderDragonKilled = true;
                    e.getDrops().add(PluginItems.totemCrystal);
                }
                break;
            case WARDEN:
                if (!firstWardenKilled) {
                    firstWardenKilled = true;
                    e.getDrops().add(PluginItems.wardenCrystal);
                }
                break;
            case RAVAGER:
                if (!firstRavagerKilled) {
                    firstRavagerKilled = true;
                    e.getDrops().add(PluginItems.empowerCrystal);
                }
                break;
            default:
                break;
        }
    }
    //Handles The Warden And Empower Crystals. The Warden Crystal Shoots A Sonic Boom
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Bukkit calls both this handler and onRightClick for the same event. Each reacts only to
        // its own crystals, so their work does not overlap.
        Player player = event.getPlayer();
        ItemStack item = event.getItem();

        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (item != null && item.getItemMeta().equals(PluginItems.wardenCrystal.getItemMeta())) {
                if (!cooldownForWardenAttack.containsKey(player.getUniqueId())) {
                    // Unlike the explosion, the warden cooldown and reminder start before the beam
                    // is traced, so a shot that hits nothing still costs the full ten seconds.
                    cooldownForWardenAttack.put(player.getUniqueId(), System.currentTimeMillis());
                    plugin.sendMessageAfterDelay(player, "§6Warden Ability Is Ready", 200);
                    Location startLocation = player.getEyeLocation();
                    Vector direction = startLocation.getDirection();

                    // Sampling every 0.5 blocks while i stays below 10 gives 20 points, from the
                    // eye out to 9.5 blocks along the look direction.
                    double range = 10.0;
                    double step = 0.5;

                    for (double i = 0; i < range; i += step) {
                        Vector add = direction.clone().multiply(i);
                        Location currentLocation = startLocation.clone().add(add);

                        player.getWorld().spawnParticle(Particle.SONIC_BOOM, currentLocation, 1);
                        player.getWorld().playSound(currentLocation, Sound.ENTITY_WARDEN_SONIC_BOOM, 0.3f, 1.0f);

                        // Each sample checks a box reaching 1 block each way, so neighbouring
                        // boxes overlap. An entity near several samples is damaged and pushed once
                        // for each of them.
                        for (Entity entity : player.getWorld().getNearbyEntities(currentLocation, 1.0, 1.0, 1.0)) {
                            if (entity instanceof LivingEntity livingEntity && entity != player) {
                                // Deals 30 damage per hit. The velocity is the unit look direction
                                // times 2, which pushes the target straight away from the player.
                                livingEntity.damage(30);
                                livingEntity.setVelocity(direction.clone().multiply(2));
                            }
                        }
                    }
                } else {
                    // The retry branch repeats the beam code above, so changes to range, step,
                    // damage or knockback belong in both copies.
                    long timeElapsed = System.currentTimeMillis() - cooldownForWardenAttack.get(player.getUniqueId());
                    // 10000 ms matches the 200-tick reminder, which is ten seconds.
                    if (timeElapsed >= 10000) { // 10 seconds cooldown
                        cooldownForWardenAttack.put(player.getUniqueId(), System.currentTimeMillis());
                        plugin.sendMessageAfterDelay(player, "§6Warden Ability Is Ready", 200);
                        Location startLocation = player.getEyeLocation();
                        Vector direction = startLocation.getDirection();

                        double range = 10.0;
                        double step = 0.5;

                        for (double i = 0; i < range; i += step) {
                            Vector add = direction.clone().multiply(i);
                            Location currentLocation = startLocation.clone().add(add);

                            player.getWorld().spawnParticle(Particle.SONIC_BOOM, currentLocation, 1);
                            player.getWorld().playSound(currentLocation, Sound.ENTITY_WARDEN_SONIC_BOOM, 0.3f, 1.0f);

                            for (Entity entity : player.getWorld().getNearbyEntities(currentLocation, 1.0, 1.0, 1.0)) {
                                if (entity instanceof LivingEntity livingEntity && entity != player) {
                                    livingEntity.damage(30);
                                    livingEntity.setVelocity(direction.clone().multiply(2));
                                }
                            }
                        }
                    } else {
                        player.sendMessage("§2Can't Do That Yet");
                    }
                }
            }
            // This is tested separately from the warden block, so the same click is checked
            // against both crystals.
            if (item != null && item.getItemMeta().equals(PluginItems.empowerCrystal.getItemMeta())) {
                if (!cooldownForEmpowerUse.containsKey(player.getUniqueId())) {
                    //Add In Potion Effects
                    cooldownForEmpowerUse.put(player.getUniqueId(), System.currentTimeMillis());
                    // 6000 ticks is 300 seconds, the same span as the 300000 ms cooldown checked
                    // below.
                    plugin.sendMessageAfterDelay(player, "§6Empower Ability Is Ready", 6000);
                    // 400 ticks is 20 seconds. Amplifiers count from zero, so 3 gives Strength IV
                    // and 2 gives Speed III and Haste III.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.STRENGTH, 400, 3));
                    player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 400, 2));
                    player.addPotionEffect(new PotionEffect(PotionEffectType.HASTE, 400, 2));
                } else {
                    long timeElapsed = System.currentTimeMillis() - cooldownForEmpowerUse.get(player.getUniqueId());
                    // Example: a use 250000 ms after the last one is below 300000, so it is
                    // refused, and the stored timestamp stays unchanged.
                    if (timeElapsed >= 300000) {
                        cooldownForEmpowerUse.put(player.getUniqueId(), System.currentTimeMillis());
                        plugin.sendMessageAfterDelay(player, "§6Empower Ability Is Ready", 6000);
                        player.addPotionEffect(new PotionEffect(PotionEffectType.STRENGTH, 400, 3));
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 400, 2));
                        player.addPotionEffect(new PotionEffect(PotionEffectType.HASTE, 400, 2));
                    } else {
                        player.sendMessage("§2Can't Do That Yet");
                    }
                }
            }
        }
    }
}
