/*
 * Flags a move as Tower type A when its vertical change, nudged by one floating-point step, equals
 * one of four fixed negative values. There are no game mode, flight or death filters here. The
 * player must be in Main.options and Main.tower, and is then flagged with an old- or new-theme
 * message and returned to the move's origin.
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

public class Tower implements Listener {

	/**
	 * Matched with ==, so only these exact doubles, after the nudge below, trigger a flag.
	 */
	private double tower = -0.24680001947879757d;
	private double tower1 = -0.4044449141847793d;
	private double tower2 = -0.4186640077748364d;
	private double tower3 = -0.41866400777483653d;
	
	Main m;
	
	public Tower(Main main) 
	{
		m = main;
	}
	
	@EventHandler
	public void onTower(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		// The difference is from minus to, so a rise comes out negative. Math.nextAfter moves it
		// to the adjacent double in the direction of the yaw difference, or returns the yaw
		// difference itself when the two compare equal.
		double diff = Math.nextAfter(e.getFrom().getY() - e.getTo().getY(), e.getFrom().getYaw()- e.getTo().getYaw());
		if (diff == tower || diff == tower1 || diff == tower2 || diff == tower3)
			if (Utile.getConfig("Tower.TypeA", true))
			{
				if (Main.options.contains(p) && Main.tower.contains(p))
				{
					if (Main.theme_old.contains(p))
					{
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Tower + " Type \u00a77[\u00a7cA\u00a77]");
						e.setTo(e.getFrom());
						return;
					}
					else
					{
						if (Main.theme_new.contains(p))
						{
							Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Tower + " \u00a77Type \u00a77[\u00a7c\u00a7lA\u00a77]");
							e.setTo(e.getFrom());
							return;
						}
					}
				}
				if (Utile.getConfig("Tower.TypeA", false)) return;
				if (!Main.options.contains(p)) return;
				if (!Main.tower.contains(p)) return;
			}
	}
}
