/*
 * Shows approval-history records in a RecyclerView, one row per item. onCreateViewHolder inflates
 * a row binding and wraps it in ApprovalHistoryHolder. onBindViewHolder casts the item at that
 * position to OvertimeRequestEntryApprovalHistory and fills in the action label and colour, the
 * authority name with its comments, and the formatted timestamp. The list is assigned from outside
 * through items, and the row count follows its size.
 */
package app.overtime.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntryApprovalHistory
import com.ixranix.databinding.ApprovalhistoryListItemLayoutBinding
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil
import java.util.Calendar

class ApprovalHistoryAdapter(
    private val activity: Activity,
    private val platformUtil: WidgetPlatformUtil,
    overtimeRequestUtil: OvertimeRequestUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each element must be an OvertimeRequestEntryApprovalHistory, or the cast in onBindViewHolder
     * throws. A null list gives zero rows.
     */
    var items: List<*>? = null

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reading the mutable property into a local keeps the null and empty checks valid for the
        // rest of this bind.
        val historyEntries = items
        if (historyEntries != null && historyEntries.isNotEmpty()) {
            if (holder is ApprovalHistoryHolder) {
                val binding = holder.binding
                val historyObj =
                    historyEntries[position] as OvertimeRequestEntryApprovalHistory
                val action = historyObj.action
                // With no action, the label and the indicator colour are cleared for this row.
                if (action != null) {
                    val actionUri = action.uri
                    binding.actionText.text =
                        WidgetPlatformUtil.getApprovalActionLabel(activity, actionUri)
                    // The colour comes from the action URI, and the same colour tints both the
                    // label text and the indicator strip.
                    binding.actionText.setTextColor(
                        WidgetPlatformUtil.getApprovalActionColor(
                            activity,
                            actionUri
                        )
                    )
                    binding.indicatorLayout.setBackgroundColor(
                        WidgetPlatformUtil.getApprovalActionColor(
                            activity,
                            actionUri
                        )
                    )
                } else {
                    // Rows are recycled, so both the text and the background must be reset here,
                    // or a row would keep the previous record's action.
                    binding.actionText.text = ""
                    binding.indicatorLayout.background = null
                }
                val authority = historyObj.authority
                // A missing authority gives an empty name, which is still passed to buildLabelSpan
                // along with the comments.
                val actionName = if (authority != null) authority.displayText else ""
                val comments = historyObj.comments
                binding.userText.text = WidgetPlatformUtil.buildLabelSpan(activity, actionName, comments)
                val timestamp = historyObj.timeStamp
                if (timestamp != null) {
                    val calendar = Calendar.getInstance()
                    // set below leaves milliseconds untouched, so clear() zeroes them and every
                    // other field instead of keeping values from the current time.
                    calendar.clear()
                    // Calendar months are zero-based, so the stored month is treated as one-based:
                    // a month of 3 becomes index 2, which is March.
                    calendar[timestamp.year, timestamp.month - 1, timestamp.day, timestamp.hour, timestamp.minute] =
                        timestamp.second
                    binding.timestampText.text =
                        WidgetPlatformUtil.formatDateAndTime(calendar, activity, true)
                } else {
                    binding.timestampText.text = ""
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches each row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ApprovalHistoryHolder(
            ApprovalhistoryListItemLayoutBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    class ApprovalHistoryHolder(val binding: ApprovalhistoryListItemLayoutBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )


}
