/*
 * Adds extra shaped crafting recipes to a Bukkit server, and each recipe can be turned off by a
 * boolean switch in the plugin's config file. On enable, every switch gets a default of true, any
 * switch missing from the file is written out, and then a recipe is built and registered for each
 * switch that is still true. The switches are read only during enable, so an edit to the file
 * changes the registered recipes only at the next enable. On disable, the server's crafting
 * recipes are cleared and the config is saved. An op-only command saves the config and reads it
 * back from disk.
 */
package fr.lanlelor.craft;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server creates the plugin and calls onEnable, onDisable and onCommand on it. No state is
 * kept outside the inherited config object.
 */
public class CraftPlus extends JavaPlugin {

	@Override
	public void onEnable() {
		// One handle is used for all the addDefault calls and for copyDefaults. The later checks
		// call getConfig() again, which works on the same loaded configuration.
		final FileConfiguration config = this.getConfig();
		// Each key here is also the key its recipe block checks below. A new recipe needs both a
		// default and a check with the same spelling, or its switch will not show up in the file.
		config.addDefault("mossystonebrick", true);
		config.addDefault("xpbottle", true);
		config.addDefault("crackedstonebrick", true);
		config.addDefault("nametag", true);
		config.addDefault("saddle", true);
		config.addDefault("eggskeleton", true);
		config.addDefault("eggzombie", true);
		config.addDefault("eggcreeper", true);
		config.addDefault("eggspider", true);
		config.addDefault("sponge", true);
		config.addDefault("armorhorseiron", true);
		config.addDefault("armorhorsegold", true);
		config.addDefault("armorhorsediamond", true);
		config.addDefault("web", true);
		config.addDefault("packedice", true);
		config.addDefault("cranehuman", true);
		config.addDefault("cranesquelette", true);
		config.addDefault("cranezombie", true);
		config.addDefault("cranecreeper", true);
		config.addDefault("chiseledstonebrick", true);
		config.addDefault("eggslime", true);
		config.addDefault("eggpigzombie", true);
		config.addDefault("eggghast", true);
		config.addDefault("eggcavespider", true);
		config.addDefault("eggblaze", true);
		config.addDefault("eggwitch", true);
		config.addDefault("eggbat", true);
		config.addDefault("eggenderman", true);
		config.addDefault("eggsilverfish", true);
		config.addDefault("eggmagmacube", true);
		config.addDefault("eggpig", true);
		config.addDefault("eggsheep", true);
		config.addDefault("eggbeef", true);
		config.addDefault("eggmushbeef", true);
		config.addDefault("eggchicken", true);
		config.addDefault("eggwolf", true);
		config.addDefault("eggsquid", true);
		config.addDefault("eggocelot", true);
		config.addDefault("eggvillager", true);
		config.addDefault("egghorse", true);
		config.addDefault("armorchain", true);
		config.addDefault("armorchainone", true);
		config.addDefault("armorchaintwo", true);
		config.addDefault("armorchainthree", true);
		config.addDefault("netherstar", true);
		config.addDefault("spruceplank", true);
		config.addDefault("birchplank", true);
		config.addDefault("jungleplank", true);
		config.addDefault("acaciaplank", true);
		config.addDefault("darkplank", true);
		config.addDefault("redsand", true);
		// copyDefaults makes saveConfig write each default into the file only where the key is
		// missing. A value that an admin already set to false stays false.
		config.options().copyDefaults(true);
		// Saving before the checks means the config file on disk lists every switch after the
		// first enable, even if it did not exist before.
		saveConfig();
		// getBoolean falls back to true when the key is absent or not a boolean, so the only way
		// to turn a recipe off is an explicit false. Recipes are added with setIngredient and a
		// data value where a variant is needed. Here one sand and one ink sack with data value 14,
		// placed side by side, give one sand with data value 1.
		if (getConfig().getBoolean("redsand", true)) {
			// A one-row shape such as "xy" takes up only two slots, so the pair can sit side by
			// side in any row of the grid.
			final ShapedRecipe redsand = new ShapedRecipe(new ItemStack(
					Material.SAND, 1, (short) 1)).shape("xy")
					.setIngredient('x', Material.SAND).setIngredient('y',
							Material.INK_SACK, 14);
			getServer().addRecipe(redsand);
		}
		// The dye slot is set with no data value, unlike the other plank recipes, which ask for a
		// specific ink sack data value (14, 9, 3 or 15) and each give a different plank data
		// value.
		if (getConfig().getBoolean("darkplank", true)) {
			final ShapedRecipe darkplank = new ShapedRecipe(new ItemStack(
					Material.WOOD, 1, (short) 5)).shape("xy").setIngredient(
					'x', Material.WOOD).setIngredient('y', Material.INK_SACK);
			getServer().addRecipe(darkplank);
		}
		if (getConfig().getBoolean("acaciaplank", true)) {
			final ShapedRecipe acaciaplank = new ShapedRecipe(new ItemStack(
					Material.WOOD, 1, (short) 4)).shape("xy").setIngredient(
					'x', Material.WOOD).setIngredient('y', Material.INK_SACK,
					14);
			getServer().addRecipe(acaciaplank);
		}
		if (getConfig().getBoolean("jungleplank", true)) {
			final ShapedRecipe jungleplank = new ShapedRecipe(new ItemStack(
					Material.WOOD, 1, (short) 3)).shape("xy").setIngredient(
					'x', Material.WOOD).setIngredient('y', Material.INK_SACK,
					9);
			getServer().addRecipe(jungleplank);
		}
		if (getConfig().getBoolean("spruceplank", true)) {
			final ShapedRecipe spruceplank = new ShapedRecipe(new ItemStack(
					Material.WOOD, 1, (short) 1)).shape("xy").setIngredient(
					'x', Material.WOOD).setIngredient('y', Material.INK_SACK, 3);
			getServer().addRecipe(spruceplank);
		}
		if (getConfig().getBoolean("birchplank", true)) {
			final ShapedRecipe birchplank = new ShapedRecipe(new ItemStack(
					Material.WOOD, 1, (short) 2)).shape("xy").setIngredient(
					'x', Material.WOOD).setIngredient('y', Material.INK_SACK,
					15);
			getServer().addRecipe(birchplank);
		}
		// One stone brick next to one vine gives one smooth brick with data value 1.
		if (getConfig().getBoolean("mossystonebrick", true)) {
			final ShapedRecipe mossystonebrick = new ShapedRecipe(new ItemStack(
					Material.SMOOTH_BRICK, 1, (short) 1)).shape("xy")
					.setIngredient('x', Material.SMOOTH_BRICK).setIngredient(
							'y', Material.VINE);
			getServer().addRecipe(mossystonebrick);
		}
		// A golden apple, a glass bottle and sulphur, in that order from left to right, give 8
		// experience bottles. The nether star recipe near the end uses two of these bottles.
		if (getConfig().getBoolean("xpbottle", true)) {
			final ShapedRecipe xpbottle = new ShapedRecipe(new ItemStack(
					Material.EXP_BOTTLE, 8)).shape("xyz").setIngredient('x',
					Material.GOLDEN_APPLE)
					.setIngredient('y', Material.GLASS_BOTTLE).setIngredient(
							'z', Material.SULPHUR);
			getServer().addRecipe(xpbottle);
		}
		if (getConfig().getBoolean("crackedstonebrick", true)) {
			// The shape ("x", "x") is one column with two rows, so two STEP items with data value
			// 5, one above the other, give one smooth brick with data value 2.
			final ShapedRecipe crackedstonebrick = new ShapedRecipe(new ItemStack(
					Material.SMOOTH_BRICK, 1, (short) 2))
					.shape("x", "x").setIngredient('x', Material.STEP, 5);
			getServer().addRecipe(crackedstonebrick);		
		}
		// String, paper and an ink sack stacked in a single column, top to bottom, give one name
		// tag. Any column of the grid will do.
		if (getConfig().getBoolean("nametag", true)) {
			final ShapedRecipe nametag = new ShapedRecipe(new ItemStack(
					Material.NAME_TAG, 1)).shape("x", "y", "z").setIngredient(
					'x', Material.STRING)
					.setIngredient('y', Material.PAPER).setIngredient('z',
							Material.INK_SACK);
			getServer().addRecipe(nametag);
		}
		// A space in a shape string is a slot that must be empty. This takes 3 leather, 2 string
		// and 2 iron ingots, with the middle column clear below the top row.
		if (getConfig().getBoolean("saddle", true)) {
			final ShapedRecipe saddle = new ShapedRecipe(
					new ItemStack(Material.SADDLE, 1))
					.shape("xxx", "y y", "z z")
					.setIngredient('x', Material.LEATHER)
					.setIngredient('y', Material.STRING)
					.setIngredient('z', Material.IRON_INGOT);
			getServer().addRecipe(saddle);
		}
		// Each spawn-egg recipe has the same ring of 8 eggs around one center item. The center
		// item and the data value on the result are the only things that change from block to
		// block, so a new egg recipe only has to change those two.
		if (getConfig().getBoolean("eggskeleton", true)) {
			final ShapedRecipe eggskeleton = new ShapedRecipe(new ItemStack(
					Material.MONSTER_EGG, 1, (short) 51))
					.shape("xxx", "xyx", "xxx")
					.setIngredient('x', Material.EGG).setIngredient('y',
							Material.ARROW);
			getServer().addRecipe(eggskeleton);
		}
		if (getConfig().getBoolean("eggcreeper", true)) {
			final ShapedRecipe eggcreeper = new ShapedRecipe(new ItemStack(
					Material.MONSTER_EGG, 1, (short) 50))
					.shape("xxx", "xyx", "xxx").setIngredient('x', Material.EGG)
					.setIngredient('y', Material.SULPHUR);
			getServer().addRecipe(eggcreeper);
		}
		if (getConfig().getBoolean("eggzombie", true)) {
			final ShapedRecipe eggzombie = new ShapedRecipe(new ItemStack(
					Material.MONSTER_EGG, 1, (short) 54))
					.shape("xxx", "xyx", "xxx").setIngredient('x', Material.EGG)
					.setIngredient('y', Material.ROTTEN_FLESH);
			getServer().addRecipe(eggzombie);
		}
		if (getConfig().getBoolean("eggspider", true)) {
			final ShapedRecipe eggspider = new ShapedRecipe(new ItemStack(
					Material.MONSTER_EGG, 1, (short) 52))
					.shape("xxx", "xyx", "xxx").setIngredient('x', Material.EGG)
					.setIngredient('y', Material.SPIDER_EYE);
			getServer().addRecipe(eggspider);
		}
		if (getConfig().getBoolean("sponge", true)) {
			// The four corners take wool with data value 15, the four edges take wool with data
			// value 4, and the center takes a bucket. The output is 4 sponges.
			final ShapedRecipe sponge = new ShapedRecipe(new ItemStack(
					Material.SPONGE, 4)).shape("xyx", "yzy", "xyx")
					.setIngredient('x', Material.WOOL, 15)
					.setIngredient('y', Material.WOOL, 4).setIngredient('z',
							Material.BUCKET);
			getServer().addRecipe(sponge);
		}
		// Nine string filling the whole grid give 2 webs.
		if (getConfig().getBoolean("web", true)) {
			final ShapedRecipe web = new ShapedRecipe(new ItemStack(
					Material.WEB, 2)).shape("xxx", "xxx", "xxx").setIngredient(
					'x', Material.STRING);
			getServer().addRecipe(web);
		}
		// The three horse armor recipes share the shape "  x", "xyx", "xxx", which uses 6 metal
		// items (1 + 2 + 3 over the rows) plus one wool in the middle. Only the metal and the wool
		// data value differ.
		if (getConfig().getBoolean("armorhorseiron", true)) {
			final ShapedRecipe armorhorseiron = new ShapedRecipe(
					new ItemStack(Material.IRON_BARDING, 1)).shape("  x",
					"xyx", "xxx").setIngredient('x', Material.IRON_INGOT)
					.setIngredient('y', Material.WOOL, 15);
			getServer().addRecipe(armorhorseiron);
		}
		if (getConfig().getBoolean("armorhorsegold", true)) {
			final ShapedRecipe armorhorsegold = new ShapedRecipe(
					new ItemStack(Material.GOLD_BARDING, 1)).shape("  x",
					"xyx", "xxx").setIngredient('x', Material.GOLD_INGOT)
					.setIngredient('y', Material.WOOL, 4);
			getServer().addRecipe(armorhorsegold);
		}
		if (getConfig().getBoolean("armorhorsediamond", true)) {
			final ShapedRecipe armorhorsediamond = new ShapedRecipe(
					new ItemStack(Material.DIAMOND_BARDING, 1)).shape("  x",
					"xyx", "xxx").setIngredient('x', Material.DIAMOND)
					.setIngredient('y', Material.WOOL, 3);
			getServer().addRecipe(armorhorsediamond);
		}
		// Four ice in a 2x2 square give 2 packed ice. Because the square is smaller than the grid,
		// it can sit at any of four positions.
		if (getConfig().getBoolean("packedice", true)) {
			final ShapedRecipe packedice = new ShapedRecipe(new ItemStack(
					Material.PACKED_ICE, 2)).shape("xx", "xx").setIngredient(
					'x', Material.ICE);
			getServer().addRecipe(packedice);
		}
		// The ItemStack is built without a data value here, while the other skull recipes pass 3,
		// 2 and 4. All four skull recipes take 8 of one item with the bottom middle slot empty.
		if (getConfig().getBoolean("cranesquelette", true)) {
			final ShapedRecipe cranesquelette = new ShapedRecipe(new ItemStack(
					Material.SKULL_ITEM, 1)).shape("xxx", "xxx", "x x")
					.setIngredient('x', Material.BONE);
			getServer().addRecipe(cranesquelette);
		}
		// The skull made here, with data value 3, is also the center ingredient of the eggvillager
		// recipe below. Turning this one off leaves that egg craftable only from skulls found some
		// other way.
		if (getConfig().getBoolean("cranehuman", true)) {
			final ShapedRecipe cranehuman = new ShapedRecipe(new ItemStack(
					Material.SKULL_ITEM, 1, (short) 3)).shape("xxx", "xxx",
					"x x").setIngredient('x', Material.HARD_CLAY);
			getServer().addRecipe(cranehuman);
		}
		if (getConfig().getBoolean("cranezombie", true)) {
			final ShapedRecipe cranezombie = new ShapedRecipe(new ItemStack(
					Material.SKULL_ITEM, 1, (short) 2)).shape("xxx", "xxx",
					"x x").setIngredient('x', Material.ROTTEN_FLESH);
			getServer().addRecipe(cranezombie);
		}
		if (getConfig().getBoolean("cranecreeper", true)) {
			final ShapedRecipe cranecreeper = new ShapedRecipe(new ItemStack(
					Material.SKULL_ITEM, 1, (short) 4)).shape("xxx", "xxx",
					"x x").setIngredient('x', Material.SULPHUR);
			getServer().addRecipe(cranecreeper);
		}
		// Four stone bricks give four smooth bricks with data value 3, so the number of items
		// stays the same.
		if (getConfig().getBoolean("chiseledstonebrick", true)) {
			final ShapedRecipe chiseledstonebrick = new ShapedRecipe(
					new ItemStack(Material.SMOOTH_BRICK, 4, (short) 3)).shape(
					"xx", "xx").setIngredient('x', Material.SMOOTH_BRICK);
			getServer().addRecipe(chiseledstonebrick);
		}
			// This block checks the same xpbottle switch as the earlier one. It registers the row
			// in reverse, sulphur then bottle then golden apple, so either left-to-right order
			// gives the 8 bottles.
			if (getConfig().getBoolean("xpbottle", true)) {
			final ShapedRecipe xpbottletwo = new ShapedRecipe(new ItemStack(
					Material.EXP_BOTTLE, 8)).shape("zyx").setIngredient('x',
			Material.GOLDEN_APPLE)
					.setIngredient('y', Material.GLASS_BOTTLE).setIngredient(
							'z', Material.SULPHUR);
			getServer().addRecipe(xpbottletwo);
		}
			if (getConfig().getBoolean("eggslime", true)) {
				final ShapedRecipe eggslime = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 55))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.SLIME_BALL);
				getServer().addRecipe(eggslime);
			}
			if (getConfig().getBoolean("eggpigzombie", true)) {
				final ShapedRecipe eggpigzombie = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 57))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.GOLD_NUGGET);
				getServer().addRecipe(eggpigzombie);
			}
			if (getConfig().getBoolean("eggghast", true)) {
				final ShapedRecipe eggghast = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 56))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.GHAST_TEAR);
				getServer().addRecipe(eggghast);
			}
			if (getConfig().getBoolean("eggcavespider", true)) {
				final ShapedRecipe eggcavespider = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 59))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.FERMENTED_SPIDER_EYE);
				getServer().addRecipe(eggcavespider);
			}
			if (getConfig().getBoolean("eggenderman", true)) {
				final ShapedRecipe eggenderman = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 58))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.ENDER_PEARL);
				getServer().addRecipe(eggenderman);
			}
			if (getConfig().getBoolean("eggsilverfish", true)) {
				final ShapedRecipe eggsilverfish = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 60))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.IRON_INGOT);
				getServer().addRecipe(eggsilverfish);
			}
			if (getConfig().getBoolean("eggblaze", true)) {
				final ShapedRecipe eggblaze = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 61))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.BLAZE_ROD);
				getServer().addRecipe(eggblaze);
			}
			if (getConfig().getBoolean("eggmagmacube", true)) {
				final ShapedRecipe eggmagmacube = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 62))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.MAGMA_CREAM);
				getServer().addRecipe(eggmagmacube);
			}
			if (getConfig().getBoolean("eggbat", true)) {
				final ShapedRecipe eggbat = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 65))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.PUMPKIN);
				getServer().addRecipe(eggbat);
			}
			if (getConfig().getBoolean("eggwitch", true)) {
				final ShapedRecipe eggwitch = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 66))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.CAULDRON_ITEM);
				getServer().addRecipe(eggwitch);
			}
			if (getConfig().getBoolean("eggpig", true)) {
				final ShapedRecipe eggpig = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 90))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.PORK);
				getServer().addRecipe(eggpig);
			}
			// The center wool is set with no data value, unlike the sponge and horse armor
			// recipes, which ask for specific wool data values.
			if (getConfig().getBoolean("eggsheep", true)) {
				final ShapedRecipe eggsheep = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 91))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.WOOL);
				getServer().addRecipe(eggsheep);
			}
			if (getConfig().getBoolean("eggbeef", true)) {
				final ShapedRecipe eggbeef = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 92))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.RAW_BEEF);
				getServer().addRecipe(eggbeef);
			}
			if (getConfig().getBoolean("eggchicken", true)) {
				final ShapedRecipe eggchicken = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 93))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.RAW_CHICKEN);
				getServer().addRecipe(eggchicken);
			}
			if (getConfig().getBoolean("eggsquid", true)) {
				final ShapedRecipe eggsquid = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 94))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.INK_SACK);
				getServer().addRecipe(eggsquid);
			}
			if (getConfig().getBoolean("eggwolf", true)) {
				final ShapedRecipe eggwolf = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 95))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.BONE);
				getServer().addRecipe(eggwolf);
			}
			if (getConfig().getBoolean("eggmushbeef", true)) {
				final ShapedRecipe eggmushbeef = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 96))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.RED_MUSHROOM);
				getServer().addRecipe(eggmushbeef);
			}
			if (getConfig().getBoolean("eggocelot", true)) {
				final ShapedRecipe eggocelot = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 98))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.RAW_FISH);
				getServer().addRecipe(eggocelot);
			}
			if (getConfig().getBoolean("egghorse", true)) {
				final ShapedRecipe egghorse = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 100))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.LEATHER);
				getServer().addRecipe(egghorse);
			}
			// The center ingredient must be a SKULL_ITEM with data value 3, which is the same
			// stack the cranehuman recipe makes.
			if (getConfig().getBoolean("eggvillager", true)) {
				final ShapedRecipe eggvillager = new ShapedRecipe(new ItemStack(
						Material.MONSTER_EGG, 1, (short) 120))
						.shape("xxx", "xyx", "xxx")
						.setIngredient('x', Material.EGG).setIngredient('y',
								Material.SKULL_ITEM, 3);
				getServer().addRecipe(eggvillager);
			}
			// The shape ("y y", "x x") is two rows: 2 flint on top, each above an iron ingot, with
			// the middle column empty.
			if (getConfig().getBoolean("armorchain", true)) {
				final ShapedRecipe armorchain = new ShapedRecipe(new ItemStack(
						Material.CHAINMAIL_BOOTS, 1)).shape("y y",
						"x x").setIngredient('x', Material.IRON_INGOT)
						.setIngredient('y', Material.FLINT);
				getServer().addRecipe(armorchain);
			}
			// Counted by row, this takes 4 flint and 3 iron ingots: flint-iron-flint, then iron on
			// both sides, then flint on both sides.
			if (getConfig().getBoolean("armorchainone", true)) {
				final ShapedRecipe armorchainone = new ShapedRecipe(new ItemStack(
						Material.CHAINMAIL_LEGGINGS, 1)).shape("yxy",
						"x x", "y y").setIngredient('x', Material.IRON_INGOT)
						.setIngredient('y', Material.FLINT);
				getServer().addRecipe(armorchainone);
			}
			// This takes 5 flint and 3 iron ingots, and the top middle slot must stay empty.
			if (getConfig().getBoolean("armorchaintwo", true)) {
				final ShapedRecipe armorchaintwo = new ShapedRecipe(new ItemStack(
						Material.CHAINMAIL_CHESTPLATE, 1)).shape("y y",
						"xyx", "yxy").setIngredient('x', Material.IRON_INGOT)
						.setIngredient('y', Material.FLINT);
				getServer().addRecipe(armorchaintwo);
			}
			// Two rows: flint-iron-flint, then iron on both sides with an empty middle. That is 2
			// flint and 3 iron ingots.
			if (getConfig().getBoolean("armorchainthree", true)) {
				final ShapedRecipe armorchainthree = new ShapedRecipe(new ItemStack(
						Material.CHAINMAIL_HELMET, 1)).shape("yxy",
						"x x").setIngredient('x', Material.IRON_INGOT)
						.setIngredient('y', Material.FLINT);
				getServer().addRecipe(armorchainthree);
			}
			// Four iron blocks in the corners, diamond blocks at top and bottom middle, experience
			// bottles at left and right, and a gold block in the center. The bottles can come from
			// the xpbottle recipes above.
			if (getConfig().getBoolean("netherstar", true)) {
				final ShapedRecipe netherstar = new ShapedRecipe(new ItemStack(
						Material.NETHER_STAR, 1)).shape("xyx", "zwz",
						"xyx").setIngredient('x', Material.IRON_BLOCK)
						.setIngredient('y', Material.DIAMOND_BLOCK).setIngredient('z',
						Material.EXP_BOTTLE).setIngredient('w', Material.GOLD_BLOCK);
				getServer().addRecipe(netherstar);
			}
		// This reads the config back from the file written at the start of onEnable. The recipes
		// are already registered, so nothing read here changes them until the next enable.
		reloadConfig();
	}

	
	/**
	 * clearRecipes acts on the server's whole recipe list, not only on the recipes added in
	 * onEnable. After that, the in-memory config is written back to the file.
	 */
	@Override
	public void onDisable() {
		// Without this, the recipes added in onEnable would still be registered if the plugin were
		// disabled and enabled again, and a second enable would add them a second time.
		getServer().clearRecipes();
		this.saveConfig();
	}

	/**
	 * The command is accepted only from a player who is an operator. The console and non-op
	 * players fall through to false.
	 */
	public boolean onCommand(final CommandSender sender, final Command cmd,
			final String label, final String[] args) {
		// The check is on the label the sender typed, so an alias for the command that is spelled
		// differently will not match and gets false.
		if (sender instanceof Player && label.equalsIgnoreCase("craftplusreset")
				&& ((Player) sender).isOp()) {
			final Player player = (Player) sender;
			// The message goes out before the save, so the player sees it even if the save or
			// reload that follows fails.
			player.sendMessage("§cC'est fait! La configuration de CraftPlus a bien été refaite!");
			// This writes what is in memory to the file, including every key set by the
			// copyDefaults step in onEnable. reloadConfig then reads that file back. Neither call
			// registers or removes any recipe.
			saveConfig();
			reloadConfig();
			return true;

		}
		// Returning false tells Bukkit the command was not handled, so it shows the sender the
		// command's usage text if one is defined.
		return false;

	}

}
