/*
 * Checks that work done in a transaction of SqlHandler, and of an SqlInitialisedHandler wrapping
 * the same connection, stays invisible to a separate connection until persist is called. Before
 * each test that separate connection creates a fresh persist_test table, and afterwards it drops
 * the table and closes.
 */
package sh99.persist.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import sh99.persist.connection.SqlResource;

/**
 * Needs a MySQL-protocol server at the host of the setting sql.host, user root without password, database test
 */
class SqlHandlerTest {

    /**
     * Only the host can be set, read from the sql.host system property, so it is null when that
     * property is unset.
     */
    static final SqlResource RESOURCE = new SqlResource() {
        public String host() {
            return System.getProperty("sql.host");
        }

        public String database() {
            return "test";
        }

        public String user() {
            return "root";
        }

        public String password() {
            return "";
        }
    };

    Connection other;

    @BeforeEach
    void createTable() throws Exception {
        other = DriverManager.getConnection("jdbc:mysql://" + RESOURCE.host() + "/test", "root", "");
        other.createStatement().execute("DROP TABLE IF EXISTS persist_test");
        // InnoDB makes the table transactional, so uncommitted inserts stay hidden from other
        // connections.
        other.createStatement().execute("CREATE TABLE persist_test (name VARCHAR(20)) ENGINE=InnoDB");
    }

    @AfterEach
    void dropTable() throws Exception {
        other.createStatement().execute("DROP TABLE persist_test");
        other.close();
    }

    /**
     * Counts through the separate connection, which autocommits by default, so each count sees
     * only what other connections have committed.
     */
    int rowsSeenByAnotherConnection() throws SQLException {
        ResultSet rows = other.createStatement().executeQuery("SELECT COUNT(*) FROM persist_test");
        rows.next();
        return rows.getInt(1);
    }

    @Test
    void workOfATransactionIsSeenByOthersOncePersisted() throws Exception {
        SqlHandler handler = new SqlHandler(RESOURCE);
        handler.beginTransaction();
        try (Statement statement = handler.getCon().createStatement()) {
            statement.executeUpdate("INSERT INTO persist_test VALUES ('sea stone')");
        }
        assertEquals(0, rowsSeenByAnotherConnection());
        handler.persist();
        assertEquals(1, rowsSeenByAnotherConnection());

        // The second handler wraps the connection of the first, so its transaction adds one more
        // row, seen only after its persist: 1 becomes 2.
        SqlInitialisedHandler initialisedHandler = new SqlInitialisedHandler(handler.getCon());
        initialisedHandler.beginTransaction();
        try (Statement statement = initialisedHandler.getCon().createStatement()) {
            statement.executeUpdate("INSERT INTO persist_test VALUES ('flame')");
        }
        assertEquals(1, rowsSeenByAnotherConnection());
        initialisedHandler.persist();
        assertEquals(2, rowsSeenByAnotherConnection());
        handler.getCon().close();
    }
}
