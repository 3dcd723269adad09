/*
 * Consumes a held mushroom soup on right-click to restore health, and at full health hunger, for
 * players with the use permission while the "Soup Heal" setting is on. Each interact event reads
 * the four soup settings from the plugin's config. It then tries the heal branches and, if soup is
 * still in hand, the feed branches. Any branch that applies replaces the held item with type id
 * 281.
 */
package me.Sticky.FastSoup;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class FastSoupListener implements Listener {

    /**
     * Kept to reach the plugin's config on every event, so values changed in the loaded config
     * take effect on the next click.
     */
    public FastSoupMain plugin;
    public FastSoupListener(FastSoupMain plugin){
        this.plugin = plugin;
    }
    
    @EventHandler
    public void onDrink(PlayerInteractEvent event){
        final Player player = event.getPlayer();
        Action action = event.getAction();
        // These keys must match the ones FastSoupMain writes on enable; both listener and plugin
        // share the same config object.
        final boolean SoupHeal = plugin.getConfig().getBoolean("Soup Heal");
        final boolean SoupFeed = plugin.getConfig().getBoolean("Soup Feed");
        final int HealAmount = plugin.getConfig().getInt("Heal-Amount");
        final int FeedAmount = plugin.getConfig().getInt("Feed-Amount");
        
      if (SoupHeal){
          if(player.hasPermission("StickyFastSoup.Use")){
       if ((action == Action. RIGHT_CLICK_BLOCK || action == Action.RIGHT_CLICK_AIR) && player.getItemInHand().getType() == Material.MUSHROOM_SOUP){  
           
           // Tops health up to exactly 20 when one dose would reach or pass it: with HealAmount 7,
           // health 15 is at least 13, so it becomes 20 rather than 22.
           if(player.getHealth() >= 20 - HealAmount & player.getHealth() < 20)
           {
               
            	player.setHealth(player.getHealth() + (20 - player.getHealth()));
         		player.getItemInHand().setTypeId(281);

           }
           
           // Runs after the first branch, whose result of 20 can never pass this test, so one
           // click heals only once; with HealAmount 7, health 10 becomes 17.
           if (player.getHealth() < 20 - HealAmount){
            	player.setHealth(player.getHealth() + HealAmount);
         		player.getItemInHand().setTypeId(281);
           }
           
           // Feeding needs health already at 20 and the soup still in hand, so a click that heals
           // from 18 to 20 (HealAmount 7) does not also feed.
           if (SoupFeed && player.getItemInHand().getType() == Material.MUSHROOM_SOUP){
        	   
               // Same cap as healing: with FeedAmount 6, food 16 is at least 14, so it becomes 20
               // instead of 22.
               if(player.getHealth() == 20 & player.getFoodLevel() < 20 & player.getFoodLevel() >= 20 - FeedAmount)
               {
            	player.setFoodLevel(player.getFoodLevel() + (20 - player.getFoodLevel()));
            	player.getItemInHand().setTypeId(281);
                  	    }
             
           
             // Below the cap a full dose is added: with FeedAmount 6, food 10 is under 14 and
             // becomes 16.
             if(player.getHealth() == 20  & player.getFoodLevel() < 20 - FeedAmount)
           {
                  player.setFoodLevel(player.getFoodLevel() + FeedAmount);
                  player.getItemInHand().setTypeId(281);
           }
           
       }
           // end of the soup feed boolean if statement
           
       
         		
         	} 
          
        
       }
       }
      
      }
        
}
