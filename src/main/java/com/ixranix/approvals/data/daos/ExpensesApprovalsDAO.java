/*
 * Loads expense sheets waiting for approval, either from the local database or from a web service,
 * and flattens them into rows of maps grouped under due-date headers. It also fetches previously
 * approved sheets, and approves or rejects single sheets. fetchExpenseSheetListData gets stored
 * sheets through getApprovalsExpensesheetData. When those can't be used, it calls the service,
 * parses the reply and writes the sheets back through saveExpenseSheets. approveOrRejectExpenses
 * posts one sheet URI to a bulk endpoint. On a batch error it marks the sheet pending again and
 * raises a notification; otherwise it deletes the sheet and its receipt photos locally. Failures
 * become ApprovalsException, ExpenseException or TimesheetException, except in
 * approveOrRejectExpenses, which logs them and returns what it has.
 */
package com.ixranix.approvals.data.daos;

import app.network.SessionManager;
import app.network.ServiceRequest;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.events.StackServiceFailure;
import app.events.StackOnlyServiceException;
import app.events.StackServiceException;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.IxraNixAppMainActivity;
import com.ixranix.approvals.data.json.ExpensesApprovalsJsonHandler;
import com.ixranix.approvals.data.json.TimeoffApprovalsJsonHandler;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.approvals.data.tos.ExpenseSheetData;
import com.ixranix.approvals.data.tos.PreviousApprovalsExpensesDetails;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.Drawables;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import notifications.LocalNotificationUtil;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import com.ixranix.exceptions.ApprovalsException;
import com.ixranix.exceptions.ExpenseException;
import com.ixranix.exceptions.TimesheetException;

/**
 * Injected as one shared instance that holds only final collaborators and keeps no state between
 * calls, so concurrent callers share only the database and the service.
 */
@Singleton
public class ExpensesApprovalsDAO {
	/**
	 * Bound under the name WebServiceConnection; the map returned by its execute call is read here
	 * only through the keys responseCode and responseText.
	 */
	public final Connection connection;
	public final ExpensesApprovalsJsonHandler expensesJsonHandler;
	public final IExpensesProvider expensesProvider;
	public final ApprovalsProvider approvalsProvider;
	/**
	 * Used only to parse the approve or reject reply, through its parseApprovalsResponse method.
	 */
	public final TimeoffApprovalsJsonHandler timeoffJsonHandler;

	@Inject
	public ExpensesApprovalsDAO(@Named("WebServiceConnection") Connection connection,	 final IExpensesProvider iExpensesProvider, ExpensesApprovalsJsonHandler expensesJsonHandler, ApprovalsProvider provider, TimeoffApprovalsJsonHandler approvalsHandler) {
		this.connection = connection;
		this.expensesProvider = iExpensesProvider;
		this.expensesJsonHandler = expensesJsonHandler;
		this.approvalsProvider = provider;
		this.timeoffJsonHandler = approvalsHandler;
	}

	/**
	 * Get waiting approvals for expenses
	 * @param filterMap
	 * @return
	 * @throws ApprovalsException
	 */
	public final HashMap fetchExpenseSheetListData(Map filterMap) throws ApprovalsException {
		// Every failure below, including a missing or badly typed filter value, leaves through the
		// catch blocks as an ApprovalsException.
		try {
			ArrayList<HashMap> expenseSheetListData = new ArrayList<HashMap>();
			HashMap resultData = new HashMap();
			boolean restoredFromBackup =false;

			// page and pageSize must be present as Integer values; a missing one fails on
			// unboxing, and a String fails the cast.
			int page = (int)((HashMap)filterMap).get("page");
			int pageSize = (int)((HashMap)filterMap).get("pageSize");
			HashMap dueDateMap=null;
				// A due-date filter is built only when year is set. month and day must then be
				// present as well, and all three go through toString, so either Integer or String
				// values parse.
				if(((HashMap)filterMap).get("year")!=null) {
					int year = Integer.parseInt(((HashMap)filterMap).get("year").toString());
					int month = Integer.parseInt(((HashMap)filterMap).get("month").toString());
					int day = Integer.parseInt(((HashMap)filterMap).get("day").toString());

					dueDateMap = new HashMap();
					dueDateMap.put("year", year);
					dueDateMap.put("month", month);
					dueDateMap.put("day", day);
			}

			// The flag is read as a String, and any text other than true (in any case) leaves it
			// false.
			if(filterMap.get("clearExpensesheetsFromDb")!=null){
				restoredFromBackup = Boolean.parseBoolean((String) filterMap.get("clearExpensesheetsFromDb"));
			}
			// either clears the stored expense sheets or reads them back from the database
			HashMap result = getApprovalsExpensesheetData((TreeMap) ((HashMap)filterMap).get("backUpData"), restoredFromBackup);

			// getApprovalsExpensesheetData returns null after clearing, so mappedData stays null
			// and the stored-data condition below can only hold through approvalAction.
			TreeMap mappedData = null;
			if(result != null){
				mappedData = (TreeMap) result.get("mappedData");
			}

			boolean approvalAction = false;

			if(((HashMap)filterMap).get("approval_action")!=null ){
				approvalAction = (boolean) ((HashMap)filterMap).get("approval_action");
			}

			// && binds tighter than ||. Stored data is used when the host check passes and either
			// an approval action is flagged, or there is a non-empty stored map and no due-date
			// filter. Without an approval action, a due-date filter always goes to the server.
			if(SessionManager.isNotRestrictedHost() && (approvalAction || mappedData!=null && mappedData.size()!=0 && dueDateMap==null)) {
					TreeMap backUpData = (TreeMap) result.get("mappedData");


					// Starts empty so that a null stored map leads to the single empty-list header
					// below.
					Object[] dueDateHeaders = new Object[0];

					resultData.put("backUpData", backUpData);
					resultData.put("disableMore", result.get("disableMore"));
					if (backUpData != null && backUpData.keySet() != null)
						dueDateHeaders = backUpData.keySet().toArray();

					// With no due dates the list holds one header row with the empty-list label.
					// Unlike dated headers, it has no year, month, day or count entries.
					if (dueDateHeaders.length == 0) {
						HashMap headerDetailsHashMap = new HashMap();
						headerDetailsHashMap.put("type", "header");
						headerDetailsHashMap.put("dueDate", IxraNixApp.getContext().getResources().getString(StringResources.expenses_approvals_empty_list_label));

						headerDetailsHashMap.put("employeeName", "");
						headerDetailsHashMap.put("reimbursementAmount", "");
						headerDetailsHashMap.put("expensesheetDescription", "");
						headerDetailsHashMap.put("expensesheetDate", "");
						headerDetailsHashMap.put("uri", "");
						headerDetailsHashMap.put("checked", "");
						headerDetailsHashMap.put("submittedYear", "");
						headerDetailsHashMap.put("submittedMonth", "");
						headerDetailsHashMap.put("submittedDay", "");
						expenseSheetListData.add(headerDetailsHashMap);
					} else {
						// Walks due-date keys in the map's own key order, adding a header row and
						// then one row for each sheet stored under that key.
						for (int i = 0; i < dueDateHeaders.length; i++) {
							String dueDateHeaderKey = dueDateHeaders[i].toString();
							ArrayList<ExpenseSheetData> pendingExpenseSheetList = (ArrayList<ExpenseSheetData>) backUpData.get(dueDateHeaderKey);

							HashMap headerDetailsHashMap = new HashMap();
							headerDetailsHashMap.put("type", "header");
							// The key must have three slash-separated numeric parts. Anything else
							// throws here and is rethrown as ApprovalsException.
							String[] split = dueDateHeaderKey.split("/");
							int mm = Integer.parseInt(split[0]);
							int dd = Integer.parseInt(split[1]);
							int yyyy = Integer.parseInt(split[2]);

							Calendar cal = Calendar.getInstance();
							// The first key part is used as the day of month and the second as the
							// 1-based month. Parts 5, 3 and Y give cal.set(Y, 2, 5), the 5th of
							// March in year Y. A default Calendar is lenient, so an out-of-range
							// part rolls into the next month or year instead of failing.
							cal.set(yyyy, dd - 1, mm);
							headerDetailsHashMap.put("dueDate", AppUtils.getStringSafe(IxraNixApp.getContext(), StringResources.due_header_msg_text) + " " + ServiceUtils.formatDate("MMM dd, yyyy", cal));

							// Header rows fill the detail keys with empty strings; only type,
							// dueDate and, once the loop ends, count hold values.
							headerDetailsHashMap.put("year", "");
							headerDetailsHashMap.put("month", "");
							headerDetailsHashMap.put("day", "");
							headerDetailsHashMap.put("employeeName", "");
							headerDetailsHashMap.put("reimbursementAmount", "");
							headerDetailsHashMap.put("expensesheetDescription", "");
							headerDetailsHashMap.put("expensesheetDate", "");
							headerDetailsHashMap.put("uri", "");
							headerDetailsHashMap.put("checked", "");
							headerDetailsHashMap.put("submittedYear", "");
							headerDetailsHashMap.put("submittedMonth", "");
							headerDetailsHashMap.put("submittedDay", "");
							expenseSheetListData.add(headerDetailsHashMap);

							int count = 0;
							for (int j = 0; j < pendingExpenseSheetList.size(); j++) {
								ExpenseSheetData pendingExpenseSheetData = pendingExpenseSheetList.get(j);
								HashMap expenseSheetDetailsHashMap = new HashMap();
								// An empty type marks a detail row, and its dueDate holds the raw
								// key rather than the formatted label.
								expenseSheetDetailsHashMap.put("type", "");
								expenseSheetDetailsHashMap.put("dueDate", dueDateHeaderKey);
								expenseSheetDetailsHashMap.put("year", pendingExpenseSheetData.approvalDueDate.year);
								expenseSheetDetailsHashMap.put("month", pendingExpenseSheetData.approvalDueDate.month);
								expenseSheetDetailsHashMap.put("day", pendingExpenseSheetData.approvalDueDate.day);
								expenseSheetDetailsHashMap.put("employeeName", pendingExpenseSheetData.employeeName);
								expenseSheetDetailsHashMap.put("reimbursementAmount", pendingExpenseSheetData.reimbursementAmount);
								expenseSheetDetailsHashMap.put("expensesheetDescription", pendingExpenseSheetData.expensesheetDescription);
								expenseSheetDetailsHashMap.put("expensesheetDate", pendingExpenseSheetData.getDate());
								expenseSheetDetailsHashMap.put("uri", pendingExpenseSheetData.expenseSheetUri);
								expenseSheetDetailsHashMap.put("checked", Boolean.toString(pendingExpenseSheetData.checked));
								expenseSheetDetailsHashMap.put("submittedYear", pendingExpenseSheetData.submittedDateDetail.year);
								expenseSheetDetailsHashMap.put("submittedMonth", pendingExpenseSheetData.submittedDateDetail.month);
								expenseSheetDetailsHashMap.put("submittedDay", pendingExpenseSheetData.submittedDateDetail.day);
								expenseSheetListData.add(expenseSheetDetailsHashMap);
								// count ends as the number of sheets under this key and is written
								// to the header after the loop; detail rows get an empty count.
								count++;
								expenseSheetDetailsHashMap.put("count", "");
							}
							headerDetailsHashMap.put("count", Integer.toString(count));
						}
					}
					// On success, both paths put the same three keys into resultData: backUpData,
					// disableMore and listViewData.
					resultData.put("listViewData", expenseSheetListData);
				}
			else {
				// Server path, taken when the host check fails, or when stored data is absent or
				// empty or a due-date filter is set, with no approval action flagged.
				ServiceRequest serviceRequest = new ServiceRequest();
				serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
				serviceRequest.setPath("ExpenseSheetListService1.svc/GetData");
				SessionManager.getCachedUserUri();
				// The serialized paged request, including the due-date filter when one was built,
				// is carried in the request's host field.
				serviceRequest.host = expensesJsonHandler.serializePagedRequest(page, pageSize, dueDateMap);

				Map serviceResponse = (Map) connection.execute(serviceRequest);


				// equals(200) boxes the literal to Integer, so only an Integer 200 counts as
				// success; a Long 200 or a String takes the error branch.
				if (serviceResponse.get("responseCode").equals(200))//http ok
				{
					// The parser gets the caller's earlier backUpData along with the reply text
					// and returns the grouped map under mappedData, which is used from here on.
					HashMap expenseSheetMap = expensesJsonHandler.parseWaitingApprovals((String) serviceResponse.get("responseText"), (TreeMap) ((HashMap) filterMap).get("backUpData"));
					//restoring back up data
					TreeMap backUpData = (TreeMap) expenseSheetMap.get("mappedData");
					ArrayList<ExpenseSheetData> expenseSheets = new ArrayList<>();

					// Flattens every due-date list into one list so that all fetched sheets are
					// written in a single bulk insert.
					for (String key : (Set<String>) backUpData.keySet()) {
						expenseSheets.addAll((Collection) backUpData.get(key));
					}
					// Sheets are stored before the rows are built, so a storage failure ends the
					// call through the catch blocks below and no list is returned.
					saveExpenseSheets(expenseSheets);
					resultData.put("backUpData", backUpData);
					resultData.put("disableMore", expenseSheetMap.get("disableMore"));


					Object[] dueDateHeaders = backUpData.keySet().toArray();

					if (dueDateHeaders.length == 0) {
						//Empty due date row for no pending expenses
						HashMap headerDetailsHashMap = new HashMap();
						headerDetailsHashMap.put("type", "header");
						headerDetailsHashMap.put("dueDate", IxraNixApp.getContext().getResources().getString(StringResources.expenses_approvals_empty_list_label));
						headerDetailsHashMap.put("employeeName", "");
						headerDetailsHashMap.put("reimbursementAmount", "");
						headerDetailsHashMap.put("expensesheetDescription", "");
						headerDetailsHashMap.put("expensesheetDate", "");
						headerDetailsHashMap.put("uri", "");
						headerDetailsHashMap.put("checked", "");
						headerDetailsHashMap.put("submittedYear", "");
						headerDetailsHashMap.put("submittedMonth", "");
						headerDetailsHashMap.put("submittedDay", "");
						expenseSheetListData.add(headerDetailsHashMap);
					} else {

						// Same header-and-detail layout and the same day/month key parsing as the
						// stored-data path above.
						for (int i = 0; i < dueDateHeaders.length; i++) {
							String dueDateHeaderKey = dueDateHeaders[i].toString();
							ArrayList<ExpenseSheetData> pendingExpenseSheetList = (ArrayList<ExpenseSheetData>) backUpData.get(dueDateHeaderKey);

							HashMap headerDetailsHashMap = new HashMap();
							headerDetailsHashMap.put("type", "header");
							String[] split = dueDateHeaderKey.split("/");
							int mm = Integer.parseInt(split[0]);
							int dd = Integer.parseInt(split[1]);
							int yyyy = Integer.parseInt(split[2]);

							Calendar cal = Calendar.getInstance();
							cal.set(yyyy, dd - 1, mm);
							headerDetailsHashMap.put("dueDate", AppUtils.getStringSafe(IxraNixApp.getContext(), StringResources.due_header_msg_text) + " " + ServiceUtils.formatDate("MMM dd, yyyy", cal));
							headerDetailsHashMap.put("year", "");
							headerDetailsHashMap.put("month", "");
							headerDetailsHashMap.put("day", "");
							headerDetailsHashMap.put("employeeName", "");
							headerDetailsHashMap.put("reimbursementAmount", "");
							headerDetailsHashMap.put("expensesheetDescription", "");
							headerDetailsHashMap.put("expensesheetDate", "");
							headerDetailsHashMap.put("uri", "");
							headerDetailsHashMap.put("checked", "");
							headerDetailsHashMap.put("submittedYear", "");
							headerDetailsHashMap.put("submittedMonth", "");
							headerDetailsHashMap.put("submittedDay", "");
							expenseSheetListData.add(headerDetailsHashMap);

							int count = 0;
							for (int j = 0; j < pendingExpenseSheetList.size(); j++) {
								ExpenseSheetData pendingExpenseSheetData = pendingExpenseSheetList.get(j);
								HashMap expenseSheetDetailsHashMap = new HashMap();
								expenseSheetDetailsHashMap.put("type", "");
								expenseSheetDetailsHashMap.put("dueDate", dueDateHeaderKey);
								expenseSheetDetailsHashMap.put("year", pendingExpenseSheetData.approvalDueDate.year);
								expenseSheetDetailsHashMap.put("month", pendingExpenseSheetData.approvalDueDate.month);
								expenseSheetDetailsHashMap.put("day", pendingExpenseSheetData.approvalDueDate.day);
								expenseSheetDetailsHashMap.put("employeeName", pendingExpenseSheetData.employeeName);
								expenseSheetDetailsHashMap.put("reimbursementAmount", pendingExpenseSheetData.reimbursementAmount);
								expenseSheetDetailsHashMap.put("expensesheetDescription", pendingExpenseSheetData.expensesheetDescription);
								expenseSheetDetailsHashMap.put("expensesheetDate", pendingExpenseSheetData.getDate());
								expenseSheetDetailsHashMap.put("uri", pendingExpenseSheetData.expenseSheetUri);
								expenseSheetDetailsHashMap.put("checked", Boolean.toString(pendingExpenseSheetData.checked));
								expenseSheetDetailsHashMap.put("submittedYear", pendingExpenseSheetData.submittedDateDetail.year);
								expenseSheetDetailsHashMap.put("submittedMonth", pendingExpenseSheetData.submittedDateDetail.month);
								expenseSheetDetailsHashMap.put("submittedDay", pendingExpenseSheetData.submittedDateDetail.day);
								expenseSheetListData.add(expenseSheetDetailsHashMap);
								count++;
								expenseSheetDetailsHashMap.put("count", "");
							}
							headerDetailsHashMap.put("count", Integer.toString(count));
						}
					}
					resultData.put("listViewData", expenseSheetListData);
				} else {
					// The error body of a non-200 reply is parsed and attached to the thrown
					// exception.
					UtilJsonErrorHandler utilHandler = new UtilJsonErrorHandler();
					ErrorResponse errorResponse = utilHandler.parseErrorResponse((String) serviceResponse.get("responseText"));
					throw new ApprovalsException("Data Access Error", null, null, errorResponse);
				}
			}
			return resultData;
		} catch (StackServiceException ex) {
			throw new ApprovalsException(ex.getErrorMessage(), ex.getStackTrace(), null, ex.getErrorResponse());
		} catch (StackOnlyServiceException ex) {
			throw new ApprovalsException(ex.getErrorMessage(), ex.getStackTrace(), null, ex.getErrorResponse());
		} catch (Exception ex) {
			// An IxraNixException keeps its message, code and error response; any other exception
			// becomes a generic Data Access Error carrying only the stack trace.
			if (ex instanceof IxraNixException) {
				IxraNixException ixnerexException = (IxraNixException) ex;
				throw new ApprovalsException(ixnerexException.getErrorMessage(), ex.getStackTrace(), ixnerexException.getErrorCode(), ixnerexException.getErrorResponse());
			}
			throw new ApprovalsException("Data Access Error", ex.getStackTrace(), null);
		}
	}

	/**
	 * Get previous approvals for expenses
	 * @param filterMap
	 * @return
	 * @throws ApprovalsException
	 */
	public final ArrayList fetchPreviousApprovalsExpenses(Map filterMap) throws ApprovalsException {
		ExpensesApprovalsJsonHandler expensesJsonHandler = this.expensesJsonHandler;
		try {
			ServiceRequest serviceRequest = new ServiceRequest();
			serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
			// Same endpoint as the waiting-approvals fetch; only the serialized previous-approvals
			// body set below differs.
			serviceRequest.setPath("ExpenseSheetListService1.svc/GetData");
			PreviousApprovalsExpensesDetails requestDetails = new PreviousApprovalsExpensesDetails();
			// Here page and pageSize must be String values. A null map sends the request with the
			// detail object's default fields.
			if (filterMap != null) {
				requestDetails.pageCount = (String) filterMap.get("page");
				requestDetails.pageSize = (String) filterMap.get("pageSize");
			}
			serviceRequest.host = expensesJsonHandler.serializePreviousApprovalsRequest(requestDetails);

			Map serviceResponse = (Map) connection.execute(serviceRequest);

			if (!serviceResponse.get("responseCode").equals(200)) {
				UtilJsonErrorHandler utilHandler = new UtilJsonErrorHandler();
				ErrorResponse errorResponse = utilHandler.parseErrorResponse((String) serviceResponse.get("responseText"));
				throw new ApprovalsException("Data Access Error", null, null, errorResponse);
			}
			// The parsed list is returned without being stored; persisting it is a separate call
			// to savePreviousApprovalsExpenses.
			return expensesJsonHandler.parsePreviousApprovals((String) serviceResponse.get("responseText"));
		} catch (StackServiceException ex) {
			throw new ApprovalsException(ex.errorMessage, ex.getStackTrace(), null, ex.errorResponse);
		} catch (StackOnlyServiceException ex) {
			throw new ApprovalsException(ex.errorMessage, ex.getStackTrace(), null, ex.errorResponse);
		} catch (Exception ex) {
			// Mirrors the mapping in fetchExpenseSheetListData: an IxraNixException keeps its
			// code, anything else gets the generic message.
			if (!(ex instanceof IxraNixException)) {
				throw new ApprovalsException("Data Access Error", ex.getStackTrace(), null);
			}
			IxraNixException ixnerexException = (IxraNixException) ex;
			throw new ApprovalsException(ixnerexException.errorMessage, ex.getStackTrace(), ixnerexException.errorCode, ixnerexException.errorResponse);
		}
	}

	/**
	 * Approve or Reject Expense Sheet
	 * @param approvalsFilterData
	 * @return
	 */
	public final ApprovalsResponse approveOrRejectExpenses(final ExpenseSheetData approvalsFilterData, final ExpenseData expenseData, final String action){
		ExpensesApprovalsJsonHandler expensesJsonHandler = this.expensesJsonHandler;
		ApprovalsResponse approvalsResponse = null;
		// Never throws. Every failure is logged with the same message, and the method returns
		// approvalsResponse, which is still null if the failure came before the reply was parsed.
		try {
			String uri = "",comment="";
			// The sheet data wins when present; otherwise expenseData supplies the URI and
			// comment. If both are null, the NullPointerException is logged and null is returned.
			if (approvalsFilterData != null) {
				uri = approvalsFilterData.expenseSheetUri;
				comment = approvalsFilterData.approverComments;
			} else {
				uri = expenseData.expenseUri;
				comment = expenseData.approverComments;
			}

			ServiceRequest serviceRequest = new ServiceRequest();
			serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();

			// action must be exactly approve or reject, which pick the bulk approve or bulk reject
			// endpoint.
			if (action.equals("approve")) {
				serviceRequest.setPath("mobile/ApprovalFlowService1.svc/BulkApproveExpenseSheets2");
			} else if (action.equals("reject")) {
				serviceRequest.setPath("mobile/ApprovalFlowService1.svc/BulkRejectExpenseSheets2");
			}

			// The bulk endpoints take a list, so the single URI is wrapped in a one-element list.
			ArrayList uris = new ArrayList();
			uris.add(uri);
			serviceRequest.host = expensesJsonHandler.serializeApprovalRequest(comment, uris);

			Map serviceResponse = (Map) connection.execute(serviceRequest);


			if (serviceResponse.get("responseCode").equals(200)) {
				// The reply is parsed by the time-off handler, whose parseApprovalsResponse yields
				// the ApprovalsResponse this method returns.
				approvalsResponse = timeoffJsonHandler.parseApprovalsResponse(serviceResponse.get("responseText").toString());
			} else {
				UtilJsonErrorHandler utilHandler = new UtilJsonErrorHandler();
				ErrorResponse errorResponse = utilHandler.parseErrorResponse((String) serviceResponse.get("responseText"));

				// This throw is caught by the outer catch of this same method, so the caller gets
				// a null result and never sees the parsed error response.
				throw new ApprovalsException("Data Access Error", null, null, errorResponse);
			}


			try {
				ApprovalsProvider provider = approvalsProvider;

				// Only a non-empty errors list counts as failure. A null response or a null d
				// falls through to the success branch and removes the sheet locally.
				if(approvalsResponse!=null && approvalsResponse.d!=null && approvalsResponse.d.approvalBatchResults.errors!=null && approvalsResponse.d.approvalBatchResults.errors.size()>0) {
					// The failed sheet is marked pending again in the database before the
					// notification is built.
					provider.resetExpenseSheetPending(uri);

					// notify the user that the approval request failed
					LocalNotificationUtil notificationHelper = new LocalNotificationUtil(IxraNixApp.getContext());
					NotificationCompat.Builder builder = notificationHelper.createBuilder();
					builder.setSmallIcon(Drawables.ic_notification_icon);
					Context activityContext = IxraNixApp.contAct;
					// The title prefers the activity context held on IxraNixApp and falls back to
					// the application context when that is null.
					builder.setContentTitle(AppUtils.getStringSafe(activityContext == null ? IxraNixApp.getContext() : activityContext, StringResources.approvals_expense_failed_notification_title));
					// Only the first notification text of the first error is shown; the error must
					// carry at least one notification.
					String errorString = approvalsResponse.d.approvalBatchResults.errors.get(0).notifications.get(0).displayText;
					builder.setContentText(errorString);
					NotificationManager notificationManager = notificationHelper.notificationManager;
					// nextInt(8999) yields 0 to 8998, so notification ids run from 1000 to 9998.
					int notificationId = new SecureRandom().nextInt(8999) + 1000;
					Intent intent = new Intent(IxraNixApp.getContext(), IxraNixAppMainActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// Putting the id in the action makes each Intent distinct for PendingIntent
					// matching. Request code 0 is reused and extras are not compared, so without
					// this a later notification could get an earlier PendingIntent and its extras.
					intent.setAction("com.repliconand" + notificationId);
					intent.putExtra("type", "expenses_approvals");
					intent.putExtra("notificationId", notificationId);
					// FLAG_ONE_SHOT lets the PendingIntent fire once, and FLAG_IMMUTABLE stops
					// later senders from changing its Intent.
					builder.setContentIntent(PendingIntent.getActivity(IxraNixApp.getContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
					notificationManager.notify(notificationId, builder.build());
					return approvalsResponse;
				}else {
					// Photo paths are collected first because the photo records they are looked up
					// from are deleted a few steps later.
					ArrayList<String> photoFileUrls = new ArrayList<>();


					if (expenseData != null && expenseData.expenseDetailsList != null && expenseData.expenseDetailsList.size() != 0){
						for (int j = 0; j < expenseData.expenseDetailsList.size(); j++) {
							photoFileUrls.add(provider.getExpensePhotoPath(expenseData.expenseDetailsList.get(j).expenseReceiptphotoUri));
						}

						if (photoFileUrls.size()!=0) {
							for (int i = 0; i < photoFileUrls.size(); i++) {
								if (photoFileUrls.get(i) != null) {
									// Each path is resolved against the app's files directory.
									// Null paths are skipped, and the boolean result of delete is
									// not checked.
									File files = new File(IxraNixApp.getContext().getFilesDir(), photoFileUrls.get(i));
									files.delete();
								}
							}
						}
						for (int i = 0; i < expenseData.expenseDetailsList.size(); i++) {
							provider.deleteExpensePhoto(expenseData.expenseDetailsList.get(i).expenseReceiptphotoUri);
						}
					}
					// The sheet row is removed on success whether or not expenseData carried
					// receipts.
					provider.deleteExpenseSheet(uri);
				}
			}catch(StackServiceFailure ex){
				LogHandler.getInstance().writeLog("ERROR", "Error during Timeoff Approve/Reject", "Exception Occured!!!");
			}

		} catch (StackServiceException ex) {
			LogHandler.getInstance().writeLog("ERROR", "Error during Timeoff Approve/Reject", "Exception Occured!!!");
		} catch (StackOnlyServiceException ex) {
			LogHandler.getInstance().writeLog("ERROR", "Error during Timeoff Approve/Reject", "Exception Occured!!!");
		} catch (Exception ex) {
			if (ex instanceof IxraNixException) {
				LogHandler.getInstance().writeLog("ERROR", "Error during Timeoff Approve/Reject", "Exception Occured!!!");
			} else {
				LogHandler.getInstance().writeLog("ERROR", "Error during Timeoff Approve/Reject", "Exception Occured!!!");
			}
		}
		return approvalsResponse;

	}

	// Clears the previous approvals table in the database.
	public final void clearPreviousApprovalsTable(){
		// Removes every row of PreviousApprovalsExpenseSheets; a null database skips the delete.
		try {
			try {
				SQLiteDatabase database = approvalsProvider.getDatabase();
				if (database != null) {
					database.delete("PreviousApprovalsExpenseSheets", null, null);
				}
			} catch (SQLException ex) {
				throw new StackServiceFailure("Database Error", ex.getStackTrace());
			}
		} catch (StackServiceFailure ex) {
			// TimesheetException is thrown through sneakyThrow without being declared, so callers
			// can receive it at run time even though the signature lists nothing.
			throw sneakyThrow(new TimesheetException(ex.errorMessage, ex.getStackTrace(), null));
		}
	}


	// This method is used to get all expense sheets data from database
    public final ArrayList getExpenseSheetsFromDatabase() throws TimesheetException {
		// The list comes straight from the provider's getPreviousExpenseSheets; provider failures
		// become TimesheetException.
		try {
			ApprovalsProvider pspd = approvalsProvider;
			return pspd.getPreviousExpenseSheets();
		} catch (StackServiceFailure ex) {
			throw new TimesheetException(ex.errorMessage, ex.getStackTrace(), null);
		}
	}

	/**
	 * With clearDb true, clears the stored expense sheets and their photo files and returns null.
	 * Otherwise it returns the provider's map of stored sheets grouped by due date, built with the
	 * caller's backUpData. Callers read mappedData and disableMore from it, and provider failures
	 * become ExpenseException.
	 */
	public final HashMap getApprovalsExpensesheetData(TreeMap backUpData, boolean clearDb) throws ExpenseException {
		HashMap result = null;
		try {
			ApprovalsProvider pspd = approvalsProvider;
			if (clearDb) {
				// clearing table
				Log.i("Debug","From getApprovalsExpensesheetDataFromDatabase");
				// Sheets are cleared before their photo files are removed, and both steps run
				// before any new fetch stores fresh sheets.
				pspd.clearExpenseSheets();
				// removing photo files
				pspd.deleteExpensePhotoFiles();
			} else {
				//get all expensesheet records from the database
				result = pspd.getExpenseSheetsByDueDate(backUpData);
			}

		} catch (StackServiceFailure ex) {
			throw new ExpenseException(ex.errorMessage, ex.getStackTrace(), null);
		}
		return result;
	}

	// Saves pending expense sheets into the database.
	public final void saveExpenseSheets(ArrayList expenseSheets) throws ExpenseException {
		// Each sheet becomes a row holding its URI and its serialized object, and all rows go into
		// one bulkInsertExpenses call with flags true and false. An empty list passes an empty
		// array. An element that is not ExpenseSheetData throws ClassCastException, which this
		// catch does not convert.
		try {
			ContentValues contentValues;
			ArrayList value = new ArrayList();
			ContentValues[] valueToInsert = new ContentValues[expenseSheets.size()];

			for (int count = 0; count < expenseSheets.size(); count++) {
				ExpenseSheetData expenseSheetData = (ExpenseSheetData) expenseSheets.get(count);
				contentValues = new ContentValues();
				contentValues.put("expenseSheetUri", expenseSheetData.expenseSheetUri);
				contentValues.put("PendingExpenseUIObject", SerializationUtil.serialize(expenseSheetData));
				value.add(contentValues);
			}
			valueToInsert = new ContentValues[value.size()];
			value.toArray(valueToInsert);
			expensesProvider.bulkInsertExpenses(valueToInsert, true, false);

		} catch (StackServiceFailure ex) {
			throw new ExpenseException(ex.errorMessage, ex.getStackTrace(), null);
		}
	}

	// Saves previous approvals expense sheets into the database.
	public final void savePreviousApprovalsExpenses(ArrayList expenses) throws ExpenseException {
		// Same row building as saveExpenseSheets, but with the PreviousExpenseUIObject column and
		// the insert flags reversed to false and true.
		try {
			ContentValues contentValues;
			ArrayList value = new ArrayList();
			ContentValues[] valueToInsert = new ContentValues[expenses.size()];

			for (int count = 0; count < expenses.size(); count++) {
				PreviousApprovalsExpensesDetails expense = (PreviousApprovalsExpensesDetails) expenses.get(count);
				contentValues = new ContentValues();
				contentValues.put("expenseSheetUri", expense.expensesheetUri);
				contentValues.put("PreviousExpenseUIObject", SerializationUtil.serialize(expense));
				value.add(contentValues);
			}
			valueToInsert = new ContentValues[value.size()];
			value.toArray(valueToInsert);
			expensesProvider.bulkInsertExpenses(valueToInsert, false, true);

		} catch (StackServiceFailure ex) {
			throw new ExpenseException(ex.errorMessage, ex.getStackTrace(), null);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException, so the compiler requires no
		// handling. The cast is erased at run time, so the original exception is thrown unchanged.
		// The RuntimeException return type lets callers write throw sneakyThrow(...), which ends
		// the path for the compiler.
		throw (T) thrown;
	}

}
