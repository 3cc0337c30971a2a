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

/**
 * Each handler flags one fixed set of exact movement deltas under its own config key. A match
 * undoes the move.
 */
public class BunnyHop implements Listener{
	// Exact movement deltas that flag the move as speed hacking
	private double a = 0.004999999999999893;
	private double b = 0.4050000011920929;
	private double c = 0.3852000000000002;
	private double d = 0.41000000000000014;
	private double eqe = 0.4199999868869684;
	private double gyp = 0.001599998474120845;
	private double gypp = 0.0015999984741199569;
	private double qqe = 0.0799999999999983;
	private double aaewq = 0.4200000000000017;
	Main m;
	public BunnyHop(Main aPlugin) {
		this.m = aPlugin;
	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onSpeed(final PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		if (p.isDead()) return;	
		// Players with the Speed potion are exempt from this handler only, not from the handlers
		// below.
		if (p.hasPotionEffect(PotionEffectType.SPEED)) return;
		// Every handler except onSpeedH measures only vertical change, so horizontal speed alone
		// never matches here.
		final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
		if (yDiff == 0) return;
		// This is exact double equality, so only bit-identical deltas flag. A value that is close
		// but not equal passes.
		if (yDiff == a
			|| yDiff == b
			|| yDiff == c
			|| yDiff == d
			|| yDiff == eqe
			|| yDiff == gyp
			|| yDiff == gypp
			|| yDiff == qqe
			|| yDiff == aaewq
			){
				if(Utile.getConfig("Speed.TypeA", true)){
					if(Main.options.contains(p)){
						if(Main.speed.contains(p)){
							if(Main.theme_old.contains(p)){
								Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())+ HackType.Speed +" Type " +ChatColor.GRAY+"["+ChatColor.RED+"A"+ChatColor.GRAY+"]");
								Check.onKick(p);
								// Resetting the destination to the origin rolls the player back to
								// where the move started.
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
 * These fields are initialized when the object is constructed, before any event can reach the
 * handlers, wherever they appear in the class.
 */
private double x = 0.07742000150680894;
private double y = 0.18830838090094915;
private double z = 0.15427160447922006;
private double x1 = 0.1061819845741683;
private double y1 = 0.13733163822715255;
@SuppressWarnings("deprecation")
@EventHandler
public void onSpeedB(final PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	if (yDiff == 0) return;
	if (yDiff == x
		|| yDiff == y
		|| yDiff == z
		|| yDiff == x1
		|| yDiff == y1
	){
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
private double z1 = 0.20363089402954415;
@SuppressWarnings("deprecation")
@EventHandler
public void onSpeedC(final PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	if (yDiff == 0) return;
	if (yDiff == z1){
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
private double x2 = 0.32046000623702753;
private double y2 = 0.17336799395751257;
/**
 * z2 is matched by onSpeedE, not by the onSpeedD handler that follows it.
 */
private double z2 = 0.3994;
@SuppressWarnings("deprecation")
@EventHandler
public void onSpeedD(final PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	if (yDiff == 0) return;
	// Only x2 and y2 are matched here.
	if (yDiff == x2
		|| yDiff == y2
	){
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
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	if (yDiff == 0) return;
	// x3 is declared further down, but because it is a field it already holds its value when this
	// runs.
	if (yDiff == z2
		|| yDiff == x3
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
private double x3 = 0.1683558135045473;
private double y3 = 0.41999979999999937;
/**
 * y3 and z3 each have their own handler, so one move can match at most one of TypeF and TypeG.
 */
private double z3 = 0.41500000000000625;
@SuppressWarnings("deprecation")
@EventHandler
public void onSpeedF(final PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	if (yDiff == 0) return;
	if (yDiff == y3){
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
	if (yDiff == z3){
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
private double x4 = 0.4273552979480115;
private double y5 = 0.054358321450195035;
private double z5 = 0.03349562155096919;
private double x6 = 0.15781920370909575;

@SuppressWarnings("deprecation")
@EventHandler
public void onSpeedH(final PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	// Unlike the other handlers, this one compares the change along the X axis, even though the
	// variable is named yDiff.
	final double yDiff = Math.abs(e.getFrom().getX() - e.getTo().getX());
	// Pure vertical or Z-axis moves have zero X change and are skipped.
	if (yDiff == 0) return;
	if (yDiff == x4
		|| yDiff == y5
		|| yDiff == z5
		|| yDiff == x6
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
private double y6 = 0.021599998474115978;
@SuppressWarnings("deprecation")
@EventHandler
public void onSpeedJ(final PlayerMoveEvent e) {
	final Player p = e.getPlayer();
	if (p.isDead()) return;
	final double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
	if (yDiff == 0) return;
	if (yDiff == y6){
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
