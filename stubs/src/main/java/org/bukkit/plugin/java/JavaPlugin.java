// Stand-in for Bukkit's JavaPlugin: the description from plugin.yml, the data folder
// plugins/<name>, the resources of the plugin's jar and the commands that plugin.yml declares.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	// Set before a subclass's fields, so getDescription answers while they initialise.
	private final PluginDescriptionFile description = new PluginDescriptionFile(getResource("plugin.yml"));
	private final File dataFolder = new File("plugins", description.getName());
	private final Map<String, Command> commands = new HashMap<>();

	public JavaPlugin() {
		description.getCommands().forEach((name, command) -> commands.put(name, new Command((String) command.get("usage"))));
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(dataFolder, resourcePath);
		if (file.exists() && !replace) {
			return;
		}
		file.getParentFile().mkdirs();
		try (InputStream resource = getResource(resourcePath)) {
			file.delete();
			Files.copy(resource, file.toPath());
		} catch (IOException e) {
			System.out.println("[console] Cannot save " + file + ": " + e);
		}
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
