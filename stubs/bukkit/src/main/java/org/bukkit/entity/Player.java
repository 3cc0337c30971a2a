/* Stand-in for the Bukkit API (stubs/bukkit): only the members this plug-in and the stand-in server call. */
package org.bukkit.entity;

import java.util.EnumSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

/** An online player of the stand-in server; an op holds every permission. */
public class Player extends HumanEntity implements CommandSender {
    private final Server server;
    private final String name;
    private final boolean op;
    private boolean onGround = true;
    private boolean sneaking;
    private boolean sprinting;
    private boolean blocking;
    private boolean flying;
    private boolean allowFlight;
    private boolean sleeping;
    private Entity vehicle;
    private int food = 20;
    private float fallDistance;
    private GameMode gameMode = GameMode.SURVIVAL;
    private ItemStack hand = new ItemStack(Material.AIR);
    private final Set<PotionEffectType> effects = EnumSet.noneOf(PotionEffectType.class);
    private final Handle handle = new Handle();
    private final Inventory inventory = new Inventory(36, "Inventory");
    private InventoryView view;
    private boolean menuChanged;

    /** The server's own player object, which a 1.8 to 1.16 server hands out by getHandle(). */
    public static class Handle {
        public int ping;
    }

    public Player(Server server, String name, boolean op, Location location) {
        super(location);
        this.server = server;
        this.name = name;
        this.op = op;
    }

    public Handle getHandle() {
        return handle;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Gives the op flag for every node, whereas Bukkit also grants non-ops any node whose
        // default is true.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    public void kickPlayer(String reason) {
        server.print("[" + name + "] kicked: " + reason);
        server.quit(this);
    }

    /**
     * Always returns true and fires no teleport event, whereas Bukkit can refuse a teleport and
     * return false.
     */
    public boolean teleport(Location to) {
        location = to.clone();
        return true;
    }

    /**
     * Eye height is fixed at 1.62 here, whereas Bukkit lowers it while the player sneaks.
     */
    public Location getEyeLocation() {
        return getLocation().add(0, 1.62, 0);
    }

    public boolean isOnGround() {
        return onGround;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public boolean isBlocking() {
        return blocking;
    }

    public boolean isFlying() {
        return flying;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public boolean isSleeping() {
        return sleeping;
    }

    public Entity getVehicle() {
        return vehicle;
    }

    public boolean isInsideVehicle() {
        return vehicle != null;
    }

    public int getFoodLevel() {
        return food;
    }

    public float getFallDistance() {
        return fallDistance;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public ItemStack getItemInHand() {
        return hand;
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.contains(type);
    }

    /** The first block that is not AIR on the line of sight within maxDistance, else the block maxDistance away. */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        // The transparent set is ignored, so only AIR is passed through, while Bukkit also passes
        // every material in that set.
        Location eye = getEyeLocation();
        double yaw = Math.toRadians(eye.getYaw());
        double pitch = Math.toRadians(eye.getPitch());
        double dx = -Math.sin(yaw) * Math.cos(pitch);
        double dy = -Math.sin(pitch);
        double dz = Math.cos(yaw) * Math.cos(pitch);
        Block hit = firstSolid(eye, dx, dy, dz, maxDistance);
        return hit != null ? hit : eye.add(dx * maxDistance, dy * maxDistance, dz * maxDistance).getBlock();
    }

    /** False where a block that is not AIR lies on the straight line between the two eyes. */
    public boolean hasLineOfSight(Entity other) {
        Location eye = getEyeLocation();
        // A target that is not a player is aimed at its feet, whereas Bukkit aims at its eye
        // height.
        Location target = other instanceof Player ? ((Player) other).getEyeLocation() : other.getLocation();
        double length = eye.distance(target);
        if (length == 0) return true;
        return firstSolid(eye, (target.getX() - eye.getX()) / length, (target.getY() - eye.getY()) / length,
                (target.getZ() - eye.getZ()) / length, length) == null;
    }

    private static Block firstSolid(Location start, double dx, double dy, double dz, double length) {
        for (double d = 0; d <= length; d += 0.05) {
            Block block = start.clone().add(dx * d, dy * d, dz * d).getBlock();
            if (block.getType() != Material.AIR) return block;
        }
        return null;
    }

    public InventoryView getOpenInventory() {
        return view;
    }

    public InventoryView openInventory(Inventory top) {
        // No InventoryOpenEvent is fired here, unlike Bukkit.
        view = new InventoryView(this, top, inventory);
        menuChanged = true;
        return view;
    }

    public void closeInventory() {
        if (view == null) return;
        view = null;
        menuChanged = true;
    }

    /**
     * Does nothing here, whereas Bukkit resends the inventory to the client.
     */
    public void updateInventory() {
    }

    /** Sets what a console set or effect line names. */
    public void set(String field, String value) {
        boolean on = Boolean.parseBoolean(value);
        switch (field) {
            case "sneaking": sneaking = on; break;
            case "sprinting": sprinting = on; break;
            case "blocking": blocking = on; break;
            case "flying": flying = on; break;
            case "allowflight": allowFlight = on; break;
            case "dead": dead = on; break;
            case "sleeping": sleeping = on; break;
            case "onground": onGround = on; break;
            case "vehicle": vehicle = on ? new Entity(EntityType.BOAT, getLocation()) : null; break;
            case "food": food = (int) Double.parseDouble(value); break;
            case "falldistance": fallDistance = (float) Double.parseDouble(value); break;
            case "ping": handle.ping = (int) Double.parseDouble(value); break;
            case "gamemode": gameMode = GameMode.valueOf(value); break;
            case "hand": hand = new ItemStack(Material.valueOf(value)); break;
            case "effect": effects.add(PotionEffectType.valueOf(value)); break;
            default: throw new IllegalArgumentException("unknown field " + field);
        }
    }

    /** The menu line for a menu opened or closed since the last call, else null. */
    public String menuChange() {
        if (!menuChanged) return null;
        menuChanged = false;
        if (view == null) return "menu closed";
        Inventory top = view.getTopInventory();
        StringBuilder line = new StringBuilder("menu \"" + top.getTitle() + "\" " + top.getSize() + ":");
        String separator = " ";
        for (int slot = 0; slot < top.getSize(); slot++) {
            ItemStack item = top.getItem(slot);
            if (item == null) continue;
            line.append(separator).append(slot).append('=').append(item.getType()).append(':').append(item.getDurability());
            String name = item.getItemMeta().getDisplayName();
            if (name != null) line.append(" \"").append(name).append('"');
            separator = ", ";
        }
        return line.toString();
    }
}
