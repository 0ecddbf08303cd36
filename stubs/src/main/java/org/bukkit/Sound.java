// Stand-in for Bukkit's Sound, not the real API.
package org.bukkit;

public enum Sound {
    ENTITY_WARDEN_SONIC_BOOM
}
