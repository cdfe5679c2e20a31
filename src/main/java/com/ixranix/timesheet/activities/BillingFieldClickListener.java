/*
 * Handles a click in the timesheet-entry fragment. It hides the keyboard, records a breadcrumb,
 * and stores the fragment's local UDF array on the activity intent. It then dispatches request
 * 4025 to the timesheet controller with the fragment's handler. Any exception is reported to the
 * error tracker.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.view.View;

import com.ixranix.utils.AppUtils;

public final class BillingFieldClickListener implements View.OnClickListener {
    public final ExtAddTimesheetEntryFragment fragment;

    public BillingFieldClickListener(ExtAddTimesheetEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExtAddTimesheetEntryFragment ctx = this.fragment;
        try {
            AppUtils.hideKeyboard(ctx.getActivity());
            ExtAddTimesheetEntryFragment.logBreadCrumbFromFragment(ctx, "BillingFieldOnClickListener", "onClick");


            Intent intent = ctx.getActivity().getIntent();
            // The extra is written before the dispatch, so it is already on the intent when
            // request 4025 is handled.
            intent.putExtra("TimeEntryLocalUDFsArray", ctx.objTimeEntryLocalUDFsArray);

            ctx.mTimesheetController.dispatch(4025, ctx.objHandler, null);
        }
        catch (Exception e){
            AppUtils.handleErrorWithTracker(e, ctx.getActivity(), null);
        }
    }
}
