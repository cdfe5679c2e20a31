/*
 * Shows overtime requests as RecyclerView rows on a team approvals screen. The constructor fills
 * its injected fields from the application's object graph and keeps the activity and supervisor
 * metadata, and callers assign items afterwards. onCreateViewHolder inflates the row layout, looks
 * up each view in turn and builds a binding from them, throwing if one is absent. onBindViewHolder
 * clears the row, fills status, date range and owner from the item, shows a selection checkbox
 * only for pending approvals, and attaches listeners that carry the adapter and the row position.
 */
package com.ixranix.approvals.activities

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixranix.LayoutIds
import com.ixranix.ViewIds
import com.ixranix.expenses.activities.ViewFinder
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails
import com.ixranix.IxraNixApp
import com.ixranix.approvals.data.tos.OvertimeRequestSupervisorMetaData
import com.ixranix.databinding.OvertimerequestsTeamapprovalsListItemLayoutBinding
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil

import javax.inject.Inject

class OvertimeRequestsTeamApprovalsListAdapter(
    context: Activity,
    supervisorMetaData: OvertimeRequestSupervisorMetaData?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<OvertimeRequestsDetails>? = null
    val activity: Activity

    /**
     * Filled by the object graph in init rather than by the constructor, so reading it before
     * injection throws.
     */
    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    @Inject
    lateinit var overtimeRequestUtil: OvertimeRequestUtil

    var fragment: OvertimeRequestsTeamApprovalsListFragment? = null
    val supervisorMetaData: OvertimeRequestSupervisorMetaData?
    var listFragment: OvertimeRequestsTeamApprovalsListFragment? = null

    /**
     * Injection runs before anything else so the lateinit fields are set; the cast requires the
     * application to be an IxraNixApp, or it throws ClassCastException.
     */
    init {
        (context.applicationContext as IxraNixApp).objectGraph.inject(this)
        activity = context
        this.supervisorMetaData = supervisorMetaData
    }

    /**
     * A null list counts as zero rows, so no row is bound until items is assigned.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Rows are recycled, so each field is cleared before filling; a field whose source value
        // is null keeps the cleared state set here.
        if (items != null && items!!.isNotEmpty() && holder is OvertimeRequestViewHolder) {
            val binding = holder.binding
            binding.overtimerequestsOwner.text = ""
            binding.overtimerequestsStatus.text = ""
            binding.overtimerequestsStatus.background = null
            binding.overtimerequestsDaterange.text = ""
            binding.overtimerequestsTeamapprovalsCheckBox.visibility = View.GONE

            // pos indexes items directly, so the list must not shrink between the count and this
            // bind.
            val item = items!![pos]

            with(binding.overtimerequestsStatus) {
                val workAuthorizationStatus = item.workAuthorizationStatus
                // Color, text and background all come from the status URI; with no status the
                // field stays empty with no background.
                workAuthorizationStatus?.let {
                    setTextColor(OvertimeRequestUtil.getStatusTextColor(activity, it.uri))
                    visibility = View.VISIBLE
                    text = OvertimeRequestUtil.getStatusText(activity, it.uri)
                    setBackgroundResource(OvertimeRequestUtil.getStatusBackground(it.uri))
                }
            }

            item.dateRange?.let {
                // Both ends are required; a range missing either one leaves the date text empty.
                if (it.startDate != null && it.endDate != null) {
                    val resultDate = WidgetPlatformUtil.formatDateRange(it.startDate, it.endDate, "MMM dd, yyyy")
                    binding.overtimerequestsDaterange.text = resultDate
                }
            }

            item.user?.let {
                binding.overtimerequestsOwner.visibility = View.VISIBLE
                binding.overtimerequestsOwner.text = it.displayText
            }

            // Without metadata, or outside pending approvals, the checkbox stays hidden by the
            // reset above.
            supervisorMetaData?.let {
                if (it.fromPendingApprovals) {
                    binding.overtimerequestsTeamapprovalsCheckBox.visibility = View.VISIBLE
                    // The previous row's listener is removed first. A null checked value shows the box unchecked.
                    binding.overtimerequestsTeamapprovalsCheckBox.setOnCheckedChangeListener(null)
                    binding.overtimerequestsTeamapprovalsCheckBox.isChecked = item.checked ?: false
                    binding.overtimerequestsTeamapprovalsCheckBox.setOnCheckedChangeListener(
                        OvertimeRequestCheckedChangeListener(this, pos)
                    )
                }
            }

            // Rebound on every bind so the listener carries this row's current position rather
            // than a recycled one.
            binding.rootView.setOnClickListener(
                OvertimeRequestClickListener(this, pos, 0)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                LayoutIds.overtimerequests_teamapprovals_list_item_layout,
                parent,
                false
            )

        // Holds the id of the view being looked up, so the error names the missing one
        var id = ViewIds.overtimerequests_daterange
        // The nullable cast lets a missing view through as null, while a view of another type
        // throws ClassCastException.
        val dateRange = ViewFinder.findViewById<View>(view, id) as TextView?
        if (dateRange != null) {
            id = ViewIds.overtimerequests_owner
            val owner = ViewFinder.findViewById<View>(view, id) as TextView?
            if (owner != null) {
                id = ViewIds.overtimerequests_status
                val status = ViewFinder.findViewById<View>(view, id) as TextView?
                if (status != null) {
                    id = ViewIds.overtimerequests_teamapprovals_checkBox
                    val checkBox = ViewFinder.findViewById<View>(view, id) as CheckBox?
                    if (checkBox != null) {
                        id = ViewIds.overtimerequests_teamapprovals_list_item_layout_root
                        // The root is only checked for presence; the binding uses the inflated
                        // view itself as its root, cast to RelativeLayout.
                        if ((ViewFinder.findViewById<View>(view, id) as RelativeLayout?) != null) {
                            val binding = OvertimerequestsTeamapprovalsListItemLayoutBinding(
                                view as RelativeLayout,
                                dateRange,
                                owner,
                                status,
                                checkBox
                            )
                            return OvertimeRequestViewHolder(
                                binding,
                                activity,
                                supervisorMetaData
                            )
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null; for example, a missing status view leaves id at
        // overtimerequests_status, whose resource name then appears in the message.
        throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(id)}"
        )
    }

    /**
     * Only the binding is kept; the activity and metadata passed in are not stored.
     */
    class OvertimeRequestViewHolder(
        val binding: OvertimerequestsTeamapprovalsListItemLayoutBinding,
        context: Activity,
        data: OvertimeRequestSupervisorMetaData?
    ) : RecyclerView.ViewHolder(binding.rootView)
}
