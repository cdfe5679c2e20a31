package com.ixranix.widget.brarotec.view;

import android.view.View;

/**
 * A single listener class for nine views. The type, fixed at construction, chooses which static
 * handler on the fragment runs.
 */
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
        // Types 0 to 3 open the client, project, task and activity selectors. Types 4 to 7 switch
        // to the in, break, transfer and out tabs.
        switch (this.type) {
            case 0:
                f0 = this.fragment;
                BraroTecWidgetPunchBaseFragment.invokeSelectClientClick(f0, view);
                break;
            case 1:
                f0 = this.fragment;
                BraroTecWidgetPunchBaseFragment.invokeSelectProjectClick(f0, view);
                break;
            case 2:
                f0 = this.fragment;
                BraroTecWidgetPunchBaseFragment.invokeSelectTaskClick(f0, view);
                break;
            case 3:
                f0 = this.fragment;
                BraroTecWidgetPunchBaseFragment.invokeSelectActivityClick(f0, view);
                break;
            case 4:
                f0 = this.fragment;
                BraroTecWidgetPunchBaseFragment.invokePunchInTabClick(f0, view);
                break;
            case 5:
                f0 = this.fragment;
                BraroTecWidgetPunchBaseFragment.invokePunchBreakTabClick(f0, view);
                break;
            case 6:
                f0 = this.fragment;
                BraroTecWidgetPunchBaseFragment.invokePunchTransferTabClick(f0, view);
                break;
            case 7:
                f0 = this.fragment;
                BraroTecWidgetPunchBaseFragment.invokePunchOutTabClick(f0, view);
                break;
            // Any other type, including negatives and values above 7, requests the timezones.
            default:
                f0 = this.fragment;
                BraroTecWidgetPunchBaseFragment.invokeGetTimezones(f0, view);
                break;
        }
    }
}
