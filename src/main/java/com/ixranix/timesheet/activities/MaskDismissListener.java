/*
 * Hides the day view's mask layer when a popup window is dismissed, undoing the mask that
 * HelpTipRunnable makes visible.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.PopupWindow;

public final class MaskDismissListener implements PopupWindow.OnDismissListener{

    public MaskDismissListener( TimesheetDayViewsFragment outerObj) {

        fragment = outerObj;

    }

    public final TimesheetDayViewsFragment fragment;

    @Override
    public final void onDismiss() {

        fragment.maskLayout.setVisibility(View.GONE);
    }
}
