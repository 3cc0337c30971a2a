/* Stand-in for the Bukkit API (stubs/bukkit): only the members this plug-in and the stand-in server call. */
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

/** One world of blocks; every block not set is AIR. */
public class World {
    private final Map<String, Material> blocks = new HashMap<>();

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public Material getType(int x, int y, int z) {
        Material type = blocks.get(x + " " + y + " " + z);
        return type == null ? Material.AIR : type;
    }

    public void setType(int x, int y, int z, Material type) {
        blocks.put(x + " " + y + " " + z, type);
    }
}
