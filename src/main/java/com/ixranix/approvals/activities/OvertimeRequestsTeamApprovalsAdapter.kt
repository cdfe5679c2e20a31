/*
 * Lists overtime requests for team approval, with one row per request showing its owner, its
 * status and its date range. When the supervisor metadata marks the list as coming from pending
 * approvals, each row also shows a checkbox that mirrors the item's checked flag. The caller
 * assigns `items`, and the item count is zero while it is null. onCreateViewHolder inflates the
 * row and verifies that five views exist, throwing a NullPointerException that names any missing
 * one. onBindViewHolder clears each field before filling it from the item. Checkbox changes go to
 * OvertimeRequestCheckListener and row taps go to OvertimeRequestClickListener, and each is given
 * this adapter and the bound position.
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
import com.ixranix.approvals.data.tos.OvertimeRequestSupervisorMetaData
import com.ixranix.databinding.OvertimerequestsTeamapprovalsListItemLayoutBinding
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails

class OvertimeRequestsTeamApprovalsAdapter(
    val context: Activity,
    val supervisorMetaData: OvertimeRequestSupervisorMetaData?,
    val widgetPlatformUtil: WidgetPlatformUtil,
    val overtimeRequestUtil: OvertimeRequestUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null or empty list gives zero rows, and onBindViewHolder then does nothing.
     */
    var items: List<OvertimeRequestsDetails>? = null
    var approvalsFragment: OvertimeRequestsTeamApprovalsListFragment? = null
    var approvalsFragmentSecondary: OvertimeRequestsTeamApprovalsListFragment? = null

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched.
        if (!items.isNullOrEmpty() && holder is TeamApprovalViewHolder) {
            val binding = holder.binding

            // Owner, status and date are cleared, and the checkbox hidden, because holders are
            // recycled. Without this, a row whose item lacks a field would show the previous
            // item's value.
            binding.overtimerequestsOwner.text = ""
            binding.overtimerequestsStatus.text = ""
            binding.overtimerequestsStatus.setBackground(null)
            binding.overtimerequestsDaterange.text = ""
            binding.overtimerequestsTeamapprovalsCheckBox.visibility = View.GONE

            val status = items!![position].workAuthorizationStatus
            // A null status leaves the label empty and without a background. Otherwise the status
            // uri alone selects the color, the text and the background.
            if (status != null) {
                val uri = status.uri
                val color = OvertimeRequestUtil.getStatusTextColor(context, uri)
                binding.overtimerequestsStatus.setTextColor(color)
                binding.overtimerequestsStatus.visibility = View.VISIBLE
                binding.overtimerequestsStatus.text = OvertimeRequestUtil.getStatusText(context, uri)
                binding.overtimerequestsStatus.setBackgroundResource(OvertimeRequestUtil.getStatusBackground(uri))
            }

            if (items!![position].dateRange != null) {
                val durl = items!![position].dateRange
                // The date range is filled only when both ends are present. The pattern gives an
                // abbreviated month, a two-digit day and a four-digit year for each end.
                if (durl?.startDate != null && durl.endDate != null) {
                    binding.overtimerequestsDaterange.text = WidgetPlatformUtil.formatDateRange(durl.startDate, durl.endDate, "MMM dd, yyyy")
                }
            }

            if (items!![position].user != null) {
                val user = items!![position].user
                binding.overtimerequestsOwner.visibility = View.VISIBLE
                binding.overtimerequestsOwner.text = user?.displayText
            }

            // The checkbox appears only when the metadata is non-null and its fromPendingApprovals
            // flag is true. In every other case it stays GONE from the reset above.
            if (supervisorMetaData != null && supervisorMetaData.fromPendingApprovals) {
                binding.overtimerequestsTeamapprovalsCheckBox.visibility = View.VISIBLE
                // The old listener is detached before isChecked is set. Otherwise setting the
                // bound state would fire the listener left from the row's previous position.
                binding.overtimerequestsTeamapprovalsCheckBox.setOnCheckedChangeListener(null)
                val checkStatus = items!![position].checked
                // A null flag shows the box unchecked.
                binding.overtimerequestsTeamapprovalsCheckBox.isChecked = checkStatus == true
                // The listener captures the position at bind time, so it refers to that index in
                // `items`.
                binding.overtimerequestsTeamapprovalsCheckBox.setOnCheckedChangeListener(OvertimeRequestCheckListener(this, position))
            }

            // Row taps get a fresh listener on each bind, built with this adapter and the bound
            // position.
            val listner = OvertimeRequestClickListener(this, position, 0)
            binding.root.setOnClickListener(listner)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.overtimerequests_teamapprovals_list_item_layout, parent, false)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val daterage = ViewFinder.findViewById(view, ViewIds.overtimerequests_daterange) as TextView?
            ?: throw missingView(ViewIds.overtimerequests_daterange)
        val owner = ViewFinder.findViewById(view, ViewIds.overtimerequests_owner) as TextView?
            ?: throw missingView(ViewIds.overtimerequests_owner)
        val status = ViewFinder.findViewById(view, ViewIds.overtimerequests_status) as TextView?
            ?: throw missingView(ViewIds.overtimerequests_status)
        // Every lookup throws when its id is missing, so a holder is only created with all four
        // widgets present.
        val checkbox = ViewFinder.findViewById(view, ViewIds.overtimerequests_teamapprovals_checkBox) as CheckBox?
            ?: throw missingView(ViewIds.overtimerequests_teamapprovals_checkBox)
        // The root id must be present, but the inflated view itself serves as the binding's root
        ViewFinder.findViewById(view, ViewIds.overtimerequests_teamapprovals_list_item_layout_root) as RelativeLayout?
            ?: throw missingView(ViewIds.overtimerequests_teamapprovals_list_item_layout_root)
        // The inflated view becomes the binding root; if it is not a RelativeLayout, the cast
        // throws ClassCastException.
        val root = view as RelativeLayout

        val binding = OvertimerequestsTeamapprovalsListItemLayoutBinding(root, daterage, owner, status, checkbox)
        return TeamApprovalViewHolder(binding, context, supervisorMetaData)
    }

    /**
     * Only the binding is kept as a property. The context and the metadata are plain constructor
     * parameters.
     */
    class TeamApprovalViewHolder(
        val binding: OvertimerequestsTeamapprovalsListItemLayoutBinding,
        context: Activity,
        data: OvertimeRequestSupervisorMetaData?
    ) : RecyclerView.ViewHolder(binding.root)
}
