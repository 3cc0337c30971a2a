/*
 * Flags moves as critical-hit cheating when the absolute vertical change between the from and to
 * locations exactly equals one of three fixed offsets. onCriticals matches offsetA1 or offsetA2
 * for TypeA, and onCriticalsB matches offsetB1 for TypeB. The gate is the per-type config check,
 * membership in Main.options and Main.criticals, and a theme set for the message. A flagged move
 * is reset to its origin, but unlike the speed checks no kick is issued.
 */
package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.Utile;

public class Criticals implements Listener{
	Main m;
	public Criticals(Main aPlugin) {
		this.m = aPlugin;
	}
	// Exact vertical deltas produced by critical-hit hops
	private double offsetA1 = 0.06260000000000332;
	/**
	 * Declared between the TypeA fields, but read only by onCriticalsB.
	 */
	private double offsetB1 = 0.20000000000000284;
	private double offsetA2 = 0.10000000149011612;
@SuppressWarnings("deprecation")
@EventHandler
public void onCriticals(PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	// Math.abs makes upward and downward deltas of the same size match alike. Only the move itself
	// is examined, so nothing here checks whether the player is attacking.
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	if (yDiff == 0) return;
	if (yDiff == offsetA1
		|| yDiff == offsetA2
	){
		if(Utile.getConfig("Criticals.TypeA", true)){
			if(Main.options.contains(p)){
				if(Main.criticals.contains(p)){
					if(Main.theme_old.contains(p)){
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Criticals + " Type " + ChatColor.GRAY+"["+ChatColor.RED+"A"+ChatColor.GRAY+"]");
						// The destination is put back to the origin, and the return keeps a player
						// who is also in theme_new from getting a second message.
						e.setTo(e.getFrom());
						return;
					}
					if (Main.theme_new.contains(p)){
						Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())+ HackType.Criticals +" " +ChatColor.GRAY+"Type "+ChatColor.GRAY+"["+ChatColor.RED+ChatColor.BOLD+"A"+ChatColor.GRAY+"]");
						e.setTo(e.getFrom());
						return;
					}
				}
			}
		}else{
			if(Utile.getConfig("Criticals.TypeA", false)) return;
			if(!Main.options.contains(p)) return;
			if(!Main.criticals.contains(p)) return;
		}
	}
}
@SuppressWarnings("deprecation")
@EventHandler
public void onCriticalsB(PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	// Zero vertical change returns early because offsetB1 is not zero.
	if (yDiff == 0) return;
	// TypeB matches only the single delta offsetB1.
	if (yDiff == offsetB1){
		if(Utile.getConfig("Criticals.TypeB", true)){
			if(Main.options.contains(p)){
				if(Main.criticals.contains(p)){
					if(Main.theme_old.contains(p)){
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Criticals + " Type " + ChatColor.GRAY+"["+ChatColor.RED+"B"+ChatColor.GRAY+"]");
						e.setTo(e.getFrom());
						return;
					}
					if (Main.theme_new.contains(p)){
						Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())+ HackType.Criticals +" " +ChatColor.GRAY+"Type "+ChatColor.GRAY+"["+ChatColor.RED+ChatColor.BOLD+"B"+ChatColor.GRAY+"]");
						e.setTo(e.getFrom());
						return;
					}
				}
			}
		}else{
			if(Utile.getConfig("Criticals.TypeB", false)) return;
			if(!Main.options.contains(p)) return;
			if(!Main.criticals.contains(p)) return;
		}
	}
}
}
