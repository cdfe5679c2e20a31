/*
 * Declares the storage contract for expense sheets and their related data. It covers loading
 * sheets, reading types, codes, currencies and custom fields, and inserting, updating and deleting
 * rows passed in as ContentValues. Every method can fail with StackServiceFailure, so callers
 * handle one checked exception for all storage work. Several reads return raw collections, so
 * their element types are set by the implementation, not by this interface.
 */
package com.ixranix.expenses.data.providers;

import android.content.ContentValues;

import app.events.StackServiceFailure;

import com.ixranix.expenses.data.tos.ExpenseCodesDataMapper;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpenseProjectClientData;
import com.ixranix.expenses.data.tos.LoadMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.PriorityQueue;

public interface IExpensesProvider {
     ExpenseData loadExpense(ExpenseData expenseData, boolean loadExpenseDetails,
        boolean loadCurrency) throws StackServiceFailure;

     ExpenseProjectClientData getProjectClientData()throws StackServiceFailure;

     LoadMapper loadExpenseSheetMapper(ExpenseData expenseData, boolean loadExpenseDetails,
                                         boolean loadCurrency) throws StackServiceFailure;

     ExpenseCodesDataMapper getExpenseCodes()throws StackServiceFailure;

     /**
      * The returned PriorityQueue is raw; its element type and its ordering both come from the
      * implementation.
      */
     PriorityQueue getSortedExpenseDetails(ExpenseData expenseData) throws StackServiceFailure;

     ArrayList getExpenseTypes() throws StackServiceFailure;

     ArrayList getExpenseSheets() throws StackServiceFailure;

     ArrayList getExpenseDetailsByUri(String expenseUri) throws StackServiceFailure;

     ArrayList getExpenseCurrencies(String expenseUri) throws StackServiceFailure;

     void updateExpense(ContentValues expenseValues) throws StackServiceFailure;

     String getDetailsUri(ExpenseDetailsData details) throws StackServiceFailure;

     void insertExpenseDetail(ContentValues detailsValues) throws StackServiceFailure;

     long insertExpenseCurrency(ContentValues values) throws StackServiceFailure;

     /**
      * Takes an array of rows in one call; what the two flags change and what the returned long
      * holds are left to the implementation.
      */
     long bulkInsertExpenses(ContentValues[] valueses, boolean isInsertion,
                                         boolean isAddComplete) throws StackServiceFailure;

     /**
      * where is passed as a plain string, so the implementation decides how it narrows the update.
      */
     void updateExpenseWithCondition(ContentValues values, String where, boolean isSync,
                                    boolean isReloadAll) throws StackServiceFailure;

     long updateExpenseSheet(ContentValues values) throws StackServiceFailure;

     void updateExpenseDetail(ContentValues detailsValues) throws StackServiceFailure;

     void updateExpenseStatus(ContentValues values) throws StackServiceFailure;

     void updateExpenseSheetByUri(ContentValues values, String expenseSheetUri) throws StackServiceFailure;

     boolean isSyncPending() throws StackServiceFailure;

     boolean deleteExpenseSheet(String uri) throws StackServiceFailure;

     boolean deleteExpenseCurrenciesPaymentMethodsInDB() throws StackServiceFailure;

     void updateExpenseCodes(ContentValues value) throws StackServiceFailure;

     ArrayList getExpenseCustomFields() throws StackServiceFailure;

    void updateExpenseCustomFields(ContentValues values) throws StackServiceFailure;

    boolean isExpenseTableEmpty() throws StackServiceFailure;

    /**
     * The status is an int here, while ExpenseData keeps approval status as strings, so callers
     * must supply the numeric form the implementation expects.
     */
    void deleteExpenseSheetsByStatus(int approvalStatus) throws StackServiceFailure;

    long getExpenseCount() throws StackServiceFailure;

    HashMap getExpenseSheetMap(boolean isQuery) throws StackServiceFailure;

     void deleteExpense(long trackingNumber) throws StackServiceFailure;

     void clearAll() throws StackServiceFailure;

     boolean existsExpense(ExpenseData expense) throws StackServiceFailure;

     /**
      * Whether a sheet with this uri is stored.
      */
     boolean hasExpenseSheet(String expenseSheetUri) throws StackServiceFailure;

     int getPageNumber() throws StackServiceFailure;
}
