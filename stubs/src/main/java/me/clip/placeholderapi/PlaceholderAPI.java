// Stand-in for PlaceholderAPI: it fills in %player_name%.
package me.clip.placeholderapi;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.entity.Player;

public class PlaceholderAPI {

	public static String setPlaceholders(Player player, String text) {
		// Other placeholders stay unexpanded, unlike PlaceholderAPI's registered expansions.
		return text.replace("%player_name%", player.getName());
	}

	public static List<String> setPlaceholders(Player player, List<String> text) {
		return text.stream().map(line -> setPlaceholders(player, line)).collect(Collectors.toList());
	}
}
