/*
 * Shows the entries of one overtime request as rows in a RecyclerView. The owner assigns the
 * entries list after construction, and the item count treats a null list as zero rows. Each row is
 * inflated from one layout. Its three text views are found one at a time and wrapped in a binding
 * held by the view holder, and binding then fills them from the entry at that position. Duration
 * text follows the user's decimal-hours setting, and the start–end time line appears only when the
 * permission set allows it and both times exist.
 */
package app.overtime.adapter

import android.app.Activity
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixranix.LayoutIds
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.databinding.OvertimerequestEntriesItemLayoutBinding
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.main.activity.util.UserCapabilities
import com.ixranix.utils.AppUtils
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.workauthorization.view.tos.OvertimeRequestEntryPermissionSet

import app.format.DurationConverter
import app.format.NumberFormatUtils

import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsEntries

import java.util.Calendar

class OvertimeEntriesAdapter(
    context: Activity,
    permissionSet: OvertimeRequestEntryPermissionSet?,
    platformUtil: WidgetPlatformUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val activity: Activity
    /**
     * The caller replaces this list as a whole; the adapter only reads it and never adds or
     * removes entries. A null list shows no rows.
     */
    var entries: MutableList<OvertimeRequestsEntries>? = null
    val permissionSet: OvertimeRequestEntryPermissionSet?
    val platformUtil: WidgetPlatformUtil

    init {
        activity = context
        this.permissionSet = permissionSet
        this.platformUtil = platformUtil
    }

    /**
     * Uses the binding's root as the holder's item view, so every per-row view is reached through
     * the binding rather than through lookups at bind time.
     */
    class EntryViewHolder(val binding: OvertimerequestEntriesItemLayoutBinding, context: Activity) : RecyclerView.ViewHolder(
        binding.rootView!!
    )

    override fun getItemCount(): Int {
        return if (entries != null) entries!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.getContext())
            .inflate(LayoutIds.overtimerequest_entries_item_layout, parent, false)
        // holds the id of the view currently looked up, so the error names the missing one
        var id = ViewIds.overtimerequest_entries_item_date
        // Each lookup runs only if the previous view was found, and id is advanced before each
        // one. When a lookup fails, id still names that view, so the exception below reports it.
        // For example, a missing duration view yields the duration view's resource name.
        val dateView = ViewFinder.findChildViewById(view, id) as TextView?
        if (dateView != null) {
            id = ViewIds.overtimerequest_entries_item_duration
            val durationView = ViewFinder.findChildViewById(view, id) as TextView?
            if (durationView != null) {
                id = ViewIds.overtimerequest_entries_item_time
                val timeView = ViewFinder.findChildViewById(view, id) as TextView?
                if (timeView != null) {
                    // The inflated root is cast to RelativeLayout, so the layout's root element
                    // must be that type or this cast throws ClassCastException.
                    val binding = OvertimerequestEntriesItemLayoutBinding(
                        view as RelativeLayout,
                        dateView,
                        durationView,
                        timeView
                    )
                    return EntryViewHolder(binding, activity)
                }
            }
        }
        // Reached only when a lookup returned null. The message appends the full resource name of
        // id, in the package:type/entry form that getResourceName returns.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.getResources().getResourceName(id)
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentPosition: Int = position
        var duratoinText: String? = null
        // Binding assumes entries was assigned before any row is bound. An empty list skips all
        // filling.
        if (!entries!!.isEmpty()) {
            if (holder is EntryViewHolder) {
                val viewHolder: EntryViewHolder = holder
                // Recycled holders keep the previous row's text and visibility, so all three views
                // are reset first. Any field whose source value is null then stays blank, and the
                // time line stays hidden.
                viewHolder.binding.durationText.setText("")
                viewHolder.binding.dateText.setText("")
                viewHolder.binding.statusText.setVisibility(View.GONE)
                viewHolder.binding.statusText.setText("")
                // The entry date is formatted with the fixed pattern MMM dd, yyyy.
                if (entries!!
                        .get(currentPosition).entryDate != null
                        ) viewHolder.binding.durationText.setText(
                    WidgetPlatformUtil.formatDate(
                        "MMM dd, yyyy",
                        entries!!.get(currentPosition).entryDate
                    )
                )

                if (entries!!
                        .get(currentPosition).duration != null
                ) {
                    // With the decimal setting on, the duration is converted to decimal hours,
                    // formatted with the fixed-digit count 2 and inserted into the decimal-hours
                    // string resource. Otherwise it is formatted with the hour/minute format
                    // string from resources.
                    duratoinText = if (UserCapabilities.decimalHoursFormat) {
                        activity.getString(
                            StringResources.time_duration_decimal_hrs,
                            NumberFormatUtils.formatFixedDigits(
                                2,
                                DurationConverter.toDecimalHours(
                                    entries!!
                                        .get(currentPosition).duration
                                )
                            )
                        )
                    } else {
                        AppUtils.formatDuration(
                            entries!!
                                .get(currentPosition).duration,
                            activity.getString(StringResources.widget_hour_minutes_time_format)
                        )
                    }
                    viewHolder.binding.dateText.setText(duratoinText)
                }

                // All three conditions must hold. If either time is null, the status view keeps
                // the GONE visibility set above.
                if (permissionSet!!.hasStartEndTimeDuration &&
                    entries!!.get(currentPosition).startTime != null
                    && entries!!.get(currentPosition).endTime != null
                ) {
                    viewHolder.binding.statusText.setVisibility(View.VISIBLE)
                    // Calendar.clear drops the current date and time, so after the three set calls
                    // this calendar carries only the hour, minute and second copied from the
                    // entry's start time.
                    val startTime: Calendar = Calendar.getInstance()
                    startTime.clear()
                    startTime.set(
                        Calendar.HOUR_OF_DAY,
                        entries!!
                            .get(currentPosition).startTime!!.hour
                    )
                    startTime.set(
                        Calendar.MINUTE,
                        entries!!
                            .get(currentPosition).startTime!!.minute
                    )
                    startTime.set(
                        Calendar.SECOND,
                        entries!!
                            .get(currentPosition).startTime!!.second
                    )

                    // The end time is built the same way. No ordering between start and end is
                    // checked, so an end earlier than the start prints as given.
                    val endTime: Calendar = Calendar.getInstance()
                    endTime.clear()
                    endTime.set(
                        Calendar.HOUR_OF_DAY,
                        entries!!
                            .get(currentPosition).endTime!!.hour
                    )
                    endTime.set(
                        Calendar.MINUTE,
                        entries!!
                            .get(currentPosition).endTime!!.minute
                    )
                    endTime.set(
                        Calendar.SECOND,
                        entries!!
                            .get(currentPosition).endTime!!.second
                    )
                    // The pattern depends on the device's 24-hour setting, read through
                    // DateFormat.is24HourFormat, so the same entry can render as a 12-hour or a
                    // 24-hour clock.
                    val pattern: String? = WidgetPlatformUtil.formatTimePattern(
                        DateFormat.is24HourFormat(activity),
                        false
                    )
                    // Both ends share one pattern and are joined with a spaced hyphen. For
                    // example, a start of 9:30:00 and an end of 17:00:00 produce the two formatted
                    // times with " - " between them.
                    viewHolder.binding.statusText.setText(
                        AppUtils.formatDateInTimeZone(
                            pattern,
                            startTime
                        ) + " - " + AppUtils.formatDateInTimeZone(pattern, endTime)
                    )
                }
            }

        }

    }
}
