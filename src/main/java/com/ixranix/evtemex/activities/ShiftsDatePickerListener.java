package com.ixranix.evtemex.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Reloads the shifts list when the user picks a date.
 */
public class ShiftsDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final ShiftsFragment fragment;

    public ShiftsDatePickerListener(ShiftsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This is an overridden method from the DatePickerDialog.OnDateSetListener interface. This
     * method is triggered when the date is set in the DatePickerDialog.
     *
     * @param view        The view associated with this listener.
     * @param year        The year that was set.
     * @param monthOfYear The month that was set (0-11).
     * @param dayOfMonth  The day of the month that was set.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Acts only while the picker is on screen. Arguments are passed as day, month, year, and
        // monthOfYear stays zero-based.
        if (view.isShown()) {
            // Load the shifts for the chosen date
            fragment.getShifts(dayOfMonth, monthOfYear, year);
        }
    }
}
