/* Stand-in for the Bukkit API (stubs/bukkit): only the members this plug-in and the stand-in server call. */
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK
}
