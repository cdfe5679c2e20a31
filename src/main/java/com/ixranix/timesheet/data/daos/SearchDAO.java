/*
 * Fetches timesheet lookup lists from remote services and caches break data in a local SQLite
 * table. The lists are projects or clients, activities, projects, tasks, time-off types, break
 * types and billing rates. Most fetch methods read a request map of named values, pick a service
 * path from the static ServiceUtils flags isSyncPending and isDownTimeChecked plus a boolean
 * argument, build a JSON body with SearchJsonConverter, run it through the injected Connection,
 * and parse the response text when the response code equals 200. Non-200 responses and caught
 * failures are rethrown as TimesheetException. Activity results are also merged with, and written
 * to, the SearchProvider cache, and break data is stored, read and cleared through that same
 * provider.
 */
package com.ixranix.timesheet.data.daos;

import app.network.ServiceRequest;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixranix.timesheet.data.converters.ActivityDataMapperToActivityData;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.MetadataRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.PunchBreaksRequest;
import com.ixranix.timesheet.data.json.SearchJsonConverter;
import com.ixranix.timesheet.data.providers.SearchProvider;
import com.ixranix.timesheet.data.tos.ActivityData;
import com.ixranix.timesheet.data.tos.ActivityDataMapper;
import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.timesheet.data.tos.BreakDataMapper2;
import com.ixranix.timesheet.data.tos.BreakDataValue;
import com.ixranix.timesheet.data.tos.ProjectClientData;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.timesheet.data.tos.TaskData;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import com.ixranix.exceptions.TimesheetException;

/**
 * Its fields are final and set once by the constructor, so the changing inputs are the request
 * argument and the static ServiceUtils flags, which are read at call time on each call.
 */
public class SearchDAO
{
    /**
     * Each fetch method casts the result of execute to a map and reads its responseCode and
     * responseText entries.
     */
    public final Connection connection;

    /**
     * Gives access to the local cache: cached and per-user activities, activity inserts, the
     * database holding the BreakData table, and cached breaks.
     */
    public final SearchProvider searchProvider;
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Injected constructor; the connection is the one bound under the name WebServiceConnection.
     */
    @Inject
    public SearchDAO(@Named("WebServiceConnection") Connection connection,
                     ILaunchDarklyConfigUtil launchDarklyConfigUtil, SearchProvider searchProvider)
    {
        this.connection = connection;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
        this.searchProvider = searchProvider;
    }


    ////////////////////////////////////////////////////////////////////
    // method - getProjectsOrClients
    // Parameters: request map, netSuiteProjectFlag
    // Return Type: ProjectClientData
    ///////////////////////////////////////////////////////////////////
    public final ProjectClientData getProjectsOrClients(Object request,
                                                  boolean netSuiteProjectFlag) throws TimesheetException
    {
        // Starts as a holder for request fields that the converter turns into the JSON body; on a
        // 200 response in a matched branch it is replaced by the parsed result.
        ProjectClientData projectOrClientData = new ProjectClientData();
        // This cast sits outside the try, so a non-map request fails with a ClassCastException
        // that reaches the caller unwrapped; a null request passes the cast and fails on the first
        // map read inside the try.
        Map<String, Object> requestDataMap = (Map<String, Object>) request;
        try
        {
            ServiceRequest projectOrClientServiceRequest = new ServiceRequest();
            projectOrClientServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();

            // With the flag set, isSyncPending is checked before isDownTimeChecked. Both true
            // gives GetFirstProjectsAndClients; only downtime gives the Programs variant; neither
            // gives GetFirstProjectsAndClientsForTimesheet.
            if (netSuiteProjectFlag)
            {
                if (ServiceUtils.isSyncPending)
                {
                    projectOrClientServiceRequest
                            .setPath("mobile/BraroTecFlowService1.svc/GetFirstProjectsAndClients");
                }
                else if (ServiceUtils.isDownTimeChecked)
                {
                    projectOrClientServiceRequest
                            .setPath("mobile/TimesheetFlowService1.svc/GetFirstProjectsAndProgramsForTimesheet");
                }
                else {
                    projectOrClientServiceRequest
                            .setPath("mobile/TimesheetFlowService1.svc/GetFirstProjectsAndClientsForTimesheet");
                }
            }
            else
            {
                // Matching uses equals on the exact lowercase strings project and client. A
                // missing projectorclient key throws NullPointerException here. The project branch
                // ignores isDownTimeChecked, while the client branch uses it to choose the
                // programs search.
                if (requestDataMap.get("projectorclient")
                        .equals("project"))
                {
                    if (ServiceUtils.isSyncPending)
                    {
                        projectOrClientServiceRequest
                                .setPath("mobile/BraroTecFlowService1.svc/GetProjects");
                    }
                    else {
                        projectOrClientServiceRequest
                                .setPath("TaskSelectorService1.svc/GetPageOfProjectsFilteredByClientAndTextSearch");
                    }
                }
                else if (requestDataMap.get("projectorclient")
                        .equals("client"))
                {
                    if (ServiceUtils.isSyncPending)
                    {
                        projectOrClientServiceRequest
                                .setPath("mobile/BraroTecFlowService1.svc/GetClients");
                    }
                    else if (ServiceUtils.isDownTimeChecked) {
                        projectOrClientServiceRequest
                                .setPath("TaskSelectorService1.svc/GetPageOfProgramsFilteredByTextSearch");
                    }
                    else {
                        projectOrClientServiceRequest
                                .setPath("TaskSelectorService1.svc/GetPageOfClientsFilteredByTextSearch");
                    }
                }
            }

            // Keys here are case-sensitive and differ from the other methods: Page, pageSize,
            // timesheetUri and projectClientSearchText. Each present value is stored through
            // toString, so an Integer 2 becomes "2"; a missing key leaves the field null.
            projectOrClientData.setPageCount(requestDataMap.get("Page") == null ? null
                    : requestDataMap.get("Page").toString());
            projectOrClientData.setPageSize(requestDataMap.get("pageSize") == null ? null
                    : requestDataMap.get("pageSize").toString());
            projectOrClientData
                    .setTimesheetUri(requestDataMap.get("timesheetUri") == null ? null
                            : requestDataMap.get("timesheetUri").toString());
            projectOrClientData.setProjectClientSearchQuery(
                    requestDataMap.get("projectClientSearchText") == null ? null
                            : requestDataMap.get("projectClientSearchText").toString());

            // The two builders differ in input. The flag path sends only the holder, while the
            // other also passes the projectorclient value, so the body matches the project or
            // client type.
            SearchJsonConverter searchJsonConverter = new SearchJsonConverter();
            if (netSuiteProjectFlag)
            {
                projectOrClientServiceRequest.request =
                        searchJsonConverter.buildProjectClientSearchJson(projectOrClientData);
            }
            else
            {
                projectOrClientServiceRequest.request =
                        searchJsonConverter.buildProjectClientSearchJsonForType(projectOrClientData,
                                requestDataMap.get("projectorclient").toString());
            }
            // These are cleared after the body has already been built, so the nulls do not change
            // what is sent.
            projectOrClientData.setProjectArray(null);
            projectOrClientData.setClientArray(null);
            // Blocks on the network call; anything execute throws goes to the catch clauses below.
            Map<String, Object> response = (Map<String, Object>) connection
                    .execute(projectOrClientServiceRequest);
            // The success test only passes for an Integer equal to 200, because equals against the
            // boxed literal is false for a Long or a String; any other value takes the error
            // branch.
            if (response.get("responseCode").equals(200))
            {
                SearchJsonConverter jsonConverter = new SearchJsonConverter();
                // The parser follows the same choice as the path: flag first, then project or
                // client. If projectorclient is neither, no parser runs and the request holder
                // itself is returned.
                if (netSuiteProjectFlag)
                {
                    projectOrClientData = jsonConverter
                            .parseProjectClientData(
                                    (String) response.get("responseText"));
                }
                else
                {
                    if (requestDataMap.get("projectorclient")
                            .equals("project"))
                    {
                        projectOrClientData = jsonConverter
                                .parseProjectDataList(
                                        (String) response.get("responseText"));
                    }
                    else if (requestDataMap.get("projectorclient")
                            .equals("client"))
                    {
                        projectOrClientData = jsonConverter
                                .parseClientList(
                                        (String) response.get("responseText"));
                    }
                }
                return projectOrClientData;
            }
            else
            {
                // The response text is parsed as a server error body and attached to the exception
                // thrown next.
                UtilJsonErrorHandler errorHandler = new UtilJsonErrorHandler();
                ErrorResponse errorResponse = errorHandler.parseErrorResponse(
                        (String) response.get("responseText"));
                throw new TimesheetException("Data Access Error", null, null,
                        errorResponse);
            }
        }
        catch (StackServiceException e)
        {
            // StackServiceException keeps its own errorCode and errorDetails; the server-message
            // slot is passed as null.
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException(e.errorCode, stackTraceElement, null,
                    e.errorDetails);
        }
        catch (StackOnlyServiceException e)
        {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException(e.errorCode, stackTraceElement, null,
                    e.errorDetails);

        }
        catch (Exception e)
        {
            // Everything else thrown in the try ends up here. That includes the TimesheetException
            // built for a non-200 response and any NullPointerException from a missing map key or
            // responseCode. Only IxraNixException subtypes keep their error code, server
            // message and details. Any other exception reaches the caller as a bare "Data Access
            // Error" with its stack trace.
            if (e instanceof IxraNixException)
            {
                IxraNixException e1 = (IxraNixException) e;
                StackTraceElement[] stackTraceElement = e1.getStackTrace();
                throw new TimesheetException(e1.errorCode, stackTraceElement,
                        e1.serverErrorMessage, e1.errorDetails);
            }
            else
            {
                StackTraceElement[] stackTraceElement = e.getStackTrace();
                throw new TimesheetException("Data Access Error", stackTraceElement, null);
            }
        }
    }

    ////////////////////////////////////////////////////////////////////
    // method - getActivities
    // Parameters: request map
    // Return Type: ArrayList<ActivityData>
    ///////////////////////////////////////////////////////////////////
    public final ArrayList<ActivityData> getActivities(Object request) throws TimesheetException
    {
        // Filled from the response, then extended with cached entries in the non-team path. The
        // same list object is serialized into the cache and returned.
        ArrayList<ActivityData> activityDataList = new ArrayList<>();
        // As in getProjectsOrClients, this cast runs before the try, so a non-map request escapes
        // as an unwrapped ClassCastException.
        Map<String, Object> requestDataMap = (Map<String, Object>) request;
        try
        {
            ServiceRequest activityServiceRequest = new ServiceRequest();
            activityServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            // Defaults to an empty string, so userUri is never null below. An empty or absent
            // value turns off both the per-user path and the user field in the body.
            String userUri = "";
            if (requestDataMap.get("userUri") != null) {
                userUri = (String) requestDataMap.get("userUri");
            }
            boolean isFromTeamTime = false;

            // Only a present key is read. A present key whose value is null or not a Boolean fails
            // the unboxing cast inside the try.
            if (requestDataMap.containsKey("isFromTeamTime")) {
                isFromTeamTime = (boolean) requestDataMap.get("isFromTeamTime");
            }

            // Sync pending with a saved cookie and userUri "u1" gives GetActivitiesForUser, and
            // without the cookie GetActivities. With no sync pending, the cookie and "u1" still
            // give GetActivitiesForUser; otherwise the paged text-search path is used.
            if (ServiceUtils.isSyncPending)
            {
                if (ServiceUtils.isCookieSaved && userUri != null && !userUri.isEmpty()) {
                    Log.i("Debug", "Team time module");
                    activityServiceRequest
                            .setPath("mobile/BraroTecFlowService1.svc/GetActivitiesForUser");
                } else {
                    activityServiceRequest
                        .setPath("mobile/BraroTecFlowService1.svc/GetActivities");
                }
            }
            else if (ServiceUtils.isCookieSaved && userUri != null && !userUri.isEmpty())
            {
                activityServiceRequest
                        .setPath("mobile/BraroTecFlowService1.svc/GetActivitiesForUser");
            }
            else
            {
                activityServiceRequest
                        .setPath("TimesheetService1.svc/GetPageOfActivitiesAvailableForTimeAllocationFilteredByTextSearch");
            }

            ActivityData activityData = new ActivityData();
            // The user goes into the body under the same condition that chose the per-user path in
            // both branches above, so path and payload stay in step.
            if (ServiceUtils.isCookieSaved && userUri != null && !userUri.isEmpty())
            {
                activityData.setUserUri(userUri);
            }
            // Keys for this method are capitalised: Page, PageSize, TimesheetUri and
            // ActivitySearchText. Present values become strings via toString.
            activityData.setPageNumber(requestDataMap.get("Page") == null ? null
                    : requestDataMap.get("Page").toString());
            activityData.setPageSize(requestDataMap.get("PageSize") == null ? null
                    : requestDataMap.get("PageSize").toString());
            activityData
                    .setTimesheetUri(requestDataMap.get("TimesheetUri") == null ? null
                            : requestDataMap.get("TimesheetUri").toString());
            activityData.setActivitySearchQuery(
                    requestDataMap.get("ActivitySearchText") == null ? null
                            : requestDataMap.get("ActivitySearchText").toString());

            SearchJsonConverter searchJsonConverter = new SearchJsonConverter();
            activityServiceRequest.request = searchJsonConverter
                    .buildActivitySearchJson(activityData);

            Map<String, Object> response = (Map<String, Object>) connection
                    .execute(activityServiceRequest);
            // The cache is only touched after a 200 response, so a failed call leaves the stored
            // activities as they were.
            if (response.get("responseCode").equals(200))
            {
                SearchJsonConverter jsonConverter = new SearchJsonConverter();
                // The parsed mapper is kept in a local because it is both passed with the result
                // list to populateActivityData and serialized into the cache below.
                ActivityDataMapper activityDataMapper = jsonConverter.parseActivityData(
                        (String) response.get("responseText"));
                ActivityDataMapperToActivityData.populateActivityData(activityDataMapper, activityDataList);

                if (isFromTeamTime) {
                    searchProvider.getActivitiesForUser(userUri);
                } else {
                    // Cached activities are merged into the fresh list. An entry already present
                    // by ActivityData.equals is skipped, and the others are appended in cache
                    // order. For example, fresh A, B and cache B, C give A, B, C. A null or empty
                    // cache adds nothing.
                    ArrayList<ActivityData> activityDataListTemp = searchProvider.getActivities();
                    if (activityDataListTemp != null && activityDataListTemp.size() > 0) {
                        for (ActivityData activityData1 : activityDataListTemp) {
                            if (activityDataList.contains(activityData1)) {
                                continue;
                            }
                            activityDataList.add(activityData1);
                        }
                    }
                }

                // The write happens after the merge, so the stored UI object for the timesheet
                // path includes entries carried over from the earlier cache. Team-time rows are
                // keyed by user URI, the others by timesheet URI.
                if (isFromTeamTime) {
                    ContentValues values = new ContentValues();
                    values.put("ActivityDataUserUri", userUri);
                    values.put("ActivityDataMapper", SerializationUtil.serialize(activityDataMapper));
                    values.put("ActivityUIObject", SerializationUtil.serialize(activityDataList));
                    Log.i("Debug", "Storing activities for " + userUri);
                    searchProvider.insertActivityForUser(values);
                } else {
                    // Read again from the map because the earlier value was only set on
                    // activityData. It may be null, and ContentValues accepts a null string value.
                    String timesheetUri = requestDataMap.get("TimesheetUri") == null ? null
                            : requestDataMap.get("TimesheetUri").toString();

                    ContentValues values = new ContentValues();
                    values.put("ActivityDataTimesheetUri", timesheetUri);
                    values.put("ActivityDataMapper", SerializationUtil.serialize(activityDataMapper));
                    values.put("ActivityUIObject", SerializationUtil.serialize(activityDataList));

                    searchProvider.insertActivity(values);
                }

                // Returned only after the insert call completes; if insertActivity or
                // insertActivityForUser throws, the caller gets an exception instead of the
                // fetched list.
                return activityDataList;
            }
            else
            {
                UtilJsonErrorHandler errorHandler = new UtilJsonErrorHandler();
                ErrorResponse errorResponse = errorHandler.parseErrorResponse(
                        (String) response.get("responseText"));
                // Thrown inside the try, so the Exception clause below catches and rethrows it.
                // Its error response is kept only if TimesheetException is an IxraNixException,
                // which that clause checks.
                throw new TimesheetException("Data Access Error", null, null,
                        errorResponse);
            }
        }
        catch (StackServiceException e)
        {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException(e.errorCode, stackTraceElement, null,
                    e.errorDetails);
        }
        catch (StackOnlyServiceException e)
        {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException(e.errorCode, stackTraceElement, null,
                    e.errorDetails);

        }
        catch (Exception e)
        {
            // Only IxraNixException subtypes keep their error code and server message;
            // anything else becomes "Data Access Error".
            if (e instanceof IxraNixException)
            {
                IxraNixException e1 = (IxraNixException) e;
                StackTraceElement[] stackTraceElement = e1.getStackTrace();
                throw new TimesheetException(e1.errorCode, stackTraceElement,
                        e1.serverErrorMessage, e1.errorDetails);
            }
            else
            {
                StackTraceElement[] stackTraceElement = e.getStackTrace();
                throw new TimesheetException("Data Access Error", stackTraceElement, null);
            }
        }
    }

    ////////////////////////////////////////////////////////////////////
    // method - getProjects
    // Parameters: request map
    // Return Type: ArrayList
    ///////////////////////////////////////////////////////////////////
    public final ArrayList getProjects(Object request) throws TimesheetException
    {
        // Raw list: its element type is whatever parseProjectList returns, so callers must cast
        // the elements.
        ArrayList projectDataList = new ArrayList<>();
        Map<String, Object> requestDataMap = (Map<String, Object>) request;
        try
        {
            ServiceRequest projectServiceRequest = new ServiceRequest();
            projectServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            // isSyncPending is checked first. Otherwise isDownTimeChecked chooses the
            // program-filtered search over the client-filtered one.
            if(ServiceUtils.isSyncPending)
            {
                projectServiceRequest
                        .setPath("mobile/BraroTecFlowService1.svc/GetProjects");
            }
            else {
                if (ServiceUtils.isDownTimeChecked) {
                    projectServiceRequest
                            .setPath("TaskSelectorService1.svc/GetPageOfProjectsFilteredByProgramAndTextSearch");
                } else {
                    projectServiceRequest
                            .setPath("TaskSelectorService1.svc/GetPageOfProjectsFilteredByClientAndTextSearch");
                }
            }

            ProjectData projectData = new ProjectData();
            // Keys: Page, PageSize, TimesheetUri, ClientUri and ProjectSearchText. Each missing
            // key leaves its field null.
            projectData.setPageNumber(requestDataMap.get("Page") == null ? null
                    : requestDataMap.get("Page").toString());
            projectData.setPageSize(requestDataMap.get("PageSize") == null ? null
                    : requestDataMap.get("PageSize").toString());
            projectData
                    .setTimesheetUri(requestDataMap.get("TimesheetUri") == null ? null
                            : requestDataMap.get("TimesheetUri").toString());
            projectData.setClientUri(requestDataMap.get("ClientUri") == null ? null
                    : requestDataMap.get("ClientUri").toString());
            projectData.setProjectSearchQuery(
                    requestDataMap.get("ProjectSearchText") == null ? null
                            : requestDataMap.get("ProjectSearchText").toString());

            SearchJsonConverter searchJsonConverter = new SearchJsonConverter();
            projectServiceRequest.request =
                    searchJsonConverter.buildProjectSearchJson(projectData);

            Map<String, Object> response = (Map<String, Object>) connection
                    .execute(projectServiceRequest);
            // On success the parser result replaces the empty initial list; nothing is cached for
            // projects.
            if (response.get("responseCode").equals(200))
            {
                SearchJsonConverter jsonConverter = new SearchJsonConverter();
                projectDataList = jsonConverter.parseProjectList(
                        (String) response.get("responseText"));
                return projectDataList;
            }
            else
            {
                UtilJsonErrorHandler errorHandler = new UtilJsonErrorHandler();
                ErrorResponse errorResponse = errorHandler.parseErrorResponse(
                        (String) response.get("responseText"));
                throw new TimesheetException("Data Access Error", null, null,
                        errorResponse);
            }
        }
        catch (StackServiceException e)
        {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException(e.errorCode, stackTraceElement, null,
                    e.errorDetails);
        }
        catch (StackOnlyServiceException e)
        {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException(e.errorCode, stackTraceElement, null,
                    e.errorDetails);

        } catch (Exception e)
        {
            // Also receives the TimesheetException thrown above for a non-200 response. Only
            // IxraNixException subtypes keep their details.
            if (e instanceof IxraNixException)
            {
                IxraNixException e1 = (IxraNixException) e;
                StackTraceElement[] stackTraceElement = e1.getStackTrace();
                throw new TimesheetException(e1.errorCode, stackTraceElement,
                        e1.serverErrorMessage, e1.errorDetails);
            }
            else
            {
                StackTraceElement[] stackTraceElement = e.getStackTrace();
                throw new TimesheetException("Data Access Error", stackTraceElement, null);
            }
        }
    }

    ////////////////////////////////////////////////////////////////////
    // method - getTasks
    // Parameters: request map, netSuiteProjectFlag
    // Return Type: ArrayList
    ///////////////////////////////////////////////////////////////////
    public final ArrayList getTasks(Object request, boolean netSuiteProjectFlag) throws TimesheetException
    {
        // Raw list, replaced on success by whichever task parser runs.
        ArrayList taskDataList = new ArrayList<>();
        Map<String, Object> requestDataMap = (Map<String, Object>) request;
        try
        {
            ServiceRequest taskServiceRequest = new ServiceRequest();
            taskServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();

            // Fields shared by every path are set before the path is chosen. The page number is
            // added later, and only for the paged endpoints.
            TaskData taskData = new TaskData();
            taskData
                    .setTimesheetUri(requestDataMap.get("TimesheetUri") == null ? null
                            : requestDataMap.get("TimesheetUri").toString());
            taskData.setProjectUri(requestDataMap.get("ProjectUri") == null ? null
                    : requestDataMap.get("ProjectUri").toString());
            taskData.setTaskSearchQuery(
                    requestDataMap.get("TaskSearchText") == null ? null
                            : requestDataMap.get("TaskSearchText").toString());
            taskData.setPageSize(
                    requestDataMap.get("PageSize") == null
                    ? null
                    : requestDataMap.get("PageSize").toString() );

            // Sync pending gives GetTasks with a page number. Otherwise the flag gives
            // GetFirstTasksForTimesheet with no page number, and no flag gives
            // GetTasksForTimesheet with one.
            if(ServiceUtils.isSyncPending)
            {
                taskServiceRequest.setPath("mobile/BraroTecFlowService1.svc/GetTasks");
                taskData.setPageNumber(requestDataMap.get("Page") == null ? null : requestDataMap.get("Page").toString() );
            }
            else {
                if (netSuiteProjectFlag) {
                    taskServiceRequest
                            .setPath("mobile/TimesheetFlowService1.svc/GetFirstTasksForTimesheet");
                } else {
                    taskServiceRequest
                            .setPath("TimesheetFlowService1.svc/GetTasksForTimesheet");
                    taskData.setPageNumber(requestDataMap.get("Page") == null ? null : requestDataMap.get("Page").toString() );
                }
            }

            // The builder choice mirrors the path choice. Only the flag path without sync pending
            // uses buildTaskSearchJson, whose holder has no page number; both other cases use the
            // paged builder.
            SearchJsonConverter searchJsonConverter = new SearchJsonConverter();
            if(ServiceUtils.isSyncPending)
            {
                taskServiceRequest.request =
                        searchJsonConverter.buildPagedTaskSearchJson(taskData);
            }
            else {
                if (netSuiteProjectFlag) {
                    taskServiceRequest.request =
                            searchJsonConverter.buildTaskSearchJson(taskData);
                } else {
                    taskServiceRequest.request =
                            searchJsonConverter.buildPagedTaskSearchJson(taskData);
                }
            }

            Map<String, Object> response = (Map<String, Object>) connection
                    .execute(taskServiceRequest);
            if (response.get("responseCode").equals(200))
            {
                SearchJsonConverter jsonConverter = new SearchJsonConverter();
                // The parser choice mirrors it again: nested task parsing is used only for the
                // flag path without sync pending.
                if(ServiceUtils.isSyncPending)
                {
                    taskDataList = jsonConverter.parseTasks(
                            (String) response.get("responseText"));
                }
                else {
                    if (netSuiteProjectFlag) {
                        taskDataList = jsonConverter.parseNestedTaskList(
                                (String) response.get("responseText"));
                    } else {
                        taskDataList = jsonConverter.parseTasks(
                                (String) response.get("responseText"));
                    }
                }
                return taskDataList;
            }
            else
            {
                UtilJsonErrorHandler errorHandler = new UtilJsonErrorHandler();
                ErrorResponse errorResponse = errorHandler.parseErrorResponse(
                        (String) response.get("responseText"));
                throw new TimesheetException("Data Access Error", null, null,
                        errorResponse);
            }
        }
        catch (StackServiceException e)
        {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException(e.errorCode, stackTraceElement, null,
                    e.errorDetails);
        }
        catch (StackOnlyServiceException e)
        {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException(e.errorCode, stackTraceElement, null,
                    e.errorDetails);

        } catch (Exception e)
        {
            // Also receives the TimesheetException thrown above for a non-200 response. Only
            // IxraNixException subtypes keep their details.
            if (e instanceof IxraNixException)
            {
                IxraNixException e1 = (IxraNixException) e;
                StackTraceElement[] stackTraceElement = e1.getStackTrace();
                throw new TimesheetException(e1.errorCode, stackTraceElement,
                        e1.serverErrorMessage, e1.errorDetails);
            }
            else
            {
                StackTraceElement[] stackTraceElement = e.getStackTrace();
                throw new TimesheetException("Data Access Error", stackTraceElement, null);
            }
        }
    }

    ////////////////////////////////////////////////////////////////////
    // method - getTimeOffTypes
    // Parameters: request, netSuiteProjectFlag
    // Return Type: ArrayList
    ///////////////////////////////////////////////////////////////////
    public final ArrayList getTimeOffTypes(Object request,
             boolean netSuiteProjectFlag) throws TimesheetException
    {
        // Always replaced on a 200 response, since both success branches assign a parser result.
        ArrayList timeOffEntryDataList = new ArrayList<>();

        try
        {
            ServiceRequest timeOffTypeServiceRequest = new ServiceRequest();
            timeOffTypeServiceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            // This single converter both builds the body and parses the response.
            SearchJsonConverter searchJsonConverter = new SearchJsonConverter();

            // The request goes to the converter as it is, without a map cast here, so its expected
            // shape is set by the two builders.
            if (netSuiteProjectFlag)
            {
                timeOffTypeServiceRequest.request =
                        searchJsonConverter.buildTaskSearchJsonWithDescription(request);
            }
            else
            {
                timeOffTypeServiceRequest.request =
                        searchJsonConverter.buildPagedSearchJsonWithTimesheet(request);
            }

            // Flag set gives GetFirstTimeOffTypesForTimesheet with the description-style body;
            // otherwise the paged text-search endpoint with the timesheet body. isSyncPending is
            // not read in this method.
            if (netSuiteProjectFlag)
            {
                timeOffTypeServiceRequest
                        .setPath("mobile/TimesheetFlowService1.svc/GetFirstTimeOffTypesForTimesheet");
            }
            else
            {
                timeOffTypeServiceRequest
                        .setPath("TimesheetService1.svc/GetPageOfTimeOffTypesAvailableForTimeAllocationFilteredByTextSearch");
            }

            Map<String, Object> response = (Map<String, Object>) connection
                    .execute(timeOffTypeServiceRequest);
            // On 200 the result is assigned and control leaves the try for the final return. The
            // error branch throws, so that return is reached only on success.
            if (response.get("responseCode").equals(200))
            {
                if (netSuiteProjectFlag)
                {
                    timeOffEntryDataList = searchJsonConverter.parseTimeOffTypes(
                            (String) response.get("responseText"));
                }
                else
                {
                    timeOffEntryDataList = searchJsonConverter.parseTimeOffs(
                            (String) response.get("responseText"));
                }
            }
            else
            {
                UtilJsonErrorHandler errorHandler = new UtilJsonErrorHandler();
                ErrorResponse errorResponse = errorHandler.parseErrorResponse(
                        (String) response.get("responseText"));
                throw new TimesheetException("Data Access Error", null, null,
                        errorResponse);
            }

        }
        catch (StackServiceException e)
        {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException(e.errorCode, stackTraceElement, null,
                    e.errorDetails);
        }
        catch (Exception e)
        {
            // Also receives the non-200 TimesheetException and any other exception raised in the
            // try. Only IxraNixException subtypes keep their details.
            if (e instanceof IxraNixException)
            {
                IxraNixException e1 = (IxraNixException) e;
                StackTraceElement[] stackTraceElement = e1.getStackTrace();
                throw new TimesheetException(e1.errorCode, stackTraceElement,
                        e1.serverErrorMessage, e1.errorDetails);
            }
            else
            {
                StackTraceElement[] stackTraceElement = e.getStackTrace();
                throw new TimesheetException("Data Access Error", stackTraceElement, null);
            }
        }
        // Returns the parsed time-off list.
        return timeOffEntryDataList;
    }

    ////////////////////////////////////////////////////////////////////
    // method - getBreakTypes
    // Parameters: request, netSuiteProjectFlag
    // Return Type: BreakDataMapper2
    ///////////////////////////////////////////////////////////////////
    public final BreakDataMapper2 getBreakTypes(Object request,
                                          boolean netSuiteProjectFlag) throws TimesheetException
    {
        // The returned wrapper; its list is set with setD by whichever parser runs.
        BreakDataMapper2 breakDataMapper = new BreakDataMapper2();
        try
        {
            ServiceRequest breakTypesRequest = new ServiceRequest();
            breakTypesRequest.baseUrl = BaseUrlUtil.getBaseUrl();
            SearchJsonConverter searchJsonConverter = new SearchJsonConverter();
            // Under sync pending the request must be a Map holding a PunchBreaksRequest under
            // MetadataRequest.REQUEST_KEY, which is written out as JSON directly. A missing entry
            // throws StackOnlyServiceException with "JSON Error" before any network call, and the
            // catch clauses below convert it.
            if(ServiceUtils.isSyncPending)
            {
                PunchBreaksRequest punchBreaksRequest = (PunchBreaksRequest) ((Map<String, Object>) request)
                        .get(MetadataRequest.REQUEST_KEY);
                JsonMapperHelper mapper = new JsonMapperHelper();
                if (punchBreaksRequest != null) {
                    breakTypesRequest.request = mapper.writeToString(punchBreaksRequest);
                } else {
                    throw new StackOnlyServiceException("JSON Error", null);
                }
            }
            else {
                if (netSuiteProjectFlag)
                {
                    breakTypesRequest.request =
                            searchJsonConverter.buildSimpleTaskSearchJson(request);
                }
                else
                {
                    breakTypesRequest.request = searchJsonConverter.buildPagedSearchJson(request);
                }
            }

            // Sync pending gives the BraroTecService1 break-type path whatever the flag. Otherwise
            // the flag picks GetFirstBreakTypesForTimesheet, else the paged timesheet path.
            if(ServiceUtils.isSyncPending)
            {
                breakTypesRequest
                        .setPath("mobile/BraroTecService1.svc/GetPageOfBreakTypesAvailableForUserFilteredByTextSearch");
            }
            else {
                if (netSuiteProjectFlag) {
                    breakTypesRequest
                            .setPath("mobile/TimesheetFlowService1.svc/GetFirstBreakTypesForTimesheet");
                } else {
                    breakTypesRequest
                            .setPath("TimesheetService1.svc/GetPageOfBreakTypesAvailableForTimeAllocationFilteredByTextSearch");
                }
            }

            Map<String, Object> response = (Map<String, Object>) connection
                    .execute(breakTypesRequest);
            if (response.get("responseCode").equals(200))
            {
                // Two of the three success paths read the response as a JSON list of
                // BreakDataValue. Only the flag path without sync pending uses the static
                // parseBreakTypes.
                if(ServiceUtils.isSyncPending)
                {
                    JsonMapperHelper mapper = new JsonMapperHelper();
                    String responseData = (String) response.get("responseText");
                    breakDataMapper.setD(mapper.readObjectList(BreakDataValue.class, responseData));
                }
                else {
                    if (netSuiteProjectFlag) {
                        breakDataMapper.setD(SearchJsonConverter.parseBreakTypes(
                                (String) response.get("responseText")));
                    } else {
                        JsonMapperHelper mapper = new JsonMapperHelper();
                        String responseData = (String) response.get("responseText");
                        breakDataMapper.setD(mapper.readObjectList(BreakDataValue.class, responseData));
                    }
                }
            }
            else
            {
                UtilJsonErrorHandler errorHandler = new UtilJsonErrorHandler();
                ErrorResponse errorResponse = errorHandler.parseErrorResponse(
                        (String) response.get("responseText"));
                throw new TimesheetException("Data Access Error", null, null,
                        errorResponse);
            }
            // Reached only after a 200 response, since the error branch throws.
            return breakDataMapper;
        }
        catch (StackServiceException e)
        {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException(e.errorCode, stackTraceElement, null,
                    e.errorDetails);
        }
        catch (Exception e)
        {
            // Catches everything the previous clause does not, including the non-200
            // TimesheetException. Only IxraNixException subtypes keep their error code, server
            // message and details; others become Data Access Error with their stack trace.
            if (e instanceof IxraNixException)
            {
                IxraNixException e1 = (IxraNixException) e;
                StackTraceElement[] stackTraceElement = e1.getStackTrace();
                throw new TimesheetException(e1.errorCode, stackTraceElement,
                        e1.serverErrorMessage, e1.errorDetails);
            }
            else
            {
                StackTraceElement[] stackTraceElement = e.getStackTrace();
                throw new TimesheetException("Data Access Error", stackTraceElement, null);
            }
        }

    }

    ////////////////////////////////////////////////////////////////////
    // method - getBillingRates
    // Parameters: request map, netSuiteProjectFlag
    // Return Type: ArrayList
    ///////////////////////////////////////////////////////////////////
    public final ArrayList getBillingRates(Object request,
                                             boolean netSuiteProjectFlag) throws TimesheetException
    {
        // Raw list; the request map is cast before the try, as in the other map-based fetches.
        ArrayList billingList = new ArrayList<>();
        Map<String, Object> requestDataMap = (Map<String, Object>) request;

        try
        {
            ServiceRequest billingRateRequest = new ServiceRequest();
            billingRateRequest.baseUrl = BaseUrlUtil.getBaseUrl();

            // Sync pending and the no-flag path share GetBillingRates-style paging,
            // buildBillingSearchJson and parseBillingList. Only the flag path without sync pending
            // uses its own mobile-backend endpoint, builder and parser.
            if(ServiceUtils.isSyncPending)
            {
                billingRateRequest
                        .setPath("mobile/BraroTecFlowService1.svc/GetBillingRates");
            }
            else {
                if (netSuiteProjectFlag) {
                    billingRateRequest
                            .setPath("mobile-backend/TimesheetFlowService1.svc/GetFirstBillingRatesForTimesheet");
                } else {
                    billingRateRequest
                            .setPath("TimesheetService1.svc/GetPageOfBillingRatesAvailableForTimeAllocationFilteredByTextSearch");
                }
            }

            BillingData billingData = new BillingData();
            // Keys: Page, PageSize, TimesheetUri, ProjectUri, TaskUri and BillingSearchText. A
            // missing key leaves its field null, and present values become strings.
            billingData.setPageNumber(requestDataMap.get("Page") == null
                    ? null
                    : requestDataMap.get("Page").toString());
            billingData.setPageSize(requestDataMap.get("PageSize") == null
                    ? null
                    : requestDataMap.get("PageSize").toString());
            billingData.setTimesheetUri(
                    requestDataMap.get("TimesheetUri") == null ? null
                            : requestDataMap.get("TimesheetUri")
                            .toString());
            billingData.setProjectUri(
                    requestDataMap.get("ProjectUri") == null ? null
                            : requestDataMap.get("ProjectUri")
                            .toString());
            billingData.setTaskUri(requestDataMap.get("TaskUri") == null
                    ? null
                    : requestDataMap.get("TaskUri").toString());
            billingData.setBillingSearchQuery(
                    requestDataMap.get("BillingSearchText") == null
                            ? null
                            : requestDataMap.get("BillingSearchText")
                            .toString());


            SearchJsonConverter searchJsonConverter = new SearchJsonConverter();
            if(ServiceUtils.isSyncPending)
            {
                billingRateRequest.request =
                        searchJsonConverter.buildBillingSearchJson(billingData);
            }
            else {
                if (netSuiteProjectFlag) {
                    billingRateRequest.request =
                            searchJsonConverter.buildBillingRateSearchJson(billingData);
                } else {
                    billingRateRequest.request =
                            searchJsonConverter.buildBillingSearchJson(billingData);
                }
            }

            Map<String, Object> response = (Map<String, Object>) connection
                    .execute(billingRateRequest);
            // As in the project and task fetches, results are returned directly without caching.
            if (response.get("responseCode").equals(200))
            {
                SearchJsonConverter jsonConverter = new SearchJsonConverter();
                if(ServiceUtils.isSyncPending)
                {
                    billingList = jsonConverter.parseBillingList(
                            (String) response.get("responseText"));
                }
                else {
                    if (netSuiteProjectFlag) {
                        billingList = jsonConverter.parseBillingRates(
                                (String) response.get("responseText"));
                    } else {
                        billingList = jsonConverter.parseBillingList(
                                (String) response.get("responseText"));
                    }
                }
                return billingList;
            }
            else
            {
                UtilJsonErrorHandler errorHandler = new UtilJsonErrorHandler();
                ErrorResponse errorResponse = errorHandler.parseErrorResponse(
                        (String) response.get("responseText"));
                throw new TimesheetException("Data Access Error", null, null,
                        errorResponse);
            }
        }
        catch (StackServiceException e)
        {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException(e.errorCode, stackTraceElement, null,
                    e.errorDetails);
        }
        catch (StackOnlyServiceException e)
        {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException(e.errorCode, stackTraceElement, null,
                    e.errorDetails);

        }
        catch (Exception e)
        {
            // Only IxraNixException subtypes keep their error code and server message;
            // anything else becomes "Data Access Error".
            if (e instanceof IxraNixException)
            {
                IxraNixException e1 = (IxraNixException) e;
                StackTraceElement[] StackTraceElement = e1.getStackTrace();
                throw new TimesheetException( e1.errorCode,StackTraceElement,
                        e1.serverErrorMessage,e1.errorDetails);
            }
            else
            {
                StackTraceElement[] stackTraceElement = e.getStackTrace();
                throw new TimesheetException("Data Access Error", stackTraceElement, null);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////
    // method - storeBreakData
    // Parameters: BreakDataMapper2, break UI list
    // Return Type: void
    ///////////////////////////////////////////////////////////////////
    public final void storeBreakData(BreakDataMapper2 breakDataMapper, ArrayList breakDataUIList) throws TimesheetException
    {
        try
        {
            // Each call writes row id 1, so repeated calls replace the previous snapshot instead
            // of adding rows.
            ContentValues contentValues = new ContentValues();
            contentValues.put("_id", 1);
            // Both the mapper and the UI list are serialized into columns of that one row.
            contentValues.put("BreakDataMapper",
                    SerializationUtil.serialize(breakDataMapper));
            contentValues.put("BreakUIObject",
                    SerializationUtil.serialize(breakDataUIList));

            // Declared outside the inner try so the finally block can end the transaction.
            SQLiteDatabase database = null;
            try
            {
                database = searchProvider.openDatabase();
                // A null database skips the write: nothing is stored and no exception is raised.
                if (database != null)
                {
                    database.beginTransaction();
                    // replaces the single cached row on conflict
                    database.insertWithOnConflict("BreakData", null, contentValues,
                            SQLiteDatabase.CONFLICT_REPLACE);
                    // Reached only if the insert does not throw. endTransaction in the finally
                    // then commits, or rolls back when the transaction was never marked
                    // successful.
                    database.setTransactionSuccessful();
                }
            }
            catch (SQLException e)
            {
                // An SQLException from opening, beginning or inserting becomes
                // StackServiceFailure, and the outer catch turns that into a TimesheetException
                // keeping its error code.
                StackTraceElement[] stackTraceElement = e.getStackTrace();
                throw new StackServiceFailure("Database Error", stackTraceElement);
            }
            finally
            {
                if (database != null)
                {
                    database.endTransaction();
                }
            }
        }
        catch (StackServiceFailure e)
        {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException( e.errorCode,stackTraceElement,null);
        }
    }

    ///////////////////////////////////////////////////////////////////
    // method - getCachedSearchResults
    // Parameters: None
    // Return Type: ArrayList
    ///////////////////////////////////////////////////////////////////
    public final ArrayList getCachedSearchResults() throws TimesheetException
    {
        try
        {
            // Delegates to the provider's getBreaks. Only StackServiceFailure is converted, so
            // other runtime exceptions from the provider reach the caller unchanged.
            return searchProvider.getBreaks();
        }
        catch (StackServiceFailure e)
        {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException(e.errorCode,stackTraceElement,null);
        }

    }

    ///////////////////////////////////////////////////////////////////
    // method - clearBreakData
    // Parameters: None
    // Return Type: void
    ///////////////////////////////////////////////////////////////////
    public final void  clearBreakData() throws TimesheetException
    {
        try
        {
            try
            {
                // As in storeBreakData, a null database makes this call a no-op.
                SQLiteDatabase database = searchProvider.openDatabase();
                if (database != null)
                {
                    // A null where clause deletes every row in BreakData, including the id-1 row
                    // written by storeBreakData; no transaction is opened here.
                    database.delete("BreakData", null, null);
                }
            }
            catch (SQLException e)
            {
                StackTraceElement[] stackTraceElement = e.getStackTrace();
                // Wrapped the same way as in storeBreakData, so the caller sees a
                // TimesheetException carrying the "Database Error" code.
                throw new StackServiceFailure("Database Error", stackTraceElement);
            }
        }
        catch (StackServiceFailure e)
        {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            throw new TimesheetException( e.errorCode,stackTraceElement,null);
        }
    }
}
