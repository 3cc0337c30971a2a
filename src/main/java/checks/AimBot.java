/*
 * Watches each player move and flags it as aim assistance when the absolute yaw change between the
 * from and to locations equals one of seven fixed offsets exactly. A flag needs the AimBot.TypeA
 * config check to pass and the player to be in both Main.options and Main.aimbot. The message
 * format then depends on whether the player is in Main.theme_old or Main.theme_new.
 */
package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.Utile;

public class AimBot implements Listener{
	Main m;
	public AimBot(Main aPlugin) {
		this.m = aPlugin;
	}
	// Exact yaw deltas that flag the move as aim assistance
	private double offset1 = 3.0517578125e-05;
	private double offset2 = 7.62939453125e-05;
	private double offset3 = 0.0005035400390625;
	private double offset4 = 6.103515625e-05;
	private double offset5 = 0.0001220703125;
	private double offset6 = 0.000244140625;
	private double offset7 = 0.000732421875;
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onAimBot(final PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		if (p.isDead()) return;
		if (p.getGameMode().equals(GameMode.CREATIVE)) return;
		if (p.isFlying()) return;
		if (e.getPlayer() == null) return;
		// getYaw returns a float, so the subtraction and Math.abs run in float and the result is
		// widened only afterwards; an offset can match only if it is an exact float value. No wrap
		// at 360 is applied, so a turn from 359 to 1 gives 358.
		final double yDiff = Math.abs(e.getFrom().getYaw() - e.getTo().getYaw());
		if (yDiff == 0) return;
		if (p.isInsideVehicle()) return;
		if (yDiff == offset1
			|| yDiff == offset3
			|| yDiff == offset2
			|| yDiff == offset4
			|| yDiff == offset5
			|| yDiff == offset6
			|| yDiff == offset7
		){
			if(Utile.getConfig("AimBot.TypeA", true)){
				if(Main.options.contains(p)){
					if(Main.aimbot.contains(p)){
						// The old theme is tested first and returns, so a player in both theme
						// sets gets only the old message; a player in neither set gets none.
						if(Main.theme_old.contains(p)){
							Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())+ HackType.Aimbot +" Type " + ChatColor.GRAY+"["+ChatColor.RED+"A"+ChatColor.GRAY+"]");
							return;
						}
						if(Main.theme_new.contains(p)){
							Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())+ HackType.Aimbot +" " +ChatColor.GRAY+"Type "+ChatColor.GRAY+"["+ChatColor.RED+ChatColor.BOLD+"A"+ChatColor.GRAY+"]");
							return;
						}
					}
				}
			}else{
				if(Utile.getConfig("AimBot.TypeA", false)) return;
				if(!Main.options.contains(p)) return;
				if(!Main.aimbot.contains(p)) return;
			}
		}
	}
}
