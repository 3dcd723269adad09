/*
 * Starts the plugin by registering the soup listener, making sure the four soup settings exist in
 * the config and writing it to disk. It also answers three commands: "FastSoup" and "SFS" send the
 * same info lines, and "Soup" turns every bowl in the sender's inventory into mushroom soup. The
 * config keys set here are the ones the listener reads on each interact.
 */
package me.Sticky.FastSoup;

import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FastSoupMain extends JavaPlugin {

    /**
     * Logs through the server's shared "Minecraft" logger rather than a logger of the plugin's
     * own.
     */
    public final Logger log = Logger.getLogger("Minecraft");
   
    @Override
    public void onEnable(){
        log.info("[SFS] StickyFastSoup is enabled.");
        
        PluginManager pm = this.getServer().getPluginManager();
          pm.registerEvents(new FastSoupListener(this), this);
          
          // If any one key is missing, all four are reset, so a saved Heal-Amount of 4 with
          // Feed-Amount absent becomes 7 again.
          if(!getConfig().contains("Soup Heal") || !getConfig().contains("Heal-Amount") || !getConfig().contains("Soup Feed") || !getConfig().contains("Feed-Amount")){
              log.info("Error 1: Problem With Config");
              
            getConfig().set("Soup Heal", true);
            getConfig().set("Heal-Amount", 7);
            getConfig().set("Soup Feed", true);
            getConfig().set("Feed-Amount", 6);
            log.info("Error 1 Fixed :)");
        } 
          else 
              log.info("Fast Soup Is Ready :)");
          
          getConfig().options().copyDefaults(true);
          // Writes the config to disk so the keys set above appear in the file for later editing.
          saveConfig();
         
  }     
      
    /**
     * Labels are compared case-insensitively; returning false for an unmatched label lets Bukkit
     * show the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args){
       // Only players can use these commands; any other sender is refused before this cast.
       if(!(sender instanceof Player)) return false;
       Player player = (Player) sender;
        if(CommandLabel.equalsIgnoreCase("FastSoup")){
              player.sendMessage(ChatColor.AQUA + "Fast Soup Plugin Made By " + "RivenCobalt" + " & " + "Tamsin404");
            player.sendMessage(ChatColor.DARK_GRAY + "FastSoup Version:" + ChatColor.GREEN + " v0.5");        
            return true;
        }
        
          if(CommandLabel.equalsIgnoreCase("SFS")){
              player.sendMessage(ChatColor.AQUA + "Fast Soup Plugin Made By " + "RivenCobalt" + " & " + "Tamsin404");
              player.sendMessage(ChatColor.DARK_GRAY + "FastSoup Version:" + ChatColor.GREEN + " v0.5");        
              return true;
          }
          
          if(CommandLabel.equalsIgnoreCase("Soup")){
              
              PlayerInventory inv = player.getInventory();
              // Sent before the search, so it appears even when the inventory holds no bowls at
              // all.
              player.sendMessage(ChatColor.GOLD + "You've Refilled Your Soups!");
              Map<Integer, ? extends ItemStack> bowls=inv.all(Material.BOWL); 
              for(Map.Entry<Integer, ? extends ItemStack> soup :bowls.entrySet()){
              ItemStack stack = soup.getValue();
              // Only the item type changes, so each stack keeps its amount; setItem then writes it
              // back into the same slot given by the map key.
              stack.setType(Material.MUSHROOM_SOUP);
              inv.setItem(soup.getKey(), stack);
              }
              return true;
          } 
          return false;
    }
    }
