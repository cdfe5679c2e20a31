package com.ixranix.evtemex.activities;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * A date picker whose back key hides the dialog instead of dismissing it.
 */
public final class NoBackDatePickerDialog extends DatePickerDialog {
    /**
     * Creates a DatePickerDialog that only hides itself when back is pressed.
     *
     * @param context       The context the dialog is to run in.
     * @param function      The theme resource of the dialog.
     * @param callBack      How the parent is notified that the date is set.
     * @param year          The initial year of the dialog.
     * @param monthOfYear   The initial month of the dialog.
     * @param dayOfMonth    The initial day of the dialog.
     */
    public NoBackDatePickerDialog(Context context, int function, OnDateSetListener callBack,
                                  int year, int monthOfYear, int dayOfMonth) {
        super(context, function, callBack, year, monthOfYear, dayOfMonth);
    }

    @Override
    public void onBackPressed() {
        // hide() keeps the dialog and its state so it can be shown again, and dismiss listeners
        // are not called.
        hide();
    }
}
