/*
 * Shows time entries, grouped for submission, in the time distribution flow by filling in the
 * template hooks of BaseAgileEntryFragment. onCreate reads the entry list from the arguments,
 * setupRecylerViewViewAdapter builds a TimeDistributionAdapter over the grouped entries, and
 * setData pushes later changes to that adapter. Duration totals appear as a percentage, decimal
 * hours or hours and minutes, depending on view model and user settings. When client-side
 * validation is enabled, the fragment observes ClientSideValidationObservable between
 * registerViewModels and unregisterViewModels. On a server validation update it merges errors into
 * its UI data and refreshes the adapter.
 */
package com.ixranix.widget.timedistribution.view

import android.os.Bundle
import android.view.View
import app.format.DurationConverter
import app.format.NumberFormatUtils
import app.timedistribution.overview.TimeDistributionAdapter
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.StringResources
import com.ixranix.main.activity.MainActivity
import com.ixranix.main.activity.util.UserCapabilities
import com.ixranix.utils.AppUtils
import com.ixranix.widget.common.util.MelroRoUtil
import com.ixranix.widget.common.util.TimeEntryUtil
import com.ixranix.widget.common.view.tos.MelroRoHeaderSelectedData
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionUIData
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Observable
import javax.inject.Inject

@AndroidEntryPoint
class AgileTimeDistributionTimeEntryFragment :
    BaseAgileEntryFragment() {

    /**
     * Assigned in setupRecylerViewViewAdapter, so setData needs that method to run first.
     */
    lateinit var agileTimeDistributionTimeEntryAdapter: TimeDistributionAdapter
    @Inject
    lateinit var timeDistributionUtil: TimeDistributionUtil
    @Inject
    lateinit var timeDistributionViewModel: TimeDistributionViewModel

    /**
     * Passed to the adapter and used as the target when update merges server validation errors.
     */
    var timeDistributionUIData: TimeDistributionUIData? = null

    companion object {
        const val TIME_ENTRY_DETAL_LIST = "TimeEntryDetalList"
        const val SUPERVISOR_METADATA_ARG = "SupervisorMetadata"
        const val TAG = "AgileTimeDistributionTimeEntryFragment"
    }

    override fun getBundleArguments() {
        // The argument must be present, since a null result cannot be cast to the non-null list
        // type.
        melroRoListItems = arguments?.getSerializable(TIME_ENTRY_DETAL_LIST) as ArrayList<TimeEntryDetails>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleArguments()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Acts only when the fragment becomes visible while attached. An empty or null list calls
        // popBackStack() on the parent manager instead of rebuilding the views.
        if (activity != null && isAdded && !hidden) {
            if (melroRoListItems == null || melroRoListItems.isEmpty()) {
                parentFragmentManager.popBackStack()
            } else {
                setTitle()
                intializeViews()
            }
        }
    }

    override fun intializeViews() {
        super.intializeViews()
        // Throws if the base intializeViews left groupByListItems null.
        groupByListItems!!
        if (groupByListItems!!.isNotEmpty()) {
            binding.groupByParentLayout.visibility = View.VISIBLE
            // The project task section shows only when the permission set grants project task
            // access.
            if (timeDistributionUtil.getPermissionSet().hasProjectTaskAccess) {
                binding.projectTaskLayout.visibility = View.VISIBLE
            } else {
                binding.projectTaskLayout.visibility = View.GONE
            }
            MelroRoUtil.bindSelectAllCheckBox(binding.selectAllCheckbox, groupByListItems!!)
        }
    }

    override fun setData() {
        val groupBy = groupByListItems

        // Sends the current grouping, the grouped list and the submit state to the existing
        // adapter rather than building a new one.
        agileTimeDistributionTimeEntryAdapter.updateData(selectedGroupBy, groupBy, isSubmitInProgress)
    }

    /**
     * Adds up each entry's interval hours as decimal hours, skipping entries with null interval or
     * hours, and converts the total back to a CalendarDay. It then formats that total in one of
     * three ways. A null list returns an empty string.
     */
    override fun setupDuration(list: List<TimeEntryDetails>?): String? {
        var duration = ""
        var totalDuration = CalendarDay()
        var decimal = 0.0
        if (list != null) {
            for (timeEntryDetails: TimeEntryDetails in list) {
                timeEntryDetails.interval?.hours?.let {
                    // For example, entries of 1:30 and 2:15 add up to 1.5 + 2.25 = 3.75.
                    decimal += DurationConverter.toDecimalHours(it)
                }
            }
            totalDuration = DurationConverter.fromDecimalHours(decimal, false)

            val isPercentage = timeDistributionViewModel.summaryPending
            // Percentage mode uses 0 fraction digits; the decimal branch always gets 2, because it
            // runs only when summaryPending is false.
            val period =
                if (timeDistributionViewModel.summaryPending) 0 else 2

            if (isPercentage) {
                // The percentage is measured against the view model's hours per day.
                val percent = DurationConverter.toPercentage(totalDuration, timeDistributionViewModel.getHoursPerDay())
                val percentDisplay = NumberFormatUtils.formatFixedDigits(period,  percent.toDouble())
                duration = requireContext().getString(StringResources.time_duration_percent, percentDisplay)
            }else if (UserCapabilities.decimalHoursFormat) {

                val decimalTotalDuration = DurationConverter.toDecimalHours(totalDuration)
                // Continuing the example, 3.75 is shown with 2 digits as 3.75.
                val decimalTotalDurationDisplay =
                    NumberFormatUtils.formatFixedDigits(
                        period,
                        decimalTotalDuration
                    )
                duration =
                    requireContext().getString(
                        StringResources.time_duration_decimal_Hrs,
                        decimalTotalDurationDisplay
                    )
            } else
                duration = AppUtils.formatDuration(
                    totalDuration,
                    requireContext().getString(StringResources.hour_minutes_time_format)
                )
        }
        return duration
    }

    override fun setupRecylerViewViewAdapter() {
        // The adapter receives the entries grouped by the current selectedGroupBy and shares the
        // fragment's utilities and view model.
        agileTimeDistributionTimeEntryAdapter = TimeDistributionAdapter(
            activity,
            groupTimeEntries(
                selectedGroupBy
            ) as ArrayList<Any>, selectedGroupBy, TAG, supervisorMetadata,
            widgetPlatformUtil,
            metadataOEFUtil,
            timeEntryUtil,
            launchDarklyConfigUtil,
            melroRoUtil,
            timeDistributionUtil,
            timeDistributionViewModel
        )

        // Entries are flagged in place before the adapter is attached, so the first bind already
        // sees isFirstLoad.
        for (timeEntryDetails in timeDistributionUtil.getFirstLoadTimeEntryDetailsList(melroRoListItems)) {
            timeEntryDetails.isFirstLoad = true
        }
        agileTimeDistributionTimeEntryAdapter.uiData = timeDistributionUIData


        binding.recyclerView.adapter = agileTimeDistributionTimeEntryAdapter

        // The adapter gets this fragment as both header and entry fragment, so it can call back
        // for either role.
        agileTimeDistributionTimeEntryAdapter.headerFragment = this

        agileTimeDistributionTimeEntryAdapter.entryFragment = this
    }

    /**
     * Returns an empty list, not null, when the input is null; each entry becomes one selection
     * record.
     */
    override fun getEntryUriList(list: List<TimeEntryDetails>?): List<MelroRoHeaderSelectedData>? {

        val entryList: ArrayList<MelroRoHeaderSelectedData> =
            arrayListOf<MelroRoHeaderSelectedData>()
        if (list != null) {
            for (timeEntry: TimeEntryDetails in list) {
                val melroRoHeaderModel =
                    MelroRoHeaderSelectedData()
                 melroRoHeaderModel.entryUri = timeEntry.uri
                melroRoHeaderModel.isSelected = timeEntry.isEntrySelected
                // An entry counts as open when TimeEntryUtil reports it as unapproved.
                melroRoHeaderModel.isEntryOpen =
                    TimeEntryUtil.isUnapproved(timeEntry)
                entryList.add(melroRoHeaderModel)
            }
        }
        return entryList
    }

    override fun setTitle() {
        val mainActivity: MainActivity? = mainActivity
        // The title is set only when hosted by MainActivity.
        if (mainActivity != null) {
            mainActivity.setTitle(getString(StringResources.submit_time_entries))
        }
    }

    override fun syncData() {
        timeDistributionViewModel.triggerAction()
    }

    override fun registerViewModels() {
        super.registerViewModels()
        // Registration and removal check the same flag, so they pair up as long as the flag does
        // not change between the two calls.
        if (launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()) {
            clientSideValidationObservable.addObserver(this)
        }
    }

    override fun unregisterViewModels() {
        super.unregisterViewModels()
        if (launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()) {
            clientSideValidationObservable.deleteObserver(this)
        }
    }

    override fun update(observable: Observable?, data: Any?) {
        super.update(observable, data)

        // Updates that arrive while the fragment is being removed, or that carry no observable,
        // are dropped.
        if (isFragmentRemoving() || observable == null) {
            return
        }
        if (launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()) {
            // Validation results that arrive during a submit are ignored, so submit state is not
            // redrawn.
            if (!isSubmitInProgress) {
                if (observable is ClientSideValidationObservable) {
                    // Only the server_validation_updated notice triggers the merge; any other data
                    // from this observable is ignored.
                    if ("server_validation_updated" == data && observable is ClientSideValidationObservable) {
                        // copy the server validation errors onto the displayed entries
                        val tempUiData =
                            timeDistributionViewModel.getTimeDistributionData()
                        timeDistributionUtil.updateErrorsToUI(
                            timeDistributionUIData,
                            tempUiData,
                        )

                        // Pushes the merged errors to the adapter.
                        setData()
                    }
                }
            }
        }
    }

}
