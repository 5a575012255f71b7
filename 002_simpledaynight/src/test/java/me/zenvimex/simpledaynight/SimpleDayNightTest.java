/*
 * Checks the separate top-level commands, storm and sun among them, and the four sign kinds
 * through the shared test server, comparing the player's messages with the world's time, storm or
 * given watch.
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
	 * Prefix of the command replies; its § colour codes must match exactly.
	 */
	private static final String PREFIX = "§7[§aSimple§6Day§0Night§7]";

	@Test
	public void dayMakesDay() {
		assertTimeAfter("/d", 1000, PREFIX + "§6 You put the day.");
	}

	@Test
	public void nightMakesNight() {
		assertTimeAfter("/n", 14000, PREFIX + "§6 You put the night.");
	}

	@Test
	public void reloadSavesTheConfig() {
		assertEquals(Arrays.asList(PREFIX + "§6 Plugin§9 has been reload with§a succes"), type("/reloadsdn"));
		assertTrue(config().isFile());
	}

	@Test
	public void helpListsTheCommands() {
		List<String> help = type("/helpsdn");
		assertEquals(8, help.size());
		assertEquals("§c----------[§4SimpleDayNight Help§c]----------", help.get(0));
		assertEquals("§b/reloadsdn :§6 Reload plugin/config.", help.get(3));
		assertEquals("§b/sun :§6 Make a sun and remove a storm", help.get(7));
	}

	@Test
	public void itemDayGivesTheWatchAndMakesDay() {
		world.setTime(14000);
		assertTimeAfter("/itemd", 1000, PREFIX + "§6 Giving Watch To Make a day!", PREFIX + "§a You have make day!");
		assertWatch("§a§lMake A Day !");
	}

	@Test
	public void itemNightGivesTheWatchAndMakesNight() {
		assertTimeAfter("/itemn", 14000, PREFIX + "§6 Giving Watch To Make a night!", PREFIX + "§a You have make night!");
		assertWatch("§a§lMake A Night !");
	}

	@Test
	public void stormStartsAStorm() {
		assertEquals(Arrays.asList(PREFIX + "§6 You put the storm, and you remove a sun !"), type("/storm"));
		assertTrue(world.hasStorm());
	}

	@Test
	public void sunEndsTheStorm() {
		// Starts with a storm, since the world has none by default and /sun must be seen to end
		// one.
		world.setStorm(true);
		assertEquals(Arrays.asList(PREFIX + "§6 You put the sun, and you remove a storm !"), type("/sun"));
		assertFalse(world.hasStorm());
	}

	@Test
	public void aNonOpsCommandIsLeftToTheServer() {
		player.setOp(false);
		// Calls the server directly, because type would fail on an uncancelled line; false means
		// the plug-in left /d to the server.
		assertFalse(server.command("/d"));
		assertTrue(player.getMessages().isEmpty());
		assertEquals(0, world.getTime());
	}

	@Test
	public void eachSignGetsTheHeaderAndDoesWhatItSaysWhenClicked() {
		world.setTime(14000);
		assertArrayEquals(new String[] {"§a[SDN day]", "§bClick here", "§eMaking Day", ""}, clickSign("[Day]", "§6You Put The Day!"));
		assertEquals(1000, world.getTime());
		assertEquals("§a[SDN night]", clickSign("[Night]", "§6You Put The Night!")[0]);
		assertEquals(14000, world.getTime());
		// Storm and sun signs toggle the weather in turn; each click's message lacks the prefix
		// that the matching command's reply has.
		assertEquals("§a[SDN storm]", clickSign("[Storm]", "§6You put the storm, and you remove a sun !")[0]);
		assertTrue(world.hasStorm());
		assertEquals("§a[SDN sun]", clickSign("[Sun]", "§6You put the sun, and you remove a storm !")[0]);
		assertFalse(world.hasStorm());
	}

	@Test
	public void anotherSignIsLeftAsWrittenAndItsClickChangesNothing() {
		// A bracketed line the plug-in does not know stays as written, and its click sends nothing
		// and keeps the time at 0.
		assertArrayEquals(new String[] {"[Rain]", "", "", ""}, clickSign("[Rain]"));
		assertEquals(0, world.getTime());
	}
}
