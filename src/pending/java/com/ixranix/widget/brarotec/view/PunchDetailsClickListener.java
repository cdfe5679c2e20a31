package com.ixranix.widget.brarotec.view;

import android.view.View;

/**
 * One listener class for five views. The type is fixed at construction, and values 4 and above or
 * negative go to the violation handler.
 */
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
        switch (this.type) {
            case 0:
                f0 = this.fragment;
                BraroTecWidgetPunchDetailsFragment.dispatchDateClick(f0, view);
                break;
            case 1:
                f0 = this.fragment;
                BraroTecWidgetPunchDetailsFragment.dispatchTimeClick(f0, view);
                break;
            case 2:
                f0 = this.fragment;
                BraroTecWidgetPunchDetailsFragment.dispatchSelectBreakClick(f0, view);
                break;
            // Only type 3 reaches the delete handler, so the delete view must be given exactly 3.
            case 3:
                f0 = this.fragment;
                BraroTecWidgetPunchDetailsFragment.dispatchDeletePunchClick(f0, view);
                break;
            default:
                f0 = this.fragment;
                BraroTecWidgetPunchDetailsFragment.dispatchViolationClick(f0, view);
                break;
        }
    }
}
