/*
 * Shows a TimePickerDialog in 12-hour mode, starting at the calendar's hour and minute and
 * reporting the chosen time to punchFragment as its listener. setArguments copies the optional
 * "hour" and "minutes" keys into the calendar, which otherwise holds the current time.
 */
package com.ixranix.customviews;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.ixranix.StyleResources;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment {

    public Calendar calendar;
    public BraroTecWidgetPunchBaseFragment punchFragment;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        TimePickerDialog timePicker = new TimePickerDialog(getActivity(), StyleResources.dateTimePicker, punchFragment,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);

        return timePicker;
    }

    @Override
    public final void setArguments(Bundle args) {
        super.setArguments(args);
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // Only keys that are present overwrite fields; for example, just "hour" 9 keeps the
        // current minute.
        if (args != null) {
            if (args.containsKey("hour")) {
                calendar.set(Calendar.HOUR_OF_DAY, args.getInt("hour"));
            }
            if (args.containsKey("minutes")) {
                calendar.set(Calendar.MINUTE, args.getInt("minutes"));
            }
        }
    }
}
