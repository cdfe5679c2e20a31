/*
 * Lists time-off types in a RecyclerView, one row per entry of timeOffTypesList, and reports a
 * tapped row's details to the dialog fragment. setTimeOffDetailsList replaces the list and sets
 * grayOutHolidays. Each bind then greys out and disables holiday types when that flag is set. The
 * listener is passed to each view holder when it is created, so setListener must be called before
 * rows are created for later clicks to reach it.
 */
package com.ixranix.timeoff.activities.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails
import com.ixranix.ColorIds
import com.ixranix.LayoutIds
import com.ixranix.IxraNixApp
import com.ixranix.ViewIds
import com.ixranix.databinding.TimeoffTypeRecyclerViewItemBinding
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.timeoff.activities.TimeOffTypesDialogFragment
import androidx.core.content.ContextCompat

class TimeOffTypeSelectionAdapter :
    RecyclerView.Adapter<TimeOffTypeSelectionAdapter.TimeOffTypeViewHolder>() {
    interface TimeOffTypeAdapterItemClickListener {
        fun onItemClick(details: TimeoffTypeDetails?)
    }

    @JvmField
    var timeOffTypesList: MutableList<TimeoffTypeDetails>? = null
    @JvmField
    var dialogFragment: TimeOffTypesDialogFragment? = null
    @JvmField
    var grayOutHolidays: Boolean = false

    fun setListener(listener: TimeOffTypesDialogFragment?) {
        dialogFragment = listener
    }

    /** Shows the list; holiday types are greyed out unless they may be chosen. */
    fun setTimeOffDetailsList(list: MutableList<TimeoffTypeDetails>?, canEnableHolidayTimeOffEdits: Boolean) {
        timeOffTypesList = list
        // Stored inverted. For example, passing false for canEnableHolidayTimeOffEdits sets
        // grayOutHolidays to true.
        grayOutHolidays = !canEnableHolidayTimeOffEdits
        notifyDataSetChanged()
    }

    class TimeOffTypeViewHolder(@JvmField val binding: TimeoffTypeRecyclerViewItemBinding, @JvmField val clickListener: TimeOffTypeAdapterItemClickListener?) :
        RecyclerView.ViewHolder(binding.rootView) {
        @JvmField
        var boundDetails: TimeoffTypeDetails? = null

        init {
            // A disabled row layout does not call this click listener, so greyed-out holiday rows
            // report no click. A null clickListener makes taps do nothing.
            binding.addTimeoffTypeDeleteLayout.setOnClickListener {
                if (clickListener != null) {
                    clickListener.onItemClick(boundDetails!!)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (timeOffTypesList != null) timeOffTypesList!!.size else 0
    }

    override fun onBindViewHolder(holder: TimeOffTypeViewHolder, position: Int) {
        val details = timeOffTypesList!![position]
        holder.boundDetails = details
        val binding: TimeoffTypeRecyclerViewItemBinding? = holder.binding
        binding!!.textView.setText(details.displayText)

        // Both branches set the enabled state and the colour because holders are reused. Without
        // the else branch, a row that once showed a holiday type would stay disabled and grey.
        if (grayOutHolidays && details.isHolidayTimeOffType) {
            binding.addTimeoffTypeDeleteLayout.isEnabled = false
            binding.textView.setTextColor(
                ContextCompat.getColor(
                    IxraNixApp.getContext(),
                    ColorIds.multiday_grey_color_non_editable
                )
            )
        } else {
            binding.addTimeoffTypeDeleteLayout.isEnabled = true
            binding.textView.setTextColor(
                ContextCompat.getColor(
                    IxraNixApp.getContext(),
                    ColorIds.darkgray
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeOffTypeViewHolder {
        val rootView = LayoutInflater.from(parent.getContext())
            .inflate(LayoutIds.timeoff_type_recycler_view_item, parent, false)
        // id tracks the lookup in progress, so the exception names the view that was missing.
        var id = ViewIds.displayText
        val textView = ViewFinder.findChildViewById(rootView, id) as TextView?
        if (textView != null) {
            id = ViewIds.timeoff_type_recycler_root_layout
            val layout = ViewFinder.findChildViewById(rootView, id) as RelativeLayout?
            if (layout != null) {
              val binding= TimeoffTypeRecyclerViewItemBinding((rootView as ScrollView), textView, layout)
                return TimeOffTypeViewHolder(
                    binding,
                    dialogFragment
                )
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.getResources()
            .getResourceName(
                id
            )
        )
    }
}
