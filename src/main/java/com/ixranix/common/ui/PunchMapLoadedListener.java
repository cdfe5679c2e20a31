/*
 * Forwards the map's loaded event to the fragment's static handleMapLoaded, passing the fragment
 * this listener was built with.
 */
package com.ixranix.common.ui;

import com.google.android.gms.maps.GoogleMap;

public final class PunchMapLoadedListener implements GoogleMap.OnMapLoadedCallback {
    public final PunchMapFragment fragment;

    public PunchMapLoadedListener(PunchMapFragment punchMapFragment) {
        this.fragment = punchMapFragment;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
    public final void onMapLoaded() {
        PunchMapFragment.handleMapLoaded(this.fragment);
    }
}
