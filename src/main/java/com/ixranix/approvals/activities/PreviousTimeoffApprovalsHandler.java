/*
 * Receives request results for the previous time-off approvals list and drives that screen.
 * Results fill the adapter for a first page (6023), a following page (6024) or a pull-to-refresh
 * (6025), and 6039 opens the details of a tapped item. Each load mirrors the received items into
 * the fragment's objPreviousApprovalsTimeoffDetailsArray through copyDetails. It also passes them
 * to startBackgroundLoad, which runs a TimeoffRequestRunnable thread unless the host is
 * restricted. The mirror list, not the adapter's list, is what 6039 passes on with the tapped
 * item's index. The handler and fragment share pageCheck, pageCount and listPosition for paging
 * and scroll restore.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalStatus;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Timeoff;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.ViewIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimeoffDetails;
import com.ixranix.utils.AppUtils;

import app.network.SessionManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class PreviousTimeoffApprovalsHandler extends Handler
{
    /**
     * The screen whose views, paging fields, intent and mirror list every case reads or updates.
     */
    public final PreviousTimeoffApprovalsFragment fragment;
    /**
     * Its detailsList is replaced on first load and refresh and appended to on later pages.
     */
    public final PreviousTimeoffApprovalsAdapter adapter;

    public PreviousTimeoffApprovalsHandler(
            PreviousTimeoffApprovalsFragment previousTimeoffApprovalsFragment,
            PreviousTimeoffApprovalsAdapter previousTimeoffApprovalsAdapter) {
        this.fragment = previousTimeoffApprovalsFragment;
        this.adapter = previousTimeoffApprovalsAdapter;
    }

    /**
     * Appends a copy of each item to fragment.objPreviousApprovalsTimeoffDetailsArray, which is
     * the list 6039 hands to the details screen. The date is rebuilt field by field in a new
     * IxnerexDate, so it is not shared with the source item; the other fields are assigned as
     * references. Only the fields set below are carried over. An item with a null lastActionDate
     * throws here.
     */
    public static void copyDetails(PreviousTimeoffApprovalsFragment fragment,
            ArrayList<PreviousApprovalsTimeoffDetails> objPreviousApprovalTimeoffDetailsArray) {
        for(int i=0;i<objPreviousApprovalTimeoffDetailsArray.size();i++)
        {
            PreviousApprovalsTimeoffDetails approvalsTimeoffDetails = new PreviousApprovalsTimeoffDetails();
            IxnerexDate previousIxnerexDateForArray = new IxnerexDate();
            previousIxnerexDateForArray.setDay(objPreviousApprovalTimeoffDetailsArray.get(i).lastActionDate.getDay());
            previousIxnerexDateForArray.setMonth(objPreviousApprovalTimeoffDetailsArray.get(i).lastActionDate.getMonth());
            previousIxnerexDateForArray.setYear(objPreviousApprovalTimeoffDetailsArray.get(i).lastActionDate.getYear());

            approvalsTimeoffDetails.lastActionDate = previousIxnerexDateForArray;
            approvalsTimeoffDetails.lastActionDateValue = objPreviousApprovalTimeoffDetailsArray.get(i).lastActionDateValue;
            approvalsTimeoffDetails.setTimeoffStartDate(objPreviousApprovalTimeoffDetailsArray.get(i).getTimeoffStartDate());
            approvalsTimeoffDetails.timeoffPeriod = objPreviousApprovalTimeoffDetailsArray.get(i).timeoffPeriod;
            approvalsTimeoffDetails.setTimeoffStartDate(objPreviousApprovalTimeoffDetailsArray.get(i).getTimeoffStartDate());
            approvalsTimeoffDetails.timeoffType = objPreviousApprovalTimeoffDetailsArray.get(i).timeoffType;
            approvalsTimeoffDetails.timeoffUri = objPreviousApprovalTimeoffDetailsArray.get(i).timeoffUri;
            approvalsTimeoffDetails.totalHours = objPreviousApprovalTimeoffDetailsArray.get(i).totalHours;
            approvalsTimeoffDetails.userName = objPreviousApprovalTimeoffDetailsArray.get(i).userName;

            // This appends rather than replaces, so a caller that wants a fresh list must reset
            // the array first, as 6023 and 6025 do. 6024 relies on the append to extend the list.
            fragment.objPreviousApprovalsTimeoffDetailsArray.add(approvalsTimeoffDetails);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void handleMessage(Message msg) {
        // The whole body is wrapped so that an exception in any case, including the window call,
        // is reported rather than thrown out of the handler.
        try {
            super.handleMessage(msg);

            // Messages that arrive after the fragment has lost its activity are dropped without
            // any report.
            if (fragment != null && fragment.getActivity() != null) {
                // FLAG_NOT_TOUCHABLE is cleared for every message, whether or not its code appears
                // in the switch, so touches are accepted again.
                fragment.getActivity().getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                switch (msg.what) {
                    case 1001: // request started
                        fragment.progressBar.setVisibility(View.VISIBLE);
                        break;
                    case 1002: // request error
                        AppUtils.handleErrorWithTracker(msg.obj, fragment.getActivity(), null);
                        break;
                    case 6024: { // next page loaded
                        try {
                            // The load-more footer is hidden before the new page is applied.
                            fragment.moreLayout.setVisibility(View.INVISIBLE);

                            ArrayList<PreviousApprovalsTimeoffDetails> previousApprovalTimeoffDetailsArray =
                                    new ArrayList<>();

                            // Anything other than an ArrayList in msg.obj, including null, leaves
                            // the empty list, which the else branch treats as the end of the data.
                            if (msg.obj instanceof ArrayList<?>)
                                previousApprovalTimeoffDetailsArray =
                                        (ArrayList<PreviousApprovalsTimeoffDetails>) msg.obj;

                            if (previousApprovalTimeoffDetailsArray.size() != 0) {
                                // The page is appended to whatever list the adapter already holds,
                                // which after a first load is the very list received in 6023.
                                adapter.detailsList.addAll(previousApprovalTimeoffDetailsArray);
                                adapter.notifyDataSetChanged();

                                // Only a page of ten or more items keeps paging on. For example,
                                // 10 items sets pageCheck to true, and 9 sets it to false, so a
                                // short page is taken as the last one.
                                fragment.pageCheck = previousApprovalTimeoffDetailsArray.size() > 9;
                            } else {
                                fragment.pageCheck = false;
                            }
                            // Only this page's items go to the background load and the mirror
                            // list, not the whole accumulated list.
                            startBackgroundLoad(previousApprovalTimeoffDetailsArray);
                            copyDetails(fragment, previousApprovalTimeoffDetailsArray);
                        } catch (Exception exception) {
                            AppUtils.handleErrorWithTracker(exception, fragment.getActivity(), null);
                        }
                        break;
                    }

                    case 6023: { // first page loaded
                        try {
                            // Resets the shared downtime-check flag once the first page has
                            // arrived.
                            ServiceUtils.isDownTimeCheckStarted = false;
                            fragment.progressBar.setVisibility(View.INVISIBLE);
                            fragment.getActivity().getWindow().clearFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                            ArrayList<PreviousApprovalsTimeoffDetails> previousApprovalTimeoffDetailsArray =
                                    new ArrayList<>();

                            if (msg.obj instanceof ArrayList<?>)
                                previousApprovalTimeoffDetailsArray =
                                        (ArrayList<PreviousApprovalsTimeoffDetails>) msg.obj;

                            if (previousApprovalTimeoffDetailsArray.size() != 0) {
                                // The adapter keeps the received list object itself, so later
                                // pages added in 6024 land in this same list.
                                adapter.detailsList = previousApprovalTimeoffDetailsArray;

                                String itemsPerPageString = "10";
                                // pageCount is the number of ten-item pages received, rounded up.
                                // For example, 23 items give ceil(23 / 10f) = 3, and 10 items give
                                // 1.
                                fragment.pageCount = (int) Math.ceil(
                                        (float) previousApprovalTimeoffDetailsArray.size()
                                                / Integer.valueOf(itemsPerPageString));
                                fragment.pageCheck = true;

                                // Setting the adapter again makes the list view rebuild from the
                                // new detailsList.
                                fragment.previousTimeoffApprovalListView.setAdapter(adapter);
                                // The mirror list is replaced before copying, so a first load
                                // never keeps items from an earlier one.
                                fragment.objPreviousApprovalsTimeoffDetailsArray =
                                        new ArrayList<>();

                                copyDetails(fragment, previousApprovalTimeoffDetailsArray);
                            } else {
                                // With no items, a single placeholder row whose userName is the
                                // empty-list label is shown instead. The mirror list, pageCheck
                                // and pageCount keep their previous values.
                                PreviousApprovalsTimeoffDetails approvalsTimeoffDetails =
                                        new PreviousApprovalsTimeoffDetails();
                                // The concatenation turns the returned text into a String; a null
                                // result would become the text "null".
                                approvalsTimeoffDetails.userName = "" +
                                        AppUtils.getStringSafe(fragment.getActivity(),
                                                StringResources.timeoff_approvals_empty_list_label);
                                previousApprovalTimeoffDetailsArray.add(approvalsTimeoffDetails);

                                adapter.detailsList = previousApprovalTimeoffDetailsArray;
                                fragment.previousTimeoffApprovalListView.setAdapter(adapter);
                            }

                            ListView listView = fragment.previousTimeoffApprovalListView
                                    .getListView();
                            // Restores the saved scroll position by placing the row at
                            // listPosition half the list view's height from the top. For example,
                            // a height of 800 puts that row's top at 400. A position of 0, or one
                            // at or past the row count, is skipped.
                            if (listView.getCount() > fragment.listPosition
                                    && fragment.previousTimeoffApprovalListView != null
                                    && fragment.listPosition != 0) {
                                int padding =
                                        fragment.previousTimeoffApprovalListView.getHeight();
                                listView.setSelectionFromTop(fragment.listPosition, padding / 2);
                            }
                            // When nothing was received, the one-item placeholder list is what
                            // reaches the background load.
                            startBackgroundLoad(previousApprovalTimeoffDetailsArray);
                        } catch (Exception exception) {
                            AppUtils.handleErrorWithTracker(exception, fragment.getActivity(), null);
                        }
                        break;
                    }

                    case 6025: { // pull to refresh finished
                        try {
                            ArrayList<PreviousApprovalsTimeoffDetails> previousApprovalTimeoffDetailsArray =
                                    new ArrayList<>();

                            if (msg.obj instanceof ArrayList<?>)
                                previousApprovalTimeoffDetailsArray =
                                        (ArrayList<PreviousApprovalsTimeoffDetails>) msg.obj;

                            if (previousApprovalTimeoffDetailsArray.size() != 0) {
                                // A refresh replaces the data and resets paging to a single page,
                                // unlike 6023, which derives pageCount from the item count.
                                adapter.detailsList = previousApprovalTimeoffDetailsArray;
                                fragment.previousTimeoffApprovalListView.setAdapter(adapter);
                                // The pull-to-refresh indicator is ended in both branches.
                                fragment.previousTimeoffApprovalListView.onRefreshComplete();

                                fragment.pageCheck = true;
                                fragment.pageCount = 1;
                                fragment.objPreviousApprovalsTimeoffDetailsArray =
                                        new ArrayList<>();

                                copyDetails(fragment, previousApprovalTimeoffDetailsArray);
                            } else {
                                // Same placeholder row as on an empty first load; the mirror list
                                // and paging fields keep their earlier values.
                                PreviousApprovalsTimeoffDetails approvalsTimeoffDetails =
                                        new PreviousApprovalsTimeoffDetails();
                                approvalsTimeoffDetails.userName = "" +
                                        AppUtils.getStringSafe(fragment.getActivity(),
                                                StringResources.timeoff_approvals_empty_list_label);
                                previousApprovalTimeoffDetailsArray.add(approvalsTimeoffDetails);

                                adapter.detailsList = previousApprovalTimeoffDetailsArray;
                                fragment.previousTimeoffApprovalListView.setAdapter(adapter);
                                fragment.previousTimeoffApprovalListView.onRefreshComplete();
                            }
                            // The background load is started with the refreshed items, or with the
                            // placeholder when nothing came back.
                            startBackgroundLoad(previousApprovalTimeoffDetailsArray);
                        } catch (Exception exception) {
                            AppUtils.handleErrorWithTracker(exception, fragment.getActivity(), null);
                        }
                        break;
                    }

                    case 6039: { // open details of the selected time off
                        try {

                            // Builds a minimal Timeoff for the details screen. Its status is
                            // always approved with the localized label, and it carries the tapped
                            // item's URI and type text; no other fields are set.
                            Timeoff timeoffData = new Timeoff();

                            @SuppressWarnings("unchecked")
                            HashMap<String, Object> hashMap = (HashMap<String, Object>) msg.obj;
                            PreviousApprovalsTimeoffDetails approvalsTimeoffDetailsData =
                                    (PreviousApprovalsTimeoffDetails) hashMap
                                            .get("ApprovalsTimeoffDetailsData");

                            ApprovalStatus objApprovalStatus = new ApprovalStatus();
                            objApprovalStatus.setUri("urn:ixnerex:approval-status:approved");
                            // Falls back to the application context when
                            // IxraNixApp.contAct is null, so the label can still be
                            // resolved.
                            Context context = IxraNixApp.contAct;
                            if (context == null) {
                                context = IxraNixApp.getContext();
                            }
                            objApprovalStatus.setTextValue(AppUtils.getStringSafe(context,
                                    StringResources.approved_text).toString());
                            timeoffData.setApprovalStatus(objApprovalStatus);

                            Timeoff.TimeoffCell timeoffCell = new Timeoff.TimeoffCell();
                            timeoffCell.setUri(approvalsTimeoffDetailsData.timeoffUri);
                            timeoffData.setTimeoff(timeoffCell);

                            Timeoff.TimeoffTypeCell objTimeoffTypeCell = new Timeoff.TimeoffTypeCell();
                            objTimeoffTypeCell.setTextValue(approvalsTimeoffDetailsData.timeoffType);
                            timeoffData.setTimeoffType(objTimeoffTypeCell);

                            // The explicit cast selects the Serializable overload of putExtra.
                            fragment.getActivity().getIntent().putExtra("TimeoffData", (Serializable) timeoffData);

                            // selectedIndex ends as the last mirror entry whose timeoffUri equals
                            // the tapped item's, or stays -1 if none matches. For example, URIs
                            // [a, b, a] with a tapped "a" give 2. A null timeoffUri in the mirror
                            // list throws.
                            int selectedIndex = -1;
                            for (int i = 0; i < fragment.objPreviousApprovalsTimeoffDetailsArray.size(); i++) {
                                PreviousApprovalsTimeoffDetails details =
                                        fragment.objPreviousApprovalsTimeoffDetailsArray.get(i);
                                if (details.timeoffUri.equals(approvalsTimeoffDetailsData.timeoffUri))
                                    selectedIndex = i;
                            }

                            // The details screen receives the whole mirror list, the index and a
                            // flag marking the previous-approvals source through the activity
                            // intent, not through fragment arguments.
                            HashMap<String, Object> approvalTimeoffArrayMap = new HashMap<>();
                            approvalTimeoffArrayMap.put("ApprovalTimeoffArray", fragment.objPreviousApprovalsTimeoffDetailsArray);
                            approvalTimeoffArrayMap.put("ApprovalTimeoffIndex", selectedIndex);
                            approvalTimeoffArrayMap.put("IsFromPreviousApprovals", true);

                            fragment.getActivity().getIntent().putExtra("ApprovalTimeoffArrayMap", approvalTimeoffArrayMap);

                            ApprovalsTimeOffDetailsFragment fragment2 = new ApprovalsTimeOffDetailsFragment();
                            FragmentManager fragmentManager = fragment.getParentFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                            fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            // The details fragment replaces this one in a transaction that goes on
                            // the back stack under the name ApprovalsExpenseDetailsFragment, so
                            // popping it brings this list back.
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main,fragment2,"ApprovalsTimeOffDetailsFragment");
                            fragmentTransaction.remove(fragment);
                            fragmentTransaction.addToBackStack("ApprovalsExpenseDetailsFragment");
                            fragmentTransaction.commit();
                        } catch (Exception exception) {
                            AppUtils.handleErrorWithTracker(exception, fragment.getActivity(), null);
                        }
                        break;
                    }
                }
            }
        } catch (Exception exception) {
            // Also catches failures outside the per-case handlers, such as in the window flag
            // call.
            AppUtils.handleErrorWithTracker(exception, fragment.getActivity(), null);
        }
    }

    /**
     * Each call starts its own thread with this handler and the given items. Calls are not merged,
     * so loads in quick succession can run several threads at once. On a restricted host, nothing
     * is started.
     */
    public final void startBackgroundLoad(ArrayList<PreviousApprovalsTimeoffDetails> objPreviousApprovalsTimeoffDetailsArray) {
        if (SessionManager.isNotRestrictedHost()) {
            Thread mTaskThread = new Thread(
                    new TimeoffRequestRunnable(
                            1, this, objPreviousApprovalsTimeoffDetailsArray));
            mTaskThread.start();
        }
    }

}
