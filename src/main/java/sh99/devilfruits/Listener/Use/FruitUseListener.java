/*
 * Turns empty-handed clicks into devil-fruit powers. Interaction with air, or a left click or
 * physical action on an air block, costs a share of the experience bar and shows particles before
 * the fruit effect runs. A main-hand right click on an entity runs the entity effect with no cost.
 * In protected worlds both paths only send a message.
 */
package sh99.devilfruits.Listener.Use;

import java.io.IOException;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Main;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Translate.Trans;

/**
 * This listener interacts with devil fruits
 */
public class FruitUseListener implements Listener {

    private DevilFruitOwnerStorage devilFruitOwnerStorage;
    private List<String> protectedWorlds;
    private FileConfiguration config;

    public FruitUseListener(DevilFruitOwnerStorage devilFruitOwnerStorage, List<String> protectedWorlds, FileConfiguration config) {
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
        this.protectedWorlds = protectedWorlds;
        this.config = config;
    }

    private static final float DEFAULT_WALK_SPEED = 0.2F;

    @EventHandler(priority = EventPriority.NORMAL)
    public void onInteractionPower(PlayerInteractEvent event) throws IOException, InvalidConfigurationException {
        // If the config-value is set to false => the power costs nothing
        boolean costsEnabled = config.getBoolean(Main.CONFIG_FRUIT_COSTS_ENABLED);

        // Get the exp-costs-multiplier
        int costsMultiplier = config.getInt(Main.CONFIG_FRUIT_COSTS_MULTIPLIER);
        // A multiplier of zero or below in the config is treated as 1.
        if(costsMultiplier < 1) costsMultiplier = 1;

        // If the action is a right click on a block or air
        // => return
        if(event.getAction().equals(Action.RIGHT_CLICK_AIR) || event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) return;

        // If player isnt holding the air
        // => return
        if(!event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.AIR)) return;

        // If a non-air block is clicked
        // => return
        if(null != event.getClickedBlock() && !event.getClickedBlock().getType().equals(Material.AIR) && !event.getClickedBlock().getType().equals(Material.VOID_AIR)) return;

        // Get the player and his exp
        Player player = event.getPlayer();
        // Bukkit's getExp is the fill of the current level bar, from 0 to 1, so costs are
        // fractions of that bar.
        float exp = player.getExp();

        // Get the player devil fruit or return if he has none
        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(player);
        if(null == devilFruit)return;

        // Unlike the hit listener, there is no operator bypass here.
        if(protectedWorlds.contains(player.getWorld().getName())){
            player.sendMessage(
                Trans
                    .translate(
                        "devilfruits.listener.fruit_use.protected_world",
                        ChatColor.GRAY + "You can " + ChatColor.YELLOW + "not" + ChatColor.GRAY + " use your devil fruit power in this world."
                    )
            );
            return;
        }

        // Example: expCosts 0.1 with multiplier 2 costs 0.2, so a bar at 0.5 drops to 0.3. With
        // costs disabled the cost is 0 and the check below always passes.
        float costs = costsEnabled ? devilFruit.expCosts() * costsMultiplier : 0;

        // When the bar is too low the click does nothing, with no message and nothing spent.
        if(costs > exp) return;
        player.setExp(exp - costs);

        int slot = player.getInventory().getHeldItemSlot();

        Location loc = player.getLocation().clone();
        // Particles appear two blocks above the player's feet.
        loc.setY(loc.getY() + 2);

        World world = player.getLocation().clone().getWorld();
        if(null == world)return;
        world.spawnParticle( devilFruit.particle(), loc, 10);

        // For clicks in empty air the clicked block is null and is passed to the effect unchanged.
        devilFruit.effect(slot, player, event.getClickedBlock());
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onInteractionAtEntityPower(PlayerInteractAtEntityEvent event) throws IOException, InvalidConfigurationException {
        // The entity-interaction event can fire once per hand; keeping only the main hand runs the
        // power once per click.
        if(!EquipmentSlot.HAND.equals(event.getHand())) return;
        if(!event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.AIR)) return;

        Player player = event.getPlayer();

        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(player);
        if(null == devilFruit)return;

        if(protectedWorlds.contains(player.getWorld().getName())){
            player.sendMessage(
                    Trans
                            .translate(
                                    "devilfruits.listener.fruit_use.protected_world",
                                    ChatColor.GRAY + "You can " + ChatColor.YELLOW + "not" + ChatColor.GRAY + " use your devil fruit power in this world."
                            )
            );
            return;
        }

        // This path spends no experience and spawns no particles, unlike the click handler.
        devilFruit.effectOnEntity(player, event.getRightClicked(), event.getClickedPosition());
    }
}
