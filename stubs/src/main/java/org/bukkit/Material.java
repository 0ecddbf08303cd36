// Stand-in for Bukkit's Material, not the real API: the materials the plug-in and the stand-in use.
package org.bukkit;

public enum Material {
    AIR, STONE, WATER, ECHO_SHARD, AMETHYST_SHARD, TOTEM_OF_UNDYING, GOLD_INGOT, EMERALD_BLOCK
}
