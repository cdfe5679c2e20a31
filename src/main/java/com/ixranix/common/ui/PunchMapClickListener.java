/*
 * Handles taps on the map by hiding the punch info list and then handing the tap to the fragment's
 * optional MapClickCallback; the tapped position is not used.
 */
package com.ixranix.common.ui;

import android.view.View;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public final class PunchMapClickListener implements GoogleMap.OnMapClickListener {
    public final PunchMapFragment fragment;

    public PunchMapClickListener(PunchMapFragment punchMapFragment) {
        this.fragment = punchMapFragment;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public final void onMapClick(LatLng latLng) {
        PunchMapFragment punchMapFragment = this.fragment;
        // Any tap on the map closes the punch cards, even when no callback is set.
        punchMapFragment.binding.punchInfoRecyclerView.setVisibility(View.GONE);
        // The callback is read from the fragment at tap time, so setting or clearing it takes
        // effect on the next tap; when it is null nothing more happens.
        MapClickCallback mapClickCallback = punchMapFragment.onMapClickListener;
        if (mapClickCallback != null) {
            mapClickCallback.OnMapClick();
        }
    }
}
