// Stand-in for Bukkit's YAML configuration: text that cannot be read gives an empty
// configuration, and the console is told why unless the file is just missing.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;

import org.bukkit.configuration.InvalidConfigurationException;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration configuration = new YamlConfiguration();
		try {
			configuration.load(file);
		} catch (FileNotFoundException ignored) {
		} catch (IOException | InvalidConfigurationException e) {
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
