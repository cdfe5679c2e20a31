/*
 * Wraps one deferred call to the add-expense-entry helper as a Runnable. The constructor holds the
 * service type, handler and Map of parameters, and run() hands them, as passed, to the call that
 * kind selects. Kind 0 requests the entry options, kind 1 loads an entry and any other value
 * requests the defaults.
 */
package async;

import android.os.Handler;

import com.ixranix.expenses.controllers.helpers.AsynchronousAddExpenseEntryHelper;

import java.util.Map;

/**
 * A unit of work that AsynchronousAddExpenseEntryHelper runs on its own thread; the kind selects the helper call.
 */
public final class AddExpenseEntryMapTask implements Runnable {
    public final AsynchronousAddExpenseEntryHelper helper;
    public final int webserviceType;
    public final Handler handler;
    public final Map parameterMap;
    public final int kind;

    public AddExpenseEntryMapTask(AsynchronousAddExpenseEntryHelper helper, int webserviceType, Handler handler, Map parameterMap, int kind) {
        this.helper = helper;
        this.webserviceType = webserviceType;
        this.handler = handler;
        this.parameterMap = parameterMap;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: helper.addExpenseEntryHelper.getExpenseEntryOptions(webserviceType, handler, parameterMap); return;
            case 1: helper.addExpenseEntryHelper.loadExpenseEntry(webserviceType, handler, parameterMap); return;
            // Reached for every kind outside 0 and 1, so a kind of 2 or -1 requests the defaults.
            default: helper.addExpenseEntryHelper.getExpenseEntryDefaults(webserviceType, handler, parameterMap); return;
        }
    }
}
