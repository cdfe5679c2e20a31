/*
 * Click listener for an ExtAddTimesheetEntryFragment. It hides the keyboard, logs a breadcrumb,
 * stores the fragment's objTimeEntryLocalUDFsArray in the activity intent, then dispatches request
 * 4015 to the timesheet controller with the fragment's handler. Any exception is reported through
 * the error tracker.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.utils.AppUtils;

public final class ProjectClientClickListener implements View.OnClickListener {
    public final ExtAddTimesheetEntryFragment fragment;

    public ProjectClientClickListener(ExtAddTimesheetEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ExtAddTimesheetEntryFragment fragment = this.fragment;
        try {
            AppUtils.hideKeyboard(fragment.getActivity());
            ExtAddTimesheetEntryFragment.logBreadCrumbFromFragment(fragment, "ProjectClientFieldListener", "onClick");
            // The extra is written before the dispatch, so it is already in the intent when the
            // controller is called.
            fragment.getActivity().getIntent().putExtra("TimeEntryLocalUDFsArray", fragment.objTimeEntryLocalUDFsArray);
            fragment.mTimesheetController.dispatch(4015, fragment.objHandler, null);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
