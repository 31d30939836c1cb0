// Stand-in for Bukkit's configuration: YAML values by dotted path, with defaults for the keys
// that the file lacks.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.Collectors;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {

	private Object values;
	private FileConfiguration defaults;

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			Object section = value;
			value = null;
			if (section instanceof Map) {
				for (Map.Entry<?, ?> entry : ((Map<?, ?>) section).entrySet()) {
					// A key such as 1: is a number to YAML, so keys are matched by their text.
					if (String.valueOf(entry.getKey()).equals(key)) {
						value = entry.getValue();
					}
				}
			}
		}
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public List<String> getStringList(String path) {
		Object value = get(path);
		return value instanceof List ? ((List<?>) value).stream().map(String::valueOf).collect(Collectors.toList()) : new ArrayList<>();
	}

	public void load(Reader reader) throws InvalidConfigurationException {
		try {
			// Any root is kept; Bukkit rejects a non-map root.
			values = new Yaml().load(reader);
		} catch (RuntimeException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			load(reader);
		}
	}

	public void save(File file) throws IOException {
		// Unlike Bukkit's save, parent folders are not created.
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml().dump(values, writer);
		}
	}
}
