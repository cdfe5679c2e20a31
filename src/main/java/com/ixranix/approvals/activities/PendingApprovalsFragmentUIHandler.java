/*
 * Receives result messages for the pending-approvals list on the handler's thread and applies them
 * to the owning fragment's views and fields, choosing the work by the message code. It shares
 * state with the fragment through its fields: the page counter, the load-more flag, the selected
 * row index, the summary list and a pending timesheet URI. After a single approval (6005) or a
 * bulk action (6053), it resets to page 1 and asks the controller for request 6003. The 6003
 * result rebuilds the adapter and then opens any timesheet requested by URI. A policy result
 * (8979) or a timesheet result (4091, 6043) swaps the list for a detail fragment in the main
 * container.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetPolicy;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.approvals.data.tos.BulkApprovalsResponse;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import app.resources.ids.StringIds;
import app.network.SessionManager;
import app.widget.ui.DialogButtonAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Created by the fragment it serves and kept for that fragment's lifetime; all of its work goes
 * through that fragment's public fields.
 */
public class PendingApprovalsFragmentUIHandler extends Handler {

    /**
     * Replaced by a new adapter on every 6003 result; a 6004 result appends rows to whichever
     * instance is current at that moment.
     */
    public PendingApprovalsListAdapter adapter;
    public final PendingApprovalsFragment fragment;


    public PendingApprovalsFragmentUIHandler(PendingApprovalsFragment pendingApprovalsFragment) {
        fragment = pendingApprovalsFragment;
    }

    /**
     * Scans the fragment's adapter rows for the one whose "uri" equals the pending timeSheetUri
     * and clicks it. The click position is one more than the data index, so a match at index 0
     * clicks position 1. Only the first match is clicked.
     */
    public final void selectTimesheetFromUri() {
        if (fragment.timeSheetUri != null) {
            for (int i = 0; i < fragment.adapter.items.size(); i++) {
                // Null rows are skipped; the same index i is used to read both the items list and
                // getData(), so the two must stay aligned.
                if (fragment.adapter.items.get(i) != null) {
                    String iterationUri = fragment.adapter.getData().get(i).get("uri").toString();
                    if (iterationUri != null && fragment.timeSheetUri.equals(iterationUri)) {
                        fragment.pendingListView.performItemClick(i + 1);
                        break;
                    }
                }
            }
        }
        // Cleared whether or not a row matched, so a later reload does not reopen the same
        // timesheet.
        fragment.timeSheetUri = null;
    }

    /**
     * Restarts paging from scratch: clears the comment, hides both button spinners, sets page 1
     * and re-enables load-more. It then asks the controller for request 6003 (page 1, 20 rows,
     * refresh false, noLoadCall true), with the reply going to the fragment's handler. Called
     * after a bulk action finishes.
     */
    public final void reloadApprovals() {
        fragment.approverCommentsEditText.setText("");
        fragment.approveButtonProgressBar.setVisibility(View.INVISIBLE);
        fragment.rejectButtonProgressBar.setVisibility(View.INVISIBLE);
        fragment.pageCount = 1;
        fragment.disableLoadMore = false;

        HashMap<String, Object> dataFromTimeSummary = new HashMap<String, Object>();
        dataFromTimeSummary.put("fragment", fragment);
        dataFromTimeSummary.put("page", fragment.pageCount);
        dataFromTimeSummary.put("pageSize", 20);
        dataFromTimeSummary.put("refresh", false);
        dataFromTimeSummary.put("noLoadCall", true);
        fragment.mApprovalsController.sendRequest(6003, fragment.handler, dataFromTimeSummary);
    }

    /**
     * Each message hides any overlay first. Work stops when the fragment has no activity, since
     * every case touches views or the activity window. Any exception thrown inside a case is
     * reported through AppUtils.handleError, and the rest of that case is skipped.
     */
    @Override
    public final void handleMessage(Message msg) {

        try {
            super.handleMessage(msg);
            if (fragment == null || fragment.getActivity() == null)
                return;
            OverlayHandler overlayHandler = OverlayHandler.getInstance();
            if (overlayHandler != null) {
                overlayHandler.hideOverlay();
            }

            switch (msg.what) {

                // list loading started
                case 1001: {
                    // Only shows the list spinner; it is hidden again when the 6003 result
                    // arrives.
                    fragment.listLoadingProgressBar.setVisibility(View.VISIBLE);
                    break;
                }

                // request failed
                case 1002: {
                    // Uses GONE rather than INVISIBLE, so the spinners give up their layout space.
                    // The null checks let this run before the button views exist.
                    if (fragment.approveButtonProgressBar != null) {
                        fragment.approveButtonProgressBar.setVisibility(View.GONE);
                    }
                    if (fragment.rejectButtonProgressBar != null) {
                        fragment.rejectButtonProgressBar.setVisibility(View.GONE);
                    }
                    // Removes FLAG_NOT_TOUCHABLE so the window accepts touches again after a
                    // failed request, then hands the error object to the shared error handler.
                    fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    AppUtils.handleError(msg.obj, fragment.getActivity());
                    break;
                }

                // GET_PENDING_APPROVALS_DATA
                case 6003: {
                    if (fragment != null && fragment.getActivity() != null &&
                            fragment.getActivity() instanceof MainActivity)
                        ((MainActivity) fragment.getActivity()).callForErrorInformation(null);
                    Log.d("==>", "GET_PENDING_APPROVALS_DATA");
                    OverlayHandler overlayHandlerObj = OverlayHandler.getInstance();
                    if (overlayHandlerObj != null) {
                        overlayHandlerObj.hideOverlay();
                    }
                    // Resets the shared downtime-check flag now that a list response has arrived.
                    ServiceUtils.isDownTimeCheckStarted = false;
                    fragment.listLoadingProgressBar.setVisibility(View.INVISIBLE);
                    fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    @SuppressWarnings("unchecked")
                    ArrayList<HashMap> appprovals = msg.obj instanceof ArrayList ? (ArrayList) msg.obj : null;
                    Bundle b = msg.getData();
                    // Bundle.getBoolean returns false when the key is absent, so a reply without
                    // "disableMore" leaves load-more enabled.
                    fragment.disableLoadMore = b.getBoolean("disableMore");
                    adapter = new PendingApprovalsListAdapter(fragment, appprovals);
                    fragment.pendingListViewFooterLayout.setVisibility(View.VISIBLE);
                    fragment.slidingDrawer.setVisibility(View.VISIBLE);

                    // Closing the Bottom Sheet
                    fragment.approvalBottomSheet.hideSheet();
                    // Resets the selection menu to its default: only clear-all is shown. Each of
                    // the three menu items is checked for null because they may not be created
                    // yet.
                    if (fragment.checkClearAllButton != null && fragment.checkSelectAllButton != null && fragment.checkIndeterminateButton != null) {
                        fragment.checkClearAllButton.setVisible(true);
                        fragment.checkSelectAllButton.setVisible(false);
                        fragment.checkIndeterminateButton.setVisible(false);
                    }
                    if (appprovals != null) {
                        // With exactly one approval, the comment footer, the sliding drawer and
                        // all three selection items are hidden. Any other size, including zero,
                        // only clears the comment and keeps the state set above.
                        if (appprovals.size() == 1) {
                            fragment.approverCommentsEditText.setText("");
                            fragment.pendingListViewFooterLayout.setVisibility(View.GONE);
                            fragment.slidingDrawer.setVisibility(View.GONE);

                            if (fragment.checkClearAllButton != null && fragment.checkSelectAllButton != null && fragment.checkIndeterminateButton != null) {
                                fragment.checkClearAllButton.setVisible(false);
                                fragment.checkSelectAllButton.setVisible(false);
                                fragment.checkIndeterminateButton.setVisible(false);
                            }
                        } else {
                            fragment.approverCommentsEditText.setText("");
                        }
                    }

                    // The fragment gets the same adapter as the list view; selectTimesheetFromUri
                    // reads the fragment's adapter, so this must happen before it runs at the end
                    // of this case.
                    fragment.pendingListView.setAdapter(adapter);
                    fragment.setAdapter(adapter);
                    // Restores the scroll position only when listPosition is non-zero and below
                    // the row count. For example, listPosition 5 with 20 rows and an 800px list
                    // puts row 5 400px from the top.
                    int itemCount = fragment.pendingListView.getListView().getCount();
                    if (itemCount > fragment.listPosition && fragment.pendingListView != null && fragment.listPosition != 0) {
                        int height = fragment.pendingListView.getHeight();
                        fragment.pendingListView.getListView().setSelectionFromTop(fragment.listPosition, height / 2);
                    }
                    // Ends the pull-to-refresh indicator, whether this load came from a pull or
                    // from a programmatic reload.
                    fragment.pendingListView.onRefreshComplete();

                    // Kept for the 8979 and 4091 cases, which read the row at fragment.index from
                    // this list.
                    fragment.timesheetsSummaryList = appprovals;
                    fragment.setSlidingDrawerVisibility();
                    Log.d("==>", "deepLinkToView");
                    // open the timesheet requested through a deep link, if any
                    selectTimesheetFromUri();
                    break;
                }

                // next page of pending approvals loaded
                case 6004: {
                    // Handles a further page. The load-more flag comes from the reply bundle, as
                    // in 6003, so the last page can turn loading off.
                    Bundle bundle = msg.getData();
                    fragment.disableLoadMore = bundle.getBoolean("disableMore");
                    ArrayList<HashMap> newList = null;
                    // Only a list payload updates the adapter, and timesheetsSummaryList is then
                    // replaced by that list as received.
                    if (msg.obj instanceof ArrayList) {
                        newList = (ArrayList) msg.obj;
                        adapter.updateItems(newList);
                        fragment.timesheetsSummaryList = newList;
                    }

                    synchronized (fragment.lock) {
                        for (int index = 0; newList != null && index < newList.size(); index++) {
                            String iterationUri = (newList.get(index)).get("uri").toString();
                            if (iterationUri != null && !iterationUri.isEmpty()) {
                                if (fragment.lastTimesheetUri != null && !fragment.lastTimesheetUri.isEmpty() && iterationUri.equals(fragment.lastTimesheetUri)) {
                                    break;
                                }
                            }
                        }
                    }

                    // The load-more spinner is hidden even when the payload was not a list.
                    fragment.loadMoreProgressBar.setVisibility(View.GONE);

                    if (fragment.checkClearAllButton != null && fragment.checkSelectAllButton != null && fragment.checkIndeterminateButton != null) {
                        fragment.checkClearAllButton.setVisible(true);
                        fragment.checkSelectAllButton.setVisible(false);
                        fragment.checkIndeterminateButton.setVisible(false);
                    }

                    fragment.setSlidingDrawerVisibility();
                    // Refreshes the list after updateItems so the appended rows are drawn.
                    adapter.notifyDataSetChanged();

                    break;
                }

                // timesheet approved or rejected
                case 6005: {
                    // Handles the result of approving or rejecting one timesheet.
                    OverlayHandler.getInstance().hideOverlay();
                    ArrayList<String> approveTimesheetResult = null;
                    // An ApprovalsResponse only updates the dashboard counts, with 1 as the second
                    // argument. Any other payload is cast to a string list, where element 0 is a
                    // count and element 1 is extra text.
                    if (msg.obj instanceof ApprovalsResponse) {
                        ApprovalsResponse approvalsResponse = (ApprovalsResponse) msg.obj;
                        if (fragment.dashboardViewModel != null) {
                            fragment.dashboardViewModel.updateApprovalCounts(approvalsResponse, 1);
                        }

                    } else {
                        approveTimesheetResult = (ArrayList) msg.obj;
                    }
                    fragment.approverCommentsEditText.setText("");
                    fragment.approveButtonProgressBar.setVisibility(View.INVISIBLE);
                    fragment.rejectButtonProgressBar.setVisibility(View.INVISIBLE);

                    fragment.pageCount = 1;
                    fragment.disableLoadMore = false;

                    if (approveTimesheetResult != null) {
                        // A count above 1 uses the plural message and a count of 1 uses the
                        // singular; 0 or less shows nothing. For example, ["3", "x"] shows "3
                        // <plural text> x". A non-numeric count throws and is caught below, which
                        // also skips the reload.
                        if (Integer.parseInt(approveTimesheetResult.get(0)) > 1) {
                            Toast.makeText(IxraNixApp.getContext(), approveTimesheetResult.get(0) + " " + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_approvereject_errormsg) + " " + approveTimesheetResult.get(1), Toast.LENGTH_SHORT).show();
                        } else if (Integer.parseInt(approveTimesheetResult.get(0)) == 1) {
                            Toast.makeText(IxraNixApp.getContext(), approveTimesheetResult.get(0) + " " + AppUtils.getStringSafe(fragment.getActivity(), StringResources.singletimesheet_approvereject_errormsg) + " " + approveTimesheetResult.get(1), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Sends the same page-1 request as reloadApprovals, using the page count
                    // already reset above.
                    HashMap<String, Object> dataFromApproveTimesheet = new HashMap<String, Object>();
                    dataFromApproveTimesheet.put("fragment", fragment);
                    dataFromApproveTimesheet.put("page", fragment.pageCount);
                    dataFromApproveTimesheet.put("pageSize", 20);
                    dataFromApproveTimesheet.put("refresh", false);
                    dataFromApproveTimesheet.put("noLoadCall", true);
                    fragment.mApprovalsController.sendRequest(6003, fragment.handler, dataFromApproveTimesheet);
                    break;
                }

                // timesheet policy received
                case 8979:
                    Object obj = msg.obj;
                    // A null policy is ignored and no navigation happens.
                    if (null != obj) {
                        TimesheetPolicy timesheetPolicy = (TimesheetPolicy) msg.obj;
                        String tmsheetUri = null;
                        String userUri = null;
                        String empName = null;
                        // Reads uri, userUri and employeeName from the selected row only when
                        // fragment.index is below the list size and the row has "uri". Otherwise
                        // all three stay null and are passed on as null.
                        if (fragment.timesheetsSummaryList != null && fragment.timesheetsSummaryList.size() > fragment.index &&
                                fragment.timesheetsSummaryList.get(fragment.index).containsKey("uri")) {
                            tmsheetUri = (String) fragment.timesheetsSummaryList.get(fragment.index).get("uri");
                            userUri = (String) fragment.timesheetsSummaryList.get(fragment.index).get("userUri");
                            empName = (String) fragment.timesheetsSummaryList.get(fragment.index).get("employeeName");
                        }
                        // The gen4 timesheet format opens the widget-platform timesheet directly;
                        // every other format first requests the timesheet details.
                        if ("urn:ixnerex:policy:timesheet:timesheet-format:gen4-timesheet".equals(timesheetPolicy.timesheetFormat)) {
                            SupervisorMetadata supervisorMetadata = new SupervisorMetadata();
                            supervisorMetadata.supervisorUri = SessionManager.getUserUri();
                            supervisorMetadata.timesheetUserName = empName;
                            supervisorMetadata.timesheetUserUri = userUri;
                            supervisorMetadata.timesheetUri = tmsheetUri;
                            supervisorMetadata.fromPendingApprovals = true;

                            // The list fragment is hidden, not removed, so its state survives, and
                            // the back-stack entry brings it back on back press.
                            FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
                            fragmentTransaction.hide(fragment);
                            // From here to the end of this block, fragment names the new local
                            // fragment, not the field. The hide call above must stay before this
                            // declaration or it would hide the wrong fragment.
                            ApprovalsWidgetPlatformTimesheetFragment fragment = ApprovalsWidgetPlatformTimesheetFragment.newInstance(supervisorMetadata);
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, fragment, ApprovalsWidgetPlatformTimesheetFragment.TAG);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        } else {
                            // Requests the full timesheet for the selected row, with the reply
                            // going to the fragment's handler. The URI is null when the row lookup
                            // above failed.
                            fragment.getTimesheetDetails(tmsheetUri, fragment.index, fragment.handler);
                        }
                    }
                    break;

                // bulk approve or reject finished
                case 6053:
                    OverlayHandler.getInstance().hideOverlay();
                    // Handles the end of a bulk approve or reject. Dashboard counts and the error
                    // title are computed for either action, but a dialog is shown only for
                    // "Reject" with non-empty error HTML.
                    if (msg.obj instanceof BulkApprovalsResponse) {
                        BulkApprovalsResponse bulkAprovalsResponse = (BulkApprovalsResponse) msg.obj;
                        if (fragment.dashboardViewModel != null) {
                            fragment.dashboardViewModel.updateBulkApprovalCounts(bulkAprovalsResponse);
                        }

                        final String errorTitle = fragment.widgetPlatformUtil.buildBulkApprovalErrorMessage(bulkAprovalsResponse, fragment.getActivity());
                        if ("Reject".equals(bulkAprovalsResponse.action)) {
                            final String errorMdgHtml = fragment.widgetPlatformUtil.buildErrorNotificationsHtml(bulkAprovalsResponse);
                            if (!TextUtils.isEmpty(errorMdgHtml)) {
                                HashMap<String, Object> alertDialogMap = new HashMap<>();
                                alertDialogMap.remove("Message");
                                // The HTML goes in under "FormatMessage" together with a title, an
                                // OK label and its button action; the dialog is created
                                // non-cancelable with horizontal buttons.
                                alertDialogMap.put("FormatMessage", errorMdgHtml);
                                alertDialogMap.put("Title", errorTitle);
                                alertDialogMap.put("PositiveButtonLabel", AppUtils.getStringSafe(fragment.getActivity(), StringIds.dialog_ok_msg_text));
                                alertDialogMap.put("PositiveButtonListener", new DialogButtonAction(3));
                                IxnerexAlertDialog alertDialog = IxnerexAlertDialog.create(fragment.getActivity(), false, alertDialogMap,
                                        "horizontal_button_mode");
                                alertDialog.show();
                            }
                        }
                    }
                    // The list is reloaded even when the payload was not a BulkApprovalsResponse.
                    reloadApprovals();
                    break;

                // DETERMINE_GEN3_WIDGET_TIMESHEET
                case 4091:

                    Log.d("called", "DETERMINE_GEN3_WIDGET_TIMESHEET");

                    TimesheetData data = null;
                    // A non-null payload is cast to TimesheetData; a null payload ends the case
                    // without navigating.
                    if (null != msg.obj) data = (TimesheetData) msg.obj;
                    if (null != data) {

                        // Punch permissions are read from the timesheet; the permission set must
                        // be non-null for the check below.
                        PunchPermissionSet permissionSet = fragment.braroTecTimesheetUtil.getPunchPermissionsFromTimesheet(data);

                        // A punch timesheet, or a simple-punch permission, opens the punch
                        // summary, which gets the data, metadata and permissions as arguments. The
                        // list fragment is hidden, so back returns to it with its state.
                        if(data.isPunchTimesheet() || permissionSet.hasPunchSimple) {
                            final HashMap<String, Object> timesheetMap = new HashMap<String, Object>();
                            timesheetMap.put("Index", fragment.index);
                            timesheetMap.put("ApprovalsList", fragment.timesheetsSummaryList);
                            String empName = "";
                            // Falls back to an empty name when the index is out of range or the
                            // row has no employeeName.
                            if (fragment.timesheetsSummaryList != null && fragment.timesheetsSummaryList.size() > fragment.index &&
                                    fragment.timesheetsSummaryList.get(fragment.index).containsKey("employeeName")) {
                                empName = (String) fragment.timesheetsSummaryList.get(fragment.index).get("employeeName");
                            }

                            final SupervisorMetadata supervisorMetadata = new SupervisorMetadata();
                            supervisorMetadata.supervisorUri = SessionManager.getUserUri();
                            supervisorMetadata.timesheetUserName = empName;
                            supervisorMetadata.timesheetUserUri = data.getUserUri();
                            supervisorMetadata.fromPendingApprovals = true;

                            // Marks the activity intent so later screens can tell they were
                            // reached from approvals.
                            fragment.getActivity().getIntent().putExtra("FromApprovals", true);
                            FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
                            fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            fragmentTransaction.hide(fragment);
                            ApprovalsPunchTimesheetSummaryFragment punchTimesheetSummaryFragment = ApprovalsPunchTimesheetSummaryFragment.newInstance(data, supervisorMetadata, permissionSet);
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, punchTimesheetSummaryFragment, ApprovalsPunchTimesheetSummaryFragment.TAG);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();

                        } else {

                            Log.d("called", "else block");

                            // The weekly summary is created without arguments. Its inputs (index,
                            // summary list, timesheet and source flags) are placed on the activity
                            // intent just before, and the stale "fromPrevious" extra is removed
                            // first.
                            fragment.getActivity().getIntent().removeExtra("fromPrevious");
                            fragment.getActivity().getIntent().putExtra("index", fragment.index);
                            fragment.getActivity().getIntent().putExtra("timesheetsSummaryList", fragment.timesheetsSummaryList);
                            fragment.getActivity().getIntent().putExtra("TimesheetData", (TimesheetData) msg.obj);
                            fragment.getActivity().getIntent().putExtra("isFromApprover", true);
                            fragment.getActivity().getIntent().putExtra("isFromApprovals", true);
                            fragment.getActivity().getIntent().putExtra("isFromPreviousApprovals", false);

                            ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment = new ApprovalsTimesheetWeeklySummaryFragment();
                            FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
                            fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, approvalsTimesheetWeeklySummaryFragment, "ApprovalsTimesheetWeeklySummaryFragment");
                            // Unlike the punch path, the list fragment is removed. Popping the
                            // named back-stack entry reverses the transaction and restores it.
                            fragmentTransaction.remove(fragment);
                            fragmentTransaction.addToBackStack("ApprovalsTimesheetWeeklySummaryFragment");
                            fragmentTransaction.commit();
                        }
                    }

                    break;

                // open the weekly summary for the given list index
                case 6043: {
                    // The payload must be a map holding "timesheetsSummaryList" and "index". A
                    // missing index fails on unboxing and is caught below.
                    final Map<String, Object> timesheetmap = (HashMap<String, Object>) msg.obj;

                    fragment.getActivity().getIntent().removeExtra("fromPrevious");
                    final ArrayList<HashMap> timesheetsSummaryList = (ArrayList<HashMap>) timesheetmap.get("timesheetsSummaryList");
                    int index = (Integer) timesheetmap.get("index");
                    fragment.getActivity().getIntent().putExtra("index", index);
                    fragment.getActivity().getIntent().putExtra("timesheetsSummaryList", timesheetsSummaryList);
                    fragment.getActivity().getIntent().putExtra("isFromApprover", true);
                    fragment.getActivity().getIntent().putExtra("isFromApprovals", true);
                    fragment.getActivity().getIntent().putExtra("isFromPreviousApprovals", false);

                    // Any existing weekly summary is removed in its own transaction first, so two
                    // fragments with the same tag are never added together.
                    Fragment fragment2 = fragment.getParentFragmentManager().findFragmentByTag("ApprovalsTimesheetWeeklySummaryFragment");
                    if (fragment2 != null) {
                        FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
                        fragmentTransaction.remove(fragment2);
                        fragmentTransaction.commit();
                    }

                    // Opens the weekly summary the same way as the non-punch branch of 4091, but
                    // takes the index and list from the message and puts no TimesheetData extra on
                    // the intent.
                    ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment = new ApprovalsTimesheetWeeklySummaryFragment();
                    FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                    fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, approvalsTimesheetWeeklySummaryFragment, "ApprovalsTimesheetWeeklySummaryFragment");
                    fragmentTransaction.remove(fragment);
                    fragmentTransaction.addToBackStack("ApprovalsTimesheetWeeklySummaryFragment");
                    fragmentTransaction.commit();
                    break;
                }
            }
        } catch (Exception e) {
            // Errors are reported against the fragment's activity; steps of the failing case after
            // the throw are not run.
            AppUtils.handleError(e, fragment.getActivity());
        }

    }
}
