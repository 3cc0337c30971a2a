package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

import utils.Utile;

public class NoFall implements Listener {

    private double yDiffB = 3.010000000000005D;

    Main plugin;
    public NoFall(Main main) {
        this.plugin = main;
    }

    @EventHandler
    public void onNoFall(PlayerMoveEvent e) {
    	  Player p = e.getPlayer();
    	  
    	  
        Location from = e.getFrom();
        Location to = e.getTo();

        Vector vec = to.toVector();

        double distance = vec.distance(from.toVector());
        if (distance == 0.0D) {
        	return;
        }
        if (p.isDead())
            return;

        if (p.getGameMode().equals(GameMode.CREATIVE))
        	return;
        if (p.getGameMode().equals(GameMode.ADVENTURE))
        	return;
        if (p.getAllowFlight()) 
        	return;
        // Rising moves are ignored, so only level or falling moves reach the test below.
        if (from.getY() < to.getY())
        	return;

        // Zero fall distance, the on-ground flag and a non-rising move longer than 0.79 must all
        // hold together for the flag.
        if ((p.getFallDistance() == 0.0F) && (distance > 0.79D) && (p.isOnGround()) 
        		&& Utile.getConfig("NoFall.TypeA", true) && Main.options.contains(p)
        		&& Main.nofall.contains(p)) {
        	
        	if (Main.theme_old.contains(p)) {
				Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.NoFall + " Type §7[§cA§7]");
				e.setTo(e.getFrom());
        		return;
			} else if (Main.theme_new.contains(p)) {
				Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.NoFall + " §7Type §7[§c§lA§7]");
				e.setTo(e.getFrom());
				return;
			}
			
			if (Utile.getConfig("NoFall.TypeA", false)) return;
		    if (!Main.options.contains(p)) return;
		    if (!Main.nofall.contains(p)) return;

        }
    }
    @EventHandler
    public void onNoFallB(PlayerMoveEvent e) {
    	  Player p = e.getPlayer();
    	  
    	  
    	  if (p.isDead())
              return;

          if (p.getGameMode().equals(GameMode.CREATIVE))
          	return;
          if (p.isFlying()) 
          	return;
          
          
          double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());

          if (yDiff == 0.0D) {
          	return;
          }
          
          // This requires an exact match with the single stored value, compared against the
          // absolute Y change.
          if ((yDiff == yDiffB) 
          		&& Utile.getConfig("NoFall.TypeB", true) && Main.options.contains(p)
          		&& Main.nofall.contains(p)) {
          	
          	// Unlike Type A, the old-theme branch flags without resetting the move, and neither
          	// branch here calls setTo.
          	if (Main.theme_old.contains(p)) {
  				Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.NoFall + " Type §7[§cB§7] (§cVanilla Legit§7)");
	        	} else if (Main.theme_new.contains(p)) {
				Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.NoFall + " §7Type §7[§c§lB§7] (§c§lVanilla Legit§7)");
				return;
	        	}
  			
  			if (Utile.getConfig("NoFall.TypeB", false)) return;
  		    if (!Main.options.contains(p)) return;
  		    if (!Main.nofall.contains(p)) return;
          }
            
    }
}
