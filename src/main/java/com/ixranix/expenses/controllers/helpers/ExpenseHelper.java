package com.ixranix.expenses.controllers.helpers;

import android.os.Handler;
import android.os.Message;

import com.ixranix.expenses.data.daos.ExpenseDAO;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import com.ixranix.exceptions.ExpenseException;

/**
 * Helper class for managing expenses.
 * Loads expense sheet lists from the DAO and reports them to a Handler.
 */
public class ExpenseHelper  implements IExpenseHelper {
    public final ExpenseDAO expenseDAO;

    /**
     * Constructor for the ExpenseHelper class.
     * This constructor is annotated with @Inject, indicating that Dagger should use it to provide an instance of ExpenseHelper.
     * @param expenseDAO Data Access Object for expenses.
     */
     @Inject
    public ExpenseHelper(ExpenseDAO expenseDAO) {
        this.expenseDAO = expenseDAO;
    }

    /**
     * Syncs the expense sheet cache and sends the resulting list to the handler.
     * Errors are sent with what = 1002.
     *
     * @param messageFlag Identifier for the association of the output message to the current dispatch.
     * @param handler Handler that receives the result message.
     * @param paramsMap Map containing parameters.
     */
    @Override
    public final void getExpenseList(int messageFlag, Handler handler, Map paramsMap) {

        // Requires a non-null handler, because every path, including both error paths, posts
        // exactly one message to it.
        try{
            ArrayList arrayList = expenseDAO.syncExpenseSheetCache(paramsMap);
            Message message = handler.obtainMessage();
            message.what = messageFlag;
            message.obj = arrayList;
            handler.sendMessage(message);
        }catch (ExpenseException e2) {
            Message message = handler.obtainMessage();
            message.what = 1002;
            message.obj = e2;
            handler.sendMessage(message);
        }catch (Exception e2) {
            Message message = handler.obtainMessage();
            message.what = 1002;
            message.obj = e2;
            handler.sendMessage(message);
        }
    }

    /**
     * Reads the expense sheets from the DAO and sends the list to the handler.
     * Errors are sent with what = 1002.
     *
     * @param messageFlag Identifier for the association of the output message to the current dispatch.
     * @param handler Handler that receives the result message.
     * @param paramsMap Map containing parameters.
     */
    @Override
    public final void getExpense(int messageFlag, Handler handler, Map paramsMap) {
        try {
            // Unlike getExpenseList, this reads the sheets through getExpenseSheets instead of
            // syncing the cache first.
            ArrayList arrayList = expenseDAO.getExpenseSheets(paramsMap);
            Message message = handler.obtainMessage();
            message.what = messageFlag;
            message.obj = arrayList;
            handler.sendMessage(message);
        }catch (ExpenseException e2) {
            // Same as getExpenseList: either exception type is sent as what = 1002 with the
            // exception as obj.
            Message message = handler.obtainMessage();
            message.what = 1002;
            message.obj = e2;
            handler.sendMessage(message);
        }catch (Exception e3) {
            Message message = handler.obtainMessage();
            message.what = 1002;
            message.obj = e3;
            handler.sendMessage(message);
        }
    }
}
