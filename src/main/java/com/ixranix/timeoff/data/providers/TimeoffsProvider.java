/*
 * Caches the user's time off data in local SQLite tables and rebuilds it as objects when asked.
 * getLandingSummary hands one database handle to static loaders, and each loader fills one field
 * of a MobileGetMyLandingSummary from one table. saveLandingSummary writes those same tables back
 * in a fixed order: bookings, balances, types, holiday calendar, hours per work day, then the
 * default type. Per-booking reads and writes choose among the user's own table, the approval table
 * and the previous approval table through two flags, and isApproval is checked first. Every
 * instance method gets its handle from getDatabase and does nothing when that is null;
 * SQLException is rewrapped as StackServiceFailure, or as CausedServiceException on the save and
 * paging paths.
 */
package com.ixranix.timeoff.data.providers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import app.events.CausedServiceException;
import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixnerex.ngmobileservicelib.appconfig.util.LaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.exception.DBException;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.HolidayCalendar;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Holidays;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffNoticeDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffTypeBalanceSummaries;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeTakenOrRemaining;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeTrackingOption;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetailsMapper;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.connection.ConnectionFactory;
import com.ixranix.timeoff.data.tos.DropDownUdfDataMapper;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.PriorityQueue;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Holds no state besides the two collaborators given at construction. The static loaders take the
 * database as a parameter, so getLandingSummary can run all of them against one handle.
 */
public class TimeoffsProvider {

    /**
     * Source of every SQLiteDatabase handle; getDatabase casts whatever execute(null) returns, so
     * the bound connection must yield a SQLiteDatabase.
     */
    public final Connection connection;
    /**
     * Feature flag access, used only when getCompanyHolidays parses a holiday duration.
     */
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Stores both arguments as given with no null check; a null connection surfaces later as a
     * NullPointerException inside getDatabase, which catches only StackServiceException.
     */
    @Inject
    public TimeoffsProvider(@Named("DatabaseConnection") Connection connection,
                            ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        this.connection = connection;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    /**
     * For callers outside the graph: the database connection that the graph binds under
     * "DatabaseConnection", and the app's feature flags.
     */
    public TimeoffsProvider() {
        // Delegates to the injected constructor so both construction paths set the same two
        // fields.
        this(ConnectionFactory.getInstance().getConnection(2),
                new LaunchDarklyConfigUtil(new LaunchDarklyConfig()));
    }

    /**
     * Returns the getMyLandingSummary from DB
     *
     * @return
     * @throws StackServiceFailure
     */
    public final MobileGetMyLandingSummary getLandingSummary() throws StackServiceFailure {
        MobileGetMyLandingSummary mobileGetMyLandingSummary = null;
        SQLiteDatabase sqLiteDatabase;
        try {

            // The summary is created before the database is fetched, so an unavailable database
            // yields an empty summary; together with the catch below, the method never returns
            // null.
            mobileGetMyLandingSummary = new MobileGetMyLandingSummary();
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                // Each loader runs its own query and closes its own cursor on the shared handle,
                // and each writes a different field, so the order only decides which failure
                // surfaces first. A loader whose table is empty leaves its field as the new
                // summary had it.
                loadTimeoffDetails(mobileGetMyLandingSummary, sqLiteDatabase);
                loadTimeoffTypeBalanceSummaries(mobileGetMyLandingSummary, sqLiteDatabase);
                loadTimeoffTypeDetails(mobileGetMyLandingSummary, sqLiteDatabase);
                loadHolidayCalendar(mobileGetMyLandingSummary, sqLiteDatabase);
                loadHoursPerWorkDay(mobileGetMyLandingSummary, sqLiteDatabase);
                loadDefaultTimeOffType(mobileGetMyLandingSummary, sqLiteDatabase);
            }
        } catch (SQLException sqlEx) {
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        }

        return mobileGetMyLandingSummary;
    }

    /**
     * Loads Holiday Calendar
     *
     * @param mobileGetMyLandingSummary
     */
    public static void loadHolidayCalendar(MobileGetMyLandingSummary mobileGetMyLandingSummary, SQLiteDatabase sqLiteDatabase) {

        Cursor holidayCalendarCursor = null;
        HolidayCalendar holidayCalendar;
        try {
            // Reads the whole table but uses only the first row, so at most one calendar is
            // returned. saveLandingSummary writes the calendar URI into the timeOffTypeName
            // column, which is why the URI is read from that column here.
            holidayCalendarCursor = sqLiteDatabase.query("HolidayCalendar", null, null, null, null,
                    null, null);
            // An empty table leaves mobileGetMyLandingSummary.holidayCalendar untouched.
            if (holidayCalendarCursor.moveToFirst()) {

                holidayCalendar = new HolidayCalendar();
                holidayCalendar.setUri(holidayCalendarCursor.getString(holidayCalendarCursor.getColumnIndexOrThrow("timeOffTypeName")));
                mobileGetMyLandingSummary.holidayCalendar = holidayCalendar;
            }
        } finally {
            // Closing in finally covers a getColumnIndexOrThrow failure on a missing column; the
            // null check covers a query that threw before the cursor was assigned.
            if (holidayCalendarCursor != null && !holidayCalendarCursor.isClosed()) {
                holidayCalendarCursor.close();
            }
        }
    }

    /**
     * Loads Hours Per Work Day
     *
     * @param mobileGetMyLandingSummary
     * @param sqLiteDatabase
     */
    public static void loadHoursPerWorkDay(MobileGetMyLandingSummary mobileGetMyLandingSummary, SQLiteDatabase sqLiteDatabase) {

        Cursor hoursPerWorkDayCursor = null;
        CalendarDay calendarDay;
        try {
            // Only the first row is used. The three columns are read as text and parsed because
            // saveLandingSummary stores them as integers and getString returns an integer column's
            // text form, so a stored 8 comes back as "8".
            hoursPerWorkDayCursor = sqLiteDatabase.query("HoursPerWorkDay", null, null, null, null, null, null);
            int hours;
            int minutes;
            int seconds;
            if (hoursPerWorkDayCursor.moveToFirst()) {
                // Integer.parseInt throws NumberFormatException for a null or non-numeric value,
                // and nothing in this method catches it.
                hours = Integer.parseInt(hoursPerWorkDayCursor.getString(hoursPerWorkDayCursor.getColumnIndexOrThrow("Hours")));
                minutes = Integer.parseInt(hoursPerWorkDayCursor.getString(hoursPerWorkDayCursor.getColumnIndexOrThrow("Minutes")));
                seconds = Integer.parseInt(hoursPerWorkDayCursor.getString(hoursPerWorkDayCursor.getColumnIndexOrThrow("Seconds")));

                calendarDay = new CalendarDay();
                calendarDay.setHours(hours);
                calendarDay.setMinutes(minutes);
                calendarDay.setSeconds(seconds);

                mobileGetMyLandingSummary.hoursPerWorkday = calendarDay;
            }
        } finally {
            if (hoursPerWorkDayCursor != null && !hoursPerWorkDayCursor.isClosed()) {
                hoursPerWorkDayCursor.close();
            }
        }
    }

    /**
     * Load Time Off Type Balance Summary
     *
     * @param mobileGetMyLandingSummary
     * @param sqLiteDatabase
     */
    public static void loadTimeoffTypeBalanceSummaries(MobileGetMyLandingSummary mobileGetMyLandingSummary, SQLiteDatabase sqLiteDatabase) {

        Cursor timeoffTypeBalanceSummaryCursor = null;
        int workDays;
        double decimalWorkDays;
        ArrayList<TimeOffTypeBalanceSummaries> timeoffTypeBalance;
        try {
            // The list is built on every call but assigned only when at least one row exists, so
            // an empty table leaves timeOffTypeBalanceSummaries untouched rather than setting an
            // empty list.
            timeoffTypeBalance = new ArrayList<>();
            timeoffTypeBalanceSummaryCursor = sqLiteDatabase.query("TimeoffTypeBalanceSummary", null, null, null, null, null, null);
            if (timeoffTypeBalanceSummaryCursor.moveToFirst()) {
                do {
                    // Each row gets its own TimeoffType, TimeTakenOrRemaining, CalendarDay and
                    // TimeTrackingOption, so no objects are shared between summaries.
                    TimeOffTypeBalanceSummaries timeOffTypeBalanceSummary = new TimeOffTypeBalanceSummaries();
                    TimeoffType timeOffType = new TimeoffType();
                    timeOffType.setDisplayText(timeoffTypeBalanceSummaryCursor.getString(timeoffTypeBalanceSummaryCursor.getColumnIndexOrThrow("timeOffTypeName")));
                    timeOffType.setUri(timeoffTypeBalanceSummaryCursor.getString(timeoffTypeBalanceSummaryCursor.getColumnIndexOrThrow("timeOffTypeUri")));
                    timeOffTypeBalanceSummary.setTimeOffType(timeOffType);

                    TimeTakenOrRemaining timeTakenOrRemaining = new TimeTakenOrRemaining();
                    String timeTakenOrRemainingDurationDecimal = timeoffTypeBalanceSummaryCursor.getString(timeoffTypeBalanceSummaryCursor.getColumnIndexOrThrow("timeTakenOrRemainingDurationDecimal"));
                    // The decimal column is parsed with AppUtils.parseLocalizedDouble because
                    // saveLandingSummary stores it as a double. The whole-day column below is
                    // stored as the text of an int, so Integer.parseInt reads it back.
                    decimalWorkDays = AppUtils.parseLocalizedDouble(timeTakenOrRemainingDurationDecimal);
                    timeTakenOrRemaining.setDecimalWorkdays(decimalWorkDays);

                    String timeTakenOrRemainingDurationDays = timeoffTypeBalanceSummaryCursor.getString(timeoffTypeBalanceSummaryCursor.getColumnIndexOrThrow("timeTakenOrRemainingDurationDays"));
                    // Integer.parseInt rejects a value such as "1.5", so the days column must hold
                    // a whole number.
                    workDays = Integer.parseInt(timeTakenOrRemainingDurationDays);
                    timeTakenOrRemaining.setWorkdays(workDays);

                    CalendarDay calendarDay = new CalendarDay();

                    String hours = timeoffTypeBalanceSummaryCursor.getString(timeoffTypeBalanceSummaryCursor.getColumnIndexOrThrow("Hours"));
                    calendarDay.setHours(Integer.parseInt(hours));
                    String minutes = timeoffTypeBalanceSummaryCursor.getString(timeoffTypeBalanceSummaryCursor.getColumnIndexOrThrow("Minutes"));
                    calendarDay.setMinutes(Integer.parseInt(minutes));
                    String seconds = timeoffTypeBalanceSummaryCursor.getString(timeoffTypeBalanceSummaryCursor.getColumnIndexOrThrow("Seconds"));
                    calendarDay.setSeconds(Integer.parseInt(seconds));

                    // Mirrors the Hours, Minutes and Seconds columns written by
                    // saveLandingSummary, which stores 0 for each when no duration exists, so such
                    // a row reads back as a zero duration rather than null.
                    timeTakenOrRemaining.setCalendarDayDuration(calendarDay);
                    timeOffTypeBalanceSummary.setTimeTakenOrRemaining(timeTakenOrRemaining);

                    TimeTrackingOption timeTrackingOption = new TimeTrackingOption();
                    // A missing tracking option was saved as an empty string, so it comes back as
                    // a TimeTrackingOption with an empty URI, never as a null option.
                    timeTrackingOption.setUri(timeoffTypeBalanceSummaryCursor.getString(timeoffTypeBalanceSummaryCursor.getColumnIndexOrThrow("timeTrackingOptionUri")));
                    timeOffTypeBalanceSummary.setTimeTrackingOption(timeTrackingOption);

                    timeOffTypeBalanceSummary.setTimeOffDisplayFormatUri(timeoffTypeBalanceSummaryCursor.getString(timeoffTypeBalanceSummaryCursor.getColumnIndexOrThrow("timeOffDisplayFormatUri")));

                    timeoffTypeBalance.add(timeOffTypeBalanceSummary);
                } while (timeoffTypeBalanceSummaryCursor.moveToNext());

                mobileGetMyLandingSummary.timeOffTypeBalanceSummaries = timeoffTypeBalance;
            }
        } finally {
            if (timeoffTypeBalanceSummaryCursor != null && !timeoffTypeBalanceSummaryCursor.isClosed()) {
                timeoffTypeBalanceSummaryCursor.close();
            }
        }
    }

    /**
     * Loads Timeoff Details
     *
     * @param mobileGetMyLandingSummary mobileGetMyLandingSummary
     */
    public static void loadTimeoffDetails(MobileGetMyLandingSummary mobileGetMyLandingSummary, SQLiteDatabase sqLiteDatabase) {

        Cursor timeoffDetailsCursor = null;
        TimeoffDetails timeoffDetails;
        ArrayList<TimeoffDetails> timeoffDetailsArrayList;
        try {
            timeoffDetailsArrayList = new ArrayList<>();
            // Each row holds one serialized TimeoffDetails in the TimeofftUIObject column; the
            // other columns of the table are not read here.
            timeoffDetailsCursor = sqLiteDatabase.query("Timeoff_Details", null, null, null,
                    null, null, null);
            if (timeoffDetailsCursor.moveToFirst()) {
                do {
                    // The fresh object is kept when the blob is null, so such a row still adds an
                    // empty TimeoffDetails to the list. Only a blob that deserializes to null is
                    // left out.
                    timeoffDetails = new TimeoffDetails();
                    // getBlob is read twice for the same column; the first read only tests it for
                    // null.
                    if (timeoffDetailsCursor.getBlob(timeoffDetailsCursor.getColumnIndexOrThrow("TimeofftUIObject")) != null) {
                        timeoffDetails = (TimeoffDetails) SerializationUtil.deserialize(timeoffDetailsCursor
                                .getBlob(timeoffDetailsCursor.getColumnIndexOrThrow("TimeofftUIObject")));
                    }
                    if (timeoffDetails != null) {
                        timeoffDetailsArrayList.add(timeoffDetails);
                    }
                } while (timeoffDetailsCursor.moveToNext());

                // As with the other loaders, an empty table leaves timeoffDetails unchanged.
                mobileGetMyLandingSummary.timeoffDetails = timeoffDetailsArrayList;
            }
        } finally {
            if (timeoffDetailsCursor != null && !timeoffDetailsCursor.isClosed()) {
                timeoffDetailsCursor.close();
            }
        }
    }

    /**
     * Load Default Time Off Type
     *
     * @param mobileGetMyLandingSummary
     */
    public static void loadDefaultTimeOffType(MobileGetMyLandingSummary mobileGetMyLandingSummary, SQLiteDatabase sqLiteDatabase) {
        Cursor timeoffTypeCursor = null;
        TimeoffType timeoffType;
        try {
            // Only the first row is read; saveLandingSummary deletes and rewrites this table in
            // one transaction, so it holds at most one row.
            timeoffTypeCursor = sqLiteDatabase.query("DefaultTimeOffType", null, null, null, null, null, null);
            timeoffTypeCursor.getCount();
            if (timeoffTypeCursor.moveToFirst()) {
                timeoffType = new TimeoffType();
                // URI, name and display text come from the three columns that saveLandingSummary
                // fills from defaultTimeOffTypeForBookings.
                timeoffType.setUri(timeoffTypeCursor.getString(timeoffTypeCursor.getColumnIndexOrThrow("DefaultTimeOffType_Uri")));
                timeoffType.setName(timeoffTypeCursor.getString(timeoffTypeCursor.getColumnIndexOrThrow("DefaultTimeOffType_Name")));
                timeoffType.setDisplayText(timeoffTypeCursor.getString(timeoffTypeCursor.getColumnIndexOrThrow("DefaultTimeOffType_DisplayText")));
                mobileGetMyLandingSummary.defaultTimeOffTypeForBookings = timeoffType;
            }
        } finally {
            if (timeoffTypeCursor != null && !timeoffTypeCursor.isClosed()) {
                timeoffTypeCursor.close();
            }
        }
    }

    /**
     * Load Time Off Type Details
     *
     * @param mobileGetMyLandingSummary
     */
    public static void loadTimeoffTypeDetails(MobileGetMyLandingSummary mobileGetMyLandingSummary, SQLiteDatabase sqLiteDatabase) {

        Cursor timeoffTypeDetailCursor = null;
        TimeoffTypeDetails timeoffTypeDetails;
        ArrayList<TimeoffTypeDetails> timeoffTypeDetailsArrayList;
        try {
            timeoffTypeDetailsArrayList = new ArrayList<>();
            // Reads every row of TimeoffTypes, the table that saveLandingSummary fills through
            // insertTimeoffTypes.
            timeoffTypeDetailCursor = sqLiteDatabase.query("TimeoffTypes", null, null, null, null, null, null);
            if (timeoffTypeDetailCursor.moveToFirst()) {
                do {
                    timeoffTypeDetails = new TimeoffTypeDetails();
                    timeoffTypeDetails.setDisplayText(timeoffTypeDetailCursor.getString(timeoffTypeDetailCursor.getColumnIndexOrThrow("timeOffTypeName")));
                    timeoffTypeDetails.setUri(timeoffTypeDetailCursor.getString(timeoffTypeDetailCursor.getColumnIndexOrThrow("timeoffTypeUri")));
                    timeoffTypeDetails.setMinimumTimeOffIncrementPolicyUri(timeoffTypeDetailCursor.getString(timeoffTypeDetailCursor.getColumnIndexOrThrow("minimumTimeOffIncrementPolicyUri")));
                    timeoffTypeDetails.setStartEndTimeSpecificationRequirementUri(timeoffTypeDetailCursor.getString(timeoffTypeDetailCursor.getColumnIndexOrThrow("startEndTimeSpecificationRequirementUri")));
                    timeoffTypeDetails.setTimeOffBalanceTrackingOptionUri(timeoffTypeDetailCursor.getString(timeoffTypeDetailCursor.getColumnIndexOrThrow("timeOffBalanceTrackingOptionUri")));
                    // isEnabled is stored as the text "true" or "false". Boolean.parseBoolean maps
                    // any other value, including null, to false.
                    boolean enabled = Boolean.parseBoolean(timeoffTypeDetailCursor.getString(timeoffTypeDetailCursor.getColumnIndexOrThrow("isEnabled")));
                    timeoffTypeDetails.setEnabled(enabled);
                    timeoffTypeDetails.setTimeOffDisplayFormatUri(timeoffTypeDetailCursor.getString(timeoffTypeDetailCursor.getColumnIndexOrThrow("displayFormatUri")));
                    timeoffTypeDetails.setMeasurementUnitUri(timeoffTypeDetailCursor.getString(timeoffTypeDetailCursor.getColumnIndexOrThrow("displayFormatUri")));

                    //NoticeDetails
                    String title = timeoffTypeDetailCursor.getString(timeoffTypeDetailCursor.getColumnIndexOrThrow("noticeTitle"));
                    String description = timeoffTypeDetailCursor.getString(timeoffTypeDetailCursor.getColumnIndexOrThrow("noticeDescription"));
                    // A notice is attached only when the title or the description has text.
                    // saveLandingSummary writes empty strings when there is no notice, so that
                    // case reads back with timeOffNotice unset, while a title alone, with an empty
                    // description, still yields a notice.
                    if (!TextUtils.isEmpty(title)
                            || !TextUtils.isEmpty(description)) {
                        TimeOffNoticeDetails timeOffNoticeDetails = new TimeOffNoticeDetails();
                        timeoffTypeDetails.timeOffNotice = timeOffNoticeDetails;
                        timeOffNoticeDetails.title = title;
                        timeOffNoticeDetails.description = description;

                    }
                    timeoffTypeDetailsArrayList.add(timeoffTypeDetails);
                } while (timeoffTypeDetailCursor.moveToNext());

                mobileGetMyLandingSummary.timeOffTypeDetails = timeoffTypeDetailsArrayList;
            }
        } finally {
            if (timeoffTypeDetailCursor != null && !timeoffTypeDetailCursor.isClosed()) {
                timeoffTypeDetailCursor.close();
            }
        }
    }

    /**
     * Store the LandingSummary from TOS Object to DB
     *
     * @param mobileGetMyLandingSummary
     */
    public final void saveLandingSummary(MobileGetMyLandingSummary mobileGetMyLandingSummary) throws CausedServiceException {

        // Declared here so the finally block of the last step can end the transaction it begins.
        SQLiteDatabase sqLiteDatabase = null;

        try {
            // Any exception from saving details, including the CausedServiceException thrown by
            // saveTimeoffDetails, is rethrown as CausedServiceException. A
            // IxraNixException keeps its error code, server message and details; anything
            // else becomes "Data Access Error". A null timeoffDetails list also ends up here.
            saveTimeoffDetails(mobileGetMyLandingSummary.timeoffDetails);
        } catch (Exception e) {
            // The exception is logged at info level before conversion. The rethrown
            // CausedServiceException is built from its stack trace and, for IxraNixException, from
            // its code, server message and details. A failure here returns before any other table
            // is written.
            Log.i("Debug", "Exception : " + e);
            if (e instanceof IxraNixException) {
                IxraNixException rae = (IxraNixException) e;
                throw new CausedServiceException(rae.errorCode, e.getStackTrace(), rae.serverErrorMessage, rae.errorDetails);
            } else {
                throw new CausedServiceException("Data Access Error", e.getStackTrace(), null);
            }
        }

        //Insert time off type balance summary in the Table
        ArrayList<TimeOffTypeBalanceSummaries> timeoffTypeBalanceSummaries = mobileGetMyLandingSummary.timeOffTypeBalanceSummaries;

        //Create a contentvalaues object to insert all the values in the db table
        ContentValues timeOffTypeBalanceValues;

        // Balances, types, holiday calendar, hours per work day and the default type are each
        // written in their own transaction or single statement. A failure in a later step leaves
        // the earlier steps committed.
        ArrayList<ContentValues> timeoffTypeBalanceSummaryContentValues = new ArrayList<>();

        // timeOffTypeBalanceSummaries must not be null, since size() is called on it outside any
        // try. The NullPointerException it would raise is not converted.
        ContentValues[] timeOffTypeBalanceArray = new ContentValues[timeoffTypeBalanceSummaries.size()];

        Calendar j = null;
        for (TimeOffTypeBalanceSummaries timeOffTypeBalance : timeoffTypeBalanceSummaries) {
            timeOffTypeBalanceValues = new ContentValues();
            j = Calendar.getInstance();
            j.clear();
            // getTimeOffType() must be non-null for every summary; its display text and URI go to
            // the columns that loadTimeoffTypeBalanceSummaries reads back.
            timeOffTypeBalanceValues.put("timeOffTypeName", timeOffTypeBalance.getTimeOffType().getDisplayText());
            timeOffTypeBalanceValues.put("timeOffTypeUri", timeOffTypeBalance.getTimeOffType().getUri());

            // A missing tracking option is stored as an empty string and a missing display format
            // as a single space, so these columns hold text even when the source object is absent.
            if (timeOffTypeBalance.getTimeTrackingOption() != null)
                timeOffTypeBalanceValues.put("timeTrackingOptionUri", timeOffTypeBalance.getTimeTrackingOption().getUri());
            else
                timeOffTypeBalanceValues.put("timeTrackingOptionUri", "");

            if (timeOffTypeBalance.getTimeOffDisplayFormatUri() != null)
                timeOffTypeBalanceValues.put("timeOffDisplayFormatUri", timeOffTypeBalance.getTimeOffDisplayFormatUri());
            else
                timeOffTypeBalanceValues.put("timeOffDisplayFormatUri", " ");

            // Hours, minutes and seconds are all stored as 0 when either the time taken or its
            // calendar duration is absent; a summary with workdays 2 but no duration stores 0, 0,
            // 0.
            if (timeOffTypeBalance.getTimeTakenOrRemaining() != null && timeOffTypeBalance.getTimeTakenOrRemaining().getCalendarDayDuration() != null) {

                timeOffTypeBalanceValues.put("Hours", timeOffTypeBalance.getTimeTakenOrRemaining().getCalendarDayDuration().getHours());
                timeOffTypeBalanceValues.put("Minutes", timeOffTypeBalance.getTimeTakenOrRemaining().getCalendarDayDuration().getMinutes());
                timeOffTypeBalanceValues.put("Seconds", timeOffTypeBalance.getTimeTakenOrRemaining().getCalendarDayDuration().getSeconds());
            } else {
                timeOffTypeBalanceValues.put("Hours", 0);
                timeOffTypeBalanceValues.put("Minutes", 0);
                timeOffTypeBalanceValues.put("Seconds", 0);
            }

            if (timeOffTypeBalance.getTimeTakenOrRemaining() != null) {
                // String.valueOf turns the int day count into text, so workdays 3 is stored as
                // "3", which the loader parses back with Integer.parseInt.
                String workDays = String.valueOf(timeOffTypeBalance.getTimeTakenOrRemaining().getWorkdays());
                String hours = String.valueOf(timeOffTypeBalance.getTimeTakenOrRemaining().getDecimalWorkdays());
                if(workDays.isEmpty()) {
                    workDays = "0";
                }
                if(hours.isEmpty()) {
                    hours = "0";
                }
                timeOffTypeBalanceValues.put("timeTakenOrRemainingDurationDays", workDays);
                timeOffTypeBalanceValues.put("timeTakenOrRemainingDurationDecimal", (timeOffTypeBalance.getTimeTakenOrRemaining().getDecimalWorkdays()));
                // The hour column gets the text of the decimal work days, so 1.5 becomes "1.5";
                // the decimal column itself keeps the double.
                timeOffTypeBalanceValues.put("timeTakenOrRemainingDurationHour", String.valueOf(hours));
            } else {
                // With no time taken or remaining, the days column gets "0" and both decimal
                // columns get 0, which reads back as zero work days.
                timeOffTypeBalanceValues.put("timeTakenOrRemainingDurationDays", "0");
                timeOffTypeBalanceValues.put("timeTakenOrRemainingDurationDecimal", 0);
                timeOffTypeBalanceValues.put("timeTakenOrRemainingDurationHour", "0");
            }
            // inserting the values in the array one by one
            timeoffTypeBalanceSummaryContentValues.add(timeOffTypeBalanceValues);

        }
        // transfering content values to an array for feeding the values in table in one shot
        timeoffTypeBalanceSummaryContentValues.toArray(timeOffTypeBalanceArray);
        // The array was sized from the source list and the list was filled in the same order, so
        // toArray copies into it as is. insertTimeoffTypeBalanceSummaries then inserts every row
        // in one transaction, so one failed row rolls back every balance row.
        try {
            insertTimeoffTypeBalanceSummaries(timeOffTypeBalanceArray);
        } catch (StackServiceFailure sse) {
            // Only the error code and the stack trace carry over into the CausedServiceException.
            throw new CausedServiceException(sse.errorCode, sse.getStackTrace(), null);
        }

        // Inserting time off type list in the time off tpye table
        ArrayList<TimeoffTypeDetails> timeOffTypeList;
        timeOffTypeList = mobileGetMyLandingSummary.timeOffTypeDetails;

        ContentValues timeOffTypeValues;
        ArrayList<ContentValues> timeOffTypesContentValues = new ArrayList<>();
        // timeOffTypeDetails must not be null either, since its size sizes the array outside any
        // try.
        ContentValues[] timeOffTypesArray = new ContentValues[timeOffTypeList.size()];

        Calendar k = null;
        for (TimeoffTypeDetails timeOffTypes : timeOffTypeList) {
            timeOffTypeValues = new ContentValues();
            k = Calendar.getInstance();
            k.clear();
            timeOffTypeValues.put("timeOffTypeName", timeOffTypes.getDisplayText());
            timeOffTypeValues.put("timeoffTypeUri", timeOffTypes.getUri());
            timeOffTypeValues.put("minimumTimeOffIncrementPolicyUri", timeOffTypes.getMinimumTimeOffIncrementPolicyUri());
            timeOffTypeValues.put("startEndTimeSpecificationRequirementUri", timeOffTypes.getStartEndTimeSpecificationRequirementUri());
            timeOffTypeValues.put("timeOffBalanceTrackingOptionUri", timeOffTypes.getTimeOffBalanceTrackingOptionUri());
            // Written as "true" or "false" text to match Boolean.parseBoolean in
            // loadTimeoffTypeDetails.
            timeOffTypeValues.put("isEnabled", String.valueOf(timeOffTypes.isEnabled()));
            // A missing notice, title or description is written as an empty string; the loader
            // treats a row with both empty as having no notice.
            timeOffTypeValues.put("noticeTitle", timeOffTypes.timeOffNotice != null && timeOffTypes.timeOffNotice.title!=null ?  timeOffTypes.timeOffNotice.title : "");
            timeOffTypeValues.put("noticeDescription", timeOffTypes.timeOffNotice != null && timeOffTypes.timeOffNotice.description != null ?  timeOffTypes.timeOffNotice.description : "");
            timeOffTypeValues.put("displayFormatUri", timeOffTypes.getTimeOffDisplayFormatUri());
            timeOffTypesContentValues.add(timeOffTypeValues);
        }
        timeOffTypesContentValues.toArray(timeOffTypesArray);
        try {
            // insertTimeoffTypes replaces a conflicting row instead of failing, unlike the balance
            // insert above.
            insertTimeoffTypes(timeOffTypesArray);
        } catch (StackServiceFailure sse) {
            throw new CausedServiceException(sse.errorCode, sse.getStackTrace(), null);
        }
        //Holiday Calendar
        ContentValues holidayCalendarTypeValues;

        try {
            // With no holiday calendar nothing is written, so any row stored earlier stays.
            holidayCalendarTypeValues = new ContentValues();
            if (mobileGetMyLandingSummary.holidayCalendar != null) {
                holidayCalendarTypeValues.put("timeOffTypeName", mobileGetMyLandingSummary.holidayCalendar.getUri());

                try {
                    SQLiteDatabase holidayCalendarDatabase = getDatabase();
                    if (holidayCalendarDatabase != null) {
                        // CONFLICT_REPLACE replaces a conflicting row rather than failing; a null
                        // database skips the write without error.
                        holidayCalendarDatabase.insertWithOnConflict("HolidayCalendar", null, holidayCalendarTypeValues, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                } catch (SQLException sqlEx) {
                    StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
                    // This StackServiceFailure is caught by the enclosing block just below and
                    // rethrown as CausedServiceException; the next step follows the same pattern.
                    throw new StackServiceFailure("Database Error", stackTraceElements);
                }

            }
        } catch (StackServiceFailure sse) {
            throw new CausedServiceException(sse.errorCode, sse.getStackTrace(), null);
        }

        //Hours Per Work Day
        try {
            ContentValues hoursPerWorkDay = new ContentValues();
            // hoursPerWorkday must not be null; a NullPointerException from getHours is not among
            // the exceptions caught here.
            CalendarDay calendarDay = mobileGetMyLandingSummary.hoursPerWorkday;
            hoursPerWorkDay.put("Hours", calendarDay.getHours());
            hoursPerWorkDay.put("Minutes", calendarDay.getMinutes());
            hoursPerWorkDay.put("Seconds", calendarDay.getSeconds());

            try {
                SQLiteDatabase hoursPerWorkDayDatabase = getDatabase();
                if (hoursPerWorkDayDatabase != null) {
                    // insertOrThrow throws SQLException itself on failure, and the rowId check
                    // also treats a non-positive row id as failure. The row is appended, and this
                    // method does not clear the table first.
                    long rowId = hoursPerWorkDayDatabase.insertOrThrow("HoursPerWorkDay", null, hoursPerWorkDay);
                    if (rowId <= 0) {
                        throw new SQLException("Failed to insert row into : HoursPerWorkDay");
                    }
                }
            } catch (SQLException sqlEx) {
                StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
                throw new StackServiceFailure("Database Error", stackTraceElements);
            }

        } catch (StackServiceFailure sse) {
            throw new CausedServiceException(sse.errorCode, sse.getStackTrace(), null);
        }

        //Inserting default time off type row
        try {
            // The handle goes into the outer variable so finally can end the transaction;
            // beginTransaction and endTransaction are paired only when the database is non-null.
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                sqLiteDatabase.beginTransaction();
                // Delete and insert share one transaction, so DefaultTimeOffType holds at most one
                // row. If the insert throws, the transaction is never marked successful, so the
                // delete is rolled back, the previous default survives and the failure is rethrown
                // as CausedServiceException.
                sqLiteDatabase.delete("DefaultTimeOffType", null, null);
                // With no default type the delete still commits, so the table ends up empty.
                if (mobileGetMyLandingSummary.defaultTimeOffTypeForBookings != null) {
                    ContentValues values = new ContentValues();
                    values.put("DefaultTimeOffType_Uri", mobileGetMyLandingSummary.defaultTimeOffTypeForBookings.getUri());
                    values.put("DefaultTimeOffType_Name", mobileGetMyLandingSummary.defaultTimeOffTypeForBookings.getName());
                    values.put("DefaultTimeOffType_DisplayText", mobileGetMyLandingSummary.defaultTimeOffTypeForBookings.getDisplayText());
                    sqLiteDatabase.insertOrThrow("DefaultTimeOffType", null, values);
                }
                sqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new CausedServiceException("Database Error", e.getStackTrace(), null);
        } finally {
            if (sqLiteDatabase != null) {
                // endTransaction commits only if setTransactionSuccessful was reached; otherwise
                // it rolls back the delete and the insert.
                sqLiteDatabase.endTransaction();
            }
        }
    }

    /**
     * Looks up one cached TimeoffDetails by URI. isApproval selects the approval table and takes
     * precedence over isPreviousApproval, which selects the previous approval table; with neither
     * flag the user's own table is used. Here a URI starting with "new" is still matched against
     * TimeOffUri.
     */
    public final TimeoffDetails getTimeoffDetails(String timeoffUri, boolean isApproval, boolean isPreviousApproval)
            throws StackServiceFailure {

        Cursor cursor = null;
        SQLiteDatabase sqLiteDatabase;
        try {
            TimeoffDetails timeoffDetails = null;
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                String table = "Timeoff_Details";
                String condition = "TimeOffUri=?";

                if (isApproval) {
                    table = "Approval_Timeoff_Details";
                    condition = "TimeOffUri=?";
                } else if(isPreviousApproval) {
                    table = "Approval_Previous_Timeoff_Details";
                    condition = "TimeOffUri=?";
                }

                // The URI is passed as a bound argument, so it is never spliced into the SQL text.
                String[] selectionArgument = new String[]{timeoffUri};
                final String[] columns = { "TimeofftUIObject" };
                cursor = sqLiteDatabase.query(table, columns, condition, selectionArgument, null, null, null);

                // When several rows match, each is deserialized and the last one is returned. No
                // match, or an unavailable database, returns null.
                if (cursor.moveToFirst()) {
                    do {
                        byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("TimeofftUIObject"));
                        timeoffDetails = (TimeoffDetails) SerializationUtil.deserialize(blob);
                    } while (cursor.moveToNext());
                }
            }
            return timeoffDetails;
        } catch (SQLException sqlEx) {
            sqlEx.printStackTrace();
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        }finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Throws StackServiceFailure if any error occurs
     * @param timeoffUri
     * @return
     * @throws StackServiceFailure
     */
    public final TimeoffDetailsMapper getTimeoffDetailsMapper(String timeoffUri, boolean isApproval, boolean isPreviousApproval)
            throws StackServiceFailure {

        Cursor cursor = null;
        // Chooses the table in the same way as getTimeoffDetails, but reads the serialized
        // TimeoffDetailsMapper from the LoadMapper column.
        String condition = null;
        String table = null;
        String[] selectionArGs;
        SQLiteDatabase sqLiteDatabase = null;

        try {
            TimeoffDetailsMapper timeoffDetailsMapper = null;
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                condition = "TimeOffUri=?";
                table = "Timeoff_Details";
                selectionArGs = new String[]{timeoffUri};
                if (isApproval) {
                    table = "Approval_Timeoff_Details";
                    condition = "TimeOffUri=?";
                } else if (isPreviousApproval) {
                    table = "Approval_Previous_Timeoff_Details";
                    condition = "TimeOffUri=?";
                } else {
                    // In the user's own table, a URI starting with "new" is matched against
                    // TimeOffLocalUri instead of TimeOffUri, so "new-1" selects by local URI and
                    // any other value by TimeOffUri. timeoffUri must be non-null on this branch
                    // because startsWith is called on it.
                    if (timeoffUri.startsWith("new")) {
                        condition = "TimeOffLocalUri=?";
                    }
                }

                final String[] columns = { "LoadMapper" };
                cursor = sqLiteDatabase.query(table, columns, condition, selectionArGs, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("LoadMapper"));
                        // Rows with a null LoadMapper blob are skipped, so an earlier mapper
                        // survives a later null row, while a later non-null mapper replaces it.
                        if (blob != null) {
                            timeoffDetailsMapper = (TimeoffDetailsMapper) SerializationUtil
                                    .deserialize(blob);
                        }
                    } while (cursor.moveToNext());
                }
            }

            // Null when no row matches, every matching blob is null, or the database is
            // unavailable.
            return timeoffDetailsMapper;
        } catch (SQLException sqlEx) {
            sqlEx.printStackTrace();
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        }finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Saves the time off details that are present in the TO objects into DB
     *
     * @param timeoffDetailsArrayList
     */
    public final void saveTimeoffDetails(ArrayList timeoffDetailsArrayList) throws CausedServiceException{
        try {
            // Splits the incoming details into those already cached, which are updated one at a
            // time, and new ones, which are collected and inserted together at the end.
            ArrayList<ContentValues> timeoffDetailsContentValues = new ArrayList<>();
            // The list is raw, so every element must be a TimeoffDetails or the cast below throws
            // ClassCastException. A null list throws NullPointerException, which
            // saveLandingSummary turns into "Data Access Error".
            Iterator iterator = timeoffDetailsArrayList.iterator();
            TimeoffDetails timeoffDetails;
            ContentValues values;
            while (iterator.hasNext()) {
                timeoffDetails = (TimeoffDetails) iterator.next();
                values = new ContentValues();
                // The check runs against the user's own table, where a URI starting with "new" is
                // looked up by TimeOffLocalUri.
                boolean isStored = isTimeoffStored(timeoffDetails.getUri(), false, false);
                values.put("TimeOffUri", timeoffDetails.getUri());
                // Only the URI and the serialized object are put in the values; this method sets
                // no other column.
                values.put("TimeofftUIObject", SerializationUtil.serialize(timeoffDetails));
                if (isStored) {
                    // Each update runs in its own transaction, so updates made before a later
                    // failure stay committed.
                    updateTimeoffDetails(values, timeoffDetails.getUri(), false, false);
                } else {
                    timeoffDetailsContentValues.add(values);
                }
            }

            // Runs even when nothing is new, in which case it opens and commits an empty
            // transaction.
            insertTimeoffDetails(timeoffDetailsContentValues);
        } catch (StackServiceFailure stackServiceFailure) {
            // Only the error code and the stack trace carry over into the CausedServiceException.
            throw new CausedServiceException(stackServiceFailure.errorCode, stackServiceFailure.getStackTrace(), null);
        }
    }

    /**
     * Updates the row whose TimeOffUri equals timeoffUri in the table chosen by the flags, with
     * isApproval taking precedence over isPreviousApproval. When no row matches, update changes
     * nothing and no error is raised.
     */
    public final void updateTimeoffDetails(ContentValues contentValues, String timeoffUri,
                              boolean isApproval, boolean isPreviousApproval) throws StackServiceFailure {
        String whereClause = null;
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = getDatabase();

            if (sqLiteDatabase != null) {
                // The single update runs inside a transaction; each branch marks it successful
                // after the update, and endTransaction in finally commits only then, so an update
                // that throws is rolled back.
                sqLiteDatabase.beginTransaction();
                whereClause = "TimeOffUri = ? ";
                if (isApproval) {
                    sqLiteDatabase.update("Approval_Timeoff_Details", contentValues, whereClause,
                            new String[] { timeoffUri });
                    sqLiteDatabase.setTransactionSuccessful();
                } else if(isPreviousApproval) {
                    sqLiteDatabase.update("Approval_Previous_Timeoff_Details", contentValues, whereClause,
                            new String[] { timeoffUri });
                    sqLiteDatabase.setTransactionSuccessful();
                } else{
                    sqLiteDatabase.update("Timeoff_Details", contentValues, whereClause,
                            new String[] { timeoffUri });
                    sqLiteDatabase.setTransactionSuccessful();
                }
            }
        } catch (SQLException sqlEx) {
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
        }
    }

    /**
     * Inserts or replaces a single time off details row in the normal or approval table
     */
    public final void insertOrReplaceTimeoffDetails(ContentValues contentValues, boolean isApproval,
                                                    boolean isPreviousApproval) throws StackServiceFailure {
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = getDatabase();
            // Chooses the table in the same way as updateTimeoffDetails. CONFLICT_REPLACE removes
            // a row that clashes on a unique key before inserting, so columns missing from
            // contentValues do not keep their old values.
            if (sqLiteDatabase != null) {
                sqLiteDatabase.beginTransaction();
                if (isApproval) {
                    sqLiteDatabase.insertWithOnConflict("Approval_Timeoff_Details", null, contentValues,
                            SQLiteDatabase.CONFLICT_REPLACE);
                    sqLiteDatabase.setTransactionSuccessful();
                } else if (isPreviousApproval) {
                    sqLiteDatabase.insertWithOnConflict("Approval_Previous_Timeoff_Details", null, contentValues,
                            SQLiteDatabase.CONFLICT_REPLACE);
                    sqLiteDatabase.setTransactionSuccessful();
                } else {
                    sqLiteDatabase.insertWithOnConflict("Timeoff_Details", null, contentValues,
                            SQLiteDatabase.CONFLICT_REPLACE);
                    sqLiteDatabase.setTransactionSuccessful();
                }
            }
        } catch (SQLException sqlEx) {
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
        }
    }

    /**
     * Inserts the time off details into DB
     *
     * @param timeoffDetailsContentValues
     */
    public final void insertTimeoffDetails(ArrayList timeoffDetailsContentValues)
            throws StackServiceFailure {
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null){
                // All rows go in under one transaction, so if any insert throws, endTransaction
                // rolls back every row from this call.
                sqLiteDatabase.beginTransaction();
                // The raw list must hold ContentValues only; an empty list commits an empty
                // transaction.
                Iterator iterator = timeoffDetailsContentValues.iterator();
                ContentValues timeoffDetailsValues;

                while (iterator.hasNext()) {
                    timeoffDetailsValues = (ContentValues) iterator.next();
                    sqLiteDatabase.insertWithOnConflict("Timeoff_Details", null, timeoffDetailsValues,
                            SQLiteDatabase.CONFLICT_REPLACE);
                }
                sqLiteDatabase.setTransactionSuccessful();
            }
        } catch (SQLException sqlEx) {
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        } finally {
            if (sqLiteDatabase != null){
                sqLiteDatabase.endTransaction();
            }
        }
    }

    /**
     * Scans the user's own cached time off for a row whose PendingQueueActions blob holds a
     * non-empty PriorityQueue.
     */
    public final boolean hasPendingQueueActions() throws StackServiceFailure {

        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        boolean hasPendingActions = false;
        try {
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                // The read runs inside a transaction that is marked successful although nothing is
                // written. In finally, the cursor is closed before endTransaction.
                sqLiteDatabase.beginTransaction();

                cursor = sqLiteDatabase.query("Timeoff_Details", null, null, null, null, null, null);

                PriorityQueue objTimesheetQueue = null;
                if (cursor.moveToFirst()) {
                    do {
                        objTimesheetQueue = (PriorityQueue) SerializationUtil
                                .deserialize(cursor.getBlob(cursor
                                        .getColumnIndexOrThrow("PendingQueueActions")));
                        // A null result or an empty queue counts as nothing pending. The break
                        // stops at the first non-empty queue, so a table with one pending row
                        // among a hundred returns true without reading the rows after it.
                        if (objTimesheetQueue != null && objTimesheetQueue.size() > 0) {
                            hasPendingActions = true;
                            break;
                        }

                    } while (cursor.moveToNext());
                }

                sqLiteDatabase.setTransactionSuccessful();
            }

        } catch (SQLException sqlEx) {

            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
        }

        // False when the table is empty, no queue is non-empty, or the database is unavailable.
        return hasPendingActions;
    }

    /**
     * Returns the deserialized drop-down option list cached for one custom field URI, or null when
     * nothing usable is cached.
     */
    public final ArrayList getTimeoffDropDownUdfData(String customFieldUri)
            throws StackServiceFailure {

        ArrayList dropDownUdfList = null;
        DropDownUdfDataMapper dropDownUdfDataMapper = null;

        Cursor dropDownUdfDataCursor = null;
        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                sqLiteDatabase.beginTransaction();
                // Filters on CustomFieldUri through a bound argument and reads inside a
                // transaction, as hasPendingQueueActions does.
                dropDownUdfDataCursor = sqLiteDatabase.query("DropDownUdfData", null,
                        "CustomFieldUri=?", new String[] { customFieldUri }, null, null, null);
                if (dropDownUdfDataCursor.moveToFirst()) {
                    ArrayList listOfDropDownUdf = new ArrayList();
                    do {
                        // Each matching row overwrites the result, so with several rows only the
                        // last one decides what is returned.
                        dropDownUdfList = (ArrayList) SerializationUtil
                                .deserialize(dropDownUdfDataCursor.getBlob(dropDownUdfDataCursor
                                        .getColumnIndexOrThrow("DropDownUdfUIObject")));
                        dropDownUdfDataMapper = (DropDownUdfDataMapper) SerializationUtil
                                .deserialize(dropDownUdfDataCursor.getBlob(dropDownUdfDataCursor
                                        .getColumnIndexOrThrow("DropDownUdfDataMapper")));
                        // A row whose DropDownUdfDataMapper blob deserializes to null makes the
                        // result null even if its option list was present; a last row with three
                        // options but no mapper returns null.
                        if (dropDownUdfDataMapper == null) {
                            dropDownUdfList = null;
                        }
                    } while (dropDownUdfDataCursor.moveToNext());
                }
                sqLiteDatabase.setTransactionSuccessful();
            }
        } catch (SQLException sqlEx) {
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        } finally {
            if (dropDownUdfDataCursor != null && !dropDownUdfDataCursor.isClosed()) {
                dropDownUdfDataCursor.close();
            }
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
        }
        // Null when no row matches or the database is unavailable.
        return dropDownUdfList;
    }

    /**
     * The instance methods get their handle here and skip their work when it is null, so a
     * connection failure turns reads into empty or default results and writes into no-ops rather
     * than exceptions.
     */
    public final SQLiteDatabase getDatabase() {
        SQLiteDatabase db = null;
        try {
            db = (SQLiteDatabase) connection.execute(null);
        } catch (StackServiceException e) {
            // Only StackServiceException is caught; it is logged, and the caller sees null without
            // the cause.
            LogHandler.getInstance().writeLog("Error", "Error while connecting to Database", "Error while connecting to Database");
        }
        return db;
    }

    /**
     * Empties CompanyHolidays with a single delete and no transaction. clearTimeoffDB and
     * removeAllTimeoffData leave this table alone, so it is cleared only here.
     */
    public final void deleteCompanyHolidays() throws StackServiceFailure {

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                sqLiteDatabase.delete("CompanyHolidays", null, null);
            }
        } catch (SQLException sqlEx) {

            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        }
    }

    /**
     * Inserts every holiday row in one transaction. A failed row, whether insertOrThrow throws or
     * returns a non-positive id, stops the loop and rolls back the rows already added in this
     * call.
     */
    public final void insertCompanyHolidays(ContentValues[] contentValues) throws StackServiceFailure {

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                sqLiteDatabase.beginTransaction();
                // contentValues must not be null; an empty array commits an empty transaction.
                // Rows are appended, so deleteCompanyHolidays must run first to replace the list.
                for (ContentValues values : contentValues) {
                    long rowId = sqLiteDatabase.insertOrThrow("CompanyHolidays", null, values);
                    if (rowId <= 0) {
                        throw new SQLException("Failed to insert row into : CompanyHolidays");
                    }
                }
                sqLiteDatabase.setTransactionSuccessful();
            }
        } catch (SQLException sqlEx) {
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
        }
    }

    /**
     * Rebuilds a Holidays object from each CompanyHolidays row: the date from stored milliseconds,
     * plus name, URI, duration type and an optional duration.
     */
    public final ArrayList getCompanyHolidays() throws StackServiceFailure {

        Cursor companyHolidaysCursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                // Stays null unless at least one row exists, so an empty table returns null rather
                // than an empty list, the same as an unavailable database.
                ArrayList companyHolidays = null;
                companyHolidaysCursor = sqLiteDatabase.query("CompanyHolidays", null, null, null,
                        null, null, null, null);
                IxnerexDate holidayDate;
                if (companyHolidaysCursor.moveToFirst()) {
                    companyHolidays = new ArrayList();
                    do {
                        Holidays holiday = new Holidays();
                        holidayDate = new IxnerexDate();
                        Calendar calDate = Calendar.getInstance();
                        calDate.clear();
                        // holidayDate holds epoch milliseconds as text. Long.valueOf throws
                        // NumberFormatException, uncaught here, for anything else. The calendar
                        // uses the device's default time zone, so the day read back depends on
                        // that zone.
                        calDate.setTimeInMillis(Long.valueOf(
                                companyHolidaysCursor.getString(companyHolidaysCursor.getColumnIndexOrThrow("holidayDate"))));
                        holidayDate.setDay(calDate.get(Calendar.DAY_OF_MONTH));
                        // Calendar.MONTH counts from 0, so 1 is added to give months 1 to 12; an
                        // instant in the first month reads back as month 1.
                        holidayDate.setMonth(calDate.get(Calendar.MONTH) + 1);
                        holidayDate.setYear(calDate.get(Calendar.YEAR));
                        holiday.setDate(holidayDate);
                        holiday.setName(companyHolidaysCursor
                                .getString(companyHolidaysCursor.getColumnIndexOrThrow("holidayName")));
                        holiday.setUri(companyHolidaysCursor
                                .getString(companyHolidaysCursor.getColumnIndexOrThrow("holidayUri")));

                        holiday.durationTypeUri = companyHolidaysCursor.getString(companyHolidaysCursor.getColumnIndexOrThrow("holidayDurationType"));

                        // The holidayDuration column must not be null, since isEmpty is called on
                        // its value; an empty string leaves holiday.duration unset.
                        if (!companyHolidaysCursor.getString(companyHolidaysCursor.getColumnIndexOrThrow("holidayDuration")).isEmpty()) {
                            // The text is parsed by AppUtils.parseDoubleForConfig, which also
                            // receives the feature flags. ServiceUtils.degreesToDms then splits
                            // the number into three integers, taken in order as hours, minutes and
                            // seconds.
                            int[] dms = ServiceUtils.degreesToDms(AppUtils.parseDoubleForConfig(companyHolidaysCursor
                                    .getString(companyHolidaysCursor.getColumnIndexOrThrow("holidayDuration")), launchDarklyConfigUtil));

                            CalendarDayDuration1 calendarDayDuration = new CalendarDayDuration1();
                            calendarDayDuration.hours = dms[0];
                            calendarDayDuration.minutes = dms[1];
                            calendarDayDuration.seconds = dms[2];
                            holiday.duration = calendarDayDuration;
                        }
                        companyHolidays.add(holiday);
                    } while (companyHolidaysCursor.moveToNext());
                }
                return companyHolidays;
            }
        } catch (SQLException sqlEx) {
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        } finally {
            if (companyHolidaysCursor != null && !companyHolidaysCursor.isClosed()) {
                companyHolidaysCursor.close();
            }
        }

        // Reached only when the database is unavailable.
        return null;
    }

    /**
     * Deletes the landing tables and both the user's and the approver's cached time off, one
     * statement each and no transaction, so a failing delete leaves the earlier tables already
     * emptied. Approval_Previous_Timeoff_Details, PageInfo, CompanyHolidays and DropDownUdfData
     * are not touched.
     */
    public final void clearTimeoffDB() throws StackServiceFailure {

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                sqLiteDatabase.delete("HoursPerWorkDay", null, null);
                sqLiteDatabase.delete("TimeoffTypeBalanceSummary", null, null);
                sqLiteDatabase.delete("HolidayCalendar", null, null);
                sqLiteDatabase.delete("TimeoffTypes", null, null);
                sqLiteDatabase.delete("Approval_Timeoff_Details", null, null);
                sqLiteDatabase.delete("Timeoff_Details", null, null);
                sqLiteDatabase.delete("DefaultTimeOffType", null, null);
            }
        } catch (SQLException sqlEx) {
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        }
    }

    /**
     * Empties the user's own cached time off (bookings, balances, types, holiday calendar, hours per
     * work day, default type) before the landing screen loads them again.
     */
    public final void removeAllTimeoffData() throws DBException {
        // Covers the same tables as clearTimeoffDB except Approval_Timeoff_Details, and reports
        // failure as DBException instead of StackServiceFailure. Each delete stands alone, so a
        // failure partway keeps the earlier deletions.
        try {
            SQLiteDatabase sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                sqLiteDatabase.delete("Timeoff_Details", null, null);
                sqLiteDatabase.delete("TimeoffTypeBalanceSummary", null, null);
                sqLiteDatabase.delete("TimeoffTypes", null, null);
                sqLiteDatabase.delete("HolidayCalendar", null, null);
                sqLiteDatabase.delete("HoursPerWorkDay", null, null);
                sqLiteDatabase.delete("DefaultTimeOffType", null, null);
            }
        } catch (SQLException sqlEx) {
            throw new DBException("Database Error", sqlEx.getStackTrace());
        }
    }

    /**
     * Empties the cached time off waiting for the approver's action.
     */
    public final void deleteAllApprovalsTimeoffData() throws StackServiceFailure {
        // Only the current approval table is emptied; Approval_Previous_Timeoff_Details keeps its
        // rows.
        try {
            SQLiteDatabase sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                sqLiteDatabase.delete("Approval_Timeoff_Details", null, null);
            }
        } catch (SQLException sqlEx) {
            throw new StackServiceFailure("Database Error", sqlEx.getStackTrace());
        }
    }

    /**
     * Reports whether a row exists for the URI. It chooses the table and column as
     * getTimeoffDetailsMapper does, including the TimeOffLocalUri match for URIs starting with
     * "new" in the user's own table.
     */
    public final boolean isTimeoffStored(String timeOffUri, boolean isApproval, boolean isPreviousApproval)
            throws StackServiceFailure {

        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        try {
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                String table = "Timeoff_Details";
                String condition = "TimeOffUri=?";
                String[] selectionArgument = new String[]{timeOffUri};
                if (isApproval) {
                    table = "Approval_Timeoff_Details";
                    condition = "TimeOffUri=?";
                }else if(isPreviousApproval) {
                    table = "Approval_Previous_Timeoff_Details";
                    condition = "TimeOffUri=?";
                }
                else {
                    if (timeOffUri.startsWith("new")) {
                        condition = "TimeOffLocalUri=?";
                    }
                }

                // Only the LoadMapper column is requested and its value is never read; the row
                // count alone decides the result, so a row whose LoadMapper is null still counts
                // as stored.
                cursor = sqLiteDatabase.query(table, new String[]{"LoadMapper"}, condition, selectionArgument,
                        null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    return true;
                }
            }
        } catch (SQLException sqlEx) {
            sqlEx.printStackTrace();
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        // False when nothing matches or the database is unavailable.
        return false;
    }

    /**
     * Writes one PageInfo row with CONFLICT_REPLACE and no transaction. setPageNumber and
     * resetPageInfo both key their rows by ModuleName "Timeoff", which is the key getPageNumber
     * reads.
     */
    public final void insertPageInfo(ContentValues pageInfoContentValue) throws StackServiceFailure {
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                sqLiteDatabase.insertWithOnConflict("PageInfo", null, pageInfoContentValue, SQLiteDatabase.CONFLICT_REPLACE);
            }
        } catch (SQLException sqlEx) {
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        }
    }

    /**
     * @throws StackServiceFailure
     */
    public final void insertTimeoffTypeBalanceSummaries(ContentValues[] timeOffTypeBalance) throws StackServiceFailure {

        SQLiteDatabase sqLiteDatabase = null;


        try {
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                sqLiteDatabase.beginTransaction();
                // All rows share one transaction. insertOrThrow fails on a constraint conflict
                // instead of replacing, so any failing row rolls back the whole batch; an empty
                // array commits nothing.
                for (ContentValues values : timeOffTypeBalance) {
                    long rowId = sqLiteDatabase.insertOrThrow("TimeoffTypeBalanceSummary", null, values);
                    if (rowId <= 0) {
                        throw new SQLException("Failed to insert row into : TimeoffTypeBalanceSummary");
                    }
                }
                sqLiteDatabase.setTransactionSuccessful();
            }
        } catch (SQLException sqlEx) {
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
        }
    }

    /**
     * @throws StackServiceFailure
     */
    public final void insertTimeoffTypes(ContentValues[] timeOffTypes1) throws StackServiceFailure {

        SQLiteDatabase sqLiteDatabase = null;


        try {
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                sqLiteDatabase.beginTransaction();
                // Conflicting rows are replaced rather than rejected. All rows share one
                // transaction, so a thrown SQLException rolls all of them back.
                for (ContentValues values : timeOffTypes1) {
                    sqLiteDatabase.insertWithOnConflict("TimeoffTypes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                sqLiteDatabase.setTransactionSuccessful();
            }
        } catch (SQLException sqlEx) {
            sqlEx.printStackTrace();
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
        }
    }

    /**
     * Returns the stored time off page number, 1 if none is stored
     *
     * @return
     */
    public final int getPageNumber() {

        Cursor cursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        // Starts at 1 and keeps that value when the database is unavailable, no Timeoff row
        // exists, the stored value is null or the text "null", or the query throws SQLException.
        int mobileHasAdditionalPage = 1;
        try {
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                cursor = sqLiteDatabase.query("PageInfo", new String[]{"PageNumber"}, "ModuleName=?",
                        new String[]{"Timeoff"}, null, null, null);
                if (cursor.moveToFirst()) {
                    String strMobiletHasAdditionalPage = cursor.getString(cursor.getColumnIndexOrThrow("PageNumber"));
                    if ((strMobiletHasAdditionalPage != null) && !strMobiletHasAdditionalPage.equals("null")) {
                        // A non-numeric value makes Integer.parseInt throw NumberFormatException,
                        // which is not caught here.
                        mobileHasAdditionalPage = Integer.parseInt(strMobiletHasAdditionalPage);
                    }
                }
            }
        } catch (SQLException sqlEx) {
            // the default page number is returned
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return mobileHasAdditionalPage;
    }

    /**
     * Stores page 2 for the Timeoff module, so the next getPageNumber returns 2 and a following
     * next-page call to setPageNumber stores 3.
     */
    public final void resetPageInfo() throws CausedServiceException {
        try {
            ContentValues values = new ContentValues();
            values.put("ModuleName", "Timeoff");
            values.put("PageNumber", 2);
            insertPageInfo(values);
        } catch (StackServiceFailure stackServiceFailure) {
            throw new CausedServiceException(stackServiceFailure.errorCode, stackServiceFailure.getStackTrace(), null);
        }

    }

    /**
     * This function called to set to page number
     *
     * @param timeoffs
     * @param isNextPage
     * @param toResetToPgFirst
     */
    public final void setPageNumber(final ArrayList timeoffs, final boolean isNextPage, final boolean toResetToPgFirst)
            throws CausedServiceException {
        try {

            // Page 1 is kept when the list is null or has fewer than 10 items and no next page is
            // asked for.
            int pageIndex = 1;
            if (toResetToPgFirst) {
                // A reset stores -1, which getPageNumber returns as it is, so a following
                // next-page call stores 0.
                pageIndex = -1;
            } else {
                if (!isNextPage) {
                    // Pages hold ten items, and the next page is the number of full pages plus
                    // one. With 25 items, integer division gives 25 / 10 = 2, so page 3 is stored;
                    // with 10 items, page 2.
                    if (timeoffs != null && (((timeoffs.size()) / 10) >= 1)) {
                        pageIndex = ((timeoffs.size()) / 10) + 1;
                    }
                } else {
                    // Moving forward reads the stored page and adds one; with nothing stored,
                    // getPageNumber gives 1, so page 2 is stored.
                    pageIndex = (getPageNumber()) + 1;
                }
            }

            ContentValues values = new ContentValues();
            values.put("ModuleName", "Timeoff");
            values.put("PageNumber", pageIndex);
            insertPageInfo(values);
        } catch (StackServiceFailure stackServiceFailure) {
            throw new CausedServiceException(stackServiceFailure.errorCode, stackServiceFailure.getStackTrace(), null);
        }
    }


    /**
     * Empties every cached drop-down option set with a single delete and no transaction.
     * Afterwards getTimeoffDropDownUdfData returns null for any field until new rows are written.
     */
    public final void deleteDropDownUdfData() throws StackServiceFailure {

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = getDatabase();
            if (sqLiteDatabase != null) {
                sqLiteDatabase.delete("DropDownUdfData", null, null);
            }
        } catch (SQLException sqlEx) {
            StackTraceElement[] stackTraceElements = sqlEx.getStackTrace();
            throw new StackServiceFailure("Database Error", stackTraceElements);
        }
    }

}
