/*
 * Boots the plugin and keeps the one shared YAML configuration in static fields. On enable it
 * stores the instance, copies the bundled config.yml to the data folder if it is absent, then
 * registers the bjm command and the join and quit listeners. Other classes read settings through
 * getConfiguration, which loads on first use, and reloadConfiguration re-reads the disk file with
 * the bundled copy as defaults.
 */
package bjm.plugin;

import bjm.plugin.commands.cmd_bjm;
import bjm.plugin.events.Join;
import bjm.plugin.events.Leave;
import bjm.plugin.tools.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BJM extends JavaPlugin {

	/**
	 * Initialized at construction, so it must stay declared above version, whose initializer reads
	 * it.
	 */
	PluginDescriptionFile description = getDescription();

	/**
	 * Null until onEnable sets it, so getConfiguration, reloadConfiguration and
	 * registerConfiguration, which reach the data folder through getInstance, must not run before
	 * the plugin is enabled.
	 */
	public static BJM instance;
	
	public static BJM getInstance() {
		return instance;
	}
	
    public String version = description.getVersion();


	@Override
	public void onEnable() {
		instance = this;
		registerConfiguration();
		Bukkit.getConsoleSender().sendMessage(Utils.color(""));
		Bukkit.getConsoleSender().sendMessage(Utils.color("&a&lBJoinMessage"));
		Bukkit.getConsoleSender().sendMessage(Utils.color(""));
		Bukkit.getConsoleSender().sendMessage(Utils.color("&eThe plugin was turned on correctly."));
		Bukkit.getConsoleSender().sendMessage(Utils.color("&eEvents and commands were loaded correctly."));	
		onCommands();
		onEvents();
		Bukkit.getConsoleSender().sendMessage(Utils.color(""));
	}

	@Override
	public void onDisable() {

	}

	public void onCommands() {
		getCommand("bjm").setExecutor(new cmd_bjm(this));
	}
	
	public void onEvents() {
		PluginManager pluginManager = Bukkit.getPluginManager();
		pluginManager.registerEvents(new Join(), this);
		pluginManager.registerEvents(new Leave(), this);
	}
	
	
	 private static FileConfiguration configuration = null;
	 
	 public static FileConfiguration getConfiguration() {
	    	if (configuration == null) {
	    		reloadConfiguration();
	    	}
			return configuration;
	    }
	 
	 private static File configurationFile = null;
	    
	    public static void reloadConfiguration() {
			// The file path is fixed on the first load only, and later reloads reuse the same File
			// object.
			if (configuration == null) {
				configurationFile = new File(getInstance().getDataFolder(), "config.yml");
			}

			configuration = YamlConfiguration.loadConfiguration(configurationFile);

			// Bundled config.yml supplies the defaults for missing keys
			Reader reader = new InputStreamReader(Objects.requireNonNull(getInstance().getResource("config.yml")), StandardCharsets.UTF_8);
			YamlConfiguration ymlConfig = YamlConfiguration.loadConfiguration(reader);
			try { reader.close(); } catch (IOException ignored) { }

			// Keys missing from the disk file now fall back to the bundled values, so a deleted
			// JOIN.ENABLED still reads as the bundled setting.
			configuration.setDefaults(ymlConfig);

		}
    
    public static void registerConfiguration() {
		File configuration = new File(getInstance().getDataFolder(), "config.yml");

		if (!configuration.exists()) {
			// Passing false keeps any existing file, and this only runs when the file is missing,
			// so a server's edited config is never overwritten.
			getInstance().saveResource("config.yml", false);
			YamlConfiguration ymlConfig = new YamlConfiguration();
			try {
				ymlConfig.load(configuration);
			} catch (IOException | InvalidConfigurationException ignored) {
				
			}
		}
    }
    
    
    public static void saveConfiguration() {
    	try {
    		configuration.save(configurationFile);
    	}
		catch (IOException | NullPointerException ignored) {
			
		}
    }
	
}
