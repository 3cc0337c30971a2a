/*
 * Listens to player moves and flags a player whose vertical change between the move's origin and
 * destination exactly equals one of a fixed set of values. Three handlers share the same flow,
 * each with its own value group (A, B or C) and its own config switch. Each handler requires the
 * player to be in both Main.options and Main.longj. It then reports through Check.onFlag, choosing
 * the message by which theme set holds the player, and cancels the movement by setting the
 * destination back to the origin. Players in neither theme set pass through without a flag or a
 * reset.
 */
package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.Utile;

public class LongJump implements Listener
{
    /**
     * Reference vertical deltas are compared with == against the absolute Y change of a move, so a
     * match needs bit-for-bit equality. A1 and A3 hold the same value, as do B3 and B4.
     */
    private double yDiffA1 = 0.3990000000000009;
    private double yDiffA2 = 0.31262000608444396;
    private double yDiffB1 = 0.42499999999999716;
    private double yDiffB2 = 0.34499999999999886;
    private double yDiffB3 = 0.2699000000000069;
    private double yDiffB4 = 0.2699000000000069;
    private double yDiffB5 = 0.18300000000000693;
    private double yDiffB6 = 0.02400000000000091;
    private double yDiffC1 = 0.42999989999999855;
    private double yDiffC2 = 0.3899998999999923;
    private double yDiffA3 = 0.3990000000000009;
    private double yDiffA4 = 0.16474999999999795;

    Main plugin;
    public LongJump(Main main) { this.plugin = main; }
    
    @EventHandler
    public void onLongJump(PlayerMoveEvent e)
    {
    	Player p = e.getPlayer();
        
        if (p.isDead())
            return;

        // Taking the absolute value makes a rising move and a falling move of the same size
        // produce the same magnitude, so either direction can match a constant.
        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
        
        // Moves with no vertical change, such as walking on flat ground or only turning the head,
        // leave here before any constant is compared.
        if(yDiff == 0) return;
        
        
        if (yDiff == yDiffA1 || yDiff == yDiffA2 || yDiff == yDiffA3 || yDiff == yDiffA4)
        {        	
        	// The TypeA switch defaults to enabled. The player must also be registered in both the
        	// options set and the long-jump set, so players outside either set are never flagged.
        	if(Utile.getConfig("LongJump.TypeA", true) && Main.options.contains(p) && Main.longj.contains(p))
            {
        		// A player in both theme sets gets the old-theme message, because the new-theme
        		// branch is an else.
        		if (Main.theme_old.contains(p))
                {
                    Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.LongJump + " Type §7[§cA§7]");
                    // Setting the destination to the origin undoes the move on the server and
                    // pulls the player back to where the step began.
                    e.setTo(e.getFrom());
                }
        		else if (Main.theme_new.contains(p))
        	    {
        		    Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.LongJump + " §7Type §7[§c§lA§7]");
        		    e.setTo(e.getFrom());
        	        return;
        	    }	
        		 if (Utile.getConfig("LongJump.TypeA" , false)) return;
        	     if (!Main.options.contains(p)) return;
        	     if (!Main.longj.contains(p)) return;
            }
        }
    }
    /**
     * Same pattern as onLongJump, using the B values and the TypeB switch.
     */
    @EventHandler
    public void onLongJumpB(PlayerMoveEvent e)
    {
    	Player p = e.getPlayer();
        
        if (p.isDead())
            return;

        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
        
        if(yDiff == 0) return;
        
        
        
        // Six B values are tested here. After a match the flow mirrors the A handler, including
        // the reset to the origin.
        if (yDiff == yDiffB1 || yDiff == yDiffB2 || yDiff == yDiffB3 || yDiff == yDiffB4 || yDiff == yDiffB5 || yDiff == yDiffB6)
        {        	
        	if(Utile.getConfig("LongJump.TypeB", true) && Main.options.contains(p) && Main.longj.contains(p))
            {
        		if (Main.theme_old.contains(p))
                {
                    Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.LongJump + " Type §7[§cB§7]");
                    e.setTo(e.getFrom());
                }
        		else if (Main.theme_new.contains(p))
        	    {
        		    Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.LongJump + " §7Type §7[§c§lB§7]");
        		    e.setTo(e.getFrom());
        	        return;
        	    }	
        		 if (Utile.getConfig("LongJump.TypeB" , false)) return;
        	     if (!Main.options.contains(p)) return;
        	     if (!Main.longj.contains(p)) return;
            }
        }
    }
    /**
     * Same pattern as onLongJump, using the C values and the TypeC switch.
     */
    @EventHandler
    public void onLongJumpC(PlayerMoveEvent e)
    {
    	Player p = e.getPlayer();
        
        if (p.isDead())
            return;

        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
        
        if(yDiff == 0) return;
        
        
        
        // Only two C values trigger this handler.
        if (yDiff == yDiffC1 || yDiff == yDiffC2)
        {        	
        	// The TypeC switch and the same options and longj membership gate the C flag.
        	if(Utile.getConfig("LongJump.TypeC", true) && Main.options.contains(p) && Main.longj.contains(p))
            {
        		if (Main.theme_old.contains(p))
                {
                    Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.LongJump + " Type §7[§cC§7]");
                    e.setTo(e.getFrom());
                }
        		else if (Main.theme_new.contains(p))
        	    {
        		    Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.LongJump + " §7Type §7[§c§lC§7]");
        		    e.setTo(e.getFrom());
        	        return;
        	    }	
        		 if (Utile.getConfig("LongJump.TypeC", false)) return;
        	     if (!Main.options.contains(p)) return;
        	     if (!Main.longj.contains(p)) return;
            }
        }
    }
}
