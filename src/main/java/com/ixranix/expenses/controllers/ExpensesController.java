/*
 * Routes integer command codes from the expense screens. dispatch switches on the code and either
 * hands the request to one of five helpers, or answers at once on the caller's Handler with an
 * empty message or with a message carrying the input map as obj. The expense helper arrives
 * through the constructor, while the other four are field-injected afterwards. Every delegating
 * case except 5002, 5018 and 5019 therefore needs field injection to have run first. Codes not
 * listed produce no message at all.
 */
package com.ixranix.expenses.controllers;

import android.os.Handler;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixranix.expenses.controllers.helpers.IAddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseSearchHelper;
import com.ixranix.expenses.controllers.helpers.INewExpenseSheetHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Controller for the expense domain.
 *
 * Routes expense-domain commands dispatched from the UI layer to the
 * correct helper, or posts them straight back to the given Handler.
 */
public class ExpensesController implements IController2 {

    /**
     * Constructor-injected and final, so it is set before any dispatch; it serves 5002, 5018 and
     * 5019.
     */
    public final IExpenseHelper expenseHelper;

    /**
     * Package-visible so the generated members injector can assign it; it must be injected before
     * 5004 or 5017 is dispatched.
     */
    @Inject
    INewExpenseSheetHelper mNewExpenseSheetHelper;

    /**
     * Serves 5006, 5021 and 5022; it is set by field injection after construction.
     */
    @Inject
    IExpenseDetailsHelper mExpenseDetailsHelper;

    /**
     * Serves 5024, 5037, 5039, 5044 and 5045; it is set by field injection after construction.
     */
    @Inject
    IAddExpenseEntryHelper mAddExpenseEntryHelper;

    /**
     * Serves 5026, 5029, 5033 to 5035, 5047 and 5048; it is set by field injection after
     * construction.
     */
    @Inject
    IExpenseSearchHelper mExpenseSearchHelper;

    @Inject
    public ExpensesController(IExpenseHelper expenseHelper) {
        this.expenseHelper = expenseHelper;
    }

    /** The screens call dispatch under these names too. */
    public final void processAction(int nextParameter, Handler handler, Map data) {
        // All three aliases forward their arguments unchanged, so they behave exactly like
        // dispatch.
        dispatch(nextParameter, handler, data);
    }

    public final void sendRequest(int nextParameter, Handler handler, Map data) {
        dispatch(nextParameter, handler, data);
    }

    public final void handleRequest(int nextParameter, Handler handler, Map data) {
        dispatch(nextParameter, handler, data);
    }

    /**
     * Delegating branches hand the helper the same code they matched. Echo branches call the
     * handler directly, so they need a non-null handler. The data map is never copied here.
     */
    public final void dispatch(int nextParameter, Handler handler,
                         Map data) {
        switch (nextParameter) {
            case 5001: {
                // Empty-message cases (5001, 5003, 5015, 5016, 5023, 5040, 5043) drop the data
                // map; the handler sees only what.
                handler.sendEmptyMessage(5001);
                break;
            }
            case 5002: {
                expenseHelper.getExpense(nextParameter, handler, data);
                break;
            }
            case 5003: {
                handler.sendEmptyMessage(5003);
                break;
            }
            case 5004: {
                mNewExpenseSheetHelper.fetchExpenses(nextParameter, handler, data);
                break;
            }
            case 5005: {
                // obtainMessage() targets this same handler, so sendMessage queues the reply back
                // to the caller's handler with the map as obj. The same echo pattern serves 5007,
                // 5008, 5010 to 5012, 5014, 5025, 5032, 5038, 5051 to 5054 and 8007.
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            case 5006: {
                mExpenseDetailsHelper.getExpenseDetails(nextParameter, handler, data);
                break;
            }
            case 5007: {
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            case 5008: {
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            case 5010: {
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            case 5011: {
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            case 5012: {
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            case 5014: {
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            case 5015: {
                handler.sendEmptyMessage(nextParameter);
                break;
            }
            case 5016: {
                handler.sendEmptyMessage(nextParameter);
                break;
            }
            case 5017: {
                mNewExpenseSheetHelper.saveExpense(nextParameter, handler,
                        (HashMap) data);
                break;
            }
            case 5018: {
                // Same helper call as 5002; the helper receives 5018 instead of 5002.
                expenseHelper.getExpense(nextParameter, handler, data);
                break;
            }
            case 5019: {
                expenseHelper.getExpenseList(nextParameter, handler, data);
                break;
            }
            case 5021: {
                mExpenseDetailsHelper.saveExpenseDetails(nextParameter, handler, (HashMap) data);
                break;
            }
            case 5022: {
                mExpenseDetailsHelper.deleteExpenseDetails(nextParameter, handler, (HashMap) data);
                break;
            }
            case 5023: {
                handler.sendEmptyMessage(5023);
                break;
            }
            case 5024: {
                mAddExpenseEntryHelper.getExpenseEntryOptions(nextParameter, handler, data);
                break;
            }
            case 5025: {
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            case 5026: {
                mExpenseSearchHelper.getProjectClientData(nextParameter, handler, data);
                break;
            }
            case 5029: {
                mExpenseSearchHelper.getProjectsForClient(nextParameter, handler, data);
                break;
            }
            case 5032: {
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            case 5033: {
                // The boolean is true only for 5033; 5034 and 5035 make the same call with false
                // and differ only in the code passed.
                mExpenseSearchHelper.getExpenseTypes(nextParameter, handler, data, true);
                break;
            }
            case 5034: {
                mExpenseSearchHelper.getExpenseTypes(nextParameter, handler, data, false);
                break;
            }
            case 5035: {
                mExpenseSearchHelper.getExpenseTypes(nextParameter, handler, data, false);
                break;
            }
            case 5036: {
                final Message msg = handler.obtainMessage();
                // The literal 5036 equals nextParameter in this branch, so the message matches the
                // other echo cases; 5049 below is written the same way.
                msg.what = 5036;
                msg.obj = data;
                handler.sendMessage(msg);
                break;
            }
            case 5037: {
                mAddExpenseEntryHelper.getExpenseEntryDefaults(nextParameter, handler, data);
                break;
            }
            case 5038: {
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            case 5039: {
                mAddExpenseEntryHelper.loadExpenseEntry(nextParameter, handler, data);
                break;
            }
            case 5040: {
                handler.sendEmptyMessage(nextParameter);
                break;
            }
            case 5043: {
                handler.sendEmptyMessage(5043);
                break;
            }
            // 5044 is the entry screen's save (kept, marked modified, sent by the queue's
            // service); 5045 its delete, whose marked entry takes validateExpenseEntry's delete path.
            case 5044: {
                mAddExpenseEntryHelper.saveExpenseEntry(nextParameter, handler, (HashMap) data);
                break;
            }
            case 5045: {
                mAddExpenseEntryHelper.validateExpenseEntry(nextParameter, handler, (HashMap) data);
                break;
            }
            case 5046: {
                // Unlike the other echo cases, a null map yields an empty message; otherwise the
                // map travels as obj. Either way the handler sees what 5046.
                if (data == null) {
                    handler.sendEmptyMessage(5046);
                    break;
                }
                final Message msg = handler.obtainMessage();
                msg.what = 5046;
                msg.obj = data;
                handler.sendMessage(msg);
                break;
            }
            case 5047: {
                mExpenseSearchHelper.getExpenseDropDownUdfs(nextParameter, handler, data);
                break;
            }
            case 5048: {
                // 5047 and 5048 share getExpenseDropDownUdfs and differ only in the code passed.
                mExpenseSearchHelper.getExpenseDropDownUdfs(nextParameter, handler, data);
                break;
            }
            case 5049: {
                final Message msg = handler.obtainMessage();
                msg.what = 5049;
                msg.obj = data;
                handler.sendMessage(msg);
                break;
            }
            case 5051: {
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            case 5052: {
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            case 5053: {
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            case 5054: {
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            case 8007: {
                final Message msg = handler.obtainMessage();
                msg.obj = data;
                msg.what = nextParameter;
                handler.sendMessage(msg);
                break;
            }
            // Unlisted codes, including gaps such as 5009, 5013 and 5020, are ignored, so a caller
            // waiting on its handler gets no reply.
            default:
                break;
        }
    }
}
