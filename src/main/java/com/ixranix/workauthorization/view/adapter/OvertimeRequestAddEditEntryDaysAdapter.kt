/*
 * Binds a list of overtime request entries, one row per day, to editable rows that show the date
 * and either a start/end time pair or a duration. The permission set's hasStartEndTimeDuration
 * flag picks which inputs a row shows. In duration mode, UserCapabilities.decimalHoursFormat
 * chooses between a typed decimal-hours field and an h:m field that is set by clicking. Rows write
 * edits straight into the entry objects. Typed hours go through DurationTextWatcher. Times go
 * through TimeSetListener or ClearTimeClickListener, both attached to the dialog built in
 * showTimePicker. Both time listeners end by calling the OvertimeRequestTimeClickListener, which
 * showTimePicker fills with the fragment it is given.
 */
package com.ixranix.workauthorization.view.adapter

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import app.format.DurationConverter
import app.format.NumberFormatUtils
import app.overtime.adapter.DurationFocusListener
import app.overtime.adapter.EntryTimeClickListener
import com.ixnerex.ngmobileservicelib.common.bean.Time1
import com.ixnerex.ngmobileservicelib.common.bean.Time2
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsEntries
import com.ixranix.R
import com.ixranix.databinding.OvertimerequestEntriesAddEditItemLayoutBinding
import com.ixranix.main.activity.util.UserCapabilities
import com.ixranix.utils.AppUtils
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment
import com.ixranix.workauthorization.view.tos.OvertimeRequestEntryPermissionSet
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil
import java.util.Calendar

/** The add/edit row holder under the package-level name that the app.overtime.adapter listeners import. */
typealias EntryViewHolder = OvertimeRequestAddEditEntryDaysAdapter.EntryViewHolder

/**
 * The context is kept as activity and used for strings, the 24-hour setting, hiding the keyboard
 * and the picker dialog. A null permissionSet sends every row down the duration branch.
 */
class OvertimeRequestAddEditEntryDaysAdapter(context: Activity,
                                             private val permissionSet: OvertimeRequestEntryPermissionSet?,
val widgetPlatformUtil: WidgetPlatformUtil,
val overtimeRequestUtil: OvertimeRequestUtil): RecyclerView.Adapter<OvertimeRequestAddEditEntryDaysAdapter.EntryViewHolder>() {
/**
 * A null list gives zero rows. Listeners get the objects held in this list, so their edits change
 * these entries in place.
 */
var entries: List<OvertimeRequestsEntries>? = null
var fragment: OvertimeRequestAddEditEntryDetailsFragment? = null
var activity: Activity = context

/**
 * Called after a picked or cleared time has been written, so the host can react to the entry's new
 * state.
 */
interface OvertimeRequestTimeClickListener{
    fun onTimeClick()
}

class EntryViewHolder(val binding: OvertimerequestEntriesAddEditItemLayoutBinding, context: Activity): RecyclerView.ViewHolder(binding.root) {
    /**
     * Remembers the watcher added in onBindViewHolder so the next bind of this recycled row can
     * remove it. Without that, edits made while rebinding would also write into the row's previous
     * entry.
     */
    var durationWatcher: android.text.TextWatcher? = null
}


/**
 * A tag of "start-time" means the start offset, and any other tag means the end offset. The
 * listener writes the pick, keeps the two ends apart by at least a minute, and refreshes the text
 * views.
 */
class TimeSetListener(var overtimeRequestsEntries: OvertimeRequestsEntries, var tag: String, var startTimeText: TextView,
var endTimeText: TextView, var timeStampFormat: String, var timeClickListener: OvertimeRequestTimeClickListener?): TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // cal holds only the picked hour and minute on a cleared calendar. It is the base for
        // nudging the other end by one minute.
        val cal = Calendar.getInstance()
        cal.clear()
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
        cal.set(Calendar.MINUTE, minute)

        // The pick is written before startCal and endCal are built, so those calendars already
        // include it.
        insertSelectedTime(tag, hourOfDay, minute)

        // When an offset is null its calendar is not cleared and keeps the current date and time.
        // The comparisons below only run when the other offset is set.
        val startCal = Calendar.getInstance()
        if (overtimeRequestsEntries.startTimeOffset != null) {
            startCal.clear()
            startCal.set(Calendar.HOUR_OF_DAY, overtimeRequestsEntries.startTimeOffset!!.hours)
            startCal.set(Calendar.MINUTE, overtimeRequestsEntries.startTimeOffset!!.minutes)
        }
        val endCal = Calendar.getInstance()
        if (overtimeRequestsEntries.endTimeOffset != null) {
            endCal.clear()
            endCal.set(Calendar.HOUR_OF_DAY, overtimeRequestsEntries.endTimeOffset!!.hours)
            endCal.set(Calendar.MINUTE, overtimeRequestsEntries.endTimeOffset!!.minutes)
        }

        // keep the end time after the start time and the start time before the end time
        if ("start-time" == tag) {
            // Example: end 10:00 and picked start 10:00 gives equal calendars, so cal becomes
            // 10:01 and the end moves to 10:01. A picked start of 23:59 rolls cal into the next
            // day, and the end becomes 00:00. A picked start of 00:00 skips this check.
            if (overtimeRequestsEntries.endTimeOffset != null && !startTimeZero.isZeroTime(overtimeRequestsEntries.startTimeOffset)) {
                if (startCal.after(endCal) || startCal == endCal) {
                    // Only cal is shifted here; startCal and endCal are left as they were.
                    cal.add(Calendar.MINUTE, 1)
                    overtimeRequestsEntries.endTimeOffset!!.hours = cal.get(Calendar.HOUR_OF_DAY)
                    overtimeRequestsEntries.endTimeOffset!!.minutes = cal.get(Calendar.MINUTE)
                    endTimeText.text = AppUtils.formatDateInTimeZone(timeStampFormat, cal)
                }
            }
            startTimeText.text = AppUtils.formatDateInTimeZone(timeStampFormat, startCal)
        } else {
            // This is the mirror case. A picked end of 09:00 with a start of 09:30 moves the start
            // to 08:59. A picked end of 00:00 skips the adjustment.
            if (overtimeRequestsEntries.startTimeOffset != null && !startTimeZero.isZeroTime(overtimeRequestsEntries.endTimeOffset)) {
                if(endCal.before(startCal) || endCal == startCal) {
                    cal.add(Calendar.MINUTE, -1)
                    overtimeRequestsEntries.startTimeOffset?.hours = cal.get(Calendar.HOUR_OF_DAY)
                    overtimeRequestsEntries.startTimeOffset?.minutes = cal.get(Calendar.MINUTE)
                    startTimeText.text = AppUtils.formatDateInTimeZone(timeStampFormat, cal)
                }
            }
            endTimeText.text = AppUtils.formatDateInTimeZone(timeStampFormat, endCal)
        }
        // a range from 00:00 to 00:00 ends at 24:00
        if(startTimeZero.isZeroTime(overtimeRequestsEntries.startTimeOffset) && startTimeZero.isZeroTime(overtimeRequestsEntries.endTimeOffset)){
            // This runs after the texts are set, so only the stored offset changes. When
            // onBindViewHolder later puts 24 into a lenient Calendar, it rolls to 00:00 of the
            // next day.
            overtimeRequestsEntries.endTimeOffset?.hours = 24
            overtimeRequestsEntries.endTimeOffset?.minutes = 0
        }
        // The host is told last, once the entry holds its final start and end.
        timeClickListener?.onTimeClick()
    }

    /**
     * Creates the Time2 on the first pick for that side, so the reads in onTimeSet find an offset
     * on the picked side.
     */
    private fun insertSelectedTime(tag: String?, hours: Int, minutes: Int) {
        if ("start-time" == tag) {
            if (overtimeRequestsEntries.startTimeOffset == null) {
                overtimeRequestsEntries.startTimeOffset = Time2()
            }
            overtimeRequestsEntries.startTimeOffset!!.hours = hours
            overtimeRequestsEntries.startTimeOffset!!.minutes = minutes
        } else {
            if (overtimeRequestsEntries.endTimeOffset == null) {
                overtimeRequestsEntries.endTimeOffset = Time2()
            }
            overtimeRequestsEntries.endTimeOffset!!.hours = hours
            overtimeRequestsEntries.endTimeOffset!!.minutes = minutes
        }
    }

    /**
     * The companion is named startTimeZero, so calls read startTimeZero.isZeroTime. A null time
     * counts as not zero.
     */
    companion object startTimeZero{
        fun isZeroTime(entries : Time2?): Boolean{
            return entries != null && entries.hours == 0 && entries.minutes == 0
        }
    }

}

/**
 * Handles the dialog's neutral clear button. It removes only the tagged offset and its text,
 * leaves the other side as it is, and then tells the host.
 */
class ClearTimeClickListener(var overtimeRequestsEntries: OvertimeRequestsEntries, var tag: String, var startTimeText: TextView,
var endTimeText: TextView, var timeClickListener: OvertimeRequestTimeClickListener?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if ("start-time" == tag) {
            startTimeText.text = ""
            overtimeRequestsEntries.startTimeOffset = null
        } else {
            endTimeText.text = ""
            overtimeRequestsEntries.endTimeOffset = null
        }

        timeClickListener?.onTimeClick()
    }

}

/**
 * Each row gets its own binding. The adapter's activity is passed as the holder's context.
 */
override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
    val binding = OvertimerequestEntriesAddEditItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    return EntryViewHolder(binding, activity)
}

override fun getItemCount(): Int {
    return entries?.size ?: 0
}

/**
 * Text, hints and backgrounds are reset first because holders are recycled and each branch below
 * sets only the views it uses.
 */
override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
    if (entries != null && entries!!.isNotEmpty()) {
        val entry = entries!![position]

        holder.binding.overtimerequestEntriesAddEditItemDate.text = ""
        // The old watcher must come off before setText(""). Otherwise clearing the field would
        // fire it and wipe the previous entry's duration and start/end times.
        holder.durationWatcher?.let { holder.binding.overtimerequestEntriesAddEditItemDuration.removeTextChangedListener(it) }
        holder.durationWatcher = null
        holder.binding.overtimerequestEntriesAddEditItemDuration.setText("")
        holder.binding.overtimerequestEntriesAddEditItemDuration.hint = activity.getString(R.string.request_hours)
        holder.binding.overtimerequestEntriesAddEditItemStarttime.hint = activity.getString(R.string.booktimeoff_startat_label)
        holder.binding.overtimerequestEntriesAddEditItemEndtime.hint = activity.getString(R.string.booktimeoff_endat_label)
        holder.binding.overtimerequestEntriesAddEditItemStarttime.text = ""
        holder.binding.overtimerequestEntriesAddEditItemEndtime.text = ""
        holder.binding.overtimerequestEntriesAddEditItemDurationHhMm.text = ""
        holder.binding.overtimerequestEntriesAddEditItemDurationHhMm.hint = activity.getString(R.string.enter_h_m)
        holder.binding.overtimerequestEntriesAddEditItemStarttime.setBackgroundResource(R.drawable.overtimerequest_hours_edittext_background)
        holder.binding.overtimerequestEntriesAddEditItemEndtime.setBackgroundResource(R.drawable.overtimerequest_hours_edittext_background)


        // The date label stays empty when entryDate is null.
        if (entry!!.entryDate != null) {
            val date = WidgetPlatformUtil.formatDate("MMM dd, yyyy", entry.entryDate)
                holder.binding.overtimerequestEntriesAddEditItemDate.text = date
        }

        // In start/end mode, times come from the offsets. A missing offset on an entry flagged
        // error gets the error background instead of a time.
        if (permissionSet != null && permissionSet.hasStartEndTimeDuration) {
            holder.binding.overtimerequestEntriesAddEditItemStartendtimeLayout.visibility = View.VISIBLE
            holder.binding.overtimerequestEntriesAddEditItemStarttime.visibility = View.VISIBLE
            holder.binding.overtimerequestEntriesAddEditItemEndtime.visibility = View.VISIBLE

            val is24Hrs: Boolean = android.text.format.DateFormat.is24HourFormat(activity)
            val timePattern = WidgetPlatformUtil.formatTimePattern(is24Hrs, false)

            if (entry.startTimeOffset != null) {
                val cal = Calendar.getInstance()
                cal.clear()
                cal.set(Calendar.HOUR_OF_DAY, entry.startTimeOffset!!.hours)
                cal.set(Calendar.MINUTE, entry.startTimeOffset!!.minutes)
                cal.set(Calendar.SECOND, entry.startTimeOffset!!.seconds)
                holder.binding.overtimerequestEntriesAddEditItemStarttime.text = AppUtils.formatDateInTimeZone(timePattern, cal)
            } else {
                if (entry.error) {
                    holder.binding.overtimerequestEntriesAddEditItemStarttime.setBackgroundResource(R.drawable.overtimerequest_hours_edittext_error_background)
                }
                holder.binding.overtimerequestEntriesAddEditItemStarttime.text = ""
                holder.binding.overtimerequestEntriesAddEditItemStarttime.hint = activity.getString(R.string.booktimeoff_startat_label)
                }


            if (entry.endTimeOffset != null) {
                    val cal = Calendar.getInstance()
                    cal.clear()
                    cal.set(Calendar.HOUR_OF_DAY, entry.endTimeOffset!!.hours)
                    cal.set(Calendar.MINUTE, entry.endTimeOffset!!.minutes)
                    cal.set(Calendar.SECOND, entry.endTimeOffset!!.seconds)
                    holder.binding.overtimerequestEntriesAddEditItemEndtime.text = AppUtils.formatDateInTimeZone(timePattern, cal)
                } else {
                    if (entry.error) {
                        holder.binding.overtimerequestEntriesAddEditItemEndtime.setBackgroundResource(R.drawable.overtimerequest_hours_edittext_error_background)
                    }
                    holder.binding.overtimerequestEntriesAddEditItemEndtime.text = ""
                    holder.binding.overtimerequestEntriesAddEditItemEndtime.hint = activity.getString(R.string.booktimeoff_endat_label)
                }
            // The last argument tells the fields apart: 0 for start, 1 for end, and 2 for the h:m
            // duration field below.
            holder.binding.overtimerequestEntriesAddEditItemStarttime.setOnClickListener(EntryTimeClickListener(this, entry, holder, 0))
            holder.binding.overtimerequestEntriesAddEditItemEndtime.setOnClickListener(EntryTimeClickListener(this, entry, holder, 1))
            } else {
            // Without start/end permission the duration is shown as decimal hours or as h:m text,
            // chosen by UserCapabilities.decimalHoursFormat.
            if (UserCapabilities.decimalHoursFormat) {
                holder.binding.overtimerequestEntriesAddEditItemDuration.visibility = View.VISIBLE

                //set the value to the duration field
                if (entry.duration != null) {
                    // Example: 1 h 30 m 0 s becomes 1.5 decimal hours and is formatted with a
                    // fixed digit count of 2.
                    holder.binding.overtimerequestEntriesAddEditItemDuration.setText(NumberFormatUtils.formatFixedDigits(2,
                        DurationConverter.toDecimalHours(entry.duration!!.hours, entry.duration!!.minutes, entry.duration!!.seconds)))
                } else {
                    holder.binding.overtimerequestEntriesAddEditItemDuration.hint = activity.getString(R.string.request_hours)
                    holder.binding.overtimerequestEntriesAddEditItemDuration.setText("")
                }
                // The watcher is attached only after the text is filled in, so showing a stored
                // duration does not clear the entry's start and end times.
                val durationWatcher = DurationTextWatcher(entry, holder)
                holder.durationWatcher = durationWatcher
                holder.binding.overtimerequestEntriesAddEditItemDuration.addTextChangedListener(durationWatcher)
                // The focus listener gets the same holder and entry as the watcher, plus this
                // adapter.
                holder.binding.overtimerequestEntriesAddEditItemDuration.onFocusChangeListener = DurationFocusListener(holder, entry,this)
            } else {
                holder.binding.overtimerequestEntriesAddEditItemDurationHhMm.visibility = View.VISIBLE
                holder.binding.overtimerequestEntriesAddEditItemDurationHhMm.setOnClickListener(EntryTimeClickListener(this, entry, holder, 2))

                //set the value to the duration hh:mm text field
                if (entry.duration != null) {
                    val timeFormatHhMm = activity.getString(R.string.widget_hour_minutes_time_format)
                    // The text comes from the string resource pattern
                    // widget_hour_minutes_time_format applied to the stored duration.
                    holder.binding.overtimerequestEntriesAddEditItemDurationHhMm.text = AppUtils.formatDuration(entry.duration, timeFormatHhMm)
                } else {
                    holder.binding.overtimerequestEntriesAddEditItemDurationHhMm.hint = activity.getString(R.string.enter_h_m)
                    holder.binding.overtimerequestEntriesAddEditItemDurationHhMm.text = ""
                }
            }
        }
    }
}

/**
 * Opens a time picker for the field named by tag. It starts at cal, or at the current time when
 * cal is null. Pressing set writes through TimeSetListener, and the neutral clear button writes
 * through ClearTimeClickListener. Both report to the fragment as their time-click listener.
 */
fun showTimePicker(tag: String, cal: Time1?, entries: OvertimeRequestsEntries, startTimeText: TextView, endTimeText: TextView, fragment: OvertimeRequestAddEditEntryDetailsFragment) {
    AppUtils.hideKeyboard(activity)
    val is24Hrs: Boolean = android.text.format.DateFormat.is24HourFormat(activity)
    val timePattern = WidgetPlatformUtil.formatTimePattern(is24Hrs, false)
    // The display pattern follows the device's 12/24-hour setting, the same as in
    // onBindViewHolder, so picked text matches bound text.
    val listener = TimeSetListener(entries, tag, startTimeText, endTimeText, timePattern, fragment)

    val calendar = Calendar.getInstance()
    if(cal != null) {
        calendar.clear()
        calendar[Calendar.HOUR_OF_DAY] = cal.hour
        calendar[Calendar.MINUTE] = cal.minute
        // Seconds are set, but the dialog takes only the hour and minute.
        calendar[Calendar.SECOND] = cal.second
    }

    val mTimeClickListener = ClearTimeClickListener(entries, tag, startTimeText, endTimeText, fragment)
    val dialog = TimePickerDialog(activity, R.style.dateTimePicker,
            listener, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], is24Hrs)
    // The neutral button gives the user a way to remove the time instead of picking one.
    dialog.setButton(
            DialogInterface.BUTTON_NEUTRAL,
            AppUtils.getStringSafe(activity, R.string.key_clear), mTimeClickListener)
    dialog.show()
}
}
