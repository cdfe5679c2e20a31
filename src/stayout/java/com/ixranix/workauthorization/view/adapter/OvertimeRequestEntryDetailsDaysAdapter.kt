/*
 * Lists the days of an overtime request entry in a RecyclerView, one row per entry showing its
 * date, its duration and, when permitted, a start–end time range. onCreateViewHolder inflates the
 * row layout, looks up its three TextViews and wraps them in the binding class. If any view is
 * missing, it throws a NullPointerException naming that view's id. onBindViewHolder resets each
 * field and then fills it from items, with UserCapabilities.showDecimalHours choosing decimal or
 * hours-minutes duration and permissionSet deciding whether the time range shows.
 */
package com.ixranix.workauthorization.view.adapter

import resources.LayoutIds
import resources.StringIds
import resources.ViewIds

import android.app.Activity
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.launchdarkly.sdk.android.I_2
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsEntries
import com.ixranix.IxraNixApp
import com.ixranix.databinding.OvertimerequestEntriesItemLayoutBinding
import com.ixranix.main.activity.util.UserCapabilities
import com.ixranix.utils.MobileUtil
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil
import com.ixranix.workauthorization.view.tos.OvertimeRequestEntryPermissionSet

import java.util.Calendar

import javax.inject.Inject

import formatting.AmountFormatter
import formatting.DurationConverter

/**
 * permissionSet may be null at construction, but onBindViewHolder dereferences it with !! for
 * every row, so it must be non-null once rows are bound.
 */
class OvertimeRequestEntryDetailsDaysAdapter(
    context: Activity,
    private val permissionSet: OvertimeRequestEntryPermissionSet?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val activity: Activity
    var items: List<OvertimeRequestsEntries>? = null

    @Inject
    lateinit var timeDistributionUtil: TimeDistributionUtil

    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    override fun getItemCount(): Int = if (items == null) 0 else items!!.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // items must be non-null here; because getItemCount returns 0 for null, binding is only
        // reached once a list is set.
        if (items!!.isNotEmpty() && holder is DaysViewHolder) {
            val binding = holder.binding
            // Every field is reset first because row views are recycled; any value not set below
            // stays blank, and the time row stays hidden.
            binding.overtimerequestEntriesItemDate.text = ""
            binding.overtimerequestEntriesItemDuration.text = ""
            binding.overtimerequestEntriesItemTime.visibility = View.GONE
            binding.overtimerequestEntriesItemTime.text = ""
            if (items!![position].entryDate != null) binding.overtimerequestEntriesItemDate.text =
                WidgetPlatformUtil.formatDate(items!![position].entryDate, "MMM dd, yyyy")
            // The break means the body runs at most once, so the loop acts as an if on a non-null
            // duration.
            while (items!![position].duration != null) {
                if (UserCapabilities.showDecimalHours) {
                    binding.overtimerequestEntriesItemDuration.text =
                        activity.getString(
                            StringIds.time_duration_decimal_hrs,
                            DurationConverter.toDecimalHours(items!![position].duration)
                                ?.let {
                                    AmountFormatter.formatDecimal(
                                        2,
                                        it
                                    )
                                }
                        )
                } else binding.overtimerequestEntriesItemDuration.text =  MobileUtil.formatDuration(items!![position].duration,
                    activity.getString(StringIds.widget_hour_minutes_time_format))
                break
            }
            // The time range shows only when the permission allows it and both startTime and
            // endTime are present.
            if (permissionSet!!.hasStartEndTimeDuration) {
                if (items!![position].startTime != null) {
                    if (items!![position].endTime != null) {
                        binding.overtimerequestEntriesItemTime.visibility = View.VISIBLE
                        val cal = Calendar.getInstance()
                        // Clearing leaves the date fields at the calendar defaults, so only the
                        // hour, minute and second set below affect the formatted time.
                        cal.clear()
                        val startTime = items!![position].startTime
                        cal[Calendar.HOUR_OF_DAY] = startTime!!.hour
                        cal[Calendar.MINUTE] = startTime.minute
                        cal[Calendar.SECOND] = startTime.second
                        val callog = Calendar.getInstance()
                        callog.clear()
                        val endTime = items!![position].endTime
                        callog[Calendar.HOUR_OF_DAY] = endTime!!.hour
                        callog[Calendar.MINUTE] = endTime.minute
                        callog[Calendar.SECOND] = endTime.second
                        // The pattern follows the device's 12- or 24-hour setting, and the same
                        // pattern formats both ends, which are then joined as start + " - " + end.
                        val formatDate =
                            WidgetPlatformUtil.getTimeFormatPattern(
                                DateFormat.is24HourFormat(activity),
                                false
                            )
                        binding.overtimerequestEntriesItemTime.text = MobileUtil.formatDateInTimeZone(
                            formatDate,
                            cal
                        ) + " - " + MobileUtil.formatDateInTimeZone(
                            formatDate, callog
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var rootView_top = LayoutInflater.from(parent.context).inflate(
            LayoutIds.overtimerequest_entries_item_layout,
            parent,
            false
        )

        //ID's for the view; the id being looked up is kept for the error message
        var missingViewId = ViewIds.overtimerequest_entries_item_date
        // Each lookup runs only if the previous one succeeded, and the first null result stops the
        // chain and falls through to the throw.
        val overtimeRequestEntriesBoardname = I_2.a(rootView_top, missingViewId) as TextView?
        if (overtimeRequestEntriesBoardname != null) {
            missingViewId = ViewIds.overtimerequest_entries_item_duration
            val overtimeRequestEntriesRule = I_2.a(rootView_top, missingViewId) as TextView?
            if (overtimeRequestEntriesRule != null) {
                missingViewId = ViewIds.overtimerequest_entries_item_time
                val overtimeRequestEntriesRole = I_2.a(rootView_top, missingViewId) as TextView?
                if (overtimeRequestEntriesRole != null) {
                    //Binding the ID's to Binding Class
                    val binding = OvertimerequestEntriesItemLayoutBinding(
                        rootView_top as RelativeLayout,
                        overtimeRequestEntriesBoardname,
                        overtimeRequestEntriesRule,
                        overtimeRequestEntriesRole
                    )
                    // The activity is passed to DaysViewHolder, which takes it as a plain
                    // parameter and does not store it.
                    return DaysViewHolder(binding,activity)
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + rootView_top.resources.getResourceName(missingViewId)
        )
    }

    class DaysViewHolder(
        val binding: OvertimerequestEntriesItemLayoutBinding,
        activity: Activity,
    ) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * Injection runs during construction, so both utilities are set before any row is bound. The
     * application context must be a IxraNixApp or the cast throws.
     */
    init {
        val ixraNixApp =
            context.applicationContext as IxraNixApp
        ixraNixApp.objectGraph.inject(this)
        activity = context
    }
}
