/*
 * Handles a tap on a day view whose tag holds a DayTile. It marks every tile with the same day,
 * month and year as selected, clears all the others, reports each match with its list index, and
 * then rebuilds the day views.
 */
package com.ixranix.customviews;

import android.view.View;

import java.util.ArrayList;

public final class DayTileClickHandler implements View.OnClickListener {
    public final DayTileView tileView;

    public DayTileClickHandler(DayTileView dayTileView) {
        this.tileView = dayTileView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DayTileView.DayTile tapped = (DayTileView.DayTile) view.getTag();
        DayTileView dayTileView = this.tileView;
        int i = 0;
        for (DayTileView.DayTile day : (ArrayList<DayTileView.DayTile>) dayTileView.days) {
            // Matches on date values, not identity, so duplicate dates are each selected and each
            // trigger the callback.
            if (tapped.dayOfMonth == day.dayOfMonth && tapped.month == day.month && tapped.year == day.year) {
                day.selected = true;
                DayTileClickCallback dayTileClickCallback = dayTileView.dayClickListener;
                if (dayTileClickCallback != null) {
                    dayTileClickCallback.onDayClick(i, day);
                }
            } else {
                day.selected = false;
            }
            i++;
        }
        dayTileView.rebuildDayViews();
    }
}
