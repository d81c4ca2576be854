/*
 * Plugin entry class whose enable hook does nothing; it only exposes the storage type names SQL
 * and YAML as constants.
 */
package sh99.persist;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    //MYSQL
    public static final String STORAGE_TYPE_SQL = "SQL";
    //YAML
    public static final String STORAGE_TYPE_YAML = "YAML";


    @Override
    public void onEnable() {

    }
}
