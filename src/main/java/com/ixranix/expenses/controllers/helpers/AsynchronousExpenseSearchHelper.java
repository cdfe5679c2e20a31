/*
 * Starts expense search lookups on new threads and returns immediately, sending results to
 * uiHandler. Drop-down UDFs, project-client data and projects for a client share
 * ExpenseSearchMapTask and are told apart by its last argument: 2, 0 and 1. getExpenseTypes uses
 * DropDownUdfThread instead and passes isFromPush in place of a number. The tasks receive this
 * wrapper, whose public expenseSearchHelper field exposes the synchronous helper.
 */
package com.ixranix.expenses.controllers.helpers;

import async.ExpenseSearchMapTask;
import app.timeoff.async.DropDownUdfThread;

import android.os.Handler;

import java.util.Map;

import javax.inject.Inject;

public class AsynchronousExpenseSearchHelper implements IExpenseSearchHelper {

	public final ExpenseSearchHelper expenseSearchHelper;

	@Inject
	public AsynchronousExpenseSearchHelper(final ExpenseSearchHelper expenseSearchHelper) {
		this.expenseSearchHelper = expenseSearchHelper;
	}

	@Override
	public final void getExpenseDropDownUdfs(final int webserviceType,
			final Handler uiHandler, final Map parameterMap) {

		Thread mapTaskThread = new Thread(new ExpenseSearchMapTask(
				this, webserviceType, uiHandler, parameterMap, 2));
		mapTaskThread.start();

	}

	@Override
	public final void getProjectClientData(final int webserviceType,
			final Handler uiHandler, final Map parameterMap) {

		Thread mapTaskThread = new Thread(new ExpenseSearchMapTask(
				this, webserviceType, uiHandler, parameterMap, 0));
		mapTaskThread.start();

	}
	@Override
	public final void getProjectsForClient(final int webserviceType,
			final Handler uiHandler, final Map parameterMap) {

		Thread mapTaskThread = new Thread(new ExpenseSearchMapTask(
				this, webserviceType, uiHandler, parameterMap, 1));
		mapTaskThread.start();

	}
	@Override
	public final void getExpenseTypes(final int webserviceType,
			final Handler uiHandler, final Map parameterMap,final boolean isFromPush) {

		Thread mapTaskThread = new Thread(new DropDownUdfThread(
				this, webserviceType, uiHandler, parameterMap, isFromPush));
		mapTaskThread.start();

	}

}
