/*
 * Reformats the numeric hours field from the stored duration when the field loses focus, then
 * tells the fragment that the entry changed. Only bindHoursField attaches it, and only outside
 * percent mode, so just the days and decimal hours cases are handled here.
 */
package app.timedistribution.overview;

import android.view.View;

import adapter2.TimeEntryHoursAdapter;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

/**
 * Hours field focus change listener.
 */
public final class HoursFocusChangeListener implements View.OnFocusChangeListener {
  public final TimeDistributionHoursAdapter adapter;
  public final TimeEntryHoursAdapter.HoursViewHolder viewHolder;
  public final TimeEntryDetails details;
  public final int precision;

  public HoursFocusChangeListener(TimeDistributionHoursAdapter adapter,
                                  TimeEntryHoursAdapter.HoursViewHolder viewHolder,
                                  TimeEntryDetails details,
                                  int precision) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.details = details;
    this.precision = precision;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    // Gaining focus does nothing, and with no stored hours the typed text is left as it is.
    if (!hasFocus) {
      if (details.interval != null && details.interval.hours != null) {
        if (adapter.viewModel.validationPending) {
          // Writing the text fires the row's HoursTextWatcher on the same field, which parses the
          // formatted value back into the details.
          viewHolder.binding.hoursEditText.setText(NumberFormatUtils.formatFixedDigits(
              precision,
              DurationConverter.toDays(details.interval.hours,
                                       adapter.viewModel.getHoursPerDay())));
        }
        else {
          // The snap call runs before the text is built from the same CalendarDay, with the
          // snapToNearestMin permission passed in.
          DurationConverter.snapToNearestMinute(details.interval.hours,
                                                adapter.permissions.snapToNearestMin);
          viewHolder.binding.hoursEditText.setText(NumberFormatUtils.formatFixedDigits(
              precision,
              DurationConverter.toDecimalHours(details.interval.hours)));
        }

        if (adapter.fragment != null) {
          adapter.fragment.onTimeEntryChange();
        }
      }
    }
  }
}
