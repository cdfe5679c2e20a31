/*
 * Keeps a local timesheet cache in step with the timesheet web service and saves edited timesheets
 * back to it. Each network method builds a ServiceRequest against BaseUrlUtil's base URL and sends
 * it through the injected connection. A non-200 reply becomes a TimesheetException carrying the
 * parsed error body; otherwise the reply text goes to a JSON handler. Fetched rows reach storage
 * only through storeTimesheets, which packs them into ContentValues for the provider. The
 * provider's static last-updated time and its page number are shared state: full loads and
 * page-one loads set the sync point that syncCacheUpdates later sends, and loadMoreTimesheets
 * advances the page number that a full sync resets to 2.
 */
package com.ixranix.timesheet.data.daos;

import app.network.ServiceRequest;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import app.events.StackServiceException;
import app.events.StackOnlyServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.timeoff.data.json.TimeoffJsonHandler;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.json.TimesheetJsonHandler;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.timesheet.data.tos.Load3Mapper;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Named;

import com.ixranix.exceptions.TimesheetException;

public class TimesheetsDAO {
    /**
     * Service connection injected under the name "WebServiceConnection". Every network call here
     * goes through its execute method, whose reply Map is read for responseCode, responseText,
     * date and responseTime entries.
     */
    public final Connection connection;
    /**
     * Local store of timesheet rows; it also holds the page number and, through static methods,
     * the last sync time.
     */
    public final TimesheetsProvider timesheetsProvider;

    @Inject
    public TimesheetsDAO(@Named("WebServiceConnection") Connection connection, TimesheetsProvider timesheetsProvider) {
        this.connection = connection;
        this.timesheetsProvider = timesheetsProvider;
    }

    /**
     * Reads every cached timesheet from the provider and sorts the list in place with
     * TimesheetData.DueDateComparator. A provider StackServiceFailure becomes a TimesheetException
     * with the same error code.
     */
    public final ArrayList loadSortedByDueDate() throws TimesheetException {
        ArrayList timesheetData;
        try {
            timesheetData = timesheetsProvider.getTimesheets();
        } catch (StackServiceFailure e1) {
            throw new TimesheetException(e1.errorCode, e1.getStackTrace(), null);
        }
        Collections.sort(timesheetData, new TimesheetData.DueDateComparator());
        return timesheetData;
    }

    /**
     * Turns each TimesheetData into one ContentValues row and inserts them all in one provider
     * call, passing addOperation through untouched. An empty list still reaches the provider as an
     * empty array. Elements must be TimesheetData, or the cast throws a ClassCastException that is
     * not wrapped.
     */
    public final void storeTimesheets(ArrayList newTimesheetData, boolean addOperation) throws TimesheetException {
        try {
            ArrayList actionContentsList = new ArrayList();
            ContentValues[] actionContents = new ContentValues[newTimesheetData.size()];
            Iterator I = newTimesheetData.iterator();
            while (I.hasNext()) {
                TimesheetData data = (TimesheetData) I.next();
                ContentValues values = new ContentValues();
                Calendar.getInstance().clear();
                values.put("TimeSheetUri", data.getTimesheetURI());
                values.put("StatusUri", data.getTimesheetApprovalStatusUri());
                values.put("StartDate", data.getStartDate().getTime());
                values.put("EndDate", data.getEndDate().getTime());
                // Durations are stored as the display text their getters return, while the two
                // dates above are stored as their getTime() numbers.
                values.put("Timeoff_hours", data.getTimeoffDurationText());
                values.put("Overtime_hours", data.getOvertimeDurationText());
                values.put("Reg_hours", data.getRegularDurationText());
                values.put("TotalTime", data.getTotalDurationText());

                actionContentsList.add(values);
            }
            actionContents = new ContentValues[actionContentsList.size()];
            actionContentsList.toArray(actionContents);
            timesheetsProvider.insertTimesheets(actionContents, addOperation);

        } catch (StackServiceFailure e1) {
            throw new TimesheetException(e1.errorCode, e1.getStackTrace(), null);
        } catch (ParseException e1) {
            throw new TimesheetException("Data Access Error", e1.getStackTrace(), null);
        }
    }

    /**
     * Fetches the first page of timesheets, replaces the whole local cache with it and records the
     * server's reply time as the sync point. requestParams must hold isFirstRequest,
     * isStartEndDateSame and pageSize; a missing one throws a NullPointerException before the try,
     * so it reaches the caller unwrapped. The caller's list under "timesheetData" is handed to the
     * parser and is the list returned.
     */
    public final ArrayList fetchTimesheets(HashMap requestParams) throws TimesheetException {
        ArrayList timesheetData;

        boolean isFirstRequest = requestParams.get("isFirstRequest").toString().equals("true");
        boolean isStartEndDateSame = requestParams.get("isStartEndDateSame").toString().equals("true");
        ServiceRequest serviceRequest;
        timesheetData = (ArrayList) requestParams.get("timesheetData");
        try {

            TimesheetData pageInfo = new TimesheetData();
            serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            // A first request asks the flow service to get or create the first timesheets; later
            // ones read the plain list service.
            if(isFirstRequest)
            {
                serviceRequest.setPath("mobile/TimesheetFlowService1.svc/GetOrCreateFirstTimesheets");
            }else {
                serviceRequest.setPath("TimesheetListService1.svc/GetData");
            }

            // This method always asks for page 1; further pages go through loadMoreTimesheets.
            pageInfo.setPageCount(Integer.toString(1));
            pageInfo.setPageSize(requestParams.get("pageSize").toString());

            TimesheetJsonHandler jsonHandler = new TimesheetJsonHandler();
            String timesheetGetRequest = jsonHandler.buildRecentTimesheetsRequest(pageInfo ,isFirstRequest ,isStartEndDateSame);
            String connectionResponse = null;

            serviceRequest.body = timesheetGetRequest;

            Map connectionMap = (Map) connection.execute(serviceRequest);
            // Any reply other than 200 is parsed as an error body and thrown as a
            // TimesheetException carrying that ErrorResponse.
            if (!connectionMap.get("responseCode")
                    .equals(200)) {
                connectionResponse = (String) connectionMap
                        .get("responseText");
                UtilJsonErrorHandler errorHandler = new UtilJsonErrorHandler();
                ErrorResponse errorResponse = null;
                errorResponse = errorHandler
                        .parseErrorResponse(connectionResponse);
                throw new TimesheetException(
                        "Data Access Error", null, null,errorResponse);
            }

            connectionResponse = (String) connectionMap.get("responseText");

            jsonHandler = new TimesheetJsonHandler();
            jsonHandler.parseCurrentTimesheetsData(connectionResponse,timesheetData);

            // The cache is wiped before storing, even when timesheetData is null, so a null list
            // leaves the cache empty. addOperation is false here, as in every other store call in
            // this class.
            timesheetsProvider.deleteTimesheets();
            if(null != timesheetData)
            {
                storeTimesheets(timesheetData,false);
            }

            // The reply's date entry must exist here; a missing one throws a NullPointerException,
            // which the generic handler below wraps as "Data Access Error" after the cache has
            // already been rewritten.
            String dateString = connectionMap.get("date").toString();
            try {
                Date parsedDate;
                // Parses an HTTP-style date with English day and month names in GMT, then stores
                // it as UTC millis for syncCacheUpdates to send. If parsing fails, the sync time
                // keeps its previous value and the method still returns normally.
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy kk:mm:ss z", Locale.ENGLISH);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                parsedDate = format.parse(dateString);
                TimesheetsProvider.setLastUpdatedTime(ServiceUtils.toUtcMillis(parsedDate));

            } catch (ParseException e2) {
                HashMap err = new HashMap();
                err.put("date", "unable to parse" + dateString);

            }
            if (null != timesheetData) {
                timesheetData.size();
            }
        }catch (StackServiceException e) {
            throw new TimesheetException(e.errorCode, e.getStackTrace(), null,e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new TimesheetException(e.errorCode, e.getStackTrace(), null,e.errorDetails);
        } catch (StackServiceFailure e) {
            throw new TimesheetException(e.errorCode, e.getStackTrace(), null,e.errorDetails);
        } catch (Exception e) {
            // A TimesheetException thrown inside the try also lands here, so its ErrorResponse
            // survives only if it is itself an IxraNixException.
            if (!(e instanceof IxraNixException)) {
                throw new TimesheetException(
                        "Data Access Error", e
                        .getStackTrace(), null);
            }
            IxraNixException rae = (IxraNixException) e;

            throw new TimesheetException(rae.errorCode, e.getStackTrace(),rae.serverErrorMessage, rae.errorDetails);
        }
        return timesheetData;
    }

    /**
     * Applies a server delta to the cache: listed deletions are removed and listed updates replace
     * their stored copy. Any timesheet the provider reports as modified is left untouched in both
     * cases, so local edits are not overwritten. Rows are matched by the SQL-escaped URI; for
     * example a URI it's becomes the literal 'it''s', and a null URI becomes 'null'.
     */
    public final void applyDeltaUpdate(ArrayList updatedTimesheets,ArrayList deletedTimesheets) throws TimesheetException {
        try {

            Iterator<TimesheetData> I = deletedTimesheets.iterator();
            while (I.hasNext()) {
                TimesheetData data = I.next();
                String whereString;
                if (!timesheetsProvider.isModified(data.getTimesheetURI())) {
                    whereString = DatabaseUtils.sqlEscapeString(String.valueOf(data.getTimesheetURI()));
                    timesheetsProvider.deleteTimesheet(whereString);
                }
            }
            ArrayList updatedTimesheetList = new ArrayList();
            // Only updates whose old row was deleted here are collected for reinsertion, so a
            // modified timesheet neither loses its row nor gains a second one.
            for (Object updatedTimesheet : updatedTimesheets) {

                TimesheetData data = (TimesheetData) updatedTimesheet;
                String whereString;

                if (!timesheetsProvider.isModified(data.getTimesheetURI())) {
                    whereString = DatabaseUtils.sqlEscapeString(String.valueOf(data.getTimesheetURI()));
                    timesheetsProvider.deleteTimesheet(whereString);
                    updatedTimesheetList.add(data);
                }
            }
            // All surviving updates go in one batch; an empty list is still passed to
            // storeTimesheets.
            storeTimesheets(updatedTimesheetList, false);

        } catch (StackServiceFailure e1) {
            throw new TimesheetException(e1.errorCode, e1.getStackTrace(), null);
        }
    }

    /**
     * Asks the server for everything changed since the stored sync time, applies it to the cache
     * and returns the whole cache sorted by start date. params must be a Map whose page and
     * pageSize values are Strings. A delta reply is merged through applyDeltaUpdate; any other
     * update mode replaces the cache outright.
     */
    public final ArrayList syncCacheUpdates(Object params) throws TimesheetException {
        ServiceRequest serviceRequest;
        Map requestParamsMap = (Map) params;
        ArrayList<TimesheetData> timesheetDataListTemp;

        try {

            long lastUpdatedTimeLocal = TimesheetsProvider.getLastUpdatedTime();
            serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("TimesheetListService1.svc/GetCacheUpdateData");
            TimesheetData timesheetData = new TimesheetData();

            String pageNumber = (String) requestParamsMap.get("page");
            String pageSize = (String) requestParamsMap.get("pageSize");
            timesheetData.setPageCount(pageNumber);
            timesheetData.setPageSize(pageSize);

            long lastUpdatedTime;
            long currentTime = ServiceUtils.getCurrentTimeOffsetMillis();

            // A stored time of 0 means no sync point has been recorded, so the device's offset
            // current time is sent instead. For example, a stored 0 with a current time of 1000
            // sends 1000, while a stored 800 sends 800.
            lastUpdatedTime = lastUpdatedTimeLocal == 0 ? currentTime
                    : lastUpdatedTimeLocal;

            TimesheetJsonHandler jsonHandler = new TimesheetJsonHandler();
            String updatesRequest = jsonHandler.buildUpdatedTimesheetsRequest(lastUpdatedTime, timesheetData);
            serviceRequest.body = updatesRequest;

            Map connectionMap = (Map) connection.execute(serviceRequest);

            // Error bodies here are parsed with TimeoffJsonHandler rather than
            // UtilJsonErrorHandler; the thrown exception has the same shape as in the other
            // methods.
            if (!connectionMap.get("responseCode")
                    .equals(200)) {
                String connectionResponse = (String) connectionMap
                        .get("responseText");
                TimeoffJsonHandler errorHandler = new TimeoffJsonHandler();
                ErrorResponse errorResponse = null;
                errorResponse = errorHandler
                        .parseErrorResponse(connectionResponse);
                throw new TimesheetException(
                        "Data Access Error", null, null,errorResponse);
            }

            // When the reply has a date, the server time replaces the device time as the next sync
            // point. Without one, or if parsing fails, currentTime stays at the device value read
            // before the request.
            if (connectionMap.get("date") != null) {
                String dateString = connectionMap.get("date")
                        .toString();

                try {
                    SimpleDateFormat format = new SimpleDateFormat(
                            "EEE, dd MMM yyyy kk:mm:ss z",
                            Locale.ENGLISH);
                    format.setTimeZone(TimeZone.getTimeZone("GMT"));
                    Date parsedDate = format.parse(dateString);
                    currentTime = ServiceUtils.toUtcMillis(parsedDate);

                    if (lastUpdatedTime > currentTime) {
                        Map err = new HashMap();
                        err.put("date", parsedDate.toGMTString());
                    }
                } catch (ParseException e) {
                    Map m = new HashMap();
                    m.put("date", "unable to parse" + dateString);
                }
            }

            // The sync point is saved only after the response has been applied below.
            String mResponse = (String) connectionMap.get("responseText");

            jsonHandler = new TimesheetJsonHandler();
            HashMap mResponseMap = jsonHandler.parseUpdatedTimesheets(mResponse);
            String updateMode = mResponseMap.get("updateMode").toString();

            ArrayList updatedTimesheets = (ArrayList) mResponseMap
                    .get("objectsToUpdate");
            ArrayList deletedTimesheets = (ArrayList) mResponseMap
                    .get("objectsToDelete");

            // Only this exact update mode URN counts as a delta; any other value, including an
            // unknown one, falls through to the full replace.
            if (updateMode.equals("urn:ixnerex:cacheable-list-update-mode:delta-update")) {
                applyDeltaUpdate(updatedTimesheets, deletedTimesheets);

            }else {
                // A full replace clears the cache, stores the returned objects and sets the page
                // number to 2, so the next loadMoreTimesheets fetch asks for the second page.
                timesheetsProvider.deleteTimesheets();
                storeTimesheets(updatedTimesheets,false);
                timesheetsProvider.setPageNumber(2);
            }
            // If any step above throws, the old sync time stays in place, and the next call asks
            // for the same range again.
            TimesheetsProvider.setLastUpdatedTime(currentTime);
            // The cache is read back sorted by due date, then re-sorted by start date after the
            // try, so the returned order is by start date.
            timesheetDataListTemp=loadSortedByDueDate();

        } catch (StackServiceException e) {
            throw new TimesheetException(e.errorCode, e.getStackTrace(), null,e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new TimesheetException(e.errorCode, e.getStackTrace(), null,e.errorDetails);
        } catch (StackServiceFailure e) {
            throw new TimesheetException(e.errorCode, e.getStackTrace(), null,e.errorDetails);
        } catch (Exception e) {
            if (!(e instanceof IxraNixException)) {
                throw new TimesheetException(
                        "Data Access Error", e
                        .getStackTrace(), null);
            }
            IxraNixException rae = (IxraNixException) e;
            throw new TimesheetException(rae.errorCode, e.getStackTrace(),rae.serverErrorMessage, rae.errorDetails);

        }

        Collections.sort(timesheetDataListTemp, new TimesheetData.StartDateComparator());

        return timesheetDataListTemp;
    }

    /**
     * Sends a request with no body and answers the counts as "timesheet;expense;timeoff;overtime"
     * (rejected ones; the timesheet count adds the overdue timesheets), or null. Exceptions are only
     * logged and never reach the caller.
     */
    public final String fetchNotificationSummary() {
        ServiceRequest serviceRequest;
        try {
            serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile/HomeFlowService1.svc/GetMyNotificationSummary");
            Map connectionMap = (Map) connection.execute(serviceRequest);

            // A non-200 reply is logged and answered with null; the parsed error body goes
            // nowhere.
            if (!connectionMap.get("responseCode")
                    .equals(200)) {
                String connectionResponse = (String) connectionMap
                        .get("responseText");
                UtilJsonErrorHandler errorHandler = new UtilJsonErrorHandler();
                ErrorResponse errorResponse = errorHandler
                        .parseErrorResponse(connectionResponse);
                new TimesheetException(
                        "Data Access Error", null, null, errorResponse);
                LogHandler.getInstance().writeLog("ERROR",
                        "Error during getPushNotificationCountData call.",
                        "Exception Occured!!!");
                return null;
            }

            String connectionResponse = (String) connectionMap
                    .get("responseText");
            // Counts are read from the d object, and a missing field reads as 0 through Jackson's
            // path and asInt. For example, rejectedTimesheetCount 2, overdueTimesheetCount 3,
            // rejectedExpenseSheetCount 1, rejectedTimeOffCount 0 and rejectedOvertimeRequestCount
            // 4 give "5;1;0;4".
            com.fasterxml.jackson.databind.JsonNode d = new com.fasterxml.jackson.databind.ObjectMapper().readTree(connectionResponse).path("d");
            return (d.path("rejectedTimesheetCount").asInt() + d.path("overdueTimesheetCount").asInt()) + ";" + d.path("rejectedExpenseSheetCount").asInt()
                    + ";" + d.path("rejectedTimeOffCount").asInt() + ";" + d.path("rejectedOvertimeRequestCount").asInt();

        } catch (StackServiceException e) {
            new TimesheetException(e.errorCode, e.getStackTrace(), null,e.errorDetails);
            LogHandler.getInstance().writeLog("ERROR",
                    "Error during getPushNotificationCountData call.",
                    "Exception Occured!!!");
        } catch (StackOnlyServiceException e) {
            new TimesheetException(e.errorCode, e.getStackTrace(), null,e.errorDetails);
            LogHandler.getInstance().writeLog("ERROR",
                    "Error during getPushNotificationCountData call.",
                    "Exception Occured!!!");
        } catch (Exception e) {
            if (!(e instanceof IxraNixException)) {
                new TimesheetException(
                        "Data Access Error", e
                        .getStackTrace(), null);
                LogHandler.getInstance().writeLog("ERROR",
                        "Error during getPushNotificationCountData call.",
                        "Exception Occured!!!");
                return null;
            }
            IxraNixException rae = (IxraNixException) e;
            new TimesheetException(rae.errorCode, e.getStackTrace(),rae.serverErrorMessage, rae.errorDetails);
            LogHandler.getInstance().writeLog("ERROR",
                    "Error during getPushNotificationCountData call.",
                    "Exception Occured!!!");
        }
        return null;
    }

    /**
     * Returns the cached timesheets, fetching one more page from the server when the cache is
     * empty or params has loadMore set to "true". params must map isFirstRequest to a String; a
     * missing key or another type throws outside the try and reaches the caller unwrapped. When a
     * page is fetched, the returned list holds only that page; otherwise it is the whole cache.
     * Either way it is sorted by start date.
     */
    public final ArrayList loadMoreTimesheets(Object params) throws TimesheetException {
        ArrayList<TimesheetData> timesheetDataList;

        Map requestParams = (Map) params;
        boolean isFirstRequest = ((String) requestParams.get("isFirstRequest")).equals("true");
        boolean fetch;

        try {
            Object loadMore = requestParams.get("loadMore");
            // loadMore is compared with equals, so only the String "true" turns fetching on; a
            // Boolean true does not.
            if (loadMore != null) {
                fetch = loadMore.equals("true");
            } else {
                fetch = false;
            }

            timesheetDataList = loadSortedByDueDate();

            int size = timesheetDataList.size();

            int pageNumber;
            // An empty cache always restarts at page 1, whatever page number the provider holds.
            if (size == 0) {
                pageNumber = 1;
            } else {
                pageNumber = timesheetsProvider.getPageNumber();
            }

            if (timesheetDataList.size() == 0 || fetch) {
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
                if(isFirstRequest)
                {
                    serviceRequest.setPath("mobile/TimesheetFlowService1.svc/GetOrCreateFirstTimesheets");
                }else {
                    serviceRequest.setPath("TimesheetListService1.svc/GetData");
                }

                TimesheetData timesheetData = new TimesheetData();
                timesheetData.setPageCount(Integer.toString(pageNumber));
                timesheetData.setPageSize((String) requestParams.get("pageSize"));

                TimesheetJsonHandler jsonHandler = new TimesheetJsonHandler();
                String recentTimesheetsRequest = jsonHandler.buildRecentTimesheetsRequest(
                        timesheetData,isFirstRequest ,false);

                serviceRequest.body = recentTimesheetsRequest;

                Map connectionMap = (Map) connection.execute(serviceRequest);

                if (!connectionMap.get("responseCode")
                        .equals(200)) {
                    String connectionResponse = (String) connectionMap
                            .get("responseText");
                    UtilJsonErrorHandler errorHandler = new UtilJsonErrorHandler();
                    ErrorResponse errorResponse = null;
                    errorResponse = errorHandler
                            .parseErrorResponse(connectionResponse);
                    throw new TimesheetException(
                            "Data Access Error", null, null,errorResponse);
                }

                String connectionResponse = (String) connectionMap
                        .get("responseText");

                jsonHandler = new TimesheetJsonHandler();
                timesheetDataList = jsonHandler.parseRecentTimesheets(connectionResponse);

                // On later pages, any stored copy of each incoming timesheet is deleted first, so
                // a timesheet already cached is replaced rather than added again.
                if (pageNumber != 1) {
                    for (TimesheetData data : timesheetDataList) {
                        String where = DatabaseUtils.sqlEscapeString(String.valueOf(data.getTimesheetURI()));
                        timesheetsProvider.deleteTimesheet(where);
                    }
                }
                storeTimesheets(timesheetDataList, false);

                // Only page 1 sets the sync time, from the reply's date entry, which gives
                // syncCacheUpdates its baseline. A missing date throws after the rows are already
                // stored and is wrapped as "Data Access Error".
                if (pageNumber == 1) {
                    String dateString = connectionMap.get("date").toString();

                    try {
                        Date date;
                        SimpleDateFormat format = new SimpleDateFormat(
                                "EEE, dd MMM yyyy kk:mm:ss z",
                                Locale.ENGLISH);
                        format.setTimeZone(TimeZone
                                .getTimeZone("GMT"));
                        date = format.parse(dateString);
                        long currentTime;
                        currentTime = ServiceUtils.toUtcMillis(date);

                        TimesheetsProvider.setLastUpdatedTime(currentTime);
                    } catch (ParseException e) {
                        Map m = new HashMap();
                        m.put("date", "unable to parse"
                                + dateString);
                    }
                }

                // The page number advances only when the page had rows. Fetching page 2 with 10
                // rows stores 3, while an empty page 2 leaves it at 2, so the next call asks for
                // page 2 again.
                if (timesheetDataList.size() > 0) {
                    pageNumber++;
                    timesheetsProvider.setPageNumber(pageNumber);
                }
            }
        } catch (StackServiceException e) {
            throw new TimesheetException(e.errorCode, e.getStackTrace(), null,e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new TimesheetException(e.errorCode, e.getStackTrace(), null,e.errorDetails);
        } catch (StackServiceFailure e) {
            throw new TimesheetException(e.errorCode, e.getStackTrace(), null,e.errorDetails);
        } catch (Exception e) {
            if (!(e instanceof IxraNixException)) {
                throw new TimesheetException(
                        "Data Access Error", e
                        .getStackTrace(), null);
            }
            IxraNixException rae = (IxraNixException) e;
            throw new TimesheetException(rae.errorCode, e.getStackTrace(),rae.serverErrorMessage, rae.errorDetails);
        }
        Collections.sort(timesheetDataList,new TimesheetData.StartDateComparator());
        return timesheetDataList;
    }

    /**
     * Sends the timesheet to the Save3 endpoint and returns the parsed summary. The method is
     * synchronized, so saves through one DAO instance run one at a time. On a non-200 reply it
     * rewrites timesheetData's weekday rows in place before throwing, so the caller's object
     * changes even though the save failed.
     */
    public final synchronized Load3Mapper saveTimesheet(final TimesheetData timesheetData) throws TimesheetException // Parameter is modified .
    {
        ServiceRequest serviceRequest;
        try {
            // Auto-save is switched off before the request and is not switched back on anywhere in
            // this method.
            IxraNixApp.canAutoSave = false;// Disabled AutoSave feature

            TimesheetJsonHandler jsonHandler = new TimesheetJsonHandler();
            String saveTimesheetRequest = jsonHandler.buildTimesheetSaveRequest(true, timesheetData);
            serviceRequest = new ServiceRequest();
            serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            serviceRequest.setPath("mobile/TimesheetFlowService1.svc/Save3");
            serviceRequest.body = saveTimesheetRequest;

            Map connectionMap = (Map) connection.execute(serviceRequest);
            if (!connectionMap.get("responseCode").equals(200)) {
                // On failure the add-time-entry flag is cleared, and each weekday's rows are
                // rebuilt into new lists that then replace the old ones.
                IxraNixApp.isFromAddTimeEntry = false;
                /* Drop rows whose uri has the "new" prefix from the timesheetData parameter
                 * and turn suggestion rows into regular rows. */
                for (WeekdayData data : timesheetData.getWeekdayDataArray()) {
                    ArrayList<TimesheetProjectData> timesheetRows = data.getTimesheetProject();
                    ArrayList<TimesheetProjectData> timeAllocationProjectRowList = new ArrayList<>();

                    if (timesheetRows != null && timesheetRows.size() > 0) {
                        for (TimesheetProjectData projectData : timesheetRows) {
                            // Keep rows whose rowUri is null or doesn't start with "new".
                            if (projectData.getRowUri() == null || (!projectData.getRowUri().startsWith("new")
                                    && !projectData.getRowUri().startsWith("suggestions"))) {
                                timeAllocationProjectRowList.add(projectData);
                            }

                            // Add timeAllocationProject row(Row having uri with Suggestions prefix) to list.
                            if (projectData.getRowUri() != null && projectData.getRowUri().startsWith("suggestions")) {
                                // A suggestion row stays as a regular row, with the suggestion
                                // flag set and its URI blanked. For example, rows with URIs new-1,
                                // suggestions-2 and abc keep abc plus the former suggestions-2
                                // row, whose URI is now empty.
                                projectData.setSuggestionRow(true);
                                projectData.setRowUri("");
                                timeAllocationProjectRowList.add(projectData);
                            }
                        }
                    }

                    // Drop time off rows whose timeOffRowUri starts with "new".
                    ArrayList<TimeOff> timeOffRow = data.getTimeOff();
                    ArrayList<TimeOff> timeOffRowList = new ArrayList<>();
                    // A null time off list ends up as an empty one, because setTimeOff below runs
                    // for every weekday.
                    if (timeOffRow != null) {
                        for (TimeOff timeOffData : timeOffRow) {
                            if (!(timeOffData.getTimeOffRowUri() != null
                                    && timeOffData.getTimeOffRowUri().startsWith("new"))) {
                                timeOffRowList.add(timeOffData);
                            }
                        }
                    }

                    // Add timeAllocationProject row(rows with uri starting with Suggestions prefix) to list.
                    if (timesheetRows != null) {
                        for (TimesheetProjectData timesheetRowData : timesheetRows) {
                            if (timesheetRowData.getRowUri() != null && timesheetRowData.getRowUri().startsWith("suggestions")) {
                                timesheetRowData.setSuggestionRow(true);
                                timesheetRowData.setRowUri("");
                                timeAllocationProjectRowList.add(timesheetRowData);
                            }
                        }
                        // Project rows are replaced only when the weekday had a row list; a null
                        // list stays null.
                        data.setTimesheetProject(timeAllocationProjectRowList);
                    }
                    // Setting timeOff list to weekDayData object.
                    data.setTimeOff(timeOffRowList);
                }
                String connectionResponse;
                connectionResponse = (String) connectionMap
                        .get("responseText");
                UtilJsonErrorHandler errorHandler = new UtilJsonErrorHandler();
                ErrorResponse errorResponse = null;
                errorResponse = errorHandler.parseErrorResponse(connectionResponse);
                throw new TimesheetException(
                        "Data Access Error", null, null,errorResponse);
            }

            String connectionResponse = (String) connectionMap.get("responseText");
            // The summary is parsed by the same handler instance that built the request.
            Load3Mapper load3Mapper = jsonHandler.parseTimesheetSummary(connectionResponse);
            // A responseTime entry that is present and not 0 becomes the summary's timestamp; the
            // cast requires it to be a Long.
            if (connectionMap.containsKey("responseTime")
                    && (long) connectionMap.get("responseTime")
                    != 0) {
                load3Mapper.setTimeStamp((Long) connectionMap
                        .get("responseTime"));
            }

            return load3Mapper;

        } catch (StackOnlyServiceException e) {
            throw new TimesheetException(e.errorCode,
                    e.getStackTrace(), e.serverErrorMessage, e.errorDetails);
        } catch (StackServiceException e) {
            throw new TimesheetException(e.errorCode,
                    e.getStackTrace(), e.serverErrorMessage, e.errorDetails);
        } catch (Exception e) {
            if (!(e instanceof IxraNixException)) {
                throw new TimesheetException(
                        "Data Access Error", e
                        .getStackTrace(), null);
            }
            IxraNixException rae = (IxraNixException) e;
            throw new TimesheetException(rae.errorCode, e.getStackTrace(), rae.serverErrorMessage, rae.errorDetails);
        }
    }

}
