/*
 * Supplies the host, database name, user and password that SqlHandler builds its MySQL connection
 * from.
 */
package sh99.persist.connection;

public interface SqlResource {

    String host();

    String database();

    String user();

    String password();
}
