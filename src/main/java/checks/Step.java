/*
 * Flags an upward move of 1.7 blocks or more within one move event as Step type A, unless the rise
 * equals one of four exact excluded values. Dead, flying and creative players, players with Jump
 * Boost and players near a slime block are skipped. A flag requires membership in Main.options and
 * Main.step, emits an old- or new-theme message and returns the player to the origin.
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
import org.bukkit.potion.PotionEffectType;

import utils.UtilBlock;
import utils.Utile;

public class Step implements Listener {

	Main m;
	
	public Step(Main main) 
	{
		m = main;
	}

	@EventHandler
	public void onStep(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		if (p.isDead()) return;
		if (p.isFlying()) return;
		if (p.getGameMode().equals(GameMode.CREATIVE)) return;
		if (p.hasPotionEffect(PotionEffectType.JUMP)) return;
		if (UtilBlock.isNearSlimeBlock(p)) return;
		double diff = Math.abs(e.getFrom().getY() - e.getTo().getY());
		// step_diff keeps the sign, so a fall is negative and never reaches 1.7. For a rise, diff
		// equals step_diff, so the four exclusions apply to rises of exactly those sizes. A move
		// from Y 64.0 to 66.0 gives 2.0 and is flagged.
		double step_diff = e.getTo().getY() - e.getFrom().getY();
		if (step_diff >= 1.7 && diff != 4.121599926948548 
			&& diff != 2.6506727432391415 
			&& diff != 2.7847680527038534 
			&& diff != 2.519259337406041)
				if (Utile.getConfig("Step.TypeA", true) && Main.options.contains(p) && Main.step.contains(p))
				{
					if (Main.theme_old.contains(p))
					{
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Step + " Type \u00a77[\u00a7cA\u00a77]");
						// Reverting to the origin cancels the whole rise, not just the part above
						// 1.7.
						e.setTo(e.getFrom());
					}
					else
					{
						if (Main.theme_new.contains(p))
						{
							Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Step + " \u00a77Type \u00a77[\u00a7c\u00a7lA\u00a77]");
							e.setTo(e.getFrom());
							return;
						}
					}
					if (Utile.getConfig("Step.TypeA", false)) return;
					if (!Main.options.contains(p)) return;
					if (!Main.step.contains(p)) return;
				}
	}
}
