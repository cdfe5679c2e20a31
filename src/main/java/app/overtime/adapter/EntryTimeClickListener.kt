/*
 * Handles taps on the start-time, end-time and duration fields of one overtime entry row. The
 * action code given at construction picks the field. Codes 0 and 1 go to the adapter's
 * showTimePicker with a field tag and both time views. Any other code opens an hours-minutes
 * picker, and its result comes back through DurationPickListener. The adapter supplies the
 * fragment, the activity and the maximum hours.
 */
package app.overtime.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsEntries
import com.ixranix.widget.timedistribution.view.HoursMinutesPickerDialog
import com.ixranix.workauthorization.view.adapter.OvertimeRequestAddEditEntryDaysAdapter
import com.ixranix.workauthorization.view.adapter.OvertimeRequestAddEditEntryDaysAdapter.EntryViewHolder

class EntryTimeClickListener(private val adapter: OvertimeRequestAddEditEntryDaysAdapter,
                             private val entries: OvertimeRequestsEntries,
                             private val holder: RecyclerView.ViewHolder,
                             private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {//start time
                val startTime = entries.startTime
                // Both the start and end views are passed, whichever field was tapped.
                // adapter.fragment must already be set, or the !! throws.
                adapter.showTimePicker("start-time", startTime, entries, (holder as EntryViewHolder).binding.overtimerequestEntriesAddEditItemStarttime, holder.binding.overtimerequestEntriesAddEditItemEndtime, adapter.fragment!!)
            }
            1 -> {//end time
                val endTime = entries.endTime
                adapter.showTimePicker("end-time", endTime, entries, (holder as EntryViewHolder).binding.overtimerequestEntriesAddEditItemStarttime, holder.binding.overtimerequestEntriesAddEditItemEndtime, adapter.fragment!!)
            }
            else -> {//duration
                val duration = entries.duration
                val hoursMinutesListener =
                    DurationPickListener(holder, entries, adapter)
                // With no duration, the picker opens at 0 hours and 0 minutes.
                val hoursMinutesPickerDialog = HoursMinutesPickerDialog.newInstance(
                    if (duration != null) duration.hours else 0,
                    false,
                    if (duration != null) duration.minutes else 0
                )
                // The picker's limit comes from the same maximum that DurationFocusListener
                // applies to typed durations.
                hoursMinutesPickerDialog.maxHours = adapter.overtimeRequestUtil.getMaxHours().toInt()
                hoursMinutesPickerDialog.callback = hoursMinutesListener
                // The activity must be a FragmentActivity, and the dialog is shown under the tag
                // "o".
                hoursMinutesPickerDialog.show(
                    (adapter.activity as FragmentActivity?)!!.supportFragmentManager,
                    "o"
                )
            }
        }
    }
}
