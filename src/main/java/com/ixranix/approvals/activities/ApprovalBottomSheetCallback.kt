/*
 * Keeps an approvals screen's list sized around a bottom sheet: as the sheet changes state, the
 * list's height grows or shrinks by the sheet's height, and the sheet's text field is reset when
 * it reaches state 4. The type chosen at construction decides which of four fragment classes the
 * host is cast to and which of its list views is resized. The expanded flag pairs each shrink with
 * a later grow.
 */
package com.ixranix.approvals.activities

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * type 0 expects ExpensesPendingApprovalsFragment, 1 PendingApprovalsFragment, 2
 * PendingTimeoffApprovalsFragment, and any other value OvertimeRequestsTeamApprovalsListFragment.
 * A host of another class makes the cast in onStateChanged throw ClassCastException. The host's
 * approvalBottomSheet and list view must already exist when the sheet first changes state.
 */
class ApprovalBottomSheetCallback(private val fragment: Fragment, private val type: Int) :
    BottomSheetBehavior.BottomSheetCallback() {

    /** Whether the list is shrunk for an expanded sheet; state 4 sets it back. */
    private var expanded = false

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        when (type) {
            0 -> {
                onBottomSheetSlideStart(bottomSheet)
            }
            1 -> {
                onBottomSheetSlideEnd(bottomSheet)
            }
            2 -> {
                onBottomSheetHeaderTouch(bottomSheet)
            }
            3 -> {
                onBottomSheetContentTouch(bottomSheet)
            }
        }
    }

    private fun onBottomSheetSlideStart(bottomSheet: View) {

    }

    private fun onBottomSheetSlideEnd(bottomSheet: View) {

    }

    private fun onBottomSheetHeaderTouch(bottomSheet: View) {

    }

    private fun onBottomSheetContentTouch(bottomSheet: View) {

    }

    /**
     * When newState is 4, the sheet's comment text and error are cleared and the list grows by the
     * sheet's height. When it is 3, the list shrinks by that height. Other states change nothing.
     * Example: a 800 px list and a 300 px sheet give 1100 px, then 500 px. A sheet that settles
     * expanded again, without a state 4 between, leaves the list as it is.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // This guard keeps a repeated state 3 from shrinking the list again. Without it a second
        // event would subtract the sheet's height once more, taking the 500 px list down to 200
        // px.
        if (newState == 3 && expanded) return
        // Only states 3 and 4 move the flag; dragging or settling states leave it as it was.
        if (newState == 3 || newState == 4) expanded = newState == 3
        when (type) {
            0 -> {
                // The cast runs for every state that gets this far, not only 3 and 4, so a host of
                // the wrong class throws on any state change.
                val pendingExpenseApprovalsFragment = fragment as ExpensesPendingApprovalsFragment
                if (newState == 4) {
                    // editText!! throws NullPointerException if the text field holds no EditText.
                    // Clearing the text and error here means the sheet opens empty the next time.
                    pendingExpenseApprovalsFragment.approvalBottomSheet.textfield.editText!!.text.clear()
                    pendingExpenseApprovalsFragment.approvalBottomSheet.textfield.error = null
                    var layoutParams: ViewGroup.LayoutParams = pendingExpenseApprovalsFragment.expensePendingApprovalsListLayout.layoutParams
                    // height is the size from the last layout pass, not layoutParams.height, which
                    // may be a constant such as MATCH_PARENT (-1). Reading the laid-out size makes
                    // the new value an exact pixel count. Assigning layoutParams back, rather than
                    // only changing the field, makes the view request a new layout.
                    val scrollViewHeight = pendingExpenseApprovalsFragment.expensePendingApprovalsListLayout.height
                    layoutParams.height = scrollViewHeight + bottomSheet.height
                    pendingExpenseApprovalsFragment.expensePendingApprovalsListLayout.layoutParams = layoutParams
                } else if (newState == 3) {
                    var layoutParams = pendingExpenseApprovalsFragment.expensePendingApprovalsListLayout.layoutParams
                    val scrollViewHeight = pendingExpenseApprovalsFragment.expensePendingApprovalsListLayout.height
                    // The shrink is relative to the current laid-out height, so it undoes an
                    // earlier grow only if no other layout change came in between.
                    layoutParams.height = scrollViewHeight - bottomSheet.height
                    pendingExpenseApprovalsFragment.expensePendingApprovalsListLayout.layoutParams = layoutParams
                }
            }
            1 -> {
                // Same steps as type 0, applied to pendingListViewLayout.
                val pendingApprovalsFragment=fragment as PendingApprovalsFragment
                if (newState == 4) {
                    pendingApprovalsFragment.approvalBottomSheet.textfield.editText!!.text.clear()
                    pendingApprovalsFragment.approvalBottomSheet.textfield.error = null
                    var layoutParams: ViewGroup.LayoutParams = pendingApprovalsFragment.pendingListViewLayout.layoutParams
                    val scrollViewHeight = pendingApprovalsFragment.pendingListViewLayout.height
                    layoutParams.height = scrollViewHeight + bottomSheet.height
                    pendingApprovalsFragment.pendingListViewLayout.layoutParams = layoutParams
                } else if (newState == 3) {
                    var layoutParams = pendingApprovalsFragment.pendingListViewLayout.layoutParams
                    val scrollViewHeight = pendingApprovalsFragment.pendingListViewLayout.height
                    layoutParams.height = scrollViewHeight - bottomSheet.height
                    pendingApprovalsFragment.pendingListViewLayout.layoutParams = layoutParams
                }
            }
            2 -> {
                // Same steps again, applied to timeOffPendingListViewLayout.
                val pendingTimesheetApprovalsFragment = fragment as PendingTimeoffApprovalsFragment
                if (newState == 4) {
                    pendingTimesheetApprovalsFragment.approvalBottomSheet.textfield.editText!!.text.clear()
                    pendingTimesheetApprovalsFragment.approvalBottomSheet.textfield.error = null
                    var layoutParams: ViewGroup.LayoutParams = pendingTimesheetApprovalsFragment.timeOffPendingListViewLayout.layoutParams
                    val scrollViewHeight = pendingTimesheetApprovalsFragment.timeOffPendingListViewLayout.height
                    layoutParams.height = scrollViewHeight + bottomSheet.height
                    pendingTimesheetApprovalsFragment.timeOffPendingListViewLayout.layoutParams = layoutParams
                } else if (newState == 3) {
                    var layoutParams = pendingTimesheetApprovalsFragment.timeOffPendingListViewLayout.layoutParams
                    val scrollViewHeight = pendingTimesheetApprovalsFragment.timeOffPendingListViewLayout.height
                    layoutParams.height = scrollViewHeight - bottomSheet.height
                    pendingTimesheetApprovalsFragment.timeOffPendingListViewLayout.layoutParams = layoutParams
                }
            }
            else -> {
                // The same grow and shrink, applied to binding.scrollView, so the binding
                // must still be set.
                val overtimeRequestsTeamApprovalsListFragment = fragment as OvertimeRequestsTeamApprovalsListFragment
                if (newState == 4) {
                    overtimeRequestsTeamApprovalsListFragment.approvalBottomSheet.textfield.editText!!.text.clear()
                    overtimeRequestsTeamApprovalsListFragment.approvalBottomSheet.textfield.setError(null)
                    var layoutParams: ViewGroup.LayoutParams = overtimeRequestsTeamApprovalsListFragment.binding.scrollView.layoutParams
                    val scrollViewHeight = overtimeRequestsTeamApprovalsListFragment.binding.scrollView.height
                    layoutParams.height = scrollViewHeight + bottomSheet.height
                    overtimeRequestsTeamApprovalsListFragment.binding.scrollView.layoutParams = layoutParams
                } else if (newState == 3) {
                    var layoutParams = overtimeRequestsTeamApprovalsListFragment.binding.scrollView.layoutParams
                    val scrollViewHeight = overtimeRequestsTeamApprovalsListFragment.binding.scrollView.height
                    layoutParams.height = scrollViewHeight - bottomSheet.height
                    overtimeRequestsTeamApprovalsListFragment.binding.scrollView.layoutParams = layoutParams
                }
            }
        }
    }

}
