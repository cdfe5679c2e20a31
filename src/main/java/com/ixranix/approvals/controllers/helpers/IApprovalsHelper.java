package com.ixranix.approvals.controllers.helpers;

import android.os.Handler;

import java.util.Map;

/**
 * No method returns a value; callers pass a resultId and a Handler, so results must come back
 * through the Handler.
 */
public interface IApprovalsHelper {

	void fetchPendingApprovals(int resultId, Handler handler, Map<String, Object> paramsMap);

	void fetchPreviousApprovals(int resultId, Handler handler, Map<String, Object> paramsMap);

	void fetchApprovalDetails(int resultId, Handler handler, Map<String, Object> paramsMap);

	void fetchApprovalHistory(int resultId, Handler handler, Map<String, Object> paramsMap);

	void approveApprovals(int resultId, Handler handler, Map<String, Object> paramsMap);

	void rejectApprovals(int resultId, Handler handler, Map<String, Object> paramsMap);

	void fetchMorePendingApprovals(int resultId, Handler handler, Map<String, Object> paramsMap);

	void refreshPendingApprovals(int resultId, Handler handler, Map<String, Object> paramsMap);

	/**
	 * This is the only method that takes an extra userUri.
	 */
	void fetchUserApprovals(int resultId, Handler handler, Map<String, Object> paramsMap, String userUri);

	void fetchApprovalSummary(int resultId, Handler handler, Map<String, Object> paramsMap);
}
