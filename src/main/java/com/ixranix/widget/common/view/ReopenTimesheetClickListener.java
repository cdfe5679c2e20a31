/*
 * Forwards a view click to the summary fragment's reopenTimesheet, passing that fragment's
 * timesheetSystemReopenMessage as read at click time, not at construction.
 */
package com.ixranix.widget.common.view;

import android.view.View;

public final class ReopenTimesheetClickListener implements View.OnClickListener {
    public final WidgetPlatformSummaryFragment summaryFragment;

    public ReopenTimesheetClickListener(WidgetPlatformSummaryFragment fragment) {
        summaryFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        summaryFragment.reopenTimesheet(summaryFragment.timesheetSystemReopenMessage);
    }
}
