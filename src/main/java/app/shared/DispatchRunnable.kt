package app.shared

import com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment

/**
 * A task posted to a view: kind 11 scrolls the approvals punch timesheet summary to the top. target
 * must have the type that branch casts to, or run throws ClassCastException.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
        else -> {
            val fragment = target as ApprovalsPunchTimesheetSummaryFragment
            ApprovalsPunchTimesheetSummaryFragment.invokeScrollToTop(fragment)
        }
        }
    }
}
