/*
 * Writes a batch of billing-rate summary rows into SQLite in one transaction, choosing the regular
 * table or the pending-approval one by a flag. An SQL error is held until the transaction is
 * closed and then raised as a StackServiceFailure that carries the cause's stack trace. A null
 * database handle means nothing happens and no error is reported.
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
 * Writes billing-rate summary rows into SQLite. A connection failure is logged and raised to the
 * caller as a StackServiceFailure.
 */
public class BillingRateSummaryProvider {

    public final Connection connection;

    @Inject
    public BillingRateSummaryProvider(@Named("DatabaseConnection") Connection con){
        this.connection = con;
    }

    /**
     * Rows are upserted with CONFLICT_REPLACE, so a row clashing on a unique key replaces the
     * stored one. An empty array commits an empty transaction.
     */
    public final void insertBillingRateSummaries(ContentValues[] values, boolean pendingDownload) throws StackServiceFailure {

        SQLiteDatabase sqLiteDatabase = null;
        SQLException storedExceptionDuringInsert = null;
        try {
            try {
                sqLiteDatabase = (SQLiteDatabase) connection.execute(null);
            } catch (StackServiceException e1) {
                LogHandler.getInstance().writeLog("Error", "Error while connecting to Database",
                        "Error while connecting to Database");
                // Without a database nothing can be written, so the caller is told.
                throw new StackServiceFailure("Database Error", e1.getStackTrace());
            }

            if (sqLiteDatabase != null) {
                sqLiteDatabase.beginTransaction();
                for (ContentValues value : values) {
                    // The flag is tested for each row but is fixed for the whole call, so every
                    // row of one batch lands in the same table.
                    if (!pendingDownload) {
                        sqLiteDatabase.insertWithOnConflict(
                                "TimesheetBillingRateSummary", null, value,
                                SQLiteDatabase.CONFLICT_REPLACE);
                    } else {
                        sqLiteDatabase.insertWithOnConflict(
                                "PendingApprovalTimesheetBillingSummary", null,
                                value, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                }
                sqLiteDatabase.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            storedExceptionDuringInsert = e;
        } finally {
            if (sqLiteDatabase != null) {
                // Without setTransactionSuccessful this rolls back every row of the batch, so a
                // failed call leaves neither table partly written.
                sqLiteDatabase.endTransaction();
            }
        }
        // the failure is raised only after the transaction has been ended
        if (storedExceptionDuringInsert != null) {
            throw new StackServiceFailure("Database Error", storedExceptionDuringInsert.getStackTrace());
        }
    }
}
