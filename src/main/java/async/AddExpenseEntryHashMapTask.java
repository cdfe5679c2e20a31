/*
 * Wraps one deferred call to the add-expense-entry helper as a Runnable. The constructor captures
 * the service type, handler and parameter map, and run() later passes them on unchanged to the
 * call that kind selects. Kind 0 saves the entry and any other value validates it.
 */
package async;

import android.os.Handler;

import com.ixranix.expenses.controllers.helpers.AsynchronousAddExpenseEntryHelper;

import java.util.HashMap;

/**
 * A unit of work that AsynchronousAddExpenseEntryHelper runs on its own thread; the kind selects the helper call.
 */
public final class AddExpenseEntryHashMapTask implements Runnable {
    public final AsynchronousAddExpenseEntryHelper helper;
    public final int webserviceType;
    public final Handler handler;
    public final HashMap parameterMap;
    public final int kind;

    public AddExpenseEntryHashMapTask(AsynchronousAddExpenseEntryHelper helper, int webserviceType, Handler handler, HashMap parameterMap, int kind) {
        this.helper = helper;
        this.webserviceType = webserviceType;
        this.handler = handler;
        this.parameterMap = parameterMap;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: helper.addExpenseEntryHelper.saveExpenseEntry(webserviceType, handler, parameterMap); return;
            // Any kind other than 0, negatives included, lands here, so an unexpected value
            // validates the entry rather than saving it.
            default: helper.addExpenseEntryHelper.validateExpenseEntry(webserviceType, handler, parameterMap); return;
        }
    }
}
