/*
 * Shows a themed system date picker preset from a Calendar, which setArguments fills with the day,
 * month and year that newInstance stores. onCreateDialog reads that calendar and applies an
 * optional upper date limit. When a today listener is set, it also adds a neutral button for it,
 * and the chosen date goes to whatever dateSetListener holds.
 */
package com.ixranix.customviews;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.common.ui.PunchMapFragment;
import com.ixranix.utils.AppUtils;

import java.util.Calendar;

public class DatePickerDialogFragment extends DialogFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Must implement DatePickerDialog.OnDateSetListener, because onCreateDialog casts it to one;
     * set it before the dialog is created.
     */
    public Fragment dateSetListener;
    public PunchMapFragment todayListener;
    /**
     * Upper limit in milliseconds for the picker; zero or a negative value leaves the picker
     * without a limit.
     */
    public long maxDate;
    public Calendar calendar;

    /**
     * The month is zero-based as in Calendar, so 0 means the first month; the values reach the
     * calendar through the setArguments override.
     */
    public static DatePickerDialogFragment newInstance(int day, int month, int year) {
        Bundle bundle = new Bundle();
        bundle.putInt("day", day);
        bundle.putInt("month", month);
        bundle.putInt("year", year);
        DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();
        datePickerDialogFragment.setArguments(bundle);
        return datePickerDialogFragment;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        // Falls back to the current date when no arguments were ever set.
        if (this.calendar == null) {
            this.calendar = Calendar.getInstance();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), StyleResources.dateTimePicker, (DatePickerDialog.OnDateSetListener) this.dateSetListener, this.calendar.get(1), this.calendar.get(2), this.calendar.get(5));
        if (this.maxDate > 0) {
            datePickerDialog.getDatePicker().setMaxDate(this.maxDate);
        }
        PunchMapFragment punchMapFragment = this.todayListener;
        if (punchMapFragment != null) {
            // The neutral button is labelled "today" and handled by todayListener.
            datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, AppUtils.getStringSafe(getActivity(), StringResources.today), punchMapFragment);
        }
        return datePickerDialog;
    }

    @Override // androidx.fragment.app.Fragment
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // Created here because newInstance calls this before any dialog exists; keys missing from
        // the bundle keep the current date's value.
        if (this.calendar == null) {
            this.calendar = Calendar.getInstance();
        }
        if (bundle != null) {
            if (bundle.containsKey("year")) {
                this.calendar.set(Calendar.YEAR, bundle.getInt("year"));
            }
            if (bundle.containsKey("month")) {
                this.calendar.set(Calendar.MONTH, bundle.getInt("month"));
            }
            if (bundle.containsKey("day")) {
                this.calendar.set(Calendar.DAY_OF_MONTH, bundle.getInt("day"));
            }
        }
    }
}
