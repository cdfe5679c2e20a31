/*
 * Sends one click to a forwarding handler on ClockInActionFragment, picked by the action id given
 * when the listener is built, so one listener class serves all the clickable views. Client,
 * project, task and activity each have three handlers (plain, Alt and Third), and clock-in has
 * one.
 */
package com.ixranix.brarotec.activities;

import android.view.View;

public final class ClockInActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final ClockInActionFragment fragment;

    public ClockInActionClickListener(ClockInActionFragment clockInActionFragment, int i) {
        actionId = i;
        fragment = clockInActionFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionId;
        ClockInActionFragment clockInActionFragment = fragment;
        // Ids are not grouped by field: client uses 0, 7 and 8, task uses 1, 2 and the default,
        // activity uses 3 to 5, project uses 9 to 11, and clock-in uses 6. Any id outside 0 to 11
        // reaches forwardTaskClick.
        switch (i) {
            case 0:
                ClockInActionFragment.forwardClientClickAlt(clockInActionFragment, v);
                return;
            case 1:
                ClockInActionFragment.forwardTaskClickThird(clockInActionFragment, v);
                return;
            case 2:
                ClockInActionFragment.forwardTaskClickAlt(clockInActionFragment, v);
                return;
            case 3:
                ClockInActionFragment.forwardActivityClickThird(clockInActionFragment, v);
                return;
            case 4:
                ClockInActionFragment.forwardActivityClickAlt(clockInActionFragment, v);
                return;
            case 5:
                ClockInActionFragment.forwardActivityClick(clockInActionFragment, v);
                return;
            case 6:
                ClockInActionFragment.forwardClockInClick(clockInActionFragment, v);
                return;
            case 7:
                ClockInActionFragment.forwardClientClick(clockInActionFragment, v);
                return;
            case 8:
                ClockInActionFragment.forwardClientClickThird(clockInActionFragment, v);
                return;
            case 9:
                ClockInActionFragment.forwardProjectClick(clockInActionFragment, v);
                return;
            case 10:
                ClockInActionFragment.forwardProjectClickAlt(clockInActionFragment, v);
                return;
            case 11:
                ClockInActionFragment.forwardProjectClickThird(clockInActionFragment, v);
                return;
            default:
                ClockInActionFragment.forwardTaskClick(clockInActionFragment, v);
                return;
        }
    }
}
