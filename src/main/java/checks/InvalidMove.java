/*
 * Flags sprinting by a player who is blind or whose food level is below 7, for players in
 * Main.options and Main.invalid while InvalidMove.TypeA is enabled, and sends the move back to its
 * start.
 */
package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffectType;

import utils.Utile;

public class InvalidMove implements Listener {
  Main m;
  
  public InvalidMove(Main main) {
    this.m = main;
  }
  
  @EventHandler
  public void onMove(PlayerMoveEvent e) {
    Player p = e.getPlayer();
    // Sprinting while blind or while the food level is below 7.
    if (p.isSprinting() && (p.hasPotionEffect(PotionEffectType.BLINDNESS) || p.getFoodLevel() < 7))
      if (Utile.getConfig("InvalidMove.TypeA", true))
        if (Main.options.contains(p))
          if (Main.invalid.contains(p)) {
            if (Main.theme_old.contains(p)) {
              Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.InvalidMove + " Type " + "§7[§cA§7]");
              e.setTo(e.getFrom());
            } else if (Main.theme_new.contains(p)) {
              Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.InvalidMove + " §7Type §7[§c§lA§7]");
              e.setTo(e.getFrom());
              return;
            } 
            if (Utile.getConfig("InvalidMove.TypeA", false))
              return; 
            if (!Main.options.contains(p))
              return; 
            if (!Main.invalid.contains(p))
              return; 
          }  
  }
}
