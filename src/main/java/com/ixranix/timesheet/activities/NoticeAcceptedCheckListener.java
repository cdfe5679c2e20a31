/*
 * Mirrors a check box into the weekly summary's timesheet, setting its notice-explicitly-accepted
 * node to the new checked state on every change.
 */
package com.ixranix.timesheet.activities;

import android.widget.CompoundButton;

public final class NoticeAcceptedCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WeeklySummaryFragment fragment;

    public NoticeAcceptedCheckListener(WeeklySummaryFragment weeklySummaryFragment) {
        this.fragment = weeklySummaryFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        WeeklySummaryFragment weeklySummaryFragment = this.fragment;
        // Both checked and unchecked states write, so unticking clears a previously accepted
        // notice.
        if (isChecked) {
            weeklySummaryFragment.objTimesheet.setNoticeExplicitlyAcceptedNode(true);
        } else {
            weeklySummaryFragment.objTimesheet.setNoticeExplicitlyAcceptedNode(false);
        }
    }
}
