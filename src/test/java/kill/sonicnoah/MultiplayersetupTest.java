/*
 * Drives the mod through the stub server: each test calls Main.loadMod, which runs the entrypoints
 * named in fabric.mod.json and returns a dispatcher holding their commands, then runs commands by
 * name. JUnit builds a fresh instance per test, so the entity list and inventory start empty. The
 * shared source stands at (10, 70, -5) with permission 2, and its player looks along (0, 0.6,
 * 0.8).
 */
package kill.sonicnoah;

import static org.junit.Assert.*;

import java.io.*;
import java.util.ArrayList;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.Test;

public class MultiplayersetupTest {
    private final ServerLevel level = new ServerLevel(new ArrayList<>());
    private final ServerPlayer player = new ServerPlayer(new Vec3(0, 0.6, 0.8));
    private final CommandSourceStack source = new CommandSourceStack(level, new Vec3(10, 70, -5), player, 2);

    @Test
    public void loadingTheModPrintsTheBootStamp() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Standard output is captured with autoflush so the startup message lands in the buffer,
        // and the real stream is put back before the assertion.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Main.loadMod();
        System.setOut(console);
        assertTrue(out.toString("UTF-8").contains("Vantor's Multiplayer Setup has activated! 🪐✨"));
    }

    @Test
    public void stabFiresFiveHundredMinecartsAlongTheViewOnlyForAPlayer() throws Exception {
        assertEquals(1, Main.loadMod().execute("stab", source));
        assertEquals(500, level.entities().size());
        // The expected numbers fit the source position plus 1.5 up and four times the view (y 70 +
        // 1.5 + 2.4 = 73.9, z -5 + 3.2 = -1.8), with motion of eight times the view (4.8, 6.4).
        level.entities().forEach(cart -> assertEquals("tnt_minecart at (10.00, 73.90, -1.80) moving (0.00, 4.80, 6.40)", cart.toString()));
        level.entities().clear();
        // With no player, getPlayerOrException throws IllegalStateException. At permission 1, the
        // dispatcher's requirement check rejects the command as unknown. Neither run may spawn
        // anything.
        assertThrows(IllegalStateException.class, () -> Main.loadMod().execute("stab", new CommandSourceStack(level, null, null, 4)));
        assertThrows(IllegalArgumentException.class, () -> Main.loadMod().execute("stab", new CommandSourceStack(level, null, player, 1)));
        assertTrue(level.entities().isEmpty());
    }

    @Test
    public void autogearReplacesTheInventoryWithTheLoadout() throws Exception {
        player.getInventory().setItem(20, new ItemStack("dirt"));
        assertThrows(IllegalArgumentException.class, () -> Main.loadMod().execute("autogear", new CommandSourceStack(level, null, player, 1)));
        assertEquals(1, Main.loadMod().execute("autogear", source));
        ItemStack[] slots = player.getInventory().items;
        assertNull(slots[20]);
        assertEquals(new ItemStack("enchanted_golden_apple", 64), slots[5]);
        assertEquals(new ItemStack("totem_of_undying"), slots[13]);
        assertEquals(new ItemStack("totem_of_undying"), player.equipment().get(EquipmentSlot.OFFHAND));
        assertEquals(255, (int) player.equipment().get(EquipmentSlot.HEAD).enchantments().get("aqua_affinity"));
    }
}
