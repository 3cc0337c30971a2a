/*
 * Three Bukkit event handlers flag a player who is sneaking at certain moments: while sprinting
 * during a move (type A), when sending a chat message (type B), and when an inventory opens (type
 * C). Every handler requires the player to be in both the shared static sets Main.options and
 * Main.sneak. It then picks a message style from Main.theme_old or Main.theme_new and passes the
 * finished text to Check.onFlag. Only type A also moves the player back.
 */
package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.Utile;

public class Sneak implements Listener {

	/**
	 * Main instance supplied at construction; the handlers shown read only static Main sets and
	 * never this field.
	 */
	Main m;
	
	public Sneak(Main main) 
	{
		m = main;
	}
	
	@EventHandler
	public void onSneak(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		// Creative, dead and flying players leave before any sneak state is read, so type A never
		// flags them.
		if (p.getGameMode().equals(GameMode.CREATIVE)) return;
		if (p.isDead()) return;
		if (p.isFlying()) return;
		// Flags only when the player is sneaking and sprinting together, the Sneak.TypeA option
		// reads true, and the player is in Main.options and Main.sneak.
		if (p.isSneaking() && p.isSprinting() && Utile.getConfig("Sneak.TypeA", true) && Main.options.contains(p) && Main.sneak.contains(p))
		{
			// Players in Main.theme_old get the old message format. Otherwise, players in
			// Main.theme_new get the new format. A player in neither set is not flagged.
			if (Main.theme_old.contains(p))
			{
				// The template has <player> replaced by the player's name, then HackType.Sneak and
				// a §-coded type label are appended.
				Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Sneak + " Type \u00a77[\u00a7cA\u00a77]");
				// Setting the destination to the origin undoes this move, so the player stays
				// where the event started.
				e.setTo(e.getFrom());
			}
			else
			{
				if (Main.theme_new.contains(p))
				{
					Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Sneak + " \u00a77Type \u00a77[\u00a7c\u00a7lA\u00a77]");
					e.setTo(e.getFrom());
					return;
				}
			}
			if (Utile.getConfig("Sneak.TypeA", false)) return;
			if (!Main.options.contains(p)) return;
			if (!Main.sneak.contains(p)) return;
		}
	}
	
	@EventHandler
	public void onSneakB(AsyncPlayerChatEvent e)
	{
		Player p = e.getPlayer();
		if (p.getGameMode().equals(GameMode.CREATIVE)) return;
		if (p.isDead()) return;
		if (p.isFlying()) return;
		// Type B fires on each chat message sent while sneaking. AsyncPlayerChatEvent can be
		// delivered off the main server thread, so this handler may run there.
		if (p.isSneaking() && Utile.getConfig("Sneak.TypeB", true) && Main.options.contains(p) && Main.sneak.contains(p))
		{
			if (Main.theme_old.contains(p))
			{
				Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Sneak + " Type \u00a77[\u00a7cB\u00a77]");
			}
			else
			{
				if (Main.theme_new.contains(p))
				{
					Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Sneak + " \u00a77Type \u00a77[\u00a7c\u00a7lB\u00a77]");
					return;
				}
			}
			if (Utile.getConfig("Sneak.TypeB", false)) return;
			if (!Main.options.contains(p)) return;
			if (!Main.sneak.contains(p)) return;	
		}
	}
	
	@EventHandler
	public void onInvOpen(InventoryOpenEvent e){
		// getPlayer returns a HumanEntity; it is cast to Player for the set lookups and getName.
		Player p = (Player) e.getPlayer();
		// Type C has no creative, death or flight filter, so any listed sneaking player who opens
		// an inventory is flagged, in any game mode.
		if (p.isSneaking() && Utile.getConfig("Sneak.TypeC", true) && Main.options.contains(p) && Main.sneak.contains(p))
		{
			if (Main.theme_old.contains(p))
			{
				Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Sneak + " Type \u00a77[\u00a7cC\u00a77]");
			}
			else
			{
				if (Main.theme_new.contains(p))
				{
					Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Sneak + " \u00a77Type \u00a77[\u00a7c\u00a7lC\u00a77]");
					return;
				}
			}
			if (Utile.getConfig("Sneak.TypeC", false)) return;
			if (!Main.options.contains(p)) return;
			if (!Main.sneak.contains(p)) return;	
		}
	}
}
