/*
 * Routes numeric action requests from screens to one of five injected helpers and answers through
 * an Android Handler. The constructor stores the helpers and publishes the instance in a static
 * field, so code outside the injection graph can reach it through getApprovalsController.
 * processAction, sendRequest and handleAction all forward to dispatch. There a switch calls a
 * helper, picks between two helpers by network state, or sends the action straight back to the
 * handler as a Message.
 */
package com.ixranix.approvals.controllers;

import android.os.Handler;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.approvals.controllers.helpers.IApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.IExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.ITimeoffApprovalsHelper;
import com.ixranix.expenses.controllers.helpers.IAddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseDetailsHelper;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApprovalsController {

	public final IApprovalsHelper approvalsHelper;
	public final IExpensesApprovalsHelper expensesApprovalsHelper;
	public final ITimeoffApprovalsHelper timeoffApprovalsHelper;
	public final IAddExpenseEntryHelper addExpenseEntryHelper;
	public final IExpenseDetailsHelper expenseDetailsHelper;

	/** The controller last made by the app's graph; the approval list listeners reach it here. */
	private static ApprovalsController approvalsController;

	@Inject
	public ApprovalsController(IExpenseDetailsHelper expenseDetailsHelper,
							   IAddExpenseEntryHelper addExpenseEntryHelper,
							   IExpensesApprovalsHelper expensesApprovalsHelper,
							   ITimeoffApprovalsHelper timeoffApprovalsHelper,
							   IApprovalsHelper approvalsHelper) {
		this.expenseDetailsHelper = expenseDetailsHelper;
		this.addExpenseEntryHelper = addExpenseEntryHelper;
		this.expensesApprovalsHelper = expensesApprovalsHelper;
		this.timeoffApprovalsHelper = timeoffApprovalsHelper;
		this.approvalsHelper = approvalsHelper;
		approvalsController = this;
	}

	/**
	 * Returns null until the constructor has run once, and after that the most recently
	 * constructed controller.
	 */
	public static ApprovalsController getApprovalsController() {
		return approvalsController;
	}

	/** The screens call dispatch under these names too. */
	public final void processAction(int actionId, Handler callBckHandler, Map params) {
		dispatch(actionId, callBckHandler, params);
	}

	public final void sendRequest(int actionId, Handler callBckHandler, Map params) {
		dispatch(actionId, callBckHandler, params);
	}

	public final void handleAction(int actionId, Handler callBckHandler, Map params) {
		dispatch(actionId, callBckHandler, params);
	}

	/*
	  Routes an action id to the matching helper. Unknown ids are ignored;
	  any failure is reported back to the handler as message 1002.
	 */
	public final void dispatch(int actionId, Handler callBckHandler, Map params) {

		// Only Exception subclasses are caught, and obj carries the exception itself, so a
		// receiver of 1002 can cast obj to Exception; the handler must be non-null because this
		// path and the reply cases below both use it.
		try {
			switch (actionId) {
				case 6001:
					approvalsHelper.loadFirstPage(actionId, callBckHandler, params);
					break;
				case 6003:
				case 6004:
					approvalsHelper.rejectItems(actionId, callBckHandler, params);
					break;
				case 6005:
				case 6047:
					// When connected, approveItemsWithComment gets a type string naming the
					// approval kind; offline, the same id and params go to loadHistory instead,
					// for example id 6047 offline calls approvalsHelper.loadHistory(6047, handler,
					// params).
					if (ServiceUtils.isNetworkConnected()) {
						approvalsHelper.approveItemsWithComment(actionId, callBckHandler, params, "Timesheet_Approval_Type");
					} else {
						approvalsHelper.loadHistory(actionId, callBckHandler, params);
					}
					break;
				case 6007:
				case 6008:
				case 6009:
					approvalsHelper.loadDetails(actionId, callBckHandler, params);
					break;
				case 6012:
				case 6015:
				case 6020:
					expensesApprovalsHelper.fetchPendingExpenseApprovals(actionId, callBckHandler, params);
					break;
				case 6014:
				case 6016:
				case 6019:
					expensesApprovalsHelper.fetchPreviousExpenseApprovals(actionId, callBckHandler, params);
					break;
				case 6021:
				case 6040:
					// Online, this shares approveItemsWithComment with the other approval cases
					// and differs only in the type string; offline, it goes to the expenses helper
					// rather than loadHistory.
					if (ServiceUtils.isNetworkConnected()) {
						approvalsHelper.approveItemsWithComment(actionId, callBckHandler, params, "Expense_Approval_Type");
					} else {
						expensesApprovalsHelper.approveOrRejectExpenses(actionId, callBckHandler, params);
					}
					break;
				case 6023:
				case 6024:
				case 6025:
					timeoffApprovalsHelper.fetchPreviousTimeoffApprovals(actionId, callBckHandler, params);
					break;
				case 6027:
				case 6028:
				case 6029:
					timeoffApprovalsHelper.fetchPendingTimeoffApprovals(actionId, callBckHandler, params);
					break;
				case 6030:
					if (ServiceUtils.isNetworkConnected()) {
						approvalsHelper.approveItemsWithComment(actionId, callBckHandler, params, "Timeoff_Approval_Type");
					} else {
						timeoffApprovalsHelper.approveOrRejectTimeoffs(actionId, callBckHandler, params);
					}
					break;
				case 6031:
					expenseDetailsHelper.getExpenseDetails(actionId, callBckHandler, params);
					break;
				case 6035:
					addExpenseEntryHelper.getExpenseEntryOptions(actionId, callBckHandler, params);
					break;
				case 6036:
					addExpenseEntryHelper.loadExpenseEntry(actionId, callBckHandler, params);
					break;
				case 6037:
					addExpenseEntryHelper.getExpenseEntryDefaults(actionId, callBckHandler, params);
					break;
				case 6044:
					// Same offline fallback as 6005 and 6047, but the expense type string when
					// connected.
					if (ServiceUtils.isNetworkConnected()) {
						approvalsHelper.approveItemsWithComment(actionId, callBckHandler, params, "Expense_Approval_Type");
					} else {
						approvalsHelper.loadHistory(actionId, callBckHandler, params);
					}
					break;
				case 6045:
					approvalsHelper.approveItems(actionId, callBckHandler, params);
					break;
				case 6050:
				case 6051:
				case 6052:
					approvalsHelper.loadSummary(actionId, callBckHandler, params);
					break;
				case 6053:
					// Routed the same way as 6003 and 6004.
					approvalsHelper.rejectItems(actionId, callBckHandler, params);
					break;
				case 8932:
					// Routed the same way as 6001.
					approvalsHelper.loadFirstPage(actionId, callBckHandler, params);
					break;
				case 8934:
					approvalsHelper.loadFilteredList(actionId, callBckHandler, params);
					break;


				case 6002:
				case 6006:
				case 6010:
				case 6011:
				case 6013:
				case 6022:
				case 6026:
				case 6042:
				case 6054:
				case 10001:
					// No helper runs for these ids: the handler gets a message whose what is the
					// action id and which carries no payload.
					callBckHandler.sendEmptyMessage(actionId);
					break;


				case 6017:
				case 6018:
				case 6032:
				case 6033:
				case 6034:
				case 6038:
				case 6039:
				case 6041:
				case 6043:
				case 8009:
					// The params map comes back unchanged as obj, with what set to the action id;
					// obtainMessage binds the message to this handler, so sendMessage delivers it
					// there.
					Message message = callBckHandler.obtainMessage();
					message.obj = params;
					message.what = actionId;
					callBckHandler.sendMessage(message);
					break;
			}
		} catch (Exception e) {
			Message message = callBckHandler.obtainMessage();
			message.what = 1002;
			message.obj = e;
			callBckHandler.sendMessage(message);
		}
	}
}
