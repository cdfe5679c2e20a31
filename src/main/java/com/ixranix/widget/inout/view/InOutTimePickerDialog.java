/*
 * An AlertDialog that shows a TimePicker together with a title line and a clear link, all inflated
 * from a layout and held in a binding. OK reports the chosen hour and minute to the listener, the
 * clear link reports a cleared time, and Cancel only cancels. Once show() has run, the OK button
 * is rewired so that it validates the picker's typed input before reporting and dismissing. The
 * hour, minute and 24-hour mode survive state saving through a Bundle.
 */
package com.ixranix.widget.inout.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import app.resources.ids.StringIds;
import app.shared.TotalSummaryIncludeBinding;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public class InOutTimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener,
	android.widget.TimePicker.OnTimeChangedListener {

    /**
     * Bundle keys that onSaveInstanceState writes and onRestoreInstanceState reads back.
     */
    private static final String HOUR = "hour";

    private static final String MINUTE = "minute";

    private static final String IS_24_HOUR = "is24hour";

    public final InOutTimePickerDialog.OnInOutTimePickerListener listener;

    public final TotalSummaryIncludeBinding binding;

	/**
	 * Passes theme 0, which makes the main constructor use the theme resolved from the context.
	 */
	public InOutTimePickerDialog(Context context,
						  InOutTimePickerDialog.OnInOutTimePickerListener listener,
						  int hourOfDay,
						  int minute,
						  boolean is24HourView) {
			this(context, 0, listener, hourOfDay, minute, is24HourView);
	}

	public InOutTimePickerDialog(Context context,
						  int theme,
						  InOutTimePickerDialog.OnInOutTimePickerListener listener,
						  int hourOfDay,
						  int minute,
						  boolean is24HourView) {

			// A theme of 0 is replaced by the resource id that the context theme's
			// timePickerDialogTheme attribute resolves to. Any other value is used as given.
			super(context, theme == 0 ? inOutTimePickerFragmentDialogTheme(context) : theme);

			this.listener = listener;
			Context themeContext = getContext();
			LayoutInflater inflater = LayoutInflater.from(themeContext);
			View view = inflater.inflate(
					LayoutIds.inout_time_picker_dialog,
					null,
					false
			);

			// Bind the dialog views; a missing one fails with its resource name.
			int id = ViewIds.inout_time_picker;
			TimePicker timePicker = (TimePicker) ViewFinder.findChildViewById(view, id);
			if (timePicker != null) {
				id = ViewIds.inout_time_picker_clear;
				TextView clear = (TextView) ViewFinder.findChildViewById(view, id);
				if (clear != null) {
					id = ViewIds.inout_time_picker_title;
					TextView title = (TextView) ViewFinder.findChildViewById(view, id);
					if (title != null) {
						LinearLayout root = (LinearLayout) view;
						binding = new TotalSummaryIncludeBinding(root, timePicker, clear, title);

						setView(root);
						setButton(DialogInterface.BUTTON_POSITIVE,
								themeContext.getString(StringIds.dialog_ok_msg_text), this);
						setButton(DialogInterface.BUTTON_NEGATIVE,
							    themeContext.getString(StringResources.cancel), this);

						timePicker.setIs24HourView(is24HourView);
						timePicker.setHour(hourOfDay);
						timePicker.setMinute(minute);
						timePicker.setOnTimeChangedListener(this);

						// Tapping clear only notifies the listener; this handler neither dismisses
						// nor cancels the dialog.
						clear.setOnClickListener(v -> {
				            if (listener != null) {
				                listener.onTimeCleared();
				            }
				        });
						return;
					}
				}
			}
			// id still holds the last view looked up. For example, if the picker and the clear
			// link are found but the title is not, the message names inout_time_picker_title.
			String resourceName = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static int inOutTimePickerFragmentDialogTheme(Context context) {
		TypedValue v = new TypedValue();
		context.getTheme().resolveAttribute(android.R.attr.timePickerDialogTheme, v, true);
		return v.resourceId;
	}

	@Override
    public void onClick(DialogInterface dialog, int which) {
        // Which buttons are handled: negative cancels; positive reads the picker's current hour
        // and minute and forwards them, provided a listener is set.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                cancel();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                if (listener != null) {
					TimePicker timePicker = binding.timePicker;
					listener.onTimeSet(timePicker,
									timePicker.getHour(),
									binding.timePicker.getMinute());
                }
                break;
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If a key is missing, getInt returns 0. The 24-hour mode is set before the hour so the
        // hour is shown in the matching format.
        int hours = savedInstanceState.getInt(HOUR);
        int minutes = savedInstanceState.getInt(MINUTE);

		TimePicker timePicker = binding.timePicker;
		timePicker.setIs24HourView(savedInstanceState.getBoolean(IS_24_HOUR));
		timePicker.setHour(hours);
		timePicker.setMinute(minutes);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
		TimePicker timePicker = binding.timePicker;
		state.putInt(HOUR, timePicker.getHour());
        state.putInt(MINUTE, timePicker.getMinute());
        state.putBoolean(IS_24_HOUR, timePicker.is24HourView());
        return state;
    }

    /**
     * Changes made while picking are not tracked; the time is read from the picker only when OK is
     * confirmed.
     */
    @Override
    public void onTimeChanged(android.widget.TimePicker view, int hourOfDay, int minute) {

    }

    /**
     * onTimeSet is called with the validated picker values when OK is confirmed; onTimeCleared is
     * called from the clear link.
     */
    public interface OnInOutTimePickerListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute);

        void onTimeCleared();
    }

	@Override
	public void show() {
		super.show();
		// getButton is called after super.show() because AlertDialog creates its buttons when it
		// is shown. The replacement listener also dismisses explicitly, and only after the input
		// passes validation.
		Button b = getButton(AlertDialog.BUTTON_POSITIVE);
		b.setOnClickListener(new TimePickerOkClickListener(this));
	}
}
