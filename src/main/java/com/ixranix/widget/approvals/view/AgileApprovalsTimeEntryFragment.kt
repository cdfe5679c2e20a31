/*
 * Shows a supervisor the time entries of one timesheet and lets them approve or reject the waiting
 * ones; when opened from previous approvals it loads approved entries instead and hides the action
 * controls. onCreate reads SupervisorMetadata from the arguments, and onCreateView wires the
 * approve and reject controls, starts the widget load for the chosen status and shows a progress
 * overlay. Results come back through update(): time entries and validation details merge in
 * setupAgileTimeEntriesList, pay codes may be fetched, and setupViews then renders the list. An
 * approve or reject goes through timeEntriesStatusViewModel; its response triggers a summary
 * request, and the summary refreshes the list and reports counts. aprrovalAction,
 * approvalActionInProgress and timeEntryListToSubmit carry state between these asynchronous steps,
 * and observers registered in registerViewModels are removed in onDestroyView.
 */
package com.ixranix.widget.approvals.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import melroro.MelroRoListAdapter
import approvals.listener.ApprovalBottomSheetCallback
import app.resources.ids.StringIds
import app.format.DurationConverter
import app.format.NumberFormatUtils
import app.network.SessionManager
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PayCodeReference1
import com.ixnerex.ngmobileservicelib.widget.data.tos.AgileTimeEntriesActionResponse
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesApprovalSummary
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByDetails
import com.ixranix.R
import com.ixranix.approvals.activities.PendingApprovalsFragment
import com.ixranix.approvals.util.ApprovalBottomSheet
import com.ixranix.customviews.IxnerexAlertDialog
import com.ixranix.dashboard.view.DashboardFragment
import com.ixranix.main.activity.util.UserCapabilities
import com.ixranix.newteamtime.data.tos.SupervisorMetadata
import com.ixranix.utils.AppUtils
import com.ixranix.widget.common.util.MelroRoUtil
import com.ixranix.widget.common.util.TimeEntryUtil
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.common.view.AgileRejectTimeEntriesCommentsFragment
import com.ixranix.widget.common.view.tos.MelroRoHeaderSelectedData
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel
import com.ixranix.widget.common.viewmodel.observable.AgileTimeEntriesActionObservable
import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesApprovalSummaryObservable
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable
import com.ixranix.widget.common.viewmodel.observable.TimesheetValidationGroupByObservable
import com.ixranix.widget.metadata.view.DialogActionDispatcher
import com.ixranix.widget.inout.util.InOutUtil
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Observable
import javax.inject.Inject

@AndroidEntryPoint
class AgileApprovalsTimeEntryFragment : Hilt_AgileApprovalsTimeEntryFragment() {

    /**
     * Created in setupRecylerViewViewAdapter; setupViews and setData use it, so they must only run
     * after the adapter has been built.
     */
    lateinit var agileApprovalsTimeEntryAdapter: MelroRoListAdapter
    /**
     * Copied from SupervisorMetadata in getBundleArguments; it is stored but not read anywhere
     * else in this class.
     */
    var fromPendingApprovals = false
    /**
     * Copied from SupervisorMetadata; when true the approved status is loaded, the title shows the
     * period, and the selection and action controls are hidden.
     */
    var fromPreviousApprovals = false
    /**
     * Set to true when an approve or reject is submitted. It is cleared when the approval summary
     * arrives or the action fails, and it is passed to the adapter in setData and checked when the
     * reject-failed dialog is confirmed.
     */
    var approvalActionInProgress = false
    /**
     * Reset on each reject response. It feeds both the failed count in the error dialog and the
     * rejected count in the snackbar.
     */
    var successfulRejectedEntriesCount = 0
    /**
     * Stays empty unless the metadata carries a non-empty timesheet URI. It identifies the
     * timesheet for the widget load and for the follow-up approval and total-hours requests.
     */
    var timesheetUri: String = ""
    /**
     * Request code given to the reject-comments fragment as its target; onActivityResult only acts
     * on results that carry this code.
     */
    val REJECT_COMMENT_FRAGMENT = 2015
    /**
     * Holds the action URN of the last submit. The response and summary handlers branch on it;
     * while it is empty, no reject counting happens and the snackbar text is empty.
     */
    var aprrovalAction: String = ""
    /**
     * Copied from the metadata only when non-empty; setTitle uses it in place of the selection
     * count for previous approvals.
     */
    var timesheetPeriod: String = ""
    @Inject
    lateinit var approvalBottomSheet: ApprovalBottomSheet
    @Inject
    lateinit var timesheetValidationGroupByViewModel: TimesheetValidationGroupByViewModel
    @Inject
    lateinit var timesheetWidgetsViewModel: TimesheetWidgetsViewModel
    @Inject
    lateinit var payCodesObservable: PayCodesObservable
    @Inject
    lateinit var timeDistributionViewModel: TimeDistributionViewModel
    @Inject
    lateinit var timeDistributionUtil: TimeDistributionUtil
    @Inject
    lateinit var inOutUtil: InOutUtil

    companion object {
        @JvmField
        val TAG: String = AgileApprovalsTimeEntryFragment::class.java.simpleName
        @JvmField
        val SUPERVISOR_METADATA_ARG: String = "SupervisorMetadata"

        /**
         * The reject-failed dialog's OK button (DialogActionDispatcher type 1).
         */
        @JvmStatic
        fun onPreviousDialogConfirmed(fragment: AgileApprovalsTimeEntryFragment, dialog: IxnerexAlertDialog) {
            // The overlay was dismissed before this dialog was shown. If the summary request
            // started after the reject is still pending, the overlay is shown again until the
            // summary clears approvalActionInProgress.
            dialog.dismissDialog()
            if (fragment.approvalActionInProgress) fragment.showOverlay(fragment.mainActivity, fragment.getString(R.string.refresh_data))
        }
    }

    /**
     * Runs once entries are ready, either directly from setupAgileTimeEntriesList or after pay
     * codes arrive.
     */
    fun setupViews() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.groupByParentLayout.visibility = View.GONE
        // With the bottom-sheet flag on, the inline buttons are hidden and the sheet is shown;
        // otherwise the inline approve and reject buttons are used.
        if (launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
            binding.approveRejectButtonLayout.visibility = View.GONE
            approvalBottomSheet.showSheet(SessionManager.homeSummary.d.userSummary.isPromptApprovalCommentWhenRequired, WidgetPlatformUtil.isRejectCommentRequired(), WidgetPlatformUtil.isApproveCommentRequired())
        } else {
            binding.approveRejectButtonLayout.visibility = View.VISIBLE
        }
        timeDistributionUtil.getPermissionSet()
        // The group-by controls appear if either the time-distribution permission set or the
        // extended in-out permission set grants project-task access.
        if (!timeDistributionUtil.getPermissionSet().hasProjectTaskAccess) {
            inOutUtil.getExtendedPermissionSet()
            if (inOutUtil.getExtendedPermissionSet()?.hasProjectTaskAccess == true) {
                binding.groupByParentLayout.visibility = View.VISIBLE
            }
        } else {
            binding.groupByParentLayout.visibility = View.VISIBLE
        }
        // Runs after the sheet is shown so that, for previous approvals, the sheet and the
        // select-all checkbox are hidden again.
        updateViewsForPreviousApprovals()
        // Regroups the stored entries by the current group-by choice before the adapter refreshes.
        groupTimeEntries(selectedGroupBy)
        agileApprovalsTimeEntryAdapter.refreshData()
        updateMelroRoViews()
    }

    /**
     * The target fragment and request code route the entered comment back to onActivityResult.
     */
    private fun displayRejectCommentsFragment() {
        val rejectCommentsFragment = AgileRejectTimeEntriesCommentsFragment()
        rejectCommentsFragment.setTargetFragment(this, REJECT_COMMENT_FRAGMENT)
        // This fragment is hidden rather than replaced and the transaction goes on the back stack,
        // so Back returns to the same list with its state intact.
        parentFragmentManager?.beginTransaction()
            ?.hide(this)
            ?.add(R.id.ixranix_containeractivity_fragment_main, rejectCommentsFragment, AgileRejectTimeEntriesCommentsFragment.TAG)
            ?.addToBackStack(null)
            ?.commit()
    }

    override fun getBundleArguments() {
        // The metadata argument is a precondition: the !! dereferences below throw if the bundle
        // lacks it.
        supervisorMetadata = arguments?.getParcelable(SUPERVISOR_METADATA_ARG) as SupervisorMetadata?
        fromPreviousApprovals = supervisorMetadata!!.fromPreviousApprovals
        fromPendingApprovals = supervisorMetadata!!.fromPendingApprovals
        // Blank URI or period values leave the empty-string defaults in place.
        if (!TextUtils.isEmpty(supervisorMetadata!!.timesheetUri)) {
            timesheetUri = supervisorMetadata!!.timesheetUri
        }
        if (!TextUtils.isEmpty(supervisorMetadata!!.timesheetPeriod)) {
            timesheetPeriod = supervisorMetadata!!.timesheetPeriod
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read before onCreateView, which depends on fromPreviousApprovals and
        // timesheetUri.
        getBundleArguments()
    }

    override fun setTitle() {
        // For example, with no period and 3 waiting entries, the title is the select_time_entries
        // string formatted with 3.
        if (fromPreviousApprovals && !TextUtils.isEmpty(timesheetPeriod)) mainActivity?.setTitle(timesheetPeriod) else mainActivity?.setTitle(getString(R.string.select_time_entries, totalSelectedEntry))
    }

    /**
     * Returns an empty string for a null list. Otherwise it sums the hours of in-out allocation
     * and time-distribution entries; entries of any other type add nothing.
     */
    override fun setupDuration(list: List<TimeEntryDetails>?): String? {
        var finalDuration = CalendarDay()
        if (list != null) {
            var totalDuration = 0.0
            for (timeEntryDetails in list) {
                val tz = timeEntryDetails.timezone
                // Each entry's own timezone is applied before its hours are computed.
                inOutUtil.applyTimeZone(timeEntryDetails, tz)
                if (TimeEntryDetails.ENTRY_TYPE_IN_OUT_ALLOCATION == inOutUtil.getEntryType(timeEntryDetails)) {
                    // In-out entries without an interval or time pair are skipped, not counted as
                    // zero-length.
                    if (timeEntryDetails.interval == null || timeEntryDetails.interval!!.timePair == null) continue
                    totalDuration += inOutUtil.calculateEntryHours(timeEntryDetails)
                } else if (TimeEntryDetails.ENTRY_TYPE_TIME_DISTRIBUTION == timeDistributionUtil.getEntryType(timeEntryDetails)) {
                    if (timeEntryDetails.interval == null) continue
                    if (timeEntryDetails.interval!!.hours == null) continue
                    // Distribution entries add their interval hours as decimal hours; for example,
                    // 3.5 h and 4.25 h give a total of 7.75.
                    totalDuration += DurationConverter.toDecimalHours(timeEntryDetails.interval!!.hours!!)
                }
            }

            // The decimal total is turned back into a CalendarDay so all three display formats
            // start from the same value.
            finalDuration = DurationConverter.fromDecimalHours(totalDuration, false)

            // shouldShowPercentTimeEntryTotal requires summaryPending, so the percent branch
            // always formats with 0 fraction digits.
            return if (shouldShowPercentTimeEntryTotal()) {
                val hoursInPercent = DurationConverter.toPercent(finalDuration,
                    timeDistributionViewModel.hoursPerDay)
                requireContext().getString(R.string.time_duration_percent,
                    NumberFormatUtils.formatFixedDigits(if (timeDistributionViewModel.summaryPending) 0 else 2, hoursInPercent.toDouble()))
            } else if (UserCapabilities.decimalHoursFormat) {
                requireContext().getString(R.string.time_duration_decimal_Hrs,
                    NumberFormatUtils.formatFixedDigits(if (timeDistributionViewModel.summaryPending) 0 else 2, DurationConverter.toDecimalHours(finalDuration)))
            } else {
                // Otherwise the hours-and-minutes format is used, so 7.75 h is shown as 7 hours 45
                // minutes.
                AppUtils.formatDuration(finalDuration, requireContext().getString(R.string.hour_minutes_time_format))
            }
        }
        return ""
    }

    override fun setupRecylerViewViewAdapter() {
        val activity = requireActivity()
        // The grouped result is cast to ArrayList<Any>, so groupTimeEntries must return an
        // ArrayList here.
        val groupedItems = groupTimeEntries(selectedGroupBy) as ArrayList<Any>
        agileApprovalsTimeEntryAdapter = MelroRoListAdapter(activity, groupedItems, selectedGroupBy, TAG,
            supervisorMetadata, widgetPlatformUtil, metadataOEFUtil, timeEntryUtil, launchDarklyConfigUtil,
            melroRoUtil, inOutUtil, timeDistributionUtil, timeDistributionViewModel)
        binding.recyclerView.adapter = agileApprovalsTimeEntryAdapter
        // The adapter calls back into this fragment for both header and entry events.
        agileApprovalsTimeEntryAdapter.headerFragment = this
        agileApprovalsTimeEntryAdapter.entryFragment = this
    }

    /**
     * Applies only to previous approvals: it hides select-all and whichever action UI the
     * bottom-sheet flag chose.
     */
    private fun updateViewsForPreviousApprovals() {
        if (fromPreviousApprovals) {
            binding.selectAllCheckbox.visibility = View.INVISIBLE
            if (launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
                binding.approvalsPendingBottomsheet.visibility = View.GONE
            } else {
                binding.approveRejectButtonLayout.visibility = View.GONE
            }
        }
    }

    private fun updateApprovalBottomSheet() {
        if (!fromPreviousApprovals) {
            // The submit list is recomputed from the grouped items, so it always reflects the
            // latest waiting entries.
            timeEntryListToSubmit = MelroRoUtil.filterWaitingEntries(groupByListItems)
            val disableBottomSheet: Boolean = timeEntryListToSubmit!!.isEmpty()
            approvalBottomSheet.apply {
                val isPromptApprovalCommentWhenRequired = SessionManager.homeSummary.d.userSummary.isPromptApprovalCommentWhenRequired
                val rejectCommentRequired = WidgetPlatformUtil.isRejectCommentRequired()
                val approveCommentRequired = WidgetPlatformUtil.isApproveCommentRequired()
                // The sheet is shown only while at least one waiting entry remains; after all are
                // actioned it is hidden.
                if (!disableBottomSheet) {
                    showSheet(isPromptApprovalCommentWhenRequired, rejectCommentRequired, approveCommentRequired)
                } else {
                    hideSheet()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the three observers added in registerViewModels, so updates stop once the view
        // is gone.
        timesheetWidgetsViewModel.removeObserver(this)
        timesheetValidationGroupByViewModel.timesheetValidationGroupByObservable.deleteObserver(this)
        payCodesObservable.deleteObserver(this)

        // Clears the shared observables and the cached group-by details after the observers are
        // removed.
        resetViewModels()
    }

    override fun registerViewModels() {
        super.registerViewModels()
        // These registrations are undone in onDestroyView; they route results to update().
        timesheetWidgetsViewModel.addObserver(this)
        timesheetValidationGroupByViewModel.timesheetValidationGroupByObservable.addObserver(this)
        payCodesObservable.addObserver(this)
    }

    override fun syncData() {

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The agile timesheet action is always hidden on this screen.
        val item = menu.findItem(R.id.action_agiletimesheet_button)
        item?.isVisible = false
        // Recomputes waiting entries each time the menu is prepared. That count drives the title
        // and enables both buttons only when it is at least 1.
        timeEntryListToSubmit = MelroRoUtil.filterWaitingEntries(groupByListItems)
        totalSelectedEntry = timeEntryListToSubmit!!.size
        setTitle()
        binding.approvebutton.isEnabled = totalSelectedEntry > 0
        binding.rejectButton.isEnabled = totalSelectedEntry > 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // The bottom-sheet flag chooses between the sheet's filled buttons, which check for
        // comments, and the inline buttons, which submit directly.
        if (launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
            approvalBottomSheet.apply {
                bindViews(binding.root)
                bottomSheetBehavior.addBottomSheetCallback(ApprovalBottomSheetCallback(this@AgileApprovalsTimeEntryFragment))
                approveButton.setOnClickListener { view -> view?.let { approveRejectButtonClicked(it) } }
                rejectButton.setOnClickListener { view -> view?.let { approveRejectButtonClicked(it) } }
                // The sheet starts hidden; setupViews or updateApprovalBottomSheet shows it once
                // entries load.
                hideSheet()
            }
        } else {
            binding.approvebutton.setOnClickListener { onApproveButtonClick(it) }
            // Both inline buttons share one handler, which tells them apart by view id.
            binding.rejectButton.setOnClickListener { onApproveButtonClick(it) }
        }

        // The status decides which entries of the timesheet are loaded
        if (fromPreviousApprovals) {
            // The approved status is loaded for previous approvals, and the waiting status
            // otherwise.
            timesheetWidgetsViewModel.pendingUri = "urn:ixnerex:time-entry-status:approved"
            timesheetWidgetsViewModel.loadTimesheetWidgets(false, null, timesheetUri, mainActivity, 8935)
        } else {
            timesheetWidgetsViewModel.pendingUri = "urn:ixnerex:time-entry-status:waiting"
            timesheetWidgetsViewModel.loadTimesheetWidgets(false, null, timesheetUri, mainActivity, 8935)
        }


        // The overlay stays up until a load result, an error or the pay code fetch dismisses it.
        showOverlay(mainActivity, getString(R.string.approvals_fetch_entries_progressbar_msg))
        return v
    }

    override fun setData() {
        // The in-progress flag is passed along so the adapter knows an action is pending.
        agileApprovalsTimeEntryAdapter.updateData(selectedGroupBy, groupByListItems, approvalActionInProgress)
        if (launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) updateApprovalBottomSheet()
    }

    private fun handleTimesheetValidationGroupByDetailsChange(data: Any?) {
        // Validation details arriving here are merged with the entries already held by
        // timeEntriesViewModel. An exception only dismisses the overlay.
        data?.let { it ->
            if (it is TimesheetValidationGroupByDetails) setupAgileTimeEntriesList(it, timeEntriesViewModel.getTimeEntries() as ArrayList<TimeEntryDetails>?, true)
            else if (it is Exception) dismissOverlay()
        }
    }

    private fun handleTimeEntries(data: Any?) {
        data?.let { it ->
            if (it is ArrayList<*>) {
                // Entries arriving here are merged with the validation details already held by the
                // validation view model.
                val timeEntries: ArrayList<TimeEntryDetails>? = it as ArrayList<TimeEntryDetails>?
                setOwnerTimeZone(timeEntries)
                setupAgileTimeEntriesList(timesheetValidationGroupByViewModel.getTimesheetValidationGroupByDetails(), timeEntries, false)
            } else if (it is Exception) {
                dismissOverlay()
            }
        }
    }

    private fun handleActions(action: String) {
        // After a timesheet deletion, the pending list is flagged for a forced refresh and the
        // dashboard is re-rendered, where each is found by tag, and this screen is popped.
        if ("TimesheetDeleted" == action) {
            (parentFragmentManager.findFragmentByTag(PendingApprovalsFragment::class.java.simpleName) as PendingApprovalsFragment?)?.apply {
                forceRefresh = true
            }
            (parentFragmentManager.findFragmentByTag(DashboardFragment.TAG) as DashboardFragment?)?.apply {
                renderUI()
            }
            parentFragmentManager.popBackStack()
        }
    }

    private fun setOwnerTimeZone(timeEntries: ArrayList<TimeEntryDetails>?) {
        // Entries keep their own timezone when the widgets have no owner timezone.
        if (timeEntries != null && timesheetWidgetsViewModel.getTimesheetWidgets()?.ownerTimeZone != null) {
            for (details in timeEntries) {
                details.timezone = timesheetWidgetsViewModel.getTimesheetWidgets()!!.ownerTimeZone
            }
        }
    }

    /**
     * Called from both the entries path and the validation path, whichever result arrives;
     * validation is applied only when both inputs are present.
     */
    private fun setupAgileTimeEntriesList(validations: TimesheetValidationGroupByDetails?, timeEntries: ArrayList<TimeEntryDetails>?, showEmptyMessage: Boolean) {
        if (validations != null && validations.entryLevel != null && timeEntries != null) {
            for (details in timeEntries) {
                // Every loaded entry starts selected, and its old validation errors are cleared
                // before new ones are attached.
                details.isEntrySelected = true
                melroRoUtil.clearValidationErrors(details)
                for (messages in validations.entryLevel!!) {
                    // Matching is by URI; each match installs a new list, so when several messages
                    // share one URI the last match's errors remain.
                    if (messages.uri == details.uri) {
                        val validationErrors = ArrayList<ObjectValidationMessage1>()
                        details.timeEntriesValidationErrors = validationErrors
                        validationErrors.addAll(messages.errors!!)
                    }
                }
            }
        }
        if (timeEntries != null) {
            if (timeEntries.isNotEmpty()) {
                melroRoListItems = timeEntries
                // When any entry has a distributed pay code, the overlay stays up and setupViews
                // waits for the PayCodesObservable update.
                if (TimeEntryUtil.hasDistributedPayCode(timeEntries, timesheetWidgetsViewModel.getTimesheetWidgets()!!.hasPMApproverRoleOnly)) {
                    timesheetWidgetsViewModel.fetchPayCodes(timeEntries)
                } else {
                    dismissOverlay()
                    setupViews()
                }
            } else if (!showEmptyMessage) {
                dismissOverlay()
                Toast.makeText(mainActivity, getString(R.string.no_entries_for_approval), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun update(observable: Observable?, data: Any?) {
        // Results that arrive while the fragment is being removed, or with no observable, only
        // dismiss the overlay.
        if (!isFragmentRemoving() && observable != null) {
            when (observable) {
                is TimeEntriesObservable -> {
                    // A String on this observable is an action name such as TimesheetDeleted;
                    // anything else is treated as the entry list.
                    if (data is String) {
                        handleActions(data)
                    } else {
                        handleTimeEntries(data)
                    }
                }
                is TimesheetValidationGroupByObservable -> {
                    handleTimesheetValidationGroupByDetailsChange(data)
                }
                is AgileTimeEntriesActionObservable -> {
                    handleApproveRejectChange(data)
                }
                is TimeEntriesApprovalSummaryObservable -> {
                    dismissOverlay()
                    handleApprovalSummaryChange(data)
                    // The in-progress flag is cleared only after the summary has been applied and
                    // reported.
                    approvalActionInProgress = false
                }
                is PayCodesObservable -> {
                    dismissOverlay()
                    if (data is ArrayList<*>) {
                        // Pay codes are applied to the stored entries before setupViews renders
                        // them.
                        TimeEntryUtil.applyPayCodeDistribution(melroRoListItems, data as ArrayList<PayCodeReference1>?)
                    }
                    setupViews()
                }
            }
        } else {
            dismissOverlay()
        }
    }

    private fun handleApprovalSummaryChange(data: Any?) {
        data?.let {
            if (data is TimeEntriesApprovalSummary) {
                // The summary updates statuses on the stored entries, which are then regrouped and
                // redrawn.
                MelroRoUtil.applyApprovalSummary(data, melroRoListItems)
                groupTimeEntries(selectedGroupBy)
                updateMelroRoViews()

                // Counts the entries still waiting and not yet approved by the current approver.
                val timeEntryWaitingEntries: List<TimeEntryDetails?>? = ArrayList(melroRoListItems!!.filter { it != null && (it.approvalStatus != null && it.approvalStatus!!.uri == "urn:ixnerex:time-entry-status:waiting" && !it.approvedByCurrentApprover) })
                val timeEntryWaitingCount = timeEntryWaitingEntries!!.size
                val txt: String = if ("urn:ixnerex:mobile:time-entry-revision-group:action:approve" == aprrovalAction) {
                    // An approve reports totalSelectedEntry, but a reject reports only the entries
                    // the server completed. For example, 5 selected with 3 completed reads as 3
                    // rejected.
                    AppUtils.applyCustomTerms(resources.getQuantityString(R.plurals.time_entries_approved, totalSelectedEntry, totalSelectedEntry)).toString()
                } else if ("urn:ixnerex:mobile:time-entry-revision-group:action:reject" == aprrovalAction) {
                    AppUtils.applyCustomTerms(resources.getQuantityString(R.plurals.time_entries_rejected, successfulRejectedEntriesCount, successfulRejectedEntriesCount)).toString()
                } else {
                    ""
                }
                // When nothing is left waiting, the approval request is sent for the timesheet;
                // otherwise the remaining count and its formatted duration are sent instead.
                if (timeEntryWaitingCount == 0) {
                    timeEntriesViewModel.sendApprovalRequest(timesheetUri)
                } else {
                    val durationText = setupDuration(melroRoListItems!!.filter { it != null && (it.approvalStatus != null && it.approvalStatus!!.uri == "urn:ixnerex:time-entry-status:waiting" && !it.approvedByCurrentApprover) })
                    timeEntriesViewModel.sendTotalHours(timeEntryWaitingCount, timesheetUri, durationText)
                }
                // With no matching action, the snackbar text is empty.
                showSnackBar(mainActivity, txt, "")

            } else if (data is Exception) {
                updateMelroRoViews()
            }
        }
    }

    private fun handleApproveRejectChange(data: Any?) {
        data?.let {
            if (data is AgileTimeEntriesActionResponse) {
                val response = data
                // Only a reject counts completed URIs and can show the failure dialog; an approve
                // goes straight to the summary request.
                if ("urn:ixnerex:mobile:time-entry-revision-group:action:reject" == aprrovalAction) {
                    // The rejected count is the size of completedUris, or zero when it is empty.
                    successfulRejectedEntriesCount = 0
                    if (response.batchResult != null && response.batchResult!!.completedUris != null && !response.batchResult!!.completedUris.isEmpty()) {
                        successfulRejectedEntriesCount = response.batchResult!!.completedUris.size
                    }
                    val errorMessage: String? = MelroRoUtil.buildErrorMessage(response)
                    if (!TextUtils.isEmpty(errorMessage)) {
                        dismissOverlay()
                        val okText = getString(StringIds.dialog_ok_msg_text)
                        // The failed count is the selected count minus the completed count; with 5
                        // selected and 3 completed, the dialog reports 2. Its OK button leads to
                        // onPreviousDialogConfirmed.
                        showAlertDialogWithFormattedMessage(
                            activity!!,
                            getString(R.string.time_entry_reject_failed, totalSelectedEntry - successfulRejectedEntriesCount),
                            errorMessage,
                            okText,
                            DialogActionDispatcher(this, 1), null, null)
                    }
                }
                // An approve asks for the approver-context summary, and a reject passes null.
                val summaryTypeUrn = if ("urn:ixnerex:mobile:time-entry-revision-group:action:approve" == aprrovalAction) "urn:ixnerex:mobile:time-entry-revision-group:approved:approver-context" else null
                // The summary is requested even after a partial reject failure, so the list still
                // refreshes.
                timeEntriesApprovalSummaryViewModel.requestSummary(requireContext(), summaryTypeUrn, timeEntryListToSubmit)

            } else if (data is Exception) {
                dismissOverlay()
                // On an action error, the flag is cleared here because no summary will follow.
                approvalActionInProgress = false
                updateMelroRoViews()
            }
        }
    }

    fun onApproveButtonClick(v: View) {
        when (v.id) {
            // An approve from the inline button submits an empty comment; a reject first collects
            // comments in a separate fragment.
            R.id.approve_button -> {
                aprrovalAction = "urn:ixnerex:mobile:time-entry-revision-group:action:approve"
                approvalActionInProgress = true
                timeEntriesStatusViewModel.submitTimeEntriesAction(
                    context, "", aprrovalAction, timeEntryListToSubmit)
                showOverlay(mainActivity, AppUtils.applyCustomTerms(resources.getQuantityString(R.plurals.time_entries_approving, totalSelectedEntry, totalSelectedEntry)).toString())
                updateMelroRoViews()
            }
            R.id.reject_button -> {
                displayRejectCommentsFragment()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only on an OK result carrying the reject-comments extra; a cancelled result leaves
        // the state unchanged.
        if (REJECT_COMMENT_FRAGMENT == requestCode && Activity.RESULT_OK == resultCode && data != null && data.hasExtra("reject-comments")) {
            val rejectComments = data.getStringExtra("reject-comments")
            aprrovalAction = "urn:ixnerex:mobile:time-entry-revision-group:action:reject"
            approvalActionInProgress = true
            timeEntriesStatusViewModel.submitTimeEntriesAction(
                context, rejectComments, aprrovalAction, timeEntryListToSubmit)
            showOverlay(mainActivity, AppUtils.applyCustomTerms(resources.getQuantityString(R.plurals.time_entries_rejecting, totalSelectedEntry, totalSelectedEntry)).toString())
            updateMelroRoViews()
        }
    }

    private fun approveRejectButtonClicked(view: View) {
        AppUtils.hideKeyboard(activity)
        // Comments are trimmed, so a comment of only spaces counts as empty.
        val comments = approvalBottomSheet.getTrimmedComments()
        val approveCommentIsRequired = WidgetPlatformUtil.isApproveCommentRequired()
        val rejectCommentIsRequired = WidgetPlatformUtil.isRejectCommentRequired()
        when (view.id) {
            R.id.approve_button_filled -> {
                if (approveCommentIsRequired && TextUtils.isEmpty(comments)) {
                    // When a required comment is missing, the sheet shows an error flagged true
                    // for approve or false for reject, and nothing is submitted.
                    approvalBottomSheet.showCommentError(true)
                } else {
                    approveRejectAction(comments, "urn:ixnerex:mobile:time-entry-revision-group:action:approve")
                }
            }
            R.id.reject_button_filled -> {
                if (rejectCommentIsRequired && TextUtils.isEmpty(comments)) {
                    approvalBottomSheet.showCommentError(false)
                } else {
                    approveRejectAction(comments, "urn:ixnerex:mobile:time-entry-revision-group:action:reject")
                }
            }
        }
    }

    private fun approveRejectAction(approvalComment: String?, action: String) {
        // The action is recorded before submitting, because the response handlers read it to
        // decide how to report the result.
        aprrovalAction = action
        approvalActionInProgress = true

        timeEntriesStatusViewModel.submitTimeEntriesAction(
            context, approvalComment, aprrovalAction, timeEntryListToSubmit)

        // The overlay text counts totalSelectedEntry, not the number of entries the server later
        // completes.
        val strID = if ("urn:ixnerex:mobile:time-entry-revision-group:action:approve" == action) R.plurals.time_entries_approving else R.plurals.time_entries_rejecting
        showOverlay(mainActivity, AppUtils.applyCustomTerms(resources.getQuantityString(strID, totalSelectedEntry, totalSelectedEntry)).toString())
        // The sheet is hidden while the action runs; updateApprovalBottomSheet decides later
        // whether to show it again.
        approvalBottomSheet.hideSheet()
        updateMelroRoViews()
    }

    /**
     * Builds one header item per entry; a null input gives an empty list.
     */
    override fun getEntryUriList(timeEntryList: List<TimeEntryDetails>?): List<MelroRoHeaderSelectedData>? {
        val lst: MutableList<MelroRoHeaderSelectedData> = ArrayList()
        timeEntryList?.let {
            for (e in timeEntryList) {
                val data = MelroRoHeaderSelectedData()
                data.entryUri = e.uri
                data.isSelected = e.isEntrySelected
                // An entry counts as open only while it is waiting and not approved by the current
                // approver.
                data.isEntryOpen = (e.approvalStatus != null && "urn:ixnerex:time-entry-status:waiting" == e.approvalStatus!!.uri
                        && !e.approvedByCurrentApprover)
                lst.add(data)
            }
        }
        return lst
    }

    private fun resetViewModels() {
        timesheetWidgetsViewModel.clearObservables()
        timeEntriesViewModel.clearObservable()
        timesheetValidationGroupByViewModel.timesheetValidationGroupByObservable.apply {
            // groupByDetails is cleared while holding the observable's monitor, so the reset does
            // not interleave with other code synchronized on the same object.
            synchronized(this) {
                groupByDetails = null
            }
        }
    }

    private fun shouldShowPercentTimeEntryTotal(): Boolean {
        // The percent total is used only for timesheets with the allocation-entry widget, neither
        // in-out widget, and a pending summary.
        return timesheetWidgetsViewModel.hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry")
                && !timesheetWidgetsViewModel.hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry")
                && !timesheetWidgetsViewModel.hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry") && timeDistributionViewModel.summaryPending
    }
}
