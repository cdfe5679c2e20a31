/*
 * Keeps the error provider and the named database connection, and exposes the SQLite database
 * obtained from that connection. getDatabase returns null when connecting fails, after writing an
 * error log line, so callers must check for null before use.
 */
package com.ixranix.cache;

import android.database.sqlite.SQLiteDatabase;

import app.events.StackServiceException;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.timesheet.data.daos.WeeklySummaryDAO;
import com.ixranix.timesheet.data.daos.WidgetTimesheetDAO;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;

import javax.inject.Inject;
import javax.inject.Named;

public class PendingTimesheetsActions {

    public final IErrorProvider errorProvider;
    public final Connection databaseConnection;

    @Inject
    public PendingTimesheetsActions(WeeklySummaryDAO mWeeklySummaryDAO, WidgetTimesheetDAO mWidgetTimesheetDAO, WidgetTimesheetProvider widgetTimesheetProvider, IErrorProvider errorProvider, ErrorInformationUtil errorInformationUtil, @Named("DatabaseConnection") Connection databaseConnection, TimesheetsProvider timesheetsProvider) {
        this.errorProvider = errorProvider;
        this.databaseConnection = databaseConnection;
    }

    /**
     * The connection's execute is called with a null argument and its result is cast to
     * SQLiteDatabase; a StackServiceException becomes a null return.
     */
    public final SQLiteDatabase getDatabase()  {
        try {
            return (SQLiteDatabase) this.databaseConnection.execute(null);
        } catch (StackServiceException e) {
            LogHandler.getInstance().writeLog("ERROR", "PendingTimesheetsActions", "Error while connecting to Database");
            return null;
        }
    }
}
