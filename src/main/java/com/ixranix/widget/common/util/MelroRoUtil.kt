/*
 * Injectable singleton helpers, built on TimeEntryUtil, for time-entry approval screens. Instance
 * methods check entry statuses and error types, and use timeDistributionUtil to check whether the
 * user can approve time. The companion functions do the rest. They filter entries and approval
 * summaries by status URN and build a message from a batch response. They drive a three-state
 * select-all checkbox and merge an approval-summary response into entries. Several helpers change
 * the entries passed in rather than returning copies.
 */
package com.ixranix.widget.common.util

import app.network.SessionManager

import android.widget.CheckBox

import app.events.TracedServiceException

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1
import com.ixnerex.ngmobileservicelib.widget.data.tos.AgileTimeEntriesActionResponse
import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovalSummary
import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovedSinceLastSubmit
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesApprovalSummary
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.Drawables
import com.ixranix.StringResources
import com.ixranix.widget.common.view.tos.MelroRoHeaderSelectedData
import com.ixranix.widget.common.view.tos.MelroRoHeaderUIData
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil

import java.util.Collections

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MelroRoUtil @Inject constructor(
    val timeDistributionUtil: TimeDistributionUtil
) : TimeEntryUtil() {

    /**
     * Returns true at the first entry whose status is open or rejected and that isEntryRevisable
     * accepts. An empty list gives false. Because the loop stops early, only entries up to that
     * point get a default status written.
     */
    fun hasSubmittableEntries(timeEntryDetails: ArrayList<TimeEntryDetails>): Boolean {
        for (entry in timeEntryDetails) {
            // Entries without a status are treated as open.
            if (entry.approvalStatus == null) {
                // The default is written back onto the caller's entry, so it stays after this
                // check returns.
                entry.approvalStatus = ApprovalStatusReference1().apply {
                    uri = "urn:ixnerex:time-entry-status:open"
                }
            }

            val isSubmittableStatus = "urn:ixnerex:time-entry-status:open" == entry.approvalStatus.uri ||
                    "urn:ixnerex:time-entry-status:rejected" == entry.approvalStatus.uri
            if (isSubmittableStatus && isEntryRevisable(entry)) {
                return true
            }
        }
        return false
    }

    /**
     * Drops the errors attached to the entry by an earlier validation, before new ones are set.
     */
    fun clearValidationErrors(entry: TimeEntryDetails) {
        entry.timeEntriesValidationErrors = null
    }

    /**
     * True only when all three checks pass in order: the user can approve time, the error is a
     * TracedServiceException, and its errorResponse is an ErrorResponse of type
     * TimesheetApprovalError1. A null error gives false.
     */
    fun isTimesheetApprovalError(error: Any?): Boolean {
        if (!timeDistributionUtil.canApproveTime()) {
            return false
        }
        if (error !is TracedServiceException) {
            return false
        }
        val response = error.errorResponse
        if (response !is ErrorResponse) {
            return false
        }
        return "TimesheetApprovalError1" == response.errorType
    }

    companion object {
        @JvmStatic
        fun buildErrorMessage(response: AgileTimeEntriesActionResponse?): String? {
            val batchResult = response?.batchResult
            if (response == null || batchResult == null ||
                batchResult.errors == null || batchResult.errors.isEmpty()) {
                return null
            }

            val errors = batchResult.errors
            val errorStr = StringBuilder()
            for (error in errors) {
                if (error?.notifications != null && error.notifications.isNotEmpty()) {
                    for (notification in error.notifications) {
                        errorStr.append("<br /><br />")
                        errorStr.append(notification.displayText)
                    }
                }
            }
            return errorStr.toString()
        }

        @JvmStatic
        fun filterOpenApprovals(summary: TimeEntriesApprovalSummary): ArrayList<ApprovalSummary>? {
            var approvals: ArrayList<ApprovalSummary>? = null
            if (summary.approvalSummary != null) {
                approvals = ArrayList()
                for (approval in summary.approvalSummary!!) {
                    val uri = approval?.summary?.approvalStatus?.uri
                    // The comparison is case-sensitive, and a null URI, from a null approval or a
                    // missing status, compares unequal and is skipped.
                    if (uri.equals("urn:ixnerex:time-entry-status:open", false)) {
                        approvals.add(approval)
                    }
                }
            }
            return approvals
        }

        @JvmStatic
        fun filterWaitingEntries(lineItems: List<*>?): ArrayList<TimeEntryDetails> {
            val selectedEntries = ArrayList<TimeEntryDetails>()
            if (lineItems != null) {
                for (entry in lineItems) {
                    if (entry is TimeEntryDetails && entry.isEntrySelected) {
                        val status = entry.approvalStatus
                        if (status != null && "urn:ixnerex:time-entry-status:waiting" == status.uri) {
                            selectedEntries.add(entry)
                        }
                    }
                }
            }
            return selectedEntries
        }

        @JvmStatic
        fun approvalStatusIcon(statusUri: String?): Int {
            return when (statusUri) {
                "urn:ixnerex:time-entry-status:approved" -> Drawables.approved_icon
                "urn:ixnerex:time-entry-status:waiting" -> Drawables.waiting_approval_icon
                "urn:ixnerex:time-entry-status:rejected" -> Drawables.rejected_icon
                else -> 0
            }
        }

        @JvmStatic
        fun updateCheckBoxState(
            selectAllCheckBox: CheckBox,
            melroRoHeaderSelectedData: ArrayList<MelroRoHeaderSelectedData>
        ) {
            val selectedItems: MutableList<MelroRoHeaderSelectedData> = ArrayList()
            for (selectedData in melroRoHeaderSelectedData) {
                if (selectedData.isSelected) {
                    selectedItems.add(selectedData)
                }
            }
            if (selectedItems.isNotEmpty()) {
                if (selectedItems.size == melroRoHeaderSelectedData.size) {
                    selectAllCheckBox.isChecked = true
                    selectAllCheckBox.setButtonDrawable(Drawables.checkbox_checked)
                } else if (selectedItems.size < melroRoHeaderSelectedData.size) {
                    selectAllCheckBox.isChecked = false
                    selectAllCheckBox.setButtonDrawable(Drawables.checkbox_indeterminate)
                }
            } else {
                selectAllCheckBox.isChecked = false
                selectAllCheckBox.setButtonDrawable(Drawables.checkbox_outline)
            }
        }

        @JvmStatic
        fun bindSelectAllCheckBox(binding: CheckBox, groupByListItems: List<*>) {
            val melroRoHeaderUIData = ArrayList<MelroRoHeaderUIData>()
            for (entry in groupByListItems) {
                if (entry is MelroRoHeaderUIData) {
                    melroRoHeaderUIData.add(entry)
                }
            }
            val headerSelectedLineItems = ArrayList<MelroRoHeaderSelectedData>()
            for (item in melroRoHeaderUIData) {
                headerSelectedLineItems.addAll(item.melroRoHeaderSelectedData)
            }
            updateCheckBoxState(binding, headerSelectedLineItems)
            if (binding.isChecked) {
                binding.setText(StringResources.deselect_all)
            } else {
                binding.setText(StringResources.select_all)
            }
        }

        @JvmStatic
        fun applyApprovalSummary(
            matchingResponse: TimeEntriesApprovalSummary,
            entries: ArrayList<TimeEntryDetails>?
        ) {
            // Returning here leaves selection flags untouched, unlike the loop below.
            if (matchingResponse.approvalSummary == null || entries == null) return

            for (entry in entries) {
                entry.isEntrySelected = false
                for (approval in matchingResponse.approvalSummary!!) {
                    if (approval != null && entry.uri == approval.revisionGroupUri) {
                        if (entry.approvalStatus == null) {
                            entry.approvalStatus = ApprovalStatusReference1()
                        }
                        // Both fields are overwritten even when the approval has no summary, which
                        // leaves them null.
                        entry.approvalStatus.uri = approval.summary?.approvalStatus?.uri
                        entry.approvalStatus.displayText = approval.summary?.approvalStatus?.displayText
                        // A missing summary or approvedSinceLastSubmit list counts as
                        // an empty list.
                        if ((approval.summary?.approvedSinceLastSubmit?.size ?: 0) > 0) {
                            // Only the first approver matching the session user matters. A match
                            // sets approvedByCurrentApprover to true, but nothing here ever resets
                            // it to false.
                            var approvedByCurrentUser: ApprovedSinceLastSubmit? = null
                            for (approvedSinceList in approval.summary?.approvedSinceLastSubmit.orEmpty()) {
                                val isSameUser = approvedSinceList?.approver != null &&
                                        approvedSinceList.approver!!.uri == SessionManager.getUserUri()
                                if (isSameUser) {
                                    approvedByCurrentUser = approvedSinceList
                                    break
                                }
                            }
                            if (approvedByCurrentUser != null) {
                                entry.approvedByCurrentApprover = true
                            }
                        }
                    }
                }
                if (matchingResponse.validations != null) {
                    val revisionValidationMessages =
                        matchingResponse.validations!!.validationMessages!!
                    for (revisionValidation in revisionValidationMessages) {
                        if (entry.uri != null && entry.uri == revisionValidation.uri) {
                            // A fresh list replaces any earlier errors, so a later message with
                            // the same uri overwrites an earlier one.
                            entry.timeEntriesValidationErrors = ArrayList()
                            // Collections.sort reorders the response's own error list in place
                            // before it is copied.
                            Collections.sort(
                                revisionValidation.errors,
                                ObjectValidationMessage1.SeverityComparator()
                            )
                            entry.timeEntriesValidationErrors!!.addAll(revisionValidation.errors!!)
                        }
                    }
                }
            }
        }
    }

}
