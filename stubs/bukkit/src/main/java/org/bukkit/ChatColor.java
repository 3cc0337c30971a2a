/* Stand-in for the Bukkit API (stubs/bukkit): only the members this plug-in and the stand-in server call. */
package org.bukkit;

public enum ChatColor {
    GRAY('7'), RED('c'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
