/*
 * Flags inventory clicks made while sprinting or sneaking by players who are not in creative mode
 * and are in Main.options and Main.action, when InventoryAction.TypeA is enabled.
 */
package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import utils.Utile;

public class InventoryAction implements Listener {
  Main m;
  
  public InventoryAction(Main main) {
    this.m = main;
  }
  
  @EventHandler
  public void onInventory(InventoryClickEvent e) {
    Player p = (Player)e.getWhoClicked();
    if (p.getGameMode().equals(GameMode.CREATIVE))
      return; 
    // Any inventory click while sprinting or sneaking counts. The cast above assumes the clicker
    // is always a Player.
    if (p.isSprinting() || p.isSneaking())
      if (Utile.getConfig("InventoryAction.TypeA", true))
        if (Main.options.contains(p))
          if (Main.action.contains(p)) {
            // Neither branch cancels the click, so the inventory change still happens; the old
            // theme teleports the player to where they already stand, the new theme only flags,
            // and a player in neither theme set is not flagged.
            if (Main.theme_old.contains(p)) {
              Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.InventoryAction + " Type " + "§7[§cA§7]");
              p.teleport(p.getLocation());
            } else if (Main.theme_new.contains(p)) {
              Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.InventoryAction + " §7Type §7[§c§lA§7]");
              return;
            } 
            if (!Main.options.contains(p))
              return; 
            if (!Main.action.contains(p))
              return; 
          }  
  }
}
