/*
 * Handles a tap on a timesheet entry's delete button by hiding the keyboard, recording a
 * breadcrumb and showing a confirmation dialog whose listener carries the weekday and row
 * positions to delete. Any exception along the way goes to AppUtils.handleErrorWithTracker instead
 * of propagating.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.expenses.activities.DeleteConfirmDialogFragment;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public final class DeleteTimeEntryClickListener implements View.OnClickListener {
    /**
     * Fragment whose current weekday and row positions, handler and fragment manager are read on
     * every click.
     */
    public final ExtAddTimesheetEntryFragment fragment;

    public DeleteTimeEntryClickListener(ExtAddTimesheetEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExtAddTimesheetEntryFragment extAddTimesheetEntryFragment = this.fragment;
        try {
            AppUtils.hideKeyboard(extAddTimesheetEntryFragment.getActivity());
            ExtAddTimesheetEntryFragment.logBreadCrumbFromFragment(extAddTimesheetEntryFragment, "DeleteTimeEntryButtonClickListener", "onClick");
            HashMap hashMap = new HashMap();
            // The weekday and row positions are read at click time and travel in the map to
            // DeleteConfirmClickListener.
            hashMap.put("weekdayDataPosition", ExtAddTimesheetEntryFragment.getCurrentWeekDayPosition(extAddTimesheetEntryFragment));
            hashMap.put("rowPosition", ExtAddTimesheetEntryFragment.getTimeentryRowPosition(extAddTimesheetEntryFragment));
            // An inner-class listener of the fragment, built with the fragment's objHandler and
            // the position map, so the confirm step acts on this fragment.
            ExtAddTimesheetEntryFragment.DeleteConfirmClickListener confirmdialogclicklistener = extAddTimesheetEntryFragment.new DeleteConfirmClickListener(extAddTimesheetEntryFragment.objHandler, hashMap);
            DeleteConfirmDialogFragment deleteconfirmdialogfragment = new DeleteConfirmDialogFragment();
            // The dialog and its listener are linked both ways before show, so each can reach the
            // other once the dialog is displayed.
            deleteconfirmdialogfragment.clickListener = confirmdialogclicklistener;
            deleteconfirmdialogfragment.dialogType = "timeEntryDeleteDialog";
            confirmdialogclicklistener.dialog = deleteconfirmdialogfragment;
            // The tag given to the parent FragmentManager is a separate string from dialogType,
            // and lookups by tag must use this one.
            deleteconfirmdialogfragment.show(extAddTimesheetEntryFragment.getParentFragmentManager(), "projecttaskRowDeleteDialog");
        } catch (Exception exception) {
            AppUtils.handleErrorWithTracker(exception, extAddTimesheetEntryFragment.getActivity(), null);
        }
    }
}
