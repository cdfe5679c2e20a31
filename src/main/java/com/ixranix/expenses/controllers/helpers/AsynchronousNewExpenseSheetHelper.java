package com.ixranix.expenses.controllers.helpers;

import android.os.Handler;

import app.async.HelperDispatchTask;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Runs new expense sheet operations on background threads.
 */
public class AsynchronousNewExpenseSheetHelper implements INewExpenseSheetHelper {
  public final NewExpenseSheetHelper newExpenseSheetHelper;

  @Inject
  public AsynchronousNewExpenseSheetHelper(NewExpenseSheetHelper newExpenseSheetHelper) {
    this.newExpenseSheetHelper = newExpenseSheetHelper;
  }

  /**
     * Starts a background thread running the dispatch task for this request.
     *
     * @param messageFlag Identifier for the association of the output message to the current dispatch.
     * @param handler Handler passed to the background task.
     * @param paramsMap Map containing parameters.
     */
  @Override
  public final void fetchExpenses(int messageFlag, Handler handler, Map paramsMap) {
    // Each call starts its own thread and returns at once, so nothing is returned to the caller
    // here.
    Thread thread = new Thread(new HelperDispatchTask(this, messageFlag, handler, paramsMap));
    thread.start();
  }

  /**
     * Starts a background thread running the dispatch task for this request.
     *
     * @param messageFlag Identifier for the association of the output message to the current dispatch.
     * @param handler Handler passed to the background task.
     * @param paramsMap Map containing parameters.
     */
  @Override
  public final void saveExpense(int messageFlag, Handler handler, HashMap paramsMap) {
    // Unlike fetchExpenses, this passes the extra argument 9 to the task, so the two calls use
    // different task constructors.
    Thread thread = new Thread(new HelperDispatchTask(this, messageFlag, handler, paramsMap, 9));
    thread.start();
  }
}
