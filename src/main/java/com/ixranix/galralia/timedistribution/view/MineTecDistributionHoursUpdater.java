/*
 * Refreshes the decimal-hours text field from the hours of the fragment's time entry interval
 * whenever notifyChanged fires. The hours go through the permission set's snap-to-nearest-minutes
 * setting and are converted to decimal hours. They are replaced by a fixed ceiling when
 * TimeDistributionUtil reports that the value exceeds the maximum duration, then written with a
 * digit count of 2.
 */
package com.ixranix.galralia.timedistribution.view;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixranix.customviews.ActionCallback;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;

import app.databinding.MineTecDistributionAddTimeEntryBinding;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

public final class MineTecDistributionHoursUpdater implements ActionCallback {
    public final MineTecDistributionAddTimeEntryFragment fragment;

    public MineTecDistributionHoursUpdater(MineTecDistributionAddTimeEntryFragment mineTecDistributionAddTimeEntryFragment) {
        this.fragment = mineTecDistributionAddTimeEntryFragment;
    }

    @Override
    public final void notifyChanged() {
        CalendarDay hours;
        MineTecDistributionAddTimeEntryFragment mineTecDistributionAddTimeEntryFragment = this.fragment;
        TimeInterval1 interval = mineTecDistributionAddTimeEntryFragment.timeEntryDetails.interval;
        CalendarDay calendarDay = null;
        // Leaves calendarDay null when the interval or its hours are missing; nothing below runs
        // then, and the field keeps its current text.
        if (!(interval == null || (hours = interval.hours) == null)) {
            calendarDay = hours;
        }
        if (calendarDay != null) {
            DurationConverter.snapToNearestMinutes(calendarDay, mineTecDistributionAddTimeEntryFragment.permissionSet.snapToNearestMin);
            double decimalHours = DurationConverter.toDecimalHours(calendarDay);
            // Any value past the maximum is shown as the same fixed number instead of its own
            // digits.
            if (TimeDistributionUtil.exceedsMaxDuration(decimalHours)) {
                decimalHours = 9.9999999E07;
            }
            MineTecDistributionAddTimeEntryBinding componentEntryPoint = mineTecDistributionAddTimeEntryFragment.binding;
            // A null binding skips only the text write; the snapping and conversion above have
            // still run.
            if (componentEntryPoint != null) {
                componentEntryPoint.timeEntryDecimalTimeEntry.setText(NumberFormatUtils.formatFixedDigits(2, decimalHours));
            }
        }
    }
}
