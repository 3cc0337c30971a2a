package utils;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.util.Vector;

public class UtilMath
{
  /**
   * True when a block other than AIR lies under the feet: within the player's half-width (0.3)
   * either way in X and Z, and down to 0.5 below loc.
   */
  public static boolean isNearGround(Location loc) {
    for (int x = (int) Math.floor(loc.getX() - 0.3); x <= (int) Math.floor(loc.getX() + 0.3); x++) {
      for (int y = (int) Math.floor(loc.getY() - 0.5); y <= loc.getBlockY(); y++) {
        for (int z = (int) Math.floor(loc.getZ() - 0.3); z <= (int) Math.floor(loc.getZ() + 0.3); z++) {
          if (loc.getWorld().getBlockAt(x, y, z).getType() != Material.AIR) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * The length of the move from one position to the other.
   */
  public static double playerMoveVec(Vector from, Vector to) {
    return to.distance(from);
  }
}
