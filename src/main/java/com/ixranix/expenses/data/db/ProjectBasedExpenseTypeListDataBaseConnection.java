/*
 * Creates the ProjectBasedExpenseType SQLite table, keyed by project_uri with a BLOB per project;
 * onCreate drops any existing table first, discarding its rows.
 */
package com.ixranix.expenses.data.db;

import android.database.sqlite.SQLiteDatabase;

public class ProjectBasedExpenseTypeListDataBaseConnection{

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS ProjectBasedExpenseType");
        db.execSQL("CREATE TABLE IF NOT EXISTS ProjectBasedExpenseType (project_uri VARCHAR "
                + " PRIMARY KEY,project_based_expense_type_list BLOB);");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
