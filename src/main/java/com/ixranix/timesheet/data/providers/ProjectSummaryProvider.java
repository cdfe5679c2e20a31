/*
 * Upserts a batch of timesheet project summary rows into a local SQLite database obtained from the
 * injected Connection. insertProjectSummaries gets the database, begins a transaction, writes
 * every ContentValues row into one of two tables chosen by the pending-approval flag, and marks
 * success only after the loop finishes. The endTransaction in finally then commits or rolls back.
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

public class ProjectSummaryProvider {

    public final Connection connection;

    @Inject
    public ProjectSummaryProvider(@Named("DatabaseConnection") Connection connection) {
        this.connection = connection;
    }

    /**
     * All rows go in under one transaction, so either all of them are committed or none are. An
     * empty array commits an empty transaction. If the connection fails, the error is logged and a
     * StackServiceFailure is thrown without writing anything.
     */
    public final void insertProjectSummaries(ContentValues[] contentValues, boolean isPendingApproval) throws StackServiceFailure {
        SQLiteDatabase database = null;
        try {
            try {
                // execute is passed null and its result is cast to SQLiteDatabase. A null result
                // skips the whole write, and the method returns normally without raising an error.
                database = (SQLiteDatabase) connection.execute(null);
            } catch (StackServiceException e) {

                LogHandler.getInstance().writeLog("Error", "Error while connecting to Database", "Error while connecting to Database");
                throw new StackServiceFailure("Error while connecting to Database", e.getStackTrace());
            }

            if (database != null) {
                database.beginTransaction();
                for (ContentValues value : contentValues) {
                    // CONFLICT_REPLACE removes any existing row that clashes on a unique or
                    // primary key before inserting, so sending the same summary twice leaves one
                    // row with the later values. The flag cannot change inside the loop, so every
                    // row of a call lands in the same table: false writes TimesheetProjectSummary,
                    // true writes PendingApprovalTimesheetProjectSummary.
                    if (!isPendingApproval)
                        database.insertWithOnConflict("TimesheetProjectSummary", null, value, SQLiteDatabase.CONFLICT_REPLACE);
                    else
                        database.insertWithOnConflict("PendingApprovalTimesheetProjectSummary", null, value, SQLiteDatabase.CONFLICT_REPLACE);

                }
                database.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {

            // The null check keeps endTransaction paired with the beginTransaction above. It
            // commits if setTransactionSuccessful was reached and rolls back otherwise.
            if (database != null) {
                database.endTransaction();
            }
        }
    }
}
