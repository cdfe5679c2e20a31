/*
 * Listener for the time dialog's OK button. It confirms the time only if the picker's typed input
 * validates, and otherwise leaves the dialog open for correction.
 */
package com.ixranix.widget.inout.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TimePicker;

public final class TimePickerOkClickListener implements View.OnClickListener {

    public final InOutTimePickerDialog dialog;

    public TimePickerOkClickListener(InOutTimePickerDialog dialog) { this.dialog = dialog; }

    @Override
    public void onClick(android.view.View v) {
        InOutTimePickerDialog d = dialog;
        TimePicker tp = d.binding.timePicker;
        // Only valid input is reported through the positive-button path, and only then is the
        // dialog dismissed.
        if (tp.validateInput()) {
            d.onClick(d, DialogInterface.BUTTON_POSITIVE);
            d.dismiss();
        }
    }

}
