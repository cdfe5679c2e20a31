/*
 * Runs one expense search lookup away from the caller's thread. The fields fixed at construction
 * are handed, as they are, to the helper's expenseSearchHelper when run is called. The kind picks
 * the lookup: 0 loads project and client data, 1 loads the projects of a client, and any other
 * value loads the expense drop-down UDFs.
 */
package async;

import android.os.Handler;

import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseSearchHelper;

import java.util.Map;

/**
 * A unit of work that AsynchronousExpenseSearchHelper runs on its own thread; the kind selects the helper call.
 */
public final class ExpenseSearchMapTask implements Runnable {
    public final AsynchronousExpenseSearchHelper helper;
    public final int webserviceType;
    public final Handler handler;
    public final Map parameterMap;
    public final int kind;

    public ExpenseSearchMapTask(AsynchronousExpenseSearchHelper helper, int webserviceType, Handler handler, Map parameterMap, int kind) {
        this.helper = helper;
        this.webserviceType = webserviceType;
        this.handler = handler;
        this.parameterMap = parameterMap;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 are matched exactly; 2, or any other value including negatives, takes the
        // default UDF branch.
        switch (kind) {
            case 0: helper.expenseSearchHelper.getProjectClientData(webserviceType, handler, parameterMap); return;
            case 1: helper.expenseSearchHelper.getProjectsForClient(webserviceType, handler, parameterMap); return;
            default: helper.expenseSearchHelper.getExpenseDropDownUdfs(webserviceType, handler, parameterMap); return;
        }
    }
}
