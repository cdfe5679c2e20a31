/*
 * Declares fetching expense sheets and saving one, each given a message code and a Handler.
 */
package com.ixranix.expenses.controllers.helpers;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public interface INewExpenseSheetHelper {

    void fetchExpenses(int what, Handler handler, Map map);

    void saveExpense(int what, Handler handler, HashMap hashMap);
}
