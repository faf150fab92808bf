/* Stand-in for Bukkit's JavaPlugin: the server and the config.yml of the plug-in's data folder. Not Bukkit's code. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private Server server;
	private File configFile;
	private FileConfiguration config;

	/** Called by the server that loads the plug-in, before onEnable. */
	public final void init(final Server server, final File dataFolder) {
		this.server = server;
		this.configFile = new File(dataFolder, "config.yml");
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try {
			config = FileConfiguration.load(configFile);
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			// A failed write throws here, unlike Bukkit's saveConfig, which logs it.
			getConfig().save(configFile);
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(final CommandSender sender, final Command command,
			final String label, final String[] args) {
		return false;
	}

}
