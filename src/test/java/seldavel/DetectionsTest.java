/*
 * Runs each detection of the plug-in through StandIn's console lines. For each type it feeds a
 * move, hit, click or other line that the test expects to trip that type, and looks for Steve's
 * old-theme alert in what Admin receives. It then turns one type's switch off with setConfig and
 * checks that the same line no longer alerts. The move heights are exact doubles, and rounding one
 * can stop its flag. Each test gets a new server, so onground, placed blocks and the version set
 * by a line last only within that test.
 */
package seldavel;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * One test a detection class: a matching event for each of its types, and a config switch set
 * false stopping one type.
 */
public class DetectionsTest extends StandIn {

	/** Steve rejoins as an op with the automatic kick off, so a Fly or Speed flag leaves him online. */
	private void keepSteve() {
		// fac kick acts on the player who sends it, so Steve sends it himself.
		run("quit Steve", "join Steve op", "cmd Steve fac kick off");
	}

	private static String up(String delta) {
		// The move target is absolute, so the rise equals delta only while Steve stands at height
		// 0. A move that is sent back leaves him there for the next up().
		return "move Steve 0 " + delta + " 0";
	}

	@Test
	public void fly() throws Exception {
		keepSteve();
		run("set Steve onground false");
		List<String> printed = run(up("0.30000001192092896"));
		// Type A both alerts and moves Steve back to 0 0 0, so the later up() lines again start
		// from the origin.
		assertTrue(printed.toString(), printed.contains(alert("Steve", "Fly", "A")) && printed.contains("[Steve] at 0.0 0.0 0.0 (moved back)"));
		assertFlags("Fly", "B", up("0.2500000000000142"));
		assertFlags("Fly", "C", up("0.030000000000001137"));
		assertFlags("Fly", "D", up("0.015000000000000568"));
		assertFlags("Fly", "E", up("0.2990000000000066"));
		assertFlags("Fly", "G", up("0.06857661295958906"));
		assertFlags("Fly", "H", up("0.15000000596046448"));
		assertFlags("Fly", "I", up("1.000000082740371E-8"));
		// Type K comes from a sideways move, not a rise.
		assertFlags("Fly", "K", "move Steve 0.01223691150448758 0 0");
		setConfig("Fly.TypeB", false);
		assertNotFlagged("Fly", "B", up("0.2500000000000142"));
		// F gets a teleport up to 1.8816000366210943 and then a move to the origin, so the move is
		// a drop of that height.
		assertFlags("Fly", "F", "tp Steve 0 1.8816000366210943 0", "move Steve 0 0 0");
	}

	@Test
	public void flyJNeedsNoGroundThreeMovesRunning() {
		keepSteve();
		run("block 20 -1 0 STONE", "tp Admin 20 0 0");
		// Admin first steps on the stone at x 20. Steve's sideways move to 0.55 then has no block
		// under his footprint, and it gives Type J.
		assertFlags("Fly", "J", "move Admin 20 0 0.1", "move Steve 0.55 0 0");
		run("tp Steve 0 0 0", "block 0 -1 -1 STONE", "block 0 -1 0 STONE", "block 1 -1 -1 STONE", "block 1 -1 0 STONE");
		// With stone at y -1 under x 0 to 1 and z -1 to 0, each stop has a block in the footprint
		// that UtilMath.isNearGround scans. At x 1.65 it covers x 1, z -1 to 0 and y -1 to 0,
		// which holds the stone at 1 -1 0, so there is no alert and no move back.
		assertEquals(asList("[Steve] at 0.55 0.0 0.0", "[Steve] at 1.1 0.0 0.0", "[Steve] at 1.65 0.0 0.0"),
				run("move Steve 0.55 0 0", "move Steve 1.1 0 0", "move Steve 1.65 0 0"));
	}

	@Test
	public void speed() throws Exception {
		keepSteve();
		run("set Steve onground false");
		assertFlags("Speed", "A", up("0.004999999999999893"));
		assertFlags("Speed", "B", up("0.07742000150680894"));
		assertFlags("Speed", "C", up("0.20363089402954415"));
		assertFlags("Speed", "D", up("0.32046000623702753"));
		assertFlags("Speed", "E", up("0.3994"));
		assertFlags("Speed", "F", up("0.41999979999999937"));
		assertFlags("Speed", "G", up("0.41500000000000625"));
		assertFlags("Speed", "H", "move Steve 0.4273552979480115 0 0");
		assertFlags("Speed", "I", "move Steve 0.6 0 0");
		assertFlags("Speed", "J", up("0.021599998474115978"));
		setConfig("Speed.TypeA", false);
		assertNotFlagged("Speed", "A", up("0.004999999999999893"));
	}

	@Test
	public void criticals() throws Exception {
		assertFlags("Criticals", "A", up("0.06260000000000332"));
		assertFlags("Criticals", "B", up("0.20000000000000284"));
		setConfig("Criticals.TypeB", false);
		assertNotFlagged("Criticals", "B", up("0.20000000000000284"));
	}

	@Test
	public void noSlowdown() throws Exception {
		// A needs Steve to be sprinting with food 10 when he eats up to 15.
		assertFlags("NoSlowdown", "A", "set Steve sprinting true", "set Steve food 10", "eat Steve 15");
		// B comes from Steve shooting a bow, with no move at all.
		assertFlags("NoSlowdown", "B", "shoot Steve");
		setConfig("NoSlowdown.TypeB", false);
		assertNotFlagged("NoSlowdown", "B", "shoot Steve");
	}

	@Test
	public void fastLadderNeedsALadder() throws Exception {
		// The same rise gives no alert until a ladder stands in Steve's block.
		assertNotFlagged("FastLadder", "A", up("0.25"));
		run("tp Steve 0 0 0", "block 0 0 0 LADDER");
		assertFlags("FastLadder", "A", up("0.25"));
		assertFlags("FastLadder", "B", up("0.20999999344348907"));
		assertFlags("FastLadder", "C", up("0.4000000059604645"));
		setConfig("FastLadder.TypeA", false);
		assertNotFlagged("FastLadder", "A", up("0.25"));
	}

	@Test
	public void aimBotOnlyReports() throws Exception {
		// The fifth and sixth words are yaw and pitch, so this move keeps Steve in place and only
		// turns his yaw.
		List<String> printed = run("move Steve 0 0 0 3.0517578125E-5 0");
		// Aimbot only alerts: the position line carries no moved-back note.
		assertEquals(asList(alert("Steve", "Aimbot", "A"), "[Steve] at 0.0 0.0 0.0"), printed);
		setConfig("AimBot.TypeA", false);
		assertNotFlagged("Aimbot", "A", "move Steve 0 0 0 0 0");
	}

	@Test
	public void spider() throws Exception {
		run("set Steve onground false");
		assertFlags("Spider", "A", up("0.5"));
		// The stairs next to Steve at x 1 are present for types B to D.
		run("block 1 0 0 WOOD_STAIRS");
		assertFlags("Spider", "B", up("0.3499999940395355"));
		assertFlags("Spider", "C", up("0.699999988079071"));
		assertFlags("Spider", "D", up("0.41999998688633977"));
		setConfig("Spider.TypeD", false);
		assertNotFlagged("Spider", "D", up("0.41999998688633977"));
	}

	@Test
	public void glide() throws Exception {
		assertFlags("Glide", "A", up("-0.125"));
		assertFlags("Glide", "A", up("0.009999999776482582"));
		setConfig("Glide.TypeA", false);
		// With the switch off, the drop is reported only by the position line.
		assertEquals(asList("[Steve] at 0.0 -0.125 0.0"), run(up("-0.125")));
	}

	@Test
	public void bedBreak() throws Exception {
		run("block 1 0 0 BED_BLOCK", "block 2 0 0 DRAGON_EGG");
		assertFlags("BedBreak", "A", "break Steve 1 0 0");
		assertFlags("BedBreak", "A", "break Steve 1 0 0");
		assertFlags("BedBreak", "B", "break Steve 2 0 0");
		// The switch for this check sits under a config key that differs from its alert name.
		setConfig("BedFucker.TypeA", false);
		assertNotFlagged("BedBreak", "A", "break Steve 1 0 0");
	}

	@Test
	public void freecam() throws Exception {
		// Interacting with a block 10 away flags; a block 3 away does not.
		assertFlags("Freecam", "A", "interact Steve 10 0 0");
		assertNotFlagged("Freecam", "A", "interact Steve 3 0 0");
		setConfig("Freecam.TypeA", false);
		assertNotFlagged("Freecam", "A", "interact Steve 10 0 0");
	}

	@Test
	public void highJump() throws Exception {
		run("set Steve onground false");
		assertFlags("HighJump", "A", up("0.7300000190734863"));
		setConfig("HighJump.TypeA", false);
		assertNotFlagged("HighJump", "A", up("0.7300000190734863"));
	}

	@Test
	public void invalidMoveNeedsSprinting() throws Exception {
		// Walking with food 5 while not sprinting gives nothing. Sprinting then flags, and so does
		// full food with blindness.
		assertEquals(asList("[Steve] at 0.1 0.0 0.0"), run("set Steve food 5", "move Steve 0.1 0 0"));
		assertFlags("InvalidMove", "A", "set Steve sprinting true", "move Steve 0.2 0 0");
		assertFlags("InvalidMove", "A", "set Steve food 20", "effect Steve BLINDNESS", "move Steve 0.2 0 0");
		setConfig("InvalidMove.TypeA", false);
		assertNotFlagged("InvalidMove", "A", "move Steve 0.2 0 0");
	}

	@Test
	public void inventoryAction() throws Exception {
		assertFlags("InventoryAction", "A", "set Steve sprinting true", "open Steve", "click Steve 0");
		setConfig("InventoryAction.TypeA", false);
		assertNotFlagged("InventoryAction", "A", "open Steve", "click Steve 0");
	}

	@Test
	public void jesus() throws Exception {
		run("hit Admin Steve", "hit Admin Steve");
		// After two hits from Admin, Steve's rise is not reported. After a teleport to the same
		// spot, the identical rise is.
		assertNotFlagged("Jesus", "A", up("0.09999999999999432"));
		assertFlags("Jesus", "A", "tp Steve 0 0 0", up("0.09999999999999432"));
		assertFlags("Jesus", "B", up("0.4000000000000057"));
		assertFlags("Jesus", "C", up("0.020000000000010232"));
		assertFlags("Jesus", "D", up("0.0010000000000047748"));
		setConfig("Jesus.TypeC", false);
		assertNotFlagged("Jesus", "C", up("0.020000000000010232"));
	}

	@Test
	public void killAura() throws Exception {
		// For A, Steve is blocking and hits Admin two blocks away, with stone at 0 1 1 between
		// them.
		assertFlags("KillAura", "A", "set Steve blocking true", "tp Admin 0 0 2", "block 0 1 1 STONE", "hit Steve Admin");
		// For B, Admin is teleported straight above Steve, 1.62 up.
		assertFlags("KillAura", "B", "tp Admin 0 1.62 0", "hit Steve Admin");
		setConfig("KillAura.TypeB", false);
		assertNotFlagged("KillAura", "B", "hit Steve Admin");
	}

	@Test
	public void longJump() throws Exception {
		assertFlags("LongJump", "A", up("0.31262000608444396"));
		assertFlags("LongJump", "B", up("0.42499999999999716"));
		assertFlags("LongJump", "C", up("0.42999989999999855"));
		setConfig("LongJump.TypeA", false);
		assertNotFlagged("LongJump", "A", up("0.31262000608444396"));
	}

	@Test
	public void noFall() throws Exception {
		assertFlags("NoFall", "A", "move Steve 0.8 0 0");
		List<String> printed = run("set Steve onground false", up("-3.010000000000005"));
		// NoFall B adds a Vanilla Legit note after the usual alert, so the whole line is compared.
		assertEquals(asList(alert("Steve", "NoFall", "B") + " (§cVanilla Legit§7)", "[Steve] at 0.0 -3.010000000000005 0.0"), printed);
		setConfig("NoFall.TypeA", false);
		// Back on the ground, a sideways move with the same drop must not give A once the switch
		// is off.
		assertNotFlagged("NoFall", "A", "set Steve onground true", "move Steve 0.8 -3.010000000000005 0");
	}

	/** The huge move ends (Fly Type J's ground search stops at the int limit) and flags. */
	@Test(timeout = 20000)
	public void phase() throws Exception {
		assertFlags("Phase", "A", up("0.09000000000000341"));
		// (int) Math.floor of about 9E307 is Integer.MAX_VALUE. A scan from that Y up to
		// getBlockY() therefore runs once, and its long counter ends by passing the bound at
		// MAX_VALUE + 1.
		assertFlags("Phase", "A", "set Steve onground false", up("8.988465674311579E307"));
		setConfig("Phase.TypeA", false);
		// The teleport puts Steve back at the origin, since up() gives the intended rise only from
		// there.
		assertNotFlagged("Phase", "A", "tp Steve 0 0 0", up("0.09000000000000341"));
	}

	@Test
	public void reach() throws Exception {
		assertFlags("Reach", "A", "tp Admin 4 0 0", "hit Steve Admin");
		// A hit from 4 blocks away flags; one from 3 does not.
		assertNotFlagged("Reach", "A", "tp Admin 3 0 0", "hit Steve Admin");
		setConfig("Reach.TypeA", false);
		assertNotFlagged("Reach", "A", "tp Admin 4 0 0", "hit Steve Admin");
	}

	@Test
	public void headless() throws Exception {
		assertNotFlagged("Headless", "A", "move Steve 0 0 0 0 100");
		// A move with pitch 95 flags.
		assertFlags("Headless", "A", "move Steve 0 0 0 0 95");
		setConfig("Retard.TypeA", false);
		assertNotFlagged("Headless", "A", "move Steve 0 0 0 0 100");
	}

	@Test
	public void sneak() throws Exception {
		// A comes from moving while both sneaking and sprinting, B from chatting while sneaking,
		// and C from opening a chest while sneaking.
		assertFlags("Sneak", "A", "set Steve sneaking true", "set Steve sprinting true", "move Steve 0.1 0 0");
		assertFlags("Sneak", "B", "chat Steve hello");
		assertFlags("Sneak", "C", "open Steve");
		setConfig("Sneak.TypeB", false);
		assertNotFlagged("Sneak", "B", "chat Steve hello");
	}

	@Test
	public void step() throws Exception {
		run("set Steve onground false");
		// A rise of two blocks in one move, made while off the ground.
		assertFlags("Step", "A", up("2"));
		setConfig("Step.TypeA", false);
		assertNotFlagged("Step", "A", up("2"));
	}

	@Test
	public void noClip() throws Exception {
		run("block 1 0 0 WOOD_STAIRS");
		assertFlags("NoClip", "A", up("0.20000000298023224"));
		setConfig("NoClip.TypeA", false);
		assertNotFlagged("NoClip", "A", up("0.20000000298023224"));
	}

	@Test
	public void elytraFly() throws Exception {
		assertFlags("ElytraFly", "A", up("0.00010001000191550702"));
		setConfig("ElytraFly.TypeA", false);
		assertNotFlagged("ElytraFly", "A", up("0.00010001000191550702"));
	}

	@Test
	public void tower() throws Exception {
		// -Math.nextDown(-x) is Math.nextUp(x), the double just above 0.24680001947879757.
		String rise = up(String.valueOf(-Math.nextDown(-0.24680001947879757)));
		assertFlags("Tower", "A", rise);
		setConfig("Tower.TypeA", false);
		assertNotFlagged("Tower", "A", rise);
	}

	@Test
	public void pingOnlyReportsOnItsServerVersion() throws Exception {
		String ping = alert("Steve", "Ping", "A");
		// The server starts at version 1.8.8, which contains 1.8, so PingCheck reports a ping of
		// 900, which is over 400, but not 50.
		assertEquals(asList(ping, "[Steve] at 0.0 0.0 0.0"), run("set Steve ping 900", "move Steve 0 0 0"));
		assertEquals(asList("[Steve] at 0.0 0.0 0.0"), run("set Steve ping 50", "move Steve 0 0 0"));
		// 1.16.1 does not contain 1.8, so PingCheck stays silent and the single alert comes from
		// PingCheck1.
		assertEquals(asList(ping, "[Steve] at 0.0 0.0 0.0"), run("version 1.16.1", "set Steve ping 900", "move Steve 0 0 0"));
		// The version is still 1.16.1 and the ping still 900, so only this switch keeps the next
		// move from alerting.
		setConfig("PingCheck/1/16/1", false);
		assertNotFlagged("Ping", "A", "move Steve 0 0 0");
	}

	@Test
	public void sneakAndBedBreakFollowTheThemeAndTheirList() {
		String sneak = "[Admin] §c§lFAC §c» §5Admin §7detected §3Sneak §7Type §7[§c§lB§7]";
		String bed = "[Admin] §c§lFAC §c» §5Admin §7detected §3BedBreak §7Type §7[§c§lA§7]";
		// Admin takes the new theme for his own alerts, sneaks, and gets a bed placed beside the
		// origin.
		run("cmd Admin fac theme new", "set Admin sneaking true", "block 1 0 0 BED_BLOCK");
		assertEquals(asList(sneak, bed), run("chat Admin hi", "break Admin 1 0 0"));
		// A second break at the same spot does not repeat the bed alert.
		assertFalse(run("break Admin 1 0 0").contains(bed));
		// Clicks 20 and 8 in the Checks menu switch off, for Admin, the two detections tested
		// here. A click there closes the menu, as the Fly click does, so fac gui and the Checks
		// item are opened again between them.
		run("cmd Admin fac gui", "click Admin 13", "click Admin 20", "cmd Admin fac gui", "click Admin 13", "click Admin 8");
		// With both off, chatting while sneaking and breaking a new bed print nothing.
		assertEquals(asList(), run("chat Admin hi", "block 1 0 0 BED_BLOCK", "break Admin 1 0 0"));
	}
}
