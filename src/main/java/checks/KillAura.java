/*
 * Two handlers inspect each hit by a living player on another player. For attackers in
 * Main.options and Main.aura they only send a flag message in the attacker's theme, and neither
 * handler cancels the damage or moves anyone. Type A needs the attacker to be blocking and to have
 * no line of sight to the target. Type B needs the attacker's eye location to equal the target's
 * location.
 */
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

public class KillAura implements Listener {
  Main m;
  
  public KillAura(Main main) {
    this.m = main;
  }
  
  @EventHandler
  public void onKillAura(EntityDamageByEntityEvent e) {
    if (!(e.getDamager() instanceof Player))
      return; 
    if (e.getDamager().isDead())
      return; 
    if (e.getEntityType() != EntityType.PLAYER)
      return; 
    Player p = (Player)e.getDamager();
    // An attacker who hits a target through cover while blocking fits this test; an attacker in
    // neither theme set gets no message.
    if (e.getDamager() != null)
      if (!p.hasLineOfSight(e.getEntity()))
        if (p.isBlocking())
          if (Utile.getConfig("KillAura.TypeA", true))
            if (Main.options.contains(p))
              if (Main.aura.contains(p)) {
                if (Main.theme_old.contains(p)) {
                  Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.KillAura + " Type " + "§7[§cA§7]");
                } else if (Main.theme_new.contains(p)) {
                  Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.KillAura + " §7Type §7[§c§lA§7]");
                  return;
                } 
                if (Utile.getConfig("KillAura.TypeA", false))
                  return; 
                if (!Main.options.contains(p))
                  return; 
                if (!Main.aura.contains(p))
                  return; 
              }   
  }
  
  @EventHandler
  public void onKillAuraB(EntityDamageByEntityEvent e) {
    if (!(e.getDamager() instanceof Player))
      return; 
    if (e.getDamager().isDead())
      return; 
    if (e.getEntityType() != EntityType.PLAYER)
      return; 
    // This repeats the player check above and adds a guard before the damager cast below.
    if (e.getEntity() instanceof Player) {
      Player p = (Player)e.getDamager();
      // Flags when the attacker's eye location equals the target's location.
      if (p.getEyeLocation().equals(e.getEntity().getLocation()))
        if (Utile.getConfig("KillAura.TypeB", true))
          if (Main.options.contains(p))
            if (Main.aura.contains(p)) {
              // Under either theme the only effect is the message, and the damage goes ahead.
              if (Main.theme_old.contains(p)) {
                Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.KillAura + " Type " + "§7[§cB§7]");
              } else if (Main.theme_new.contains(p)) {
                Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.KillAura + " §7Type §7[§c§lB§7]");
                return;
              } 
              if (Utile.getConfig("KillAura.TypeB", false))
                return; 
              if (!Main.options.contains(p))
                return; 
              if (!Main.aura.contains(p))
                return; 
            }  
    } 
  }
}
