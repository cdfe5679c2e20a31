/*
 * Stores object extension field definitions, their selectable tag values and a per-field page
 * counter in local SQLite tables, reached through an injected database Connection. When
 * getDatabase yields null, the methods skip their database work and fall back to a default result.
 * getValueCount and updatePageNumber read and advance the counter in
 * object_extension_tags_page_number, creating it at 1 when it is absent. saveBindings appends a
 * page of tags to object_extension_tag_details and moves the counter on first-page calls. Most
 * writes run in transactions that commit only if setTransactionSuccessful was reached, and
 * SQLException is rethrown as StackServiceFailure.
 */
package com.ixranix.objectextension.data.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagDetails1;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ObjectExtensionProvider implements IObjectExtensionProvider {
    /**
     * Asked for a fresh SQLiteDatabase on every getDatabase call; the database itself is not
     * cached in this class.
     */
    public final Connection databaseConnection;

    @Inject
    public ObjectExtensionProvider(@Named("DatabaseConnection") Connection databaseConnection) {
        this.databaseConnection = databaseConnection;
    }

    /**
     * Returns the stored page number for oefUri. When no row exists it returns 1 and records page
     * 1 through insertPageNumber, so later updates find a row. If several rows match, the loop
     * keeps the last one read; for example, a stored page of 3 returns 3. A null database returns
     * 1 without touching storage.
     */
    @Override
    public final int getValueCount(String oefUri) throws StackServiceFailure {
        SQLiteDatabase openDBConnection;
        Cursor cursor = null;
        try {
            openDBConnection = getDatabase();
            int number = 1;

            if (null == openDBConnection)
                return 1;

            cursor = openDBConnection.query("object_extension_tags_page_number", null,
                    "oef_uri= ?", new String[]{oefUri}, null, null, null);

            if(cursor.moveToFirst()) {
                do {
                    number = cursor.getInt(cursor.getColumnIndexOrThrow("page_number"));
                } while (cursor.moveToNext());
            } else {
                // no stored page yet: start at page 1
                insertPageNumber(oefUri);
            }

            return number;

        } catch (SQLException e) {
            LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            if (null != cursor) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                }
            }
        }

    }

    /**
     * Finds the tags of one extension field whose display text contains searchKeyword, using a
     * LIKE pattern wrapped in %. For example, "ab" matches "Cabin", an empty keyword matches every
     * non-null text, and % or _ in the keyword act as wildcards. Returns null, not an empty list,
     * when the database is null or nothing matches. Each result carries only uri and name.
     */
    @Override
    public final ArrayList getDefinitions(String oefUri, String searchKeyword) throws StackServiceFailure {
        Cursor query = null;
        ArrayList objectExtensionTagsList = null;
        try
        {
            SQLiteDatabase openDBConnection = getDatabase();
            if(null==openDBConnection)
                return objectExtensionTagsList;

            query = openDBConnection.query("object_extension_tag_details"
                    , new String[]{"uri", "display_text"},
                    "oef_uri= ? AND display_text LIKE ?", new String[]{oefUri, "%"+ searchKeyword+"%"}, null, null, null);

            if(query.moveToFirst()) {
                objectExtensionTagsList = new ArrayList();

                do {
                    ObjectExtensionTagDetails1 objectExtensionTagDetails1 = new ObjectExtensionTagDetails1();
                    objectExtensionTagDetails1.uri = query.getString(query.getColumnIndexOrThrow("uri"));
                    objectExtensionTagDetails1.name = query.getString(query.getColumnIndexOrThrow("display_text"));
                    objectExtensionTagsList.add(objectExtensionTagDetails1);
                }while(query.moveToNext());
            }

        } catch (SQLException e)
        {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            if (null != query) {
                try {
                    query.close();
                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                }
            }
        }
        return objectExtensionTagsList;
    }

    /**
     * Upserts extension field definitions into oef_details in two passes. First it sorts each
     * definition by whether a row with its uri already exists, then it runs all updates in one
     * transaction and all inserts in another. A null list throws StackServiceFailure at once, and
     * an empty list does nothing. Each element must be an ObjectExtensionDefinitionDetails1, or
     * the cast throws. Duplicate unstored uris in one list all land in the insert pass, because
     * every lookup happens before any write.
     */
    @Override
    public final void saveValues(List oefTags) throws StackServiceFailure {
        SQLiteDatabase openDBConnection = null;
        if(null == oefTags)
            throw new StackServiceFailure("Database Error", null);

        ArrayList updateObjectExtensionFieldsList = new ArrayList();
        ArrayList insertObjectExtensionFields =  new ArrayList();

        // split definitions into already stored ones (update) and new ones (insert)
        for(Object object : oefTags) {
            ObjectExtensionDefinitionDetails1 objectExtensionDefinitionDetails1 = (ObjectExtensionDefinitionDetails1)object;
            String oefUri = objectExtensionDefinitionDetails1.uri;
            boolean isFound = false;
            Cursor countCursor = null;

            // The database is fetched once per element. When it is null, isFound stays false, so
            // the definition is queued for insert.
            openDBConnection = getDatabase();
            if(null!=openDBConnection) {
                try {
                    String countQuery = "SELECT COUNT(*) FROM oef_details WHERE uri=?";
                    countCursor = openDBConnection.rawQuery(countQuery, new String[]{oefUri});
                    // COUNT(*) returns one row even when nothing matches, so column 0 of the first
                    // row holds the count; 0 marks a new definition.
                    countCursor.moveToFirst();
                    int count = countCursor.getInt(0);
                    isFound = count > 0 ? true : false;
                } catch (SQLException e) {
                    LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
                    throw new StackServiceFailure("Database Error",e.getStackTrace());
                } finally {
                    if (null != countCursor) {
                        try {
                            countCursor.close();
                        } catch (Exception e) {
                            LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                        }
                    }
                }
            }

            if (isFound)
                updateObjectExtensionFieldsList.add(objectExtensionDefinitionDetails1);
            else
                insertObjectExtensionFields.add(objectExtensionDefinitionDetails1);
        }

        if (!updateObjectExtensionFieldsList.isEmpty()) {
            openDBConnection = getDatabase();
            if(null!=openDBConnection) {
                SQLiteStatement queryInsert = null;
                try {
                    queryInsert = openDBConnection.compileStatement("UPDATE oef_details SET name=?,definition_type_uri=?,code=?,description=?,default_dropdown_uri=?,default_dropdown_value=?,default_numeric_value=?,default_text_value=? WHERE uri=?");
                    // The statement is compiled before beginTransaction. The finally block ends
                    // the transaction, which commits only if setTransactionSuccessful was reached
                    // and otherwise rolls back every update in the batch.
                    openDBConnection.beginTransaction();

                    for (Object object : updateObjectExtensionFieldsList) {
                        ObjectExtensionDefinitionDetails1 objectExtensionDefinitionDetails1 = (ObjectExtensionDefinitionDetails1) object;

                        queryInsert.clearBindings();
                        // name, definitionTypeUri and uri are bound without a null check, so they
                        // must be non-null; bindString rejects null.
                        queryInsert.bindString(1, objectExtensionDefinitionDetails1.name);
                        queryInsert.bindString(2, objectExtensionDefinitionDetails1.definitionTypeUri);
                        String code = objectExtensionDefinitionDetails1.code;
                        // Optional text columns are stored as "" instead of NULL.
                        if (null == code)
                            code = "";
                        queryInsert.bindString(3, code);
                        String description = objectExtensionDefinitionDetails1.description;
                        if (null == description)
                            description = "";
                        queryInsert.bindString(4, description);

                        // With no defaultValue, the four default columns stay unbound and, after
                        // clearBindings, are written as NULL. When defaultValue exists, each
                        // missing part is written as "" instead.
                        if (null != objectExtensionDefinitionDetails1.defaultValue) {
                            String defaultUri = objectExtensionDefinitionDetails1.defaultValue.uri;
                            if (null == defaultUri)
                                defaultUri = "";
                            queryInsert.bindString(5, defaultUri);
                            String defaultDisplayText = objectExtensionDefinitionDetails1.defaultValue.displayText;
                            if (null == defaultDisplayText)
                                defaultDisplayText = "";
                            queryInsert.bindString(6, defaultDisplayText);
                            String defaultNumber = objectExtensionDefinitionDetails1.defaultValue.number;
                            if (null == defaultNumber)
                                defaultNumber = "";
                            queryInsert.bindString(7, defaultNumber);
                            String defaultText = objectExtensionDefinitionDetails1.defaultValue.text;
                            if (null == defaultText)
                                defaultText = "";
                            queryInsert.bindString(8, defaultText);
                        }
                        // uri fills the ninth parameter, the WHERE placeholder, so only the row
                        // with that uri changes.
                        queryInsert.bindString(9, objectExtensionDefinitionDetails1.uri);
                        queryInsert.executeUpdateDelete();
                    }
                    queryInsert.close();
                    openDBConnection.setTransactionSuccessful();
                } catch (SQLException e) {
                    LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
                    throw new StackServiceFailure("Database Error", e.getStackTrace());
                } finally {
                    try {
                        if (null != openDBConnection && openDBConnection.inTransaction()) {
                            openDBConnection.endTransaction();
                        }
                    } catch (Exception e) {
                        LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                    }
                    if (null != queryInsert)
                        queryInsert.close();
                }
            }
        }

        if (!insertObjectExtensionFields.isEmpty()) {
            openDBConnection = getDatabase();
            if(null!=openDBConnection) {
                SQLiteStatement queryInsert = null;
                try {
                    // Parameters follow the INSERT column list with uri first, so each index is
                    // one higher than in the UPDATE.
                    queryInsert = openDBConnection.compileStatement("INSERT INTO oef_details (uri,name,definition_type_uri,code,description,default_dropdown_uri,default_dropdown_value,default_numeric_value,default_text_value) VALUES (?,?,?,?,?,?,?,?,?);");
                    openDBConnection.beginTransaction();

                    for (Object object : insertObjectExtensionFields) {
                        ObjectExtensionDefinitionDetails1 objectExtensionDefinitionDetails1 = (ObjectExtensionDefinitionDetails1) object;

                        queryInsert.clearBindings();
                        queryInsert.bindString(1, objectExtensionDefinitionDetails1.uri);
                        queryInsert.bindString(2, objectExtensionDefinitionDetails1.name);
                        queryInsert.bindString(3, objectExtensionDefinitionDetails1.definitionTypeUri);
                        String code = objectExtensionDefinitionDetails1.code;
                        if (null == code)
                            code = "";
                        queryInsert.bindString(4, code);
                        String description = objectExtensionDefinitionDetails1.description;
                        if (null == description)
                            description = "";
                        queryInsert.bindString(5, description);

                        if (null != objectExtensionDefinitionDetails1.defaultValue) {
                            String defaultUri = objectExtensionDefinitionDetails1.defaultValue.uri;
                            if (null == defaultUri)
                                defaultUri = "";
                            queryInsert.bindString(6, defaultUri);
                            String defaultDisplayText = objectExtensionDefinitionDetails1.defaultValue.displayText;
                            if (null == defaultDisplayText)
                                defaultDisplayText = "";
                            queryInsert.bindString(7, defaultDisplayText);
                            String defaultNumber = objectExtensionDefinitionDetails1.defaultValue.number;
                            if (null == defaultNumber)
                                defaultNumber = "";
                            queryInsert.bindString(8, defaultNumber);
                            String defaultText = objectExtensionDefinitionDetails1.defaultValue.text;
                            if (null == defaultText)
                                defaultText = "";
                            queryInsert.bindString(9, defaultText);
                        }

                        queryInsert.executeInsert();
                    }
                    queryInsert.close();

                    openDBConnection.setTransactionSuccessful();
                } catch (SQLException e) {
                    LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
                    throw new StackServiceFailure("Database Error", e.getStackTrace());
                } finally {
                    try {
                        if (null != openDBConnection && openDBConnection.inTransaction()) {
                            openDBConnection.endTransaction();
                        }
                    } catch (Exception e) {
                        LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                    }
                    if (null != queryInsert)
                        queryInsert.close();
                }
            }
        }
    }

    /**
     * Inserts one batch of tag values for field oefUri as rows of uri, display text and oefUri,
     * all in one transaction. On the first page it then keeps or advances the page counter. A null
     * bindings list or a null database returns with no change. The INSERT names no columns, so the
     * table must have exactly these three columns in this order. Elements must be
     * ObjectExtensionTagDetails1, or the iterator cast fails.
     */
    @Override
    public final void saveBindings(String oefUri, ArrayList bindings, int pageNumber, boolean isFirstPage) throws StackServiceFailure {
        SQLiteDatabase openDBConnection = null;
        SQLiteStatement queryInsert = null;
        try {
            String text;
            ObjectExtensionTagDetails1 objectExtensionTagDetails1;
            openDBConnection = getDatabase();

            if(null == bindings || null == openDBConnection )
                return;

            queryInsert = openDBConnection.compileStatement("INSERT INTO object_extension_tag_details VALUES (?,?,?);");
            openDBConnection.beginTransaction();
            for (Iterator<ObjectExtensionTagDetails1> iterator = bindings.iterator(); iterator.hasNext(); ) {
                objectExtensionTagDetails1 = iterator.next();
                queryInsert.clearBindings();
                queryInsert.bindString(1, objectExtensionTagDetails1.uri);
                text = objectExtensionTagDetails1.name;
                if (null == text)
                    text = "";
                queryInsert.bindString(2, text);
                queryInsert.bindString(3, oefUri);
                queryInsert.executeInsert();
            }
            // The page counter is touched only when isFirstPage is true, because the else pairs
            // with the inner size check. With pageNumber 50, a batch of 30 keeps the stored page
            // and a batch of 50 raises it by one.
            queryInsert.close();

            // a short batch means the last page was reached
            if (isFirstPage)
                if (bindings.size() < pageNumber)
                    updatePageNumber(oefUri, true);
                else
                    updatePageNumber(oefUri, false);

            // If updatePageNumber throws, this line is skipped and the finally block rolls back
            // the inserted tags.
            openDBConnection.setTransactionSuccessful();
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            try {
                if (null != openDBConnection && openDBConnection.inTransaction()) {
                    openDBConnection.endTransaction();
                }
            } catch (Exception e) {
                LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
            }
            if (null != queryInsert)
                queryInsert.close();
        }

    }

    /**
     * Deletes the field's tags whose display text contains searchKeyword, together with the
     * field's page counter row, in one transaction. It returns how many tag rows were deleted; the
     * counter row is not counted. A null database returns 0. For example, three stored tags
     * containing "ab" return 3, and the next getValueCount starts again at page 1.
     */
    @Override
    public final int countMatches(String oefUri, String searchKeyword) throws StackServiceFailure {
        SQLiteDatabase openDBConnection = null;
        int rowsDeleted = 0;
        try {
            openDBConnection = getDatabase();

            if (null == openDBConnection)
                return rowsDeleted;

            String[] whereValuesOefTagsPageNumber = {oefUri};
            String[] whereValuesOefTagDetails = {oefUri, "%" + searchKeyword + "%"};

            openDBConnection.beginTransaction();
            rowsDeleted = openDBConnection.delete("object_extension_tag_details", "oef_uri= ? AND display_text LIKE ?", whereValuesOefTagDetails);
            openDBConnection.delete("object_extension_tags_page_number", "oef_uri= ?", whereValuesOefTagsPageNumber);
            openDBConnection.setTransactionSuccessful();

        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            try {
                if (null != openDBConnection && openDBConnection.inTransaction()) {
                    openDBConnection.endTransaction();
                }
            } catch (Exception e) {
                LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
            }
        }
        return rowsDeleted;
    }

    /**
     * Writes page 1 for oefUri using conflict mode 5, SQLiteDatabase.CONFLICT_REPLACE, so a row
     * that collides under the table's constraints is replaced.
     */
    public final void insertPageNumber(String oefUri) throws StackServiceFailure {
        SQLiteDatabase openDBConnection = null;
        try {
            openDBConnection = getDatabase();

            if (null == openDBConnection)
                return;
            ContentValues cv = new ContentValues();
            cv.put("oef_uri", oefUri);
            cv.put("page_number", 1);
            openDBConnection.beginTransaction();
            openDBConnection.insertWithOnConflict("object_extension_tags_page_number", null, cv, 5);
            openDBConnection.setTransactionSuccessful();

        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            try {
                if (null != openDBConnection && openDBConnection.inTransaction()) {
                    openDBConnection.endTransaction();
                }
            } catch (Exception e) {
                LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
            }
        }
    }

    /**
     * Reads the current page through getValueCount and writes it back unchanged when isEOF is
     * true, or one higher otherwise; for example, a stored 2 becomes 3 when more pages remain. If
     * no row existed, getValueCount inserts page 1 first, so the result is 1 or 2. This write has
     * no transaction of its own. Only SQLException is converted here, and StackServiceFailure from
     * getValueCount passes through.
     */
    public final void updatePageNumber(String oefUri, boolean isEOF) throws StackServiceFailure {
        try {
            int count = getValueCount(oefUri);
            SQLiteDatabase openDBConnection = getDatabase();

            if (null != openDBConnection) {
                ContentValues cv = new ContentValues();
                cv.put("oef_uri", oefUri);

                if (isEOF) {
                    cv.put("page_number", count);
                } else {
                    count++;
                    cv.put("page_number", count);
                }
                openDBConnection.insertWithOnConflict("object_extension_tags_page_number", null, cv, 5);
            }
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        }
    }

    /**
     * Executes the Connection with a null argument and casts the result to SQLiteDatabase.
     * StackServiceException is rethrown as StackServiceFailure carrying the same stack trace. A
     * null result is passed through, and callers treat it as no database.
     */
    public final SQLiteDatabase getDatabase() throws StackServiceFailure {
        SQLiteDatabase db = null;
        try {
            db = (SQLiteDatabase)databaseConnection.execute(null);
        } catch (StackServiceException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        }
        return db;
    }
}
