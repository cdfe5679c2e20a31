/*
 * Builds the JSON request bodies for the timesheet list, update, time-off, summary, save, submit
 * and unsubmit calls, and turns the matching JSON responses back into TimesheetData, TimeOff and
 * Load3Mapper objects. All serializing and parsing goes through one shared ObjectMapper, set up in
 * the constructor to ignore response properties the bound classes lack. The three list parsers
 * read a "d" object whose row cells are matched to header columns by position and handled
 * according to each header's column URI. Saving starts at buildTimesheetSaveRequest, which picks
 * the standard or in-out layout from the timesheet format URI and fills it through the static
 * populate and fill helpers. Those helpers also read the app-wide IxraNixApp add-entry flag and
 * home summary details, and write defaults and flags back into the weekday data passed in.
 */
package com.ixranix.timesheet.data.json;

import comparators.SortComparator;

import app.events.StackOnlyServiceException;

import app.network.SessionManager;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeOffCustomFieldsData;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeSheetEntryCustomFieldsData;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.daos.WidgetTimesheetDAO;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.Load3Mapper;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetMapper;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.TimesheetWeeklyTimeEntries;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Keeps no per-request state between calls: each builder or parser works from its arguments, the
 * shared mapper and static session or app state. One instance can therefore serve repeated calls.
 * Failures caught by the public methods come back as StackOnlyServiceException carrying the
 * cause's stack trace but not its message.
 */
public class TimesheetJsonHandler {
    /**
     * A zero-length array used only as a monitor object. Because it is static, every
     * TimesheetJsonHandler instance locks the same object. In this class only
     * parseTimesheetSummary synchronizes on it, so only summary parsing is serialized, across all
     * threads and all instances.
     */
    public static final Object[] syncLock = new Object[0];

    /**
     * The single Jackson mapper used by every builder and parser in this class. It is public and
     * not final, so code that replaces or reconfigures it changes the behaviour of every method
     * here at once. Jackson mappers may be shared between threads once their configuration is
     * finished.
     */
    public ObjectMapper objectMapper = null;

    /**
     * Filled by field injection, which runs after the constructor returns, so neither injected
     * field can be used inside the constructor.
     */
    @Inject
    WidgetTimesheetDAO widgetTimesheetDAO;

    /**
     * Also field-injected; it stays null on an instance created with a plain new call instead of
     * by the injector.
     */
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    public TimesheetJsonHandler() {
        objectMapper = new ObjectMapper();
        // Turning FAIL_ON_UNKNOWN_PROPERTIES off lets responses carry members that Load3Mapper or
        // other bound classes do not declare. With it on, any extra member sent by the server
        // would make readValue throw JsonMappingException and parseTimesheetSummary would fail.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        JsonFactory jsonFactory = new JsonFactory();
    }

    /**
     * Serializes a paged list query for the current user's timesheets: page and page size from
     * timesheetData, its column URIs, one descending sort on the period column, and the owner and
     * date filter from buildTimesheetFilterExpression. The returned string is the whole request
     * body, and isFrmFilterScrn is passed straight through to the filter.
     */
    public final String buildRecentTimesheetsRequest(TimesheetData timesheetData, boolean isMobilePickerVisul, boolean isFrmFilterScrn) throws StackOnlyServiceException {
        String jsonData = null;
        try {
            // A raw HashMap keeps the request loosely typed; Jackson writes each entry as a member
            // of one JSON object, in the map's unspecified iteration order.
            HashMap requestData = new HashMap();


                // The page number is sent only by this builder; the updated-timesheets request
                // below has no page member.
                requestData.put("page", timesheetData.getPageCount());
                // The flag changes only the spelling of the key: true writes "pageSize", false
                // writes "pagesize". The value is the same getPageSize result either way, so
                // renaming one spelling affects only one of the two callers' cases.
                if (isMobilePickerVisul) {
                    requestData.put("pageSize", timesheetData.getPageSize());
                } else {
                    requestData.put("pagesize", timesheetData.getPageSize());
                }
                // Column URIs go out as given. The parsers later read each cell using the header
                // entry at the same position in the response, so the response header, not this
                // list, decides how each cell is interpreted.
                requestData.put("columnUris", timesheetData.getColumnURIs());
                HashMap<String, Object> sort = new HashMap<String, Object>();
                ArrayList<HashMap<String, Object>> sortList = new ArrayList<HashMap<String, Object>>();
                // One sort entry on the period column with isAscending false, so the newest period
                // comes first. It is wrapped in a list because the request's sort member is an
                // array.
                sort.put("columnUri", "urn:ixnerex:timesheet-list-column:timesheet-period");
                sort.put("isAscending", Boolean.FALSE);
                sortList.add(sort);

                requestData.put("sort", sortList);

                // The same filter builder is used by buildUpdatedTimesheetsRequest, where the flag
                // is always false.
                requestData.put("filterExpression", buildTimesheetFilterExpression(isFrmFilterScrn));

            // writeValueAsString is the step that raises JsonProcessingException. That clause must
            // come before the general Exception clause, and both paths end in the same
            // StackOnlyServiceException, so callers see one failure type.
            jsonData = objectMapper.writeValueAsString(requestData);
        } catch (JsonProcessingException e) {
            // The Jackson error is not logged; only its stack trace is kept, and its message is
            // dropped.
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            // Any other failure, such as a NullPointerException from a null timesheetData, is
            // logged under this class and method name before being wrapped the same way.
            LogHandler.getInstance().writeLog("Error", "TimesheetJsonHandler", "getRecentRequestTimesheetsJSON");
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return jsonData;
    }

    // Filter on the current user's timesheets whose period ends today (and starts today when isFrmFilterScrn).
    public static HashMap buildTimesheetFilterExpression(boolean isFrmFilterScrn) {
        // Builds a two-level expression tree whose root ANDs an owner-equals-current-user node
        // with a period-date-range-in node. Every node carries the same five keys, leftExpression,
        // rightExpression, operatorUri, value and filterDefinitionUri, with the unused ones set to
        // null explicitly, so Jackson writes them as JSON null instead of leaving them out. The
        // method is static and builds new maps on every call, so callers may change the result
        // freely.
        HashMap<String, Object> filterExpression = new HashMap<String, Object>();
        HashMap<String, Object> leftExpressionLevel1 = new HashMap<String, Object>();
        HashMap<String, Object> timesheetOwnerData = new HashMap<String, Object>();
        HashMap<String, Object> ownerValue = new HashMap<String, Object>();
        HashMap<String, Object> ownerUri = new HashMap<String, Object>();

        // Leaf naming the owner filter definition; it becomes the left operand of the equal node
        // below.
        timesheetOwnerData.put("filterDefinitionUri", "urn:ixnerex:timesheet-list-filter:timesheet-owner");
        timesheetOwnerData.put("operatorUri", null);
        timesheetOwnerData.put("value", null);
        timesheetOwnerData.put("leftExpression", null);
        timesheetOwnerData.put("rightExpression", null);

        leftExpressionLevel1.put("leftExpression", timesheetOwnerData);
        leftExpressionLevel1.put("operatorUri", "urn:ixnerex:filter-operator:equal");

        // The user URI is read from SessionManager's cached value at call time, so the filter
        // matches whoever is signed in when the request is built, not when it is sent.
        ownerUri.put("uri", SessionManager.getCachedUserUri());
        ownerValue.put("value", ownerUri);
        ownerValue.put("leftExpression", null);
        ownerValue.put("rightExpression", null);
        ownerValue.put("operatorUri", null);
        ownerValue.put("filterDefinitionUri", null);

        // Right operand of the equal node: a value-only leaf whose value is the object holding the
        // owner URI under "uri".
        leftExpressionLevel1.put("rightExpression", ownerValue);
        leftExpressionLevel1.put("filterDefinitionUri", null);
        leftExpressionLevel1.put("value", null);

        // The owner test is the root's left operand; the period test built next becomes its right
        // operand.
        filterExpression.put("leftExpression", leftExpressionLevel1);

        HashMap<String, Object> rightExpressionLevel1 = new HashMap<String, Object>();

        HashMap<String, Object> timesheetPeriodDateRange = new HashMap<String, Object>();
        HashMap<String, Object> rightExpressionData = new HashMap<String, Object>();
        HashMap<String, Object> dateRangeValue = new HashMap<String, Object>();
        HashMap dateRangeDetails = new HashMap();

        HashMap<String, Object> timesheetPeriodDateRangeEndDate = new HashMap<String, Object>();
        HashMap<String, Object> timesheetPeriodDateRangeStartDate = new HashMap<String, Object>();


        timesheetPeriodDateRange.put("value", null);
        timesheetPeriodDateRange.put("leftExpression", null);
        timesheetPeriodDateRange.put("rightExpression", null);
        timesheetPeriodDateRange.put("operatorUri", null);
        // Leaf naming the period date-range filter; the in operator set below tests the timesheet
        // period against the date range held in the right operand.
        timesheetPeriodDateRange.put("filterDefinitionUri", "urn:ixnerex:timesheet-list-filter:timesheet-period-date-range");

        rightExpressionLevel1.put("leftExpression", timesheetPeriodDateRange);
        rightExpressionLevel1.put("value", null);
        rightExpressionLevel1.put("operatorUri", "urn:ixnerex:filter-operator:in");
        rightExpressionLevel1.put("filterDefinitionUri", null);

        // A single Calendar.getInstance call supplies every date part, so day, month and year come
        // from the same instant and the start and end dates agree even if the call runs across
        // midnight.
        Calendar date = Calendar.getInstance();
        timesheetPeriodDateRangeEndDate.put("day", String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
        // Calendar.MONTH counts from 0, so 1 is added: in January get(MONTH) returns 0 and "1" is
        // written. All date parts are written as strings, not as JSON numbers.
        timesheetPeriodDateRangeEndDate.put("month", String.valueOf(date.get(Calendar.MONTH) + 1));
        timesheetPeriodDateRangeEndDate.put("year", String.valueOf(date.get(Calendar.YEAR)));

        dateRangeDetails.put("endDate", timesheetPeriodDateRangeEndDate);
        // Without the flag only endDate is set, and the startDate key is absent from the JSON.
        // With it, startDate is also today, giving a one-day range from today to today.
        if(isFrmFilterScrn) {
            timesheetPeriodDateRangeStartDate.put("day", String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
            timesheetPeriodDateRangeStartDate.put("month", String.valueOf(date.get(Calendar.MONTH)+1));
            timesheetPeriodDateRangeStartDate.put("year", String.valueOf(date.get(Calendar.YEAR)));
            dateRangeDetails.put("startDate", timesheetPeriodDateRangeStartDate);
        }

        // The range is nested as value.dateRange inside the right leaf, just as the owner URI sits
        // under value.uri in the owner leaf.
        dateRangeValue.put("dateRange", dateRangeDetails);
        rightExpressionData.put("value", dateRangeValue);
        rightExpressionData.put("leftExpression", null);
        rightExpressionData.put("rightExpression", null);
        rightExpressionData.put("operatorUri", null);
        rightExpressionData.put("filterDefinitionUri", null);

        rightExpressionLevel1.put("rightExpression", rightExpressionData);

        filterExpression.put("rightExpression", rightExpressionLevel1);

        // The root joins the owner test and the period test with and, so a timesheet has to
        // satisfy both to be listed.
        filterExpression.put("operatorUri", "urn:ixnerex:filter-operator:and");
        filterExpression.put("filterDefinitionUri", null);
        filterExpression.put("value", null);

        return filterExpression;
    }

    /**
     * Builds the incremental list query: the same columns, sort and owner filter as the recent
     * request, always without a start date, plus a lastUpdatedDateTime cutoff taken from a
     * millisecond timestamp. Unlike buildRecentTimesheetsRequest it sends no page number and
     * always uses the "pageSize" spelling.
     */
    public final String buildUpdatedTimesheetsRequest(long lastUpdatedTime, TimesheetData timesheetData) throws StackOnlyServiceException {
        String jsonData = null;
        try {
            HashMap requestData = new HashMap();

            requestData.put("pageSize", timesheetData.getPageSize());
            requestData.put("columnUris", timesheetData.getColumnURIs());
            HashMap<String, Object> sort = new HashMap<String, Object>();
            ArrayList<HashMap<String, Object>> sortList = new ArrayList<HashMap<String, Object>>();
            sort.put("columnUri", "urn:ixnerex:timesheet-list-column:timesheet-period");
            sort.put("isAscending", Boolean.FALSE);
            sortList.add(sort);

            requestData.put("sort", sortList);

            // false keeps the filter to an end date of today only, whatever screen the update was
            // started from.
            requestData.put("filterExpression", buildTimesheetFilterExpression(false));

            HashMap<String, Object> lastUpdatedDateTime = new HashMap<String, Object>();
            // The Calendar turns the millisecond timestamp into the separate year, month, day,
            // hour, minute and second fields sent below.
            Calendar lastUpdatedDate = Calendar.getInstance();
            lastUpdatedDate.clear();
            lastUpdatedDate.setTimeInMillis(lastUpdatedTime);
            lastUpdatedDateTime.put("year", lastUpdatedDate.get(Calendar.YEAR));
            // Month is zero-based in Calendar, so a timestamp in December gives 11 and 12 is sent.
            // Hour uses HOUR_OF_DAY, 0 to 23, not the 12-hour HOUR field. These parts are JSON
            // numbers, unlike the string parts of the filter dates.
            lastUpdatedDateTime.put("month", lastUpdatedDate.get(Calendar.MONTH) + 1);
            lastUpdatedDateTime.put("day", lastUpdatedDate.get(Calendar.DAY_OF_MONTH));
            lastUpdatedDateTime.put("hour", lastUpdatedDate.get(Calendar.HOUR_OF_DAY));
            lastUpdatedDateTime.put("minute", lastUpdatedDate.get(Calendar.MINUTE));
            lastUpdatedDateTime.put("second", lastUpdatedDate.get(Calendar.SECOND));
            lastUpdatedDateTime.put("timeZoneUri", "urn:ixnerex:time-zone:Etc/GMT");

            // The cutoff object sits next to the filter at the top level of the request, not
            // inside the filter expression.
            requestData.put("lastUpdatedDateTime", lastUpdatedDateTime);

            jsonData = objectMapper.writeValueAsString(requestData);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            LogHandler.getInstance().writeLog("Error", "TimesheetJsonHandler", "getRequestUpdatedTimesheetsJSON");
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return jsonData;
    }

    /**
     * Parses a list response into one TimesheetData per non-null row, in response order. It
     * expects a top-level "d" object holding "header", a list of column descriptors each with a
     * "uri", and "rows", each row holding a "cells" list. Cell i is read using header i, so the
     * two lists must line up. Columns with an unrecognised URI are ignored and leave their fields
     * at TimesheetData defaults, and every failure, including bad casts and missing members, ends
     * in StackOnlyServiceException.
     */
    @SuppressWarnings("unchecked")
    public final ArrayList parseRecentTimesheets(String value) throws StackOnlyServiceException {
        ArrayList<TimesheetData> timesheetDataList = new ArrayList<TimesheetData>();
        Map<String, Object> tempTimesheetsMap = null;

        try {
            // The anonymous TypeReference subclass passes the Map<String, Object> type to Jackson,
            // which binds JSON objects to maps and JSON arrays to ArrayList; the ArrayList casts
            // below rely on that binding.
            TypeReference<Map<String, Object>> typeRef = new TypeReference<Map<String, Object>>() {
            };
            tempTimesheetsMap = objectMapper.readValue(value, typeRef);
            // A missing "d" makes this null, and the next get throws NullPointerException, which
            // the last catch clause logs and wraps.
            tempTimesheetsMap = (Map<String, Object>) tempTimesheetsMap.get("d");
            ArrayList tempRows = (ArrayList) tempTimesheetsMap.get("rows");
            ArrayList tempHeader = (ArrayList) tempTimesheetsMap.get("header");

            // A missing "rows" fails here in the same way; an empty "rows" list returns an empty
            // result.
            int rowsSize = tempRows.size();
            TimesheetData tempTimesheetData = null;

            for (int rowRef = 0; rowRef < rowsSize; rowRef++) {
                // Null rows are skipped without an entry, so the result can be shorter than
                // rowsSize.
                if (tempRows.get(rowRef) == null) {
                    continue;
                }
                Map<String, Object> tempRow = (Map) tempRows.get(rowRef);
                ArrayList tempRowCells = (ArrayList) tempRow.get("cells");

                tempTimesheetData = new TimesheetData();

                // The loop runs over the row's cells, not the header, so a row with more cells
                // than header entries throws IndexOutOfBoundsException on tempHeader.get(i) and
                // the whole parse fails; a row with fewer cells simply leaves the remaining
                // columns unread.
                for (int i = 0; i < tempRowCells.size(); i++) {
                    Map<String, Object> tempHeaderObj = (Map<String, Object>) tempHeader.get(i);
                    Map<String, Object> tempRowCellsData = (Map<String, Object>) tempRowCells.get(i);

                    // Every header entry needs a "uri": a missing one makes get return null and
                    // equals throw NullPointerException. The column URIs are distinct, so each
                    // cell matches at most one branch.
                    if (tempHeaderObj.get("uri").equals("urn:ixnerex:timesheet-list-column:timesheet-period")) {
                        // Timesheet period.
                        Map<String, Object> dateRangeData = (Map) tempRowCellsData.get("dateRangeValue");
                        Map<String, Object> timesheetPeriodEndDateData = (Map) dateRangeData.get("endDate");
                        Map<String, Object> timesheetPeriodStartDateData = (Map) dateRangeData.get("startDate");

                        Calendar endDate = Calendar.getInstance();
                        endDate.clear();
                        // Each value goes through toString before parseInt, so both JSON numbers
                        // and numeric strings are accepted; a non-numeric value throws
                        // NumberFormatException and fails the whole parse.
                        int timesheetPeriodYear = Integer.parseInt(timesheetPeriodEndDateData.get("year").toString());
                        // Response months are 1-based and Calendar months 0-based: month "3"
                        // becomes 2, so set(year, 2, day) yields a March date. clear() beforehand
                        // leaves the time fields at zero, so the Date is midnight at the start of
                        // that day in the default time zone.
                        int timesheetPeriodMonth = Integer.parseInt(timesheetPeriodEndDateData.get("month").toString()) - 1;
                        int timesheetPeriodDay = Integer.parseInt(timesheetPeriodEndDateData.get("day").toString());
                        endDate.set(timesheetPeriodYear, timesheetPeriodMonth, timesheetPeriodDay);
                        tempTimesheetData.setEndDate(endDate.getTime());

                        Calendar startDate = Calendar.getInstance();
                        startDate.clear();
                        timesheetPeriodYear = Integer.parseInt(timesheetPeriodStartDateData.get("year").toString());
                        timesheetPeriodMonth = Integer.parseInt(timesheetPeriodStartDateData.get("month").toString()) - 1;
                        timesheetPeriodDay = Integer.parseInt(timesheetPeriodStartDateData.get("day").toString());
                        startDate.set(timesheetPeriodYear, timesheetPeriodMonth, timesheetPeriodDay);
                        tempTimesheetData.setStartDate(startDate.getTime());

                        // The period text is stored exactly as the server formatted it; only the
                        // start and end dates are parsed.
                        tempTimesheetData.setTimesheetPeriod(tempRowCellsData.get("textValue").toString());

                    } else if (tempHeaderObj.get("uri").equals("urn:ixnerex:timesheet-list-column:due-date")) {
                        // Due date.
                        Map<String, Object> timesheetDueDateData = (Map) tempRowCellsData.get("dateValue");
                        // A due-date cell without dateValue leaves both the due date and its text
                        // unset instead of failing the parse.
                        if (timesheetDueDateData != null) {
                            Calendar dueDate = Calendar.getInstance();
                            dueDate.clear();
                            int timesheetPeriodYear = Integer.parseInt(timesheetDueDateData.get("year").toString());
                            int timesheetPeriodMonth = Integer.parseInt(timesheetDueDateData.get("month").toString()) - 1;
                            int timesheetPeriodDay = Integer.parseInt(timesheetDueDateData.get("day").toString());
                            dueDate.set(timesheetPeriodYear, timesheetPeriodMonth, timesheetPeriodDay);
                            tempTimesheetData.setDueDate(dueDate.getTime());

                            tempTimesheetData.setDueDateText(tempRowCellsData.get("textValue"
                            ).toString());
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:total-duration")) {
                        // Total duration.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            // A cell whose dataType is the list-type null URI has no duration:
                            // only the display text is set, to the AppUtils.formatFixedDecimals
                            // result for 0.0 with 2 decimals, and the hour, minute and second
                            // fields keep their defaults. The String cast and equals mean a
                            // missing dataType throws NullPointerException.
                            tempTimesheetData.setTotalDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, 0.0)));
                        } else {
                            Map<String, Object> durationData =
                                    (Map) tempRowCellsData.get("calendarDayDurationValue");
                            // Hours, minutes and seconds are parsed one by one from
                            // calendarDayDurationValue, while textValue is kept as the display
                            // form; a missing part fails the parse.
                            tempTimesheetData.setTotalHours(Integer.parseInt(durationData
                                    .get("hours").toString()));
                            tempTimesheetData.setTotalMinutes(Integer.parseInt(durationData
                                    .get("minutes").toString()));
                            tempTimesheetData.setTotalSeconds(Integer.parseInt(durationData
                                    .get("seconds").toString()));

                            tempTimesheetData.setTotalDurationText(tempRowCellsData.get("textValue").toString());
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:regular-time-duration")) {
                        // Regular duration.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setRegularDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, 0.0)));
                        } else {
                            Map<String, Object> durationData =
                                    (Map) tempRowCellsData.get("calendarDayDurationValue");
                            tempTimesheetData.setRegularHours(Integer.parseInt(durationData
                                    .get("hours").toString()));
                            tempTimesheetData.setRegularMinutes(Integer.parseInt(durationData
                                    .get("minutes").toString()));
                            tempTimesheetData.setRegularSeconds(Integer.parseInt(durationData
                                    .get("seconds").toString()));

                            tempTimesheetData.setRegularDurationText(tempRowCellsData.get("textValue").toString());

                            // Only this parser stores a regular-duration decimal, computed by
                            // ServiceUtils.dmsToDegrees from the regular hours, minutes and
                            // seconds set just above, so those three setters must run first. The
                            // update and current-timesheet parsers leave this value unset.
                            tempTimesheetData.setRegularDurationDecimal(ServiceUtils.dmsToDegrees(tempTimesheetData
                                    .getRegularHours(), tempTimesheetData.getRegularMinutes(),
                                    tempTimesheetData.getRegularSeconds()));
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:overtime-duration")) {
                        // Overtime duration.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setOvertimeDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, 0.0)));
                        } else {
                            Map<String, Object> durationData =
                                    (Map) tempRowCellsData.get("calendarDayDurationValue");
                            tempTimesheetData.setOvertimeHours(Integer.parseInt(durationData
                                    .get("hours").toString()));
                            tempTimesheetData.setOvertimeMinutes(Integer.parseInt(durationData
                                    .get("minutes").toString()));
                            tempTimesheetData.setOvertimeSeconds(Integer.parseInt(durationData
                                    .get("seconds").toString()));

                            tempTimesheetData.setOvertimeDurationText(tempRowCellsData.get("textValue").toString());
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:time-off-duration")) {
                        // Time off duration.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setTimeoffDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, 0.0)));
                        } else {
                            Map<String, Object> durationData =
                                    (Map) tempRowCellsData.get("calendarDayDurationValue");
                            tempTimesheetData.setTimeoffHours(Integer.parseInt(durationData
                                    .get("hours").toString()));
                            tempTimesheetData.setTimeoffMinutes(Integer.parseInt(durationData
                                    .get("minutes").toString()));
                            tempTimesheetData.setTimeoffSeconds(Integer.parseInt(durationData
                                    .get("seconds").toString()));

                            tempTimesheetData.setTimeoffDurationText(tempRowCellsData.get("textValue").toString());
                        }

                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:timesheet")) {
                        // Time sheet URI.
                        tempTimesheetData.setTimesheetURI(tempRowCellsData.get("uri").toString());
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:meal-break-penalty-count")) {
                        // Meal Break penalty count.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            // A null-typed count cell becomes "0"; otherwise the count is kept as
                            // its display text, not converted to a number.
                            tempTimesheetData.setMealbreakPenaltyCount("0");
                        } else {
                            tempTimesheetData.setMealbreakPenaltyCount(tempRowCellsData.get("textValue").toString());
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:meal-break-violation-count")) {
                        // Meal Break voilation count.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setMealbreakViolationCount("0");
                        } else {
                            tempTimesheetData.setMealbreakViolationCount(tempRowCellsData.get("textValue").toString());
                        }
                    } else if(tempHeaderObj.get("uri").equals("urn:ixnerex:timesheet-list-column:timesheet-status")){
                        // Timesheet Status
                        tempTimesheetData.setTimesheetApprovalStatusUri(tempRowCellsData.get("uri").toString());
                    }
                }
                // Added after all of the row's cells are read, so each non-null row yields exactly
                // one TimesheetData, even when none of its columns was recognised.
                timesheetDataList.add(tempTimesheetData);
            }
        } catch (JsonParseException e) {
            // JsonParseException is a subclass of IOException, so its clause has to come first for
            // the code to compile; both clauses end in the same exception and neither logs.
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new StackOnlyServiceException("JSON Error", stackTrace);
        } catch (IOException e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new StackOnlyServiceException("JSON Error", stackTrace);
        } catch (Exception e) {
            // Runtime failures from malformed content, such as class casts, null lookups or number
            // parsing, arrive here, and these are the only ones this parser logs.
            LogHandler.getInstance().writeLog("Error", "TimesheetJsonHandler", "getRecentTimesheetsData");
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new StackOnlyServiceException("JSON Error", stackTrace);
        }

        return timesheetDataList;
    }


    /**
     * Parses an incremental update response into a map with three keys: "updateMode", the server's
     * string or null if absent; "objectsToDelete", TimesheetData objects holding only a timesheet
     * URI; and "objectsToUpdate", fully parsed TimesheetData from the listData rows. On any
     * failure the partly filled map is dropped and StackOnlyServiceException is thrown instead.
     */
    @SuppressWarnings("unchecked")
    public final HashMap parseUpdatedTimesheets(String value)
            throws StackOnlyServiceException {

        // A raw-valued map is returned, so callers must cast each value to the list or string they
        // expect.
        HashMap<String, Object> responseData = new HashMap<String, Object>();
        ArrayList objectsToUpdate = new ArrayList();
        ArrayList objectsToDelete = new ArrayList();

        Map<String, Object> tempTimesheetsMap = null;
        Map<String, Object> updatedObjects = null;

        try {
            TypeReference<Map<String, Object>> typeRef = new TypeReference<Map<String, Object>>() {
            };
            tempTimesheetsMap = objectMapper.readValue(value, typeRef);
            tempTimesheetsMap = (Map<String, Object>) tempTimesheetsMap.get("d");

            // Stored unparsed; a missing updateMode is put as null rather than left out.
            String updateMode = (String) tempTimesheetsMap.get("updateMode");
            responseData.put("updateMode", updateMode);

            ArrayList<Map<String, Object>> deletedTimesheets =
                    (ArrayList<Map<String, Object>>) tempTimesheetsMap
                            .get("deletedObjects");

            // deletedObjects is optional: when it is absent, the delete list is still put, empty.
            // Null entries are skipped, and an entry without "uri" yields a TimesheetData whose
            // URI is null.
            if (deletedTimesheets != null) {
                for (Map<String, Object> tempDeleteTimesheet : deletedTimesheets) {
                    if (tempDeleteTimesheet != null) {
                        String timesheetUri = (String) tempDeleteTimesheet.get("uri");
                        TimesheetData deletedObj = new TimesheetData();
                        deletedObj.setTimesheetURI(timesheetUri);

                        objectsToDelete.add(deletedObj);

                    }
                }
            }
            responseData.put("objectsToDelete", objectsToDelete);


            // Unlike deletedObjects, listData is required: when it is missing, updatedObjects is
            // null and the next line throws NullPointerException, failing the whole call even
            // though deletions were already parsed.
            updatedObjects = (Map) tempTimesheetsMap.get("listData");

            ArrayList tempRows = (ArrayList) updatedObjects.get("rows");
            ArrayList tempHeader = (ArrayList) updatedObjects.get("header");

            // The rows are read exactly as in parseRecentTimesheets: cells paired with headers by
            // position, null rows skipped, one TimesheetData per remaining row.
            int rowsSize = tempRows.size();
            TimesheetData tempTimesheetData = null;

            for (int rowRef = 0; rowRef < rowsSize; rowRef++) {
                if (tempRows.get(rowRef) == null) {
                    continue;
                }
                Map<String, Object> tempRow = (Map) tempRows.get(rowRef);
                ArrayList tempRowCells = (ArrayList) tempRow.get("cells");

                tempTimesheetData = new TimesheetData();

                // The column handling repeats parseRecentTimesheets cell by cell, except that no
                // regular-duration decimal is computed, so a change to one parser's column
                // handling usually needs the same change in the other two.
                for (int i = 0; i < tempRowCells.size(); i++) {
                    Map<String, Object> tempHeaderObj = (Map) tempHeader.get(i);
                    Map<String, Object> tempRowCellsData = (Map) tempRowCells.get(i);

                    if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:timesheet-period")) {
                        // Timesheet period.
                        Map<String, Object> dateRangeData =
                                (Map) tempRowCellsData.get("dateRangeValue");
                        Map<String, Object> timesheetPeriodEndDateData =
                                (Map) dateRangeData.get("endDate");
                        Map<String, Object> timesheetPeriodStartDateData =
                                (Map) dateRangeData.get("startDate");

                        Calendar endDate = Calendar.getInstance();
                        endDate.clear();
                        int timesheetPeriodYear =
                                Integer.parseInt(timesheetPeriodEndDateData.get("year").toString());
                        int timesheetPeriodMonth =
                                Integer.parseInt(timesheetPeriodEndDateData.get("month").toString()) - 1;
                        int timesheetPeriodDay =
                                Integer.parseInt(timesheetPeriodEndDateData.get("day").toString());
                        endDate.set(timesheetPeriodYear, timesheetPeriodMonth,
                                timesheetPeriodDay);
                        // Same conversion as in the other parsers: the response month minus one
                        // goes into a cleared Calendar, giving midnight local time on that day.
                        tempTimesheetData.setEndDate(endDate.getTime());

                        Calendar startDate = Calendar.getInstance();
                        startDate.clear();
                        timesheetPeriodYear =
                                Integer.parseInt(timesheetPeriodStartDateData.get("year").toString());
                        timesheetPeriodMonth =
                                Integer.parseInt(timesheetPeriodStartDateData.get("month").toString()) - 1;
                        timesheetPeriodDay =
                                Integer.parseInt(timesheetPeriodStartDateData.get("day").toString());
                        startDate.set(timesheetPeriodYear, timesheetPeriodMonth,
                                timesheetPeriodDay);
                        tempTimesheetData.setStartDate(startDate.getTime());

                        tempTimesheetData.setTimesheetPeriod(tempRowCellsData.get("textValue")
                                .toString());
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:due-date")) {
                        // Due date.
                        Map<String, Object> timesheetDueDateData =
                                (Map) tempRowCellsData.get("dateValue");
                        if (timesheetDueDateData != null) {
                            Calendar dueDate = Calendar.getInstance();
                            dueDate.clear();
                            int timesheetPeriodYear =
                                    Integer.parseInt(timesheetDueDateData.get("year").toString());
                            int timesheetPeriodMonth =
                                    Integer.parseInt(timesheetDueDateData.get("month").toString()) - 1;
                            int timesheetPeriodDay =
                                    Integer.parseInt(timesheetDueDateData.get("day").toString());
                            dueDate.set(timesheetPeriodYear, timesheetPeriodMonth,
                                    timesheetPeriodDay);
                            tempTimesheetData.setDueDate(dueDate.getTime());

                            tempTimesheetData.setDueDateText(tempRowCellsData.get("textValue")
                                    .toString());
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:total-duration")) {
                        // Total duration.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setTotalDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, 0.0)));
                        } else {
                            Map<String, Object> durationData =
                                    (Map) tempRowCellsData.get("calendarDayDurationValue");
                            tempTimesheetData.setTotalHours(Integer.parseInt(durationData
                                    .get("hours").toString()));
                            tempTimesheetData.setTotalMinutes(Integer.parseInt(durationData
                                    .get("minutes").toString()));
                            tempTimesheetData.setTotalSeconds(Integer.parseInt(durationData
                                    .get("seconds").toString()));

                            tempTimesheetData.setTotalDurationText(tempRowCellsData.get("textValue").toString());
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:regular-time-duration")) {
                        // Regular duration.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setRegularDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, 0.0)));
                        } else {
                            Map<String, Object> durationData =
                                    (Map) tempRowCellsData.get("calendarDayDurationValue");
                            tempTimesheetData.setRegularHours(Integer.parseInt(durationData
                                    .get("hours").toString()));
                            tempTimesheetData.setRegularMinutes(Integer.parseInt(durationData
                                    .get("minutes").toString()));
                            tempTimesheetData.setRegularSeconds(Integer.parseInt(durationData
                                    .get("seconds").toString()));

                            tempTimesheetData.setRegularDurationText(tempRowCellsData.get("textValue").toString());
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:overtime-duration")) {
                        // Overtime duration.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setOvertimeDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, 0.0)));
                        } else {
                            Map<String, Object> durationData =
                                    (Map) tempRowCellsData.get("calendarDayDurationValue");
                            tempTimesheetData.setOvertimeHours(Integer.parseInt(durationData
                                    .get("hours").toString()));
                            tempTimesheetData.setOvertimeMinutes(Integer.parseInt(durationData
                                    .get("minutes").toString()));
                            tempTimesheetData.setOvertimeSeconds(Integer.parseInt(durationData
                                    .get("seconds").toString()));

                            tempTimesheetData.setOvertimeDurationText(tempRowCellsData.get("textValue").toString());
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:time-off-duration")) {
                        // Time off duration.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setTimeoffDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, 0.0)));
                        } else {
                            Map<String, Object> durationData =
                                    (Map) tempRowCellsData.get("calendarDayDurationValue");
                            tempTimesheetData.setTimeoffHours(Integer.parseInt(durationData
                                    .get("hours").toString()));
                            tempTimesheetData.setTimeoffMinutes(Integer.parseInt(durationData
                                    .get("minutes").toString()));
                            tempTimesheetData.setTimeoffSeconds(Integer.parseInt(durationData
                                    .get("seconds").toString()));

                            tempTimesheetData.setTimeoffDurationText(tempRowCellsData.get("textValue").toString());
                        }

                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:timesheet")) {
                        // Time sheet URI.
                        tempTimesheetData.setTimesheetURI(tempRowCellsData.get("uri").toString());
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:meal-break-penalty-count")) {
                        // Meal Break penalty count.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setMealbreakPenaltyCount("0");
                        } else {
                            tempTimesheetData.setMealbreakPenaltyCount(tempRowCellsData.get("textValue").toString());
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:meal-break-violation-count")) {
                        // Meal Break voilation count.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setMealbreakViolationCount("0");
                        } else {
                            tempTimesheetData.setMealbreakViolationCount(tempRowCellsData.get("textValue").toString());
                        }
                    } else if(tempHeaderObj.get("uri").equals("urn:ixnerex:timesheet-list-column:timesheet-status")){
                        // Timesheet Status
                        tempTimesheetData.setTimesheetApprovalStatusUri(tempRowCellsData.get("uri").toString());
                    }
                }
                objectsToUpdate.add(tempTimesheetData);
            }
            // Put only after every row is parsed, so a successful call always returns all three
            // keys.
            responseData.put("objectsToUpdate", objectsToUpdate);
        } catch (JsonParseException e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new StackOnlyServiceException("JSON Error", stackTrace);
        } catch (IOException e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new StackOnlyServiceException("JSON Error", stackTrace);
        } catch (Exception e) {
            LogHandler.getInstance().writeLog("Error", "TimesheetJsonHandler", "getUpdatedTimesheetsData");
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new StackOnlyServiceException("JSON Error", stackTrace);
        }

        return responseData;
    }

    /**
     * Parses a current-timesheets response and adds its rows to the caller's list instead of
     * returning a new one. Each parsed row is inserted at index 0, so the response order is
     * reversed and placed ahead of the existing items: rows A, B, C added to [X] give [C, B, A,
     * X]. If parsing fails partway, the rows added before the failure stay in the list.
     */
    @SuppressWarnings("unchecked")
    public final void parseCurrentTimesheetsData(String currentTimesheets, ArrayList timesheetDataList)
            throws StackOnlyServiceException {
        Map<String, Object> temp = null;

        try {
            TypeReference<Map<String, Object>> typeRef = new TypeReference<Map<String, Object>>() {
            };
            temp = objectMapper.readValue(currentTimesheets, typeRef);
            // The response shape is the same "d" object with "header" and "rows" as in the other
            // list parsers.
            temp = (Map<String, Object>) temp.get("d");
            ArrayList tempRows = (ArrayList) temp.get("rows");
            ArrayList tempHeader = (ArrayList) temp.get("header");

            int rowsSize = tempRows.size();
            TimesheetData tempTimesheetData = null;

            for (int rowRef = 0; rowRef < rowsSize; rowRef++) {
                // Skipped null rows add nothing to the caller's list.
                if (tempRows.get(rowRef) == null) {
                    continue;
                }
                Map<String, Object> tempRow = (Map) tempRows.get(rowRef);
                ArrayList tempRowCells = (ArrayList) tempRow.get("cells");

                tempTimesheetData = new TimesheetData();

                for (int i = 0; i < tempRowCells.size(); i++) {
                    Map<String, Object> tempHeaderObj = (Map) tempHeader.get(i);
                    Map<String, Object> tempRowCellsData = (Map) tempRowCells.get(i);

                    if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:timesheet-period")) {
                        // Timesheet period.
                        Map<String, Object> dateRangeData =
                                (Map) tempRowCellsData.get("dateRangeValue");
                        Map<String, Object> timesheetPeriodEndDateData =
                                (Map) dateRangeData.get("endDate");
                        Map<String, Object> timesheetPeriodStartDateData =
                                (Map) dateRangeData.get("startDate");

                        Calendar endDate = Calendar.getInstance();
                        endDate.clear();
                        int timesheetPeriodYear =
                                Integer.parseInt(timesheetPeriodEndDateData.get("year").toString());
                        int timesheetPeriodMonth =
                                Integer.parseInt(timesheetPeriodEndDateData.get("month").toString()) - 1;
                        int timesheetPeriodDay =
                                Integer.parseInt(timesheetPeriodEndDateData.get("day").toString());
                        endDate.set(timesheetPeriodYear, timesheetPeriodMonth,
                                timesheetPeriodDay);
                        tempTimesheetData.setEndDate(endDate.getTime());

                        Calendar startDate = Calendar.getInstance();
                        startDate.clear();
                        timesheetPeriodYear =
                                Integer.parseInt(timesheetPeriodStartDateData.get("year").toString());
                        timesheetPeriodMonth =
                                Integer.parseInt(timesheetPeriodStartDateData.get("month").toString()) - 1;
                        timesheetPeriodDay =
                                Integer.parseInt(timesheetPeriodStartDateData.get("day").toString());
                        startDate.set(timesheetPeriodYear, timesheetPeriodMonth,
                                timesheetPeriodDay);
                        tempTimesheetData.setStartDate(startDate.getTime());

                        tempTimesheetData.setTimesheetPeriod(tempRowCellsData.get("textValue")
                                .toString());
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:due-date")) {
                        // Due date.
                        Map<String, Object> timesheetDueDateData =
                                (Map) tempRowCellsData.get("dateValue");
                        if (timesheetDueDateData != null) {
                            Calendar dueDate = Calendar.getInstance();
                            dueDate.clear();
                            int timesheetPeriodYear =
                                    Integer.parseInt(timesheetDueDateData.get("year").toString());
                            int timesheetPeriodMonth =
                                    Integer.parseInt(timesheetDueDateData.get("month").toString()) - 1;
                            int timesheetPeriodDay =
                                    Integer.parseInt(timesheetDueDateData.get("day").toString());
                            dueDate.set(timesheetPeriodYear, timesheetPeriodMonth,
                                    timesheetPeriodDay);
                            tempTimesheetData.setDueDate(dueDate.getTime());

                            tempTimesheetData.setDueDateText(tempRowCellsData.get("textValue")
                                    .toString());
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:total-payable-duration")) {
                        // Total duration.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            // This parser fills the total fields from the total-payable-duration
                            // column, where the other two parsers use total-duration; a
                            // total-duration column in this response falls through every branch
                            // and is ignored.
                            tempTimesheetData.setTotalDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, 0.0)));
                        } else {
                            Map<String, Object> durationData =
                                    (Map) tempRowCellsData.get("calendarDayDurationValue");
                            tempTimesheetData.setTotalHours(Integer.parseInt(durationData
                                    .get("hours").toString()));
                            tempTimesheetData.setTotalMinutes(Integer.parseInt(durationData
                                    .get("minutes").toString()));
                            tempTimesheetData.setTotalSeconds(Integer.parseInt(durationData
                                    .get("seconds").toString()));

                            tempTimesheetData.setTotalDurationText(tempRowCellsData.get("textValue").toString());
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:regular-time-duration")) {
                        // Regular duration.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setRegularDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, 0.0)));
                        } else {
                            Map<String, Object> durationData =
                                    (Map) tempRowCellsData.get("calendarDayDurationValue");
                            tempTimesheetData.setRegularHours(Integer.parseInt(durationData
                                    .get("hours").toString()));
                            tempTimesheetData.setRegularMinutes(Integer.parseInt(durationData
                                    .get("minutes").toString()));
                            tempTimesheetData.setRegularSeconds(Integer.parseInt(durationData
                                    .get("seconds").toString()));

                            tempTimesheetData.setRegularDurationText(tempRowCellsData.get("textValue").toString());
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:overtime-duration")) {
                        // Overtime duration.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setOvertimeDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, 0.0)));
                        } else {
                            Map<String, Object> durationData =
                                    (Map) tempRowCellsData.get("calendarDayDurationValue");
                            tempTimesheetData.setOvertimeHours(Integer.parseInt(durationData
                                    .get("hours").toString()));
                            tempTimesheetData.setOvertimeMinutes(Integer.parseInt(durationData
                                    .get("minutes").toString()));
                            tempTimesheetData.setOvertimeSeconds(Integer.parseInt(durationData
                                    .get("seconds").toString()));

                            tempTimesheetData.setOvertimeDurationText(tempRowCellsData.get("textValue").toString());
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:time-off-duration")) {
                        // Time off duration.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setTimeoffDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, 0.0)));
                        } else {
                            Map<String, Object> durationData =
                                    (Map) tempRowCellsData.get("calendarDayDurationValue");
                            tempTimesheetData.setTimeoffHours(Integer.parseInt(durationData
                                    .get("hours").toString()));
                            tempTimesheetData.setTimeoffMinutes(Integer.parseInt(durationData
                                    .get("minutes").toString()));
                            tempTimesheetData.setTimeoffSeconds(Integer.parseInt(durationData
                                    .get("seconds").toString()));

                            tempTimesheetData.setTimeoffDurationText(tempRowCellsData.get("textValue").toString());
                        }

                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:timesheet")) {
                        // Time sheet URI.
                        tempTimesheetData.setTimesheetURI(tempRowCellsData.get("uri").toString());
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:meal-break-penalty-count")) {
                        // Meal Break penalty count.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setMealbreakPenaltyCount("0");
                        } else {
                            tempTimesheetData.setMealbreakPenaltyCount(tempRowCellsData.get("textValue").toString());                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:meal-break-violation-count")) {
                        // Meal Break voilation count.
                        if (((String) tempRowCellsData.get("dataType")).equals("urn:ixnerex:list-type:null")) {
                            tempTimesheetData.setMealbreakViolationCount("0");
                        } else {
                            tempTimesheetData.setMealbreakViolationCount(tempRowCellsData.get("textValue").toString());
                        }
                    } else if (tempHeaderObj.get("uri").equals(
                            "urn:ixnerex:timesheet-list-column:timesheet-status")) {
                        // Timesheet Status
                        tempTimesheetData.setTimesheetApprovalStatusUri(tempRowCellsData.get("uri").toString());
                    }
                }
                // Inserting at index 0 instead of appending is what reverses the order and puts
                // these rows in front of whatever the list already held.
                timesheetDataList.add(0, tempTimesheetData);
            }
        } catch (JsonParseException e) {
            // As in the other parsers, parse and IO errors are wrapped without logging; only the
            // general clause logs.
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            LogHandler.getInstance().writeLog("Error", "TimesheetJsonHandler", "getCurrentTimesheetsData");
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Builds the request for one timesheet's time-off rows: the timesheet URI, the first page with
     * a page size of 100, and a null text search that Jackson writes as JSON null. A null
     * timesheetURI throws NullPointerException at toString, which the last clause logs and wraps.
     */
    public final String getTimeOffRowRequestJSON(String timesheetURI) throws StackOnlyServiceException {
        String jsonData = null;
        try {
            HashMap requestData = new HashMap();
            requestData.put("timesheetUri", timesheetURI.toString());
            // Page and page size are sent as the strings "1" and "100", so only the first page of
            // 100 items is asked for.
            requestData.put("page", "1");
            requestData.put("pageSize", "100");

            requestData.put("textSearch", null);

            jsonData = objectMapper.writeValueAsString(requestData);

        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            LogHandler.getInstance().writeLog("Error", "TimesheetJsonHandler", "getTimeOffRowRequestJSON");
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        return jsonData;
    }

    /**
     * Expects "d" to be a JSON array of objects, each with "displayText" and "uri", and returns
     * one TimeOff per element, in order, with empty comments. Only JSON and IO errors are wrapped:
     * a missing or non-array "d", a null element or a missing member throws a runtime exception
     * straight to the caller. Of the wrapped errors, only IOExceptions other than parse errors are
     * logged.
     */
    @SuppressWarnings("unchecked")
    public final ArrayList getTimeOffData(String timeOffData) throws StackOnlyServiceException {

        ArrayList<TimeOff> timeOffList = new ArrayList<TimeOff>();
        ArrayList temp = null;

        try {
            TypeReference<Map<String, Object>> typeRef = new TypeReference<Map<String, Object>>() {
            };
            // "d" is read as a list here, not as an object as in the timesheet list parsers; a "d"
            // object would fail with ClassCastException.
            temp = (ArrayList) objectMapper.readValue(timeOffData, typeRef).get("d");

            int tempSize = temp.size();
            TimeOff timeOffObj = null;

            // A null element makes the get calls below throw, since elements are not checked for
            // null.
            for (int i = 0; i < tempSize; i++) {
                timeOffObj = new TimeOff();
                Map<String, Object> timeOffData1 = (Map) temp.get(i);

                timeOffObj.setTimeOffType(timeOffData1.get("displayText").toString());
                timeOffObj.setTimeOffUri(timeOffData1.get("uri").toString());
                timeOffObj.setComments("");

                timeOffList.add(timeOffObj);
            }
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            LogHandler.getInstance().writeLog("Error", "TimesheetJsonHandler", "getTimeOffData");
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        return timeOffList;
    }

    /**
     * Request body carrying only the timesheet URI. A null URI is written as JSON null instead of
     * failing, while a null timesheetData fails, is logged and is wrapped.
     */
    public final String buildWeeklySummaryRequest(TimesheetData timesheetData) throws StackOnlyServiceException {
        String jsonData = "";
        try {
            HashMap requestData = new HashMap();

            // HashMap accepts a null value, so a missing URI produces {"timesheetUri":null} rather
            // than an exception.
            requestData.put("timesheetUri", timesheetData.getTimesheetURI());

            jsonData = objectMapper.writeValueAsString(requestData);

        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            LogHandler.getInstance().writeLog("Error", "TimesheetJsonHandler",
                    "getWeeklySummaryRequestJSON");
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        return jsonData;
    }

    /**
     * Builds the save request for either timesheet format. A new Data is wrapped in a
     * TimesheetMapper with a fresh unit-of-work id, comments and an optional change reason; then
     * the format URI selects a standard timesheet, filled with custom fields and rows, or an
     * in-out timesheet, filled with custom fields and then full or simple punch entries. A format
     * URI matching neither leaves Data with no timesheet. When isAddTimesheetScrn is true, the
     * notice flag and timesheet-level custom fields are left out.
     */
    public final String buildTimesheetSaveRequest(boolean isAddTimesheetScrn, TimesheetData timesheetData) throws
            StackOnlyServiceException {
        String jsonData = "";
        ObjectMapper mapper = objectMapper;
        try {

            String timesheetUri = timesheetData.getTimesheetURI();
            TimesheetMapper SaveTimesheet = new TimesheetMapper();
            TimesheetMapper.Data saveTimesheetData = new TimesheetMapper.Data();

            SaveTimesheet.setData(saveTimesheetData);
            // A new random unit-of-work id on every call, so building the request twice yields two
            // different ids.
            SaveTimesheet.setUnitOfWorkId(ServiceUtils.randomUuid());
            // Empty comments are sent as null rather than ""; a null comments value throws here
            // and is reported as StackOnlyServiceException. The submit builder, by contrast, sends
            // "" for empty comments.
            SaveTimesheet.setComments(timesheetData
                    .getComments().isEmpty() ? null : timesheetData.getComments());

            String reasonForChange = timesheetData.getReasonForChange();
            // The change reason is set only when it is non-null and non-empty, so otherwise it
            // keeps the mapper's default.
            if ((reasonForChange != null) && (!reasonForChange.isEmpty()))
                SaveTimesheet.setChangeReason(reasonForChange);


            // A null weekday list fails here, before either format branch, because size() is read
            // unconditionally.
            ArrayList<WeekdayData> timesheetWeekdayDataList = timesheetData.getWeekdayDataArray();
            int weekdaysSize = timesheetWeekdayDataList.size();
            // Created before the format check but attached to Data only in the standard branch.
            TimesheetMapper.Data.StandardTimesheetData standardTimesheetData = new TimesheetMapper.Data.StandardTimesheetData();

            // A null format URI throws NullPointerException on equals, failing the request.
            if (timesheetData.getTimesheetFormatUri().equals("urn:ixnerex:policy:timesheet:timesheet-format:standard-timesheet")) {

                saveTimesheetData.setStandardTimesheet(standardTimesheetData);

                // Only existing timesheets send the notice-accepted flag; on the add screen it
                // keeps the mapper's default.
                if (!isAddTimesheetScrn)
                    standardTimesheetData.setNoticeExplicitlyAccepted(timesheetData.isNoticeExplicitlyAcceptedNode());


                TimesheetMapper.Data.StandardTimesheetData.TargetTimesheet TargetTimesheetObj = new TimesheetMapper.Data.StandardTimesheetData.TargetTimesheet();
                TimesheetMapper.Data.StandardTimesheetData.TargetTimesheet.User User = new TimesheetMapper.Data.StandardTimesheetData.TargetTimesheet.User();
                ArrayList<TimesheetMapper.Data.StandardTimesheetData.CustomFields> CustomFieldsList = new ArrayList<TimesheetMapper.Data.StandardTimesheetData.CustomFields>();
                TargetTimesheetObj.setUser(User);
                // The timesheet's own user URI wins when non-empty; otherwise the cached session
                // user is used, so a timesheet opened for another user is saved under that user.
                User.setUri((timesheetData.getUserUri() != null) && (!timesheetData.getUserUri().isEmpty()) ? timesheetData.getUserUri() : SessionManager
                        .getCachedUserUri());
                TargetTimesheetObj.setUri(timesheetUri);
                standardTimesheetData.setTarget(TargetTimesheetObj);
                standardTimesheetData.setCustomFields(CustomFieldsList);
                // Timesheet-level custom fields are filled only when editing; the list is attached
                // either way, so an add request carries it empty.
                if (!isAddTimesheetScrn) {
                    populateStandardCustomFields(timesheetData, CustomFieldsList);
                }

                // The rows helper also changes the weekday data it reads: it can replace entry
                // custom fields with defaults and clear hasHoursData on zero durations.
                populateStandardRows(standardTimesheetData, timesheetWeekdayDataList,
                        weekdaysSize);

            } else if (timesheetData.getTimesheetFormatUri().equals(
                    "urn:ixnerex:policy:timesheet:timesheet-format:in-out-timesheet")) {

                TimesheetMapper.Data.TimesheetData InOutTimesheetObj = new TimesheetMapper.Data.TimesheetData();

                if (!isAddTimesheetScrn)
                    InOutTimesheetObj.setNoticeExplicitlyAccepted(timesheetData.isNoticeExplicitlyAcceptedNode());

                // The list is attached before it is filled, so populateInOutCustomFields adds
                // straight into the list that will be serialized.
                ArrayList<TimesheetMapper.Data.TimesheetData.CustomFieldsValues> CustomFieldsList = new ArrayList<TimesheetMapper.Data.TimesheetData.CustomFieldsValues>();
                InOutTimesheetObj.setCustomFields(CustomFieldsList);

                // Attached here already; both fill helpers set it again on the same Data, which
                // leaves the same object in place.
                saveTimesheetData.setInOutTimesheet(InOutTimesheetObj);

                if (!isAddTimesheetScrn) {

                    populateInOutCustomFields(timesheetData, CustomFieldsList);

                }

                TimesheetMapper.Data.TimesheetData.TargetTimesheet TargetTimesheetObj = new TimesheetMapper.Data.TimesheetData.TargetTimesheet();
                TimesheetMapper.Data.TimesheetData.TargetTimesheet.User User = new TimesheetMapper.Data.TimesheetData.TargetTimesheet.User();

                // Same user fallback as the standard branch: the timesheet's user when non-empty,
                // else the cached session user.
                String userUri = (timesheetData.getUserUri() != null) && (!timesheetData.getUserUri().isEmpty() ) ? timesheetData.getUserUri() : SessionManager
                        .getCachedUserUri();
                TargetTimesheetObj.setUser(User);
                User.setUri(userUri);
                TargetTimesheetObj.setUri(timesheetUri);
                InOutTimesheetObj.setTarget(TargetTimesheetObj);

                // Activity or project access selects the full entry builder, which adds project,
                // task, activity, billing rate, break type, comments and custom fields to each
                // punch; without either, only in and out times and targets are sent.
                if (timesheetData.isHasActivityAccess() || timesheetData.isHasProjectAccess()) {

                    fillInOutTimesheetWithEntries(saveTimesheetData, InOutTimesheetObj, timesheetWeekdayDataList,
                            weekdaysSize);
                } else {

                    fillInOutTimesheetSimple(saveTimesheetData, InOutTimesheetObj, timesheetWeekdayDataList, weekdaysSize);

                }
            }

            // Jackson serializes the whole TimesheetMapper tree here; mapper is the shared
            // objectMapper under another name.
            jsonData = mapper.writeValueAsString(SaveTimesheet);

        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            LogHandler.getInstance().writeLog("Error", "TimesheetJsonHandler", "getTimesheetSave3RequestJson");
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        return jsonData;
    }

    /**
     * Builds the submit request: timesheet URI, a fresh unit-of-work id, comments and change
     * reason. Like the other builders it returns the JSON string and reports any failure as
     * StackOnlyServiceException.
     */
    public final String getTimesheetSubmit5RequestJson(TimesheetData timesheetData) throws
            StackOnlyServiceException {
        String jsonData = "";
        try {

            HashMap recallTimesheet = new HashMap();

            recallTimesheet.put("timesheetUri", timesheetData.getTimesheetURI());
            recallTimesheet.put("unitOfWorkId", ServiceUtils.randomUuid());

            // Empty comments become "", not null as in the save request; a null comments value
            // throws and is logged and wrapped.
            recallTimesheet.put("comments", timesheetData.getComments()
                    .isEmpty() ? "" : timesheetData.getComments());
            // The change reason is sent as it is, so a null reason is written as JSON null and an
            // empty one as "".
            recallTimesheet.put("changeReason", timesheetData.getReasonForChange());

            jsonData = objectMapper.writeValueAsString(recallTimesheet);

        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            LogHandler.getInstance().writeLog("Error", "TimesheetJsonHandler", "getTimesheetSubmit5RequestJson");
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        return jsonData;
    }

    /**
     * Binds a full timesheet summary response onto Load3Mapper. A null input is rejected before
     * Jackson runs, with a StackOnlyServiceException whose stack trace is null. Parse, mapping and
     * other IO errors are wrapped and only the last kind is logged; runtime exceptions are not
     * caught here.
     */
    public final Load3Mapper parseTimesheetSummary(String timeSheetSummaryData) throws StackOnlyServiceException {

        Load3Mapper load3Mapper;
        // Checking for null first keeps a null input from reaching readValue and gives it the same
        // exception type as a malformed one.
        if (timeSheetSummaryData == null)
            throw new StackOnlyServiceException("JSON Error", null);

        try {
            // Reads are serialized on the static syncLock, so two summary parses never run at the
            // same time, even on different handler instances.
            synchronized (syncLock) {
                load3Mapper = objectMapper.readValue(timeSheetSummaryData, Load3Mapper.class);
            }
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            LogHandler.getInstance().writeLog("Error", "TimesheetJsonHandler", "getTimesheetSummaryData");
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return load3Mapper;
    }

    /**
     * Request with the timesheet URI and a new unit-of-work id; no comments or change reason are
     * sent.
     */
    public final String buildUnsubmitRequest(TimesheetData timesheetData) throws StackOnlyServiceException {
        String jsonData = "";
        try {

            HashMap requestData = new HashMap();

            requestData.put("timesheetUri", timesheetData.getTimesheetURI());
            // A fresh id per call, as in the save and submit requests.
            requestData.put("unitOfWorkId", ServiceUtils.randomUuid());


            jsonData = objectMapper.writeValueAsString(requestData);

        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            LogHandler.getInstance().writeLog("Error", "TimesheetJsonHandler", "getUnsubmitTimesheetJson");
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        return jsonData;
    }

    /**
     * Converts each timesheet-level custom field into a CustomFields entry and appends it to
     * customFieldsList, keeping the input order. Every field gets an entry with its URI, name and
     * group URI; a value is attached only when the type URI is date, drop-down, text or numeric
     * and the value passes that type's emptiness test, so an empty field goes out with just its
     * identity. A null type URI throws NullPointerException, as does a null value for a text or
     * numeric field, or for a drop-down that has an option.
     */
    public static void populateStandardCustomFields(TimesheetData timesheetData, ArrayList<TimesheetMapper.Data.StandardTimesheetData.CustomFields> customFieldsList) {

        // The array is fetched again on each pass; a null array throws, so the timesheet must hold
        // at least an empty list.
        for (int i = 0; i < timesheetData.getCustomFieldsTimesheetDataArray().size(); i++) {

            TimesheetMapper.Data.StandardTimesheetData.CustomFields CustomFields = new TimesheetMapper.Data.StandardTimesheetData.CustomFields();
            CustomFieldsTimesheetData CustomFieldsTimesheetData = timesheetData.getCustomFieldsTimesheetDataArray().get(i);

            TimesheetMapper.Data.StandardTimesheetData.CustomFields.CustomFieldData CustomFieldData = new TimesheetMapper.Data.StandardTimesheetData.CustomFields.CustomFieldData();
            CustomFieldData.setUri(CustomFieldsTimesheetData.getFieldUri());
            CustomFieldData.setName(CustomFieldsTimesheetData.getName());
            CustomFieldData.setGroupUri(CustomFieldsTimesheetData.getGroupUri());
            CustomFields.setCustomField(CustomFieldData);


            if (CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {

                TimesheetMapper.Data.StandardTimesheetData.CustomFields.DateUDF dateUdf = new TimesheetMapper.Data.StandardTimesheetData.CustomFields.DateUDF();


                // A date whose day is 0 or below counts as unset: the DateUDF is built but not
                // attached, so no date is sent. Month and year are copied as stored, with none of
                // the zero-based shift used for Calendar.
                if ((CustomFieldsTimesheetData.getDateValue() != null)
                        && (CustomFieldsTimesheetData.getDateValue().getDay() > 0)) {
                    dateUdf.setDay(CustomFieldsTimesheetData.getDateValue().getDay());
                    dateUdf.setMonth(CustomFieldsTimesheetData.getDateValue().getMonth());
                    dateUdf.setYear(CustomFieldsTimesheetData.getDateValue().getYear());
                    CustomFields.setDate(dateUdf);

                }
            }


            if (CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {

                TimesheetMapper.Data.StandardTimesheetData.CustomFields.DropDownOptionUDF dropDownOptionUDFObj = new TimesheetMapper.Data.StandardTimesheetData.CustomFields.DropDownOptionUDF();
                // A drop-down counts as set only with a non-blank option URI; then both the option
                // URI and the trimmed display value are sent.
                if (CustomFieldsTimesheetData.getDropdownOptionUri() != null && !CustomFieldsTimesheetData.getDropdownOptionUri().trim().isEmpty()) {
                    dropDownOptionUDFObj.setUri(CustomFieldsTimesheetData.getDropdownOptionUri());
                    CustomFields.setDropDownOption(dropDownOptionUDFObj);
                    CustomFields.setText(CustomFieldsTimesheetData.getFieldValue().trim());
                }

            }

            if (CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {

                // Text is trimmed both for the empty check and for sending: "  abc " goes out as
                // "abc", and whitespace-only text sends nothing.
                if(!CustomFieldsTimesheetData.getFieldValue().trim().isEmpty())
                    CustomFields.setText(CustomFieldsTimesheetData.getFieldValue().trim());
            }
            if (CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {

                // Once the trimmed value is non-empty, the untrimmed string is parsed by
                // AppUtils.parseLocalizedDouble and sent as a number.
                if(!CustomFieldsTimesheetData.getFieldValue().trim().equals("")) {
                    if (CustomFieldsTimesheetData.getFieldValue() != null && !CustomFieldsTimesheetData.getFieldValue().isEmpty()) {
                        Double dayHours = AppUtils.parseLocalizedDouble(CustomFieldsTimesheetData.getFieldValue());
                        CustomFields.setNumber(dayHours);
                    } else {
                        CustomFields.setNumber(null);
                    }
                }
            }


            // Added whatever the type or value, so the output has exactly one entry per input
            // field.
            customFieldsList.add(CustomFields);
        }
    }

    /**
     * Same conversion as populateStandardCustomFields, into the in-out mapper types. The one
     * difference is numeric fields, which carry both the trimmed text and the parsed number, where
     * the standard version sends only the number.
     */
    public static void populateInOutCustomFields(TimesheetData timesheetData, ArrayList<TimesheetMapper.Data.TimesheetData.CustomFieldsValues> customFieldsList) {

        for (int i = 0; i < timesheetData.getCustomFieldsTimesheetDataArray().size(); i++) {

            TimesheetMapper.Data.TimesheetData.CustomFieldsValues CustomFields = new TimesheetMapper.Data.TimesheetData.CustomFieldsValues();
            CustomFieldsTimesheetData CustomFieldsTimesheetData = timesheetData.getCustomFieldsTimesheetDataArray().get(i);

            TimesheetMapper.Data.TimesheetData.CustomFieldsValues.CustomFieldData CustomFieldData = new TimesheetMapper.Data.TimesheetData.CustomFieldsValues.CustomFieldData();
            CustomFieldData.setUri(CustomFieldsTimesheetData.getFieldUri());
            CustomFieldData.setName(CustomFieldsTimesheetData.getName());
            CustomFieldData.setGroupUri(CustomFieldsTimesheetData.getGroupUri());
            CustomFields.setCustomField(CustomFieldData);


            if (CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {

                TimesheetMapper.Data.TimesheetData.CustomFieldsValues.DateUDF dateUdf = new TimesheetMapper.Data.TimesheetData.CustomFieldsValues.DateUDF();

                if ((CustomFieldsTimesheetData.getDateValue() != null)
                        && (CustomFieldsTimesheetData.getDateValue().getDay() > 0)) {
                    dateUdf.setDay(CustomFieldsTimesheetData.getDateValue().getDay());
                    dateUdf.setMonth(CustomFieldsTimesheetData.getDateValue().getMonth());
                    dateUdf.setYear(CustomFieldsTimesheetData.getDateValue().getYear());
                    CustomFields.setDate(dateUdf);
                }
            }


            if (CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {

                TimesheetMapper.Data.TimesheetData.CustomFieldsValues.DropDownOptionUDF dropDownOptionUDFObj = new TimesheetMapper.Data.TimesheetData.CustomFieldsValues.DropDownOptionUDF();
                if (CustomFieldsTimesheetData.getDropdownOptionUri() != null && !CustomFieldsTimesheetData.getDropdownOptionUri().trim().isEmpty()) {
                    dropDownOptionUDFObj.setUri(CustomFieldsTimesheetData.getDropdownOptionUri());
                    CustomFields.setDropDownOption(dropDownOptionUDFObj);
                    CustomFields.setText(CustomFieldsTimesheetData.getFieldValue().trim());
                }

            }

            if (CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {

                if(!CustomFieldsTimesheetData.getFieldValue().trim().isEmpty())
                    CustomFields.setText(CustomFieldsTimesheetData.getFieldValue().trim());
            }
            if (CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {

                if(!CustomFieldsTimesheetData.getFieldValue().trim().equals("")) {
                    // Text and number describe the same input: " 7.5" gives the text "7.5" and the
                    // number parsed from " 7.5".
                    CustomFields.setText("" + CustomFieldsTimesheetData.getFieldValue().trim());
                    CustomFields.setNumber(AppUtils.parseLocalizedDouble(CustomFieldsTimesheetData.getFieldValue()));
                }
            }


            customFieldsList.add(CustomFields);
        }
    }


    /**
     * Turns the weekday data into the standard timesheet's rows in three stages. First, for each
     * weekday, ad hoc time off becomes time-off rows and cells, and project entries are grouped by
     * row URI into TimesheetWeeklyTimeEntries, keeping only entries with data. Then each group
     * becomes a Rows object with its project, task, activity, billing rate, row custom fields and
     * one cell per kept entry. Project rows come first and time-off rows follow. The method also
     * writes into its input: it may replace entry custom fields with defaults and clears
     * hasHoursData on zero durations.
     */
    public static void populateStandardRows(TimesheetMapper.Data.StandardTimesheetData standardTimesheetData, ArrayList<WeekdayData> timesheetWeekdayDataList, int weekdaysSize) {


        ArrayList<TimesheetMapper.Data.StandardTimesheetData.Rows> RowsList = new ArrayList<TimesheetMapper.Data.StandardTimesheetData.Rows>();
        ArrayList<TimesheetMapper.Data.StandardTimesheetData.Rows> TimeOffRowsList = new ArrayList<TimesheetMapper.Data.StandardTimesheetData.Rows>();

        // Groups project entries by "" plus the row URI. The concatenation turns a null row URI
        // into the key "null", so all entries without a row URI share one group and become a
        // single row.
        HashMap<String, TimesheetWeeklyTimeEntries> timesheetWeeklyTimeEntriesMap = new HashMap<String, TimesheetWeeklyTimeEntries>();

        // rowsMap and rowsCellMap share keys and hold time-off rows only: rowsMap keeps one Rows
        // per key and rowsCellMap gathers that row's cells, which are attached after all weekdays
        // are processed.
        HashMap<String, ArrayList<TimesheetMapper.Data.StandardTimesheetData.Rows.Cells>> rowsCellMap = new HashMap<String, ArrayList<TimesheetMapper.Data.StandardTimesheetData.Rows.Cells>>();
        HashMap<String, TimesheetMapper.Data.StandardTimesheetData.Rows> rowsMap = new HashMap<String, TimesheetMapper.Data.StandardTimesheetData.Rows>();


        for (int j = 0; j < weekdaysSize; j++) {

            WeekdayData weekdayData = timesheetWeekdayDataList
                    .get(j);

            ArrayList<TimesheetProjectData> timesheetProjectRowsList = weekdayData
                    .getTimesheetProject();

            Calendar rowDateObj = Calendar.getInstance();
            rowDateObj.clear();
            rowDateObj.set(Calendar.DATE, weekdayData.getDay());
            rowDateObj.set(Calendar.MONTH, weekdayData.getMonth() - 1);
            rowDateObj.set(Calendar.YEAR, weekdayData.getYear());

            // Ad hoc time off makes the time-off rows: one row per time-off row (per type while
            // not yet saved), one cell a day.
            if (weekdayData.getTimeOff() != null) {
                for (TimeOff timeOff : weekdayData.getTimeOff()) {
                    // Only ad hoc time off with a duration becomes a cell; other time off on the
                    // day adds nothing to this request.
                    if (!timeOff.isAdHoc() || timeOff.getTime() == null) {
                        continue;
                    }
                    // The key is the time-off row URI when there is one, otherwise the time-off
                    // type URI, so unsaved entries of one type on different days merge into a
                    // single row. If both are null, the key is the string "null".
                    String timeOffKey = timeOff.getTimeOffRowUri() != null ? timeOff.getTimeOffRowUri() : "" + timeOff.getTimeOffUri();
                    if (!rowsMap.containsKey(timeOffKey)) {
                        TimesheetMapper.Data.StandardTimesheetData.Rows timeOffRow = new TimesheetMapper.Data.StandardTimesheetData.Rows();
                        TimesheetMapper.Data.StandardTimesheetData.Rows.TargetRow timeOffTarget = new TimesheetMapper.Data.StandardTimesheetData.Rows.TargetRow();
                        // The target URI can be null for an unsaved row, in which case the type
                        // URI set below is what identifies it.
                        timeOffTarget.setUri(timeOff.getTimeOffRowUri());
                        timeOffRow.setTarget(timeOffTarget);
                        TimesheetMapper.Data.StandardTimesheetData.Rows.TimeOffTypeData timeOffType = new TimesheetMapper.Data.StandardTimesheetData.Rows.TimeOffTypeData();
                        timeOffType.setUri(timeOff.getTimeOffUri());
                        timeOffRow.setTimeOffType(timeOffType);
                        rowsMap.put(timeOffKey, timeOffRow);
                        rowsCellMap.put(timeOffKey, new ArrayList<TimesheetMapper.Data.StandardTimesheetData.Rows.Cells>());
                    }
                    TimesheetMapper.Data.StandardTimesheetData.Rows.Cells timeOffCell = new TimesheetMapper.Data.StandardTimesheetData.Rows.Cells();
                    TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellsDate timeOffDate = new TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellsDate();
                    timeOffDate.setDay(weekdayData.getDay());
                    // The month is copied as the weekday holds it, with no Calendar shift.
                    timeOffDate.setMonth(weekdayData.getMonth());
                    timeOffDate.setYear(weekdayData.getYear());
                    TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellsTime timeOffDuration = new TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellsTime();
                    timeOffDuration.setHours(timeOff.getTime().getHours());
                    timeOffDuration.setMinutes(timeOff.getTime().getMinutes());
                    timeOffDuration.setSeconds(timeOff.getTime().getSeconds());
                    timeOffCell.setDate(timeOffDate);
                    timeOffCell.setDuration(timeOffDuration);
                    timeOffCell.setComments(timeOff.getComments());
                    // Two matching time-off entries with the same key on one day give two cells
                    // with the same date in that row.
                    rowsCellMap.get(timeOffKey).add(timeOffCell);
                }
            }

            if (timesheetProjectRowsList != null) {
                int timesheetProjectRowsSize = timesheetProjectRowsList.size();

                for (int k = 0; k < timesheetProjectRowsSize; k++) {

                    TimesheetProjectData timesheetProjectData = timesheetProjectRowsList
                            .get(k);

                    // Suggestion rows are only sent when they already exist on the server.
                    if ((timesheetProjectData.isSuggestionRow()) && !((timesheetProjectData
                            .isSuggestionRow()) && ((timesheetProjectData.getRowUri() != null) &&
                            (!timesheetProjectData.getRowUri().startsWith("new")) &&
                            (!timesheetProjectData.getRowUri().isEmpty())))) {
                        // For a suggestion row the condition reduces to: skip unless the row URI
                        // is non-null, non-empty and does not start with "new". A suggestion with
                        // the row URI "new1" is skipped, one with a saved URI is kept, and
                        // non-suggestion rows always pass.
                        continue;
                    }

                    // The group is created the first time a row URI is seen, before any data
                    // check, so a row whose entries all lack data still produces a Rows object,
                    // just with no cells.
                    TimesheetWeeklyTimeEntries timesheetWeeklyTimeEntires = timesheetWeeklyTimeEntriesMap
                            .get("" + timesheetProjectData.getRowUri());
                    if (timesheetWeeklyTimeEntires == null) {
                        timesheetWeeklyTimeEntires = new TimesheetWeeklyTimeEntries();
                        timesheetWeeklyTimeEntriesMap.put("" + timesheetProjectData
                                .getRowUri(), timesheetWeeklyTimeEntires);

                        // Set the common data for all the days of the week
                        timesheetWeeklyTimeEntires.setProjectUri(timesheetProjectData.getProjectURI());
                        timesheetWeeklyTimeEntires.setTaskUri(timesheetProjectData.getTaskURI());
                        timesheetWeeklyTimeEntires.setActivityUri(timesheetProjectData.getActivityUri());
                        timesheetWeeklyTimeEntires.setBillingUri(timesheetProjectData.getBillingUri());
                        timesheetWeeklyTimeEntires
                                .setRowUri(timesheetProjectData.getRowUri());
                        // These row values, like the project, task, activity, billing and row URIs
                        // above, come only from the first entry seen for this row URI; entries of
                        // the same row on later days do not change them.
                        if (timesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null)
                            timesheetWeeklyTimeEntires.setCustomFieldsTimesheetRowDataArray(timesheetProjectData.getRowLevelCustomFieldsTimesheetData());


                    }


                    ArrayList<TimeEntries> tempTimesheetWeeklyTimeEntries;
                    // Durations and comments are kept as two parallel lists: an entry added at
                    // index i has its comment at index i, and the cell builder reads both by that
                    // shared index.
                    if (timesheetWeeklyTimeEntires.getWeeklyTimeEntries() == null) {

                        tempTimesheetWeeklyTimeEntries = new ArrayList<TimeEntries>();
                        timesheetWeeklyTimeEntires
                                .setWeeklyTimeEntries(tempTimesheetWeeklyTimeEntries);
                    } else {
                        tempTimesheetWeeklyTimeEntries = timesheetWeeklyTimeEntires
                                .getWeeklyTimeEntries();
                    }

                    ArrayList<String> timesheetWeeklyCommentsList;
                    if (timesheetWeeklyTimeEntires.getComments() == null) {

                        timesheetWeeklyCommentsList = new ArrayList<String>();
                        timesheetWeeklyTimeEntires
                                .setComments(timesheetWeeklyCommentsList);
                    } else {
                        timesheetWeeklyCommentsList = timesheetWeeklyTimeEntires
                                .getComments();
                    }

                    // isFromAddTimeEntry is an app-wide static flag. When it is set, each entry
                    // reaching this point gets a new custom field list built from the home
                    // summary's entry-field definitions, replacing any list it had;
                    // objHomeSummaryDetails and its getD() result must then be non-null.
                    if (IxraNixApp.isFromAddTimeEntry) {
                        TimeSheetEntryCustomFieldsData timeSheetEntryCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetEntryCustomFieldsData();
                        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = new ArrayList<>();

                        if (timeSheetEntryCustomFieldsData != null) {
                            if (timeSheetEntryCustomFieldsData.getTextUdfDataArray() != null) {
                                for (int index = 0; index < timeSheetEntryCustomFieldsData.getTextUdfDataArray().size(); index++) {
                                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                                    customFieldsTimesheetData.setTextDefaultValue(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(index).getDefaultTextValue());
                                    // Text fields start with their default as the value, so the
                                    // entered-data check below sees no change from the default.
                                    customFieldsTimesheetData.setFieldValue(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(index).getDefaultTextValue());
                                    customFieldsTimesheetData.setEnabled(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(index).isEnabled());
                                    customFieldsTimesheetData.setFieldType(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(index).getTypeName());
                                    customFieldsTimesheetData.setFieldTypeUri(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(index).getTypeUri());
                                    customFieldsTimesheetData.setFieldUri(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(index).getUri());
                                    customFieldsTimesheetData.setGroupUri(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(index).getGroupUri());
                                    customFieldsTimesheetData.setName(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(index).getTextUdfName());
                                    customFieldsTimesheetData.setRequired(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(index).isRequired());
                                    customFieldsTimesheetData.setVisible(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(index).isVisible());
                                    // Only visible fields are kept; hidden ones are built and then
                                    // dropped.
                                    if (timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(index).isVisible()) {
                                        customFieldsTimesheetDataArray.add(customFieldsTimesheetData);
                                    }

                                }
                            }
                            if (timeSheetEntryCustomFieldsData.getNumericUdfDataArray() != null) {
                                for (int index = 0; index < timeSheetEntryCustomFieldsData.getNumericUdfDataArray().size(); index++) {
                                    CustomFieldsTimesheetData customFieldsTimesheetDataNumeric = new CustomFieldsTimesheetData();
                                    customFieldsTimesheetDataNumeric.setNumDecimalPlaces(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(index).getDecimalPlaces());
                                    customFieldsTimesheetDataNumeric.setNumericDefaultValue(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(index).getDefaultNumericValue());
                                    // A null numeric default gives the value ""; otherwise the
                                    // value is "" plus the default, so a default of 2.5 gives
                                    // "2.5".
                                    if(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(index).getDefaultNumericValue() == null)
                                        customFieldsTimesheetDataNumeric.setFieldValue("");
                                    else
                                        customFieldsTimesheetDataNumeric.setFieldValue("" + timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(index).getDefaultNumericValue());
                                    customFieldsTimesheetDataNumeric.setEnabled(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(index).isEnabled());
                                    customFieldsTimesheetDataNumeric.setFieldType(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(index).getTypeName());
                                    customFieldsTimesheetDataNumeric.setFieldTypeUri(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(index).getTypeUri());
                                    customFieldsTimesheetDataNumeric.setFieldUri(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(index).getUri());
                                    customFieldsTimesheetDataNumeric.setGroupUri(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(index).getGroupUri());
                                    customFieldsTimesheetDataNumeric.setName(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(index).getNumericUdfName());
                                    customFieldsTimesheetDataNumeric.setRequired(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(index).isRequired());
                                    customFieldsTimesheetDataNumeric.setVisible(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(index).isVisible());
                                    if (timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(index).isVisible()) {
                                        customFieldsTimesheetDataArray.add(customFieldsTimesheetDataNumeric);
                                    }
                                }
                            }
                            /**Drop Down Item**/
                            if (timeSheetEntryCustomFieldsData.getDropDownUdfDataArray() != null) {
                                for (int index = 0; index < timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().size(); index++) {
                                    CustomFieldsTimesheetData customFieldsTimesheetDataDropDown = new CustomFieldsTimesheetData();
                                    customFieldsTimesheetDataDropDown.setDropdownDefaultValue(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(index).getDropDownUdfDefaultValueName());
                                    customFieldsTimesheetDataDropDown.setDropdownDefaultValueUri(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(index).getDropDownUdfDefaultUri());
                                    // For drop-downs the value is the default's display name and
                                    // the option URI is the default URI, so option and default URI
                                    // are equal.
                                    customFieldsTimesheetDataDropDown.setFieldValue(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(index).getDropDownUdfDefaultValueName());
                                    customFieldsTimesheetDataDropDown.setDropdownOptionUri(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(index).getDropDownUdfDefaultUri());
                                    customFieldsTimesheetDataDropDown.setEnabled(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(index).isEnabled());
                                    customFieldsTimesheetDataDropDown.setFieldType(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(index).getTypeName());
                                    customFieldsTimesheetDataDropDown.setFieldTypeUri(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(index).getTypeUri());
                                    customFieldsTimesheetDataDropDown.setFieldUri(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(index).getUri());
                                    customFieldsTimesheetDataDropDown.setGroupUri(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(index).getGroupUri());
                                    customFieldsTimesheetDataDropDown.setName(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(index).getDropDownUdfName());
                                    customFieldsTimesheetDataDropDown.setRequired(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(index).isRequired());
                                    customFieldsTimesheetDataDropDown.setVisible(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(index).isVisible());;
                                    if (timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(index).isVisible()) {
                                        customFieldsTimesheetDataArray.add(customFieldsTimesheetDataDropDown);
                                    }
                                }
                            }

                            /***Date**/
                            if (timeSheetEntryCustomFieldsData.getDateUdfDataArray() != null) {
                                for (int index = 0; index < timeSheetEntryCustomFieldsData.getDateUdfDataArray().size(); index++) {
                                    CustomFieldsTimesheetData customFieldsTimesheetDataTo = new CustomFieldsTimesheetData();
                                    CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
                                    dateDefaultValue.setDay(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).getDefaultDay());
                                    dateDefaultValue.setMonth(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).getDefaultMonth());
                                    dateDefaultValue.setYear(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).getDefaultYear());
                                    customFieldsTimesheetDataTo.setDateDefaultValue(dateDefaultValue);

                                    CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                                    // Value and default are filled from the same three getters, so
                                    // they compare equal in the entered-data check.
                                    dateValue.setDay(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).getDefaultDay());
                                    dateValue.setMonth(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).getDefaultMonth());
                                    dateValue.setYear(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).getDefaultYear());
                                    customFieldsTimesheetDataTo.setDateValue(dateValue);
                                    customFieldsTimesheetDataTo.setEnabled(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).isEnabled());
                                    customFieldsTimesheetDataTo.setFieldType(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).getTypeName());
                                    customFieldsTimesheetDataTo.setFieldTypeUri(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).getTypeUri());
                                    customFieldsTimesheetDataTo.setFieldUri(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).getUri());
                                    customFieldsTimesheetDataTo.setGroupUri(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).getGroupUri());
                                    customFieldsTimesheetDataTo.setName(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).getDateUdfName());
                                    customFieldsTimesheetDataTo.setRequired(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).isRequired());
                                    customFieldsTimesheetDataTo.setVisible(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).isVisible());
                                    if (timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(index).isVisible()) {
                                        customFieldsTimesheetDataArray.add(customFieldsTimesheetDataTo);
                                    }
                                }
                            }
                        }
                        // The four kinds are collected in a fixed order and then sorted by
                        // SortingComparator(0); Collections.sort is stable, so fields the
                        // comparator treats as equal keep their collection order.
                        Collections.sort(customFieldsTimesheetDataArray, new SortingComparator(0));
                        timesheetProjectData.setCustomFieldsTimesheetData(customFieldsTimesheetDataArray);
                    }


                    // A zero duration, 0 hours, 0 minutes and 0 seconds, clears hasHoursData on
                    // the TimesheetProjectData's own TimeEntries object, so from here on, and for
                    // any other code holding that object, the entry counts as having no hours.
                    if(timesheetProjectData.getDayHours()!=null && timesheetProjectData.getDayHours().getHours() == 0
                            && timesheetProjectData.getDayHours().getMinutes() == 0 && timesheetProjectData.getDayHours().getSeconds() == 0) {
                        timesheetProjectData.getDayHours().hasHoursData = false;
                    }


                    boolean hasHoursDataEntered = false;

                    // hasHoursDataEntered becomes true on the first of these found: hours data,
                    // non-empty comments, or a custom field that differs from its default; each
                    // later check runs only while it is still false.
                    hasHoursDataEntered = timesheetProjectData.getDayHours()!=null && timesheetProjectData.getDayHours().hasHoursData ;
                    if(!hasHoursDataEntered){
                        if((timesheetProjectData.getComments() != null && !timesheetProjectData.getComments().isEmpty())){
                            hasHoursDataEntered = true;
                        }
                    }
                    if (!hasHoursDataEntered) {
                        if (timesheetProjectData.getCustomFieldsTimesheetData() != null) {

                            // A custom field value differing from its default counts as entered data.
                            for (int i1 = 0; i1 < timesheetProjectData.getCustomFieldsTimesheetData().size(); i1++) {

                                CustomFieldsTimesheetData data = timesheetProjectData.getCustomFieldsTimesheetData().get(i1);

                                // A date counts as changed when a value exists and either there is
                                // no default or the day, month or year differs; a default with no
                                // value never counts.
                                if ((data.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date"))
                                        && ((data.getDateValue() != null)
                                        || (data.getDateDefaultValue() != null))) {
                                    if ((data.getDateValue() != null)
                                            && ((data.getDateDefaultValue() == null)
                                            || (data.getDateValue().getDay() != data
                                            .getDateDefaultValue().getDay())
                                            || (data.getDateValue().getMonth() != data
                                            .getDateDefaultValue().getMonth())
                                            || (data.getDateValue().getYear() != data
                                            .getDateDefaultValue().getYear()))) {
                                        hasHoursDataEntered = true;
                                        break;
                                    }
                                }
                                if ((data.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down"))
                                        && ((data.getDropdownOptionUri() != null)
                                        || (data.getDropdownDefaultValueUri() != null))) {
                                    // A drop-down counts as changed when its option URI is set and
                                    // differs from the default URI; a null default counts as
                                    // different.
                                    if ((data.getDropdownOptionUri() != null)
                                            && (!data.getDropdownOptionUri()
                                            .equals(data
                                                    .getDropdownDefaultValueUri()))) {

                                        hasHoursDataEntered = true;
                                        break;
                                    }

                                }

                                if ((data.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric"))
                                        && ((data.getNumericDefaultValue() != null)
                                        || (data.getFieldValue() != null))) {
                                    // Numeric values are compared as text against "" plus the
                                    // default, so numerically equal values spelled differently
                                    // count as changed. A null default gives "null", so any
                                    // non-null value, even "", counts as changed.
                                    String dayHour = "" + data.getNumericDefaultValue();
                                    if (data.getFieldValue() != null && !data.getFieldValue().equals(dayHour)) {
                                        hasHoursDataEntered = true;
                                        break;
                                    }
                                }

                                if ((data.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text"))
                                        && ((data.getFieldValue() != null)
                                        || (data.getTextDefaultValue() != null))) {

                                    // Text counts as changed when the value is non-null and not
                                    // equal to the default; a null default counts as different.
                                    if ((data.getFieldValue() != null)
                                            && (!data.getFieldValue()
                                            .equals(data.getTextDefaultValue()))) {
                                        hasHoursDataEntered = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Non-empty entry-level or row-level OEF value details also make an entry
                    // worth sending.
                    boolean hasOEFValue = (timesheetProjectData.getEntryLevelOEFValueDetails()!=null && timesheetProjectData
                            .getEntryLevelOEFValueDetails().size() > 0) || (timesheetProjectData
                            .getRowLevelOEFValueDetails() != null && timesheetProjectData
                            .getRowLevelOEFValueDetails().size() > 0);
                    // hasValidData needs a non-null duration object and then hours data, OEF
                    // values or non-empty comments; a changed custom field alone cannot satisfy
                    // it.
                    boolean hasValidData = (timesheetProjectData.getDayHours() != null && (timesheetProjectData.getDayHours().hasHoursData ||
                            hasOEFValue || !TextUtils.isEmpty(timesheetProjectData.getComments())));
                    // Both tests must pass. An entry with only a changed custom field passes
                    // hasHoursDataEntered but not hasValidData; one with only OEF values passes
                    // hasValidData but not hasHoursDataEntered. Neither is sent.
                    if (hasValidData && hasHoursDataEntered) {

                        // Comment and duration are appended together to keep the two lists
                        // index-aligned.
                        timesheetWeeklyCommentsList.add(timesheetProjectData
                                .getComments());

                        tempTimesheetWeeklyTimeEntries.add(timesheetProjectData
                                .getDayHours());

                        if (timesheetProjectData.getCustomFieldsTimesheetData() != null) {

                            HashMap<String, ArrayList<CustomFieldsTimesheetData>> timesheetCustomFieldsDataArray;

                            if (timesheetWeeklyTimeEntires.getCustomFieldsTimesheetDataArray() == null) {

                                timesheetCustomFieldsDataArray = new HashMap<String, ArrayList<CustomFieldsTimesheetData>>();
                                timesheetWeeklyTimeEntires.setCustomFieldsTimesheetDataArray(timesheetCustomFieldsDataArray);

                            } else {
                                timesheetCustomFieldsDataArray = timesheetWeeklyTimeEntires.getCustomFieldsTimesheetDataArray();
                            }


                            // Custom fields are grouped per day under an unpadded day/month/year
                            // key, so day 5 of month 3 gives "5/3/" followed by the year. The cell
                            // builder rebuilds the key from each TimeEntries date rather than from
                            // the weekday, so the two dates must agree for a cell to find its
                            // fields.
                            ArrayList<CustomFieldsTimesheetData> timesheetCustomFieldsDataList = timesheetCustomFieldsDataArray.get(weekdayData.getDay()
                                    + "/" + weekdayData.getMonth() + "/" + weekdayData.getYear());

                            if (timesheetCustomFieldsDataList == null) {
                                timesheetCustomFieldsDataList = new ArrayList<CustomFieldsTimesheetData>();
                                timesheetCustomFieldsDataArray.put(weekdayData.getDay()
                                        + "/" + weekdayData.getMonth() + "/" + weekdayData.getYear(), timesheetCustomFieldsDataList);
                            }


                            for (int i = 0; i < timesheetProjectData.getCustomFieldsTimesheetData().size(); i++) {
                                CustomFieldsTimesheetData customFieldsTimesheetData = timesheetProjectData.getCustomFieldsTimesheetData().get(i);


                                // Only the properties set here are carried into the stored object;
                                // a property added to CustomFieldsTimesheetData must be added to
                                // this list to reach the cell custom fields.
                                CustomFieldsTimesheetData customFieldsTimesheetDataCopy = new CustomFieldsTimesheetData();


                                customFieldsTimesheetDataCopy.setDateDefaultValue(customFieldsTimesheetData.getDateDefaultValue());
                                customFieldsTimesheetDataCopy.setDateValue(customFieldsTimesheetData.getDateValue());
                                customFieldsTimesheetDataCopy.setDropdownDefaultValue(customFieldsTimesheetData.getDropdownDefaultValue());
                                customFieldsTimesheetDataCopy.setDropdownDefaultValueUri(customFieldsTimesheetData.getDropdownDefaultValueUri());
                                customFieldsTimesheetDataCopy.setDropdownOptionUri(customFieldsTimesheetData.getDropdownOptionUri());
                                customFieldsTimesheetDataCopy.setEnabled(customFieldsTimesheetData.isEnabled());
                                customFieldsTimesheetDataCopy.setFieldType(customFieldsTimesheetData.getFieldType());
                                customFieldsTimesheetDataCopy.setFieldTypeUri(customFieldsTimesheetData.getFieldTypeUri());
                                customFieldsTimesheetDataCopy.setFieldUri(customFieldsTimesheetData.getFieldUri());
                                customFieldsTimesheetDataCopy.setFieldValue(customFieldsTimesheetData.getFieldValue());
                                customFieldsTimesheetDataCopy.setGroupUri(customFieldsTimesheetData.getGroupUri());
                                customFieldsTimesheetDataCopy.setModuleName(customFieldsTimesheetData.getModuleName());
                                customFieldsTimesheetDataCopy.setName(customFieldsTimesheetData.getName());
                                customFieldsTimesheetDataCopy.setNumericDefaultValue(customFieldsTimesheetData.getNumericDefaultValue());
                                customFieldsTimesheetDataCopy.setRequired(customFieldsTimesheetData.isRequired());
                                customFieldsTimesheetDataCopy.setRowUri(customFieldsTimesheetData.getRowUri());
                                customFieldsTimesheetDataCopy.setTextDefaultValue(customFieldsTimesheetData.getTextDefaultValue());
                                customFieldsTimesheetDataCopy.setVisible(customFieldsTimesheetData.isVisible());
                                customFieldsTimesheetDataCopy.setWeekdayDate(customFieldsTimesheetData.getWeekdayDate());

                                timesheetCustomFieldsDataList.add(customFieldsTimesheetDataCopy);

                            }
                        }
                    }
                }
            }
        }


        // HashMap key order is unspecified, so time-off rows, and the project rows below, come out
        // in no defined order rather than by weekday or entry order.
        for (String keyName : rowsMap.keySet()) {
            TimesheetMapper.Data.StandardTimesheetData.Rows rowSummary = rowsMap.get(keyName);
            // Cells are attached only now, once each time-off row's cell list is complete for
            // every weekday.
            rowSummary.setCells(rowsCellMap.get(keyName));
            TimeOffRowsList.add(rowSummary);
        }

        for (String key : timesheetWeeklyTimeEntriesMap.keySet()) {
            TimesheetWeeklyTimeEntries timesheetWeeklyTimeEntries = timesheetWeeklyTimeEntriesMap.get(key);

            TimesheetMapper.Data.StandardTimesheetData.Rows RowsObj = new TimesheetMapper.Data.StandardTimesheetData.Rows();

            TimesheetMapper.Data.StandardTimesheetData.Rows.ProjectData projectDataObj = new TimesheetMapper.Data.StandardTimesheetData.Rows.ProjectData();
            TimesheetMapper.Data.StandardTimesheetData.Rows.ActivityData activityData = new TimesheetMapper.Data.StandardTimesheetData.Rows.ActivityData();
            TimesheetMapper.Data.StandardTimesheetData.Rows.TaskData taskData = new TimesheetMapper.Data.StandardTimesheetData.Rows.TaskData();
            TimesheetMapper.Data.StandardTimesheetData.Rows.BillingRateData billingRateData = new TimesheetMapper.Data.StandardTimesheetData.Rows.BillingRateData();

            TimesheetMapper.Data.StandardTimesheetData.Rows.TargetRow targetRow = new TimesheetMapper.Data.StandardTimesheetData.Rows.TargetRow();

            String RowUri = null;
            // Rows whose URI is absent, empty or starts with "new" get a null target URI; a saved
            // URI is sent as it is.
            if (timesheetWeeklyTimeEntries.getRowUri() != null && !timesheetWeeklyTimeEntries.getRowUri().isEmpty() && !timesheetWeeklyTimeEntries.getRowUri().startsWith("new"))
                RowUri = timesheetWeeklyTimeEntries.getRowUri();

            targetRow.setUri(RowUri);
            RowsObj.setTarget(targetRow);

            // Each reference is attached only when its URI is non-empty, so a blank project, task,
            // activity or billing URI leaves that member unset.
            if ((timesheetWeeklyTimeEntries.getProjectUri() != null) && (!timesheetWeeklyTimeEntries.getProjectUri().isEmpty())) {
                projectDataObj.setUri(timesheetWeeklyTimeEntries.getProjectUri());
                RowsObj.setProject(projectDataObj);
            }

            if ((timesheetWeeklyTimeEntries.getTaskUri() != null) && (!timesheetWeeklyTimeEntries.getTaskUri().isEmpty())) {
                taskData.setUri(timesheetWeeklyTimeEntries.getTaskUri());
                RowsObj.setTask(taskData);
            }

            if ((timesheetWeeklyTimeEntries.getActivityUri() != null) && (!timesheetWeeklyTimeEntries.getActivityUri().isEmpty())) {
                activityData.setUri(timesheetWeeklyTimeEntries.getActivityUri());
                RowsObj.setActivity(activityData);
            }

            if ((timesheetWeeklyTimeEntries.getBillingUri() != null) && (!timesheetWeeklyTimeEntries.getBillingUri().isEmpty())) {
                billingRateData.setUri(timesheetWeeklyTimeEntries.getBillingUri());
                RowsObj.setBillingRate(billingRateData);
            }

            /**** Row Level Custom Fields **/
            ArrayList<CustomFieldsTimesheetData> RowCustomFieldsTimesheetRawDataArray = timesheetWeeklyTimeEntries.getCustomFieldsTimesheetRowDataArray();

            ArrayList<TimesheetMapper.Data.StandardTimesheetData.Rows.CustomFieldValues> CustomFieldsList = new ArrayList<TimesheetMapper.Data.StandardTimesheetData.Rows.CustomFieldValues>();

            if (RowCustomFieldsTimesheetRawDataArray != null) {

                for (int i = 0; i < RowCustomFieldsTimesheetRawDataArray.size(); i++) {

                    CustomFieldsTimesheetData CustomFieldsTimesheetData = RowCustomFieldsTimesheetRawDataArray.get(i);

                    TimesheetMapper.Data.StandardTimesheetData.Rows.CustomFieldValues CustomFields = new TimesheetMapper.Data.StandardTimesheetData.Rows.CustomFieldValues();
                    TimesheetMapper.Data.StandardTimesheetData.Rows.CustomFieldValues.CustomFieldData CustomFieldData = new TimesheetMapper.Data.StandardTimesheetData.Rows.CustomFieldValues.CustomFieldData();
                    CustomFieldData.setName(CustomFieldsTimesheetData.getName());
                    CustomFieldData.setGroupUri(CustomFieldsTimesheetData.getGroupUri());
                    CustomFieldData.setUri(CustomFieldsTimesheetData.getFieldUri());
                    CustomFields.setCustomField(CustomFieldData);

                    if (CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                        TimesheetMapper.Data.StandardTimesheetData.Rows.CustomFieldValues.DateUDF dateUDF = new TimesheetMapper.Data.StandardTimesheetData.Rows.CustomFieldValues.DateUDF();
                            if ((CustomFieldsTimesheetData.getDateValue() != null)
                                        && (CustomFieldsTimesheetData.getDateValue().getDay() > 0)) {
                                    dateUDF.setDay(CustomFieldsTimesheetData.getDateValue().getDay());
                                    dateUDF.setMonth(CustomFieldsTimesheetData.getDateValue().getMonth());
                                    dateUDF.setYear(CustomFieldsTimesheetData.getDateValue().getYear());
                                    CustomFields.setDate(dateUDF);
                            }
                        }

                    if (CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                        TimesheetMapper.Data.StandardTimesheetData.Rows.CustomFieldValues.DropDownOptionUDF dropDownOptionUDF = new TimesheetMapper.Data.StandardTimesheetData.Rows.CustomFieldValues.DropDownOptionUDF();

                        // Row-level drop-downs fall back to the default URI when no option was
                        // chosen, so a drop-down member is always attached, possibly with a null
                        // URI.
                        if (CustomFieldsTimesheetData.getDropdownOptionUri() != null){
                            dropDownOptionUDF.setUri(CustomFieldsTimesheetData.getDropdownOptionUri());
                            CustomFields.setDropDownOption(dropDownOptionUDF);
                        }else {
                            dropDownOptionUDF.setUri(CustomFieldsTimesheetData.getDropdownDefaultValueUri());
                            CustomFields.setDropDownOption(dropDownOptionUDF);
                        }

                    }

                    if (CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {

                        // Row-level numbers are sent as the raw string, unlike timesheet-level
                        // numbers, which go through parseLocalizedDouble.
                        if (CustomFieldsTimesheetData.getFieldValue() != null && !CustomFieldsTimesheetData.getFieldValue().isEmpty()) {
                            CustomFields.setNumber(CustomFieldsTimesheetData.getFieldValue());
                        }
                    }

                    if (CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                        if(CustomFieldsTimesheetData.getFieldValue()!=null  && !CustomFieldsTimesheetData.getFieldValue().isEmpty())
                            CustomFields.setText(CustomFieldsTimesheetData.getFieldValue());
                    }

                    CustomFieldsList.add(CustomFields);
                }
            }
            RowsObj.setCustomFieldValues(CustomFieldsList);

            /******* Time Entry Hours ******/
            ArrayList<TimeEntries> tempTimesheetWeeklyTimeEntries = timesheetWeeklyTimeEntries
                    .getWeeklyTimeEntries();


            ArrayList<String> timesheetWeeklyCommentsList = timesheetWeeklyTimeEntries.getComments();

            HashMap<String, ArrayList<CustomFieldsTimesheetData>> timesheetCustomFieldsDataArray = timesheetWeeklyTimeEntries.getCustomFieldsTimesheetDataArray();

            ArrayList<TimesheetMapper.Data.StandardTimesheetData.Rows.Cells> CellsList = new ArrayList<TimesheetMapper.Data.StandardTimesheetData.Rows.Cells>();

            // One cell per kept entry, so a row with no kept entries gets an empty cell list; each
            // cell's comment is read at the same index from the parallel comments list.
            for (int i2 = 0; i2 < tempTimesheetWeeklyTimeEntries.size(); i2++) {

                int[] timeHours = new int[3];
                TimeEntries timeEntryDetailsObj = tempTimesheetWeeklyTimeEntries.get(i2);
                TimesheetMapper.Data.StandardTimesheetData.Rows.Cells CellsObj = new TimesheetMapper.Data.StandardTimesheetData.Rows.Cells();
                TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellsDate CellsDateObj = new TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellsDate();
                TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellsTime CellsTimeObj = new TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellsTime();
                ArrayList<TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellCustomFields> CellCustomFieldsList = new ArrayList<TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellCustomFields>();

                CellsObj.setComments(timesheetWeeklyCommentsList.get(i2));

                /******* Time Entry Date ******/

                CellsDateObj.setDay(timeEntryDetailsObj.getDay());
                // Month is copied unchanged from the entry, with no Calendar shift.
                CellsDateObj.setMonth(timeEntryDetailsObj.getMonth());
                CellsDateObj.setYear(timeEntryDetailsObj.getYear());

                // The entry's decimal duration is split into whole hours, whole minutes and
                // rounded seconds: 2.2525 gives 2 hours, then 0.2525 × 60 = 15.15 gives 15
                // minutes, then 0.15 × 60 = 9 seconds. The hour, minute and second fields of the
                // entry itself are not read.
                double hourDegrees = timeEntryDetailsObj.getDurationDecimal();
                timeHours[0] = (int) hourDegrees;
                double minsDegree = (hourDegrees - timeHours[0]) * 60;
                timeHours[1] = (int) minsDegree;
                double secsDegree = (minsDegree - (int) minsDegree) * 60;
                timeHours[2] = Math.round((float) secsDegree);

                /******* Time Entry Hours ******/

                CellsTimeObj.setHours(timeHours[0]);
                CellsTimeObj.setMinutes(timeHours[1]);
                CellsTimeObj.setSeconds(timeHours[2]);

                CellsObj.setDate(CellsDateObj);
                CellsObj.setDuration(CellsTimeObj);

                // When the row has no per-day custom fields at all, the cell's custom field values
                // are left unset; when it has some but none for this date, an empty list is set.
                if (timesheetCustomFieldsDataArray != null) {


                    Set<String> keyCollection = timesheetCustomFieldsDataArray.keySet();
                    // The keys are scanned for the one equal to this entry's day/month/year; keys
                    // are unique, so at most one matches, giving the same list a direct get would.
                    for (String s : keyCollection) {

                        if (s.equals(timeEntryDetailsObj.getDay()
                                + "/" + timeEntryDetailsObj.getMonth() + "/" + timeEntryDetailsObj.getYear())) {

                            ArrayList<CustomFieldsTimesheetData> tempTimesheetCustomFieldsDataList = timesheetCustomFieldsDataArray.get(s);

                            for (int i4 = 0; i4 < tempTimesheetCustomFieldsDataList.size(); i4++) {

                                CustomFieldsTimesheetData CustomFieldsTimesheetData = tempTimesheetCustomFieldsDataList.get(i4);

                                TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellCustomFields CustomFields = new TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellCustomFields();
                                TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellCustomFields.CellCustomField CustomFieldData = new TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellCustomFields.CellCustomField();
                                CustomFieldData.setName(CustomFieldsTimesheetData.getName());
                                CustomFieldData.setGroupUri(CustomFieldsTimesheetData.getGroupUri());
                                CustomFieldData.setUri(CustomFieldsTimesheetData.getFieldUri());
                                CustomFields.setCustomField(CustomFieldData);

                                if (CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                    TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellCustomFields.CellDate CustomFieldsCellDateObj = new TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellCustomFields.CellDate();
                                    if ((CustomFieldsTimesheetData.getDateValue() != null)
                                                && (CustomFieldsTimesheetData.getDateValue().getDay() > 0)) {
                                            CustomFieldsCellDateObj.setDay(CustomFieldsTimesheetData.getDateValue().getDay());
                                            CustomFieldsCellDateObj.setMonth(CustomFieldsTimesheetData.getDateValue().getMonth());
                                            CustomFieldsCellDateObj.setYear(CustomFieldsTimesheetData.getDateValue().getYear());
                                            CustomFields.setDate(CustomFieldsCellDateObj);

                                        }
                                    }

                                if (CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                    TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellCustomFields.CellDropDownOption CustomFieldsDropDownObj = new TimesheetMapper.Data.StandardTimesheetData.Rows.Cells.CellCustomFields.CellDropDownOption();

                                    // Cell drop-downs are sent only with a non-empty option URI;
                                    // unlike the row level, there is no fallback to the default
                                    // here.
                                    if ((CustomFieldsTimesheetData.getDropdownOptionUri() != null) && !CustomFieldsTimesheetData.getDropdownOptionUri().isEmpty()) {
                                        CustomFieldsDropDownObj.setUri(CustomFieldsTimesheetData.getDropdownOptionUri());
                                        CustomFields.setDropDownOption(CustomFieldsDropDownObj);
                                    }

                                }
                                if(CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")){
                                    if ((CustomFieldsTimesheetData.getFieldValue() != null)&& !CustomFieldsTimesheetData.getFieldValue().isEmpty())
                                        CustomFields.setNumber(CustomFieldsTimesheetData.getFieldValue());
                                }

                                if(CustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")){
                                    if ((CustomFieldsTimesheetData.getFieldValue() != null)&& !CustomFieldsTimesheetData.getFieldValue().isEmpty())
                                        CustomFields.setText(CustomFieldsTimesheetData.getFieldValue());
                                }

                                CellCustomFieldsList.add(CustomFields);
                            }
                        }
                    }
                    CellsObj.setCustomFieldValues(CellCustomFieldsList);
                }
                CellsList.add(CellsObj);
            }
            RowsObj.setCells(CellsList);
            RowsList.add(RowsObj);
        }
        // Time-off rows are appended after all project rows, so the request lists project rows
        // first.
        RowsList.addAll(TimeOffRowsList);
        standardTimesheetData.setRows(RowsList);
    }

    /**
     * Builds the in-out entries for timesheets with project or activity access. For each day,
     * every non-null, non-suggestion entry that has a BraroTec becomes an Entry with in and out
     * times, target, comments, project, break type, task, activity, billing rate and, for
     * non-break entries, custom fields; it is kept only if it has a time or comments. Each day's
     * time off is added through fillInOutTimeOff, and both lists are attached to the in-out
     * timesheet at the end.
     */
    public static void fillInOutTimesheetWithEntries(TimesheetMapper.Data SaveTimesheet, TimesheetMapper.Data.TimesheetData InOutTimesheetObj, ArrayList<WeekdayData> timesheetWeekdayDataList,
                                              int weekdaysSize) {

        ArrayList<TimesheetMapper.Data.TimesheetData.Entry> EntryList = new ArrayList<TimesheetMapper.Data.TimesheetData.Entry>();
        ArrayList<TimesheetMapper.Data.TimesheetData.Timeoff> TimesheetList = new ArrayList<TimesheetMapper.Data.TimesheetData.Timeoff>();


        for (int j = 0; j < weekdaysSize; j++) {

            WeekdayData weekdayData = timesheetWeekdayDataList
                    .get(j);

            ArrayList<TimesheetProjectData> timesheetProjectRowsList = weekdayData
                    .getTimesheetProject();

            if (timesheetProjectRowsList != null) {
                int timesheetProjectRowsSize = timesheetProjectRowsList.size();

                for (int k = 0; k < timesheetProjectRowsSize; k++) {

                    TimesheetProjectData timesheetProjectRowsData = timesheetProjectRowsList
                            .get(k);

                    if (timesheetProjectRowsData == null) {
                        continue;
                    }
                    // Suggestion rows are never sent in this format, whatever their row URI,
                    // unlike the standard format, which keeps suggestions with a saved row URI.
                    if (!timesheetProjectRowsData.isSuggestionRow()) {
                        BraroTec timesheetBraroTecData = timesheetProjectRowsData
                                .getBraroTec();

                        if (timesheetBraroTecData != null) {

                            TimeEntries timesheetBraroTecInData = timesheetBraroTecData.getInTime();
                            TimeEntries timesheetBraroTecOutData = timesheetBraroTecData.getOutTime();


                            TimesheetMapper.Data.TimesheetData.Entry EntryObj = new TimesheetMapper.Data.TimesheetData.Entry();

                            if (timesheetBraroTecInData != null) {

                                // A time is sent only when ServiceUtils.dmsToDegreesRounded of its
                                // hours, minutes and seconds is not negative; otherwise the entry
                                // has no in time.
                                Double DayHours = ServiceUtils.dmsToDegreesRounded(timesheetBraroTecInData.getHours(), timesheetBraroTecInData.getMinutes(), timesheetBraroTecInData.getSeconds());

                                if (DayHours >= 0) {

                                    TimesheetMapper.Data.TimesheetData.Entry.Time InTimeObj = new TimesheetMapper.Data.TimesheetData.Entry.Time();
                                    InTimeObj.setDay(timesheetBraroTecInData.getDay());
                                    InTimeObj.setMonth(timesheetBraroTecInData.getMonth());
                                    InTimeObj.setYear(timesheetBraroTecInData.getYear());
                                    // Hour, minute and second are copied straight from the
                                    // TimeEntries; the rounded value serves only as the test
                                    // above.
                                    InTimeObj.setHour(timesheetBraroTecInData.getHours());
                                    InTimeObj.setMinute(timesheetBraroTecInData.getMinutes());
                                    InTimeObj.setSecond(timesheetBraroTecInData.getSeconds());


                                    EntryObj.setInTime(InTimeObj);
                                }
                            }
                            if (timesheetBraroTecOutData != null) {
                                Double DayHours = ServiceUtils.dmsToDegreesRounded(timesheetBraroTecOutData.getHours(), timesheetBraroTecOutData.getMinutes(), timesheetBraroTecOutData.getSeconds());


                                if (DayHours >= 0) {

                                    TimesheetMapper.Data.TimesheetData.Entry.Time OutTimeObj = new TimesheetMapper.Data.TimesheetData.Entry.Time();
                                    OutTimeObj.setDay(timesheetBraroTecOutData.getDay());
                                    OutTimeObj.setMonth(timesheetBraroTecOutData.getMonth());
                                    OutTimeObj.setYear(timesheetBraroTecOutData.getYear());
                                    OutTimeObj.setHour(timesheetBraroTecOutData.getHours());
                                    OutTimeObj.setMinute(timesheetBraroTecOutData.getMinutes());
                                    OutTimeObj.setSecond(timesheetBraroTecOutData.getSeconds());


                                    EntryObj.setOutTime(OutTimeObj);
                                }
                            }

                            // A target is set only for a non-empty BraroTec URI, so entries
                            // without one are sent with no target; a null URI throws here.
                            if (!timesheetBraroTecData.getBraroTecUri().isEmpty()) {
                                TimesheetMapper.Data.TimesheetData.Entry.Target TargetObj = new TimesheetMapper.Data.TimesheetData.Entry.Target();
                                EntryObj.setTarget(TargetObj);
                                TargetObj.setUri(timesheetBraroTecData.getBraroTecUri());
                            }
                            EntryObj.setComments(timesheetBraroTecData.getComments());


                            // Unlike the standard rows, these URI wrappers are always attached,
                            // even when the URI is null or empty.
                            TimesheetMapper.Data.TimesheetData.Entry.Uri ProjectObj = new TimesheetMapper.Data.TimesheetData.Entry.Uri();
                            ProjectObj.setUri(timesheetProjectRowsData.getProjectURI());
                            EntryObj.setProjectUri(ProjectObj);

                            TimesheetMapper.Data.TimesheetData.Entry.Uri BreakTypeObj = new TimesheetMapper.Data.TimesheetData.Entry.Uri();
                            BreakTypeObj.setUri(timesheetProjectRowsData.getBreakUri());
                            EntryObj.setBreakTypeUri(BreakTypeObj);

                            TimesheetMapper.Data.TimesheetData.Entry.Uri TaskObj = new TimesheetMapper.Data.TimesheetData.Entry.Uri();
                            TaskObj.setUri(timesheetProjectRowsData.getTaskURI());
                            EntryObj.setTaskUri(TaskObj);

                            TimesheetMapper.Data.TimesheetData.Entry.Uri ActivityObj = new TimesheetMapper.Data.TimesheetData.Entry.Uri();
                            ActivityObj.setUri(timesheetProjectRowsData.getActivityUri());
                            EntryObj.setActivityUri(ActivityObj);

                            TimesheetMapper.Data.TimesheetData.Entry.Uri BillingRateObj = new TimesheetMapper.Data.TimesheetData.Entry.Uri();
                            BillingRateObj.setUri(timesheetProjectRowsData.getBillingUri());
                            EntryObj.setBillingRateUri(BillingRateObj);

                            // Break entries get no custom field list at all; other entries get
                            // one, even if it is empty.
                            if (!timesheetProjectRowsData.isBreakType()) {

                                ArrayList<TimesheetMapper.Data.TimesheetData.Entry.BraroTecCellCustomFields> CustomFieldsList = new ArrayList<TimesheetMapper.Data.TimesheetData.Entry.BraroTecCellCustomFields>();

                                if (timesheetBraroTecData.getCustomFieldsBraroTecData() != null) {

                                    for (int i3 = 0; i3 < timesheetBraroTecData.getCustomFieldsBraroTecData().size(); i3++) {

                                        CustomFieldsTimesheetData BraroTecCellCustomFieldsData = timesheetBraroTecData.getCustomFieldsBraroTecData().get(i3);

                                        TimesheetMapper.Data.TimesheetData.Entry.BraroTecCellCustomFields CustomFields = new TimesheetMapper.Data.TimesheetData.Entry.BraroTecCellCustomFields();
                                        TimesheetMapper.Data.TimesheetData.Entry.BraroTecCellCustomFields.BraroTecCellCustomField CustomFieldData = new TimesheetMapper.Data.TimesheetData.Entry.BraroTecCellCustomFields.BraroTecCellCustomField();
                                        CustomFieldData.setName(BraroTecCellCustomFieldsData.getName());
                                        CustomFieldData.setGroupUri(BraroTecCellCustomFieldsData.getGroupUri());
                                        CustomFieldData.setUri(BraroTecCellCustomFieldsData.getFieldUri());
                                        CustomFields.setCustomField(CustomFieldData);

                                        if (BraroTecCellCustomFieldsData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {

                                            TimesheetMapper.Data.TimesheetData.Entry.BraroTecCellCustomFields.BraroTecCellDate DateObj = new TimesheetMapper.Data.TimesheetData.Entry.BraroTecCellCustomFields.BraroTecCellDate();

                                            if ((BraroTecCellCustomFieldsData.getDateValue() != null) && (BraroTecCellCustomFieldsData.getDateValue().getDay() > 0)) {
                                                DateObj.setDay(BraroTecCellCustomFieldsData.getDateValue().getDay());
                                                DateObj.setMonth(BraroTecCellCustomFieldsData.getDateValue().getMonth());
                                                DateObj.setYear(BraroTecCellCustomFieldsData.getDateValue().getYear());
                                                CustomFields.setDate(DateObj);

                                            }
                                        }
                                        if (BraroTecCellCustomFieldsData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {

                                            TimesheetMapper.Data.TimesheetData.Entry.BraroTecCellCustomFields.BraroTecCellDropDownOption DropDownObj = new TimesheetMapper.Data.TimesheetData.Entry.BraroTecCellCustomFields.BraroTecCellDropDownOption();

                                            if ((BraroTecCellCustomFieldsData.getDropdownOptionUri() != null) && !BraroTecCellCustomFieldsData.getDropdownOptionUri().isEmpty()) {
                                                DropDownObj.setUri(BraroTecCellCustomFieldsData.getDropdownOptionUri());
                                                CustomFields.setDropDownOption(DropDownObj);
                                            }
                                        }

                                        // Entry numbers are sent as String.valueOf of the parsed
                                        // value, so a value parsed to 7 goes out as "7.0".
                                        if (BraroTecCellCustomFieldsData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                            if ((BraroTecCellCustomFieldsData.getFieldValue() != null)&& !BraroTecCellCustomFieldsData.getFieldValue().isEmpty())
                                                CustomFields.setNumber(String.valueOf(AppUtils.parseLocalizedDouble(BraroTecCellCustomFieldsData.getFieldValue())));
                                        }

                                        if (BraroTecCellCustomFieldsData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                                            if ((BraroTecCellCustomFieldsData.getFieldValue() != null)&& !BraroTecCellCustomFieldsData.getFieldValue().isEmpty())
                                                CustomFields.setText(BraroTecCellCustomFieldsData.getFieldValue());
                                        }


                                        CustomFieldsList.add(CustomFields);
                                    }
                                }

                                EntryObj.setCustomFields(CustomFieldsList);
                            }

                            // An entry with no in time, no out time and empty comments is dropped.
                            if (EntryObj.getInTime() != null || EntryObj.getOutTime() != null || !EntryObj.getComments().isEmpty()) {
                                EntryList.add(EntryObj);
                            }
                        }
                    }
                }


            }

            // Runs for every day, so a day's time off is sent even when the day has no entries.
            fillInOutTimeOff(weekdayData, TimesheetList);
        }

        InOutTimesheetObj.setEntries(EntryList);
        InOutTimesheetObj.setTimeOff(TimesheetList);
        // Sets the in-out timesheet on Data again; when called from buildTimesheetSaveRequest it
        // is the same object that was already set there.
        SaveTimesheet.setInOutTimesheet(InOutTimesheetObj);
    }

    /** Adds the day's ad hoc time off with a duration to the in-out save's time-off list. */
    private static void fillInOutTimeOff(WeekdayData weekdayData, ArrayList<TimesheetMapper.Data.TimesheetData.Timeoff> TimesheetList) {
            // Only ad hoc entries with a duration produce a Timeoff; the rest of the day's time
            // off is skipped here. Null entries and a null list are tolerated.
            ArrayList<TimeOff> TimeOffList = weekdayData.getTimeOff();

            if (TimeOffList != null) {

                int timeOffSize = TimeOffList.size();

                for (int i = 0; i < timeOffSize; i++) {

                    TimeOff TimeOffData = TimeOffList.get(i);

                    if (TimeOffData == null) {
                        continue;
                    }

                    if (TimeOffData.isAdHoc()) {

                        TimeEntries TimeOffDurationData = TimeOffData
                                .getTime();

                        if (TimeOffDurationData != null) {

                            TimesheetMapper.Data.TimesheetData.Timeoff TimeoffObj = new TimesheetMapper.Data.TimesheetData.Timeoff();
                            TimesheetMapper.Data.TimesheetData.Timeoff.Target TargetObj = new TimesheetMapper.Data.TimesheetData.Timeoff.Target();
                            TargetObj.setUri(TimeOffData.getTimeOffRowUri());

                            // The Timeoff is added to the list before its members are filled; the
                            // list holds the same object, so the setters below still reach the
                            // request.
                            TimesheetList.add(TimeoffObj);

                            TimeoffObj.setTarget(TargetObj);

                            TimesheetMapper.Data.TimesheetData.Timeoff.AllocationDate AllocationDateObj = new TimesheetMapper.Data.TimesheetData.Timeoff.AllocationDate();

                            ArrayList<TimesheetMapper.Data.TimesheetData.Timeoff.TimeAllocationCustomFields> TimeAllocationCustomFields = new ArrayList<TimesheetMapper.Data.TimesheetData.Timeoff.TimeAllocationCustomFields>();
                            TimeoffObj.setCustomFields(TimeAllocationCustomFields);
                            // With the app-wide add-entry flag set, the time off's custom fields
                            // are replaced by the visible fields from the home summary's time-off
                            // field definitions, then sorted; the TimeOff passed in keeps that new
                            // list.
                            if(IxraNixApp.isFromAddTimeEntry){
                                TimeOffCustomFieldsData newResponse=IxraNixApp.objHomeSummaryDetails.getD().getTimeOffCustomFieldsData();

                                ArrayList<CustomFieldsTimesheetData> timeOffData=new ArrayList();
                                if(newResponse !=null){
                                    if (newResponse.getTextUdfDataArray() != null) {
                                        for (int index = 0; index < newResponse.getTextUdfDataArray().size(); index++) {
                                            CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                                            // Text fields here get a default but no value, so the
                                            // text branch below sends no text for them while still
                                            // adding the field.
                                            customFieldsTimesheetData.setTextDefaultValue(newResponse.getTextUdfDataArray().get(index).getDefaultTextValue());
                                            customFieldsTimesheetData.setEnabled(newResponse.getTextUdfDataArray().get(index).isEnabled());
                                            customFieldsTimesheetData.setFieldType(newResponse.getTextUdfDataArray().get(index).getTypeName());
                                            customFieldsTimesheetData.setFieldTypeUri(newResponse.getTextUdfDataArray().get(index).getTypeUri());
                                            customFieldsTimesheetData.setFieldUri(newResponse.getTextUdfDataArray().get(index).getUri());
                                            customFieldsTimesheetData.setGroupUri(newResponse.getTextUdfDataArray().get(index).getGroupUri());
                                            customFieldsTimesheetData.setName(newResponse.getTextUdfDataArray().get(index).getTextUdfName());
                                            customFieldsTimesheetData.setRequired(newResponse.getTextUdfDataArray().get(index).isRequired());
                                            customFieldsTimesheetData.setVisible(newResponse.getTextUdfDataArray().get(index).isVisible());
                                            if(newResponse.getTextUdfDataArray().get(index).isVisible()){
                                                timeOffData.add(customFieldsTimesheetData);
                                            }
                                        }
                                    }

                                    if (newResponse.getNumericUdfDataArray() != null) {
                                        for (int index = 0; index < newResponse.getNumericUdfDataArray().size(); index++) {
                                            CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                                            customFieldsTimesheetData.setNumDecimalPlaces(newResponse.getNumericUdfDataArray().get(index).getDecimalPlaces());
                                            customFieldsTimesheetData.setNumericDefaultValue(newResponse.getNumericUdfDataArray().get(index).getDefaultNumericValue());
                                            customFieldsTimesheetData.setEnabled(newResponse.getNumericUdfDataArray().get(index).isEnabled());
                                            customFieldsTimesheetData.setFieldType(newResponse.getNumericUdfDataArray().get(index).getTypeName());
                                            customFieldsTimesheetData.setFieldTypeUri(newResponse.getNumericUdfDataArray().get(index).getTypeUri());
                                            customFieldsTimesheetData.setFieldUri(newResponse.getNumericUdfDataArray().get(index).getUri());
                                            customFieldsTimesheetData.setGroupUri(newResponse.getNumericUdfDataArray().get(index).getGroupUri());
                                            customFieldsTimesheetData.setName(newResponse.getNumericUdfDataArray().get(index).getNumericUdfName());
                                            customFieldsTimesheetData.setRequired(newResponse.getNumericUdfDataArray().get(index).isRequired());
                                            customFieldsTimesheetData.setVisible(newResponse.getNumericUdfDataArray().get(index).isVisible());
                                            if(newResponse.getNumericUdfDataArray().get(index).isVisible()){
                                                timeOffData.add(customFieldsTimesheetData);
                                            }
                                        }
                                    }


                                    if (newResponse.getDropDownUdfDataArray() != null) {
                                        for (int index = 0; index < newResponse.getDropDownUdfDataArray().size(); index++) {
                                            CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                                            customFieldsTimesheetData.setDropdownDefaultValue(newResponse.getDropDownUdfDataArray().get(index).getDropDownUdfDefaultValueName());
                                            customFieldsTimesheetData.setDropdownDefaultValueUri(newResponse.getDropDownUdfDataArray().get(index).getDropDownUdfDefaultUri());
                                            // Drop-down values take the default URI, not the
                                            // display name as in the entry path, and no option URI
                                            // is set, so the drop-down branch below attaches no
                                            // option.
                                            customFieldsTimesheetData.setFieldValue(newResponse.getDropDownUdfDataArray().get(index).getDropDownUdfDefaultUri());
                                            customFieldsTimesheetData.setEnabled(newResponse.getDropDownUdfDataArray().get(index).isEnabled());
                                            customFieldsTimesheetData.setFieldType(newResponse.getDropDownUdfDataArray().get(index).getTypeName());
                                            customFieldsTimesheetData.setFieldTypeUri(newResponse.getDropDownUdfDataArray().get(index).getTypeUri());
                                            customFieldsTimesheetData.setFieldUri(newResponse.getDropDownUdfDataArray().get(index).getUri());
                                            customFieldsTimesheetData.setGroupUri(newResponse.getDropDownUdfDataArray().get(index).getGroupUri());
                                            customFieldsTimesheetData.setName(newResponse.getDropDownUdfDataArray().get(index).getDropDownUdfName());
                                            customFieldsTimesheetData.setRequired(newResponse.getDropDownUdfDataArray().get(index).isRequired());
                                            customFieldsTimesheetData.setVisible(newResponse.getDropDownUdfDataArray().get(index).isVisible());
                                            if(newResponse.getDropDownUdfDataArray().get(index).isVisible()){
                                                timeOffData.add(customFieldsTimesheetData);
                                            }
                                        }
                                    }

                                    if (newResponse.getDateUdfDataArray() != null) {
                                        for (int index = 0; index < newResponse.getDateUdfDataArray().size(); index++) {
                                            CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                                            CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
                                            dateDefaultValue.setDay(newResponse.getDateUdfDataArray().get(index).getDefaultDay());
                                            dateDefaultValue.setMonth(newResponse.getDateUdfDataArray().get(index).getDefaultMonth());
                                            dateDefaultValue.setYear(newResponse.getDateUdfDataArray().get(index).getDefaultYear());
                                            customFieldsTimesheetData.setDateDefaultValue(dateDefaultValue);
                                            customFieldsTimesheetData.setEnabled(newResponse.getDateUdfDataArray().get(index).isEnabled());
                                            customFieldsTimesheetData.setFieldType(newResponse.getDateUdfDataArray().get(index).getTypeName());
                                            customFieldsTimesheetData.setFieldTypeUri(newResponse.getDateUdfDataArray().get(index).getTypeUri());
                                            customFieldsTimesheetData.setFieldUri(newResponse.getDateUdfDataArray().get(index).getUri());
                                            customFieldsTimesheetData.setGroupUri(newResponse.getDateUdfDataArray().get(index).getGroupUri());
                                            customFieldsTimesheetData.setName(newResponse.getDateUdfDataArray().get(index).getDateUdfName());
                                            customFieldsTimesheetData.setRequired(newResponse.getDateUdfDataArray().get(index).isRequired());
                                            customFieldsTimesheetData.setVisible(newResponse.getDateUdfDataArray().get(index).isVisible());
                                            if(newResponse.getDateUdfDataArray().get(index).isVisible()){
                                                timeOffData.add(customFieldsTimesheetData);
                                            }
                                        }
                                    }
                                }
                                // SortComparator(29) orders the combined list; Collections.sort is
                                // stable, so fields it treats as equal keep their collection
                                // order.
                                Collections.sort(timeOffData, new SortComparator(29));
                                TimeOffData.setCustomFieldsTimesheetDataArray(timeOffData);
                            }

                            if (TimeOffData.getCustomFieldsTimesheetDataArray() != null) {
                                for (int i2 = 0; i2 < TimeOffData.getCustomFieldsTimesheetDataArray().size(); i2++) {

                                    TimesheetMapper.Data.TimesheetData.Timeoff.TimeAllocationCustomFields TimeAllocationCustomFieldsData = new TimesheetMapper.Data.TimesheetData.Timeoff.TimeAllocationCustomFields();

                                    CustomFieldsTimesheetData CustomFieldsTimesheetDataData = TimeOffData.getCustomFieldsTimesheetDataArray().get(i2);
                                    TimesheetMapper.Data.TimesheetData.Timeoff.TimeAllocationCustomFields.CustomFieldData CustomFieldData = new TimesheetMapper.Data.TimesheetData.Timeoff.TimeAllocationCustomFields.CustomFieldData();
                                    CustomFieldData.setUri(CustomFieldsTimesheetDataData.getFieldUri());
                                    CustomFieldData.setName(CustomFieldsTimesheetDataData.getName());
                                    CustomFieldData.setGroupUri(CustomFieldsTimesheetDataData.getGroupUri());
                                    TimeAllocationCustomFieldsData.setCustomField(CustomFieldData);

                                    // Only the four known type URIs add a custom field entry; a
                                    // field of any other type is left out, unlike the
                                    // timesheet-level lists, which add every field.
                                    if (CustomFieldsTimesheetDataData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                        TimesheetMapper.Data.TimesheetData.Timeoff.TimeAllocationCustomFields.DateUDF TimeAllocationDateObj = new TimesheetMapper.Data.TimesheetData.Timeoff.TimeAllocationCustomFields.DateUDF();
                                        CustomFieldsTimesheetData.DateValue tempDate = CustomFieldsTimesheetDataData.getDateValue();
                                        // A zero day leaves the date unset, but the field entry is
                                        // still added below.
                                        if ((tempDate != null)
                                                && (tempDate.getDay() != 0)) {
                                            TimeAllocationDateObj.setDay(tempDate.getDay());
                                            TimeAllocationDateObj.setMonth(tempDate.getMonth());
                                            TimeAllocationDateObj.setYear(tempDate.getYear());
                                            TimeAllocationCustomFieldsData.setDate(TimeAllocationDateObj);

                                        }
                                        TimeAllocationCustomFields.add(TimeAllocationCustomFieldsData);
                                    }

                                    if (CustomFieldsTimesheetDataData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                        TimesheetMapper.Data.TimesheetData.Timeoff.TimeAllocationCustomFields.DropDownOptionUDF DropDownOptionObj = new TimesheetMapper.Data.TimesheetData.Timeoff.TimeAllocationCustomFields.DropDownOptionUDF();
                                        // The option is attached when its URI is non-null,
                                        // together with the trimmed value as text; a null value
                                        // with an option set throws here.
                                        if ((CustomFieldsTimesheetDataData.getDropdownOptionUri() != null)) {
                                            DropDownOptionObj.setUri(CustomFieldsTimesheetDataData.getDropdownOptionUri());
                                            TimeAllocationCustomFieldsData.setDropDownOption(DropDownOptionObj);
                                            TimeAllocationCustomFieldsData.setText(CustomFieldsTimesheetDataData.getFieldValue().trim());
                                        }
                                        TimeAllocationCustomFields.add(TimeAllocationCustomFieldsData);

                                    }
                                    if (CustomFieldsTimesheetDataData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                                        if(CustomFieldsTimesheetDataData.getFieldValue()!=null)
                                            TimeAllocationCustomFieldsData.setText(CustomFieldsTimesheetDataData.getFieldValue().trim());
                                        TimeAllocationCustomFields.add(TimeAllocationCustomFieldsData);
                                    }
                                    if (CustomFieldsTimesheetDataData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {

                                        if ((CustomFieldsTimesheetDataData.getFieldValue() != null)&& !CustomFieldsTimesheetDataData.getFieldValue().isEmpty())
                                            TimeAllocationCustomFieldsData.setNumber(AppUtils.parseLocalizedDouble(CustomFieldsTimesheetDataData.getFieldValue()));
                                        TimeAllocationCustomFields.add(TimeAllocationCustomFieldsData);
                                    }
                                }
                            }
                            // The date object is attached before its parts are set; it is the same
                            // object, so the parts still reach the request.
                            TimeoffObj.setDate(AllocationDateObj);

                            AllocationDateObj.setDay(TimeOffDurationData.getDay());
                            AllocationDateObj.setMonth(TimeOffDurationData.getMonth());
                            AllocationDateObj.setYear(TimeOffDurationData.getYear());


                            TimesheetMapper.Data.TimesheetData.Timeoff.AllocationDuration DurationObj = new TimesheetMapper.Data.TimesheetData.Timeoff.AllocationDuration();

                            TimeoffObj.setDuration(DurationObj);


                            // Duration parts are sent as strings: 8 hours, 30 minutes and 0
                            // seconds go out as "8", "30" and "0".
                            DurationObj.setHours("" + TimeOffDurationData.getHours());
                            DurationObj.setMinutes("" + TimeOffDurationData.getMinutes());
                            DurationObj.setSeconds("" + TimeOffDurationData.getSeconds());

                            TimeoffObj.setTimeOffTypeUri(TimeOffData.getTimeOffUri());
                            TimeoffObj.setComments(TimeOffData.getComments());

                        }
                    }
                }
            }
    }

    /**
     * Builds in-out entries from time punches only: in/out times and the punch target, with no
     * project, task, comments or custom fields, and the days' ad hoc time off.
     */
    public static void fillInOutTimesheetSimple(TimesheetMapper.Data SaveTimesheet, TimesheetMapper.Data.TimesheetData InOutTimesheetObj, ArrayList<WeekdayData> timesheetWeekdayDataList, int weekdaysSize) {

        // Same list types as the full builder, but these lists stay attached from the start
        // instead of being set at the end.
        ArrayList<TimesheetMapper.Data.TimesheetData.Entry> EntryList = new ArrayList<TimesheetMapper.Data.TimesheetData.Entry>();
        ArrayList<TimesheetMapper.Data.TimesheetData.Timeoff> TimesheetList = new ArrayList<TimesheetMapper.Data.TimesheetData.Timeoff>();

        // Both lists are attached up front, so the request carries empty lists even when no day
        // has punches or time off.
        InOutTimesheetObj.setEntries(EntryList);
        InOutTimesheetObj.setTimeOff(TimesheetList);

        for (int j = 0; j < weekdaysSize; j++) {

            WeekdayData weekdayData = timesheetWeekdayDataList
                    .get(j);

            ArrayList<TimesheetProjectData> timesheetProjectRowsList = weekdayData
                    .getTimesheetProject();

            if (timesheetProjectRowsList != null) {
                int timesheetProjectRowsSize = timesheetProjectRowsList.size();

                for (int k = 0; k < timesheetProjectRowsSize; k++) {

                    TimesheetProjectData timesheetProjectRowsData = timesheetProjectRowsList
                            .get(k);

                    if (timesheetProjectRowsData == null) {
                        continue;
                    }

                    // Unlike the full builder, suggestion rows are not filtered out here; any
                    // non-null entry with a BraroTec is considered.
                    BraroTec timesheetBraroTecData = timesheetProjectRowsData
                            .getBraroTec();

                    if (timesheetBraroTecData != null) {

                        TimeEntries timesheetBraroTecInData = timesheetBraroTecData.getInTime();
                        TimeEntries timesheetBraroTecOutData = timesheetBraroTecData.getOutTime();

                        TimesheetMapper.Data.TimesheetData.Entry EntryObj = new TimesheetMapper.Data.TimesheetData.Entry();

                        if (timesheetBraroTecInData != null) {

                            // Same non-negative test and field copying as the full builder; hour,
                            // minute and second come from the TimeEntries, not the rounded value.
                            Double DayHours = ServiceUtils.dmsToDegreesRounded(timesheetBraroTecInData.getHours(), timesheetBraroTecInData.getMinutes(), timesheetBraroTecInData.getSeconds());
                            if (DayHours >= 0) {

                                TimesheetMapper.Data.TimesheetData.Entry.Time InTimeObj = new TimesheetMapper.Data.TimesheetData.Entry.Time();
                                InTimeObj.setDay(timesheetBraroTecInData.getDay());
                                InTimeObj.setMonth(timesheetBraroTecInData.getMonth());
                                InTimeObj.setYear(timesheetBraroTecInData.getYear());
                                InTimeObj.setHour(timesheetBraroTecInData.getHours());
                                InTimeObj.setMinute(timesheetBraroTecInData.getMinutes());
                                InTimeObj.setSecond(timesheetBraroTecInData.getSeconds());
                                EntryObj.setInTime(InTimeObj);
                            }

                        }
                        if (timesheetBraroTecOutData != null) {
                            Double DayHours = ServiceUtils.dmsToDegreesRounded(timesheetBraroTecOutData.getHours(), timesheetBraroTecOutData.getMinutes(), timesheetBraroTecOutData.getSeconds());
                            if (DayHours >= 0) {

                                TimesheetMapper.Data.TimesheetData.Entry.Time OutTimeObj = new TimesheetMapper.Data.TimesheetData.Entry.Time();
                                OutTimeObj.setDay(timesheetBraroTecOutData.getDay());
                                OutTimeObj.setMonth(timesheetBraroTecOutData.getMonth());
                                OutTimeObj.setYear(timesheetBraroTecOutData.getYear());
                                OutTimeObj.setHour(timesheetBraroTecOutData.getHours());
                                OutTimeObj.setMinute(timesheetBraroTecOutData.getMinutes());
                                OutTimeObj.setSecond(timesheetBraroTecOutData.getSeconds());
                                EntryObj.setOutTime(OutTimeObj);
                            }
                        }
                        if (!timesheetBraroTecData.getBraroTecUri().isEmpty()) {
                            TimesheetMapper.Data.TimesheetData.Entry.Target TargetObj = new TimesheetMapper.Data.TimesheetData.Entry.Target();
                            EntryObj.setTarget(TargetObj);
                            TargetObj.setUri(timesheetBraroTecData.getBraroTecUri());
                        }

                        // This format carries no comments, so only an in or out time keeps the
                        // entry.
                        if (EntryObj.getInTime() != null || EntryObj.getOutTime() != null) {
                            EntryList.add(EntryObj);
                        }
                    }
                }
            }
            // Time off is added through the same helper as in the full builder, for every day.
            fillInOutTimeOff(weekdayData, TimesheetList);
        }
        // Setting the same EntryList again changes nothing, as that list was attached at the
        // start; the Data is then given this in-out timesheet.
        InOutTimesheetObj.setEntries(EntryList);
        SaveTimesheet.setInOutTimesheet(InOutTimesheetObj);
    }

}
