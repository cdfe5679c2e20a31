/*
 * Click listener set on the work-remaining row in decimal hours mode: a tap anywhere on the row
 * moves focus into the row's decimal work-remaining field and then asks, through the adapter's
 * activity, for the soft keyboard to show for it.
 */
package app.timedistribution.overview;

import android.view.View;

import adapter2.TimeEntryHoursAdapter;

import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;

/**
 * OnClickListener implementation for clicking and focusing on work remaining hours field.
 */
public final class FocusAndShowKeyboardClickListener implements View.OnClickListener {
  public final TimeDistributionHoursAdapter adapter;
  public final TimeEntryHoursAdapter.HoursViewHolder viewHolder;

  public FocusAndShowKeyboardClickListener(TimeDistributionHoursAdapter adapter,
                                           TimeEntryHoursAdapter.HoursViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View v) {
    ((LocalizedNumericEditText) viewHolder.workRemainingBinding.workRemainingDecimalTimeEntry).requestFocus();
    // Focus is requested before the keyboard call so the keyboard opens for this field.
    KeyboardUtil.showSoftInputWithRetry(adapter.activity, (LocalizedNumericEditText) viewHolder.workRemainingBinding.workRemainingDecimalTimeEntry, 1);
  }
}
