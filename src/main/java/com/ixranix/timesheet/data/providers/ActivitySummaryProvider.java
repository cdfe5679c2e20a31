/*
 * Opens the database through the injected connection and writes a batch of activity summary rows
 * into one of two tables in a single transaction. A connection error is logged and turned into a
 * StackServiceFailure. An SQL error rolls the whole batch back and is raised the same way,
 * carrying only the cause's stack trace under the fixed message "Database Error".
 */
package com.ixranix.timesheet.data.providers;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Writes the activity summary rows of a timesheet into SQLite, as PayrollSummaryProvider writes
 * the payroll ones.
 */
public class ActivitySummaryProvider {

    public final Connection connection;

    @Inject
    public ActivitySummaryProvider(@Named("DatabaseConnection") Connection connection) {
        this.connection = connection;
    }

    /**
     * Upserts every row in one transaction, into TimesheetActivitySummary, or into
     * PendingApprovalTimesheetActivitySummary when pendingDownload is true. Without a database
     * nothing is written.
     */
    public final void insertActivitySummaries(ContentValues[] values, boolean pendingDownload) throws
            StackServiceFailure {
        SQLiteDatabase sqLiteDatabase;
        try {
            // The connection's result is cast to SQLiteDatabase, so a result of any other type
            // would throw ClassCastException here.
            sqLiteDatabase = (SQLiteDatabase) connection.execute(null);
        } catch (StackServiceException e) {
            LogHandler.getInstance().writeLog("Error", "Error while connecting to Database",
                    "Error while connecting to Database");
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        }
        if (sqLiteDatabase == null) {
            return;
        }
        String table = pendingDownload ? "PendingApprovalTimesheetActivitySummary" : "TimesheetActivitySummary";
        try {
            sqLiteDatabase.beginTransaction();
            for (ContentValues value : values) {
                // CONFLICT_REPLACE removes a row that clashes on a unique key and inserts the new
                // one, so sending the same row twice leaves one copy. An empty array begins and
                // commits an empty transaction.
                sqLiteDatabase.insertWithOnConflict(table, null, value, SQLiteDatabase.CONFLICT_REPLACE);
            }
            sqLiteDatabase.setTransactionSuccessful();
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            // Runs even while the failure from the catch is leaving the method. Without
            // setTransactionSuccessful, the batch is rolled back before the caller sees the error.
            sqLiteDatabase.endTransaction();
        }
    }
}
