/*
 * Handles the messages that drive one time-off approval screen and fills that screen from a loaded
 * request. Each message first re-enables touch on the activity window and hides the shared
 * overlay, then is routed by its what code. A loaded request is bound into the header and a
 * multiday row list. An approve or reject result removes the item and puts a fresh detail fragment
 * for a neighbouring item in place of this one. Errors go to the shared error handler, and other
 * codes open the history screen, a link or a delegated approval request. All state lives on the
 * fragment passed in, which the handler reads and writes directly.
 */
package com.ixranix.approvals.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.approvals.events.ApprovalsEvent;
import com.ixranix.timeoff.activities.TimeOffApprovalsDetailsFragment;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffListeners;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.network.SessionManager;

/**
 * Posted to as the fragment's handler, so every message it receives runs on the thread of the
 * Looper it was created on.
 */
public class ApprovalsTimeOffDetailsHandler extends Handler {

    /**
     * Every read and write in this class goes through this fragment's fields, so it must outlive
     * the handler's pending messages.
     */
    public final ApprovalsTimeOffDetailsFragment fragment;

    public ApprovalsTimeOffDetailsHandler(ApprovalsTimeOffDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Header fields come from fragment.timeoffDetails, while the row list comes from obj;
     * handleMessage passes the same object for both.
     */
    public final void bindTimeoffDetails(TimeoffDetails obj) {
        // The comments icon shows only when there is at least one history entry, and only then
        // does tapping the submitted-date area open the history.
        if (fragment.timeoffDetails == null || fragment.timeoffDetails.getApprovalDetails() == null
                || fragment.timeoffDetails.getApprovalDetails().getHistory() == null || fragment.timeoffDetails.getApprovalDetails().getHistory().size() == 0) {
            fragment.commentsIcon.setVisibility(View.GONE);
        } else {
            fragment.commentsIcon.setVisibility(View.VISIBLE);
            TimeoffDetails timeOffDetails = fragment.timeoffDetails;
            TimeOffApprovalHistoryClickListener timeoffApprovalHistoryClickListener = new
                    TimeOffApprovalHistoryClickListener(fragment,timeOffDetails);
            fragment.timeoffSubmittedDateViewLayout.setOnClickListener(timeoffApprovalHistoryClickListener);
        }
        // Previous approvals show the final status text in place of a submitted date.
        if(fragment.timeoffSubmittedDateView != null && fragment.isFromPreviousApprovals) {
            fragment.timeoffSubmittedDateView.setText(fragment.timeoffDetails.getApprovalStatus().getTextValue());
        } else {
            if (fragment.timeoffDetails.getApprovalDetails() != null) {
                ArrayList<ApprovalHistory> list = fragment.timeoffDetails.getApprovalDetails().getHistory();
                String submittedDate = null;
                // Walks the history from the last entry back, so the submit entry nearest the end
                // of the list wins and the loop stops there.
                for (int index = (list != null ? list.size() : 0) - 1; index >= 0; index--) {
                    ApprovalHistory singleItem = list.get(index);
                    if (singleItem.getActionUri().equals("urn:ixnerex:approval-action:submit")) {
                        Calendar cal = Calendar.getInstance();
                        // clear() zeroes every field first, so no part of the current time leaks
                        // into the built date.
                        cal.clear();
                        // Calendar months are zero-based, so a month of 1 becomes 0, which is
                        // Calendar.JANUARY.
                        cal.set(singleItem.getTimestamp().getYear(), (singleItem.getTimestamp().getMonth() - 1), singleItem.getTimestamp().getDay(),
                                singleItem.getTimestamp().getHours(), singleItem.getTimestamp().getMinute(), singleItem.getTimestamp().getSecond());
                        submittedDate = ServiceUtils.formatDate("MMM dd, yyyy", cal);
                        break;
                    }
                }

                if (submittedDate != null) {
                    fragment.timeoffSubmittedDateView.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timeoff_submittedon) + " " + submittedDate);
                } else {
                    // With no submit entry in the history, the date falls back to the pending
                    // item's last action date, day precision only, and is upper-cased, unlike the
                    // date found in the history.
                    Calendar cal = Calendar.getInstance();
                    cal.clear();
                    cal.set(Calendar.DAY_OF_MONTH, fragment.objPendingApprovalsTimeOffDetails.lastActionDate.getDay());
                    cal.set(Calendar.MONTH, (fragment.objPendingApprovalsTimeOffDetails.lastActionDate.getMonth() - 1));
                    cal.set(Calendar.YEAR, fragment.objPendingApprovalsTimeOffDetails.lastActionDate.getYear());
                    fragment.timeoffSubmittedDateView.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timeoff_submittedon) + " " + ServiceUtils.formatDate("MMM dd, yyyy", cal).toUpperCase(Locale.getDefault()));
                }
            } else {
                // Same fallback as above, used when the request carries no approval details at
                // all.
                Calendar cal = Calendar.getInstance();
                cal.clear();
                cal.set(Calendar.DAY_OF_MONTH, fragment.objPendingApprovalsTimeOffDetails.lastActionDate.getDay());
                cal.set(Calendar.MONTH, (fragment.objPendingApprovalsTimeOffDetails.lastActionDate.getMonth() - 1));
                cal.set(Calendar.YEAR, fragment.objPendingApprovalsTimeOffDetails.lastActionDate.getYear());
                fragment.timeoffSubmittedDateView.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timeoff_submittedon) + " " + ServiceUtils.formatDate("MMM dd, yyyy", cal).toUpperCase(Locale.getDefault()));
            }
        }

        // Without a view binding the header is still filled, but no row list is built.
        if (fragment.binding != null) {
            fragment.binding.bookingDetailsContainer.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            // A new adapter is built on every bind, replacing any earlier one together with its
            // rows.
            fragment.multidayTimeoffRecyclerviewAdapter = new MultidayTimeoffRecyclerviewAdapter(fragment.getActivity(), fragment.handler, true, fragment.launchDarklyConfigUtil, fragment.approvalBottomSheet, fragment.timeoffUtil);
            fragment.binding.bookingDetailsContainer.setAdapter(fragment.multidayTimeoffRecyclerviewAdapter);
            fragment.multidayTimeoffRecyclerviewAdapter.landingSummary = fragment.objLandingSummary;
            fragment.multidayTimeoffRecyclerviewAdapter.approvalsFlag = true;
            // Rows in previous approvals have their delete action hidden.
            fragment.multidayTimeoffRecyclerviewAdapter.deleteHiddenFlag = fragment.isFromPreviousApprovals;
            // Loaded, the screen's own footer is gone with the booking layout: a waiting request is
            // approved or rejected in the approval sheet (its comment, Reject, Approve), as on the list.
            if (!fragment.isFromPreviousApprovals) {
                // One listener serves both buttons and is tied to the new adapter, so the sheet
                // acts on the rows just bound.
                MultidayTimeoffListeners.ApproveRejectClickListener listener = new MultidayTimeoffListeners.ApproveRejectClickListener(fragment.multidayTimeoffRecyclerviewAdapter, null);
                fragment.approvalBottomSheet.approveButton.setOnClickListener(listener);
                fragment.approvalBottomSheet.rejectButton.setOnClickListener(listener);
                fragment.approvalBottomSheet.showSheet(false, false, false);
            }
            if (obj != null) {
                MultidayTimeoffDetails multidayTimeoffDetails = obj.multidayTimeoffDetails;
                if (multidayTimeoffDetails != null) {
                    // The requested and remaining time with their unit, as the employee's own
                    // details build them (the converter's balance has no unit).
                    multidayTimeoffDetails.multidayTimeoffBalance = TimeoffUtil.buildMultidayBalance(obj.isMultidayTimeoff ? obj.timeOffBalanceSummary : obj.legacyBalanceInfo);
                    // The adapter must hold the details before buildRows runs; a null row list
                    // leaves the adapter empty.
                    fragment.multidayTimeoffRecyclerviewAdapter.timeoffDetails = obj;
                    List<MultidayTimeoffRow> multidayTimeoffRows = multidayTimeoffDetails.multidayTimeoffRows;
                    if (multidayTimeoffRows != null) {
                        // buildRows reads sourceRows, so this order must stay.
                        fragment.multidayTimeoffRecyclerviewAdapter.sourceRows = multidayTimeoffRows;
                        fragment.multidayTimeoffRecyclerviewAdapter.buildRows();
                    }
                }
            }
        }

    }

    @Override
    public final void handleMessage(Message msg) {
        // Messages that arrive after the fragment has left its activity are dropped without any
        // action, including the touch and overlay reset.
        if(null != fragment){
            try{
                if(null != fragment.getActivity()) {
                    // Runs for every message before the switch, unknown codes included, so a
                    // response always ends the touch block and the overlay set while a request was
                    // running.
                    fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    OverlayHandler.getInstance().hideOverlay();
                    switch (msg.what) {
                        // time off details loaded
                        case 7014:
                            // A null payload leaves the booking layout and the list as they were.
                            fragment.timeoffDetails = (TimeoffDetails) msg.obj;
                            if (fragment.timeoffDetails != null) {
                                fragment.bookTimeOffLayout.setVisibility(View.GONE);
                                bindTimeoffDetails(fragment.timeoffDetails);
                            }
                            break;
                        // approve / reject result
                        case 6030:
                            // Both progress bars stop whatever the result, before the payload is
                            // examined.
                            fragment.approveButtonProgressBar.setVisibility(View.INVISIBLE);
                            fragment.rejectButtonProgressBar.setVisibility(View.INVISIBLE);
                            ArrayList<String> status = null;
                            // An ApprovalsResponse marks success: counts are refreshed and, only
                            // on a restricted host, an event is posted; status stays null, so the
                            // item is removed below.
                            if (msg.obj instanceof ApprovalsResponse) {
                                if (fragment.dashboardViewModel != null) {
                                    fragment.dashboardViewModel.updateApprovalCounts((ApprovalsResponse) msg.obj, 2);
                                }
                                if (!SessionManager.isNotRestrictedHost()) {
                                    fragment.mEventBus.post(new ApprovalsEvent("ApprovalsTimeOffApprovedOrRejectedEvent"));
                                }
                            } else {
                                // Otherwise the payload is a list whose first element is a numeric
                                // count and whose second is appended to the message; a null
                                // payload casts to null and also takes the removal path.
                                status = (ArrayList<String>) msg.obj;
                            }

                            if (status != null) {
                                int approvalsSuccessCount = Integer.parseInt(status.get(0));
                                // A count of 0 shows nothing and leaves the item in place.
                                if (approvalsSuccessCount > 0) {
                                    Toast.makeText(IxraNixApp.getContext(), status.get(0) + " " + AppUtils.getStringSafe(fragment.getActivity(), StringResources.singletimeoff_approvereject_errormsg) + " " + status.get(1), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Removes the handled item; when none remain the fragment is
                                // detached and the back stack popped, closing the detail flow.
                                fragment.objPendingApprovalsTimeOffDetailsArray.remove(fragment.timeoffIndex);
                                if (fragment.objPendingApprovalsTimeOffDetailsArray.size() == 0) {
                                    fragment.getParentFragmentManager().beginTransaction().detach(fragment).commit();
                                    fragment.getParentFragmentManager().popBackStack();
                                } else {

                                    // Keeps the index inside the shrunk list: with 3 items and
                                    // index 2, removal leaves 2 items, so the index drops to 1.
                                    if (fragment.timeoffIndex > fragment.objPendingApprovalsTimeOffDetailsArray.size() - 1) {
                                        fragment.timeoffIndex = fragment.objPendingApprovalsTimeOffDetailsArray.size() - 1;
                                    }
                                    // The map is stored on the activity's intent, since the new
                                    // fragment below is created with no arguments.
                                    if(fragment.isFromPreviousApprovals) {
                                        fragment.objApprovalsTimeOffDetailsMap.put("ApprovalTimeoffArray", fragment.objPreviousApprovalsTimeOffDetailsArray);
                                        fragment.objApprovalsTimeOffDetailsMap.put("ApprovalTimeoffIndex", fragment.timeoffIndex);
                                        fragment.getActivity().getIntent().putExtra("ApprovalTimeoffArrayMap", fragment.objApprovalsTimeOffDetailsMap);
                                    } else {
                                        fragment.objApprovalsTimeOffDetailsMap.put("ApprovalTimeoffArray", fragment.objPendingApprovalsTimeOffDetailsArray);
                                        fragment.objApprovalsTimeOffDetailsMap.put("ApprovalTimeoffIndex", fragment.timeoffIndex);
                                        fragment.getActivity().getIntent().putExtra("ApprovalTimeoffArrayMap", fragment.objApprovalsTimeOffDetailsMap);
                                    }
                                    ApprovalsTimeOffDetailsFragment approvalsTimeoffDetailsFragment = new ApprovalsTimeOffDetailsFragment();
                                    // The animation order depends on whether the shown item is now
                                    // the last one: the example above ends at index 1 of 2 and
                                    // takes this branch.
                                    if (fragment.timeoffIndex == fragment.objPendingApprovalsTimeOffDetailsArray.size() - 1) {
                                        fragment.getParentFragmentManager().beginTransaction()
                                                .setCustomAnimations(PopRotateAnimIds.popin, PopRotateAnimIds.popout,PopRotateAnimIds.slidein,PopRotateAnimIds.slideout)
                                                .add(ViewIds.ixranix_containeractivity_fragment_main, approvalsTimeoffDetailsFragment, "ApprovalsTimeOffDetailsFragment")
                                                .detach(fragment)
                                                .commit();
                                    } else {
                                        fragment.getParentFragmentManager().beginTransaction()
                                                .setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,PopRotateAnimIds.popin, PopRotateAnimIds.popout)
                                                .add(ViewIds.ixranix_containeractivity_fragment_main, approvalsTimeoffDetailsFragment, "ApprovalsTimeOffDetailsFragment")
                                                .detach(fragment)
                                                .commit();
                                    }
                                }
                            }
                            break;
                        // error while loading or approving / rejecting
                        case 1002:
                            fragment.approveButtonProgressBar.setVisibility(View.INVISIBLE);
                            fragment.rejectButtonProgressBar.setVisibility(View.INVISIBLE);
                            // The footer's total-layout spinner is hidden too, when the footer has
                            // one.
                            View progressBar = (ProgressBar) fragment.mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_totallayoutprogressbar);
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            // The error payload is passed on as it is, whether it came from
                            // loading or from an approval.
                            AppUtils.handleErrorWithTracker(msg.obj, fragment.getActivity(), null);
                            break;

                        // open the approval history screen
                        case 7027:
                            HashMap<String, Object> fragmentDetailsMap = null;
                            ArrayList<ApprovalHistory> approvalHistoryList = null;
                            if (msg.obj != null) {
                                // A null payload still opens the history screen, with a null list
                                // as its argument.
                                fragmentDetailsMap = (HashMap<String, Object>) msg.obj;
                                approvalHistoryList = (ArrayList<ApprovalHistory>) fragmentDetailsMap.get("TimeOffApprovalHistoryList");
                            }
                            TimeOffApprovalsDetailsFragment timeoffApprovalDetailsFragment = new TimeOffApprovalsDetailsFragment();
                            Bundle args = new Bundle();
                            args.putSerializable("ApprovalHistoryArg",approvalHistoryList);
                            timeoffApprovalDetailsFragment.setArguments(args);
                            // Both branches add to the back stack, so Back returns here; detach
                            // drops this fragment's views, while hide keeps them alive under the
                            // new screen.
                            if (SessionManager.isNotRestrictedHost()) {
                                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, timeoffApprovalDetailsFragment)
                                        .detach(fragment)
                                        .addToBackStack(null)
                                        .commit();
                            } else {
                                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, timeoffApprovalDetailsFragment)
                                        .hide(fragment)
                                        .addToBackStack(null)
                                        .commit();
                            }
                            break;

                        // open a link from a message
                        case 20013:
                            HashMap<String, String> linkActionMap = null;
                            // Only a Map payload is handled; its linkUri value is opened with
                            // ACTION_VIEW.
                            if (msg.obj != null && msg.obj instanceof Map) {
                                linkActionMap = (HashMap<String, String>) msg.obj;
                                Intent openlink = new Intent(android.content.Intent.ACTION_VIEW);
                                openlink.setData(Uri.parse(linkActionMap.get("linkUri")));
                                if (fragment.getActivity() != null) {
                                    fragment.startActivity(openlink);

                                }
                            }
                            break;

                        // approve / reject through a delegate
                        case 20010:
                            if (msg.obj != null) {
                                // The result returns to this same handler as case 6030, so it
                                // takes the path above.
                                fragment.approvalsController.sendRequest(6030, fragment.handler, (HashMap<String, Object>) msg.obj);
                                // The overlay raised here is hidden again by the next message at
                                // the top of handleMessage.
                                OverlayHandler.getInstance().showOverlay(fragment.getActivity());
                            }
                            break;

                    }
                }
            }catch (Exception ex)
            {
                // Any exception from a case is reported here; touch has already been re-enabled,
                // but later steps of that case are skipped.
                AppUtils.handleErrorWithTracker(ex, fragment.getActivity(), null);
            }
        }
    }
}
