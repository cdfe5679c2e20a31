/*
 * A RecyclerView adapter for supervisor time-entry approvals. It builds on MelroRoBaseAdapter by
 * overriding hooks that the base calls while binding rows. Each row is routed to in-out or
 * time-distribution handling by asking InOutUtil and then TimeDistributionUtil for the entry type.
 * The SupervisorMetadata flags for previous and pending approvals decide icons, checkbox
 * visibility, row colours and click handling. Tapping a row opens a type-specific details fragment
 * in the activity's main container, on the back stack. Injection happens in init, so the injected
 * helpers exist before any binding.
 */
package com.ixranix.widget.approvals.view.adapter

import res.ColorResources
import res.DrawableRes
import res.ViewIds
import android.app.Activity
import android.app.Fragment
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.IxraNixApp
import com.ixranix.newteamtime.data.tos.SupervisorMetadata
import com.ixranix.utils.DstTimeUtil
import com.ixranix.widget.common.util.MelroRoUtil
import com.ixranix.widget.common.util.TimeEntryUtil
import com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter
import com.ixranix.widget.common.view.tos.MelroRoHeaderSelectedData
import com.ixranix.widget.common.view.tos.MelroRoHeaderUIData
import com.ixranix.widget.inout.util.InOutUtil
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel
import javax.inject.Inject

/**
 * This will display the Time Entry details in the form of a list row i.e each row will hold only one time entry details.
 */
class AgileApprovalsTimeEntryAdapter(
    activity2: Activity,
    approvalsMobileEntryDetails: ArrayList<Any>?,
    label: String?,
    fragmentTag: String?,
    metadata: SupervisorMetadata?
) : MelroRoBaseAdapter(
    activity2,
    null,
    null,
    fragmentTag,
    metadata
) {

    /**
     * Assigned by the inject call in init. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var inOutUtil: InOutUtil

    @Inject
    lateinit var timeDistributionUtil: TimeDistributionUtil

    @Inject
    lateinit var timeDistributionViewModel: TimeDistributionViewModel

    /**
     * Copied from the view model by refreshState and passed on to time-distribution row binding.
     */
    @JvmField
    var timeDistributionEnabled: Boolean = false

    /**
     * Injection runs before entries and label are set, so the helpers exist before any data is
     * attached. A null label becomes the text "null" through toString.
     */
    init {
        (activity!!.applicationContext as IxraNixApp)
            .daggerTimeSheetComponent.inject(this)
        this.entries = approvalsMobileEntryDetails
        this.label = label.toString()
    }

    override fun refreshState() {
        displayState = timeDistributionUtil.displayState
        timeDistributionEnabled = timeDistributionViewModel.timeDistributionEnabled
    }

    /**
     * In-out allocation is checked first. An entry of any other type gets no extra binding.
     */
    override fun bindEntryExtras(
        entryDetails: TimeEntryDetails,
        holder: MelroRoBaseAdapter.LinePositionUpdater
    ) {
        if (TimeEntryDetails.ENTRY_TYPE_IN_OUT_ALLOCATION == inOutUtil.getEntryType(entryDetails)) {
            inOutUtil.bindInOutEntry(entryDetails, holder, activity)
        } else if (TimeEntryDetails.ENTRY_TYPE_TIME_DISTRIBUTION == timeDistributionUtil.getEntryType(
                entryDetails
            )
        ) {
            timeDistributionUtil.bindTimeDistributionEntry(
                entryDetails,
                holder,
                timeDistributionEnabled,
                activity,
                timeDistributionViewModel
            )
        }
    }

    /**
     * There are three outcomes. First, an active waiting entry already approved by this approver
     * hides the checkbox and shows the waiting icon. Second, an active waiting entry not yet
     * approved by this approver leaves the checkbox and icon untouched. Third, every other entry,
     * and every entry in previous approvals, shows the status icon from approvalIconFor, and the
     * icon is hidden when that returns 0.
     */
    override fun bindApprovalIcon(
        entryDetail: TimeEntryDetails,
        updater: MelroRoBaseAdapter.LinePositionUpdater
    ) {
        val approvalStatus = entryDetail.approvalStatus.uri
        val drawable = MelroRoUtil.approvalIconFor(approvalStatus)
        val isPreviousApprovals = supervisorMetadata.fromPreviousApprovals
        if (!isPreviousApprovals && "urn:ixnerex:time-entry-status:waiting".equals(entryDetail.approvalStatus.uri)) {
            if ("urn:ixnerex:time-entry-status:waiting".equals(entryDetail.approvalStatus.uri) && entryDetail.approvedByCurrentApprover) {
                updater.checkBox.visibility = View.INVISIBLE
                updater.approvalIcon?.visibility = View.VISIBLE
                updater.approvalIcon?.setImageResource(DrawableRes.waiting_approval_icon)
            }
        } else {
            updater.checkBox.visibility = View.INVISIBLE
            updater.approvalIcon?.visibility = View.VISIBLE
            updater.approvalIcon?.setImageResource(drawable)
            if (drawable == 0) {
                updater.approvalIcon?.visibility = View.INVISIBLE
            }
        }
    }


    /**
     * In previous approvals the selector is always hidden. Otherwise it is hidden only when none
     * of the header's selected-data items has an open entry. Example: two items, both closed, hide
     * it; one open item leaves it as it is.
     */
    override fun bindHeader(
        currentHeaderData: MelroRoHeaderUIData?,
        holder: MelroRoBaseAdapter.HeaderViewHolder?
    ) {
        val isPreviousApprovals = supervisorMetadata.fromPreviousApprovals
        val binding = holder!!.binding
        if (isPreviousApprovals) {
            binding.headerSelector.visibility = View.INVISIBLE
        } else {
            val selectedHeaderData = currentHeaderData!!.melroRoHeaderSelectedData
            val filteredData =
                selectedHeaderData.filter { headerData -> (headerData as MelroRoHeaderSelectedData).isEntryOpen }
            if (filteredData.isEmpty()) {
                binding.headerSelector.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The fragment found by fragmentTag is hidden and the details fragment is added in the same
     * transaction. Because the transaction goes on the back stack, pressing back removes the
     * details and shows the hidden fragment again. If the entry matches neither type, the method
     * returns before commit, so nothing is hidden.
     */
    override fun showDetailsFragment(entryDetail: TimeEntryDetails) {
        var fragment: Fragment? = null
        val fragmentManager = activity.fragmentManager
        if (fragmentTag != null && fragmentTag.isNotEmpty()) {
            fragment = fragmentManager.findFragmentByTag(fragmentTag)
        }
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (fragment != null) {
            fragmentTransaction.hide(fragment)
        }
        var frag: Fragment? = null
        var fragName: String? = null
        if (TimeEntryDetails.ENTRY_TYPE_IN_OUT_ALLOCATION == inOutUtil.getEntryType(entryDetail)) {
            val timezone = entryDetail.timezone
            frag = InOutTimeEntryDetailsFragment()
            fragName = "InOutTimeEntryDetailsFragment"
            frag.setArguments(
                InOutTimeEntryDetailsFragment.createArguments(
                    supervisorMetadata,
                    entryDetail,
                    timezone,
                    "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry",
                    true
                )
            )
        } else if (TimeEntryDetails.ENTRY_TYPE_TIME_DISTRIBUTION == timeDistributionUtil.getEntryType(
                entryDetail
            )
        ) {
            frag = TimeDistributionTimeEntryDetailsFragment()
            val args = Bundle()
            args.putParcelable(
                "SupervisorMetadata",
                supervisorMetadata
            )
            args.putParcelable(
                "TimeEntryDetails",
                entryDetail
            )
            args.putBoolean("FromAgileTimesheet", true)
            frag.setArguments(args)
            fragName = "TimeDistributionTimeEntryDetailsFragment"
        }
        if (frag == null) {
            return
        }
        fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, frag, fragName).addToBackStack(
            null
        ).commit()
    }

    override fun showDstMessage(message: String?) {
        DstTimeUtil.showMessage(activity, message)
    }

    /**
     * The priority is: previous approvals gray; then approved, rejected, or waiting and already
     * approved by this approver, gray; then selected, light blue. An entry matching none of these
     * gets no colour set here.
     */
    override fun setRowBackground(
        entryDetails: TimeEntryDetails,
        updater: MelroRoBaseAdapter.LinePositionUpdater
    ) {
        val isPreviousApprovals = supervisorMetadata.fromPreviousApprovals
        val actvity = activity
        if (isPreviousApprovals) {
            updater.rowContainer.setBackgroundColor(
                ContextCompat.getColor(
                    actvity,
                    ColorResources.lightgray3
                )
            )
        } else {
            if (entryDetails.approvalStatus != null && ("urn:ixnerex:time-entry-status:approved".equals(entryDetails.approvalStatus.uri) || "urn:ixnerex:time-entry-status:rejected".equals(
                    entryDetails.approvalStatus.uri
                ) || ("urn:ixnerex:time-entry-status:waiting".equals(entryDetails.approvalStatus.uri) && entryDetails.approvedByCurrentApprover))
            ) {
                updater.rowContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        actvity,
                        ColorResources.lightgray3
                    )
                )
            } else if (entryDetails.isEntrySelected) {
                updater.rowContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        actvity,
                        ColorResources.new_brand_lightblue
                    )
                )
            }
        }
    }

    /**
     * Acts only when checkboxes are enabled, and only for a checked waiting entry. It swaps the
     * checkbox and approval icon for the waiting indicator.
     */
    override fun updateCheckboxForWaiting(entryDetails: TimeEntryDetails, updater: MelroRoBaseAdapter.LinePositionUpdater) {
        if (isCheckboxEnabled) {
            val checkbox = updater.checkBox
            if (checkbox.isChecked && "urn:ixnerex:time-entry-status:waiting".equals(entryDetails.approvalStatus.uri)) {
                val waitingIndicator = updater.waitingIndicator
                waitingIndicator.visibility = View.VISIBLE
                checkbox.visibility = View.INVISIBLE
                val icon = updater.approvalIcon
                icon?.visibility = View.INVISIBLE
            }
        }
    }

    override fun bindPreviousApprovalsIcon(updater: MelroRoBaseAdapter.LinePositionUpdater) {
        val isPreviousApprovals = supervisorMetadata.fromPreviousApprovals
        if (isPreviousApprovals) {
            updater.checkBox.visibility = View.INVISIBLE
            updater.approvalIcon.visibility = View.VISIBLE
            updater.approvalIcon.setImageResource(DrawableRes.erroricon_roundbackground)
        }
    }

    /**
     * The visibility test reads the icon's state when the row is bound, so it depends on the
     * approval icon having been set before this hook runs.
     */
    override fun bindPendingApprovalClick(
        entryDetails: TimeEntryDetails,
        updater: MelroRoBaseAdapter.LinePositionUpdater
    ) {
        val isPAPage = supervisorMetadata.fromPendingApprovals
        if (isPAPage) {
            if (TimeEntryUtil.isApprovalEntry(entryDetails) && updater.approvalIcon.visibility == View.VISIBLE) {
                // A tap shows the warning and hides any open soft keyboard. For approval entries
                // it then marks this entry selected, sets the selected count to 1, and refreshes
                // the list before showing the multi-select message.
                updater.approvalIcon.setOnClickListener(View.OnClickListener {
                    showWarningView()
                    val v = activity.currentFocus
                    if (v != null) {
                        val inputMethodManager =
                            activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                    if (TimeEntryUtil.isApprovalEntry(entryDetails)) {
                        entryDetails.isEntrySelected = true
                        selectedEntryCount = 1
                        dataChanged()
                        showMultiSelectMessageForApprovals()
                    }
                })
            }
        }
    }

    /**
     * The display state is chosen per row before the base binds it. In-out entries take
     * InOutUtil's state and time-distribution entries take TimeDistributionUtil's. Rows that are
     * not TimeEntryDetails, or match neither type, keep the state from the previous bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (entries[position] is TimeEntryDetails) {
            val timeEntryDetails = entries[position] as TimeEntryDetails
            if (TimeEntryDetails.ENTRY_TYPE_IN_OUT_ALLOCATION.equals(inOutUtil.getEntryType(timeEntryDetails))) {
                displayState = inOutUtil.getDisplayState()
            } else if (TimeEntryDetails.ENTRY_TYPE_TIME_DISTRIBUTION.equals(
                    timeDistributionUtil.getEntryType(
                        timeEntryDetails
                    )
                )
            ) {
                displayState = timeDistributionUtil.getDisplayState()
            }
        }

        super.onBindViewHolder(holder, position)
    }

    companion object {
        const val ZERO = 0
    }
}
