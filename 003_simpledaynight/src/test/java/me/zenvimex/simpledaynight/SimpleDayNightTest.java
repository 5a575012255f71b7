/*
 * Checks the /sdn subcommands, the join greeting and turning the plug-in off and on; one helper
 * captures standard output while a line is typed, to compare what was printed on the console.
 */
package me.zenvimex.simpledaynight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.PluginTestCase;
import org.junit.Test;

public class SimpleDayNightTest extends PluginTestCase {
	private static final String PREFIX = "§7[§eSimpleDayNight§7]";

	// Types the line and returns what the plug-in printed on the console meanwhile.
	private String console(String line) {
		// Kept so that the finally block restores standard output even when type's assertion
		// fails.
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			type(line);
		} finally {
			System.setOut(console);
		}
		// Trimming drops println's line break, so a line that printed nothing gives an empty
		// string.
		return out.toString().trim();
	}

	@Test
	public void aJoiningPlayerIsGreetedWithTheConfigsMessageAfterReloads() throws IOException {
		assertEquals(Arrays.asList("Welcome! Type /sdn day or /sdn night to set the time."), player.getMessages());
		// The greeting is nested under config, then yml; the reload must pick up this changed
		// file.
		writeConfig("config:\n  yml: Hello again\n");
		type("/sdn reload");
		player.getMessages().clear();
		server.join();
		assertEquals(Arrays.asList("Hello again"), player.getMessages());
	}

	@Test
	public void dayMakesDay() {
		world.setTime(6000);
		// Starts at 6000, since day sets the time to 0 here.
		assertTimeAfter("/sdn day", 0, PREFIX + "§6 You put the day.");
	}

	@Test
	public void nightMakesNight() {
		assertTimeAfter("/sdn night", 14000, PREFIX + "§6 You put the night.");
	}

	@Test
	public void offDisablesThePlugin() {
		assertEquals("[SimpleDayNight] Disabled!", console("/sdn off"));
		assertEquals(Arrays.asList(PREFIX + "§c Disabled Plugin."), player.getMessages());
		// Once disabled, the plug-in no longer cancels /sdn night.
		assertFalse(server.command("/sdn night"));
	}

	@Test
	public void onLeavesTheEnabledPluginAsItIs() {
		assertEquals("", console("/sdn on"));
		assertEquals(Arrays.asList(PREFIX + "§a Enabled Plugin."), player.getMessages());
		assertTimeAfter("/sdn night", 14000, PREFIX + "§6 You put the night.");
	}

	@Test
	public void aBareCommandIsCancelledWithNoReply() {
		assertTrue(type("/sdn").isEmpty());
	}

	@Test
	public void withoutThePermissionTheTimeStaysAndThePlayerIsNotToldItChanged() {
		player.setOp(false);
		// No reply is expected, yet type still requires the line to be cancelled.
		assertTimeAfter("/sdn night", 0);
	}
}
