package com.ixranix.expenses.activities;

import android.os.Build;
import android.widget.EdgeEffect;

import widget.EdgeEffectApi31;
import widget.EdgeEffectLegacy;

/**
 * Helper for accessing features in {@link android.widget.EdgeEffect}.
 */
public abstract class EdgeEffectHelper {
    /**
     * Returns the distance of this edge on API 31 and later, otherwise 0.
     *
     * @param edgeEffect The {@link EdgeEffect} for which to return the distance.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        // Below API 31 there is no distance query, so callers get 0 and should treat it as no
        // stretch.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0;
    }

    /**
     * Called when the user moves a pointer across this edge along this edge's surface.
     *
     * @param edgeEffect The {@link EdgeEffect} which is being used.
     * @param deltaDistance The motion across the edge in pixels.
     * @return The amount of pull distance that was consumed
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance,
            float displacement) {
        // Returns whatever the API 31 effect reports as consumed. displacement is passed unchanged
        // to either implementation.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPull(edgeEffect, deltaDistance, displacement);
        } else {
            EdgeEffectLegacy.onPull(edgeEffect, deltaDistance, displacement);
            // Before API 31 the whole delta is reported as consumed
            return deltaDistance;
        }
    }
}
