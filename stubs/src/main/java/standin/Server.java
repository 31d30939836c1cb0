// Stand-in for the server program that loads a plugin: it creates the main class that plugin.yml
// names, enables it, and reads console lines until they end:
//   join NAME [PERMISSION...] | quit NAME | NAME /COMMAND [ARG...] | /COMMAND [ARG...]
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public static JavaPlugin load() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		return (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = console.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].equals("join")) {
					Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
					players.put(words[1], player);
					PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
					Bukkit.getPluginManager().callEvent(event);
					broadcast(event.getJoinMessage());
				} else if (words[0].equals("quit")) {
					PlayerQuitEvent event = new PlayerQuitEvent(online(players, words[1]), words[1] + " left the game");
					players.remove(words[1]);
					Bukkit.getPluginManager().callEvent(event);
					broadcast(event.getQuitMessage());
				} else if (!words[0].isEmpty()) {
					int at = words[0].startsWith("/") ? 0 : 1;
					CommandSender sender = at == 0 ? Bukkit.getConsoleSender() : online(players, words[0]);
					String label = words[at].substring(1);
					Command command = plugin.getCommand(label);
					if (command == null) {
						throw new IllegalArgumentException("unknown command " + words[at]);
					}
					command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
				}
			} catch (Exception e) {
				System.out.println("[console] Cannot run '" + line + "': " + e);
			}
		}
		plugin.onDisable();
	}

	private static Player online(Map<String, Player> players, String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private static void broadcast(String message) {
		if (message != null) {
			System.out.println("[broadcast] " + message);
		}
	}
}
