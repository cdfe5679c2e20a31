/*
 * Caps an overtime entry's duration at the adapter's maximum hours when the duration text field
 * loses focus. It changes the shared OvertimeRequestsEntries object in place, then writes the
 * capped value back into the holder's duration field as decimal hours. Gaining focus, or an entry
 * with no duration, changes nothing.
 */
package app.overtime.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.format.DurationConverter
import app.format.NumberFormatUtils
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsEntries
import com.ixranix.workauthorization.view.adapter.OvertimeRequestAddEditEntryDaysAdapter
import com.ixranix.workauthorization.view.adapter.OvertimeRequestAddEditEntryDaysAdapter.EntryViewHolder

class DurationFocusListener(
    private val holder: RecyclerView.ViewHolder,
    private val entries: OvertimeRequestsEntries,
    private val adapter: OvertimeRequestAddEditEntryDaysAdapter
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            if (entries.duration != null) {
                // Clamp the duration to the maximum allowed hours when the field loses focus
                if (entries.duration!!.hours >= java.lang.Double.valueOf(adapter.overtimeRequestUtil.getMaxHours())) {
                    entries.duration = DurationConverter.toDuration(
                        java.lang.Double.valueOf(
                            adapter.overtimeRequestUtil.getMaxHours()
                        ), false
                    )
                    // The new duration is turned back into decimal hours from its hours, minutes
                    // and seconds, and formatted by formatFixedDigits with 2.
                    val st = NumberFormatUtils.formatFixedDigits(
                        2, DurationConverter.toDecimalHours(
                            entries.duration!!.hours, entries.duration!!.minutes, entries.duration!!.seconds
                        )
                    )
                    (holder as EntryViewHolder).binding.overtimerequestEntriesAddEditItemDuration.setText(st)
                }
            }
        }
    }
}
