package com.ixranix.widget.timedistribution.view.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter;

import java.math.BigDecimal;

import app.format.DurationConverter;

/**
 * Hours field of an add-time-distribution row: each edit stores the typed amount as the entry's
 * duration, read as days, percent of a day or decimal hours by the view model's mode (the same
 * order bindHoursInput shows it in); an empty field clears it. The host fragment is told each time.
 */
public final class DistributionTextWatcher implements TextWatcher {
    public final TimeDistributionAddTimeEntryHoursAdapter adapter;
    public final AddTimeEntryHoursBaseAdapter.HoursViewHolder holder;
    public final TimeEntryDetails details;

    public DistributionTextWatcher(TimeDistributionAddTimeEntryHoursAdapter adapter,
                                   AddTimeEntryHoursBaseAdapter.HoursViewHolder holder, TimeEntryDetails details) {
        this.adapter = adapter;
        this.holder = holder;
        this.details = details;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LocalizedNumericEditText editor = holder.binding.timeEntryDecimalTimeEntry;
        String value = editor.getEnglishNumericValue();
        if (details.interval == null) {
            details.interval = new TimeInterval1();
        }
        if (editor.isNumericTextValid()) {
            double amount = new BigDecimal(value).doubleValue();
            double hoursPerDay = adapter.timeDistributionViewModel.getHoursPerDay();
            if (adapter.timeDistributionViewModel.validationPending) {
                details.interval.hours = DurationConverter.fromDays(amount, hoursPerDay);
            } else if (adapter.timeDistributionViewModel.summaryPending) {
                details.interval.hours = DurationConverter.fromPercent(amount, hoursPerDay);
            } else {
                details.interval.hours = DurationConverter.fromDecimalHours(amount, false);
            }
        } else if (TextUtils.isEmpty(value)) {
            details.interval.hours = null;
        }
        if (adapter.fragment != null) {
            adapter.fragment.onTimeEntryChange();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
