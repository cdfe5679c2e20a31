/*
 * Starts each expense list or single-expense request on its own new thread through ExpenseMapTask
 * and returns at once. The two calls differ only in the task's last argument, 1 for getExpenseList
 * and 0 for getExpense, and results arrive through uiHandler.
 */
package com.ixranix.expenses.controllers.helpers;

import async.ExpenseMapTask;

import android.os.Handler;

import java.util.Map;

import javax.inject.Inject;

public class AsynchronousExpenseHelper implements IExpenseHelper {

	public final ExpenseHelper expenseHelper;

	@Inject
	public AsynchronousExpenseHelper(final ExpenseHelper expenseHelper) {
		this.expenseHelper = expenseHelper;
	}

	@Override
	public final void getExpenseList(final int webserviceType,
                               final Handler uiHandler, final Map parameterMap) {

		Thread mapTaskThread = new Thread(new ExpenseMapTask(
				this, webserviceType, uiHandler, parameterMap, 1));
		mapTaskThread.start();
	}
	@Override
	public final void getExpense(final int webserviceType,
			final Handler uiHandler, final Map parameterMap) {

		Thread mapTaskThread = new Thread(new ExpenseMapTask(
				this, webserviceType, uiHandler, parameterMap, 0));
		mapTaskThread.start();

	}
}
