// Stand-in for the server's console and plugin manager.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	private static final CommandSender console = message -> System.out.println("[console] " + message);
	private static final PluginManager pluginManager = new PluginManager();

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
