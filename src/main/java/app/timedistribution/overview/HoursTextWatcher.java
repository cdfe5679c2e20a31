/*
 * Parses each edit of the numeric hours field back into details.interval.hours and tells the
 * fragment that the entry changed. The view model's flags choose the unit: days when
 * validationPending is set, percent when summaryPending is set, otherwise decimal hours, and
 * getHoursPerDay is used for the first two. bindHoursField attaches it only after the initial text
 * is set, so binding a row does not trigger it.
 */
package app.timedistribution.overview;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import adapter2.TimeEntryHoursAdapter;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;

import app.format.DurationConverter;

import java.math.BigDecimal;

/**
 * Hours field text watcher.
 */
public final class HoursTextWatcher implements TextWatcher {
  public final TimeDistributionHoursAdapter adapter;
  public final TimeEntryHoursAdapter.HoursViewHolder viewHolder;
  public final TimeEntryDetails details;

  public HoursTextWatcher(TimeDistributionHoursAdapter adapter,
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
    String value = viewHolder.binding.hoursEditText.getEnglishNumericValue();

    // The interval is created up front so that the stores below never reach a null interval.
    if (details.interval == null) {
      details.interval = new TimeInterval1();
    }

    if (viewHolder.binding.hoursEditText.isNumericTextValid()) {
      // The English form of the text is parsed only after the validity check, because BigDecimal
      // throws on text it cannot read.
      double doubleValue = new BigDecimal(value).doubleValue();
      if (adapter.viewModel.validationPending) {
        details.interval.hours =
            DurationConverter.fromDays(doubleValue, adapter.viewModel.getHoursPerDay());
      }
      else if (adapter.viewModel.summaryPending) {
        details.interval.hours = DurationConverter.fromPercent(doubleValue, adapter.viewModel.getHoursPerDay());
      }
      else {
        details.interval.hours = DurationConverter.fromDecimalHours(doubleValue, false);
      }
    }
    else if (TextUtils.isEmpty(viewHolder.binding.hoursEditText.getEnglishNumericValue())) {
      // An empty field clears the hours; text that is neither valid nor empty keeps the last
      // stored value.
      details.interval.hours = null;
    }

    if (adapter.fragment != null) {
      adapter.fragment.onTimeEntryChange();
    }
  }

  @Override
  public final void afterTextChanged(Editable s) {
  }
}
