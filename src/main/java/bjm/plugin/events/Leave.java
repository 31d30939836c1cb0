/*
 * Replaces the server's quit broadcast with the configured LEAVE.MESSAGE, filled in by
 * PlaceholderAPI, for players holding bjm.leave.
 */
package bjm.plugin.events;

import bjm.plugin.BJM;
import bjm.plugin.tools.Utils;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Leave implements Listener {
	
	@EventHandler
	public void LeavePlayer(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		FileConfiguration config = BJM.getConfiguration();
		
		// Cleared first, so a player without bjm.leave, or with LEAVE.ENABLED false, leaves with
		// no broadcast.
		e.setQuitMessage(null);
		
		if (p.hasPermission("bjm.leave")) {
            if (config.getBoolean("LEAVE.ENABLED")) {
                String send = config.getString(Utils.color("LEAVE.MESSAGE"));
                send = PlaceholderAPI.setPlaceholders(e.getPlayer(), send);
                e.setQuitMessage(Utils.color(send));
            }
		}
	}
}
