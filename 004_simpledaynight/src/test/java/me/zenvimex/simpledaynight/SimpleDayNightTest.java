/*
 * Checks the /s subcommands of the single command listener: the saved and reloaded config, day,
 * night, the four-line help, and the silent cancelling of a bare or non-op command.
 */
package me.zenvimex.simpledaynight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.PluginTestCase;
import org.junit.Test;

public class SimpleDayNightTest extends PluginTestCase {
  private static final String PREFIX = "§7[§aSimple§6Day§0Night§7]";

  @Test
  public void enablingSavesTheConfigAndReloadReadsAChangedOne() throws IOException {
    assertTrue(config().isFile());
    // Overwrites the saved file, so the reload must read it from the data folder rather than the
    // jar.
    writeConfig("greeting: hello\n");
    type("/s reload");
    assertEquals("hello", plugin.getConfig().getString("greeting"));
  }

  @Test
  public void dayMakesDay() {
    // Starts at 6000, since day sets 0 here and the world's time already starts there.
    world.setTime(6000);
    assertTimeAfter("/s d", 0, PREFIX + "§6 You put the day.");
  }

  @Test
  public void nightMakesNight() {
    assertTimeAfter("/s n", 14000, PREFIX + "§6 You put the night.");
  }

  @Test
  public void helpListsTheCommands() {
    List<String> help = type("/s help");
    assertEquals(4, help.size());
    assertEquals("§c----------[§4SimpleDayNight Help§c]----------", help.get(0));
    assertEquals("§b/s reload :§6 Reload plugin/config.", help.get(3));
  }

  @Test
  public void aBareCommandOrANonOpsIsCancelledWithNoReply() {
    assertTrue(type("/s").isEmpty());
    player.setOp(false);
    assertTrue(type("/s d").isEmpty());
    assertEquals(0, world.getTime());
  }
}
