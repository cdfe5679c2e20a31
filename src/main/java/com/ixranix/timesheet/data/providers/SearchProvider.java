/*
 * Stores and reads serialized activity and break data in local SQLite tables through one injected
 * Connection. Every method first calls openDatabase, which logs and returns null when the
 * connection fails. On null the inserts return silently and the getters return null, with no
 * exception. Each read or write runs in its own transaction that is marked successful after the
 * work and ended in finally, and any cursor is closed before that end. Each row carries two blobs,
 * a UI list and a mapper object, which SerializationUtil turns back into objects on read.
 */
package com.ixranix.timesheet.data.providers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixranix.timesheet.data.tos.ActivityDataMapper;
import com.ixranix.timesheet.data.tos.BreakDataMapper2;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

public class SearchProvider {
    public final Connection connection;

    @Inject
    public SearchProvider(@Named("DatabaseConnection") Connection connection) {
        this.connection = connection;
    }

    /**
     * The result of execute(null) is cast to SQLiteDatabase. A StackServiceException is logged and
     * swallowed here, so null is the only failure signal callers see.
     */
    public final SQLiteDatabase openDatabase() {
        SQLiteDatabase database = null;
        try {
            database = (SQLiteDatabase) this.connection.execute(null);

        } catch (StackServiceException e) {
            LogHandler.getInstance().writeLog("Error", "Error while connecting to Database", "Error while connecting to Database");
        }
        return database;
    }

    /**
     * Upserts one row into ActivityData, replacing any row that clashes on a unique key. The
     * transaction is begun only after the null check, which is why finally checks for null before
     * ending it.
     */
    public final void insertActivity(ContentValues contentValue) throws StackServiceFailure {
        SQLiteDatabase database = null;
        try {
            database = this.openDatabase();

            if (database != null) {
                database.beginTransaction();
                database.insertWithOnConflict("ActivityData", null, contentValue, SQLiteDatabase.CONFLICT_REPLACE);
                database.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    /**
     * Same as insertActivity but targets ActivityDataForUser. The ContentValues must carry
     * ActivityDataUserUri for getActivitiesForUser to find the row later.
     */
    public final void insertActivityForUser(ContentValues contentValue) throws StackServiceFailure {
        SQLiteDatabase database = null;
        try {
            database = this.openDatabase();

            if (database != null) {
                database.beginTransaction();
                database.insertWithOnConflict("ActivityDataForUser", null, contentValue, SQLiteDatabase.CONFLICT_REPLACE);
                database.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    /**
     * Returns null when the database is unavailable or ActivityData has no rows.
     * getColumnIndexOrThrow throws IllegalArgumentException if a column is absent; that is not an
     * SQLException, so it escapes uncaught and the transaction ends without the success mark.
     */
    public final ArrayList getActivities() throws StackServiceFailure {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            database = this.openDatabase();

            ArrayList activityUIEntryMapperArrayList = null;
            if (database != null) {
                database.beginTransaction();

                cursor = database.query("ActivityData", null, null, null,
                        null, null, null);

                if (cursor.moveToFirst()) {
                    activityUIEntryMapperArrayList = new ArrayList();
                    // every row is read; the last row's list is returned, or null if that row has no mapper
                    do {
                        // Each pass overwrites the previous row's list. Example: with two rows
                        // whose mappers both deserialize, the second row's list is returned; if
                        // only the second row's mapper is null, the result is null even though the
                        // first row had data.
                        activityUIEntryMapperArrayList = (ArrayList) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("ActivityUIObject")));
                        ActivityDataMapper activityDataMapper = (ActivityDataMapper) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("ActivityDataMapper")));
                        if (activityDataMapper == null) {
                            activityUIEntryMapperArrayList = null;
                        }

                    } while (cursor.moveToNext());
                }
                // A read writes nothing, but marking success lets endTransaction finish as a
                // commit rather than a rollback.
                database.setTransactionSuccessful();
            }
            return activityUIEntryMapperArrayList;
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            // cursor stays null when the database was unavailable or the query threw, hence the
            // null check. Closing it here comes before endTransaction.
            if (cursor != null && !cursor.isClosed()) {

                cursor.close();
            }
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    /**
     * Mirrors getActivities over BreakData, reading BreakUIObject as the list and BreakDataMapper
     * as a BreakDataMapper2.
     */
    public final ArrayList getBreaks() throws StackServiceFailure {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            database = this.openDatabase();

            ArrayList breakUIEntryMapperArrayList = null;
            if (database != null) {
                database.beginTransaction();

                cursor = database.query("BreakData", null, null, null,
                        null, null, null);

                if (cursor.moveToFirst()) {
                    breakUIEntryMapperArrayList = new ArrayList();
                    // every row is read; the last row's list is returned, or null if that row has no mapper
                    do {
                        breakUIEntryMapperArrayList = (ArrayList) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("BreakUIObject")));
                        BreakDataMapper2 breakDataMapper = (BreakDataMapper2) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("BreakDataMapper")));
                        if (breakDataMapper == null) {
                            breakUIEntryMapperArrayList = null;
                        }

                    } while (cursor.moveToNext());
                }
                database.setTransactionSuccessful();
            }
            return breakUIEntryMapperArrayList;
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {

                cursor.close();
            }
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    public final ArrayList getActivitiesForUser(String userUri) throws StackServiceFailure {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            database = this.openDatabase();

            ArrayList activityUIEntryMapperArrayList = null;
            if (database != null) {
                database.beginTransaction();

                // userUri is bound as a selection argument rather than spliced into the SQL. No
                // matching row gives null, just as an empty table does.
                cursor = database.query("ActivityDataForUser", null, "ActivityDataUserUri=?", new String[]{userUri},
                        null, null, null);

                if (cursor.moveToFirst()) {
                    activityUIEntryMapperArrayList = new ArrayList();
                    // every row is read; the last row's list is returned, or null if that row has no mapper
                    do {
                        activityUIEntryMapperArrayList = (ArrayList) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("ActivityUIObject")));
                        ActivityDataMapper activityDataMapper = (ActivityDataMapper) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("ActivityDataMapper")));
                        if (activityDataMapper == null) {
                            activityUIEntryMapperArrayList = null;
                        }

                    } while (cursor.moveToNext());
                }
                database.setTransactionSuccessful();
            }
            return activityUIEntryMapperArrayList;
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {

                cursor.close();
            }
            if (database != null) {
                database.endTransaction();
            }
        }
    }
}
