/*
 * Stand-in for Bukkit's Server and for the host that loads a plug-in: it holds the recipes, loads the
 * plug-in that plugin.yml names and passes it the commands typed at its console. Not Bukkit's code.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final List<ShapedRecipe> recipes = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final File folder;
	private final PrintStream out;
	private final CommandSender console;
	private JavaPlugin plugin;

	public Server(final File folder, final PrintStream out) {
		this.folder = folder;
		this.out = out;
		this.console = message -> out.println("CONSOLE: " + message);
	}

	/** Starts in the current folder, then runs console lines until "stop" or the end of input. */
	public static void main(final String[] args) throws Exception {
		final Server server = new Server(new File("."),
				new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.enable();
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && server.console(line); line = in.readLine()) {
		}
		server.disable();
	}

	/** Creates the plug-in that plugin.yml names, hands it this server and its data folder, and enables it. */
	@SuppressWarnings("unchecked")
	public void enable() throws Exception {
		final Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		final Map<String, Map<String, Object>> listed = (Map<String, Map<String, Object>>) description.get("commands");
		for (final Map.Entry<String, Map<String, Object>> entry : listed.entrySet()) {
			commands.put(entry.getKey(), new Command(String.valueOf(entry.getValue().get("usage"))));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	/** Runs a console line: "op NAME", "NAME /command args" typed by a player, or "command args"; false on "stop". */
	public boolean console(final String line) {
		final String[] words = line.trim().split(" +");
		if (words[0].equals("stop")) {
			return false;
		}
		if (words[0].equals("op") && words.length == 2) {
			ops.add(words[1]);
			out.println(words[1] + " is now an op");
			return true;
		}
		final boolean typedByPlayer = words.length > 1 && words[1].startsWith("/");
		final CommandSender sender = typedByPlayer ? player(words[0]) : console;
		final int at = typedByPlayer ? 1 : 0;
		final String label = words[at].substring(at);
		final Command command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + label);
		} else if (!plugin.onCommand(sender, command, label, Arrays.copyOfRange(words, at + 1, words.length))) {
			sender.sendMessage(command.getUsage().replace("<command>", label));
		}
		return true;
	}

	public void disable() {
		plugin.onDisable();
	}

	private Player player(final String name) {
		return new Player() {

			@Override
			public void sendMessage(final String message) {
				out.println(name + ": " + message);
			}

			@Override
			public boolean isOp() {
				return ops.contains(name);
			}

		};
	}

	/**
	 * This always takes the recipe and prints it, unlike Bukkit's addRecipe, which returns a
	 * boolean and prints nothing.
	 */
	public void addRecipe(final ShapedRecipe recipe) {
		recipes.add(recipe);
		out.println("Recipe added: " + recipe);
	}

	/**
	 * Empties only what addRecipe put here, unlike Bukkit's clearRecipes, which also removes the
	 * built-in recipes.
	 */
	public void clearRecipes() {
		recipes.clear();
	}

	public List<ShapedRecipe> getRecipes() {
		return recipes;
	}

}
