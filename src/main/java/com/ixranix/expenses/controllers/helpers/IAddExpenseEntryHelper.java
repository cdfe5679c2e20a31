/*
 * Declares the operations on one expense entry: save, load, defaults, options and validation, each
 * taking a message code, a Handler and a request map.
 */
package com.ixranix.expenses.controllers.helpers;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public interface IAddExpenseEntryHelper {
    void saveExpenseEntry(int what, Handler handler, HashMap hashMap) ;

    void loadExpenseEntry(int what, Handler handler, Map map) ;

    void getExpenseEntryDefaults(int what, Handler handler, Map map) ;

    void getExpenseEntryOptions(int what, Handler handler, Map map) ;

    void validateExpenseEntry(int what, Handler handler, HashMap hashMap) ;

}
