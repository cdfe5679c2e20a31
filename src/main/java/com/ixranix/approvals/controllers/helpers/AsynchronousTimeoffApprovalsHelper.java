/*
 * Moves time-off approval requests off the calling thread. Each ITimeoffApprovalsHelper method
 * starts a new Thread running a TimeoffApprovalsRunnable and returns without waiting. The runnable
 * is given this wrapper, the caller's resultId, Handler and parameter map, and a task code.
 */
package com.ixranix.approvals.controllers.helpers;

import app.tasks.TimeoffApprovalsRunnable;

import android.os.Handler;

import java.util.Map;

import javax.inject.Inject;

public class AsynchronousTimeoffApprovalsHelper implements ITimeoffApprovalsHelper {

	/**
	 * This field is public and set once by injection, so anything holding this wrapper can reach
	 * the synchronous time-off helper.
	 */
	public final TimeoffApprovalsHelper timeoffApprovalsHelper;

	@Inject
	public AsynchronousTimeoffApprovalsHelper(TimeoffApprovalsHelper timeoffApprovalsHelper) {
		this.timeoffApprovalsHelper = timeoffApprovalsHelper;
	}

	// Each request runs on its own thread; the trailing int is the runnable's task code.
	@Override
	public final void approveOrRejectTimeoffs(int resultId, Handler handler, Map<String, Object> paramsMap) {
		new Thread(new TimeoffApprovalsRunnable(this, resultId, handler, paramsMap, 2)).start();
	}

	@Override
	public final void fetchPendingTimeoffApprovals(int resultId, Handler handler, Map<String, Object> paramsMap) {
		new Thread(new TimeoffApprovalsRunnable(this, resultId, handler, paramsMap, 1)).start();
	}

	@Override
	public final void fetchPreviousTimeoffApprovals(int resultId, Handler handler, Map<String, Object> paramsMap) {
		new Thread(new TimeoffApprovalsRunnable(this, resultId, handler, paramsMap, 0)).start();
	}
}
