/*
 * Flags a vertical move whose absolute change equals one of twenty-nine fixed distances, for
 * players in both Main.options and Main.jump while HighJump.TypeA is enabled. Dead, flying and
 * riding players are skipped, as are moves with no vertical change. On a match the message follows
 * the player's theme set and the destination is put back to the start. A player in neither theme
 * set is neither flagged nor reset.
 */
package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.Utile;

public class HighJump implements Listener {
	/**
	 * Each constant is tested with exact ==, so a move flags only when its difference is that very
	 * double: a rise of 0.73 does not match offset1, which differs from 0.73 in its last digits.
	 */
	private double offset1 = 0.7300000190734863D;
	private double offset2 = 0.5199999868869725D;
	private double offset3 = 0.6566000127792364D;
	private double offset4 = 0.46000000834465027D;
	private double offset5 = 0.5099999904632568D;
	private double offset6 = 0.550000011920929D;
	private double offset7 = 0.6399999856948853D;
	private double offset8 = 0.6899999976158142D;
	private double offset9 = 0.7799999713897705D;
	private double offset10 = 0.8199999928474426D;
	private double offset11 = 0.8700000047683716D;
	private double offset12 = 0.9100000262260437D;
	private double offset13 = 0.9599999785423279D;
	private double offset14 = 0.901600017547608D;
	private double offset15 = 1.0499999523162842D;
	private double offset16 = 1.6799999475479126D;
	private double offset17 = 1.6299999952316284D;
	private double offset18 = 1.590000033378601D;
	private double offset19 = 1.5399999618530273D;
	private double offset20 = 1.3916000270843512D;
	private double offset21 = 1.4500000476837158D;
	private double offset22 = 1.409999966621399D;
	private double offset23 = 1.3600000143051147D;
	private double offset24 = 1.3200000524520874D;
	private double offset25 = 1.2699999809265137D;
	private double offset26 = 1.2300000190734863D;
	private double offset27 = 1.1799999475479126D;
	private double offset28 = 1.1399999856948853D;
	private double offset29 = 1.090000033378601D;
	Main m;

	public HighJump(Main main) {
		this.m = main;
	}

	@EventHandler
	public void onHighJump(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (p.isDead())
			return;
		if (p.isFlying())
			return;
		if (p.getVehicle() != null)
			return;
		// Absolute value, so a fall is tested against the same distances as a rise.
		double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
		if (yDiff == 0.0D)
			return;
		// The comparisons run in order and stop at the first match, and the config and set tests
		// come after them, so any move with a nonzero change may pay for up to twenty-nine
		// comparisons.
		if (((yDiff == this.offset1) || (yDiff == this.offset2) || (yDiff == this.offset3) || (yDiff == this.offset4) || (yDiff == this.offset5)
				|| (yDiff == this.offset6) || (yDiff == this.offset7) || (yDiff == this.offset8) || (yDiff == this.offset9)
				|| (yDiff == this.offset10) || (yDiff == this.offset11) || (yDiff == this.offset12) || (yDiff == this.offset13)
				|| (yDiff == this.offset14) || (yDiff == this.offset15) || (yDiff == this.offset16) || (yDiff == this.offset17)
				|| (yDiff == this.offset18) || (yDiff == this.offset19) || (yDiff == this.offset20) || (yDiff == this.offset21)
				|| (yDiff == this.offset22) || (yDiff == this.offset23) || (yDiff == this.offset24) || (yDiff == this.offset25)
				|| (yDiff == this.offset26) || (yDiff == this.offset27) || (yDiff == this.offset28) || (yDiff == this.offset29))
				&& (Utile.getConfig("HighJump.TypeA", true))
				&& (Main.options.contains(p)) && (Main.jump.contains(p))) {
			if (Main.theme_old.contains(p)) {
				Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())
						+ HackType.HighJump + " Type " + "§7[§cA§7]");
				e.setTo(e.getFrom());
			} else if (Main.theme_new.contains(p)) {
				Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.HighJump
						+ " §7Type §7[§c§lA§7]");
				e.setTo(e.getFrom());
			}
			if (Utile.getConfig("HighJump.TypeA", false))
				return;
			if (!Main.options.contains(p))
				return;
			if (!Main.jump.contains(p))
				return;
		}
	}
}
