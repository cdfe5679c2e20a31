/*
 * Shows a list of modification-history entries in a RecyclerView. getItemViewType treats the last
 * entry as a footer when it has neither a modifier nor a modification time. onCreateViewHolder
 * builds either an item holder or a footer holder to match. onBindViewHolder fills only item
 * holders: it sets the action label, alternating row colours, the modifier's name with the notes,
 * and a formatted local timestamp. The histories list is shared mutable state, and binding writes
 * back into its elements.
 */
package com.ixranix.widget.approvalhistory.view.adapter

import com.ixranix.ColorIds
import com.ixranix.LayoutIds
import com.ixranix.StringIds
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixnerex.ngmobileservicelib.widget.data.tos.ModificationHistory
import com.ixranix.IxraNixApp
import com.ixranix.databinding.ApprovalhistoryListItemLayoutBinding
import com.ixranix.databinding.HistoryListItemFooterBinding
import com.ixranix.widget.common.util.WidgetPlatformUtil
import java.util.Calendar
import javax.inject.Inject

/**
 * The constructor arguments become the activity used for resources and colours and the injectable
 * widgetPlatformUtil field.
 */
class ModificationHistoryDetailsListAdapter(context: Activity, widgetPlatformUtil: WidgetPlatformUtil) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null means no data, and getItemCount then reports zero rows. Callers replace this list, and
     * rows read it at bind time.
     */
    @JvmField
    var histories: MutableList<ModificationHistory>? = null

    @JvmField
    val activity: Activity = context

    /** Handed in by the fragment that creates the adapter, so it is set before binding. */
    @JvmField
    var widgetPlatformUtil: WidgetPlatformUtil = widgetPlatformUtil

    override fun getItemCount(): Int = if (histories == null) 0 else histories!!.size

    /**
     * Example with three entries: position 2 is FOOTER only when that entry's modifiedBy and
     * userLocalModifiedOn are both null. Every other position, including null-field entries that
     * are not last, gets SHOWFOOTER, which is the normal item row.
     */
    override fun getItemViewType(position: Int): Int {
        if (histories!![position].modifiedBy == null
            && histories!![position].userLocalModifiedOn == null
            && position == histories!!.size - 1
        ) return FOOTER
        return SHOWFOOTER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders fail the ItemViewHolder check and keep their inflated layout unchanged.
        if (histories != null && !histories!!.isEmpty() && holder is ItemViewHolder) {
            val historyListItemFooterBinding = holder.binding
            val tvEvent = historyListItemFooterBinding.actionText
            val isHistoryListItemFooterBinding = histories!![position]
            // The literal comes first, so a null actionUri compares as false and gets the "edited"
            // label.
            val isMassModified = "urn:ixnerex:object-action:mass-modified".equals(isHistoryListItemFooterBinding.actionUri)
            if (isMassModified) {
                tvEvent.text = activity.resources.getString(StringIds.moved_time)
            } else {
                tvEvent.text = activity.resources.getString(StringIds.edited_time)
            }
            tvEvent.setTextColor(
                ContextCompat.getColor(
                    activity,
                    ColorIds.punch_v2_primary_grey
                )
            )

            // Position 0, the first row, gets the _odd background and the primary-grey indicator.
            // Position 1 gets the _even background and the divider-grey indicator.
            if (position % 2 == 0) {
                historyListItemFooterBinding.rootLayout.setBackgroundResource(ColorIds.punch_v2_day_list_background_odd)
                historyListItemFooterBinding.indicatorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        ColorIds.punch_v2_primary_grey
                    )
                )
            } else {
                historyListItemFooterBinding.rootLayout.setBackgroundResource(ColorIds.punch_v2_day_list_background_even)
                historyListItemFooterBinding.indicatorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        ColorIds.list_divider_grey
                    )
                )
            }

            // Binding copies notes into comments and modifiedBy into authority on the list element
            // itself. This changes the shared data every time a row is bound.
            histories!![position].comments = histories!![position].notes
            histories!![position].authority = histories!![position].modifiedBy
            // Stays empty when there is no modifier, so the label span is built with an empty
            // name.
            var displayText = ""
            if (histories!![position].authority != null) {
                displayText = histories!![position].authority.displayText

            }
            val modified = WidgetPlatformUtil.buildLabelSpan(activity, displayText, histories!![position].comments)
            historyListItemFooterBinding.userText.text = modified

            if (histories!![position].userLocalModifiedOn != null) {
                val date = histories!![position].userLocalModifiedOn
                // clear() drops the current time's milliseconds and other fields, so the timestamp
                // comes only from the entry's values.
                val calendar = Calendar.getInstance()
                calendar.clear()
                // The indexed assignment calls Calendar.set(year, month, day, hour, minute,
                // second). The month is shifted because Calendar months start at zero: month 3
                // from the entry becomes index 2, which is March.
                calendar[date.year, date.month - 1, date.day, date.hour, date.minute] =
                    date.second
                val time = WidgetPlatformUtil.formatDateAndTime(calendar, activity, false)

                historyListItemFooterBinding.timestampText.text = time
            } else {
                // Recycled rows would otherwise keep the previous entry's timestamp.
                historyListItemFooterBinding.timestampText.text = ""
            }
        }
    }

    /**
     * SHOWFOOTER inflates the regular history item. FOOTER inflates the footer layout, detached
     * from its parent, and binds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            SHOWFOOTER ->
                viewHolder = ItemViewHolder(
                    ApprovalhistoryListItemLayoutBinding.inflate(
                        layoutInflater,
                        parent
                    )
                )
            FOOTER -> {
                val view = layoutInflater.inflate(
                    LayoutIds.history_list_item_footer,
                    parent,
                    false
                )
                viewHolder = FooterViewHolder(
                    HistoryListItemFooterBinding.bind(view)
                )
            }
        }
        return viewHolder!!
    }

    /**
     * Keeps the view binding so onBindViewHolder can reach the row's views without lookups.
     */
    class ItemViewHolder(binding: ApprovalhistoryListItemLayoutBinding) : RecyclerView.ViewHolder(binding.rootView) {
        @JvmField
        val binding: ApprovalhistoryListItemLayoutBinding

        init {
            this.binding = binding
        }
    }

    class FooterViewHolder(binding: HistoryListItemFooterBinding) : RecyclerView.ViewHolder(binding.rootView)

    companion object {
        // view type of the last row when it carries no modification
        private const val FOOTER = 1
        private const val SHOWFOOTER = 2
    }
}
