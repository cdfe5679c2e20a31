package com.ixranix.expenses.controllers.helpers;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads data for a new expense sheet and saves it.
 */
public interface INewExpenseSheetHelper {

    void loadNewSheetData(int what, Handler handler, Map map);

    void saveNewExpenseSheet(int what, Handler handler, HashMap hashMap);
}
