/* Stand-in for the Bukkit API (stubs/bukkit): only the members this plug-in and the stand-in server call. */
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private static File creating;
    /** Set before the subclass's fields initialise, so they may already use it. */
    private final File dataFolder = creating;
    private FileConfiguration config;

    /** Creates a plugin's main class with its data folder, as the server's plugin loader does. */
    public static JavaPlugin create(Class<?> main, File dataFolder) throws ReflectiveOperationException {
        creating = dataFolder;
        return (JavaPlugin) main.getDeclaredConstructor().newInstance();
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
