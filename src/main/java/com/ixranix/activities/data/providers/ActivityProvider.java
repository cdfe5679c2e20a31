/*
 * Stores and reads a user's activity rows in the activity_details SQLite table, getting the
 * database through the injected Connection on every call. saveActivities inserts a whole list in
 * one transaction. getActivities returns the user's rows whose display text contains a search
 * string, and removeActivity deletes either all of a user's rows or only the matching ones. Each
 * method gets the database from getDatabase, skips its work when that returns null, and ends any
 * open transaction in a finally block whose own errors are logged as warnings, not thrown. SQL
 * errors are rethrown as StackServiceFailure carrying the original stack trace, and are logged
 * first in the two methods other than removeActivity.
 */
package com.ixranix.activities.data.providers;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.activity.data.providers.IActivityProvider;
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ActivityProvider implements IActivityProvider
{

    /**
     * Source of the SQLiteDatabase; getDatabase asks it again for every operation, so no database
     * reference is kept between calls.
     */
    public final Connection connection;


    @Inject
    public ActivityProvider(@Named("DatabaseConnection") Connection connection)
    {
        this.connection = connection;
    }


    @Override
    public final void saveActivities(String userUri, List activities)
            throws StackServiceFailure
    {


        /*
         *  A missing or empty user URI or a null list to save is rejected.
         */
        if (userUri == null || userUri.isEmpty() || activities == null)
        {
            // The failure carries no stack trace because there is no underlying exception at this
            // point.
            throw new StackServiceFailure("Database Error", null);
        }

        SQLiteDatabase database = getDatabase();

        /*
         * Nothing is saved when no database is available.
         */
        if (database != null)
        {
            // Declared outside the try so the finally block can close it even when compiling or
            // inserting fails.
            SQLiteStatement insertIntoStatement = null;
            try
            {

                // Compiled once and reused for every row; the four placeholders are user_uri,
                // activity_uri, display_text and name, in that order.
                insertIntoStatement = database
                        .compileStatement("INSERT INTO activity_details (user_uri,activity_uri,display_text,name) VALUES (?,?,?,?);");

                // One transaction covers the whole list: if any insert throws,
                // setTransactionSuccessful is never reached and endTransaction in the finally
                // block rolls back every row inserted so far, so the list is saved completely or
                // not at all.
                database.beginTransaction();

                ActivityReference1 activity;

                for (Object item : activities)
                {
                    // The list is raw, so each element is cast here; callers must pass only
                    // ActivityReference1 objects.
                    activity = (ActivityReference1) item;

                    // reset compiled statement bindings
                    insertIntoStatement.clearBindings();

                    // bind user Uri
                    insertIntoStatement.bindString(1, userUri);

                    insertIntoStatement.bindString(2, activity.uri);

                    // bind activity displaytext
                    String displayText = activity.displayText;

                    // bindString does not accept null, so a missing display text is stored as an
                    // empty string, and getActivities later reads it back as "" rather than null.
                    if (displayText == null)
                    {
                        displayText = "";
                    }
                    insertIntoStatement.bindString(3, displayText);

                    String name = activity.name;
                    // Same substitution for a missing name.
                    if (name == null)
                    {
                        name = "";
                    }
                    insertIntoStatement.bindString(4, name);

                    // insert activity into table
                    insertIntoStatement.executeInsert();

                }
                // Only marks the transaction for commit; the commit itself happens in
                // endTransaction in the finally block.
                database.setTransactionSuccessful();

            }
            catch (SQLException ex)
            {

                // Logged before rethrowing because the StackServiceFailure keeps only the stack
                // trace, not the SQL message.
                LogHandler.getInstance().writeLog("ERROR",
                        "ActivityProvider", ex.toString());

                throw new StackServiceFailure("Database Error",
                        ex.getStackTrace());
            }
            finally
            {
                try
                {
                    // The statement is closed before the transaction ends; the inTransaction check
                    // avoids calling endTransaction when beginTransaction was never reached, for
                    // example when compileStatement threw.
                    if (insertIntoStatement != null)
                    {
                        insertIntoStatement.close();
                    }
                    if (database.inTransaction())
                    {
                        database.endTransaction();

                    }
                }
                catch (Exception e)
                {
                    // Cleanup errors are only logged, so they cannot replace an exception already
                    // leaving the try block.
                    LogHandler.getInstance().writeLog("WARN",
                            "ActivityProvider", e.toString());
                }
            }
        }

    }


    @Override
    public final ArrayList getActivities(String userUri,
            String displayTextToSearch) throws StackServiceFailure
    {
        Cursor cursor = null;
        if (userUri == null || userUri.isEmpty() || displayTextToSearch == null)
        {
            throw new StackServiceFailure("Database Error", null);
        }

        // Wrapping the text in % makes LIKE a contains match. For example, "run" becomes "%run%"
        // and matches "Running", because SQLite's LIKE ignores ASCII case by default. An empty
        // search becomes "%%" and matches any non-null display text.
        String[] queryParam =
        { userUri, "%" + displayTextToSearch + "%" };

        ArrayList<ActivityReference1> activityList = new ArrayList<ActivityReference1>();

        SQLiteDatabase database = getDatabase();

        /*
         * When no database is available an empty list is returned.
         */
        if (database != null)
        {
            try
            {
                // The read runs inside a transaction that is marked successful after the cursor
                // has been walked; finally ends it whether or not reading succeeded.
                database.beginTransaction();


                // A null column list selects every column; rows come back sorted by display text
                // in descending order.
                cursor = database
                        .query("activity_details",
                                null,
                                "user_uri=? AND display_text LIKE ?",
                                queryParam, null, null, "display_text DESC");

                // moveToFirst is false on an empty result, so the loop runs only when at least one
                // row exists; otherwise the empty list is returned.
                if (cursor.moveToFirst())
                {

                    ActivityReference1 activity;
                    int selectedActivityColumnIndex = 0;

                    do
                    {
                        activity = new ActivityReference1();


                        // get activity URI
                        selectedActivityColumnIndex = cursor
                                .getColumnIndexOrThrow("activity_uri");
                        activity.uri = cursor
                                .getString(selectedActivityColumnIndex);

                        // get displayText information
                        selectedActivityColumnIndex = cursor
                                .getColumnIndexOrThrow("display_text");
                        activity.displayText = cursor
                                .getString(selectedActivityColumnIndex);


                        selectedActivityColumnIndex = cursor
                                .getColumnIndexOrThrow("name");
                        activity.name = cursor
                                .getString(selectedActivityColumnIndex);


                        // lastly add the activity to the list
                        activityList.add(activity);

                    }
                    while (cursor.moveToNext());

                }

                database.setTransactionSuccessful();

            }
            catch (SQLException ex)
            {

                LogHandler.getInstance().writeLog("ERROR",
                        "ActivityProvider", ex.toString());

                throw new StackServiceFailure("Database Error",
                        ex.getStackTrace());
            }
            finally
            {
                try
                {
                    // The cursor is closed before the transaction ends.
                    if (cursor != null)
                    {
                        cursor.close();
                    }
                    if (database.inTransaction())
                    {
                        database.endTransaction();
                    }
                }
                catch (Exception e)
                {
                    LogHandler.getInstance().writeLog("WARN",
                            "ActivityProvider", e.toString());
                }

            }
        }
        // Empty when no database was available or no row matched; never null.
        return activityList;
    }


    @Override
    public final void removeActivity(String userUri, String displayTextToSearch)
            throws StackServiceFailure
    {
        // Declared outside the try blocks so each finally block can check whether a database was
        // obtained.
        SQLiteDatabase database = null;

        // A null or empty search text deletes all of the user's rows; any other text deletes only
        // rows whose display text contains it, with the same %text% pattern as getActivities.
        if (displayTextToSearch == null || displayTextToSearch.isEmpty())
        {
            try
            {
                database = getDatabase();
                if (database != null)
                {
                    // The delete is committed only if setTransactionSuccessful is reached;
                    // otherwise endTransaction in the finally block rolls it back.
                    database.beginTransaction();

                    database.delete("activity_details", "user_uri=?",
                            new String[]
                            { userUri });

                    database.setTransactionSuccessful();
                }
            }
            catch (SQLException ex)
            {
                // Rethrown without the ERROR log entry written by the other methods.
                throw new StackServiceFailure("Database Error",
                        ex.getStackTrace());
            }
            finally
            {
                try
                {
                    if (database != null)
                    {
                        if (database.inTransaction())
                        {
                            database.endTransaction();
                        }
                    }
                }
                catch (Exception e)
                {
                    LogHandler.getInstance().writeLog("WARN",
                            "ActivityProvider", e.toString());
                }
            }


        }
        else
        {
            try
            {
                database = getDatabase();
                if (database != null)
                {
                    database.beginTransaction();

                    // For example, "run" removes a row whose display text is "Morning run" but
                    // keeps one shown as "Walk".
                    database.delete("activity_details",
                            "user_uri=? AND display_text LIKE ?",
                            new String[]
                            { userUri, "%" + displayTextToSearch + "%" });

                    database.setTransactionSuccessful();
                }

            }
            catch (SQLException ex)
            {
                throw new StackServiceFailure("Database Error",
                        ex.getStackTrace());
            }
            finally
            {
                try
                {
                    if (database != null)
                    {
                        if (database.inTransaction())
                        {
                            database.endTransaction();
                        }
                    }
                }
                catch (Exception e)
                {
                    LogHandler.getInstance().writeLog("WARN",
                            "ActivityProvider", e.toString());
                }
            }
        }
    }


    /**
     * Casts whatever the Connection returns for a null argument to SQLiteDatabase. A
     * StackServiceException from the connection becomes a StackServiceFailure, so callers handle
     * one failure type. Every caller in this class treats a null result as "no database" and skips
     * its work.
     */
    public final SQLiteDatabase getDatabase() throws StackServiceFailure
    {
        try
        {
            return (SQLiteDatabase) connection.execute(null);
        }
        catch (StackServiceException e)
        {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        }
    }

}
