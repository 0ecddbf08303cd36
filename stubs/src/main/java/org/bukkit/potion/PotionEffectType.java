// Stand-in for Bukkit's PotionEffectType, not the real API.
package org.bukkit.potion;

public enum PotionEffectType {
    STRENGTH, SPEED, HASTE
}
