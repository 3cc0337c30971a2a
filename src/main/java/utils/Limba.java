package utils;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Registers default messages and check toggles, writes them to their files and reads them back
 * with colour codes converted.
 */
public class Limba
 {

 public static void loadMessage()
 {
addMessage("<player> - ", "Player nickname");
 	addMessage("Prefix", "&7[&eFlameAC&7] ");
 	addMessage("No-Permission", "&cYou don't have permission to use this command");

 	
 	
 	addMessage("Flag-Cheat", "&c<player> has failed &b");
 	addMessage("Flag-Cheat-New", "&c&lFAC &c» &5<player> &7detected &3");
 	addMessage("Kick-Message", "&6&l<player> &b&lwas kicked out for cheats");
 	addMessage("Message-On", "&a&lNotifications enabled");
 	addMessage("Message-Off", "&c&lNotifications disabled");
 	
 }
 public static void loadConfig()
 {
	 addMessages("KillAura.TypeA", true);
	 addMessages("KillAura.TypeB", true);
	 addMessages("AimBot.TypeA", true);
	 addMessages("Reach.TypeA", true);
	 addMessages("NoFall.TypeA", true);
	 addMessages("NoFall.TypeB", true);
	 addMessages("Speed.TypeA", true);
	 addMessages("Speed.TypeB", true);
	 addMessages("Speed.TypeC", true);
	 addMessages("Speed.TypeD", true);
	 addMessages("Speed.TypeE", true);
	 addMessages("Speed.TypeF", true);
	 addMessages("Speed.TypeG", true);
	 addMessages("Speed.TypeH", true);
	 addMessages("Speed.TypeI", true);
	 addMessages("Speed.TypeJ", true);
	 addMessages("Tower.TypeA", true);
	 addMessages("LongJump.TypeA", true);
	 addMessages("LongJump.TypeB", true);
	 addMessages("LongJump.TypeC", true);
	 addMessages("ElytraFly.TypeA", true);
	 addMessages("Fly.TypeA", true);
	 addMessages("Fly.TypeB", true);
	 addMessages("Fly.TypeC", true);
	 addMessages("Fly.TypeD", true);
	 addMessages("Fly.TypeE", true);
	 addMessages("Fly.TypeF", true);
	 addMessages("Fly.TypeG", true);
	 addMessages("Fly.TypeH", true);
	 addMessages("Fly.TypeI", true);
	 addMessages("Fly.TypeJ", true);
	 addMessages("Fly.TypeK", true);
	 addMessages("Jesus.TypeA", true);
	 addMessages("Jesus.TypeB", true);
	 addMessages("Jesus.TypeC", true);
	 addMessages("Jesus.TypeD", true);
	 addMessages("Spider.TypeA", true);
	 addMessages("Spider.TypeB", true);
	 addMessages("Spider.TypeC", true);
	 addMessages("Spider.TypeD", true);
	 addMessages("FastLadder.TypeA", true);
	 addMessages("FastLadder.TypeB", true);
	 addMessages("FastLadder.TypeC", true);
	 addMessages("Sneak.TypeA", true);
	 addMessages("Sneak.TypeB", true);
	 addMessages("Sneak.TypeC", true);
	 addMessages("Step.TypeA", true);
	 addMessages("Phase.TypeA", true);
	 addMessages("HighJump.TypeA", true);
	 addMessages("Glide.TypeA", true);
	 addMessages("Retard.TypeA", true);
	 addMessages("InvalidMove.TypeA", true);
	 addMessages("BedFucker.TypeA", true);
	 addMessages("BedFucker.TypeB", true);
	 addMessages("Criticals.TypeA", true);
	 addMessages("Criticals.TypeB", true);
	 addMessages("InventoryAction.TypeA", true);
	 addMessages("NoSlowdown.TypeA", true);
	 addMessages("NoSlowdown.TypeB", true);
	 addMessages("Freecam.TypeA", true);
	 addMessages("NoClip.TypeA", true);
	 addMessages("PingCheck/1/8/X", true);
	 addMessages("PingCheck/1/16/1", true);
	 
	 
	 
 }

 public static String getMessage(String key)
 {
   return Utile.replace(new StringBuilder(String.valueOf(String.valueOf(Utile.getInstance().messages.getString("Prefix")))).append(Utile.getInstance().messages.getString(key)).toString());
 }

 public static String getKickMessage(String key)
 {
   return Utile.replace(String.valueOf(Utile.getInstance().messages.getString(key)));
 }
 public static String getNewMessage(String key) {
	   return Utile.replace(String.valueOf(Utile.getInstance().messages.getString(key))); 
  }


 public static void addMessage(String key, String value)
 {
   FileConfiguration cfg = Utile.getInstance().messages;
   cfg.addDefault(key, value);
   cfg.options().copyDefaults(true);
   Utile.save(Utile.getInstance().messagesFile, Utile.getInstance().messages);
 }

 public static void addMessages(String key, Boolean value) {
	   FileConfiguration cfg = Utile.getInstance().config;
	   cfg.addDefault(key, value);
	   cfg.options().copyDefaults(true);
	   Utile.save(Utile.getInstance().configFile, Utile.getInstance().config);
	 }
 
 public static boolean getConfig(String key) {
	 return Utile.getInstance().config.getBoolean(key, true);
	 
 }
 public static boolean getData(String key) {
	 return Utile.getInstance().data.getBoolean(key, true);
 }
 public static void addVL(String key, int value) {
	   FileConfiguration cfg = Utile.getInstance().messages;
	   cfg.addDefault(key, value);
	   cfg.options().copyDefaults(true);
	   Utile.save(Utile.getInstance().messagesFile, Utile.getInstance().messages);
	 }
}
