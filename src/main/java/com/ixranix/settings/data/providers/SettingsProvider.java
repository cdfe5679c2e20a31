/*
 * Wipes the app's locally stored user data: receipt photo files on disk, all rows of a fixed set
 * of SQLite tables, the last punch state and several preference values. saveSettings runs the full
 * reset: it opens the database through the injected Connection, deletes receipt photo files via
 * loadSettings and getReceiptPhotoPaths, and empties the tables with deleteAllTables inside one
 * transaction. It then resets the last punch observable and calls clearPreferences, while
 * clearDatabase runs only the table wipe. The connection arrives through the constructor; context
 * and the last punch observable are set by field injection after construction.
 */
package com.ixranix.settings.data.providers;

import app.network.SessionManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.IxraNixApp;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * loadSettings, saveSettings and clearDatabase are synchronized on the instance, so two resets on
 * the same provider cannot interleave; clearPreferences, openDatabase and getReceiptPhotoPaths
 * take no lock of their own.
 */
public class SettingsProvider implements ISettingsProvider {

    /**
     * May be null, in which case openDatabase returns null and every database step is skipped
     * without an error.
     */
    public final Connection connection;

    /**
     * Used only for the two named preference files in clearPreferences; the default preferences
     * there are reached through SessionManager.context instead.
     */
    @Inject
    @ApplicationContext
    public Context context;

    @Inject
    public SettingsProvider(@Named("DatabaseConnection") Connection connection) {
        this.connection = connection;
    }

    /**
     * Null until field injection runs, because the constructor does not set it.
     */
    @Inject
    public LastPunchDataStoreObservable mLastPunchDataStoreObservable;

    // Deletes the stored expense receipt photo files.
    @Override
    public final synchronized void loadSettings() throws StackServiceFailure {
        ArrayList<String> receiptPhotoPaths = getReceiptPhotoPaths();
        if (receiptPhotoPaths.size() != 0) {
            for (int i = 0; i < receiptPhotoPaths.size(); i++) {
              if(receiptPhotoPaths.get(i) != null) {
                // Each stored path is resolved relative to the app's internal files directory; the
                // boolean from delete is ignored, so a file that is already gone causes no
                // failure.
                File file = new File(IxraNixApp.getContext().getFilesDir(), receiptPhotoPaths.get(i));
                file.delete();
              }
            }
        }
    }

    @Override
    public final synchronized void saveSettings() throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            if (db != null) {
                db.beginTransaction();

                // Must run before deleteAllTables, because the photo paths are read from
                // ExpenseRecieptPhotoData, which the wipe empties. If this throws, the transaction
                // ends without being marked successful, so no rows are deleted, but files already
                // removed stay removed.
                loadSettings();

                deleteAllTables(db);
                db.setTransactionSuccessful();
            }
        } catch (SQLException sqlError) {
            // Only the stack trace of the SQL error is carried over; its message is replaced by
            // the fixed text.
            throw new StackServiceFailure("Database Error", sqlError.getStackTrace());
        } finally {
            // Calling endTransaction without setTransactionSuccessful rolls back, so on any
            // exception the table deletes are undone.
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        }
        // Runs even when no database could be opened, so the punch and preference reset happens
        // without the table wipe. The null check covers an instance built without field injection.
        if (mLastPunchDataStoreObservable != null) {
            // Observers registered up to this point are detached before the reset value is stored.
            mLastPunchDataStoreObservable.deleteObservers();
            // Reset the last punch to a clock-out state
            PunchDetails defaultPunchDetails = new PunchDetails();
            // Only actionUri is set; every other PunchDetails field keeps the value its
            // no-argument constructor gives it.
            defaultPunchDetails.actionUri = "urn:ixnerex:time-punch-action:out";
            mLastPunchDataStoreObservable.setLastPunchDataStore(defaultPunchDetails);
        }
        clearPreferences();
    }

    public final void clearPreferences() {
        // commit writes synchronously, so both named files are empty on disk before the method
        // returns.
        SharedPreferences prefs = context.getSharedPreferences("PunchWorkBreakHoursPreferenceKey", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();

        prefs = context.getSharedPreferences("CollapsibleOptionsPreferenceKey", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();

        // The default preferences are given new values, not removed, so these keys still exist
        // after the reset; apply writes them asynchronously.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(SessionManager.context).edit();
        editor.putString("TimeEntryGroupingPreference", "Date").apply();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SessionManager.context);
        SharedPreferences.Editor editor1 = sharedPreferences.edit();
        editor1.putString("ViewTaskPreference", "");
        editor1.apply();
    }

    /**
     * Same transaction handling as saveSettings, but leaves receipt files, the last punch state
     * and preferences untouched.
     */
    public final synchronized void clearDatabase() throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            if (db != null) {
                db.beginTransaction();

                deleteAllTables(db);

                db.setTransactionSuccessful();
            }
        } catch (SQLException sqlError) {
            throw new StackServiceFailure("Database Error", sqlError.getStackTrace());
        } finally {
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

       /**
        * Returns null when there is no connection or when execute throws StackServiceException,
        * which is logged and not rethrown; callers must check for null.
        */
       public final SQLiteDatabase openDatabase() {
        SQLiteDatabase db = null;
        try {
            if (connection != null) {
                db = (SQLiteDatabase) connection.execute(null);
            }
        } catch (StackServiceException stackServiceException) {
            LogHandler.getInstance().writeLog("Error", "Error while connecting to Database",
                    "Error while connecting to Database");
        }
        return db;
    }

    /**
     * Returns an empty list when no database is available or the table has no rows. A null column
     * value is added as null, and loadSettings skips it.
     */
    public final ArrayList<String> getReceiptPhotoPaths() throws StackServiceFailure {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList<String> receiptPhotoPathList = new ArrayList<String>();
        try {
            db = openDatabase();
            if (db != null) {
                // The read is wrapped in a transaction that is marked successful only after the
                // whole cursor is read; a SQLException is rethrown as StackServiceFailure.
                db.beginTransaction();
                cursor = db.query("ExpenseRecieptPhotoData", null, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        // getColumnIndexOrThrow raises IllegalArgumentException if the column is
                        // absent.
                        String receiptPhotoPath = cursor.getString(cursor.getColumnIndexOrThrow("ExpenseRecieptPhotoPath"));
                        receiptPhotoPathList.add(receiptPhotoPath);
                    } while (cursor.moveToNext());
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException sqlError) {
            throw new StackServiceFailure("Database Error", sqlError.getStackTrace());
        } finally {
            // The cursor is closed before the transaction ends, whether or not the read succeeded.
            if (cursor != null && !cursor.isClosed())
                cursor.close();
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        }

        return receiptPhotoPathList;
    }

      /**
       * Each delete has a null where clause, so it removes every row but keeps the table and its
       * schema. The method does not start its own transaction; all-or-nothing behaviour comes from
       * the caller's transaction, and a SQLException stops the remaining deletes.
       */
      public static void deleteAllTables(SQLiteDatabase db){

        db.delete("TimesheetData",null, null);
        db.delete("PageInfo",null, null);
        db.delete("userInfo",null, null);
        db.delete("Timeoff_Details",null, null);
        db.delete("ExpenseSheets",null, null);
        db.delete("Timeoff",null, null);
        db.delete("TimeoffTypeBalanceSummary",null, null);
        db.delete("TimeoffTypes",null, null);
        db.delete("HolidayCalendar",null, null);
        db.delete("Disclaimer",null, null);
        db.delete("UserDefinedFields",null, null);
        db.delete("ExpenseEntries",null, null);
        db.delete("ExpenseCustomFields",null, null);

        db.delete("PendingApprovalTimesheets",null, null);
        db.delete("PendingApprovalsExpenseSheets",null, null);
        db.delete("PendingApprovalsExpenseEntries",null, null);
        db.delete("PendingApprovalsExpenseCustomFields",null, null);

        db.delete("TimeoffDetails",null, null);
        db.delete("Approval_Timeoff_Details",null, null);
        db.delete("Approval_Previous_Timeoff_Details",null, null);
        db.delete("CompanyHolidays",null, null);

        db.delete("NewExpenseSheetCurrency",null, null);

        db.delete("BreakData",null, null);

        db.delete("ApprovalsTimesheetData",null, null);
        db.delete("PreviousApprovalsTimeSheetsWithTimeEntries",null, null);
        db.delete("PreviousApprovalsTimesheetData",null, null);
        db.delete("DropDownUdfData",null, null);

        db.delete("Shift_Details",null, null);

        db.delete("PunchHistory",null, null);
        db.delete("TeamTime",null, null);
        db.delete("ClockInOutPunchRequest",null, null);

        db.delete("HomeSummary2",null, null);

        db.delete("ExpenseCodeData",null, null);
        db.delete("ExpenseUdfDropDownData",null, null);
        db.delete("ExpenseClientProjectData",null, null);
        db.delete("ProjectClientData",null, null);
        db.delete("ActivityData",null, null);

        db.delete("PendingApprovalsExpenseSheetsNew",null, null);
        db.delete("PreviousApprovalsExpenseSheets",null, null);
        // Emptied only after saveSettings has already read the receipt paths from it.
        db.delete("ExpenseRecieptPhotoData",null, null);

        db.delete("PunchHistoryRequest",null, null);
        db.delete("PunchHistoryDelete",null, null);

        db.delete("TeamBraroTecRequest",null, null);
        db.delete("TeamBraroTecDelete",null, null);

        db.delete("WidgetBrarotec",null,null);
        db.delete("WidgetBraroTecDelete",null,null);

        db.delete("ActivityDataForUser",null,null);
        db.delete("DropDownOefOptionsPageNumberTracker",null,null);
        db.delete("TeamTimeUserOefTable",null,null);
        db.delete("ErrorData",null,null);

        db.delete("ProjectBasedExpenseType",null,null);
        db.delete("BrarotecPunchCard",null,null);

        db.delete("client_details",null, null);
        db.delete("project_details",null, null);
        db.delete("task_details",null, null);
        db.delete("client_project_task_page_index_table",null, null);
        db.delete("activity_details",null, null);
        db.delete("paging_object_table",null, null);
        db.delete("time_punch",null, null);
        db.delete("user_and_object_extension_mapping",null, null);
        db.delete("time_punch_oef_value",null, null);
        db.delete("oef_details",null, null);
        db.delete("object_extension_tag_details",null, null);
        db.delete("expense_client_details",null, null);
        db.delete("expense_client_project_task_page_index_table",null, null);
        db.delete("expense_project_details",null, null);
        db.delete("expense_task_details",null, null);
    }

}
