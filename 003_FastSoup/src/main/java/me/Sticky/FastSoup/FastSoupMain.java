/*
 * On enable, the plugin registers the soup listener, makes sure "Heal Amount" exists in the config
 * (default 6) and writes the config to disk.
 */
package me.Sticky.FastSoup;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FastSoupMain extends JavaPlugin{
public final Logger log = Logger.getLogger("Minecraft");

@Override
public void onEnable() {
	log.info("[SFS] StickyFastSoup is enabled.");
	PluginManager pm = getServer().getPluginManager();
	pm.registerEvents(new FastSoupListener(this), this);
	getConfig().options().copyDefaults(true);
	// The listener is registered before this runs. That works because it reads the key only when
	// an event fires.
	if (!this.getConfig().contains("Heal Amount")) {
		this.getConfig().set("Heal Amount", 6);
	}
	this.saveConfig();
}
}
