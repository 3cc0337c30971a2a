package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.Utile;

public class Retard implements Listener {

	Main plugin;
	public Retard(Main main) {
		this.plugin = main;
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Pitch is read from the player's current location, not from the event's destination. A
		// pitch of exactly 90 or -90 passes; only values beyond those limits match.
		if ((looked(e.getFrom(), e.getTo())) && ((p.getLocation().getPitch() > 90.0F) || p.getLocation().getPitch() < -90.0F)
				&& Utile.getConfig("Retard.TypeA", true) && Main.options.contains(p) && Main.retard.contains(p)) {
			
			// The old theme only reports, while the new theme also undoes the move by setting its
			// destination back to its origin.
			if (Main.theme_old.contains(p)) {
				Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Headless + " Type §7[§cA§7]");
        		return;
	        	} else if (Main.theme_new.contains(p)) {
				Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Headless + " §7Type §7[§c§lA§7]");
				e.setTo(e.getFrom());
				return;
	        	}
			
			if (Utile.getConfig("Retard.TypeA", false)) return;
		    if (!Main.options.contains(p)) return;
		    if (!Main.retard.contains(p)) return;
			
		}
	}

	/**
	 * Delegates to playerLooked with the same arguments.
	 */
	public static boolean looked(Location from, Location to) {
		return playerLooked(from, to);
	}

	public static boolean playerLooked(Location from, Location to) {
		// Any nonzero yaw or pitch difference counts as a look, so moves that change only position
		// return false.
		if ((from.getYaw() - to.getYaw() != 0.0F) || (from.getPitch() - to.getPitch() != 0.0F)) {
			return true;
		}
		return false;
	}

}
