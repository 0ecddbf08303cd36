// Stand-in for Bukkit's JavaPlugin, not the real API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    // The commands that plugin.yml declares; null for any other name.
    public Command getCommand(String name) {
        return getServer().getPluginCommand(name);
    }
}
