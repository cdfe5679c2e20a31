/*
 * Fragment for submitting in/out time entries. onCreate reads the entry list from the arguments,
 * and the fragment then groups those entries into a recycler adapter, sums their hours for display
 * and shows the group-by controls. It observes the in/out view model from onStart until
 * onDestroyView. When the client-side validation flag is on, it also observes the client-side
 * validation observable between registerViewModels and unregisterViewModels. In update, entries
 * published by the action observable are appended to the list, and server validation errors are
 * copied onto the shown UI data before the adapter is refreshed.
 */
package com.ixranix.widget.inout.view

import android.os.Bundle
import android.view.View
import app.format.DurationConverter
import app.format.NumberFormatUtils
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.StringResources
import com.ixranix.main.activity.util.UserCapabilities
import com.ixranix.utils.AppUtils
import com.ixranix.widget.common.util.MelroRoUtil
import com.ixranix.widget.common.util.TimeEntryUtil
import com.ixranix.widget.common.view.tos.MelroRoHeaderSelectedData
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable
import com.ixranix.widget.inout.util.InOutUtil
import com.ixranix.widget.inout.view.adapter.AgileInOutTimeEntryAdapter
import com.ixranix.widget.inout.view.tos.InOutUIData
import com.ixranix.widget.inout.viewmodel.InOutViewModel
import com.ixranix.widget.inout.viewmodel.observable.InOutActionObservable
import dagger.hilt.android.AndroidEntryPoint
import java.util.Observable
import javax.inject.Inject

@AndroidEntryPoint
class AgileInOutTimeEntryFragment: AgileTimeEntriesAbstractFragment(){

    companion object{
        const val TAG = "AgileInOutTimeEntryFragment"
        const val TIME_ENTRY_DETAILS_LIST = "TimeEntryDetalList"
        const val SUPERVISOR_METADATA_ARG = "SupervisorMetadata"
    }

    /**
     * Created in setupRecylerViewViewAdapter; setData and other access before that point throws
     * because the property is uninitialized.
     */
    lateinit var agileInOutTimeEntryAdapter: AgileInOutTimeEntryAdapter
    @Inject
    lateinit var inOutViewModel: InOutViewModel

    @Inject
    lateinit var inOutUtil: InOutUtil
    /**
     * Assigned from outside and handed to the adapter when it is built; update merges refreshed
     * validation errors into this object.
     */
    var inOutUIData: InOutUIData? = null


    override fun getBundleArguments() {
        // The argument must be present: the cast to a non-null ArrayList throws if the key is
        // missing.
        val timeEntryDetailsList = arguments?.getSerializable(TIME_ENTRY_DETAILS_LIST) as ArrayList<TimeEntryDetails>
        melroRoListItems = timeEntryDetailsList
    }

    /**
     * A null input gives an empty list. Each entry becomes one selection record carrying its uri
     * and selected flag, and it is marked open when TimeEntryUtil reports it as unapproved.
     */
    override fun getEntryUriList(timeEntryDetailsList: List<TimeEntryDetails>?): List<MelroRoHeaderSelectedData>? {
        val agileTimeList : MutableList<MelroRoHeaderSelectedData> = ArrayList()
        timeEntryDetailsList?.forEach {
            val headerSelectedData = MelroRoHeaderSelectedData()
            headerSelectedData.entryUri = it.uri
            headerSelectedData.isSelected = it.isEntrySelected
            headerSelectedData.isEntryOpen = TimeEntryUtil.isUnapproved(it)
            agileTimeList.add(headerSelectedData)
        }
        return agileTimeList
    }

    override fun intializeViews() {
        super.intializeViews()
        // groupByListItems must be non-null here; when it is empty, the group-by layout and the
        // select-all checkbox are left as the superclass set them.
        if(groupByListItems!!.isNotEmpty()) {
            binding.groupByParentLayout.visibility = View.VISIBLE
            // getExtendedPermissionSet must return non-null, or the !! throws.
            if(inOutUtil.getExtendedPermissionSet()!!.hasProjectTaskAccess) {
                binding.projectTaskLayout.visibility = View.VISIBLE
            }else{
                binding.projectTaskLayout.visibility = View.GONE
            }
            MelroRoUtil.bindSelectAllCheckBox(binding.selectAllCheckbox, groupByListItems!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view code, so later setup already has melroRoListItems.
        getBundleArguments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        inOutViewModel.removeObservers(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(activity!=null && isAdded) {
            if (!hidden) {
                // If the fragment is shown again with no entries left, it leaves the back stack
                // instead of drawing an empty screen.
                if(melroRoListItems==null || melroRoListItems.isEmpty()){
                    parentFragmentManager.popBackStack()
                }else{
                    setTitle()
                    intializeViews()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        inOutViewModel.addObservers(this)
    }

    override fun registerViewModels() {
        super.registerViewModels()
        // This registration is conditional on the same flag as the removal in
        // unregisterViewModels, which keeps adding and removing the observer paired.
        if(launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()) {
            clientSideValidationObservable.addObserver(this)
        }
    }

    override fun setData() {
        agileInOutTimeEntryAdapter.updateData(
            selectedGroupBy,
            groupByListItems,
            isSubmitInProgress
        )
    }

    override fun setTitle() {
        mainActivity?.let { val act = it
            act.setTitle(getString(StringResources.submit_time_entries))
        }
    }

    /**
     * Only entries with both an interval and a time pair are counted, and the result is an empty
     * string when the list is null. For example, entries of 1.5 and 2.25 hours total 3.75, which
     * becomes a CalendarDay. In decimal mode that value is converted back to hours and shown with
     * two fixed digits; otherwise it is formatted with the hour-minute pattern.
     */
    override fun setupDuration(timeEntryDetailsList: List<TimeEntryDetails>?): String? {
        var duration = ""
        var calendarDuration = CalendarDay()
        timeEntryDetailsList?.let {
            var totalHours = 0.0
            for (entry in it) {
                if (entry.interval != null && entry.interval.timePair != null) {
                    totalHours += inOutUtil.calculateEntryHours(entry)
                }
            }
            calendarDuration = DurationConverter.fromHours(totalHours, false)
            duration = if (UserCapabilities.decimalHoursFormat) {
                requireContext().getString(
                    StringResources.time_duration_decimal_Hrs,
                    NumberFormatUtils.formatFixedDigits(2, DurationConverter.toHours(calendarDuration))
                )
            } else{
                AppUtils.formatDuration(
                    calendarDuration,
                    requireContext().getString(StringResources.hour_minutes_time_format)
                )
            }
        }
        return duration
    }

    override fun setupRecylerViewViewAdapter() {
        agileInOutTimeEntryAdapter = AgileInOutTimeEntryAdapter(
            requireActivity(),
            groupTimeEntries(selectedGroupBy) as ArrayList<Any>,
            selectedGroupBy, TAG, supervisorMetadata, widgetPlatformUtil, metadataOEFUtil,
            timeEntryUtil,launchDarklyConfigUtil,melroRoUtil, inOutUtil
        )
        // Every item is flagged as first load before the adapter is attached to the recycler view.
        for (timeEntryDetails in melroRoListItems) {
            timeEntryDetails.isFirstLoad = true
        }
        binding.recyclerView.adapter = agileInOutTimeEntryAdapter
        // The UI data and both fragment references are set after the adapter is built, so the
        // constructor does not see them.
        agileInOutTimeEntryAdapter.inOutUIData = inOutUIData
        agileInOutTimeEntryAdapter.headerFragment = this
        agileInOutTimeEntryAdapter.entryFragment = this
    }

    override fun syncData() {
        // Syncing is delegated to the view model, and its result reaches update through the
        // observers added in onStart.
        inOutViewModel.triggerInOutAction()
    }

    override fun unregisterViewModels() {
        super.unregisterViewModels()
        if(launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()){
            clientSideValidationObservable.deleteObserver(this)
        }
    }

    override fun update(observable: Observable?, data: Any?) {
        super.update(observable, data)
        // The new entry is appended to the list.
        if (observable is InOutActionObservable && data is TimeEntryDetails) {
            melroRoListItems.add(data)
        }else if(launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled() && !isSubmitInProgress && observable is ClientSideValidationObservable){
            if("server_validation_updated" == data){
                // Both UI data objects may be null; in that case the nested loops copy nothing.
                val uiData = inOutUIData
                val updatedUIData = inOutViewModel.getInOutUIData()
                // Copy the refreshed validation errors onto the shown entry with the same uri (first match wins)
                uiData?.inOutDayDataList?.forEach { uiDay->
                    uiDay?.timeEntryDetailsList?.forEach entries@{ uiEntry->
                        updatedUIData?.inOutDayDataList?.forEach { udtDay->
                            udtDay?.timeEntryDetailsList?.forEach { updatedDetail->
                                if(uiEntry.uri.equals(updatedDetail.uri)) {
                                    uiEntry.timeEntriesValidationErrors = updatedDetail.timeEntriesValidationErrors
                                    return@entries
                                }
                            }
                        }
                    }
                }
                // Re-pushes the group-by items to the adapter so the copied validation errors are
                // displayed.
                setData()
            }
        }
    }
}
