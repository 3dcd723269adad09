/*
 * When a player with the StickyFastSoup.Use permission right-clicks air or a block while holding
 * mushroom soup, their health rises by the configured amount, capped at 20. The held item then
 * becomes type id 281.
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
	public FastSoupListener(FastSoupMain fastsoup) {
		this.plugin = fastsoup;
	}
	
	@EventHandler
	public void onDrink(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		Action action = event.getAction();
		// The amount is looked up on each interaction.
		int healamount = plugin.getConfig().getInt("Heal Amount");
		
		if(player.hasPermission("StickyFastSoup.Use")) {
	    if(action == Action.RIGHT_CLICK_BLOCK || action == Action.RIGHT_CLICK_AIR) {
		if(player.getItemInHand().getType() == Material.MUSHROOM_SOUP) {
		// A full heal would reach or pass max health, so just top up to full
		if(player.getHealth() >= 20 - healamount & player.getHealth() < 20) {
			player.setHealth(player.getHealth()  + (20 - player.getHealth()));
			player.getItemInHand().setTypeId(281);
			}
		// This must follow the top-up check. If the order were swapped, health 10 would become 16
		// and then be topped up to 20 by the same click.
		if(player.getHealth() < 20 - healamount) {
		    player.setHealth(player.getHealth() + healamount);
			player.getItemInHand().setTypeId(281);
		}
	  }
	}
 }
}
}
