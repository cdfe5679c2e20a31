/*
 * Responds only when the work remaining field loses focus. It reads the stored work remaining from
 * the entry captured at construction, writes it into the field and then hides the soft input
 * through the adapter's activity.
 */
package R6;

import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionAddTimeEntryHoursAdapter;

import app.format.DurationConverter;
import formatting.AmountFormatter;

/**
 * Work remaining field of an add-time-distribution row (decimal format): when it loses focus, the
 * stored work remaining is written back with two decimals and the keyboard is hidden.
 */
public final class HoursFocusChangeListener implements View.OnFocusChangeListener {
    public final TimeDistributionAddTimeEntryHoursAdapter adapter;
    public final AddTimeEntryHoursBaseAdapter.HoursViewHolder holder;
    public final TimeEntryDetails details;

    public HoursFocusChangeListener(TimeDistributionAddTimeEntryHoursAdapter adapter,
                                    AddTimeEntryHoursBaseAdapter.HoursViewHolder holder, TimeEntryDetails details) {
        this.adapter = adapter;
        this.holder = holder;
        this.details = details;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) return;
        // The field is taken from the holder's binding and cast to LocalizedNumericEditText,
        // rather than using the view v that was passed in.
        LocalizedNumericEditText input = (LocalizedNumericEditText) holder.estimatesBinding.workRemainingDecimalTimeEntry;
        // With no stored work remaining, the field keeps whatever text it holds, but the keyboard
        // is still hidden.
        if (details.workRemainingHours != null) {
            // DurationConverter turns the stored value into decimal hours, and AmountFormatter
            // writes that number with precision 2.
            input.setText(AmountFormatter.format(2, DurationConverter.toDecimalHours(details.workRemainingHours)));
        }
        KeyboardUtil.hideSoftInput(adapter.activity, input);
    }
}
