/*
 * Sends clicks from several controls to one of four fragment handlers, chosen by an action code
 * fixed per listener instance.
 */
package com.ixranix.galralia.inout.view;

import android.view.View;

public final class CrewInOutAddTimeEntryClickListener implements View.OnClickListener {

    public final int actionType;
    public final CrewInOutAddTimeEntryFragment fragment;

    public CrewInOutAddTimeEntryClickListener(CrewInOutAddTimeEntryFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int actionType = this.actionType;
        CrewInOutAddTimeEntryFragment fragment = this.fragment;
        // 0 opens in-time, 1 out-time and 2 the date; any other value, for example 3 or -1, goes
        // to search.
        switch (actionType) {
            case 0:
                CrewInOutAddTimeEntryFragment.onInTimeClick(fragment, v);
                return;
            case 1:
                CrewInOutAddTimeEntryFragment.onOutTimeClick(fragment, v);
                return;
            case 2:
                CrewInOutAddTimeEntryFragment.onDateClick(fragment, v);
                return;
            default:
                CrewInOutAddTimeEntryFragment.onSearchClick(fragment, v);
                return;
        }
    }
}
