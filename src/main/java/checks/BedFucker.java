/*
 * Flags block breaks where the type of the broken block differs from the type of the block the
 * player is looking at within three blocks. onBedFucker handles beds (TypeA) and onBedFuckerB
 * handles dragon eggs (TypeB). Each flag requires its own config check, membership in both
 * Main.options and Main.bed, and a theme set that chooses the message format. Only the old-theme
 * branches cancel the break.
 */
package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

import utils.Utile;

public class BedFucker implements Listener{
	Main m;
	public BedFucker(Main aPlugin) {
		this.m = aPlugin;
	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onBedFucker(BlockBreakEvent e) {
		Player p = e.getPlayer();
	     if (e.getBlock().getType().equals(Material.BED_BLOCK)) {
	    	// The broken block must be the one the player is looking at
	    	Block target = p.getTargetBlock(null, 3);
	    	// Only type ids are compared, not positions, so breaking one bed while another bed
	    	// fills the line of sight passes unflagged.
	    	if (target.getTypeId() != e.getBlock().getTypeId()) {
	    		 if(Utile.getConfig("BedFucker.TypeA", true)){
	    			 if(Main.options.contains(p) && Main.bed.contains(p)){
	    				 // The old theme flags and cancels the break.
	    				 if(Main.theme_old.contains(p)){
	    					 Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())+ HackType.BedBreak +" Type " +ChatColor.GRAY+"["+ChatColor.RED+"A"+ChatColor.GRAY+"]");
	    					 e.setCancelled(true);
	    					 return;
	    				 }
	    				 // The new theme sends its message but leaves the break event uncancelled,
	    				 // so the block still breaks.
	    				 if(Main.theme_new.contains(p)){
	    					 Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())+ HackType.BedBreak +" " +ChatColor.GRAY+"Type "+ChatColor.GRAY+"["+ChatColor.RED+ChatColor.BOLD+"A"+ChatColor.GRAY+"]");
	    					 return;
	    				 }
	    			 }
	    		 }else{
	    			 if(Utile.getConfig("BedFucker.TypeA", false)) return;
		 	 	     if(!Main.options.contains(p)) return;
		 	 	     if(!Main.bed.contains(p)) return;
	    		 }
	    	 }
	     }
	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onBedFuckerB(BlockBreakEvent e) {
		Player p = e.getPlayer();
		// This runs as a separate listener on the same BlockBreakEvent, and the TypeB key is
		// checked independently of TypeA.
		if (e.getBlock().getType().equals(Material.DRAGON_EGG)) {
			Block target = p.getTargetBlock(null, 3);
	    	// This is the same look-direction comparison as onBedFucker, here against the dragon
	    	// egg type id.
	    	if (target.getTypeId() != e.getBlock().getTypeId()){
	    		if(Utile.getConfig("BedFucker.TypeB", true)){
	    			if(Main.options.contains(p)){
	    				if(Main.bed.contains(p)){
	    					if(Main.theme_old.contains(p)){
	    						Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName())+ HackType.BedBreak +" Type " +ChatColor.GRAY+"["+ChatColor.RED+"B"+ChatColor.GRAY+"]");
	    						e.setCancelled(true);
	    						return;
	    					}
	    					if (Main.theme_new.contains(p)){
	    						Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName())+ HackType.BedBreak +" " +ChatColor.GRAY+"Type "+ChatColor.GRAY+"["+ChatColor.RED+ChatColor.BOLD+"B"+ChatColor.GRAY+"]");
	    					}
	    				}
	    			}
	    		}else{
	    			if(Utile.getConfig("BedFucker.TypeB", false)) return;
		 			if(!Main.options.contains(p)) return;
		 			if(!Main.bed.contains(p)) return;
	    		}
	    	}
		}
	}
}
