package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

import utils.Utile;

public class Reach implements Listener {

    Main plugin;
    public Reach(Main main) {
        this.plugin = main;
    }
    
    @EventHandler
    public void onReach(EntityDamageByEntityEvent e) {
        if (e.getEntityType() != EntityType.PLAYER)
            return;
        if (e.getEntityType() == EntityType.ARROW)
            return;
        if (e.getEntityType() == EntityType.ENDER_PEARL)
            return;
        if (e.getEntityType() == EntityType.CREEPER)
            return;
        if (e.getEntityType() == EntityType.ZOMBIE)
            return;
        if (e.getEntityType() == EntityType.PRIMED_TNT)
            return;
        if (e.getEntityType() == EntityType.FIREBALL)
            return;
        // Hits on a player who is already dead are skipped before any distance is measured.
        if(e.getEntity().isDead()) return;
        // only melee hits by players are measured
        if (!(e.getDamager() instanceof Player)) return;
        
            if (e.getEntityType() == EntityType.PLAYER) {
                // This is the straight 3D distance between the two locations. For example, players
                // 3 blocks apart horizontally and 2.5 vertically are about 3.9 apart and get
                // flagged, while 3.5 apart on flat ground do not.
                if (e.getEntity().getLocation().distance(e.getDamager().getLocation()) > 3.75) {
                    // The instanceof check above guards this cast, so the damager here is always a
                    // player.
                    final Player p = (Player) e.getDamager();
                    
                    if(Utile.getConfig("Reach.TypeA", true) && Main.options.contains(p) && Main.reach.contains(p))
                	{
                		 // Both theme branches return after reporting and leave the event
                		 // uncancelled, so the damage still applies.
                		 if (Main.theme_old.contains(p))
                         {
                             Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Reach + " Type §7[§cA§7]");
                             return;
                         }
                		 else if (Main.theme_new.contains(p))
                	        {
                		        Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Reach + " §7Type §7[§c§lA§7]");
                		        return;
                	        }		  
                		  if (Utile.getConfig("Reach.TypeA" , false)) return;
                	      if (!Main.options.contains(p)) return;
                	      if (!Main.reach.contains(p)) return;
                	} 
                }
            }
        }
}
