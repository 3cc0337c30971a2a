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
	private double x = 0.7300000190734863D;
	private double y = 0.5199999868869725D;
	private double z = 0.6566000127792364D;
	private double x1 = 0.46000000834465027D;
	private double y1 = 0.5099999904632568D;
	private double z1 = 0.550000011920929D;
	private double y2 = 0.6399999856948853D;
	private double z2 = 0.6899999976158142D;
	private double x3 = 0.7799999713897705D;
	private double y3 = 0.8199999928474426D;
	private double z3 = 0.8700000047683716D;
	private double x4 = 0.9100000262260437D;
	private double y4 = 0.9599999785423279D;
	private double z4 = 0.901600017547608D;
	private double x5 = 1.0499999523162842D;
	private double y5 = 1.6799999475479126D;
	private double z5 = 1.6299999952316284D;
	private double x6 = 1.590000033378601D;
	private double y6 = 1.5399999618530273D;
	private double z6 = 1.3916000270843512D;
	private double x7 = 1.4500000476837158D;
	private double y7 = 1.409999966621399D;
	private double z7 = 1.3600000143051147D;
	private double x8 = 1.3200000524520874D;
	private double y8 = 1.2699999809265137D;
	private double z8 = 1.2300000190734863D;
	private double x9 = 1.1799999475479126D;
	private double y9 = 1.1399999856948853D;
	private double z9 = 1.090000033378601D;
	Main m;

	public HighJump(Main main) {
		this.m = main;
	}

	@EventHandler
	public void onHighJump(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Dead, flying and mounted players are exempt. Each condition alone is enough to skip the
		// check.
		if (p.isDead())
			return;
		if (p.isFlying())
			return;
		if (p.getVehicle() != null)
			return;
		// Moves with no vertical change return here before the long comparison runs.
		double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
		if (yDiff == 0.0D)
			return;
		// A move is flagged only if its absolute vertical delta equals one of these fields
		// exactly. Any rounding difference, such as 0.73 written as a plain literal instead of the
		// stored value, never matches. Ascent and descent are treated alike because of the abs.
		if (((yDiff == this.x) || (yDiff == this.y) || (yDiff == this.z) || (yDiff == this.x1) || (yDiff == this.y1)
				|| (yDiff == this.z1) || (yDiff == this.y2) || (yDiff == this.z2) || (yDiff == this.x3)
				|| (yDiff == this.y3) || (yDiff == this.z3) || (yDiff == this.x4) || (yDiff == this.y4)
				|| (yDiff == this.z4) || (yDiff == this.x5) || (yDiff == this.y5) || (yDiff == this.z5)
				|| (yDiff == this.x6) || (yDiff == this.y6) || (yDiff == this.z6) || (yDiff == this.x7)
				|| (yDiff == this.y7) || (yDiff == this.z7) || (yDiff == this.x8) || (yDiff == this.y8)
				|| (yDiff == this.z8) || (yDiff == this.x9) || (yDiff == this.y9) || (yDiff == this.z9))
				&& (Utile.getConfig("HighJump.TypeA", true))
				&& (Main.options.contains(p)) && (Main.jump.contains(p))) {
			// The player must be in options and jump to get here, and is then reported under
			// whichever theme set holds them. If neither set holds them, nothing is reported.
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
