// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;

import java.io.*;

import org.bukkit.configuration.InvalidConfigurationException;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration configuration = new YamlConfiguration();
		try {
			configuration.load(file);
		} catch (IOException | InvalidConfigurationException e) {
			// A missing file is reported too, where Bukkit stays silent.
			System.out.println("[console] Cannot load " + file + ": " + e);
		}
		return configuration;
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration configuration = new YamlConfiguration();
		try {
			configuration.load(reader);
		} catch (InvalidConfigurationException e) {
			System.out.println("[console] Cannot load the configuration: " + e);
		}
		return configuration;
	}
}
