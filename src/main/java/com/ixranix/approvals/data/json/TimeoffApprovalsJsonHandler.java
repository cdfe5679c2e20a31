/*
 * Builds the JSON request bodies for the pending and previous time-off approval list queries and
 * for approve or reject actions, and turns the tabular list responses back into detail objects.
 * The request builders combine fixed column URIs, sort entries and nested filter-expression maps,
 * which the static helpers assemble around the user URI cached in SessionManager. The two list
 * parsers read `d.header` and `d.rows` and pair each cell with the header entry at the same index,
 * so a column is known by its header `uri`, not by its position. Every public instance method
 * routes failures into a StackOnlyServiceException carrying the message "JSON Error" and the
 * caught exception's stack trace.
 */
package com.ixranix.approvals.data.json;

import comparators.SortComparator;

import app.network.SessionManager;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimeoffDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds one Jackson ObjectMapper that all the serialize and parse methods share; the static
 * helpers use no instance state.
 */
public class TimeoffApprovalsJsonHandler {
    /**
     * Public and non-final, so callers can reach or replace the mapper that every instance method
     * depends on.
     */
    public ObjectMapper objectMapper = null;

    @Inject
    public TimeoffApprovalsJsonHandler() {
        // The mapper is created once per handler, and every instance method below uses it.
        objectMapper = new ObjectMapper();
        // Unknown JSON fields are skipped instead of failing, so parseApprovalsResponse still
        // binds when the server sends fields that ApprovalsResponse does not declare.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        new JsonFactory();
    }

    /**
     * Returns a new, mutable list of 11 column URIs on each call, so a caller can change its copy
     * without affecting later requests. Only toPendingRequestJson sends this list; the parsers
     * match columns by the response header, so the order here does not change how cells are read.
     */
    public static ArrayList getColumnUris() {
        ArrayList<String> objColumnUriList = new ArrayList<String>();
        objColumnUriList.add("urn:ixnerex:time-off-list-column:time-off");
        objColumnUriList.add("urn:ixnerex:time-off-list-column:time-off-owner");
        objColumnUriList.add("urn:ixnerex:time-off-list-column:total-duration");
        objColumnUriList.add("urn:ixnerex:time-off-list-column:start-date");
        objColumnUriList.add("urn:ixnerex:time-off-list-column:end-date");
        objColumnUriList.add("urn:ixnerex:time-off-list-column:time-off-type");
        objColumnUriList.add("urn:ixnerex:time-off-list-column:approval-status");
        objColumnUriList.add("urn:ixnerex:time-off-list-column:last-modified-date-time");
        objColumnUriList.add("urn:ixnerex:time-off-list-column:time-off-display-format");
        objColumnUriList.add("urn:ixnerex:time-off-list-column:total-effective-hours");
        objColumnUriList.add("urn:ixnerex:time-off-list-column:total-effective-workdays");
        return objColumnUriList;
    }

    /**
     * Returns an "and" node whose left side is "historical-approver equals the cached user" and
     * whose right side is the unassociated-timesheet filter. The resulting shape is {operatorUri:
     * and, leftExpression: {leftExpression: {filterDefinitionUri}, operatorUri: equal,
     * rightExpression: {value: {uri}}}, rightExpression: {...}}.
     */
    public static HashMap getHistoricalApproverFilter() {
        HashMap objBaseExpressionList = new HashMap();

        HashMap objBaseLeftExpression = new HashMap();
        HashMap objLeftExpression = new HashMap();
        HashMap objRightExpression = new HashMap();

        objLeftExpression.put("filterDefinitionUri",
                "urn:ixnerex:time-off-list-filter:historical-approver");
        objBaseLeftExpression.put("leftExpression", objLeftExpression);
        HashMap userUri = new HashMap();
        // The user URI is read from SessionManager each time the filter is built, so it reflects
        // whoever is cached at the moment of the call.
        userUri.put("uri", SessionManager.getCachedUserUri());
        objRightExpression.put("value", userUri);
        objBaseLeftExpression.put("rightExpression", objRightExpression);

        objBaseLeftExpression.put("operatorUri", "urn:ixnerex:filter-operator:equal");
        objBaseExpressionList.put("leftExpression", objBaseLeftExpression);
        // A fresh unassociated-timesheet map is built here rather than shared, so changing one
        // filter tree cannot alter another.
        HashMap objBaseRightExpression = getUnassociatedTimesheetFilter();

        objBaseExpressionList.put("rightExpression", objBaseRightExpression);

        objBaseExpressionList.put("operatorUri", "urn:ixnerex:filter-operator:and");

        return objBaseExpressionList;
    }

    /**
     * Builds the condition "has-associated-timesheet equals false" as {leftExpression:
     * {filterDefinitionUri}, rightExpression: {value: {bool: false}}, operatorUri: equal}. Both
     * approver filters use it as their right-hand "and" operand.
     */
    public static HashMap getUnassociatedTimesheetFilter() {
        HashMap objRequestedToApprove = new HashMap();
        HashMap objLeftExpression = new HashMap();

        objLeftExpression.put("filterDefinitionUri",
                "urn:ixnerex:time-off-list-filter:has-associated-timesheet");
        objRequestedToApprove.put("leftExpression", objLeftExpression);

        HashMap objRightExpression = new HashMap();
        HashMap objBoolValue = new HashMap();
        // The boolean sits inside a `bool` wrapper map because the value node is typed by key, in
        // the same way the user URI sits under `uri`.
        objBoolValue.put("bool", false);
        objRightExpression.put("value", objBoolValue);
        objRequestedToApprove.put("rightExpression", objRightExpression);

        objRequestedToApprove.put("operatorUri", "urn:ixnerex:filter-operator:equal");

        return objRequestedToApprove;
    }
    /**
     * Returns three sort entries in this order: last-modified descending, owner ascending,
     * time-off descending. The content matches getPendingSort, but each call builds new maps.
     */
    public static ArrayList getHistoricalSort() {
        HashMap objSortLastActionDate = new HashMap();
        objSortLastActionDate.put("columnUri", "urn:ixnerex:time-off-list-column:last-modified-date-time");
        // Booleans are stored as Boolean objects, so Jackson writes them as JSON true or false.
        objSortLastActionDate.put("isAscending", false);

        ArrayList list = new ArrayList();
        list.add(objSortLastActionDate);

        HashMap objSortUserName = new HashMap();
        objSortUserName.put("columnUri", "urn:ixnerex:time-off-list-column:time-off-owner");
        objSortUserName.put("isAscending", true);
        list.add(objSortUserName);

        HashMap objSortTimeOffDate = new HashMap();
        objSortTimeOffDate.put("columnUri", "urn:ixnerex:time-off-list-column:time-off");
        objSortTimeOffDate.put("isAscending", false);
        list.add(objSortTimeOffDate);

        return list;
    }

    /**
     * Returns {operatorUri: and, rightExpression: unassociated filter, leftExpression:
     * {operatorUri: equal, leftExpression: {filterDefinitionUri: currently-waiting-on-approver},
     * rightExpression: {value: {uri: cached user}}}}. The returned tree is objBaseRightExpression;
     * the equality node is attached as its left side last.
     */
    public static HashMap getCurrentApproverFilter() {
        HashMap objBaseLeftExpression = new HashMap();
        HashMap objLeftExpression = new HashMap();
        HashMap objBaseRightExpression = new HashMap();
        HashMap objRightExpression = new HashMap();

        objLeftExpression.put("filterDefinitionUri",
                "urn:ixnerex:time-off-list-filter:currently-waiting-on-approver");
        HashMap userUri = new HashMap();
        userUri.put("uri", SessionManager.getCachedUserUri());
        objRightExpression.put("value", userUri);

        // The root "and" node is filled in before its left operand exists; its leftExpression key
        // is set at the end, once the equality node has been assembled.
        objBaseRightExpression.put("operatorUri", "urn:ixnerex:filter-operator:and");
        objBaseRightExpression.put("rightExpression", getUnassociatedTimesheetFilter());

        objBaseLeftExpression.put("filterDefinitionUri",
                "urn:ixnerex:time-off-list-filter:currently-waiting-on-approver");

        objLeftExpression = new HashMap();
        objRightExpression = new HashMap();
        HashMap DelegateList = new HashMap();
        DelegateList.put("uri", SessionManager.getCachedUserUri());
        objRightExpression.put("value", DelegateList);

        objLeftExpression.put("operatorUri", "urn:ixnerex:filter-operator:equal");
        objLeftExpression.put("rightExpression", objRightExpression);
        objLeftExpression.put("leftExpression", objBaseLeftExpression);

        // Attaching the equality node here completes the tree; without this put the filter would
        // hold only the unassociated-timesheet condition.
        objBaseRightExpression.put("leftExpression", objLeftExpression);
        return objBaseRightExpression;
    }
    /**
     * Builds the same three sort entries as getHistoricalSort, in the same order, as its own new
     * list for pending requests.
     */
    public static ArrayList getPendingSort() {

        HashMap objSortLastActionDate = new HashMap();

        ArrayList list = new ArrayList();
        objSortLastActionDate.put("columnUri", "urn:ixnerex:time-off-list-column:last-modified-date-time");
        objSortLastActionDate.put("isAscending", false);
        list.add(objSortLastActionDate);
        HashMap objSortUserName = new HashMap();
        objSortUserName.put("columnUri", "urn:ixnerex:time-off-list-column:time-off-owner");
        objSortUserName.put("isAscending", true);

        list.add(objSortUserName);


        HashMap objSortTimeOffDate = new HashMap();
        objSortTimeOffDate.put("columnUri", "urn:ixnerex:time-off-list-column:time-off");
        objSortTimeOffDate.put("isAscending", false);

        list.add(objSortTimeOffDate);
        return list;
    }

    //TimeOff Approve/Reject
    public final String toApprovalActionJson(String strComment, ArrayList timeOffUris) throws StackOnlyServiceException {
        // Serializes {timeOffUris, comments, unitOfWorkId}. A null comment is still written as a
        // `comments` key with value null under Jackson's default inclusion.
        try {
            HashMap<String, Object> requestMap = new HashMap<String, Object>();
            requestMap.put("timeOffUris", timeOffUris);
            requestMap.put("comments", strComment);
            // A new random UUID is created on each call, so two calls with the same URIs and
            // comment still produce different payloads.
            requestMap.put("unitOfWorkId", ServiceUtils.randomUuid());
            // Jackson gives no fixed key order for a HashMap, so the JSON field order may differ
            // from the put order.
            return objectMapper.writeValueAsString(requestMap);
        } catch (JsonParseException e) {
            // JsonParseException is caught before IOException because it is a subclass of it; all
            // three branches wrap the same way with "JSON Error" and the stack trace only.
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {

            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new StackOnlyServiceException("JSON Error", stackTrace);
        } catch (Exception e) {

            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new StackOnlyServiceException("JSON Error", stackTrace);
        }
    }

    /**
     * Builds a pending-list query from the caller's page number and size, the fixed column list,
     * the pending sort and the current-approver filter.
     */
    public final String toPendingRequestJson(PendingApprovalsTimeOffDetails objPendingApprovalsTimeOffDetails)
            throws StackOnlyServiceException {
        try {

            HashMap<String, Object> objParams = new HashMap<String, Object>();
            // The JSON key `page` takes the value of pageCount and `pagesize` takes pageSize. A
            // null argument throws NullPointerException here, which the generic catch turns into a
            // StackOnlyServiceException.
            objParams.put("page", objPendingApprovalsTimeOffDetails.pageCount);
            objParams.put("pagesize", objPendingApprovalsTimeOffDetails.pageSize);
            // Pending requests always ask for the fixed column set, unlike toPreviousRequestJson,
            // which takes its columns from the argument.
            objParams.put("columnUris", getColumnUris());
            objParams.put("sort", getPendingSort());
            objParams.put("filterExpression", getCurrentApproverFilter());
            return objectMapper.writeValueAsString(objParams);
        } catch (JsonProcessingException e) {
            // Both catches throw the same exception type and message, so callers cannot tell a
            // serialization failure from any other runtime error.
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

    }

    /**
     * Returns PendingApprovalsTimeOffDetails items only for rows whose approval-status URI is the
     * "waiting" URI, sorted by SortComparator. Any missing structure (no `d`, `rows`, `header` or
     * `cells`), a cell without a matching header, or a cast that does not fit raises an exception
     * that is wrapped as StackOnlyServiceException, so one bad row fails the whole parse.
     */
    public final ArrayList parsePendingApprovals(String timeOffResponse) throws StackOnlyServiceException {
        try {
            ArrayList list = new ArrayList();
            // Parses into untyped maps and lists; Jackson gives JSON objects as LinkedHashMap,
            // arrays as ArrayList, whole numbers that fit an int as Integer, and decimals as
            // Double, which the casts and instanceof checks below depend on.
            Map dataResponseMap = objectMapper.readValue(timeOffResponse, new TypeReference<Map<String, Object>>() {
            });
            // The payload sits under the top-level `d` key; if `d` is absent, the next line throws
            // NullPointerException.
            Map<String, Object> d = (Map<String, Object>) dataResponseMap.get("d");
            ArrayList<Map<String, Object>> rows = (ArrayList<Map<String, Object>>) d.get("rows");
            ArrayList<Map<String, Object>> header = (ArrayList<Map<String, Object>>) d.get("header");
            Map<String, Object> rowMap;
            Map<String, Object> cellMap;
            Map dateMap;
            ArrayList<Map<String, Object>> cells;
            // The row count is read once before the loop, which is valid because rows is not
            // modified while iterating.
            for (int i = 0, rowSize = rows.size(); i < rowSize; i++) {
                // Null rows are skipped rather than failing the parse.
                if (rows.get(i) != null) {
                    rowMap = rows.get(i);
                    cells = (ArrayList<Map<String, Object>>) rowMap.get("cells");

                    PendingApprovalsTimeOffDetails pendingApprovalsTimeOffDetails = new PendingApprovalsTimeOffDetails();
                    // Cells and header entries are paired by index. For example, if header[0].uri
                    // is the time-off column and header[1].uri is the owner column, cells[0].uri
                    // becomes timeOffUri and cells[1].textValue becomes userName. A row with more
                    // cells than header entries throws IndexOutOfBoundsException.
                    for (int cellIndex = 0; cellIndex < cells.size(); cellIndex++) {
                        // The header entry is looked up again for every cell of every row; its
                        // `uri` must be present, or the equals calls below throw
                        // NullPointerException.
                        Map hashMap = (Map) header.get(cellIndex);
                        cellMap = (Map) cells.get(cellIndex);
                        if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:time-off")) {
                            pendingApprovalsTimeOffDetails.timeOffUri = cellMap.get("uri").toString();
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:time-off-owner")) {
                            pendingApprovalsTimeOffDetails.userName = cellMap.get("textValue").toString();
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:total-duration")) {
                            // The display text goes into timeOffHours as-is, with no parsing; a
                            // null textValue just leaves the field null.
                            pendingApprovalsTimeOffDetails.timeOffHours = (String) cellMap.get("textValue");

                            Map<String, Object> textValueMap = (Map<String, Object>) cellMap.get("workdayDurationValue");
                            if (textValueMap != null) {
                                // decimalWorkdays goes through its string form into Float. For
                                // example, 1.5 becomes "1.5" and then 1.5f. If a
                                // total-effective-workdays column comes later in the header, it
                                // overwrites numDays, so the later column decides the value.
                                String value = textValueMap.get("decimalWorkdays").toString();
                                pendingApprovalsTimeOffDetails.numDays = Float.valueOf(value);

                                // calendarDayDuration is optional, and a missing one sets the
                                // field to null explicitly. The cast to HashMap works because
                                // Jackson returns LinkedHashMap, which extends HashMap.
                                HashMap<String, Object> dayMap = (HashMap) textValueMap.get("calendarDayDuration");
                                if (dayMap != null) {
                                    CalendarDay duration = new CalendarDay();
                                    int hours;
                                    // Each missing component defaults to 0, so {hours: 8} gives 8h
                                    // 0m 0s. A component given as a decimal would be a Double and
                                    // make the Integer cast throw.
                                    if (dayMap.containsKey("hours")) {
                                        hours = (Integer) dayMap.get("hours");
                                    } else {
                                        hours = 0;
                                    }
                                    duration.setHours(hours);
                                    int minutes;
                                    if (dayMap.containsKey("minutes")) {
                                        minutes = (Integer) dayMap.get("minutes");
                                    } else {
                                        minutes = 0;
                                    }
                                    duration.setMinutes(minutes);
                                    int seconds;
                                    if (dayMap.containsKey("seconds")) {
                                        seconds = (Integer) dayMap.get("seconds");
                                    } else {
                                        seconds = 0;
                                    }
                                    duration.setSeconds(seconds);
                                    pendingApprovalsTimeOffDetails.calendarDayDuration = duration;
                                } else {
                                    pendingApprovalsTimeOffDetails.calendarDayDuration = null;
                                }

                            }
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:total-effective-hours")) {
                            if (cellMap.get("numberValue") instanceof Integer) {
                                pendingApprovalsTimeOffDetails.numHours = (Integer) cellMap.get("numberValue");
                            } else if (cellMap.get("numberValue") instanceof Double) {
                                // Integer and Double are the only number types accepted. Any other
                                // type, such as Long for a very large value, or a missing
                                // numberValue leaves numHours as it was.
                                pendingApprovalsTimeOffDetails.numHours = (Double) cellMap.get("numberValue");
                            }
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:total-effective-workdays")) {
                            if (cellMap.get("numberValue") instanceof Integer) {
                                // Same Integer-or-Double handling as the hours column, writing
                                // into numDays; whichever of this column and total-duration is
                                // processed later sets the final value.
                                pendingApprovalsTimeOffDetails.numDays = (Integer) cellMap.get("numberValue");
                            } else if (cellMap.get("numberValue") instanceof Double) {
                                pendingApprovalsTimeOffDetails.numDays = (Double) cellMap.get("numberValue");
                            }
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:start-date")) {
                            pendingApprovalsTimeOffDetails.setTimeOffStartDate((String) cellMap.get("textValue"));
                            // The display text is stored even when dateValue is absent; in that
                            // case the numeric day, month and year fields keep their defaults.
                            dateMap = (HashMap) cellMap.get("dateValue");
                            if (dateMap != null) {
                                pendingApprovalsTimeOffDetails.timeoffStartDay = Integer.valueOf(dateMap.get("day").toString());
                                pendingApprovalsTimeOffDetails.timeoffStartMonth = Integer.valueOf(dateMap.get("month").toString());
                                pendingApprovalsTimeOffDetails.timeoffStartYear = Integer.valueOf(dateMap.get("year").toString());

                            }

                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:end-date")) {
                            pendingApprovalsTimeOffDetails.setTimeOffEndDate((String) cellMap.get("textValue"));
                            dateMap = (HashMap) cellMap.get("dateValue");
                            if (dateMap != null) {
                                pendingApprovalsTimeOffDetails.timeoffEndDay = Integer.valueOf(dateMap.get("day").toString());
                                pendingApprovalsTimeOffDetails.timeoffEndMonth = Integer.valueOf(dateMap.get("month").toString());
                                pendingApprovalsTimeOffDetails.timeoffEndYear = Integer.valueOf(dateMap.get("year").toString());

                            }
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:time-off-type")) {
                            pendingApprovalsTimeOffDetails.timeOffType = (String) cellMap.get("textValue");
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:last-modified-date-time")) {
                            IxnerexDate lastModifiedDateValue = new IxnerexDate();
                            dateMap = (HashMap) cellMap.get("dateValue");
                            // With dateValue present, the components go through String.valueOf
                            // into Integer; a missing key gives the string "null" and makes
                            // Integer.valueOf throw.
                            if (dateMap != null) {
                                lastModifiedDateValue.setDay(Integer.valueOf(String.valueOf(dateMap.get("day"))));
                                lastModifiedDateValue.setMonth(Integer.valueOf(String.valueOf(dateMap.get("month"))));
                                lastModifiedDateValue.setYear(Integer.valueOf(String.valueOf(dateMap.get("year"))));
                                pendingApprovalsTimeOffDetails.lastActionDate = lastModifiedDateValue;
                                pendingApprovalsTimeOffDetails.lastActionDateValue = String.valueOf(cellMap.get("textValue"));
                            } else {
                                // With no dateValue, today's date is used as lastActionDate and
                                // the display value is set to empty, so the row still has a date
                                // for sorting or display.
                                Calendar c = Calendar.getInstance();

                                lastModifiedDateValue.setDay(c.get(Calendar.DATE));
                                // Calendar.MONTH counts from zero, so adding 1 gives a calendar
                                // month; for example, a Calendar.MONTH of 2 becomes 3 for March.
                                lastModifiedDateValue.setMonth(c.get(Calendar.MONTH) + 1);
                                lastModifiedDateValue.setYear(c.get(Calendar.YEAR));
                                pendingApprovalsTimeOffDetails.lastActionDate = lastModifiedDateValue;
                                pendingApprovalsTimeOffDetails.lastActionDateValue = "";
                            }
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:approval-status")) {
                            pendingApprovalsTimeOffDetails.timeOffApprovalStatus = (String) cellMap.get("textValue");
                            pendingApprovalsTimeOffDetails.timeOffApprovalStatusUri = (String) cellMap.get("uri");
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:time-off-display-format")) {
                            pendingApprovalsTimeOffDetails.timeOffTypeDisplayFormatUri = (String) cellMap.get("uri");
                        }
                        else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:time-off-display-format")) {
                            pendingApprovalsTimeOffDetails.timeOffTypeDisplayFormatUri = (String) cellMap.get("uri");
                        }
                    }

                    // Only rows in the waiting state are kept. If no approval-status column set
                    // the URI and it is null, this call throws and the whole parse fails.
                    if (pendingApprovalsTimeOffDetails.timeOffApprovalStatusUri.equals("urn:ixnerex:approval-status:waiting")) {
                        list.add(pendingApprovalsTimeOffDetails);
                    }


                }
            }
            // The filtered list is sorted in place by the shared SortComparator before it is
            // returned; the ordering is defined in that class.
            Collections.sort(list, new SortComparator(17));
            return list;
        } catch (JsonParseException e) {
            e.printStackTrace();
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new StackOnlyServiceException("JSON Error", stackTrace);
        } catch (IOException e) {
            e.printStackTrace();
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new StackOnlyServiceException("JSON Error", stackTrace);
        } catch (Exception e) {
            e.printStackTrace();
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new StackOnlyServiceException("JSON Error", stackTrace);
        }
    }

    /**
     * Builds a previous-list query in the same shape as the pending one, but with the historical
     * sort and filter.
     */
    public final String toPreviousRequestJson(PreviousApprovalsTimeoffDetails previousApprovalsTimeoffDetails)
            throws StackOnlyServiceException {
        try {
            HashMap<String, Object> objParams = new HashMap<String, Object>();
            objParams.put("page", previousApprovalsTimeoffDetails.pageCount);
            objParams.put("pagesize", previousApprovalsTimeoffDetails.pageSize);
            // Unlike the pending request, the column URIs come from the argument; if objColumnURIs
            // is null, `columnUris` is written as JSON null.
            objParams.put("columnUris", previousApprovalsTimeoffDetails.objColumnURIs);
            objParams.put("sort", getHistoricalSort());
            objParams.put("filterExpression", getHistoricalApproverFilter());
            return objectMapper.writeValueAsString(objParams);

        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Maps every non-null row to a PreviousApprovalsTimeoffDetails in response order, with no
     * status filter and no sorting. Failures are wrapped the same way as in parsePendingApprovals.
     */
    public final ArrayList parsePreviousApprovals(String timeOffResponse) throws StackOnlyServiceException {
        try {
            ArrayList list = new ArrayList();
            Map dataResponseMap = objectMapper.readValue(timeOffResponse, new TypeReference<Map<String, Object>>() {
            });
            Map<String, Object> d = (Map<String, Object>) dataResponseMap.get("d");
            ArrayList<Map<String, Object>> rows = (ArrayList<Map<String, Object>>) d.get("rows");
            ArrayList<Map<String, Object>> header = (ArrayList<Map<String, Object>>) d.get("header");
            Map<String, Object> cellMap;
            Map dateMap;
            ArrayList<Map<String, Object>> cells;
            // Rows are read in the order they arrive in the response, and that order is kept in
            // the returned list.
            for (int rowIndex = 0, rowSize = rows.size(); rowIndex < rowSize; rowIndex++) {
                if (rows.get(rowIndex) != null) {
                    Map<String, Object> rowMap = rows.get(rowIndex);
                    cells = (ArrayList<Map<String, Object>>) rowMap.get("cells");

                    PreviousApprovalsTimeoffDetails previousApprovalsTimeoffDetails = new PreviousApprovalsTimeoffDetails();
                    // Cells are paired with header entries by index, as in parsePendingApprovals,
                    // so an extra cell beyond the header throws.
                    for (int cellIndex = 0; cellIndex < cells.size(); cellIndex++) {
                        Map hashMap = (Map) header.get(cellIndex);
                        cellMap = (Map) cells.get(cellIndex);
                        if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:time-off-owner")) {
                            previousApprovalsTimeoffDetails.userName = cellMap.get("textValue").toString();
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:start-date")) {

                            // The start-date text is set only when dateValue exists, unlike the
                            // pending parser, which always stores it; in that branch a null
                            // textValue throws on toString.
                            dateMap = (HashMap) cellMap.get("dateValue");
                            if (dateMap != null) {
                                previousApprovalsTimeoffDetails.timeoffStartDay = Integer.valueOf(dateMap.get("day").toString());
                                previousApprovalsTimeoffDetails.timeoffStartMonth = Integer.valueOf(dateMap.get("month").toString());
                                previousApprovalsTimeoffDetails.timeoffStartYear = Integer.valueOf(dateMap.get("year").toString());

                                previousApprovalsTimeoffDetails.setTimeoffStartDate(cellMap.get("textValue").toString());

                            }

                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:end-date")) {
                            dateMap = (HashMap) cellMap.get("dateValue");
                            if (dateMap != null) {
                                previousApprovalsTimeoffDetails.timeoffEndDay = Integer.valueOf(dateMap.get("day").toString());
                                previousApprovalsTimeoffDetails.timeoffEndMonth = Integer.valueOf(dateMap.get("month").toString());
                                previousApprovalsTimeoffDetails.timeoffEndYear = Integer.valueOf(dateMap.get("year").toString());
                                previousApprovalsTimeoffDetails.setTimeoffEndDate(cellMap.get("textValue").toString());
                            }


                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:total-duration")) {
                            // Calling toString on textValue means a total-duration cell without
                            // text fails the whole parse here, whereas the pending parser accepts
                            // null.
                            previousApprovalsTimeoffDetails.totalHours = cellMap.get("textValue").toString();

                            Map<String, Object> textValueMap = (Map<String, Object>) cellMap.get("workdayDurationValue");
                            if (textValueMap != null) {
                                String value = textValueMap.get("decimalWorkdays").toString();
                                previousApprovalsTimeoffDetails.numDays = Float.valueOf(value);

                                HashMap<String, Object> dayMap = (HashMap) textValueMap.get("calendarDayDuration");
                                if (dayMap != null) {
                                    CalendarDay duration = new CalendarDay();
                                    int hours;
                                    if (dayMap.containsKey("hours")) {
                                        hours = (Integer) dayMap.get("hours");
                                    } else {
                                        hours = 0;
                                    }
                                    duration.setHours(hours);
                                    int minutes;
                                    if (dayMap.containsKey("minutes")) {
                                        minutes = (Integer) dayMap.get("minutes");
                                    } else {
                                        minutes = 0;
                                    }
                                    duration.setMinutes(minutes);
                                    int seconds;
                                    if (dayMap.containsKey("seconds")) {
                                        seconds = (Integer) dayMap.get("seconds");
                                    } else {
                                        seconds = 0;
                                    }
                                    duration.setSeconds(seconds);
                                    previousApprovalsTimeoffDetails.calendarDayDuration = duration;
                                } else {
                                    previousApprovalsTimeoffDetails.calendarDayDuration = null;
                                }
                            }
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:total-effective-hours")) {
                            if (cellMap.get("numberValue") instanceof Integer) {
                                previousApprovalsTimeoffDetails.numHours = (Integer) cellMap.get("numberValue");
                            } else if (cellMap.get("numberValue") instanceof Double) {
                                // Double values are narrowed to float, so numHours keeps float
                                // precision; Integer values are unboxed and widened.
                                previousApprovalsTimeoffDetails.numHours = ((Double) cellMap.get("numberValue")).floatValue();
                            }
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:total-effective-workdays")) {
                            if (cellMap.get("numberValue") instanceof Integer) {
                                previousApprovalsTimeoffDetails.numDays = (Integer) cellMap.get("numberValue");
                            } else if (cellMap.get("numberValue") instanceof Double) {
                                previousApprovalsTimeoffDetails.numDays = ((Double) cellMap.get("numberValue")).floatValue();
                            }
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:time-off")) {
                            previousApprovalsTimeoffDetails.timeoffUri = cellMap.get("uri").toString();
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:time-off-type")) {
                            previousApprovalsTimeoffDetails.timeoffType = cellMap.get("textValue").toString();
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:time-off-display-format")) {
                            previousApprovalsTimeoffDetails.timeOffTypeDisplayFormatUri = (String) cellMap.get("uri");
                        } else if (hashMap.get("uri").equals("urn:ixnerex:time-off-list-column:last-modified-date-time")) {
                            IxnerexDate lastModifiedDateValue = new IxnerexDate();
                            dateMap = (HashMap) cellMap.get("dateValue");
                            if (dateMap != null) {
                                lastModifiedDateValue.setDay(Integer.valueOf(String.valueOf(dateMap.get("day"))));
                                lastModifiedDateValue.setMonth(Integer.valueOf(String.valueOf(dateMap.get("month"))));
                                lastModifiedDateValue.setYear(Integer.valueOf(String.valueOf(dateMap.get("year"))));
                                previousApprovalsTimeoffDetails.lastActionDate = lastModifiedDateValue;
                                previousApprovalsTimeoffDetails.lastActionDateValue = String.valueOf(cellMap.get("textValue"));
                            } else {
                                // With no dateValue, today's date is used, with the month shifted
                                // from zero-based Calendar.MONTH to 1–12, and the display value is
                                // set to empty.
                                Calendar c = Calendar.getInstance();
                                lastModifiedDateValue.setDay(c.get(Calendar.DATE));
                                lastModifiedDateValue.setMonth(c.get(Calendar.MONTH) + 1);
                                lastModifiedDateValue.setYear(c.get(Calendar.YEAR));
                                previousApprovalsTimeoffDetails.lastActionDate = lastModifiedDateValue;
                                previousApprovalsTimeoffDetails.lastActionDateValue = "";
                            }

                        }

                    }
                    // Each non-null row is added whatever its status, so the list size equals the
                    // number of non-null rows.
                    list.add(previousApprovalsTimeoffDetails);

                }
            }
            // The returned list is raw-typed; callers cast its items to
            // PreviousApprovalsTimeoffDetails.
            return list;

        } catch (JsonParseException e) {
            e.printStackTrace();
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new StackOnlyServiceException("JSON Error", stackTrace);
        } catch (IOException e) {
            e.printStackTrace();
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new StackOnlyServiceException("JSON Error", stackTrace);
        } catch (Exception e) {
            e.printStackTrace();
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new StackOnlyServiceException("JSON Error", stackTrace);
        }
    }

    /**
     * Binds an approval-action response straight to ApprovalsResponse with the shared mapper,
     * ignoring unknown fields.
     */
    public final ApprovalsResponse parseApprovalsResponse(String approvalsResponse) throws StackOnlyServiceException {
        ApprovalsResponse result = null;
        try {
            // Typed binding, so field names and types come from ApprovalsResponse rather than from
            // manual map walking.
            result = objectMapper.readValue(approvalsResponse, ApprovalsResponse.class);
        } catch (JsonParseException e) {
            // JsonParseException and JsonMappingException both extend IOException and are listed
            // first; runtime exceptions are not caught here, so they reach the caller unwrapped.
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        // The result is only reached after a successful readValue, because every caught failure
        // throws instead of returning null.
        return result;
    }
}
