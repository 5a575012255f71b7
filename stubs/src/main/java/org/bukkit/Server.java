// Stand-in for Bukkit's Server and, run as a jar, a console Minecraft server with one world and one op player:
// java -jar stubs/target/stubs-1.0.jar <plug-in jar>, then a line for each thing the player does (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Player player = new Player(new World());
	/**
	 * Until a sign is written, a click hits a block whose state is null, unlike Bukkit, whose
	 * getState never gives null.
	 */
	private Block sign = new Block(null);
	private JavaPlugin plugin;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Takes no name and gives the one player, unlike Bukkit's getPlayer, which takes a name or id.
	 */
	public Player getPlayer() {
		return player;
	}

	// Loads the plug-in whose plugin.yml the class loader holds, gives it the data folder <folder>/<name>,
	// enables it and lets the op player join.
	public JavaPlugin load(ClassLoader loader, File folder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, (String) description.get("name")));
		pluginManager.enablePlugin(plugin);
		player.setOp(true);
		join();
		return plugin;
	}

	// The player types a chat command; true when a plug-in cancelled it, so the server leaves it alone.
	public boolean command(String line) {
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
		pluginManager.callEvent(event);
		return event.isCancelled();
	}

	// The player writes a sign, which keeps the lines as the handlers leave them.
	public String[] sign(String... text) {
		String[] lines = {"", "", "", ""};
		System.arraycopy(text, 0, lines, 0, Math.min(text.length, lines.length));
		pluginManager.callEvent(new SignChangeEvent(lines));
		sign = new Block(new Sign(lines));
		return lines;
	}

	public void click() {
		pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign));
	}

	public void join() {
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		File jar = new File(args[0]).getAbsoluteFile();
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}), jar.getParentFile());
		server.show();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			server.type(line.trim());
			server.show();
		}
		server.pluginManager.disablePlugin(server.plugin);
	}

	private void type(String line) {
		if (line.startsWith("/")) {
			if (!command(line)) {
				System.out.println("Unknown command. Type \"/help\" for help.");
			}
		} else if (line.startsWith("sign ")) {
			System.out.println("Sign: " + String.join(" | ", sign(line.substring(5).split("\\|"))));
		} else if (line.equals("click")) {
			click();
		} else if (line.equals("join")) {
			join();
		} else if (line.equals("op") || line.equals("deop")) {
			player.setOp(line.equals("op"));
		} else {
			System.out.println("Type /<command>, sign <line0>|<line1>|..., click, join, op or deop.");
		}
	}

	// Prints the messages that the player received, then the world's time and storm and the player's items.
	private void show() {
		for (String message : player.getMessages()) {
			System.out.println("[to player] " + message);
		}
		player.getMessages().clear();
		StringBuilder items = new StringBuilder();
		for (ItemStack item : player.getInventory().getContents()) {
			String name = item.getItemMeta().getDisplayName();
			items.append(' ').append(item.getType()).append(name == null ? "" : " \"" + name + "\"");
		}
		System.out.println("time " + player.getWorld().getTime() + ", storm " + player.getWorld().hasStorm() + ", items:" + items);
	}
}
