/*
 * Keeps one overtime entry's duration in step with the decimal-hours field of its row as the user
 * types. Each text change clears the entry's start and end times, so a typed duration replaces any
 * start/end range.
 */
package com.ixranix.workauthorization.view.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.format.DurationConverter
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsEntries
import java.math.BigDecimal

internal class DurationTextWatcher(var entries: OvertimeRequestsEntries, private var viewHolder: OvertimeRequestAddEditEntryDaysAdapter.EntryViewHolder) :
        TextWatcher {
    override fun afterTextChanged(editable: Editable) {}
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        entries.startTime = null
        entries.endTime = null

        var formattedNumeric = viewHolder.binding.overtimerequestEntriesAddEditItemDuration.englishNumericValue
        if (entries!!.duration == null) {
            entries.duration = CalendarDay()
        }
        // Valid text is parsed as decimal hours: "1.5" goes to
        // DurationConverter.fromDecimalHours(1.5, false). Empty text clears the duration. Invalid
        // non-empty text keeps the earlier duration, or the blank CalendarDay set just above.
        if (viewHolder.binding.overtimerequestEntriesAddEditItemDuration.isNumericTextValid()) {
            entries.duration = DurationConverter.fromDecimalHours(BigDecimal(formattedNumeric).toDouble(), false)
        } else if (TextUtils.isEmpty(viewHolder.binding.overtimerequestEntriesAddEditItemDuration.englishNumericValue)) {
            entries.duration = null
        }
    }
}
