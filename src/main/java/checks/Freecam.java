/*
 * Flags a player who right-clicks a block more than 6 blocks from their own location, when the
 * Freecam.TypeA config entry is true and the player is in both Main.options and Main.cam. It only
 * sends a flag message in the old or new theme form; it does not call onKick or change the event.
 */
package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import utils.Utile;

public class Freecam
implements Listener {
    Main main;

    public Freecam(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // Other actions, including left clicks and clicks in the air, are ignored.
        if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            // A right-click-block action with no block returns before the config is read.
            if(e.getClickedBlock() == null) {
                return;
            } else if(Utile.getConfig("Freecam.TypeA", true) == true) {
                // Both lists must contain the player, the same membership gate the Fly types use
                // with Main.fly.
                if(Main.options.contains(p) && Main.cam.contains(p)) {
                    // Clicking a block farther away than reach allows
                    if(e.getClickedBlock().getLocation().distance(e.getPlayer().getLocation()) > 6.0) {
                        if(Main.theme_old.contains(p)) {
                            Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Freecam + " Type §7[§cA§7]");
                            // Returns after the flag, so the trailing checks below run only when
                            // no flag was sent.
                            return;
                        } else if(Main.theme_new.contains(p)) {
                            Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Freecam + " §7Type §7[§c§lA§7]");
                            return;
                        }
                    }
                    if(Utile.getConfig("Freecam.TypeA", false) == true) return;
                    if(!Main.options.contains(p)) return;
                    if(!Main.cam.contains(p)) return;
                }
            }
        }
    }
}
