/*
 * Turns a right-click with mushroom soup into instant healing and, for a player already at full
 * health, feeding, then swaps the soup for an empty bowl. The plugin passed to the constructor is
 * used only to read four config values on every interact event, and health and food are both
 * capped at 20.
 */
package me.Sticky.FastSoup;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class FastSoupListener implements Listener {

	public FastSoupMain plugin;
	public FastSoupListener(FastSoupMain plugin) {
		this.plugin = plugin;
    }
	
@EventHandler
public void onDrink(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        Action action = event.getAction();
        boolean SH = plugin.getConfig().getBoolean("Soup Heal");
        boolean SF = plugin.getConfig().getBoolean("Soup Feed");
        int HA = plugin.getConfig().getInt("Heal-Amount");
        int FA = plugin.getConfig().getInt("Feed-Amount");
        // Feeding sits inside this check, so with Soup Heal off nothing happens, even if Soup Feed
        // is on.
        if(SH && player.hasPermission("StickyFastSoup.Use"))
            if(action == Action.RIGHT_CLICK_BLOCK || action == Action.RIGHT_CLICK_AIR)
if(player.getItemInHand().getType() == Material.MUSHROOM_SOUP){           
// With Heal-Amount 7, health 15 lies between 13 and 20, so it is topped up to exactly 20 rather
// than 22.
if((player.getHealth() > 20 - HA) & (player.getHealth() < 20))
{
	player.setHealth(player.getHealth()+ (20-player.getHealth()));
// 281 is the item id of an empty bowl
player.getItemInHand().setTypeId(281);
}
          if(player.getHealth() == 20 - HA){
   player.setHealth(20);
player.getItemInHand().setType(Material.BOWL);
}
      // The three health checks are not else-if, but each one that heals leaves health at 20 or
      // below 20 - HA, so no later one matches: health 5 becomes 12 here.
      if((player.getHealth() < 20 - HA))
{
player.setHealth(player.getHealth() + HA);
player.getItemInHand().setTypeId(281);	
}

// Feeding only happens once health is already 20 and the soup is still in hand, so a soup goes to
// healing first and only feeds a player who was at full health.
if(SF && player.getItemInHand().getType() == Material.MUSHROOM_SOUP)    {
// The same three-way split applies to food; with Feed-Amount 6, food 16 fills to 20, food 14
// reaches exactly 20 and food 10 becomes 16.
if((player.getHealth() == 20) & (player.getFoodLevel() < 20) & (player.getFoodLevel() > 20 - FA))
{
	player.setFoodLevel(player.getFoodLevel()+ (20-player.getFoodLevel()));
player.getItemInHand().setTypeId(281);
}
          if((player.getHealth() == 20) & (player.getFoodLevel() == 20 - FA)){
   player.setFoodLevel(20);
player.getItemInHand().setType(Material.BOWL);
}
      if((player.getHealth() == 20) & (player.getFoodLevel() < 20 - FA))
{
player.setFoodLevel(player.getFoodLevel() + FA);
player.getItemInHand().setTypeId(281);	
}
                                }
                              }
                            }
                          }
