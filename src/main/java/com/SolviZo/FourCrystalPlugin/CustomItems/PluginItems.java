/*
 * Builds the plugin's five custom item templates and publishes them through public static fields
 * that the command, recipe and event code read. init must run before any of those readers, because
 * each field stays null until its builder runs. Four templates are echo shards with a display
 * name, lore and a hidden Lure enchantment. The fifth is a plain amethyst shard used as a crafting
 * ingredient. Other code recognises a held crystal by comparing its ItemMeta with the matching
 * template's meta, so the name, lore and enchantment set here act as the item's identity.
 */
package com.SolviZo.FourCrystalPlugin.CustomItems;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PluginItems implements Listener {
    /**
     * Shared templates, filled by init and then handed to inventories, drop lists and the totem
     * recipe.
     */
    public static ItemStack explodeCrystal;
    public static ItemStack totemCrystal;
    public static ItemStack totemCrafter;
    public static ItemStack wardenCrystal;
    public static ItemStack empowerCrystal;
    /**
     * The order among the builders does not matter, since each one writes only its own field and
     * reads no other.
     */
    public static void init() {
        createexplodeCrystal();
        createTotemCrafter();
        createTotemCrystal();
        createWardenCrystal();
        createEmpowerCrystal();
    }
    //Click On A Block Within Range And It Will Cause An Explosion
    private static void createexplodeCrystal() {
        ItemStack item = new ItemStack(Material.ECHO_SHARD, 1);
        ItemMeta meta = item.getItemMeta();
        // The name and lore must stay exactly as eventManager compares them. Because that
        // comparison uses this template's own meta, editing the text changes both sides together,
        // but crystals already in players' hands would stop matching.
        meta.setDisplayName("§6Explosion Crystal");
        List<String> lore = new ArrayList<>();
        lore.add("§1One Of The Four Special Crystals!");
        lore.add("§7Press Right Click To Do Explosion");
        meta.setLore(lore);
        // Passing true for ignoreLevelRestriction lets level 6 exceed Lure's normal maximum.
        // HIDE_ENCHANTS keeps the enchantment out of the tooltip while the item still looks
        // enchanted.
        meta.addEnchant(Enchantment.LURE, 6, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        // getItemMeta hands back a copy, so the edits above only reach the stack once the meta is
        // written back here.
        item.setItemMeta(meta);
        PluginItems.explodeCrystal = item;
    }
    //A Crafting Material
    private static void createTotemCrafter() {
        ItemStack item = new ItemStack(Material.AMETHYST_SHARD, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§6Totem Crafter");
        List<String> lore = new ArrayList<>();
        lore.add("§7Used To Craft A Totem Of Undying!!");
        meta.setLore(lore);
        // The crafter gets no enchantment, so its meta differs from every crystal's, and
        // RecipeManager accepts it only as an exact match.
        item.setItemMeta(meta);
        PluginItems.totemCrafter = item;
    }
    //Generate A Totem Crafter Every 60 Minutes
    private static void createTotemCrystal() {
        ItemStack item = new ItemStack(Material.ECHO_SHARD, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§6Totem Crystal");
        List<String> lore = new ArrayList<>();
        lore.add("§1One Of The Four Special Crystals!");
        lore.add("§7Press Right Click Every 60 Minutes");
        lore.add("§7To Get The Totem Crafter");
        meta.setLore(lore);
        meta.addEnchant(Enchantment.LURE, 6, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);
        PluginItems.totemCrystal = item;
    }
    //Shoot A Sonic Boom Every 10 Seconds
    private static void createWardenCrystal() {
        ItemStack item = new ItemStack(Material.ECHO_SHARD, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§6Warden Crystal");
        List<String> lore = new ArrayList<>();
        lore.add("§1One Of The Four Special Crystals!");
        lore.add("§7Press Right Click Every 10 Seconds");
        lore.add("§7To Shoot A Sonic Boom");
        meta.setLore(lore);
        meta.addEnchant(Enchantment.LURE, 6, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);
        PluginItems.wardenCrystal = item;
    }
    //Gives Powerful Effects Every 5 Minutes
    private static void createEmpowerCrystal() {
        ItemStack item = new ItemStack(Material.ECHO_SHARD, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§6Empower Crystal");
        List<String> lore = new ArrayList<>();
        lore.add("§1One Of The Four Special Crystals!");
        lore.add("§7Press Right Click Every 5 minutes");
        lore.add("§7To Get Powerful Effects");
        meta.setLore(lore);
        meta.addEnchant(Enchantment.LURE, 6, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);
        PluginItems.empowerCrystal = item;
    }
}
