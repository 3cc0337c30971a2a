/* Stand-in for the Bukkit API (stubs/bukkit): only the members this plug-in and the stand-in server call. */
package org.bukkit.entity;

public enum EntityType {
    PLAYER, ARROW, ENDER_PEARL, CREEPER, ZOMBIE, PRIMED_TNT, FIREBALL, BOAT
}
