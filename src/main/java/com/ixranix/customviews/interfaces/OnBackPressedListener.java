package com.ixranix.customviews.interfaces;

/**
 * Single-method interface, so it can be supplied as a lambda.
 */
public interface OnBackPressedListener {
    /**
     * Called when the back button is pressed.
     */
    void back();
}
