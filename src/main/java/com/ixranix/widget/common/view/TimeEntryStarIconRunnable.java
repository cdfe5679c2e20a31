/*
 * Runs one of three deferred view updates on a fragment, chosen by actionId. Two of them set the
 * favourite star icon on a TimeEntryBaseFragment's binding, and the third scrolls a
 * WidgetPlatformTimesheetFragment's scroll view back to the top. The fragment is held as
 * IxnerexBaseFragment and cast inside each branch, so the caller must pair the id with the
 * matching fragment subtype.
 */
package com.ixranix.widget.common.view;

import com.ixranix.Drawables;
import com.ixranix.IxnerexBaseFragment;

import app.databinding.TimeEntryActivityBinding;
import app.databinding.WidgetPlatformTimesheetBinding;

public final class TimeEntryStarIconRunnable implements Runnable {
    public final int actionId;
    public final IxnerexBaseFragment fragment;

    public TimeEntryStarIconRunnable(IxnerexBaseFragment ixnerexBaseFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = ixnerexBaseFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch reads the binding when the Runnable runs, not when it is built, and returns
        // without change if the binding is null.
        switch (this.actionId) {
            // 0 shows star_icon_enabled and 1 shows star_icon; both cases cast to
            // TimeEntryBaseFragment and load the drawable with its mainActivity as context.
            case 0:
                TimeEntryActivityBinding timeEntryActivityBinding = ((TimeEntryBaseFragment) this.fragment).timeEntryPartialBinding;
                if (timeEntryActivityBinding != null) {
                    TimeEntryBaseFragment timeEntryBaseFragment = (TimeEntryBaseFragment) this.fragment;
                    timeEntryActivityBinding.wbsFavoriteIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(timeEntryBaseFragment.mainActivity, Drawables.star_icon_enabled));
                    return;
                }
                return;
            case 1:
                TimeEntryActivityBinding timeEntryActivityBinding2 = ((TimeEntryBaseFragment) this.fragment).timeEntryPartialBinding;
                if (timeEntryActivityBinding2 != null) {
                    TimeEntryBaseFragment timeEntryBaseFragment2 = (TimeEntryBaseFragment) this.fragment;
                    timeEntryActivityBinding2.wbsFavoriteIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(timeEntryBaseFragment2.mainActivity, Drawables.star_icon));
                    return;
                }
                return;
            // Any id other than 0 or 1 casts to WidgetPlatformTimesheetFragment, so passing a
            // TimeEntryBaseFragment with such an id throws ClassCastException.
            default:
                WidgetPlatformTimesheetBinding widgetPlatformTimesheetBinding = ((WidgetPlatformTimesheetFragment) this.fragment).binding;
                if (widgetPlatformTimesheetBinding != null) {
                    widgetPlatformTimesheetBinding.scrollView.scrollTo(0, 0);
                    return;
                }
                return;
        }
    }
}
