/*
 * Nine move handlers each flag a move as speed hacking when the absolute change in one coordinate
 * equals one of that handler's fixed offsets bit for bit; they are labelled TypeA through TypeJ,
 * with no TypeI. Every handler repeats the same gate: its Speed.Type config check, membership in
 * Main.options and Main.speed, then a theme set that picks the message format. A flagged move is
 * reported through Check.onFlag, the player is passed to Check.onKick, and the move is undone by
 * setting the destination back to the start. The offsets are instance fields that the handlers
 * only read.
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
import org.bukkit.potion.PotionEffectType;

import utils.Utile;

public class BunnyHop implements Listener{
	// Exact movement deltas that flag the move as speed hacking
	private double offsetA1 = 0.004999999999999893;
	private double offsetA2 = 0.4050000011920929;
	private double offsetA3 = 0.3852000000000002;
	private double offsetA4 = 0.41000000000000014;
	private double offsetA5 = 0.4199999868869684;
	private double offsetA6 = 0.001599998474120845;
	private double offsetA7 = 0.0015999984741199569;
	private double offsetA8 = 0.0799999999999983;
	private double offsetA9 = 0.4200000000000017;
	Main m;
	public BunnyHop(Main aPlugin) {
		this.m = aPlugin;
	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onSpeed(final PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		if (p.isDead()) return;	
		// Players with a Speed potion effect are skipped only by this handler; onSpeedB through
		// onSpeedJ still check them.
		if (p.hasPotionEffect(PotionEffectType.SPEED)) return;
		// Every handler except onSpeedH measures only vertical change, so horizontal speed alone
		// never matches here.
		final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
		// No offset is zero, so level moves return here before any config or set look-up.
		if (yDiff == 0) return;
		// The comparison is exact: 0.42 parses to a different double from offsetA9's
		// 0.4200000000000017, so a rise of exactly 0.42 does not match. A delta must equal a
		// listed value to the last bit.
		if (yDiff == offsetA1
			|| yDiff == offsetA2
			|| yDiff == offsetA3
			|| yDiff == offsetA4
			|| yDiff == offsetA5
			|| yDiff == offsetA6
			|| yDiff == offsetA7
			|| yDiff == offsetA8
			|| yDiff == offsetA9
			){
				// The config check runs first; after it passes, both player sets must contain the
				// player before any theme set is consulted.
				if(Utile.getConfig("Speed.TypeA", true)){
					if(Main.options.contains(p)){
						if(Main.speed.contains(p)){
							// The else-if means a player in both theme sets gets only the
							// old-theme message, so there is at most one flag per matching move.
							if(Main.theme_old.contains(p)){
								Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())+ HackType.Speed +" Type " +ChatColor.GRAY+"["+ChatColor.RED+"A"+ChatColor.GRAY+"]");
								// The kick is issued before the reset; setTo(e.getFrom()) makes
								// the destination equal to the origin, so the player stays where
								// the move began.
								Check.onKick(p);
								e.setTo(e.getFrom());
							}else if(Main.theme_new.contains(p)){
								Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())+ HackType.Speed +" " +ChatColor.GRAY+"Type "+ChatColor.GRAY+"["+ChatColor.RED+ChatColor.BOLD+"A"+ChatColor.GRAY+"]");
								Check.onKick(p);
								e.setTo(e.getFrom());
								return;
							}
						}
					}
					}else{
						if(Utile.getConfig("Speed.TypeA", false)) return;
						if(!Main.options.contains(p)) return;
						if(!Main.speed.contains(p)) return;
					}
			}
	}
/**
 * The TypeB deltas. Every Y offset in this class is distinct from the offsets of the other
 * handlers, so one move can match at most one vertical type.
 */
private double offsetB1 = 0.07742000150680894;
private double offsetB2 = 0.18830838090094915;
private double offsetB3 = 0.15427160447922006;
private double offsetB4 = 0.1061819845741683;
private double offsetB5 = 0.13733163822715255;
@SuppressWarnings("deprecation")
@EventHandler
public void onSpeedB(final PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	// Same delta as onSpeed but with no potion check. Because of Math.abs, a rise and a fall of
	// the same size are treated alike.
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	if (yDiff == 0) return;
	if (yDiff == offsetB1
		|| yDiff == offsetB2
		|| yDiff == offsetB3
		|| yDiff == offsetB4
		|| yDiff == offsetB5
	){
		// The gate is identical to TypeA's but keyed on Speed.TypeB. Each theme branch returns
		// right after resetting the move.
		if(Utile.getConfig("Speed.TypeB", true)){
			if(Main.options.contains(p)){
				if(Main.speed.contains(p)){
					if(Main.theme_old.contains(p)){
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())+ HackType.Speed + " Type " + ChatColor.GRAY+"["+ChatColor.RED+"B"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
					if (Main.theme_new.contains(p)){
						Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())+ HackType.Speed +" " +ChatColor.GRAY+"Type "+ChatColor.GRAY+"["+ChatColor.RED+ChatColor.BOLD+"B"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
				}
			}
		}else{
			if(Utile.getConfig("Speed.TypeB", false)) return;
			if(!Main.options.contains(p)) return;
			if(!Main.speed.contains(p)) return;
		}
	}
}
/**
 * This single delta is the only one TypeC matches.
 */
private double offsetC1 = 0.20363089402954415;
@SuppressWarnings("deprecation")
@EventHandler
public void onSpeedC(final PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	if (yDiff == 0) return;
	// With one offset, only a vertical change exactly equal to offsetC1 reaches the gate below.
	if (yDiff == offsetC1){
		if(Utile.getConfig("Speed.TypeC", true)){
			if(Main.options.contains(p)){
				if(Main.speed.contains(p)){
					if(Main.theme_old.contains(p)){
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())+ HackType.Speed + " Type " + ChatColor.GRAY+"["+ChatColor.RED+"C"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
					if (Main.theme_new.contains(p)){
						Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())+ HackType.Speed +" " +ChatColor.GRAY+"Type "+ChatColor.GRAY+"["+ChatColor.RED+ChatColor.BOLD+"C"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
				}
			}
		}else{
			if(Utile.getConfig("Speed.TypeC", false)) return;
			if(!Main.options.contains(p)) return;
			if(!Main.speed.contains(p)) return;
		}
	}
}
/**
 * The TypeD deltas; onSpeedD compares against both.
 */
private double offsetD1 = 0.32046000623702753;
private double offsetD2 = 0.17336799395751257;
/**
 * offsetE1 is matched by onSpeedE, not by the onSpeedD handler that follows it.
 */
private double offsetE1 = 0.3994;
@SuppressWarnings("deprecation")
@EventHandler
public void onSpeedD(final PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	// Vertical change only, measured the same way as in the handlers above.
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	if (yDiff == 0) return;
	// Only offsetD1 and offsetD2 are matched here.
	if (yDiff == offsetD1
		|| yDiff == offsetD2
	){
		// A passing move with no membership in Main.options or Main.speed falls through without a
		// flag, reset or kick.
		if(Utile.getConfig("Speed.TypeD", true)){
			if(Main.options.contains(p)){
				if(Main.speed.contains(p)){
					if(Main.theme_old.contains(p)){
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())+ HackType.Speed + " Type " + ChatColor.GRAY+"["+ChatColor.RED+"D"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
					if (Main.theme_new.contains(p)){
						Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())+ HackType.Speed +" " +ChatColor.GRAY+"Type "+ChatColor.GRAY+"["+ChatColor.RED+ChatColor.BOLD+"D"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
				}
			}
		}else{
			if(Utile.getConfig("Speed.TypeD", false)) return;
			if(!Main.options.contains(p)) return;
			if(!Main.speed.contains(p)) return;
		}
	}
}
@SuppressWarnings("deprecation")
@EventHandler
public void onSpeedE(final PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	// TypeE has no potion or game-mode checks; only dead players are skipped.
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	if (yDiff == 0) return;
	// offsetE2 is declared further down, but because it is a field it already holds its value when
	// this runs.
	if (yDiff == offsetE1
		|| yDiff == offsetE2
	){
		if(Utile.getConfig("Speed.TypeE", true)){
			if(Main.options.contains(p)){
				if(Main.speed.contains(p)){
					if(Main.theme_old.contains(p)){
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())+ HackType.Speed + " Type " + ChatColor.GRAY+"["+ChatColor.RED+"E"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
					if (Main.theme_new.contains(p)){
						Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())+ HackType.Speed +" " +ChatColor.GRAY+"Type "+ChatColor.GRAY+"["+ChatColor.RED+ChatColor.BOLD+"E"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
				}
			}
		}else{
			if(Utile.getConfig("Speed.TypeE", false)) return;
			if(!Main.options.contains(p)) return;
			if(!Main.speed.contains(p)) return;
		}
	}
}
/**
 * Read by onSpeedE above, together with offsetE1.
 */
private double offsetE2 = 0.1683558135045473;
/**
 * The only delta matched by onSpeedF.
 */
private double offsetF1 = 0.41999979999999937;
/**
 * offsetF1 and offsetG1 each have their own handler, so one move can match at most one of TypeF and TypeG.
 */
private double offsetG1 = 0.41500000000000625;
@SuppressWarnings("deprecation")
@EventHandler
public void onSpeedF(final PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	if (yDiff == 0) return;
	// offsetF1 and offsetA9 differ only in their low digits, so exact equality keeps a move from
	// matching both TypeA and TypeF.
	if (yDiff == offsetF1){
		if(Utile.getConfig("Speed.TypeF", true)){
			if(Main.options.contains(p)){
				if(Main.speed.contains(p)){
					if(Main.theme_old.contains(p)){
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())+ HackType.Speed + " Type " + ChatColor.GRAY+"["+ChatColor.RED+"F"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
					if (Main.theme_new.contains(p)){
						Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())+ HackType.Speed +" " +ChatColor.GRAY+"Type "+ChatColor.GRAY+"["+ChatColor.RED+ChatColor.BOLD+"F"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
				}
			}
		}else{
			if(Utile.getConfig("Speed.TypeF", false)) return;
			if(!Main.options.contains(p)) return;
			if(!Main.speed.contains(p)) return;
		}
	}
}
@SuppressWarnings("deprecation")
@EventHandler
public void onSpeedG(final PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	if (yDiff == 0) return;
	// One exact value; a delta that is near offsetG1 but not equal to it does not match.
	if (yDiff == offsetG1){
		if(Utile.getConfig("Speed.TypeG", true)){
			if(Main.options.contains(p)){
				if(Main.speed.contains(p)){
					if(Main.theme_old.contains(p)){
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())+ HackType.Speed + " Type " + ChatColor.GRAY+"["+ChatColor.RED+"G"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
					if (Main.theme_new.contains(p)){
						Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())+ HackType.Speed +" " +ChatColor.GRAY+"Type "+ChatColor.GRAY+"["+ChatColor.RED+ChatColor.BOLD+"G"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
				}
			}
		}else{
			if(Utile.getConfig("Speed.TypeG", false)) return;
			if(!Main.options.contains(p)) return;
			if(!Main.speed.contains(p)) return;
		}
	}
}
/**
 * The X-axis deltas for onSpeedH. A move along Z alone gives an xDiff of 0 and returns early, and
 * a diagonal move is judged by its X part only.
 */
private double offsetH1 = 0.4273552979480115;
private double offsetH2 = 0.054358321450195035;
private double offsetH3 = 0.03349562155096919;
private double offsetH4 = 0.15781920370909575;

@SuppressWarnings("deprecation")
@EventHandler
public void onSpeedH(final PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	// Unlike the other handlers, this one compares the change along the X axis.
	final double xDiff = Math.abs(e.getFrom().getX() - e.getTo().getX());
	// Zero X change skips the check, even when Y or Z changed.
	if (xDiff == 0) return;
	// Because this compares X and the other handlers compare Y, one move can trigger both onSpeedH
	// and one vertical handler, which gives two flags and two kicks.
	if (xDiff == offsetH1
		|| xDiff == offsetH2
		|| xDiff == offsetH3
		|| xDiff == offsetH4
	){
		if(Utile.getConfig("Speed.TypeH", true)){
			if(Main.options.contains(p)){
				if(Main.speed.contains(p)){
					if(Main.theme_old.contains(p)){
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())+ HackType.Speed + " Type " + ChatColor.GRAY+"["+ChatColor.RED+"H"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
					if (Main.theme_new.contains(p)){
						Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())+ HackType.Speed +" " +ChatColor.GRAY+"Type "+ChatColor.GRAY+"["+ChatColor.RED+ChatColor.BOLD+"H"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
				}
			}
		}else{
			if(Utile.getConfig("Speed.TypeH", false)) return;
			if(!Main.options.contains(p)) return;
			if(!Main.speed.contains(p)) return;
		}
	}
}
/**
 * The TypeJ delta, the only one onSpeedJ checks.
 */
private double offsetJ1 = 0.021599998474115978;
@SuppressWarnings("deprecation")
@EventHandler
public void onSpeedJ(final PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	if (yDiff == 0) return;
	// Only an exact vertical change of offsetJ1 reaches the TypeJ gate.
	if (yDiff == offsetJ1){
		if(Utile.getConfig("Speed.TypeJ", true)){
			if(Main.options.contains(p)){
				if(Main.speed.contains(p)){
					if(Main.theme_old.contains(p)){
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())+ HackType.Speed + " Type " + ChatColor.GRAY+"["+ChatColor.RED+"J"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
					if (Main.theme_new.contains(p)){
						Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())+ HackType.Speed +" " +ChatColor.GRAY+"Type "+ChatColor.GRAY+"["+ChatColor.RED+ChatColor.BOLD+"J"+ChatColor.GRAY+"]");
						Check.onKick(p);
						e.setTo(e.getFrom());
						return;
					}
				}
			}
		}else{
			if(Utile.getConfig("Speed.TypeJ", false)) return;
			if(!Main.options.contains(p)) return;
			if(!Main.speed.contains(p)) return;
		}
	}
}
}
