package com.ixranix.common.ui.adapter;

import android.view.View;

import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;

/**
 * A tap on a punch card: the map screen that shows the cards opens that punch's details.
 */
public final class PunchClickListener implements View.OnClickListener {
    public final PunchInfoCardListAdapter adapter;
    public final BraroTec braroTec;

    public PunchClickListener(PunchInfoCardListAdapter adapter, BraroTec braroTec) {
        this.adapter = adapter;
        this.braroTec = braroTec;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.mapFragment != null) {
            adapter.mapFragment.OnPunchInfoCardListClick(braroTec);
        }
    }
}
