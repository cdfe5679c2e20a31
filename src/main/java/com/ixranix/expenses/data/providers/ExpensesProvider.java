/*
 * Keeps the expenses module's local data in SQLite tables, mostly as serialized objects held in
 * blob columns, and reads it back for the IExpensesProvider interface. Each database method first
 * gets an SQLiteDatabase from getDatabase, which asks the injected connection for it; when that
 * yields null the method skips its work and returns its default. Most methods follow one pattern:
 * begin a transaction, query or write, mark it successful, and end it in finally, so an
 * SQLException rolls the work back and is rethrown as StackServiceFailure. The last updated time
 * of the expenses is kept in the default SharedPreferences instead of a table.
 */
package com.ixranix.expenses.data.providers;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.util.Log;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.expenses.data.tos.ExpenseCodesDataMapper;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpenseProjectClientData;
import com.ixranix.expenses.data.tos.LoadMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.PriorityQueue;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Holds no state of its own beyond the connection, so several instances over the same connection
 * see the same tables; the synchronized methods only serialize callers on the same instance, and
 * the methods without synchronized can run alongside them.
 */
public class ExpensesProvider implements IExpensesProvider {
    /**
     * Only getDatabase uses this connection, and each database method reaches the database through
     * getDatabase rather than touching this field directly.
     */
    public final Connection connection;

    /**
     * The DatabaseConnection qualifier selects which bound Connection is injected, so the provider
     * reads and writes whatever database that binding's execute call returns.
     */
    @Inject
    public ExpensesProvider(@Named("DatabaseConnection") final Connection connection) {
        this.connection = connection;
    }

    /***
     * This method retrieves the stored expense code list.
     * @return List of expense codes
     * @throws StackServiceFailure
     */
    @Override
    public final ArrayList getExpenseSheets() throws StackServiceFailure {
        // The locals start as null so the finally block can tell how far the method got: a null
        // cursor is not closed and a null database has no transaction to end.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList day = null;
        try {
            db = getDatabase();
            if (db != null) {
                // The read runs inside a transaction only to follow the class's common pattern;
                // nothing is written, so commit and rollback leave the same data.
                db.beginTransaction();
                cursor = db.query("ExpenseCodeData", null, null, null, null, null, null);
                // Every row is deserialized but each pass overwrites day, so with two rows in
                // ExpenseCodeData the list from the second row is returned; with no rows the
                // method returns null.
                if (cursor.moveToFirst()) {
                    do {
                        // getColumnIndexOrThrow raises IllegalArgumentException if the column is
                        // missing; that is not an SQLException, so it passes out of this method
                        // unwrapped while finally still closes the cursor and ends the
                        // transaction.
                        byte[] tsdObject = cursor.getBlob(cursor.getColumnIndexOrThrow("ExpenseCodeUIObject"));
                        // SerializationUtil returns an Object, so the cast to ArrayList is
                        // unchecked; a blob holding another type fails here with
                        // ClassCastException rather than a StackServiceFailure.
                        day = (ArrayList) SerializationUtil.deserialize(tsdObject);

                    } while (cursor.moveToNext());
                }
                // Marking the transaction successful before finally lets endTransaction commit; if
                // any step above throws first, endTransaction rolls back instead.
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            // The rethrown failure carries the fixed message and the stack trace of the
            // SQLException, which callers of this interface are expected to handle as
            // StackServiceFailure.
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            // The cursor is closed before the transaction ends so no open cursor outlives the
            // transaction that produced it.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }
        return day;
    }

    /***
     * This method retrieves the expense project and client details.
     * @return Expense Project Client details.
     * @throws StackServiceFailure
     */
    @Override
    public final ExpenseProjectClientData getProjectClientData() throws StackServiceFailure {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ExpenseProjectClientData expenseProjectClientData = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // The same table is written by updateExpenseCustomFields with insert-or-replace,
                // and this read keeps the object from the last row returned, or null when the
                // table is empty.
                cursor = db.query("ProjectClientData", null, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        byte[] object = cursor.getBlob(cursor.getColumnIndexOrThrow("ProjectClientUIObject"));
                        expenseProjectClientData = (ExpenseProjectClientData) SerializationUtil.deserialize(object);
                    } while (cursor.moveToNext());
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }
        return expenseProjectClientData;
    }

    /***
     * This method retrieves the list of expense types of the project.
     * @param project_uri
     * @return List of project based expense types.
     * @throws StackServiceFailure
     */
    @Override
    public final synchronized ArrayList getExpenseDetailsByUri(String project_uri) throws StackServiceFailure {
        // Synchronized on this instance, so it never overlaps updateExpenseStatus, which writes
        // the same ProjectBasedExpenseType table through another synchronized method.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList projectExpenseData = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // The project uri is bound as a selection argument rather than joined into the
                // text, so any characters in it are compared literally; if several rows share the
                // uri, the list from the last row is returned.
                String where = "project_uri=?";
                String[] whereArgs = {project_uri};
                cursor = db.query("ProjectBasedExpenseType", null, where, whereArgs, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        byte[] binaryData = cursor.getBlob(cursor.getColumnIndexOrThrow("project_based_expense_type_list"));
                        projectExpenseData = (ArrayList) SerializationUtil.deserialize(binaryData);
                    } while (cursor.moveToNext());
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }
        return projectExpenseData;
    }

    /***
     * This method retrieves the drop-down options of an expense custom field.
     * @param expenseUri uri of the custom field
     * @return List of drop-down options.
     * @throws StackServiceFailure
     */
    @Override
    public final ArrayList getExpenseCurrencies(String expenseUri) throws StackServiceFailure {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList currenciesDetails = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // Rows are matched on the custom field uri passed in, and those rows are written
                // by updateExpenseDetail; with no match the method returns null rather than an
                // empty list.
                String where = "ExpenseUdfDropDownCustomFieldUri=?";
                String[] whereArgs = {expenseUri};
                cursor = db.query("ExpenseUdfDropDownData", null, where, whereArgs, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        byte[] binaryData = cursor.getBlob(cursor.getColumnIndexOrThrow("ExpenseUdfDropDownUIObject"));
                        currenciesDetails = (ArrayList) SerializationUtil.deserialize(binaryData);
                    } while (cursor.moveToNext());
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }

        return currenciesDetails;
    }

    /***
     * This method retrieves the stored client and project list for expenses.
     * @return List of clients and projects.
     * @throws StackServiceFailure
     */
    @Override
    public final ArrayList getExpenseTypes() throws StackServiceFailure {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList expTypes = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // ExpenseClientProjectData is filled by updateExpense; as in the other readers,
                // only the last row's list survives the loop.
                cursor = db.query("ExpenseClientProjectData", null, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        byte[] tsdObject = cursor.getBlob(cursor.getColumnIndexOrThrow("ExpenseClientProjectUIObject"));
                        expTypes = (ArrayList) SerializationUtil.deserialize(tsdObject);
                    } while (cursor.moveToNext());
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }
        return expTypes;
    }


    /***
     * This method inserts or replaces the expense client and project data.
     * @param values
     * @throws StackServiceFailure
     */
    @Override
    public final void updateExpense(ContentValues values) throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // CONFLICT_REPLACE deletes any row that clashes with a unique or primary key in
                // values and inserts the new one, so repeated saves of the same key leave one row;
                // the row id this returns is not used.
                db.insertWithOnConflict("ExpenseClientProjectData", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());

        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /***
     * This method inserts or replaces an expense sheet record.
     * @param values
     * @return always 0
     * @throws StackServiceFailure
     */
    @Override
    public final synchronized long updateExpenseSheet(ContentValues values) throws StackServiceFailure {
        // Synchronized with the other sheet writers and readers on this instance, so a bulk insert
        // and this single write of ExpenseSheets do not interleave.
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                db.insertWithOnConflict("ExpenseSheets", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());

        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
        // The row id from insertWithOnConflict is dropped, so callers get 0 whether the row was
        // written, replaced, or skipped because no database was available.
        return 0;
    }

    /***
     * This method updates the expense sheet with the given uri.
     * @param values
     * @throws StackServiceFailure
     */
    @Override
    public final void updateExpenseSheetByUri(ContentValues values, String localexpenseUri)
            throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();

                // update changes only rows whose expenseSheetUri equals the given value; when none
                // match, zero rows change and no error is raised, so this never creates a sheet.
                db.update("ExpenseSheets", values,
                        "expenseSheetUri = ? ",
                        new String[]{localexpenseUri});

                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /***
     * This method deletes all expense sheets pending approval.
     * @throws StackServiceFailure
     */
    @Override
    public final void clearAll() throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // Passing null as the where clause removes every row of the pending approvals
                // table; the table is refilled by bulkInsertExpenses when isPendingApprovals is
                // true.
                db.delete("PendingApprovalsExpenseSheetsNew", null, null);
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /***
     * This method loads the stored expense sheet, looked up by its temporary uri
     * when one is set, else by its expense uri.
     * @return the stored expense sheet, or null.
     * @throws StackServiceFailure
     */
    @Override
    public final synchronized ExpenseData loadExpense(ExpenseData data, boolean isPendingApprovals, boolean isPreviousApprovals) throws StackServiceFailure {
        // Synchronized so it reads ExpenseSheets consistently with bulkInsertExpenses and the
        // other synchronized writers on this instance.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ExpenseData expenseData = null;
        String where = "";
        String[] whereArgs = null;
        String table_name = "";
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // The table is chosen by the two flags with pending approvals first, so passing
                // both true reads PendingApprovalsExpenseSheetsNew, and passing both false reads
                // the user's own ExpenseSheets.
                if (isPendingApprovals) {
                    table_name = "PendingApprovalsExpenseSheetsNew";
                } else if (isPreviousApprovals) {
                    table_name = "PreviousApprovalsExpenseSheets";
                } else {
                    table_name = "ExpenseSheets";
                }
                // A non-empty temporary uri wins over the expense uri: data with tempexpenseUri
                // "t1" and expenseUri "e1" is looked up in localexpenseSheetUri as "t1"; with
                // tempexpenseUri null or "" it is looked up in expenseSheetUri as "e1".
                if (data.tempexpenseUri != null && !data.tempexpenseUri.isEmpty()) {
                    where = "localexpenseSheetUri=?";
                    whereArgs = new String[]{data.tempexpenseUri};
                } else {
                    where = "expenseSheetUri=?";
                    whereArgs = new String[]{data.expenseUri};
                }
                cursor = db.query(table_name, null, where, whereArgs, null, null, null);
                // Only the first matching row is read, unlike the loop readers that keep the last
                // row; when no row matches, the method returns null.
                if (cursor.moveToFirst()) {
                    byte[] binaryData = cursor.getBlob(cursor.getColumnIndexOrThrow("ExpenseUIObject"));
                    expenseData = (ExpenseData) SerializationUtil.deserialize(binaryData);
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            // Checking inTransaction before ending avoids an IllegalStateException from
            // endTransaction when no transaction is open on this database.
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        }
        return expenseData;
    }

    /**
     * This method will return the queue of pending actions of the expense sheet
     * from the local Db.
     * @param expenseData
     * @throws StackServiceFailure
     */
    @Override
    public final PriorityQueue getSortedExpenseDetails(ExpenseData expenseData) throws StackServiceFailure {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        PriorityQueue pendingQueueActions = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                String where = "expenseSheetUri=?";
                String[] whereArgs = {expenseData.expenseUri};
                // The pending actions are read from the ExpenseSheets table alone, whatever kind
                // of sheet the ExpenseData came from.
                cursor = db.query("ExpenseSheets", null, where, whereArgs, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        byte[] data = cursor.getBlob(cursor.getColumnIndexOrThrow("PendingQueueActions"));
                        // A row whose PendingQueueActions column is null is skipped, so a queue
                        // deserialized from an earlier row is kept; with only null blobs the
                        // method returns null.
                        if (data != null)
                            pendingQueueActions = (PriorityQueue) SerializationUtil.deserialize(data);
                    } while (cursor.moveToNext());
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }
        return pendingQueueActions;
    }

    /***
     * This method will get the stored currencies and payment methods from the local Db.
     * When advanced is set, the stored currencies and payment methods are deleted
     * instead and an empty map is returned.
     * @param advanced
     * @throws StackServiceFailure
     */
    @Override
    public final HashMap getExpenseSheetMap(boolean advanced) throws StackServiceFailure {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // Both lists start empty, not null, so a row whose blob is null still contributes an empty
        // list to the map instead of leaving its key out.
        ArrayList expenseCurrencyData = new ArrayList<>();
        ArrayList expensePaymentMethodData = new ArrayList<>();
        HashMap expensesMap = new HashMap();
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // deleteExpenseCurrenciesPaymentMethodsInDB opens its own transaction, which
                // Android nests inside the one begun above; the outer transaction only commits if
                // the nested one was also marked successful before it ended.
                if (advanced) {
                    deleteExpenseCurrenciesPaymentMethodsInDB();
                } else {
                    cursor = db.query("NewExpenseSheetCurrency", null, null, null, null, null, null);
                    // Only the first row of NewExpenseSheetCurrency is read, since
                    // insertExpenseCurrency stores currencies and payment methods together in one
                    // row.
                    if (cursor.moveToFirst()) {
                        byte[] currencyData = cursor.getBlob(cursor.getColumnIndexOrThrow("CurrencyUIObject"));
                        byte[] paymentData = cursor.getBlob(cursor.getColumnIndexOrThrow("PaymentUIObject"));
                        if (currencyData != null) {
                            expenseCurrencyData = (ArrayList) SerializationUtil.deserialize(currencyData);
                        }
                        if (paymentData != null) {
                            expensePaymentMethodData = (ArrayList) SerializationUtil.deserialize(paymentData);
                        }
                        // The two keys are added together or not at all: if either blob
                        // deserializes to null the map stays empty, while a null blob leaves its
                        // empty list and both keys are still put, for example two currencies and
                        // no payment blob gives Currencies with two items and PaymentMethods
                        // empty.
                        if (expenseCurrencyData != null && expensePaymentMethodData != null) {
                            expensesMap.put("Currencies", expenseCurrencyData);
                            expensesMap.put("PaymentMethods", expensePaymentMethodData);
                        }
                    }
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }
        return expensesMap;
    }

    /**
     * This method stores the current page number of the expenses list.
     * @param pageNumber
     * @throws StackServiceFailure
     */
    @Override
    public final void deleteExpenseSheetsByStatus(int pageNumber) throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // The page number is stored in PageInfo under ModuleName Expenses, which is the
                // key getPageNumber selects on when reading it back.
                ContentValues values = new ContentValues();
                values.put("PageNumber", Integer.valueOf(pageNumber));
                values.put("ModuleName", "Expenses");
                // With CONFLICT_REPLACE, a later call replaces an earlier row only when the
                // table's keys make the two rows clash; the row id returned is not used.
                db.insertWithOnConflict("PageInfo", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /**
     * This method returns the stored page number of the expenses list,
     * or 1 when none is stored or it can not be read.
     * @throws StackServiceFailure
     */
    @Override
    public final int getPageNumber() throws StackServiceFailure {
        // Starts at 1 so that a missing database, a missing row, or an SQLException all return the
        // first page.
        int pageNumber = 1;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                String[] whereArgs = {"Expenses"};
                // Only the PageNumber column is fetched, and it is read as text so a stored value
                // can be tested for null before parsing.
                cursor = db.query("PageInfo", new String[]{"PageNumber"}, "ModuleName=?", whereArgs,
                        null, null, null);
                String storedPage;
                int parsedPage;
                // A page is parsed only if a row exists and its value is neither SQL NULL nor the
                // text null; for example a stored 3 gives 3, while the text null gives 1.
                if (cursor.moveToFirst()
                        && (storedPage = cursor.getString(cursor.getColumnIndexOrThrow("PageNumber"))) != null
                        && !storedPage.equals("null")) {
                    // Integer.parseInt throws NumberFormatException on any other non-numeric text;
                    // that is not caught by the SQLException handler below, so it leaves the
                    // method after finally runs.
                    parsedPage = Integer.parseInt(storedPage);
                } else {
                    parsedPage = 1;
                }
                db.setTransactionSuccessful();
                // pageNumber is assigned only after the read finished without an exception, so a
                // failure above leaves the initial value of 1.
                pageNumber = parsedPage;
            }
        } catch (SQLException ex) {
            // a failed read falls back to the first page
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }
        return pageNumber;
    }

    /***
     * This method will delete existing expense currencies and payment methods.
     * @return true if any row was deleted
     * @throws StackServiceFailure
     */
    @Override
    public final synchronized boolean deleteExpenseCurrenciesPaymentMethodsInDB() throws StackServiceFailure {
        boolean isSuccessful = false;
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // delete with a null where clause removes all rows and returns how many were
                // removed, so an already empty table yields false even though nothing failed.
                int updateCount = db.delete("NewExpenseSheetCurrency", null, null);
                if (updateCount > 0) {
                    isSuccessful = true;
                }
                db.setTransactionSuccessful();
            }
            // Returning inside try still runs finally first, so the transaction is ended before
            // the caller gets the result.
            return isSuccessful;
        } catch (SQLException ex) {
            // Unlike the other methods, this one logs an SQLException and returns false instead of
            // throwing; the transaction then ends without being marked successful, so the delete
            // is rolled back.
            LogHandler.getInstance().writeLog("Error", "deleteExpenseCurrenciesPaymentMethodsInDB",
                    "Error while delete Currencies and Payment Methods");
            return isSuccessful;
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /***
     * This method will return the list of all stored expense sheets from the local Db.
     * @throws StackServiceFailure
     */
    @Override
    public final synchronized ArrayList getExpenseCustomFields() throws StackServiceFailure {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // The list starts empty, so the caller receives an empty list rather than null when there
        // is no database or no stored sheets.
        ArrayList expenseCustomFieldValues = new ArrayList<>();
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                cursor = db.query("ExpenseSheets", null, null, null, null, null, null);

                if (cursor.moveToFirst()) {
                    do {

                        // This fresh instance is only a placeholder; it is replaced by the
                        // deserialized sheet or dropped, since rows with a null blob or a null
                        // result are skipped and never added.
                        ExpenseData data = new ExpenseData();
                        byte[] udfobject = cursor.getBlob(cursor.getColumnIndexOrThrow("ExpenseUIObject"));
                        if (udfobject != null) {
                            data = (ExpenseData) SerializationUtil.deserialize(udfobject);
                            if (data != null) {
                                expenseCustomFieldValues.add(data);
                            }
                        }
                    } while (cursor.moveToNext());
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
            if (db != null) {
                db.endTransaction();
            }
        }
        return expenseCustomFieldValues;
    }

    /***
     * This method inserts or replaces the project and client data.
     * @throws StackServiceFailure
     */
    @Override
    public final void updateExpenseCustomFields(ContentValues values) throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // Writes the same ProjectClientData table that getProjectClientData reads,
                // replacing a row that clashes on a key.
                db.insertWithOnConflict("ProjectClientData", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());

        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /**
     * This method returns the stored last updated time of the expenses.
     * @throws StackServiceFailure
     */
    @Override
    public final long getExpenseCount() throws StackServiceFailure {
        long count = 0;
        try {
            // Reads the value that deleteExpense writes under the same preference key; 0 is
            // returned when it was never stored.
            count = PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext()).getLong("EXPENSE_LASTUPDATEDTIME", 0);
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        }
        return count;
    }

    /***
     * This method deletes all expense sheets.
     * @return true if any row was deleted
     * @throws StackServiceFailure
     */
    @Override
    public final synchronized boolean isExpenseTableEmpty() throws StackServiceFailure {
        // Synchronized so the delete cannot interleave with bulkInsertExpenses or other
        // synchronized writers of ExpenseSheets on this instance.
        boolean deleted = false;
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // All rows of ExpenseSheets are removed; the result is true only if at least one
                // row existed, so an empty table gives false.
                int rows = db.delete("ExpenseSheets", null, null);
                if (rows > 0)
                    deleted = true;
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
        return deleted;
    }

    /***
     * This method deletes the expense sheet with the given uri.
     * @return true if any row was deleted
     * @throws StackServiceFailure
     */
    @Override
    public final synchronized boolean deleteExpenseSheet(String expenseSheetUri) throws StackServiceFailure {
        boolean deleted = false;
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // The uri is bound as a selection argument; the result is true when one or more
                // rows with that uri were removed, and false when none matched.
                if (db.delete("ExpenseSheets", "expenseSheetUri=?", new String[]{expenseSheetUri}) > 0) {
                    deleted = true;
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
        return deleted;
    }

    /***
     * This method returns whether any expense sheet is marked as modified.
     * @throws StackServiceFailure
     */
    @Override
    public final boolean isSyncPending() throws StackServiceFailure {
        boolean isPendingfailure = false;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        String where = "";
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                where = "Modified=?";
                // The Modified flag is compared with the argument "1", the same value
                // existsExpense tests for, so any count above zero marks a pending sync.
                String[] selInput = new String[]{"1"};
                cursor = db.query("ExpenseSheets", null, where, selInput, null, null, null);

                // Only the row count matters, so all columns being selected adds no result; the
                // cursor is still closed in finally.
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        isPendingfailure = true;
                    }
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }
        return isPendingfailure;
    }

    /***
     * This method returns the stored expense code mapper.
     * @throws StackServiceFailure
     */
    @Override
    public final ExpenseCodesDataMapper getExpenseCodes() throws StackServiceFailure {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ExpenseCodesDataMapper expenseCodesDataMapper = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // Reads the ExpenseCodeMapper column of the same ExpenseCodeData rows from which
                // getExpenseSheets reads ExpenseCodeUIObject, so one row written by
                // updateExpenseCodes serves both readers.
                cursor = db.query("ExpenseCodeData", null, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        byte[] expenseCodeBlob = cursor.getBlob(cursor.getColumnIndexOrThrow("ExpenseCodeMapper"));
                        expenseCodesDataMapper = (ExpenseCodesDataMapper) SerializationUtil.deserialize(expenseCodeBlob);
                    } while (cursor.moveToNext());
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }
        return expenseCodesDataMapper;
    }

    /***
     * This method inserts or replaces the expense code data.
     * @throws StackServiceFailure
     */
    @Override
    public final void updateExpenseCodes(ContentValues values) throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // Replacing on conflict keeps one stored set of expense codes per key, which both
                // readers of ExpenseCodeData then see.
                db.insertWithOnConflict("ExpenseCodeData", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());

        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /***
     * This method inserts or replaces the currencies and payment methods.
     * @param values
     * @return the number of values written, or 0 without a database
     * @throws StackServiceFailure
     */
    @Override
    public final synchronized long insertExpenseCurrency(ContentValues values) throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // Writes the single row that getExpenseSheetMap reads and
                // deleteExpenseCurrenciesPaymentMethodsInDB clears.
                db.insertWithOnConflict("NewExpenseSheetCurrency", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
                // The count comes from the ContentValues, not from the insert: values holding
                // CurrencyUIObject and PaymentUIObject return 2 even if the row id from the insert
                // was not positive.
                return values.size();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());

        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
        return 0;
    }

    /**
     * This method will insert the list of expense sheets. For pending approvals,
     * sheets that already exist are updated instead.
     * @param values
     * @return the number of sheets written, or 0 without a database
     * @throws StackServiceFailure
     */
    @Override
    public final synchronized long bulkInsertExpenses(ContentValues[] values,
                                                boolean isPendingApprovals, boolean previousApprovals) throws StackServiceFailure {
        // count is never incremented, so it is only returned when there is no database; with a
        // database the method returns from inside the try.
        int count = 0;
        long id;
        SQLiteDatabase db = null;
        String table_name = "";
        try {
            db = getDatabase();
            // The table is chosen before the null check on the database, with pending approvals
            // first, so passing both flags true writes PendingApprovalsExpenseSheetsNew.
            if (isPendingApprovals) {
                table_name = "PendingApprovalsExpenseSheetsNew";
            } else if (previousApprovals) {
                table_name = "PreviousApprovalsExpenseSheets";
            } else {
                table_name = "ExpenseSheets";
            }
            if (db != null) {
                db.beginTransaction();
                // Holds the uri of the current pending approval sheet; it is reassigned for each
                // value and not used outside the pending branch.
                String milesuri = "";
                for (ContentValues value : values) {
                    if (isPendingApprovals) {
                        milesuri = value.getAsString("expenseSheetUri");
                        // A pending approval sheet with a non-empty uri that is already stored is
                        // updated in place; one without a uri, or not yet stored, is inserted with
                        // replace on conflict.
                        if ((milesuri != null && !milesuri.isEmpty()) && expenseSheetExists(table_name, milesuri)) {
                            // expenseSheetExists begins its own transaction on the database
                            // getDatabase returns, which runs nested inside the one begun above
                            // when it is the same database.
                            id = db.update(table_name, value,
                                    "expenseSheetUri = ? ",
                                    new String[]{milesuri});
                        } else {
                            id = db.insertWithOnConflict(table_name, null, value, SQLiteDatabase.CONFLICT_REPLACE);
                        }
                        // For the update branch id is the number of rows changed, while for the
                        // insert branches it is the new row id, or -1 when the insert failed.
                        Log.i("Debug", "Id " + id);
                    } else if (previousApprovals) {
                        id = db.insertWithOnConflict(table_name, null, value, SQLiteDatabase.CONFLICT_REPLACE);
                        Log.i("Debug", "Id " + id);
                    }else {
                        id = db.insertWithOnConflict(table_name, null, value, SQLiteDatabase.CONFLICT_REPLACE);
                        Log.i("Debug", "Id " + id);
                    }
                }
                // All values are committed together, so an SQLException on any one of them rolls
                // back every sheet written in this call.
                db.setTransactionSuccessful();
                // The length of the input array is returned, for example 5 values give 5, whether
                // each write changed a row or not.
                return values.length;
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
        return count;
    }

    /***
     * This method inserts or replaces the drop-down options of an expense custom field.
     * @param values
     * @throws StackServiceFailure
     */
    @Override
    public final void updateExpenseDetail(ContentValues values) throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // Writes the table that getExpenseCurrencies reads by
                // ExpenseUdfDropDownCustomFieldUri.
                db.insertWithOnConflict("ExpenseUdfDropDownData", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /***
     * This method inserts or replaces the receipt photo data of an expense entry.
     * @param values
     * @throws StackServiceFailure
     */
    @Override
    public final void insertExpenseDetail(ContentValues values) throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // Writes the ExpenseRecieptPhotoData table that getDetailsUri reads the path back
                // from.
                db.insertWithOnConflict("ExpenseRecieptPhotoData", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /***
     * This method returns the stored receipt photo path of the expense entry.
     * @return the receipt photo path, or null.
     * @throws StackServiceFailure
     */
    @Override
    public final String getDetailsUri(ExpenseDetailsData expenseDetailsData) throws StackServiceFailure {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        String recieptPhotoPath = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // Rows are matched on the receipt photo uri of the given entry; when several
                // match, the path from the last one is returned.
                String where = "ExpenseRecieptPhotoUri=?";
                String[] whereArgs = {expenseDetailsData.expenseReceiptphotoUri};
                cursor = db.query("ExpenseRecieptPhotoData",
                        null, where, whereArgs, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        recieptPhotoPath = cursor.getString(cursor.getColumnIndexOrThrow("ExpenseRecieptPhotoPath"));
                    } while (cursor.moveToNext());
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }
        return recieptPhotoPath;
    }

    /***
     * This method stores the last updated time of the expenses.
     * @param lastUpdatedTime
     * @throws StackServiceFailure
     */
    @Override
    public final void deleteExpense(long lastUpdatedTime) throws StackServiceFailure {
        try {
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(IxraNixApp.getContext());
            SharedPreferences.Editor ed = pref.edit();
            ed.putLong("EXPENSE_LASTUPDATEDTIME", lastUpdatedTime);
            // commit writes the preference synchronously before returning, so a following
            // getExpenseCount sees the new time.
            ed.commit();
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        }
    }

    /***
     * This method returns the stored load mapper of the expense sheet.
     * @throws StackServiceFailure
     */
    @Override
    public final synchronized LoadMapper loadExpenseSheetMapper(ExpenseData expenseData, boolean isPendingAppovals,
                                                          boolean isPreviousApprovals) throws StackServiceFailure {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        LoadMapper loadMapper = null;
        String table_name = "";
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                String where = "expenseSheetUri=?";
                String[] whereArgs = {expenseData.expenseUri};
                // The lookup is always by expenseSheetUri; unlike loadExpense, a temporary uri is
                // not considered here.
                if (isPendingAppovals) {
                    table_name = "PendingApprovalsExpenseSheetsNew";
                } else if (isPreviousApprovals) {
                    table_name = "PreviousApprovalsExpenseSheets";
                }else {
                    table_name = "ExpenseSheets";
                }
                cursor = db.query(table_name, null, where, whereArgs, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        // A null LoadMapper blob leaves the result null rather than reading later
                        // rows.
                        byte[] loadMapperParamBlob = cursor.getBlob(cursor.getColumnIndexOrThrow("LoadMapper"));
                        if (loadMapperParamBlob != null)
                            loadMapper = (LoadMapper) SerializationUtil.deserialize(loadMapperParamBlob);
                        // The break ends the loop after the first row, so only the first matching
                        // row is ever used.
                        break;
                    } while (cursor.moveToNext());
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }
        return loadMapper;
    }

    /***
     * This method inserts or replaces the project based expense types.
     * @param values
     * @throws StackServiceFailure
     */
    @Override
    public final synchronized void updateExpenseStatus(ContentValues values) throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                // Writes the ProjectBasedExpenseType rows that getExpenseDetailsByUri reads back
                // by project_uri.
                db.insertWithOnConflict("ProjectBasedExpenseType", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /***
     * This method will check for the available expense sheets based on their
     * corresponding URI and expense table name (pending approval, others).
     * @param tableName
     * @param expenseUri
     * @throws StackServiceFailure
     */
    public final boolean expenseSheetExists(String tableName, String expenseUri) throws StackServiceFailure {
        boolean isExists = false;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        String where = "expenseSheetUri=?";
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                String[] whereArgs = new String[]{expenseUri};
                // Only the uri column is selected, since the method needs just the number of
                // matching rows.
                cursor = db.query(tableName, new String[]{"expenseSheetUri"},
                        where, whereArgs, null, null, null);
                // Any match makes the result true, so two stored rows with the same uri count as
                // present just like one.
                int count = cursor.getCount();
                if (count > 0)
                    isExists = true;
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            // The SQLException message is logged before the failure is rethrown, which keeps the
            // message that the rethrown failure does not carry.
            Log.i("Debug", ex.getMessage());
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }
        return isExists;
    }

    /***
     * This method will return the data base instance based on the connection made.
     * @throws StackServiceFailure
     */
    public final SQLiteDatabase getDatabase() throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            // execute is called with null and its result cast to SQLiteDatabase; if it returns
            // another type the cast throws ClassCastException, and a null result makes each caller
            // skip its work.
            db = (SQLiteDatabase) connection.execute(null);
        } catch (StackServiceException ex) {
            // A StackServiceException from the connection is rethrown as StackServiceFailure with
            // its stack trace, the same type the database errors use.
            throw new StackServiceFailure("Database Error",
                    ex.getStackTrace());
        }
        return db;
    }

    /**
     * Whether a sheet with this uri is stored.
     */
    @Override
    public final boolean hasExpenseSheet(String expenseSheetUri) throws StackServiceFailure {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean found = false;
        try {
            db = getDatabase();
            if (db != null) {
                // This lookup runs without a transaction, so finally only has the cursor to close.
                cursor = db.query("ExpenseSheets", null, "expenseSheetUri=?",
                        new String[]{expenseSheetUri}, null, null, null);
                // moveToFirst is true only when at least one row matches, so found is false for an
                // unknown uri or a missing cursor.
                found = cursor != null && cursor.moveToFirst();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return found;
    }

    /***
     * This method will return whether the expense sheet is marked as modified.
     * @throws StackServiceFailure
     */
    @Override
    public final boolean existsExpense(ExpenseData data) throws StackServiceFailure {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean success = false;
        String where = "expenseSheetUri=?";
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();
                String[] whereArgs = new String[]{data.expenseUri};
                cursor = db.query("ExpenseSheets", null, where, whereArgs, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            // Modified is read as an int and only the value 1 counts; each row
                            // overwrites success, so with several rows the last one decides, and
                            // no row leaves false.
                            int modified = cursor.getInt(cursor.getColumnIndexOrThrow("Modified"));
                            success = modified == 1;
                        } while (cursor.moveToNext());
                    }
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.endTransaction();
            }
        }
        return success;
    }

    /***
     * This method updates the expense sheet with the given uri in the
     * pending approvals, previous approvals or own expense sheets table.
     * @param values
     * @throws StackServiceFailure
     */
    @Override
    public final void updateExpenseWithCondition(ContentValues values, String expenseSheetUri,
                                           boolean isPendingApprovals, boolean isPreviousApprovals) throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            if (db != null) {
                db.beginTransaction();

                // The flags select the table with pending approvals first, as in loadExpense; only
                // rows already holding the uri are changed, and no row is inserted when none
                // match.
                if (isPendingApprovals) {
                    db.update("PendingApprovalsExpenseSheetsNew", values, "expenseSheetUri = ? ",
                            new String[]{expenseSheetUri});
                } else if (isPreviousApprovals) {
                    db.update("PreviousApprovalsExpenseSheets", values, "expenseSheetUri = ? ",
                            new String[]{expenseSheetUri});
                } else {
                    db.update("ExpenseSheets", values, "expenseSheetUri = ? ",
                            new String[]{expenseSheetUri});
                }

                db.setTransactionSuccessful();
            }
        } catch (SQLException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());

        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

}
