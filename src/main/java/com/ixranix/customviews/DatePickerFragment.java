/*
 * Hosts a themed DatePickerDialog in a DialogFragment that opens on the date given to newInstance,
 * or otherwise on today. newInstance packs day, month and year into arguments, the overridden
 * setArguments copies them into calendar, and onCreateDialog reads calendar to seed the picker.
 * The date listener, the optional max date and the optional Done button only take effect if they
 * are set before the dialog is created.
 */
package com.ixranix.customviews;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {

    public static final String TAG = DatePickerFragment.class.getSimpleName();
    DatePickerDialog.OnDateSetListener dateSetListener;
    DialogInterface.OnClickListener onClickListener;
    /**
     * Zero, the default, means no upper limit; any positive epoch-millisecond value caps the dates
     * the picker offers.
     */
    long maxDate;
    public Calendar calendar;

    /**
     * monthOfYear is stored as given and later applied to Calendar.MONTH, so it must be
     * zero-based, with 0 for January.
     */
    public static DatePickerFragment newInstance(int dayOfMonth, int monthOfYear, int year) {
        Bundle extras = new Bundle();
        extras.putInt("day", dayOfMonth);
        extras.putInt("month", monthOfYear);
        extras.putInt("year", year);

        DatePickerFragment dateFragment = new DatePickerFragment();
        dateFragment.setArguments(extras);

        return dateFragment;
    }

    public void setDateCallBackListener(DatePickerDialog.OnDateSetListener listener) {
        dateSetListener = listener;
    }

    public void setOnClickListener(DialogInterface.OnClickListener listener) {
        this.onClickListener = listener;
    }

    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Any field missing from args keeps today's value, so args holding only a year open on
        // today's day and month in that year.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        if (args != null) {
            if (args.containsKey("year")) {
                calendar.set(Calendar.YEAR, args.getInt("year"));
            }
            if (args.containsKey("month")) {
                calendar.set(Calendar.MONTH,  args.getInt("month"));
            }
            if (args.containsKey("day")) {
                calendar.set(Calendar.DAY_OF_MONTH,  args.getInt("day"));
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Covers a fragment that was created without arguments, which then opens on today's date.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.dateTimePicker,
                dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (maxDate > 0) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
        }
        // The neutral Done button is added only when a click listener was supplied; its label
        // comes from MobileUtil's resource bundle lookup.
        if (onClickListener != null) {
            datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, MobileUtil.
                    getResourceBundleString(getActivity(),R.string.button_Done), onClickListener);
        }
        return datePickerDialog;
    }

}
