/*
 * Handles the fruit command for operator players only; anyone else gets false, which makes Bukkit
 * show the usage. With no arguments it reads the player's fruit from the owner storage and prints
 * health, speeds, strength, skills and immunities. With "all" it gives one item of every Fruits
 * constant; with any other name it looks up that constant and gives its item, or sends a
 * translated error.
 */
package sh99.devilfruits.Command;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Translate.Trans;

/**
 * the Fruit Command allows to create specific fruits or list a character
 */
public class FruitCommand implements CommandExecutor {

    /**
     * Supplied through the constructor and used only to look up the sender's fruit for the stats
     * view.
     */
    private DevilFruitOwnerStorage devilFruitOwnerStorage;

    public FruitCommand(DevilFruitOwnerStorage devilFruitOwnerStorage) {
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player))
            return false;
        if (!sender.isOp())
            return false;

        Player player = ((Player) sender);

        if (args.length <= 0) {
            try {
                DevilFruit df = devilFruitOwnerStorage.getFruit(player);
                // A player without a fruit gets false, so Bukkit prints the command usage instead
                // of the stats.
                if (null == df)
                    return false;

                player.sendMessage(ChatColor.BOLD + "" + ChatColor.GOLD + "Character");
                player.sendMessage(ChatColor.GRAY + "Health: " + ChatColor.YELLOW + player.getHealth() + "/"
                        + player.getHealthScale());
                player.sendMessage(ChatColor.GRAY + "Walkspeed: " + ChatColor.YELLOW + player.getWalkSpeed());
                player.sendMessage(ChatColor.GRAY + "Flyspeed: " + ChatColor.YELLOW + player.getFlySpeed());
                player.sendMessage(ChatColor.GRAY + "Strength: " + ChatColor.YELLOW + df.strength());

                player.sendMessage(ChatColor.BOLD + "" + ChatColor.GOLD + "Skills");
                for (String skill : df.skills())
                    player.sendMessage(skill);

                player.sendMessage(ChatColor.BOLD + "" + ChatColor.RED + "Immunities");
                if (null != df.immunities())
                    for (EntityDamageEvent.DamageCause damageCause : df.immunities())
                        player.sendMessage(ChatColor.GRAY + damageCause.toString().replace("_", "").toLowerCase());

            } catch (IOException | InvalidConfigurationException e) {
                // Storage read errors are only printed, and the command still returns true.
                e.printStackTrace();
            }
            return true;
        }

        if (!sender.isOp()) {
            return false;
        }

        String fruitname = args[0];

        // "all" is checked before the enum lookup, so it is reserved and cannot name a fruit.
        if (fruitname.equals("all")) {
            for (Fruits fruit : Fruits.values()) {
                player.getInventory().addItem(fruit.getFruit().create());
            }
            // updateInventory pushes the newly added items to the client.
            player.updateInventory();
            return true;
        }

        DevilFruit devilFruit;
        try {
            // valueOf needs the exact, case-sensitive constant name. Any other text throws and is
            // turned into null below.
            devilFruit = Fruits.valueOf(fruitname).getFruit();
        } catch (IllegalArgumentException e) {
            // unknown fruit name
            devilFruit = null;
        }

        if (null == devilFruit) {
            player.sendMessage(Trans.translate("devilfruits.command.fruit.not_exist",
                    ChatColor.RED + "This fruit does not exist."));
            return true;
        }

        player.getInventory().addItem(devilFruit.create());
        player.updateInventory();

        return true;
    }
}
