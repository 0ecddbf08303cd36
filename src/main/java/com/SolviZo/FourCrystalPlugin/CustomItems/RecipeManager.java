/*
 * Registers a shaped recipe that turns gold ingots, emerald blocks and the custom totem crafter
 * into a Totem of Undying. PluginItems.init must have run first, so that the crafter template
 * exists.
 */
package com.SolviZo.FourCrystalPlugin.CustomItems;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;

public class RecipeManager {
    public static void createTotemRecipe() {
        ShapedRecipe sr = new ShapedRecipe(NamespacedKey.minecraft("totem"), new ItemStack(Material.TOTEM_OF_UNDYING, 1));

        sr.shape("GGG", "EGE", " T ");

        sr.setIngredient('G', Material.GOLD_INGOT);
        sr.setIngredient('E', Material.EMERALD_BLOCK);
        // ExactChoice needs the slot item to match the crafter template, so a plain amethyst shard
        // is refused.
        sr.setIngredient('T', new RecipeChoice.ExactChoice(PluginItems.totemCrafter));

        Bukkit.addRecipe(sr);
    }
}
