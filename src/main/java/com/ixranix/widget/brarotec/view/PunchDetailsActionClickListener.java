package com.ixranix.widget.brarotec.view;

import android.view.View;

public final class PunchDetailsActionClickListener implements android.view.View.OnClickListener {
    public final BraroTecWidgetPunchDetailsFragment fragment;

    public PunchDetailsActionClickListener(BraroTecWidgetPunchDetailsFragment braroTecWidgetPunchDetailsFragment) {
        this.fragment = braroTecWidgetPunchDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and every click shows the same dialog through the
        // fragment.
        this.fragment.showOEFDisabledDialog();
    }
}
