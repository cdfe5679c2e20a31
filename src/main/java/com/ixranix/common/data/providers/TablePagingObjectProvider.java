/*
 * Reads and writes one paging value per table and user in paging_object_table, keyed by
 * table_name, user_uri and, when given, identifier. Both methods reject a null or empty table name
 * or user URI and get an SQLiteDatabase from the injected connection. Each then does its work
 * inside a transaction and turns SQL errors into StackServiceFailure. getRowCount returns the
 * stored page_number, which updatePagingState writes with CONFLICT_REPLACE. When the connection
 * yields no database, getRowCount returns 1 and updatePagingState writes nothing.
 */
package com.ixranix.common.data.providers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.common.data.providers.ITablePagingObjectProvider;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import javax.inject.Inject;
import javax.inject.Named;

public class TablePagingObjectProvider implements ITablePagingObjectProvider {
    private static final String TAG = "TablePagingObjectProvider";

    public final Connection databaseConnection;

    @Inject
    public TablePagingObjectProvider(@Named("DatabaseConnection")
                                         Connection databaseConnection) {
        this.databaseConnection = databaseConnection;
    }

    /**
     * The message given to every StackServiceFailure thrown by this class.
     */
    private static final String DB_NAME = "Database Error";

    @Override
    public final int getRowCount(String tableName, String userUri, String identifier) throws
            StackServiceFailure {
        // A null identifier is allowed; only the table name and user URI are required.
        if (tableName ==null || tableName.isEmpty() || userUri ==null || userUri.isEmpty()) {
            throw new StackServiceFailure(DB_NAME, null);
        }

        SQLiteDatabase database;
        try {
            database = (SQLiteDatabase) databaseConnection.execute(null);
        } catch (StackServiceException sse) {
            throw new StackServiceFailure(DB_NAME, sse.getStackTrace());
        }
        Cursor tableCursor = null;
        // Returned unchanged when the database is null or no row matches.
        int currentRowCount = 1;

        if (null != database) {
            try {
                database.beginTransaction();
                String whereClause = "table_name=? AND user_uri=?";
                String[] whereArgs;
                // With a null identifier, the filter uses only two columns, so a row is matched
                // whatever its identifier. For example, table "x" and user "u" give the clause
                // "table_name=? AND user_uri=?" with args [x, u].
                if (identifier != null) {
                    whereClause = whereClause + " AND identifier=?";
                    whereArgs = new String[]{tableName, userUri, identifier};
                } else {
                    whereArgs = new String[]{tableName, userUri};
                }
                tableCursor = database.query("paging_object_table", null, whereClause,
                        whereArgs, null, null, null);

                // Only the first matching row's page_number is read.
                if (tableCursor.moveToFirst()) {
                    currentRowCount = tableCursor.getInt(tableCursor.getColumnIndexOrThrow("page_number"));
                }
                database.setTransactionSuccessful();
            } catch (SQLException sqlExp) {
                LogHandler.getInstance().writeLog("ERROR", TAG, sqlExp.toString());
                throw new StackServiceFailure(DB_NAME, sqlExp.getStackTrace());
            } finally {
                // Cleanup errors are logged as WARN and not rethrown, so a StackServiceFailure
                // thrown from the catch block still reaches the caller.
                try {
                    if (tableCursor != null) {
                        tableCursor.close();
                    }

                    if (database.inTransaction()) {
                        database.endTransaction();
                    }

                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN", TAG, e.toString());
                }
            }
        }
        return currentRowCount;
    }

    @Override
    public final void updatePagingState(String tableName, String userUri, int rowCount, String identifier) throws
            StackServiceFailure {
        if (tableName ==null || tableName.isEmpty() || userUri ==null || userUri.isEmpty()) {
            throw new StackServiceFailure(DB_NAME, null);
        }

        SQLiteDatabase database;
        try {
            database = (SQLiteDatabase) this.databaseConnection.execute(null);
        } catch (StackServiceException sse) {
            throw new StackServiceFailure(DB_NAME, sse.getStackTrace());
        }
        if (null != database) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("table_name", tableName);
            contentValues.put("user_uri", userUri);
            // Stored as page_number, the column getRowCount reads back.
            contentValues.put("page_number", rowCount);
            // With no identifier, the column is left out of the row entirely.
            if (identifier != null) {
                contentValues.put("identifier", identifier);
            }

            try {
                database.beginTransaction();
                // Under SQLite's REPLACE rule, an existing row that breaks a uniqueness constraint
                // is deleted and this one is inserted.
                long insertCount = database.insertWithOnConflict(
                        "paging_object_table",
                        null, contentValues, SQLiteDatabase.CONFLICT_REPLACE
                );
                // A negative result means the insert failed; the throw comes before
                // setTransactionSuccessful, so the finally block ends the transaction without
                // committing it.
                if (0L > insertCount) {
                    LogHandler.getInstance().writeLog("WARN", TAG,
                            "insertWithOnConflict TablePagingObjectIndexTable returned " + insertCount);
                    throw new StackServiceFailure(DB_NAME, null);
                }
                database.setTransactionSuccessful();
            } catch (SQLException sqlExp) {
                LogHandler.getInstance().writeLog("ERROR", TAG, sqlExp.toString());
                throw new StackServiceFailure(DB_NAME, sqlExp.getStackTrace());
            } finally {
                try {
                    if (database.inTransaction()) {
                        database.endTransaction();
                    }
                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN", TAG, e.toString());
                }
            }
        }
    }
}
