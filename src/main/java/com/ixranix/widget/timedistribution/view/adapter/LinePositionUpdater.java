package com.ixranix.widget.timedistribution.view.adapter;

import android.view.View;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter;

import formatting.AmountFormatter;
import app.format.DurationConverter;

/**
 * Hours field of an add-time-distribution row (days and hours modes): when it loses focus, the
 * stored duration is written back with the row's precision, as days in days mode, else as hours
 * snapped to the permission set's minutes; the host fragment is told.
 */
public final class LinePositionUpdater implements View.OnFocusChangeListener {
    public final TimeDistributionAddTimeEntryHoursAdapter adapter;
    public final AddTimeEntryHoursBaseAdapter.HoursViewHolder holder;
    public final TimeEntryDetails details;
    public final int precision;

    public LinePositionUpdater(TimeDistributionAddTimeEntryHoursAdapter adapter,
                               AddTimeEntryHoursBaseAdapter.HoursViewHolder holder, TimeEntryDetails details, int precision) {
        this.adapter = adapter;
        this.holder = holder;
        this.details = details;
        this.precision = precision;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus || details.interval == null || details.interval.hours == null) return;
        if (adapter.timeDistributionViewModel.validationPending) {
            holder.binding.timeEntryDecimalTimeEntry.setText(AmountFormatter.format(precision,
                    DurationConverter.toDays(details.interval.hours, adapter.timeDistributionViewModel.getHoursPerDay())));
        } else {
            DurationConverter.snapToNearest(details.interval.hours, adapter.permissionSet.snapToNearestMin);
            holder.binding.timeEntryDecimalTimeEntry.setText(AmountFormatter.format(precision,
                    DurationConverter.toHours(details.interval.hours)));
        }
        if (adapter.fragment != null) {
            adapter.fragment.onTimeEntryChange();
        }
    }
}
