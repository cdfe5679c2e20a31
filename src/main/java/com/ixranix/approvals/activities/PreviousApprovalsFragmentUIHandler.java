/*
 * Receives replies for PreviousApprovalsFragment and turns them into list updates, follow-up
 * requests or navigation. A message that passes the base class's handled and alive checks, while
 * the fragment still has an activity, first clears the window's touch block and dismisses the
 * shared overlay, then branches on msg.what. The codes 6051, 6050 and 6052 only chain a second
 * request (6007, 6008, 6009), whose reply replaces or extends the adapter rows. Opening a row goes
 * from 8979 either to a widget-platform fragment or to a 4091 request, and 4091 opens a punch
 * summary or a weekly summary; 6043 opens the weekly summary directly.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.FragmentTransaction;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetPolicy;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimesheetDetails;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import app.network.SessionManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class PreviousApprovalsFragmentUIHandler extends ActivityFragmentHandler {
    public PreviousApprovalsFragmentUIHandler(PreviousApprovalsFragment fragment) {
        // Takes the fragment's current activity; the fragment creates this handler in
        // onCreateView, while it is attached.
        super(fragment.getActivity(), fragment);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Drops messages that were already handled or that arrive after the activity or fragment
        // has gone, because touching their views then would fail; the state is logged instead.
        if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {
            LogHandler.getInstance().writeLog("WARN", "PreviousApprovalsFragment", "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
            return;
        }
        PreviousApprovalsFragment previousApprovalsFragment = (PreviousApprovalsFragment) getFragment();
        PreviousApprovalsAdapter objAdapter = previousApprovalsFragment.objAdapter;
        try {
            super.handleMessage(msg);
            if (previousApprovalsFragment.getActivity() != null) {
                // Done for every message, so any reply, including an error, undoes the touch block
                // set when the first load started and the overlay shown by determineTimesheet.
                previousApprovalsFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                OverlayHandler handler = OverlayHandler.getInstance();
                if (handler != null) {
                    handler.dismiss();
                }
                switch (msg.what) {
                    case 1001:
                        // 1001 only shows the list's progress bar; a later list reply hides it
                        // again.
                        previousApprovalsFragment.progressBar.setVisibility(View.VISIBLE);
                        break;

                    case 6007:
                        ServiceUtils.isDownTimeCheckStarted = false;
                        previousApprovalsFragment.progressBar.setVisibility(View.INVISIBLE);
                        previousApprovalsFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        ArrayList<PreviousApprovalsTimesheetDetails> prevApprovalsTimeSheets = new ArrayList<>();

                        // A payload that is not a list is treated as an empty result.
                        if (msg.obj instanceof ArrayList<?>) {
                            prevApprovalsTimeSheets = (ArrayList<PreviousApprovalsTimesheetDetails>) msg.obj;
                        }

                        if (prevApprovalsTimeSheets.size() != 0) {
                            objAdapter.items = prevApprovalsTimeSheets;
                            // Example: 10 rows gives ceil(1.0) = 1 and 7 rows gives ceil(0.7) = 1,
                            // so any non-empty first load counts as at least one page.
                            previousApprovalsFragment.pageCount = (int) (Math.ceil((float) prevApprovalsTimeSheets.size() / Integer.valueOf("10")));
                            previousApprovalsFragment.pageCheck = true;
                            previousApprovalsFragment.previousApprovalListView.setAdapter(objAdapter);
                        } else {
                            // An empty result becomes a single placeholder row whose userName
                            // holds the empty-list label, so the list always shows at least one
                            // row.
                            PreviousApprovalsTimesheetDetails previousApprovalTimesheet = new PreviousApprovalsTimesheetDetails();
                            previousApprovalTimesheet.userName = previousApprovalsFragment.getActivity().getResources().getString(StringResources.approvals_empty_list_label);
                            prevApprovalsTimeSheets.add(previousApprovalTimesheet);
                            objAdapter.items = prevApprovalsTimeSheets;
                            previousApprovalsFragment.previousApprovalListView.setAdapter(objAdapter);
                        }
                        // Restores the saved scroll position by placing row listPosition half the
                        // view height from the top; with a height of 800 the row starts 400 pixels
                        // down.
                        if (previousApprovalsFragment.previousApprovalListView.getListView().getCount() > previousApprovalsFragment.listPosition
                                && previousApprovalsFragment.previousApprovalListView != null
                                && previousApprovalsFragment.listPosition != 0) {
                            int viewHeight = previousApprovalsFragment.previousApprovalListView.getHeight();
                            previousApprovalsFragment.previousApprovalListView.getListView().setSelectionFromTop(previousApprovalsFragment.listPosition, viewHeight / 2);

                        }
                        break;

                    case 6008:
                        ArrayList<PreviousApprovalsTimesheetDetails> previousApprovalsTimesheets = new ArrayList<>();
                        if (msg.obj instanceof ArrayList<?>) {
                            previousApprovalsTimesheets = (ArrayList<PreviousApprovalsTimesheetDetails>) msg.obj;
                        }
                        if (previousApprovalsTimesheets.size() != 0) {
                            objAdapter.items = previousApprovalsTimesheets;
                            previousApprovalsFragment.previousApprovalListView.setAdapter(objAdapter);
                            previousApprovalsFragment.previousApprovalListView.onRefreshComplete();
                            previousApprovalsFragment.pageCheck = true;
                            // A refresh reloads only page 1, so paging starts over from one page.
                            previousApprovalsFragment.pageCount = 1;
                        } else {
                            PreviousApprovalsTimesheetDetails previousApprovalTimesheet = new PreviousApprovalsTimesheetDetails();
                            previousApprovalTimesheet.userName = "" + AppUtils.getStringSafe(previousApprovalsFragment.getActivity(), StringResources.approvals_empty_list_label);
                            previousApprovalsTimesheets.add(previousApprovalTimesheet);
                            objAdapter.items = previousApprovalsTimesheets;
                            previousApprovalsFragment.previousApprovalListView.setAdapter(objAdapter);
                            previousApprovalsFragment.previousApprovalListView.onRefreshComplete();
                        }
                        break;
                    case 6009:
                        previousApprovalsFragment.moreLayout.setVisibility(View.GONE);
                        ArrayList<PreviousApprovalsTimesheetDetails> previousApprovalTimesheets = new ArrayList<>();
                        if (msg.obj instanceof ArrayList<?>) {
                            previousApprovalTimesheets = (ArrayList<PreviousApprovalsTimesheetDetails>) msg.obj;
                        }
                        // New rows are appended instead of replacing the list. pageCheck stays
                        // true only when a full page arrived: 10 rows leaves it true, while 9 rows
                        // or none set it false.
                        if (previousApprovalTimesheets.size() != 0) {
                            objAdapter.items.addAll(previousApprovalTimesheets);
                            objAdapter.notifyDataSetChanged();
                            if (previousApprovalTimesheets.size() > 9) {
                                previousApprovalsFragment.pageCheck = true;
                            } else {
                                previousApprovalsFragment.pageCheck = false;
                            }
                        } else {
                            previousApprovalsFragment.pageCheck = false;
                        }
                        break;

                    case 6050:
                        // The chaining cases act only when the payload is a list; any other
                        // payload ends the chain and nothing is reloaded.
                        if (msg.obj instanceof ArrayList<?>) {
                            HashMap<String, String> param = new HashMap<String, String>();
                            param.put("page", "1");
                            param.put("pageSize", "10");
                            param.put("isFromRefresh", "true");
                            previousApprovalsFragment.approvalsController.dispatch(
                                    6008, previousApprovalsFragment.handler, param);
                        }
                        break;

                    case 6051:
                        if (msg.obj instanceof ArrayList<?>) {
                            HashMap<String, String> param = new HashMap<String, String>();
                            param.put("page", "1");
                            param.put("pageSize", "10");
                            previousApprovalsFragment.approvalsController.dispatch(
                                    6007, previousApprovalsFragment.handler, param);
                        }
                        break;
                    case 6052:
                        if (msg.obj instanceof ArrayList<?>) {
                            HashMap<String, String> param = new HashMap<String, String>();
                            // The page number comes from pageCount as it stands when this message
                            // arrives.
                            param.put("page", previousApprovalsFragment.pageCount + "");
                            param.put("pageSize", "10");
                            param.put("isFromMore", "true");
                            previousApprovalsFragment.approvalsController.dispatch(
                                    6009, previousApprovalsFragment.handler, param);
                        }

                        break;
                    case 4091:
                        if (msg.obj != null) {
                            TimesheetData timesheetData = (TimesheetData) msg.obj;
                            if (timesheetData != null) {
                                HashMap<String, Object> timesheetDetails = new HashMap<>();
                                timesheetDetails.put("TimesheetData", timesheetData);
                                timesheetDetails.put("previousApprovalsTimesheetDetails", previousApprovalsFragment.previousApprovalsTimesheetDetails);
                                timesheetDetails.put("isFromApprover", false);
                                timesheetDetails.put("isFromPreviousApprovals", true);
                                PunchPermissionSet punchPermissionSet = previousApprovalsFragment.braroTecTimesheetUtil.getPunchPermissionsFromTimesheet(timesheetData);

                                // Punch timesheets, or timesheets whose permissions allow simple
                                // punching, open the punch summary; all others open the weekly
                                // summary.
                                if (timesheetData.isPunchTimesheet() || punchPermissionSet.hasPunchSimple) {
                                    SupervisorMetadata supervisorMetadata = new SupervisorMetadata();
                                    supervisorMetadata.supervisorUri = SessionManager.getUserUri();
                                    supervisorMetadata.timesheetUserName = previousApprovalsFragment.previousApprovalsTimesheetDetails.userName;
                                    supervisorMetadata.timesheetUserUri = timesheetData.getUserUri();
                                    supervisorMetadata.fromPreviousApprovals = true;

                                    FragmentManager fragmentManager = previousApprovalsFragment.getParentFragmentManager();
                                    FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
                                    fragTransaction.setCustomAnimations(PopRotateAnimIds.slidein,
                                            PopRotateAnimIds.slideout,
                                            PopRotateAnimIds.popin,
                                            PopRotateAnimIds.popout);
                                    // Hiding instead of removing keeps the list fragment and its
                                    // view, so going back shows the same list without a reload.
                                    fragTransaction.hide(previousApprovalsFragment);
                                    fragTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, ApprovalsPunchTimesheetSummaryFragment.newInstance(timesheetData, supervisorMetadata, punchPermissionSet), ApprovalsPunchTimesheetSummaryFragment.TAG);
                                    fragTransaction.addToBackStack(null);
                                    fragTransaction.commit();
                                } else {
                                    // The weekly summary's inputs are passed through the hosting
                                    // activity's intent extras, and these overwrite any earlier
                                    // values stored under the same keys.
                                    previousApprovalsFragment.getActivity().getIntent().putExtra("previousApprovalsTimesheetDetails", previousApprovalsFragment.previousApprovalsTimesheetDetails);
                                    previousApprovalsFragment.getActivity().getIntent().putExtra("TimesheetData", (TimesheetData) msg.obj);
                                    previousApprovalsFragment.getActivity().getIntent().putExtra("fromTimesheets", true);
                                    previousApprovalsFragment.getActivity().getIntent().putExtra("isFromApprover", false);
                                    previousApprovalsFragment.getActivity().getIntent().putExtra("isFromApprovals", true);
                                    previousApprovalsFragment.getActivity().getIntent().putExtra("isFromPreviousApprovals", true);
                                    previousApprovalsFragment.getActivity().getIntent().putExtra("fromPrevious", true);
                                    FragmentManager fragmentManager = previousApprovalsFragment.getParentFragmentManager();
                                    FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
                                    ApprovalsTimesheetWeeklySummaryFragment weeklySummaryFragment = new ApprovalsTimesheetWeeklySummaryFragment();
                                    fragTransaction.setCustomAnimations(PopRotateAnimIds.slidein,
                                            PopRotateAnimIds.slideout,
                                            PopRotateAnimIds.popin,
                                            PopRotateAnimIds.popout);
                                    // The list is removed here, and popping the back stack adds
                                    // the same instance back; since it still holds objAdapter,
                                    // onCreateView takes the reuse branch instead of reloading.
                                    fragTransaction.remove(previousApprovalsFragment);
                                    fragTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, weeklySummaryFragment, "ApprovalsTimesheetWeeklySummaryFragment");
                                    fragTransaction.addToBackStack(null);
                                    fragTransaction.commit();
                                }
                            }
                        }
                        break;

                    case 8979:
                        if(msg.obj != null) {
                            TimesheetPolicy timesheetPolicy =  (TimesheetPolicy) msg.obj;
                            String timesheetFormat = timesheetPolicy.timesheetFormat;

                            // Only this exact format string opens the widget-platform timesheet;
                            // any other value, including null, takes the fallback branch.
                            if ("urn:ixnerex:policy:timesheet:timesheet-format:gen4-timesheet".equals(timesheetFormat)) {
                                SupervisorMetadata supervisorMetadata = new SupervisorMetadata();
                                supervisorMetadata.supervisorUri = SessionManager.getUserUri();
                                supervisorMetadata.timesheetUserName = previousApprovalsFragment.previousApprovalsTimesheetDetails.userName;
                                supervisorMetadata.timesheetUserUri = previousApprovalsFragment.previousApprovalsTimesheetDetails.userUri;
                                supervisorMetadata.timesheetUri = previousApprovalsFragment.previousApprovalsTimesheetDetails.timesheetUri;
                                supervisorMetadata.fromPreviousApprovals = true;

                                FragmentManager fragmentManager = previousApprovalsFragment.getParentFragmentManager();
                                FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
                                fragTransaction.hide(previousApprovalsFragment);
                                fragTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, ApprovalsWidgetPlatformTimesheetFragment.newInstance(supervisorMetadata), ApprovalsWidgetPlatformTimesheetFragment.TAG);
                                fragTransaction.addToBackStack(null);
                                fragTransaction.commit();

                            } else {
                                // The overlay was dismissed at the top of this method, so it is
                                // shown again before the 4091 request, which names this handler as
                                // its reply target.
                                handler.show(previousApprovalsFragment.mainActivity);
                                previousApprovalsFragment.getPreviousTimesheetDetails(previousApprovalsFragment.previousApprovalsTimesheetDetails, this);
                            }
                        }
                        break;
                    case 6043:
                        // The payload must be a map that holds the row under
                        // previousApprovalsTimesheetDetails; any other payload throws and is
                        // reported by the catch below.
                        HashMap<String, Object> apTSDetailsMap = (HashMap<String, Object>) msg.obj;
                        PreviousApprovalsTimesheetDetails prevApprovalsTSDetails = (PreviousApprovalsTimesheetDetails) apTSDetailsMap.get("previousApprovalsTimesheetDetails");

                        previousApprovalsFragment.getActivity().getIntent().putExtra("previousApprovalsTimesheetDetails", prevApprovalsTSDetails);
                        // Putting null replaces any TimesheetData left on the intent by an earlier
                        // 4091 navigation.
                        previousApprovalsFragment.getActivity().getIntent().putExtra("TimesheetData", (Serializable) null);
                        previousApprovalsFragment.getActivity().getIntent().putExtra("fromTimesheets", true);
                        previousApprovalsFragment.getActivity().getIntent().putExtra("isFromApprover", false);
                        previousApprovalsFragment.getActivity().getIntent().putExtra("isFromApprovals", true);
                        previousApprovalsFragment.getActivity().getIntent().putExtra("isFromPreviousApprovals", true);
                        previousApprovalsFragment.getActivity().getIntent().putExtra("fromPrevious", true);
                        FragmentManager fragmentManager = previousApprovalsFragment.getParentFragmentManager();
                        FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
                        ApprovalsTimesheetWeeklySummaryFragment weeklySummaryFragment = new ApprovalsTimesheetWeeklySummaryFragment();
                        fragTransaction.remove(previousApprovalsFragment);
                        fragTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, weeklySummaryFragment, "ApprovalsTimesheetWeeklySummaryFragment");
                        fragTransaction.addToBackStack(null);
                        fragTransaction.commit();

                        break;

                    case 1002:
                        // 1002 carries an error payload, which is passed to the shared error
                        // tracker.
                        AppUtils.handleErrorWithTracker(msg.obj, previousApprovalsFragment.getActivity(),null);
                        break;

                    default:
                        break;
                }

            }
        } catch (Exception e) {
            // Any exception in a branch is reported here rather than thrown out of handleMessage.
            AppUtils.handleErrorWithTracker(e, previousApprovalsFragment.getActivity(),null);
        }
    }


}
