/*
 * Four move handlers compare the absolute vertical change of each move with fixed offsets held in
 * instance fields, and flag exact matches as Spider types A to D. Each handler skips dead,
 * creative and flying players and moves with no vertical change. Type A also skips players near
 * slabs or stairs via UtilBlock. On a match, a player in Main.options and Main.spider is flagged
 * with an old- or new-theme message and moved back to the origin.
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

import utils.UtilBlock;
import utils.Utile;

public class Spider implements Listener {
	
	/**
	 * The offsets are compared with ==, so a move matches only when its height change equals one
	 * of these doubles exactly; 0.2000001 would not match offsetA1.
	 */
	private double offsetA1 = 0.20000000298023224;
	private double offsetB1 = 0.3499999940395355;
	private double offsetC1 = 0.699999988079071;
	
	/**
	 * offsetD1 is read only by onSpiderD, and offsetC1 only by onSpiderC.
	 */
	private double offsetD1 = 0.41999998688633977;
	private double offsetA2 = 0.5;
	private double offsetA3 = 0.3499999940395355;
	
	Main m;
	
	public Spider(Main main) 
	{
		m = main;
	}
	
	@EventHandler
	public void onSpider(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		if (p.isDead()) return;
		// Slab and stair proximity is excluded only for type A; the other three handlers never
		// consult UtilBlock.
		if (UtilBlock.isNearSlab(p)) return;
		if (p.getGameMode().equals(GameMode.CREATIVE)) return;
		if (p.isFlying()) return;
		if (UtilBlock.isNearStair(p)) return;
		// Math.abs makes a rise and a drop of the same size match alike. For example, going from Y
		// 64.5 to 64.0 gives 0.5, which matches offsetA2.
		double diff = Math.abs(e.getFrom().getY() - e.getTo().getY());
		if (diff == 0) return;
		// Type A matches offsetA1, offsetA2 or offsetA3. offsetA3 holds the same value as offsetB1,
		// so a move of that size can be flagged by both A and B in the same event.
		if (diff == offsetA1 || diff == offsetA2 || diff == offsetA3)
				if (Utile.getConfig("Spider.TypeA", true) && Main.options.contains(p) && Main.spider.contains(p))
				{
					if (Main.theme_old.contains(p))
					{
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Spider + " Type \u00a77[\u00a7cA\u00a77]");
						// In the old-theme branch there is no return, so control continues to the
						// option checks below before the method ends; only the new-theme branch
						// returns at once.
						e.setTo(e.getFrom());
					}
					else
					{
						if (Main.theme_new.contains(p))
						{
							Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Spider + " \u00a77Type \u00a77[\u00a7c\u00a7lA\u00a77]");
							e.setTo(e.getFrom());
							return;
						}
					}
					if (Utile.getConfig("Spider.TypeA", false)) return;
					if (!Main.options.contains(p)) return;
					if (!Main.spider.contains(p)) return;
				}
	}
	
	@EventHandler
	public void onSpiderB(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		if (p.isDead()) return;
		if (p.getGameMode().equals(GameMode.CREATIVE)) return;
		if (p.isFlying()) return;
		double diff = Math.abs(e.getFrom().getY() - e.getTo().getY());
		// All four handlers receive the same PlayerMoveEvent. If another handler has already
		// called setTo(getFrom()), getTo now equals getFrom, this difference is zero, and the
		// method returns here.
		if (diff == 0) return;
		// Type B matches only offsetB1.
		if (diff == offsetB1)
				if (Utile.getConfig("Spider.TypeB", true) && Main.options.contains(p) && Main.spider.contains(p))
				{
					if (Main.theme_old.contains(p))
					{
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Spider + " Type \u00a77[\u00a7cB\u00a77]");
						e.setTo(e.getFrom());
					}
					else
					{
						if (Main.theme_new.contains(p))
						{
							Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Spider + " \u00a77Type \u00a77[\u00a7c\u00a7lB\u00a77]");
							e.setTo(e.getFrom());
							return;
						}
					}
					if (Utile.getConfig("Spider.TypeB", false)) return;
					if (!Main.options.contains(p)) return;
					if (!Main.spider.contains(p)) return;
				}
	}
	
	@EventHandler
	public void onSpiderC(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		if (p.isDead()) return;
		if (p.getGameMode().equals(GameMode.CREATIVE)) return;
		if (p.isFlying()) return;
		double diff = Math.abs(e.getFrom().getY() - e.getTo().getY());
		// Same zero-change exit as in the other handlers, so a move already reverted by a sibling
		// handler is not checked again.
		if (diff == 0) return;
		// Type C matches only offsetC1.
		if (diff == offsetC1)
				if (Utile.getConfig("Spider.TypeC", true) && Main.options.contains(p) && Main.spider.contains(p))
				{
					if (Main.theme_old.contains(p))
					{
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Spider + " Type \u00a77[\u00a7cC\u00a77]");
						e.setTo(e.getFrom());
					}
					else
					{
						if (Main.theme_new.contains(p))
						{
							Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Spider + " \u00a77Type \u00a77[\u00a7c\u00a7lC\u00a77]");
							e.setTo(e.getFrom());
							return;
						}
					}
					if (Utile.getConfig("Spider.TypeC", false)) return;
					if (!Main.options.contains(p)) return;
					if (!Main.spider.contains(p)) return;
				}
	}
	
	@EventHandler
	public void onSpiderD(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		if (p.isDead()) return;
		if (p.getGameMode().equals(GameMode.CREATIVE)) return;
		if (p.isFlying()) return;
		double diff = Math.abs(e.getFrom().getY() - e.getTo().getY());
		// Type D uses the same pipeline as B and C and differs only in the offset it matches.
		if (diff == 0) return;
		// Type D matches only offsetD1.
		if (diff == offsetD1)
				if (Utile.getConfig("Spider.TypeD", true) && Main.options.contains(p) && Main.spider.contains(p))
				{
					if (Main.theme_old.contains(p))
					{
						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Spider + " Type \u00a77[\u00a7cD\u00a77]");
						e.setTo(e.getFrom());
					}
					else
					{
						if (Main.theme_new.contains(p))
						{
							Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Spider + " \u00a77Type \u00a77[\u00a7c\u00a7lD\u00a77]");
							e.setTo(e.getFrom());
							return;
						}
					}
					if (Utile.getConfig("Spider.TypeD", false)) return;
					if (!Main.options.contains(p)) return;
					if (!Main.spider.contains(p)) return;
				}
	}
}
