/*
 * Opens the hours-and-minutes picker for a row's work-remaining value when decimal hours entry is
 * off. Unlike the main hours listener, it builds the dialog directly and passes the start values
 * and the negative-entry permission through an arguments bundle, marks the request as
 * ESTIMATED_TIME_REMAINING, and registers the adapter as pickerCallback.
 */
package app.timedistribution.overview;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.timedistribution.view.HoursMinutesPickerDialog;

/**
 * OnClickListener implementation for opening work remaining hours dialog.
 */
public final class RemainingHoursDialogClickListener implements View.OnClickListener {
  public final TimeDistributionHoursAdapter adapter;
  public final TimeEntryDetails details;
  public RemainingHoursDialogClickListener(final TimeDistributionHoursAdapter adapter,
                                           TimeEntryDetails details) {
    this.adapter = adapter;
    this.details = details;
  }

  @Override
  public final void onClick(View v) {
    // Starts at 0 hours and 0 minutes when no work remaining is stored; details itself must not be
    // null, since it is read directly.
    int hours = 0, minutes = 0;

    CalendarDayDuration1 workRemainingHours = details.workRemainingHours;
    if (workRemainingHours != null) {
      hours = workRemainingHours.hours;
      minutes = workRemainingHours.minutes;
    }
    FragmentManager fragmentManager = ((MainActivity)adapter.activity).getSupportFragmentManager();
    boolean allowNegativeTimeEntry = adapter.permissions.allowNegativeTimeEntry;
    HoursMinutesPickerDialog fragment = new HoursMinutesPickerDialog();
    // The arguments go in a Bundle so the fragment framework can restore them along with the
    // dialog.
    Bundle bundle = new Bundle();
    bundle.putInt("hoursArgs", hours);
    bundle.putInt("minsArgs", minutes);
    bundle.putBoolean("negativeEntryArgs", allowNegativeTimeEntry);
    bundle.putString("requestTypeArgs", "ESTIMATED_TIME_REMAINING");
    fragment.setArguments(bundle);

    fragment.pickerCallback = adapter;

    fragment.timeEntryDetails = details;

    // The dialog is shown only when a fragment manager is available.
    if (fragmentManager != null) {
      fragment.show(fragmentManager.beginTransaction(),
                         "o");
    }
  }
}
