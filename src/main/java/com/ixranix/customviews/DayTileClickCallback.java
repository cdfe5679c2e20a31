/*
 * Receives the index and tile of a day the user tapped.
 */
package com.ixranix.customviews;

public interface DayTileClickCallback {
    void onDayClick(int position, DayTileView.DayTile dayTile);
}
