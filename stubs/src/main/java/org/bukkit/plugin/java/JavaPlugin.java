// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	// Set before a subclass's fields, which may read it.
	private final PluginDescriptionFile description = new PluginDescriptionFile(getResource("plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return new File("plugins", description.getString("name"));
	}

	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(getDataFolder(), resourcePath);
		// An existing file is skipped silently; Bukkit logs a warning.
		if (replace || !file.exists()) {
			file.getParentFile().mkdirs();
			try (InputStream resource = getResource(resourcePath)) {
				Files.copy(resource, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				System.out.println("[console] Cannot save " + file + ": " + e);
			}
		}
	}

	public Command getCommand(String name) {
		String path = "commands." + name;
		return description.getString(path) == null ? null
				: commands.computeIfAbsent(name, key -> new Command(description.getString(path + ".usage")));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
