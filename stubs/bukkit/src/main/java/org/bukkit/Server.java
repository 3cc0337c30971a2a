/*
 * Stand-in for the Minecraft server (stubs/bukkit): it loads every jar in <folder>/plugins through its
 * plugin.yml, keeps one world of blocks and the online players, and turns console lines into events
 * and commands (../shared/standin-console.md). Run: java -jar bukkit-standin.jar <folder>
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.jar.JarFile;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, JavaPlugin> commands = new HashMap<>();
    private final List<String> printed = new ArrayList<>();
    private final PrintStream out;
    /**
     * Starts as the bare game version, which a version line can replace. A Bukkit server's
     * getVersion returns a longer build string with the game version inside, so a contains test on
     * the game version behaves alike.
     */
    private String version = "1.8.8";
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            print("[console] " + message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    public Server(File folder, PrintStream out) throws Exception {
        this.out = out;
        Bukkit.setServer(this);
        File[] jars = new File(folder, "plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        if (jars == null) return;
        Arrays.sort(jars);
        for (File jar : jars) load(jar);
    }

    @SuppressWarnings("unchecked")
    private void load(File jar) throws Exception {
        Map<String, Object> description;
        try (JarFile file = new JarFile(jar);
             Reader reader = new InputStreamReader(file.getInputStream(file.getEntry("plugin.yml")), StandardCharsets.UTF_8)) {
            description = new Yaml().load(reader);
        }
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        File dataFolder = new File(jar.getParentFile(), (String) description.get("name"));
        JavaPlugin plugin = JavaPlugin.create(Class.forName((String) description.get("main"), true, loader), dataFolder);
        Map<String, Object> declared = (Map<String, Object>) description.get("commands");
        if (declared != null) {
            for (String name : declared.keySet()) commands.put(name.toLowerCase(), plugin);
        }
        plugin.onEnable();
    }

    public String getVersion() {
        return version;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void print(String line) {
        printed.add(line);
        out.println(line);
    }

    public void quit(Player player) {
        pluginManager.callEvent(new PlayerQuitEvent(player));
        players.remove(player.getName());
    }

    private Player player(String name) {
        Player player = players.get(name);
        if (player == null) throw new NoSuchElementException("Unknown player: " + name);
        return player;
    }

    private static double number(String text) {
        return Double.parseDouble(text);
    }

    /** The block at whole X Y Z, read from the words at index at, at + 1 and at + 2. */
    private Block block(String[] w, int at) {
        return world.getBlockAt((int) Math.floor(number(w[at])), (int) Math.floor(number(w[at + 1])), (int) Math.floor(number(w[at + 2])));
    }

    /** X Y Z from the third word on, with the player's own yaw and pitch where the line leaves them out. */
    private Location location(Player player, String[] w) {
        Location at = player.getLocation();
        return new Location(world, number(w[2]), number(w[3]), number(w[4]),
                w.length > 5 ? (float) number(w[5]) : at.getYaw(), w.length > 6 ? (float) number(w[6]) : at.getPitch());
    }

    /** Runs one console line and answers what the server printed for it. */
    public List<String> line(String text) {
        printed.clear();
        String[] w = text.trim().split(" +");
        if (w[0].isEmpty() || w[0].startsWith("#")) return new ArrayList<>();
        try {
            run(w, text.trim());
        } catch (NoSuchElementException e) {
            print(e.getMessage());
        } catch (RuntimeException e) {
            print("Bad line: " + text + " (" + e + ")");
        }
        for (Player player : players.values()) {
            String change = player.menuChange();
            if (change != null) print("[" + player.getName() + "] " + change);
        }
        return new ArrayList<>(printed);
    }

    private void run(String[] w, String text) {
        switch (w[0]) {
            case "version":
                version = text.substring("version".length()).trim();
                break;
            case "block":
                block(w, 1).setType(Material.valueOf(w[4]));
                break;
            case "join": {
                // Every join places the player at 0 0 0 with yaw and pitch 0, where a Bukkit
                // server uses the world spawn or the player's saved position.
                Player player = new Player(this, w[1], w.length > 2 && w[2].equals("op"), new Location(world, 0, 0, 0, 0, 0));
                players.put(w[1], player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
                break;
            }
            case "quit":
                quit(player(w[1]));
                break;
            case "cmd": {
                CommandSender sender = w[1].equals("console") ? console : player(w[1]);
                JavaPlugin plugin = commands.get(w[2].toLowerCase());
                if (plugin == null) print("Unknown command: " + w[2]);
                else plugin.onCommand(sender, new Command(w[2].toLowerCase()), w[2], Arrays.copyOfRange(w, 3, w.length));
                break;
            }
            case "set":
                player(w[1]).set(w[2], w[3]);
                break;
            case "effect":
                player(w[1]).set("effect", w[2]);
                break;
            case "tp": {
                Player player = player(w[1]);
                player.teleport(location(player, w));
                break;
            }
            case "move": {
                Player player = player(w[1]);
                Location from = player.getLocation();
                Location to = location(player, w);
                PlayerMoveEvent event = new PlayerMoveEvent(player, from, to.clone());
                pluginManager.callEvent(event);
                if (!players.containsValue(player)) break;
                // Unlike a Bukkit server, which puts the player back at From when a move event is
                // cancelled, this stub never reads the cancel state here. It places the player
                // wherever the event's To now points.
                player.teleport(event.getTo());
                boolean back = event.getTo().equals(from) && !to.equals(from);
                print("[" + player.getName() + "] at " + event.getTo() + (back ? " (moved back)" : ""));
                break;
            }
            case "click": {
                Player player = player(w[1]);
                InventoryView view = player.getOpenInventory();
                if (view == null) {
                    print(player.getName() + " has no menu open");
                    break;
                }
                Inventory clicked = w.length > 3 && w[3].equals("bottom") ? view.getBottomInventory() : view.getTopInventory();
                pluginManager.callEvent(new InventoryClickEvent(view, clicked, (int) number(w[2])));
                break;
            }
            case "open":
                pluginManager.callEvent(new InventoryOpenEvent(player(w[1]).openInventory(new Inventory(27, "Chest"))));
                break;
            case "chat":
                pluginManager.callEvent(new AsyncPlayerChatEvent(player(w[1])));
                break;
            case "interact":
                pluginManager.callEvent(new PlayerInteractEvent(player(w[1]), Action.RIGHT_CLICK_BLOCK, block(w, 2)));
                break;
            case "break": {
                Block block = block(w, 2);
                BlockBreakEvent event = new BlockBreakEvent(block, player(w[1]));
                pluginManager.callEvent(event);
                if (!event.isCancelled()) block.setType(Material.AIR);
                break;
            }
            case "hit":
                pluginManager.callEvent(new EntityDamageByEntityEvent(player(w[1]), player(w[2])));
                break;
            case "shoot":
                pluginManager.callEvent(new EntityShootBowEvent(player(w[1])));
                break;
            case "eat": {
                Player player = player(w[1]);
                FoodLevelChangeEvent event = new FoodLevelChangeEvent(player, (int) number(w[2]));
                pluginManager.callEvent(event);
                if (!event.isCancelled()) player.set("food", w[2]);
                break;
            }
            default:
                print("Unknown line: " + w[0]);
        }
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Server server = new Server(new File(args.length > 0 ? args[0] : "."), System.out);
        System.out.println();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String text; (text = in.readLine()) != null; ) server.line(text);
    }
}
