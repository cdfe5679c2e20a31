/*
 * Carries out approval work for timesheets, time off and expense sheets for callers that pass an
 * int task code, an Android Handler and a parameter map, and reports each outcome in a single
 * Handler message. On success the message's what field is the caller's task code and obj usually
 * carries the result; on a caught exception what is 1002 and obj is the exception. Server calls go
 * through ApprovalsDAO and local rows through ApprovalsProvider, and several methods delete or
 * store local rows after the server answers. Previous approvals are cached locally only when
 * SessionManager reports an unrestricted host; otherwise they are fetched on every call.
 */
package com.ixranix.approvals.controllers.helpers;

import comparators.SortComparator;

import app.network.ServiceRequest;
import app.network.SessionManager;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.events.StackServiceFailure;

import app.tasks.TaskRunnable;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BatchResult;
import com.ixranix.IxraNixApp;
import com.ixranix.approvals.activities.PendingApprovalsFragment;
import com.ixranix.approvals.data.daos.ApprovalsDAO;
import com.ixranix.approvals.data.json.ApprovalsJsonHandler;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.approvals.data.tos.BulkApprovalsResponse;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimesheetDetails;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.ixranix.exceptions.ApprovalsException;

/**
 * Singleton, so the one instance and its three injected collaborators are shared by every caller,
 * including the threads started from loadHistory; the class keeps no mutable state of its own.
 */
@Singleton
public class ApprovalsHelper implements IApprovalsHelper {

    public final PendingServerActionsProcessor pendingServerActionsProcessor;
    /**
     * Local database access: cached previous approvals, timesheet rows deleted after the server
     * processes them, and the lock and database used when storing fetched uris.
     */
    public final ApprovalsProvider approvalsProvider;
    /**
     * Server access for counts, lists and approve or reject calls; fetchPreviousApprovals also
     * uses its JSON handler and connection directly.
     */
    public final ApprovalsDAO approvalsDAO;

    /**
     * Constructor for ApprovalsHelper.
     * Dependencies are explicitly provided via constructor injection.
     */
    @Inject
    public ApprovalsHelper(
            PendingServerActionsProcessor pendingServerActionsProcessor,
            ApprovalsProvider approvalsProvider,
            ApprovalsDAO approvalsDAO) {
        this.pendingServerActionsProcessor = pendingServerActionsProcessor;
        this.approvalsProvider = approvalsProvider;
        this.approvalsDAO = approvalsDAO;
    }

    @Override
    public final void loadPendingList(int currentTask, Handler responseHandler, Map parameter) {
        Message msg = null;
        ArrayList<Map<String, String>> listViewData = null;

        try {
            // Online, the rows come from the DAO; offline, a placeholder list is built locally so
            // the screen still shows every approval type, with a dash in place of each count.
            if (ServiceUtils.isNetworkConnected()) {
                listViewData = approvalsDAO.getApprovalsCountData();
            } else {
                listViewData = new ArrayList<Map<String, String>>();
                TreeMap<String, String> approvalsCountMap = new TreeMap<String, String>(new SortComparator(1));
                Map<String, String> approvalsCountDisplayMap = new HashMap<String, String>();

                // The same context choice recurs below: the current activity context when one is
                // set, else the application context.
                approvalsCountDisplayMap.put("pendingTimeOffApprovalCount", "" + AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.dash));
                approvalsCountDisplayMap.put("pendingExpenseSheetApprovalCount", "" + AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.dash));
                approvalsCountDisplayMap.put("pendingTimesheetApprovalCount", "" + AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.dash));

                // Each of the three keys adds three rows in turn (header, pending, previous), so
                // the offline list always has nine rows. The group order follows HashMap
                // iteration, which Java does not fix, so it need not match the order of the puts
                // above.
                Iterator<String> iter = approvalsCountDisplayMap.keySet().iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    String approvalTypeKey = "";
                    String approvalTypeLabel = "";
                    String curValue = approvalsCountDisplayMap.get(key);

                    // Maps the count key to the row type the list uses (timesheets, expenses or
                    // timeoff) and to its localized heading.
                    if (key.equals("pendingTimesheetApprovalCount")) {
                        approvalTypeKey = "timesheets";
                        approvalTypeLabel = "" + AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.timesheets);
                    } else if (key.equals("pendingExpenseSheetApprovalCount")) {
                        approvalTypeKey = "expenses";
                        approvalTypeLabel = "" + AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.expenses);
                    } else if (key.equals("pendingTimeOffApprovalCount")) {
                        approvalTypeKey = "timeoff";
                        approvalTypeLabel = "" + AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.timeoff_title);
                    }

                    // The header row only labels the group; its value and state are empty.
                    Map<String, String> headerRow = new HashMap<String, String>();
                    headerRow.put("type", "header");
                    headerRow.put("label", approvalTypeLabel);
                    headerRow.put("value", "");
                    headerRow.put("state", "");
                    listViewData.add(headerRow);

                    Map<String, String> pendingRow = new HashMap<String, String>();
                    pendingRow.put("type", approvalTypeKey);
                    pendingRow.put("label", "" + AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.pending_approvals_text));
                    // Carries the dash placeholder, since no count is known offline.
                    pendingRow.put("value", curValue);
                    pendingRow.put("state", "pending");
                    listViewData.add(pendingRow);

                    Map<String, String> previousRow = new HashMap<String, String>();
                    previousRow.put("type", approvalTypeKey);
                    previousRow.put("label", "" + AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.previous_approvals_text));
                    previousRow.put("value", "");
                    previousRow.put("state", "previous");
                    listViewData.add(previousRow);
                }
            }

            // Success and failure each post one message; the receiver tells them apart by what,
            // the task code here or 1002 below, with obj holding the rows or the exception.
            msg = responseHandler.obtainMessage();
            msg.what = currentTask;
            msg.obj = listViewData;
            responseHandler.sendMessage(msg);

        } catch (ApprovalsException ex) {
            msg = responseHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = ex;
            responseHandler.sendMessage(msg);
        } catch (Exception e) {
            msg = responseHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = e;
            responseHandler.sendMessage(msg);
        }
    }

    /**
     * Sends the selected timesheet uris to the server for one bulk approve or reject, removes the
     * completed ones from the local database and adds error counts to the response before posting
     * it.
     */
    @Override
    public final void refreshPendingList(int currentTask, Handler responseHandler, Map parameter) {
        Message msg;
        try {
            @SuppressWarnings("unchecked")
            ArrayList<String> selectedItems = (ArrayList<String>) ((HashMap) parameter).get("timesheetUris");
            String comment = (String) ((HashMap) parameter).get("comments");
            String action = (String) ((HashMap) parameter).get("action");

            // Only the exact string approve approves; any other action, including null, rejects.
            // The same test sets the display action, so a null action reports Reject.
            BulkApprovalsResponse result = approvalsDAO.bulkApproveRejectTimesheets(selectedItems, comment, "approve".equals(action));
            result.action = "approve".equals(action) ? "Approve" : "Reject";

            // Delete successfully processed timesheets from local database
            if (result.approvalBatchResults != null && result.approvalBatchResults.completedUris != null) {
                for (String completedUri : result.approvalBatchResults.completedUris) {
                    approvalsProvider.deleteTimesheet(completedUri);
                }

                // Runs after the deletions, so its local lookups see the table without the
                // completed timesheets. It reads approvalBatchResults without its own check, which
                // the condition above covers; when completedUris is null the error counts are
                // never set.
                updateBatchErrorCounts(result);
            }

            msg = responseHandler.obtainMessage();
            msg.what = currentTask;
            msg.obj = result;
            responseHandler.sendMessage(msg);

        } catch (Exception e) {
            msg = responseHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = e;
            responseHandler.sendMessage(msg);
        }
    }

    /**
     * Posts the previous approvals list, taken from the local cache where possible on an
     * unrestricted host and straight from the server otherwise.
     */
    @Override
    public final void loadDetails(int currentTask, Handler responseHandler, Map parameter) {
        Message msg;

        try {
            boolean isNotRestricted = SessionManager.isNotRestrictedHost();


            if (isNotRestricted) {
                Object isFromRefreshString = parameter.get("isFromRefresh");
                Object isMoreRefreshString = parameter.get("isFromMore");

                // Only the String value true turns a flag on; a missing key, a Boolean true or any
                // other value leaves it false, since Boolean.equals never matches a String.
                boolean isFromRefresh = (isFromRefreshString != null) && (isFromRefreshString.equals("true") ? true : false);

                boolean isMoreRefresh = (isMoreRefreshString != null) && (isMoreRefreshString.equals("true") ? true : false);

                ArrayList<Map<String, String>> previousTsheetList = approvalsProvider.getPreviousTimesheets();

                // A refresh or an empty cache replaces the cached rows with the page just fetched.
                // Otherwise isFromMore appends the fetched page to the cache, and the message then
                // carries only that new page, not the whole cache; with neither flag the cached
                // rows are posted unchanged.
                if (isFromRefresh || previousTsheetList.size() == 0) {
                    previousTsheetList = approvalsDAO.getPreviousApprovals(parameter);
                    approvalsProvider.clearPreviousTimesheetData();
                    approvalsProvider.savePreviousTimesheets(previousTsheetList);
                } else {
                    if (isMoreRefresh) {
                        previousTsheetList = approvalsDAO.getPreviousApprovals(parameter);
                        approvalsProvider.savePreviousTimesheets(previousTsheetList);
                    }
                }

                msg = responseHandler.obtainMessage();
                msg.what = currentTask;
                msg.obj = previousTsheetList;
                responseHandler.sendMessage(msg);
            } else {
                // A restricted host skips the cache entirely and neither reads nor writes local
                // rows.
                ArrayList<Map<String, String>> previousTimesheetsList = approvalsDAO.getPreviousApprovals(parameter);
                msg = responseHandler.obtainMessage();
                msg.what = currentTask;
                msg.obj = previousTimesheetsList;
                responseHandler.sendMessage(msg);
            }
        } catch (ApprovalsException ex) {
            msg = responseHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = ex;
            responseHandler.sendMessage(msg);
        } catch (Exception e) {
            msg = responseHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = e;
            responseHandler.sendMessage(msg);
        }
    }

    /*
     * Loads the previous approvals timesheet uris, using the locally cached data
     * unless a refresh or the next page is requested or nothing is cached yet.
     */
    @Override
    public final void loadSummary(int currentTask, Handler responseHandler, Map params) {
        try {
            ArrayList<String> summaryDetails = null;
            Message msg = null;
            boolean isNotRestrictedHost = SessionManager.isNotRestrictedHost();

            if (isNotRestrictedHost) {
                Object isFromRefreshString =params.get("isFromRefresh");
                Object isMoreRefreshString =params.get("isFromMore");

                boolean isFromRefresh = (isFromRefreshString != null) && (isFromRefreshString.equals("true") ? true : false);

                boolean isMoreRefresh = (isMoreRefreshString != null) && (isMoreRefreshString.equals("true") ? true : false);

                ArrayList<String> previousTsheetList = approvalsProvider.getPreviousTimesheets();
                // Two caches are read: the previous timesheet rows and the stored uris. When the
                // cache is used, only the uri list is posted.
                ArrayList<String> previousTimeEntryList = approvalsProvider.getPreviousTimesheetUris();
                summaryDetails = previousTimeEntryList;

                // The cache counts as empty only when both lists are empty. A refresh clears both
                // tables before fetching, so uris from earlier pages do not linger; isFromMore
                // fetches the next page without clearing, and fetchPreviousApprovals stores it
                // next to the earlier ones while only the new page is posted.
                if (isFromRefresh || (previousTsheetList.isEmpty() && previousTimeEntryList.isEmpty())) {
                    approvalsProvider.clearPreviousTimesheetData();
                    approvalsProvider.clearPreviousTimesheetsWithEntries();
                    summaryDetails = fetchPreviousApprovals(params);
                } else {
                    if (isMoreRefresh) {
                        summaryDetails = fetchPreviousApprovals(params);
                    }
                }
            } else {
                // fetchPreviousApprovals repeats the host check, so on a restricted host the
                // fetched uris are posted but not stored.
                summaryDetails = fetchPreviousApprovals(params);
            }
            msg = responseHandler.obtainMessage();
            msg.what = currentTask;
            msg.obj = summaryDetails;
            responseHandler.sendMessage(msg);
        } catch (ApprovalsException ex) {
            Message msg = responseHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = ex;
            responseHandler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = responseHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = e;
            responseHandler.sendMessage(msg);
        }
    }

    /**
     * Posts the DAO's pending approvals count, boxed as an Integer in obj; the parameter map is
     * not read.
     */
    @Override
    public final void approveItems(int currentTask, Handler responseHandler, Map parameter) {
        Message msg = null;
        int toBeProcessedCount = 0;

        try {
            toBeProcessedCount = approvalsDAO.getPendingApprovalsCount();

            msg = responseHandler.obtainMessage();
            msg.what = currentTask;
            msg.obj = toBeProcessedCount;
            responseHandler.sendMessage(msg);

        } catch (ApprovalsException ex) {
            msg = responseHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = ex;
            responseHandler.sendMessage(msg);
        } catch (Exception e) {
            msg = responseHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = e;
            responseHandler.sendMessage(msg);
        }
    }

    /**
     * Deletes the one local timesheet row named by the uri parameter and reports in arg1 rather
     * than obj: 1 when deleteTimesheet returned true, else 0.
     */
    @Override
    public final void loadFilteredList(int currentTask, Handler responseHandler, Map parameter) {
        int toBeProcessedCount;

        Message msg;
        try {
            String approvalUri = (String) ((HashMap) parameter).get("uri");
            
            toBeProcessedCount = approvalsProvider.deleteTimesheet(approvalUri) ? 1 : 0;
            
            msg = responseHandler.obtainMessage();
            msg.what = currentTask;
            msg.arg1 = toBeProcessedCount;
            responseHandler.sendMessage(msg);
        } catch (Exception e) {
            msg = responseHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = e;
            responseHandler.sendMessage(msg);
        }
    }

    /**
     * Loads approvals list data from the DAO, hands the grouped timesheet details to the calling
     * fragment when one is passed, and posts the list rows with a disableMore flag.
     */
    @Override
    public final void rejectItems(int currentTask, Handler responseHandler, Map parameter) {
        Message msg = null;

        try {
            // The DAO result is a map keyed listViewData, backUpData and disableMore; a value that
            // is not a List or TreeMap fails its cast here and is posted as a 1002 failure.
            HashMap<String, Object> approvalsListDataMap = approvalsDAO.getApprovalsListData(parameter);
            List<Map<String, String>> approvalsListViewData = (List<Map<String, String>>)
                    approvalsListDataMap.get("listViewData");
            TreeMap<String, ArrayList<ApprovalTimesheetDetails>> backUpData = (TreeMap<String, ArrayList<ApprovalTimesheetDetails>>)
                    approvalsListDataMap.get("backUpData");

            PendingApprovalsFragment approvalsFragment = (PendingApprovalsFragment)
                    ((HashMap) parameter).get("fragment");
            // The fragment is optional; without it the details map is dropped and only the rows
            // are posted.
            if (approvalsFragment != null) {
                approvalsFragment.setApprovalTimesheetDetailsMap(backUpData);
            }

            Bundle data = new Bundle();
            // An absent disableMore entry means false; a present one must be a Boolean for the
            // cast to succeed.
            data.putBoolean("disableMore", approvalsListDataMap.get("disableMore") == null ?
                    false : (Boolean) approvalsListDataMap.get("disableMore"));

            msg = responseHandler.obtainMessage();
            msg.what = currentTask;
            msg.obj = approvalsListViewData;
            // The flag travels in the Bundle, so the receiver reads it with getData, not from obj.
            msg.setData(data);
            responseHandler.sendMessage(msg);

        } catch (ApprovalsException ex) {
            Message msg_temp = responseHandler.obtainMessage();
            msg_temp.what = 1002;
            msg_temp.obj = ex;
            responseHandler.sendMessage(msg_temp);
        } catch (Exception e) {
            Message msg_temp = responseHandler.obtainMessage();
            msg_temp.what = 1002;
            msg_temp.obj = e;
            responseHandler.sendMessage(msg_temp);
        }
    }

    /**
     * Stores the entry count and total hours of one timesheet locally and posts a bare success
     * message with no obj.
     */
    @Override
    public final void loadFirstPage(int currentTask, Handler responseHandler, Map parameter) {
        Message msg;

        try {
            int enteredTime;
            String approvalUri;
            String totalHrs;

            approvalUri = (String) ((HashMap) parameter).get("uri");
            // The count value must be a non-null Integer; a null unboxes to a
            // NullPointerException, which is posted as a 1002 failure.
            enteredTime = (Integer) ((HashMap) parameter).get("count");
            totalHrs =(String) ((HashMap) parameter).get("totalHrs");
            approvalsProvider.updateTimesheetEntryStats(enteredTime, approvalUri, totalHrs);

            msg = responseHandler.obtainMessage();
            msg.what = currentTask;
            responseHandler.sendMessage(msg);
        } catch (Exception e) {
            msg = responseHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = e;
            responseHandler.sendMessage(msg);
        }
    }

    /**
     * Approves or rejects timesheets, time off or expense sheets as chosen by caller, then deletes
     * from the local database each item the server reports as completed.
     */
    @Override
    public final void approveItemsWithComment(int currentTask, Handler responseHandler, Map parameter, String caller) {
        Message msg;
        ApprovalsResponse result = null;

        try {
            ArrayList<String> selectedItems = null;
            // The caller string selects the parameter key. Any other caller leaves selectedItems
            // null, which is passed to the DAO as it is, and later matches no delete branch, so no
            // local row is removed.
            if ("Timesheet_Approval_Type".equals(caller)) {
                selectedItems = (ArrayList<String>) ((HashMap) parameter).get("timesheetUris");
            } else if ("Timeoff_Approval_Type".equals(caller)) {
                selectedItems = (ArrayList<String>) ((HashMap) parameter).get("timeOffUris");
            } else if ("Expense_Approval_Type".equals(caller)) {
                selectedItems = (ArrayList<String>) ((HashMap) parameter).get("expenseUris");
            }

            String comment = (String) ((HashMap) parameter).get("comments");
            String action = (String) ((HashMap) parameter).get("action");

            // As with bulk approval, only the exact action approve approves; everything else
            // rejects.
            result = approvalsDAO.approveRejectTimesheetsByType(selectedItems, comment, "approve".equals(action), caller);

            // Delete successfully processed items from local database
            if (result != null && result.d != null && result.d.approvalBatchResults != null
                    && result.d.approvalBatchResults.completedUris != null) {
                for (String completedUri : result.d.approvalBatchResults.completedUris) {
                    if ("Timesheet_Approval_Type".equals(caller)) {
                        approvalsProvider.deleteTimesheet( completedUri);
                    } else if ("Timeoff_Approval_Type".equals(caller)) {
                        approvalsProvider.deleteTimeoff( completedUri);
                    } else if ("Expense_Approval_Type".equals(caller)) {
                        approvalsProvider.deleteExpenseSheet( completedUri);
                    }
                }
            }

            // The result is posted even when null, so the receiver has to handle a null obj under
            // the success code.
            msg = responseHandler.obtainMessage();
            msg.what = currentTask;
            msg.obj = result;
            responseHandler.sendMessage(msg);

        } catch (Exception e) {
            msg = responseHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = e;
            responseHandler.sendMessage(msg);
        }
    }

    /**
     * Records the approve or reject decision for each selected timesheet locally, then, while the
     * network is up, starts one background thread per uri. The message is posted right after the
     * threads start, without waiting for them.
     */
    @Override
    public final void loadHistory(int currentTask, Handler responseHandler, Map parameter) {
        Message msg = null;

        try {

            @SuppressWarnings("unchecked")
            ArrayList<String> selectedItems = (ArrayList<String>) ((HashMap) parameter).get("timesheetUris");
            // toString needs both comments and action to be present; a missing one throws and is
            // posted as a 1002 failure before any decision is recorded.
            String comment = ((HashMap) parameter).get("comments").toString();
            String action = ((HashMap) parameter).get("action").toString();

            // Every decision is written locally before any thread starts; offline, this local
            // write is all that happens.
            for (String uri : selectedItems) {
                approvalsProvider.setTimesheetApproval(uri, comment, action.equals("approve"));
            }

            for (String uri : selectedItems) {
                // execute the current approval request if network is there
                if (ServiceUtils.isNetworkConnected()) {
                    // TaskRunnable receives task 0, this helper and the uri; each thread is
                    // started and never joined.
                    new Thread(new TaskRunnable(0, this, uri)).start();
                }
            }
            msg = responseHandler.obtainMessage();
            msg.what = currentTask;
            responseHandler.sendMessage(msg);

        } catch (Exception e) {
            msg = responseHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = e;
            responseHandler.sendMessage(msg);
        }
    }

    /**
     * Fetches the uris of previously approved timesheets from the server and,
     * when the local cache is in use, stores them in the local database.
     */
    public final ArrayList<String> fetchPreviousApprovals(Map params) throws StackServiceFailure, ApprovalsException  {
        // The request JSON is built and the response parsed with the DAO's JSON handler, and the
        // call goes through the DAO's connection.
        ApprovalsJsonHandler jsonHandler = approvalsDAO.approvalsJsonHandler;
        new ArrayList<String>();
        ArrayList<String> previousTimesheets;

        try {
            ServiceRequest request = new ServiceRequest();
            request.url = BaseUrlUtil.getBaseUrl();
            request.setEndpoint("mobile-backend/timesheet/approver/list");
            PreviousApprovalsTimesheetDetails details = new PreviousApprovalsTimesheetDetails();
            // page and pageSize are passed on as Strings; a null map leaves both unset in the
            // request, and a non-String value fails the cast and becomes a Data Access Error.
            if (params != null) {
                details.pageCount = (String) params.get("page");
                details.pageSize = (String) params.get("pageSize");
            }
            request.jsonBody = jsonHandler.getPreviousApprovalsDetailsForUserRequestJson(details, true);
            Map response = (Map) approvalsDAO.connection.execute(request);
            // The response code is compared with the Integer 200 via equals. A missing code throws
            // a NullPointerException, which the generic handler below turns into an
            // ApprovalsException.
            if (!response.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) response.get("responseText"));
                // Thrown inside the try, so one of the handlers below catches it and rethrows a
                // new ApprovalsException built from it.
                throw new ApprovalsException("Data Access Error", null, null, errorResponse);
            }
            // The response text is parsed into the list of timesheet uris that is both stored and
            // returned.
            previousTimesheets = jsonHandler.getTimesheetsWithTimeEntriesForUserResponse((String) response.get("responseText"));
        } catch (StackOnlyServiceException e) {
            // Both service exception types keep their message and error object but pass no error
            // code.
            throw new ApprovalsException(e.errorMessage, e.getStackTrace(), null, e.errorObject);
        } catch (StackServiceException e) {
            throw new ApprovalsException(e.errorMessage, e.getStackTrace(), null, e.errorObject);
        } catch (Exception e) {
            // Exceptions outside the IxraNixException family lose their message and error
            // code and become a generic "Data Access Error".
            if (!(e instanceof IxraNixException)) {
                throw new ApprovalsException("Data Access Error", e.getStackTrace(), null);
            }
            IxraNixException ixnerexException = (IxraNixException) e;
            throw new ApprovalsException(ixnerexException.errorMessage, e.getStackTrace(),
                    ixnerexException.errorCode, ixnerexException.errorObject);
        }

        // Only an unrestricted host stores the fetched uris; on other hosts the list is just
        // returned.
        boolean isNotRestricted = SessionManager.isNotRestrictedHost();

        if (isNotRestricted) {
            ArrayList<ContentValues> inputs = new ArrayList<ContentValues>();
            // The ContentValues are built while holding the provider's shared lock; the database
            // writes that follow run outside it.
            synchronized (ApprovalsProvider.lock) {
                for (String uri : previousTimesheets) {
                    ContentValues values = new ContentValues();
                    values.put("TimeSheetUri", uri);
                    inputs.add(values);
                }
            }

            SQLiteDatabase database = null;
            try {
                database = approvalsProvider.getDatabase();
                // When the provider has no database the uris are still returned, just not stored.
                if (database != null) {
                    database.beginTransaction();
                    for (ContentValues values : inputs) {
                        // Empty or null uris are skipped, and a row that conflicts with an
                        // existing one replaces it instead of failing, so storing the same page
                        // twice does not abort the transaction.
                        if (!TextUtils.isEmpty(values.getAsString("TimeSheetUri"))) {
                            database.insertWithOnConflict("PreviousApprovalsTimeSheetsWithTimeEntries",
                                    null, values, SQLiteDatabase.CONFLICT_REPLACE);
                        }
                    }
                    // Reached only when every insert succeeded; endTransaction in finally then
                    // commits, while an exception before this point makes it roll back every
                    // insert of the page.
                    database.setTransactionSuccessful();
                    inputs.size();
                }
            } catch (SQLException e) {
                // Database failures surface as StackServiceFailure, not ApprovalsException.
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                if (database != null) {
                    database.endTransaction();
                }
            }
        }
        return previousTimesheets;
    }

    /**
     * Tallies the batch errors into the counts and flags of the response. Example: error A with a
     * timesheet error but no timesheet, B for a locally waiting timesheet with no entry errors,
     * and C with two time entry errors give timesheetWithoutUriErrorCount 1, timesheetErrorCount 1
     * and timeEntryErrorCount 2, so hasTimesheetTimeEntryErrors is set. Callers must ensure
     * approvalBatchResults is non-null.
     */
    public final void updateBatchErrorCounts(BulkApprovalsResponse result) throws StackServiceFailure {
        int timesheetErrorCount = 0;
        int timeEntryErrorCount = 0;
        int timesheetWithoutUriErrorCount = 0;


        // With no errors nothing is written, leaving every count and flag as the response already
        // had it.
        if (result.approvalBatchResults.errors != null && result.approvalBatchResults.errors.size() > 0) {
            for (BatchResult.Error error : result.approvalBatchResults.errors) {
                int timeEntriesErrorTemp = 0;
                if (error.timeEntryErrors != null && error.timeEntryErrors.size() > 0) {

                    timeEntriesErrorTemp = error.timeEntryErrors.size();
                }

                // A timesheet error without a timesheet counts only toward
                // timesheetWithoutUriErrorCount; one whose timesheet has an empty uri matches
                // neither branch.
                if (error.timesheetError != null && error.timesheetError.timesheet == null) {

                    timesheetWithoutUriErrorCount += 1;
                } else if (error.timesheetError != null && error.timesheetError.timesheet != null && !TextUtils.isEmpty(error.timesheetError.timesheet.uri)) {

                    String timesheetUri = error.timesheetError.timesheet.uri;
                    ApprovalTimesheetDetails timesheetDetails = approvalsProvider.getTimesheet( timesheetUri);

                    // A timesheet error counts only if the local row still exists with waiting
                    // status and the same error has no time entry errors; an error carrying both
                    // is counted only under its entries.
                    if (timesheetDetails != null && "urn:ixnerex:approval-status:waiting".equals(timesheetDetails.approvalStatusUri)
                            && timeEntriesErrorTemp == 0) {
                        timesheetErrorCount += 1;
                    }
                }

                // Entry errors are added for every error, whatever its timesheet part.
                timeEntryErrorCount += timeEntriesErrorTemp;
            }


            // Written whenever there are errors, independent of the flags below.
            result.timesheetWithoutUriErrorCount = timesheetWithoutUriErrorCount;

            // At most one of the three flags is set; when both counts are zero none is set and
            // both counts are left as they were.
            if (timesheetErrorCount > 0 && timeEntryErrorCount == 0) {
                result.hasTimesheetOnlyErrors = true;
                result.timesheetErrorCount = timesheetErrorCount;
            } else if (timesheetErrorCount == 0 && timeEntryErrorCount > 0) {
                result.hasTimeEntryOnlyErrors = true;
                result.timeEntryErrorCount = timeEntryErrorCount;
            } else if (timesheetErrorCount > 0 && timeEntryErrorCount > 0) {
                result.hasTimesheetTimeEntryErrors = true;
                result.timesheetErrorCount = timesheetErrorCount;
                result.timeEntryErrorCount = timeEntryErrorCount;
            }
        }
    }
}
