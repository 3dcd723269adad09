// Stand-in for the Bukkit API: chat colours, printed as § codes.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), DARK_GRAY('8'), GREEN('a'), GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
