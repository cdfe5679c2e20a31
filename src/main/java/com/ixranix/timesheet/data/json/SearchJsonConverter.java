/*
 * Converts between the app's search request objects and the JSON a remote service exchanges. Build
 * methods turn a data object or a parameter map into a request string. Parse methods turn a
 * response whose payload sits under the key "d" into lists of BillingData, ClientData,
 * ProjectData, TaskData or TimeOff, or into a ProjectClientData holding them. Most builders share
 * one layout: paging or result-count fields, an optional timesheetUri, and a nested text-search
 * object of query text plus search-in flags. Several methods read the static flags
 * ServiceUtils.isSyncPending, isCookieSaved and isDownTimeChecked and SessionManager.edition to
 * pick fields, and parseBillingRates writes ServiceUtils.isDarkTheme, so results depend on and
 * change process-wide state. Jackson failures are rethrown as StackOnlyServiceException with the
 * message "JSON Error", while missing keys in the map-based parsers surface as unchecked
 * exceptions.
 */
package com.ixranix.timesheet.data.json;

import app.network.SessionManager;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.timesheet.data.tos.ActivityData;
import com.ixranix.timesheet.data.tos.ActivityDataMapper;
import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.timesheet.data.tos.BreakDataValue;
import com.ixranix.timesheet.data.tos.ClientData;
import com.ixranix.timesheet.data.tos.FirstBreakDataMapper;
import com.ixranix.timesheet.data.tos.ProjectClientData;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.timesheet.data.tos.TaskData;
import com.ixranix.timesheet.data.tos.TimeOff;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Apart from the two Jackson objects below, each call builds fresh maps and lists. Output still
 * varies with the static ServiceUtils and SessionManager flags as they stand at call time.
 */
public class SearchJsonConverter {
    /**
     * Shared by every instance method for both reading responses and writing request strings. It
     * is public and non-final, so replacing or reconfiguring it changes how all of them serialize
     * and parse.
     */
    public ObjectMapper objectMapper = null;
    /**
     * Used only by parseTimeOffTypes and parseTimeOffs, to open a streaming parser that
     * objectMapper.readTree then consumes.
     */
    public JsonFactory jsonFactory = null;

    /**
     * Both Jackson objects use default settings. Null map values are therefore written as JSON
     * null, and untyped response objects and arrays come back as LinkedHashMap and ArrayList,
     * which the casts to HashMap and ArrayList in the parsers rely on.
     */
    public SearchJsonConverter() {
        objectMapper = new ObjectMapper();
        jsonFactory = new JsonFactory();
    }

    /**
     * Static, so it does not touch the instance mapper; the text is read through JsonMapperHelper
     * into a FirstBreakDataMapper. A null result or a null breakTypes field yields a new empty
     * list, so the caller never gets null. Otherwise the mapper's own breakTypes list object is
     * returned, raw-typed.
     */
    public static List parseBreakTypes(String jsonBreaks) throws StackOnlyServiceException {
        JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();
        List<BreakDataValue> breakDataMapperList = new ArrayList<>(0);
        FirstBreakDataMapper breakDataMapper = jsonMapperHelper.readObject(FirstBreakDataMapper.class, jsonBreaks);

        if (breakDataMapper != null && breakDataMapper.breakTypes != null) {
            breakDataMapperList = breakDataMapper.breakTypes;
        }
        return breakDataMapperList;
    }

    /**
     * Binds the whole response directly to ActivityDataMapper through Jackson databind.
     * JsonParseException covers malformed text, JsonMappingException covers JSON that does not fit
     * the target type, and IOException catches any other read failure. Each is rethrown the same
     * way, passing on only the original stack trace with the fixed message.
     */
    public final ActivityDataMapper parseActivityData(String activityDataResponse) throws StackOnlyServiceException {
        try {
            return objectMapper.readValue(activityDataResponse, ActivityDataMapper.class);
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Builds the activity search request from page, pageSize, exactly one of timesheetUri or
     * userUri, and a textSearch object. The search-in flags are the strings "true" and "false", so
     * they serialize as JSON strings rather than as the JSON booleans the map-based builders
     * further down produce.
     */
    public final String buildActivitySearchJson(ActivityData activityData) throws StackOnlyServiceException {
        try {
            Map json = new HashMap();
            Map subjson = new HashMap();
            // Page values are copied straight from the getters; whatever they return, including
            // null, is written as is.
            json.put("page", activityData.getPageNumber());
            json.put("pageSize", activityData.getPageSize());

            // Search by user only when enabled for this timesheet type and a user is given
            if (!ServiceUtils.isSyncPending && !ServiceUtils.isCookieSaved || SessionManager.edition.equals("ExtendedInOut") || SessionManager.edition.equals("Standard") ||
                    activityData.getUserUri() == null || activityData.getUserUri().isEmpty()) {
                // Because && binds tighter than ||, the test reads (!isSyncPending &&
                // !isCookieSaved) || edition "ExtendedInOut" || edition "Standard" || userUri null
                // or empty. For example, with isSyncPending true, edition "Standard" and a
                // non-empty userUri, the edition clause alone selects timesheetUri. userUri is
                // sent only when every clause is false.
                json.put("timesheetUri", activityData.getTimesheetUri());
            } else {
                // This branch is reached only with a non-null, non-empty userUri, and the request
                // then carries no timesheetUri at all.
                if (activityData.getUserUri() != null && !activityData.getUserUri().isEmpty())
                    json.put("userUri", activityData.getUserUri());
            }

            // Query text passes through unchanged; a null query becomes "queryText":null in the
            // output.
            subjson.put("queryText", activityData.getActivitySearchQuery());
            subjson.put("searchInDisplayText", "true");
            subjson.put("searchInName", "false");
            subjson.put("searchInDescription", "false");
            subjson.put("searchInCode", "false");
            json.put("textSearch", subjson);
            // HashMap keeps no key order, so field order in the returned string is unspecified and
            // the receiver must match fields by name.
            return objectMapper.writeValueAsString(json);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Expects a top-level object whose "d" value is an array of objects, each mapped to one
     * BillingData in array order. displayText and uri are required: if either is missing,
     * toString() throws NullPointerException, which is not among the caught types and escapes
     * unwrapped. name is optional and sets the search name only when present.
     */
    public final ArrayList parseBillingList(String billingListResponse) throws StackOnlyServiceException {
        try {
            BillingData billingData;
            ArrayList billingdata = new ArrayList();
            // The anonymous TypeReference subclass keeps the generic type at runtime, so Jackson
            // reads "d" as a list whose untyped elements come back as maps.
            TypeReference<HashMap<String, ArrayList>> ref = new TypeReference<HashMap<String, ArrayList>>() {
            };
            HashMap<String, ArrayList> uriMap = objectMapper.readValue(billingListResponse, ref);
            // A response without "d" gives null here and fails at size(); an empty array returns
            // an empty list.
            ArrayList<HashMap> jsonArray = uriMap.get("d");
            int arraySize = jsonArray.size();
            for (int i = 0; i < arraySize; ++i) {
                billingData = new BillingData();
                HashMap billing = jsonArray.get(i);
                billingData.setBillingName(billing.get("displayText").toString());
                if (billing.get("name") != null) {
                    billingData.setBillingNameForSearch(billing.get("name").toString());
                }
                billingData.setBillingUri(billing.get("uri").toString());
                billingdata.add(billingData);
            }
            return billingdata;
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            // Mapping errors, such as "d" holding an object instead of an array, are IOExceptions
            // and end up here.
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Billing search request for one project. timesheetUri is added only while
     * ServiceUtils.isSyncPending is false, and taskUri only when non-empty. Unlike the activity
     * builder, no searchInCode flag is sent.
     */
    public final String buildBillingSearchJson(BillingData billingData) throws StackOnlyServiceException {
        try {
            Map json = new HashMap();
            Map subjson = new HashMap();
            json.put("page", billingData.getPageNumber());
            json.put("pageSize", billingData.getPageSize());
            if (!ServiceUtils.isSyncPending)
                json.put("timesheetUri", billingData.getTimesheetUri());

            // projectUri has no null check, so an unset project is sent as JSON null.
            json.put("projectUri", billingData.getProjectUri());

            if (billingData.getTaskUri() != null && !billingData.getTaskUri().isEmpty())
                json.put("taskUri", billingData.getTaskUri());

            subjson.put("queryText", billingData.getBillingSearchQuery());
            subjson.put("searchInDisplayText", "true");
            subjson.put("searchInName", "false");
            subjson.put("searchInDescription", "false");
            json.put("textSearch", subjson);
            return objectMapper.writeValueAsString(json);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Reads the same "d" array layout as parseBillingList, but builds ClientData entries and wraps
     * them in a new ProjectClientData. Only its client array is set here; counts and the project
     * array are left untouched. Both catch blocks also print the stack trace before rethrowing.
     */
    public final ProjectClientData parseClientList(String clientlistResponse) throws StackOnlyServiceException {

        try {
            ClientData clientData;
            ArrayList clientDataList = new ArrayList();
            TypeReference<HashMap<String, ArrayList>> ref = new TypeReference<HashMap<String, ArrayList>>() {
            };
            HashMap<String, ArrayList> uriMap = objectMapper.readValue(clientlistResponse, ref);
            ArrayList<HashMap> jsonArray = uriMap.get("d");
            int arraySize = jsonArray.size();
            ProjectClientData projectClientData = new ProjectClientData();
            for (int i = 0; i < arraySize; ++i) {
                clientData = new ClientData();
                HashMap client = jsonArray.get(i);
                // Start and end dates are cleared explicitly, since a plain client entry carries
                // no date range.
                clientData.setEndDate(null);
                clientData.setStartDate(null);
                clientData.setClientName(client.get("displayText").toString());
                if (client.get("name") != null) {
                    clientData.setClientNameForSearch(client.get("name").toString());
                }
                clientData.setClientUri(client.get("uri").toString());
                clientDataList.add(clientData);
            }
            projectClientData.setClientArray(clientDataList);
            return projectClientData;
        } catch (JsonParseException e) {
            e.printStackTrace();
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            e.printStackTrace();
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }


    /**
     * Billing-rate request. Unlike buildBillingSearchJson it always includes timesheetUri, sends
     * the page size as maximumResultCount with no page number, and always writes a taskUri key. A
     * null or empty task URI becomes an explicit JSON null, so "taskUri":"" is never sent.
     */
    public final String buildBillingRateSearchJson(BillingData billingData) throws StackOnlyServiceException {
        try {
            Map json = new HashMap();
            Map subjson = new HashMap();
            json.put("timesheetUri", billingData.getTimesheetUri());
            json.put("projectUri", billingData.getProjectUri());
            if (billingData.getTaskUri() == null || billingData.getTaskUri().isEmpty())
                json.put("taskUri", null);
            else json.put("taskUri", billingData.getTaskUri());
            json.put("maximumResultCount", billingData.getPageSize());
            subjson.put("queryText", billingData.getBillingSearchQuery());
            subjson.put("searchInDisplayText", "true");
            subjson.put("searchInName", "false");
            subjson.put("searchInDescription", "false");
            json.put("textSearch", subjson);
            return objectMapper.writeValueAsString(json);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Expects "d" to be an object holding a billingRates array, with
     * isNonBillableTimeAllocationAllowed and totalBillingRateCount beside it. The flag is read
     * once before the loop and must exist even when the array is empty. totalBillingRateCount is
     * parsed inside the loop, so it is needed only when at least one rate exists.
     */
    public final ArrayList parseBillingRates(String billingRateResponse) throws StackOnlyServiceException {

        try {
            BillingData billingData;
            ArrayList billingdata = new ArrayList();
            TypeReference<HashMap<String, HashMap>> ref = new TypeReference<HashMap<String, HashMap>>() {
            };
            HashMap<String, HashMap> uriMap = objectMapper.readValue(billingRateResponse, ref);
            HashMap jsonD = uriMap.get("d");
            // Unchecked cast: if billingRates is an object rather than an array,
            // ClassCastException is thrown here, outside the caught types; if it is absent, size()
            // throws NullPointerException.
            ArrayList<HashMap> jsonArray = (ArrayList<HashMap>) jsonD.get("billingRates");
            int arraySize = jsonArray.size();

            // Kept in string form. Boolean.valueOf and Boolean.parseBoolean below both treat only
            // a case-insensitive "true" as true, so JSON true gives true and anything else, such
            // as 1, gives false.
            String isNonBillableTimeAllocationAllowed = jsonD.get("isNonBillableTimeAllocationAllowed").toString();

            for (int i = 0; i < arraySize; ++i) {
                billingData = new BillingData();
                HashMap billing = jsonArray.get(i);
                billingData.setBillingName(billing.get("displayText").toString());
                if (billing.get("name") != null) {
                    billingData.setBillingNameForSearch(billing.get("name").toString());
                }
                billingData.setBillingUri(billing.get("uri").toString());
                billingData.setNonBillableTimeAllocationAllowed(Boolean.valueOf(isNonBillableTimeAllocationAllowed));
                // Parsed again for each rate. With three rates and a count of 40, the string "40"
                // is parsed three times and all three items hold 40; a non-numeric value throws
                // NumberFormatException unwrapped.
                billingData.setTotalBillingRateCount(Integer.parseInt(jsonD.get("totalBillingRateCount").toString()));
                billingdata.add(billingData);
            }
            // Runs only after every rate has been read without error. It overwrites the static
            // ServiceUtils.isDarkTheme with the same flag stored on each item; an earlier
            // exception leaves the previous value in place.
            if (Boolean.parseBoolean(isNonBillableTimeAllocationAllowed)) {
                ServiceUtils.isDarkTheme = true;
            } else {
                ServiceUtils.isDarkTheme = false;
            }
            return billingdata;
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Combined project and client search request, sized by maximumResultCount with no page fields.
     * The text-search object sits under projectTextSearch rather than textSearch, and timesheetUri
     * is dropped while ServiceUtils.isSyncPending is true.
     */
    public final String buildProjectClientSearchJson(ProjectClientData projectClientData) throws StackOnlyServiceException {
        try {
            Map json = new HashMap();
            Map subjson = new HashMap();
            json.put("maximumResultCount", projectClientData.getPageSize());
            if (!ServiceUtils.isSyncPending)
                json.put("timesheetUri", projectClientData.getTimesheetUri());

            subjson.put("queryText", projectClientData.getProjectClientSearchQuery());
            subjson.put("searchInDisplayText", "true");
            subjson.put("searchInName", "false");
            subjson.put("searchInDescription", "false");
            subjson.put("searchInCode", "false");
            json.put("projectTextSearch", subjson);
            return objectMapper.writeValueAsString(json);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Reads tasks from d.tasks. Each entry wraps the task reference under "task" and adds
     * taskFullPath and a dateRangeWhereTimeAllocationIsAllowed object with endDate and startDate.
     * All of these, including the day, month and year parts of both dates, are required; a missing
     * one raises NullPointerException outside the caught types.
     */
    public final ArrayList parseNestedTaskList(String taskListResponse) throws StackOnlyServiceException {
        try {
            TaskData taskData;
            ArrayList taskdata = new ArrayList();
            TypeReference<HashMap<String, HashMap>> ref = new TypeReference<HashMap<String, HashMap>>() {
            };
            HashMap<String, HashMap> uriMap = objectMapper.readValue(taskListResponse, ref);
            HashMap jsonD = uriMap.get("d");
            ArrayList<HashMap> jsonArray = (ArrayList<HashMap>) jsonD.get("tasks");
            int arraySize = jsonArray.size();
            for (int i = 0; i < arraySize; ++i) {
                taskData = new TaskData();
                HashMap taskList = jsonArray.get(i);
                HashMap task = (HashMap) taskList.get("task");

                HashMap dateRangeWhereTimeAllocationIsAllowed = (HashMap) taskList.get("dateRangeWhereTimeAllocationIsAllowed");
                HashMap taskEndDate = (HashMap) dateRangeWhereTimeAllocationIsAllowed.get("endDate");
                HashMap taskStartDate = (HashMap) dateRangeWhereTimeAllocationIsAllowed.get("startDate");

                String endDay = taskEndDate.get("day").toString();
                String endMonth = taskEndDate.get("month").toString();
                String endYear = taskEndDate.get("year").toString();

                // Each date starts from the current instant, so it keeps the current time of day
                // in the default time zone. Only day, month and year are replaced, through the
                // deprecated Date setters, which take a zero-based month and a year offset from
                // 1900: month 12 becomes 11, and a year Y becomes Y - 1900.
                Date endDate = new Date();
                // Resetting the day to 1 before the month changes prevents rollover. If today is
                // the 31st and the target month is 2, setMonth(1) on day 31 would push the date
                // into the following month and shift the result by a month.
                endDate.setDate(1);
                endDate.setMonth(Integer.parseInt(endMonth) - 1);
                endDate.setYear(Integer.parseInt(endYear) - 1900);
                // Day is set last, once month and year are final. An out-of-range day is not
                // rejected but rolls forward, so day 31 with month 4 yields the first day of month
                // 5.
                endDate.setDate(Integer.parseInt(endDay));
                taskData.setEndDate(endDate);

                String startDay = taskStartDate.get("day").toString();
                String startMonth = taskStartDate.get("month").toString();
                String startYear = taskStartDate.get("year").toString();

                // Same order as the end date above (day 1, month, year, then day), for the same
                // rollover reason.
                Date startDate = new Date();
                startDate.setDate(1);
                startDate.setMonth(Integer.parseInt(startMonth) - 1);
                startDate.setYear(Integer.parseInt(startYear) - 1900);
                startDate.setDate(Integer.parseInt(startDay));
                taskData.setStartDate(startDate);

                // The task's displayText and uri are required; name is optional and sets the
                // search name only when present.
                taskData.setTaskName(task.get("displayText").toString());
                if (task.get("name") != null) {
                    taskData.setTaskNameForSearch(task.get("name").toString());
                }
                taskData.setTaskUri(task.get("uri").toString());

                // taskFullPath comes from the wrapping entry, not from the task object.
                taskData.setTaskFullPath(taskList.get("taskFullPath").toString());

                taskdata.add(taskData);
            }
            return taskdata;
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Non-paged task search for one project, limited by maximumResultCount. timesheetUri is sent
     * whatever ServiceUtils.isSyncPending holds, and searchInFullPathDisplayText "false" appears
     * alongside the other string-valued flags.
     */
    public final String buildTaskSearchJson(TaskData taskData) throws StackOnlyServiceException {

        try {
            Map json = new HashMap();
            Map subjson = new HashMap();
            json.put("timesheetUri", taskData.getTimesheetUri());
            json.put("projectUri", taskData.getProjectUri());
            json.put("maximumResultCount", taskData.getPageSize());
            json.put("timesheetUri", taskData.getTimesheetUri());
            subjson.put("queryText", taskData.getTaskSearchQuery());
            subjson.put("searchInDisplayText", "true");
            subjson.put("searchInFullPathDisplayText", "false");
            subjson.put("searchInName", "false");
            subjson.put("searchInDescription", "false");
            subjson.put("searchInCode", "false");
            json.put("textSearch", subjson);
            return objectMapper.writeValueAsString(json);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * The raw Object must really be a HashMap; the cast sits outside the try, so any other type
     * throws ClassCastException directly. timesheetUri, maximumResultCount and queryText are
     * copied as is, and absent keys become JSON null. The two search flags are real JSON booleans,
     * and no searchInDescription flag is sent.
     */
    public final String buildSimpleTaskSearchJson(Object request) throws StackOnlyServiceException {
        HashMap<String, Object> simpleTaskSearchParams = (HashMap<String, Object>) request;

        try {
            Map json = new HashMap();
            json.put("timesheetUri", simpleTaskSearchParams.get("timesheetUri"));
            json.put("maximumResultCount", simpleTaskSearchParams.get("maximumResultCount"));
            Map subjson = new HashMap();
            subjson.put("queryText", simpleTaskSearchParams.get("queryText"));
            subjson.put("searchInDisplayText", Boolean.TRUE);
            subjson.put("searchInName", Boolean.FALSE);
            json.put("textSearch", subjson);
            return objectMapper.writeValueAsString(json);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Same as buildSimpleTaskSearchJson, except that it also sends searchInDescription as false.
     */
    public final String buildTaskSearchJsonWithDescription(Object request) throws StackOnlyServiceException {
        HashMap<String, Object> simpleTaskSearchParams = (HashMap<String, Object>) request;

        try {
            Map json = new HashMap();
            json.put("timesheetUri", simpleTaskSearchParams.get("timesheetUri"));
            json.put("maximumResultCount", simpleTaskSearchParams.get("maximumResultCount"));
            Map subjson = new HashMap();
            subjson.put("queryText", simpleTaskSearchParams.get("queryText"));
            subjson.put("searchInDisplayText", Boolean.TRUE);
            subjson.put("searchInName", Boolean.FALSE);
            subjson.put("searchInDescription", Boolean.FALSE);
            json.put("textSearch", subjson);
            return objectMapper.writeValueAsString(json);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Uses the tree model instead of typed maps. path() returns a missing node rather than null,
     * so an absent d or d.timeOffTypes yields an empty list, and an absent displayText or uri
     * becomes an empty string via asText(). If timeOffTypes is an object rather than an array, its
     * field values are iterated. Only invalid JSON or a read failure reaches the catch blocks.
     */
    public final ArrayList parseTimeOffTypes(String timeOffTypesResponse) throws StackOnlyServiceException {

        try {
            TimeOff timeOff;
            ArrayList timeOffTypesList = new ArrayList();
            JsonParser parser = jsonFactory.createParser(timeOffTypesResponse);
            JsonNode rootNode = objectMapper.readTree(parser);
            // Because chained path() calls never return null, the loop needs no null checks.
            Iterator<JsonNode> mainNode = rootNode.path("d").path("timeOffTypes").elements();
            while (mainNode.hasNext()) {
                JsonNode jsonArray = mainNode.next();
                timeOff = new TimeOff();
                timeOff.setTimeOffType(jsonArray.path("displayText").asText());
                timeOff.setTimeOffUri(jsonArray.path("uri").asText());
                timeOffTypesList.add(timeOff);
            }
            return timeOffTypesList;
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }


    /**
     * Paged search built from a map whose paging keys are capitalized, "Page" and "PageSize", and
     * written out as page and pageSize. timesheetUri is copied only while
     * ServiceUtils.isSyncPending is false. Missing keys become JSON null, and the cast behaves as
     * in buildSimpleTaskSearchJson.
     */
    public final String buildPagedSearchJson(Object request) throws StackOnlyServiceException {
        HashMap<String, Object> pagedSearchParams = (HashMap<String, Object>) request;

        try {
            Map json = new HashMap();
            json.put("page", pagedSearchParams.get("Page"));
            json.put("pageSize", pagedSearchParams.get("PageSize"));
            if (!ServiceUtils.isSyncPending)
                json.put("timesheetUri", pagedSearchParams.get("timesheetUri"));

            Map subjson = new HashMap();
            subjson.put("queryText", pagedSearchParams.get("queryText"));
            subjson.put("searchInDisplayText", Boolean.TRUE);
            subjson.put("searchInName", Boolean.FALSE);
            json.put("textSearch", subjson);
            return objectMapper.writeValueAsString(json);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Same as buildPagedSearchJson, but it includes timesheetUri whatever
     * ServiceUtils.isSyncPending holds and adds searchInDescription as false.
     */
    public final String buildPagedSearchJsonWithTimesheet(Object request) throws StackOnlyServiceException {
        HashMap<String, Object> pagedSearchParams = (HashMap<String, Object>) request;

        try {
            Map json = new HashMap();
            json.put("page", pagedSearchParams.get("Page"));
            json.put("pageSize", pagedSearchParams.get("PageSize"));
            json.put("timesheetUri", pagedSearchParams.get("timesheetUri"));
            Map subjson = new HashMap();
            subjson.put("queryText", pagedSearchParams.get("queryText"));
            subjson.put("searchInDisplayText", Boolean.TRUE);
            subjson.put("searchInName", Boolean.FALSE);
            subjson.put("searchInDescription", Boolean.FALSE);
            json.put("textSearch", subjson);
            return objectMapper.writeValueAsString(json);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Same tree-based reading as parseTimeOffTypes, but it iterates the elements of "d" itself. An
     * absent d, or a d holding a plain value, gives an empty list.
     */
    public final ArrayList parseTimeOffs(String timeOffsResponse) throws StackOnlyServiceException {

        try {
            TimeOff timeOff;
            ArrayList timeOffTypesList = new ArrayList();
            JsonParser parser = jsonFactory.createParser(timeOffsResponse);
            JsonNode rootNode = objectMapper.readTree(parser);
            Iterator<JsonNode> mainNode = rootNode.path("d").elements();
            while (mainNode.hasNext()) {
                JsonNode jsonArray = mainNode.next();
                timeOff = new TimeOff();
                timeOff.setTimeOffType(jsonArray.path("displayText").asText());
                timeOff.setTimeOffUri(jsonArray.path("uri").asText());
                timeOffTypesList.add(timeOff);
            }
            return timeOffTypesList;
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Parses clients, optional programs, and projects from d.clientsDetails, d.programsDetails and
     * d.projectsDetails into one ProjectClientData. clientsDetails and programsDetails are each
     * optional, but projectsDetails with its projects array and totalProjectCount is required.
     * ServiceUtils.isDownTimeChecked decides both whether programs replace clients and whether
     * each project's owner is read from "program" or "client".
     */
    public final ProjectClientData parseProjectClientData(String projectClientDataListResponse) throws StackOnlyServiceException {
        try {
            ProjectData projectData;
            ClientData clientData;
            ArrayList clientDatas = new ArrayList();
            ArrayList<HashMap> jsonArray = null;
            ArrayList projectDataList = new ArrayList();
            TypeReference<HashMap<String, HashMap>> ref = new TypeReference<HashMap<String, HashMap>>() {
            };

            HashMap<String, HashMap> uriMap = objectMapper.readValue(projectClientDataListResponse, ref);
            HashMap jsonD = uriMap.get("d");

            // Both lookups return null when their section is absent, and each is dereferenced
            // below only after a null check.
            HashMap jsonClientsArray = (HashMap) jsonD.get("clientsDetails");
            HashMap programJsonArray = (HashMap) jsonD.get("programsDetails");
            // Stays 0 when neither source applies; the client loop is then skipped and an empty
            // client array is stored.
            int clientSize = 0;
            if (jsonClientsArray != null) {
                jsonArray = (ArrayList<HashMap>) jsonClientsArray.get("clients");
                clientSize = jsonArray.size();
            }
            // Programs take the place of clients when enabled
            if (ServiceUtils.isDownTimeChecked && programJsonArray != null) {
                // Runs after the clients branch, so when both sections exist the programs list and
                // its size overwrite the clients already read. A programsDetails without a
                // programs array throws NullPointerException at size().
                jsonArray = (ArrayList<HashMap>) programJsonArray.get("programs");
                clientSize = jsonArray.size();
            }
            // No null check here, so a response without projectsDetails or its projects array
            // throws NullPointerException outside the caught types.
            HashMap jsonProjectsArray = (HashMap) jsonD.get("projectsDetails");
            ArrayList<HashMap> jsonProjectArray = (ArrayList<HashMap>) jsonProjectsArray.get("projects");
            int projectArraySize = jsonProjectArray.size();
            ProjectClientData projectClientData = new ProjectClientData();
            // The total count follows the same override order as the list, clients first and then
            // programs; with neither present it is not set here.
            if (jsonClientsArray != null)
                projectClientData.setTotalClientCount(Integer.parseInt(jsonClientsArray.get("totalClientCount").toString()));
            if (ServiceUtils.isDownTimeChecked && programJsonArray != null)
                projectClientData.setTotalClientCount(Integer.parseInt(programJsonArray.get("totalProgramCount").toString()));
            projectClientData.setTotalProjectCount(Integer.parseInt(jsonProjectsArray.get("totalProjectCount").toString()));

            // Each element becomes a ClientData the same way as in parseClientList, whether the
            // list came from clients or programs.
            for (int i = 0; i < clientSize; ++i) {
                clientData = new ClientData();
                HashMap client = jsonArray.get(i);
                clientData.setEndDate(null);
                clientData.setStartDate(null);
                clientData.setClientName(client.get("displayText").toString());
                if (client.get("name") != null) {
                    clientData.setClientNameForSearch(client.get("name").toString());
                }
                clientData.setClientUri(client.get("uri").toString());
                clientDatas.add(clientData);
            }
            projectClientData.setClientArray(clientDatas);

            for (int i = 0; i < projectArraySize; ++i) {
                projectData = new ProjectData();
                HashMap projectList = jsonProjectArray.get(i);
                HashMap project = (HashMap) projectList.get("project");

                HashMap dateRangeWhereTimeAllocationIsAllowed = (HashMap) projectList.get("dateRangeWhereTimeAllocationIsAllowed");
                HashMap projectEndDate = (HashMap) dateRangeWhereTimeAllocationIsAllowed.get("endDate");
                HashMap projectStartDate = (HashMap) dateRangeWhereTimeAllocationIsAllowed.get("startDate");

                // With the flag set, a "client" entry is ignored; without it, a "program" entry is
                // ignored. A project with no matching owner entry keeps its client name and URI
                // unset.
                if (ServiceUtils.isDownTimeChecked) {
                    if (projectList.get("program") != null) {
                        HashMap client = (HashMap) projectList.get("program");
                        projectData.setClientName(client.get("displayText").toString());
                        if (client.get("name") != null) {
                            projectData.setClientNameForSearch(client.get("name").toString());
                        }
                        projectData.setClientUri(client.get("uri").toString());
                    }
                } else {
                    if (projectList.get("client") != null) {
                        HashMap client = (HashMap) projectList.get("client");
                        projectData.setClientName(client.get("displayText").toString());
                        if (client.get("name") != null) {
                            projectData.setClientNameForSearch(client.get("name").toString());
                        }
                        projectData.setClientUri(client.get("uri").toString());
                    }
                }

                // End and start dates are required for every project and are rebuilt with the same
                // day 1, month, year, day order as in parseNestedTaskList, to avoid month
                // rollover.
                String endDay = projectEndDate.get("day").toString();
                String endMonth = projectEndDate.get("month").toString();
                String endYear = projectEndDate.get("year").toString();

                Date endDate = new Date();
                endDate.setDate(1);
                endDate.setMonth(Integer.parseInt(endMonth) - 1);
                endDate.setYear(Integer.parseInt(endYear) - 1900);
                endDate.setDate(Integer.parseInt(endDay));
                projectData.setEndDate(endDate);

                String startDay = projectStartDate.get("day").toString();
                String startMonth = projectStartDate.get("month").toString();
                String startYear = projectStartDate.get("year").toString();

                Date startDate = new Date();
                startDate.setDate(1);
                startDate.setMonth(Integer.parseInt(startMonth) - 1);
                startDate.setYear(Integer.parseInt(startYear) - 1900);
                startDate.setDate(Integer.parseInt(startDay));
                projectData.setStartDate(startDate);

                projectData.setProjectName(project.get("displayText").toString());
                if (project.get("name") != null) {
                    projectData.setProjectNameForSearch(project.get("name").toString());
                }
                projectData.setProjectUri(project.get("uri").toString());
                // Both flags are required on every project; their string form counts as true only
                // for a case-insensitive "true".
                projectData.setHasTasksAvailableForTimeAllocation(Boolean.valueOf(projectList.get("hasTasksAvailableForTimeAllocation").toString()));
                projectData.setTimeAllocationAllowed(Boolean.valueOf(projectList.get("isTimeAllocationAllowed").toString()));

                projectDataList.add(projectData);
            }
            projectClientData.setProjectArray(projectDataList);
            return projectClientData;
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Page-based request for a single entity type; page comes from getPageCount. Only the exact
     * string "project" sends searchInDescription, and any other type sends searchInComment. A null
     * type throws NullPointerException at equals, which is not the caught exception type.
     */
    public final String buildProjectClientSearchJsonForType(ProjectClientData projectClientData, String type) throws StackOnlyServiceException {
        try {
            Map json = new HashMap();
            Map subjson = new HashMap();
            json.put("page", projectClientData.getPageCount());
            json.put("pageSize", projectClientData.getPageSize());
            if (!ServiceUtils.isSyncPending)
                json.put("timesheetUri", projectClientData.getTimesheetUri());

            subjson.put("queryText", projectClientData.getProjectClientSearchQuery());
            subjson.put("searchInDisplayText", "true");
            subjson.put("searchInName", "false");
            if (type.equals("project")) {
                subjson.put("searchInDescription", "false");
            } else {
                subjson.put("searchInComment", "false");
            }
            subjson.put("searchInCode", "false");
            json.put("textSearch", subjson);
            return objectMapper.writeValueAsString(json);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Reads a bare "d" array of project entries into a new ProjectClientData, whose project array
     * is the only part set. Unlike parseProjectList and parseProjectClientData, it always reads
     * the owner from "client" and never consults ServiceUtils.isDownTimeChecked. Required fields
     * match those in parseProjectClientData.
     */
    public final ProjectClientData parseProjectDataList(String projectListResponse) throws StackOnlyServiceException {
        try {
            ProjectData projectData;
            ArrayList projectDataList = new ArrayList();
            TypeReference<HashMap<String, ArrayList>> ref = new TypeReference<HashMap<String, ArrayList>>() {
            };

            HashMap<String, ArrayList> uriMap = objectMapper.readValue(projectListResponse, ref);
            ArrayList<HashMap> jsonArray = uriMap.get("d");

            int size = jsonArray.size();
            ProjectClientData projectClientData = new ProjectClientData();
            for (int i = 0; i < size; i++) {
                projectData = new ProjectData();
                HashMap projectList = jsonArray.get(i);
                HashMap project = (HashMap) projectList.get("project");

                HashMap dateRangeWhereTimeAllocationIsAllowed = (HashMap) projectList.get("dateRangeWhereTimeAllocationIsAllowed");
                HashMap projectEndDate = (HashMap) dateRangeWhereTimeAllocationIsAllowed.get("endDate");
                HashMap projectStartDate = (HashMap) dateRangeWhereTimeAllocationIsAllowed.get("startDate");

                if (projectList.get("client") != null) {
                    HashMap client = (HashMap) projectList.get("client");
                    projectData.setClientName(client.get("displayText").toString());
                    if (client.get("name") != null) {
                        projectData.setClientNameForSearch(client.get("name").toString());
                    }
                    projectData.setClientUri(client.get("uri").toString());
                }
                String endDay = projectEndDate.get("day").toString();
                String endMonth = projectEndDate.get("month").toString();
                String endYear = projectEndDate.get("year").toString();

                // Same date construction as the other parsers. For example, day 15 and month 6
                // give the 15th at month index 5 in the given year, at the current time of day.
                Date endDate = new Date();
                endDate.setDate(1);
                endDate.setMonth(Integer.parseInt(endMonth) - 1);
                endDate.setYear(Integer.parseInt(endYear) - 1900);
                endDate.setDate(Integer.parseInt(endDay));
                projectData.setEndDate(endDate);


                String startDay = projectStartDate.get("day").toString();
                String startMonth = projectStartDate.get("month").toString();
                String startYear = projectStartDate.get("year").toString();

                Date startDate = new Date();
                startDate.setDate(1);
                startDate.setMonth(Integer.parseInt(startMonth) - 1);
                startDate.setYear(Integer.parseInt(startYear) - 1900);
                startDate.setDate(Integer.parseInt(startDay));
                projectData.setStartDate(startDate);

                projectData.setProjectName(project.get("displayText").toString());
                if (project.get("name") != null) {
                    projectData.setProjectNameForSearch(project.get("name").toString());
                }
                projectData.setProjectUri(project.get("uri").toString());
                projectData.setHasTasksAvailableForTimeAllocation(Boolean.valueOf(projectList.get("hasTasksAvailableForTimeAllocation").toString()));
                projectData.setTimeAllocationAllowed(Boolean.valueOf(projectList.get("isTimeAllocationAllowed").toString()));

                projectDataList.add(projectData);
            }
            projectClientData.setProjectArray(projectDataList);
            return projectClientData;
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Same entry shape as parseProjectDataList, but it returns the project list directly. Like
     * parseProjectClientData, it picks the owner from "program" or "client" according to
     * ServiceUtils.isDownTimeChecked.
     */
    public final ArrayList parseProjectList(String projectListResponse) throws StackOnlyServiceException {
        try {
            ProjectData projectData;
            ArrayList projectDataList = new ArrayList();
            TypeReference<HashMap<String, ArrayList>> ref = new TypeReference<HashMap<String, ArrayList>>() {
            };

            HashMap<String, ArrayList> uriMap = objectMapper.readValue(projectListResponse, ref);
            ArrayList<HashMap> jsonArray = uriMap.get("d");

            int size = jsonArray.size();
            for (int i = 0; i < size; i++) {
                projectData = new ProjectData();
                HashMap projectList = jsonArray.get(i);
                HashMap project = (HashMap) projectList.get("project");

                if (ServiceUtils.isDownTimeChecked) {
                    if (projectList.get("program") != null) {
                        HashMap client = (HashMap) projectList.get("program");
                        projectData.setClientName(client.get("displayText").toString());
                        if (client.get("name") != null) {
                            projectData.setClientNameForSearch(client.get("name").toString());
                        }
                        projectData.setClientUri(client.get("uri").toString());
                    }
                } else {
                    if (projectList.get("client") != null) {
                        HashMap client = (HashMap) projectList.get("client");
                        projectData.setClientName(client.get("displayText").toString());
                        if (client.get("name") != null) {
                            projectData.setClientNameForSearch(client.get("name").toString());
                        }
                        projectData.setClientUri(client.get("uri").toString());
                    }
                }

                // The date range is read after the owner here; the two parts are independent, so
                // the order does not change the result.
                HashMap dateRangeWhereTimeAllocationIsAllowed = (HashMap) projectList.get("dateRangeWhereTimeAllocationIsAllowed");
                HashMap projectEndDate = (HashMap) dateRangeWhereTimeAllocationIsAllowed.get("endDate");
                HashMap projectStartDate = (HashMap) dateRangeWhereTimeAllocationIsAllowed.get("startDate");

                String endDay = projectEndDate.get("day").toString();
                String endMonth = projectEndDate.get("month").toString();
                String endYear = projectEndDate.get("year").toString();

                // Same rollover-avoiding order as above: day 1 first, then month and year, then
                // the real day.
                Date endDate = new Date();
                endDate.setDate(1);
                endDate.setMonth(Integer.parseInt(endMonth) - 1);
                endDate.setYear(Integer.parseInt(endYear) - 1900);
                endDate.setDate(Integer.parseInt(endDay));
                projectData.setEndDate(endDate);

                String startDay = projectStartDate.get("day").toString();
                String startMonth = projectStartDate.get("month").toString();
                String startYear = projectStartDate.get("year").toString();

                Date startDate = new Date();
                startDate.setDate(1);
                startDate.setMonth(Integer.parseInt(startMonth) - 1);
                startDate.setYear(Integer.parseInt(startYear) - 1900);
                startDate.setDate(Integer.parseInt(startDay));
                projectData.setStartDate(startDate);

                projectData.setProjectName(project.get("displayText").toString());
                if (project.get("name") != null) {
                    projectData.setProjectNameForSearch(project.get("name").toString());
                }
                projectData.setProjectUri(project.get("uri").toString());
                projectData.setHasTasksAvailableForTimeAllocation(Boolean.valueOf(projectList.get("hasTasksAvailableForTimeAllocation").toString()));
                projectData.setTimeAllocationAllowed(Boolean.valueOf(projectList.get("isTimeAllocationAllowed").toString()));

                projectDataList.add(projectData);
            }
            return projectDataList;
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }


    /**
     * Paged project search scoped to one owner. The ProjectData's client URI goes under programUri
     * when ServiceUtils.isDownTimeChecked is true and under clientUri otherwise, the same switch
     * the project parsers use for owners. timesheetUri is dropped while ServiceUtils.isSyncPending
     * is true.
     */
    public final String buildProjectSearchJson(ProjectData projectData) throws StackOnlyServiceException {
        try {
            Map json = new HashMap();
            Map subjson = new HashMap();
            json.put("page", projectData.getPageNumber());
            json.put("pageSize", projectData.getPageSize());
            if (!ServiceUtils.isSyncPending)
                json.put("timesheetUri", projectData.getTimesheetUri());
            if (ServiceUtils.isDownTimeChecked)
                json.put("programUri", projectData.getClientUri());
            else json.put("clientUri", projectData.getClientUri());
            subjson.put("queryText", projectData.getProjectSearchQuery());
            subjson.put("searchInDisplayText", "true");
            subjson.put("searchInName", "false");
            subjson.put("searchInDescription", "false");
            subjson.put("searchInCode", "false");
            json.put("textSearch", subjson);
            return objectMapper.writeValueAsString(json);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Paged task search for one project, whose request shape is switched by
     * ServiceUtils.isSyncPending. When the flag is false, timesheetUri is sent with no full-path
     * flag. When it is true, timesheetUri is left out and searchInFullPathDisplayText "false" is
     * added to the text search instead.
     */
    public final String buildPagedTaskSearchJson(TaskData taskData) throws StackOnlyServiceException {

        try {
            Map json = new HashMap();
            Map subjson = new HashMap();
            json.put("page", taskData.getPageNumber());
            json.put("pageSize", taskData.getPageSize());
            if (!ServiceUtils.isSyncPending)
                json.put("timesheetUri", taskData.getTimesheetUri());
            else
                subjson.put("searchInFullPathDisplayText", "false");
            json.put("projectUri", taskData.getProjectUri());
            subjson.put("queryText", taskData.getTaskSearchQuery());
            subjson.put("searchInDisplayText", "true");
            subjson.put("searchInName", "false");
            subjson.put("searchInDescription", "false");
            subjson.put("searchInCode", "false");
            json.put("textSearch", subjson);
            return objectMapper.writeValueAsString(json);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Reads task entries from a bare "d" array, with the same entry shape, required fields and
     * date construction as parseNestedTaskList. An empty array gives an empty list, and a missing
     * d throws NullPointerException at size().
     */
    public final ArrayList parseTasks(String taskListResponse) throws StackOnlyServiceException {
        try {
            TaskData taskData;
            ArrayList taskdata = new ArrayList();
            TypeReference<HashMap<String, ArrayList>> ref = new TypeReference<HashMap<String, ArrayList>>() {
            };
            HashMap<String, ArrayList> uriMap = objectMapper.readValue(taskListResponse, ref);
            ArrayList<HashMap> jsonArray = uriMap.get("d");
            int arraySize = jsonArray.size();
            for (int i = 0; i < arraySize; ++i) {

                taskData = new TaskData();
                HashMap taskList = jsonArray.get(i);
                HashMap task = (HashMap) taskList.get("task");

                HashMap dateRangeWhereTimeAllocationIsAllowed = (HashMap) taskList.get("dateRangeWhereTimeAllocationIsAllowed");
                HashMap taskEndDate = (HashMap) dateRangeWhereTimeAllocationIsAllowed.get("endDate");
                HashMap taskStartDate = (HashMap) dateRangeWhereTimeAllocationIsAllowed.get("startDate");

                String endDay = taskEndDate.get("day").toString();
                String endMonth = taskEndDate.get("month").toString();
                String endYear = taskEndDate.get("year").toString();

                // Day is reset to 1 before month and year change, and the real day is set last, so
                // the current day of the month cannot roll the result into another month.
                Date endDate = new Date();
                endDate.setDate(1);
                endDate.setMonth(Integer.parseInt(endMonth) - 1);
                endDate.setYear(Integer.parseInt(endYear) - 1900);
                endDate.setDate(Integer.parseInt(endDay));
                taskData.setEndDate(endDate);

                String startDay = taskStartDate.get("day").toString();
                String startMonth = taskStartDate.get("month").toString();
                String startYear = taskStartDate.get("year").toString();

                Date startDate = new Date();
                startDate.setDate(1);
                startDate.setMonth(Integer.parseInt(startMonth) - 1);
                startDate.setYear(Integer.parseInt(startYear) - 1900);
                startDate.setDate(Integer.parseInt(startDay));
                taskData.setStartDate(startDate);

                taskData.setTaskName(task.get("displayText").toString());
                if (task.get("name") != null) {
                    taskData.setTaskNameForSearch(task.get("name").toString());
                }
                taskData.setTaskUri(task.get("uri").toString());
                taskData.setTaskFullPath(taskList.get("taskFullPath").toString());

                taskdata.add(taskData);
            }
            return taskdata;
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

}
