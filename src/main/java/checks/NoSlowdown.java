package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;

import utils.Utile;

public class NoSlowdown implements Listener {

	Main plugin;

	public NoSlowdown(Main main) {
		this.plugin = main;
	}
	@EventHandler
    public void onNoSlow(FoodLevelChangeEvent e) {
        Player p = (Player)e.getEntity();

        if (p.isDead())
            return;

        if (p.getGameMode().equals(GameMode.CREATIVE))
            return;

        if (p.isFlying()) {
            return;
        }

        // The player must be sprinting, and either the incoming food level must be above the
        // current one or the player must be blocking. For example, going from 17 to 19 food while
        // sprinting matches, while dropping from 18 to 17 without blocking does not.
        if ((p.isSprinting()) && ((e.getFoodLevel() > p.getFoodLevel()) || ((p.isSprinting()) && (p.isBlocking())))) {
        	   if (Utile.getConfig("NoSlowdown.TypeA", true) && Main.options.contains(p) && Main.noslow.contains(p)) {
        		 
        		  if (Main.theme_old.contains(p)) {
          				Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.NoSlowdown + " Type §7[§cA§7]");
          				// Teleporting the player to their own current location is the old theme's
          				// only response beyond the report.
          				p.teleport(p.getLocation());
                  	 } else if (Main.theme_new.contains(p)) {
          				Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.NoSlowdown + " §7Type §7[§c§lA§7]");
          				return;
                  	 }
      			
      			if (Utile.getConfig("NoSlowdown.TypeA", false)) return;
      		    if (!Main.options.contains(p)) return;
      		    if (!Main.noslow.contains(p)) return;

        	  }
        }
    }
	@EventHandler
	public void onNoSlowB (EntityShootBowEvent e) {
        // Bow shots by entities that are not players are ignored.
        if ((e.getEntity() instanceof Player)) {
          Player p = (Player)e.getEntity();
          
          if (p.isDead())
              return;

          if (p.getGameMode().equals(GameMode.CREATIVE))
              return;

          if (p.isFlying()) {
              return;
          }

          // Any player who is sprinting at the moment of the shot matches; no further condition
          // applies.
          if (p.isSprinting()) {
        	  if (Utile.getConfig("NoSlowdown.TypeB", true) && Main.options.contains(p) && Main.noslow.contains(p)) {
        		  
        		
        		 if (Main.theme_old.contains(p)) {
         				Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.NoSlowdown + " Type §7[§cB§7]");
         				p.teleport(p.getLocation());
                 	 } else if (Main.theme_new.contains(p)) {
         				Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.NoSlowdown + " §7Type §7[§c§lB§7]");
         				return;
                 	 }
     			
     			if (Utile.getConfig("NoSlowdown.TypeB", false)) return;
     		    if (!Main.options.contains(p)) return;
     		    if (!Main.noslow.contains(p)) return;
          }         
        }
      }

	}
}
