// Stand-in for the sounds that the plugin plays.
package org.bukkit;

public enum Sound {
	CREEPER_HISS, PORTAL, LAVA_POP
}
