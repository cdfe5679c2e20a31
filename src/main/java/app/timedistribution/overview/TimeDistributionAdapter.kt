/*
 * Adapts the shared MelroRoBaseAdapter list to time distribution entries by overriding its bind
 * hooks: header open indicator, approval icon, row background, duration text and in-progress and
 * error states. refreshData loads the permission set and copies the view model's summaryPending
 * into modelFlag, which bindDetails then passes to TimeDistributionUtil, so refreshData must run
 * before binding for that flag to be current. showEntryDetails uses activity3 and uiData to push a
 * details fragment over the current screen.
 */
package app.timedistribution.overview

import androidx.core.content.ContextCompat
import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.inout.ClickHandler
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.ColorIds
import com.ixranix.Drawables
import com.ixranix.ViewIds
import com.ixranix.newteamtime.data.tos.SupervisorMetadata
import com.ixranix.widget.common.util.MelroRoUtil
import com.ixranix.widget.common.util.TimeEntryUtil
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter
import com.ixranix.widget.common.view.tos.MelroRoHeaderSelectedData
import com.ixranix.widget.common.view.tos.MelroRoHeaderUIData
import com.ixranix.widget.metadata.util.MetadataOEFUtil
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionUIData
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel

/**
 * The base adapter receives null for two of its arguments; entries and groupBy are assigned in
 * init instead.
 */
class TimeDistributionAdapter constructor(
    activity2: Activity?,
    timeEntries: ArrayList<Any>?,
    groupBy: String?,
    title: String?,
    supervisorMetadata: SupervisorMetadata?,
    widgetPlatformUtil: WidgetPlatformUtil,
    metadataOefUtil: MetadataOEFUtil,
    timeEntryUtil: TimeEntryUtil,
    launchDarklyConfigUtil: ILaunchDarklyConfigUtil,
    melroRoUtil: MelroRoUtil,
    val timeDistributionUtil: TimeDistributionUtil,
    val viewModel: TimeDistributionViewModel?,
) :
    MelroRoBaseAdapter(
        activity2, null, null, title, supervisorMetadata, widgetPlatformUtil,
        metadataOefUtil, timeEntryUtil, launchDarklyConfigUtil, melroRoUtil
    ) {
    /**
     * Holds summaryPending as of the last refreshData call; false before that call or when there
     * is no view model.
     */
    var modelFlag = false
    /**
     * Set in init from the constructor's activity; showEntryDetails casts it to FragmentActivity.
     */
    val activity3: Activity?
    var uiData: TimeDistributionUIData? = null

    override fun bindHeader(
        agileTimeHeaderUIData: MelroRoHeaderUIData,
        headerViewHolder: HeaderViewHolder
    ) {
        // The open-entry indicator is hidden when no header entry is open, and shown otherwise.
        val shouldShow: MutableList<MelroRoHeaderSelectedData> = ArrayList()
        // The list serves only as an emptiness test; its contents are not read afterwards.
        for (melroRoHeaderSelectedData: MelroRoHeaderSelectedData in agileTimeHeaderUIData.melroRoHeaderSelectedData) {
            if (melroRoHeaderSelectedData.isEntryOpen) {
                shouldShow.add(melroRoHeaderSelectedData)
            }
        }
        if (shouldShow.isEmpty()) {
            headerViewHolder.binding.openEntryIndicator.visibility = View.INVISIBLE

        } else {
            headerViewHolder.binding.openEntryIndicator.visibility = View.VISIBLE
        }
    }

    override fun bindApproval(
        timeEntry: TimeEntryDetails,
        entryViewHolder: EntryViewHolder
    ) {
        val drawable: Int =
            MelroRoUtil.approvalStatusIcon(timeEntry.approvalStatus.uri)
        // A non-positive id leaves the checkbox and approval icon visibility unchanged.
        if (drawable > 0) {
            entryViewHolder.entryCheckBox.visibility = View.VISIBLE
            entryViewHolder.approvalIcon.visibility = View.VISIBLE
            entryViewHolder.approvalIcon.setImageResource(drawable)
        }
    }

    override fun bindDetails(
        timeEntry: TimeEntryDetails,
        entryViewHolder: EntryViewHolder
    ) {
        timeDistributionUtil.bindDurationText(
            timeEntry,
            entryViewHolder,
            modelFlag,
            activity,
            viewModel
        )
    }

    override fun refreshData() {
        // Reloads permissions from TimeDistributionUtil on every refresh.
        permissionSet = timeDistributionUtil.getPermissionSet()
        modelFlag = if (viewModel != null) {
            viewModel.summaryPending
        } else {
            false
        }
    }

    override fun showEntryDetails(timeEntryDetails: TimeEntryDetails?) {
        // Throws if activity3 is null or not a FragmentActivity.
        val activity = activity3 as FragmentActivity
        var timeFragment: Fragment? = null
        // A fragment is looked up by title only when the title is non-empty. Any match is passed
        // to hide before the details fragment is added.
        if (!TextUtils.isEmpty(title)) {
            timeFragment = activity.supportFragmentManager.findFragmentByTag(title)
        }
        val fragmentManager = activity.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        if (timeFragment != null) {
            ft.hide(timeFragment)
        }
        val timeEntryDetailsFragment = TimeDistributionTimeEntryDetailsFragment.newInstance(
            supervisorMetadata, timeEntryDetails, true, uiData
        )
        // The details fragment is added, not swapped in, so the hidden fragment stays in the
        // manager.
        ft.add(
            ViewIds.ixranix_containeractivity_fragment_main,
            timeEntryDetailsFragment, TimeDistributionTimeEntryDetailsFragment.TAG
        )
        // Putting the transaction on the back stack lets Back undo it, removing the details
        // fragment and showing the hidden one again.
        ft.addToBackStack(null)
        ft.commit()
    }

    override fun bindMetadata(
        timeEntry: TimeEntryDetails,
        entryViewHolder: EntryViewHolder
    ) {
        // Non-unapproved entries get light gray whatever their selection; unapproved selected
        // entries get light blue; unapproved unselected entries keep their current background.
        if (!TimeEntryUtil.isUnapproved(timeEntry)) {
            entryViewHolder.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    activity, ColorIds.lightgray3
                )
            )
        } else if (timeEntry.isEntrySelected) {
            entryViewHolder.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    activity, ColorIds.new_brand_lightblue
                )
            )
        }
    }

    override fun bindValidation(
        timeEntry: TimeEntryDetails,
        entryViewHolder: EntryViewHolder
    ) {
        // The click handler is attached only for unapproved entries whose approval icon is
        // visible, which bindApproval sets when it finds an icon.
        if (TimeEntryUtil.isUnapproved(timeEntry)) {
            if (entryViewHolder.approvalIcon.visibility == View.VISIBLE) {
                entryViewHolder.approvalIcon.setOnClickListener(
                    ClickHandler(
                        2, this,
                        timeEntry
                    )
                )
            }
        }
    }

    /**
     * Deliberately empty, so groupBy keeps the value set in init.
     */
    override fun setGroupBy(groupBy: String?) {}
    override fun bindHours(
        timeEntry: TimeEntryDetails,
        entryViewHolder: EntryViewHolder
    ) {
        // A grouped, checked, unapproved entry is shown as in progress: spinner visible, checkbox
        // hidden but keeping its space, approval icon removed from layout.
        if (grouped) {
            if (entryViewHolder.entryCheckBox.isChecked) {
                if (TimeEntryUtil.isUnapproved(timeEntry)) {
                    entryViewHolder.submitProgress.visibility = View.VISIBLE
                    entryViewHolder.entryCheckBox.visibility = View.INVISIBLE
                    if (entryViewHolder.approvalIcon != null) entryViewHolder.approvalIcon.visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Restores checkbox and icon visibility that bindHours may have hidden and swaps the icon for
     * the error image.
     */
    override fun showErrorState(entryViewHolder: EntryViewHolder) {
        entryViewHolder.entryCheckBox.visibility = View.VISIBLE
        entryViewHolder.approvalIcon.visibility = View.VISIBLE
        entryViewHolder.approvalIcon.setImageResource(Drawables.erroricon_roundbackground)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The list cast checks only that the list is an ArrayList, since element types are erased; a
     * null groupBy becomes the string "null" through toString().
     */
    init {
        activity3 = activity2
        super.timeEntries = timeEntries as ArrayList<TimeEntryDetails>?
        this.groupBy = groupBy.toString()
    }
}
