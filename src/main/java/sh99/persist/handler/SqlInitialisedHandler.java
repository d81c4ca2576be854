/*
 * Offers the same transaction helpers as SqlHandler, but around a Connection supplied by the
 * caller, so several handlers can share one connection opened elsewhere.
 */
package sh99.persist.handler;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;

public class SqlInitialisedHandler {

    protected Connection con;

    public SqlInitialisedHandler(@NotNull Connection con) throws SQLException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.con = con;
    }

    /**
     * Begins a transaction
     * @throws SQLException
     */
    public void beginTransaction() throws SQLException {
        con.setAutoCommit(false);
    }

    /**
     * Commits a transaction
     * @throws SQLException
     */
    public void persist() throws SQLException {
        // Commits all work on the shared connection since its last commit, including work done
        // through other holders of the same connection.
        con.commit();
    }

    /**
     * Get the used Connection
     * @return
     */
    public Connection getCon() {
        return con;
    }
}
