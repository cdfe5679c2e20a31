package com.ixranix.widget.timedistribution.view;

import android.view.View;

/**
 * Single {@link View.OnClickListener} for views in {@link
 * TimeDistributionDayOverviewFragment}, keyed by {@code action}:
 *
 * <ul>
 *   <li>{@link #ACTION_ADD_ENTRY} — the "add time entry" handler.</li>
 *   <li>{@link #ACTION_SORT_CANCEL} — the sort/cancel handler.</li>
 *   <li>any other value — the submit handler.</li>
 * </ul>
 */
public final class TimeDistributionDayOverviewClickListener implements View.OnClickListener {

    static final int ACTION_ADD_ENTRY = 0;
    static final int ACTION_SORT_CANCEL = 1;

    public final TimeDistributionDayOverviewFragment fragment;
    public final int action;

    public TimeDistributionDayOverviewClickListener(TimeDistributionDayOverviewFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Each case returns, so only one handler runs. Any action other than 0 or 1, for example
        // 2, goes to the submit handler rather than failing.
        switch (action) {
            case ACTION_ADD_ENTRY:
                fragment.onAddEntryButtonClick(v);
                return;
            case ACTION_SORT_CANCEL:
                fragment.onSortCancelButtonClick(v);
                return;
            default:
                fragment.onSubmitButtonClick(v);
        }
    }
}
