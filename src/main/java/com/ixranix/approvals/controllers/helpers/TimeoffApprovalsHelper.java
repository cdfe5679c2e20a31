/*
 * Does time-off approval work on the calling thread and reports each outcome as a Handler message.
 * On success the message carries the caller's resultId; when an exception is caught, it carries
 * 1002 and the exception. Pending and previous lists are passed straight through from
 * TimeoffApprovalsDAO. Approve or reject records each request through ApprovalsProvider first and
 * then, when online, starts one TaskRunnable per request.
 */
package com.ixranix.approvals.controllers.helpers;

import android.os.Handler;
import android.os.Message;

import app.tasks.TaskRunnable;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.approvals.data.daos.TimeoffApprovalsDAO;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.cache.PendingServerActionsProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.ixranix.exceptions.ApprovalsException;

@Singleton
public class TimeoffApprovalsHelper implements ITimeoffApprovalsHelper {

	public final PendingServerActionsProcessor pendingServerActionsProcessor;

	public final TimeoffApprovalsDAO timeoffApprovalsDAO;
	public final ApprovalsProvider approvalsProvider;

	@Inject
	public TimeoffApprovalsHelper(PendingServerActionsProcessor pendingServerActionsProcessor,
								  TimeoffApprovalsDAO timeoffApprovalsDAO,
								  ApprovalsProvider approvalsProvider) {
		this.pendingServerActionsProcessor = pendingServerActionsProcessor;

		this.timeoffApprovalsDAO = timeoffApprovalsDAO;
		this.approvalsProvider = approvalsProvider;

	}

	@Override
	public final void approveOrRejectTimeoffs(int resultId, Handler handler, Map<String, Object> paramsMap) {
		try {
			// paramsMap must be a HashMap holding timeOffUris as an ArrayList of String, plus
			// non-null comments and action entries. Otherwise a cast or toString throws and 1002
			// is sent.
			HashMap<String, Object> params = (HashMap<String, Object>) paramsMap;
			ArrayList<String> timeOffUris = (ArrayList<String>) params.get("timeOffUris");
			String approvalComments = params.get("comments").toString();
			String action = params.get("action").toString();
			// Only the exact string "approve" approves; "reject", "Approve" or any other value
			// records a rejection.
			boolean isApprove = action.equals("approve");

			for (String uri : timeOffUris) {
				approvalsProvider.setTimeoffApproval(uri, approvalComments, isApprove);
			}

			// The threads are started but not awaited, so the success message means every request
			// was recorded and the sends began. Offline, the recorded approvals are all that
			// changes here.
			if (ServiceUtils.isNetworkConnected()) {
				for (String uri : timeOffUris) {
					new Thread(new TaskRunnable(2, this, uri)).start();
				}
			}

			Message message = handler.obtainMessage();
			message.what = resultId;
			message.obj = null;
			handler.sendMessage(message);
		} catch (Exception exception) {
			Message msg = handler.obtainMessage();
			msg.what = 1002;
			msg.obj = exception;
			handler.sendMessage(msg);
		}
	}

	@Override
	public final void fetchPendingTimeoffApprovals(int resultId, Handler handler, Map<String, Object> paramsMap) {
		try {
			// Whatever list the DAO returns, including null or an empty list, becomes the message
			// obj unchanged.
			ArrayList timeOffList = timeoffApprovalsDAO.loadPendingApprovals(paramsMap);
			Message msg = handler.obtainMessage();
			msg.what = resultId;
			msg.obj = timeOffList;
			handler.sendMessage(msg);
		} catch (ApprovalsException approvalException) {
			Message msg = handler.obtainMessage();
			msg.what = 1002;
			msg.obj = approvalException;
			handler.sendMessage(msg);
		} catch (Exception exception) {
			Message msg = handler.obtainMessage();
			msg.what = 1002;
			msg.obj = exception;
			handler.sendMessage(msg);
		}
	}

	@Override
	public final void fetchPreviousTimeoffApprovals(int resultId, Handler handler, Map<String, Object> paramsMap) {
		try {
			ArrayList timeOffList = timeoffApprovalsDAO.loadPreviousApprovals(paramsMap);
			Message msg = handler.obtainMessage();
			msg.what = resultId;
			msg.obj = timeOffList;
			handler.sendMessage(msg);
		} catch (ApprovalsException approvalException) {
			Message msg = handler.obtainMessage();
			msg.what = 1002;
			msg.obj = approvalException;
			handler.sendMessage(msg);
		} catch (Exception exception) {
			Message msg = handler.obtainMessage();
			msg.what = 1002;
			msg.obj = exception;
			handler.sendMessage(msg);
		}
	}
}
