/*
 * Checks that enabling the plug-in registers the minecraft:totem recipe and binds givecrystal to
 * PluginCommands. It also checks that the command refuses non-ops and the console, prints usage
 * with no argument and ignores an unknown crystal name. An op gets each named crystal as an echo
 * shard, whatever the case of label and argument.
 */
package com.SolviZo.FourCrystalPlugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.SolviZo.FourCrystalPlugin.commands.PluginCommands;

import org.bukkit.NamespacedKey;
import org.junit.jupiter.api.Test;

class GiveCrystalTest extends StandInServerTest {
    @Test
    void enablingRegistersTheTotemRecipeAndBindsTheCommand() {
        assertNotNull(server.getRecipe(NamespacedKey.minecraft("totem")));
        assertInstanceOf(PluginCommands.class, server.getPluginCommand("givecrystal").getExecutor());
    }

    @Test
    void giveCrystalGivesAnOpTheNamedCrystal() throws Exception {
        // The inv line prints nothing, so the refused command gave no item.
        assertEquals("[to Steve] THIS IS AN OP ONLY COMMAND\n", type("/givecrystal explode", "inv"));
        assertEquals("[to CONSOLE] Only players can use that command\n", type("givecrystal explode"));
        assertEquals("[to Steve] /giveCrystal <crystal type>\n", type("op", "/givecrystal"));
        assertEquals("", type("/givecrystal bogus", "inv"));
        // Mixed case in both label and argument still gives the explosion crystal in slot 0.
        type("/GiveCrystal EXPLODE", "/givecrystal totemcrystal", "/givecrystal wardencrystal", "/givecrystal empowercrystal");
        assertEquals("""
                0 ECHO_SHARD x1 §6Explosion Crystal
                1 ECHO_SHARD x1 §6Totem Crystal
                2 ECHO_SHARD x1 §6Warden Crystal
                3 ECHO_SHARD x1 §6Empower Crystal
                """, type("inv"));
    }
}
