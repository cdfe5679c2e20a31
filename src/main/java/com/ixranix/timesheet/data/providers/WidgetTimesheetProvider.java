/*
 * Reads and writes rows in the SQLite tables TimesheetData and WidgetPunchHistory through a
 * database handle taken from the injected Connection. Every public operation first calls
 * openDatabase, which returns null when the connection throws StackServiceException; in that case
 * the operation does nothing, and the boolean queries return false. The update methods and
 * hasModifiedTimesheets run inside a transaction and end it in a finally block, so a failed
 * statement is rolled back. An SQLException becomes a StackServiceFailure that carries only the
 * original stack trace.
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

import javax.inject.Inject;
import javax.inject.Named;

public class WidgetTimesheetProvider {

    /**
     * The source of every database handle; whatever execute returns is cast to SQLiteDatabase, so
     * it must yield one.
     */
    public final Connection connection;

    @Inject
    public WidgetTimesheetProvider(@Named("DatabaseConnection") Connection connection) {
        this.connection = connection;
    }

    public final SQLiteDatabase openDatabase()
    {
        SQLiteDatabase db = null;
        try
        {
            // A result that is not an SQLiteDatabase would raise ClassCastException here, which
            // the catch below does not handle.
            db = (SQLiteDatabase)connection.execute(null);
        }
        catch(StackServiceException sExp)
        {
            // The failure is logged and swallowed, so callers see a null handle and skip their
            // work instead of getting an exception.
            LogHandler.getInstance().writeLog("Error", "WidgetTimesheetProvider", "Error while connecting to Database");
        }

        return db;
    }

    /**
     * True once at least one TimesheetData row has Modified bound to "1"; the count is taken from
     * the cursor, so no rows, or no database, gives false.
     */
    public final boolean hasModifiedTimesheets() throws StackServiceFailure {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean result = false;

        try {
            db = openDatabase();
            if (db != null) {
                // The transaction is read-only, so committing or rolling it back changes nothing,
                // but it still has to be ended in the finally block.
                db.beginTransaction();

                String selection = "Modified=?";
                String selectionArgs[] = {"1"};
                cursor = db.query("TimesheetData", null, selection, selectionArgs, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    result = true;
                }

                db.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            try {
                // The inTransaction check skips endTransaction when openDatabase returned null or
                // beginTransaction never ran. Errors while ending are logged rather than thrown,
                // so they cannot replace the result or the StackServiceFailure already in flight.
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (Exception e) {
                LogHandler.getInstance().writeLog("WARN", "WidgetTimesheetProvider", e.toString());
            }
        }

        return result;
    }

    /**
     * Resets SyncInProgress to 0 on every TimesheetData row, whatever its timesheet.
     */
    public final void clearSyncInProgress() throws StackServiceFailure {
        ContentValues contentValues = null;
        SQLiteDatabase db = null;

        try {
            contentValues = new ContentValues();
            contentValues.put("SyncInProgress", 0);
            db = openDatabase();
            if (db != null) {
                db.beginTransaction();
                // A null where clause with null arguments makes the update apply to all rows of
                // the table.
                db.update("TimesheetData", contentValues, null, null);
                db.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            // If the update throws, setTransactionSuccessful is never reached, so the
            // endTransaction in the finally block rolls the change back.
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            try {
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (Exception e) {
                LogHandler.getInstance().writeLog("WARN", "WidgetTimesheetProvider", e.toString());
            }
        }
    }

    /**
     * Reads SyncInProgress from the rows whose timeSheetUri matches; an unknown URI or a missing
     * database gives false. No transaction is used here.
     */
    public final boolean isSyncInProgress(String timesheetUri) throws StackServiceFailure {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean result = false;

        try {
            db = openDatabase();
            if (db != null) {
                String selection = "timeSheetUri=?";
                String selectionArgs[] = {timesheetUri};
                String[] columns = new String[] {"SyncInProgress"};
                cursor = db.query("TimesheetData", columns, selection, selectionArgs, null, null, null);
                // moveToFirst is false on an empty cursor, so result keeps its default of false.
                if (cursor.moveToFirst()) {
                    do {
                        // Any nonzero stored value counts as in progress; for example, 2 gives
                        // true just as 1 does.
                        int sipColIndex = cursor.getColumnIndexOrThrow("SyncInProgress");
                        int syncIP = cursor.getInt(sipColIndex);
                        // the last matching row decides
                        result = syncIP != 0;
                    } while (cursor.moveToNext());
                }
            }
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Deletes every WidgetPunchHistory row for the given timesheet, outside any transaction.
     */
    public final void deletePunchHistory(String timeSheetUri) throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            if(db!=null) {
                String where = "timeSheetUri=?";
                // String.valueOf on a null String returns the text "null", so a null URI deletes
                // rows whose URI is literally "null" instead of failing.
                db.delete("WidgetPunchHistory", where, new String[] { String.valueOf(timeSheetUri) });
            }
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        }
    }

    /**
     * Applies the caller's column values to the TimesheetData rows whose URI matches, inside a
     * transaction that rolls back if the update throws.
     */
    public final void updateTimesheet(ContentValues contentValues, String timesheetUri) throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            if(db!=null) {
                db.beginTransaction();
                // SQLite matches column names case-insensitively, so TimeSheetUri names the same
                // column as timeSheetUri.
                db.update("TimesheetData", contentValues, "TimeSheetUri = ? ",
                        new String[] { timesheetUri });
                db.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            try{
                if(db!=null&&db.inTransaction() ) {
                    db.endTransaction();
                }
            }catch (Exception e){
                LogHandler.getInstance().writeLog("WARN", "WidgetTimesheetProvider", e.toString());
            }
        }
    }
}
