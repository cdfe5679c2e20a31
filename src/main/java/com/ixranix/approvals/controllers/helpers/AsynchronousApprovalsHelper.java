/*
 * Runs each approvals request off the calling thread and returns as soon as that thread starts.
 * Every IApprovalsHelper method starts a new Thread whose runnable is given this wrapper, the
 * caller's resultId, Handler and parameter map. Eight methods give ApprovalsRunnable a task code,
 * loadFilteredList uses its constructor without one, and approveItemsWithComment uses
 * TransitionNamesRunnable with the user URI instead. There is no pool or queue, so concurrent
 * calls run in parallel and may finish in any order.
 */
package com.ixranix.approvals.controllers.helpers;

import app.tasks.ApprovalsRunnable;
import app.tasks.TransitionNamesRunnable;

import android.os.Handler;

import java.util.Map;

import javax.inject.Inject;

public class AsynchronousApprovalsHelper implements IApprovalsHelper {

	/**
	 * This field is set once by injection and never reassigned. It is public, so anything holding
	 * this wrapper, including the runnables it is passed to, can reach the synchronous helper.
	 */
	public final ApprovalsHelper approvalsHelper;

	@Inject
	public AsynchronousApprovalsHelper(ApprovalsHelper approvalsHelper) {
		this.approvalsHelper = approvalsHelper;
	}

	// Each request runs on its own thread; the trailing int is the runnable's task code.
	@Override
	public final void loadDetails(int resultId, Handler handler, Map<String, Object> paramsMap) {
		new Thread(new ApprovalsRunnable(this, resultId, handler, paramsMap, 1)).start();
	}

	@Override
	public final void loadSummary(int resultId, Handler handler, Map<String, Object> paramsMap) {
		new Thread(new ApprovalsRunnable(this, resultId, handler, paramsMap, 8)).start();
	}

	@Override
	public final void refreshPendingList(int resultId, Handler handler, Map<String, Object> paramsMap) {
		new Thread(new ApprovalsRunnable(this, resultId, handler, paramsMap, 5)).start();
	}

	@Override
	public final void loadFirstPage(int resultId, Handler handler, Map<String, Object> paramsMap) {
		new Thread(new ApprovalsRunnable(this, resultId, handler, paramsMap, 7)).start();
	}

	@Override
	public final void loadPendingList(int resultId, Handler handler, Map<String, Object> paramsMap) {
		new Thread(new ApprovalsRunnable(this, resultId, handler, paramsMap, 2)).start();
	}

	@Override
	public final void loadFilteredList(int resultId, Handler handler, Map<String, Object> paramsMap) {
		// This is the only ApprovalsRunnable call here that passes no task code.
		new Thread(new ApprovalsRunnable(this, resultId, handler, paramsMap)).start();
	}

	@Override
	public final void rejectItems(int resultId, Handler handler, Map<String, Object> paramsMap) {
		new Thread(new ApprovalsRunnable(this, resultId, handler, paramsMap, 3)).start();
	}

	@Override
	public final void approveItems(int resultId, Handler handler, Map<String, Object> paramsMap) {
		new Thread(new ApprovalsRunnable(this, resultId, handler, paramsMap, 0)).start();
	}

	@Override
	public final void approveItemsWithComment(int resultId, Handler handler, Map<String, Object> paramsMap, String userUri) {
		new Thread(new TransitionNamesRunnable(this, resultId, handler, paramsMap, userUri)).start();
	}

	@Override
	public final void loadHistory(int resultId, Handler handler, Map<String, Object> paramsMap) {
		new Thread(new ApprovalsRunnable(this, resultId, handler, paramsMap, 4)).start();
	}
}
