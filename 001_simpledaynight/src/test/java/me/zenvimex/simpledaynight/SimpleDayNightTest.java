/*
 * Checks the /s subcommands and the day and night signs through the shared test server, comparing
 * the player's messages with the world's time or given watch after each line typed or sign
 * clicked.
 */
package me.zenvimex.simpledaynight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.bukkit.PluginTestCase;
import org.junit.Test;

public class SimpleDayNightTest extends PluginTestCase {
	/**
	 * Prefix of the command replies; its § colour codes must match the plug-in's text exactly.
	 */
	private static final String PREFIX = "§7[§aSimple§6Day§0Night§7]";

	@Test
	public void dayMakesDay() {
		assertTimeAfter("/s d", 1000, PREFIX + "§6 You put the day.");
	}

	@Test
	public void nightMakesNight() {
		assertTimeAfter("/s n", 14000, PREFIX + "§6 You put the night.");
	}

	@Test
	public void reloadSavesTheConfig() {
		assertEquals(Arrays.asList(PREFIX + "§6 Plugin§9 has been reload with§a succes"), type("/s reload"));
		assertTrue(config().isFile());
	}

	@Test
	public void helpListsTheCommands() {
		List<String> help = type("/s help");
		assertEquals(6, help.size());
		assertEquals("§c----------[§4SimpleDayNight Help§c]----------", help.get(0));
		assertEquals("§b/s itemn :§6 Give a watch to make a night! (Fixed in next update).", help.get(5));
	}

	@Test
	public void itemDayGivesTheWatchAndMakesDay() {
		// The world's time starts at 0, so starting at 14000 lets the expected 1000 show a change.
		world.setTime(14000);
		assertTimeAfter("/s itemd", 1000, PREFIX + "§6 Giving Watch To Make a day!", PREFIX + "§a You have make day!");
		assertWatch("§a§lMake A Day !");
	}

	@Test
	public void itemNightGivesTheWatchAndMakesNight() {
		assertTimeAfter("/s itemn", 14000, PREFIX + "§6 Giving Watch To Make a night!", PREFIX + "§a You have make night!");
		assertWatch("§a§lMake A Night !");
	}

	@Test
	public void withoutOneSubcommandAnyoneIsToldHowToUseIt() {
		player.setOp(false);
		// A bare /s and a line with two arguments both get the usage reply from a non-op, and must
		// still be cancelled.
		for (String line : new String[] {"/s", "/s d n"}) {
			assertEquals(Arrays.asList(PREFIX + "§c Please use /s <command>"), type(line));
		}
		assertEquals(0, world.getTime());
	}

	@Test
	public void aDayOrNightSignGetsTheHeaderAndMakesDayOrNightWhenClicked() {
		world.setTime(14000);
		// Writing [Day] rewrites the first line and fills the next two; the later click sets 1000
		// and tells the player.
		assertArrayEquals(new String[] {"§a[SDN day]", "§3Click here", "§eMaking Day", ""}, clickSign("[Day]", "§6You Put The Day!"));
		assertEquals(1000, world.getTime());
		assertEquals("§a[SDN night]", clickSign("[Night]", "§6You Put The Night!")[0]);
		assertEquals(14000, world.getTime());
	}

	@Test
	public void anotherSignIsLeftAsWrittenAndItsClickChangesNothing() {
		assertArrayEquals(new String[] {"hello", "", "", ""}, clickSign("hello"));
		assertEquals(0, world.getTime());
	}
}
