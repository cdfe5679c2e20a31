/*
 * Runs expense detail operations on new threads and returns immediately, leaving results to
 * uiHandler. Save and delete share ExpenseDetailsHashMapTask and are told apart by the last
 * argument, 0 or 1. getExpenseDetails goes through HelperDispatchTask with 7 instead. The tasks
 * receive this wrapper, whose public field exposes the ExpenseDetailsHelper.
 */
package com.ixranix.expenses.controllers.helpers;

import async.ExpenseDetailsHashMapTask;
import app.async.HelperDispatchTask;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AsynchronousExpenseDetailsHelper implements IExpenseDetailsHelper {

	public final ExpenseDetailsHelper expenseDetailsHelper;

	@Inject
	public AsynchronousExpenseDetailsHelper(final ExpenseDetailsHelper expenseDetailsHelper) {
		this.expenseDetailsHelper = expenseDetailsHelper;
	}

	@Override
	public final void saveExpenseDetails(int webserviceType, final Handler uiHandler, final HashMap parameterMap) {
		Thread hashMapTaskThread = new Thread(
				new ExpenseDetailsHashMapTask(this,webserviceType, uiHandler, parameterMap, 0));
		hashMapTaskThread.start();
	}

	@Override
	public final void getExpenseDetails(final int webserviceType, final Handler uiHandler, final Map parameterMap) {
		Thread mapTaskThread = new Thread(
				new HelperDispatchTask(this, webserviceType, uiHandler, parameterMap, 7));
		mapTaskThread.start();
	}

	@Override
	public final void deleteExpenseDetails(int webserviceType, final Handler uiHandler, final HashMap parameterMap) {
		Thread hashMapTaskThread = new Thread(
				new ExpenseDetailsHashMapTask(this,webserviceType, uiHandler, parameterMap, 1));
		hashMapTaskThread.start();
	}

}
