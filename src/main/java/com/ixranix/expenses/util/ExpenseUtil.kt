/*
 * Answers whether approving or rejecting an expense needs a comment, and whether future-dated
 * expenses are allowed. Each answer comes from walking the session's home summary down to a
 * capability flag. Each check returns false as soon as any link along its chain is null, so
 * callers always get a plain Boolean. The two instance methods delegate to the static companion
 * versions, so injected callers and static callers share one implementation. The future-dated
 * check reads a different summary object from the two comment checks.
 */
package com.ixranix.expenses.util

import com.google.common.base.StringListHelpers
import com.ixranix.IxraNixApp
import app.network.SessionManager
import javax.inject.Inject

class ExpenseUtil @Inject constructor() {

    /** The approval screens ask the injected instance under these names. */
    fun areApproveCommentRequired(): Boolean = isApproveCommentRequired()

    fun areRejectCommentsRequired(): Boolean = isRejectCommentRequired()

    companion object{

        // @JvmStatic lets Java code call ExpenseUtil.isApproveCommentRequired() directly, without
        // going through Companion.
        @JvmStatic
        fun isApproveCommentRequired(): Boolean {

            // Short-circuit && stops at the first failed test. For example, a summary whose d is
            // null returns false before userSummary is ever read. The flag itself decides the
            // result only when every earlier test passes.
            return (SessionManager.homeSummary != null
                    && SessionManager.homeSummary.d != null && SessionManager.homeSummary.d.userSummary != null &&  StringListHelpers.approvalCapabilities(SessionManager.homeSummary) != null
                    &&  SessionManager.homeSummary.d.userSummary.approvalCapabilities.expenseApprovalCapabilities != null
                    &&  SessionManager.homeSummary.d.userSummary.approvalCapabilities.expenseApprovalCapabilities.areApproveCommentRequired)
        }

        @JvmStatic
        fun isRejectCommentRequired(): Boolean {

            // This is the same guarded chain as the approve check, but it ends on the reject flag.
            // A null expenseApprovalCapabilities gives false, not an exception.
            return (SessionManager.homeSummary != null
                    && SessionManager.homeSummary.d != null && SessionManager.homeSummary.d.userSummary != null &&  StringListHelpers.approvalCapabilities(SessionManager.homeSummary) != null
                    &&  SessionManager.homeSummary.d.userSummary.approvalCapabilities.expenseApprovalCapabilities != null
                    &&  SessionManager.homeSummary.d.userSummary.approvalCapabilities.expenseApprovalCapabilities.isAreRejectCommentsRequired)
        }

        /**
         * Reads IxraNixApp.objHomeSummaryDetails rather than SessionManager.homeSummary.
         * Any null along the chain gives false.
         */
        @JvmStatic
        fun isFutureDatedExpenseAllowed(): Boolean{
            return (IxraNixApp.objHomeSummaryDetails!=null && IxraNixApp.objHomeSummaryDetails.d!=null && IxraNixApp.objHomeSummaryDetails.d.userSummary!=null && IxraNixApp.objHomeSummaryDetails.d.userSummary.expenseCapabilities != null && IxraNixApp.objHomeSummaryDetails.d.userSummary.expenseCapabilities.currentCapabilities != null && IxraNixApp.objHomeSummaryDetails.d.userSummary.expenseCapabilities.currentCapabilities.allowFutureDatedExpenses)
        }

    }
}
