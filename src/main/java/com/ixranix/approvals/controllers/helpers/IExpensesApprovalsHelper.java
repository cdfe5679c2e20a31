/*
 * Declares three expense approval operations, each taking a resultId, a Handler and a parameter
 * map; both the synchronous helper and its threaded wrapper implement it.
 */
package com.ixranix.approvals.controllers.helpers;

import android.os.Handler;

import java.util.Map;

public interface IExpensesApprovalsHelper {

	void fetchPendingExpenseApprovals(int resultId, Handler handler, Map<String, Object> paramsMap);

	void fetchPreviousExpenseApprovals(int resultId, Handler handler, Map<String, Object> paramsMap);

	void approveOrRejectExpenses(int resultId, Handler handler, Map<String, Object> paramsMap);
}
