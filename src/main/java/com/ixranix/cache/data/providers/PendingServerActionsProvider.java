/*
 * Gathers queued server actions of the time off, timesheet, approval and expense modules into one
 * list of maps. The constructor only stores the four injected action holders; getPendingActions
 * reads six tables in a fixed order, each from a database those holders supply, deserializing the
 * stored objects of each row into a map. Each map carries a module flag key set to TRUE so callers
 * can tell which table a row came from, because keys such as TimeoffDetails and TimesheetData
 * recur across modules.
 */
package com.ixranix.cache.data.providers;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.approvals.data.tos.ExpenseSheetData;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.cache.PendingApprovalActions;
import com.ixranix.cache.PendingExpenseActions;
import com.ixranix.cache.PendingTimeoffActions;
import com.ixranix.cache.PendingTimesheetsActions;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.timesheet.data.tos.TimesheetData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.PriorityQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PendingServerActionsProvider {

    public final PendingTimeoffActions timeoffActions;
    public final PendingTimesheetsActions timesheetsActions;
    public final PendingExpenseActions expenseActions;
    public final PendingApprovalActions approvalActions;

    @Inject
    public PendingServerActionsProvider(PendingExpenseActions expenseActions, PendingApprovalActions
                                        approvalActions, PendingTimeoffActions timeoffActions, PendingTimesheetsActions timesheetsActions) {
        this.expenseActions = expenseActions;
        this.approvalActions = approvalActions;
        this.timeoffActions = timeoffActions;
        this.timesheetsActions = timesheetsActions;
    }

    // Collects the queued requests of every module into one list
    public final ArrayList<HashMap<String, Object>> getPendingActions() throws StackServiceFailure {

        // Rows are added as they are read, so an SQLException in one section keeps the entries
        // already added from it, skips its remaining rows and moves on to the next section.
        // Example: two time off rows, one with a null details object, plus three timesheet rows
        // and empty other tables give three plus one, four entries.
        ArrayList<HashMap<String,Object>> pendingActions = new ArrayList<>();

        // Time off requests
        Cursor cursor = null;
        try {
            SQLiteDatabase database;
            try {
                // A failed connection is only logged and this section is skipped; the expense
                // section at the end treats the same failure differently.
                database = (SQLiteDatabase) timeoffActions.databaseConnection.execute(null);
            } catch (StackServiceException e) {
                LogHandler.getInstance().writeLog("Error", "Error while connecting to Database", "Error while connecting to Database");
                database = null;
            }
            if (database != null) {
                cursor = database.query("Timeoff_Details",
                        new String[]{"TimeofftUIObject", "TimeofftBookingRequestObject", "PendingQueueActions"},
                        null, null, null, null, null);
                // moveToFirst is false for an empty table, so the do-while body never runs on an
                // empty cursor and nothing is added.
                if (cursor.moveToFirst()) {
                    do {
                        TimeoffDetails timeoffDetails = (TimeoffDetails) SerializationUtil.deserialize(
                                cursor.getBlob(cursor.getColumnIndexOrThrow("TimeofftUIObject")));
                        HashMap bookingRequestData = (HashMap) SerializationUtil.deserialize(
                                cursor.getBlob(cursor.getColumnIndexOrThrow("TimeofftBookingRequestObject")));
                        // Rows whose details object deserializes to null are dropped here; the
                        // other sections add every row whatever its contents.
                        if (timeoffDetails != null) {
                            HashMap<String, Object> action = new HashMap<>();
                            // The booking request map is attached to the details object before it
                            // is stored, so consumers read it from TimeoffDetails rather than from
                            // a separate key.
                            timeoffDetails.setTimeoffBookingRequestData(bookingRequestData);
                            // The stored queue is cast directly, so a null result goes into the
                            // map as null, unlike the approval sections that substitute an empty
                            // queue.
                            PriorityQueue queue = (PriorityQueue) SerializationUtil.deserialize(
                                    cursor.getBlob(cursor.getColumnIndexOrThrow("PendingQueueActions")));
                            action.put("TimeoffDetails", timeoffDetails);
                            action.put("timeoff_module", Boolean.TRUE);
                            action.put("PendingActionQueue", queue);
                            pendingActions.add(action);
                        }
                    } while (cursor.moveToNext());
                }
                // Closing on the normal path; finally only closes a cursor still open after an
                // exception.
                cursor.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // Timesheet requests
        cursor = null;
        try {
            // The timesheet and approval holders expose their databases through getDatabase, while
            // the time off and expense sections call the connection themselves.
            SQLiteDatabase database = timesheetsActions.getDatabase();
            if (database != null) {
                cursor = database.query("TimesheetData",
                        new String[]{"TimesheetUIObject", "PendingQueueActions"}, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        HashMap<String, Object> action = new HashMap<>();
                        TimesheetData timesheetData = (TimesheetData) SerializationUtil.deserialize(
                                cursor.getBlob(cursor.getColumnIndexOrThrow("TimesheetUIObject")));
                        PriorityQueue queue = (PriorityQueue) SerializationUtil.deserialize(
                                cursor.getBlob(cursor.getColumnIndexOrThrow("PendingQueueActions")));
                        action.put("TimesheetData", timesheetData);
                        action.put("PendingActionQueue", queue);
                        action.put("timesheets_module", Boolean.TRUE);
                        pendingActions.add(action);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (SQLException e) {
            LogHandler.getInstance().writeLog("ERROR", "PendingTimesheetsActions", "Error in getTimesheetQueuedRequests");
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // Timesheet approval requests
        cursor = null;
        try {
            // Three sections read from the approval holder's database, each calling getDatabase
            // afresh.
            SQLiteDatabase database = approvalActions.getDatabase();
            if (database != null) {
                cursor = database.query("ApprovalsTimesheetData",
                        new String[]{"TimesheetUIObject", "PendingQueueActions", "PendingTimesheetUIObject"},
                        null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        HashMap<String, Object> action = new HashMap<>();
                        TimesheetData timesheetData = (TimesheetData) SerializationUtil.deserialize(
                                cursor.getBlob(cursor.getColumnIndexOrThrow("TimesheetUIObject")));
                        Serializable storedQueue = (Serializable) SerializationUtil.deserialize(
                                cursor.getBlob(cursor.getColumnIndexOrThrow("PendingQueueActions")));
                        // An empty queue is the default, so a null or non-queue value in
                        // PendingQueueActions still yields a usable queue in the map.
                        PriorityQueue queue = new PriorityQueue<>();
                        if (storedQueue != null && storedQueue instanceof PriorityQueue) {
                            queue = (PriorityQueue) storedQueue;
                        }
                        ApprovalTimesheetDetails timesheetDetails = (ApprovalTimesheetDetails) SerializationUtil.deserialize(
                                cursor.getBlob(cursor.getColumnIndexOrThrow("PendingTimesheetUIObject")));
                        action.put("approvals_timesheets_module", Boolean.TRUE);
                        action.put("TimesheetData", timesheetData);
                        action.put("PendingActionQueue", queue);
                        // The stored timesheet and the pending approval details object go into the
                        // same map under separate keys.
                        action.put("PendingTimesheetUIObject", timesheetDetails);
                        pendingActions.add(action);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // Time off approval requests
        cursor = null;
        try {
            SQLiteDatabase database = approvalActions.getDatabase();
            if (database != null) {
                cursor = database.query("Approval_Timeoff_Details",
                        new String[]{"PendingTimeoffUIObject", "PendingQueueActions", "TimeofftUIObject", "LoadMapper"},
                        null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        HashMap<String, Object> action = new HashMap<>();
                        PendingApprovalsTimeOffDetails timeOffDetails = (PendingApprovalsTimeOffDetails) SerializationUtil.deserialize(
                                cursor.getBlob(cursor.getColumnIndexOrThrow("PendingTimeoffUIObject")));
                        Serializable storedQueue = (Serializable) SerializationUtil.deserialize(
                                cursor.getBlob(cursor.getColumnIndexOrThrow("PendingQueueActions")));
                        PriorityQueue queue = new PriorityQueue<>();
                        if (storedQueue != null && storedQueue instanceof PriorityQueue) {
                            queue = (PriorityQueue) storedQueue;
                        }
                        // The time off object from TimeofftUIObject is stored under the same
                        // TimeoffDetails key the plain time off section uses; the
                        // approvals_timeoffs_module flag tells the two apart.
                        action.put("TimeoffDetails", (TimeoffDetails) SerializationUtil.deserialize(
                                cursor.getBlob(cursor.getColumnIndexOrThrow("TimeofftUIObject"))));
                        action.put("PendingApprovalsTimeOffDetails", timeOffDetails);
                        action.put("PendingActionQueue", queue);
                        action.put("approvals_timeoffs_module", Boolean.TRUE);
                        pendingActions.add(action);
                    } while (cursor.moveToNext());
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            // In this section and the expense approval one the cursor is left open after the loop
            // and closed only here.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // Expense approval requests
        cursor = null;
        try {
            SQLiteDatabase database = approvalActions.getDatabase();
            if (database != null) {
                // Each row of this table holds the expense sheet object, its queue and the expense
                // data for one pending approval.
                cursor = database.query("PendingApprovalsExpenseSheetsNew",
                        new String[]{"PendingExpenseUIObject", "PendingQueueActions", "ExpenseUIObject"},
                        null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        HashMap<String, Object> action = new HashMap<>();
                        ExpenseSheetData expenseSheetData = (ExpenseSheetData) SerializationUtil.deserialize(
                                cursor.getBlob(cursor.getColumnIndexOrThrow("PendingExpenseUIObject")));
                        Serializable storedQueue = (Serializable) SerializationUtil.deserialize(
                                cursor.getBlob(cursor.getColumnIndexOrThrow("PendingQueueActions")));
                        PriorityQueue queue = new PriorityQueue<>();
                        if (storedQueue != null && storedQueue instanceof PriorityQueue) {
                            queue = (PriorityQueue) storedQueue;
                        }
                        ExpenseData expenseData = (ExpenseData) SerializationUtil.deserialize(
                                cursor.getBlob(cursor.getColumnIndexOrThrow("ExpenseUIObject")));
                        action.put("ExpenseSheetData", expenseSheetData);
                        action.put("ExpenseData", expenseData);
                        action.put("PendingActionQueue", queue);
                        action.put("approvals_expense_module", Boolean.TRUE);
                        pendingActions.add(action);
                    } while (cursor.moveToNext());
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // Expense requests
        cursor = null;
        SQLiteDatabase expenseDatabase = null;
        try {
            try {
                // Unlike the other sections, a failed connection here is rethrown as
                // StackServiceFailure, so the caller gets no list at all, even though earlier
                // sections have already read their rows.
                expenseDatabase = (SQLiteDatabase) expenseActions.databaseConnection.execute(null);
            } catch (StackServiceException e) {
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            }
            if (expenseDatabase != null) {
                // The read runs inside a transaction that is marked successful after the loop and
                // ended in finally.
                expenseDatabase.beginTransaction();
                // Passing null for the columns returns every column, and populateQueuedRequests
                // reads what it needs from the row itself.
                cursor = expenseDatabase.query("ExpenseSheets", null, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        HashMap<String, Object> action = new HashMap<>();
                        // The static helper fills the map from the cursor's current row, so it has
                        // to run before moveToNext.
                        PendingExpenseActions.populateQueuedRequests(cursor, action);
                        pendingActions.add(action);
                    } while (cursor.moveToNext());
                }
                expenseDatabase.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "getExpenseQueuedRequests() " + e.toString());
        } finally {
            // The cursor is closed before the transaction ends; the inTransaction check means
            // endTransaction only runs when a transaction is open.
            if (cursor != null) {
                cursor.close();
            }
            if (expenseDatabase != null && expenseDatabase.inTransaction()) {
                expenseDatabase.endTransaction();
            }
        }
        // Entries follow section order: time off, timesheets, timesheet approvals, time off
        // approvals, expense approvals, expenses.
        return pendingActions;
    }
}
