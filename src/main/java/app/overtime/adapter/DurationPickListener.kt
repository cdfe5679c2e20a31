/*
 * Takes the hours and minutes chosen in the picker and stores them as the duration of one overtime
 * entry. It then shows that duration in the holder's hours-minutes text view.
 * EntryTimeClickListener creates it for each duration tap with the same holder, entry and adapter,
 * so the entry changed here is the one bound to that row.
 */
package app.overtime.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsEntries
import com.ixranix.R
import com.ixranix.utils.AppUtils
import com.ixranix.widget.timedistribution.view.HoursMinutesListener
import com.ixranix.workauthorization.view.adapter.OvertimeRequestAddEditEntryDaysAdapter
import com.ixranix.workauthorization.view.adapter.OvertimeRequestAddEditEntryDaysAdapter.EntryViewHolder

class DurationPickListener(
    private val holder: RecyclerView.ViewHolder,
    private val entries: OvertimeRequestsEntries,
    private val adapter: OvertimeRequestAddEditEntryDaysAdapter
) : HoursMinutesListener {
    override fun onHoursMinutesSet(timeEntryDetails: TimeEntryDetails?, hours: Int, minutes: Int) {
        // The holder must be an EntryViewHolder, or this cast throws ClassCastException.
        val durationText = (holder as EntryViewHolder).binding.overtimerequestEntriesAddEditItemDurationHhMm
        // A picked duration replaces any start/end time
        entries.startTime = null
        entries.endTime = null
        // An existing CalendarDay is updated in place, so any seconds it already held are kept. A
        // new CalendarDay is created only when there is no duration yet.
        if (entries.duration != null) {
            entries.duration!!.hours = hours
            entries.duration!!.minutes = minutes
        } else {
            entries.duration = CalendarDay()
            entries.duration!!.hours = hours
            entries.duration!!.minutes = minutes
        }
        // The displayed text uses an hour-minute pattern taken from the activity's string
        // resources.
        durationText.text = AppUtils.formatDuration(
            entries.duration, adapter.activity.getString(
                R.string.widget_hour_minutes_time_format
            )
        )
    }
}
