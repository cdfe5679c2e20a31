/*
 * Handles a tap on a weekly summary row by opening a detail view of the same timesheet. It first
 * writes the timesheet data, the tapped position and approval flags into the host activity's
 * intent as extras. Then, in one fragment transaction, it removes the summary fragment and adds a
 * detail fragment chosen by the timesheet's format. The transaction goes onto the back stack, and
 * any exception is logged rather than thrown.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.R;
import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.MobileUtil;

class WeeklySummaryListItemClickListener implements AdapterView.OnItemClickListener {

    private ApprovalsTimesheetWeeklySummaryFragment fragment;
    private TimesheetData tsData;

    public WeeklySummaryListItemClickListener(ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetdayViewcontanierfragment, Handler approvalsTimesheetdayViewcontanierFragmentViewPagerHandler, TimesheetData timesheetData) {
        this.fragment = approvalsTimesheetdayViewcontanierfragment;
        this.tsData = timesheetData;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        try {
            this.tsData.setTimesheetType(tsData);
            this.fragment.getActivity().getIntent().putExtra("TimesheetData", this.tsData);
            // Both position keys receive the same tapped index. For example, a tap on the third
            // row stores 2 under "CurrentWeekDayPosition" and under "position".
            this.fragment.getActivity().getIntent().putExtra("CurrentWeekDayPosition", position);
            this.fragment.getActivity().getIntent().putExtra("position", position);
            FragmentManager fm = this.fragment.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The four animations are, in order, for entering, exiting, pop-entering and
            // pop-exiting.
            ft.setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout);
            ft.remove(this.fragment);
            this.fragment.getActivity().getIntent().putExtra("isFromApprovals", true);
            this.fragment.getActivity().getIntent().putExtra("isFromApprover", this.fragment.isFromApprover);
            this.fragment.getActivity().getIntent().putExtra("isFromPreviousApprovals", fragment.isFromPreviousApprovals);
            // A standard-format URI gets the day views fragment. The ExtendedInOut type or the
            // gen4 URI gets an InOutFragment, and any other format gets the in-out day views
            // fragment. A null URI or type throws inside the try and is only logged.
            if (tsData.getTimesheetFormatUri().equals("urn:ixnerex:policy:timesheet:timesheet-format:standard-timesheet")) {
                ApprovalsTimesheetDayViewsFragment dayViewFragment = new ApprovalsTimesheetDayViewsFragment();
                ft.add(R.id.timesheet_container_layout, dayViewFragment);
            } else if (tsData.getTimesheetFormatType().equals("ExtendedInOut") || tsData.getTimesheetFormatUri().equals("urn:ixnerex:policy:timesheet:timesheet-format:gen4-timesheet")) {
                Fragment existingTimesheetInout = this.fragment.getFragmentManager().findFragmentById(
                        R.id.timesheet_container_layout);

                // If the container already holds an InOutFragment, nothing is added and the
                // transaction only removes the summary.
                if (!(existingTimesheetInout instanceof InOutFragment)) {
                    InOutFragment timesheetInOutfragment = new InOutFragment();
                    ft.add(R.id.timesheet_container_layout, timesheetInOutfragment);
                }
            } else {
                ApprovalsTimesheetDayViewsInOutFragment dayViewfrag = new ApprovalsTimesheetDayViewsInOutFragment();
                ft.add(R.id.timesheet_container_layout, dayViewfrag);
            }

            // Pressing Back pops this entry, which reverses both the remove and the add.
            ft.addToBackStack(null);

            ft.commit();
        } catch (Exception ev) {
            // When this runs, the extras written before the failure stay on the intent and no
            // transaction is committed.
            MobileUtil.logError(ev, this.fragment.getActivity());
        }
    }
}
