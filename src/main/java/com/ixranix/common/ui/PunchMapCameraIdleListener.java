/*
 * Runs when the map camera stops moving. It first lets the fragment's own idle handler run, then
 * forwards the event to the punch and place cluster managers, in that order.
 */
package com.ixranix.common.ui;

import com.google.android.gms.maps.GoogleMap;

public final class PunchMapCameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final PunchMapFragment fragment;

    public PunchMapCameraIdleListener(PunchMapFragment punchMapFragment) {
        this.fragment = punchMapFragment;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
    public final void onCameraIdle() {
        PunchMapFragment punchMapFragment = this.fragment;
        // The handler is static, so the fragment is passed in.
        PunchMapFragment.handleCameraIdle(punchMapFragment);
        punchMapFragment.getPunchesClusterManager().onCameraIdle();
        punchMapFragment.getPlacesClusterManager().onCameraIdle();
    }
}
