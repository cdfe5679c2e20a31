/*
 * Caches timesheet data in a local SQLite database and rebuilds a TimesheetData object graph from
 * it. Every method that touches the database, other than getDatabase, first fetches the database
 * through getDatabase, does nothing when that returns null, and rethrows SQLException as
 * StackServiceFailure; most of them also wrap their work in a transaction that is ended in a
 * finally block. Boolean flags choose between the regular tables and their PendingApproval,
 * Approvals or PreviousApprovals counterparts. loadTimesheetData runs the static load helpers in a
 * fixed order: weekdays first, then summaries, per-day time entries and time off, permissions,
 * history, custom fields matched onto rows, and breaks appended to each day last.
 */
package com.ixranix.timesheet.data.providers;

import app.network.SessionManager;
import app.events.StackServiceException;
import app.events.StackServiceFailure;
import app.timesheet.mapper.Load3TimesheetMapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.timesheet.data.tos.ApprovalHistory;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.Load3Mapper;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetActivityData;
import com.ixranix.timesheet.data.tos.TimesheetByBillingRateData;
import com.ixranix.timesheet.data.tos.TimesheetByPayrollData;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Holds no state beyond the injected connection. The load helpers are static: they read only the
 * cursor they are given and change only the TimesheetData passed in, so they depend on call order
 * rather than on instance fields.
 */
public class WeeklySummaryProvider {

  /**
   * Source of the SQLiteDatabase, injected under the "DatabaseConnection" name. getDatabase asks
   * it for the database on every call instead of keeping a database reference.
   */
  public final Connection connection;

  @Inject
  public WeeklySummaryProvider(@Named("DatabaseConnection") Connection connection) {
    this.connection = connection;
  }

  /**
   * Gets the database by executing the connection with a null argument and casting the result. A
   * StackServiceException is logged and swallowed, so the method returns null and callers must
   * check for it. Each caller here treats null as "do nothing": writes are skipped without error,
   * existsTimesheet returns false, the read methods return null, and loadTimesheetData leaves its
   * argument unchanged.
   */
  public final SQLiteDatabase getDatabase() {
    SQLiteDatabase database = null;

    try {
      database = (SQLiteDatabase) this.connection
          .execute(null);
    } catch (StackServiceException e) {
      LogHandler.getInstance().writeLog("Error",
          "Error while connecting to Database", "Error while connecting to Database");
    }
    return database;
  }

  /**
   * Removes the row keyed by timesheetUri from the "TimeSheetUri" table, or from
   * PendingApprovalTimesheets when isPending is true. It is one delete statement with no
   * transaction, and a URI that matches nothing deletes zero rows without error. The summary,
   * entry and custom-field rows for the URI are left in place; deleteTimesheetData removes the
   * regular ones.
   */
  public final void deleteTimesheet(String timesheetUri, boolean isPending) throws StackServiceFailure {
    try {
      SQLiteDatabase database = getDatabase();
      if (database != null) {
        String[] whereArgs = new String[] {
            timesheetUri
        };
        if (!isPending) {
          database.delete("TimeSheetUri", "TimeSheetUri=?",
              whereArgs);
        } else {
          database.delete("PendingApprovalTimesheets",
              "TimeSheetUri=?", whereArgs);
        }
      }
    } catch (SQLException e) {
      throw new StackServiceFailure(
          "Database Error",
          e.getStackTrace());
    }
  }

  /**
   * Fills timesheetData in place from the cached tables, keyed by the URI it already carries, so
   * that URI must be set before the call. isPending switches every query to its PendingApproval
   * table. Order matters: loadWeekdays creates the weekday list that later helpers read,
   * loadTimeEntries gives each day its project list and an empty time-off list that loadTimeOff
   * then replaces, and the custom-field loaders attach fields to those rows. Breaks are loaded
   * last, so break rows receive no custom fields.
   */
  public final void loadTimesheetData(boolean isPending, TimesheetData timesheetData) throws StackServiceFailure {
    timesheetData.getTimesheetURI();
    String[] whereArgs = new String[] {
        timesheetData.getTimesheetURI()
    };
    SQLiteDatabase database = null;
    Cursor cursor = null;

    try {
      database = getDatabase();
      if (database != null) {
        // The reads share one transaction. Android opens it in exclusive mode, so other
        // connections cannot write between the many queries below, and every helper sees data from
        // the same moment.
        database.beginTransaction();

        if (isPending == false) {
          cursor = database.query("TimesheetData", null,
              "TimeSheetUri=?", whereArgs, null, null, null);
        } else {
          cursor = database.query("PendingApprovalTimesheetDaySummary", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        }

        // Each load helper reads the current row in a do-while loop before it advances, so it may
        // only be called after moveToFirst reports a row. An empty result skips the helper, and
        // that part of timesheetData keeps whatever it held before.
        if(cursor.moveToFirst()) {
          loadWeekdays(cursor, timesheetData);
        }

        if (isPending == false) {
          cursor = database.query("TimesheetProjectSummary", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        } else {
          cursor = database.query("PendingApprovalTimesheetProjectSummary", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        }

        if(cursor.moveToFirst()) {
          loadProjects(cursor, timesheetData);
        }

        if (isPending == false) {
          cursor = database.query("TimesheetPayrollSummary", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        } else {
          cursor = database.query("PendingApprovalTimesheetPayrollSummary", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        }

        if (cursor.moveToFirst()) {
          loadPayrollSummaries(cursor, timesheetData);
        }

        if (isPending == false) {
          cursor = database.query("TimesheetBillingRateSummary", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        } else {
          cursor = database.query("PendingApprovalTimesheetBillingSummary", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        }

        if (cursor.moveToFirst()) {
          loadBillingRates(cursor, timesheetData);
        }

        if (isPending == false) {
          cursor = database.query("TimesheetActivitySummary", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        } else {
          cursor = database.query("PendingApprovalTimesheetActivitySummary", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        }

        if (cursor.moveToFirst()) {
          loadActivities(cursor, timesheetData);
        }

        // Rows in the time-entry table whose entryType is null or blank are ordinary time entries.
        // The next query takes the complementary rows with a non-blank entryType as time off, so
        // the two predicates split the URI's rows with no row in both.
        StringBuilder projects = new StringBuilder("timesheetUri=? AND (entryType IS NULL OR TRIM(entryType)=='')");

        if (isPending == false) {
          cursor = database.query("TimeEntries", null,
              projects.toString(), whereArgs, null, null, null);
        } else {
          cursor = database.query("PendingApprovalTimeEntries", null,
              projects.toString(), whereArgs, null, null, null);
        }

        if (cursor.moveToFirst()) {
          loadTimeEntries(cursor, timesheetData);
        }

        // Because this predicate excludes a null entryType, loadTimeOff can call equals on that
        // column without a null check.
        StringBuilder timeoff = new StringBuilder("timesheetUri=? AND (entryType IS NOT NULL AND TRIM(entryType)<>'')");

        if (isPending== false) {
          cursor = database.query("TimeEntries", null,
              timeoff.toString(), whereArgs, null, null, null);
        } else {
          cursor = database.query("PendingApprovalTimeEntries", null,
              timeoff.toString(), whereArgs, null, null, null);
        }

        if (cursor.moveToFirst()) {
          loadTimeOff(cursor, timesheetData);
        }

        if (isPending == false) {
          cursor = database.query("TimeSheetPermittedApprovalActions", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        } else {
          cursor = database.query("PendingApprovalTimeSheetPermittedApprovalActions", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        }
        if (cursor.moveToFirst()) {
          loadPermissions(cursor, timesheetData);
        }

        if (isPending == false) {
          cursor = database.query("TimesheetApprovalsHistory", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        } else {
          cursor = database.query("PendingApprovalTimesheetApproverHistory", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        }
        if (cursor.moveToFirst()) {
          loadApprovalHistory(cursor, timesheetData);
        }

        // Entry-level and row-level custom fields are attached to the project rows that
        // loadTimeEntries created above, so both of these queries must follow the time-entry load.
        if (isPending == false) {
          cursor = database.query("TimeEntryCustomFields", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        } else {
          cursor = database.query("PendingApprovalTimeEntryCustomFields", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        }
        if (cursor.moveToFirst()) {
          loadCustomFields(cursor, timesheetData);
        }

        if (isPending == false) {
          cursor = database.query("TimesheetRowCustomFields", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        } else {
          cursor = database.query("PendingApprovalTimesheetRowCustomFields", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        }
        if (cursor.moveToFirst()) {
          loadRowCustomFields(cursor, timesheetData);
        }

        // Time-off custom fields are matched against the TimeOff objects built by loadTimeOff, so
        // this query must come after the time-off load.
        if (isPending== false) {
          cursor = database.query("TimeOffEntryCustomFields", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        } else {
          cursor = database.query("PendingApprovalTimeOffEntryCustomFields", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        }

        if (cursor.moveToFirst()) {
          loadTimeOffCustomFields(cursor, timesheetData);
        }

        // Break rows are appended to each day's project list. Loading them earlier would let the
        // custom-field passes above visit break rows as well.
        if (isPending == false) {
          cursor = database.query("TimesheetBreakData", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        } else {
          cursor = database.query("PendingApprovalTimesheetBreakData", null,
              "timesheetUri=?", whereArgs, null,
              null, null);
        }

        if (cursor.moveToFirst()) {
          loadBreaks(cursor, timesheetData);
        }

        // Reached only when nothing threw. A NumberFormatException or other runtime error from a
        // helper skips this mark and propagates unwrapped, because only SQLException is caught.
        // The finally block still ends the transaction.
        database.setTransactionSuccessful();
      }
    } catch (SQLException e) {
      throw new StackServiceFailure(
          "Database Error",
          e.getStackTrace());
    } finally {
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }

      // Ending a transaction without the success mark rolls it back. For these reads nothing was
      // written, so a rollback only releases the lock.
      if (database != null) {
        database.endTransaction();
      }
    }
  }

  /**
   * Builds one WeekdayData per cursor row, in cursor order, and replaces the weekday list on
   * timesheetData with it. The timesheet-wide fields (URI, format, access flags, notice policy)
   * are copied from every row, so the last row's values remain. Boolean.valueOf returns true only
   * for the text "true" in any case; "1", null or other text gives false. Numeric columns are
   * parsed from text, so a null or non-numeric value throws and aborts the whole load.
   */
  public static void loadWeekdays(Cursor cursor, TimesheetData timesheetData) {

    TimeEntries weekdayHours;
    WeekdayData weekdayData;
    ArrayList<WeekdayData> weekdayDataArray = new ArrayList<WeekdayData>();
    Calendar calendar;

    do {
      weekdayData = new WeekdayData();
      weekdayHours = new TimeEntries();

      timesheetData
          .setTimesheetURI(cursor.getString(cursor.getColumnIndexOrThrow("timesheetUri")));
      timesheetData.setTimesheetFormatUri(cursor.getString(cursor
          .getColumnIndexOrThrow("timesheetFormatUri")));
      timesheetData.setAvailableTimeOffTypeCount(Long.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("availableTimeOffTypeCount"))).longValue());
      timesheetData.setHasTimesheetTimeoffAccess(Boolean.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("hasTimesheetTimeOffAccess"))));
      timesheetData.setHasBreakAccess(Boolean.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("hasBreakAccess"))));
      timesheetData.setHasClientAccess(Boolean.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("hasClientAccess"))));
      timesheetData.setHasProgramAccess(Boolean.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("hasProgramAccess"))));
      timesheetData.setTimesheetCommentsRequired(Boolean.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("timesheetCommentsRequired"))));
      timesheetData.setHasActivityAccess(Boolean.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("hasActivityAccess"))));
      timesheetData.setHasProjectAccess(Boolean.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("hasProjectAccess"))));
      timesheetData.setHasBillingAccess(Boolean.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("hasBillingAccess"))));
      timesheetData.setHasBreakAccess(Boolean.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("hasBreakAccess"))));
      timesheetData.setCanEditTimesheet(Boolean.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("canEditTimesheet"))));
      timesheetData.setNoticeExplicitlyAcceptedNode(Boolean.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("noticeExplicitlyAccepted"))));
      timesheetData.setTimesheetNoticePolicyUri(cursor.getString(cursor
          .getColumnIndexOrThrow("timesheetNoticePolicyUri")));

      long timesheetEntryDate = Long.valueOf(
          cursor.getString(cursor.getColumnIndexOrThrow("timesheetEntryDate")))
          .longValue();

      // The entry date is stored as epoch millis and split into calendar fields of the default
      // time zone. The month is stored one-based: a January entry has MONTH 0 and is saved as 1.
      // Later lookups rebuild keys such as 29/1/2014 from these fields, so they must use the same
      // one-based month.
      calendar = Calendar.getInstance();
      calendar.clear();
      calendar.setTimeInMillis(timesheetEntryDate);

      weekdayData.setDay(calendar.get(Calendar.DATE));
      weekdayData.setMonth(calendar.get(Calendar.MONTH) + 1);
      weekdayData.setYear(calendar.get(Calendar.YEAR));
      weekdayData.setWeekDayMillis(timesheetEntryDate);

      // Three separate TimeEntries instances hold the day's total, time-off and working durations.
      // A new instance is created before each setter, so the three weekday fields never share one
      // object.
      weekdayHours.setDurationDecimal(Float.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("timesheetEntryTotalDurationDecimal"))));
      weekdayData.setWeekdayHours(weekdayHours);

      weekdayHours = new TimeEntries();
      weekdayHours.setDurationDecimal(Float.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("timeOffDurationDecimal"))));
      weekdayData.setWeekdayTimeoffHours(weekdayHours);

      // working hours
      weekdayHours = new TimeEntries();
      weekdayHours.setDurationDecimal(Float.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("workingTimeDurationHour"))));
      weekdayData.setWeekdayWorkingHours(weekdayHours);

      weekdayData.setHasComments(Boolean.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("hasComments"))));
      weekdayData.setHolidayDayOff(Boolean.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("isHolidayDayOff"))));
      weekdayData
          .setWeeklyDayOff(Boolean.valueOf(cursor.getString(cursor
              .getColumnIndexOrThrow("isWeeklyDayOff"))));

      weekdayDataArray.add(weekdayData);
    } while (cursor.moveToNext());

    timesheetData.setWeekdayDataArray(weekdayDataArray);
  }

  /**
   * Turns each project summary row into a TimesheetProjectData with name, URI and the week's
   * decimal hours, then replaces the project summary list. Rows keep cursor order and are not
   * grouped or deduplicated, so two rows with the same projectUri give two entries.
   */
  public static void loadProjects(Cursor cursor, TimesheetData timesheetData) {

    TimeEntries weekHours;
    TimesheetProjectData projectData;
    ArrayList<TimesheetProjectData> timesheetProjectDataArray = new ArrayList<TimesheetProjectData>();

    do {
      projectData = new TimesheetProjectData();
      weekHours = new TimeEntries();

      projectData.setProjectName(cursor.getString(cursor
          .getColumnIndexOrThrow("projectName")));
      projectData.setProjectURI(cursor.getString(cursor
          .getColumnIndexOrThrow("projectUri")));

      weekHours.setDurationDecimal(Float.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("projectDurationDecimal"))));
      projectData.setWeekHours(weekHours);

      timesheetProjectDataArray.add(projectData);
    } while (cursor.moveToNext());

    timesheetData.setTimesheetProjectDataArray(timesheetProjectDataArray);
  }

  /**
   * Same pattern as loadProjects, for pay codes. payrollName becomes the pay code text, payrollUri
   * its URI, and payrollDurationDecimal the week hours. The resulting list replaces the payroll
   * list on timesheetData.
   */
  public static void loadPayrollSummaries(Cursor cursor, TimesheetData timesheetData) {

    ArrayList<TimesheetByPayrollData> timesheetByPayrollDataArray = new ArrayList<TimesheetByPayrollData>();
    TimesheetByPayrollData timesheetByPayrollData;
    TimeEntries weekHours;

    do {
      timesheetByPayrollData = new TimesheetByPayrollData();
      weekHours = new TimeEntries();

      timesheetByPayrollData.setPayCode(cursor.getString(cursor
          .getColumnIndexOrThrow("payrollName")));
      timesheetByPayrollData.setPayCodeUri(cursor.getString(cursor
          .getColumnIndexOrThrow("payrollUri")));

      weekHours.setDurationDecimal(Float.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("payrollDurationDecimal"))));
      timesheetByPayrollData.setWeekHours(weekHours);

      timesheetByPayrollDataArray.add(timesheetByPayrollData);
    } while (cursor.moveToNext());

    timesheetData.setTimesheetByPayrollDataArray(timesheetByPayrollDataArray);
  }

  /**
   * Same pattern for billing rates: billingName, billingUri and billingDurationDecimal become one
   * TimesheetByBillingRateData per row, in cursor order.
   */
  public static void loadBillingRates(Cursor cursor, TimesheetData timesheetData) {

    ArrayList<TimesheetByBillingRateData> billingRateDataArray = new ArrayList<TimesheetByBillingRateData>();
    TimesheetByBillingRateData billingRateData;
    TimeEntries weekHours;

    do {
      billingRateData = new TimesheetByBillingRateData();
      weekHours = new TimeEntries();

      billingRateData.setBillingRate(cursor.getString(cursor
          .getColumnIndexOrThrow("billingName")));
      billingRateData.setBillingRateUri(cursor.getString(cursor
          .getColumnIndexOrThrow("billingUri")));

      weekHours.setDurationDecimal(Float.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("billingDurationDecimal"))));
      billingRateData.setWeekHours(weekHours);

      billingRateDataArray.add(billingRateData);
    } while (cursor.moveToNext());

    timesheetData.setTimesheetByBillingRateDataArray(billingRateDataArray);
  }

  /**
   * Same pattern for activities. The list is stored through setTimesheetByActivityDataArray and
   * replaces any earlier activity list.
   */
  public static void loadActivities(Cursor cursor, TimesheetData timesheetData) {

    ArrayList<TimesheetActivityData> activityDataArray = new ArrayList<TimesheetActivityData>();
    TimesheetActivityData activityData;
    TimeEntries weekHours;

    do {
      activityData = new TimesheetActivityData();
      weekHours = new TimeEntries();

      activityData.setActivityName(cursor.getString(cursor
          .getColumnIndexOrThrow("activityName")));
      activityData.setActivityURI(cursor.getString(cursor
          .getColumnIndexOrThrow("activityUri")));

      weekHours.setDurationDecimal(Float.valueOf(cursor.getString(cursor
          .getColumnIndexOrThrow("activityDurationDecimal"))));
      activityData.setWeekHours(weekHours);

      activityDataArray.add(activityData);
    } while (cursor.moveToNext());

    timesheetData.setTimesheetByActivityDataArray(activityDataArray);
  }

  /**
   * Groups time-entry rows by calendar day and attaches each group to the matching WeekdayData.
   * Rows go into a map keyed by a day/month/year string built from timesheetEntryDate. Each
   * weekday from loadWeekdays then looks up its own key, so weekdays must already be loaded, and
   * rows whose date matches no weekday are not attached anywhere. Every weekday ends with a
   * project list, empty when it had no rows, and its time-off list reset to empty for loadTimeOff
   * to fill.
   */
  public static void loadTimeEntries(Cursor cursor, TimesheetData timesheetData) {

    ArrayList<TimesheetProjectData> timesheetProjectDataArray;
    HashMap<String, ArrayList<TimesheetProjectData>> projects = new HashMap<String, ArrayList<TimesheetProjectData>>();
    ArrayList<WeekdayData> weekdays;
    TimeEntries dayHours;
    String weekdayDateString;
    TimesheetProjectData timesheetProjectData;
    Calendar calendar;

    // One calendar is reused for every row. setTimeInMillis replaces its whole time, so the clear
    // here matters only before the first use.
    calendar = Calendar.getInstance();
    calendar.clear();

    do {
      // read the entry date millis from the cursor and set it in the calendar
      long timesheetEntryDate = Long.parseLong(cursor.getString(cursor
          .getColumnIndexOrThrow("timesheetEntryDate")));
      calendar.setTimeInMillis(timesheetEntryDate);
      // generates a string by concatenating the date of the month, the month and the year (e.g 29/1/2014)
      weekdayDateString = calendar.get(Calendar.DATE) + "/" + (calendar.get(Calendar.MONTH) + 1)
          + "/" + calendar.get(Calendar.YEAR);

      timesheetProjectDataArray = projects.get(weekdayDateString);

      /*
       * timesheetProjectDataArray is the pointer that is keeping track of the ArrayList that stores all the
       * TimesheetProjectData objects for a particular date. If it is null, then no projects or TimePunches exist
       * for that date (i.e when weekdayDateString does not exist in the projects hashmap). Thus create a new
       * ArrayList and put it into projects.
       */
      if (timesheetProjectDataArray == null) {
        timesheetProjectDataArray = new ArrayList<TimesheetProjectData>();
        projects.put(weekdayDateString, timesheetProjectDataArray);
      }

      timesheetProjectData = new TimesheetProjectData();

      // Fetches timesheet comments for Standard edition
      if (SessionManager.edition.equals("Standard")) {
        timesheetProjectData.setComments(cursor.getString(cursor
            .getColumnIndexOrThrow("comments")));
      }


      // In the three in/out editions the comments go on a BraroTec attached to the row instead of
      // on the row itself. An edition that is neither "Standard" nor one of these three leaves the
      // comments unset. The strings are compared exactly, so a different spelling or case matches
      // no branch.
      if ( (SessionManager.edition.equals("InOut"))
          || (SessionManager.edition.equals("LockedInOut"))
          || (SessionManager.edition.equals("ExtendedInOut")) ) {
        // The BraroTec is attached to the row before its fields are filled. The row holds the
        // reference, so the setters below still reach it.
        BraroTec brarotec =new BraroTec();
        timesheetProjectData.setBraroTec(brarotec);
        // fetches braroTec comments for In Out edition
        brarotec.setComments(cursor.getString(cursor
        .getColumnIndexOrThrow("comments")));

        /* Read the time in millis from the cursor and set it in the calendar. Then retrieve the day, month, year,
        hour and minute out of the calendar and create a TimeEntries object
        */
        TimeEntries braroTecInTime =new TimeEntries();

        String inTimeString= cursor.getString(cursor
            .getColumnIndexOrThrow("time_in"));
        calendar.clear();
        String inTimeMillis = inTimeString;
        // A null or empty time_in is replaced by "0" only so that Long.parseLong does not throw.
        // The epoch fields computed from it are discarded, because the in time is then set to
        // null. A non-empty, non-numeric string still throws.
        if(inTimeString == null || inTimeString.equals("")){
          inTimeMillis = "0";
        }
        calendar.setTimeInMillis(Long.parseLong(inTimeMillis));
        braroTecInTime.setDay(calendar.get(Calendar.DATE));
        braroTecInTime.setMonth(calendar.get(Calendar.MONTH) + 1);
        braroTecInTime.setYear(calendar.get(Calendar.YEAR));
        braroTecInTime.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        braroTecInTime.setMinutes(calendar.get(Calendar.MINUTE));
        braroTecInTime.setSeconds(calendar.get(Calendar.SECOND));

        if (inTimeString == null || inTimeString.equals(("")))
        {
          brarotec.setInTime( null);
        }
        else {
          brarotec.setInTime( braroTecInTime);
        }
        //Simialar logic for BraroTec OutTime as done for TimeIN time above
        TimeEntries braroTecOutTime =new TimeEntries();

        String outTimeString= cursor.getString(cursor
            .getColumnIndexOrThrow("time_out"));
        calendar.clear();
        String outTimeMillis = outTimeString;
        // Same guard as for the in time. An empty out time parses as 0 and ends as a null out time
        // on the BraroTec.
        if(outTimeString== null || outTimeString.equals("")){
          outTimeMillis = "0";
        }
        calendar.setTimeInMillis(Long.parseLong(outTimeMillis));
        braroTecOutTime.setDay(calendar.get(Calendar.DATE));
        braroTecOutTime.setMonth(calendar.get(Calendar.MONTH) + 1);
        braroTecOutTime.setYear(calendar.get(Calendar.YEAR));
        braroTecOutTime.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        braroTecOutTime.setMinutes(calendar.get(Calendar.MINUTE));
        braroTecOutTime.setSeconds(calendar.get(Calendar.SECOND));

        if (outTimeString == null || outTimeString.equals(("")))
        {
          brarotec.setOutTime(null);
        }
        else {
          brarotec.setOutTime(braroTecOutTime);
        }
        //After setting the in and out time entries of a BraroTec, its in/out dates are adjusted
        brarotec.adjustPunchInOutDates();
        brarotec.setBraroTecUri(cursor.getString(cursor
          .getColumnIndexOrThrow("rowuri")));
      }

      timesheetProjectData.setProjectURI(cursor.getString(cursor
          .getColumnIndexOrThrow("projectUri")));
      timesheetProjectData.setProjectName(cursor.getString(cursor
          .getColumnIndexOrThrow("projectName")));

      long projectStartDateMillis;
      long projectEndDateMillis;
      long taskStartDateMillis;
      long taskEndDateMillis;

      // Assigning values to a separate Calender instance for the StartDate and EndDate
      // of Projects and Tasks
      Calendar projectTaskCalendar = Calendar.getInstance();
      // -1 in any of the four project and task date columns means there is no date. The millis and
      // day/month/year setters for that date are then skipped, and those fields keep the defaults
      // of TimesheetProjectData. The column is parsed as a long first, so a null or blank value
      // throws instead of counting as absent.
      projectStartDateMillis = Long
          .valueOf(
                    cursor.getString(cursor
              .getColumnIndexOrThrow("projectStartDate")))
          .longValue();
      projectTaskCalendar.clear();
      if (projectStartDateMillis != -1) {
        timesheetProjectData.setProjectStartDateMillis(projectStartDateMillis);
        projectTaskCalendar.setTimeInMillis(projectStartDateMillis);
        timesheetProjectData.setProjectStartDay(projectTaskCalendar.get(Calendar.DATE));
        timesheetProjectData.setProjectStartMonth(projectTaskCalendar.get(Calendar.MONTH) + 1);
        timesheetProjectData.setProjectStartYear(projectTaskCalendar.get(Calendar.YEAR));
      }
      projectEndDateMillis = Long
          .valueOf(
                    cursor.getString(cursor
              .getColumnIndexOrThrow("projectEndDate")))
          .longValue();
      projectTaskCalendar.clear();
      if (projectEndDateMillis != -1) {
        timesheetProjectData.setProjectEndDateMillis(projectEndDateMillis);
        projectTaskCalendar.setTimeInMillis(projectEndDateMillis);
        timesheetProjectData.setProjectEndDay(projectTaskCalendar.get(Calendar.DATE));
        timesheetProjectData.setProjectEndMonth(projectTaskCalendar.get(Calendar.MONTH) + 1);
        timesheetProjectData.setProjectEndYear(projectTaskCalendar.get(Calendar.YEAR));
      }
      taskStartDateMillis = Long
          .valueOf(
                    cursor.getString(cursor
              .getColumnIndexOrThrow("taskStartDate")))
          .longValue();
      projectTaskCalendar.clear();
      if (taskStartDateMillis != -1) {
        timesheetProjectData.setTaskStartDateMillis(taskStartDateMillis);
        projectTaskCalendar.setTimeInMillis(taskStartDateMillis);
        timesheetProjectData.setTaskStartDay(projectTaskCalendar.get(Calendar.DATE));
        timesheetProjectData.setTaskStartMonth(projectTaskCalendar.get(Calendar.MONTH) + 1);
        timesheetProjectData.setTaskStartYear(projectTaskCalendar.get(Calendar.YEAR));
      }
      taskEndDateMillis = Long.valueOf(
                    cursor.getString(cursor
              .getColumnIndexOrThrow("taskEndDate")))
          .longValue();
      projectTaskCalendar.clear();
      if (taskEndDateMillis != -1) {
        timesheetProjectData.setTaskEndDateMillis(taskEndDateMillis);
        projectTaskCalendar.setTimeInMillis(taskEndDateMillis);
        timesheetProjectData.setTaskEndDay(projectTaskCalendar.get(Calendar.DATE));
        timesheetProjectData.setTaskEndMonth(projectTaskCalendar.get(Calendar.MONTH) + 1);
        timesheetProjectData.setTaskEndYear(projectTaskCalendar.get(Calendar.YEAR));
      }
      timesheetProjectData.setTaskURI(cursor.getString(cursor
          .getColumnIndexOrThrow("taskUri")));
      timesheetProjectData.setTaskName(cursor.getString(cursor
          .getColumnIndexOrThrow("taskName")));

      timesheetProjectData.setClientName(cursor.getString(cursor
          .getColumnIndexOrThrow("clientName")));
      timesheetProjectData.setClientUri(cursor.getString(cursor
          .getColumnIndexOrThrow("clientUri")));
      timesheetProjectData.setProgramName(cursor.getString(cursor
          .getColumnIndexOrThrow("programName")));
      timesheetProjectData.setProgramUri(cursor.getString(cursor
          .getColumnIndexOrThrow("programUri")));
      timesheetProjectData.setActivityUri(cursor.getString(cursor
          .getColumnIndexOrThrow("activityUri")));
      timesheetProjectData.setActivityName(cursor.getString(cursor
          .getColumnIndexOrThrow("activityName")));
      timesheetProjectData.setBillingUri(cursor.getString(cursor
          .getColumnIndexOrThrow("billingUri")));
      timesheetProjectData.setBillingName(cursor.getString(cursor
          .getColumnIndexOrThrow("billingName")));
      // rowuri identifies the entry row. loadCustomFields and loadRowCustomFields attach custom
      // fields to this row by matching this value together with the day.
      timesheetProjectData.setRowUri(cursor.getString(cursor
          .getColumnIndexOrThrow("rowuri")));

      dayHours = new TimeEntries();
      dayHours.setDay(calendar.get(Calendar.DATE));
      dayHours.setMonth(calendar.get(Calendar.MONTH) + 1);
      dayHours.setYear(calendar.get(Calendar.YEAR));

      // An empty durationDecimalFormat counts as zero hours. A non-empty value must parse with
      // Float.valueOf, which expects a dot as the decimal separator. loadTimeOff parses the same
      // column with AppUtils.parseLocalizedDouble instead.
      if (!cursor.getString(cursor
              .getColumnIndexOrThrow("durationDecimalFormat")).isEmpty())
      {
        dayHours.setDurationDecimal(Float.valueOf(cursor.getString(cursor
                .getColumnIndexOrThrow("durationDecimalFormat"))));
      } else
      {
        dayHours.setDurationDecimal(0.0f);
      }

      // ServiceUtils.degreesToDms splits the decimal duration into three integers. They are stored
      // in that order as hours, minutes and seconds, next to the decimal value.
      int[] hms = ServiceUtils.degreesToDms(dayHours.getDurationDecimal());

      dayHours.setHours(hms[0]);
      dayHours.setMinutes(hms[1]);
      dayHours.setSeconds(hms[2]);

      timesheetProjectData.setDayHours(dayHours);

      timesheetProjectData.setSuggestionRow(false);

      /*
       * accesses timesheetProjectDataArray and adds the current object of timesheetProjectData to the ArrayList.
       *
       */
      timesheetProjectDataArray.add(timesheetProjectData);

    } while (cursor.moveToNext());

    /*
     * After the timesheets for each date has been retrieved into the ArrayList of timesheetProjectData objects,
     * they need to now be accessed and stored inside the respective weekday object in timesheetData, which contains
     * an ArrayList of weekdays that correspond a week. For each weekday in the ArrayList, an ArrayList of projects
     * is obtained using the concatenated String as the key to access it from the HashMap.
     *
     */

    weekdays = timesheetData.getWeekdayDataArray();

    // The key is rebuilt from the weekday's stored fields, whose month is already one-based, so it
    // equals the string made from the calendar above; January 29 2014 gives 29/1/2014 on both
    // sides.
    for (WeekdayData weekday : weekdays) {

      // For each weekday in the week, generate its corresponding String key

      weekdayDateString = weekday.getDay() + "/" + (weekday.getMonth()) + "/" + weekday.getYear();


      /*
       * REQUIREMENT: If no projects and no TimePunches exisit, give "timesheetProjectDataArray" an empty
       * ArrayList<TimesheetProjectData>() rather than null. Otherwise, NullPointerException will occur when
       * accessing the ArrayList in the requirement below. Also, requirement is that even thought no projects exisit,
       * an empty ArrayList should still be stored INSIDE weekday so it can be retrieved later.
       */
      timesheetProjectDataArray = projects.get(weekdayDateString) == null ? new ArrayList<TimesheetProjectData>()
          : projects.get(weekdayDateString);

      /*
       * REQUIREMENT: From timesheetData, access the ArrayList of weekdays and access the specific weekday. set its
       * TimesheetProjectData Array to the existing timesheetProjectDataArray.
       */
      weekday.setTimesheetProject(timesheetProjectDataArray);
      // Resetting time off here makes loadTimeOff, which runs next, the only source of each day's
      // time-off list. Calling this method without it leaves every day with no time off.
      weekday.setTimeOff(new ArrayList<TimeOff>());
    }
  }

  /**
   * Groups time-off rows by day with the same day/month/year key as loadTimeEntries. Each day's
   * list is sorted with TimeOff.TimeOffTypeSort and assigned to its weekday. Days without time off
   * get a new empty list, so every weekday's time-off list is non-null afterwards. Rows whose date
   * matches no weekday are not attached.
   */
  public static void loadTimeOff(Cursor cursor, TimesheetData timesheetData) {

    ArrayList<TimeOff> timeOffDataArray;
    HashMap<String, ArrayList<TimeOff>> projects = new HashMap<String, ArrayList<TimeOff>>();
    ArrayList<WeekdayData> weekdays;
    TimeOff timeOff;
    TimeEntries timeOffTime;
    String weekdayDateString;
    Calendar calendar;

    calendar = Calendar.getInstance();
    calendar.clear();

    do {
      // read the entry date millis from the cursor and set it in the calendar
      long timesheetEntryDate = Long.parseLong(cursor.getString(cursor
          .getColumnIndexOrThrow("timesheetEntryDate")));
      calendar.setTimeInMillis(timesheetEntryDate);

      // generates a string by concatenating the date of the month, the month and the year (e.g 29/1/2014)
      weekdayDateString = calendar.get(Calendar.DATE) + "/" + (calendar.get(Calendar.MONTH) + 1)
          + "/" + calendar.get(Calendar.YEAR);

      timeOffDataArray = projects.get(weekdayDateString);

      if (timeOffDataArray == null) {
        timeOffDataArray = new ArrayList<TimeOff>();
        projects.put(weekdayDateString, timeOffDataArray);
      }

      timeOff = new TimeOff();

      timeOff.setComments(cursor.getString(cursor.getColumnIndexOrThrow("comments")));
      timeOff.setTimeOffType(cursor.getString(cursor
          .getColumnIndexOrThrow("timeOffTypeName")));
      // The caller's query guarantees a non-blank entryType here. Only the exact lowercase text
      // "adhoc" marks the entry as ad hoc; any other type gives false.
      timeOff.setAdHoc(cursor.getString(cursor.getColumnIndexOrThrow("entryType")).equals(
          "adhoc"));
      timeOff.setTimeOffUri(cursor
          .getString(cursor.getColumnIndexOrThrow("timeOffUri")));

      timeOffTime = new TimeEntries();
      // hours, minutes and seconds are taken from the durationDecimalFormat column
      String durationDecimalFormat = cursor
          .getString(cursor.getColumnIndexOrThrow("durationDecimalFormat"));
      // The same durationDecimalFormat text is parsed twice: by AppUtils.parseLocalizedDouble for
      // the hours, minutes and seconds split, and by ServiceUtils.parseFloatSafe for the stored
      // decimal. Both parsers must accept the stored format.
      int[] timeOffTimeHms = ServiceUtils.degreesToDms(AppUtils.parseLocalizedDouble(durationDecimalFormat));

      timeOffTime.setDay(calendar.get(Calendar.DATE));
      timeOffTime.setMonth(calendar.get(Calendar.MONTH) + 1);
      timeOffTime.setYear(calendar.get(Calendar.YEAR));
      timeOffTime.setHours(timeOffTimeHms[0]);
      timeOffTime.setMinutes(timeOffTimeHms[1]);
      timeOffTime.setSeconds(timeOffTimeHms[2]);
      timeOffTime.setDurationDecimal(ServiceUtils.parseFloatSafe(durationDecimalFormat));

      timeOff.setTime(timeOffTime);
      timeOff.setCorrelatedTimeOffUri(cursor.getString(cursor
          .getColumnIndexOrThrow("correlatedTimeOffUri")));
      timeOff.setTimeOffRowUri(cursor.getString(cursor
          .getColumnIndexOrThrow("rowuri")));
      // timeAllocationUri is kept because loadTimeOffCustomFields matches on it when a custom
      // field has no row URI.
      timeOff.setTimeAllocationUri(cursor.getString(cursor
          .getColumnIndexOrThrow("timeAllocationUri")));

      timeOffDataArray.add(timeOff);
    } while (cursor.moveToNext());

    weekdays = timesheetData.getWeekdayDataArray();
    for (WeekdayData weekday : weekdays) {
      weekdayDateString = weekday.getDay() + "/" + (weekday.getMonth()) + "/" + weekday.getYear();
      // The mapped list is sorted in place before it is given to the weekday, so the weekday holds
      // it in sorted order.
      if (projects.get(weekdayDateString) != null) {
        Collections.sort(projects.get(weekdayDateString), new TimeOff.TimeOffTypeSort());
      }
      timeOffDataArray = projects.get(weekdayDateString) == null ? new ArrayList<TimeOff>() : projects
          .get(weekdayDateString);
      weekday.setTimeOff(timeOffDataArray);

    }
  }

  /**
   * Writes each ContentValues row into TimesheetRowCustomFields, or its PendingApproval table,
   * inside one transaction. CONFLICT_REPLACE removes any existing row that clashes on a unique or
   * primary key and inserts the new one, so saving the same field again overwrites it instead of
   * failing. An SQLException ends the transaction without the success mark, and none of the batch
   * is kept. An empty array commits an empty transaction.
   */
  public final void insertTimesheetRowCustomFields(ContentValues[] values, boolean isPending)
      throws StackServiceFailure {
    SQLiteDatabase database = null;
    try {
      database = getDatabase();

      if (database != null) {
        database.beginTransaction();

        // isPending is tested for each row but does not change, so the whole batch goes to one
        // table.
        for (ContentValues rowItem : values) {
          if (!isPending) {
            database.insertWithOnConflict(
                "TimesheetRowCustomFields",
                null, rowItem,  SQLiteDatabase.CONFLICT_REPLACE);
          } else {
            database.insertWithOnConflict(
                "PendingApprovalTimesheetRowCustomFields",
                null, rowItem,  SQLiteDatabase.CONFLICT_REPLACE);
          }
        }

        database.setTransactionSuccessful();
      }
    } catch (SQLException e) {
      throw new StackServiceFailure(
          "Database Error",
          e.getStackTrace());
    } finally {
      if (database != null) {
        database.endTransaction();
      }
    }
  }

  /**
   * Reads every row-level custom-field row into a flat list. Then, for each weekday and each of
   * its project rows, it collects the fields whose rowuri equals the row's URI and whose
   * weekdaydate equals that weekday's local midnight in millis. The collected list becomes the
   * row's row-level custom fields; each project row gets a new list, empty when nothing matches.
   * moveToFirst rewinds the cursor, so it is read from its start whatever its position.
   */
  public static void loadRowCustomFields(Cursor cursor, TimesheetData timesheetData) {
    // store weekdays in these arraylists. Used to load time entry custom fields into each day object
    ArrayList<WeekdayData> weekdays = timesheetData.getWeekdayDataArray();
    // stores all time entry custom fields, regardless of what day they are associated with
    ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = new ArrayList<>();
    // used to iterate through a list of time entries and reuse calendar instance
    int i;
    // project rows of the current weekday
    ArrayList<TimesheetProjectData> timesheetProjects ;
    Calendar calendarInstance = Calendar.getInstance();
    if (cursor.moveToFirst()) {
      do {
        CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();

        customFieldsTimesheetData.setRowUri(cursor
            .getString(cursor.getColumnIndexOrThrow("rowuri")));
        customFieldsTimesheetData.setWeekdayDate(Long.valueOf(cursor.getString(cursor
            .getColumnIndexOrThrow("weekdaydate"))));
        customFieldsTimesheetData.setFieldType(cursor.getString(cursor
            .getColumnIndexOrThrow("entry_type")));

        customFieldsTimesheetData.setFieldTypeUri(cursor.getString(cursor
            .getColumnIndexOrThrow("entryUri")));

        // Only date-type fields read the two date columns. -1 in either column means no value and
        // leaves that DateValue or DateDefaultValue unset. Day, month and year come from the
        // default time zone, with the month made one-based.
        if (customFieldsTimesheetData.getFieldTypeUri().equals(
            "urn:ixnerex:custom-field-type:date")) {
          long timesheetEntryDate = Long
              .valueOf(
                  cursor.getString(cursor
                      .getColumnIndexOrThrow("timesheetEntryDate")))
              .longValue();
          if (timesheetEntryDate != -1) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timesheetEntryDate);
            CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
            dateValue.setDay(calendar.get(Calendar.DATE));
            dateValue.setMonth(calendar.get(Calendar.MONTH) + 1);
            dateValue.setYear(calendar.get(Calendar.YEAR));
            customFieldsTimesheetData.setDateValue(dateValue);
          }
          long timesheetEntryDefaultDate = Long
              .valueOf(
                  cursor.getString(cursor
                      .getColumnIndexOrThrow("defaultTimesheetEntryDate")))
              .longValue();
          if (timesheetEntryDefaultDate != -1) {
            Calendar calendarDefaultValue = Calendar.getInstance();
            calendarDefaultValue.setTimeInMillis(timesheetEntryDefaultDate);
            CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
            dateDefaultValue.setDay(calendarDefaultValue.get(Calendar.DATE));
            dateDefaultValue.setMonth(calendarDefaultValue.get(Calendar.MONTH) + 1);
            dateDefaultValue.setYear(calendarDefaultValue.get(Calendar.YEAR));
            customFieldsTimesheetData.setDateDefaultValue(dateDefaultValue);
          }
        }
        // Drop-down fields also carry the selected option URI and the default option's URI and
        // text. For other field types these stay unset.
        if (customFieldsTimesheetData.getFieldTypeUri().equals(
            "urn:ixnerex:custom-field-type:drop-down")) {
          customFieldsTimesheetData.setDropdownOptionUri(cursor.getString(cursor
              .getColumnIndexOrThrow("dropDownOptionURI")));
          customFieldsTimesheetData.setDropdownDefaultValueUri(cursor.getString(cursor
              .getColumnIndexOrThrow("defaultDropDownOptionURI")));
          customFieldsTimesheetData.setDropdownDefaultValue(cursor.getString(cursor
              .getColumnIndexOrThrow(
                  "defaultDropDownOptionValue")));
        }

        // Unlike loadPermissions, these flags use Boolean.parseBoolean, so only "true" in any case
        // reads as true, and "1" reads as false.
        customFieldsTimesheetData.setEnabled(Boolean.parseBoolean(cursor.getString(cursor
            .getColumnIndexOrThrow("isEnabled"))));
        customFieldsTimesheetData.setVisible(Boolean.parseBoolean(cursor.getString(cursor
            .getColumnIndexOrThrow("isVisible"))));
        customFieldsTimesheetData.setRequired(Boolean.parseBoolean(cursor.getString(cursor
            .getColumnIndexOrThrow("isRequired"))));
        customFieldsTimesheetData.setFieldUri(cursor.getString(cursor
            .getColumnIndexOrThrow("udf_uri")));
        customFieldsTimesheetData.setName(cursor.getString(cursor
            .getColumnIndexOrThrow("udf_name")));
        customFieldsTimesheetData.setFieldValue(cursor.getString(cursor
            .getColumnIndexOrThrow("udfValue")));
        customFieldsTimesheetData.setModuleName(cursor.getString(cursor
            .getColumnIndexOrThrow("moduleName")));
        customFieldsTimesheetData.setGroupUri(cursor.getString(cursor
                        .getColumnIndexOrThrow("groupUri")));
        // A null or empty defaultNumericValue leaves the numeric default unset. numDecimalPlaces,
        // by contrast, is parsed on every row and throws unless it holds an integer string.
        String defaultNumericValue = cursor.getString(cursor.getColumnIndexOrThrow("defaultNumericValue"));
        if(defaultNumericValue != null && !defaultNumericValue.isEmpty()){
          customFieldsTimesheetData.setNumericDefaultValue(AppUtils.parseLocalizedDouble(cursor.getString(cursor
                          .getColumnIndexOrThrow(
                                  "defaultNumericValue"))));
        }
        customFieldsTimesheetData.setNumDecimalPlaces(Integer.valueOf(cursor.getString(cursor
                .getColumnIndexOrThrow("numDecimalPlaces"))));
        customFieldsTimesheetData.setTextDefaultValue(cursor.getString(cursor
                .getColumnIndexOrThrow("defaultTextValue")));
        customFieldsTimesheetDataArray.add(customFieldsTimesheetData);

      } while (cursor.moveToNext());
    }

    // Matching needs the weekday's date as millis. clear() followed by day, month (turned back to
    // zero-based) and year gives local midnight: day 29, month 1, year 2014 becomes January 29
    // 2014 00:00 in the default zone. A weekdaydate stored at any other time of day never matches.
    for (i = 0; i < weekdays.size(); i++) {
      timesheetProjects = weekdays.get(i).getTimesheetProject();

      calendarInstance.clear();
      calendarInstance.set(Calendar.DAY_OF_MONTH, weekdays.get(i).getDay());
      calendarInstance.set(Calendar.MONTH, (weekdays.get(i).getMonth() - 1));
      calendarInstance.set(Calendar.YEAR, weekdays.get(i).getYear());

      for (int j = 0; j < timesheetProjects.size(); j++) {
        TimesheetProjectData timesheetProject = timesheetProjects.get(j);

        ArrayList<CustomFieldsTimesheetData> customFieldsTsArrayNew = new ArrayList<>();

        for (int k = 0; k < customFieldsTimesheetDataArray.size(); k++) {

          // Every field is compared with every row of every day, so the work grows with the number
          // of fields times the number of rows.
          if (customFieldsTimesheetDataArray.get(k).getRowUri()
                  .equals(timesheetProject.getRowUri())
                  && customFieldsTimesheetDataArray.get(k).getWeekdayDate() == calendarInstance
                  .getTimeInMillis()) {
            customFieldsTsArrayNew
                    .add(customFieldsTimesheetDataArray.get(k));
          }
        }
        timesheetProject.setRowLevelCustomFieldsTimesheetData(customFieldsTsArrayNew);
      }
    }
  }

  /**
   * Same transactional batch insert as insertTimesheetRowCustomFields, writing to
   * TimeEntryCustomFields or PendingApprovalTimeEntryCustomFields and replacing rows that clash on
   * a unique key.
   */
  public final void insertTimeEntryCustomFields(ContentValues[] values, boolean isPending)
      throws StackServiceFailure {
    SQLiteDatabase database = null;
    try {
      database = getDatabase();

      if (database != null) {
        database.beginTransaction();

        for (ContentValues rowItem : values) {
          if (!isPending) {
            database.insertWithOnConflict(
                "TimeEntryCustomFields",
                null, rowItem,  SQLiteDatabase.CONFLICT_REPLACE);
          } else {
            database.insertWithOnConflict(
                "PendingApprovalTimeEntryCustomFields",
                null, rowItem, SQLiteDatabase.CONFLICT_REPLACE);
          }
        }

        database.setTransactionSuccessful();
      }
    } catch (SQLException e) {
      throw new StackServiceFailure(
          "Database Error",
          e.getStackTrace());
    } finally {
      if (database != null) {
        database.endTransaction();
      }
    }
  }

  /**
   * Entry-level counterpart of loadRowCustomFields. It reads the same columns, matches fields to
   * project rows by rowuri and weekday midnight, and stores the result as the row's custom fields.
   * When the row has a BraroTec, the same list object is also given to it, so a change made
   * through one is seen through the other.
   */
  public static void loadCustomFields(Cursor cursor, TimesheetData timesheetData) {
    // store weekdays in these arraylists. Used to load time entry custom fields into each day object
    ArrayList<WeekdayData> weekdays = timesheetData.getWeekdayDataArray();
    // stores all time entry custom fields, regardless of what day they are associated with
    ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = new ArrayList<>();
    // used to iterate through a list of time entries and reuse calendar instance
    int i;
    // project rows of the current weekday
    ArrayList<TimesheetProjectData> timesheetProjects ;
    Calendar calendarInstance = Calendar.getInstance();

    if (cursor.moveToFirst()) {
      do {
        CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
        customFieldsTimesheetData.setRowUri(cursor
            .getString(cursor.getColumnIndexOrThrow("rowuri")));
        customFieldsTimesheetData.setWeekdayDate(Long.valueOf(cursor.getString(cursor
            .getColumnIndexOrThrow("weekdaydate"))));

        customFieldsTimesheetData.setFieldType(cursor.getString(cursor
            .getColumnIndexOrThrow("entry_type")));

        customFieldsTimesheetData.setFieldTypeUri(cursor.getString(cursor
            .getColumnIndexOrThrow("entryUri")));

        if (customFieldsTimesheetData.getFieldTypeUri().equals(
            "urn:ixnerex:custom-field-type:date")) {
          long timesheetEntryDate = Long
              .valueOf(
                  cursor.getString(cursor
                  .getColumnIndexOrThrow("timesheetEntryDate")))
              .longValue();
          if (timesheetEntryDate != -1) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timesheetEntryDate);
            CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
            dateValue.setDay(calendar.get(Calendar.DATE));
            dateValue.setMonth(calendar.get(Calendar.MONTH) + 1);
            dateValue.setYear(calendar.get(Calendar.YEAR));
            customFieldsTimesheetData.setDateValue(dateValue);
          }
          // The default date uses its own -1 sentinel, independent of the value date; a field can
          // have a default without a value, or the other way round.
          long timesheetEntryDefaultDate = Long
              .valueOf(
                  cursor.getString(cursor
                  .getColumnIndexOrThrow("defaultTimesheetEntryDate")))
              .longValue();
          if (timesheetEntryDefaultDate != -1) {
            Calendar calendarDefaultValue = Calendar.getInstance();
            calendarDefaultValue.setTimeInMillis(timesheetEntryDefaultDate);
            CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
            dateDefaultValue.setDay(calendarDefaultValue.get(Calendar.DATE));
            dateDefaultValue.setMonth(calendarDefaultValue.get(Calendar.MONTH) + 1);
            dateDefaultValue.setYear(calendarDefaultValue.get(Calendar.YEAR));
            customFieldsTimesheetData.setDateDefaultValue(dateDefaultValue);
          }
        }
        if (customFieldsTimesheetData.getFieldTypeUri().equals(
            "urn:ixnerex:custom-field-type:drop-down")) {
          customFieldsTimesheetData.setDropdownOptionUri(cursor
              .getString(cursor.getColumnIndexOrThrow("dropDownOptionURI")));
          customFieldsTimesheetData.setDropdownDefaultValueUri(cursor.getString(cursor
              .getColumnIndexOrThrow("defaultDropDownOptionURI")));
          customFieldsTimesheetData.setDropdownDefaultValue(cursor.getString(cursor
              .getColumnIndexOrThrow(
                  "defaultDropDownOptionValue")));
        }
        customFieldsTimesheetData.setEnabled(Boolean.parseBoolean(cursor.getString(cursor
            .getColumnIndexOrThrow("isEnabled"))));
        customFieldsTimesheetData.setVisible(Boolean.parseBoolean(cursor.getString(cursor
            .getColumnIndexOrThrow("isVisible"))));
        customFieldsTimesheetData.setRequired(Boolean.parseBoolean(cursor.getString(cursor
            .getColumnIndexOrThrow("isRequired"))));
        customFieldsTimesheetData.setFieldUri(cursor.getString(cursor
            .getColumnIndexOrThrow("udf_uri")));
        customFieldsTimesheetData.setName(cursor.getString(cursor
            .getColumnIndexOrThrow("udf_name")));
        customFieldsTimesheetData.setFieldValue(cursor.getString(cursor
            .getColumnIndexOrThrow("udfValue")));
        customFieldsTimesheetData.setModuleName(cursor.getString(cursor
            .getColumnIndexOrThrow("moduleName")));
        customFieldsTimesheetData.setGroupUri(cursor.getString(cursor
                .getColumnIndexOrThrow("groupUri")));
        String defaultNumericValue = cursor.getString(cursor.getColumnIndexOrThrow("defaultNumericValue"));
        if(defaultNumericValue != null && !defaultNumericValue.isEmpty()){
          customFieldsTimesheetData.setNumericDefaultValue(AppUtils.parseLocalizedDouble(cursor.getString(cursor
                  .getColumnIndexOrThrow(
                          "defaultNumericValue"))));
        }
        customFieldsTimesheetData.setNumDecimalPlaces(Integer.valueOf(cursor.getString(cursor
                .getColumnIndexOrThrow("numDecimalPlaces"))));
        customFieldsTimesheetData.setTextDefaultValue(cursor.getString(cursor
                .getColumnIndexOrThrow("defaultTextValue")));
        customFieldsTimesheetDataArray.add(customFieldsTimesheetData);
      } while (cursor.moveToNext());
    }

    // Iterates each weekday's project list as set by loadTimeEntries. The date key is rebuilt once
    // per weekday, and every row on that day is compared against the same millis.
    for (i = 0; i < weekdays.size(); i++) {
      timesheetProjects = weekdays.get(i).getTimesheetProject();

      calendarInstance.clear();
      calendarInstance.set(Calendar.DAY_OF_MONTH, weekdays.get(i).getDay());
      calendarInstance.set(Calendar.MONTH, (weekdays.get(i).getMonth() - 1));
      calendarInstance.set(Calendar.YEAR, weekdays.get(i).getYear());

      for (int j = 0; j < timesheetProjects.size(); j++) {
        TimesheetProjectData timesheetProject = timesheetProjects.get(j);

        ArrayList<CustomFieldsTimesheetData> customFieldsTsArrayNew = new ArrayList<>();

        for (int k = 0; k < customFieldsTimesheetDataArray.size(); k++) {

          if (customFieldsTimesheetDataArray.get(k).getRowUri()
              .equals(timesheetProject.getRowUri())
              && customFieldsTimesheetDataArray.get(k).getWeekdayDate() == calendarInstance
              .getTimeInMillis()) {
            customFieldsTsArrayNew
                .add(customFieldsTimesheetDataArray.get(k));
          }

        }

        timesheetProject.setCustomFieldsTimesheetData(customFieldsTsArrayNew);
        // add custom fields that are accessible from the time entry punch level
        if (timesheetProject.getBraroTec() != null) {
          // One shared list keeps the punch-level and row-level views of the custom fields
          // identical.
          timesheetProject.getBraroTec().setCustomFieldsBraroTecData(customFieldsTsArrayNew);
        }

      }
    }

  }

  /**
   * Same transactional batch insert for time-off custom fields, into TimeOffEntryCustomFields or
   * PendingApprovalTimeOffEntryCustomFields, replacing rows that clash on a unique key.
   */
  public final void insertTimeOffEntryCustomFields(ContentValues[] values, boolean isPending)
      throws StackServiceFailure {
    SQLiteDatabase database = null;
    try {
      database = getDatabase();

      if (database != null) {
        database.beginTransaction();

        for (ContentValues rowItem : values) {
          if (!isPending) {
            database.insertWithOnConflict(
                "TimeOffEntryCustomFields",
                null, rowItem,  SQLiteDatabase.CONFLICT_REPLACE);
          } else {
            database.insertWithOnConflict(
                "PendingApprovalTimeOffEntryCustomFields",
                null, rowItem,  SQLiteDatabase.CONFLICT_REPLACE);
          }
        }

        database.setTransactionSuccessful();
      }
    } catch (SQLException e) {
      throw new StackServiceFailure(
          "Database Error",
          e.getStackTrace());
    } finally {
      if (database != null) {
        database.endTransaction();
      }
    }
  }

  /**
   * Attaches time-off custom fields to the TimeOff objects built by loadTimeOff, using the same
   * weekday-midnight comparison as the other custom-field loaders. It also reads timeallocationuri
   * for matching, and a date-type value comes from the timeoffEntryDate column rather than
   * timesheetEntryDate. Each TimeOff receives a new list, empty when nothing matched, which
   * replaces any earlier one.
   */
  public static void loadTimeOffCustomFields(Cursor cursor, TimesheetData timesheetData) {
    // store weekdays in these arraylists. Used to load time entry custom fields into each day object
    ArrayList<WeekdayData> weekdays = timesheetData.getWeekdayDataArray();
    // stores all time entry custom fields, regardless of what day they are associated with
    ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = new ArrayList<>();
    // used to iterate through a list of time entries and reuse calendar instance
    int i;
    // time-off rows of the current weekday
    ArrayList<TimeOff> timeOffs;
    Calendar calendarInstance = Calendar.getInstance();
    if (cursor.moveToFirst()) {
      do {
        CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
        customFieldsTimesheetData.setTimeAllocationUri(cursor
            .getString(cursor.getColumnIndexOrThrow("timeallocationuri")));
        customFieldsTimesheetData.setRowUri(cursor.getString(cursor
            .getColumnIndexOrThrow("rowuri")));
        customFieldsTimesheetData.setWeekdayDate(Long.valueOf(cursor.getString(cursor
            .getColumnIndexOrThrow("weekdaydate"))));
        customFieldsTimesheetData.setFieldType(cursor.getString(cursor
            .getColumnIndexOrThrow("entry_type")));

        customFieldsTimesheetData.setFieldTypeUri(cursor.getString(cursor
            .getColumnIndexOrThrow("entryUri")));

        if (customFieldsTimesheetData.getFieldTypeUri().equals(
            "urn:ixnerex:custom-field-type:date")) {
          long timesheetEntryDate = Long
              .valueOf(
                  cursor.getString(cursor
              .getColumnIndexOrThrow("timeoffEntryDate")))
              .longValue();
          if (timesheetEntryDate != -1) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timesheetEntryDate);
            CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
            dateValue.setDay(calendar.get(Calendar.DATE));
            dateValue.setMonth(calendar.get(Calendar.MONTH) + 1);
            dateValue.setYear(calendar.get(Calendar.YEAR));
            customFieldsTimesheetData.setDateValue(dateValue);
          }
          long timesheetEntryDefaultDate = Long
              .valueOf(
                  cursor.getString(cursor
                  .getColumnIndexOrThrow("defaultTimesheetEntryDate")))
              .longValue();
          if (timesheetEntryDefaultDate != -1) {
            Calendar calendarDefaultValue = Calendar.getInstance();
            calendarDefaultValue.setTimeInMillis(timesheetEntryDefaultDate);
            CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
            dateDefaultValue.setDay(calendarDefaultValue.get(Calendar.DATE));
            dateDefaultValue.setMonth(calendarDefaultValue.get(Calendar.MONTH) + 1);
            dateDefaultValue.setYear(calendarDefaultValue.get(Calendar.YEAR));
            customFieldsTimesheetData.setDateDefaultValue(dateDefaultValue);
          }
        }
        if (customFieldsTimesheetData.getFieldTypeUri().equals(
            "urn:ixnerex:custom-field-type:drop-down")) {
          customFieldsTimesheetData.setDropdownOptionUri(cursor.getString(cursor
              .getColumnIndexOrThrow("dropDownOptionURI")));
          customFieldsTimesheetData.setDropdownDefaultValueUri(cursor.getString(cursor
              .getColumnIndexOrThrow("defaultDropDownOptionURI")));
          customFieldsTimesheetData.setDropdownDefaultValue(cursor.getString(cursor
              .getColumnIndexOrThrow(
                  "defaultDropDownOptionValue")));
        }
        customFieldsTimesheetData.setEnabled(Boolean.parseBoolean(cursor.getString(cursor
            .getColumnIndexOrThrow("isEnabled"))));
        customFieldsTimesheetData.setVisible(Boolean.parseBoolean(cursor.getString(cursor
            .getColumnIndexOrThrow("isVisible"))));
        customFieldsTimesheetData.setRequired(Boolean.parseBoolean(cursor.getString(cursor
            .getColumnIndexOrThrow("isRequired"))));
        customFieldsTimesheetData.setFieldUri(cursor.getString(cursor
            .getColumnIndexOrThrow("udf_uri")));
        customFieldsTimesheetData.setName(cursor.getString(cursor
            .getColumnIndexOrThrow("udf_name")));
        customFieldsTimesheetData.setFieldValue(cursor.getString(cursor
            .getColumnIndexOrThrow("udfValue")));
        customFieldsTimesheetData.setModuleName(cursor.getString(cursor
            .getColumnIndexOrThrow("moduleName")));
        customFieldsTimesheetData.setGroupUri(cursor.getString(cursor
                .getColumnIndexOrThrow("groupUri")));
        String defaultNumericValue = cursor.getString(cursor.getColumnIndexOrThrow("defaultNumericValue"));
        if(defaultNumericValue != null && !defaultNumericValue.isEmpty()){
          customFieldsTimesheetData.setNumericDefaultValue(AppUtils.parseLocalizedDouble(cursor.getString(cursor
                  .getColumnIndexOrThrow(
                          "defaultNumericValue"))));
        }
        customFieldsTimesheetData.setNumDecimalPlaces(Integer.valueOf(cursor.getString(cursor
                .getColumnIndexOrThrow("numDecimalPlaces"))));
        customFieldsTimesheetData.setTextDefaultValue(cursor.getString(cursor
                .getColumnIndexOrThrow("defaultTextValue")));
        customFieldsTimesheetDataArray.add(customFieldsTimesheetData);

      } while (cursor.moveToNext());
    }

    for (i = 0; i < weekdays.size(); i++) {
      timeOffs = weekdays.get(i).getTimeOff();

      calendarInstance.clear();
      calendarInstance.set(Calendar.DAY_OF_MONTH, weekdays.get(i).getDay());
      calendarInstance.set(Calendar.MONTH, (weekdays.get(i).getMonth() - 1));
      calendarInstance.set(Calendar.YEAR, weekdays.get(i).getYear());

      for (int j = 0; j < timeOffs.size(); j++) {
        TimeOff timeOff = timeOffs.get(j);

        ArrayList<CustomFieldsTimesheetData> customFieldsTsArrayNew = new ArrayList<>();

        for (int k = 0; k < customFieldsTimesheetDataArray.size(); k++) {

          // A field with a row URI is matched to the time off through timeOffRowUri; a field
          // without one is matched through timeAllocationUri. Both paths also require the same
          // weekday date, so a field dated 29/1/2014 never attaches to time off on another day.
          if (customFieldsTimesheetDataArray.get(k).getRowUri() != null)
          {
            if (customFieldsTimesheetDataArray.get(k).getRowUri()
                    .equals(timeOff.getTimeOffRowUri())
                    && customFieldsTimesheetDataArray.get(k).getWeekdayDate() == calendarInstance
                    .getTimeInMillis()) {
              customFieldsTsArrayNew
                      .add(customFieldsTimesheetDataArray.get(k));
            }
          }
          else {
            if (customFieldsTimesheetDataArray.get(k).getTimeAllocationUri()
                    .equals(timeOff.getTimeAllocationUri())
                    && customFieldsTimesheetDataArray.get(k).getWeekdayDate() == calendarInstance
                    .getTimeInMillis()) {
              customFieldsTsArrayNew
                      .add(customFieldsTimesheetDataArray.get(k));
            }
          }

        }

        timeOff.setCustomFieldsTimesheetDataArray(customFieldsTsArrayNew);

      }
    }
  }

  /**
   * Copies the permitted-action columns onto flags of timesheetData. A flag is true only when its
   * column holds exactly "1"; a null column is first turned into an empty string so equals does
   * not throw, which gives false, and "true" or "0" also give false. With several rows every flag
   * is written again for each row, so the last row decides.
   */
  public static void loadPermissions(Cursor cursor, TimesheetData timesheetData) {

    do {
      timesheetData
          .setCanApproveReject((cursor.getString(cursor
              .getColumnIndexOrThrow("canApproveReject")) == null ? ""
              : cursor.getString(cursor
                  .getColumnIndexOrThrow("canApproveReject"))).equals("1"));
      timesheetData
          .setCanForceApproveReject((cursor.getString(cursor
              .getColumnIndexOrThrow("canForceApproveReject")) == null ? ""
              : cursor.getString(cursor
                  .getColumnIndexOrThrow("canForceApproveReject"))).equals("1"));
      timesheetData
          .setCanReopen((cursor.getString(cursor
              .getColumnIndexOrThrow("canReopen")) == null ? "" : cursor
              .getString(cursor.getColumnIndexOrThrow("canReopen")))
              .equals("1"));
      timesheetData
          .setCanSubmit((cursor.getString(cursor
              .getColumnIndexOrThrow("canSubmit")) == null ? "" : cursor
              .getString(cursor.getColumnIndexOrThrow("canSubmit")))
              .equals("1"));
      timesheetData
          .setCanUnsubmit((cursor.getString(cursor
              .getColumnIndexOrThrow("canUnsubmit")) == null ? "" : cursor
              .getString(cursor.getColumnIndexOrThrow("canUnsubmit")))
              .equals("1"));

      // These two flags use a null check joined with && instead of the empty-string substitution.
      // The result is the same: true only for "1".
      timesheetData.setCanUnsubmitAfterApprovals(cursor
          .getString(cursor.getColumnIndexOrThrow("canUnsubmitAfterApprovals")) != null
          && cursor.getString(
                  cursor.getColumnIndexOrThrow("canUnsubmitAfterApprovals")).equals(
              "1"));
      timesheetData.setCanUnsubmitBeforeApprovals(cursor
          .getString(cursor.getColumnIndexOrThrow("canUnsubmitBeforeApprovals")) != null
          && cursor.getString(
              cursor.getColumnIndexOrThrow("canUnsubmitBeforeApprovals"))
              .equals("1"));

      timesheetData.setDisplayInOutWidgetBreak((cursor.getString(cursor
          .getColumnIndexOrThrow("canDisplayBreaks")) == null ? "" : cursor
          .getString(cursor.getColumnIndexOrThrow("canDisplayBreaks")))
          .equals("1"));

      timesheetData.setDisplayInOutWidgetTimeEntryComments((cursor.getString(cursor
          .getColumnIndexOrThrow("canDisplayComments")) == null ? "" : cursor
          .getString(cursor.getColumnIndexOrThrow("canDisplayComments")))
          .equals("1"));

      timesheetData.setHasCommentsPermission((cursor.getString(cursor
          .getColumnIndexOrThrow("hasCommentsPermission")) == null ? ""
          : cursor.getString(cursor
              .getColumnIndexOrThrow("hasCommentsPermission")))
          .equals("1"));

      timesheetData.setHasApprovalsWidgetPermission((cursor.getString(cursor
          .getColumnIndexOrThrow("hasApprovalsWidgetPermission")) == null ? ""
          : cursor.getString(cursor
              .getColumnIndexOrThrow("hasApprovalsWidgetPermission")))
          .equals("1"));
      timesheetData.setHasInOutWidgetPermission((cursor.getString(cursor
          .getColumnIndexOrThrow("hasInOutWidgetPermission")) == null ? ""
          : cursor.getString(cursor
              .getColumnIndexOrThrow("hasInOutWidgetPermission")))
          .equals("1"));

      //Setting Punch And Punch to Break Permissions
      timesheetData.setHasPunchWidgetPermission((cursor.getString(cursor
              .getColumnIndexOrThrow("hasPunchWidgetPermission")) == null ? ""
              : cursor.getString(cursor
              .getColumnIndexOrThrow("hasPunchWidgetPermission")))
              .equals("1"));
      timesheetData.setHasPunchWidgetInToBreakPermission((cursor.getString(cursor
              .getColumnIndexOrThrow("hasBraroTecInToBreakPermission")) == null ? ""
              : cursor.getString(cursor
              .getColumnIndexOrThrow("hasBraroTecInToBreakPermission")))
              .equals("1"));

      timesheetData
          .setInOutWidgetOrderNo(cursor.getColumnIndexOrThrow("inOutWidgetOrder"));
      //setting Punch Widget
      timesheetData
              .setPunchWidgetOrderNo(cursor.getColumnIndexOrThrow("punchWidgetOrder"));

    } while (cursor.moveToNext());
  }

  /**
   * Batch upserts day summary rows into TimesheetDaySummary or PendingApprovalTimesheetDaySummary
   * in one transaction. On an SQLException, none of the rows are kept.
   */
  public final void insertTimesheetDaySummary(ContentValues[] values, boolean isPending)
      throws StackServiceFailure {
    SQLiteDatabase database = null;
    try {
      database = getDatabase();

      if (database != null) {
        database.beginTransaction();

        for (ContentValues rowItem : values) {
          if (!isPending) {
            database.insertWithOnConflict(
                "TimesheetDaySummary",
                null, rowItem,  SQLiteDatabase.CONFLICT_REPLACE);
          } else {
            database.insertWithOnConflict(
                "PendingApprovalTimesheetDaySummary", null,
                rowItem, SQLiteDatabase.CONFLICT_REPLACE);
          }
        }

        database.setTransactionSuccessful();
      }
    } catch (SQLException e) {
      throw new StackServiceFailure(
          "Database Error",
          e.getStackTrace());
    } finally {
      if (database != null) {
        database.endTransaction();
      }
    }
  }

  /**
   * Stores time-entry and time-off rows in the same table. loadTimesheetData later separates them
   * by whether entryType is blank, so a row meant as time off needs a non-blank entryType, and a
   * row with "adhoc" is read back as ad hoc.
   */
  public final void insertTimeEntries(ContentValues[] values, boolean isPending)
      throws StackServiceFailure {
    SQLiteDatabase database = null;
    try {
      database = getDatabase();

      if (database != null) {
        database.beginTransaction();

        for (ContentValues rowItem : values) {
          if (!isPending) {
            database.insertWithOnConflict(
                "TimeEntries",
                null, rowItem,  SQLiteDatabase.CONFLICT_REPLACE);
          } else {
            database.insertWithOnConflict(
                "PendingApprovalTimeEntries",
                null, rowItem, SQLiteDatabase.CONFLICT_REPLACE);
          }
        }

        database.setTransactionSuccessful();
      }
    } catch (SQLException e) {
      throw new StackServiceFailure(
          "Database Error",
          e.getStackTrace());
    } finally {
      if (database != null) {
        database.endTransaction();
      }
    }
  }

  /**
   * Builds the approval history in cursor order, one ApprovalHistory per row, and replaces the
   * list on timesheetData. actionDate must hold epoch millis as text. It is split into local day,
   * one-based month, year and 24-hour time down to seconds. A null or non-numeric actionDate
   * throws and aborts the whole load.
   */
  public static void loadApprovalHistory(Cursor cursor, TimesheetData timesheetData) {
    ArrayList<ApprovalHistory> approvalHistoryArray = new ArrayList<ApprovalHistory>();

    do {
      ApprovalHistory approvalHistory = new ApprovalHistory();
      approvalHistory.setActionUri(cursor.getString(cursor
          .getColumnIndexOrThrow("actionUri")));
      approvalHistory.setActionStatus(cursor.getString(cursor
          .getColumnIndexOrThrow("actionStatus")));
      approvalHistory.setComments(cursor.getString(cursor
              .getColumnIndexOrThrow("comments")));
      approvalHistory.setUserName(cursor.getString(cursor
          .getColumnIndexOrThrow("name")));
      approvalHistory.setUserUri(cursor.getString(cursor
          .getColumnIndexOrThrow("uri")));

      long actionDateMillis =
          Long.parseLong(cursor.getString(cursor
              .getColumnIndexOrThrow("actionDate")));

      Calendar calendar = Calendar.getInstance();
      calendar.clear();
      calendar.setTimeInMillis(actionDateMillis);

      TimeEntries actionDate = new TimeEntries();
      actionDate.setDay(calendar.get(Calendar.DATE));
      actionDate.setMonth(calendar.get(Calendar.MONTH) + 1);
      actionDate.setYear(calendar.get(Calendar.YEAR));
      actionDate.setHours(calendar.get(Calendar.HOUR_OF_DAY));
      actionDate.setMinutes(calendar.get(Calendar.MINUTE));
      actionDate.setSeconds(calendar.get(Calendar.SECOND));

      approvalHistory.setActionDate(actionDate);

      approvalHistoryArray.add(approvalHistory);
    } while (cursor.moveToNext());

    timesheetData.setApprovalHistory(approvalHistoryArray);
  }

  /**
   * Deletes the cached data of one regular timesheet from all the listed tables in a single
   * transaction: either every table loses the URI's rows or, on an SQLException, none does.
   * Pending-approval tables are left as they are.
   */
  public final void deleteTimesheetData(String timesheetUri) throws StackServiceFailure {
    SQLiteDatabase database = null;
    String[] whereArg = new String[] {
        timesheetUri
    };

    try {
      database = getDatabase();
      if (database != null) {
        database.beginTransaction();
        database.delete("TimesheetDaySummary", "timesheetUri=?",
            whereArg);
        database.delete("TimesheetProjectSummary",
            "timesheetUri=?", whereArg);
        database.delete("TimesheetPayrollSummary", "timesheetUri=?",
            whereArg);
        database.delete("TimesheetBillingRateSummary",
            "timesheetUri=?", whereArg);
        database.delete("TimesheetActivitySummary", "timesheetUri=?",
            whereArg);
        database.delete("TimeEntries", "timesheetUri=?", whereArg);
        database.delete("TimeSheetPermittedApprovalActions",
            "timesheetUri=?", whereArg);
        database.delete("TimesheetApprovalsHistory", "timesheetUri=?",
            whereArg);
        database.delete("TimesheetCustomFields", "timesheetUri=?",
            whereArg);
        database.delete("TimeEntryCustomFields", "timesheetUri=?",
            whereArg);
        database.delete("TimeOffEntryCustomFields", "timesheetUri=?",
            whereArg);
        database.delete("TimesheetBreakData", "timesheetUri=?",
            whereArg);
        // clear the timesheet notice
        database.delete("Notice", "timesheeturi=?",
            whereArg);

        database.setTransactionSuccessful();
      }
    } catch (SQLException e) {
      throw new StackServiceFailure(
          "Database Error",
          e.getStackTrace());
    } finally {
      if (database != null) {
        database.endTransaction();
      }
    }
  }

  /**
   * Reports whether TimesheetData holds a row for the URI whose Load3Mapper column is non-null, so
   * a row saved without that blob counts as absent. Only the URI column is selected, the count
   * comes from the cursor, and no transaction is opened. It returns false when the database is
   * unavailable.
   */
  public final boolean existsTimesheet(String timesheetUri) throws StackServiceFailure {
    SQLiteDatabase database = null;
    Cursor c = null;
    boolean entryExists = false;

    try {
      database = getDatabase();

      if (database != null) {

        final String selectColumns[] = {
            "TimeSheetUri"
        };

        final String availableTimesheetWhereClause = "TimeSheetUri=? AND Load3Mapper IS NOT NULL";

        c = database.query(
            "TimesheetData", selectColumns,
            availableTimesheetWhereClause, new String[] {
                timesheetUri
            }, null, null, null);

        if (c.getCount() > 0) {
          entryExists = true;
        }
      }
    } catch (SQLException e) {
      throw new StackServiceFailure(
          "Database Error",
          e.getStackTrace());
    } finally {
      if (c != null && !c.isClosed()) {
        c.close();
      }
    }
    return entryExists;
  }

  /**
   * For each break row, scans every weekday and appends a break entry to the project list of any
   * day whose local midnight equals breakDate. A row that matches no weekday adds nothing. A
   * weekday that has no project list yet gets a new one here, so breaks can be placed on days that
   * had no time entries.
   */
  public static void loadBreaks(Cursor cursor, TimesheetData timesheetData) {

    ArrayList<WeekdayData> weekdays = timesheetData.getWeekdayDataArray();
    Calendar calendar;
    do {
      for (WeekdayData weekdayData : weekdays) {
        calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.DAY_OF_MONTH,weekdayData.getDay());
        calendar.set(Calendar.MONTH, (weekdayData.getMonth()-1));
        calendar.set(Calendar.YEAR, weekdayData.getYear());
        // breakDate is read with getLong, while the other date columns in this class are read as
        // text and then parsed.
        long breakRowDateMillis = cursor.getLong(cursor.getColumnIndexOrThrow("breakDate"));
        if(calendar.getTimeInMillis() == breakRowDateMillis) {
          ArrayList<TimesheetProjectData> timesheetProjectDatas = weekdayData.getTimesheetProject();
          if(timesheetProjectDatas == null) {
            timesheetProjectDatas = new ArrayList<TimesheetProjectData>();
            weekdayData.setTimesheetProject(timesheetProjectDatas);
          }
          TimesheetProjectData timesheetProjectData = new TimesheetProjectData();
          timesheetProjectData.setBreakName(cursor.getString(cursor.getColumnIndexOrThrow("breakName")));
          timesheetProjectData.setBreakUri(cursor.getString(cursor.getColumnIndexOrThrow("breakUri")));
          // Break rows are marked by the break type flag and carry their times on a BraroTec, the
          // same holder the in/out editions use for punch times.
          timesheetProjectData.setBreakType(true);
          timesheetProjectDatas.add(timesheetProjectData);
          timesheetProjectData.setSuggestionRow(false);
          BraroTec brarotec = new BraroTec();
          TimeEntries braroTecInTime =new TimeEntries();
          TimeEntries braroTecOutTime = new TimeEntries();
          // -1 in breakInTime or breakOutTime means that punch is missing, and that side of the
          // BraroTec stays unset. Otherwise the millis are split into local day, one-based month,
          // year and 24-hour time.
          long braroTecInTimeInMillis = Long.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("breakInTime")));

          if ( braroTecInTimeInMillis != -1 ) {
            calendar.clear();
            calendar.setTimeInMillis(braroTecInTimeInMillis);
            braroTecInTime.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            braroTecInTime.setMonth(calendar.get(Calendar.MONTH) + 1);
            braroTecInTime.setYear(calendar.get(Calendar.YEAR));
            braroTecInTime.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            braroTecInTime.setMinutes(calendar.get(Calendar.MINUTE));
            braroTecInTime.setSeconds(calendar.get(Calendar.SECOND));
            brarotec.setInTime(braroTecInTime);
          }

          long braroTecOutTimeInMillis = Long.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("breakOutTime")));

          if ( braroTecOutTimeInMillis != -1 ) {
            calendar.clear();
            calendar.setTimeInMillis(braroTecOutTimeInMillis);
            braroTecOutTime.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            braroTecOutTime.setMonth(calendar.get(Calendar.MONTH) + 1);
            braroTecOutTime.setYear(calendar.get(Calendar.YEAR));
            braroTecOutTime.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            braroTecOutTime.setMinutes(calendar.get(Calendar.MINUTE));
            braroTecOutTime.setSeconds(calendar.get(Calendar.SECOND));
            brarotec.setOutTime(braroTecOutTime);
          }
          brarotec.setBraroTecUri(cursor.getString(cursor.getColumnIndexOrThrow("breakRowUri")));
          timesheetProjectData.setBraroTec(brarotec);

        }
      }
    } while (cursor.moveToNext());
  }
  /**
   * Returns the deserialized Load3Mapper blob stored for the timesheet's URI, or null when the
   * database is unavailable or no row exists. isApproval takes precedence: when true the method
   * reads ApprovalsTimesheetData; otherwise isPendingApproval true reads
   * PreviousApprovalsTimesheetData; with both false it reads the regular TimesheetData table. With
   * several matching rows, the last row's blob is returned.
   */
  public final Load3Mapper readLoad3Mapper(TimesheetData timesheetData,
                                              boolean isApproval, boolean isPendingApproval) throws StackServiceFailure {
    SQLiteDatabase database = null;
    Cursor cursor = null;
    Load3Mapper load3Mapper = null;
    try {
      database = getDatabase();

      if (database != null) {
        database.beginTransaction();

        String[] whereArg = new String[] { timesheetData.getTimesheetURI() };
        if(isApproval) {
          cursor = database.query("ApprovalsTimesheetData", null, "TimeSheetUri=?", whereArg,
                  null, null, null);
        }
        else if (isPendingApproval) {
          cursor = database.query("PreviousApprovalsTimesheetData", null, "TimeSheetUri=?", whereArg,
                  null, null, null);
        }
        else {
          cursor = database.query("TimesheetData", null, "TimeSheetUri=?", whereArg,
                  null, null, null);
        }
        if (cursor.moveToFirst()) {
          do {

            load3Mapper = new Load3Mapper();

            // SerializationUtil.deserialize returns the stored object. The cast fails unless the
            // blob was written from a Load3Mapper.
            load3Mapper =  ((Load3Mapper) SerializationUtil
                    .deserialize(cursor.getBlob(cursor
                            .getColumnIndexOrThrow("Load3Mapper")))

                    );
          } while (cursor.moveToNext());
        }

        database.setTransactionSuccessful();
      }
    } catch (SQLException e) {
      throw new StackServiceFailure("Database Error",
              e.getStackTrace());
    } finally {
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
      if (database != null) {
        database.endTransaction();
      }
    }
    return load3Mapper;
  }

  /**
   * Updates the columns in values on the URI's row, in the table chosen with the same precedence
   * as readLoad3Mapper. It only updates: when no row has that URI, nothing is written and no error
   * is raised, so the row must already exist.
   */
  public final void updateLoad3Mapper(ContentValues values, String timesheetURI, boolean isApproval, boolean isPendingApproval)
          throws StackServiceFailure {
    SQLiteDatabase database = null;
    try {
      database = getDatabase();
      if (database != null) {
        database.beginTransaction();
        if(isApproval) {
          database.update("ApprovalsTimesheetData", values,
                  "TimeSheetUri = ? "
                  , new String[] {
                          timesheetURI
                  });
        }
        else if (isPendingApproval) {
          database.update("PreviousApprovalsTimesheetData", values,
                  "TimeSheetUri = ? "
                  , new String[] {
                          timesheetURI
                  });
        }
        else {
          database.update("TimesheetData", values,
                  "TimeSheetUri = ? "
                  , new String[] {
                          timesheetURI
                  });
        }
        database.setTransactionSuccessful();
      }
    } catch (SQLException e) {
      throw new StackServiceFailure("Database Error",
              e.getStackTrace());
    } finally {
      if (database != null) {
        database.endTransaction();
      }
    }
  }

  /**
   * Rebuilds the stored TimesheetData for the given timesheet's URI from the table chosen as in
   * readLoad3Mapper. The argument supplies the URI and, for the fallback, the start and end dates;
   * it is not changed. Results: UI object and mapper both stored returns the UI object; only the
   * mapper stored builds a new object from it; mapper missing returns null even when a UI object
   * exists; no row returns null.
   */
  public final TimesheetData readStoredTimesheet(TimesheetData timesheetData, boolean isApproval,
                                                        boolean isPendingApproval) throws StackServiceFailure {
    SQLiteDatabase database = null;
    Cursor cursor = null;
    TimesheetData timesheetDataTemp = null;
    try {
      database = getDatabase();

      if (database != null) {
        database.beginTransaction();

        String[] whereArg = new String[] { timesheetData.getTimesheetURI() };
        if(isApproval) {
          cursor = database.query("ApprovalsTimesheetData", null, "TimeSheetUri=?", whereArg,
                  null, null, null);
        }
        else if (isPendingApproval) {
          cursor = database.query("PreviousApprovalsTimesheetData", null, "TimeSheetUri=?", whereArg,
                  null, null, null);
        }
        else {
          cursor = database.query("TimesheetData", null, "TimeSheetUri=?", whereArg,
                  null, null, null);
        }
        if (cursor.moveToFirst()) {
          do {

            timesheetDataTemp = new TimesheetData();

            timesheetDataTemp =  ((TimesheetData) SerializationUtil
                    .deserialize(cursor.getBlob(cursor
                            .getColumnIndexOrThrow("TimesheetUIObject")))
                    );

            Load3Mapper load3Mapper = ((Load3Mapper) SerializationUtil
                    .deserialize(cursor.getBlob(cursor
                            .getColumnIndexOrThrow("Load3Mapper")))
                    );

            // Fallback: when only the Load3Mapper blob exists, a new TimesheetData takes start
            // date, end date and URI from the caller's object and is filled by
            // Load3TimesheetMapper.mapLoad3ToTimesheet, with false as its last argument.
            if( timesheetDataTemp == null) {
              if( load3Mapper!= null) {
                timesheetDataTemp= new TimesheetData();
                timesheetDataTemp.setStartDate(timesheetData.getStartDate());
                timesheetDataTemp.setEndDate(timesheetData.getEndDate());
                timesheetDataTemp.setTimesheetURI(timesheetData.getTimesheetURI());
                Load3TimesheetMapper.mapLoad3ToTimesheet(load3Mapper, timesheetDataTemp, false);
              }
            }

            // A missing Load3Mapper voids the row even when a UI object was deserialized. This
            // agrees with existsTimesheet, which treats such rows as absent.
            if(load3Mapper == null) {
              timesheetDataTemp = null;
            }

          } while (cursor.moveToNext());
        }

        database.setTransactionSuccessful();
      }
    } catch (SQLException e) {
      throw new StackServiceFailure("Database Error",
              e.getStackTrace());
    } finally {
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
      if (database != null) {
        database.endTransaction();
      }
    }
    return timesheetDataTemp;
  }


  /**
   * Same targeted update as updateLoad3Mapper, in the same table precedence. readStoredTimesheet
   * reads the TimesheetUIObject and Load3Mapper columns back from that table, so blobs written
   * here must be in a form SerializationUtil.deserialize accepts. When no row has the URI, the
   * update writes nothing and raises no error.
   */
  public final void updateStoredTimesheet(ContentValues values, String timesheetURI, boolean isApproval,
                                    boolean isPendingApproval)
          throws StackServiceFailure {
    SQLiteDatabase database = null;
    try {
      database = getDatabase();
      if (database != null) {
        database.beginTransaction();
        if(isApproval) {
          database.update("ApprovalsTimesheetData", values,
                  "TimeSheetUri = ? "
                  , new String[] {
                          timesheetURI
                  });
        }
        else if (isPendingApproval) {
          database.update("PreviousApprovalsTimesheetData", values,
                  "TimeSheetUri = ? "
                  , new String[] {
                          timesheetURI
                  });
        }
        else {
          database.update("TimesheetData", values,
                  "TimeSheetUri = ? "
                  , new String[] {
                          timesheetURI
                  });
        }
        database.setTransactionSuccessful();
      }
    } catch (SQLException e) {
      throw new StackServiceFailure("Database Error",
              e.getStackTrace());
    } finally {
      if (database != null) {
        database.endTransaction();
      }
    }
  }
}
