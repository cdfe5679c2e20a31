/*
 * Caches dropdown option lists in SQLite, one set of rows per owner URI in DropDownOefOptions,
 * with a separate DropDownOefOptionsPageNumberTracker row holding how far paging has reached.
 * Every method opens the database through getDatabase and treats a null handle as nothing to do,
 * returning false, 1 or null. The two write methods share one pattern: a transaction, a compiled
 * three-value INSERT reused per item, and rollback on any error. saveOefOptions also writes the
 * page number inside that same transaction. SQL errors are logged and raised as
 * StackServiceFailure.
 */
package com.ixranix.timesheet.data.providers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.DropDownOEFListMapper;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.timesheet.data.tos.widget.DropdownOEF;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class OefDataProvider implements IOefDataProvider{

    /**
     * Shared by every method; each call asks it for the database anew.
     */
    public final Connection connection;

    @Inject
    public OefDataProvider(@Named("DatabaseConnection") Connection con){
        this.connection = con;
    }

    /**
     * Unlike the summary providers, a connection failure is not logged here, only rethrown. A null
     * result passes through, and each caller checks it.
     */
    public final SQLiteDatabase getDatabase() throws StackServiceFailure {
        try {
            return (SQLiteDatabase) connection.execute(null);
        } catch (StackServiceException e1) {
            throw new StackServiceFailure("Database Error", e1.getStackTrace());
        }
    }

    @Override
    public final boolean deleteOefOptions(String oefUri) throws StackServiceFailure {
        boolean isDeleted = false;
        SQLiteDatabase sqLiteDatabase = getDatabase();
        if(sqLiteDatabase != null) {
            try {
                // Removes every option row of the owner but leaves its page tracker row, which
                // deletePageNumberTracker clears. True means at least one row went.
                int deleted = sqLiteDatabase.delete("DropDownOefOptions",
                        "OefUri=?", new String[]{oefUri});
                if(deleted != 0) {
                    isDeleted = true;
                }
            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("Error", "OefDataProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                // This method begins no transaction itself, so the block only ends one already
                // open on the same handle.
                if(sqLiteDatabase.inTransaction()) {
                    sqLiteDatabase.endTransaction();
                }
            }
        }
        return isDeleted;
    }

    @Override
    public final void saveOefOptions(String oefUri, DropDownOEFListMapper dropDownOEFListMapper,
                               int pageNumber, boolean isUpdate) throws StackServiceFailure {
        String uri = null;
        String displayText = null;
        List<DropDownOEFListMapper.DropDownOEFResponse> response = dropDownOEFListMapper.getDropDownOEFResponseList();
        // A null or empty list returns at once, and neither the page number nor any option is
        // written.
        if(response != null && response.size() > 0) {
            SQLiteDatabase sqLiteDatabase = null;

            try {
                sqLiteDatabase = getDatabase();
                if(sqLiteDatabase != null) {
                    sqLiteDatabase.beginTransaction();
                    ContentValues pageNumberValues = new ContentValues();
                    pageNumberValues.put("PageNumber", pageNumber);
                    // On update, only an existing tracker row changes. If none exists for the URI,
                    // update affects zero rows and no tracker row is created.
                    if(isUpdate){
                        sqLiteDatabase.update("DropDownOefOptionsPageNumberTracker", pageNumberValues, "OefUri=?",
                                new String[]{oefUri});
                    }else{
                        pageNumberValues.put("OefUri",
                                oefUri);
                        // CONFLICT_REPLACE swaps out a row that clashes on a unique key instead of
                        // failing.
                        sqLiteDatabase.insertWithOnConflict(
                                "DropDownOefOptionsPageNumberTracker", null, pageNumberValues,
                                SQLiteDatabase.CONFLICT_REPLACE);
                    }
                    // There is no column list, so the three values fill the table's columns by
                    // position: owner URI, option URI, display text. The table must keep that
                    // column count and order.
                    String insertsql = "INSERT INTO "
                            + "DropDownOefOptions"
                            + " VALUES (?,?,?)"
                            + ";";

                    // Compiled once and rebound for each item, rather than parsing the SQL per
                    // row.
                    SQLiteStatement insertstmt = sqLiteDatabase.compileStatement(insertsql);

                    try {
                    for (DropDownOEFListMapper.DropDownOEFResponse item : response) {
                        // Null items are skipped. Example: a list of three items, one of them
                        // null, gives two option rows plus the tracker row written above.
                        if(item != null) {
                            uri = item.getUri();
                            displayText = item.getDisplayText();
                            // Android's bindString throws IllegalArgumentException for a null
                            // value, which this catch does not handle; the finally block still
                            // rolls the batch back.
                            insertstmt.clearBindings();
                            insertstmt.bindString(1, oefUri);
                            insertstmt.bindString(2, uri);
                            insertstmt.bindString(3, displayText);
                            // A plain insert, so a constraint violation throws SQLException and
                            // the whole batch, tracker row included, is rolled back.
                            insertstmt.executeInsert();
                        }
                    }
                    } finally {
                        // Closed before the commit mark, so the statement is released even when an
                        // insert fails.
                        insertstmt.close();
                    }
                    sqLiteDatabase.setTransactionSuccessful();
                }
            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("Error", "OefDataProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                // Reached with an open transaction on both success and failure. Without
                // setTransactionSuccessful, endTransaction discards every write made since
                // beginTransaction.
                if(sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                    sqLiteDatabase.endTransaction();
                }
            }
        }

    }

    @Override
    public final boolean hasOefOptions(String oefUri) throws StackServiceFailure {
        boolean hasOefOptions = false;
        SQLiteDatabase sqLiteDatabase = getDatabase();
        if(sqLiteDatabase != null) {
            Cursor cursor = null;
            try {
                // Only existence matters, so one column is fetched and any nonzero row count gives
                // true.
                cursor = sqLiteDatabase.query("DropDownOefOptions",
                        new String[]{"OefUri"},
                        "OefUri=?",
                        new String[]{oefUri},
                        null,
                        null,
                        null);
                if(cursor.getCount() != 0) {
                    hasOefOptions = true;
                }

            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("Error", "OefDataProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                // The cursor is closed in finally so it is released even when the count throws.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                if(sqLiteDatabase.inTransaction()) {
                    sqLiteDatabase.endTransaction();
                }
            }
        }
        return hasOefOptions;
    }

    @Override
    public final boolean deletePageNumberTracker(String oefUri) throws StackServiceFailure {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        boolean isDeleted = false;
        if(sqLiteDatabase != null) {
            try {
                // Clears the paging position of the owner and leaves its option rows, so
                // getPageNumber then falls back to 1.
                int deleted = sqLiteDatabase.delete("DropDownOefOptionsPageNumberTracker",
                        "OefUri=?", new String[]{oefUri});
                if(deleted != 0) {
                    isDeleted = true;
                }

            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("Error", "OefDataProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                if(sqLiteDatabase.inTransaction()) {
                    sqLiteDatabase.endTransaction();
                }
            }
        }
        return isDeleted;
    }

    @Override
    public final void insertOefOptions(String oefUri, DropDownOEFListMapper dropDownOEFListMapper) throws
            StackServiceFailure {
        String uri = null;
        String displayText = null;
        // Same batch insert as saveOefOptions but without touching the page tracker, so paging
        // state stays as it was.
        List<DropDownOEFListMapper.DropDownOEFResponse> response = dropDownOEFListMapper.getDropDownOEFResponseList();
        if(response != null && response.size() > 0) {
            SQLiteDatabase sqLiteDatabase = null;
            try {
                sqLiteDatabase = getDatabase();
                if(sqLiteDatabase != null) {
                    sqLiteDatabase.beginTransaction();
                    String insertsql = "INSERT INTO "
                            + "DropDownOefOptions"
                            + " VALUES (?,?,?)"
                            + ";";

                    SQLiteStatement insertstmt = sqLiteDatabase.compileStatement(insertsql);
                    try {
                    for (DropDownOEFListMapper.DropDownOEFResponse item : response) {
                        if(item != null) {
                            uri = item.getUri();
                            displayText = item.getDisplayText();
                            insertstmt.clearBindings();
                            insertstmt.bindString(1, oefUri);
                            insertstmt.bindString(2, uri);
                            insertstmt.bindString(3, displayText);
                            insertstmt.executeInsert();
                        }
                    }
                    } finally {
                        insertstmt.close();
                    }
                    sqLiteDatabase.setTransactionSuccessful();
                }

            } catch (SQLException e) {
                // The log line carries both arguments, with the mapper shown through its toString.
                LogHandler.getInstance().writeLog("Error", "OefDataProvider", "insertOefDropdownOptions(" + oefUri + ","
                        + dropDownOEFListMapper + ") " + e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                if(sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                    sqLiteDatabase.endTransaction();
                }
            }
        }
    }

    @Override
    public final boolean deleteMatchingOefOptions(String oefUri, String searchText) throws StackServiceFailure {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        boolean isDeleted = false;
        if(sqLiteDatabase != null) {
            try {
                // The search text is wrapped in %, so it matches anywhere in the display text: for
                // example, "ab" becomes "%ab%" and matches "Cab". An empty text matches every
                // option of the owner, a % or _ inside the text acts as a wildcard, and a null
                // text becomes the literal "%null%".
                int deleted = sqLiteDatabase.delete("DropDownOefOptions",
                        "OefUri=? AND DropDownOefOptionDisplayText LIKE ?",
                        new String[]{oefUri, "%" + searchText + "%"});
                if(deleted != 0) {
                    isDeleted = true;
                }
            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("Error", "OefDataProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                if(sqLiteDatabase.inTransaction()) {
                    sqLiteDatabase.endTransaction();
                }
            }
        }
        return isDeleted;
    }

    @Override
    public final int getPageNumber(String oefUri) throws StackServiceFailure {
        // Default when the database is missing or no tracker row exists for the URI.
        int pageNumber = 1;
        SQLiteDatabase sqLiteDatabase = getDatabase();
        if(sqLiteDatabase != null) {
            Cursor cursor = null;
            try {
                cursor = sqLiteDatabase.query(
                        "DropDownOefOptionsPageNumberTracker",
                        new String[]{"PageNumber"},
                        "OefUri=?",
                        new String[]{oefUri},
                        null,
                        null,
                        null);

                // Every matching row is read and each overwrites pageNumber, so with several rows
                // the value of the last one read is returned.
                if (cursor.moveToFirst()) {
                    do {
                        // getColumnIndexOrThrow raises IllegalArgumentException if the column is
                        // absent; that is not an SQLException, so it passes the catch unlogged.
                        pageNumber = cursor.getInt(cursor.getColumnIndexOrThrow
                                ("PageNumber"));
                    } while (cursor.moveToNext());
                }

            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("Error", "OefDataProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                if(sqLiteDatabase.inTransaction()) {
                    sqLiteDatabase.endTransaction();
                }
            }
        }
        return pageNumber;
    }

    @Override
    public final DropdownOEF getOef(String oefUri, String searchText) throws StackServiceFailure {
        // Stays null when the database is missing or no row matches, so callers must check before
        // use.
        DropdownOEF dropdownOEF = null;
        String dropDownOefOptionUri = null;
        String dropDownOefOptionDisplayText = null;
        Cursor cursor = null;
        SQLiteDatabase sqLiteDatabase = getDatabase();
        if(sqLiteDatabase!=null) {
            try {
                // Uses the same substring match as deleteMatchingOefOptions, with all columns
                // fetched so the option URI and display text can be read by name.
                cursor = sqLiteDatabase.query(
                        "DropDownOefOptions",
                        null,
                        "OefUri=? AND DropDownOefOptionDisplayText LIKE ?",
                        new String[]{oefUri, "%" + searchText + "%"},
                        null,
                        null,
                        null);

                if (cursor.moveToFirst()) {
                    dropdownOEF = new DropdownOEF();
                    dropdownOEF.setUri(oefUri);
                    ArrayList<DropdownOEF.Tag> tags = new ArrayList<>();
                    // The list is attached before filling and then filled in place, so the
                    // returned object holds every tag added below.
                    dropdownOEF.setTags(tags);
                    do {
                        dropDownOefOptionUri = cursor.getString(cursor.getColumnIndexOrThrow
                                ("DropDownOefOptionUri"));
                        dropDownOefOptionDisplayText = cursor.getString(cursor.getColumnIndexOrThrow
                                ("DropDownOefOptionDisplayText"));
                        // Rows with a null or empty option URI are skipped. Example: two matching
                        // rows, one with an empty URI, give a DropdownOEF holding one tag. If
                        // every row is skipped, the result is non-null with an empty tag list.
                        if (dropDownOefOptionUri != null && !dropDownOefOptionUri.isEmpty()) {
                            DropdownOEF.Tag tag = new DropdownOEF.Tag();
                            tag.setUri(dropDownOefOptionUri);
                            tag.setDisplayText(dropDownOefOptionDisplayText);
                            tags.add(tag);
                        }
                    } while (cursor.moveToNext());
                }

            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("Error", "OefDataProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                if(sqLiteDatabase.inTransaction()) {
                    sqLiteDatabase.endTransaction();
                }
            }
        }
        return dropdownOEF;
    }

}
