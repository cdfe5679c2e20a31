/*
 * Static angle and projection helpers that work in radians, for haversine and Mercator formulas.
 */
package com.ixranix.timeoff.activities;

public abstract class GeoMath {

    private static final double PI2 = Math.PI / 2;

    /**
     * Maps value into [min, max). The second modulo corrects Java's negative remainders: 370 in
     * [-180, 180) gives 10, and -190 gives 170.
     */
    public static double wrapAngle(double value, double min, double max) {
        if (!(value >= min) || !(value < max)) {
            final double range = max - min;
            final double wrapped = (value - min) % range;
            return ((wrapped + range) % range) + min;
        }
        return value;
    }

    /**
     * Returns the haversine term, not a distance; radLon is the longitude difference.
     */
    public static double haversine(double radLat1, double radLat2, double radLon) {
        double sinLat = Math.sin((radLat1 - radLat2) * 0.5);
        double sinLon = Math.sin(radLon * 0.5);
        return Math.cos(radLat2) * (Math.cos(radLat1) * (sinLon * sinLon)) + sinLat * sinLat;
    }

    public static double mercatorY(double lat) {
        return Math.log(Math.tan(PI2 / 2 + lat / 2));
    }
}
