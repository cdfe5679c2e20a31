/*
 * Maps clicks onto nine handlers of BraroTecWidgetPunchBaseFragment, using the type fixed at
 * construction. Types 0 to 3 call the client, project, task and activity select handlers. Types 4
 * to 7 call the punch in, break, transfer and punch out tab handlers. Any other value calls
 * getTimezones. The clicked view is never used.
 */
package com.ixranix.widget.brarotec.view;

import android.view.View;

public final class PunchBaseClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final BraroTecWidgetPunchBaseFragment fragment;

    public PunchBaseClickListener(BraroTecWidgetPunchBaseFragment braroTecWidgetPunchBaseFragment, int i) {
        this.type = i;
        this.fragment = braroTecWidgetPunchBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        BraroTecWidgetPunchBaseFragment f0;
        switch (this.type) {
            case 0:
                f0 = this.fragment;
                f0.onSelectClientClick();
                break;
            case 1:
                f0 = this.fragment;
                f0.onSelectProjectClick();
                break;
            case 2:
                f0 = this.fragment;
                f0.onSelectTaskClick();
                break;
            case 3:
                f0 = this.fragment;
                f0.onSelectActivityClick();
                break;
            case 4:
                f0 = this.fragment;
                f0.onPunchInTabClicked();
                break;
            case 5:
                f0 = this.fragment;
                f0.onPunchBreakTabClicked();
                break;
            case 6:
                f0 = this.fragment;
                f0.onPunchTransferTabClicked();
                break;
            case 7:
                f0 = this.fragment;
                f0.onPunchOutTabClicked();
                break;
            // The default branch takes 8 and also any unlisted value such as -1 or 9, so a
            // mistyped type ends up running getTimezones.
            default:
                f0 = this.fragment;
                f0.getTimezones();
                break;
        }
    }
}
