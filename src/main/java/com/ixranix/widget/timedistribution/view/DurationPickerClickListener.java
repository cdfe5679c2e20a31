/*
 * Turns the dialog's hours and minutes pickers into a signed duration and hands it on according to
 * the dialog's requestType. For estimated time remaining, it writes the duration into the dialog's
 * TimeEntryDetails and refreshes the adapter behind pickerCallback. For any other type, it calls
 * the dialog's HoursMinutesListener. All state is read from the dialog, and both confirm routes
 * end by dismissing it.
 */
package com.ixranix.widget.timedistribution.view;

import app.timedistribution.overview.TimeDistributionHoursAdapter;

import android.view.View;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

/**
 * Single {@link View.OnClickListener} for the buttons of {@link
 * HoursMinutesPickerDialog}, keyed by {@code id}:
 *
 * <ul>
 *   <li>{@link #CANCEL} — dismisses the dialog.</li>
 *   <li>any other value — applies the picked hours and minutes, then dismisses the dialog.</li>
 * </ul>
 */
public final class DurationPickerClickListener implements View.OnClickListener {
    /**
     * Only this id cancels; every other id, not just one named constant, confirms.
     */
    static final int CANCEL = 0;

    public final int id;
    public final HoursMinutesPickerDialog dialog;

    public DurationPickerClickListener(HoursMinutesPickerDialog dialog, int id) {
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case CANCEL:
                dialog.dismiss();
                return;
            default:
                // Moving focus to a separate view first makes the pickers give up focus, so a
                // value still being typed into a picker's text field is committed before getValue
                // is read.
                dialog.binding.focusView.requestFocus();
                int minusDurationHours = dialog.binding.hoursPicker.getValue();
                int minusDurationMinutes = dialog.binding.minutesPicker.getValue();
                // A sign picker value of 1 turns both values negative
                if (dialog.negativeEntry && dialog.binding.signPicker.getValue() == 1) {
                    // Each part is negated on its own, so 2 h 30 min with sign 1 becomes -2 and
                    // -30, not -150 minutes.
                    minusDurationHours = dialog.binding.hoursPicker.getValue() * -1;
                    minusDurationMinutes = dialog.binding.minutesPicker.getValue() * -1;
                }
                // Because the comparison starts from the literal, a null requestType simply takes
                // the listener branch.
                if ("ESTIMATED_TIME_REMAINING".equals(dialog.requestType)) {
                    RemainingTimeCallback callback = dialog.pickerCallback;
                    if (callback != null) {
                        TimeEntryDetails timeEntryDetails = dialog.timeEntryDetails;
                        // The callback must be a TimeDistributionHoursAdapter; any other
                        // implementation throws ClassCastException here.
                        TimeDistributionHoursAdapter timeDistributionAdapter = (TimeDistributionHoursAdapter) callback;
                        // With no entry details the adapter is still refreshed, but nothing is
                        // stored.
                        if (timeEntryDetails != null) {
                            if (timeEntryDetails.workRemainingHours == null) {
                                timeEntryDetails.workRemainingHours = new CalendarDay();
                            }
                            timeEntryDetails.workRemainingHours.hours = minusDurationHours;
                            timeEntryDetails.workRemainingHours.minutes = minusDurationMinutes;
                            timeDistributionAdapter.stampEstimatedDataAsOf(timeEntryDetails);
                        }
                        timeDistributionAdapter.notifyDataSetChanged();
                    }
                } else {
                    HoursMinutesListener hoursMinutesListener = dialog.callback;
                    if (hoursMinutesListener != null) {
                        hoursMinutesListener.onHoursMinutesSet(dialog.timeEntryDetails, minusDurationHours, minusDurationMinutes);
                    }
                }
                dialog.dismiss();
        }
    }
}
