/*
 * Passes a date chosen in a date picker dialog to the shifts fragment, which loads shifts for that
 * day.
 */
package com.ixranix.evtemex.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickerListener implements DatePickerDialog.OnDateSetListener {
	private ShiftsFragment shiftsFragment = null;

	public DatePickerListener(ShiftsFragment shiftsFragment) {
		this.shiftsFragment = shiftsFragment;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// Acts only while the picker is shown. DatePicker months run from 0 for January, and this
		// value is passed on unchanged.
		if (view.isShown()) {
			shiftsFragment.getShifts(dayOfMonth, monthOfYear, year);
		}
	}
}
