/*
 * Fetches and saves expense sheets through ExpenseDAO and reports to the caller's Handler. A
 * success message carries the caller's what with the result in obj, and any exception becomes what
 * 1002 with the exception in obj. Unlike the search helper, results travel in obj rather than in a
 * Bundle.
 */
package com.ixranix.expenses.controllers.helpers;

import android.os.Handler;
import android.os.Message;

import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.expenses.data.tos.ExpenseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import com.ixranix.exceptions.ExpenseException;

public class NewExpenseSheetHelper implements INewExpenseSheetHelper {

    public final ExpenseDAO expenseDAO;

    @Inject
    public NewExpenseSheetHelper(ExpenseDAO expenseDAO) {
        this.expenseDAO = expenseDAO;
    }

    @Override
    public final void fetchExpenses( int what,  Handler handler, Map map) {
        try {
            // Requires a non-null handler, since every branch here, the error branches included,
            // calls it without a check.
            ArrayList expenseSheetList = this.expenseDAO.getExpenseCurrencies(map);
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = what;
            obtainMessage.obj = expenseSheetList;
            handler.sendMessage(obtainMessage);
        }  catch (ExpenseException e) {
            Message errorMessage = handler.obtainMessage();
            errorMessage.what = 1002;
            errorMessage.obj = e;
            handler.sendMessage(errorMessage);
        } catch (Exception e) {
            Message errorMessage = handler.obtainMessage();
            errorMessage.what = 1002;
            errorMessage.obj = e;
            handler.sendMessage(errorMessage);
        }
    }

    @Override
    public final void saveExpense( int what, Handler handler, HashMap hashMap) {
        try {
            ExpenseData expenseData = (ExpenseData) hashMap.get("ExpenseData");
            // The success message is sent as soon as saveExpenseAsync returns. It carries the
            // ExpenseData read from the map, which is null when that key is absent.
            this.expenseDAO.saveExpenseAsync(handler, hashMap);
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = what;
            obtainMessage.obj = expenseData;
            handler.sendMessage(obtainMessage);
        }   catch (Exception e) {
            // With a null handler the DAO call still runs and nothing is sent.
            if (handler != null) {
                Message errorMessage = handler.obtainMessage();
                errorMessage.what = 1002;
                errorMessage.obj = e;
                handler.sendMessage(errorMessage);
            }
        }
    }

}
