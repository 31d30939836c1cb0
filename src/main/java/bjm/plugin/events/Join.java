/*
 * Two listeners on the same join event: one sends the joining player a private multi-line greeting
 * and an optional title, and the other replaces the server-wide join broadcast with a configured
 * message for players holding bjm.join.
 */
package bjm.plugin.events;

import bjm.plugin.BJM;
import bjm.plugin.tools.Utils;

import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {

	@EventHandler
	public void JoinMessage(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		FileConfiguration config = BJM.getConfiguration();
	    
		// PlaceholderAPI placeholders are filled for the whole list before the ENABLED check, then
		// each line gets %player% and the %1% and %2% arrow symbols replaced.
		List<String> msgs = PlaceholderAPI.setPlaceholders(p, config.getStringList(Utils.color("PERSONAL-MESSAGE.FORMAT")));
		
		if (config.getBoolean("PERSONAL-MESSAGE.ENABLED")) {
			for(String msg:msgs) {
				msg = msg.replace("%player%", p.getName());
				msg = msg.replace("%1%", "»");
				msg = msg.replace("%2%", "«");
				
				p.sendMessage(Utils.color(msg));
				
			}
		}
		
		if (config.getBoolean("PERSONAL-MESSAGE.TITLE.ENABLED")) {
			// %player% is replaced before PlaceholderAPI runs, for the title and the subtitle
			// alike.
			String title = config.getString(Utils.color("PERSONAL-MESSAGE.TITLE.1")).replace("%player%", p.getName());
			title = PlaceholderAPI.setPlaceholders(p, title);
			
			String subtitle = config.getString(Utils.color("PERSONAL-MESSAGE.TITLE.2")).replace("%player%", p.getName());
			subtitle = PlaceholderAPI.setPlaceholders(p, subtitle);
			
			Utils.sendTitles(p, title, subtitle );
		}
		
	}
	
	@EventHandler
	public void JoinPlayer(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		FileConfiguration config = BJM.getConfiguration();
		
		// Cleared first, so that without the permission or with JOIN.ENABLED false no join line is
		// broadcast at all.
		e.setJoinMessage(null);
		
		if (p.hasPermission("bjm.join")) {
            if (config.getBoolean("JOIN.ENABLED")) {
                String send = config.getString(Utils.color("JOIN.MESSAGE"));
                send = PlaceholderAPI.setPlaceholders(e.getPlayer(), send);
                e.setJoinMessage(Utils.color(send));
                
            }
		}
	}
}
