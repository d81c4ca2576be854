/*
 * Plugin entry point that wires shared storages into the event listeners and the fruit command
 * when the plugin is enabled. onEnable first loads the configuration with defaults filled in, then
 * registers custom recipes. It builds resources from the plugin data folder path and wraps them in
 * storages. The same storage instances go to several listeners, so those listeners share state.
 * getConfiguration is static and finds the plugin by name, so it works only once a plugin is
 * registered under PLUGIN_NAME.
 */
package sh99.devilfruits;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import sh99.devilfruits.Command.FruitCommand;
import sh99.devilfruits.Listener.Consume.FruitConsumeListener;
import sh99.devilfruits.Listener.Death.FruitOwnerDiesListener;
import sh99.devilfruits.Listener.Drop.FruitDropListener;
import sh99.devilfruits.Listener.Hit.FruitOwnerHitListener;
import sh99.devilfruits.Listener.Immunity.FruitPhysicalImmunityListener;
import sh99.devilfruits.Listener.Move.FruitPassiveSkillListener;
import sh99.devilfruits.Listener.Use.FruitUseListener;
import sh99.devilfruits.Resource.DevilFruitOwnerResource;
import sh99.devilfruits.Resource.DevilFruitResource;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;
import sh99.devilfruits.TabCompleter.FruitTabCompleter;
import sh99.item.Listener.CustomRecipeGrantListener;
import sh99.item.Recipes;

public class Main extends JavaPlugin {

	final public static String PLUGIN_NAME = "Devilfruits";

	/**
	 * Config paths read and defaulted by getConfiguration; changing a string changes which key in
	 * the config file is used.
	 */
	final public static String CONFIG_FRUIT_WORLD_PROTECTED = "fruit.world.protected";
	final public static String CONFIG_FRUIT_COSTS_ENABLED = "fruit.costs.enabled";
	final public static String CONFIG_FRUIT_COSTS_MULTIPLIER = "fruit.costs.multiplier";
	final public static String CONFIG_FRUIT_DROP_ENABLED = "fruit.drop.enabled";
	final public static String CONFIG_FRUIT_DROP_CHANCE = "fruit.drop.chance";

	@Override
	public void onEnable(){

		FileConfiguration config = getConfiguration();

		Recipes recipes = new Recipes(this);
		recipes.init();

		DevilFruitResource devilFruitResource = new DevilFruitResource(getDataFolder().getPath());
		DevilFruitOwnerResource devilFruitOwnerResource = new DevilFruitOwnerResource(getDataFolder().getPath());

		DevilFruitStorage devilFruitStorage = new DevilFruitStorage(devilFruitResource);
		DevilFruitOwnerStorage devilFruitOwnerStorage = new DevilFruitOwnerStorage(devilFruitOwnerResource);

		// Each entry is cast to String, so a non-text entry in the list throws ClassCastException
		// during enable; an empty list protects no world.
		List<String> protectedWorlds = new ArrayList<String>();

		for (Object protectedWorldItem : config.getList(CONFIG_FRUIT_WORLD_PROTECTED)) {
			protectedWorlds.add((String) protectedWorldItem);
		}

		// The two storages are created once and passed to every listener that needs them, so fruit
		// and owner data changed by one listener is what the others read.
		getServer().getPluginManager().registerEvents(new FruitDropListener(devilFruitStorage, config), this);
		getServer().getPluginManager().registerEvents(new FruitConsumeListener(devilFruitStorage, devilFruitOwnerStorage), this);
		getServer().getPluginManager().registerEvents(new FruitOwnerDiesListener(devilFruitStorage, devilFruitOwnerStorage), this);
		getServer().getPluginManager().registerEvents(new FruitUseListener(devilFruitOwnerStorage, protectedWorlds, config), this);
		getServer().getPluginManager().registerEvents(new FruitPhysicalImmunityListener(devilFruitOwnerStorage), this);
		getServer().getPluginManager().registerEvents(new FruitOwnerHitListener(devilFruitStorage, devilFruitOwnerStorage, protectedWorlds), this);
		getServer().getPluginManager().registerEvents(new FruitPassiveSkillListener(devilFruitOwnerStorage), this);
		getCommand("fruit").setExecutor(new FruitCommand(devilFruitOwnerStorage));
		getCommand("fruit").setTabCompleter(new FruitTabCompleter());
		getServer().getPluginManager().registerEvents(new CustomRecipeGrantListener(this), this);

	}

	@Override
	public void onDisable(){
		
	}
	
	/**
	 * Returns null when no plugin named by PLUGIN_NAME is found. Otherwise it saves, then fills
	 * only the missing keys: protected worlds as an empty list, costs and drops enabled, and cost
	 * multiplier and drop chance set to 1. It saves again so the defaults reach disk; for example,
	 * a file lacking fruit.drop.chance gains it with value 1, while existing values are left
	 * untouched.
	 */
	public static FileConfiguration getConfiguration() {

		Plugin plugin = Bukkit.getPluginManager().getPlugin(PLUGIN_NAME);

		if (null == plugin) {
			return null;
		}

		plugin.saveConfig();

		FileConfiguration config = plugin.getConfig();

		if (null == config.get(CONFIG_FRUIT_WORLD_PROTECTED)) {
			config.set(CONFIG_FRUIT_WORLD_PROTECTED, new ArrayList<String>());
		}

		if (null == config.get(CONFIG_FRUIT_COSTS_ENABLED)) {
			config.set(CONFIG_FRUIT_COSTS_ENABLED, true);
		}

		if (null == config.get(CONFIG_FRUIT_COSTS_MULTIPLIER)) {
			config.set(CONFIG_FRUIT_COSTS_MULTIPLIER, 1);
		}

		if (null == config.get(CONFIG_FRUIT_DROP_ENABLED)) {
			config.set(CONFIG_FRUIT_DROP_ENABLED, true);
		}

		if (null == config.get(CONFIG_FRUIT_DROP_CHANCE)) {
			config.set(CONFIG_FRUIT_DROP_CHANCE, 1);
		}

		plugin.saveConfig();

		return config;
	}
	
}
