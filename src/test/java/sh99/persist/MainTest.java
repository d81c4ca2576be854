/*
 * Checks that a console started over a temporary plugins folder, with the classes from
 * target/persist-classes, loads the plug-in named Persist as a Main. It also checks that a missing
 * translation falls back to its default, which then shows in Persist/config.yml, and that a second
 * console over the same folder reads a value edited on disk.
 */
package sh99.persist;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sh99.persist.translation.Trans;
import standin.Console;

class MainTest {

    @TempDir
    File plugins;

    @Test
    void persistIsLoadedFromItsPluginYmlAndTranslatesFromItsConfig() throws Exception {
        Console console = new Console(plugins, List.of(new File("target/persist-classes")));
        assertInstanceOf(Main.class, console.getServer().getPluginManager().getPlugin("Persist"));
        // The key is absent at first, so the given default comes back.
        assertEquals("Default", Trans.translate("some.path", "Default"));

        File configFile = new File(plugins, "Persist/config.yml");
        YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
        assertEquals("Default", config.getString("some.path"));
        config.set("some.path", "Changed");
        config.save(configFile);

        new Console(plugins, List.of(new File("target/persist-classes")));
        assertEquals("Changed", Trans.translate("some.path", "Default"));
    }
}
