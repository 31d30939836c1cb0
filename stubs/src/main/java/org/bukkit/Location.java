// Stand-in for a place in a world: the plugin only hands a player's location on to playSound.
package org.bukkit;

public class Location {
}
