/*
 * Runs one expense-details request away from the caller's thread. The constructor captures the
 * helper, the webservice type, the reply Handler, the parameter map and a kind. run passes the
 * first four on, unchanged, to the helper's expenseDetailsHelper. Kind 0 saves the details; every
 * other kind deletes them.
 */
package async;

import android.os.Handler;

import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseDetailsHelper;

import java.util.HashMap;

/**
 * A unit of work that AsynchronousExpenseDetailsHelper runs on its own thread; the kind selects the helper call.
 */
public final class ExpenseDetailsHashMapTask implements Runnable {
    public final AsynchronousExpenseDetailsHelper helper;
    public final int webserviceType;
    public final Handler handler;
    public final HashMap parameterMap;
    public final int kind;

    public ExpenseDetailsHashMapTask(AsynchronousExpenseDetailsHelper helper, int webserviceType, Handler handler, HashMap parameterMap, int kind) {
        this.helper = helper;
        this.webserviceType = webserviceType;
        this.handler = handler;
        this.parameterMap = parameterMap;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only 0 is matched exactly, so 1, any other positive value and any negative value all
        // fall through to the delete call.
        switch (kind) {
            case 0: helper.expenseDetailsHelper.saveExpenseDetails(webserviceType, handler, parameterMap); return;
            default: helper.expenseDetailsHelper.deleteExpenseDetails(webserviceType, handler, parameterMap); return;
        }
    }
}
