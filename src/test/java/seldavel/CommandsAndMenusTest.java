/*
 * Drives the plug-in through StandIn's console lines and compares the exact lines the server
 * prints back. It covers the files written on enable, the fac command and its subcommands, the
 * chest menus opened by fac gui, and who gets an alert or a kick after a flagged move. Every test
 * starts from StandIn.start on a new folder, with Admin joined as op and Steve joined without op.
 * Most expectations are whole strings with § colour codes, so a change to any message text, menu
 * slot or item must be made here as well.
 */
package seldavel;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

/** The commands, the chest menus, join and quit, and where the alerts go. */
public class CommandsAndMenusTest extends StandIn {
	/**
	 * Moves Steve from the origin straight up to this height, which the tests expect to give Fly
	 * Type A.
	 */
	private static final String FLY_A = "move Steve 0 0.30000001192092896 0";
	/**
	 * Kick-Message as Steve sees it when kicked: <player> is replaced by his name and each & code
	 * in the file shows as §, as the default read in startWritesLimbasDefaults shows.
	 */
	private static final String KICKED = "[Steve] kicked: §6§lSteve §b§lwas kicked out for cheats";
	/**
	 * An opened menu as the server prints it: owner, quoted title and size, then each filled slot
	 * as slot=MATERIAL:value with the item name.
	 */
	private static final String MAIN_MENU = "[Admin] menu \"§c§lSeldaVel Settings\" 27: 10=REDSTONE:0 \"§b§lSettings\", "
			+ "13=REDSTONE_COMPARATOR:0 \"§b§lChecks\", 16=EYE_OF_ENDER:0 \"§c§lSeldaVel\"";

	@Test
	public void startWritesLimbasDefaults() {
		// Nothing in the test writes these files, so what is read here is what the plug-in put in
		// its data folder on enable.
		YamlConfiguration messages = YamlConfiguration.loadConfiguration(new File(data, "messages.yml"));
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(data, "config.yml"));
		assertEquals("&7[&eFlameAC&7] ", messages.getString("Prefix"));
		assertEquals("&6&l<player> &b&lwas kicked out for cheats", messages.getString("Kick-Message"));
		assertEquals(true, config.get("Fly.TypeK"));
		// YamlConfiguration splits paths on dots only, so this slashed key is one top-level entry,
		// not a nested path.
		assertEquals(true, config.get("PingCheck/1/16/1"));
	}

	@Test
	public void helpAnswersOnlyPlayersWithThePermission() {
		// Admin gets the seven help lines, and the console is refused because fac answers only
		// players. Steve lacks the permission and gets the prefixed refusal, here through the
		// seldavel command name.
		assertEquals(asList("[Admin] §c§lSeldaVel", "[Admin] ", "[Admin] §6/fac gui §7- §bGUI with settings",
				"[Admin] §6/fac theme <§bold, new§6> ", "[Admin] §6/fac kick <on, off> - §bAutomatic kick for fly and speed",
				"[Admin] ", "[Admin] §c§lSeldaVel"), run("cmd Admin fac"));
		assertEquals(asList("[console] §cYou must be a player"), run("cmd console fac"));
		assertEquals(asList("[Steve] §7[§eFlameAC§7] §cYou don't have permission to use this command"), run("cmd Steve seldavel"));
	}

	@Test
	public void themeSwitchesTheFormatOfThatPlayersAlerts() {
		assertEquals(asList("[Admin] §c§lCorrect usage: §b/fac theme <old, new>"), run("cmd Admin fac theme"));
		// Kick is turned off first so the flagged Admin stays online and his move is sent back to
		// 0 0 0. Since he is in the alert list and holds the permission, he receives his own
		// alert, in the new format.
		assertEquals(asList("[Admin] §c§lAutomatic kick disabled", "[Admin] §a§lTheme new enabled", "[Admin] §c§lFAC §c» §5Admin §7detected §3Fly §7Type §7[§c§lA§7]",
				"[Admin] at 0.0 0.0 0.0 (moved back)"), run("cmd Admin fac kick off", "cmd Admin fac theme new", "move Admin 0 0.30000001192092896 0"));
		// After theme old, the same move gives the format that alert() builds.
		assertTrue(run("cmd Admin fac theme old", "move Admin 0 0.30000001192092896 0").contains(alert("Admin", "Fly", "A")));
	}

	@Test
	public void kickTakesFlaggedPlayersWhoHaveItOn() {
		// Rejoining as op makes Steve a receiver of alerts too, so one Fly A move prints Admin's
		// alert, then Steve's own copy, then the kick.
		run("quit Steve", "join Steve op");
		String own = "[Steve] §7[§eFlameAC§7] §cSteve has failed §bFly Type §7[§cA§7]";
		assertEquals(asList(alert("Steve", "Fly", "A"), own, KICKED), run(FLY_A));
		// The kick took Steve offline, so he joins again before he can send commands.
		run("join Steve op");
		assertEquals(asList("[Steve] §c§lCorrect usage: §b/fac kick <on, off>"), run("cmd Steve fac kick"));
		assertEquals(asList("[Steve] §c§lAutomatic kick disabled", alert("Steve", "Fly", "A"), own, "[Steve] at 0.0 0.0 0.0 (moved back)"),
				run("cmd Steve fac kick off", FLY_A));
		// Once the kick is back on, a Speed Type A rise also ends in the kick.
		List<String> speed = run("cmd Steve fac kick on", "move Steve 0 0.004999999999999893 0");
		assertTrue(speed.toString(), speed.contains(KICKED));
	}

	@Test
	public void mainMenuItemsAndEmptySlotsDoNothing() {
		assertEquals(asList(MAIN_MENU), run("cmd Admin fac gui"));
		// The SeldaVel item, an empty slot and a click in the player's own lower inventory each
		// print nothing: no message and no menu change.
		assertEquals(Collections.emptyList(), run("click Admin 16", "click Admin 0", "click Admin 10 bottom"));
	}

	@Test
	public void alertsReachStaffWithNotificationsOn() {
		assertEquals(asList(alert("Steve", "Fly", "A"), KICKED), run(FLY_A));
		assertEquals(asList(MAIN_MENU, "[Admin] menu \"§b§lSettings\" 9: 2=PAPER:0 \"§b§lNotifications\", 4=REDSTONE_TORCH_ON:0 \"§b§lReload Config\""),
				run("join Steve", "cmd Admin fac gui", "click Admin 10"));
		// Slot 2 of Settings takes Admin off the alert list and closes the menu, so the next flag
		// prints only the kick.
		assertEquals(asList("[Admin] §7[§eFlameAC§7] §c§lNotifications disabled", "[Admin] menu closed"), run("click Admin 2"));
		assertEquals(asList(KICKED), run(FLY_A));
		// Index 2 is the answer to the click on slot 2, after the two menu lines printed for fac
		// gui and the Settings click.
		assertEquals("[Admin] §7[§eFlameAC§7] §a§lNotifications enabled", run("cmd Admin fac gui", "click Admin 10", "click Admin 2").get(2));
		assertTrue(run("join Steve", FLY_A).contains(alert("Steve", "Fly", "A")));
	}

	@Test
	public void reloadConfigTakesEditedFiles() throws Exception {
		File messages = new File(data, "messages.yml");
		String text = new String(Files.readAllBytes(messages.toPath()), StandardCharsets.UTF_8);
		Files.write(messages.toPath(), text.replace("&eFlameAC", "&eEdited").getBytes(StandardCharsets.UTF_8));
		// Both edits reach the plug-in only through the Reload Config click inside setConfig. The
		// expected list then has no Type A alert, and it shows the edited prefix on Type D.
		setConfig("Fly.TypeA", false);
		assertEquals(asList("[Admin] §7[§eEdited§7] §cSteve has failed §bFly Type §7[§cD§7]", KICKED),
				run("move Steve 0 0.4019999980926485 0"));
	}

	@Test
	public void checksMenuTogglesAPlayersDetection() {
		List<String> menu = run("cmd Admin fac gui", "click Admin 13");
		// Slot 0 is Fly. INK_SACK value 10 marks a check that is on for Admin and 8 one that is
		// off, as the check after the click shows.
		assertTrue(menu.get(1), menu.get(1).startsWith("[Admin] menu \"§b§lChecks\" 27: 0=INK_SACK:10 \"§b§lFly\", 1=INK_SACK:10"));
		assertTrue(menu.get(1), menu.get(1).endsWith(", 24=INK_SACK:10 \"§b§lTower\""));
		assertEquals(asList("[Admin] §c§lFly detection has been disabled", "[Admin] menu closed"), run("click Admin 0"));
		// With Fly off for Admin, the move that gives Type A elsewhere is neither alerted nor sent
		// back.
		assertEquals(asList("[Admin] at 0.0 0.30000001192092896 0.0"), run("move Admin 0 0.30000001192092896 0"));
		assertTrue(run("cmd Admin fac gui", "click Admin 13").get(1).contains(" 0=INK_SACK:8 \"§b§lFly\", 1=INK_SACK:10"));
	}

	@Test
	public void quitTakesPlayersOutOfTheListsAndJoinPutsThemBack() {
		// With Admin gone, nobody receives alerts, so only the kick is printed.
		assertEquals(asList(KICKED), run("quit Admin", FLY_A));
		assertTrue(run("join Admin op", "join Steve", FLY_A).contains(alert("Steve", "Fly", "A")));
	}
}
