/*
 * Moves expense approval requests off the calling thread. Each IExpensesApprovalsHelper method
 * starts a new Thread running an ExpensesApprovalsRunnable and returns at once. The runnable is
 * given this wrapper, the caller's resultId, Handler and parameter map, plus a task code from 0 to
 * 2.
 */
package com.ixranix.approvals.controllers.helpers;

import app.tasks.ExpensesApprovalsRunnable;

import android.os.Handler;

import java.util.Map;

import javax.inject.Inject;

public class AsynchronousExpensesApprovalsHelper implements IExpensesApprovalsHelper {

	/**
	 * This field is public and set once by injection, so anything holding this wrapper can reach
	 * the synchronous expenses helper.
	 */
	public final ExpensesApprovalsHelper expensesApprovalsHelper;

	@Inject
	public AsynchronousExpensesApprovalsHelper(ExpensesApprovalsHelper expensesApprovalsHelper) {
		this.expensesApprovalsHelper = expensesApprovalsHelper;
	}

	// Each request runs on its own thread; the trailing int is the runnable's task code.
	@Override
	public final void fetchPendingExpenseApprovals(int resultId, Handler handler, Map<String, Object> paramsMap) {
		new Thread(new ExpensesApprovalsRunnable(this, resultId, handler, paramsMap, 0)).start();
	}

	@Override
	public final void fetchPreviousExpenseApprovals(int resultId, Handler handler, Map<String, Object> paramsMap) {
		new Thread(new ExpensesApprovalsRunnable(this, resultId, handler, paramsMap, 1)).start();
	}

	@Override
	public final void approveOrRejectExpenses(int resultId, Handler handler, Map<String, Object> paramsMap) {
		new Thread(new ExpensesApprovalsRunnable(this, resultId, handler, paramsMap, 2)).start();
	}
}
