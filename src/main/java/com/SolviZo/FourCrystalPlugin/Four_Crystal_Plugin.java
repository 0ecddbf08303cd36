/*
 * Serves as the plugin's entry point. On enable it builds the item templates, registers the event
 * listener and the givecrystal executor, then adds the totem recipe.
 */
package com.SolviZo.FourCrystalPlugin;

import com.SolviZo.FourCrystalPlugin.CustomItems.PluginItems;
import com.SolviZo.FourCrystalPlugin.CustomItems.RecipeManager;
import com.SolviZo.FourCrystalPlugin.commands.PluginCommands;
import com.SolviZo.FourCrystalPlugin.events.eventManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Four_Crystal_Plugin extends JavaPlugin {
    @Override
    public void onEnable() {
        // This runs first because the listener, the command and the recipe all read the templates
        // it fills.
        PluginItems.init();
        getServer().getPluginManager().registerEvents(new eventManager(this), this);
        getCommand("givecrystal").setExecutor(new PluginCommands());
        RecipeManager.createTotemRecipe();
    }
    @Override
    public void onDisable() {

    }
    /**
     * The delay is counted in server ticks, at 20 per second, so 1200 is one minute. The online
     * check skips players who left in the meantime.
     */
    public void sendMessageAfterDelay(Player player, String message, long delay) {
        Bukkit.getScheduler().scheduleSyncDelayedTask(this, () -> {
            if (player.isOnline()) {
                player.sendMessage(message);
            }
        }, delay);
    }
}
