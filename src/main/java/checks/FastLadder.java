/*
 * Each of the three move handlers reads the same event on its own, sharing only the fixed offsets
 * and the sets kept on Main: options and fastladder decide whether a player is checked, while
 * theme_old and theme_new pick the message builder, Flag-Cheat or Flag-Cheat-New with <player>
 * replaced, and the type suffix. A type runs while its key FastLadder.TypeA, TypeB or TypeC reads
 * true, with true passed as the default. The nine offsets all differ, so one move can match at
 * most one type.
 */
package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.UtilBlock;
import utils.Utile;

/**
 * Three handlers each compare the absolute vertical change of a move made on a ladder or vine
 * against three fixed values exactly and cancel matching moves by sending the player back to the
 * origin.
 */
public class FastLadder implements Listener {

    /**
     * Fields are grouped by the letter in their name, not by these blocks: each handler compares
     * only against the three values carrying its letter.
     */
    private double offsetA1 = 0.25;
    private double offsetB1 = 0.20999999344348907;
    private double offsetC1 = 0.4000000059604645;

    private double offsetB2 = 0.2199999988079071;
    private double offsetA2 = 0.002507381374016404;
    private double offsetC2 = 0.28719999999999857;

    private double offsetC3 = 0.5743999999999971;
    private double offsetB3 = 0.10999999940395355;
    private double offsetA3 = 0.11999999731779099;

    Main main;

    public FastLadder(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onFastLadder(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if (p.isDead()) return;

        // Absolute value makes climbing and descending alike: a move from y 70.25 to 70.0 gives
        // 0.25, matching offsetA1.
        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY()); // Calculate difference in y axis per movement
        // A move with no vertical change returns before any config read or set lookup.
        if (yDiff == 0.0) return;
        // Only type A skips players riding a vehicle; types B and C check them too.
        if (p.isInsideVehicle()) return;

        // The config flag, both set memberships and a ladder or vine at the player must all hold;
        // a player missing from either set is never flagged by this type.
        if ((yDiff == offsetA1 || yDiff == offsetA2 || yDiff == offsetA3) && Utile.getConfig("FastLadder.TypeA", true)
                && Main.options.contains(p) && Main.fastladder.contains(p) && (UtilBlock.isOnLadder(p) || UtilBlock.isOnVine(p))) {
            // A player in neither theme set gets no flag and no setback even when every condition
            // holds.
            if (Main.theme_old.contains(p)) {
                Check.onFlag(
                        Utile.getMessage(
                                "Flag-Cheat").replace("<player>", p.getName()
                        ) + HackType.FastLadder + " " + "Type §7[§cA§7]"
                );
                // Setting the destination to the origin cancels the climb, keeping the player at
                // their starting position.
                e.setTo(e.getFrom());
                return;
            }
            else if (Main.theme_new.contains(p)){
                Check.onFlag(
                        Utile.getNewMessage(
                                "Flag-Cheat-New").replace("<player>", p.getName()
                        ) + HackType.FastLadder + " " + "§7Type §7[§c§lA§7]"
                );
                e.setTo(e.getFrom());
                return;
            }
            if (Utile.getConfig("FastLadder.TypeA", false) == true) return;
            if (!Main.options.contains(p)) return;
            if (!Main.fastladder.contains(p)) return;
        }

    }

    /**
     * Same flow as type A over the B offsets, without the vehicle check.
     */
    @EventHandler
    public void onFastLadderB(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if (p.isDead()) return;

        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY()); // Calculate difference in y axis per movement
        if (yDiff == 0.0) return;

        // The value comparison comes first, so the config read, set lookups and block checks run
        // only on a matching change.
        if ((yDiff == offsetB1 || yDiff == offsetB2 || yDiff == offsetB3) && Utile.getConfig("FastLadder.TypeB", true)
                && Main.options.contains(p) && Main.fastladder.contains(p) && (UtilBlock.isOnLadder(p) || UtilBlock.isOnVine(p))) {
            if (Main.theme_old.contains(p)) {
                Check.onFlag(
                        Utile.getMessage(
                                "Flag-Cheat").replace("<player>", p.getName()
                        ) + HackType.FastLadder + " " + "Type §7[§cB§7]"
                );
                e.setTo(e.getFrom());
                return;
            }
            else if (Main.theme_new.contains(p)){
                Check.onFlag(
                        Utile.getNewMessage(
                                "Flag-Cheat-New").replace("<player>", p.getName()
                        ) + HackType.FastLadder + " " + "§7Type §7[§c§lB§7]"
                );
                e.setTo(e.getFrom());
                return;
            }
            if (Utile.getConfig("FastLadder.TypeB", false) == true) return;
            if (!Main.options.contains(p)) return;
            if (!Main.fastladder.contains(p)) return;
        }

    }

    /**
     * Same flow as type B over the C offsets.
     */
    @EventHandler
    public void onFastLadderC(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if (p.isDead()) return;

        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY()); // Calculate difference in y axis per movement
        if (yDiff == 0.0) return;
        // Only exact values pass: a change of exactly 0.4 is a different double from offsetC1, so
        // it is not flagged.
        if ((yDiff == offsetC1 || yDiff == offsetC2 || yDiff == offsetC3) && Utile.getConfig("FastLadder.TypeC", true)
                && Main.options.contains(p) && Main.fastladder.contains(p) && (UtilBlock.isOnLadder(p) || UtilBlock.isOnVine(p))) {
            if (Main.theme_old.contains(p)) {
                Check.onFlag(
                        Utile.getMessage(
                                "Flag-Cheat").replace("<player>", p.getName()
                        ) + HackType.FastLadder + " " + "Type §7[§cC§7]"
                );
                e.setTo(e.getFrom());
                return;
            }
            else if (Main.theme_new.contains(p)){
                Check.onFlag(
                        Utile.getNewMessage(
                                "Flag-Cheat-New").replace("<player>", p.getName()) + HackType.FastLadder + " " + "§7Type §7[§c§lC§7]"
                );
                // As in the other types, the new theme also moves the player back before
                // returning.
                e.setTo(e.getFrom());
                return;
            }
            if (Utile.getConfig("FastLadder.TypeC", false) == true) return;
            if (!Main.options.contains(p)) return;
            if (!Main.fastladder.contains(p)) return;
        }
    }
}
