package com.ixranix.widget.timedistribution.view;

import android.view.View;

/**
 * Single {@link android.view.View.OnClickListener} for views in {@link
 * TimeDistributionTimeEntryDetailsFragment}, keyed by {@code action}:
 *
 * <ul>
 *   <li>{@link #ACTION_HOURS_MINUTES} — the hours/minutes handler.</li>
 *   <li>{@link #ACTION_DECIMAL_HOURS} — the decimal-hours handler.</li>
 *   <li>any other value — the reopen-entry handler.</li>
 * </ul>
 */
public final class TimeDistributionTimeEntryDetailsClickListener implements View.OnClickListener {

    static final int ACTION_HOURS_MINUTES = 0;
    static final int ACTION_DECIMAL_HOURS = 1;

    public final TimeDistributionTimeEntryDetailsFragment fragment;
    public final int action;

    public TimeDistributionTimeEntryDetailsClickListener(TimeDistributionTimeEntryDetailsFragment fragment,
                                                  int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Action 0 goes to the hours/minutes handler and 1 to decimal hours. Every other value,
        // for example 2, reopens the entry. Each case returns, so exactly one handler runs.
        switch (action) {
            case ACTION_HOURS_MINUTES:
                TimeDistributionTimeEntryDetailsFragment.onHoursMinutesButtonClick(fragment, v);
                return;
            case ACTION_DECIMAL_HOURS:
                TimeDistributionTimeEntryDetailsFragment.onDecimalHoursViewClick(fragment, v);
                return;
            default:
                TimeDistributionTimeEntryDetailsFragment.onReopenEntryClick(fragment, v);
        }
    }
}
