/*
 * Binds daily time summaries into rows. Each row shows a formatted date and, when labels are set,
 * one inflated line per label holding that label's text and its value for the day. Both the text
 * and the value come from timeSummaryUtil, and the value is looked up from the day's
 * timeSummaryHours. summaries and labels are plain properties assigned from outside, and
 * getItemCount treats a null summaries list as empty.
 */
package timesummary.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TimesummaryItemBinding
import com.ixranix.ColorIds
import com.ixranix.LayoutIds
import com.ixranix.databinding.TimeSummaryListItemLayoutBinding
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.timesummary.util.TimeSummaryUtil
import com.ixranix.widget.timesummary.view.tos.TimeSummary

class TimeSummaryAdapter(
    val activity: Activity,
    val platformUtil: WidgetPlatformUtil,
    val timeSummaryUtil: TimeSummaryUtil
) : RecyclerView.Adapter<TimeSummaryAdapter.TimeSummaryViewHolder>() {

    /**
     * Null shows as zero rows, but onBindViewHolder dereferences it with !!, so it must be
     * non-null whenever items are bound.
     */
    var summaries: List<TimeSummary>? = null
    /**
     * The same labels apply to every row. Null or empty leaves the hours block hidden, so only the
     * date shows.
     */
    var labels: List<String>? = null
    override fun onBindViewHolder(holder: TimeSummaryViewHolder, position: Int) {
        val timeSummary = summaries!![position]
        val binding = holder.binding
        // A recycled holder can still carry the previous day's label rows, visibility and
        // highlight, so all three are reset before this day is filled in.
        binding.hoursParentLayout.visibility = View.GONE
        val linearLayout: LinearLayout = binding.hoursParentLayout
        linearLayout.removeAllViews()
        val dateTextView: TextView = binding.date
        dateTextView.text=""
        linearLayout.setBackgroundColor(
            activity.getColor(
                ColorIds.white
            )
        )
        dateTextView.text = WidgetPlatformUtil.formatDate("E, d MMM yyyy", timeSummary.day)
        if (labels != null && !labels!!.isEmpty()) {
            linearLayout.removeAllViews()
            linearLayout.visibility = View.VISIBLE
            // Adds one row per label in list order. For example, two labels give two rows, each
            // with the label's text and this day's value for it.
            for (label in this.labels!!) {
                val timeSummaryLabelLayoutBinding =
                    TimesummaryItemBinding.inflate(LayoutInflater.from(activity))
                val timeSummaryText: String? = timeSummaryUtil.getMetricLabel(activity, label)
                timeSummaryLabelLayoutBinding.primaryText.text = timeSummaryText
                val value: String? = timeSummaryUtil.getMetricValue(label, timeSummary.timeSummaryHours, activity)
                timeSummaryLabelLayoutBinding.secondaryText.text = value
                linearLayout.addView(timeSummaryLabelLayoutBinding.getRoot())
            }
            // A null flag counts as scheduled. The highlight is applied only inside the labels
            // branch, so a day without labels keeps the white background.
            if (timeSummary.isNotScheduledDay == true) {
                linearLayout.setBackgroundColor(
                    activity.getColor(
                        ColorIds.tabcolor
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSummaryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.time_summary_list_item_layout, null, false)
        val binding = TimeSummaryListItemLayoutBinding.bind(view)
        return TimeSummaryViewHolder(binding)

    }

    class TimeSummaryViewHolder(val binding: TimeSummaryListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int {
        return if (summaries!=null)summaries!!.size else 0
    }
}
