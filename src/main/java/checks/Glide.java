/*
 * Watches player moves for two exact vertical changes and, for players in both Main.options and
 * Main.glide, sends a flag message and resets the move. A move that drops exactly 0.125 blocks is
 * first pushed one more block down and then sent back to its start. Any move is then tested for an
 * absolute change equal to offset1 or offset2. Which message is sent, and whether the move is
 * reset at all, depends on whether the player is in Main.theme_old or Main.theme_new.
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

public class Glide implements Listener {
	/**
	 * Compared with == against the absolute vertical change, so only a difference identical bit
	 * for bit matches; for example 0.01 is a different double from offset1 and passes.
	 */
	private double offset1 = 0.009999999776482582D;
	private double offset2 = 0.07999999821186066D;
	Main m;

	public Glide(Main main) {
		this.m = main;
	}

	@EventHandler
	public void onGlide(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (p.isDead())
			return;
		if (p.isSleeping())
			return;
		if (p.isInsideVehicle())
			return;
		// Signed difference, so only a fall matches, such as from y 70.0 to 69.875; a rise of
		// 0.125 does not.
		if (e.getTo().getY() - e.getFrom().getY() == -0.125) {
			if (Utile.getConfig("Glide.TypeA", true)) {
				if ((Main.options.contains(p)) && (Main.glide.contains(p))) {
					// Only a watched player's destination is moved one block down, and either theme
					// then sends them back to the start.
					e.getTo().subtract(0.0D, 1.0D, 0.0D);
					if (Main.theme_old.contains(p)) {
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())
								+ HackType.Glide + " Type " + "§7[§cA§7]");
						e.setTo(e.getFrom());
					} else if (Main.theme_new.contains(p)) {
						Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())
								+ HackType.Glide + " §7Type §7[§c§lA§7]");
						e.setTo(e.getFrom());
						return;
					}
					if (Utile.getConfig("Glide.TypeA", false))
						return;
					if (!Main.options.contains(p))
						return;
					if (!Main.glide.contains(p))
						return;
				}
			}
		}

		// After a flag above, setTo(from) makes this zero, so it returns.
		double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
		if (yDiff == 0.0D)
			return;
		if (((yDiff == this.offset1) || (yDiff == this.offset2)) && Utile.getConfig("Glide.TypeA", true)) {
			if ((Main.options.contains(p)) && (Main.glide.contains(p))) {
				if (Main.theme_old.contains(p)) {
					Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Glide
							+ " Type " + "§7[§cA§7]");
					e.setTo(e.getFrom());
				} else if (Main.theme_new.contains(p)) {
					// Under the new theme this match is labelled type B, and under the old theme
					// type A.
					Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())
							+ HackType.Glide + " §7Type §7[§c§lB§7]");
					e.setTo(e.getFrom());
					return;
				}
				if (Utile.getConfig("Glide.TypeA", false))
					return;
				if (!Main.options.contains(p))
					return;
				if (!Main.glide.contains(p))
					return;
			}
		}
	}
}
