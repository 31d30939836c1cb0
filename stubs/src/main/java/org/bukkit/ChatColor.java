// Stand-in for Bukkit's chat colours: only the translation of alternate colour codes.
package org.bukkit;

public final class ChatColor {

	/** Turns the code character followed by a colour or format code into the game's section sign. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i + 1 < text.length; i++) {
			if (text[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(text[i + 1])) >= 0) {
				text[i] = '\u00a7';
				text[i + 1] = Character.toLowerCase(text[i + 1]);
			}
		}
		return new String(text);
	}
}
