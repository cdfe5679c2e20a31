/*
 * Parses each edit of the decimal work-remaining field into details.workRemainingHours and keeps
 * the hours unit label in step with whether a value exists. It also stamps the details with the
 * current UTC date and time through the adapter. The stamp is taken on every text change, whether
 * or not the text parsed. The adapter adds this watcher only after setting the field's initial
 * text.
 */
package app.timedistribution.overview;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.TextView;

import adapter2.TimeEntryHoursAdapter;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.StringResources;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.main.activity.util.UserCapabilities;

import app.format.DurationConverter;

import java.math.BigDecimal;

/**
 * Work remaining field text watcher.
 */
public final class WorkRemainingTextWatcher implements TextWatcher {
  public final TimeDistributionHoursAdapter adapter;
  public final TimeEntryHoursAdapter.HoursViewHolder viewHolder;
  public final TimeEntryDetails details;

  public WorkRemainingTextWatcher(TimeDistributionHoursAdapter adapter,
                                  TimeEntryHoursAdapter.HoursViewHolder viewHolder,
                                  TimeEntryDetails details) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.details = details;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    String value = ((LocalizedNumericEditText) viewHolder.workRemainingBinding.workRemainingDecimalTimeEntry).getEnglishNumericValue();

    // A CalendarDay is created first; if the text is then neither valid nor empty, this new empty
    // value stays in the details.
    if (details.workRemainingHours == null) {
      details.workRemainingHours = new CalendarDay();
    }

    boolean isValidText = ((LocalizedNumericEditText) viewHolder.workRemainingBinding.workRemainingDecimalTimeEntry)
                              .isNumericTextValid();
    TextView unitText = (TextView) viewHolder.workRemainingBinding.workRemainingDecimalTimeEntryHrs;
    if (isValidText) {
      // A valid value replaces the object instead of updating it, parsing the English form of the
      // text.
      details.workRemainingHours = DurationConverter.fromDecimalHours(new BigDecimal(value).doubleValue(),false);
      unitText.setText(StringResources.widget_payroll_summary_hrs_text);

    }
    else if (TextUtils.isEmpty(value)) {
      // An empty field clears both the unit label and the stored value.
      unitText.setText("");
      details.workRemainingHours = null;
    }

    if (!UserCapabilities.decimalHoursFormat) {
      adapter.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    // Runs after every change, so the as-of stamp records the time of the latest edit.
    adapter.stampEstimatedDataAsOf(details);
  }

  @Override
  public final void afterTextChanged(Editable s) {
  }
}
