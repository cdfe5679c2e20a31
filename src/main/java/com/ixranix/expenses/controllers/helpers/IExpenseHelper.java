/*
 * Declares fetching an expense list and a single expense through a Handler.
 */
package com.ixranix.expenses.controllers.helpers;

import android.os.Handler;

import java.util.Map;

public interface IExpenseHelper {
    void getExpenseList(int what, Handler handler, Map map) ;

    void getExpense(int what, Handler handler, Map map) ;
}
