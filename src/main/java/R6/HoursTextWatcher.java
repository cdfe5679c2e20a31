/*
 * Everything happens in onTextChanged. On each keystroke it looks up the work-remaining field and
 * its unit label through the row's holder and updates the shared TimeEntryDetails. It then asks
 * the adapter to stamp that entry. The other two TextWatcher callbacks do nothing.
 */
package R6;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionAddTimeEntryHoursAdapter;

import com.ixranix.StringIds;
import app.format.DurationConverter;

import java.math.BigDecimal;

/**
 * Work remaining field of an add-time-distribution row (decimal format): each edit stores the
 * typed decimal hours as the entry's work remaining (an empty field clears it) and stamps the
 * estimate with the current time.
 */
public final class HoursTextWatcher implements TextWatcher {
    public final TimeDistributionAddTimeEntryHoursAdapter adapter;
    public final AddTimeEntryHoursBaseAdapter.HoursViewHolder holder;
    public final TimeEntryDetails details;

    public HoursTextWatcher(TimeDistributionAddTimeEntryHoursAdapter adapter,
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
        LocalizedNumericEditText input = (LocalizedNumericEditText) holder.estimatesBinding.workRemainingDecimalTimeEntry;
        TextView unitText = (TextView) holder.estimatesBinding.workRemainingDecimalTimeEntryHrs;
        String value = input.getEnglishNumericValue();
        // The value is parsed only after isNumericTextValid passes. Text that is neither valid nor
        // empty leaves workRemainingHours and the unit label as they were.
        if (input.isNumericTextValid()) {
            // The parsed number reaches fromDecimalHours as a double, so a field showing 1.5 is
            // handed over as 1.5 decimal hours. The unit label is set only once a value is stored.
            details.workRemainingHours = DurationConverter.fromDecimalHours(new BigDecimal(value).doubleValue(), false);
            unitText.setText(StringIds.widget_payroll_summary_hrs_text);
        } else if (TextUtils.isEmpty(value)) {
            // Clearing the field clears the value and blanks the unit label, so no unit shows
            // beside an empty field.
            details.workRemainingHours = null;
            unitText.setText("");
        }
        // The stamp runs after every change, including invalid text that left details untouched.
        adapter.stampDataAsOf(details);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
