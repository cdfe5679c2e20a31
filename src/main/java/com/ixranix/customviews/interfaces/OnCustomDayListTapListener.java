/*
 * Reports the list position of a tapped day.
 */
package com.ixranix.customviews.interfaces;

public interface OnCustomDayListTapListener {
    void onDayTapped(int position);
}
