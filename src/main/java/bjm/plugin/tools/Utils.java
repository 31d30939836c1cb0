/*
 * Turns &-codes into Bukkit's § colour codes for chat text, and uses that for the players-only
 * refusal line and player titles.
 */
package bjm.plugin.tools;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Utils {

	public static String color(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}

	public static String consola() {
		return color("&cThis command can only be used by players.");
	}

	public static void sendTitles(Player player, String title, String subtitle) {
		player.sendTitle(color(title), color(subtitle));
	}
}
