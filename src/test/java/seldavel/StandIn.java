package seldavel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the stand-in server on a fresh folder with the built plugin jar in plugins/, where Admin
 * (an op) and Steve have joined, and drives it with console lines.
 */
public abstract class StandIn {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected Server server;
	protected File data;

	@Before
	public void start() throws Exception {
		File plugins = folder.newFolder("plugins");
		Files.copy(Paths.get(System.getProperty("plugin.jar")), plugins.toPath().resolve("seldavel.jar"));
		server = new Server(folder.getRoot(), new PrintStream(new ByteArrayOutputStream(), true, "UTF-8"));
		data = new File(plugins, "SeldaVel");
		run("join Admin op", "join Steve");
	}

	/** Runs the lines and answers all that the server printed for them. */
	protected List<String> run(String... lines) {
		List<String> printed = new ArrayList<>();
		for (String line : lines) {
			printed.addAll(server.line(line));
		}
		return printed;
	}

	/** The old-theme alert that Admin receives when player fails type and letter. */
	protected static String alert(String player, String type, String letter) {
		return "[Admin] §7[§eFlameAC§7] §c" + player + " has failed §b" + type + " Type §7[§c" + letter + "§7]";
	}

	protected void assertFlags(String type, String letter, String... lines) {
		List<String> printed = run(lines);
		assertTrue(printed.toString(), printed.contains(alert("Steve", type, letter)));
	}

	protected void assertNotFlagged(String type, String letter, String... lines) {
		List<String> printed = run(lines);
		assertFalse(printed.toString(), printed.contains(alert("Steve", type, letter)));
	}

	/** Sets a switch in config.yml on disk, then has Admin click Reload Config. */
	protected void setConfig(String key, boolean value) throws Exception {
		File file = new File(data, "config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		config.set(key, value);
		config.save(file);
		run("cmd Admin fac gui", "click Admin 10", "click Admin 4");
	}
}
