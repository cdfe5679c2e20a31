/*
 * Writes a batch of payroll summary rows into SQLite in a single transaction, into
 * TimesheetPayrollSummary or, when pendingDownload is set, PendingApprovalTimesheetPayrollSummary.
 * An SQL error is caught and held until endTransaction has rolled the batch back, then raised as a
 * StackServiceFailure that keeps only the cause's stack trace. A null database handle means the
 * call does nothing and reports no error.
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
 * Writes payroll summary rows into SQLite. A connection failure is logged and raised to the
 * caller as a StackServiceFailure.
 */
public class PayrollSummaryProvider {

    public final Connection connection;

    @Inject
    public PayrollSummaryProvider(@Named("DatabaseConnection") Connection con){
        this.connection = con;
    }
    /**
     * Each row goes through insertWithOnConflict with CONFLICT_REPLACE, so a row clashing on a
     * unique key replaces the stored one and resending rows does not duplicate them. An empty
     * array commits an empty transaction.
     */
    public final void insertPayrollSummaries(ContentValues[] values, boolean pendingDownload) throws
            StackServiceFailure {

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

            // A null handle skips beginTransaction, and the null check in finally then skips
            // endTransaction to match.
            if (sqLiteDatabase != null) {
                sqLiteDatabase.beginTransaction();
                for (ContentValues value : values) {
                    if (!pendingDownload) {
                        sqLiteDatabase.insertWithOnConflict(
                                "TimesheetPayrollSummary", null, value,
                                SQLiteDatabase.CONFLICT_REPLACE);
                    } else {
                        sqLiteDatabase.insertWithOnConflict(
                                "PendingApprovalTimesheetPayrollSummary", null,
                                value, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                }
                sqLiteDatabase.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            storedExceptionDuringInsert = e;
        } finally {
            if (sqLiteDatabase != null) {
                // Commits only if setTransactionSuccessful ran; otherwise every row of the batch
                // is discarded.
                sqLiteDatabase.endTransaction();
            }
        }
        // the failure is raised only after the transaction has been ended
        if (storedExceptionDuringInsert != null) {
            throw new StackServiceFailure("Database Error", storedExceptionDuringInsert.getStackTrace());
        }
    }

}
