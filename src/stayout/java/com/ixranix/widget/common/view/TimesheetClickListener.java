/*
 * Routes a click to one of three static handlers on WidgetPlatformTimesheetFragment, chosen by an
 * action code fixed at construction, and passes each handler the stored fragment and the clicked
 * view.
 */
package com.ixranix.widget.common.view;

import android.view.View;

public final class TimesheetClickListener implements View.OnClickListener {
    public final int action;
    public final WidgetPlatformTimesheetFragment fragment;

    public TimesheetClickListener(WidgetPlatformTimesheetFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WidgetPlatformTimesheetFragment.onTimesheetPeriodTextClick(this.fragment, view);
                return;
            case 1:
                WidgetPlatformTimesheetFragment.onPreviousPeriodClick(this.fragment, view);
                return;
            // Every code other than 0 and 1 lands here, so an unexpected code still calls
            // onNextPeriodClick.
            default:
                WidgetPlatformTimesheetFragment.onNextPeriodClick(this.fragment, view);
                return;
        }
    }
}
