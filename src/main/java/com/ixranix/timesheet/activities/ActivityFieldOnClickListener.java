/*
 * Handles a click in the timesheet-entry fragment. It hides the soft keyboard, records a
 * breadcrumb, and puts the fragment's local UDF array on the host activity's intent. It then
 * dispatches request 4029 to the timesheet controller with the fragment's handler. Any exception
 * goes to the shared error tracker.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.view.View;

import com.ixranix.utils.AppUtils;

public final class ActivityFieldOnClickListener implements View.OnClickListener {
    public final ExtAddTimesheetEntryFragment fragment;

    public ActivityFieldOnClickListener(ExtAddTimesheetEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExtAddTimesheetEntryFragment ctx = this.fragment;
        try {
            AppUtils.hideKeyboard(ctx.getActivity());
            ExtAddTimesheetEntryFragment.logBreadCrumbFromFragment(ctx, "ActivityFieldOnClickListener", "onClick");


            Intent intent = ctx.getActivity().getIntent();
            // The array goes on the activity's own intent, so later readers of that intent see it.
            // It replaces any earlier value under the same key.
            intent.putExtra("TimeEntryLocalUDFsArray", ctx.objTimeEntryLocalUDFsArray);

            ctx.mTimesheetController.dispatch(4029, ctx.objHandler, null);
        }
        catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, ctx.getActivity(), null);
        }
    }
}
