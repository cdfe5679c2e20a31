/*
 * Performs the synchronous work behind adding and editing expense entries and reports each outcome
 * to the caller's Handler. A success message uses the caller's webserviceType as what, and a
 * caught exception becomes a message with what 1002 that carries the exception. Inputs are read
 * from a raw map by fixed keys, so a missing or mistyped value raises an exception and ends as a
 * 1002 message. When SessionManager.isNotRestrictedHost() is true, an expense is stored through
 * the injected IExpensesProvider as a serialized ExpenseData blob, and
 * PendingServerActionsProcessingService is started when online. Otherwise saves go to the
 * AddExpenseEntryDAO.
 */
package com.ixranix.expenses.controllers.helpers;

import app.events.StackServiceFailure;
import com.ixranix.exceptions.ExpenseException;
import app.format.SyncBannerHelper;
import app.format.TimesheetStatusUtils;
import app.network.SessionManager;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseCodesDataMapper;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpensePhotoReceiptData;
import com.ixranix.services.PendingServerActionsProcessingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AddExpenseEntryHelper implements IAddExpenseEntryHelper {
    /**
     * Set by field injection after the constructor runs, so it is null inside the constructor and
     * in a helper built through the constructor alone.
     */
    @Inject
    IExpensesProvider mExpensesProvider;
    @Inject
    PendingServerActionsProcessor mPendingServerActionsProcessor;
    /**
     * Supplied through the constructor. Used for receipts, payment options and code details, and
     * for saves when the host is restricted.
     */
    public final AddExpenseEntryDAO addExpenseEntryDAO;

    @Inject
    public AddExpenseEntryHelper(final AddExpenseEntryDAO addExpenseEntryDAO) {
        this.addExpenseEntryDAO = addExpenseEntryDAO;
    }

    /**
     * Stores the ExpenseData found under "ExpenseData" and posts that same object back as msg.obj.
     * If the key is absent, the first field access throws a NullPointerException, which is
     * reported as 1002.
     */
    @Override
    public final void saveExpenseEntry(int webserviceType, Handler uiHandler, HashMap params) {
        try {
            ExpenseData expenseDetailData = (ExpenseData) params.get("ExpenseData");
            if (SessionManager.isNotRestrictedHost()) {
                // A sheet URI starting with "new" is replaced by the URI of the expense the
                // provider loads for this data. If the provider returns null, the existing URI
                // stays.
                if (expenseDetailData.expenseUri != null && expenseDetailData.expenseUri.startsWith("new")) {
                    ExpenseData expenseData = mExpensesProvider.loadExpense(expenseDetailData, false, false);
                    if (expenseData != null) {
                        expenseDetailData.expenseUri = expenseData.expenseUri;
                    }
                }
            }
            // Every entry gets a URI before storing. A null or empty expenseEntryUri becomes
            // "new_" plus a random UUID, so "" turns into "new_<uuid>". Existing URIs, including
            // earlier "new_" ones, are kept, so repeated saves do not reassign them.
            for (int i = 0; i < expenseDetailData.expenseDetailsList.size(); i++) {
                if (expenseDetailData.expenseDetailsList.get(i).expenseEntryUri == null || expenseDetailData.expenseDetailsList.get(i).expenseEntryUri.isEmpty()) {
                    expenseDetailData.expenseDetailsList.get(i).expenseEntryUri = "new_" + ServiceUtils.randomUuid();
                }
            }
            if (SessionManager.isNotRestrictedHost()) {
                ContentValues values = new ContentValues();
                // The blob is serialized before pendingState is set on the next line. The stored
                // copy therefore keeps the previous pendingState, while the object posted to the
                // handler carries pendingSaveText. Moving the assignment above this call would
                // change what is stored.
                values.put("ExpenseUIObject", SerializationUtil.serialize(expenseDetailData));
                expenseDetailData.pendingState = TimesheetStatusUtils.pendingSaveText;
                values.put("expenseSheetUri", expenseDetailData.expenseUri);
                // Modified 1 flags the stored row. validateExpenseEntry writes 0 on its path that
                // has no pending deletes.
                values.put("Modified", 1);
                // A failed update is logged and then reported to the handler with 1002.
                try {
                    this.mExpensesProvider.updateExpenseWithCondition(values, expenseDetailData.expenseUri, false, false);
                } catch (StackServiceFailure ex) {
                    LogHandler.getInstance().writeLog("ERROR", "AddExpenseEntryHelper", ex.toString());
                    throw ex;
                }
                // The banner flag is set and the processing service is started only with a network
                // connection. Offline, the flagged row is stored and this method starts nothing
                // else.
                if (ServiceUtils.isNetworkConnected()) {
                    // suppressed is a static field, so every reader of SyncBannerHelper sees the
                    // change, not only this helper.
                    SyncBannerHelper.suppressed = true;
                    PendingServerActionsProcessingService.startService(IxraNixApp.getContext());
                }
            } else {
                // On a restricted host the DAO save runs only when connected. Offline nothing is
                // stored, yet the success message below is still posted.
                if (ServiceUtils.isNetworkConnected()) {
                    SyncBannerHelper.suppressed = true;
                    this.addExpenseEntryDAO.saveExpense(expenseDetailData);
                }
            }

            Message msg = uiHandler.obtainMessage();
            msg.what = webserviceType;
            msg.obj = expenseDetailData;
            uiHandler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = uiHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = e;
            uiHandler.sendMessage(msg);
        }
    }

    /**
     * Posts receipt photo data for the entry under "ExpenseDetailData" in the message Bundle under
     * "ExpensePhotoReceiptData". msg.obj is left unset, unlike in saveExpenseEntry.
     */
    @Override
    public final void loadExpenseEntry(int webserviceType, Handler uiHandler, Map parameterMap) {
        try {
            final ExpenseDetailsData expenseDetailsData = (ExpenseDetailsData) parameterMap.get("ExpenseDetailData");
            Bundle bundle = null;
            ExpensePhotoReceiptData expensePhotoReceiptData = null;
            boolean fromApprovalPage = false;
            // fromPendingApprovals is optional and defaults to false. A present value that is not
            // a Boolean throws ClassCastException and ends as a 1002 message.
            if (parameterMap.get("fromPendingApprovals") != null){
                fromApprovalPage = (Boolean) parameterMap.get("fromPendingApprovals") ;
            }
            expensePhotoReceiptData = this.addExpenseEntryDAO.getExpenseReceiptPhotoData(expenseDetailsData, fromApprovalPage);
            Message msg = uiHandler.obtainMessage();
            msg.what = webserviceType;
            bundle = new Bundle();
            bundle.putSerializable("ExpensePhotoReceiptData", expensePhotoReceiptData);
            msg.setData(bundle);
            uiHandler.sendMessage(msg);
        } catch (ExpenseException ex) {
            Message msg = uiHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = ex;
            uiHandler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = uiHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = e;
            uiHandler.sendMessage(msg);
        }
    }

    /**
     * Asks the DAO to load payment methods and currencies for the entry, then returns that same
     * entry in the Bundle under "ExpenseDataDetailsArray". Unlike the other methods, it accepts a
     * null map, passing null data and false to the DAO. It also accepts a null handler, in which
     * case the DAO work still runs and no message is sent.
     */
    @Override
    public final void getExpenseEntryOptions(int webserviceType, Handler uiHandler, Map parameterMap) {
        try {
            Bundle bundle = null;
            ExpenseDetailsData expenseDetailsData = null;
            boolean isClearDataInDb = false;
            if (parameterMap != null) {
                expenseDetailsData = (ExpenseDetailsData) parameterMap.get("ExpenseDetailData");
                // isClearDataInDb defaults to false when the key is absent, and its value is
                // passed straight to the DAO.
                if (parameterMap.get("isClearDataInDb") != null) {
                    isClearDataInDb = (Boolean) parameterMap.get("isClearDataInDb");
                }
            }
            this.addExpenseEntryDAO.loadPaymentMethodsAndCurrencies(expenseDetailsData, isClearDataInDb);
            if (uiHandler != null) {
                Message msg = uiHandler.obtainMessage();
                msg.what = webserviceType;
                bundle = new Bundle();
                bundle.putSerializable("ExpenseDataDetailsArray", expenseDetailsData);

                msg.setData(bundle);
                uiHandler.sendMessage(msg);
            }
        } catch (ExpenseException ex) {
            if (uiHandler != null) {
                Message msg = uiHandler.obtainMessage();
                msg.what = 1002;
                msg.obj = ex;
                uiHandler.sendMessage(msg);
            }
        } catch (Exception e) {
            if (uiHandler != null) {
                Message msg = uiHandler.obtainMessage();
                msg.what = 1002;
                msg.obj = e;
                uiHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Fills expenseCodeDetailsData on the entry under "ExpenseDetailData" for the type under
     * "expenseTypeUri", then posts the entry as msg.obj. msg.obj is null when that key is absent.
     */
    @Override
    public final void getExpenseEntryDefaults(int webserviceType, Handler uiHandler, Map parameterMap) {
        try {
            String expenseSheetUri = (String) parameterMap.get("expenseSheetUri");
            String expenseTypeUri = (String) parameterMap.get("expenseTypeUri");
            ExpenseDetailsData expenseDetailData = (ExpenseDetailsData) parameterMap.get("ExpenseDetailData");
            ExpenseCodesDataMapper expenseCodesDataMapper = null;
            // On a restricted host the mapper stays null, which routes the lookup to the DAO
            // branch below.
            if (SessionManager.isNotRestrictedHost()) {
                expenseCodesDataMapper = this.mExpensesProvider.getExpenseCodes();
            }
            if (expenseDetailData != null) {
                if (expenseCodesDataMapper != null) {
                    // The first code whose uri equals expenseTypeUri wins: with codes A, B, B, the
                    // first B is wrapped. If none match, expenseCodeDetailsData keeps its previous
                    // value. A code with a null uri throws here, and the call reports 1002.
                    for (int index = 0; index < expenseCodesDataMapper.d.size(); index++) {
                        if (expenseCodesDataMapper.d.get(index).uri.equals(expenseTypeUri)) {
                            ExpenseCodeDetailsData expenseCodeDetailsData = new ExpenseCodeDetailsData();
                            expenseCodeDetailsData.d = expenseCodesDataMapper.d.get(index);
                            expenseDetailData.expenseCodeDetailsData = expenseCodeDetailsData;
                            break;
                        }
                    }
                } else {
                    // Reached when the host is restricted or the provider returned no codes.
                    // Offline, the entry is posted without any codes set.
                    if (ServiceUtils.isNetworkConnected()) {
                        expenseDetailData.expenseCodeDetailsData = this.addExpenseEntryDAO.fetchExpenseCodeDetails(expenseDetailData, expenseTypeUri, expenseSheetUri);
                    }
                }
            }
            Message msg = uiHandler.obtainMessage();
            msg.what = webserviceType;
            msg.obj = expenseDetailData;
            uiHandler.sendMessage(msg);
        } catch (ExpenseException ex) {
            Message msg = uiHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = ex;
            uiHandler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = uiHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = e;
            uiHandler.sendMessage(msg);
        }
    }

    /**
     * Checks the entries of the ExpenseData under "ExpenseData" for pending deletes and stores the
     * sheet to match. It then posts the same ExpenseData as msg.obj.
     */
    @Override
    public final void validateExpenseEntry(int webserviceType, Handler uiHandler, HashMap parameterMap) {
        try {
            ExpenseData expenseDetailData = (ExpenseData) parameterMap.get("ExpenseData");
            ArrayList<ExpenseDetailsData> expenseEntrylist = expenseDetailData.expenseDetailsList;
            boolean isPendingDelete = false;
            Message msg = null;
            // isPendingDelete becomes true if at least one entry has pendingState equal to
            // pendingDeleteText. The loop stops at the first such entry.
            for (int index = 0; index < expenseEntrylist.size(); index++) {
                if (expenseEntrylist.get(index).pendingState != null && !expenseEntrylist.get(index).pendingState.isEmpty() && expenseEntrylist.get(index).pendingState.equals(TimesheetStatusUtils.pendingDeleteText)) {
                    isPendingDelete = true;
                    break;
                }
            }
            if (SessionManager.isNotRestrictedHost()) {
                // With a pending delete, the sheet is stored with Modified 1. A storage failure is
                // rethrown, so the handler gets 1002.
                if (isPendingDelete) {
                    ContentValues values = new ContentValues();
                    values.put("ExpenseUIObject", SerializationUtil.serialize(expenseDetailData));
                    values.put("expenseSheetUri", expenseDetailData.expenseUri);
                    values.put("Modified", 1);
                    try {
                        this.mExpensesProvider.updateExpenseWithCondition(values, expenseDetailData.expenseUri, false, false);
                    } catch (StackServiceFailure ex) {
                        ex.printStackTrace();
                        throw ex;
                    }
                    // Online, the processing service is started and the list is left unchanged.
                    // Offline, the list is trimmed and stored a second time.
                    if (ServiceUtils.isNetworkConnected()) {
                        PendingServerActionsProcessingService.startService(IxraNixApp.getContext());
                    } else {
                        ArrayList<ExpenseDetailsData> expenseDetailsListBeforeSave = new ArrayList<ExpenseDetailsData>();
                        for (int index = 0; index < expenseEntrylist.size(); index++) {
                            // Because && binds tighter than ||, an entry is dropped only when its
                            // URI is null, empty or starts with "new" and its pendingState equals
                            // pendingDeleteText. An entry "new_1" marked for delete is dropped,
                            // while a marked entry with URI "abc" is kept.
                            if (expenseEntrylist.get(index).expenseEntryUri != null && !expenseEntrylist.get(index).expenseEntryUri.isEmpty() && !expenseEntrylist.get(index).expenseEntryUri.startsWith("new") || expenseEntrylist.get(index).pendingState == null || !expenseEntrylist.get(index).pendingState.equals(TimesheetStatusUtils.pendingDeleteText)) {
                                expenseDetailsListBeforeSave.add(expenseEntrylist.get(index));
                            }
                        }
                        // Replaces the list on the shared ExpenseData, so the object posted to the
                        // handler no longer holds the dropped entries.
                        expenseDetailData.expenseDetailsList = expenseDetailsListBeforeSave;
                        ContentValues values1 = new ContentValues();
                        values1.put("ExpenseUIObject", SerializationUtil.serialize(expenseDetailData));
                        expenseDetailData.pendingState = TimesheetStatusUtils.pendingSaveText;
                        values1.put("expenseSheetUri", expenseDetailData.expenseUri);
                        values1.put("Modified", 1);
                        // Unlike the first update, a failure here is only printed, and the call
                        // still reports success.
                        try {
                            this.mExpensesProvider.updateExpenseWithCondition(values1, expenseDetailData.expenseUri, false, false);
                        } catch (StackServiceFailure ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    for (int index = 0; index < expenseEntrylist.size(); index++) {
                        if (expenseEntrylist.get(index).pendingState != null && expenseEntrylist.get(index).pendingState.equals(TimesheetStatusUtils.pendingDeleteText)) {
                            expenseEntrylist.get(index).pendingState = null;
                        }
                    }
                    // Without pending deletes, the sheet is stored with Modified 0 and a null
                    // sheet pendingState. A storage failure is logged and not reported to the
                    // handler.
                    ContentValues values = new ContentValues();
                    values.put("ExpenseUIObject", SerializationUtil.serialize(expenseDetailData));
                    expenseDetailData.pendingState = null;
                    values.put("expenseSheetUri", expenseDetailData.expenseUri);
                    values.put("Modified", 0);
                    try {
                        this.mExpensesProvider.updateExpenseWithCondition(values, expenseDetailData.expenseUri, false, false);
                    } catch (StackServiceFailure ex) {
                        LogHandler.getInstance().writeLog("ERROR", "AddExpenseEntryHelper", ex.toString());
                    }
                }
            } else {
                // On a restricted host the DAO saves only when a delete is pending, with no
                // network check, unlike saveExpenseEntry.
                if (isPendingDelete) {
                    this.addExpenseEntryDAO.saveExpense(expenseDetailData);
                }
            }
            msg = uiHandler.obtainMessage();
            msg.what = webserviceType;
            msg.obj = expenseDetailData;
            uiHandler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = uiHandler.obtainMessage();
            msg.what = 1002;
            msg.obj = e;
            uiHandler.sendMessage(msg);
        }
    }
}
