/*
 * Callback interface with a single method, onBackPress, run when a back press is handled.
 */
package com.ixranix.main.activity;

public interface BackPressCallback {
    void onBackPress();
}
