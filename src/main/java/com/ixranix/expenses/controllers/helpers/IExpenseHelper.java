package com.ixranix.expenses.controllers.helpers;

import android.os.Handler;

import java.util.Map;

/**
 * Loads expense sheets and the details of a sheet for a message code and Handler.
 */
public interface IExpenseHelper {
    void loadExpenseSheets(int what, Handler handler, Map map) ;

    void loadExpenseSheetDetails(int what, Handler handler, Map map) ;
}
