/*
 * When the map has loaded, asks the fragment to fetch its place details list; nothing from the map
 * itself is passed on.
 */
package com.ixranix.common.ui;

import com.google.android.gms.maps.GoogleMap;

public final class PunchMapPlaceDetailsListener implements GoogleMap.OnMapLoadedCallback {
    public final PunchMapFragment fragment;

    public PunchMapPlaceDetailsListener(PunchMapFragment punchMapFragment) {
        this.fragment = punchMapFragment;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
    public final void onMapLoaded() {
        this.fragment.getPlaceDetailsList();
    }
}
