package com.ixranix.expenses.controllers.helpers;

import app.network.SessionManager;
import app.events.StackServiceFailure;
import app.format.TimesheetStatusUtils;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.LoadMapper;

import expense.mapping.ExpenseSheetMapper;

import com.ixranix.exceptions.ExpenseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;

import javax.inject.Inject;

/**
 * Helper class for managing expense details.
 * Loads, stores and submits expense sheets and reports the results to a Handler.
 */
public class ExpenseDetailsHelper implements IExpenseDetailsHelper {
  public final ExpenseDAO expenseDAO;

  /**
   * These three are field-injected after the constructor runs, so they are still null inside the
   * constructor.
   */
  @Inject
  IExpensesProvider mExpensesProvider;

  @Inject
  AddExpenseEntryDAO mAddExpenseEntryDAO;

  @Inject
  PendingServerActionsProcessor mPendingServerActionsProcessor;

  @Inject
  public ExpenseDetailsHelper(ExpenseDAO expenseDAO) {
    this.expenseDAO = expenseDAO;
  }

  /**
   * Passes the request to the expense DAO and sends the expense sheet to the handler.
   * Errors are sent with what = 1002.
   *
   * @param messageFlag Identifier for the association of the output message to the current dispatch.
   * @param handler Handler that receives the result message.
   * @param paramsMap Map containing parameters.
   */
  @Override
  public final void saveExpenseDetails(int messageFlag, Handler handler, HashMap paramsMap) {
    ExpenseData sheet;
    Message msg;
    try {
      // The success message carries the sheet taken from the params, not anything returned by the
      // DAO call. Both the success and the error paths post to the handler, so it must be
      // non-null.
      sheet = (ExpenseData) paramsMap.get("expenseCategory");
      expenseDAO.deleteExpenseAsync(handler, paramsMap);
      msg = handler.obtainMessage();
      msg.what = messageFlag;
      msg.obj = sheet;
      handler.sendMessage(msg);
    } catch (Exception e) {
      msg = handler.obtainMessage();
      msg.what = 1002;
      msg.obj = e;
      handler.sendMessage(msg);
    }
  }

  /**
   * Loads the expense sheet details and sends them to the handler.
   * Errors are sent with what = 1002.
   *
   * @param messageFlag Identifier for the association of the output message to the current dispatch.
   * @param handler Handler that receives the result messages.
   * @param paramsMap Map containing parameters.
   */
    @Override
    public final void getExpenseDetails(int messageFlag, Handler handler, Map paramsMap) {
        Message msg;
        try {
            ExpenseData sheet = (ExpenseData) paramsMap.get("expenseCategory");

            // A missing sheet is reported as a normal messageFlag message with a null obj, not as
            // error 1002.
            if (sheet == null) {
                LogHandler.getInstance().writeLog("WARN", "ExpenseDetailsHelper", "ExpenseData is null");
                if (handler != null) {
                    msg = handler.obtainMessage();
                    msg.what = messageFlag;
                    msg.obj = sheet;
                    handler.sendMessage(msg);
                }
                return;
            }
            // Both flags must be present in the map: unboxing a missing Boolean throws, and that
            // ends in the 1002 error message.
            boolean isApprover = (Boolean) paramsMap.get("isApprover");
            boolean fromPreviousApprovals = (Boolean) paramsMap.get("fromPreviousApprovals");
            // The list the fallback branch below fills. The caller's sheet keeps its own list until
            // then: an entry screen's save may be storing that sheet on another thread.
            ArrayList<ExpenseDetailsData> sheetArrayList = new ArrayList<>();

            ExpenseData loadedSheet;
            try {
                loadedSheet = mExpensesProvider.loadExpense(sheet, isApprover, fromPreviousApprovals);
            } catch (StackServiceFailure stackServiceFailure) {
                // Service failures are rethrown as ExpenseException so that the outer catch
                // reports them as 1002.
                throw new ExpenseException(stackServiceFailure.errorMessage, stackServiceFailure.getStackTrace(), null);
            }

            // Approvers always use the loaded sheet; others only when it has entries
            if (loadedSheet != null && (isApprover
                    || (loadedSheet.expenseDetailsList != null && loadedSheet.expenseDetailsList.size() != 0))) {

                // Entries pending deletion are dropped from the result; an entry whose
                // pendingState is null counts as a normal entry.
                ArrayList<ExpenseDetailsData> localLst = new ArrayList<ExpenseDetailsData>();

                if (loadedSheet.expenseDetailsList != null) {
                    for (int i = 0; i < loadedSheet.expenseDetailsList.size(); i++) {
                        if (loadedSheet.expenseDetailsList.get(i).pendingState == null ||
                                !loadedSheet.expenseDetailsList.get(i).pendingState.equals(TimesheetStatusUtils.pendingDeleteText)) {
                            localLst.add(loadedSheet.expenseDetailsList.get(i));
                        }
                    }
                }

                loadedSheet.expenseDetailsList = localLst;

                // Pending-delete entries were already filtered out above, so only pending-save
                // entries can set this. Any such entry blocks the refresh below.
                boolean isPendingState = false;
                for (int j = 0; j < loadedSheet.expenseDetailsList.size(); j++) {
                    if (loadedSheet.expenseDetailsList.get(j).pendingState != null && (loadedSheet.expenseDetailsList.get(j).pendingState
                            .equals(TimesheetStatusUtils.pendingSaveText) ||
                            loadedSheet.expenseDetailsList.get(j).pendingState.equals(TimesheetStatusUtils.pendingDeleteText))) {
                        isPendingState = true;
                        break;
                    }
                }

                // The loaded sheet is posted first, so any server refresh below happens after the
                // handler already has data.
                if (handler != null) {
                    msg = handler.obtainMessage();
                    msg.what = messageFlag;
                    msg.obj = loadedSheet;
                    handler.sendMessage(msg);
                }

                // The refresh runs only when online and when no noLoadCall key is present (any
                // non-null value suppresses it). It also needs no save in progress, no pending
                // entries, and must not be an approval view.
                if (ServiceUtils.isNetworkConnected() && paramsMap.get("noLoadCall") == null &&
                        !loadedSheet.isSaveInProgress && !isPendingState &&
                        !isApprover && !fromPreviousApprovals) {
                    // Sheets with their own pendingState, or a uri starting with "new", are
                    // skipped. expenseUri must be non-null here, or startsWith throws.
                    if ((loadedSheet.pendingState == null || loadedSheet.pendingState.isEmpty()) &&
                            !loadedSheet.expenseUri.startsWith("new")) {
                        LoadMapper storedMapper = expenseDAO.loadExpense(loadedSheet, true);
                        if (storedMapper != null) {
                            LoadMapper latestMapper;
                            try {
                                latestMapper = mExpensesProvider.loadExpenseSheetMapper(loadedSheet, isApprover, fromPreviousApprovals);
                            } catch (StackServiceFailure stackServiceFailure) {
                                throw new ExpenseException(stackServiceFailure.errorMessage, stackServiceFailure.getStackTrace(), null);
                            }
                            // The stored and latest mappers are compared only when both describe
                            // the same sheet uri; the comparison and update are left to
                            // refreshIfChanged.
                            if (latestMapper != null && latestMapper.d.details.uri.equals(storedMapper.d.details.uri)) {
                                expenseDAO.refreshIfChanged(loadedSheet, storedMapper, latestMapper);
                            }
                        }
                    }
                }
                // From here on, sheet refers to the loaded copy, so the receipt loop below reads
                // its entries.
                sheet = loadedSheet;
            } else {
                // Fallback path: the provider gave no usable sheet, so the sheet is loaded from
                // the DAO, mapped into the list created above, and then stored. A sheet whose save
                // is in progress is not: the server does not hold its new entries yet.
                if (sheet.expenseUri != null && !sheet.expenseUri.startsWith("new") && !sheet.isSaveInProgress) {
                    LoadMapper mapper = expenseDAO.loadExpense(sheet, false);
                    // If the DAO returns null, no message at all is sent for this request.
                    if (mapper != null) {
                        ExpenseSheetMapper.mapExpenseSheet(mapper, sheetArrayList, sheet, true);

                        expenseDAO.storeLoadMapper(sheet, mapper, isApprover, fromPreviousApprovals);

                        if (handler != null) {
                            msg = handler.obtainMessage();
                            msg.what = messageFlag;
                            msg.obj = sheet;
                            handler.sendMessage(msg);
                        }
                    }
                } else {
                    // A null uri, one starting with "new", or a save in progress is sent back
                    // unchanged with its own entries. This path uses the handler without a null
                    // check.
                    msg = handler.obtainMessage();
                    msg.what = messageFlag;
                    msg.obj = sheet;
                    handler.sendMessage(msg);
                }
            }


            // Receipt photo data is fetched only for approvers, and only after the result has been
            // posted; entries without a receipt uri are skipped.
            if (isApprover && ServiceUtils.isNetworkConnected()) {
                for (int i = 0; i < sheet.expenseDetailsList.size(); i++) {
                    if (sheet.expenseDetailsList.get(i).expenseReceiptphotoUri != null && !sheet.expenseDetailsList.get(i).expenseReceiptphotoUri.isEmpty()) {
                        mAddExpenseEntryDAO.getExpenseReceiptPhotoData(sheet.expenseDetailsList.get(i), isApprover);
                    }
                }
            }
        }catch(Exception e){
            // Any failure, including cast and unboxing errors, becomes what = 1002 with the
            // exception as obj. With a null handler, the failure is dropped without a message.
            if (handler != null) {
                msg = handler.obtainMessage();
                msg.what = 1002;
                msg.obj = e;
                handler.sendMessage(msg);
            }
        }
  }

  /**
   * Handles a submit, resubmit or reopen action on the expense sheet and sends the sheet
   * to the handler in a bundle.
   *
   * @param messageFlag Identifier for the association of the output message to the current dispatch.
   * @param handler Handler that receives the result message.
   * @param paramsMap Map containing parameters.
   */

    @Override
    public final void deleteExpenseDetails(int messageFlag, Handler handler, HashMap paramsMap) {
        try {
            ExpenseData sheet = (ExpenseData) paramsMap.get("expenseCategory");
            // A sheet already pending submission is taken out of the queue: its state is cleared
            // and an empty byte array replaces the stored actions. On a restricted host this case
            // changes nothing, but the sheet is still posted.
            if(sheet.pendingState != null && !sheet.pendingState.isEmpty() && sheet.pendingState.equals(TimesheetStatusUtils.pendingSubmissionText)){
                if (SessionManager.isNotRestrictedHost()) {
                    sheet.pendingState = null;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("ExpenseUIObject", SerializationUtil.serialize(sheet));
                    contentValues.put("PendingQueueActions", new byte[0]);
                    try {
                        mExpensesProvider.updateExpenseWithCondition(contentValues, sheet.expenseUri, false, false);
                    } catch (StackServiceFailure stackServiceFailure) {
                        // A storage failure is only printed and execution continues, so the
                        // handler still receives the sheet.
                        stackServiceFailure.printStackTrace();
                    }
                }
            }else {
                if(SessionManager.isNotRestrictedHost()){
                    // Actions already queued for this sheet are kept, and the new action is added
                    // to them.
                    PriorityQueue<Integer> queuedActions = mExpensesProvider.getSortedExpenseDetails(sheet);
                    if(queuedActions == null){
                        queuedActions = new PriorityQueue<Integer>();
                    }

                    // buttonAction must be present, because a missing key throws inside equals and
                    // is only logged. Any other value leaves the state and queue unchanged, but
                    // everything is still stored.
                    if(paramsMap.get("buttonAction").equals("submit") || paramsMap.get("buttonAction").equals("resubmit")){
                        sheet.pendingState = TimesheetStatusUtils.pendingSubmissionText;
                        queuedActions.add(4);
                    }else if(paramsMap.get("buttonAction").equals("reopen")){
                        sheet.pendingState = TimesheetStatusUtils.pendingReopenText;
                        queuedActions.add(2);
                    }

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("PendingQueueActions", SerializationUtil.serialize(queuedActions));
                    // The whole params map is serialized, so every value in it must be
                    // serializable; otherwise the call falls into the log-only catch.
                    contentValues.put("SubmitExpenseSheetRequestObject", SerializationUtil.serialize(paramsMap));
                    contentValues.put("ExpenseUIObject", SerializationUtil.serialize(sheet));

                    try {
                        mExpensesProvider.updateExpenseWithCondition(contentValues, sheet.expenseUri, false, false);
                    } catch (StackServiceFailure stackServiceFailure) {
                        stackServiceFailure.printStackTrace();
                    }

                    // When offline, the action stays queued in storage and no thread is started
                    // here.
                    if(ServiceUtils.isNetworkConnected()){
                        Runnable runnable = new ExpenseDetailsPendingRunnable(this, sheet);
                        Thread thread = new Thread(runnable);
                        thread.start();
                    }
                }else{
                    // Restricted hosts skip the queue and submit directly through the DAO, with
                    // the params attached to the sheet.
                    sheet.submitRequestData = paramsMap;
                    expenseDAO.submitExpense(sheet);
                }
            }

            // Unlike the other methods, the result goes into the data bundle under
            // ExpenseDetailsArray, not into obj. A failure is logged and sent with what = 1002.
            Message msg = handler.obtainMessage();
            msg.what = messageFlag;
            Bundle bundle = new Bundle();
            bundle.putSerializable("ExpenseDetailsArray", sheet);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }catch (Exception e){
            LogHandler.getInstance().writeLog("Error", "SubmitExpenseDetailsRunnable", "Error while submitting ExpenseSheet");
            if (handler != null) {
                Message errorMsg = handler.obtainMessage();
                errorMsg.what = 1002;
                errorMsg.obj = e;
                handler.sendMessage(errorMsg);
            }
        }
    }
}
