/*
 * Keeps approval records in a local SQLite database: pending and previous timesheets, expense
 * sheets and time-off requests, plus receipt photo paths. Each record is stored as a serialized
 * object blob next to its URI column. Each method gets the database from getDatabase, which
 * returns null after logging if the connection fails, and the methods check for that null before
 * querying. List readers filter out records that already have a local pending state, and some
 * group records by due date. The set...Approval methods rewrite a row's blobs with a pending state
 * and a queued action, and the reset...Pending methods clear them again. SQLExceptions are
 * rethrown as StackServiceFailure, and bulk saves run inside one transaction each.
 */
package com.ixranix.approvals.data.providers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.approvals.data.tos.ExpenseSheetData;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.approvals.data.tos.PreviousApprovalsExpensesDetails;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimeoffDetails;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimesheetDetails;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.timesheet.data.tos.TimesheetData;

import app.format.TimesheetStatusUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Named;

import com.ixranix.exceptions.TimesheetException;

/**
 * Holds no state of its own except the injected connection and a static monitor, so all caching is
 * in the database rows it reads and rewrites.
 */
public class ApprovalsProvider {

    /**
     * The only route to the database: getDatabase calls execute(null) on it and casts the result
     * to SQLiteDatabase each time a method runs.
     */
    public final Connection connection;

    /**
     * A zero-length array used purely as a monitor. Because it is static, every instance shares
     * it. resetTimesheetPending holds it only while building its blob values, not during the query
     * or the update.
     */
    public static final Object[] lock = new Object[0];

    /**
     * Built by the injector, which supplies the Connection bound under the name
     * "DatabaseConnection".
     */
    @Inject
    public ApprovalsProvider(@Named("DatabaseConnection") Connection connection) {
        this.connection = connection;
    }

    /**
     * Reads every row of ApprovalsTimesheetData and groups the timesheets with no local pending
     * state into lists keyed by due date. Returns an empty map when the database is unavailable or
     * the table is empty.
     */
    public final TreeMap getTimesheetsByDueDate()
            throws StackServiceFailure
    {
        Cursor cursor = null;
        // The keys are "day/month/year" strings, and their order comes from the comparator passed
        // here, not from plain string order.
        TreeMap approvalsTimesheetByDueDate = new
                TreeMap<String,ArrayList>(new ApprovalTimesheetDetails.SortOnDueDateAscending());
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                // A null projection, selection and ordering reads all columns of all rows, in
                // whatever order SQLite returns them.
                cursor = db.query("ApprovalsTimesheetData", null, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        ApprovalTimesheetDetails approvalsTimesheetDetails =
                                new ApprovalTimesheetDetails();
                        ArrayList approvalsTimesheetsForDueDate;

                        int colIndex_PendingTimesheetUIObject = cursor
                                .getColumnIndexOrThrow("PendingTimesheetUIObject");

                        if (colIndex_PendingTimesheetUIObject != -1) {

                            byte[] Blob = cursor.getBlob(colIndex_PendingTimesheetUIObject);
                            // The whole ApprovalTimesheetDetails object comes from the blob,
                            // including the due date that decides its group.
                            approvalsTimesheetDetails = (ApprovalTimesheetDetails)SerializationUtil.deserialize(Blob);
                            // The key joins the due date's day, month and year with slashes. For
                            // example, day 7 and month 4 give "7/4/" followed by the year. The
                            // lookup runs for every row, but a group is created only below, so
                            // filtered rows never leave empty lists.
                            approvalsTimesheetsForDueDate = (ArrayList)
                                    approvalsTimesheetByDueDate.get(approvalsTimesheetDetails.approvalDueDate.day
                                            +"/"+approvalsTimesheetDetails.approvalDueDate.month
                                            +"/"+approvalsTimesheetDetails.approvalDueDate.year);
                            // A non-null pendingApprovalState means setTimesheetApproval already
                            // recorded an approval or rejection locally. Those rows stay hidden
                            // until resetTimesheetPending nulls the state again.
                            if(approvalsTimesheetDetails.pendingApprovalState == null )
                            {
                                if (approvalsTimesheetsForDueDate == null) {
                                    approvalsTimesheetsForDueDate = new ArrayList();

                                    // The new list is stored under the same key string the lookup
                                    // used, so later rows with the same due date are added to this
                                    // list.
                                    approvalsTimesheetByDueDate.put(approvalsTimesheetDetails.approvalDueDate.day
                                            +"/"+approvalsTimesheetDetails.approvalDueDate.month
                                            +"/"+approvalsTimesheetDetails.approvalDueDate.year, approvalsTimesheetsForDueDate);

                                }
                                // Every listed timesheet starts unselected, whatever the stored
                                // blob held for checked.
                                approvalsTimesheetDetails.checked = false;
                                approvalsTimesheetsForDueDate.add(approvalsTimesheetDetails);
                            }
                        }
                    } while (cursor.moveToNext());
                }
            }

        } catch (SQLException exception)
        {
            // Only the stack trace of the SQLException is carried over, under the fixed message
            // "Database Error".
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            // Runs on both the normal and the failure path, so the cursor is released even when
            // deserialization or the query throws.
            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return approvalsTimesheetByDueDate;
    }

    /**
     * Looks up one timesheet by URI and deserializes its PendingTimesheetUIObject column. Returns
     * null when no row matches or the database is unavailable. If several rows match, only the
     * first is used.
     */
    public final ApprovalTimesheetDetails getTimesheet(String timesheetUri)
            throws StackServiceFailure {

        Cursor cursor = null;
        ApprovalTimesheetDetails approvalsTimesheetDetails =
                null;
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                // Projects just the blob column, and the URI is passed as a bound argument rather
                // than pasted into the selection.
                cursor = db.query("ApprovalsTimesheetData", new String[]{
                                "PendingTimesheetUIObject"}, "TimeSheetUri= ?",
                        new String[]{timesheetUri}, null, null, null);
                if (cursor.moveToFirst()) {

                    int colindex = cursor.getColumnIndexOrThrow("PendingTimesheetUIObject");
                    byte[] Blob = cursor.getBlob(colindex);


                    approvalsTimesheetDetails = (ApprovalTimesheetDetails)SerializationUtil.deserialize(Blob);
                }
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return approvalsTimesheetDetails;
    }

    /**
     * Read-modify-write of one pending timesheet: it loads the stored object, sets its waiting
     * entry count and total hours, and writes back only the PendingTimesheetUIObject column. The
     * TimesheetUIObject blob is left as it was.
     */
    public final void updateTimesheetEntryStats(int waitingTimeEntryCount,String timesheetUri
            , String totalTimeEntryHours) throws StackServiceFailure
    {
        try
        {
            // Depends on getTimesheet. When no row matches, the result is null and the assignments
            // below throw, and the broad catch turns that into StackServiceFailure.
            ApprovalTimesheetDetails timesheet = getTimesheet(timesheetUri);
            timesheet.waitingTimeEntryCount = waitingTimeEntryCount;
            timesheet.totalTimeEntryHours = totalTimeEntryHours;
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                ContentValues values = new ContentValues();
                byte[] blob = SerializationUtil.serialize(timesheet);
                values.put("PendingTimesheetUIObject", blob);
                    // Other columns of the row, including PendingQueueActions, keep their values,
                    // because only one key is put in the ContentValues.
                    db.update("ApprovalsTimesheetData", values, "TimeSheetUri = ? ",
                            new String[]{timesheetUri});

            }

        } catch (Exception exception)
        {
            // Catches every Exception, not only SQLException, so serialization or lookup failures
            // also surface as StackServiceFailure.
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
    }

    /**
     * Undoes a local approval or rejection of a timesheet. It nulls the pending state in both
     * stored objects and replaces the queued actions with an empty value, so
     * getTimesheetsByDueDate lists the timesheet again.
     */
    public final void resetTimesheetPending(String timesheetUri)
            throws StackServiceFailure {

        Cursor cursor = null;
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                cursor = db.query("ApprovalsTimesheetData", null,
                        "TimeSheetUri=?", new String[]{timesheetUri}, null, null, null);
                ApprovalTimesheetDetails approvalsTimesheet =
                        null;
                TimesheetData timesheetData = null;
                // With no matching row, both objects stay null, serialize is called on null, and
                // the update below matches no rows.
                if (cursor.moveToFirst()) {

                    // Both blobs are read from the same row, so the pending view and the full
                    // timesheet object stay in step.
                    approvalsTimesheet = (ApprovalTimesheetDetails) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("PendingTimesheetUIObject")));

                    timesheetData = (TimesheetData) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("TimesheetUIObject")));
                }

                if (approvalsTimesheet != null) {
                    approvalsTimesheet.pendingApprovalState = null;
                }
                if (timesheetData != null) {
                    // TimesheetData exposes its state through a setter, while
                    // ApprovalTimesheetDetails has the field set directly above.
                    timesheetData.setPendingState(null);
                }

                ContentValues values = new ContentValues();
                // Only the blob building runs under the shared static lock. The query before and
                // the update after are outside it.
                synchronized (lock) {
                    // The queue column gets a serialized empty byte array here, while
                    // resetExpenseSheetPending stores an empty PriorityQueue for the same column.
                    byte[] pending_approval_blob = SerializationUtil.serialize(new byte[0]);
                    values.put("PendingQueueActions", pending_approval_blob);
                    byte[] timesheetUI_blob = SerializationUtil.serialize(timesheetData);
                    values.put("TimesheetUIObject", timesheetUI_blob);
                    byte[] blob = SerializationUtil.serialize(approvalsTimesheet);
                    values.put("PendingTimesheetUIObject", blob);

                } // synchronized
                // One update writes all three columns together for the row with this URI.
                db.update("ApprovalsTimesheetData", values,
                            "TimeSheetUri = ? ", new String[]{timesheetUri});
            }

        }  catch (SQLException exception) {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Records an approver decision locally for one timesheet. When b is true it queues 6 and sets
     * the pending-approval text, otherwise it queues 7 and sets the pending-rejection text. The
     * approver comments are stored in both blobs.
     */
    public final void setTimesheetApproval(String timesheetUri, String
            approver_comments, boolean b) throws StackServiceFailure {

        Cursor cursor = null;
        String approvalText = "";
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                cursor = db.query("ApprovalsTimesheetData", null, "TimeSheetUri=?",
                        new String[]{timesheetUri}, null, null, null);
                ApprovalTimesheetDetails approvalsTimesheet =
                        null;
                TimesheetData timesheetData = null;
                if (cursor.moveToFirst()) {

                    byte[] Blob = cursor.getBlob(cursor.getColumnIndexOrThrow("PendingTimesheetUIObject"));
                    approvalsTimesheet = (ApprovalTimesheetDetails)SerializationUtil.deserialize(Blob);
                    Blob = cursor.getBlob(cursor.getColumnIndexOrThrow("TimesheetUIObject"));
                    timesheetData = (TimesheetData)SerializationUtil.deserialize(Blob);
                }

                // The queue always ends up holding exactly one value. Any earlier queued actions
                // in the row are overwritten, not merged.
                java.util.PriorityQueue<Integer> pendingApprovals = new
                        java.util.PriorityQueue<Integer>();
                // For example, b = true stores a queue containing 6 and sets pendingApprovalState
                // to TimesheetStatusUtils.pendingApprovalText.
                if (b) {
                    pendingApprovals.add(Integer.valueOf(6));
                    approvalText =
                            TimesheetStatusUtils.pendingApprovalText;
                } else {
                    pendingApprovals.add(Integer.valueOf(7));
                    approvalText =
                            TimesheetStatusUtils.pendingRejectionText;
                }
                // Setting a non-null state here is what makes getTimesheetsByDueDate skip this
                // timesheet.
                if (approvalsTimesheet != null) {
                    approvalsTimesheet.pendingApprovalState = approvalText;
                    approvalsTimesheet.approverComments = approver_comments;
                }
                if (timesheetData != null) {
                    timesheetData.setPendingState(approvalText);
                    timesheetData.setApproverComments(approver_comments);
                }

                ContentValues values = new ContentValues();
                    byte[] pending_approval_blob = SerializationUtil.serialize(pendingApprovals);
                    values.put("PendingQueueActions", pending_approval_blob);
                    byte[] timesheetUI_blob = SerializationUtil.serialize(timesheetData);
                    values.put("TimesheetUIObject", timesheetUI_blob);
                    byte[] blob = SerializationUtil.serialize(approvalsTimesheet);
                    values.put("PendingTimesheetUIObject", blob);
                    // Writes the queue and both updated blobs in one update, keyed by the same URI
                    // as the query.
                    db.update("ApprovalsTimesheetData", values,
                            "TimeSheetUri = ? ", new String[]{timesheetUri});
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

    }

    /**
     * Expense-sheet counterpart of resetTimesheetPending on PendingApprovalsExpenseSheetsNew. It
     * nulls the pending state in both blobs and stores an empty PriorityQueue as the queued
     * actions.
     */
    public final void resetExpenseSheetPending(String expenseSheetUri)
            throws StackServiceFailure
    {
        Cursor cursor = null;
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                // This overload takes an eighth limit argument, passed as null, so no limit
                // applies.
                cursor = db.query("PendingApprovalsExpenseSheetsNew", null, "expenseSheetUri=?",
                        new String[]{expenseSheetUri}, null, null, null, null);
                ExpenseSheetData expenseSheet = null;
                ExpenseData expenseUIObject = null;
                if (cursor.moveToFirst()) {

                    expenseSheet = (ExpenseSheetData) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("PendingExpenseUIObject")));

                    expenseUIObject = (ExpenseData) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("ExpenseUIObject")));
                }
                // Left empty on purpose: the serialized empty queue replaces whatever actions were
                // queued before.
                java.util.PriorityQueue<Integer> pendingApprovals = new java.util.PriorityQueue<Integer>();
                if (expenseSheet != null) {
                    expenseSheet.pendingApprovalState = null;
                }
                if (expenseUIObject != null) {
                    // ExpenseData keeps its state in a public pendingState field, not in a setter
                    // as TimesheetData does.
                    expenseUIObject.pendingState = null;
                }
                ContentValues values = new ContentValues();

                byte[] pending_approval_blob = SerializationUtil.serialize(pendingApprovals);
                values.put("PendingQueueActions", pending_approval_blob);
                byte[] PendingExpenseUIObject_blob = SerializationUtil.serialize(expenseSheet);
                values.put("PendingExpenseUIObject", PendingExpenseUIObject_blob);
                byte[] ExpenseUIObject_blob = SerializationUtil.serialize(expenseUIObject);
                values.put("ExpenseUIObject", ExpenseUIObject_blob);
                // If no row matched, both blobs serialize null, but the update finds no row with
                // this URI and changes nothing.
                db.update("PendingApprovalsExpenseSheetsNew", values,
                        "expenseSheetUri = ? ", new String[]{expenseSheetUri});
            }
        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Time-off counterpart of resetTimesheetPending on Approval_Timeoff_Details. It clears the
     * pending state in both blobs and stores a serialized empty byte array as the queued actions.
     */
    public final void resetTimeoffPending(String TimeOffURi) throws StackServiceFailure
    {
        Cursor cursor = null;
        PendingApprovalsTimeOffDetails pendingApprovalsTimeOffDetails = null;
        TimeoffDetails timeoffDetails = null;

        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                cursor = db.query("Approval_Timeoff_Details", null, "TimeOffUri=?",
                        new String[]{TimeOffURi}, null, null, null);
                 pendingApprovalsTimeOffDetails = null;
                 timeoffDetails = null;
                if (cursor.moveToFirst()) {
                    pendingApprovalsTimeOffDetails = (PendingApprovalsTimeOffDetails) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("PendingTimeoffUIObject")));
                    // The column name TimeofftUIObject is used as written. Every read and write of
                    // the full time-off object in this class uses this same spelling.
                    timeoffDetails = (TimeoffDetails) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("TimeofftUIObject")));

                }
                if (pendingApprovalsTimeOffDetails != null) {
                    pendingApprovalsTimeOffDetails.pendingApprovalState = null;
                }
                if (timeoffDetails != null) {
                    timeoffDetails.setPendingState(null);
                }
                ContentValues values = new ContentValues();

                // Same empty-array form as the timesheet reset, not the empty queue the expense
                // reset uses.
                byte[] pending_approval_blob = SerializationUtil.serialize(new byte[0]);
                values.put("PendingQueueActions", pending_approval_blob);
                byte[] PendingExpenseUIObject_blob = SerializationUtil.serialize(timeoffDetails);
                values.put("TimeofftUIObject", PendingExpenseUIObject_blob);
                byte[] ExpenseUIObject_blob = SerializationUtil.serialize(pendingApprovalsTimeOffDetails);
                values.put("PendingTimeoffUIObject", ExpenseUIObject_blob);
                db.update("Approval_Timeoff_Details", values,
                        "TimeOffUri = ? ", new String[]{TimeOffURi});
            }

        } catch (SQLException exception) {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Lists time-off requests from Approval_Timeoff_Details that have no local pending state.
     * Returns null, not an empty list, when the table has no rows or the database is unavailable.
     */
    public final ArrayList getPendingTimeoffDetails() throws StackServiceFailure
    {
     Cursor cursor = null;
        ArrayList data = null;
        PendingApprovalsTimeOffDetails timeOffDetails =
                null;
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                cursor = db.query("Approval_Timeoff_Details", null,
                        null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    // The list is created only once a first row exists, which is why an empty
                    // table yields null.
                    data = new ArrayList();
                    do {

                        timeOffDetails = new PendingApprovalsTimeOffDetails();
                        byte[] Blob = cursor.getBlob(cursor.getColumnIndexOrThrow("PendingTimeoffUIObject"));
                        // Rows whose blob is null, or whose blob deserializes to null, are skipped
                        // rather than added as empty objects.
                        if (Blob != null) {
                            timeOffDetails = (PendingApprovalsTimeOffDetails) SerializationUtil.deserialize(Blob);
                            if (timeOffDetails != null) {
                                // Requests already approved or rejected locally through
                                // setTimeoffApproval are left out.
                                if (timeOffDetails.pendingApprovalState == null) {
                                    data.add(timeOffDetails);
                                }
                            }
                        }

                    } while (cursor.moveToNext());
                }
            }

        } catch (SQLException exception)
        {
            // Prints the stack trace before wrapping it, unlike most other readers here.
            exception.printStackTrace();
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Deletes the time-off row with this URI. A missing row is not an error.
     */
    public final void deleteTimeoff(String timeOffUri) throws StackServiceFailure
    {
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                // String.valueOf on a null String returns the text "null", so a null URI deletes
                // only a row whose URI is literally that text.
                db.delete("Approval_Timeoff_Details", "TimeOffUri=?",
                        new String[]{String.valueOf(timeOffUri)});
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
    }

    /**
     * Deletes the pending timesheet row with this URI. Returns true only when at least one row was
     * removed.
     */
    public final boolean deleteTimesheet(String timesheetUri) throws StackServiceFailure
    {
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                int handle = db.delete("ApprovalsTimesheetData", "TimeSheetUri=?",
                        new String[]{String.valueOf(timesheetUri)});
                // delete returns the number of rows removed, so both zero matches and an
                // unavailable database give false.
                return handle > 0;
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        return false;
    }

    /**
     * Collects the TimeSheetUri of every row in PreviousApprovalsTimeSheetsWithTimeEntries. That
     * table is separate from PreviousApprovalsTimesheetData, which savePreviousTimesheets fills.
     * Returns an empty list when nothing is found.
     */
    public final ArrayList getPreviousTimesheetUris() throws StackServiceFailure
    {
        ArrayList data = new ArrayList();
        Cursor cursor = null;
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                cursor = db.query("PreviousApprovalsTimeSheetsWithTimeEntries",
                        null, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {

                        int colIndex_TimesheetUri = cursor
                                .getColumnIndexOrThrow("TimeSheetUri");
                        if (colIndex_TimesheetUri != -1) {
                            String TimesheetUri = "";
                            TimesheetUri = cursor.getString(colIndex_TimesheetUri);
                            data.add((Object) TimesheetUri);
                        }

                    } while (cursor.moveToNext());
                }
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Turns each PreviousApprovalsTimesheetDetails into a row of its serialized blob plus its URI,
     * then writes all of them through insertPreviousTimesheets. A database failure is rethrown as
     * TimesheetException carrying the original message.
     */
    public final void savePreviousTimesheets(ArrayList timesheets) throws
            TimesheetException
    {
        try
        {
            ArrayList<ContentValues> approvalsTimesheetDetailsValues = new ArrayList<>();
            // The raw list is cast, so each element is checked only as the loop reaches it, and an
            // element of another type throws ClassCastException partway through.
            for (PreviousApprovalsTimesheetDetails previousApprovalsTimesheetDetails : (ArrayList<PreviousApprovalsTimesheetDetails>) timesheets) {

                ContentValues values = new ContentValues();
                byte[] blob = SerializationUtil.serialize(previousApprovalsTimesheetDetails);
                values.put("PreviousTimesheetUIObject", blob);
                // The URI goes into its own column so rows can be replaced or matched without
                // deserializing the blob.
                values.put("TimeSheetUri", previousApprovalsTimesheetDetails.timesheetUri);
                approvalsTimesheetDetailsValues.add(values);
            }
            this.insertPreviousTimesheets(approvalsTimesheetDetailsValues);

        }catch(StackServiceFailure stackServiceFailure)
        {
            // Keeps the failure's message and stack trace and passes null as the third argument.
            throw new TimesheetException(stackServiceFailure.message, stackServiceFailure.getStackTrace(), null);
        }

    }

    /**
     * Inserts every prepared ContentValues into PreviousApprovalsTimesheetData in one transaction,
     * so either all rows are written or none are.
     */
    public final void insertPreviousTimesheets(ArrayList timesheets)
            throws StackServiceFailure
    {
        SQLiteDatabase db = null;
        try
        {
            db =getDatabase();
            if(db != null) {
                db.beginTransaction();
                for (ContentValues contentValues : (ArrayList<ContentValues>) timesheets) {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE: a row that clashes
                    // with a unique key replaces the existing row instead of failing.
                    db.insertWithOnConflict("PreviousApprovalsTimesheetData", null, contentValues, 5);
                }
                // Marking success must come after the loop. If an insert throws first,
                // endTransaction rolls the whole batch back.
                db.setTransactionSuccessful();
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {
            if (db != null) {
                // Ends the transaction on every path once a database was obtained. Without the
                // success mark, it discards the inserts.
                db.endTransaction();
            }
        }
    }

    /**
     * Removes every row from PreviousApprovalsTimesheetData, typically before a fresh
     * savePreviousTimesheets batch.
     */
    public final void clearPreviousTimesheetData() throws StackServiceFailure
    {
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                db.delete("PreviousApprovalsTimesheetData", null, null);
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
    }

    /**
     * Upserts pending timesheet rows in one transaction. Each row that carries a non-empty
     * TimeSheetUri already present in the table is updated in place, and every other row is
     * inserted with replace-on-conflict.
     */
    public final void saveTimesheets(ArrayList timesheets) throws StackServiceFailure
    {
        SQLiteDatabase db = null;
        try
        {
            db =getDatabase();
            if(db != null) {
                db.beginTransaction();
                for (ContentValues contentValues : (ArrayList<ContentValues>)
                        timesheets) {
                    String uri = contentValues.getAsString("TimeSheetUri");
                    // timesheetExists opens its own query through getDatabase while this
                    // transaction is open. Rows without a URI, or with an empty one, always take
                    // the insert branch.
                    if (uri != null && !uri.isEmpty() && timesheetExists(uri))
                        db.update("ApprovalsTimesheetData", contentValues,
                                "TimeSheetUri = ? ", new String[]{uri});
                    else
                        db.insertWithOnConflict("ApprovalsTimesheetData", null, contentValues, 5);
                }
                // Reached only if every row succeeded. Otherwise the finally block rolls back
                // every update and insert from this call.
                db.setTransactionSuccessful();
                int count = timesheets.size();
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /**
     * Empties ApprovalsTimesheetData, which holds the pending timesheets that
     * getTimesheetsByDueDate and getTimesheet read.
     */
    public final void clearTimesheets() throws StackServiceFailure
    {
        try
        {
            Log.i("Debug", "clearing all pending timehseets approvals");
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                db.delete("ApprovalsTimesheetData", null, null);
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
    }

    /**
     * Empties PreviousApprovalsTimeSheetsWithTimeEntries, the table getPreviousTimesheetUris
     * reads. PreviousApprovalsTimesheetData is left alone.
     */
    public final void clearPreviousTimesheetsWithEntries() throws StackServiceFailure
    {
        try
        {
            Log.i("Debug", "clearing all pending timehseets approvals");
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                db.delete("PreviousApprovalsTimeSheetsWithTimeEntries", null, null);
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
    }

    /**
     * Inserts each prepared time-off row into Approval_Timeoff_Details in one transaction.
     * Conflicting rows are replaced, so an all-or-nothing batch can refresh existing requests.
     */
    public final void saveTimeoffDetails(ArrayList timeoffDetails)
            throws StackServiceFailure
    {
        SQLiteDatabase db = null;
        try
        {
            db =getDatabase();
            if(db != null) {
                db.beginTransaction();
                for (ContentValues contentValues : (ArrayList<ContentValues>) timeoffDetails) {
                    // CONFLICT_REPLACE (5) again: a row whose unique key already exists is deleted
                    // and re-inserted with the new values.
                    db.insertWithOnConflict("Approval_Timeoff_Details", null, contentValues, 5);
                }
                db.setTransactionSuccessful();
                int count = timeoffDetails.size();
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /**
     * Removes every pending time-off row. Previous time-off records are in
     * Approval_Previous_Timeoff_Details and are kept.
     */
    public final void clearTimeoffDetails() throws StackServiceFailure
    {
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                db.delete("Approval_Timeoff_Details", null, null);
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
    }

    /**
     * Transactional batch insert into Approval_Previous_Timeoff_Details, replacing conflicting
     * rows. A failure in any row rolls back the whole batch.
     */
    public final void savePreviousTimeoffDetails(ArrayList previousTimeoffDetails)
            throws StackServiceFailure
    {
        SQLiteDatabase db = null;
        try
        {
            db =getDatabase();
            if(db != null) {
                db.beginTransaction();
                for (ContentValues contentValues : (ArrayList<ContentValues>)
                        previousTimeoffDetails) {
                    db.insertWithOnConflict("Approval_Previous_Timeoff_Details", null, contentValues, 5);
                }
                db.setTransactionSuccessful();
                int count = previousTimeoffDetails.size();
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /**
     * Deserializes every PreviousTimeoffUIObject blob in Approval_Previous_Timeoff_Details. Null
     * blobs and null results are skipped, and the method returns null rather than an empty list
     * when the table has no rows.
     */
    public final ArrayList getPreviousTimeoffDetails()
            throws StackServiceFailure
    {
        Cursor cursor = null;
        ArrayList data = null;
        PreviousApprovalsTimeoffDetails timeOffDetails = null;

        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                cursor = db.query("Approval_Previous_Timeoff_Details", null,
                        null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    data = new ArrayList();
                    do {

                        int colIndex_Timesheet = cursor
                                .getColumnIndexOrThrow("PreviousTimeoffUIObject");
                        byte[] Blob = cursor.getBlob(colIndex_Timesheet);
                        if (Blob != null) {
                            timeOffDetails = (PreviousApprovalsTimeoffDetails) SerializationUtil.deserialize(Blob);
                            if (timeOffDetails != null) {
                                data.add(timeOffDetails);
                            }
                        }

                    } while (cursor.moveToNext());
                }
            }

        } catch (SQLException exception)
        {
            exception.printStackTrace();
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Deserializes the PreviousExpenseUIObject blob of every row in
     * PreviousApprovalsExpenseSheets. Returns an empty list when the table is empty or the
     * database is unavailable.
     */
    public final ArrayList getPreviousExpenseSheets()
            throws StackServiceFailure
    {
        ArrayList data = new ArrayList();
        Cursor cursor = null;
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                cursor = db.query("PreviousApprovalsExpenseSheets", null,
                        null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        // The freshly built object is always replaced by the deserialized one, so
                        // its defaults never reach the list.
                        PreviousApprovalsExpensesDetails previousApprovalsExpensesDetails =
                                new PreviousApprovalsExpensesDetails();
                        byte[] blob = cursor.getBlob(cursor
                                .getColumnIndexOrThrow("PreviousExpenseUIObject"));
                        previousApprovalsExpensesDetails =
                                (PreviousApprovalsExpensesDetails) SerializationUtil
                                        .deserialize(blob);
                        data.add((Object) previousApprovalsExpensesDetails);

                    } while (cursor.moveToNext());
                }
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Reads back what savePreviousTimesheets stored: every PreviousTimesheetUIObject blob in
     * PreviousApprovalsTimesheetData, in query order.
     */
    public final ArrayList getPreviousTimesheets()
            throws StackServiceFailure
    {
        ArrayList data = new ArrayList();
        Cursor cursor = null;
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                cursor = db.query("PreviousApprovalsTimesheetData", null,
                        null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        PreviousApprovalsTimesheetDetails previousApprovalsTimesheetDetails =
                                new PreviousApprovalsTimesheetDetails();
                        byte[] blob = cursor.getBlob(cursor
                                .getColumnIndexOrThrow("PreviousTimesheetUIObject"));
                        previousApprovalsTimesheetDetails =
                                (PreviousApprovalsTimesheetDetails) SerializationUtil
                                        .deserialize(blob);
                        data.add((Object) previousApprovalsTimesheetDetails);

                    } while (cursor.moveToNext());
                }
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Expense-sheet counterpart of setTimesheetApproval. It queues 6 for approval or 7 for
     * rejection, and writes the matching pending text and the approver comments into both expense
     * blobs of the row.
     */
    public final void setExpenseSheetApproval(String expenseSheetUri, String
            approver_comments, boolean b) throws StackServiceFailure
    {
        Cursor cursor = null;
        String approvalText = "";
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                cursor = db.query("PendingApprovalsExpenseSheetsNew", null, "expenseSheetUri=?",
                        new String[]{expenseSheetUri}, null, null, null, null);
                ExpenseSheetData expenseSheet = null;
                ExpenseData expenseUIObject = null;
                if (cursor.moveToFirst()) {

                    expenseSheet = (ExpenseSheetData) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("PendingExpenseUIObject")));

                    expenseUIObject = (ExpenseData) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("ExpenseUIObject")));
                }
                java.util.PriorityQueue<Integer> pendingApprovals = new java.util.PriorityQueue<Integer>();
                // For example, b = false stores a queue holding 7 and sets both states to
                // TimesheetStatusUtils.pendingRejectionText.
                if (b) {
                    pendingApprovals.add(Integer.valueOf(6));
                    approvalText =
                            TimesheetStatusUtils.pendingApprovalText;
                } else {
                    pendingApprovals.add(Integer.valueOf(7));
                    approvalText =
                            TimesheetStatusUtils.pendingRejectionText;
                }
                if (expenseSheet != null) {
                    expenseSheet.pendingApprovalState = approvalText;
                    expenseSheet.approverComments = approver_comments;
                }
                // Both ExpenseData fields are set directly. The sheet object then carries the same
                // state that getExpenseSheetsByDueDate checks.
                if (expenseUIObject != null) {
                    expenseUIObject.pendingState = approvalText;
                    expenseUIObject.approverComments = approver_comments;
                }
                ContentValues values = new ContentValues();

                byte[] pending_approval_blob = SerializationUtil.serialize(pendingApprovals);
                values.put("PendingQueueActions", pending_approval_blob);
                byte[] PendingExpenseUIObject_blob = SerializationUtil.serialize(expenseSheet);
                values.put("PendingExpenseUIObject", PendingExpenseUIObject_blob);
                byte[] ExpenseUIObject_blob = SerializationUtil.serialize(expenseUIObject);
                values.put("ExpenseUIObject", ExpenseUIObject_blob);
                // Replaces the queue and both blobs in one update. Any earlier queued actions for
                // this sheet are overwritten.
                db.update("PendingApprovalsExpenseSheetsNew", values,
                        "expenseSheetUri = ? ", new String[]{expenseSheetUri});
            }

        } catch (SQLException  exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Time-off counterpart of setTimesheetApproval on Approval_Timeoff_Details. A pending state
     * written here makes getPendingTimeoffDetails skip the request until resetTimeoffPending
     * clears it.
     */
    public final void setTimeoffApproval(String timeofUri, String approver_comments, boolean b) throws StackServiceFailure
    {
        Cursor cursor = null;
        String approvalText = "";
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                cursor = db.query("Approval_Timeoff_Details", null, "TimeOffUri=?",
                        new String[]{timeofUri}, null, null, null);
                PendingApprovalsTimeOffDetails timeoff = null;
                TimeoffDetails timeoffData = null;
                if (cursor.moveToFirst()) {

                    timeoff = (PendingApprovalsTimeOffDetails) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("PendingTimeoffUIObject")));

                    timeoffData = (TimeoffDetails) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("TimeofftUIObject")));
                }
                // Holds a single value, 6 when b is true and 7 otherwise, and is serialized whole
                // into PendingQueueActions.
                java.util.PriorityQueue<Integer> pendingApprovals = new java.util.PriorityQueue<Integer>();
                if (b) {
                    pendingApprovals.add(Integer.valueOf(6));
                    approvalText =
                            TimesheetStatusUtils.pendingApprovalText;
                } else {
                    pendingApprovals.add(Integer.valueOf(7));
                    approvalText =
                            TimesheetStatusUtils.pendingRejectionText;
                }
                if (timeoff != null) {
                    timeoff.pendingApprovalState = approvalText;
                    timeoff.approverComments = approver_comments;
                }
                if (timeoffData != null) {
                    timeoffData.setPendingState(approvalText);
                    timeoffData.setApproverComments(approver_comments);
                }
                ContentValues values = new ContentValues();

                byte[] pending_approval_blob = SerializationUtil.serialize(pendingApprovals);
                values.put("PendingQueueActions", pending_approval_blob);
                byte[] PendingExpenseUIObject_blob = SerializationUtil.serialize(timeoffData);
                values.put("TimeofftUIObject", PendingExpenseUIObject_blob);
                byte[] ExpenseUIObject_blob = SerializationUtil.serialize(timeoff);
                values.put("PendingTimeoffUIObject", ExpenseUIObject_blob);
                // The full object goes into TimeofftUIObject and the pending view into
                // PendingTimeoffUIObject, the reverse order of the expense method but to the right
                // columns.
                db.update("Approval_Timeoff_Details", values,
                        "TimeOffUri = ? ", new String[]{timeofUri});
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Synchronized on this instance, like getExpenseSheetsByDueDate, so the two cannot overlap on
     * the same provider. It deletes every row of PendingApprovalsExpenseSheetsNew.
     */
    public final synchronized void clearExpenseSheets() throws StackServiceFailure
    {
        try
        {
            Log.i("Debug", "Clearing expenseSheet");
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                db.delete("PendingApprovalsExpenseSheetsNew", null, null);
            }

        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
    }

    /**
     * Adds the waiting expense sheets with no local pending state to a due-date map, skipping any
     * whose URI is already in that date's list. It returns a HashMap with "mappedData" (the map)
     * and "disableMore". Both keys are present only when the table had at least one row, otherwise
     * the HashMap is empty.
     */
    public final synchronized HashMap getExpenseSheetsByDueDate(TreeMap approvalsExpensesByDueDate)
            throws StackServiceFailure
    {
        Cursor cursor = null;
        HashMap<String, Object> expense = new HashMap<String, Object>();
        try {
            /**
             * data map by due date
             */
            expense = new HashMap();
            // Counts only sheets actually added during this call. Sheets already in the caller's
            // map, or skipped as duplicates, do not count.
            int expenseSize = 0;
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                cursor = db.query("PendingApprovalsExpenseSheetsNew", null, null,
                        null, null, null, null);
                // A caller's map is filled in place and returned under "mappedData". With null, a
                // fresh map ordered by the expense comparator is used.
                if (approvalsExpensesByDueDate == null) {
                    approvalsExpensesByDueDate = new TreeMap<String, ArrayList>(new ExpenseSheetData.SortOnDueDateAscending());
                }

                if (cursor.moveToFirst()) {
                    do {
                        ExpenseSheetData approvalsExpenseSheetDetails =
                                new ExpenseSheetData();
                        byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("PendingExpenseUIObject"));
                        // A null blob leaves the new empty ExpenseSheetData in place. A blob that
                        // deserializes to null is logged and the row is skipped.
                        if (blob != null) {
                            approvalsExpenseSheetDetails = (ExpenseSheetData) SerializationUtil.deserialize(blob);
                        }

                        if (approvalsExpenseSheetDetails != null) {
                            approvalsExpenseSheetDetails.checked = false;
                        } else {
                            LogHandler.getInstance().writeLog("WARN", "ApprovalsProvider", "ApprovalExpenseSheetDetails is null");
                        }

                        if (approvalsExpenseSheetDetails != null && approvalsExpenseSheetDetails.pendingApprovalState == null) {
                            // Only sheets whose status URI is the waiting URN are grouped. Other
                            // statuses are dropped even when no pending state is set.
                            if (approvalsExpenseSheetDetails.expenseApprovalStatusUri.equals("urn:ixnerex:approval-status:waiting")) {
                                // The group key uses the same "day/month/year" form as the
                                // timesheet grouping.
                                ArrayList approvalsExpensesForDueDate = (ArrayList) approvalsExpensesByDueDate.get(approvalsExpenseSheetDetails.approvalDueDate.day
                                        + "/" + approvalsExpenseSheetDetails.approvalDueDate.month
                                        + "/" + approvalsExpenseSheetDetails.approvalDueDate.year);
                                if (approvalsExpensesForDueDate == null) {

                                    ArrayList arrayList = new ArrayList();
                                    arrayList.add(approvalsExpenseSheetDetails);
                                    expenseSize++;

                                    approvalsExpensesByDueDate.put(approvalsExpenseSheetDetails.approvalDueDate.day
                                            + "/" + approvalsExpenseSheetDetails.approvalDueDate.month
                                            + "/" + approvalsExpenseSheetDetails.approvalDueDate.year, arrayList);
                                } else {
                                    // Despite its name, this flag is true while no entry with the
                                    // same expenseSheetUri has been found. It lets repeated calls
                                    // with the same map avoid adding a sheet twice.
                                    boolean size = true;
                                    for (int i = 0; i < approvalsExpensesForDueDate.size(); i++) {
                                        if (((ExpenseSheetData) approvalsExpensesForDueDate.get(i)).expenseSheetUri.equals(approvalsExpenseSheetDetails.expenseSheetUri)) {
                                            size = false;
                                        }
                                    }
                                    if (size) {
                                        approvalsExpensesForDueDate.add(approvalsExpenseSheetDetails);
                                        expenseSize++;
                                    }
                                }
                            }
                        }
                    } while (cursor.moveToNext());


                    // A page is treated as the last when fewer than 10 sheets were added. For
                    // example, 4 added gives disableMore true, and 12 added gives false.
                    if (expenseSize < 10)
                        expense.put("disableMore", true);
                    else
                        expense.put("disableMore", false);

                    expense.put("mappedData", approvalsExpensesByDueDate);
                }
            }

        } catch (SQLException exception) {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return expense;
    }


    /**
     * Returns true when at least one row in ApprovalsTimesheetData has this URI. saveTimesheets
     * uses it to choose between update and insert.
     */
    public final boolean timesheetExists(String timesheetUri)
            throws StackServiceFailure
    {
        Cursor cursor = null;
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                cursor = db.query("ApprovalsTimesheetData", new String[]{
                                "TimeSheetUri"}, "TimeSheetUri=?",
                        new String[]{timesheetUri}, null, null, null);
                // getCount is used instead of moveToFirst, so any number of matches gives true,
                // and zero falls through to false.
                if (cursor.getCount() > 0) {
                    return true;
                }
            }
        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {

            if(cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Returns the stored file path for a receipt photo URI, or an empty string when no row matches
     * or the database is unavailable.
     */
    public final String getExpensePhotoPath(String expensePhotoUri)
            throws StackServiceFailure
    {
        SQLiteDatabase db = null;
        Cursor cur1 = null;
        String filePath = "";
        try
        {
            db =getDatabase();
            if(db != null) {
                // The read runs inside a transaction that is marked successful and ended in
                // finally. It changes nothing.
                db.beginTransaction();

                cur1 = db.query("ExpenseRecieptPhotoData", null, "ExpenseRecieptPhotoUri=?",
                        new String[]{expensePhotoUri}, null, null, null, null);
                if (cur1.moveToFirst()) {
                    // Each matching row overwrites filePath, so with duplicates the last row in
                    // cursor order wins.
                    do {
                        filePath = cur1.getString(cur1.getColumnIndexOrThrow("ExpenseRecieptPhotoPath"));

                    } while (cur1.moveToNext());
                }

                db.setTransactionSuccessful();
            }
        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {
            if(cur1 != null && !cur1.isClosed()) {
                cur1.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }

        return filePath;
    }

    /**
     * Collects every stored receipt photo path, then deletes those files from the app's internal
     * files directory. The ExpenseRecieptPhotoData rows themselves are not removed.
     */
    public final void deleteExpensePhotoFiles()
            throws StackServiceFailure
    {
        SQLiteDatabase db = null;
        Cursor cur1 = null;
        ArrayList photoFileIds = new ArrayList();

        try
        {
            db =getDatabase();
            if(db != null) {
                db.beginTransaction();

                cur1 = db.query("ExpenseRecieptPhotoData", null, null, null, null, null, null);
                if (cur1.moveToFirst()) {
                    do {
                        photoFileIds.add(cur1.getString(cur1.getColumnIndexOrThrow("ExpenseRecieptPhotoPath")));

                    } while (cur1.moveToNext());
                }

                db.setTransactionSuccessful();
            }
        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
        finally {
            // The cursor and the transaction are closed before any file is touched, so the file
            // deletions run with no database resources held.
            if(cur1 != null && !cur1.isClosed()) {
                cur1.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }
        if (photoFileIds.size() != 0)
        {
            for (int i = 0; i < photoFileIds.size(); i++)
            {
                // Null paths are skipped. Each remaining path is taken as relative to
                // getFilesDir().
                if (photoFileIds.get(i) != null)
                {
                    File imageFile = new File(IxraNixApp.getContext().getFilesDir(),
                            (String)photoFileIds.get(i));
                    // The boolean result of delete is ignored, so a missing or undeletable file
                    // leaves no trace.
                    imageFile.delete();
                }
            }
        }
    }

    /**
     * Deletes the pending expense sheet row with this URI. A null URI becomes the text "null"
     * through String.valueOf.
     */
    public final void deleteExpenseSheet(String expenseSheetUri) throws StackServiceFailure
    {
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                db.delete("PendingApprovalsExpenseSheetsNew", "expenseSheetUri=?",
                        new String[]{String.valueOf(expenseSheetUri)});
            }
        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
    }

    /**
     * Removes only the photo's database row. The image file stays until deleteExpensePhotoFiles
     * runs, which finds paths only through these rows.
     */
    public final void deleteExpensePhoto(String photoUri) throws StackServiceFailure
    {
        try
        {
            SQLiteDatabase db =getDatabase();
            if(db != null) {
                db.delete("ExpenseRecieptPhotoData", "ExpenseRecieptPhotoUri=?",
                        new String[]{String.valueOf(photoUri)});
            }
        } catch (SQLException exception)
        {
            throw new StackServiceFailure("Database Error", exception.getStackTrace());
        }
    }


    /**
     * Asks the connection for the database on every call, logs a StackServiceException, and
     * returns null in that case so callers can skip their work.
     */
    public final SQLiteDatabase getDatabase(){
        SQLiteDatabase db = null;
        try{
            // execute is called with null, and its result is cast to SQLiteDatabase. A result of
            // another type throws ClassCastException, which this catch does not handle.
            db = (SQLiteDatabase)connection.execute(null);
        } catch (StackServiceException e) {
            LogHandler.getInstance().writeLog("Error", "Error while connectin to Database",
                    "Error while connectin to Database");
        }

        return db;
    }

}
