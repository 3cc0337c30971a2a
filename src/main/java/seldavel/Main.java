/*
 * Runs an anti-cheat plugin: on enable it stores itself in Main.instance, calls the Limba
 * loaders and registers itself plus one listener object per check class, each built with this
 * plugin. The /fac command prints help, toggles a player between two theme lists, and opens a
 * 27-slot settings chest. onClick then drives three chest menus, told apart by exact title: the
 * main menu leads to the Settings and Checks menus. Clicks there flip a player's membership in
 * options or in one of the per-check lists. All of these player lists are public static, so any
 * class can read them without holding the plugin instance.
 */
package seldavel;

import checks.AimBot;
import checks.BedFucker;
import checks.BunnyHop;
import checks.Criticals;
import checks.ElytraFly;
import checks.FastLadder;
import checks.Fly;
import checks.Freecam;
import checks.Glide;
import checks.HighJump;
import checks.InvalidMove;
import checks.InventoryAction;
import checks.Jesus;
import checks.KillAura;
import checks.LongJump;
import checks.NoClip;
import checks.NoFall;
import checks.NoSlowdown;
import checks.Phase;
import checks.PingCheck;
import checks.PingCheck1;
import checks.Reach;
import checks.Retard;
import checks.Sneak;
import checks.Speed;
import checks.Spider;
import checks.Step;
import checks.Tower;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

import utils.JoinQuit;
import utils.Limba;
import utils.Utile;

/**
 * Both the plugin entry point and a Bukkit listener; onEnable registers it with itself so that
 * onClick receives inventory clicks.
 */
public class Main extends JavaPlugin implements Listener {
	
	
	/**
	 * Assigned at the start of onEnable and never cleared, so it stays null until the server
	 * enables the plugin.
	 */
	public static Main instance;
	
	/**
	 * Resolved against the data folder during field initialisation, which runs before onEnable;
	 * the YAML below is read from it at that moment and again only by the Reload Config menu
	 * entry.
	 */
	public File messagesFile = new File(getDataFolder(), "messages.yml");
    
    public FileConfiguration messages = YamlConfiguration.loadConfiguration(messagesFile);
    
    /**
     * Separate from the configuration JavaPlugin keeps for getConfig(); this field is the one the
     * Reload Config entry reloads by hand with load(configFile).
     */
    public File configFile = new File(getDataFolder(), "config.yml");

    public FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);

    /**
     * Loaded once at construction; nothing in this class reloads or saves it.
     */
    public File dataFile = new File(getDataFolder(),"data.yml");

    public FileConfiguration data = YamlConfiguration.loadConfiguration(dataFile);

	/**
	 * Shared scratch lists for item lore, kept on the instance rather than per call: lore holds
	 * the info item's lines and lore1 holds the Notifications status lines. All three are cleared
	 * after each menu build so the next build starts from an empty list.
	 */
	ArrayList<String> lore = new ArrayList<>();
	ArrayList<String> lore1 = new ArrayList<>();
	ArrayList<String> lore2 = new ArrayList<>();
	
	
	/**
	 * Filled by /fac theme; each toggle also updates theme_new, so after one command a player sits
	 * in exactly one of the two lists.
	 */
	public static ArrayList<Player> theme_old = new ArrayList<>();
	
	public static ArrayList<Player> theme_new = new ArrayList<>();
	
	/**
	 * Membership means notifications are on for that player; the Settings menu shows
	 * options.contains(p) as the literal true or false.
	 */
	public static ArrayList<Player> options = new ArrayList<>();
	
	/**
	 * One list per check, each holding the players whose detection toggle is on. The Checks menu
	 * reads these to pick each slot's item, and the toggle branches at the end of onClick add or
	 * remove the player. Adds happen only after a contains() test, so a player never appears twice
	 * in one list.
	 */
	public static ArrayList<Player> fly = new ArrayList<Player>();
	public static ArrayList<Player> speed = new ArrayList<Player>();
	public static ArrayList<Player> criticals = new ArrayList<Player>();
	public static ArrayList<Player> noslow = new ArrayList<Player>();
	public static ArrayList<Player> fastladder = new ArrayList<Player>();
	public static ArrayList<Player> aimbot = new ArrayList<Player>();
	public static ArrayList<Player> spider = new ArrayList<Player>();
	public static ArrayList<Player> glide = new ArrayList<Player>();
	public static ArrayList<Player> bed = new ArrayList<Player>();
	public static ArrayList<Player> cam = new ArrayList<Player>();
	public static ArrayList<Player> jump = new ArrayList<Player>();
	public static ArrayList<Player> invalid = new ArrayList<Player>();
	public static ArrayList<Player> action = new ArrayList<Player>();
	public static ArrayList<Player> water = new ArrayList<Player>();
	public static ArrayList<Player> aura = new ArrayList<Player>();
	public static ArrayList<Player> longj = new ArrayList<Player>();
	public static ArrayList<Player> nofall = new ArrayList<Player>();
	public static ArrayList<Player> phase = new ArrayList<Player>();
	public static ArrayList<Player> reach = new ArrayList<Player>();
	public static ArrayList<Player> retard = new ArrayList<Player>();
	public static ArrayList<Player> sneak = new ArrayList<Player>();
	public static ArrayList<Player> step = new ArrayList<Player>();
	public static ArrayList<Player> noclip = new ArrayList<Player>();
	public static ArrayList<Player> elytrafly = new ArrayList<Player>();
	public static ArrayList<Player> tower = new ArrayList<Player>();
	
	/**
	 * instance is assigned before the Limba loaders run and the listeners are built, so code
	 * they run that reads Main.instance gets this plugin rather than null.
	 */
	public void onEnable() {
		instance = this;
		
		// The message file is loaded before the config; both run before any listener is
		// registered, so no event reaches a check before they finish.
		Limba.loadMessage();
		Limba.loadConfig();
		// Writes a start-up banner to standard output, framed by empty prints above and below.
		System.out.print("");
		System.out.print("[SeldaVel] Version: 1.1.6");
		System.out.print("[SeldaVel] Has been enabled");
		System.out.print("");
		// Registers this class for onClick; without it the menus would open but clicks in them
		// would be neither cancelled nor acted on.
		getServer().getPluginManager().registerEvents(this, this);
		// Each listener is built with this plugin passed in and registered under it, so it is
		// unregistered along with the plugin.
		getServer().getPluginManager().registerEvents(new JoinQuit(this), this);
		getServer().getPluginManager().registerEvents(new BunnyHop(this), this);
		getServer().getPluginManager().registerEvents(new Reach(this), this);
		getServer().getPluginManager().registerEvents(new NoFall(this), this);
		getServer().getPluginManager().registerEvents(new KillAura(this), this);
		getServer().getPluginManager().registerEvents(new LongJump(this), this);
		getServer().getPluginManager().registerEvents(new Fly(this), this);
		getServer().getPluginManager().registerEvents(new Jesus(this), this);
		getServer().getPluginManager().registerEvents(new Spider(this), this);
		getServer().getPluginManager().registerEvents(new FastLadder(this), this);
		getServer().getPluginManager().registerEvents(new Phase(this), this);
		getServer().getPluginManager().registerEvents(new HighJump(this), this);
		getServer().getPluginManager().registerEvents(new Criticals(this), this);
		getServer().getPluginManager().registerEvents(new Glide(this), this);
		getServer().getPluginManager().registerEvents(new Retard(this), this);
		getServer().getPluginManager().registerEvents(new InvalidMove(this), this);
		getServer().getPluginManager().registerEvents(new BedFucker(this), this);
		getServer().getPluginManager().registerEvents(new Step(this), this);
		getServer().getPluginManager().registerEvents(new InventoryAction(this), this);
		getServer().getPluginManager().registerEvents(new AimBot(this), this);
		// PingCheck and PingCheck1 are two separate listener classes, both registered.
		getServer().getPluginManager().registerEvents(new PingCheck(this), this);
		getServer().getPluginManager().registerEvents(new PingCheck1(this), this);
		getServer().getPluginManager().registerEvents(new NoSlowdown(this), this);
		getServer().getPluginManager().registerEvents(new Sneak(this), this);
		getServer().getPluginManager().registerEvents(new Speed(this), this);
		getServer().getPluginManager().registerEvents(new Freecam(this), this);
		getServer().getPluginManager().registerEvents(new NoClip(this), this);
		getServer().getPluginManager().registerEvents(new ElytraFly(this), this);
		getServer().getPluginManager().registerEvents(new Tower(this), this);
	}
	
	/**
	 * Handles only the fac and seldavel commands. It rejects non-players and senders without
	 * flame.ac.commands, then branches on argument count and words. Returning false makes Bukkit
	 * send the command's usage text; true suppresses it.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("fac") || cmd.getName().equalsIgnoreCase("seldavel")){
			if(!(sender instanceof Player)) {
			// The literal text goes through Utile.replace, while the permission reply below is
			// looked up by the key No-Permission through Utile.getMessage.
			sender.sendMessage(Utile.replace("&cYou must be a player"));
			return false;
			}
			if(!sender.hasPermission("flame.ac.commands")) {
				sender.sendMessage(Utile.getMessage("No-Permission"));
				return false;
			}
			// The cast holds because the instanceof check above has already returned for every
			// non-player sender.
			Player p = (Player)sender;
			// Bare /fac prints the help block and reports success.
			if(args.length == 0) {
				p.sendMessage("§c§lSeldaVel");
				p.sendMessage("");
				p.sendMessage("§6/fac gui §7- §bGUI with settings");
				p.sendMessage("§6/fac theme <§bold, new§6> ");
				p.sendMessage("§6/fac kick <on, off> - §bAutomatic kick for fly and speed");
				p.sendMessage("");
				p.sendMessage("§c§lSeldaVel");
				return true;
			}
			
			// /fac theme with no value prints the usage line and returns false.
			if(args.length == 1 && args[0].equalsIgnoreCase("theme")) {
				p.sendMessage("§c§lCorrect usage: §b/fac theme <old, new>");
				return false;
			}
			// Only the count and the second word are tested here, so any two-word form ending in
			// old takes this branch. For example, a player in neither list runs /fac theme old and
			// is added to theme_old; running it again moves them to theme_new and prints the
			// disabled message.
			if(args.length == 2 && args[1].equalsIgnoreCase("old")) {
				if(!theme_old.contains(p)) {
					theme_old.add(p);
					theme_new.remove(p);
					p.sendMessage("§a§lTheme old enabled");
					return true;
				}else if(theme_old.contains(p)) {
					theme_old.remove(p);
					theme_new.add(p);
					p.sendMessage("§c§lTheme old disabled");
					return true;
				}
			}
			// Mirror of the old branch: enabling new drops the player from theme_old, and
			// disabling new puts them back in theme_old.
			if(args.length == 2 && args[1].equalsIgnoreCase("new")) {
				if(!theme_new.contains(p)) {
					theme_new.add(p);
					theme_old.remove(p);
					p.sendMessage("§a§lTheme new enabled");
					return true;
				}else if(theme_new.contains(p)) {
					theme_new.remove(p);
					theme_old.add(p);
					p.sendMessage("§c§lTheme new disabled");
					return true;
				}
			}
			
			// /fac kick on and off put the player into and out of Fly.kick, whom a Fly or Speed flag
			// kicks; bare /fac kick prints the usage line.
			if(args.length == 1 && args[0].equalsIgnoreCase("kick")) {
				p.sendMessage("§c§lCorrect usage: §b/fac kick <on, off>");
				return false;
			}
			if(args.length == 2 && args[0].equalsIgnoreCase("kick") && args[1].equalsIgnoreCase("on")) {
				if(!Fly.kick.contains(p)) Fly.kick.add(p);
				p.sendMessage("§a§lAutomatic kick enabled");
				return true;
			}
			if(args.length == 2 && args[0].equalsIgnoreCase("kick") && args[1].equalsIgnoreCase("off")) {
				Fly.kick.remove(p);
				p.sendMessage("§c§lAutomatic kick disabled");
				return true;
			}
			
			// Builds the main menu: a 27-slot chest whose title is one of the three accepted by
			// isMenuTitle, so onClick acts on it. Its three items sit at slots 10, 13 and 16, the
			// left, middle and right of the middle row.
			if(args.length == 1 && args[0].equalsIgnoreCase("gui")) {
				Inventory inv = Bukkit.createInventory(null, 27, "§c§lSeldaVel Settings");
				ItemStack stack = new ItemStack(Material.REDSTONE);
				ItemStack stack1 = new ItemStack(Material.REDSTONE_COMPARATOR);
				ItemStack stack2 = new ItemStack(Material.EYE_OF_ENDER);
				// Each ItemMeta is edited and then written back with setItemMeta below; until then
				// the stacks keep their default names.
				ItemMeta meta = stack.getItemMeta();
				ItemMeta meta1 = stack1.getItemMeta();
				ItemMeta meta2 = stack2.getItemMeta();
				meta.setDisplayName("§b§lSettings");
				meta1.setDisplayName("§b§lChecks");
				// This display name is the one onClick cancels and ignores, which makes the info
				// item inert.
				meta2.setDisplayName("§c§lSeldaVel");
				// The lore starts with an empty string, so the first lore line under the item name
				// is blank.
				lore.add("");
				lore.add("§6Version: §b§l1.1.6");
				lore.add("§6Access: §b§lStandart");
				lore.add("§6Activated: §b§lNo");
				meta2.setLore(lore);
				stack.setItemMeta(meta);
				stack1.setItemMeta(meta1);
				stack2.setItemMeta(meta2);
				inv.setItem(10, stack);
				inv.setItem(13, stack1);
				inv.setItem(16, stack2);
				// The shared lore lists are emptied after the item is built so the next /fac gui
				// does not add four more lines to the old ones.
				lore.clear();
				lore1.clear();
				lore2.clear();
				p.openInventory(inv);
				return true;
				}
			}
		// Every path that did not return earlier ends here with false, including any unrecognised
		// arguments.
		return false;
	}
	
	/**
	 * Reacts to clicks inside the three plugin menus. A run of early returns filters out foreign
	 * inventories, clicks outside the top chest and slots without a named item; the display name
	 * of the clicked item then selects the action. Menu items are matched by name alone, so two
	 * items with the same name behave the same.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// getWhoClicked returns a HumanEntity; the cast assumes the clicker is a player.
		Player p = (Player)e.getWhoClicked();
		if(e.getInventory() == null) {
			return;
		}
		// Only the exact titles from isMenuTitle pass, so clicks in any other chest or in the
		// player's own inventory screen go on uncancelled.
		if(!isMenuTitle(e.getView().getTitle())) {
			return;
		}
		// Compares references: a click in the player's own lower inventory, or outside the window
		// where getClickedInventory is null, returns. Only a shift-click is cancelled, as it would
		// move the item into the menu chest, lost when it closes; other clicks still move items in
		// the lower half while a menu is open.
		if(e.getClickedInventory() != e.getView().getTopInventory()) {
			if(e.isShiftClick()) e.setCancelled(true);
			return;
		}
		// Empty slots give a null current item, and items without meta or without a custom name
		// return here too, so the name comparisons below never see null.
		if(e.getCurrentItem() == null) {
			return;
		}
		if(e.getCurrentItem().getItemMeta() == null) {
			return;
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName() == null) {
			return;
		}
		// The info item only cancels the click, so it cannot be taken out of the chest.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§c§lSeldaVel")) {
			e.setCancelled(true);
			return;
		}
		// Opens the 9-slot Settings chest with Notifications at slot 2 and Reload Config at slot
		// 4. This branch does not return, but its item name matches none of the later comparisons,
		// so nothing else runs for this click.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lSettings")) {
			Inventory inv = Bukkit.createInventory(null, 9, "§b§lSettings");
			ItemStack stack = new ItemStack(Material.PAPER);
			ItemStack stack1 = new ItemStack(Material.REDSTONE_TORCH_ON);
			ItemMeta meta = stack.getItemMeta();
			ItemMeta meta1 = stack1.getItemMeta();
			lore1.add("");
			lore1.add("§a§lClick, to change");
			// The status is the boolean concatenated as text, for example "Status: true" when the
			// player is in options.
			lore1.add("§6Status: §b§l"+options.contains(p));
			meta.setDisplayName("§b§lNotifications");
			meta.setLore(lore1);
			meta1.setDisplayName("§b§lReload Config");
			stack.setItemMeta(meta);
			stack1.setItemMeta(meta1);
			inv.setItem(2, stack);
			inv.setItem(4, stack1);
			p.openInventory(inv);
			lore.clear();
			lore1.clear();
			lore2.clear();
			e.setCancelled(true);
		}
		
		// Flips the player's membership in options. The inventory is closed rather than redrawn,
		// so the stale status lore is never left on screen; reopening Settings rebuilds it from
		// the new state.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lNotifications")) {
			e.setCancelled(true);
			if(options.contains(p)) {
				options.remove(p);
				p.updateInventory();
				p.closeInventory();
				lore.clear();
				lore1.clear();
				lore2.clear();
				// The reply text comes from Utile.getMessage under the keys Message-Off and
				// Message-On, not from a literal.
				p.sendMessage(Utile.getMessage("Message-Off"));
			}else if(!options.contains(p)) {
				options.add(p);
				p.updateInventory();
				p.closeInventory();
				lore.clear();
				lore1.clear();
				lore2.clear();
				p.sendMessage(Utile.getMessage("Message-On"));
			}
		}
		// Reloads JavaPlugin's own config first, then rereads messages.yml and config.yml into the
		// two public fields; data.yml is left as it was.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lReload Config")) {
			e.setCancelled(true);
			reloadConfig();
			// load replaces the contents of each FileConfiguration with what is read from its
			// file. A missing file or bad YAML throws, and the trace is printed. The two loads
			// share one try, so if messages.yml fails, config.yml is not reread at all.
			try {
				messages.load(messagesFile);
			    config.load(configFile);
			} catch (IOException es) {
			    es.printStackTrace();
			} catch (InvalidConfigurationException e1) {
				e1.printStackTrace();
			}
			// The menu closes and the success message is sent whether or not the loads above
			// threw.
			p.closeInventory();
			p.sendMessage("§a§lConfig has been reloaded");
			lore.clear();
			lore1.clear();
			lore2.clear();
			return;
		}
		// Builds the 27-slot Checks chest, showing 25 checks in slots 0 to 24. Each check gets a
		// pair of stacks: the even-numbered one, with damage value 10, is placed when the player
		// is in that check's list, and the odd-numbered one, with damage value 8, when they are
		// not. Both stacks of a pair share one display name, so clicking either reaches the same
		// toggle branch below.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lChecks")) {
			Inventory inv = Bukkit.createInventory(null, 27, "§b§lChecks");
			ItemStack stack = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack1 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack2 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack3 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack4 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack5 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack6 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack7 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack8 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack9 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack10 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack11 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack12 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack13 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack14 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack15 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack16 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack17 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack18 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack19 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack20 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack21 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack22 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack23 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack24 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack25 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack26 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack27 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack28 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack29 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack30 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack31 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack32 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack33 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack34 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack35 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack36 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack37 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack38 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack39 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack40 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack41 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack42 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack43 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack44 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack45 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack46 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack47 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemStack stack48 = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemStack stack49 = new ItemStack(Material.INK_SACK, 1, (short)8);
			ItemMeta meta = stack.getItemMeta();
			ItemMeta meta1 = stack1.getItemMeta();
			ItemMeta meta2 = stack2.getItemMeta();
			ItemMeta meta3 = stack3.getItemMeta();
			ItemMeta meta4 = stack4.getItemMeta();
			ItemMeta meta5 = stack5.getItemMeta();
			ItemMeta meta6 = stack6.getItemMeta();
			ItemMeta meta7 = stack7.getItemMeta();
			ItemMeta meta8 = stack8.getItemMeta();
			ItemMeta meta9 = stack9.getItemMeta();
			ItemMeta meta10 = stack10.getItemMeta();
			ItemMeta meta11 = stack11.getItemMeta();
			ItemMeta meta12 = stack12.getItemMeta();
			ItemMeta meta13 = stack13.getItemMeta();
			ItemMeta meta14 = stack14.getItemMeta();
			ItemMeta meta15 = stack15.getItemMeta();
			ItemMeta meta16 = stack16.getItemMeta();
			ItemMeta meta17 = stack17.getItemMeta();
			ItemMeta meta18 = stack18.getItemMeta();
			ItemMeta meta19 = stack19.getItemMeta();
			ItemMeta meta20 = stack20.getItemMeta();
			ItemMeta meta21 = stack21.getItemMeta();
			ItemMeta meta22 = stack22.getItemMeta();
			ItemMeta meta23 = stack23.getItemMeta();
			ItemMeta meta24 = stack24.getItemMeta();
			ItemMeta meta25 = stack25.getItemMeta();
			ItemMeta meta26 = stack26.getItemMeta();
			ItemMeta meta27 = stack27.getItemMeta();
			ItemMeta meta28 = stack28.getItemMeta();
			ItemMeta meta29 = stack29.getItemMeta();
			ItemMeta meta30 = stack30.getItemMeta();
			ItemMeta meta31 = stack31.getItemMeta();
			ItemMeta meta32 = stack32.getItemMeta();
			ItemMeta meta33 = stack33.getItemMeta();
			ItemMeta meta34 = stack34.getItemMeta();
			ItemMeta meta35 = stack35.getItemMeta();
			ItemMeta meta36 = stack36.getItemMeta();
			ItemMeta meta37 = stack37.getItemMeta();
			ItemMeta meta38 = stack38.getItemMeta();
			ItemMeta meta39 = stack39.getItemMeta();
			ItemMeta meta40 = stack40.getItemMeta();
			ItemMeta meta41 = stack41.getItemMeta();
			ItemMeta meta42 = stack42.getItemMeta();
			ItemMeta meta43 = stack43.getItemMeta();
			ItemMeta meta44 = stack44.getItemMeta();
			ItemMeta meta45 = stack45.getItemMeta();
			ItemMeta meta46 = stack46.getItemMeta();
			ItemMeta meta47 = stack47.getItemMeta();
			ItemMeta meta48 = stack48.getItemMeta();
			ItemMeta meta49 = stack49.getItemMeta();
			// Labels pair up in order with the lists tested below: stack n and n+1 serve one
			// check. For example, stacks 38 and 39 are labelled Headless and go in slot 19
			// according to the retard list.
			meta.setDisplayName("§b§lFly");
			meta1.setDisplayName("§b§lFly");
			meta2.setDisplayName("§b§lSpeed");
			meta3.setDisplayName("§b§lSpeed");
			meta4.setDisplayName("§b§lCriticals");
			meta5.setDisplayName("§b§lCriticals");
			meta6.setDisplayName("§b§lNoSlowdown");
			meta7.setDisplayName("§b§lNoSlowdown");
			meta8.setDisplayName("§b§lFastLadder");
			meta9.setDisplayName("§b§lFastLadder");
			meta10.setDisplayName("§b§lAimBot");
			meta11.setDisplayName("§b§lAimBot");
			meta12.setDisplayName("§b§lSpider");
			meta13.setDisplayName("§b§lSpider");
			meta14.setDisplayName("§b§lGlide");
			meta15.setDisplayName("§b§lGlide");
			meta16.setDisplayName("§b§lBedBreak");
			meta17.setDisplayName("§b§lBedBreak");
			meta18.setDisplayName("§b§lFreecam");
			meta19.setDisplayName("§b§lFreecam");
			meta20.setDisplayName("§b§lHighJump");
			meta21.setDisplayName("§b§lHighJump");
			meta22.setDisplayName("§b§lInvalidMove");
			meta23.setDisplayName("§b§lInvalidMove");
			meta24.setDisplayName("§b§lInventoryAction");
			meta25.setDisplayName("§b§lInventoryAction");
			meta26.setDisplayName("§b§lJesus");
			meta27.setDisplayName("§b§lJesus");
			meta28.setDisplayName("§b§lKillAura");
			meta29.setDisplayName("§b§lKillAura");
			meta30.setDisplayName("§b§lLongJump");
			meta31.setDisplayName("§b§lLongJump");
			meta32.setDisplayName("§b§lNoFall");
			meta33.setDisplayName("§b§lNoFall");
			meta34.setDisplayName("§b§lPhase");
			meta35.setDisplayName("§b§lPhase");
			meta36.setDisplayName("§b§lReach");
			meta37.setDisplayName("§b§lReach");
			meta38.setDisplayName("§b§lHeadless");
			meta39.setDisplayName("§b§lHeadless");
			meta40.setDisplayName("§b§lSneak");
			meta41.setDisplayName("§b§lSneak");
			meta42.setDisplayName("§b§lStep");
			meta43.setDisplayName("§b§lStep");
			meta44.setDisplayName("§b§lNoClip");
			meta45.setDisplayName("§b§lNoClip");
			meta46.setDisplayName("§b§lElytraFly");
			meta47.setDisplayName("§b§lElytraFly");
			meta48.setDisplayName("§b§lTower");
			meta49.setDisplayName("§b§lTower");
			// Writes each edited meta back; the names exist on the stacks only after these calls.
			stack.setItemMeta(meta);
			stack1.setItemMeta(meta1);
			stack2.setItemMeta(meta2);
			stack3.setItemMeta(meta3);
			stack4.setItemMeta(meta4);
			stack5.setItemMeta(meta5);
			stack6.setItemMeta(meta6);
			stack7.setItemMeta(meta7);
			stack8.setItemMeta(meta8);
			stack9.setItemMeta(meta9);
			stack10.setItemMeta(meta10);
			stack11.setItemMeta(meta11);
			stack12.setItemMeta(meta12);
			stack13.setItemMeta(meta13);
			stack14.setItemMeta(meta14);
			stack15.setItemMeta(meta15);
			stack16.setItemMeta(meta16);
			stack17.setItemMeta(meta17);
			stack18.setItemMeta(meta18);
			stack19.setItemMeta(meta19);
			stack20.setItemMeta(meta20);
			stack21.setItemMeta(meta21);
			stack22.setItemMeta(meta22);
			stack23.setItemMeta(meta23);
			stack24.setItemMeta(meta24);
			stack25.setItemMeta(meta25);
			stack26.setItemMeta(meta26);
			stack27.setItemMeta(meta27);
			stack28.setItemMeta(meta28);
			stack29.setItemMeta(meta29);
			stack30.setItemMeta(meta30);
			stack31.setItemMeta(meta31);
			stack32.setItemMeta(meta32);
			stack33.setItemMeta(meta33);
			stack34.setItemMeta(meta34);
			stack35.setItemMeta(meta35);
			stack36.setItemMeta(meta36);
			stack37.setItemMeta(meta37);
			stack38.setItemMeta(meta38);
			stack39.setItemMeta(meta39);
			stack40.setItemMeta(meta40);
			stack41.setItemMeta(meta41);
			stack42.setItemMeta(meta42);
			stack43.setItemMeta(meta43);
			stack44.setItemMeta(meta44);
			stack45.setItemMeta(meta45);
			stack46.setItemMeta(meta46);
			stack47.setItemMeta(meta47);
			stack48.setItemMeta(meta48);
			stack49.setItemMeta(meta48);
			// Each block fills one slot from one list, then closes and reopens the same chest; the
			// reopen after the last block leaves the chest open with all 25 slots set. For
			// example, a player in fly but not in speed sees stack at slot 0 and stack3 at slot 1.
			if(fly.contains(p)) {
				inv.setItem(0, stack);
				p.closeInventory();
				p.openInventory(inv);
				// Every block cancels the click, so the Checks item is never picked up from the
				// main menu.
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!fly.contains(p)) {
				inv.setItem(0, stack1);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			if(speed.contains(p)) {
				inv.setItem(1, stack2);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!speed.contains(p)) {
				inv.setItem(1, stack3);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			if(criticals.contains(p)) {
				inv.setItem(2, stack4);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!criticals.contains(p)) {
				inv.setItem(2, stack5);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			if(noslow.contains(p)) {
				inv.setItem(3, stack6);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!noslow.contains(p)) {
				inv.setItem(3, stack7);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			if(fastladder.contains(p)) {
				inv.setItem(4, stack8);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!fastladder.contains(p)) {
				inv.setItem(4, stack9);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			if(aimbot.contains(p)) {
				inv.setItem(5, stack10);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!aimbot.contains(p)) {
				inv.setItem(5, stack11);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			if(spider.contains(p)) {
				inv.setItem(6, stack12);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!spider.contains(p)) {
				inv.setItem(6, stack13);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			if(glide.contains(p)) {
				inv.setItem(7, stack14);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!glide.contains(p)) {
				inv.setItem(7, stack15);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			// The BedBreak slot, 8, reads the bed list.
			if(bed.contains(p)) {
				inv.setItem(8, stack16);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!bed.contains(p)) {
				inv.setItem(8, stack17);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			// Slot 9 shows the Freecam pair and reads the cam list.
			if(cam.contains(p)) {
				inv.setItem(9, stack18);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!cam.contains(p)) {
				inv.setItem(9, stack19);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			// Slot 10 shows the HighJump pair and reads the jump list.
			if(jump.contains(p)) {
				inv.setItem(10, stack20);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!jump.contains(p)) {
				inv.setItem(10, stack21);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			// Slot 11 shows the InvalidMove pair and reads the invalid list.
			if(invalid.contains(p)) {
				inv.setItem(11, stack22);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!invalid.contains(p)) {
				inv.setItem(11, stack23);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			// Slot 12 shows the InventoryAction pair and reads the action list.
			if(action.contains(p)) {
				inv.setItem(12, stack24);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!action.contains(p)) {
				inv.setItem(12, stack25);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			// Slot 13 shows the Jesus pair and reads the water list.
			if(water.contains(p)) {
				inv.setItem(13, stack26);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!water.contains(p)) {
				inv.setItem(13, stack27);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			// Slot 14 shows the KillAura pair and reads the aura list.
			if(aura.contains(p)) {
				inv.setItem(14, stack28);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!aura.contains(p)) {
				inv.setItem(14, stack29);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			// Slot 15 shows the LongJump pair and reads the longj list.
			if(longj.contains(p)) {
				inv.setItem(15, stack30);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!longj.contains(p)) {
				inv.setItem(15, stack31);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			if(nofall.contains(p)) {
				inv.setItem(16, stack32);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!nofall.contains(p)) {
				inv.setItem(16, stack33);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			if(phase.contains(p)) {
				inv.setItem(17, stack34);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!phase.contains(p)) {
				inv.setItem(17, stack35);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			if(reach.contains(p)) {
				inv.setItem(18, stack36);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!reach.contains(p)) {
				inv.setItem(18, stack37);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			// Slot 19 shows the Headless pair and reads the retard list.
			if(retard.contains(p)) {
				inv.setItem(19, stack38);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!retard.contains(p)) {
				inv.setItem(19, stack39);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			if(sneak.contains(p)) {
				inv.setItem(20, stack40);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!sneak.contains(p)) {
				inv.setItem(20, stack41);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			if(step.contains(p)) {
				inv.setItem(21, stack42);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!step.contains(p)) {
				inv.setItem(21, stack43);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			if(noclip.contains(p)) {
				inv.setItem(22, stack44);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!noclip.contains(p)) {
				inv.setItem(22, stack45);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			// Slot 23 shows the ElytraFly pair and reads the elytrafly list.
			if(elytrafly.contains(p)) {
				inv.setItem(23, stack46);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!elytrafly.contains(p)) {
				inv.setItem(23, stack47);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
			
			// The last pair, Tower at slot 24; slots 25 and 26 stay empty.
			if(tower.contains(p)) {
				inv.setItem(24, stack48);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}else if(!tower.contains(p)) {
				inv.setItem(24, stack49);
				p.closeInventory();
				p.openInventory(inv);
				e.setCancelled(true);
				lore.clear();
				lore1.clear();
				lore2.clear();
			}
		}
		
		// Per-check detection toggles
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lFly")) {
			// Each toggle cancels the click, flips the player's membership in one list and closes
			// the chest instead of redrawing it. The next visit to Checks rebuilds every slot from
			// the updated lists, so the colour of the pair reflects the new state. Clicking either
			// stack of a pair lands here because both share the name.
			e.setCancelled(true);
			if(fly.contains(p)) {
				fly.remove(p);
				p.closeInventory();
				// The red message goes with removal and the green one with adding.
				p.sendMessage("§c§lFly detection has been disabled");
			}else if(!fly.contains(p)) {
				fly.add(p);
				p.closeInventory();
				p.sendMessage("§a§lFly detection has been enabled");
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lSpeed")) {
			e.setCancelled(true);
			if(speed.contains(p)) {
				speed.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lSpeed detection has been disabled");
			}else if(!speed.contains(p)) {
				speed.add(p);
				p.closeInventory();
				p.sendMessage("§a§lSpeed detection has been enabled");
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lCriticals")) {
			e.setCancelled(true);
			if(criticals.contains(p)) {
				criticals.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lCriticals detection has been disabled");
			}else if(!criticals.contains(p)) {
				criticals.add(p);
				p.closeInventory();
				p.sendMessage("§a§lCriticals detection has been enabled");
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lNoSlowdown")) {
			e.setCancelled(true);
			if(noslow.contains(p)) {
				noslow.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lNoSlowdown detection has been disabled");
			}else if(!noslow.contains(p)) {
				noslow.add(p);
				p.closeInventory();
				p.sendMessage("§a§lNoSlowdown detection has been enabled");
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lFastLadder")) {
			e.setCancelled(true);
			if(fastladder.contains(p)) {
				fastladder.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lFastLadder detection has been disabled");
			}else if(!fastladder.contains(p)) {
				fastladder.add(p);
				p.closeInventory();
				p.sendMessage("§a§lFastLadder detection has been enabled");
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lAimBot")) {
			e.setCancelled(true);
			if(aimbot.contains(p)) {
				aimbot.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lAimBot detection has been disabled");
			}else if(!aimbot.contains(p)) {
				aimbot.add(p);
				p.closeInventory();
				p.sendMessage("§a§lAimBot detection has been enabled");
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lSpider")) {
			e.setCancelled(true);
			if(spider.contains(p)) {
				spider.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lSpider detection has been disabled");
			}else if(!spider.contains(p)) {
				spider.add(p);
				p.closeInventory();
				p.sendMessage("§a§lSpider detection has been enabled");
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lGlide")) {
			e.setCancelled(true);
			if(glide.contains(p)) {
				glide.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lGlide detection has been disabled");
			}else if(!glide.contains(p)) {
				glide.add(p);
				p.closeInventory();
				p.sendMessage("§a§lGlide detection has been enabled");
			}
		}
		
		// The BedBreak label toggles the bed list.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lBedBreak")) {
			e.setCancelled(true);
			if(bed.contains(p)) {
				bed.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lBedBreak detection has been disabled");
			}else if(!bed.contains(p)) {
				bed.add(p);
				p.closeInventory();
				p.sendMessage("§a§lBedBreak detection has been enabled");
			}
		}
		
		// The Freecam label toggles the cam list.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lFreecam")) {
			e.setCancelled(true);
			if(cam.contains(p)) {
				cam.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lFreecam detection has been disabled");
			}else if(!cam.contains(p)) {
				cam.add(p);
				p.closeInventory();
				p.sendMessage("§a§lFreecam detection has been enabled");
			}
		}
		
		// The HighJump label toggles the jump list.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lHighJump")) {
			e.setCancelled(true);
			if(jump.contains(p)) {
				jump.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lHighJump detection has been disabled");
			}else if(!jump.contains(p)) {
				jump.add(p);
				p.closeInventory();
				p.sendMessage("§a§lHighJump detection has been enabled");
			}
		}
		
		// The InvalidMove label toggles the invalid list.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lInvalidMove")) {
			e.setCancelled(true);
			if(invalid.contains(p)) {
				invalid.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lInvalidMove detection has been disabled");
			}else if(!invalid.contains(p)) {
				invalid.add(p);
				p.closeInventory();
				p.sendMessage("§a§lInvalidMove detection has been enabled");
			}
		}
		
		// The InventoryAction label toggles the action list.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lInventoryAction")) {
			e.setCancelled(true);
			if(action.contains(p)) {
				action.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lInventoryAction detection has been disabled");
			}else if(!action.contains(p)) {
				action.add(p);
				p.closeInventory();
				p.sendMessage("§a§lInventoryAction detection has been enabled");
			}
		}
		
		// The Jesus label toggles the water list.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lJesus")) {
			e.setCancelled(true);
			if(water.contains(p)) {
				water.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lJesus detection has been disabled");
			}else if(!water.contains(p)) {
				water.add(p);
				p.closeInventory();
				p.sendMessage("§a§lJesus detection has been enabled");
			}
		}
		
		// The KillAura label toggles the aura list.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lKillAura")) {
			e.setCancelled(true);
			if(aura.contains(p)) {
				aura.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lKillAura detection has been disabled");
			}else if(!aura.contains(p)) {
				aura.add(p);
				p.closeInventory();
				p.sendMessage("§a§lKillAura detection has been enabled");
			}
		}
		
		// The LongJump label toggles the longj list.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lLongJump")) {
			e.setCancelled(true);
			if(longj.contains(p)) {
				longj.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lLongJump detection has been disabled");
			}else if(!longj.contains(p)) {
				longj.add(p);
				p.closeInventory();
				p.sendMessage("§a§lLongJump detection has been enabled");
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lNoFall")) {
			e.setCancelled(true);
			if(nofall.contains(p)) {
				nofall.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lNoFall detection has been disabled");
			}else if(!nofall.contains(p)) {
				nofall.add(p);
				p.closeInventory();
				p.sendMessage("§a§lNoFall detection has been enabled");
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lPhase")) {
			e.setCancelled(true);
			if(phase.contains(p)) {
				phase.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lPhase detection has been disabled");
			}else if(!phase.contains(p)) {
				phase.add(p);
				p.closeInventory();
				p.sendMessage("§a§lPhase detection has been enabled");
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lReach")) {
			e.setCancelled(true);
			if(reach.contains(p)) {
				reach.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lReach detection has been disabled");
			}else if(!reach.contains(p)) {
				reach.add(p);
				p.closeInventory();
				p.sendMessage("§a§lReach detection has been enabled");
			}
		}
		
		// The Headless label toggles the retard list, matching slot 19 of the Checks chest.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lHeadless")) {
			e.setCancelled(true);
			if(retard.contains(p)) {
				retard.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lHeadless detection has been disabled");
			}else if(!retard.contains(p)) {
				retard.add(p);
				p.closeInventory();
				p.sendMessage("§a§lHeadless detection has been enabled");
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lSneak")) {
			e.setCancelled(true);
			if(sneak.contains(p)) {
				sneak.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lSneak detection has been disabled");
			}else if(!sneak.contains(p)) {
				sneak.add(p);
				p.closeInventory();
				p.sendMessage("§a§lSneak detection has been enabled");
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lStep")) {
			e.setCancelled(true);
			if(step.contains(p)) {
				step.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lStep detection has been disabled");
			}else if(!step.contains(p)) {
				step.add(p);
				p.closeInventory();
				p.sendMessage("§a§lStep detection has been enabled");
			}
		}
		
		// The NoClip label toggles the noclip list, shown at slot 22.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lNoClip")) {
			e.setCancelled(true);
			if(noclip.contains(p)) {
				noclip.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lNoClip detection has been disabled");
			}else if(!noclip.contains(p)) {
				noclip.add(p);
				p.closeInventory();
				p.sendMessage("§a§lNoClip detection has been enabled");
			}
		}
		
		// The ElytraFly label toggles the elytrafly list, shown at slot 23.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lElytraFly")) {
			e.setCancelled(true);
			if(elytrafly.contains(p)) {
				elytrafly.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lElytraFly detection has been disabled");
			}else if(!elytrafly.contains(p)) {
				elytrafly.add(p);
				p.closeInventory();
				p.sendMessage("§a§lElytraFly detection has been enabled");
			}
		}
		
		// The Tower label toggles the tower list, the last one checked; a click matching no label
		// falls out of the method with the click left uncancelled.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lTower")) {
			e.setCancelled(true);
			if(tower.contains(p)) {
				tower.remove(p);
				p.closeInventory();
				p.sendMessage("§c§lTower detection has been disabled");
			}else if(!tower.contains(p)) {
				tower.add(p);
				p.closeInventory();
				p.sendMessage("§a§lTower detection has been enabled");
			}
		}
	}
	
	/**
	 * Accepts exactly the three titles passed to createInventory in this class, for the main,
	 * Settings and Checks menus; renaming any menu needs the same change here, or onClick stops
	 * handling it. The constant is the receiver of equals, so a null title returns false instead
	 * of throwing.
	 */
	private static boolean isMenuTitle(String title) {
		return "§c§lSeldaVel Settings".equals(title)
				|| "§b§lSettings".equals(title)
				|| "§b§lChecks".equals(title);
	}

}
