// Stand-in for a Minecraft server and the Bukkit API's Server: it enables one plug-in, and each line
// of standard input acts as the one online player.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Player player;
	public final JavaPlugin plugin;
	private final PluginManager pluginManager = new PluginManager();
	private final Set<String> commands = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
	private final PrintStream out;

	// Reads the plug-in's plugin.yml (name, main, commands), creates its main class and enables it.
	@SuppressWarnings("unchecked")
	public Server(File pluginFile, PrintStream out) throws Exception {
		this.out = out;
		player = new Player(out);
		URLClassLoader loader = new URLClassLoader(new URL[] { pluginFile.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		// Only the command names are taken; Bukkit also registers each command's aliases from
		// plugin.yml.
		if (description.get("commands") != null) {
			commands.addAll(((Map<String, Object>) description.get("commands")).keySet());
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File("plugins", (String) description.get("name")));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// Acts on each line as the player, then prints the player's health, food level and inventory;
	// returns the last of these.
	public String handle(String... lines) throws Exception {
		String state = null;
		for (String line : lines) {
			String[] words = line.trim().split(" +");
			PlayerInventory inventory = player.getInventory();
			switch (words[0]) {
			case "health":
				player.setHealth(Integer.parseInt(words[1]));
				break;
			case "food":
				player.setFoodLevel(Integer.parseInt(words[1]));
				break;
			case "slot":
				inventory.setItem(Integer.parseInt(words[1]), new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
				break;
			case "perm":
				player.permissions.add(words[1]);
				break;
			case "click":
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[1])));
				break;
			default:
				if (words[0].startsWith("/") && commands.contains(words[0].substring(1))) {
					// The result is ignored and no permission from plugin.yml is checked; Bukkit
					// tests the command's permission first and sends its usage text when onCommand
					// returns false.
					plugin.onCommand(player, new Command(), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
				} else {
					out.println("Unknown command.");
				}
			}
			state = "health " + (int) player.getHealth() + ", food " + player.getFoodLevel();
			for (int slot = 0; slot < inventory.getSize(); slot++) {
				ItemStack item = inventory.getItem(slot);
				if (item != null) {
					state += ", slot " + slot + " " + item.getType() + " " + item.getAmount();
				}
			}
			out.println(state);
		}
		return state;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		Server server = new Server(new File(args[0]), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.handle(line);
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
		}
	}
}
