/*
 * Click listener that bindHoursField sets on the hours layout: a tap focuses the row's numeric
 * hours field and requests the soft keyboard for it through the adapter's activity, so the whole
 * row acts as the field's touch target.
 */
package app.timedistribution.overview;

import android.view.View;

import adapter2.TimeEntryHoursAdapter;

import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;

/**
 * OnClickListener implementation for clicking and focusing on hours field.
 */
public final class FocusHoursClickListener implements View.OnClickListener {
  public final TimeDistributionHoursAdapter adapter;
  public final TimeEntryHoursAdapter.HoursViewHolder viewHolder;

  public FocusHoursClickListener(TimeDistributionHoursAdapter adapter,
                                 TimeEntryHoursAdapter.HoursViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View v) {
    viewHolder.binding.hoursEditText.requestFocus();
    KeyboardUtil.showSoftInputWithRetry(adapter.activity, viewHolder.binding.hoursEditText, 1);
  }
}
