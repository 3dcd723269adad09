/*
 * Starts the plugin by registering the soup listener, making sure the four soup settings exist in
 * the config and writing the config to disk, and it also answers two info commands.
 */
package me.Sticky.FastSoup;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FastSoupMain extends JavaPlugin{
	/**
	 * Logs go to the server's shared Minecraft logger, not to the plugin's own logger.
	 */
	public final Logger log = Logger.getLogger("Minecraft");

	
	@Override
	public void onEnable(){
	log.info("[SFS] StickyFastSoup is enabled.");
	PluginManager pm = getServer().getPluginManager();
	pm.registerEvents(new FastSoupListener(this),this);
	// If even one of the four keys is missing, all four are set to defaults, overwriting any
	// values that were already present.
	if(getConfig().contains("Soup Heal") && getConfig().contains("Heal-Amount") && getConfig().contains("Soup Feed") && getConfig().contains("Feed-Amount")){
		log.info("Fast Soup Is Ready :)");
	}
	else
	{
		log.info("Error 1: Problem With Config");
		getConfig().set("Soup Heal",true);
		getConfig().set("Heal-Amount",7);
		getConfig().set("Soup Feed",true);
		getConfig().set("Feed-Amount",6);
		log.info("Error 1 Fixed :)");
	}
	getConfig().options().copyDefaults(true);
	// Saving writes the keys to the config file, so on later starts they are found and this reset
	// is skipped.
	saveConfig();
}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		// Any sender, the console too, gets the messages.
		// Both labels send the same two messages and report the command as handled.
		if(commandLabel.equalsIgnoreCase("FastSoup"))
		{
			sender.sendMessage(ChatColor.AQUA + "Fast Soup Plugin Made By PluginDev & CoDev");
			sender.sendMessage(ChatColor.DARK_GRAY + "FastSoup Version:" + ChatColor.GREEN +" v0.8");
			return true;
		}
		else if(commandLabel.equalsIgnoreCase("SFS")) {
			sender.sendMessage(ChatColor.AQUA + "Fast Soup Plugin Made By PluginDev & CoDev");
			sender.sendMessage(ChatColor.DARK_GRAY + "FastSoup Version:" + ChatColor.GREEN +" v0.8");
		return true;
	}
		// Returning false for any other label lets Bukkit show the command's usage text.
		return false;
	}
}
