package com.ixranix.customviews;

/**
 * Marker interface for custom views.
 */
public interface CustomViewMarker {

}
