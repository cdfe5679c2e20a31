/*
 * Declares three time-off approval operations, each taking a resultId, a Handler and a parameter
 * map; both the synchronous helper and its threaded wrapper implement it.
 */
package com.ixranix.approvals.controllers.helpers;

import android.os.Handler;

import java.util.Map;

public interface ITimeoffApprovalsHelper {

	public void approveOrRejectTimeoffs(int resultId, Handler handler, Map<String, Object> paramsMap);

	public void fetchPendingTimeoffApprovals(int resultId, Handler handler, Map<String, Object> paramsMap);

	public void fetchPreviousTimeoffApprovals(int resultId, Handler handler, Map<String, Object> paramsMap);
}
