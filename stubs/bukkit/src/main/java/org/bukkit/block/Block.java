/* Stand-in for the Bukkit API (stubs/bukkit): only the members this plug-in and the stand-in server call. */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/**
 * Holds world coordinates; unlike Bukkit, isLiquid ignores lava and getRelative moves only along
 * y.
 */
public class Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return world.getType(x, y, z);
    }

    public void setType(Material type) {
        world.setType(x, y, z, type);
    }

    @Deprecated
    public int getTypeId() {
        return getType().getId();
    }

    public boolean isLiquid() {
        return getType() == Material.WATER || getType() == Material.STATIONARY_WATER;
    }

    public Block getRelative(BlockFace face) {
        return world.getBlockAt(x, y + face.modY, z);
    }

    public Location getLocation() {
        return new Location(world, x, y, z, 0, 0);
    }
}
