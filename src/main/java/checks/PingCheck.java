package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.Utile;

/**
 * Flags a ping above 400 ms on a 1.8.X server. It only reports; the move goes on.
 */
public class PingCheck implements Listener {

	Main m;
	private final String version;
	private final String key;

	public PingCheck(Main main)
	{
		this(main, "1.8", "PingCheck/1/8/X");
	}

	PingCheck(Main main, String version, String key)
	{
		this.m = main;
		this.version = version;
		this.key = key;
	}

	@EventHandler
	public void onPing(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		if (!Bukkit.getVersion().contains(version)) return;
		if (getPing(p) > 400 && Utile.getConfig(key, true) && Main.options.contains(p))
		{
			if (Main.theme_old.contains(p))
			{
				Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Ping + " Type \u00a77[\u00a7cA\u00a77]");
			}
			else if (Main.theme_new.contains(p))
			{
				Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Ping + " \u00a77Type \u00a77[\u00a7c\u00a7lA\u00a77]");
			}
		}
	}

	/**
	 * The Bukkit API of these versions has no call for the ping, so it is read from the server's own
	 * player object: getHandle(), then its int field ping.
	 */
	static int getPing(Player p)
	{
		try
		{
			Object handle = p.getClass().getMethod("getHandle").invoke(p);
			return handle.getClass().getField("ping").getInt(handle);
		}
		catch (ReflectiveOperationException ex)
		{
			return 0;
		}
	}
}
