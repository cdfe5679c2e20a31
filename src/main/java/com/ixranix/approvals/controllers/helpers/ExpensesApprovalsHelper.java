/*
 * Does expense approval work on the calling thread and reports each outcome as a Handler message.
 * On success the message's what is the caller's resultId; when an exception is caught, what is
 * 1002 and obj is the exception. Previous approvals are kept in a local table that is refetched
 * only on refresh, when the table is empty, or to add more. Approve or reject records each sheet
 * through ApprovalsProvider and, when online, starts one TaskRunnable per sheet.
 */
package com.ixranix.approvals.controllers.helpers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.tasks.TaskRunnable;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment;
import com.ixranix.approvals.data.daos.ExpensesApprovalsDAO;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.cache.PendingServerActionsProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.ixranix.exceptions.ApprovalsException;

@Singleton
public class ExpensesApprovalsHelper implements IExpensesApprovalsHelper {

	public final ExpensesApprovalsDAO expensesApprovalsDAO;
	public final PendingServerActionsProcessor pendingServerActionsProcessor;
	public final ApprovalsProvider approvalsProvider;

	@Inject
	public ExpensesApprovalsHelper(ExpensesApprovalsDAO expensesApprovalsDAO,
								   PendingServerActionsProcessor pendingServerActionsProcessor,
								   ApprovalsProvider approvalsProvider) {
		this.expensesApprovalsDAO = expensesApprovalsDAO;
		this.pendingServerActionsProcessor = pendingServerActionsProcessor;
		this.approvalsProvider = approvalsProvider;

	}

	@Override
	public final void fetchPendingExpenseApprovals(int resultId, Handler handler, Map<String, Object> paramsMap) {
		// The handler must be non-null: a null handler makes the catch blocks throw as well, and
		// nothing is reported.
		try {
			// The DAO result must map listViewData to a List and backUpData to a TreeMap. A null
			// result or a value of another type throws, and the failure is reported as 1002.
			HashMap expenseSheetList = expensesApprovalsDAO.fetchExpenseSheetListData(paramsMap);
			List listViewData = (List) expenseSheetList.get("listViewData");
			TreeMap backupData = (TreeMap) expenseSheetList.get("backUpData");
			// paramsMap must really be a HashMap or this cast fails. The fragment entry is
			// optional; when present, it receives the backup data on whichever thread runs this
			// method.
			ExpensesPendingApprovalsFragment expensesPendingApprovalsFragment =
					(ExpensesPendingApprovalsFragment) ((HashMap<String, Object>) paramsMap).get("fragment");
			if (expensesPendingApprovalsFragment != null) {
				expensesPendingApprovalsFragment.setApprovalExpensesDetailsMap(backupData);
			}
			Bundle bundle = new Bundle();
			// disableMore defaults to false when the DAO does not supply it.
			if (expenseSheetList.get("disableMore") != null) {
				bundle.putBoolean("disableMore", (Boolean) expenseSheetList.get("disableMore"));
			} else {
				bundle.putBoolean("disableMore", false);
			}
			Message message = handler.obtainMessage();
			message.what = resultId;
			message.obj = listViewData;
			message.setData(bundle);
			handler.sendMessage(message);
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
	public final void fetchPreviousExpenseApprovals(int resultId, Handler handler, Map<String, Object> paramsMap) {
		ExpensesApprovalsDAO expensesApprovalsDAO = this.expensesApprovalsDAO;
		try {
			boolean isFromRefresh = false, isFromMore = false;
			// Only a value equal to the String "true" sets a flag, so Boolean.TRUE or "TRUE"
			// leaves it false.
			if ((paramsMap.get("isFromRefresh") != null) && (paramsMap.get("isFromRefresh").equals("true")))
				isFromRefresh = true;
			if ((paramsMap.get("isFromMore") != null) && (paramsMap.get("isFromMore").equals("true")))
				isFromMore = true;

			ArrayList approvalsListViewDataList =
					expensesApprovalsDAO.getExpenseSheetsFromDatabase();
			// A refresh or an empty local table replaces the table with a fresh fetch. The fetch
			// runs before the clear, so a failing fetch leaves the old rows in place. For example,
			// 10 cached rows with neither flag set are sent back as they are, with no fetch.
			if (isFromRefresh || approvalsListViewDataList.size() == 0) {
				approvalsListViewDataList =
						expensesApprovalsDAO.fetchPreviousApprovalsExpenses(paramsMap);
				expensesApprovalsDAO.clearPreviousApprovalsTable();
				expensesApprovalsDAO.savePreviousApprovalsExpenses(approvalsListViewDataList);
			} else {
				// A request for more appends the fetched page without clearing the table. Only
				// that page, not the whole table, is sent back.
				if (isFromMore) {
					approvalsListViewDataList =
							expensesApprovalsDAO.fetchPreviousApprovalsExpenses(paramsMap);
					expensesApprovalsDAO.savePreviousApprovalsExpenses(approvalsListViewDataList);
				}
			}
			Message message = handler.obtainMessage();
			message.what = resultId;
			message.obj = approvalsListViewDataList;
			handler.sendMessage(message);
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
	public final void approveOrRejectExpenses(int resultId, Handler handler, Map<String, Object> paramsMap) {
		try {
			HashMap<String, Object> params = (HashMap<String, Object>) paramsMap;
			ArrayList<String> expenseUris = (ArrayList<String>) params.get("expenseUris");
			String approvalComments = params.get("comments").toString();
			String action = params.get("action").toString();
			// Any action other than exactly "approve", such as "reject" or "Approve", is recorded
			// as a rejection. A missing comments or action entry throws and is reported as 1002.
			boolean isApprove = action.equals("approve");

			// Every sheet is recorded before any thread starts. If one fails midway, the earlier
			// sheets stay recorded and the error message is sent.
			for (String uri : expenseUris) {
				approvalsProvider.setExpenseSheetApproval(uri, approvalComments, isApprove);
			}

			// The threads are not awaited. The success message below therefore means the sheets
			// were recorded and the sends started, not that the sends finished.
			if (ServiceUtils.isNetworkConnected()) {
				for (String uri : expenseUris) {
					new Thread(new TaskRunnable(1, this, uri)).start();
				}
			}

			Message mssg = handler.obtainMessage();
			mssg.what = resultId;
			mssg.obj = null;
			handler.sendMessage(mssg);
		} catch (Exception exception) {
			Message msg = handler.obtainMessage();
			msg.what = 1002;
			msg.obj = exception;
			handler.sendMessage(msg);
		}
	}
}
