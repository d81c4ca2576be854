/*
 * Suggests "all" and each Fruits constant whose name starts with the typed text in upper case, and
 * only while the first argument is being typed.
 */
package sh99.devilfruits.TabCompleter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

import sh99.devilfruits.Item.Fruit.Fruits;

/**
 * Completes the fruit of the Fruit Command
 */
public class FruitTabCompleter implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> completions = new ArrayList<>();
        // Later arguments get an empty list.
        if (1 != args.length) {
            return completions;
        }
        // Offered whatever was typed, even when it does not match the prefix.
        completions.add("all");
        for (Fruits fruit : Fruits.values()) {
            if (fruit.name().startsWith(args[0].toUpperCase())) {
                completions.add(fruit.name());
            }
        }
        return completions;
    }
}
