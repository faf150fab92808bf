/*
 * Runs the CraftPlus plug-in inside the stub Server, rooted in a fresh temporary folder, and
 * checks what it leaves behind: the recipes registered with the server, the lines of
 * plugins/CraftPlus/config.yml and the messages printed to the captured output. Each test builds
 * its own server through start(), which reads plugin.yml to create and enable the plug-in, so no
 * recipes, ops or config files carry over between tests. Config files are compared as sets of
 * lines, so key order in the YAML does not matter.
 */
package fr.lanlelor.craft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CraftPlusTest {

	/**
	 * The 51 config keys, separated by single spaces; allKeysTrue() turns each into the line a
	 * fresh config holds, e.g. "redsand" becomes "redsand: true".
	 */
	private static final String KEYS = "mossystonebrick xpbottle crackedstonebrick nametag saddle eggskeleton"
			+ " eggzombie eggcreeper eggspider sponge armorhorseiron armorhorsegold armorhorsediamond web"
			+ " packedice cranehuman cranesquelette cranezombie cranecreeper chiseledstonebrick eggslime"
			+ " eggpigzombie eggghast eggcavespider eggblaze eggwitch eggbat eggenderman eggsilverfish"
			+ " eggmagmacube eggpig eggsheep eggbeef eggmushbeef eggchicken eggwolf eggsquid eggocelot"
			+ " eggvillager egghorse armorchain armorchainone armorchaintwo armorchainthree netherstar"
			+ " spruceplank birchplank jungleplank acaciaplank darkplank redsand";

	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Collects everything the server, players and console print; JUnit 4 makes a new test object
	 * for each test method, so each test reads only its own output.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private Server start() throws Exception {
		final Server server = new Server(folder.getRoot(), new PrintStream(out, true, "UTF-8"));
		server.enable();
		return server;
	}

	private File config() {
		return new File(folder.getRoot(), "plugins/CraftPlus/config.yml");
	}

	private Set<String> configLines() throws Exception {
		return new HashSet<>(Files.readAllLines(config().toPath()));
	}

	private Set<String> allKeysTrue() {
		final Set<String> lines = new HashSet<>();
		for (final String key : KEYS.split(" ")) {
			lines.add(key + ": true");
		}
		return lines;
	}

	/**
	 * Each result reads as material:data xamount, as the stub ItemStack prints it, e.g. "SAND:1
	 * x1" for one item with data value 1.
	 */
	private Set<String> results(final Server server) {
		final Set<String> results = new HashSet<>();
		for (final ShapedRecipe recipe : server.getRecipes()) {
			results.add(recipe.getResult().toString());
		}
		return results;
	}

	@Test
	public void enableWritesAKeyForEachRecipeAndAddsThemAll() throws Exception {
		final Server server = start();
		// With a full default config there is one recipe more than there are keys: 52 against 51.
		assertEquals(52, server.getRecipes().size());
		assertEquals(51, KEYS.split(" ").length);
		assertEquals(allKeysTrue(), configLines());
	}

	@Test
	public void aKeySetFalseKeepsItsRecipeOutAndIsKept() throws Exception {
		config().getParentFile().mkdirs();
		// Only two keys are written beforehand; the plug-in must add the other 49 as true while
		// keeping these two false.
		Files.write(config().toPath(), "redsand: false\neggbat: false\n".getBytes(StandardCharsets.UTF_8));
		final Server server = start();
		// Each disabled key keeps exactly one recipe out: 52 - 2 = 50.
		assertEquals(50, server.getRecipes().size());
		assertFalse(results(server).contains("SAND:1 x1"));
		assertFalse(results(server).contains("MONSTER_EGG:65 x1"));
		final Set<String> expected = allKeysTrue();
		expected.removeAll(Arrays.asList("redsand: true", "eggbat: true"));
		expected.addAll(Arrays.asList("redsand: false", "eggbat: false"));
		assertEquals(expected, configLines());
	}

	@Test
	public void resetAnswersAnOpPlayerAndGivesOthersTheUsage() throws Exception {
		final Server server = start();
		// Deleting the file after startup means the file checked below can only have been written
		// by the reset command.
		assertTrue(config().delete());
		server.console("op Steve");
		// A line of the form NAME /command is typed by that player; without the op line above,
		// Steve would get the usage reply as Alex does.
		server.console("Steve /craftplusreset");
		assertEquals(allKeysTrue(), configLines());
		server.console("Alex /craftplusreset");
		server.console("craftplusreset");
		final String said = out.toString("UTF-8");
		assertTrue(said.contains("\nSteve: §cC'est fait! La configuration de CraftPlus a bien été refaite!\n"));
		assertTrue(said.contains("\nAlex: /craftplusreset (op players only)\n"));
		// The console's usage reply must be the last thing printed, after Steve's confirmation and
		// Alex's usage.
		assertTrue(said.endsWith("\nCONSOLE: /craftplusreset (op players only)\n"));
	}

	@Test
	public void disableClearsTheRecipesAndSavesTheConfig() throws Exception {
		final Server server = start();
		// Deleted after enable, so the config found afterwards can only come from disable saving
		// it again.
		assertTrue(config().delete());
		server.disable();
		assertTrue(server.getRecipes().isEmpty());
		assertEquals(allKeysTrue(), configLines());
	}

}
