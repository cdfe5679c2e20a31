/*
 * Declares the approvals operations used by callers. Each takes a resultId, an android Handler and
 * a parameter map and returns void, so results come back only through side effects such as the
 * Handler.
 */
package com.ixranix.approvals.controllers.helpers;

import android.os.Handler;

import java.util.Map;

public interface IApprovalsHelper {

	void loadDetails(int resultId, Handler handler, Map<String, Object> paramsMap);

	void loadSummary(int resultId, Handler handler, Map<String, Object> paramsMap);

	void refreshPendingList(int resultId, Handler handler, Map<String, Object> paramsMap);

	void loadFirstPage(int resultId, Handler handler, Map<String, Object> paramsMap);

	void loadPendingList(int resultId, Handler handler, Map<String, Object> paramsMap);

	void loadFilteredList(int resultId, Handler handler, Map<String, Object> paramsMap);

	void rejectItems(int resultId, Handler handler, Map<String, Object> paramsMap);

	void approveItems(int resultId, Handler handler, Map<String, Object> paramsMap);

	/**
	 * This is the only operation with an extra argument, the user URI.
	 */
	void approveItemsWithComment(int resultId, Handler handler, Map<String, Object> paramsMap, String userUri);

	void loadHistory(int resultId, Handler handler, Map<String, Object> paramsMap);
}
