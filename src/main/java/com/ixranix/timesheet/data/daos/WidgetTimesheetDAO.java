/*
 * Writes a widget timesheet's state to local storage and closes out its sync. saveTimesheetData
 * serializes the whole TimesheetData into one column and copies its totals, status, dates and
 * pending state into separate columns through WidgetTimesheetProvider. finishSync clears the row's
 * in-progress flag inside a database transaction, then posts a Sync_completed event on the shared
 * EventBus so listeners learn the sync finished. Both methods report failures as checked
 * exceptions instead of returning a status.
 */
package com.ixranix.timesheet.data.daos;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.events.TimesheetSyncEvent;

import de.greenrobot.event.EventBus;

import java.text.ParseException;

import javax.inject.Inject;
import javax.inject.Named;

import com.ixranix.exceptions.TimesheetException;

public class WidgetTimesheetDAO {

    @Named("WebServiceConnection")
    public Connection webServiceConnection;


    public final WidgetTimesheetProvider widgetTimesheetProvider;
    public final EventBus eventBus;

    /**
     * Only the connection, the widget provider and the event bus are assigned to fields.
     */
    @Inject
    public WidgetTimesheetDAO(
            @Named("WebServiceConnection") Connection webServiceConnection,
            WeeklySummaryDAO weeklySummaryDAO,
            WidgetTimesheetProvider widgetTimesheetProvider,
            EventBus eventBus) {
        this.webServiceConnection = webServiceConnection;
        this.widgetTimesheetProvider = widgetTimesheetProvider;
        this.eventBus = eventBus;
    }

    public final void saveTimesheetData(TimesheetData timesheetData, String timesheetUri)
            throws TimesheetException {
        try {
            // The timestamp and the cleared change flag are set before serialization, so the
            // stored blob already carries them.
            timesheetData.lastUpdatedTimeInMillis = System.currentTimeMillis();
            timesheetData.isTimesheetEntryChanged = false;

            ContentValues timesheet = new ContentValues();
            timesheet.put("TimesheetUIObject",
                    SerializationUtil.serialize(timesheetData));
            // Modified is set to 1 on every save, flagging the row as locally changed regardless
            // of what changed.
            timesheet.put("Modified", 1);
            String hours = timesheetData.getTotalDurationText();
            timesheet.put("TotalTime", hours);
            timesheet.put("StatusUri",
                    timesheetData.getTimesheetApprovalStatusUri());
            // Start and end dates are stored as epoch milliseconds through Date.getTime().
            timesheet.put("StartDate", timesheetData.getStartDate().getTime());
            timesheet.put("EndDate", timesheetData.getEndDate().getTime());
            timesheet.put("Timeoff_hours", timesheetData.getTimeoffDurationText());
            timesheet.put("Overtime_hours", timesheetData.getOvertimeDurationText());
            timesheet.put("Reg_hours", timesheetData.getRegularDurationText());
            timesheet.put("PendingState",timesheetData.getPendingState());
            widgetTimesheetProvider.updateTimesheet(timesheet, timesheetUri);
        } catch (StackServiceFailure stackServiceFailure) {
            throw new TimesheetException(stackServiceFailure.errorMessage,
                    stackServiceFailure.getStackTrace(), null);
        } catch (ParseException e) {
            throw new TimesheetException("Data Access Error", e.getStackTrace(), null);
        }
    }

    /**
     * Sets SyncInProgress to 0 on every TimesheetData row whose TimeSheetUri matches, then
     * announces completion.
     */
    public final void finishSync(String timesheetUri)
            throws StackServiceFailure {
        ContentValues otherContentValues = new ContentValues();
        otherContentValues.put("SyncInProgress", 0);
        Log.i("Sync", "Syncing " + timesheetUri + " false");
        SQLiteDatabase database = null;
        try {
            database = this.widgetTimesheetProvider.openDatabase();
            // If no database is returned, the update is skipped without error and the completion
            // event is still posted.
            if (database != null) {
                database.beginTransaction();
                database.update("TimesheetData", otherContentValues, "TimeSheetUri = ? ", new String[]{timesheetUri});
                // Marking the transaction successful is what makes endTransaction in the finally
                // block commit. Without it the update would be rolled back.
                database.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            // A SQLException leaves this method before the event is posted, so listeners hear
            // nothing about a failed finish.
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            // Close any open transaction; failures here are only logged
            try {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
            } catch (Exception e) {
                LogHandler.getInstance().log("WARN", "WidgetTimesheetProvider", e.toString());
            }
        }

        // The event is posted only after the transaction has been ended, so listeners that read
        // the row see the cleared flag.
        TimesheetSyncEvent event = new TimesheetSyncEvent("Sync_completed",
                timesheetUri);
        eventBus.post(event);

    }
}
