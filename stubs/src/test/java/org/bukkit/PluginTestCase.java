// What the plug-in's tests share (not a stand-in): a server that loads the plug-in from the test's class path,
// through the loading code of the console server.
package org.bukkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

public abstract class PluginTestCase {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected final Server server = new Server();
	protected final Player player = server.getPlayer();
	protected final World world = player.getWorld();
	protected JavaPlugin plugin;

	@Before
	public void load() throws Exception {
		plugin = server.load(getClass().getClassLoader(), folder.getRoot());
	}

	// Types a line that the plug-in must cancel, and returns what the player is told.
	protected List<String> type(String line) {
		player.getMessages().clear();
		assertTrue(server.command(line));
		return player.getMessages();
	}

	// Types a line that the plug-in must cancel; the player is told the answer, and the world's time is then the given one.
	protected void assertTimeAfter(String line, long time, String... answer) {
		assertEquals(Arrays.asList(answer), type(line));
		assertEquals(time, world.getTime());
	}

	// Writes a sign and right-clicks it, and returns the lines that the sign keeps; the player is told the answer.
	protected String[] clickSign(String line0, String... answer) {
		String[] lines = server.sign(line0);
		player.getMessages().clear();
		server.click();
		assertEquals(Arrays.asList(answer), player.getMessages());
		return lines;
	}

	protected File config() {
		return new File(plugin.getDataFolder(), "config.yml");
	}

	protected void writeConfig(String yaml) throws IOException {
		config().getParentFile().mkdirs();
		Files.write(config().toPath(), yaml.getBytes(StandardCharsets.UTF_8));
	}

	protected void assertWatch(String name) {
		ItemStack[] items = player.getInventory().getContents();
		assertEquals(1, items.length);
		assertEquals(Material.WATCH, items[0].getType());
		assertEquals(name, items[0].getItemMeta().getDisplayName());
	}
}
