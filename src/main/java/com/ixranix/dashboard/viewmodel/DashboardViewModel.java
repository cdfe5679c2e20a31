/*
 * Loads and republishes dashboard data: fetch methods and requestApprovals build criteria and
 * dispatch numeric codes to the dashboard, approvals or team-time controller, all replying through
 * one shared DashboardMessageHandler. Its handleMessage routes each reply by msg.what into
 * dashboardObservable, allTimePunchesForDateObservable, the BraroTec widget's OEF list or, on
 * error, dashboardActionObservable. ensureMessageHandler builds that handler lazily from activity
 * and errorHandler, so both must be set before the first dispatch. A 22003 reply triggers a 17002
 * follow-up for its unique users, and the update methods patch pending approval counts inside the
 * current overview and pass it back to its setter.
 */
package com.ixranix.dashboard.viewmodel;

import SharedDataHolder.FragmentTransactionHelper;

import app.network.SessionManager;

import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeParameter1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.dashboard.controller.DashboardController;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.AllUserTimeSegmentTimeOffDetailsForDateRequest;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetAllUserTimeSegmentTimeOffDetailsForDate;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetTeamBraroTecOverviewSummary;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.OvertimeUsers;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.TeamBraroTecOverviewSummaryRequest;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.UsersBulkOefDataMapper;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.approvals.data.tos.BulkApprovalsResponse;
import com.ixranix.dashboard.util.DashboardUtil;
import com.ixranix.dashboard.viewmodel.observable.AllTimePunchesForDateObservable;
import com.ixranix.dashboard.viewmodel.observable.DashboardActionObservable;
import com.ixranix.dashboard.viewmodel.observable.DashboardObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecOEFObservable;

import errorhandling.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class DashboardViewModel {
    @Inject
    public DashboardObservable dashboardObservable;
    @Inject
    public DashboardActionObservable dashboardActionObservable;
    @Inject
    public DashboardController dashboardController;
    /**
     * Set by the caller, not injected; it is copied into the handler only when the handler is
     * first created, so changing it later does not reach an existing handler.
     */
    public FragmentActivity activity;
    @Inject
    ErrorHandler errorHandler;
    /**
     * Created once by ensureMessageHandler and reused for every dispatch, so replies from all
     * controllers come back to the same handler instance.
     */
    public DashboardMessageHandler messageHandler;
    @Inject
    ApprovalsController approvalsController;

    @Inject
    DashboardUtil dashboardUtil;

    @Inject
    public AllTimePunchesForDateObservable allTimePunchesForDateObservable;

    @Inject
    TeamTimeController teamTimeController;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject
    BraroTecWidgetViewModel braroTecWidgetViewModel;

    @Inject
    public DashboardViewModel() {
    }

    /**
     * Builds an overview-summary request whose before timestamp is the current instant in UTC,
     * down to the second; no other fields are set here.
     */
    public static TeamBraroTecOverviewSummaryRequest createTeamBraroTecOverviewSummaryRequest() {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        TeamBraroTecOverviewSummaryRequest request = new TeamBraroTecOverviewSummaryRequest();
        request.before = new DateTimeParameter1();
        request.before.day = now.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, so the +1 sends 1 to 12; a date in March reads 2 from
        // Calendar and is sent as 3.
        request.before.month = now.get(Calendar.MONTH) + 1;
        request.before.year = now.get(Calendar.YEAR);
        request.before.hour = now.get(Calendar.HOUR_OF_DAY);
        request.before.minute = now.get(Calendar.MINUTE);
        request.before.second = now.get(Calendar.SECOND);
        return request;
    }

    /**
     * Calls after the first do nothing; each dispatch method calls it first so controllers never
     * receive a null handler. If activity is still null at the first call, the handler keeps a
     * null context.
     */
    public final void ensureMessageHandler() {
        if (messageHandler == null) {
            messageHandler = new DashboardMessageHandler(this, errorHandler);
            messageHandler.context = activity;
        }
    }

    /**
     * Maps a source name to an approvals request code; an unrecognised name dispatches nothing,
     * and source must be non-null because equals is called on it. Replies for these five codes
     * only reach notifyCount in the handler.
     */
    public final void requestApprovals(String source) {
        ensureMessageHandler();
        if (source.equals("timesheets_approvals")){
            approvalsController.dispatch(6002, messageHandler, null);
        } else if (source.equals("timeoffs_approvals")){
            approvalsController.dispatch(6026, messageHandler, null);
        } else if (source.equals("expenses_approvals")){
            approvalsController.dispatch(6011, messageHandler, null);
        } else if (source.equals("timesheets_overdue")) {
            approvalsController.dispatch(10001, messageHandler, null);
        } else if (source.equals("overtime_approvals")) {
            approvalsController.dispatch(6054, messageHandler, null);
        }
    }

    /**
     * Requests segments for the calendar day of date, read in that Calendar's own time zone and
     * without a time of day; the reply, code 22005, is stored in allTimePunchesForDateObservable
     * rather than dashboardObservable.
     */
    public final void fetchTimeSegmentsForDate(Calendar date) {
        ensureMessageHandler();
        AllUserTimeSegmentTimeOffDetailsForDateRequest
                request = new AllUserTimeSegmentTimeOffDetailsForDateRequest();
        request.before = new DateTimeParameter1();
        request.before.day = date.get(Calendar.DAY_OF_MONTH);
        request.before.month = date.get(Calendar.MONTH) + 1;
        request.before.year = date.get(Calendar.YEAR);
        HashMap<String, Object> criteria = new HashMap<String, Object>();
        criteria.put(AllUserTimeSegmentTimeOffDetailsForDateRequest.REQUEST_KEY, request);
        long currentTimeMillis = System.currentTimeMillis();
        dashboardController.dispatch(22005, messageHandler, criteria, currentTimeMillis);
    }

    /**
     * Reads the time punches stored by the 22003 reply while holding the observable's lock, so the
     * read is ordered against other code synchronizing on the same object.
     */
    public final GetAllUserTimeSegmentTimeOffDetailsForDate getDashboardSummary() {
        synchronized (dashboardObservable) {
            return dashboardObservable.timePunchesForDate;
        }
    }

    /**
     * Same UTC timestamp as createTeamBraroTecOverviewSummaryRequest but on a segment request with
     * code 22003; its reply both stores the segments and starts the 17002 user follow-up in the
     * handler.
     */
    public final void fetchTodayTimeSegments() {
        ensureMessageHandler();
        AllUserTimeSegmentTimeOffDetailsForDateRequest
                request = new AllUserTimeSegmentTimeOffDetailsForDateRequest();
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        request.before = new DateTimeParameter1();
        request.before.day = now.get(Calendar.DAY_OF_MONTH);
        request.before.month = now.get(Calendar.MONTH) + 1;
        request.before.year = now.get(Calendar.YEAR);
        request.before.hour = now.get(Calendar.HOUR_OF_DAY);
        request.before.minute = now.get(Calendar.MINUTE);
        request.before.second = now.get(Calendar.SECOND);
        HashMap<String, Object> criteria = new HashMap<String, Object>();
        criteria.put(AllUserTimeSegmentTimeOffDetailsForDateRequest.REQUEST_KEY, request);
        long currentTimeMillis = System.currentTimeMillis();
        dashboardController.dispatch(22003, messageHandler, criteria, currentTimeMillis);
    }

    /**
     * source picks the count to copy: 1 timesheets plus the not-submitted waiting count, 2 time
     * off, 3 expenses, 5 overtime; any other value copies nothing but still republishes. Only case
     * 1 checks for nulls, so cases 2, 3 and 5 and the final setter call require a non-null
     * response, overview and approvalsPending.
     */
    public final void updateApprovalCounts(ApprovalsResponse approvalsResponse, int source) {
        switch (source){
            case 1:
                if (dashboardObservable != null && dashboardObservable.teamBraroTecOverview != null &&
                    dashboardObservable.teamBraroTecOverview.approvalsPending != null && approvalsResponse != null) {

                    dashboardObservable.teamBraroTecOverview.approvalsPending.pendingTimesheetApprovalCount =
                            approvalsResponse.d.timesheetsForApprovalCount;
                    dashboardObservable.teamBraroTecOverview.approvalsPending.pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval =
                            approvalsResponse.d.pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval;

                }
                break;
            case 3:
                dashboardObservable.teamBraroTecOverview.approvalsPending.pendingExpenseSheetApprovalCount =
                        approvalsResponse.d.expenseSheetsForApprovalCount;
                break;

            case 2:
                dashboardObservable.teamBraroTecOverview.approvalsPending.pendingTimeOffApprovalCount =
                        approvalsResponse.d.timeOffsForApprovalCount;
                break;

            case 5:
                dashboardObservable.teamBraroTecOverview.approvalsPending.pendingOvertimeRequestApprovalCount =
                        approvalsResponse.d.overtimeRequestsForApprovalCount;
        }
        // The same edited overview object is passed back to its setter rather than a new one.
        dashboardObservable.setTeamBraroTecOverview(dashboardObservable.teamBraroTecOverview);
    }

    /**
     * Copies only the not-submitted waiting count from a bulk reply; if the reply, observable,
     * overview or approvalsPending is null, nothing is changed or republished.
     */
    public final void updateBulkApprovalCounts(BulkApprovalsResponse bulkApprovalsResponse) {
        if (bulkApprovalsResponse != null && dashboardObservable != null && dashboardObservable.teamBraroTecOverview != null &&
                dashboardObservable.teamBraroTecOverview.approvalsPending != null) {
            dashboardObservable.teamBraroTecOverview.approvalsPending.pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval =
                    bulkApprovalsResponse.pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval;
            dashboardObservable.setTeamBraroTecOverview(dashboardObservable.teamBraroTecOverview);
        }
    }

    /**
     * Returns the punches stored by the 22005 reply to fetchTimeSegmentsForDate, read under that
     * observable's lock.
     */
    public final GetAllUserTimeSegmentTimeOffDetailsForDate getAllTimePunchesForDate() {
        synchronized (allTimePunchesForDateObservable) {
            return allTimePunchesForDateObservable.timePunchesForDate;
        }
    }

    /**
     * Receives every controller reply for its view model; the base ErrorMessageHandler runs first,
     * and its handled flag decides between the error branch and the success switch.
     */
    public static class DashboardMessageHandler extends ErrorMessageHandler {
        public final DashboardViewModel viewModel;

        public DashboardMessageHandler(DashboardViewModel viewModel, ErrorHandler errorHandler) {
            super(errorHandler);
            this.viewModel = viewModel;
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (handled) {
                // In the error branch msg.obj must be an Exception, since it is cast before
                // notifyError; the handled value is then logged at WARN and no success case runs.
                viewModel.dashboardActionObservable.notifyError((Exception) msg.obj);
                LogHandler logHandler = LogHandler.getInstance();
                FragmentTransactionHelper.appendAndLog(new StringBuilder("messageHandled: "), handled, logHandler, "WARN",
                        "com.ixranix.dashboard.viewmodel.DashboardViewModel");
            } else {
                switch (msg.what) {
                    case 22001:
                        // A 22001 reply replaces the whole team overview summary; an object of any
                        // other type is ignored.
                        if (msg.obj != null && msg.obj instanceof GetTeamBraroTecOverviewSummary) {
                            viewModel.dashboardObservable.setTeamBraroTecOverview((GetTeamBraroTecOverviewSummary) msg.obj);
                        }
                        break;

                    case 22003:
                        if (msg.obj != null && msg.obj instanceof GetAllUserTimeSegmentTimeOffDetailsForDate) {
                            GetAllUserTimeSegmentTimeOffDetailsForDate timePunches = (GetAllUserTimeSegmentTimeOffDetailsForDate) msg.obj;

                            // Segments are reduced to a sorted list of unique users; with none,
                            // the follow-up is skipped but the segments are still stored below.
                            ArrayList<UserReference1> uniqueUsers = DashboardUtil.getSortedUniqueUsers(timePunches);

                            if (!uniqueUsers.isEmpty()) {
                                ArrayList<String> uniqueUserUriList = new ArrayList<>();
                                for (UserReference1 user : uniqueUsers) {
                                    uniqueUserUriList.add(user.uri);
                                }
                                viewModel.ensureMessageHandler();
                                HashMap<String, Object> criteria = new HashMap<String, Object>();
                                // User URIs go under the key userUriList, and the 17002 reply
                                // returns to this same handler.
                                criteria.put("userUriList", uniqueUserUriList);
                                viewModel.teamTimeController.dispatch(17002, viewModel.messageHandler, criteria);
                            }
                            // Stored whether or not the follow-up was dispatched.
                            viewModel.dashboardObservable.setTimePunchesForDate(timePunches);
                        }
                        break;

                    case 22002:
                        if (msg.obj != null && msg.obj instanceof List) {
                            viewModel.dashboardObservable.setUsers((List) msg.obj);
                        }
                        break;

                    // All five approval codes from requestApprovals share this branch, which
                    // reports only which code completed; the reply object is not read.
                    case 10001:
                    case 6002:
                    case 6026:
                    case 6011:
                    case 6054:
                        viewModel.dashboardObservable.notifyCount(msg.what);
                        break;

                    case 17002:
                        // OEF data is collected only when isNotRestrictedHost returns false;
                        // otherwise the 17002 reply is dropped.
                        if (!SessionManager.isNotRestrictedHost()) {
                            if (msg.obj instanceof UsersBulkOefDataMapper) {
                                UsersBulkOefDataMapper usersBulkOefDataMapper = (UsersBulkOefDataMapper) msg.obj;
                                BraroTecOEFObservable braroTecOEFObservable = viewModel.braroTecWidgetViewModel.braroTecOEFObservable;
                                // The list is created on first use and later replies append to it,
                                // so entries from repeated fetches accumulate, duplicates
                                // included.
                                if (braroTecOEFObservable.userOefDataList == null) {
                                    braroTecOEFObservable.userOefDataList = new ArrayList<>();
                                }
                                braroTecOEFObservable.userOefDataList.addAll(usersBulkOefDataMapper.userBraroTecObjectExtensionFields);
                            }
                        }
                        break;

                    case 22005:
                        if (msg.obj != null && msg.obj instanceof GetAllUserTimeSegmentTimeOffDetailsForDate) {
                            GetAllUserTimeSegmentTimeOffDetailsForDate timePunchesForDate = (GetAllUserTimeSegmentTimeOffDetailsForDate) msg.obj;
                            // Per-date segments go to their own observable, so they do not
                            // overwrite today's data held in dashboardObservable.
                            viewModel.allTimePunchesForDateObservable.setTimePunchesForDate(timePunchesForDate);
                        }
                        break;
                    case 22006:
                        // 22006 stores the overtime users; as the last case it needs no break.
                        if (msg.obj != null && msg.obj instanceof OvertimeUsers) {
                            OvertimeUsers overtimeUsers = (OvertimeUsers) msg.obj;
                            viewModel.dashboardObservable.setOvertimeUsers(overtimeUsers);
                        }
                }
            }
        }
    }

}
