/*
 * When the decimal work-remaining field loses focus, rewrites the field from
 * details.workRemainingHours as decimal hours with two digits and hides the keyboard. Outside
 * decimal hours mode, it also sets the window to keep the soft keyboard hidden. Gaining focus does
 * nothing.
 */
package app.timedistribution.overview;

import android.view.View;
import android.view.WindowManager;

import adapter2.TimeEntryHoursAdapter;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

/**
 * Work remaining field focus change listener.
 */
public final class WorkRemainingFocusChangeListener implements View.OnFocusChangeListener {
  public final TimeDistributionHoursAdapter adapter;
  public final TimeEntryHoursAdapter.HoursViewHolder viewHolder;
  public final TimeEntryDetails details;

  public WorkRemainingFocusChangeListener(TimeDistributionHoursAdapter adapter,
                                          TimeEntryHoursAdapter.HoursViewHolder viewHolder,
                                          TimeEntryDetails details) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.details = details;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    // The rewrite fires WorkRemainingTextWatcher on the same field, which parses the formatted
    // text back into the details and restamps the estimated data time.
    if (!hasFocus) {
      ((LocalizedNumericEditText) viewHolder.workRemainingBinding.workRemainingDecimalTimeEntry).setText(
              NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDecimalHours(details.workRemainingHours)));
      KeyboardUtil.hideSoftInput(adapter.activity, (LocalizedNumericEditText) viewHolder.workRemainingBinding.workRemainingDecimalTimeEntry);
      // The activity window's soft input mode changes only when decimal hours format is off.
      if (!UserCapabilities.decimalHoursFormat) {
        adapter.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      }
    }
  }
}
