/*
 * Flags a move that covers at least 0.56 blocks horizontally in one move event. It skips upward
 * moves and any player who is in creative, flying, under Speed, riding a vehicle or holding a
 * firework charge. A flag requires membership in Main.options and Main.speed. It then builds an
 * old- or new-theme message, calls Check.onFlag and Check.onKick, and sends the player back to the
 * move's origin.
 */
package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

import utils.Utile;

public class Speed implements Listener {

	Main m;
	
	public Speed(Main main) 
	{
		m = main;
	}
	
	@EventHandler
	public void onSpeedI(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		Location from = e.getFrom();
		Location to = e.getTo();
		// Y is zeroed on both vectors so only X/Z travel counts. For example, from (0,64,0) to
		// (0.4,63,0.4) gives sqrt(0.32) ≈ 0.566, which meets the 0.56 threshold.
		Vector vec = to.toVector().setY(0.0);
		double distance = vec.distance(from.toVector().setY(0.0));
		// Any move with rising Y returns here, so only level and falling moves are measured
		// against the threshold.
		if (from.getY() < to.getY()) return;
		if (p.getGameMode().equals(GameMode.CREATIVE)) return;
		if (p.isFlying()) return;
		if (p.hasPotionEffect(PotionEffectType.SPEED)) return;
		if (p.isInsideVehicle()) return;
		if (p.getItemInHand().getType().equals(Material.FIREWORK_CHARGE)) return;
		if (distance >= 0.56 && Utile.getConfig("Speed.TypeI", true) && Main.options.contains(p) && Main.speed.contains(p))
		{
			if (Main.theme_old.contains(p))
			{
				Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Speed + " Type \u00a77[\u00a7cI\u00a77]");
				// Check.onKick runs together with the flag in both theme branches, before the move
				// is reverted.
				Check.onKick(p);
				e.setTo(e.getFrom());
			}
			else
			{
				if (Main.theme_new.contains(p))
				{
					Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Speed + " \u00a77Type \u00a77[\u00a7c\u00a7lI\u00a77]");
					Check.onKick(p);
					e.setTo(e.getFrom());
					return;
				}
			}
			if (Utile.getConfig("Speed.TypeI", false)) return;
			if (!Main.options.contains(p)) return;
			if (!Main.speed.contains(p)) return;
		}
	}
}
