/*
 * Shows a selectable list of time entries grouped by date or by project, with a select-all
 * checkbox, a group-by spinner and a submit menu action. melroRoListItems holds the entries,
 * groupTimeEntries flattens them into groupByListItems as a header followed by its entries, and
 * subclasses draw that list through setData. Each checkbox callback syncs entry flags with header
 * selection records, then updateMelroRoViews rebinds select-all, redraws and invalidates the menu
 * so onPrepareOptionsMenu rebuilds the submit list. A submit goes through the status view model,
 * and its response triggers an approval-summary request whose result updates the entries and shows
 * a snack bar. Observers are added in onCreateView and when the fragment is shown, and removed
 * when it is hidden or its view is destroyed.
 */
package com.ixranix.widget.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.widget.data.tos.AgileTimeEntriesActionResponse
import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovalSummary
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesApprovalSummary
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.Drawables
import com.ixranix.LayoutIds
import com.ixranix.Menus
import com.ixranix.StringResources
import com.ixranix.Strings
import com.ixranix.ViewIds
import com.ixranix.main.activity.MainActivity
import com.ixranix.newteamtime.data.tos.SupervisorMetadata
import com.ixranix.utils.AppUtils
import com.ixranix.widget.common.util.MelroRoUtil
import com.ixranix.widget.common.util.TimeEntryUtil
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.common.view.tos.MelroRoHeaderSelectedData
import com.ixranix.widget.common.view.tos.MelroRoHeaderUIData
import com.ixranix.widget.common.view.tos.GroupByType
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel
import com.ixranix.widget.common.viewmodel.observable.AgileTimeEntriesActionObservable
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesApprovalSummaryObservable
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable
import com.ixranix.widget.metadata.util.MetadataOEFUtil

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.SubmitTimeEntryBinding
import app.network.SessionManager
import adapter2.GroupByTypeAdapter
import settingssort.TimeEntryDetailsComparator

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Observable
import java.util.Observer

import javax.inject.Inject

@AndroidEntryPoint
abstract class MelroRoBaseFragment : Hilt_MelroRoBaseFragment(),
    CompoundButton.OnCheckedChangeListener, Observer, AdapterView.OnItemSelectedListener {
    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if read outside
     * that window, for example from a callback after the view is gone.
     */
    private var _binding: SubmitTimeEntryBinding? = null
    val binding get() = _binding!!
    @Inject
    lateinit var launchDarklyConfigUtil: ILaunchDarklyConfigUtil
    /**
     * Assigned in onAttach only when the host is a MainActivity; otherwise it stays null and is
     * passed as null to showOverlay and showSnackBar.
     */
    var mainActivity: MainActivity? = null
    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil
    @Inject
    lateinit var metadataOEFUtil: MetadataOEFUtil
    var supervisorMetadata: SupervisorMetadata? = null
    @Inject
    lateinit var timeEntryUtil: TimeEntryUtil
    @Inject
    lateinit var timeEntriesViewModel: TimeEntriesViewModel
    @Inject
    lateinit var timeEntriesApprovalSummaryViewModel: TimeEntriesApprovalSummaryViewModel
    @Inject
    lateinit var timeEntriesStatusViewModel: TimeEntriesStatusViewModel
    @Inject
    lateinit var melroRoUtil: MelroRoUtil
    @Inject
    lateinit var clientSideValidationObservable: ClientSideValidationObservable
    /**
     * Master entry list: groupTimeEntries sorts it in place, update removes entries from it, and
     * applyApprovalSummary updates it. groupByListItems holds these same instances, so selection
     * flags survive regrouping.
     */
    var melroRoListItems =  ArrayList<TimeEntryDetails>()
    /**
     * Flattened display list of MelroRoHeaderUIData headers, each followed by its
     * TimeEntryDetails. It is null until groupTimeEntries first runs in intializeViews, and
     * several methods dereference it with !!.
     */
    var groupByListItems: List<Any>? = null
    /**
     * Recomputed in onPrepareOptionsMenu and used as the plural quantity for the submitting and
     * result messages; the success count is this minus the number of failed approvals.
     */
    var totalSelectedEntry :Int = 0
    /**
     * Rebuilt on every menu preparation from the entries that are selected and unapproved; the
     * same list is passed to requestSummary after the submit response.
     */
    var timeEntryListToSubmit = ArrayList<TimeEntryDetails>()
    /**
     * Either "Date" or "Project", loaded from the grouping preference in onCreateView; any other
     * value makes groupTimeEntries produce an empty list.
     */
    var selectedGroupBy: String = ""
    /**
     * True from the moment a submit starts until the status response arrives; while it is true,
     * update does not dismiss the submitting overlay on unrelated callbacks.
     */
    var isSubmitInProgress = false

    /**
     * Subclass hooks: setData redraws from groupByListItems, syncData refreshes the underlying
     * data, and setTitle runs on every resume.
     */
    abstract fun getBundleArguments()
    abstract fun setupRecylerViewViewAdapter()
    abstract fun syncData()
    abstract fun setTitle()
    abstract fun setData()
    /**
     * Called once per group to build the header's total text; getEntryUriList builds that group's
     * selection records, and their isSelected flags decide whether the header starts checked.
     */
    abstract fun setupDuration(timeEntries: List<TimeEntryDetails>?): String?
    abstract fun getEntryUriList(groupList: List<TimeEntryDetails>?): List<MelroRoHeaderSelectedData>?

    open fun intializeViews(){
        // Runs from onCreateView after the binding exists; the adapter is set up before
        // setTimeEntryGrouping fills groupByListItems.
        val linearLayoutManager: LinearLayoutManager
        linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        setupRecylerViewViewAdapter()
        // Only user presses are acted on in onCheckedChanged, so programmatic updates of this
        // checkbox do not loop back.
        binding.selectAllCheckbox.setOnCheckedChangeListener(this)
        setTimeEntryGrouping()
    }

    /**
     * mainActivity is captured only for a MainActivity host; other hosts leave it null.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(requireActivity())
        if (activity is MainActivity) {
            this.mainActivity = activity
        }
    }

    /**
     * Android's setChecked does not set isPressed, so checkbox changes made in code are ignored
     * here and only a user tap cascades.
     */
    override fun onCheckedChanged(checkbox: CompoundButton?, isChecked: Boolean) {
        if (checkbox!!.isPressed) {
            // The selector drawable is applied when the user first presses the checkbox.
            checkbox.setButtonDrawable(Drawables.checkbox_selector)
            // Every header, each of its selection records and every entry in the display list
            // receive the same flag, so select-all affects the whole visible list.
            if (isChecked) {
                groupByListItems!!.forEach { recyclerViewItems ->
                    if (recyclerViewItems is MelroRoHeaderUIData) {
                        recyclerViewItems.isSelected = true
                        recyclerViewItems.melroRoHeaderSelectedData!!.forEach {
                            it.isSelected = true
                        }
                    } else if (recyclerViewItems is TimeEntryDetails) {
                        recyclerViewItems.isEntrySelected = true
                    }
                }
            } else {
                groupByListItems!!.forEach { recyclerViewItems ->
                    if (recyclerViewItems is MelroRoHeaderUIData) {
                        recyclerViewItems.isSelected = false
                        recyclerViewItems.melroRoHeaderSelectedData!!.forEach {
                            it.isSelected = false
                        }
                    } else if (recyclerViewItems is TimeEntryDetails) {
                        recyclerViewItems.isEntrySelected = false
                    }
                }
            }
            // Rebinding recomputes the submit count and menu title from the new flags.
            updateMelroRoViews()
        }
    }
    /**
     * The menu is cleared before inflating, so only the submit action from this fragment's menu
     * resource is shown.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        inflater.inflate(Menus.submit_timeentry_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each required view is looked up by ID, and a missing one throws a NullPointerException
        // naming its resource; the root must be a RelativeLayout for the cast below.
        val view: View = inflater.inflate(LayoutIds.submit_timeentry, container, false)
        val approvalsPendingBottomsheet =
            view.findViewById<CoordinatorLayout>(ViewIds.approvals_pending_bottomsheet)
        if (approvalsPendingBottomsheet != null) {
            val approvebutton = view.findViewById<Button>(ViewIds.approve_button)
            if (approvebutton != null) {
                // This layout is only checked for presence; it is not passed to the binding.
                if (view.findViewById<LinearLayout>(ViewIds.approve_reject_bottom_layout) != null) {
                    val approveRejectButtonLayout =
                        view.findViewById<LinearLayout>(ViewIds.approve_reject_button_layout)
                    if (approveRejectButtonLayout != null) {
                        val groupbySpinner = view.findViewById<Spinner>(ViewIds.groupBy_button)
                        if (groupbySpinner != null) {
                            val groupByParentLayout =
                                view.findViewById<RelativeLayout>(ViewIds.groupByParentLayout)
                            if (groupByParentLayout != null) {
                                val rejectButton = view.findViewById<Button>(ViewIds.reject_button)
                                if (rejectButton != null) {
                                    val selectAllCheckBox =
                                        view.findViewById<CheckBox>(ViewIds.selectAllCheckbox)
                                    if (selectAllCheckBox != null) {
                                        val recyclerView =
                                            view.findViewById<RecyclerView>(ViewIds.submit_time_entry_recyclerview)
                                        if (recyclerView != null) {
                                            _binding = SubmitTimeEntryBinding(
                                                view as RelativeLayout,
                                                approvalsPendingBottomsheet,
                                                approvebutton,
                                                approveRejectButtonLayout,
                                                groupbySpinner,
                                                groupByParentLayout,
                                                rejectButton,
                                                selectAllCheckBox,
                                                recyclerView
                                            )
                                            // Needed so that onCreateOptionsMenu and
                                            // onPrepareOptionsMenu are called for this fragment.
                                            setHasOptionsMenu(true)
                                            // The grouping must be read before intializeViews,
                                            // because grouping and the spinner's initial position
                                            // both use selectedGroupBy; "Date" is the default when
                                            // nothing has been stored.
                                            selectedGroupBy = PreferenceManager.getDefaultSharedPreferences(SessionManager.context).getString("TimeEntryGroupingPreference", "Date")!!
                                            // Observers are attached before the list is first
                                            // built, so any callback is routed to update from the
                                            // start.
                                            registerViewModels()
                                            intializeViews()
                                            return binding.root
                                        } else {
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    view.resources.getResourceName(
                                                        ViewIds.submit_time_entry_recyclerview
                                                    )
                                                )
                                            )
                                        }
                                    } else {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                view.resources.getResourceName(ViewIds.selectAllCheckbox)
                                            )
                                        )
                                    }
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            view.resources.getResourceName(ViewIds.reject_button)
                                        )
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(ViewIds.groupByParentLayout)
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view.resources.getResourceName(ViewIds.groupBy_button)
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.resources.getResourceName(ViewIds.approve_reject_button_layout)
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(ViewIds.approve_reject_bottom_layout)
                        )
                    )
                }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(ViewIds.approve_button)
                    )
                )
            }
        } else {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(ViewIds.approvals_pending_bottomsheet)
                )
            )
        }
    }

    /**
     * Observers are removed before the binding is cleared, so no callback reaches a null binding
     * through updateMelroRoViews.
     */
    override fun onDestroyView() {
        unregisterViewModels()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Copies the header's current isSelected onto every entry whose uri matches one of the
     * header's records, and onto that record; other headers' records are not touched.
     */
    open fun onHeaderCheckBoxChange(item: MelroRoHeaderUIData) {
        groupByListItems!!.forEach { recyclerViewItem ->
            if (recyclerViewItem is TimeEntryDetails) {
                item.melroRoHeaderSelectedData!!.forEach { timeEntrySelectedData ->
                    if (timeEntrySelectedData.entryUri == recyclerViewItem.uri) {
                        recyclerViewItem.isEntrySelected = item.isSelected
                        timeEntrySelectedData.isSelected = item.isSelected
                    }
                }
            }
        }
        updateMelroRoViews()
    }

    /**
     * A hidden fragment stops observing and starts again when it is shown, so a hidden list does
     * not react to submit or summary results.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden)
            unregisterViewModels()
        else
            registerViewModels()
    }

    /**
     * The spinner items are GroupByType objects from setTimeEntryGrouping; the choice is saved
     * under the key read in onCreateView, so it survives the next view creation.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedGroupBy = (parent?.getItemAtPosition(position) as GroupByType).type
        PreferenceManager.getDefaultSharedPreferences(SessionManager.context).edit().putString("TimeEntryGroupingPreference", selectedGroupBy).apply()
        groupTimeEntries(selectedGroupBy)
        setData()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //do nothing
    }

    /**
     * The flag is set before submitting so that update keeps the overlay up; the list and count
     * come from the last onPrepareOptionsMenu. For example, 3 selected entries give the plural
     * submitting text with 3.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.action_agiletimesheet_button) {
            isSubmitInProgress = true
            timeEntriesStatusViewModel.submitTimeEntriesAction(context,"", null, timeEntryListToSubmit)
            showOverlay(mainActivity,AppUtils.applyCustomTerms(
                resources.getQuantityString(
                    Strings.time_entries_submitting,
                    totalSelectedEntry,
                    totalSelectedEntry
                )
            ).toString())
            // Invalidating the menu while the overlay shows switches the action title to the
            // processing text.
            updateMelroRoViews()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val submitTimeEntryBtn = menu.findItem(ViewIds.action_agiletimesheet_button)
        if (submitTimeEntryBtn != null) {
            // A new list object is created each time, so the list passed to an earlier submit is
            // not mutated here.
            timeEntryListToSubmit = ArrayList()
            groupByListItems?.forEach {
                if (it is TimeEntryDetails) {
                    // Headers never count, and selected entries that are already approved are
                    // skipped; for example, 5 selected with 2 approved gives 3.
                    if (it.isEntrySelected && TimeEntryUtil.isUnapproved(it)) {
                        timeEntryListToSubmit.add(it)
                    }
                }
            }
            totalSelectedEntry = timeEntryListToSubmit.size
            // While the overlay is up, the title shows the processing text instead of the count;
            // in both cases the action is enabled only when at least one entry counts.
            if(isOverlayShowing()){
               submitTimeEntryBtn.title = getString(StringResources.processing)
            }else{
               submitTimeEntryBtn.title = getString(
                   StringResources.agile_submit,
                   totalSelectedEntry
               )
            }
            submitTimeEntryBtn.isEnabled = totalSelectedEntry > 0
        }
    }

    /**
     * The title is refreshed on each resume.
     */
    override fun onResume() {
        super.onResume()
        setTitle()
    }

    /**
     * Runs in two passes. The first copies the entry's flag to the matching list entry and to the
     * matching record in every header. The second recomputes each header's check state from its
     * records.
     */
    open fun onTimeEntryCheckBoxChange(timeEntry: TimeEntryDetails) {
        // Loop One: For Individual TimeEntry
        groupByListItems!!.forEach { grp ->
            if (grp is TimeEntryDetails && grp.uri == timeEntry.uri) {
                grp.isEntrySelected = timeEntry.isEntrySelected
            }

            if (grp is MelroRoHeaderUIData) {
                val groupSelectedList = grp.melroRoHeaderSelectedData
                for (grpSelectedBool in groupSelectedList) {
                    if (timeEntry.uri == grpSelectedBool.entryUri) {
                        grpSelectedBool.isSelected = timeEntry.isEntrySelected
                    }
                }

            }
        }

        // Loop Two: For Group Checkbox
        groupByListItems!!.forEach {
            if (it is MelroRoHeaderUIData) {
                val groupSelectedList = it.melroRoHeaderSelectedData

                val groupSelectedBoolean: List<MelroRoHeaderSelectedData> =
                    groupSelectedList.filter { melroRoHeaderSelectedData ->
                        melroRoHeaderSelectedData.isSelected
                    }

                // A header is checked only when all its records are selected; for example, 2 of 3
                // selected leaves it unchecked, and a header with no records counts as checked,
                // since 0 equals 0.
                it.isSelected = groupSelectedBoolean.size == it.melroRoHeaderSelectedData.size
            }
        }

        updateMelroRoViews()
    }

    /**
     * All three sources deliver their results to update.
     */
    open fun registerViewModels(){
        timeEntriesStatusViewModel.agileTimeEntriesActionObservable.addObserver(this)
        timeEntriesApprovalSummaryViewModel.timeEntriesApprovalSummaryObservable.addObserver(this)
        timeEntriesViewModel.addObserver(this)
    }

    open fun unregisterViewModels(){
        timeEntriesStatusViewModel.agileTimeEntriesActionObservable.deleteObserver(this)
        timeEntriesApprovalSummaryViewModel.timeEntriesApprovalSummaryObservable.deleteObserver(this)
        timeEntriesViewModel.removeObserver(this)
    }

    /**
     * Callbacks are ignored while the fragment is being removed; the overlay is dismissed on any
     * callback unless a submit is still pending.
     */
    override fun update(observable: Observable?, updateData: Any?) {
        if (isFragmentRemoving() || observable == null)
            return

        if (!isSubmitInProgress)
            dismissOverlay()

        // A status response is handled first; the summary and entries branches below are then
        // checked separately.
        if (observable is AgileTimeEntriesActionObservable) {
            handleSubmitResubmitChange(updateData)
        }
        if (observable is TimeEntriesApprovalSummaryObservable) {
            handleTimeEntriesApprovalSummaryChange(updateData)
        } else if (observable is TimeEntriesObservable) {
            // A map carrying "RemoveNotSubmittableEntry" removes the first entry whose uri equals
            // its value. The break is needed because removing shifts indices, and continuing the
            // index loop would run past the shortened list.
            if (updateData is Map<*, *>) {
                if (updateData.containsKey("RemoveNotSubmittableEntry")) {
                    for (entryIndex in melroRoListItems.indices) {
                        if (updateData["RemoveNotSubmittableEntry"] == melroRoListItems.get(
                                entryIndex
                            ).uri
                        ) {
                            melroRoListItems.removeAt(entryIndex)
                            break
                        }
                    }

                    // Returning here skips the List branch, since the list was already regrouped
                    // and redrawn.
                    groupTimeEntries(selectedGroupBy)
                    updateMelroRoViews()
                    return
                }
            }

            // A List payload only redraws through setData; this method does not change
            // melroRoListItems for it, and other payload types are ignored.
            if (updateData is List<*>)
                setData()
        }
    }

    /**
     * Clears the pending flag first so that later callbacks can dismiss the overlay. A success
     * response requests the approval summary for the submitted entries, and that result comes back
     * through update; an Exception only dismisses the overlay and refreshes, and null is ignored.
     */
    private fun handleSubmitResubmitChange(updateData: Any?) {
        isSubmitInProgress = false
        updateData?.let {
            when (it) {
                is AgileTimeEntriesActionResponse -> {
                    timeEntriesApprovalSummaryViewModel.requestSummary(
                        requireContext(), null,
                        timeEntryListToSubmit
                    )
                }
                is Exception -> {
                    dismissOverlay()
                    updateMelroRoViews()
                }

            }
        }
    }

    /**
     * On a summary, entries are updated and regrouped before the messages are built, so the list
     * reflects the new approval states. Entries still in open approvals count as failed.
     */
    private fun handleTimeEntriesApprovalSummaryChange(updateData: Any?) {
        updateData?.let {
            when (it) {
                is TimeEntriesApprovalSummary -> {
                    val eventLog = it
                    clearFirstLoad(eventLog)
                    MelroRoUtil.applyApprovalSummary(eventLog, melroRoListItems)
                    groupTimeEntries(selectedGroupBy)
                    updateMelroRoViews()
                    val submitFailed: List<ApprovalSummary?>? =
                        MelroRoUtil.filterOpenApprovals(eventLog)
                    var successMsg = ""
                    var errorMsg = ""
                    if (submitFailed!!.isNotEmpty()) {
                        // For example, 5 submitted with 2 open gives a success text for 3 and a
                        // failure text for 2; 2 of 2 open leaves the success text empty.
                        if ((totalSelectedEntry - submitFailed.size) != 0) {
                            successMsg =  AppUtils.applyCustomTerms(resources.getQuantityString(
                                Strings.time_entries_submitted,
                                totalSelectedEntry - submitFailed.size,
                                totalSelectedEntry - submitFailed.size
                            ))
                                .toString()
                        }

                        errorMsg = AppUtils.applyCustomTerms(resources.getQuantityString(
                            Strings.time_entries_submit_failed,
                            submitFailed.size,
                            submitFailed.size
                        )) .toString()

                    } else {
                        // successMsg for a full success is set only when the fragment is attached
                        // and added and its fragment manager has not saved its state. Otherwise the snack bar gets an empty
                        // success text.
                        if (activity != null) {
                            if (parentFragmentManager != null) {
                                // Popping the back stack after state is saved would throw
                                // IllegalStateException, so the pop and the full-success text are
                                // both gated on this check.
                                if (isAdded && !parentFragmentManager.isStateSaved()) {
                                    if (parentFragmentManager != null) {
                                        parentFragmentManager.popBackStack()
                                    }
                                    successMsg = AppUtils.applyCustomTerms(
                                        resources.getQuantityString(
                                            Strings.time_entries_submitted,
                                            totalSelectedEntry,
                                            totalSelectedEntry
                                        )
                                    ).toString()
                                }
                            }
                        }
                    }
                    // syncData runs after both partial and full success, before the snack bar is
                    // shown.
                    syncData()
                    showSnackBar(mainActivity, successMsg, errorMsg)
                }

                is Exception -> {
                    // On a summary error only the views are refreshed; no snack bar is shown.
                    updateMelroRoViews()

                }

            }
        }
    }

    /**
     * Entries whose uri equals the revisionGroupUri of an open approval get isFirstLoad cleared;
     * the work grows as entries times open approvals.
     */
    private fun clearFirstLoad(timeEntriesApprovalSummary: TimeEntriesApprovalSummary) {
        val extractedApprovalSummaryItems: List<ApprovalSummary?>? =
            MelroRoUtil.filterOpenApprovals(timeEntriesApprovalSummary)
        for (entryIndex in melroRoListItems.indices) {
            extractedApprovalSummaryItems!!.forEach {
                if (melroRoListItems.get(entryIndex).uri == it!!.revisionGroupUri) {
                    melroRoListItems.get(entryIndex).isFirstLoad = false
                }
            }
        }
    }

    /**
     * The list is grouped before the spinner is set up. The two spinner types, "Date" and
     * "Project", are the same strings that groupTimeEntries and the stored preference use.
     */
    fun setTimeEntryGrouping() {
        groupTimeEntries(selectedGroupBy)
        val groupTimeEntryAdapter = GroupByTypeAdapter(requireContext())
        val groupByListItems = ArrayList<GroupByType>()
        val group = GroupByType()
        group.type = "Date"
        group.displayText = getString(StringResources.groupby_date)
        groupByListItems.add(group)
        val group2 = GroupByType()
        group2.type = "Project"
        group2.displayText = getString(StringResources.groupby_project)
        groupByListItems.add(group2)
        binding.groupBySpinner.adapter = groupTimeEntryAdapter
        groupTimeEntryAdapter.items = groupByListItems
        groupTimeEntryAdapter.notifyDataSetChanged()
        // The stored type's position is selected without animation before this fragment becomes
        // the listener.
        binding.groupBySpinner.setSelection(getGroupByTypeSelection(groupByListItems), false)
        binding.groupBySpinner.onItemSelectedListener = this
    }

    /**
     * Replaces groupByListItems with a new list on each call. melroRoListItems is sorted in place,
     * bucketed into a LinkedHashMap that keeps the sorted order of first appearance, and each
     * bucket is emitted as a header followed by its entries.
     */
    fun groupTimeEntries(selectedGroupBy: String): List<Any>? {
        groupByListItems = ArrayList()
        if (selectedGroupBy == "Date") {
            Collections.sort(
                melroRoListItems,
                TimeEntryDetailsComparator("date", timeEntryUtil, launchDarklyConfigUtil)
            )

            val groupedTimeEntriesMap =
                LinkedHashMap<Date, MutableList<TimeEntryDetails>>()
            for (date in melroRoListItems) {
                // Entries with equal Date keys share one header; the map collects them even when
                // they are not adjacent.
                val key = date.entryDate.date
                var list = groupedTimeEntriesMap[key]
                if (list == null) {
                    list = ArrayList()
                    groupedTimeEntriesMap[key] = list
                }
                list.add(date)
            }
            val keys = java.util.ArrayList(groupedTimeEntriesMap.keys)

            for (calendar in keys) {
                val item = MelroRoHeaderUIData()
                // The title has an abbreviated weekday, an abbreviated month and the day of month,
                // with no year, in the device locale.
                item.headerTitle = SimpleDateFormat(
                    "E, MMM d",
                    Locale.getDefault()
                ).format(calendar.time)
                item.totalHrs = setupDuration(groupedTimeEntriesMap[calendar])
                item.melroRoHeaderSelectedData =
                    getEntryUriList(groupedTimeEntriesMap[calendar])
                val melroRoHeaderSelectedData = item.melroRoHeaderSelectedData.filter { melroRoHeaderSelectedData ->
                    melroRoHeaderSelectedData.isSelected
                }

                // The header starts checked only when all its records report selected.
                item.isSelected = melroRoHeaderSelectedData.size == item.melroRoHeaderSelectedData.size
                (groupByListItems as ArrayList<Any>).add(item)
                groupedTimeEntriesMap[calendar]!!.forEach {
                    (groupByListItems as ArrayList<Any>).add(it)
                }
            }

        } else if (selectedGroupBy == "Project") {
            Collections.sort(
                melroRoListItems,
                TimeEntryDetailsComparator("project", timeEntryUtil, launchDarklyConfigUtil)
            )

            val groupedTimeEntriesMap =
                LinkedHashMap<ProjectReference1?, MutableList<TimeEntryDetails>>()
            for (date in melroRoListItems) {
                // Entries without a project share the null key and get one header with the
                // no-project text; the other keys group by ProjectReference1 equality.
                val key: ProjectReference1? =
                    date.metadataContainer.project
                var list: MutableList<TimeEntryDetails>? = groupedTimeEntriesMap[key]
                if (list == null) {
                    list = java.util.ArrayList()
                    groupedTimeEntriesMap[key] = list
                }
                list.add(date)
            }
            val keys = java.util.ArrayList(groupedTimeEntriesMap.keys)

            for (projectReference in keys) {
                val item = MelroRoHeaderUIData()

                if (projectReference != null) {
                    item.headerTitle = projectReference.displayText
                } else {
                    item.headerTitle = getString(StringResources.noproject_text)
                }
                item.totalHrs = setupDuration(groupedTimeEntriesMap[projectReference])

                item.melroRoHeaderSelectedData =
                    getEntryUriList(groupedTimeEntriesMap[projectReference])
                val melroRoHeaderSelectedData = item.melroRoHeaderSelectedData.filter { melroRoHeaderSelectedData ->
                    melroRoHeaderSelectedData.isSelected
                }
                item.isSelected = melroRoHeaderSelectedData.size == item.melroRoHeaderSelectedData.size

                (groupByListItems as ArrayList<Any>).add(item)
                groupedTimeEntriesMap[projectReference]!!.forEach {
                    (groupByListItems as ArrayList<Any>).add(it)
                }
            }

        }

        return groupByListItems
    }

    /**
     * Returns the index of the item whose type equals selectedGroupBy, or 0 when none matches; for
     * example, "Project" among the two types gives 1.
     */
    open fun getGroupByTypeSelection(groupByTypes: ArrayList<GroupByType>): Int {
        var timeEntryGroupingType = 0
        groupByTypes.forEachIndexed { index, item ->
            if (selectedGroupBy == item.type) {
                return index
            }
        }
        return timeEntryGroupingType
    }

    /**
     * Central refresh after any selection or data change. It requires both the binding and
     * groupByListItems to be non-null, and invalidating the menu makes onPrepareOptionsMenu
     * recompute the submit list, count and title.
     */
    fun updateMelroRoViews() {
        val selectAllCheckbox = binding.selectAllCheckbox
        MelroRoUtil.bindSelectAllCheckBox(selectAllCheckbox, groupByListItems!!)
        setData()
        invalidateMenu()
    }
}
