// Stand-in for Minecraft 1.8's sounds: those that the plugin plays.
package org.bukkit;

public enum Sound {
	CREEPER_HISS, PORTAL, LAVA_POP
}
