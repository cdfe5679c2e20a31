/*
 * Callback the punch map runs after a tap on the map itself.
 */
package com.ixranix.common.ui;

public interface MapClickCallback {
    void OnMapClick();
}
