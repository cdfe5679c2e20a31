/*
 * Binds a list of daily time summaries into RecyclerView rows. Each row shows a formatted day and,
 * when category names are set, one label/value detail row per category, with text taken from
 * TimeSummaryUtil. Callers set the public summaries and categoryNames fields from outside, and
 * onBindViewHolder reads both only at bind time, so they must be assigned before rows are bound.
 */
package com.ixranix.widget.timesummary.view.adapter

import com.ixranix.ColorIds
import com.ixranix.LayoutIds

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixranix.IxraNixApp
import com.ixranix.databinding.TimeSummaryListItemLayoutBinding
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.timesummary.util.TimeSummaryUtil
import com.ixranix.widget.timesummary.view.tos.TimeSummary

import bindings.TimeSummaryDetailBinding

import javax.inject.Inject

class TimeSummaryOverviewAdapter(var activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    @Inject
    lateinit var timeSummaryUtil: TimeSummaryUtil

    var summaries: List<TimeSummary>? = null
    var categoryNames: List<String>? = null

    /**
     * Injection runs in the constructor, so timeSummaryUtil is set before any row can be bound; it
     * depends on the application context being IxraNixApp.
     */
    init {
        (activity.applicationContext as IxraNixApp).objectGraph.inject(this)
    }

    class TimeSummaryViewHolder(val binding: TimeSummaryListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A null summaries list yields zero rows, so no bind happens until it is set.
     */
    override fun getItemCount() = summaries?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as TimeSummaryViewHolder
        val summary = summaries!![position]
        h.binding.run {
            // Holders are recycled, so the detail container is hidden, emptied and reset to white
            // before the new day is filled in; without this a row could keep the previous day's
            // category rows or shading.
            hoursParentLayout.visibility = View.GONE
            hoursParentLayout.removeAllViews()
            date.text = ""
            hoursParentLayout.setBackgroundColor(activity.getColor(ColorIds.white))
            date.text = WidgetPlatformUtil.formatDate("E, d MMM yyyy", summary.day)

            val cats = categoryNames
            // With no category names, the hoursParentLayout stays GONE and only the date label is set.
            if (cats.isNullOrEmpty()) return@run

            hoursParentLayout.removeAllViews()
            hoursParentLayout.visibility = View.VISIBLE
            // Categories are rendered in list order; with two names the container gets two detail
            // rows, each value computed from this day's timeSummaryHours.
            for (cat in cats) {
                val binding = TimeSummaryDetailBinding.inflate(LayoutInflater.from(activity))
                val label = timeSummaryUtil.getMetricLabel(activity, cat)
                binding.categoryName.text = label
                binding.hoursText.text = timeSummaryUtil.getMetricValue(
                    cat, summary.timeSummaryHours, activity
                )
                hoursParentLayout.addView(binding.root)
            }
            // The flag is nullable, so only an explicit true shades the row; null or false keeps
            // the white set above.
            if (summary.isNotScheduledDay == true) {
                hoursParentLayout.setBackgroundColor(activity.getColor(ColorIds.tabcolor))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TimeSummaryListItemLayoutBinding.bind(
            inflater.inflate(LayoutIds.time_summary_list_item_layout, parent, false)
        )
        return TimeSummaryViewHolder(binding)
    }
}
