/*
 * Receives controller replies for a paged list of custom dropdown options and updates the owning
 * dropdown fragment. Each reply goes through the base handler first. It is dropped with a warning
 * if already handled or if the activity or fragment is gone; otherwise touches are re-enabled and
 * the spinner hidden. 4048 loads the first page into the shared adapter, and 4049 appends a page
 * and decides whether paging continues. 4050 closes the screen, 1001 shows the spinner, 1002
 * reports msg.obj as an error, and other codes are ignored.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class DropDownUdfHandler extends ActivityFragmentHandler {
    /**
     * The fragment's list view displays this adapter, and each page reply replaces or extends its
     * dropDownOptions.
     */
    public final TimesheetCustomDropDownUdfListAdapter adapter;

    public DropDownUdfHandler(ProjectTaskCustomDropDownUdfFragment fragment, TimesheetCustomDropDownUdfListAdapter adapter) {
        super(fragment.getActivity(), fragment);
        this.adapter = adapter;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // messageHandled is read after super.handleMessage, so the base class can claim a message
        // before the switch below runs.
        if (this.messageHandled || !isActivityAlive() || !isFragmentAlive()) {
            LogHandler.getInstance().writeLog("WARN", "ProjectTaskCustomDropDownUdfFragment", "messageHandled: " + this.messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
            return;
        }
        ProjectTaskCustomDropDownUdfFragment objTimesheetDropDownFragment = (ProjectTaskCustomDropDownUdfFragment) getFragment();
        if (objTimesheetDropDownFragment != null) {
            try {
                if (objTimesheetDropDownFragment.getActivity() == null) {
                    return;
                }
                // Clearing FLAG_NOT_TOUCHABLE lets the window take touches again for every reply.
                objTimesheetDropDownFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Each reply resets the service-wide downtime-check flag.
                ServiceUtils.isDownTimeCheckStarted = false;
                // The spinner hides on every reply, and 1001 shows it again.
                objTimesheetDropDownFragment.progressBar.setVisibility(View.INVISIBLE);
                switch (msg.what) {
                    case 4048:
                        // With the adapter detached, the list shows nothing until one of the
                        // branches below sets it again.
                        objTimesheetDropDownFragment.udfDropDownListView.setAdapter(null);
                        TimesheetCustomDropDownUdfListAdapter timesheetCustomDropDownUdfListAdapter = this.adapter;
                        timesheetCustomDropDownUdfListAdapter.notifyDataSetChanged();
                        ArrayList<DropDownOptionUdfData> dropdownoptionslist = (ArrayList) msg.obj;
                        if (dropdownoptionslist.size() != 0) {
                            timesheetCustomDropDownUdfListAdapter.dropDownOptions = dropdownoptionslist;
                            timesheetCustomDropDownUdfListAdapter.buildSectionIndex();
                            objTimesheetDropDownFragment.udfDropDownListView.setAdapter(timesheetCustomDropDownUdfListAdapter);
                            // Pages hold ten options. For example, 25 options gives ceil(25 /
                            // 10.0) = 3 and exactly 10 gives 1.
                            objTimesheetDropDownFragment.pageCount = (int) Math.ceil((double) (((float) dropdownoptionslist.size()) / ((float) Integer.valueOf("10").intValue())));
                            // After any non-empty first page this is set true whatever its size;
                            // later 4049 replies narrow it.
                            objTimesheetDropDownFragment.pageCheck = true;
                        } else {
                            // An empty result becomes one row holding the localized no-result
                            // text, added to the received list itself. pageCount and pageCheck
                            // keep their old values.
                            DropDownOptionUdfData maDropdownOption = new DropDownOptionUdfData();
                            maDropdownOption.setDropDownName("" + AppUtils.getStringSafe(objTimesheetDropDownFragment.getActivity(), StringResources.timesheet_search_noresult));
                            dropdownoptionslist.add(maDropdownOption);
                            timesheetCustomDropDownUdfListAdapter.dropDownOptions = dropdownoptionslist;
                            objTimesheetDropDownFragment.udfDropDownListView.setAdapter((android.widget.ListAdapter) timesheetCustomDropDownUdfListAdapter);
                            timesheetCustomDropDownUdfListAdapter.notifyDataSetChanged();
                        }
                        // Called on both branches to end the list's refresh state.
                        objTimesheetDropDownFragment.udfDropDownListView.onRefreshComplete();
                        return;
                    case 4049:
                        // The load-more footer is hidden for every 4049 reply, empty or not.
                        objTimesheetDropDownFragment.moreLayout.setVisibility(View.INVISIBLE);
                        ArrayList<DropDownOptionUdfData> dropdownoptionslistMore = (ArrayList) msg.obj;
                        if (dropdownoptionslistMore.size() != 0) {
                            timesheetCustomDropDownUdfListAdapter = this.adapter;
                            timesheetCustomDropDownUdfListAdapter.dropDownOptions.addAll(dropdownoptionslistMore);
                            timesheetCustomDropDownUdfListAdapter.buildSectionIndex();
                            timesheetCustomDropDownUdfListAdapter.notifyDataSetChanged();
                            objTimesheetDropDownFragment.udfDropDownListView.enableFastScroll(true);
                            // More than nine means a full page of ten, so paging stays on. A page
                            // of 7 marks the last page and sets pageCheck false.
                            if (dropdownoptionslistMore.size() > 9) {
                                objTimesheetDropDownFragment.pageCheck = true;
                                return;
                            } else {
                                objTimesheetDropDownFragment.pageCheck = false;
                                return;
                            }
                        } else {
                            // An empty extra page stops paging, and fast scroll is still enabled.
                            objTimesheetDropDownFragment.pageCheck = false;
                            objTimesheetDropDownFragment.udfDropDownListView.enableFastScroll(true);
                            return;
                        }
                    case 4050:
                        objTimesheetDropDownFragment.getParentFragmentManager().popBackStack();
                        return;
                    case 1001:
                        objTimesheetDropDownFragment.progressBar.setVisibility(View.VISIBLE);
                        return;
                    case 1002:
                        // Only 1002 leaves the switch to reach the error report below; every other
                        // case returns inside it.
                        break;
                    default:
                        return;
                }
                AppUtils.handleErrorWithTracker(msg.obj, objTimesheetDropDownFragment.getActivity(), null);
            } catch (Exception e) {
                // This also catches a ClassCastException when msg.obj is not the expected list.
                AppUtils.handleErrorWithTracker(e, objTimesheetDropDownFragment.getActivity(), null);
            }
        }
    }
}
