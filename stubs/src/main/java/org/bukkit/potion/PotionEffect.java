// Stand-in for Bukkit's PotionEffect, not the real API.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
