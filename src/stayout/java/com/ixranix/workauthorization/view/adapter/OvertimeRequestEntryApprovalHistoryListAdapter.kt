/*
 * Shows an overtime request entry's approval history in a RecyclerView, one row per history
 * record. The caller sets the public items list and then notifies the adapter. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder fills in the action text and color, the line
 * naming who acted and their comments, and a formatted timestamp. Construction injects the utility
 * fields through the application's object graph.
 */
package com.ixranix.workauthorization.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntryApprovalHistory
import com.ixranix.IxraNixApp
import com.ixranix.databinding.ApprovalhistoryListItemLayoutBinding
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil

import java.util.Calendar

import javax.inject.Inject

class OvertimeRequestEntryApprovalHistoryListAdapter (context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    @Inject
    lateinit var overtimeRequestUtil: OvertimeRequestUtil

    private val activity: Activity
    /**
     * Null means no rows: getItemCount returns 0 then, so onBindViewHolder is not reached while
     * the list is unset.
     */
    var items: List<OvertimeRequestEntryApprovalHistory>? = null

    override fun getItemCount(): Int = if (items == null) 0 else items!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items!=null && items!!.isNotEmpty() && holder is ApprovalHistoryViewHolder){
            val binding = holder.binding
            var  actionText = ""
            var  actionColor :Int
            var  actionBackground :Int
            // With a null action this block is skipped, and the action views keep whatever they
            // last showed.
            items!![position].action?.run {
                actionText = WidgetPlatformUtil.getActionDisplayText(activity, this.uri)
                actionColor = WidgetPlatformUtil.getActionColor(activity, this.uri)
                // The indicator background takes the same getActionColor value as the action text
                // color.
                actionBackground = WidgetPlatformUtil.getActionColor(activity, this.uri)
                binding.approvalActionText.setText(actionText)
                binding.approvalActionText.setTextColor(actionColor)
                binding.approvalActionIndicator.setBackgroundColor(actionBackground)
            }

            // A missing authority passes an empty string as the display text, while comments are
            // passed as they are, null included.
            val actionby = WidgetPlatformUtil.getActionByText(activity,
                if (items!![position].authority != null) items!![position].authority!!.displayText else "",
                items!![position].comments
            )
            binding.approvalActionByText.setText(actionby)

           items!![position].timeStamp?.run {
               val cal = Calendar.getInstance()
               // Clearing first stops milliseconds and other fields of the current time from
               // carrying into the formatted value.
               cal.clear()
               cal.set(
                   this.year,
                   this.month - 1,
                   this.day,
                   this.hour,
                   this.minute,
                   this.second
               )
               val dateDetails =  WidgetPlatformUtil.formatDateTime(cal, activity, true)
               binding.approvalTimestampText.setText(dateDetails)
           }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ApprovalhistoryListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ApprovalHistoryViewHolder(itemBinding)
    }

    /**
     * The application context must be a IxraNixApp or this cast throws. Injection fills
     * both lateinit fields before any row is bound.
     */
    init {
        val ixraNixApp =
            context.applicationContext as IxraNixApp
        ixraNixApp.objectGraph.inject(this)
        activity = context
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the row views without any lookups.
     */
    class ApprovalHistoryViewHolder(val binding: ApprovalhistoryListItemLayoutBinding) : RecyclerView.ViewHolder(binding.rootView)

}
