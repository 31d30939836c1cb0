// Stand-in for a plugin's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class PluginDescriptionFile extends YamlConfiguration {

	public PluginDescriptionFile(InputStream stream) {
		try {
			// Unlike Bukkit, required keys such as name go unchecked.
			load(new InputStreamReader(stream, StandardCharsets.UTF_8));
		} catch (InvalidConfigurationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public String getVersion() {
		return getString("version");
	}
}
