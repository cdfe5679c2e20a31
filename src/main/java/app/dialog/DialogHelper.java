/*
 * Reformats the hours field of a time distribution entry from what was typed into it. When
 * notified, it reads the field's numeric text and stores it on the fragment as a CalendarDay in
 * modifiedTime, or clears modifiedTime if the text is invalid. It then converts modifiedTime back
 * to days or to snapped decimal hours and writes that value into the same field. The value is
 * written with themeResId digits, and target must hold a TimeDistributionTimeEntryDetailsFragment.
 */
package app.dialog;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixranix.customviews.ActionCallback;
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment;

import app.databinding.TimeEntryCellBinding;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

import java.math.BigDecimal;

/**
 * Reformats the time distribution entry's hours field once typing is complete. target is the
 * fragment; themeResId is the digit count the value is written back with.
 */
public final class DialogHelper implements ActionCallback {
    public int themeResId;
    public Object target;

    public DialogHelper(Object obj, int i) {
        target = obj;
        themeResId = i;
    }

    @Override
    public void notifyChanged() {
        // The cast is unchecked, so any other target type throws ClassCastException; a null
        // binding makes the whole call a no-op.
        TimeDistributionTimeEntryDetailsFragment timeDistributionTimeEntryDetailsFragment = (TimeDistributionTimeEntryDetailsFragment) target;
        if (timeDistributionTimeEntryDetailsFragment.timeEntryDetailsPartialBinding != null) {
            TimeEntryCellBinding cellBinding = timeDistributionTimeEntryDetailsFragment.timeEntryDetailsPartialBinding;
            String timeText = cellBinding.timeEntryDecimalTimeEntry.getEnglishNumericValue();
            // BigDecimal is built only from text the field reports as valid; invalid text sets
            // modifiedTime to null, which skips the write-back below and leaves the typed text in
            // place.
            if (timeDistributionTimeEntryDetailsFragment.timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.isNumericTextValid() == true) {
                timeDistributionTimeEntryDetailsFragment.modifiedTime = DurationConverter.toCalendarDay(new BigDecimal(timeText));
            } else {
                timeDistributionTimeEntryDetailsFragment.modifiedTime = null;
            }
            double value;
            CalendarDay calendarDay = timeDistributionTimeEntryDetailsFragment.modifiedTime;
            if (calendarDay != null) {
                if (timeDistributionTimeEntryDetailsFragment.isDaysTimeEntryChecked) {
                    value = DurationConverter.toDays(timeDistributionTimeEntryDetailsFragment.modifiedTime, timeDistributionTimeEntryDetailsFragment.timeDistributionViewModel.getHoursPerDay());
                } else {
                    // The return value of snapToNearestMinutes is not used, so toDecimalHours
                    // reads modifiedTime as it stands after this call.
                    DurationConverter.snapToNearestMinutes(timeDistributionTimeEntryDetailsFragment.modifiedTime, timeDistributionTimeEntryDetailsFragment.permissionSet.snapToNearestMin);
                    value = DurationConverter.toDecimalHours(timeDistributionTimeEntryDetailsFragment.modifiedTime);
                }
                timeDistributionTimeEntryDetailsFragment.timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.setText(NumberFormatUtils.formatFixedDigits(themeResId, value));
            }
        }
    }

    /**
     * Leaves target null and themeResId 0; notifyChanged then throws on the field access, so both
     * must be assigned before use.
     */
    public DialogHelper() {}
}
