/*
 * Registers default chat texts and boolean toggles in the plugin's messages and config
 * FileConfigurations, reached through Utile.getInstance(), and reads them back. Each add call sets
 * a default, turns on copyDefaults and writes the whole file to disk. So loadMessage and
 * loadConfig rewrite their file once per key. Text getters turn & codes into section signs through
 * Utile.replace. Boolean getters read as true when a key is missing.
 */
package utils;

import org.bukkit.configuration.file.FileConfiguration;

public class Limba
 {

 /**
  * addDefault only supplies a value where the file has none, so texts already edited in the file
  * keep their stored wording.
  */
 public static void loadMessage()
 {
// The placeholder itself is used as a key here, so the file carries a note on what <player> means
// in the texts below.
addMessage("<player> - ", "Player nickname");
 	addMessage("Prefix", "&7[&eFlameAC&7] ");
 	addMessage("No-Permission", "&cYou don't have permission to use this command");

 	
 	
 	// Flag texts end in a colour code with nothing after it, so whatever a caller appends takes
 	// that colour.
 	addMessage("Flag-Cheat", "&c<player> has failed &b");
 	addMessage("Flag-Cheat-New", "&c&lFAC &c» &5<player> &7detected &3");
 	addMessage("Kick-Message", "&6&l<player> &b&lwas kicked out for cheats");
 	addMessage("Message-On", "&a&lNotifications enabled");
 	addMessage("Message-Off", "&c&lNotifications disabled");
 	
 }
 /**
  * Every toggle defaults to true, so a fresh config file starts with all listed variants switched
  * on.
  */
 public static void loadConfig()
 {
	 addConfig("KillAura.TypeA", true);
	 addConfig("KillAura.TypeB", true);
	 addConfig("AimBot.TypeA", true);
	 addConfig("Reach.TypeA", true);
	 addConfig("NoFall.TypeA", true);
	 addConfig("NoFall.TypeB", true);
	 addConfig("Speed.TypeA", true);
	 addConfig("Speed.TypeB", true);
	 addConfig("Speed.TypeC", true);
	 addConfig("Speed.TypeD", true);
	 addConfig("Speed.TypeE", true);
	 addConfig("Speed.TypeF", true);
	 addConfig("Speed.TypeG", true);
	 addConfig("Speed.TypeH", true);
	 addConfig("Speed.TypeI", true);
	 addConfig("Speed.TypeJ", true);
	 addConfig("Tower.TypeA", true);
	 addConfig("LongJump.TypeA", true);
	 addConfig("LongJump.TypeB", true);
	 addConfig("LongJump.TypeC", true);
	 addConfig("ElytraFly.TypeA", true);
	 addConfig("Fly.TypeA", true);
	 addConfig("Fly.TypeB", true);
	 addConfig("Fly.TypeC", true);
	 addConfig("Fly.TypeD", true);
	 addConfig("Fly.TypeE", true);
	 addConfig("Fly.TypeF", true);
	 addConfig("Fly.TypeG", true);
	 addConfig("Fly.TypeH", true);
	 addConfig("Fly.TypeI", true);
	 addConfig("Fly.TypeJ", true);
	 addConfig("Fly.TypeK", true);
	 addConfig("Jesus.TypeA", true);
	 addConfig("Jesus.TypeB", true);
	 addConfig("Jesus.TypeC", true);
	 addConfig("Jesus.TypeD", true);
	 addConfig("Spider.TypeA", true);
	 addConfig("Spider.TypeB", true);
	 addConfig("Spider.TypeC", true);
	 addConfig("Spider.TypeD", true);
	 addConfig("FastLadder.TypeA", true);
	 addConfig("FastLadder.TypeB", true);
	 addConfig("FastLadder.TypeC", true);
	 addConfig("Sneak.TypeA", true);
	 addConfig("Sneak.TypeB", true);
	 addConfig("Sneak.TypeC", true);
	 addConfig("Step.TypeA", true);
	 addConfig("Phase.TypeA", true);
	 addConfig("HighJump.TypeA", true);
	 addConfig("Glide.TypeA", true);
	 addConfig("Retard.TypeA", true);
	 addConfig("InvalidMove.TypeA", true);
	 addConfig("BedFucker.TypeA", true);
	 addConfig("BedFucker.TypeB", true);
	 addConfig("Criticals.TypeA", true);
	 addConfig("Criticals.TypeB", true);
	 addConfig("InventoryAction.TypeA", true);
	 addConfig("NoSlowdown.TypeA", true);
	 addConfig("NoSlowdown.TypeB", true);
	 addConfig("Freecam.TypeA", true);
	 addConfig("NoClip.TypeA", true);
	 // These keys use slashes rather than dots; with Bukkit's default dot separator each stays one
	 // top-level key instead of nested sections.
	 addConfig("PingCheck/1/8/X", true);
	 addConfig("PingCheck/1/16/1", true);
	 
	 
	 
 }

 /**
  * Joins the Prefix entry and the keyed entry before converting codes. For example, "&7[...&7] "
  * plus "&cYou don't..." turns each & into the section sign. A missing key becomes the text "null"
  * in the join.
  */
 public static String getMessage(String key)
 {
   return Utile.replace(Utile.getInstance().messages.getString("Prefix") + Utile.getInstance().messages.getString(key));
 }

 /**
  * String.valueOf turns a missing entry into "null", so replace is never handed null; unlike
  * getMessage, no prefix is added.
  */
 public static String getKickMessage(String key)
 {
   return Utile.replace(String.valueOf(Utile.getInstance().messages.getString(key)));
 }
 /**
  * Same lookup and conversion as getKickMessage.
  */
 public static String getNewMessage(String key) {
	   return Utile.replace(String.valueOf(Utile.getInstance().messages.getString(key))); 
  }


 /**
  * Saves the messages file on every call, so adding many keys writes the file once per key.
  */
 public static void addMessage(String key, String value)
 {
   FileConfiguration cfg = Utile.getInstance().messages;
   cfg.addDefault(key, value);
   cfg.options().copyDefaults(true);
   Utile.save(Utile.getInstance().messagesFile, Utile.getInstance().messages);
 }

 public static void addConfig(String key, Boolean value) {
	   FileConfiguration cfg = Utile.getInstance().config;
	   cfg.addDefault(key, value);
	   cfg.options().copyDefaults(true);
	   Utile.save(Utile.getInstance().configFile, Utile.getInstance().config);
	 }
 
 /**
  * Absent or non-boolean keys read as true.
  */
 public static boolean getConfig(String key) {
	 return Utile.getInstance().config.getBoolean(key, true);
	 
 }
 /**
  * Reads from the data configuration with the same true default as getConfig.
  */
 public static boolean getData(String key) {
	 return Utile.getInstance().data.getBoolean(key, true);
 }
 /**
  * Writes an integer default into the messages file, not config, with the same add-then-save steps
  * as addMessage.
  */
 public static void addVL(String key, int value) {
	   FileConfiguration cfg = Utile.getInstance().messages;
	   cfg.addDefault(key, value);
	   cfg.options().copyDefaults(true);
	   Utile.save(Utile.getInstance().messagesFile, Utile.getInstance().messages);
	 }
}
