/*
 * Adapts MelroRoBaseAdapter to in/out time entries by overriding its per-row and per-header
 * binding hooks. The entry list and grouping key reach the base class only through the init block,
 * because the super call passes null for both. The row hooks change visibility, colors and click
 * handling based on the approval state, the selection and the grouped check state. Row details and
 * permissions are delegated to InOutUtil. showEntryDetails swaps the fragment tagged with the
 * title for a details fragment on the back stack.
 */
package com.ixranix.widget.inout.view.adapter

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.ColorIds
import com.ixranix.Drawables
import com.ixranix.ViewIds
import com.ixranix.newteamtime.data.tos.SupervisorMetadata
import com.ixranix.utils.DstTimeUtil
import com.ixranix.widget.common.util.MelroRoUtil
import com.ixranix.widget.common.util.TimeEntryUtil
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter
import com.ixranix.widget.common.view.tos.MelroRoHeaderUIData
import com.ixranix.widget.inout.util.InOutUtil
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment
import com.ixranix.widget.inout.view.tos.InOutUIData
import com.ixranix.widget.metadata.util.MetadataOEFUtil
import SharedDataHolder.FragmentTransactionHelper
import javax.inject.Inject

open class AgileInOutTimeEntryAdapter @Inject constructor(
    activity: Activity?,
    timeEntries: java.util.ArrayList<Any>?,
    groupBy: String?,
    title: String?,
    supervisorMetadata: SupervisorMetadata?,
    widgetPlatformUtil: WidgetPlatformUtil,
    metadataOefUtil: MetadataOEFUtil,
    timeEntryUtil: TimeEntryUtil,
    launchDarklyConfigUtil: ILaunchDarklyConfigUtil,
    melroRoUtil: MelroRoUtil,
    val inOutUtil: InOutUtil
) :
    MelroRoBaseAdapter(
        activity, null, null, title, supervisorMetadata, widgetPlatformUtil, metadataOefUtil,
        timeEntryUtil, launchDarklyConfigUtil, melroRoUtil
    ) {
    var inOutUIData: InOutUIData? = null

    val hostActivity: Activity? = activity

    init {
        // Unchecked cast: every element is assumed to be a TimeEntryDetails. A null groupBy
        // becomes the text "null" here.
        this.timeEntries = timeEntries as java.util.ArrayList<TimeEntryDetails>?
        this.groupBy = groupBy.toString()
    }

    final override fun bindHeader(
        headerUIData: MelroRoHeaderUIData,
        holder: HeaderViewHolder
    ) {
        // A header stays visible only if at least one of its selected entries is open.
        val headerSelectedData = headerUIData.melroRoHeaderSelectedData
        val openEntries =
            headerSelectedData.filter { it.isEntryOpen }
        // INVISIBLE keeps the header's space in the layout. Headers with open entries are shown.
        if (openEntries.isEmpty()) {
            holder.binding.root.setVisibility(View.INVISIBLE)
        } else {
            holder.binding.root.setVisibility(View.VISIBLE)
        }
    }

    final override fun bindApproval(
        details: TimeEntryDetails,
        holder: EntryViewHolder
    ) {
        val status = details.approvalStatus.uri
        // Only a positive resource id shows the check box and the icon. Otherwise their visibility
        // is left as it was.
        val statusID = MelroRoUtil.approvalStatusIcon(status)
        if (statusID > 0) {
            holder.entryCheckBox.setVisibility(View.VISIBLE)
            holder.approvalIcon.setVisibility(View.VISIBLE)
            holder.approvalIcon.setImageResource(statusID)
        }
    }

    final override fun bindDetails(
        details: TimeEntryDetails,
        holder: EntryViewHolder
    ) {
        inOutUtil.bindTimeEntryViewHolder(details, holder, activity)
    }

    final override fun refreshData() {
        // Replaces the permission set on each refresh instead of merging into it.
        permissionSet = inOutUtil.getExtendedPermissionSet()
    }

    public final override fun showEntryDetails(timeEntryItem: TimeEntryDetails?) {
        // A null entry does nothing.
        val timeEntryDetails = timeEntryItem ?: return
        // Throws if hostActivity is null or is not a FragmentActivity.
        val activity = hostActivity as FragmentActivity
        var fragment: Fragment? = null
        // A null or empty title skips the lookup, so no fragment is removed.
        if ((title != null) && (title!!.length != 0))
            fragment = activity.supportFragmentManager
                .findFragmentByTag(title!!)
        val fragmentTransactionHelper =
            FragmentTransactionHelper.createTransaction(
                activity.supportFragmentManager,
                activity.supportFragmentManager
            )
        if (fragment != null) {
            fragmentTransactionHelper.remove(
                fragment
            )
        }
        val timezone: TimeZoneReference1? = timeEntryDetails.timezone
        val detailsFragment: InOutTimeEntryDetailsFragment =
            InOutTimeEntryDetailsFragment.newInstance(
                supervisorMetadata, timeEntryDetails, timezone,
                "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry",
                true, inOutUIData
            )
        fragmentTransactionHelper.add(
            ViewIds.ixranix_containeractivity_fragment_main,
            detailsFragment,
            InOutTimeEntryDetailsFragment.TAG
        )
        // The removal and the add are undone together on back, which restores the fragment that
        // was removed.
        fragmentTransactionHelper.addToBackStack(null)
        fragmentTransactionHelper.commit()
    }

    final override fun setGroupBy(groupBy: String?) {
        // The value is not stored here; it is only passed on to DstTimeUtil.
        DstTimeUtil.showDstMessage(activity, groupBy)
    }

    final override fun bindMetadata(
        details: TimeEntryDetails,
        holder: EntryViewHolder
    ) {
        // Entries that are not unapproved get the gray background. Unapproved entries turn light
        // blue only when selected, and the rest keep their current background. Throws if activity
        // is null.
        if (!TimeEntryUtil.isUnapproved(details)) {
            holder.rootLayout
                .setBackgroundColor(
                    ContextCompat.getColor(
                        activity!!, ColorIds.lightgray3
                    )
                )
        } else if (details.isEntrySelected) {
            holder.rootLayout
                .setBackgroundColor(
                    ContextCompat.getColor(
                        activity!!,
                        ColorIds.new_brand_lightblue
                    )
                )
        }
    }

    final override fun bindValidation(
        details: TimeEntryDetails,
        holder: EntryViewHolder
    ) {
        if (TimeEntryUtil.isUnapproved(details)) {
            // The click opens details only if the icon is already visible when this runs.
            if (holder.approvalIcon
                    .getVisibility() == View.VISIBLE
            ) {
                holder.approvalIcon.setOnClickListener {
                    showEntryDetails(details)
                }
            }
        }
    }

    public final override fun bindHours(details: TimeEntryDetails, holder: EntryViewHolder) {
        // Only grouped rows that are checked and unapproved change. The progress view replaces the
        // check box, which is made INVISIBLE to keep its space, and the icon is set to GONE.
        if (grouped) {
            val checkBox: CheckBox = holder.entryCheckBox
            if (checkBox.isChecked) {
                if (TimeEntryUtil.isUnapproved(details)) {
                    holder.submitProgress.setVisibility(View.VISIBLE)
                    checkBox.setVisibility(View.INVISIBLE)
                    val approvalIcon = holder.approvalIcon
                    approvalIcon?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reuses the approval icon slot for the error drawable and makes sure both views are visible.
     */
    final override fun showErrorState(holder: EntryViewHolder) {
        holder.entryCheckBox.setVisibility(View.VISIBLE)
        holder.approvalIcon.setVisibility(View.VISIBLE)
        holder.approvalIcon.setImageResource(Drawables.erroricon_roundbackground)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
