/*
 * Handles the bjm command for players, choosing a reply by the first argument, matched
 * case-insensitively: version info, a configuration reload guarded by the bjm.reload permission, a
 * help list, or an unknown-command notice. The reload and no-permission replies come from the
 * shared configuration, with %prefix% and %player% substituted before the text passes through
 * Utils.color.
 */
package bjm.plugin.commands;

import bjm.plugin.BJM;
import bjm.plugin.tools.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class cmd_bjm implements CommandExecutor {

    private BJM plugin;

    public cmd_bjm(BJM plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders get a message and false, which makes Bukkit show
        // the command's usage text.
        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(Utils.consola());
            return false;
        }
        
        Player p = (Player) sender;
        
        // Fetched before any reload; the reload branch reads its reply from the reloaded one.
        FileConfiguration config = BJM.getConfiguration();
        
        if (args.length > 0) {
		// "ver" and "version" are aliases, as are "help" and "ayuda" further down.
		if (args[0].equalsIgnoreCase("ver") || args[0].equalsIgnoreCase("version")) {			
	        	p.sendMessage(Utils.color(""));
	            p.sendMessage(Utils.color("&fThe plugin version is: &a" + this.plugin.version));
	            p.sendMessage(Utils.color(""));
	            p.playSound(p.getLocation(), Sound.CREEPER_HISS, 10, 10);
		        
                
		}else if (args[0].equalsIgnoreCase("reload")) {
                if (p.hasPermission("bjm.reload")) {
                    	// This replaces the static configuration object, so the reply is read
                    	// through getConfiguration again rather than the earlier local, which
                    	// still points to the old object.
                    	BJM.reloadConfiguration();
                        String send = BJM.getConfiguration().getString(Utils.color("SUCCESS-RELOAD"));
                        // The prefix is fixed here rather than taken from config.yml, and
                        // %configuration% names the file that was just reloaded.
                        send = send.replace("%prefix%", "&a&lBJM &8»");
                        send = send.replace("%player%", p.getName());
                        send = send.replace("%configuration%", "config.yml");
                        p.sendMessage(Utils.color(send));
                        p.playSound(p.getLocation(), Sound.PORTAL, 10, 3);
                        
                }else{
                        // No reload happened on this path, so the local configuration is still
                        // current.
                        String nopermsend = config.getString(Utils.color("NO-PERMISSIONS"));
                        nopermsend = nopermsend.replace("%prefix%", "&a&lBJM &8»");
                        nopermsend = nopermsend.replace("%player%", p.getName());
                        p.sendMessage(Utils.color(nopermsend));
                        p.playSound(p.getLocation(), Sound.LAVA_POP, 10, 3);
                        
                }
                return true;
			
		}else if (args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("ayuda")) {
            p.sendMessage(Utils.color(" "));
            p.sendMessage(Utils.color("&a&lBJOINMESSAGE HELP"));
            p.sendMessage(Utils.color(" "));
            p.sendMessage(Utils.color("&8» &e/bjm reload&f To reload the plugin."));
            p.sendMessage(Utils.color("&8» &e/bjm ver&f To see the plugin version."));
            p.sendMessage(Utils.color("&8» &e/bjm help &fTo get information about the plugin."));
            p.sendMessage(Utils.color(" "));
            
            
		}else {
			 p.sendMessage(Utils.color("&cThis command does not exist, use&e /bjm help&c for more help."));	
		}
	} else {
            p.sendMessage(Utils.color("&8[&c!&8] &aRunning &eBJoinMessage"));
            p.sendMessage(Utils.color("&8[&c!&8] &aPlease use &b/bjm help&a for more help."));
            
        }
        // Every player path returns true, so Bukkit never adds its usage message for players.
        return true;
    }
 }
