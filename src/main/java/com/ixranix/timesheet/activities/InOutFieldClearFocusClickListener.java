/*
 * On click, clears focus from the in-out fragment's selected field; when none is selected the
 * click does nothing. Errors go to the app's error tracker.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

public class InOutFieldClearFocusClickListener implements View.OnClickListener {

    public final InOutFragment inOutFragment;
    
    public InOutFieldClearFocusClickListener(InOutFragment inOutFragment, WeekdayData weekDayData, int activityPosition) {
        this.inOutFragment = inOutFragment;
    }

    @Override
    public void onClick(View v) {
        InOutFragment inOutFragment = this.inOutFragment;
        try {
            if (inOutFragment.selectedInOutField != null)
                inOutFragment.selectedInOutField.clearFocus();
        } catch(Exception e) {
            AppUtils.handleErrorWithTracker(e, inOutFragment.getActivity(), null)	;
        }

    }
}
