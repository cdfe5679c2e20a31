/*
 * Builds the JSON request bodies for the timesheet approval list, summary and approve/reject
 * calls, and turns their JSON responses into model objects or plain maps. List requests nest
 * filter maps of the form leftExpression / operatorUri / rightExpression, built by the private
 * helpers and joined with and/or operators, then serialized by the shared objectMapper. The
 * list-response parsers read the "d" envelope, walk its "rows", and match each cell to the
 * "header" entry at the same index by that header's "uri". Filters read the cached user uri from
 * SessionManager each time they are built, and the summary parser reads the ServiceUtils approver
 * flags. Almost every parse or serialize failure, including casts and nulls from an unexpected
 * response shape, is rethrown as StackOnlyServiceException("JSON Error") carrying only the cause's
 * stack trace.
 */
package com.ixranix.approvals.data.json;

import SharedDataHolder.FragmentTransactionHelper;

import app.network.SessionManager;

import android.text.TextUtils;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.approvals.data.tos.BulkApprovalsResponse;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimesheetDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class ApprovalsJsonHandler
{
    /**
     * Created in the constructor and shared by every serializing and Map-based parsing method
     * here; unknown JSON properties are ignored when binding to classes.
     */
    private ObjectMapper objectMapper = null;
    /**
     * Used only by getPendingApprovalsSummaryForUserResponse, which creates a parser from it for
     * each call and closes that parser afterwards.
     */
    private JsonFactory objJSONFactory = null;
    private JsonParser objJSONParser = null;

    /**
     * Filled by field injection after the constructor runs, so it is only set when the instance
     * comes from the injector; getBulkApprovalsResponse depends on it.
     */
    @Inject
    JsonMapperHelper jsonMapperHelper;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    public ApprovalsJsonHandler()
    {
        objectMapper = new ObjectMapper();
        // With this off, binding a response to ApprovalsResponse does not fail when the server
        // sends fields that the class lacks.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objJSONFactory = new JsonFactory();
    }

    /**
     * Joins the project-leader filter (left) and the due-date filter (right) with "and"; pDate
     * must carry "year", "month" and "day" entries for the date part.
     */
    private Map<String, Object> getDueDateAndProjectLeaderFilterExpression(HashMap pDate)
    {
        Map<String, Object> objFilterExpression = new HashMap<String, Object>();
        objFilterExpression.put("leftExpression", getProjectLeaderFilterExpression());
        objFilterExpression.put("operatorUri",
                "urn:ixnerex:filter-operator:and");
        objFilterExpression.put("rightExpression",
                getDueDateFilterExpression(pDate));

        return objFilterExpression;
    }

    /**
     * Produces {leftExpression: {filterDefinitionUri: approval-due-date}, operatorUri: in,
     * rightExpression: {value: {dateRange: {endDate: {year, month, day}}}}}. Only an end date is
     * sent, so the range is open at the start. Any missing key in appDueDate comes back null from
     * HashMap.get and is serialized as null.
     */
    private Map<String, Object> getDueDateFilterExpression(HashMap appDueDate)
    {
        Map<String, Object> objFilterExpression = new HashMap<String, Object>();

        HashMap<String, Object> objLeftExpression = FragmentTransactionHelper.hashMapOf(
                "filterDefinitionUri",
                "urn:ixnerex:timesheet-list-filter:approval-due-date");

        // This map is attached to the filter before it is filled; because the filter holds the
        // reference, the "value" put in further down still ends up in the output.
        Map<String, Object> objRightExpressionValue = new HashMap<String, Object>();

        objFilterExpression.put("leftExpression", objLeftExpression);
        objFilterExpression.put("operatorUri", "urn:ixnerex:filter-operator:in");
        objFilterExpression.put("rightExpression", objRightExpressionValue);
        Map<String, Object> objDateExpression = new HashMap<String, Object>();

        Map<String, Object> objEndDate = new HashMap<String, Object>();
        objEndDate.put("year", appDueDate.get("year"));
        objEndDate.put("month", appDueDate.get("month"));
        objEndDate.put("day", appDueDate.get("day"));

        Map<String, Object> objRangeExpression = new HashMap<String, Object>();
        objRangeExpression.put("endDate", objEndDate);
        objDateExpression.put("dateRange", objRangeExpression);
        objRightExpressionValue.put("value", objDateExpression);
        return objFilterExpression;
    }

    /**
     * Columns asked for by the pending-approvals request. The response parser does not depend on
     * this order, because it reads the header list the server returns and matches cells by
     * position in that list. Each call returns a new list.
     */
    private ArrayList<String> getColumnUrisForPendingApprovalsDetailsForUserRequest()
    {
        ArrayList<String> objColumnUris = new ArrayList<String>();
        objColumnUris.add("urn:ixnerex:timesheet-list-column:approval-due-date");
        objColumnUris.add("urn:ixnerex:timesheet-list-column:timesheet-owner");
        objColumnUris.add("urn:ixnerex:timesheet-list-column:timesheet-period");
        objColumnUris.add("urn:ixnerex:timesheet-list-column:timesheet");
        objColumnUris.add("urn:ixnerex:timesheet-list-column:regular-time-duration");
        objColumnUris.add("urn:ixnerex:timesheet-list-column:overtime-duration");
        objColumnUris.add("urn:ixnerex:timesheet-list-column:time-off-duration");
        objColumnUris.add("urn:ixnerex:timesheet-list-column:total-duration");
        objColumnUris.add("urn:ixnerex:timesheet-list-column:approval-status");
        objColumnUris.add("urn:ixnerex:timesheet-list-column:due-date");
        objColumnUris.add("urn:ixnerex:timesheet-list-column:meal-break-penalty-count");
        objColumnUris.add("urn:ixnerex:timesheet-list-column:total-payable-duration");
        objColumnUris.add("urn:ixnerex:timesheet-list-column:project-leader-projects-total-time-duration");
        objColumnUris.add("urn:ixnerex:timesheet-list-column:total-count-time-entry-waiting-for-approval-by-approver");
        objColumnUris.add("urn:ixnerex:timesheet-list-column:total-hours-waiting-for-time-entry-approval-by-approver");

        return objColumnUris;
    }

    /**
     * Pending list order: approval due date newest first, then timesheet owner A to Z within the
     * same due date.
     */
    private ArrayList<Map<String, Object>> getPendingSortExpression()
    {
        HashMap<String, Object> sortDate = FragmentTransactionHelper.hashMapOf(
                "columnUri", "urn:ixnerex:timesheet-list-column:approval-due-date");
        sortDate.put("isAscending", false);

        ArrayList<Map<String, Object>> sortExp = new ArrayList<Map<String, Object>>();
        sortExp.add(sortDate);

        HashMap<String, Object> sortName = FragmentTransactionHelper.hashMapOf(
                "columnUri", "urn:ixnerex:timesheet-list-column:timesheet-owner");
        sortName.put("isAscending", true);
        sortExp.add(sortName);

        return sortExp;
    }

    /**
     * Previous list order: timesheet period newest first, then owner A to Z; here the period
     * replaces the due date used for pending lists.
     */
    private ArrayList<Map<String, Object>> getPreviousSortExpression()
    {
        HashMap<String, Object> sortDate = FragmentTransactionHelper.hashMapOf(
                "columnUri", "urn:ixnerex:timesheet-list-column:timesheet-period");
        sortDate.put("isAscending", false);

        ArrayList<Map<String, Object>> objSort = new ArrayList<Map<String, Object>>();
        objSort.add(sortDate);

        HashMap<String, Object> sortName = FragmentTransactionHelper.hashMapOf(
                "columnUri", "urn:ixnerex:timesheet-list-column:timesheet-owner");
        sortName.put("isAscending", true);
        objSort.add(sortName);

        return objSort;
    }

    /**
     * Limits rows to project-leader durations for the current user, compared with "equal" against
     * the cached user uri read at call time.
     */
    private Map<String, Object> getProjectLeaderFilterExpression()
    {
        HashMap<String, Object> pFilterExpression = new HashMap<String, Object>();
        HashMap<String, Object> leftExpression = FragmentTransactionHelper.hashMapOf(
                "filterDefinitionUri",
                "urn:ixnerex:timesheet-list-filter:project-duration-project-leader");
        Map<String, Object> rightExpression = new HashMap<String, Object>();
        pFilterExpression.put("leftExpression", leftExpression);
        pFilterExpression.put("operatorUri", "urn:ixnerex:filter-operator:equal");
        pFilterExpression.put("rightExpression", rightExpression);
        HashMap<String, Object> value = new HashMap<String, Object>();
        value.put("uri", SessionManager.getCachedUserUri());

        rightExpression.put("value", value);

        return pFilterExpression;
    }
    /**
     * Timesheet-approver filter for the current user: isHistorical true selects timesheets the
     * user has approved in the past, false selects those currently waiting on the user. It has the
     * same shape as the project-leader filter.
     */
    private Map<String, Object> getSupervisorFilterExpression(boolean isHistorical)
    {
        HashMap<String, Object> pFilterExpression = new HashMap<String, Object>();
        HashMap<String, Object> leftExpression = new HashMap<>();
        if(isHistorical){
            leftExpression.put("filterDefinitionUri",
                    "urn:ixnerex:timesheet-list-filter:team-historical-approver");
        }
        else{
            leftExpression.put("filterDefinitionUri",
                    "urn:ixnerex:timesheet-list-filter:currently-waiting-on-approver");
        }
        Map<String, Object> rightExpression = new HashMap<String, Object>();
        pFilterExpression.put("leftExpression", leftExpression);
        pFilterExpression.put("operatorUri", "urn:ixnerex:filter-operator:equal");
        pFilterExpression.put("rightExpression", rightExpression);
        HashMap<String, Object> value = new HashMap<String, Object>();
        value.put("uri", SessionManager.getCachedUserUri());

        rightExpression.put("value", value);

        return pFilterExpression;
    }

    /**
     * Time-entry counterpart of getSupervisorFilterExpression: historical or currently-waiting
     * time-entry approver, again matched "equal" to the cached user uri.
     */
    private Map<String, Object> getSupervisorFilterExpressionTimeEntry(boolean isHistorical)
    {
        HashMap<String, Object> pFilterExpression = new HashMap<String, Object>();
        HashMap<String, Object> leftExpression = new HashMap<>();
        if(isHistorical){
            leftExpression.put("filterDefinitionUri",
              "urn:ixnerex:timesheet-list-filter:team-historical-time-entry-approver");
        }
        else{
            leftExpression.put("filterDefinitionUri",
              "urn:ixnerex:timesheet-list-filter:currently-waiting-on-time-entry-approver");
        }
        
        Map<String, Object> rightExpression = new HashMap<String, Object>();
        pFilterExpression.put("leftExpression", leftExpression);
        pFilterExpression.put("operatorUri", "urn:ixnerex:filter-operator:equal");
        pFilterExpression.put("rightExpression", rightExpression);
        HashMap<String, Object> value = new HashMap<String, Object>();
        value.put("uri", SessionManager.getCachedUserUri());

        rightExpression.put("value", value);

        return pFilterExpression;
    }
    /**
     * Matches a row if the user is its timesheet approver OR its time-entry approver, with both
     * sides using the same isHistorical choice.
     */
    private Map<String, Object> getSupervisorFilterExpressionTimesheetTimeEntry(boolean isHistorical)
    {
        HashMap<String, Object> filterExpression = new HashMap<String, Object>();
        Map<String, Object> leftExpression = getSupervisorFilterExpression(isHistorical);
        filterExpression.put("leftExpression", leftExpression);
        filterExpression
                .put("operatorUri", "urn:ixnerex:filter-operator:or");
        filterExpression
                .put("rightExpression", getSupervisorFilterExpressionTimeEntry(isHistorical));
        return filterExpression;
    }

    /**
     * Serializes {timesheetUris, comments, unitOfWorkId} for an approve or reject call. A null
     * list or comment is written as JSON null rather than left out.
     */
    public String getApproveRejectTimesheetsRequestJson(
            ArrayList<String> pUris, String pApprovalComments)
            throws StackOnlyServiceException
    {
        Map<String, Object> objIDsComments = null;
        String strObjJSON = "";

        try
        {
            objIDsComments = new HashMap<String, Object>();
            objIDsComments.put("timesheetUris", pUris);
            objIDsComments.put("comments", pApprovalComments);
            // A fresh id is generated on every call, so two calls with the same uris and comments
            // still produce different bodies.
            objIDsComments.put("unitOfWorkId", ServiceUtils.randomUuid());

            // JsonParseException and the other failures are all IOException subclasses, so the
            // first two catches must stay ahead of the general ones for the code to compile; each
            // wraps only the stack trace.
            strObjJSON = objectMapper.writeValueAsString(objIDsComments);

        }
        catch (JsonParseException jpe)
        {
            throw new StackOnlyServiceException("JSON Error",
                    jpe.getStackTrace());
        }
        catch (IOException ioe)
        {
            throw new StackOnlyServiceException("JSON Error",
                    ioe.getStackTrace());
        }
        catch (Exception e)
        {
            throw new StackOnlyServiceException("JSON Error",
                    e.getStackTrace());
        }
        return strObjJSON;
    }

    /**
     * Null or empty input fails at once with no stack trace; anything else is handed to
     * jsonMapperHelper.readFirstObject, whose own errors pass through unchanged.
     */
    public BulkApprovalsResponse getBulkApprovalsResponse(String pBulkApprovalsResponseJson) throws StackOnlyServiceException
    {
        if (TextUtils.isEmpty(pBulkApprovalsResponseJson))
        {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.readFirstObject(BulkApprovalsResponse.class, pBulkApprovalsResponseJson);
    }

    /**
     * Builds the pending (non-historical) list request: page, pagesize, the fixed column list,
     * due-date-then-owner sort, and a filter. isTimeEntry picks the filter for time-entry approval
     * only; otherwise timesheet or time-entry approval is accepted. A null pDate leaves out the
     * due-date limit.
     */
    public String getPendingApprovalsDetailsForUserRequestJson(Object pAppUserUri,
            int pAppPageCount, int pAppPageSize, HashMap pDate, boolean isTimeEntry)
                    throws StackOnlyServiceException
    {
        Map<String, Object> objRequest = null;
        String strObjJSON = "";

        try
        {
            objRequest = new HashMap<String, Object>();
            objRequest.put("page", pAppPageCount);
            objRequest.put("pagesize", pAppPageSize);
            objRequest.put("columnUris",
                    getColumnUrisForPendingApprovalsDetailsForUserRequest());
            objRequest.put("sort", getPendingSortExpression());

            if (isTimeEntry)
            {
                // false selects the "currently waiting" approver filters, not the historical ones.
                objRequest.put("filterExpression",
                        getRequestFilterExpressionForTimeEntry(false, pDate));
            }
            else
            {
                objRequest.put("filterExpression",
                        getRequestFilterExpression(false, pDate));
            }

            // A JsonProcessingException is caught first; any other exception, such as a failure
            // inside the filter builders, falls to the general catch and is wrapped the same way.
            strObjJSON = objectMapper.writeValueAsString(objRequest);

        }
        catch (JsonProcessingException jse)
        {
            throw new StackOnlyServiceException("JSON Error",
                    jse.getStackTrace());
        }
        catch (Exception e)
        {
            throw new StackOnlyServiceException("JSON Error",
                    e.getStackTrace());
        }
        return strObjJSON;
    }


    /**
     * Parses a pending-approvals page into a HashMap holding "disableMore" (Boolean) and
     * "mappedData", a TreeMap from a "day/month/year" approval-due-date key to that date's
     * timesheets. Passing the previous page's map as objTreeMap merges new rows into it, so one
     * map builds up across pages. Passing null starts a new map ordered by SortOnDueDateAscending.
     * The return type is Object, so callers must cast.
     */
    public Object getPendingApprovalsDetailsForUserResponse(String pResponseJson,
            TreeMap<String, ArrayList<ApprovalTimesheetDetails>> objTreeMap)
                    throws StackOnlyServiceException
    {
        Map<String, Object> objNode = null;
        ArrayList<Map<?, ?>> objRows = null;

        TreeMap<String, ArrayList<ApprovalTimesheetDetails>> mappedData = null;
        boolean infoCompact = false;
        // When a map is supplied it is changed in place and returned as "mappedData", and its own
        // comparator decides key order.
        if (objTreeMap == null)
        {
            ApprovalTimesheetDetails.SortOnDueDateAscending sorter = new ApprovalTimesheetDetails.SortOnDueDateAscending();
            mappedData = new TreeMap<String, ArrayList<ApprovalTimesheetDetails>>(sorter);
        }
        else
        {
            mappedData = objTreeMap;
        }

        Boolean disableMoreVar = false;

        ApprovalTimesheetDetails approvalDetailsObj = null;
        ApprovalTimesheetDetails.ApprovalDate dueDateObj = null;
        Map<?, ?> dueDateNode = null;
        ArrayList<Map<?, ?>> objHeaders = null;
        HashMap<String, Object> objResponseMap = new HashMap<String, Object>();

        try
        {
            // The anonymous TypeReference subclass keeps the generic Map type for Jackson. Objects
            // become LinkedHashMap, which extends HashMap, so the HashMap casts further down work;
            // whole numbers that fit in an int become Integer, which the Integer casts rely on.
            objNode = objectMapper.readValue(pResponseJson, new TypeReference<Map<String, Object>>()
            {
            });
            // Without a "d" object, the next get throws a NullPointerException, which the general
            // catch turns into "JSON Error".
            objNode = (Map<String, Object>) objNode.get("d");

            objRows = (ArrayList<Map<?, ?>>) objNode.get("rows");
            objHeaders = (ArrayList<Map<?, ?>>) objNode.get("header");

            // Required: a missing or null flag fails when unboxed. When false, the hour text
            // fields are set to "" while their decimal values are still filled in.
            infoCompact = (Boolean) objNode.get("displaySummaryByPayCode");
            int count = 0;

            // Null rows are skipped. Each row yields one ApprovalTimesheetDetails built from its
            // cells.
            for (int i = 0, size = objRows.size(); i < size; i++)
            {

                if (objRows.get(i) != null)
                {
                    ArrayList<Map<?, ?>> cellsBlock = (ArrayList<Map<?, ?>>) objRows.get(
                            i).get("cells");
                    int size2 = cellsBlock.size();

                    approvalDetailsObj = new ApprovalTimesheetDetails();

                    // Setting the values in Model Object
                    for (int jCount = 0; jCount < size2; jCount++)
                    {
                        Map<String, Object> cellObj = (Map<String, Object>) cellsBlock.get(jCount);
                        // Cells and headers are paired by index, so a row with more cells than the
                        // header list throws IndexOutOfBoundsException, which is wrapped.
                        Map<String, Object> headerObj = (Map<String, Object>) objHeaders.get(
                                jCount);

                        if (headerObj.get("uri")
                                .equals("urn:ixnerex:timesheet-list-column:approval-due-date"))
                        {
                            // When dateValue is absent, approvalDueDate stays as the model left
                            // it; the grouping key below reads it without a null check.
                            dueDateNode = (Map<?, ?>) cellObj.get("dateValue");
                            if (dueDateNode != null)
                            {
                                dueDateObj = new ApprovalTimesheetDetails.ApprovalDate();
                                dueDateObj.dateTextValue = (String) cellObj.get("textValue");
                                dueDateObj.day = dueDateNode.get("day").toString();
                                dueDateObj.month = dueDateNode.get("month").toString();
                                dueDateObj.year = dueDateNode.get("year").toString();
                                approvalDetailsObj.approvalDueDate = dueDateObj;
                            }
                        }
                        else if (headerObj.get("uri").equals("urn:ixnerex:timesheet-list-column:overtime-duration"))
                        {
                            // Text is kept only in summary-by-pay-code mode; otherwise it is
                            // blanked.
                            if (infoCompact)
                                approvalDetailsObj.overtimeHours = (String) cellObj.get("textValue");
                            else
                                approvalDetailsObj.overtimeHours = "";

                            // hours, minutes and seconds are cast to Integer and passed to
                            // ServiceUtils.dmsToDegreesRounded; the result becomes
                            // overtimeHoursDecimal. Without this object, the decimal keeps its
                            // previous value.
                            Map<?, ?> timeSplitObj = (Map<?, ?>) cellObj.get(
                                    "calendarDayDurationValue");
                            if (timeSplitObj != null)
                                approvalDetailsObj.overtimeHoursDecimal = ServiceUtils.dmsToDegreesRounded((Integer) timeSplitObj.get("hours"),
                                        (Integer) timeSplitObj.get("minutes"),
                                        (Integer) timeSplitObj.get("seconds"));
                        }
                        else if (headerObj.get("uri").equals("urn:ixnerex:timesheet-list-column:timesheet-owner"))
                        {
                            // The owner cell gives both the display name (textValue) and the user
                            // uri.
                            approvalDetailsObj.userName = (String) cellObj.get("textValue");
                            approvalDetailsObj.userUri = (String) cellObj.get("uri");
                        }
                        else if (headerObj.get("uri").equals("urn:ixnerex:timesheet-list-column:timesheet-period"))
                        {
                            // toString followed by Integer.valueOf accepts a day, month or year
                            // whether Jackson produced a number or a numeric string. A missing
                            // dateRangeValue or endDate throws, and the failure is wrapped.
                            HashMap<String, Object> dateRangeObj = (HashMap<String, Object>) cellObj.get("dateRangeValue");
                            HashMap<String, Object> dateRangeEndObj = (HashMap<String, Object>) dateRangeObj.get("endDate");

                            approvalDetailsObj.endDay = Integer.valueOf(dateRangeEndObj.get("day").toString());
                            approvalDetailsObj.endMonth = Integer.valueOf(dateRangeEndObj.get("month").toString());
                            approvalDetailsObj.endYear = Integer.valueOf(dateRangeEndObj.get("year").toString());

                            HashMap<String, Object> dateRangeStartObj = (HashMap<String, Object>) dateRangeObj.get("startDate");
                            approvalDetailsObj.startDay = Integer.valueOf(dateRangeStartObj.get("day").toString());
                            approvalDetailsObj.startMonth = Integer.valueOf(dateRangeStartObj.get("month").toString());
                            approvalDetailsObj.startYear = Integer.valueOf(dateRangeStartObj.get("year").toString());
                            approvalDetailsObj.setTimesheetPeriod((String) cellObj.get("textValue"));
                        }
                        else if (headerObj.get("uri").equals("urn:ixnerex:timesheet-list-column:regular-time-duration"))
                        {
                            // Same pattern as overtime: text only in pay-code summary mode,
                            // decimal from calendarDayDurationValue whenever present.
                            if (infoCompact)
                                approvalDetailsObj.regularHours = (String) cellObj.get("textValue");
                            else
                                approvalDetailsObj.regularHours = "";

                            Map<?, ?> timeSplitObj = (Map<?, ?>) cellObj.get(
                                    "calendarDayDurationValue");
                            if (timeSplitObj != null)
                                approvalDetailsObj.regularHoursDecimal = ServiceUtils.dmsToDegreesRounded((Integer) timeSplitObj.get("hours"),
                                        (Integer) timeSplitObj.get("minutes"),
                                        (Integer) timeSplitObj.get("seconds"));
                        }
                        else if (headerObj.get("uri").equals("urn:ixnerex:timesheet-list-column:time-off-duration"))
                        {
                            if (infoCompact)
                                approvalDetailsObj.timeOffHours = (String) cellObj.get("textValue");
                            else
                                approvalDetailsObj.timeOffHours = "";

                            Map<?, ?> timeSplitObj = (Map<?, ?>) cellObj.get(
                                    "calendarDayDurationValue");
                            if (timeSplitObj != null)
                                approvalDetailsObj.timeOffHoursDecimal = ServiceUtils.dmsToDegreesRounded((Integer) timeSplitObj.get("hours"),
                                        (Integer) timeSplitObj.get("minutes"),
                                        (Integer) timeSplitObj.get("seconds"));
                        }
                        else if (headerObj.get("uri")
                                .equals("urn:ixnerex:timesheet-list-column:total-duration"))
                        {
                            // Total duration has no decimal counterpart here; only its text (or
                            // "") is stored.
                            if (infoCompact)
                                approvalDetailsObj.totalHours = (String) cellObj.get("textValue");
                            else
                                approvalDetailsObj.totalHours = "";
                        }
                        else if (headerObj.get("uri")
                                .equals("urn:ixnerex:timesheet-list-column:timesheet"))
                        {
                            // timesheetUri is the identity used below to drop duplicates within a
                            // due-date bucket.
                            approvalDetailsObj.timesheetUri = (String) cellObj.get("uri");
                        }
                        else if (headerObj.get("uri")
                                .equals("urn:ixnerex:timesheet-list-column:approval-status"))
                        {
                            approvalDetailsObj.approvalStatus = (String) cellObj.get("textValue");
                            approvalDetailsObj.approvalStatusUri = (String) cellObj.get("uri");
                        }
                        else if (headerObj.get("uri")
                                .equals("urn:ixnerex:timesheet-list-column:due-date"))
                        {
                            // This due-date column fills timesheetDueDate; only approvalDueDate is
                            // used for grouping.
                            dueDateNode = (Map<?, ?>) cellObj.get("dateValue");
                            if (dueDateNode != null)
                            {
                                dueDateObj = new ApprovalTimesheetDetails.ApprovalDate();
                                dueDateObj.dateTextValue = (String) cellObj.get("textValue");
                                dueDateObj.day = dueDateNode.get("day").toString();
                                dueDateObj.month = dueDateNode.get("month").toString();
                                dueDateObj.year = dueDateNode.get("year").toString();
                                approvalDetailsObj.timesheetDueDate = dueDateObj;
                            }
                        }
                        else if (headerObj.get("uri")
                                .equals("urn:ixnerex:timesheet-list-column:meal-break-penalty-count"))
                        {
                            // numberValue is cast to Integer, unlike
                            // getPreviousApprovalsTimesheetData, which stores the text form of the
                            // penalty count.
                            if (cellObj != null && cellObj.get("numberValue") != null)
                            {
                                approvalDetailsObj.mealBreakPenalties = (Integer) cellObj
                                        .get("numberValue");
                            }
                        }
                        else if (headerObj.get("uri")
                                .equals("urn:ixnerex:timesheet-list-column:project-leader-projects-total-time-duration"))
                        {
                            if (cellObj != null && cellObj.get("textValue") != null)
                            {
                                approvalDetailsObj.projectHours = (String) cellObj.get("textValue");
                            }
                        }

                        // This starts a second if/else chain, separate from the one above, so it
                        // is checked for every cell. Its two uris differ from all of the earlier
                        // ones, so a cell still fills at most one field.
                        if (headerObj.get("uri").equals(
                                "urn:ixnerex:timesheet-list-column:total-count-time-entry-waiting-for-approval-by-approver"))
                        {
                            if (cellObj != null && cellObj.get("numberValue") != null)
                            {
                                approvalDetailsObj.waitingTimeEntryCount = (Integer) cellObj
                                        .get("numberValue");
                            }
                        }
                        else if ("urn:ixnerex:timesheet-list-column:total-hours-waiting-for-time-entry-approval-by-approver"
                                .equals(headerObj.get("uri")))
                        {
                            if (cellObj != null && cellObj.get("textValue") != null)
                            {
                                approvalDetailsObj.totalTimeEntryHours = (String) cellObj
                                        .get("textValue");
                            }
                        }
                    }

                    // Checking for same Due date records
                    String localKey = approvalDetailsObj.approvalDueDate.day + "/"
                            + approvalDetailsObj.approvalDueDate.month + "/"
                            + approvalDetailsObj.approvalDueDate.year;
                    // Key parts are not zero-padded: day 7, month 11 give "7/11/" followed by the
                    // year, and day 17 gives "17/11/...". Calendar order therefore comes from the
                    // TreeMap's comparator, not from string order.
                    ArrayList<ApprovalTimesheetDetails> list = mappedData.get(localKey);
                    if (list == null)
                    {
                        list = new ArrayList<ApprovalTimesheetDetails>();
                        list.add(approvalDetailsObj);
                        // Rebuilds the same string as localKey, so the new bucket lands under the
                        // key that later lookups use.
                        mappedData.put(approvalDetailsObj.approvalDueDate.day + "/"
                                + approvalDetailsObj.approvalDueDate.month + "/"
                                + approvalDetailsObj.approvalDueDate.year,
                                list);
                        // count grows only for rows actually added in this call; duplicates found
                        // below are not counted.
                        count++;
                    }
                    else
                    {
                        boolean addToList = true;
                        // Linear scan of the bucket: a row whose timesheetUri is already present
                        // (for example one seen again on a later page merged into the same map) is
                        // dropped.
                        for (int j = 0, listSize = list.size(); j < listSize; j++)
                        {
                            if (list.get(j).timesheetUri.equals(approvalDetailsObj.timesheetUri))
                            {
                                addToList = false;
                                break;
                            }
                        }
                        if (addToList)
                        {
                            list.add(approvalDetailsObj);
                            count++;
                        }
                    }

                }
            }
            // Based on the page size disableMoreVar is set to true/false
            if (count < 10)
                disableMoreVar = true;
            else
                disableMoreVar = false;

            // The threshold is a fixed 10, whatever page size was requested. For example, 10 rows
            // returned with 2 already in the map give count 8, so disableMore becomes true.
            objResponseMap.put("disableMore", disableMoreVar);
            objResponseMap.put("mappedData", mappedData);

        }
        catch (JsonParseException jpe)
        {
            throw new StackOnlyServiceException("JSON Error",
                    jpe.getStackTrace());
        }
        catch (IOException ioe)
        {
            throw new StackOnlyServiceException("JSON Error", ioe.getStackTrace());
        }
        catch (Exception e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        return objResponseMap;
    }
    /**
     * Serializes {"userUri": ...} from the argument's toString(); a null argument throws
     * NullPointerException, which is wrapped.
     */
    public String getPendingApprovalsSummaryForUserRequestJson(
            Object pAppPageCount)
            throws StackOnlyServiceException
    {
        Map<String, Object> objRequest = null;
        String strObjJSON = "";
        try
        {
            objRequest = new HashMap<String, Object>();
            objRequest.put("userUri", pAppPageCount.toString());

            strObjJSON = objectMapper.writeValueAsString(objRequest);

        }
        catch (JsonParseException jpe)
        {
            throw new StackOnlyServiceException("JSON Error",
                    jpe.getStackTrace());
        }
        catch (IOException ioe)
        {
            throw new StackOnlyServiceException("JSON Error",
                    ioe.getStackTrace());
        }
        catch (Exception e)
        {
            throw new StackOnlyServiceException("JSON Error",
                    e.getStackTrace());
        }
        return strObjJSON;
    }

    /**
     * Builds a TreeMap of pending counts as text, so keys come back in alphabetical order and, for
     * example, a count of 3 is stored as "3". Only counts for the approver roles set on
     * ServiceUtils are included; the return type is Object.
     */
    public Object getPendingApprovalsSummaryForUserResponse(String pResponseJson)
            throws StackOnlyServiceException
    {
        TreeMap<String, String> objDataTree = new TreeMap<>();
        JsonNode root = null;

        try
        {
            // try-with-resources closes the parser even when readTree throws.
            try (JsonParser parser = objJSONFactory.createParser(pResponseJson))
            {
                root = objectMapper.readTree(parser);
            }
            JsonNode rootD = root.path("d");

            // Each count is added only when the user approves that kind of item (the ServiceUtils
            // approver flags at call time), so the set of keys varies with them. A key missing
            // from "d", or a missing "d" itself, gives "": path() returns a missing node, and its
            // asText() is empty.
            if (ServiceUtils.isTimeOffApprover)
               objDataTree.put("pendingTimeOffApprovalCount",
                       rootD.path("pendingTimeOffApprovalCount").asText());

            if (ServiceUtils.isExpenseApprover)
               objDataTree.put("pendingExpenseSheetApprovalCount",
                       rootD.path("pendingExpenseSheetApprovalCount").asText());

            if (ServiceUtils.isTimesheetApprover)
            {
               // Timesheet approvers get two entries: the pending timesheet count and the count of
               // unsubmitted timesheets with time entries waiting for approval.
               objDataTree.put("pendingTimesheetApprovalCount", rootD.path("pendingTimesheetApprovalCount").asText());
               objDataTree.put("pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval",  rootD.path("pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval").asText());
            }

            if (ServiceUtils.isOvertimeRequestApprover)
               objDataTree.put("pendingOvertimeRequestApprovalCount",
                       rootD.path("pendingOvertimeRequestApprovalCount").asText());

            // Returning from inside the try means every failure path leaves through one of the
            // catches below.
            return objDataTree;

        }
        catch (JsonParseException jpe)
        {
            throw new StackOnlyServiceException("JSON Error",
                    jpe.getStackTrace());
        }
        catch (IOException ioe)
        {
            throw new StackOnlyServiceException("JSON Error",
                    ioe.getStackTrace());
        }
        catch (Exception e)
        {
            throw new StackOnlyServiceException("JSON Error",
                    e.getStackTrace());
        }
    }

    /**
     * Builds the historical list request: page and page size from pTimesheetObject, the caller's
     * columns plus approval-status, period-then-owner sort, and the historical approver filter
     * without a due-date limit.
     */
    public String getPreviousApprovalsDetailsForUserRequestJson(
            PreviousApprovalsTimesheetDetails pTimesheetObject, boolean isTimeEntry)
                    throws StackOnlyServiceException
    {
        Map<String, Object> objRequest = null;
        String strObjJSON = "";

        try
        {
            objRequest = new HashMap<String, Object>();
            objRequest.put("page", pTimesheetObject.pageCount);
            objRequest.put("pagesize", pTimesheetObject.pageSize);

            ArrayList<String> list = new ArrayList<String>(
                    Arrays.asList(pTimesheetObject.objColumnURIs));
            // The approval-status column is always appended because
            // getPreviousApprovalsTimesheetData reads approvalStatusURI from every row. If the
            // caller already lists it, it is sent twice.
            list.add("urn:ixnerex:timesheet-list-column:approval-status");

            String[] objColumnURIs = new String[list.size()];
            list.toArray(objColumnURIs);

            // Passed as a String array, which Jackson writes as a JSON array just as it would the
            // list.
            objRequest.put("columnUris", objColumnURIs);
            objRequest.put("sort", getPreviousSortExpression());

            if (isTimeEntry)
            {
                // true selects the historical approver filters; null pDate means the right side is
                // the project-leader filter alone.
                objRequest.put("filterExpression",
                        getRequestFilterExpressionForTimeEntry(true, null));
            }
            else
            {
                objRequest.put("filterExpression",
                        getRequestFilterExpression(true, null));
            }
            strObjJSON = objectMapper.writeValueAsString(objRequest);

        }
        catch (JsonProcessingException jse)
        {
            throw new StackOnlyServiceException("JSON Error",
                    jse.getStackTrace());
        }
        catch (Exception e)
        {
            throw new StackOnlyServiceException("JSON Error",
                    e.getStackTrace());
        }
        return strObjJSON;
    }

    /**
     * Parses a historical list page into PreviousApprovalsTimesheetDetails objects in response
     * order, keeping only approved or rejected rows. Rows are not de-duplicated, and any row
     * failure aborts the whole call with "JSON Error".
     */
    public ArrayList<PreviousApprovalsTimesheetDetails> getPreviousApprovalsTimesheetData(
            String pResponseJson) throws StackOnlyServiceException
    {

        Map<String, Object> objNode = null;
        ArrayList<Map<?, ?>> objRows = null;
        Map<?, ?> cellObj = null;
        ArrayList<Map<?, ?>> cellsBlock = null;

        PreviousApprovalsTimesheetDetails timesheetObjectToUse = null;
        ArrayList<PreviousApprovalsTimesheetDetails> list2 = new ArrayList<PreviousApprovalsTimesheetDetails>();
        ArrayList<Map<?, ?>> objHeaders = null;
        boolean infoCompact = false;
        try
        {
            objNode = objectMapper.readValue(pResponseJson, new TypeReference<Map<String, Object>>()
            {
            });

            objNode = (Map<String, Object>) objNode.get("d");
            objRows = (ArrayList<Map<?, ?>>) objNode.get("rows");
            objHeaders = (ArrayList<Map<?, ?>>) objNode.get("header");

            // As in the pending parser, a missing flag fails when unboxed and makes the whole call
            // throw.
            infoCompact = (Boolean) objNode.get("displaySummaryByPayCode");

            for (int i = 0, size = objRows.size(); i < size; i++)
            {

                if (objRows.get(i) != null)
                {
                    // Cells are matched to headers by position, as in
                    // getPendingApprovalsDetailsForUserResponse.
                    cellsBlock = (ArrayList<Map<?, ?>>) objRows.get(i).get("cells");
                    int size2 = cellsBlock.size();

                    timesheetObjectToUse = new PreviousApprovalsTimesheetDetails();
                    // Setting the values in Model Object
                    for (int jCount = 0; jCount < size2; jCount++)
                    {

                        cellObj = cellsBlock.get(jCount);
                        Map<?, ?> objHeader = objHeaders.get(jCount);
                        if (objHeader.get("uri").equals(
                                "urn:ixnerex:timesheet-list-column:timesheet-owner"))
                        {
                            // toString() is called without null checks here, so an owner cell
                            // missing textValue or uri fails the call.
                            timesheetObjectToUse.userName = cellObj.get("textValue").toString();
                            timesheetObjectToUse.userUri = cellObj.get("uri").toString();

                        }
                        else if (objHeader.get("uri").equals(
                                "urn:ixnerex:timesheet-list-column:timesheet"))
                        {
                            timesheetObjectToUse.timesheetUri = cellObj.get("uri").toString();
                        }
                        else if (objHeader.get("uri").equals(
                                "urn:ixnerex:timesheet-list-column:approval-status"))
                        {
                            timesheetObjectToUse.approvalStatusURI = cellObj.get("uri").toString();
                        }
                        else if (objHeader.get("uri").equals(
                                "urn:ixnerex:timesheet-list-column:timesheet-period"))
                        {
                            // The period cell must contain dateRangeValue with both startDate and
                            // endDate; day, month and year are parsed through toString so numbers
                            // and numeric strings both work.
                            HashMap<String, Object> dateRangeObj = (HashMap<String, Object>) cellObj.get("dateRangeValue");
                            HashMap<String, Object> dateRangeEndObj = (HashMap<String, Object>) dateRangeObj.get("endDate");
                            HashMap<String, Object> dateRangeStartObj = (HashMap<String, Object>) dateRangeObj.get("startDate");
                            timesheetObjectToUse.startDay = Integer.valueOf(dateRangeStartObj.get("day").toString());
                            timesheetObjectToUse.startMonth = Integer.valueOf(dateRangeStartObj.get("month").toString());
                            timesheetObjectToUse.startYear = Integer.valueOf(dateRangeStartObj.get("year").toString());
                            timesheetObjectToUse.endDay = Integer.valueOf(dateRangeEndObj.get("day").toString());
                            timesheetObjectToUse.endMonth = Integer.valueOf(dateRangeEndObj.get("month").toString());
                            timesheetObjectToUse.endYear = Integer.valueOf(dateRangeEndObj.get("year").toString());
                            timesheetObjectToUse.setTimesheetPeriod(cellObj.get("textValue").toString());

                        }
                        else if (objHeader.get("uri").equals(
                                "urn:ixnerex:timesheet-list-column:total-duration"))
                        {
                            // A null textValue leaves totalHours untouched; a present one is kept
                            // only in pay-code summary mode and set to "" otherwise. The three
                            // duration columns below follow the same rule.
                            if (cellObj.get("textValue") != null)
                            {
                                if (infoCompact)
                                    timesheetObjectToUse.totalHours = cellObj.get("textValue")
                                            .toString();
                                else
                                    timesheetObjectToUse.totalHours = "";
                            }

                        }
                        else if (objHeader.get("uri").equals(
                                "urn:ixnerex:timesheet-list-column:time-off-duration"))
                        {
                            if (cellObj.get("textValue") != null)
                            {
                                if (infoCompact)
                                    timesheetObjectToUse.timeOffHours = cellObj.get("textValue")
                                            .toString();
                                else
                                    timesheetObjectToUse.timeOffHours = "";
                            }

                        }
                        else if (objHeader.get("uri").equals(
                                "urn:ixnerex:timesheet-list-column:overtime-duration"))
                        {
                            if (cellObj.get("textValue") != null)
                            {
                                if (infoCompact)
                                    timesheetObjectToUse.overtimeHours = cellObj.get("textValue")
                                            .toString();
                                else
                                    timesheetObjectToUse.overtimeHours = "";
                            }
                        }
                        else if (objHeader.get("uri").equals(
                                "urn:ixnerex:timesheet-list-column:regular-time-duration"))
                        {
                            if (cellObj.get("textValue") != null)
                            {
                                if (infoCompact)
                                    timesheetObjectToUse.regularHours = cellObj.get("textValue")
                                            .toString();
                                else
                                    timesheetObjectToUse.regularHours = "";
                            }
                        }
                        else if (objHeader.get("uri").equals(
                                "urn:ixnerex:timesheet-list-column:meal-break-penalty-count"))
                        {
                            // Stored as text, unlike the Integer numberValue used for the same
                            // column in the pending parser.
                            if (cellObj.get("textValue") != null)
                            {
                                timesheetObjectToUse.mealBreakPenalties = cellObj.get("textValue")
                                        .toString();
                            }
                        }
                        else if (objHeader.get("uri").equals(
                                "urn:ixnerex:timesheet-list-column:meal-break-violation-count"))
                        {
                            // This column is only parsed if the caller put it in objColumnURIs;
                            // the pending request never asks for it.
                            if (cellObj.get("textValue") != null)
                            {
                                timesheetObjectToUse.mealBreakViolations = cellObj.get("textValue")
                                        .toString();
                            }
                        }
                        else if (objHeader.get("uri").equals(
                                "urn:ixnerex:timesheet-list-column:project-leader-projects-total-time-duration"))
                        {
                            if (cellObj.get("textValue") != null)
                            {
                                timesheetObjectToUse.projectHours = cellObj.get("textValue").toString();
                            }
                        }

                    }

                    // Rows with any other status are dropped. A row without an approval-status
                    // cell leaves approvalStatusURI unset, so this equals call depends on the
                    // column that the request builder always appends.
                    if (timesheetObjectToUse.approvalStatusURI
                            .equals("urn:ixnerex:approval-status:approved")
                            || timesheetObjectToUse.approvalStatusURI
                                    .equals("urn:ixnerex:approval-status:rejected"))
                    {
                        //list contains approved and rejected Timesheets
                        list2.add(timesheetObjectToUse);
                    }

                }
            }
        }
        catch (JsonParseException jpe)
        {
            throw new StackOnlyServiceException("JSON Error",
                    jpe.getStackTrace());
        }
        catch (IOException ioe)
        {
            throw new StackOnlyServiceException("JSON Error", ioe.getStackTrace());
        }
        catch (Exception e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        return list2;
    }

    /**
     * Filter tree: (timesheet approver OR time-entry approver) AND (project leader, plus AND due
     * date when pDate is given). objPreviousLog true switches both approver tests to their
     * historical filters.
     */
    public Map<String, Object> getRequestFilterExpression(boolean objPreviousLog,
                                                          HashMap pDate)
    {
        Map<String, Object> objFilterExpression = new HashMap<String, Object>();
        Map<String, Object> objLeftExpression = getSupervisorFilterExpressionTimesheetTimeEntry(objPreviousLog);
        objFilterExpression.put("leftExpression", objLeftExpression);
        objFilterExpression.put("operatorUri", "urn:ixnerex:filter-operator:and");
        if(pDate!=null)
            objFilterExpression.put("rightExpression",
                    getDueDateAndProjectLeaderFilterExpression(pDate));
        else
            objFilterExpression.put("rightExpression",
                getProjectLeaderFilterExpression());
        return objFilterExpression;
    }

    /**
     * Same as getRequestFilterExpression, except that the left side tests time-entry approval only
     * rather than either kind of approval.
     */
    public Map<String, Object> getRequestFilterExpressionForTimeEntry(boolean
      objPreviousLog, HashMap pDate)
    {
        Map<String, Object> objFilterExpression = new HashMap<String, Object>();
        Map<String, Object> objLeftExpression = getSupervisorFilterExpressionTimeEntry(objPreviousLog);
        objFilterExpression.put("leftExpression", objLeftExpression);
        objFilterExpression.put("operatorUri", "urn:ixnerex:filter-operator:and");
        if(pDate!=null)
            objFilterExpression.put("rightExpression",
                getDueDateAndProjectLeaderFilterExpression(pDate));
        else
            objFilterExpression.put("rightExpression",
                getProjectLeaderFilterExpression());
        return objFilterExpression;
    }

    /**
     * Binds the whole response to ApprovalsResponse; unknown fields are ignored.
     */
    public ApprovalsResponse getTimesheetApprovalResponse(String response) throws StackOnlyServiceException
    {
        ApprovalsResponse objApprovalsResponse = null;
        try
        {
            objApprovalsResponse = objectMapper.readValue(response, ApprovalsResponse.class);
        }
        catch (JsonParseException jpe)
        {
            // The two Jackson exceptions subclass IOException, so they must be caught before it.
            // Runtime exceptions are not caught here and reach the caller unwrapped.
            throw new StackOnlyServiceException("JSON Error", jpe.getStackTrace());
        }
        catch (JsonMappingException jme)
        {
            throw new StackOnlyServiceException("JSON Error", jme.getStackTrace());
        }
        catch (IOException ioe)
        {
            throw new StackOnlyServiceException("JSON Error", ioe.getStackTrace());
        }

        return objApprovalsResponse;
    }

    /**
     * Collects the "timesheet" column's uri from every non-null row, in row order. A row without
     * that column adds nothing, and a cell with no uri adds null.
     */
    public ArrayList<String> getTimesheetsWithTimeEntriesForUserResponse(String pResponseJson)
            throws StackOnlyServiceException
    {
        ArrayList<String> uris = new ArrayList<String>();
        try
        {
            Map<String, Object> objNode = objectMapper.readValue(pResponseJson,
                    new TypeReference<Map<String, Object>>()
                    {
                    });

            // Same envelope as the other list responses: a missing "d", "rows" or "header" throws
            // and is wrapped as "JSON Error".
            objNode = (Map<String, Object>) objNode.get("d");

            ArrayList<Map<?, ?>> objRows = (ArrayList<Map<?, ?>>) objNode.get("rows");
            ArrayList<Map<?, ?>> objHeaders = (ArrayList<Map<?, ?>>) objNode.get("header");

            for (int i = 0, size = objRows.size(); i < size; i++)
            {
                if (objRows.get(i) != null)
                {
                    ArrayList<Map<?, ?>> cellsBlock = (ArrayList<Map<?, ?>>) objRows.get(i).get("cells");
                    int stri = cellsBlock.size();

                    Map<?, ?> cellObj = null;
                    // Setting the values in Model Object
                    for (int jCount = 0; jCount < stri; jCount++)
                    {
                        cellObj = cellsBlock.get(jCount);
                        Map<?, ?> objHeader = objHeaders.get(jCount);

                        // Header uri is compared by position; other columns in the row are
                        // ignored.
                        if (objHeader.get("uri").equals("urn:ixnerex:timesheet-list-column:timesheet"))
                        {
                            uris.add((String) cellObj.get("uri"));
                        }
                    }

                }
            }
            return uris;
        }
        catch (JsonParseException jpe)
        {
            throw new StackOnlyServiceException("JSON Error", jpe.getStackTrace());
        }
        catch (IOException ioe)
        {
            throw new StackOnlyServiceException("JSON Error", ioe.getStackTrace());
        }
        catch (Exception e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }
}
