// Stand-in for a player: what reaches the player is printed after the name.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final Collection<String> permissions;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Only listed nodes count; Bukkit also applies operator status and permission defaults.
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " [sound] " + sound + " " + volume + " " + pitch);
	}

	public void sendTitle(String title, String subtitle) {
		System.out.println(name + " [title] " + title + " [subtitle] " + subtitle);
	}
}
