/*
 * Declares the four search lookups that ExpenseSearchHelper implements, each taking a message
 * code, a Handler to receive the result and a request map.
 */
package com.ixranix.expenses.controllers.helpers;

import android.os.Handler;

import java.util.Map;

public interface IExpenseSearchHelper {
    public abstract void getExpenseDropDownUdfs(int what, Handler handler, Map map);

    public abstract void getProjectClientData(int what, Handler handler, Map map);

    public abstract void getProjectsForClient(int what, Handler handler, Map map);

    public abstract void getExpenseTypes(int what, Handler handler, Map map, boolean filterByProject);
}
