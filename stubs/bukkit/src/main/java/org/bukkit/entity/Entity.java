/* Stand-in for the Bukkit API (stubs/bukkit): only the members this plug-in and the stand-in server call. */
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
    private final EntityType type;
    protected Location location;
    protected boolean dead;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    public EntityType getType() {
        return type;
    }

    public Location getLocation() {
        return location.clone();
    }

    public boolean isDead() {
        return dead;
    }
}
