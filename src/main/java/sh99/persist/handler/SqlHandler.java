/*
 * Opens one MySQL connection in the constructor from an SqlResource's details and wraps simple
 * transaction control around it. Callers call beginTransaction to turn off auto-commit, run
 * statements on getCon(), then call persist to commit.
 */
package sh99.persist.handler;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import sh99.persist.connection.SqlResource;

public class SqlHandler {

    protected Connection con;

    public SqlHandler(SqlResource res) throws SQLException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Loading the driver class by name makes it available to DriverManager before the URL is
        // used. A missing driver throws ClassNotFoundException.
        Class
                .forName("com.mysql.jdbc.Driver")
                .getDeclaredConstructor()
                .newInstance();
        String connectionStr =
                "jdbc:mysql://" + res.host() + "/" + res.database();
        connectionStr += "?user=" + res.user() + "&password=" + res.password();
        con = DriverManager.getConnection(connectionStr);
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
        // JDBC throws SQLException on commit while auto-commit is on, so beginTransaction must
        // come first. Auto-commit is never switched back on here, so later statements stay in a
        // transaction until the next persist.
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
