/*
 * Routes a click on the add-punch screen to one of three static forwarders on
 * BraroTecWidgetAddPunchFragment. The forwarder is chosen by the integer type fixed at
 * construction, and the fragment and the clicked view are passed on unchanged.
 */
package com.ixranix.widget.brarotec.view;

import android.view.View;

public final class AddPunchClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final BraroTecWidgetAddPunchFragment fragment;

    public AddPunchClickListener(BraroTecWidgetAddPunchFragment braroTecWidgetAddPunchFragment, int i) {
        this.type = i;
        this.fragment = braroTecWidgetAddPunchFragment;
    }

    @Override
    public final void onClick(View view) {
        BraroTecWidgetAddPunchFragment f0;
        // Type 0 goes to the date forwarder and 1 to the time forwarder. Any other value, such as
        // 2 or -1, falls through to the select-break forwarder.
        switch (this.type) {
            case 0:
                f0 = this.fragment;
                BraroTecWidgetAddPunchFragment.forwardDateClick(f0, view);
                break;
            case 1:
                f0 = this.fragment;
                BraroTecWidgetAddPunchFragment.forwardTimeClick(f0, view);
                break;
            default:
                f0 = this.fragment;
                BraroTecWidgetAddPunchFragment.forwardSelectBreakClick(f0, view);
                break;
        }
    }
}
