/*
 * Shared static helpers. They write a configuration to its file, hand out the plugin instance in
 * Main.instance, pass message and config lookups on to Limba, and convert colour codes.
 */
package utils;

import seldavel.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;

public class Utile
{
  
  /**
   * An IOException is printed and not rethrown, so callers carry on after a failed write.
   */
  public static void save(File file, FileConfiguration cfg)
  {
    try
    {
      cfg.save(file);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public static Main getInstance() {
    return Main.instance;
  }

  public static String getMessage(String key) {
    return Limba.getMessage(key);
  }
  public static String getKickMessage(String key) {
	    return Limba.getKickMessage(key);
	  }
  public static String getNewMessage(String key) {
	    return Limba.getNewMessage(key);
	  }
  /**
   * Swaps every & for the section sign that Minecraft reads as a formatting code, so "&cHi"
   * becomes "§cHi".
   */
  public static String replace(String text) {
    return text.replace("&", "§");
  }
  
  public static boolean getConfig(String key, Boolean value) { 
	  return Limba.getConfig(key);
  }
  
}
