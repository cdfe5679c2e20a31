/*
 * Sends timesheet, timeoff and expense approval actions to the approvals web service, reads
 * pending and previous approval lists and counts, and turns the replies into row maps for list
 * screens. Each network method builds a ServiceRequest, runs it through the injected connection,
 * checks for a 200 reply and hands the body to a JSON handler. The pending timesheet list is
 * cached through approvalsProvider: a refresh clears the cache, a non-empty cache can stand in for
 * the request, and fetched results are written back. The single-timesheet action then updates that
 * cache, stores error messages and may post a local notification. Some methods rethrow failures as
 * ApprovalsException, while others log them and return an empty or default result.
 */
package com.ixranix.approvals.data.daos;

import app.network.ServiceRequest;
import app.network.SessionManager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixranix.Drawables;
import com.ixranix.IxraNixApp;
import com.ixranix.IxraNixAppMainActivity;
import com.ixranix.StringResources;
import com.ixranix.approvals.data.json.ApprovalsJsonHandler;
import com.ixranix.approvals.data.json.ExpensesApprovalsJsonHandler;
import com.ixranix.approvals.data.json.TimeoffApprovalsJsonHandler;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.approvals.data.tos.BulkApprovalsResponse;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimesheetDetails;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import com.ixranix.exceptions.ApprovalsException;

import notifications.LocalNotificationUtil;

/**
 * All fields are final and set in the constructor, so the class keeps no per-call state of its
 * own. Cached and error data live behind approvalsProvider and errorProvider.
 */
@Singleton
public class ApprovalsDAO {
    /**
     * Every network method passes its ServiceRequest to this connection and expects a Map back.
     * Its "responseCode" is compared with a boxed Integer 200 and its "responseText" holds the raw
     * body, so a code stored as any other type fails equals(200) and is handled as an error.
     */
    public final Connection connection;
    /**
     * Builds the timesheet request bodies and parses replies. In approveRejectTimesheetsByType it
     * also parses the timeoff and expense replies.
     */
    public final ApprovalsJsonHandler approvalsJsonHandler;
    /**
     * Used only to build the timeoff approve or reject body in approveRejectTimesheetsByType.
     */
    public final TimeoffApprovalsJsonHandler timeoffJsonHandler;
    /**
     * Used only to build the expense approve or reject body in approveRejectTimesheetsByType.
     */
    public final ExpensesApprovalsJsonHandler expensesJsonHandler;

    /**
     * Receives the joined error text of a failed single-timesheet action, stored under the tag
     * "ApprovalsErrorTag" and keyed by the timesheet uri.
     */
    public final IErrorProvider errorProvider;
    /**
     * Local store of timesheet approvals. It is cleared on refresh, read as a cache and written
     * after a fetch. It is reset or pruned after a single action and queried for uris of
     * timesheets with saved previous-approval entries.
     */
    public final ApprovalsProvider approvalsProvider;
    /**
     * A zero-length array used only as a monitor. Because it is static, toContentValues calls from
     * any thread build their batches one at a time.
     */
    public static final Object[] LOCK = {};

    /**
     * After a single action, its requestErrorUpdate is called, and on success its errorProvider
     * deletes the timesheet's stored messages.
     */
    public final ErrorInformationUtil errorInformationUtil;

    /**
     * The connection must be the binding named "WebServiceConnection"; the other dependencies are
     * taken as injected.
     */
    @Inject
    public ApprovalsDAO(@Named("WebServiceConnection") Connection connection,
                        ApprovalsJsonHandler approvalsJsonHandler, TimeoffApprovalsJsonHandler timeoffJsonHandler,
                        ExpensesApprovalsJsonHandler expensesApprovalsJsonHandler, IErrorProvider errorProvider,
                        ApprovalsProvider approvalsProvider, ErrorInformationUtil errorInformationUtil) {
        this.connection = connection;
        this.approvalsJsonHandler = approvalsJsonHandler;
        this.timeoffJsonHandler = timeoffJsonHandler;
        this.expensesJsonHandler = expensesApprovalsJsonHandler;
        this.errorProvider = errorProvider;
        this.approvalsProvider = approvalsProvider;
        this.errorInformationUtil = errorInformationUtil;
    }

    /**
     * Approves or rejects several timesheets in one batch call. A non-200 response or any failure
     * is thrown as an ApprovalsException.
     */
    public BulkApprovalsResponse bulkApproveRejectTimesheets(ArrayList<String> timesheetUris, String comments, boolean isBulkApprove) throws ApprovalsException {
        // Approve and reject both post to the same batch path. The action is carried only by the
        // X-Approval-Action header chosen below, and the body lists the uris with the shared
        // comments.
        ServiceRequest request;
        try {
            BulkApprovalsResponse bulkresponse = null;
            request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            request.setPath("mobile-backend/timesheet/approval/batch");
            HashMap<String, String> header = new HashMap<>();
            if (isBulkApprove) {
                header.put("X-Approval-Action", "urn:ixnerex:mobile:timesheet-time-entry-revision-group:action:approve");
            } else {
                header.put("X-Approval-Action", "urn:ixnerex:mobile:timesheet-time-entry-revision-group:action:reject");
            }
            // In this code request.params carries the header map and request.host carries the JSON
            // body, so a new header or body field must follow these assignments.
            request.params = header;
            request.host = approvalsJsonHandler.getApproveRejectTimesheetsRequestJson(timesheetUris, comments);

            Map<String, Object> responseMap = (Map<String, Object>) connection.execute(request);
            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = null;
                errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) responseMap.get("responseText"));
                throw new ApprovalsException("Data Access Error", null, null, errorResponse);
            }

            // Only reached on a 200 reply, whose body becomes the BulkApprovalsResponse returned
            // to the caller.
            bulkresponse = approvalsJsonHandler.getBulkApprovalsResponse(
                    (String) responseMap.get("responseText"));
            return bulkresponse;

        } catch (StackServiceException dbException) {
            // Service exceptions keep their code and data. The server message slot stays null,
            // unlike the IxraNixException branch below.
            throw new ApprovalsException(dbException.code, dbException.getStackTrace(), null, dbException.data);
        } catch (StackOnlyServiceException dbException) {
            throw new ApprovalsException(dbException.code, dbException.getStackTrace(), null, dbException.data);

        } catch (Exception e) {
            // The two service exception catches must stay above this one, since Java rejects a
            // subclass catch placed after its superclass. IxraNixException keeps its code,
            // server message and data.
            if (e instanceof IxraNixException) {

                throw new ApprovalsException(((IxraNixException) e).code, e.getStackTrace(), ((IxraNixException) e).serverErrorMessage, ((IxraNixException) e).data);
            } else {
                throw new ApprovalsException("Data Access Error", e.getStackTrace(), null);
            }
        }
    }

    /**
     * Sends approve or reject actions through the per-type service paths. pendingApprovalsType
     * selects timesheets, timeoff or expenses, and isApproveOrReject true approves while false
     * rejects. For example, "Timeoff_Approval_Type" with false posts to BulkRejectTimeOff2 with
     * the body from timeoffJsonHandler. A non-200 reply and every caught failure are raised as
     * ApprovalsException.
     */
    public ApprovalsResponse approveRejectTimesheetsByType(ArrayList<String> uris, String comments, boolean isApproveOrReject, String pendingApprovalsType) throws ApprovalsException {
        ServiceRequest request;
        try {
            ApprovalsResponse response = null;
            request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            if ("Timesheet_Approval_Type".equals(pendingApprovalsType)) {
                if (isApproveOrReject) {
                    request.setPath("mobile/ApprovalFlowService1.svc/BulkApproveTimesheets2");

                } else {
                    request.setPath("mobile/ApprovalFlowService1.svc/BulkRejectTimesheets2");
                }
                // The timesheet handler takes uris first and comments second, while the timeoff
                // and expense builders below take comments first, so keep the argument order when
                // editing.
                request.host = approvalsJsonHandler.getApproveRejectTimesheetsRequestJson(uris, comments);
            } else if ("Timeoff_Approval_Type".equals(pendingApprovalsType)) {
                if (isApproveOrReject) {
                    request.setPath("mobile/ApprovalFlowService1.svc/BulkApproveTimeOff2");

                } else {
                    request.setPath("mobile/ApprovalFlowService1.svc/BulkRejectTimeOff2");
                }
                request.host = timeoffJsonHandler.toApprovalActionJson(comments, uris);
            } else if ("Expense_Approval_Type".equals(pendingApprovalsType)) {
                if (isApproveOrReject) {
                    request.setPath("mobile/ApprovalFlowService1.svc/BulkApproveExpenseSheets2");

                } else {
                    request.setPath("mobile/ApprovalFlowService1.svc/BulkRejectExpenseSheets2");
                }
                request.host = expensesJsonHandler.serializeApprovalRequest(comments,
                        uris);
            }


            Map<String, Object> responseMap = (Map<String, Object>) connection.execute(request);
            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = null;
                errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) responseMap.get("responseText"));
                throw new ApprovalsException("Data Access Error", null, null, errorResponse);
            }

            // Whatever the type, the reply is parsed by the timesheet approval parser into the
            // same ApprovalsResponse shape.
            response = approvalsJsonHandler.getTimesheetApprovalResponse(
                    (String)responseMap.get("responseText"));

            return response;

        } catch (StackServiceException dbException) {
            throw new ApprovalsException(dbException.code, dbException.getStackTrace(), null, dbException.data);
        }catch (StackOnlyServiceException dbException) {
            throw new ApprovalsException(dbException.code, dbException.getStackTrace(), null, dbException.data);

        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                // This branch passes null where bulkApproveRejectTimesheets passes the server
                // error message.
                throw new ApprovalsException(((IxraNixException) e).code, e.getStackTrace(), null, ((IxraNixException) e).data);
            } else {
                throw new ApprovalsException("Data Access Error", e.getStackTrace(), null, null);
            }
        }
    }

    /**
     * Builds the rows for the approvals summary screen from GetSummaryOfPendingApprovalsForUser.
     * Each key of the returned count map becomes three rows: a header with the type label, a
     * "pending" row holding the count and a "previous" row with an empty value. Failures are
     * logged rather than thrown out of the method, so the caller gets whatever rows were built
     * before the failure, often an empty list.
     */
    public ArrayList getApprovalsCountData() throws ApprovalsException {
        ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
        TreeMap<String, String> countMap = null;
        try {
            ServiceRequest request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            request.setPath("mobile/ApprovalFlowService1.svc/GetSummaryOfPendingApprovalsForUser");
            // With no cached user uri, no request is made and the empty list is returned.
            if (SessionManager.getCachedUserUri() != null && !SessionManager.getCachedUserUri().isEmpty()) {
                // This local handler hides the injected field for the rest of the method.
                ApprovalsJsonHandler approvalsJsonHandler = new ApprovalsJsonHandler();
                request.host = approvalsJsonHandler.getPendingApprovalsSummaryForUserRequestJson(SessionManager.getCachedUserUri() );
                Map<String, Object> responseMap = (Map<String, Object>) connection.execute(request);

                if (responseMap.get("responseCode").equals(200)) {
                    // The handler result is cast to TreeMap, so the loop walks the keys in that
                    // map's order. A result of another type fails the cast and ends in the catch
                    // blocks.
                    countMap = (TreeMap<String, String>) approvalsJsonHandler.getPendingApprovalsSummaryForUserResponse(
                            (String) responseMap.get("responseText"));
                } else {
                    // On a non-200 reply only a log line is written. countMap stays null, so no
                    // rows are added.
                    ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) responseMap.get("responseText"));
                    new ApprovalsException("Data Access Error", null, null, errorResponse);
                    LogHandler.getInstance().writeLog("ERROR","Error during getApprovalsCountData call.","Exception Occured!!!");
                }

                String countValue = "";
                String typeValue = "";
                String label = "";
                Set<String> keys;

                if (countMap != null) {
                    keys = countMap.keySet();
                    for (String key : keys) {

                        // Four known keys map to a localized label and a type tag: "timesheets",
                        // "expenses", "timeoff" and "overtimerequest". Any other key still yields
                        // its three rows, but with an empty label and type.
                        if (key.equals("pendingTimesheetApprovalCount")) {
                            label = "" + AppUtils.getStringSafe(getAppContext(),StringResources.timesheets);
                            typeValue = "timesheets";
                        } else if (key.equals("pendingExpenseSheetApprovalCount")) {
                            label = "" + AppUtils.getStringSafe(getAppContext(),StringResources.expenses);
                            typeValue = "expenses";
                        } else if (key.equals("pendingTimeOffApprovalCount")) {
                            label = "" + AppUtils.getStringSafe(getAppContext(),StringResources.timeoff_title);
                            typeValue = "timeoff";
                        }else if("pendingOvertimeRequestApprovalCount".equals(key)){
                            label = "" + AppUtils.getStringSafe(getAppContext(),StringResources.overtimerequest);
                            typeValue = "overtimerequest";
                        }
                       else{
                            label = "";
                            typeValue = "";
                        }

                        // The count string goes into the pending row exactly as received; nothing
                        // is parsed here.
                        countValue = countMap.get(key);

                        // Example: an entry "pendingExpenseSheetApprovalCount" to "2" yields three
                        // rows. The first has type "header" and the expenses label. The second has
                        // type "expenses", state "pending" and value "2", and the third has type
                        // "expenses", state "previous" and an empty value.
                        HashMap<String, Object> approvalHeaderMap = new HashMap<String, Object>();
                        approvalHeaderMap.put("type", "header");
                        approvalHeaderMap.put("label", label);
                        approvalHeaderMap.put("value", "");
                        approvalHeaderMap.put("state", "");
                        list.add(approvalHeaderMap);

                        approvalHeaderMap = new HashMap<String, Object>();
                        approvalHeaderMap.put("type", typeValue);
                        approvalHeaderMap.put("label", "" + AppUtils.getStringSafe(getAppContext(),StringResources.pending_approvals_text));
                        approvalHeaderMap.put("value", countValue);
                        approvalHeaderMap.put("state", "pending");
                        list.add(approvalHeaderMap);

                        approvalHeaderMap = new HashMap<String, Object>();
                        approvalHeaderMap.put("type", typeValue);
                        approvalHeaderMap.put("label", "" + AppUtils.getStringSafe(getAppContext(),StringResources.previous_approvals_text));
                        approvalHeaderMap.put("value", "");
                        approvalHeaderMap.put("state", "previous");
                        list.add(approvalHeaderMap);



                    }
                }
            }
        } catch (StackServiceException dbException) {
            // Service failures here only produce a log line, and control falls through to return
            // the list built so far.
            new ApprovalsException(dbException.code, dbException.getStackTrace(), null, dbException.data);
            LogHandler.getInstance().writeLog("ERROR","Error during getApprovalsCountData call.","Exception Occured!!!");
        }catch (StackOnlyServiceException dbException) {
            new ApprovalsException(dbException.code, dbException.getStackTrace(), null, dbException.data);
            LogHandler.getInstance().writeLog("ERROR","Error during getApprovalsCountData call.","Exception Occured!!!");
        }  catch (Exception e) {
            if (e instanceof IxraNixException) {
                new ApprovalsException(((IxraNixException) e).code, e.getStackTrace(), ((IxraNixException) e).serverErrorMessage, ((IxraNixException) e).data);
                LogHandler.getInstance().writeLog("ERROR","Error during getApprovalsCountData call.","Exception Occured!!!");
            } else {
                new ApprovalsException("Data Access Error", e.getStackTrace(), null);
                LogHandler.getInstance().writeLog("ERROR","Error during getApprovalsCountData call.","Exception Occured!!!");
            }
        }
        return list;
    }

    /**
     * Adds up the pending counts from the same summary endpoint used by getApprovalsCountData.
     * Five keys contribute, including the count of unsubmitted timesheets with entries waiting for
     * approval. Example: timesheet "3", expense "0", timeoff missing, not-submitted "2" and
     * overtime "1" give 3 + 0 + 0 + 2 + 1 = 6. pendingTotal is assigned only after all five values
     * parse, so any logged failure returns 0.
     */
    public int getPendingApprovalsCount() throws ApprovalsException {
        ServiceRequest request;
        int pendingTotal = 0;
        try {
            TreeMap<String, String> countMap = null;
            request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            request.setPath("mobile/ApprovalFlowService1.svc/GetSummaryOfPendingApprovalsForUser");

            // With no cached user uri the method returns 0 without a request.
            if (SessionManager.getCachedUserUri() != null && !SessionManager.getCachedUserUri().isEmpty()) {
                request.host = approvalsJsonHandler.getPendingApprovalsSummaryForUserRequestJson(SessionManager.getCachedUserUri());

                Map<String, Object> responseMap = (Map<String, Object>) connection.execute(request);

                if (responseMap.get("responseCode").equals(200)) {
                    // If the handler returns null, the get calls below throw, and the method logs
                    // and returns 0.
                    countMap = (TreeMap<String, String>) approvalsJsonHandler.getPendingApprovalsSummaryForUserResponse(
                            (String) responseMap.get("responseText"));

                    String totalPendingTimesheetCount = countMap.get("pendingTimesheetApprovalCount");
                    String totalPendingExpenseCount = countMap.get("pendingExpenseSheetApprovalCount");
                    String totalPendingTimeoffCount = countMap.get("pendingTimeOffApprovalCount");
                    String pendingTimesheetsNotSubmittedCount = countMap.get("pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval");
                    String totalPendingOvertimeRequestCount = countMap.get("pendingOvertimeRequestApprovalCount");


                    // The "0" test only skips parsing zero, and a missing key counts as 0. A
                    // non-numeric value throws NumberFormatException, which is logged, leaving the
                    // total at 0.
                    int pendingTimesheetCount      = (totalPendingTimesheetCount != null && !totalPendingTimesheetCount.equals("0")) ? Integer.parseInt(totalPendingTimesheetCount) : 0;
                    int pendingExpenseSheetCount   = (totalPendingExpenseCount != null && !totalPendingExpenseCount.equals("0")) ? Integer.parseInt(totalPendingExpenseCount) : 0;
                    int pendingTimeoffCount        = (totalPendingTimeoffCount != null && !totalPendingTimeoffCount.equals("0")) ? Integer.parseInt(totalPendingTimeoffCount) : 0;
                    int notSubmittedTimesheetCount = (pendingTimesheetsNotSubmittedCount != null && !pendingTimesheetsNotSubmittedCount.equals("0")) ? Integer.parseInt(pendingTimesheetsNotSubmittedCount) : 0;
                    // Overtime is clamped differently. A null or empty value gives 0, and any
                    // value at or below zero adds nothing: "-1" contributes 0 here, while "-1" in
                    // the four counts above would be subtracted.
                    int totalPendingOvertimereqCount = TextUtils.isEmpty(totalPendingOvertimeRequestCount) || (Integer.parseInt(totalPendingOvertimeRequestCount) <= 0) ? 0 : Integer.parseInt(totalPendingOvertimeRequestCount);
                    pendingTotal = pendingTimesheetCount + pendingExpenseSheetCount + pendingTimeoffCount + notSubmittedTimesheetCount + totalPendingOvertimereqCount;
                } else {
                    ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) responseMap.get("responseText"));
                    new ApprovalsException("Data Access Error", null, null, errorResponse);
                    LogHandler.getInstance().writeLog("ERROR","Error during getPendingApprovalsCountData call.","Exception Occured!!!");
                }
            }
        } catch (StackServiceException dbException) {
            new ApprovalsException(dbException.code, dbException.getStackTrace(), null, dbException.data);
            LogHandler.getInstance().writeLog("ERROR","Error during getPendingApprovalsCountData call.","Exception Occured!!!");
        }catch (StackOnlyServiceException dbException) {
            // StackOnlyServiceException is the only failure that leaves this method as an
            // exception; the others are logged.
            throw new ApprovalsException(dbException.code, dbException.getStackTrace(), null, dbException.data);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                new ApprovalsException(((IxraNixException) e).code, e.getStackTrace(), ((IxraNixException) e).serverErrorMessage, ((IxraNixException) e).data);
                LogHandler.getInstance().writeLog("ERROR","Error during getPendingApprovalsCountData call.","Exception Occured!!!");
            } else {
                new ApprovalsException("Data Access Error", e.getStackTrace(), null);
                LogHandler.getInstance().writeLog("ERROR","Error during getPendingApprovalsCountData call.","Exception Occured!!!");
            }
        }
        return pendingTotal;
    }

    /**
     * Returns a map for the pending timesheet list screen. Its "listViewData" holds adapter rows,
     * "backUpData" holds the timesheets grouped by due-date key, and a fetch also adds
     * "disableMore". The input map supplies "refresh", "loadMore", "noLoadCall", "page",
     * "pageSize", an optional "year"/"month"/"day" filter and the "backUpData" of the previous
     * call. Data comes from the provider cache or from mobile-backend/timesheet/approver/list.
     * Fetched timesheets are written back so the next call without loadMore can use the cache.
     */
    public HashMap getApprovalsListData(Map<String, Object> timesheetObj) throws ApprovalsException {
        HashMap<String, Object> mappedData = null;
        TreeMap<String, ArrayList<ApprovalTimesheetDetails>> backUpData =null;
        Boolean isNoLoadCallMethod = false;
        boolean shouldCallWebService = true;
        ArrayList<HashMap<String, Object>> listViewData = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> dataObj = new HashMap<String, Object>();
        try {
            Object refresh = ((HashMap<String, Object>) timesheetObj).get("refresh");
            Object loadMore = ((HashMap<String, Object>) timesheetObj).get("loadMore");

            // noLoadCall counts only when it is a Boolean; a missing value or one of another type
            // leaves it false.
            isNoLoadCallMethod = (((HashMap<String, Object>) timesheetObj).get("noLoadCall") instanceof Boolean);
            if (isNoLoadCallMethod) {
                isNoLoadCallMethod = (Boolean) ((HashMap<String, Object>)
                        timesheetObj).get("noLoadCall");

            }
            if (refresh != null)
            {
                // A refresh of true empties the cached timesheets first. The cache check below
                // then finds nothing and a request is made.
                if (refresh.equals(true)) {
                    approvalsProvider.clearTimesheets();
                }
            }

            //check whether there are values in table
            //No need to check for load more call
            if (SessionManager.isNotRestrictedHost()) {
                // Only on hosts that are not restricted, and only when no loadMore key is present,
                // is the cache read. A non-empty cache suppresses the request and becomes
                // backUpData.
                if (loadMore == null) {
                    backUpData = approvalsProvider.getTimesheetsByDueDate();
                    if (backUpData.size() == 0) {
                        shouldCallWebService = true;
                    } else {
                        shouldCallWebService = false;
                    }
                }
            } else {
                // On a restricted host noLoadCall is ignored, so a request is always made, and its
                // result is not saved to the cache below.
                isNoLoadCallMethod = false;
            }

            // The request runs only when noLoadCall is false and the cache did not supply data.
            // When neither path fills backUpData, the keySet call below throws and the failure is
            // raised as an ApprovalsException.
            if (!isNoLoadCallMethod) {
                if (shouldCallWebService ) {
                    // page and pageSize must be present as Integer values. A String or missing
                    // value fails the cast and is raised as an ApprovalsException.
                    int pageCount = (int) ((HashMap<String,Object>) timesheetObj).get("page");
                    int pageSizeCount = (int) ((HashMap<String,Object>) timesheetObj).get("pageSize");

                    HashMap obj = null;

                    // The date filter is optional, but when year is present, month and day must be
                    // present too. Each value is parsed from its toString, so an Integer and a
                    // numeric String both work.
                    if (((HashMap<String, Object>) timesheetObj).get("year") != null) {
                        int year = Integer.parseInt(((HashMap<String, Object>) timesheetObj).get("year").toString());
                        int month = Integer.parseInt(((HashMap<String, Object>) timesheetObj).get("month").toString());
                        int day = Integer.parseInt(((HashMap<String, Object>) timesheetObj).get("day").toString());
                        obj = new HashMap();
                        obj.put("year", year);
                        obj.put("month", month);
                        obj.put("day", day);
                    }

                    ServiceRequest request = new ServiceRequest();
                    request.baseUrl = BaseUrlUtil.getBaseUrl();
                    request.setPath("mobile-backend/timesheet/approver/list");
                    request.host = approvalsJsonHandler.getPendingApprovalsDetailsForUserRequestJson(SessionManager.getCachedUserUri(), pageCount, pageSizeCount, obj, false);

                    Map<String, Object> responseMap = (Map<String, Object>) connection.execute(request);

                    if (responseMap.get("responseCode").equals(200)) {
                        // The caller's earlier backUpData is passed to the parser with the new
                        // reply. The parser's "mappedData" then replaces backUpData, and its
                        // "disableMore" is passed through.
                        mappedData = (HashMap<String, Object>) approvalsJsonHandler.getPendingApprovalsDetailsForUserResponse((String) responseMap.get("responseText"),
                                (TreeMap<String, ArrayList<ApprovalTimesheetDetails>>) ((HashMap<String, Object>) timesheetObj).get("backUpData"));
                        backUpData = (TreeMap) mappedData.get("mappedData");
                        dataObj.put("disableMore", mappedData.get("disableMore"));


                        ArrayList<ApprovalTimesheetDetails> timesheetResults = new ArrayList<ApprovalTimesheetDetails>();

                        // Flattens the grouped map into one list in key order so every fetched
                        // timesheet can be saved. toContentValues stores each one as a serialized
                        // object keyed by its uri.
                        Set<String> set = backUpData.keySet();
                        Iterator<String> it = (Iterator) set.iterator();
                        while (it.hasNext()) {
                            String key = it.next();
                            timesheetResults.addAll(backUpData.get(key));
                        }

                        if (SessionManager.isNotRestrictedHost()) {
                            approvalsProvider.saveTimesheets(toContentValues(timesheetResults));
                        }
                    } else {
                        ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) responseMap.get("responseText"));
                        throw new ApprovalsException("Data Access Error", null, null, errorResponse);
                    }
                }
            }

            dataObj.put("backUpData",backUpData);

            Object[] backupKeys = backUpData.keySet().toArray();
            // With no groups, a single placeholder header carries the empty-list label in dueDate
            // with every other field blank, so the adapter still has one row to show.
            if (backupKeys.length == 0) {
                HashMap<String, Object> map2 = new HashMap<String, Object>();
                map2.put("type", "header");
                map2.put("dueDate", IxraNixApp.getContext().getResources().getString(StringResources.approvals_empty_list_label));
                map2.put("employeeName", "");
                map2.put("timeSheetPeriod", "");
                map2.put("totalHours", "");
                map2.put("timeSplit", "");
                map2.put("uri", "");
                map2.put("checked", "");
                listViewData.add(map2);
            } else {
                // Each due-date key adds one header row followed by one row per timesheet. The
                // header's "count" is filled after the inner loop, and the list sees it because it
                // holds that same map object. Example: a key with three timesheets gives a header
                // with count "3" and three rows of type "".
                for (int i = 0; i < backupKeys.length; i++) {
                    String key = backupKeys[i].toString();
                    ArrayList<ApprovalTimesheetDetails> values = backUpData.get(key);

                    ApprovalTimesheetDetails timesheetDetails = null;

                    //Separate adapter arrayList for each section
                    HashMap<String,Object> totalcountMap = new HashMap<String,Object>();
                    totalcountMap.put("type","header");
                    // Keys are parsed as day/month/year. A key without three numeric parts throws
                    // here and is reported as an ApprovalsException.
                    String[] dateStr = key.split("/");


                    int day = Integer.parseInt(dateStr[0]);
                    int month = Integer.parseInt(dateStr[1]);
                    int year = Integer.parseInt(dateStr[2]);

                    Calendar cal = Calendar.getInstance();
                    // Calendar months start at 0, so month 3 from the key is set as 2. The header
                    // then shows the localized due prefix and the date as "MMM dd, yyyy".
                    cal.set(year, month - 1, day);

                    totalcountMap.put("dueDate",AppUtils.getStringSafe(getAppContext(),StringResources.due_header_msg_text) + " " + ServiceUtils.formatDate("MMM dd, yyyy", cal));
                    totalcountMap.put("year", "");
                    totalcountMap.put("month", "");
                    totalcountMap.put("day", "");
                    totalcountMap.put("employeeName", "");
                    totalcountMap.put("timeSheetPeriod", "");

                    totalcountMap.put("totalHours","");
                    totalcountMap.put("timeSplit", "");
                    totalcountMap.put("uri","");
                    totalcountMap.put("checked","");
                    listViewData.add(totalcountMap);

                    int headerCount = 0;

                    for (int j = 0; j < values.size(); j++) {
                        timesheetDetails = values.get(j);

                        HashMap<String,Object> mapRow1 = new HashMap<String,Object>();
                        mapRow1.put("type","");
                        mapRow1.put("dueDate",key);

                        // Every timesheet must have a non-null approvalDueDate, or building its
                        // row throws and the whole call fails.
                        mapRow1.put("year",timesheetDetails.approvalDueDate.year);
                        mapRow1.put("month",timesheetDetails.approvalDueDate.month);
                        mapRow1.put("day",timesheetDetails.approvalDueDate.day);
                        mapRow1.put("employeeName", timesheetDetails.userName);
                        mapRow1.put("timeSheetPeriod",  timesheetDetails.getTimesheetStartEndDate());
                        mapRow1.put("startDay", String.valueOf(timesheetDetails.startDay));
                        mapRow1.put("startMonth", String.valueOf(timesheetDetails.startMonth));
                        mapRow1.put("startYear", String.valueOf(timesheetDetails.startYear));
                        mapRow1.put("endDay", String.valueOf(timesheetDetails.endDay));
                        mapRow1.put("endMonth", String.valueOf(timesheetDetails.endMonth));
                        mapRow1.put("endYear", String.valueOf(timesheetDetails.endYear));
                        mapRow1.put("totalHours", timesheetDetails.totalHours);
                        mapRow1.put("uri", timesheetDetails.timesheetUri);
                        mapRow1.put("userUri", timesheetDetails.userUri);
                        mapRow1.put("waitingTimeEntryCount", String.valueOf(timesheetDetails.waitingTimeEntryCount));
                        mapRow1.put("totalTimeEntryHours", String.valueOf(timesheetDetails.totalTimeEntryHours));

                        // timeSplit joins the non-empty parts in the order project, time off,
                        // overtime, regular. A ", " follows a part only when non-zero regular
                        // hours come after it, and only project hours go through
                        // formatNumberString(2, …). Example: project "5", time off "0.00",
                        // overtime "1.50" and regular "8.00" give project label, formatted 5, ",
                        // ", overtime label " 1.50, ", then regular label " 8.00". Zero is
                        // recognized only as the exact string "0.00".
                        String strHrs = "";
                        if (!TextUtils.isEmpty(timesheetDetails.projectHours)) {
                            strHrs += AppUtils.getStringSafe(getAppContext(),StringResources.timesheet_approvals_projecthour_label) + " " + AppUtils.formatNumberString(2, timesheetDetails.projectHours) + ((timesheetDetails.regularHours != null && !timesheetDetails.regularHours.equals("0.00")) ? ", " : "");
                        }

                        if (!TextUtils.isEmpty(timesheetDetails.timeOffHours) && !timesheetDetails.timeOffHours.equals("0.00")) {
                            strHrs += AppUtils.getStringSafe(getAppContext(),StringResources.timesheet_totext_msg) + " " + timesheetDetails.timeOffHours + ((timesheetDetails.regularHours == null || timesheetDetails.regularHours.equals("0.00")) ? "" : ", ");

                        }
                        if (!TextUtils.isEmpty(timesheetDetails.overtimeHours) && !timesheetDetails.overtimeHours.equals("0.00")) {
                            strHrs += AppUtils.getStringSafe(getAppContext(),StringResources.timesheet_otmsg_text) + " " + timesheetDetails.overtimeHours + ((timesheetDetails.regularHours == null || timesheetDetails.regularHours.equals("0.00")) ? "" : ", ");
                        }
                        if (!TextUtils.isEmpty(timesheetDetails.regularHours) && !timesheetDetails.regularHours.equals("0.00")) {
                            strHrs += AppUtils.getStringSafe(getAppContext(),StringResources.timesheet_regmsg_text)+ " " + timesheetDetails.regularHours;
                        }
                        mapRow1.put("timeSplit", strHrs);
                        mapRow1.put("approvalStatusUri", timesheetDetails.getApprovalStatusUri());
                        // checked is stored as the string "true" or "false", not as a Boolean.
                        mapRow1.put("checked", Boolean.toString(timesheetDetails.checked));
                        listViewData.add(mapRow1);
                        headerCount++;
                        mapRow1.put("count","");
                    }
                    totalcountMap.put("count", headerCount+"");
                }
            }

            dataObj.put("listViewData",listViewData);

        } catch (StackServiceException dbException) {
            throw new ApprovalsException(dbException.getCode(), dbException.getStackTrace(), null, dbException.getData());
        } catch (StackOnlyServiceException dbException) {
            throw new ApprovalsException(dbException.getCode(), dbException.getStackTrace(), null, dbException.getData());
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                throw new ApprovalsException(((IxraNixException) e).getCode(), e.getStackTrace(), ((IxraNixException) e).getServerErrorMessage(), ((IxraNixException) e).getData());
            } else {
                throw new ApprovalsException("Data Access Error", e.getStackTrace(), null);
            }
        }
        return dataObj;

    }


    /**
     * Fetches previously approved timesheets from the same list path as the pending screen. page
     * and pageSize are carried in a PreviousApprovalsTimesheetDetails and read here as String
     * values, not as the Integer values getApprovalsListData expects. Results are marked by
     * markPreviousApprovalEntries before they are returned, and a non-200 reply or any failure is
     * raised as ApprovalsException.
     */
    public ArrayList getPreviousApprovals(Map<String,Object> timesheetObj) throws ApprovalsException {
        ArrayList approvalsResults = null;
        ServiceRequest request;
        try {
            new ArrayList<HashMap<String,Object>>();
            request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            request.setPath("mobile-backend/timesheet/approver/list");
            Map<String,Object> previousApprovalObj = null;

            // timesheetObj is declared as a Map, so this test fails only for null. A null input
            // sends the request with unset page fields.
            if(timesheetObj instanceof Map) {
                previousApprovalObj = (Map) timesheetObj;
            }
                PreviousApprovalsTimesheetDetails timesheetDetails = new PreviousApprovalsTimesheetDetails();
                if (previousApprovalObj != null) {
                    timesheetDetails.pageCount = (String) previousApprovalObj.get("page");
                    timesheetDetails.pageSize = (String) previousApprovalObj.get("pageSize");
                }

                request.host = approvalsJsonHandler.getPreviousApprovalsDetailsForUserRequestJson(timesheetDetails, false);
                Map<String, Object> responseMap = (Map<String, Object>) connection.execute(request);

            if(responseMap.get("responseCode").equals(200)){
                approvalsResults = approvalsJsonHandler.getPreviousApprovalsTimesheetData((String) responseMap.get("responseText"));
                // Marking also deletes the matched timesheets' saved previous-approval rows, so a
                // later call no longer flags those timesheets.
                markPreviousApprovalEntries(approvalsResults);
            }
            else {
                ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) responseMap.get("responseText"));
                throw new ApprovalsException("Data Access Error", null, null, errorResponse);
            }
        } catch (StackServiceException dbException) {
            throw new ApprovalsException(dbException.code, dbException.getStackTrace(), null, dbException.data);
        } catch (StackOnlyServiceException dbException) {
            throw new ApprovalsException(dbException.code, dbException.getStackTrace(), null, dbException.data);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                throw new ApprovalsException(((IxraNixException) e).code, e.getStackTrace(), ((IxraNixException) e).serverErrorMessage, ((IxraNixException) e).data);
            } else {
                throw new ApprovalsException("Data Access Error", e.getStackTrace(), null);
            }
        }
        return approvalsResults;
    }

    /**
     * Approves or rejects one timesheet through the per-item timesheet path, then updates local
     * state from the result. The uri and comments come from timesheetDetails when it is given,
     * otherwise from timesheetData. Nothing is thrown: a failure in the request phase is logged
     * and null is returned, and a failure in the follow-up is logged while the response is still
     * returned.
     */
    public ApprovalsResponse approveOrRejectTimesheet(TimesheetData timesheetData, ApprovalTimesheetDetails timesheetDetails, String actionTypeApprove) {
        String timeSheetUri;
        String comments;
        ServiceRequest request;
        ApprovalsResponse response = null;
        try {
            if (timesheetDetails != null ) {
                timeSheetUri = timesheetDetails.timesheetUri;
                comments = timesheetDetails.approverComments;
            }else{
                timeSheetUri = timesheetData.getTimesheetURI();
                comments = timesheetData.getApproverComments();
            }
            request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            // actionTypeApprove is expected to be "approve" or "reject". A null value throws, is
            // logged and gives a null result.
            if (actionTypeApprove.equals("approve")) {
                request.setPath("mobile/ApprovalFlowService1.svc/BulkApproveTimesheets2");
            } else if (actionTypeApprove.equals("reject")) {
                request.setPath("mobile/ApprovalFlowService1.svc/BulkRejectTimesheets2");
            }

            // The single uri is wrapped in a one-element list because the request builder and path
            // take a batch.
            ArrayList<String> timesheetUris = new ArrayList<String>();
            timesheetUris.add(timeSheetUri);

            ApprovalsJsonHandler approvalsJsonHandler = new ApprovalsJsonHandler();
            request.host = approvalsJsonHandler.getApproveRejectTimesheetsRequestJson(timesheetUris, comments);
            Map<String, Object> responseMap = (Map<String, Object>)connection.execute(request);
            if (!responseMap.get("responseCode").equals(200)) {
                ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) responseMap.get("responseText"));
                throw new ApprovalsException("Data Access Error", null, null, errorResponse);
            }

            response = approvalsJsonHandler.getTimesheetApprovalResponse(responseMap.get("responseText").toString());
        }catch (StackServiceException dbException) {
            LogHandler.getInstance().writeLog("ERROR","Error during Timesheet Approve/Reject","Exception Occured!!!");
            return response;
        } catch (StackOnlyServiceException dbException) {
            LogHandler.getInstance().writeLog("ERROR", "Error during Timesheet Approve/Reject", "Exception Occured!!!");
            return response;
        } catch (Exception e) {

            if (e instanceof IxraNixException) {
                LogHandler.getInstance().writeLog("ERROR", "Error during Timesheet Approve/Reject", "Exception Occured!!!");
            } else {
                LogHandler.getInstance().writeLog("ERROR", "Error during Timesheet Approve/Reject", "Exception Occured!!!");
            }
            return response;
        }

        try {
            // Only a non-empty errors list counts as failure. A null response, or one with no
            // errors, takes the else branch and the timesheet leaves the cache together with its
            // stored errors.
            if (response != null && response.d != null && response.d.approvalBatchResults != null && response.d.approvalBatchResults.errors != null && (response.d.approvalBatchResults.errors.size() > 0)) {
                // On failure the timesheet goes to resetTimesheetPending instead of being deleted
                // as in the success branch.
                approvalsProvider.resetTimesheetPending(timeSheetUri);

                String errorMessage = "";
                // Only the first error's notifications are used. Their texts are joined with blank
                // lines and trimmed before storage, so "A" and "B" become "A\n\nB".
                for (int counter = 0; counter < response.d.approvalBatchResults.errors.get(0).notifications.size(); counter++) {
                    errorMessage = errorMessage + response.d.approvalBatchResults.errors.get(0).notifications.get(counter).displayText + "\n\n";

                }
                try {
                    // A storage failure is only logged, and the notification below is still
                    // posted.
                    errorProvider.insertErrorMessage(System.currentTimeMillis(), "ApprovalsErrorTag", timeSheetUri, errorMessage.trim());
                    errorInformationUtil.requestErrorUpdate();
                } catch (StackServiceFailure stackServiceFailure) {
                    Log.d("dBException", stackServiceFailure.getMessage());
                }

                /*Displaying notification bar*/
                LocalNotificationUtil notification = new LocalNotificationUtil(IxraNixApp.getContext());
                NotificationCompat.Builder notificationBuilder = notification.createBuilder();
                notificationBuilder.setSmallIcon(Drawables.ic_notification_icon);
                notificationBuilder.setContentTitle(AppUtils.getStringSafe(getAppContext(),StringResources.approvals_timesheet_failed_notification_title));
                // The notification body shows only the first notification's text. An empty
                // notification list throws here and ends in the logging catch below.
                notificationBuilder.setContentText(response.d.approvalBatchResults.errors.get(0).notifications.get(0).displayText);
                NotificationManager nManager = notification.notificationManager;
                SecureRandom random = new SecureRandom();
                // nextInt(8999) returns 0 to 8998, so ids run from 1000 to 9998. The id serves as
                // notification id, PendingIntent request code and action suffix, so separate
                // failures don't replace each other unless two ids collide.
                int notificationId = 1000 + random.nextInt(8999);

                Intent notificationIntent = new Intent(IxraNixApp.getContext(), IxraNixAppMainActivity.class);
                notificationIntent.setAction("com.repliconand" + notificationId);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // CLEAR_TASK together with NEW_TASK opens the main activity in a fresh task,
                // carrying the "type" and "notificationId" extras.
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                notificationIntent.putExtra("type", "timesheets_approvals");
                notificationIntent.putExtra("notificationId", notificationId);
                PendingIntent intent = PendingIntent.getActivity(IxraNixApp.getContext(), notificationId,
                        notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                notificationBuilder.setContentIntent(intent);

                Notification notificationObj = notificationBuilder.build();
                nManager.notify(notificationId, notificationObj);
            } else {
                // On success the stored errors for the uri are deleted and a refresh is requested
                // before the timesheet is removed from the pending cache.
                errorInformationUtil.errorProvider.deleteErrorMessages(timeSheetUri);
                errorInformationUtil.requestErrorUpdate();
                approvalsProvider.deleteTimesheet(timeSheetUri);
            }
        } catch (Exception e) {

            if (e instanceof IxraNixException) {
                LogHandler.getInstance().writeLog("ERROR","Error during Timesheet Approve/Reject","Exception Occured!!!");
            } else {
                LogHandler.getInstance().writeLog("ERROR","Error during Timesheet Approve/Reject","Exception Occured!!!");
            }
        }
        return response;
    }

    /**
     * Converts timesheets into provider rows. Each is serialized into the
     * "PendingTimesheetUIObject" value, with "TimeSheetUri" as its key, and output order follows
     * input order: two timesheets give two ContentValues in the same order. The method is static
     * and uses no instance fields, so it can be called without a DAO.
     */
    public static ArrayList<ContentValues> toContentValues(ArrayList<ApprovalTimesheetDetails> timesheetResults) {
        ArrayList<ContentValues> timesheetObj = new ArrayList<ContentValues>();

        synchronized (LOCK) {
            for (ApprovalTimesheetDetails timesheet : timesheetResults) {
                ContentValues value = new ContentValues();

                byte[] serializedVal = SerializationUtil.serialize(timesheet);
                value.put("PendingTimesheetUIObject", serializedVal);
                value.put("TimeSheetUri", timesheet.timesheetUri);
                timesheetObj.add(value);
            }
        }
        return timesheetObj;
    }

    /**
     * For every saved uri that matches a fetched timesheet, sets hasEntriesWithPreviousApproval
     * and deletes that uri's rows from PreviousApprovalsTimeSheetsWithTimeEntries. If either list
     * is empty nothing happens, and each saved uri is compared against every fetched timesheet.
     * When the provider returns no database, the flag is still set but nothing is deleted. A
     * SQLException stops the loop as a StackServiceFailure, and deletes already made remain.
     */
    public void markPreviousApprovalEntries(ArrayList<PreviousApprovalsTimesheetDetails> timesheets) throws StackServiceFailure {
        ArrayList<String> timesheetsWithSavedTimeEntries = approvalsProvider.getPreviousTimesheetUris();
        if(!timesheetsWithSavedTimeEntries.isEmpty() && !timesheets.isEmpty()) {
            for (String timesheetUri : timesheetsWithSavedTimeEntries) {
                for (PreviousApprovalsTimesheetDetails timesheet : timesheets) {
                    if (timesheetUri.equals(timesheet.timesheetUri)) {
                        timesheet.hasEntriesWithPreviousApproval = true;
                        Log.i("Debug", "clearing all pending timehseets approvals");
                        SQLiteDatabase persistentDB = null;
                        try{
                            persistentDB =approvalsProvider.getDatabase();
                            if(persistentDB!=null){

                                persistentDB.delete("PreviousApprovalsTimeSheetsWithTimeEntries",
                                        "TimeSheetUri= ?",
                                        new String[] {timesheetUri});

                            }
                        } catch (SQLException e) {
                            throw new StackServiceFailure("Database Error", e.getStackTrace());
                        }
                    }
                }
            }
        }

    }

    // Prefers the current activity context and falls back to the application context
    private static Context getAppContext() {
        Context context = IxraNixApp.contAct;
        if (context == null) {
            context = IxraNixApp.getContext();
        }
        return context;
    }
}
