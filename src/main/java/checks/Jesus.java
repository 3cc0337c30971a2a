/*
 * Four move handlers, types A to D, each compare the absolute vertical change of a move with their
 * own fixed distances and flag players in Main.options and Main.water when the matching config key
 * is enabled. A flag sends a message in the player's theme and puts the destination back at the
 * start. A damage handler fills the damaged list, which only type A reads, so a player who was
 * just hurt skips one type A test. Once any handler has reset the destination, handlers running
 * after it on the same event see no vertical change and return.
 */
package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.Utile;

public class Jesus implements Listener {
  /**
   * Matched with exact ==: offsetA1 to offsetA4 feed type A, offsetB1 to offsetB4 type B, offsetC1
   * type C and offsetD1 type D; a change of 0.1 does not equal offsetA1 and passes.
   */
  private double offsetA1 = 0.09999999999999432D;
  
  private double offsetB1 = 0.4000000000000057D;
  
  private double offsetC1 = 0.020000000000010232D;
  
  private double offsetD1 = 0.0010000000000047748D;
  
  private double offsetA2 = 0.01999999999999602D;
  
  private double offsetA3 = 0.0009999999999976694D;
  
  private double offsetB2 = 0.015062144333100491D;
  
  private double offsetB3 = 0.01999999999999602D;
  
  private double offsetB4 = 0.00999999999999801D;
  
  private double offsetA4 = 0.019600000381473137D;
  
  Main m;
  
  // Players that took damage; each is skipped once by the type A check
  ArrayList<Player> damaged = new ArrayList<>();
  
  public Jesus(Main main) {
    this.m = main;
  }
  
  @EventHandler
  public void onJesus(PlayerMoveEvent e) {
    Player p = e.getPlayer();
    if (p.isDead())
      return; 
    // Absolute value, so rising and sinking by these amounts both count.
    double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
    if (yDiff == 0.0D)
      return; 
    // A player who took damage skips type A on their next vertical move, which takes them out of
    // the list. Types B, C and D do not consult this list.
    if (this.damaged.remove(p))
      return; 
    // Only players not in the damaged list reach this test. After fall damage, for example, the
    // next move with a nonzero change is skipped whatever its size, and the move after it is
    // tested here.
    if (yDiff == this.offsetA1 || yDiff == this.offsetA3 || yDiff == this.offsetA2 || yDiff == this.offsetA4)
      if (Utile.getConfig("Jesus.TypeA", true))
        if (Main.options.contains(p))
          if (Main.water.contains(p)) {
            // Only the new theme returns here; the old theme falls through to the trailing checks,
            // which leave the outcome unchanged because the conditions that led here still hold.
            if (Main.theme_old.contains(p)) {
              Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Jesus + " Type " + "§7[§cA§7]");
              e.setTo(e.getFrom());
              this.damaged.remove(p);
            } else if (Main.theme_new.contains(p)) {
              Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Jesus + " §7Type §7[§c§lA§7]");
              e.setTo(e.getFrom());
              return;
            } 
            if (Utile.getConfig("Jesus.TypeA", false))
              return; 
            if (!Main.options.contains(p))
              return; 
            if (!Main.water.contains(p))
              return; 
          }  
  }
  
  @EventHandler
  public void onJesusB(PlayerMoveEvent e) {
    Player p = e.getPlayer();
    if (p.isDead())
      return; 
    double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
    // Each handler recomputes the change on its own and reads the destination as any handler that
    // ran earlier left it.
    if (yDiff == 0.0D)
      return; 
    // Type B uses a separate set of values. offsetA2 and offsetB3 hold the same number, so that
    // delta is flagged by both type A and type B.
    if (yDiff == this.offsetB1 || yDiff == this.offsetB2 || yDiff == this.offsetB3 || yDiff == this.offsetB4)
      if (Utile.getConfig("Jesus.TypeB", true))
        if (Main.options.contains(p))
          if (Main.water.contains(p)) {
            if (Main.theme_old.contains(p)) {
              Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Jesus + " Type " + "§7[§cB§7]");
              e.setTo(e.getFrom());
            } else if (Main.theme_new.contains(p)) {
              Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Jesus + " §7Type §7[§c§lB§7]");
              e.setTo(e.getFrom());
              return;
            } 
            if (Utile.getConfig("Jesus.TypeB", false))
              return; 
            if (!Main.options.contains(p))
              return; 
            if (!Main.water.contains(p))
              return; 
          }  
  }
  
  @EventHandler
  public void onJesusC(PlayerMoveEvent e) {
    Player p = e.getPlayer();
    if (p.isDead())
      return; 
    double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
    if (yDiff == 0.0D)
      return; 
    // Type C matches the single distance offsetC1; a player in neither theme set is not flagged
    // and keeps the move.
    if (yDiff == this.offsetC1)
      if (Utile.getConfig("Jesus.TypeC", true))
        if (Main.options.contains(p))
          if (Main.water.contains(p)) {
            if (Main.theme_old.contains(p)) {
              Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Jesus + " Type " + "§7[§cC§7]");
              e.setTo(e.getFrom());
            } else if (Main.theme_new.contains(p)) {
              Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Jesus + " §7Type §7[§c§lC§7]");
              e.setTo(e.getFrom());
              return;
            } 
            if (Utile.getConfig("Jesus.TypeC", false))
              return; 
            if (!Main.options.contains(p))
              return; 
            if (!Main.water.contains(p))
              return; 
          }  
  }
  
  @EventHandler
  public void onJesusD(PlayerMoveEvent e) {
    Player p = e.getPlayer();
    if (p.isDead())
      return; 
    double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
    if (yDiff == 0.0D)
      return; 
    // Type D likewise tests only offsetD1, under its own key Jesus.TypeD.
    if (yDiff == this.offsetD1)
      if (Utile.getConfig("Jesus.TypeD", true))
        if (Main.options.contains(p))
          if (Main.water.contains(p)) {
            if (Main.theme_old.contains(p)) {
              Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Jesus + " Type " + "§7[§cD§7]");
              e.setTo(e.getFrom());
            } else if (Main.theme_new.contains(p)) {
              Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Jesus + " §7Type §7[§c§lD§7]");
              e.setTo(e.getFrom());
              return;
            } 
            if (Utile.getConfig("Jesus.TypeD", false))
              return; 
            if (!Main.options.contains(p))
              return; 
            if (!Main.water.contains(p))
              return; 
          }  
  }
  
  /**
   * Every damage source to a player counts, including falls and fire; a player is listed once
   * however often hit.
   */
  @EventHandler
  public void onDamage(EntityDamageEvent e) {
    // The handler also runs for damage events another plugin has cancelled, since ignoreCancelled
    // is not set, so a cancelled hit still grants the skip; non-player entities are ignored.
    if (e.getEntity() instanceof Player) {
      Player p = (Player)e.getEntity();
      if (!this.damaged.contains(p))
        this.damaged.add(p);
    } 
  }
}
