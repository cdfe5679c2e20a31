/*
 * Runs one expense fetch away from the caller's thread. The values captured at construction go
 * unchanged to the helper's expenseHelper when run is called, and the Handler is passed along
 * untouched. Kind 0 fetches a single expense; every other kind fetches the expense list.
 */
package async;

import android.os.Handler;

import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseHelper;

import java.util.Map;

/**
 * A unit of work that AsynchronousExpenseHelper runs on its own thread; the kind selects the helper call.
 */
public final class ExpenseMapTask implements Runnable {
    public final AsynchronousExpenseHelper helper;
    public final int webserviceType;
    public final Handler handler;
    public final Map parameterMap;
    public final int kind;

    public ExpenseMapTask(AsynchronousExpenseHelper helper, int webserviceType, Handler handler, Map parameterMap, int kind) {
        this.helper = helper;
        this.webserviceType = webserviceType;
        this.handler = handler;
        this.parameterMap = parameterMap;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 0, including negatives, reaches getExpenseList.
        switch (kind) {
            case 0: helper.expenseHelper.getExpense(webserviceType, handler, parameterMap); return;
            default: helper.expenseHelper.getExpenseList(webserviceType, handler, parameterMap); return;
        }
    }
}
