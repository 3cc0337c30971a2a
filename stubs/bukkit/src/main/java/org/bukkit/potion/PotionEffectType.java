/* Stand-in for the Bukkit API (stubs/bukkit): only the members this plug-in and the stand-in server call. */
package org.bukkit.potion;

public enum PotionEffectType {
    SPEED, JUMP, BLINDNESS
}
