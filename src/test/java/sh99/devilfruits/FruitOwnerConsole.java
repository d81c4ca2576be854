package sh99.devilfruits;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import standin.Console;

/**
 * Starts the server stand-in with the Devilfruits plug-in of target/classes, its player owning a fruit
 */
public class FruitOwnerConsole {

    /**
     * Start with a config.yml of the given content, and eat the fruit
     * @param plugins the plugins folder
     * @param fruit the name of the fruit, or null for none
     * @param config the content of config.yml
     * @return the console
     */
    public static Console start(File plugins, String fruit, String config) throws Exception {
        // The folder must exist before config.yml can be written into it.
        new File(plugins, "Devilfruits").mkdirs();
        // Written before the Console starts, so the plug-in reads this content when it is enabled.
        Files.writeString(new File(plugins, "Devilfruits/config.yml").toPath(), config);
        Console console = new Console(plugins, List.of(new File("target/classes")));
        // With null the player owns nothing and no fruit item is given.
        if (null != fruit) {
            console.run("/fruit " + fruit);
            console.run("eat");
        }
        return console;
    }
}
