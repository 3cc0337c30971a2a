package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.Utile;

public class NoClip implements Listener {

	Main plugin;

	private double yDiffA = 0.20000000298023224D;
	private double yDiffB = 0.4000000059604645D;

	public NoClip(Main main) {
		this.plugin = main;
	}

	@EventHandler
	public void onNoClip(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		if (p.isDead()) {
			return;
		}

		double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());

		if (yDiff == 0.0D) {
			return;
		}

		// All gates sit in one condition, so a non-matching delta short-circuits before the config
		// lookup or any set membership test runs.
		if ((yDiff == yDiffA || yDiff == yDiffB) && Utile.getConfig("NoClip.TypeA", true) && Main.options.contains(p) && Main.noclip.contains(p)) {

			if (Main.theme_old.contains(p)) {
				Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.NoClip + " Type §7[§cA§7]");
				e.setTo(e.getFrom());
			} else if (Main.theme_new.contains(p)) {
				Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.NoClip + " §7Type §7[§c§lA§7]");
				e.setTo(e.getFrom());
			}

			if (Utile.getConfig("NoClip.TypeA", false)) {
				return;
			}
			if (!Main.options.contains(p)) {
				return;
			}
			if (!Main.noclip.contains(p)) {
				return;
			}

		}
	}
}
