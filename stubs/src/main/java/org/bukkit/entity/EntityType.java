// Stand-in for Bukkit's EntityType, not the real API.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, ZOMBIE, EVOKER, WITHER, ENDER_DRAGON, WARDEN, RAVAGER
}
