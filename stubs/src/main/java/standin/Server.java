// Stand-in for the server that loads a plugin: it creates the main class that plugin.yml names,
// enables it, then reads console lines until they end:
// join NAME [PERMISSION...] | quit NAME | NAME /COMMAND [ARG...] | /COMMAND [ARG...]
package standin;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public static JavaPlugin load() throws ReflectiveOperationException {
		String main = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml")).getString("main");
		return (JavaPlugin) Class.forName(main).newInstance();
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load();
		plugin.onEnable();
		PluginManager manager = Bukkit.getPluginManager();
		Map<String, Player> players = new HashMap<>();
		Scanner console = new Scanner(System.in, "UTF-8");
		while (console.hasNextLine()) {
			String line = console.nextLine().trim();
			String[] words = line.split("\\s+");
			try {
				String broadcast = null;
				if (words[0].equals("join")) {
					players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
					broadcast = manager.callEvent(new PlayerJoinEvent(players.get(words[1]), words[1] + " joined the game")).getJoinMessage();
				} else if (words[0].equals("quit")) {
					broadcast = manager.callEvent(new PlayerQuitEvent(players.remove(words[1]), words[1] + " left the game")).getQuitMessage();
				} else if (!line.isEmpty()) {
					int at = line.startsWith("/") ? 0 : 1;
					CommandSender sender = at == 0 ? Bukkit.getConsoleSender() : players.get(words[0]);
					String label = words[at].substring(1);
					plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
				}
				if (broadcast != null) {
					System.out.println("[broadcast] " + broadcast);
				}
			} catch (Exception e) {
				System.out.println("[console] Cannot run '" + line + "': " + e);
			}
		}
		plugin.onDisable();
	}
}
