// Stand-in for the Bukkit API: the one online player.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	public final Set<String> permissions = new HashSet<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final PrintStream out;
	private double health = 20;
	private int foodLevel = 20;

	public Player(PrintStream out) {
		this.out = out;
	}

	public void sendMessage(String message) {
		out.println(message);
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Any value is stored, whereas Bukkit throws IllegalArgumentException for health below zero or
	 * above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	// Slot 0 is the hand; an empty one holds air.
	public ItemStack getItemInHand() {
		ItemStack hand = inventory.getItem(0);
		return hand != null ? hand : new ItemStack(Material.AIR, 0);
	}
}
