/*
 * Finds a cursor column by its plain name and falls back to the name wrapped in backticks; the
 * first method returns -1 when neither matches, and the second lets getColumnIndexOrThrow throw
 * IllegalArgumentException.
 */
package com.ixranix.timesheet.activities;

import android.database.Cursor;

public abstract class CursorColumnUtils {
    public static int getColumnIndexOrBackticked(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        return columnIndex >= 0 ? columnIndex : cursor.getColumnIndex("`" + str + "`");
    }

    public static int getColumnIndexOrThrowBackticked(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        return columnIndex >= 0 ? columnIndex : cursor.getColumnIndexOrThrow("`" + str + "`");
    }
}
