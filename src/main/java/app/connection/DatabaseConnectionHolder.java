/*
 * Can be built with or without a DatabaseConnection, and keeps no state of its own.
 */
package app.connection;

import com.ixranix.connection.DatabaseConnection;

public class DatabaseConnectionHolder {
    public DatabaseConnectionHolder(DatabaseConnection databaseConnection) {
    }

    public DatabaseConnectionHolder() {
    }
}
