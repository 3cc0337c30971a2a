/*
 * Handles each player move and, for a player who is alive, not in creative mode and not flying,
 * compares the absolute vertical change against five fixed values by exact equality. On a match,
 * with ElytraFly.TypeA enabled and the player in both the options and elytrafly sets, it posts a
 * flag via Check.onFlag in the player's message theme and sends them back to the move's origin.
 */
package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.Utile;

public class ElytraFly implements Listener {

	private double offset1 = 0.00010001000191550702;
	private double offset2 = 0.3897034421712249;
	private double offset3 = 0.0835747734276282;
	private double offset4 = 0.3732807680778194;
	private double offset5 = 0.327495932753763;

	Main main;

	public ElytraFly(Main main) {
		this.main = main;
	}

	@EventHandler
	public void onElytra(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (p.isDead())
			return;
		if (p.getGameMode().equals(GameMode.CREATIVE))
			return;
		if (p.isFlying())
			return;
		double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY()); // Calculate difference in y axis per movement
		if (yDiff == 0.0)
			return;

		// Exact double comparison: a change even one bit away from a listed value, such as 0.39
		// against offset2, is not matched.
		if (yDiff == offset1 || yDiff == offset2 || yDiff == offset3 || yDiff == offset4 || yDiff == offset5) {
			if (Utile.getConfig("ElytraFly.TypeA", true) == true) {
				if (Main.options.contains(p) && Main.elytrafly.contains(p)) {

					// A player in neither theme set gets no flag and no setback.
					if (Main.theme_old.contains(p)) {
						Check.onFlag(
								Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())
										+ HackType.ElytraFly + " " + "Type §7[§cA§7]");
						e.setTo(e.getFrom());
					} else if (Main.theme_new.contains(p)) {
						Check.onFlag(
								Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())
										+ HackType.ElytraFly + " " + "§7Type §7[§c§lA§7]");
						e.setTo(e.getFrom());
						return;
					}
					if (Utile.getConfig("ElytraFly.TypeB", false) == true)
						return;
					if (!Main.options.contains(p))
						return;
					if (!Main.elytrafly.contains(p))
						return;
				}
			}
		}

	}

}
