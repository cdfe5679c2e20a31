/*
 * Opens the hours-and-minutes picker for a row's main hours when decimal hours entry is off. The
 * picker starts from the row's stored hours and minutes, or from 0 and 0 when none are stored. It
 * also receives the negative-entry permission, the adapter as its callback and the row's details,
 * which fit the adapter's onHoursMinutesSet(details, hours, minutes).
 */
package app.timedistribution.overview;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import adapter2.TimeEntryHoursAdapter;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.timedistribution.view.HoursMinutesPickerDialog;

/**
 * OnClickListener implementation for opening hours dialog.
 */
public final class OpenDistributionDialogClickListener implements View.OnClickListener {
  public final TimeDistributionHoursAdapter adapter;
  public final TimeEntryHoursAdapter.HoursViewHolder viewHolder;
  public final TimeEntryDetails details;

  public OpenDistributionDialogClickListener(TimeDistributionHoursAdapter adapter,
                                             TimeEntryHoursAdapter.HoursViewHolder viewHolder,
                                             TimeEntryDetails details) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.details = details;
  }

  @Override
  public final void onClick(View v) {
    // Moving focus to the row's focus holder first takes focus off any edit field in the row, so
    // that field's focus listener runs before the dialog opens.
    viewHolder.binding.focusHolder.requestFocus();

    int hours = 0, minutes = 0;
    if ((details != null)
          && (details.interval != null)
          && (details.interval.hours != null)) {
      hours = details.interval.hours.hours;
      minutes = details.interval.hours.minutes;
    }

    // The activity must be a MainActivity; any other activity type fails this cast.
    FragmentManager fragmentManager = ((MainActivity)adapter.activity).getSupportFragmentManager();
    HoursMinutesPickerDialog
        newFragment = HoursMinutesPickerDialog.newInstance(hours,
                                                           adapter.permissions.allowNegativeTimeEntry,
                                                           minutes);

    newFragment.callback = adapter;

    newFragment.timeEntryDetails = details;

    // Without a fragment manager the dialog is built but not shown.
    if (fragmentManager != null) {
      newFragment.show(fragmentManager.beginTransaction(), "o");
    }
  }
}
