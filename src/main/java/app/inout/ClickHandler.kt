/*
 * Routes clicks from list rows and views on many screens through one OnClickListener, whose
 * integer kind picks the branch. Each branch casts target and extra to the types it expects, so a
 * mismatched pair throws ClassCastException only when the view is clicked, not when the listener
 * is built. Most branches read a callback holder from the adapter and skip the work when that
 * holder is null. Kinds 0, 2 and 12 flip a time entry's selection before notifying, kinds 4 and 6
 * open a details fragment, and kind 8 hides two views.
 */
package app.inout

import SharedDataHolder.FragmentTransactionHelper
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.ViewIds
import com.ixranix.common.viewmodel.adapter.GlobalSearchListAdapter
import com.ixranix.login.activities.AuthProviderAdapter
import com.ixranix.main.activity.MainActivity
import com.ixranix.brarotec.activities.BraroTecTimesheetDailyDetailsFragment
import com.ixranix.brarotec.activities.adapter.PunchCardsListAdapter
import com.ixranix.widget.inout.view.adapter.AgileInOutTimeEntryAdapter
import com.ixranix.widget.metadata.view.WBSAdvancedSearchFilterOptionsFragment
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment
import com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuPayCodeData
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil
import com.ixranix.approvals.activities.OvertimeRequestUsersAdapter
import app.ui.adapter.PlaceSearchAdapter
import app.timedistribution.overview.TimeDistributionAdapter
import melroro.MelroRoListAdapter
import com.ixranix.brarotec.activities.adapter.TimesheetOverviewAdapter
import adapter2.TimeEntrySuggestionsAdapter
import app.timeoff.adapter.TimeOffInLieuAdapter

/**
 * kind selects the branch in onClick; target is usually the adapter, holder or fragment that owns
 * the callback, and extra is the clicked item or a second object the branch needs.
 */
class ClickHandler(
    val kind: Int,
    val target: Any,
    val extra: Any?
) : View.OnClickListener {

    // the util argument is not kept; only the details and the activity are
    constructor(
        target: ObjectExtensionFieldValueDetails1,
        extra: OvertimeRequestUtil?,
        activity: Activity?
    ) : this(11, target, activity)

    override fun onClick(view: View) {
        // Kinds 0 through 12 have their own branches; every other value, negative ones included,
        // falls to the suggestions branch at the end.
        when (kind) {
        0 -> {
            val adapter = target as AgileInOutTimeEntryAdapter

            val listener = adapter.entryFragment
            if (listener != null) {
                val timeEntry = extra as TimeEntryDetails
                // The flag is toggled before the callback, so the listener already sees the new
                // state, and a second click flips it back.
                timeEntry.isEntrySelected = !timeEntry.isEntrySelected
                listener.onTimeEntryCheckBoxChange(timeEntry)
            }
        }

        1 -> {
            val adapter = target as PlaceSearchAdapter

            val fragment = adapter.fragment
            if (fragment != null) {
                // The place is read from the view holder's predictions at click time, not captured
                // when the listener was built.
                val viewHolder = extra as PlaceSearchAdapter.PlaceSearchItemViewHolder
                val place = viewHolder.predictions
                fragment.onPlaceSelected(place)
            }
        }

        2 -> {
            val adapter = target as TimeDistributionAdapter

            val listener = adapter.entryFragment
            if (listener != null) {
                val timeEntry = extra as TimeEntryDetails
                // Uses the same toggle-then-notify order as kind 0.
                timeEntry.isEntrySelected = !timeEntry.isEntrySelected
                listener.onTimeEntryCheckBoxChange(timeEntry)
            }
        }

        3 -> {
            val holder = target as GlobalSearchListAdapter.GlobalSearchRowHolder
            val item = holder.details

            // The cast has no null path, so extra must be a non-null OnItemClickListener.
            val listener = extra as GlobalSearchListAdapter.OnItemClickListener
            listener.onItemClick(item)
        }

        4 -> {
            val adapter = target as TimeOffInLieuAdapter
            val holder = extra as TimeOffInLieuPayCodeData

            val activity = adapter.activity
            // The adapter's activity must be a MainActivity, or the cast throws before any
            // transaction starts.
            val fragmentManager = (activity as MainActivity).supportFragmentManager

            val tag = adapter.userUri
            // With a null or empty userUri, no lookup is made and the transaction gets no existing
            // fragment.
            val existing = if (tag != null && tag.isNotEmpty()) {
                fragmentManager.findFragmentByTag(tag)
            } else {
                null
            }

            val transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager)

            // Hiding keeps the list fragment added with its state, and the back-stack entry below
            // shows it again.
            if (existing != null) {
                transaction.hide(existing)
            }

            val containerId = ViewIds.ixranix_containeractivity_fragment_main
            // The details fragment receives the result of holder.clone() rather than the adapter's
            // own item.
            val clonedData = (holder.clone() as TimeOffInLieuPayCodeData)

            val detailsFragment = TimeOffInLieuDetailsFragment.newInstance(
                adapter.supervisorMetadata,
                clonedData
            )

            val tagString = TimeOffInLieuDetailsFragment.TAG
            transaction.add(containerId, detailsFragment, tagString)
            // Recording the transaction lets Back undo it, which removes the details fragment and
            // shows the hidden one again.
            transaction.addToBackStack(null)
            transaction.commit()
        }

        5 -> {
            val adapter = target as PunchCardsListAdapter

            val listener = adapter.allPunchCardsFragment
            if (listener != null) {
                val holder = extra as PunchCard
                listener.onPunchCardClick(holder)
            }
        }

        6 -> {
            val adapter = target as TimesheetOverviewAdapter
            val timeline = extra as Timeline

            val activity = adapter.activity
            val fragmentManager = (activity as MainActivity).supportFragmentManager

            val tag = adapter.timesheetUri
            // Follows the same tag rule as kind 4, keyed on timesheetUri.
            val existing = if (tag != null && tag.isNotEmpty()) {
                fragmentManager.findFragmentByTag(tag)
            } else {
                null
            }

            val transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager)
            if (existing != null) {
                transaction.hide(existing)
            }

            val containerId = ViewIds.ixranix_containeractivity_fragment_main
            val permissionSet = adapter.permissionSet
            val supervisorMetadata = adapter.supervisorMetadata

            // The permission set and supervisor metadata are read from the adapter at click time.
            val detailsFragment = BraroTecTimesheetDailyDetailsFragment.newInstance(
                timeline, permissionSet, supervisorMetadata
            )

            val tagString = BraroTecTimesheetDailyDetailsFragment.TAG
            transaction.add(containerId, detailsFragment, tagString)
            transaction.addToBackStack(null)
            transaction.commit()
        }

        7 -> {
            val adapter = target as OvertimeRequestUsersAdapter

            val listener = adapter.usersFragment
            if (listener != null) {
                val holder = extra as OvertimeRequestUsersAdapter.UserViewHolder
                val user = holder.user
                listener.onUserListItemClick(user)
            }
        }

        8 -> {
            val container = target as ViewGroup
            val messageLayout = extra as View
            // Hide both views
            container.setVisibility(View.GONE)
            messageLayout.setVisibility(View.GONE)
        }

        9 -> {
            val adapter = target as AuthProviderAdapter

            val activity = adapter.loginActivity
            // Nothing happens when the adapter has no login activity attached.
            if (activity != null) {
                val holder = extra as AuthProviderAdapter.ProviderViewHolder
                val providerName = holder.provider
                activity.OnAuthenticationProviderClick(providerName)
            }
        }

        10 -> {
            val fragment = target as WBSAdvancedSearchFilterOptionsFragment
            val filterType = extra as String
            // The clicked view is forwarded to the static helper together with the filter type.
            WBSAdvancedSearchFilterOptionsFragment.onFilterOptionClick(fragment, filterType, view)
        }

        11 -> {
            val objResultField = target as ObjectExtensionFieldValueDetails1
            val fileValue = objResultField.fileValue
            // TextUtils.isEmpty is true for a null or empty linkUri, so a file value without a
            // link makes the click do nothing.
            if (fileValue != null && !TextUtils.isEmpty(fileValue.linkUri)) {
                // extra holds the activity passed to the secondary constructor.
                val activity = extra as Activity
                OvertimeRequestUtil.openFileLink(objResultField, activity)
            }
        }

        12 -> {
            val adapter = target as MelroRoListAdapter

            val listener = adapter.entryFragment
            if (listener != null) {
                val timeEntry = extra as TimeEntryDetails
                // Uses the same toggle-then-notify order as kind 0.
                timeEntry.isEntrySelected = !timeEntry.isEntrySelected
                listener.onTimeEntryCheckBoxChange(timeEntry)
            }
        }

        else -> {
            // Reached for any kind without its own branch, and it calls the adapter's click
            // listener with no null check.
            val adapter = target as TimeEntrySuggestionsAdapter
            val timeEntry = extra as TimeEntryDetails
            val clickListener = adapter.suggestionsClickListner
            clickListener.onSuggestionsClicked(timeEntry)
        }
        }
    }
}
