/*
 * Static tests on the blocks at or around a player's location, using legacy Material names.
 * Single-position tests look at the block holding the player's feet and the block below it; the
 * water test also looks at the block above. The isNear methods all scan getNearbyBlocks with
 * radius 1, a 3x3x3 cube of 27 blocks. They report whether any block in that cube matches a
 * private per-block test.
 */
package utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class UtilBlock
{
  /**
   * Returns on the first match. isLiquid accepts any liquid at the feet, lava included; the later
   * tests accept water only.
   */
  public static boolean isSwimming(Player p)
  {
    if (p.getLocation().getBlock().isLiquid()) {
      return true;
    }if (p.getLocation().getBlock().getType() == Material.WATER) {
      return true;
    }if (p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() == Material.WATER) {
      return true;
    }if (p.getLocation().getBlock().getRelative(BlockFace.UP).getType() == Material.STATIONARY_WATER) {
      return true;
    }if (p.getLocation().getBlock().getType() == Material.STATIONARY_WATER) {
      return true;
    }if (p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() == Material.STATIONARY_WATER) {
      return true;
    }

    return false;
  }

  /**
   * BlockFace.SELF gives back the same block, so the two tests cover the block under the feet and
   * the block at the feet.
   */
  public static boolean isOnLadder(Player p) {
    if (p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() == Material.LADDER) {
      return true;
    }if (p.getLocation().getBlock().getRelative(BlockFace.SELF).getType() == Material.LADDER) {
      return true;
    }

    return false;
  }
  
  public static boolean isOnBoat(Player p) {
	    // A boat is an entity, not a block: the player rides it.
	    if (p.isInsideVehicle() && p.getVehicle().getType() == EntityType.BOAT) {
	      return true;
	    }if (p.getLocation().getBlock().getRelative(BlockFace.SELF).getType() == Material.BOAT) {
	      return true;
	    }

	    return false;
	  }

  /**
   * Soul sand either under the feet or at the feet is enough.
   */
  public static boolean isOnSoul(Player p) {
    if (p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() == Material.SOUL_SAND) {
      return true;
    }if (p.getLocation().getBlock().getRelative(BlockFace.SELF).getType() == Material.SOUL_SAND) {
      return true;
    }

    return false;
  }

  public static boolean isOnVine(Player p) {
    if (p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() == Material.VINE) {
      return true;
    }if (p.getLocation().getBlock().getRelative(BlockFace.SELF).getType() == Material.VINE) {
      return true;
    }

    return false;
  }
  
  /**
   * Each of the two positions accepts either bed Material.
   */
  public static boolean isOnBed(Player p) {
	  if (p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() == Material.BED
	  || p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() == Material.BED_BLOCK) {
	      return true;
	    }
	  if (p.getLocation().getBlock().getRelative(BlockFace.SELF).getType() == Material.BED
			  || p.getLocation().getBlock().getRelative(BlockFace.SELF).getType() == Material.BED_BLOCK) {
		      return true;
		    }

		  
	    return false;
	  }
  
  /**
   * The loop does not stop at a match; it sets the flag and returns it after all 27 blocks are
   * seen.
   */
  public static boolean isNearStair(Player p) {
	  boolean out = false;
	  for (final Block b : getNearbyBlocks(p.getLocation(), 1)) {
		  if (UtilBlock.isStair(b)) {
			   out = true;
		    }
	  }
	  return out;
  }
  
  public static boolean isNearBoat(Player p) {
	  boolean out = false;
	  for (final Block b : getNearbyBlocks(p.getLocation(), 1)) {
		  if (UtilBlock.isBoat(b)) {
			   out = true;
		    }
	  }
	  return out;
  }
  
  public static boolean isNearSlimeBlock(Player p) {
	  boolean out = false;
	  for (final Block b : getNearbyBlocks(p.getLocation(), 1)) {
		  if (UtilBlock.isSlimeBlock(b)) {
			   out = true;
		    }
	  }
	  return out;
  }
  
  
  /**
   * Accepts thirteen stair Materials; a stair whose Material is not listed returns false.
   */
  private static boolean isStair(Block b)
  {
    if ((b.getType().equals(Material.ACACIA_STAIRS)) || (b.getType().equals(Material.BIRCH_WOOD_STAIRS)) || 
      (b.getType().equals(Material.BRICK_STAIRS)) || (b.getType().equals(Material.COBBLESTONE_STAIRS)) || 
      (b.getType().equals(Material.DARK_OAK_STAIRS)) || (b.getType().equals(Material.JUNGLE_WOOD_STAIRS)) || 
      (b.getType().equals(Material.NETHER_BRICK_STAIRS)) || (b.getType().equals(Material.QUARTZ_STAIRS)) || 
      (b.getType().equals(Material.RED_SANDSTONE_STAIRS)) || (b.getType().equals(Material.SANDSTONE_STAIRS)) || 
      (b.getType().equals(Material.SMOOTH_STAIRS)) || (b.getType().equals(Material.SPRUCE_WOOD_STAIRS)) || 
      (b.getType().equals(Material.WOOD_STAIRS))) {
      return true;
    }
    return false;
  }
  
  /**
   * Collects every block of the cube centred on loc's block coordinates, with inclusive bounds, so
   * the count is (2r+1)^3. Radius 1 gives 27 blocks and radius 0 gives only loc's block. A
   * negative radius leaves the list empty. Blocks are added with x outermost, then y, then z.
   */
  public static List<Block> getNearbyBlocks(Location loc, int radius) {
      final List<Block> blocks = new ArrayList<Block>();
      for (int x = loc.getBlockX() - radius; x <= loc.getBlockX() + radius; ++x) {
          for (int y = loc.getBlockY() - radius; y <= loc.getBlockY() + radius; ++y) {
              for (int z = loc.getBlockZ() - radius; z <= loc.getBlockZ() + radius; ++z) {
                  // loc must carry a world, since getWorld() is dereferenced for each block.
                  blocks.add(loc.getWorld().getBlockAt(x, y, z));
              }
          }
      }
      return blocks;
  }
  
  public static boolean isNearSlab(Player p) {
	  boolean out = false;
	  for (final Block b : getNearbyBlocks(p.getLocation(), 1)) {
		  if (UtilBlock.isSlab(b)) {
			   out = true;
		    }
	  }
	  return out;
  }
  
  /**
   * Matches three slab Materials; the double-slab Materials are not among them.
   */
  private static boolean isSlab(Block b)
  {
    if ((b.getType().equals(Material.STONE_SLAB2)) || (b.getType().equals(Material.WOOD_STEP)
    		|| (b.getType().equals(Material.STEP)))) {
      return true;
    }
    return false;
  }
  
  private static boolean isBoat(Block b)
  {
    if ((b.getType().equals(Material.BOAT))) {
      return true;
    }
    return false;
  }
  
  public static boolean isNearCrimson(Player p) {
	  boolean out = false;
	  for (final Block b : getNearbyBlocks(p.getLocation(), 1)) {
		  if (UtilBlock.isCrimson(b)) {
			   out = true;
		    }
	  }
	  return out;
  }
  
  /**
   * Returns true only when the server version string contains "1.16.1". On any other version every
   * block gives false, whatever its type.
   */
  private static boolean isCrimson(Block b)
  {
    if ((Bukkit.getVersion().contains("1.16.1")) && (b.getType().equals(Material.NETHER_BRICK) || b.getType().equals(Material.NETHER_WARTS))) {
    	
      return true;
    }
    return false;
  }
  
  /**
   * Per-block test behind isNearSlimeBlock's 27-block scan.
   */
  private static boolean isSlimeBlock(Block b)
  {
    if ((b.getType().equals(Material.SLIME_BLOCK))) {
      return true;
    }
    return false;
  }
}
