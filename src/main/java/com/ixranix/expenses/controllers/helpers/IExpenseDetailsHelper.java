/*
 * Declares saving, loading and deleting expense details, each given a message code, a Handler and
 * a request map.
 */
package com.ixranix.expenses.controllers.helpers;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public interface IExpenseDetailsHelper {
     void saveExpenseDetails(int what, Handler handler, HashMap hashMap) ;

     void getExpenseDetails(int what, Handler handler, Map map) ;

     void deleteExpenseDetails(int what, Handler handler, HashMap hashMap) ;
}
