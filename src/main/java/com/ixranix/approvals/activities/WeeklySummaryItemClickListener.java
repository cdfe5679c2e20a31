/*
 * On a tap in the weekly timesheet summary, writes the timesheet, the tapped day index and the
 * approval flags as extras on the activity's intent. In one transaction it then removes the
 * summary fragment and adds a day-level fragment to the main container. The timesheet format picks
 * the day view: the standard format URI gets ApprovalsTimesheetDayViewsFragment, formats that are
 * neither ExtendedInOut type nor the gen4 URI get ApprovalsTimesheetDayViewsInOutFragment, and the
 * rest get InOutFragment.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.FragmentTransaction;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentManager;

import com.ixranix.PopRotateAnimIds;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;

public class WeeklySummaryItemClickListener implements AdapterView.OnItemClickListener {
    public final TimesheetData timesheetData;
    public final ApprovalsTimesheetWeeklySummaryFragment fragment;

    public WeeklySummaryItemClickListener(ApprovalsTimesheetWeeklySummaryFragment fragment, Handler timeTrackHandler, TimesheetData timesheetData) {
        this.fragment = fragment;
        this.timesheetData = timesheetData;
    }

    @Override
    public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
        try {
            this.timesheetData.setTimesheetType(this.timesheetData);
            this.fragment.getActivity().getIntent().putExtra("TimesheetData", this.timesheetData);
            // The tapped index goes under both CurrentWeekDayPosition and position.
            this.fragment.getActivity().getIntent().putExtra("CurrentWeekDayPosition", position);
            this.fragment.getActivity().getIntent().putExtra("position", position);
            FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
            transaction.remove(this.fragment);
            // Extras are written before commit, and commit applies the transaction later, so the
            // new fragment is created after all of them are set.
            this.fragment.getActivity().getIntent().putExtra("isFromApprovals", true);
            this.fragment.getActivity().getIntent().putExtra("isFromApprover", this.fragment.isFromApprover);
            this.fragment.getActivity().getIntent().putExtra("isFromPreviousApprovals", this.fragment.isFromPreviousApprovals);
            // equals is called on the format URI, so a null URI throws here and the catch skips
            // the transaction without committing it.
            if (this.timesheetData.getTimesheetFormatUri().equals("urn:ixnerex:policy:timesheet:timesheet-format:standard-timesheet")) {
                ApprovalsTimesheetDayViewsFragment dayViewsFragment = new ApprovalsTimesheetDayViewsFragment();
                transaction.add(ViewIds.ixranix_containeractivity_fragment_main, dayViewsFragment, null);
            } else if (!this.timesheetData.getTimesheetFormatType().equals("ExtendedInOut") && !this.timesheetData.getTimesheetFormatUri().equals("urn:ixnerex:policy:timesheet:timesheet-format:gen4-timesheet")) {
                ApprovalsTimesheetDayViewsInOutFragment inOutDayViewsFragment = new ApprovalsTimesheetDayViewsInOutFragment();
                transaction.add(ViewIds.ixranix_containeractivity_fragment_main, inOutDayViewsFragment, null);
            } else if (!(this.fragment.getParentFragmentManager().findFragmentById(ViewIds.ixranix_containeractivity_fragment_main) instanceof InOutFragment)) {
                InOutFragment inOutFragment = new InOutFragment();
                transaction.add(ViewIds.ixranix_containeractivity_fragment_main, inOutFragment, null);
            }

            // On the back stack, a back press undoes both the removal and the addition together.
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this.fragment.getActivity(), null);
        }

    }
}
