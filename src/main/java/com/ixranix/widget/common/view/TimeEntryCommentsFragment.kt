/*
 * Collects a comment from the user to reopen, submit or resubmit a timesheet's time entries, sends
 * the request through injected view models and reacts to their observable replies. newInstance
 * packs the inputs into arguments. onViewCreated registers this fragment as an observer, reads the
 * arguments and picks texts by action. The action menu item starts the request and shows an
 * overlay. update() routes each reply by observable type to handlers that show snackbars or
 * dialogs and pop the back stack. onDestroyView removes every registration, and updates that
 * arrive while the fragment is being removed are ignored.
 */
package com.ixranix.widget.common.view

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.resources.ids.StringIds
import com.ixnerex.ngmobileservicelib.widget.data.tos.AgileTimeEntriesActionResponse
import com.ixnerex.ngmobileservicelib.widget.data.tos.BatchResult
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesApprovalSummary
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetSubmitBatchStatusResponse
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPermittedActions
import com.ixranix.Strings
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.customviews.IxnerexAlertDialog
import com.ixranix.utils.AppUtils
import com.ixranix.widget.common.util.MelroRoUtil
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel
import com.ixranix.widget.common.viewmodel.observable.AgileTimeEntriesActionObservable
import com.ixranix.widget.common.viewmodel.observable.ReopenObservable
import com.ixranix.widget.common.viewmodel.observable.SubmitResubmitObservable
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesApprovalSummaryObservable
import dagger.hilt.android.AndroidEntryPoint
import java.util.Observable
import javax.inject.Inject

@AndroidEntryPoint
class TimeEntryCommentsFragment : Hilt_TimeEntryCommentsFragment() {

    /**
     * Set from the arguments by assignAttributeValues, so these fields must not be read before
     * onViewCreated has run it; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var timeEntryDetails: ArrayList<TimeEntryDetails>
    lateinit var backStackStateToReturnTo: String
    lateinit var backStackFragmentTagForReopenTimesheetErrors: String
    lateinit var timesheetStatusUri: String

    /**
     * Given through setUpdateModel and called with null only after a successful reopen, once the
     * approval summary has been applied.
     */
    private var updateModelListener: ModelUpdater? = null
    /**
     * Held for callers through setTargetFrag and getTargetFrag.
     */
    private var targetFrag: Fragment? = null

    /**
     * Flag kept for callers through setWidgetSummaryUpdated and getWidgetSummaryUpdated.
     */
    private var widgetSummaryUpdated = false

    /**
     * Filled by Hilt before onViewCreated runs, so the registrations there can use them.
     */
    @Inject lateinit var timeEntriesViewModel: TimeEntriesViewModel
    @Inject internal lateinit var timeEntriesApprovalSummaryViewModel: TimeEntriesApprovalSummaryViewModel
    @Inject internal lateinit var timeEntriesStatusViewModel: TimeEntriesStatusViewModel
    @Inject lateinit var widgetSummaryViewModel: WidgetSummaryViewModel

    /**
     * Reads the bundle built by newInstance. A missing title or status URI throws on !!, while a
     * missing back stack state only leaves that field unset. If there are no arguments at all,
     * nothing is assigned.
     */
    private fun assignAttributeValues() {
        if (arguments != null) {
            title = arguments?.getString(TITLE_KEY)!!
            // Unchecked cast; if newInstance was given a null list, this cast of null to a
            // non-null ArrayList throws.
            timeEntryDetails = (arguments?.getSerializable(
                TIME_ENTRY_DETAILS
            )) as ArrayList<TimeEntryDetails>
            if (arguments?.getString(BACK_STACK_STATE_TO_RETURN) != null) {
                backStackStateToReturnTo =
                    arguments?.getString(BACK_STACK_STATE_TO_RETURN)!!
            }
            // Raw key strings here must match the ones written in newInstance.
            timesheetUri = arguments?.getString("TimesheetUri")
            timesheetStatusUri = arguments?.getString(
                TIMESHEET_STATUS_URI
            )!!
            timesheetAction = arguments?.getString("TimesheetAction")
        }
    }

    /**
     * Three outcomes. A batch status response goes to the failure handler. A BatchResult with
     * completed URIs counts as success: it publishes the entry count (3 entries publish 3), clears
     * labels and pops one back stack entry. A BatchResult with null or empty completedUris instead
     * asks for the approval summary, whose reply comes back through update to
     * handleTimeEntriesApprovalSummaryChange. Any other argument is ignored.
     */
    private fun handleSubmitResubmitObservable(`object`: Any?) {
        if (`object` is TimesheetSubmitBatchStatusResponse) {
            handleTimesheetSubmitBatchStatusFailedOrCanceled()
        } else if (`object` is BatchResult) {
            if (`object`.completedUris != null && !`object`.completedUris.isEmpty()) {
                if (`object`.completedUris!!.isNotEmpty()) {
                    dismissOverlay()
                    val submitResubmitObservable: SubmitResubmitObservable =
                        timesheetStatusViewModel.submitResubmitObservable
                    submitResubmitObservable.publishUpdateSuccessfulEntryCount(timeEntryDetails.size)

                    timesheetStatusViewModel.submitResubmitObservable.clearLabels()
                    val fragmentManager: FragmentManager? = parentFragmentManager
                    fragmentManager?.popBackStack()
                }
            } else {
                timeEntriesApprovalSummaryViewModel.requestSummary(
                    requireContext(),
                    null,
                    timeEntryDetails
                )
            }
        }
    }

    /**
     * Acts only when melroRoUtil classifies the message object as an approval error. Reopen pops
     * back to the reopen error tag, including that entry.
     */
    private fun handleTimesheetActionBusinessError(message: Message) {
        if (melroRoUtil.isTimesheetApprovalError(message.obj)) {
            if ("reopen-action".equals(timesheetAction)) {
                val fragmentManager: FragmentManager? = parentFragmentManager
                 fragmentManager?.popBackStack(
                    backStackFragmentTagForReopenTimesheetErrors,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            } else if ("submit-action".equals(timesheetAction) || "resubmit-action".equals(
                    timesheetAction
                )
            ) {
                // A null name with the inclusive flag makes FragmentManager pop every entry on the
                // back stack.
                val fragmentManager: FragmentManager? = parentFragmentManager
                 fragmentManager?.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        }
    }

    /**
     * Same summary request as in handleSubmitResubmitObservable; the reply arrives through
     * TimeEntriesApprovalSummaryObservable.
     */
    private fun pollForSummary() {
        timeEntriesApprovalSummaryViewModel.requestSummary(
            requireContext(),
            null,
            timeEntryDetails
        )
    }

    /**
     * Registers three observers here; the widget summary subscription is added only when a submit
     * starts, and all four are removed in unRegisterViewModels.
     */
    private fun registerViewModels() {
        timeEntriesViewModel.addObserver(this)
        timeEntriesStatusViewModel.agileTimeEntriesActionObservable.addObserver(this)
        timeEntriesApprovalSummaryViewModel.timeEntriesApprovalSummaryObservable.addObserver(this)
    }

    /**
     * Reopen on a waiting or approved timesheet shows the info block with the reopen title. Reopen
     * on any other status hides the block and uses the plain comments label. Submit and resubmit
     * show the submit messages. Any other action string leaves the layout unchanged.
     */
    private fun setupViews() {
        if ("reopen-action".equals(timesheetAction)) {
            if (shouldReopenTimesheet()) {
                binding.reopenInfoContainer.visibility = View.VISIBLE
                binding.commentsMessage1.text =
                    getString(StringResources.time_entry_comments_msg1)
                binding.commentsMessage2.text =
                    getString(StringResources.time_entry_comments_msg2)
                binding.commentsTitle.text =
                    getString(StringResources.timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui_reopentext)
            } else {
                binding.reopenInfoContainer.visibility = View.GONE
                binding.commentsTitle.text =
                    getString(StringResources.commentslabel)
            }
        } else if ("submit-action".equals(timesheetAction) || "resubmit-action".equals(
                timesheetAction
            )
        ) {
            binding.reopenInfoContainer.visibility = View.VISIBLE
            binding.commentsMessage1.text =
                getString(StringResources.time_entry_comments_submit_msg1)
            binding.commentsMessage2.text =
                getString(StringResources.time_entry_comments_submit_msg2)
            binding.commentsTitle.text =
                getString(StringResources.commentslabel)
        } else if ("submit-action".equals(timesheetAction) || "resubmit-action".equals(
                timesheetAction
            )
        ) {
            binding.reopenInfoContainer.visibility = View.VISIBLE
            binding.commentsMessage1.text =
                getString(StringResources.time_entry_comments_submit_msg1)
            binding.commentsMessage2.text =
                getString(StringResources.time_entry_comments_submit_msg2)
            binding.commentsTitle.text =
                getString(StringResources.commentslabel)
        }
    }

    /**
     * setupViews needs timesheetAction and timesheetStatusUri, so it has to run after
     * assignAttributeValues.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerViewModels()
        assignAttributeValues()
        setupViews()
    }

    /**
     * For reopen, an entry still waiting or approved means the reopen failed. Otherwise the
     * summary is applied, the listener is told, one or two snackbars are shown, and the stack is
     * popped to backStackStateToReturnTo inclusive. For submit or resubmit, only open approvals
     * matter.
     */
    fun handleTimeEntriesApprovalSummaryChange(timeEntriesApprovalSummary: TimeEntriesApprovalSummary) {
        if ("reopen-action".equals(timesheetAction)) {

            if (timeEntriesApprovalSummary.approvalSummary != null) {
                for (approvalSummary in timeEntriesApprovalSummary.approvalSummary!!) {
                    // Null entries or summaries are skipped; the first entry whose status is
                    // waiting or approved ends the method before anything is applied.
                    if (approvalSummary != null && approvalSummary.summary != null && approvalSummary.summary!!.approvalStatus != null) {
                        val approvalStatus = approvalSummary.summary!!.approvalStatus!!
                        if ("urn:ixnerex:time-entry-status:waiting".equals(
                                approvalStatus.uri
                            ) || "urn:ixnerex:time-entry-status:approved".equals(
                                approvalStatus.uri
                            )
                        ) {
                            dismissOverlay()
                            showSnackBar(
                                activity,
                                "",
                                AppUtils.applyCustomTerms(
                                    resources.getQuantityString(
                                        Strings.time_entries_reopen_failed,
                                        1,
                                        1
                                    )
                                ).toString()
                            )
                            val fragmentManager: FragmentManager? = parentFragmentManager
                            fragmentManager?.popBackStack()
                            return
                        }
                    }
                }
            }
            // Reached only when no entry came back still waiting or approved.
            MelroRoUtil.applyApprovalSummary(
                timeEntriesApprovalSummary,
                timeEntryDetails
            )
            if (updateModelListener != null) {
                (updateModelListener as ModelUpdater).updateModel(null)
            }
            dismissOverlay()
            // When the timesheet itself was waiting or approved, a second snackbar also reports
            // the timesheet reopen.
            if (shouldReopenTimesheet()) {
                showTwoSnackBars(
                    activity,
                    AppUtils.applyCustomTerms(
                        resources.getQuantityString(
                            Strings.time_entry_reopened,
                            1,
                            1
                        )
                    ).toString(),
                    getString(StringResources.timesheet_reopened_success_message)
                )
            } else {
                showSnackBar(
                    activity,
                    AppUtils.applyCustomTerms(
                        resources.getQuantityString(
                            Strings.time_entry_reopened,
                            1,
                            1
                        )
                    ).toString(),
                    ""
                )
            }
            val fragmentManager: FragmentManager? = parentFragmentManager
            fragmentManager?.popBackStack(
                backStackStateToReturnTo,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } else if ("submit-action".equals(timesheetAction) || "resubmit-action".equals(
                timesheetAction
            )
        ) {
            dismissOverlay()
            val openApprovals: List<*> =
                MelroRoUtil.filterOpenApprovals(timeEntriesApprovalSummary)!!
            val count: Int = openApprovals.size
            // With 2 open approvals the quantity string gets count 2. With 0, the overlay is
            // dismissed but no message is shown and the fragment stays on screen.
            if (count > 0) {

                showSnackBar(
                    activity,
                    "",
                    AppUtils.applyCustomTerms(
                        resources.getQuantityString(
                            Strings.time_entries_submission_failed,
                            count,
                            count
                        )
                    ).toString()
                )
                // Refreshes the widget summary for this timesheet before leaving the screen.
                widgetSummaryViewModel.refresh(activity, timesheetUri)
                val fragmentManager: FragmentManager? = parentFragmentManager
                fragmentManager?.popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        // Reapplied on every resume, so the title is set again when this fragment returns to the
        // foreground.
        activity?.title = title
    }

    /**
     * Only the timesheet action item is consumed. Reopen sends the comment with the reopen action
     * URN, and its reply comes through AgileTimeEntriesActionObservable. Submit and resubmit send
     * this timesheet's URI with the comment. An unknown action string still returns true with no
     * request.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.timesheet_action) {
            val submitResubmitObservable: SubmitResubmitObservable =
                timesheetStatusViewModel.submitResubmitObservable
            submitResubmitObservable.clearLabels()
            if ("reopen-action".equals(timesheetAction)) {
                timeEntriesStatusViewModel.submitTimeEntriesAction(
                    activity,
                    binding.commentsValue.text.toString(),
                    "urn:ixnerex:mobile:time-entry-revision-group:action:reopen",
                    timeEntryDetails
                )
                showOverlay(activity, getString(StringResources.reopening_time_entry_message))
            } else if ("submit-action".equals(timesheetAction) || "resubmit-action".equals(
                    timesheetAction
                )
            ) {

                val commentText: String = (binding.commentsValue.text.toString())
                // The trim predicate drops spaces and control characters, so a comment of only
                // spaces counts as blank.
                if ("resubmit-action".equals(timesheetAction) && TextUtils.isEmpty(commentText.trim { it <= ' ' })) {
                    val widgetPermittedActions: WidgetPermittedActions? = melroRoUtil.timesheetWidgetsViewModel.permittedActions
                    // Checking whether canResubmitWithBlankComments
                    // or not with widgetPermittedActions
                    if (widgetPermittedActions != null && widgetPermittedActions.canResubmitWithBlankComments) {
                        // do nothing...
                    } else {
                        // Returning true here consumes the tap without sending anything or showing
                        // the overlay.
                        showReSubmitCommentsDialog()
                        return true
                    }
                }
                // Removed again by unRegisterViewModels in onDestroyView.
                widgetSummaryViewModel!!.subscribe(this)
                timesheetStatusViewModel.submitTimesheets(
                    arrayListOf(
                        timesheetUri
                    ),
                    binding.commentsValue.text.toString(),
                    activity
                )
                showOverlay(
                    activity,
                    getString(StringResources.submitting_timesheet_with_entries)
                )
            }
            return true
        }
        return false
    }


    /**
     * Error dialog whose only button dismisses it; activity!! throws if the fragment is detached.
     */
    private fun showReSubmitCommentsDialog() {
        val configMap: MutableMap<String, Any?> = getDefaultAlertDialogConfigMap(
            getString(StringResources.error),
            getString(StringResources.enter_comments),
            getString(StringIds.dialog_ok_msg_text),
            { dialog: IxnerexAlertDialog -> dialog.dismissDialog() },
            null,
            null
        )
        // Unchecked cast from a map with nullable values to the non-null map type showAlertDialog
        // takes.
        showAlertDialog(activity!!, configMap as MutableMap<String, Any>)
    }



    /**
     * Unsubscribes from widgetSummaryViewModel even when no submit ever subscribed.
     */
    private fun unRegisterViewModels() {
        timeEntriesStatusViewModel.agileTimeEntriesActionObservable.deleteObserver(this)
        timeEntriesApprovalSummaryViewModel.timeEntriesApprovalSummaryObservable.deleteObserver(
            this
        )
        widgetSummaryViewModel!!.unsubscribe(this)
        timeEntriesViewModel.removeObserver(this)
    }

    /**
     * Removing observers with the view stops later replies from reaching this fragment's binding
     * after its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterViewModels()
    }

    /**
     * True only for a waiting or approved timesheet status, e.g. an approved timesheet returns
     * true and any other status URI returns false.
     */
    fun shouldReopenTimesheet(): Boolean {
        return  "urn:ixnerex:timesheet-status:waiting".equals(
            timesheetStatusUri
        ) || "urn:ixnerex:timesheet-status:approved".equals(
            timesheetStatusUri
        )
    }

    /**
     * Branch order matters. A Message from ReopenObservable or SubmitResubmitObservable, or an
     * Exception from AgileTimeEntriesActionObservable, is treated as an error before the general
     * branches for those observables are tried.
     */
    override fun update(observable: Observable?, arg: Any?) {
        if (isFragmentRemoving()) return
        if (observable != null) {
            if ((observable is ReopenObservable
                        || observable is SubmitResubmitObservable)
                && arg is Message
            ) {
                dismissOverlay()
                handleTimesheetActionBusinessError(arg)
            } else if (observable is AgileTimeEntriesActionObservable
                && arg is Exception
            ) {
                dismissOverlay()
                // Submit and resubmit only lose the overlay on an exception; no message is shown.
                if ("reopen-action".equals(timesheetAction)) {
                    showSnackBar(
                        activity,
                        "",
                        AppUtils.applyCustomTerms(
                            resources.getQuantityString(
                                Strings.time_entry_reopen_failed,
                                1,
                                1
                            )
                        ).toString()
                    )
                }
            } else if (observable is ReopenObservable) {
                // A non-error reopen update starts the time entry reopen request and only changes
                // the text of the overlay already shown.
                timeEntriesStatusViewModel.submitTimeEntriesAction(
                    activity,
                    binding.commentsValue.text.toString(),
                    "urn:ixnerex:mobile:time-entry-revision-group:action:reopen",
                    timeEntryDetails
                )
                changeInProgressOverlayText(getString(StringResources.reopening_time_entry_message))
            } else if (observable is AgileTimeEntriesActionObservable) {
                // Any argument other than an Exception or this response type makes the cast throw
                // ClassCastException.
                val agileTimeEntriesActionResponse =
                    arg as AgileTimeEntriesActionResponse
                val errorMessage: String? =
                    MelroRoUtil.buildErrorMessage(agileTimeEntriesActionResponse)
                // Only reopen with a non-empty built error message fails here, with a dialog, a
                // snackbar and one pop. Submit, or reopen without an error, goes on to poll the
                // approval summary.
                if ("reopen-action".equals(timesheetAction) && !TextUtils.isEmpty(
                        errorMessage
                    )
                ) {

                    dismissOverlay()
                    showAlertDialogWithFormattedMessage(
                        activity!!,
                        getString(StringResources.time_entry_reopen_failed),
                        errorMessage!!,
                        getString(StringIds.dialog_ok_msg_text),
                        { dialog: IxnerexAlertDialog -> dialog.dismissDialog() },
                        null,
                        null
                    )
                    showSnackBar(
                        activity,
                        "",
                        AppUtils.applyCustomTerms(
                            resources.getQuantityString(
                                Strings.time_entries_reopen_failed,
                                1,
                                1
                            )
                        ).toString()
                    )
                    val fragmentManager: FragmentManager? = parentFragmentManager
                    fragmentManager?.popBackStack()
                } else {
                    pollForSummary()
                }
            } else if (observable is TimeEntriesApprovalSummaryObservable) {
                // Passed straight to the summary handler, which decides by timesheetAction.
                val aTimeEntriesApprovalSummary =
                    arg as TimeEntriesApprovalSummary
                handleTimeEntriesApprovalSummaryChange(aTimeEntriesApprovalSummary)
            } else if (observable is SubmitResubmitObservable) {
                handleSubmitResubmitObservable(arg)
            }
        }
    }

    /**
     * The listener is notified after a successful reopen.
     */
    fun setUpdateModel(updateModelListener: ModelUpdater) {
        this.updateModelListener = updateModelListener
    }

    /**
     * Stored only; nothing in this class reads it besides getTargetFrag.
     */
    fun setTargetFrag(targetFrag: Fragment?) {
        this.targetFrag = targetFrag
    }

    fun getTargetFrag(): Fragment? {
        return targetFrag
    }

    /**
     * Stored only; this class itself never reads the flag.
     */
    fun setWidgetSummaryUpdated(widgetSummaryUpdated : Boolean) {
        this.widgetSummaryUpdated =  widgetSummaryUpdated
    }

    fun getWidgetSummaryUpdated() : Boolean  {
        return widgetSummaryUpdated
    }

    /**
     * Argument keys read back by assignAttributeValues; the timesheet URI and action keys are
     * written as literals in both places.
     */
    companion object {
        const val BACK_STACK_STATE_TO_RETURN = "BackStackStateToReturn"
        const val TIMESHEET_STATUS_URI = "TimesheetStatusUri"
        const val TIME_ENTRY_DETAILS = "TimeEntryDetails"
        const val TITLE_KEY = "Title"

        @JvmField
        val TAG: String = "TimeEntryCommentsFragment"

        /**
         * The list and back stack state may be null, but a null list makes assignAttributeValues
         * throw on its cast. timesheetAction should be "reopen-action", "submit-action" or
         * "resubmit-action"; any other value shows no action texts and makes the menu item do
         * nothing.
         */
        fun newInstance(
            title: String,
            timeEntryDetails: ArrayList<TimeEntryDetails>?,
            backStackStateToReturnTo: String?,
            timesheetUri: String,
            timesheetStatusUri: String,
            timesheetAction: String
        ): TimeEntryCommentsFragment {
            val fragment = TimeEntryCommentsFragment()
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            args.putSerializable(TIME_ENTRY_DETAILS, timeEntryDetails)
            args.putString("TimesheetUri", timesheetUri)
            args.putString("TimesheetAction", timesheetAction)
            args.putString(BACK_STACK_STATE_TO_RETURN, backStackStateToReturnTo)
            args.putString(TIMESHEET_STATUS_URI, timesheetStatusUri)
            fragment.arguments = args
            return fragment
        }
    }
}
