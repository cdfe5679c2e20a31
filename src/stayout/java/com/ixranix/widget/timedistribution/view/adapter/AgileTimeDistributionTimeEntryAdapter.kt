/*
 * Specializes MelroRoBaseAdapter for time-distribution entries by supplying its row and header
 * hooks. These hooks decide row shading, the error or approval icon, checkbox versus selected
 * indicator and header visibility, and they hand per-row distribution binding to
 * TimeDistributionUtil. refreshDistributionState copies the distribution state and the readOnly
 * flag from the injected util and view model, and bindDistributionDetails passes readOnly on.
 * Tapping a visible error icon on an editable entry opens a details fragment layered over the
 * containing fragment.
 */
package com.ixranix.widget.timedistribution.view.adapter

import res.ColorResources
import res.DrawableResources
import res.ViewIds

import compat.ContextCompat

import android.app.Activity
import android.view.View

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.IxraNixApp
import com.ixranix.newteamtime.data.tos.SupervisorMetadata
import com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter
import com.ixranix.widget.common.view.tos.MelroRoHeaderUIData
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionUIData
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel

import javax.inject.Inject

open class AgileTimeDistributionTimeEntryAdapter(
    activity: Activity,
    timeDistributionTimeEntryUIDataList: ArrayList<Any>?,
    timeEntryFilterText: String?,
    containingFragmentTag: String?,
    supervisorMetadata: SupervisorMetadata?
) : MelroRoBaseAdapter(activity, null, null, containingFragmentTag, supervisorMetadata) {

    /**
     * Stays false until refreshDistributionState copies it from the view model.
     */
    var readOnly = false

    @Inject
    lateinit var timeDistributionUtil: TimeDistributionUtil

    @Inject
    lateinit var timeDistributionViewModel: TimeDistributionViewModel

    /**
     * Passed unchanged into every details fragment this adapter opens.
     */
    var timeDistributionUIData: TimeDistributionUIData? = null

    /**
     * Injects the lateinit fields; the list and filter are assigned here because null was passed
     * for them to the base constructor.
     */
    init {
        (this.activity!!.applicationContext as IxraNixApp).objectGraph.inject(this)
        items = timeDistributionTimeEntryUIDataList
        // A null filter text is stored as the four-letter string "null", not as null.
        filterText = java.lang.String.valueOf(timeEntryFilterText)
    }

    override fun refreshDistributionState() {
        distributionState = timeDistributionUtil.getDistributionState()
        readOnly = timeDistributionViewModel.readOnly
    }

    override fun openDetailsFragment(timeEntryDetails: TimeEntryDetails) {
        val fragmentManager = activity.fragmentManager
        // With a null or empty tag nothing is hidden, and the details fragment is simply added on
        // top.
        val existing = if (!containingFragmentTag.isNullOrEmpty()) {
            fragmentManager.findFragmentByTag(containingFragmentTag)
        } else null
        val ft = fragmentManager.beginTransaction()
        if (existing != null) ft.hide(existing)
        val frag = TimeDistributionTimeEntryDetailsFragment.newInstance(
            fragmentId, timeEntryDetails, true, timeDistributionUIData
        )
        // Adding to the back stack lets Back undo the whole transaction, removing the details
        // fragment and showing the hidden one again.
        ft.add(ViewIds.ixranix_containeractivity_fragment_main, frag, "TimeDistributionTimeEntryDetailsFragment")
            .addToBackStack(null)
            .commit()
    }

    override fun applyRowBackground(details: TimeEntryDetails, holder: MelroRoBaseAdapter.ItemViewHolder) {
        // Non-editable entries get light gray even when selected; editable entries that are not
        // selected get no colour here.
        if (!timeEntryUtil.isEntryEditable(details)) {
            holder.rowView.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.lightgray3))
        } else if (details.isEntrySelected) {
            holder.rowView.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.new_brand_lightblue))
        }
    }

    override fun setEntryClickListener(details: TimeEntryDetails, holder: MelroRoBaseAdapter.ItemViewHolder) {
        // The listener is attached only if the icon is already visible when this runs, so the icon
        // must be shown before this call for taps to open details.
        if (timeEntryUtil.isEntryEditable(details) && holder.errorIcon.visibility == View.VISIBLE) {
            holder.errorIcon.setOnClickListener { openDetailsFragment(details) }
        }
    }

    override fun onFilterChanged(filterText: String?) {
        // No-op for distribution view
    }

    override fun updateCheckBoxState(details: TimeEntryDetails, holder: MelroRoBaseAdapter.ItemViewHolder) {
        // All three conditions must hold; otherwise the checkbox, indicator and icon keep their
        // current visibility.
        if (selectionEnabled && holder.checkBox.isChecked && timeEntryUtil.isEntryEditable(details)) {
            holder.selectedIndicator.visibility = View.VISIBLE
            holder.checkBox.visibility = View.INVISIBLE
            holder.errorIcon?.visibility = View.GONE
        }
    }

    override fun showErrorIcon(holder: MelroRoBaseAdapter.ItemViewHolder) {
        holder.checkBox.visibility = View.VISIBLE
        holder.errorIcon.visibility = View.VISIBLE
        holder.errorIcon.setImageResource(DrawableResources.erroricon_roundbackground)
    }

    override fun showApprovalStatusIcon(details: TimeEntryDetails, holder: MelroRoBaseAdapter.ItemViewHolder) {
        val iconRes = melroRoUtil.getApprovalStatusIcon(details.approvalStatus.uri)
        // A result of zero or less means there is no icon for that status, and the checkbox and
        // icon are left as they were.
        if (iconRes > 0) {
            holder.checkBox.visibility = View.VISIBLE
            holder.errorIcon.visibility = View.VISIBLE
            holder.errorIcon.setImageResource(iconRes)
        }
    }

    override fun hideHeaderIfNoneOpen(data: MelroRoHeaderUIData, holder: MelroRoBaseAdapter.HeaderViewHolder) {
        // An empty selection list counts as none open, so its header is hidden; INVISIBLE keeps
        // the header's space in the layout.
        val anyOpen = data.melroRoHeaderSelectedData.any { it.isEntryOpen }
        if (!anyOpen) {
            holder.binding.headerView.visibility = View.INVISIBLE
        }
    }

    override fun bindDistributionDetails(details: TimeEntryDetails, holder: MelroRoBaseAdapter.ItemViewHolder) {
        timeDistributionUtil.bindTimeDistribution(details, holder, readOnly, activity, timeDistributionViewModel)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
