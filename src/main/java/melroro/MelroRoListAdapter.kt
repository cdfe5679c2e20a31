/*
 * Adapts supervisor approval lists of time entries to a RecyclerView by filling in the hooks of
 * MelroRoBaseAdapter. Each entry is routed by its entry type: in-out allocation entries go to
 * InOutUtil and time distribution entries go to TimeDistributionUtil, both for the detail text and
 * for the permission set that is put in place just before the base class binds a row. The approval
 * checkbox, status icon and row background follow the entry's approval status URI and whether the
 * list comes from previous or pending approvals. Tapping an entry opens a type-specific details
 * fragment on the fragment back stack.
 */
package melroro

import androidx.core.content.ContextCompat
import SharedDataHolder.FragmentTransactionHelper
import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.inout.ClickHandler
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
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment
import com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter
import com.ixranix.widget.common.view.tos.MelroRoHeaderUIData
import com.ixranix.widget.inout.util.InOutUtil
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment
import com.ixranix.widget.metadata.util.MetadataOEFUtil
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel

/**
 * The base class gets null in place of the list and grouping arguments; both are filled in by the
 * init block instead.
 */
class MelroRoListAdapter(
    activity2: Activity,
    zoneNames: ArrayList<Any>?,
    backingList: String?,
    emptyMsg: String?,
    supervisorMetadata: SupervisorMetadata?,
    widgetPlatformUtil: WidgetPlatformUtil,
    metadataOefUtil: MetadataOEFUtil,
    timeEntryUtil: TimeEntryUtil,
    launchDarklyConfigUtil: ILaunchDarklyConfigUtil,
    melroRoUtil: MelroRoUtil,
    private val inOutUtil: InOutUtil,
    private val timeDistributionUtil: TimeDistributionUtil,
    private val timeDistributionViewModel: TimeDistributionViewModel?
) : MelroRoBaseAdapter(
    activity2, null,
    null, emptyMsg,
    supervisorMetadata, widgetPlatformUtil,
    metadataOefUtil, timeEntryUtil,
    launchDarklyConfigUtil,
    melroRoUtil
) {
    /**
     * Holds the view model's summaryPending flag as of the last refreshData call and is handed to
     * bindDurationText, so it stays false until refreshData runs.
     */
    private var isModelEnabled = false

    init {
        // The cast is unchecked, so elements are not verified here; onBindViewHolder still tests
        // each element with an is check before treating it as an entry. A null backingList becomes
        // the string "null" through toString.
        @Suppress("UNCHECKED_CAST")
        timeEntries = zoneNames as ArrayList<TimeEntryDetails>?
        groupBy = backingList.toString()
    }

    /**
     * The header checkbox is hidden in the previous-approvals view, or when none of the header's
     * selected entries is open; in every other case its visibility is left as it was.
     */
    override fun bindHeader(
        userInterfaceData: MelroRoHeaderUIData,
        headerViewHolder: HeaderViewHolder
    ) {
        if (supervisorMetadata.fromPreviousApprovals) {
            headerViewHolder.binding.checkBox.visibility = View.INVISIBLE
        } else if (userInterfaceData.melroRoHeaderSelectedData.filter { v -> v.isEntryOpen }
                .isEmpty()
        ) {
            headerViewHolder.binding.checkBox.visibility = View.INVISIBLE
        }
    }


    /**
     * An icon resource of 0 from approvalStatusIcon means the status has no icon, so the icon view
     * is hidden after being set.
     */
    override fun bindApproval(timeEntryDetails: TimeEntryDetails, entryHolder: EntryViewHolder) {
        val uri = timeEntryDetails.approvalStatus.uri
        val iconResId: Int = MelroRoUtil.approvalStatusIcon(uri)

        if (supervisorMetadata.fromPreviousApprovals) {
            entryHolder.entryCheckBox.visibility = View.INVISIBLE
            entryHolder.approvalIcon?.visibility = View.VISIBLE
            entryHolder.approvalIcon?.setImageResource(iconResId)
            if (iconResId == 0) entryHolder.approvalIcon?.visibility = View.INVISIBLE
        } else if ("urn:ixnerex:time-entry-status:waiting".equals(timeEntryDetails.approvalStatus.uri)) {
            if ("urn:ixnerex:time-entry-status:waiting".equals(timeEntryDetails.approvalStatus.uri)
                && timeEntryDetails.approvedByCurrentApprover
            ) {
                entryHolder.entryCheckBox.visibility = View.INVISIBLE
                if (entryHolder.approvalIcon != null) entryHolder.approvalIcon.visibility =
                    View.VISIBLE
                entryHolder.approvalIcon?.setImageResource(Drawables.waiting_approval_icon)
            }
        } else {
            entryHolder.entryCheckBox.visibility = View.INVISIBLE
            if (entryHolder.approvalIcon != null) entryHolder.approvalIcon.visibility = View.VISIBLE
            entryHolder.approvalIcon?.setImageResource(iconResId)
            if (iconResId == 0) entryHolder.approvalIcon?.visibility = View.INVISIBLE
        }
    }


    /**
     * Entries that match neither type get no detail binding at all.
     */
    override fun bindDetails(timeEntryDetails: TimeEntryDetails, entryHolder: EntryViewHolder) {
        when {
            TimeEntryDetails.ENTRY_TYPE_IN_OUT_ALLOCATION == inOutUtil.getEntryType(timeEntryDetails) ->
                inOutUtil.bindTimeEntryViewHolder(timeEntryDetails, entryHolder, activity)

            TimeEntryDetails.ENTRY_TYPE_TIME_DISTRIBUTION == timeDistributionUtil.getEntryType(timeEntryDetails) ->
                timeDistributionUtil.bindDurationText(
                    timeEntryDetails,
                    entryHolder,
                    isModelEnabled,
                    activity,
                    timeDistributionViewModel
                )
        }
    }

    /**
     * The permission set is swapped per row before super binds it, so the base binding sees the
     * rules of this entry's type; an element that is not a TimeEntryDetails, or has another type,
     * keeps the set left by the previous bind or refreshData.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry: Any? = timeEntries[position]
        if (entry is TimeEntryDetails) {
            when {
                TimeEntryDetails.ENTRY_TYPE_IN_OUT_ALLOCATION == inOutUtil.getEntryType(entry) ->
                    permissionSet = inOutUtil.getExtendedPermissionSet()

                TimeEntryDetails.ENTRY_TYPE_TIME_DISTRIBUTION == timeDistributionUtil.getEntryType(entry) ->
                    permissionSet = timeDistributionUtil.getPermissionSet()

                else -> {}
            }
        }
        super.onBindViewHolder(holder, position)
    }

    /**
     * Resets permissions to the time distribution set and re-reads summaryPending. If the view
     * model is null, isModelEnabled becomes false.
     */
    override fun refreshData() {
        permissionSet = timeDistributionUtil.getPermissionSet()
        isModelEnabled =
            timeDistributionViewModel != null && timeDistributionViewModel!!.summaryPending
    }


    /**
     * A null entry throws at the !! below. A fragment already tagged with this adapter's title is
     * hidden, and the new details fragment is added on top of it with a back stack entry, so
     * pressing back removes it and shows the hidden one again.
     */
    override fun showEntryDetails(timeEntryItem: TimeEntryDetails?) {
        val timeEntryDetails: TimeEntryDetails = timeEntryItem!!
        val detailTag = title
        val mAct: Activity = activity
        val previousFragment = if (detailTag.isNullOrEmpty().not()) {
            (mAct as FragmentActivity).supportFragmentManager.findFragmentByTag(detailTag)
        } else {
            null
        }
        val fragMgr = (mAct as FragmentActivity).supportFragmentManager
        val ft = FragmentTransactionHelper.beginTransaction(fragMgr, fragMgr)
        if (previousFragment != null) {
            ft.hide(previousFragment)
        }
        val fragment: TimeEntryDetailsBaseFragment?
        val tag: String?
        when {
            TimeEntryDetails.ENTRY_TYPE_IN_OUT_ALLOCATION == inOutUtil.getEntryType(timeEntryDetails) -> {
                fragment = InOutTimeEntryDetailsFragment.newInstance(
                    supervisorMetadata, timeEntryDetails, timeEntryDetails.timezone,
                    "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry",
                    true
                )
                tag = InOutTimeEntryDetailsFragment.TAG
            }

            TimeEntryDetails.ENTRY_TYPE_TIME_DISTRIBUTION == timeDistributionUtil.getEntryType(timeEntryDetails) -> {
                fragment = TimeDistributionTimeEntryDetailsFragment.newInstance(
                    supervisorMetadata,
                    timeEntryDetails,
                    true
                )
                tag = TimeDistributionTimeEntryDetailsFragment.TAG
            }

            else -> {
                fragment = null
                tag = null
            }
        }


        if (fragment != null && tag != null) {
            ft.add(
                ViewIds.ixranix_containeractivity_fragment_main,
                fragment,
                tag
            )
            ft.addToBackStack(null)
            ft.commit()
        }
    }

    /**
     * Instead of storing the value, this passes it with the activity to DstTimeUtil.showDstMessage
     * and does not call the base implementation.
     */
    override fun setGroupBy(groupBy: String?) {
        DstTimeUtil.showDstMessage(activity, groupBy)
    }

    /**
     * Rows are greyed in the previous-approvals view or once the status is final for this
     * approver: approved, rejected, or waiting but already approved by the current approver.
     * Selected rows that are still open turn light blue, and any other row keeps its current
     * background. A null activity throws at the !! calls.
     */
    override fun bindMetadata(
        timeEntryDetails: TimeEntryDetails,
        metadataViewHolder: EntryViewHolder
    ) {
        val mAct: Activity? = activity

        if (supervisorMetadata.fromPreviousApprovals) {
            metadataViewHolder.rootLayout.setBackgroundColor(
                ContextCompat.getColor(mAct!!, ColorIds.lightgray3)
            )
        } else if (timeEntryDetails.approvalStatus != null &&
            ("urn:ixnerex:time-entry-status:approved" == timeEntryDetails.approvalStatus.uri ||
                    "urn:ixnerex:time-entry-status:rejected" == timeEntryDetails.approvalStatus.uri ||
                    ("urn:ixnerex:time-entry-status:waiting" == timeEntryDetails.approvalStatus.uri && timeEntryDetails.approvedByCurrentApprover))
        ) {
            metadataViewHolder.rootLayout.setBackgroundColor(
                ContextCompat.getColor(mAct!!, ColorIds.lightgray3)
            )
        } else if (timeEntryDetails.isEntrySelected) {
            // set Color when entryChecked
            metadataViewHolder.rootLayout
                .setBackgroundColor(
                    ContextCompat.getColor(
                        mAct!!,
                        ColorIds.new_brand_lightblue
                    )
                )
        }
    }

    /**
     * The click handler is attached only in the pending-approvals view, only for unapproved
     * entries, and only when the status icon is currently visible, so it relies on the visibility
     * already set on this holder.
     */
    override fun bindValidation(
        timeEntryDetails: TimeEntryDetails,
        entryViewHolder: EntryViewHolder
    ) {
        val isPendingView: Boolean = supervisorMetadata.fromPendingApprovals
        if (isPendingView) {
            if (TimeEntryUtil.isUnapproved(timeEntryDetails)) {
                if (entryViewHolder.approvalIcon.visibility == View.VISIBLE) {
                    entryViewHolder.approvalIcon.setOnClickListener(
                        ClickHandler(
                            12,
                            this,
                            timeEntryDetails
                        )
                    )
                }
            }
        }
    }


    /**
     * In grouped mode, a checked entry that is still waiting shows the submit progress and hides
     * both the checkbox and the status icon while its approval is in flight.
     */
    override fun bindHours(timeEntryDetails: TimeEntryDetails, holder: EntryViewHolder) {
        if (grouped) {
            val checkBox = holder.entryCheckBox
            if (checkBox.isChecked
                && "urn:ixnerex:time-entry-status:waiting"
                    .equals(timeEntryDetails.approvalStatus.uri)
            ) {
                holder.submitProgress.visibility = View.VISIBLE
                checkBox.visibility = View.INVISIBLE
                if (holder.approvalIcon != null) {
                    holder.approvalIcon.visibility = View.INVISIBLE
                }
            }
        }
    }


    /**
     * The error icon replaces the checkbox only in the previous-approvals view; in other views
     * this method changes nothing.
     */
    override fun showErrorState(entryViewHolder: EntryViewHolder) {
        val isPreviousView: Boolean = supervisorMetadata.fromPreviousApprovals
        if (isPreviousView) {
            entryViewHolder.entryCheckBox.visibility = View.INVISIBLE
            entryViewHolder.approvalIcon.visibility = View.VISIBLE
            entryViewHolder.approvalIcon.setImageResource(Drawables.erroricon_roundbackground)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
