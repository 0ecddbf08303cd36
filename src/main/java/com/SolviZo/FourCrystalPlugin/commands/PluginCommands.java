/*
 * Handles the givecrystal command, which gives an operator one of the four crystal templates,
 * chosen by the first argument. Non-player senders are refused before anything else. With no
 * argument the player gets a usage line, and an unrecognised argument does nothing at all.
 */
package com.SolviZo.FourCrystalPlugin.commands;

import com.SolviZo.FourCrystalPlugin.CustomItems.PluginItems;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PluginCommands implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The pattern binds the sender as player for every later step, which is why the console is
        // turned away here.
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can use that command");
            return true;
        }
        // The name is compared case-insensitively, so it matches the givecrystal name registered
        // in onEnable.
        if (cmd.getName().equalsIgnoreCase("giveCrystal")) {
            if (args.length >= 1) {
                // The argument is lowercased first, so EXPLODE or Explode also match. The op check
                // sits inside each branch, so a non-op asking for an unknown type gets no reply.
                if (args[0].toLowerCase().equals("explode")) {
                    if (player.isOp()) {
                        player.getInventory().addItem(PluginItems.explodeCrystal);
                    } else {
                        player.sendMessage("THIS IS AN OP ONLY COMMAND");
                    }

                } else if (args[0].toLowerCase().equals("totemcrystal")) {
                    if (player.isOp()) {
                        player.getInventory().addItem(PluginItems.totemCrystal);
                    } else {
                        player.sendMessage("THIS IS AN OP ONLY COMMAND");
                    }
                } else if (args[0].toLowerCase().equals("wardencrystal")) {
                    if (player.isOp()) {
                        player.getInventory().addItem(PluginItems.wardenCrystal);
                    } else {
                        player.sendMessage("THIS IS AN OP ONLY COMMAND");
                    }
                } else if (args[0].toLowerCase().equals("empowercrystal")) {
                    if (player.isOp()) {
                        player.getInventory().addItem(PluginItems.empowerCrystal);
                    } else {
                        player.sendMessage("THIS IS AN OP ONLY COMMAND");
                    }
                }
            } else {
                player.sendMessage("/giveCrystal <crystal type>");
            }
        }
        // Always returns true, including for refusals, so Bukkit never shows its own usage
        // message.
        return true;
    }
}
