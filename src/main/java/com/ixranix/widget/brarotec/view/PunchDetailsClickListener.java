/*
 * Dispatches clicks on the punch details screen to one of five handlers on
 * BraroTecWidgetPunchDetailsFragment, picked by the type given at construction. The clicked view
 * is not passed on.
 */
package com.ixranix.widget.brarotec.view;

import android.view.View;

public final class PunchDetailsClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final BraroTecWidgetPunchDetailsFragment fragment;

    public PunchDetailsClickListener(BraroTecWidgetPunchDetailsFragment braroTecWidgetPunchDetailsFragment, int i) {
        this.type = i;
        this.fragment = braroTecWidgetPunchDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        BraroTecWidgetPunchDetailsFragment f0;
        // Types 0 to 3 reach the date, time, select-break and delete handlers. Type 4, and every
        // value outside 0 to 3, reaches onViolationClick.
        switch (this.type) {
            case 0:
                f0 = this.fragment;
                f0.onDateClick();
                break;
            case 1:
                f0 = this.fragment;
                f0.onTimeClick();
                break;
            case 2:
                f0 = this.fragment;
                f0.onSelectBreakClick();
                break;
            case 3:
                f0 = this.fragment;
                f0.onDeletePunchClick();
                break;
            default:
                f0 = this.fragment;
                f0.onViolationClick();
                break;
        }
    }
}
