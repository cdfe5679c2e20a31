package com.ixranix.expenses.controllers.helpers;

import android.os.Handler;

import java.util.Map;

/**
 * Implemented by ExpenseSearchHelper, which replies through the Handler with what, or with 1002 on
 * failure.
 */
public interface IExpenseSearchHelper {
    public abstract void searchDropDownData(int what, Handler handler, Map map);

    public abstract void searchProjectClientData(int what, Handler handler, Map map);

    public abstract void searchClientProjects(int what, Handler handler, Map map);

    public abstract void searchExpenseTypes(int what, Handler handler, Map map, boolean filterByProject);
}
