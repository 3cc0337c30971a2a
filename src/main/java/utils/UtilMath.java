package utils;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.util.Vector;

public class UtilMath
{
  /**
   * True when a block other than AIR lies under the feet: within the player's half-width (0.3)
   * either way in X and Z, and down to 0.5 below loc. The counters are long, so a bound at the
   * int limit ends the loop instead of wrapping round.
   */
  public static boolean isNearGround(Location loc) {
    for (long x = (int) Math.floor(loc.getX() - 0.3); x <= (int) Math.floor(loc.getX() + 0.3); x++) {
      for (long y = (int) Math.floor(loc.getY() - 0.5); y <= loc.getBlockY(); y++) {
        for (long z = (int) Math.floor(loc.getZ() - 0.3); z <= (int) Math.floor(loc.getZ() + 0.3); z++) {
          if (loc.getWorld().getBlockAt((int) x, (int) y, (int) z).getType() != Material.AIR) {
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
