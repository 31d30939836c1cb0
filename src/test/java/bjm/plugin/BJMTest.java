/*
 * Enables the plugin class named by plugin.yml once for the whole class, then fires join and quit
 * events and runs /bjm as Alice, who holds bjm.join, bjm.leave and bjm.reload, and as Bob, who
 * holds none. Replies, titles and sounds print to standard out, which each test captures and
 * matches as text. The config file is shared between tests: they overwrite it with YAML and
 * reload, and restore deletes it, then registers and reloads again, so no test's YAML reaches the
 * next.
 */
package bjm.plugin;

import static org.junit.Assert.*;

import bjm.plugin.tools.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.*;

import standin.Server;

// The plugin as the stand-in server runs it, in target/plugins/BJoinMessage.
public class BJMTest {

	/**
	 * Relative to the working directory, matching JavaPlugin.getDataFolder, which is plugins plus
	 * the name in plugin.yml.
	 */
	static final File CONFIG = new File("plugins/BJoinMessage/config.yml");
	static BJM plugin;
	/**
	 * Fresh per test, as JUnit makes a new instance for each test method.
	 */
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Player alice = new Player("Alice", Arrays.asList("bjm.join", "bjm.leave", "bjm.reload"));
	Player bob = new Player("Bob", Arrays.asList());

	@BeforeClass
	public static void enable() throws Exception {
		CONFIG.delete();
		plugin = (BJM) Server.load();
		plugin.onEnable();
	}

	@Before
	public void capture() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@After
	public void restore() {
		CONFIG.delete();
		BJM.registerConfiguration();
		BJM.reloadConfiguration();
	}

	static void write(String yaml) throws Exception {
		Files.write(CONFIG.toPath(), yaml.getBytes("UTF-8"));
	}

	String said() throws Exception {
		return out.toString("UTF-8");
	}

	static String join(Player player) throws Exception {
		// callEvent returns the event after every handler ran, so this is the message the plugin
		// left, or null.
		return Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player, "joined")).getJoinMessage();
	}

	static String quit(Player player) throws Exception {
		return Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player, "left")).getQuitMessage();
	}

	static boolean bjm(CommandSender sender, String... args) {
		// Command.execute also prints the usage line to the sender when the executor returns
		// false.
		return plugin.getCommand("bjm").execute(sender, "bjm", args);
	}

	@Test
	public void enableCopiesConfigOnceWithDefaults() throws Exception {
		assertTrue(CONFIG.exists());
		write("JOIN:\n  ENABLED: false\n");
		BJM.registerConfiguration(); // the copy step of the next enable
		BJM.reloadConfiguration();
		// LEAVE.ENABLED is absent from the written file yet reads true, so missing keys fall back
		// to defaults.
		assertFalse(BJM.getConfiguration().getBoolean("JOIN.ENABLED"));
		assertTrue(BJM.getConfiguration().getBoolean("LEAVE.ENABLED"));
	}

	@Test
	public void joinBroadcast() throws Exception {
		assertEquals("§8[§a+§8] §7Alice", join(alice));
		assertNull(join(bob));
		write("JOIN:\n  ENABLED: false\n");
		BJM.reloadConfiguration();
		assertNull(join(alice));
	}

	@Test
	public void personalLinesAndTitle() throws Exception {
		join(bob);
		assertTrue(said().contains("Bob: §8» §aWelcome, §eBob§a! §8«\n"));
		assertTrue(said().contains("Bob [title] §aWelcome [subtitle] §eBob\n"));
		out.reset();
		write("PERSONAL-MESSAGE:\n  ENABLED: false\n");
		BJM.reloadConfiguration();
		join(bob);
		assertFalse(said().contains("Bob: "));
	}

	@Test
	public void quitBroadcast() throws Exception {
		assertEquals("§8[§c-§8] §7Alice", quit(alice));
		assertNull(quit(bob));
	}

	@Test
	public void bjmReplies() throws Exception {
		assertTrue(bjm(bob) && bjm(bob, "ver") && bjm(bob, "help") && bjm(bob, "x"));
		assertTrue(said().startsWith("Bob: §8[§c!§8] §aRunning"));
		assertTrue(said().contains("version is: §a1.0\nBob: \nBob [sound] CREEPER_HISS"));
		assertTrue(said().contains("Bob: §8» §e/bjm ver§f To see"));
		assertTrue(said().endsWith("Bob: §cThis command does not exist, use§e /bjm help§c for more help.\n"));
	}

	@Test
	public void reloadNeedsPermission() throws Exception {
		write("JOIN:\n  MESSAGE: '&dHi %player_name%'\n");
		// Bob lacks bjm.reload, so the written file stays unloaded and Alice's join message is
		// unchanged.
		bjm(bob, "reload");
		assertEquals("§8[§a+§8] §7Alice", join(alice));
		bjm(alice, "reload");
		assertEquals("§dHi Alice", join(alice));
		assertTrue(said().contains("Bob: §a§lBJM §8» §cSorry Bob,"));
		assertTrue(said().contains("Alice: §a§lBJM §8» §aThe file §econfig.yml §awas reloaded by §eAlice"));
	}

	@Test
	public void consoleIsRefused() throws Exception {
		// The exact match shows the refusal, then the usage line that execute adds when the
		// executor returns false.
		assertFalse(bjm(Bukkit.getConsoleSender()));
		assertEquals("[console] " + Utils.consola() + "\n[console] /bjm [help|ver|reload]\n", said());
	}

	@Test
	public void saveWritesConfigBack() throws Exception {
		write("JOIN:\n  MESSAGE: saved\n");
		BJM.reloadConfiguration();
		// Deleting first shows that saveConfiguration writes the file from the values held in
		// memory.
		CONFIG.delete();
		BJM.saveConfiguration();
		assertEquals("saved", YamlConfiguration.loadConfiguration(CONFIG).getString("JOIN.MESSAGE"));
	}
}
