/*
 * Builds the local SQLite tables for time off. onCreate drops DefaultTimeOffType and recreates it,
 * then rebuilds TimeoffTypes through createTimeoffTypesTable, so any rows already stored are
 * discarded. Every column is a VARCHAR that defaults to empty text, including isEnabled.
 */
package com.ixranix.timeoff.data.db;

import android.database.sqlite.SQLiteDatabase;

public class TimeoffDatabaseConnection {

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS DefaultTimeOffType");
        db.execSQL("CREATE TABLE DefaultTimeOffType (DefaultTimeOffType_Uri VARCHAR  DEFAULT '',DefaultTimeOffType_Name VARCHAR  DEFAULT '',DefaultTimeOffType_DisplayText VARCHAR  DEFAULT '');");
        createTimeoffTypesTable(db);

    }

    /**
     * Can be called on its own to reset just TimeoffTypes. Because timeoffTypeUri is the primary
     * key, an insert that repeats a uri violates the key constraint.
     */
    public void createTimeoffTypesTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS TimeoffTypes");
        db.execSQL("CREATE TABLE TimeoffTypes (timeoffTypeUri VARCHAR  DEFAULT '' PRIMARY KEY NOT NULL,timeOffTypeName VARCHAR  DEFAULT '',displayFormatUri VARCHAR  DEFAULT '',noticeTitle VARCHAR  DEFAULT '',noticeDescription VARCHAR  DEFAULT '',minimumTimeOffIncrementPolicyUri VARCHAR  DEFAULT '',startEndTimeSpecificationRequirementUri VARCHAR  DEFAULT '',isEnabled VARCHAR  DEFAULT '',timeOffBalanceTrackingOptionUri VARCHAR  DEFAULT '');");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
