/* Stand-in for the Bukkit API (stubs/bukkit): only the members this plug-in and the stand-in server call. */
package org.bukkit.block;

public enum BlockFace {
    DOWN(-1), UP(1), SELF(0);

    final int modY;

    BlockFace(int modY) {
        this.modY = modY;
    }
}
