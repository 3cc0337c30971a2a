package seldavel;

import checks.Fly;

import org.bukkit.entity.Player;

import utils.Utile;

/**
 * Where every check reports a detection.
 */
public class Check {

	/**
	 * Sends the alert to every player who has notifications on (is in options) and holds the staff
	 * permission.
	 */
	public static void onFlag(String message) {
		for (Player p : Main.options) {
			if (p.hasPermission("flame.ac.commands")) {
				p.sendMessage(message);
			}
		}
	}

	/**
	 * Kicks a flagged player who has the automatic kick on (is in Fly.kick), as /fac kick sets it.
	 */
	public static void onKick(Player p) {
		if (Fly.kick.contains(p)) {
			p.kickPlayer(Utile.getKickMessage("Kick-Message").replace("<player>", p.getName()));
		}
	}
}
