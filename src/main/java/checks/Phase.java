package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.Utile;

public class Phase implements Listener {

	Main plugin;

	/**
	 * Both fields are compared with == against the absolute Y change, so only an exact match
	 * triggers the flag.
	 */
	private double yDiffA = 8.988465674311579E307;
	private double yDiffB = 0.09000000000000341;

	public Phase(Main main) {
		this.plugin = main;
	}
	@EventHandler
	public void onPhase(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		if (p.isDead()) {
			return;
		}

		// Upward and downward moves of the same size produce the same value here.
		double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());

		if (yDiff == 0.0D) {
			return;
		}

		if ((yDiff == yDiffA || yDiff == yDiffB) && Utile.getConfig("Phase.TypeA", true) && Main.options.contains(p) && Main.phase.contains(p)) {

			if (Main.theme_old.contains(p)) {
				Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Phase + " Type §7[§cA§7]");
				e.setTo(e.getFrom());
			} else if (Main.theme_new.contains(p)) {
				Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Phase + " §7Type §7[§c§lA§7]");
				e.setTo(e.getFrom());
				return;
			}
			
			if (Utile.getConfig("Phase.TypeA", false)) return;
		    if (!Main.options.contains(p)) return;
		    if (!Main.phase.contains(p)) return;
		   
	     }
	}
}
