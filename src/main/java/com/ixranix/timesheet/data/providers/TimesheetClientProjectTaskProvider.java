/*
 * Stores and loads timesheet lookup data as serialized blobs in four SQLite tables, keyed by a
 * timesheet URI and, for some tables, project and task URIs. Every public method first checks its
 * argument map with one of the static isValid helpers and throws StackServiceFailure("Database
 * Error") when the check fails. It then gets a database from the injected connection through
 * getDatabase. Writes serialize a map value with SerializationUtil and insert it with
 * replace-on-conflict. Reads query by key and deserialize the blob column. Each database call runs
 * in its own transaction, ended in a finally block, and an SQLException is logged and rethrown as
 * StackServiceFailure.
 */
package com.ixranix.timesheet.data.providers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.StringChecks;
import com.ixranix.timesheet.data.tos.ProjectClientData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class TimesheetClientProjectTaskProvider implements ITimesheetClientProjectTaskProvider {

    /**
     * Source of the SQLite handle; getDatabase asks it for the database on every call and keeps no
     * handle of its own.
     */
    public final Connection databaseConnection;

    @Inject
    public TimesheetClientProjectTaskProvider(@Named("DatabaseConnection") Connection databaseConnection) {
        this.databaseConnection = databaseConnection;
    }

    /**
     * Expects the lowercase key "timesheetUri" and a ProjectClientData under "ProjectClientArray",
     * and writes one TimesheetProjectClientData row that getProjectClientData reads back. If the
     * connection yields a null database, it returns without writing and without an error.
     */
    @Override
    public final void saveProjectTasks(HashMap stringObjectHashMap) throws StackServiceFailure {

        if (stringObjectHashMap.isEmpty() || !isValidProjectClientData(true, stringObjectHashMap)) {
            throw new StackServiceFailure("Database Error", null);
        }

        SQLiteDatabase database = getDatabase();

        if (database != null) {
            String timesheetUri = (String) stringObjectHashMap.get("timesheetUri");
            Serializable dataUIObject = (Serializable) stringObjectHashMap.get("ProjectClientArray");


            // The row holds only the key and the serialized blob. With CONFLICT_REPLACE, a row
            // that clashes on a unique constraint of the table is deleted and this one inserted,
            // so a clash replaces the stored data instead of failing.
            ContentValues contentValues = new ContentValues(2);
            contentValues.put("timesheetUri", timesheetUri);
            contentValues.put("clientProjectDataUIObject", SerializationUtil.serialize(dataUIObject));

            try {
                database.beginTransaction();

                database.insertWithOnConflict("TimesheetProjectClientData", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                database.setTransactionSuccessful();
            } catch (SQLException e) {
                    LogHandler.getInstance().writeLog("Error", "TimesheetClientProjectTaskProvider", e.toString());
                throw new StackServiceFailure("Database Error",
                        e.getStackTrace());
            } finally {
                // Runs on every path. If setTransactionSuccessful was not reached, as when the
                // insert throws, the insert is rolled back.
                database.endTransaction();
            }
        }
    }

    /**
     * Reads the TimesheetProjectTaskData blob that deleteClients stores for the capitalised
     * "TimesheetUri" and "ProjectUri" keys. Returns null when there is no database handle or no
     * matching row.
     */
    @Override
    public final List getProjects(HashMap stringObjectHashMap) throws StackServiceFailure {

        if (stringObjectHashMap.isEmpty() || !isValidTaskData(false, stringObjectHashMap)) {
            throw new StackServiceFailure("Database Error", null);
        }

        Cursor cursor = null;
        SQLiteDatabase database = getDatabase();
        List projectDataList = null;

        String timesheetUri = (String) stringObjectHashMap.get("TimesheetUri");
        String projectUri = (String) stringObjectHashMap.get("ProjectUri");

        if (database != null) {

            try {
                database.beginTransaction();
                String whereClause = "timesheetUri=? AND projectUri=?";
                String[] whereArgs = new String[]{timesheetUri, projectUri};
                cursor = database.query("TimesheetProjectTaskData", null, whereClause, whereArgs, null, null, null);
                // Each matching row is deserialized in turn and overwrites the previous result, so
                // with several rows the one the cursor returns last is what comes back.
                if (cursor.moveToFirst()) {
                    do {
                        projectDataList = (List) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("projectTaskDataUIObject")));
                    } while (cursor.moveToNext());
                }

                database.setTransactionSuccessful();

            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("Error", "TimesheetClientProjectTaskProvider", e.toString());
                throw new StackServiceFailure("Database Error",
                        e.getStackTrace());
            } finally {
                // The null check covers a query that threw before the cursor was assigned; the
                // cursor is closed before the transaction ends.
                if (cursor != null) {
                    cursor.close();
                }
                database.endTransaction();
            }
        }

        return projectDataList;
    }

    /**
     * Same pattern as getProjects but keyed on the timesheet URI alone. It reads the
     * TimesheetProjectData blob that deleteTasks stores and returns null when nothing matches.
     */
    @Override
    public final List getClients(HashMap stringObjectHashMap) throws StackServiceFailure {
        if (stringObjectHashMap.isEmpty() || !isValidProjectData(false, stringObjectHashMap)) {
            throw new StackServiceFailure("Database Error", null);
        }

        Cursor cursor = null;
        SQLiteDatabase database = getDatabase();
        List projectDataList = null;

        String timesheetUri = (String) stringObjectHashMap.get("TimesheetUri");

        if (database != null) {

            try {
                database.beginTransaction();
                String whereClause = "timesheetUri=?";
                String[] whereArgs = new String[]{timesheetUri};
                cursor = database.query("TimesheetProjectData", null, whereClause, whereArgs, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        projectDataList = (List) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("projectDataUIObject")));
                    } while (cursor.moveToNext());
                }

                database.setTransactionSuccessful();

            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("Error", "TimesheetClientProjectTaskProvider", e.toString());
                throw new StackServiceFailure("Database Error",
                        e.getStackTrace());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                database.endTransaction();
            }
        }

        return projectDataList;
    }

    /**
     * Counterpart of saveProjectTasks: it looks up by the lowercase "timesheetUri" key and casts
     * the stored blob to ProjectClientData.
     */
    @Override
    public final ProjectClientData getProjectClientData(HashMap stringObjectHashMap) throws StackServiceFailure {

        if (stringObjectHashMap.isEmpty() || !isValidProjectClientData(false, stringObjectHashMap)) {
            throw new StackServiceFailure("Database Error", null);
        }

        ProjectClientData projectClientData = null;
        Cursor cursor = null;
        SQLiteDatabase database = getDatabase();

        String timesheetUri = (String) stringObjectHashMap.get("timesheetUri");

        if (database != null) {

            try {
                database.beginTransaction();
                String whereClause = "timesheetUri=?";
                String[] whereArgs = new String[]{timesheetUri};
                cursor = database.query("TimesheetProjectClientData", null, whereClause, whereArgs, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        projectClientData = (ProjectClientData) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("clientProjectDataUIObject")));
                    } while (cursor.moveToNext());
                }

                database.setTransactionSuccessful();

            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("Error", "TimesheetClientProjectTaskProvider", e.toString());
                throw new StackServiceFailure("Database Error",
                        e.getStackTrace());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                database.endTransaction();
            }
        }

        return projectClientData;
    }

    /**
     * Reads the TimesheetBillingData list that deleteProjects stores. "TaskUri" is optional,
     * because validation requires only the timesheet and project URIs.
     */
    @Override
    public final List getTasks(HashMap stringObjectHashMap) throws StackServiceFailure {

        if (stringObjectHashMap.isEmpty() || !isValidBillingData(false, stringObjectHashMap)) {
            throw new StackServiceFailure("Database Error", null);
        }

        Cursor cursor = null;
        SQLiteDatabase database = getDatabase();
        List billingData = null;

        String timesheetUri = (String) stringObjectHashMap.get("TimesheetUri");
        String projectUri = (String) stringObjectHashMap.get("ProjectUri");
        String taskUri = (String) stringObjectHashMap.get("TaskUri");

        if (database != null) {

            try {
                database.beginTransaction();
                StringBuilder whereClause = new StringBuilder("timesheetUri=? AND projectUri=?");
                String[] whereArgs;
                // In SQL, = is never true against NULL, so a missing task URI is matched with IS
                // NULL and gets no bind argument. For example, with no TaskUri the clause becomes
                // "timesheetUri=? AND projectUri=? AND taskUri IS NULL" with two arguments; with
                // one it has three.
                if (taskUri == null) {
                    whereClause.append(" AND taskUri IS NULL");
                    whereArgs = new String[]{timesheetUri, projectUri};
                } else {
                    whereClause.append(" AND taskUri=?");
                    whereArgs = new String[]{timesheetUri, projectUri, taskUri};
                }
                // Logs the final clause and its arguments at Info level before the query runs.
                LogHandler.getInstance().writeLog("Info", "TimesheetClientProjectTaskProvider", whereClause.toString() + " --- " + Arrays.asList(whereArgs).toString());
                cursor = database.query("TimesheetBillingData", null, whereClause.toString(), whereArgs, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        billingData = (List) SerializationUtil.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("billingDataUIObject")));
                    } while (cursor.moveToNext());
                }

                database.setTransactionSuccessful();

            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("Error", "TimesheetClientProjectTaskProvider", e.toString());
                throw new StackServiceFailure("Database Error",
                        e.getStackTrace());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                database.endTransaction();
            }
        }

        return billingData;
    }

    /**
     * Inserts or replaces one TimesheetBillingData row built from the map's URIs and the
     * serialized "BillingArray" list, which getTasks reads; no rows are deleted. Validation needs
     * TimesheetUri, ProjectUri and a List under BillingArray.
     */
    @Override
    public final void deleteProjects(HashMap stringObjectHashMap) throws StackServiceFailure {

        if (stringObjectHashMap.isEmpty() || !isValidBillingData(true, stringObjectHashMap)) {
            throw new StackServiceFailure("Database Error", null);
        }

        SQLiteDatabase database = getDatabase();

        ContentValues columns = new ContentValues(4);

        columns.put("timesheetUri", (String) stringObjectHashMap.get("TimesheetUri"));
        columns.put("projectUri", (String) stringObjectHashMap.get("ProjectUri"));
        String taskUri = (String) stringObjectHashMap.get("TaskUri");
        // A null TaskUri leaves the taskUri column out of the insert instead of binding null,
        // which is the case getTasks looks up with its IS NULL branch.
        if (taskUri != null) {
            columns.put("taskUri", taskUri);
        }
        columns.put("billingDataUIObject", SerializationUtil.serialize((Serializable) stringObjectHashMap.get("BillingArray")));

        if (database != null) {
            try {
                database.beginTransaction();
                database.insertWithOnConflict("TimesheetBillingData", null, columns, SQLiteDatabase.CONFLICT_REPLACE);
                database.setTransactionSuccessful();

            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("Error", "TimesheetClientProjectTaskProvider", e.toString());
                throw new StackServiceFailure("Database Error",
                        e.getStackTrace());
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Inserts or replaces the TimesheetProjectTaskData row for the timesheet and project URIs with
     * the serialized "TaskArray" list, which getProjects reads back.
     */
    @Override
    public final void deleteClients(HashMap stringObjectHashMap) throws StackServiceFailure {

        if (stringObjectHashMap.isEmpty() || !isValidTaskData(true, stringObjectHashMap)) {
            throw new StackServiceFailure("Database Error", null);
        }

        SQLiteDatabase database = getDatabase();

        ContentValues columns = new ContentValues(3);

        columns.put("timesheetUri", (String) stringObjectHashMap.get("TimesheetUri"));
        columns.put("projectUri", (String) stringObjectHashMap.get("ProjectUri"));
        columns.put("projectTaskDataUIObject", SerializationUtil.serialize((Serializable) stringObjectHashMap.get("TaskArray")));

        if (database != null) {
            try {
                database.beginTransaction();

                database.insertWithOnConflict("TimesheetProjectTaskData", null, columns, SQLiteDatabase.CONFLICT_REPLACE);
                database.setTransactionSuccessful();

            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("Error", "TimesheetClientProjectTaskProvider", e.toString());

                throw new StackServiceFailure("Database Error",
                        e.getStackTrace());
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Inserts or replaces the TimesheetProjectData row for "TimesheetUri" with the serialized
     * "ProjectArray" list, which getClients reads back.
     */
    @Override
    public final void deleteTasks(HashMap stringObjectHashMap) throws StackServiceFailure {

        if (stringObjectHashMap.isEmpty() || !isValidProjectData(true, stringObjectHashMap)) {
            throw new StackServiceFailure("Database Error", null);
        }

        SQLiteDatabase database = getDatabase();

        if (database != null) {
            ContentValues columns = new ContentValues(2);

            columns.put("timesheetUri", (String) stringObjectHashMap.get("TimesheetUri"));
            columns.put("projectDataUIObject", SerializationUtil.serialize((Serializable) stringObjectHashMap.get("ProjectArray")));

            try {
                database.beginTransaction();

                database.insertWithOnConflict("TimesheetProjectData", null, columns, SQLiteDatabase.CONFLICT_REPLACE);
                database.setTransactionSuccessful();

            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("Error", "TimesheetClientProjectTaskProvider", e.toString());

                throw new StackServiceFailure("Database Error",
                        e.getStackTrace());
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Reads need only a lowercase "timesheetUri" that passes StringChecks.isNotBlank. Writes also
     * need a ProjectClientData instance under "ProjectClientArray". The String cast throws
     * ClassCastException if the key holds another type.
     */
    public static boolean isValidProjectClientData(boolean isWriteOperation, HashMap stringObjectHashMap) {

        boolean isValid = false;

        if (stringObjectHashMap.containsKey("timesheetUri") && StringChecks.isNotBlank((String) stringObjectHashMap.get("timesheetUri"))) {
            if (!isWriteOperation) {
                isValid = true;
            } else if (stringObjectHashMap.containsKey("ProjectClientArray") && ((stringObjectHashMap.get("ProjectClientArray") instanceof ProjectClientData))) {
                isValid = true;
            }
        }

        return isValid;
    }

    /**
     * Like isValidProjectClientData, but with the capitalised "TimesheetUri" key and, for writes,
     * any List under "ProjectArray"; an empty list passes.
     */
    public static boolean isValidProjectData(boolean isWriteOperation, HashMap stringObjectHashMap) {

        boolean isValid = false;

        if (stringObjectHashMap.containsKey("TimesheetUri") && StringChecks.isNotBlank((String) stringObjectHashMap.get("TimesheetUri"))) {
            if (!isWriteOperation) {
                isValid = true;
            } else if (stringObjectHashMap.containsKey("ProjectArray") && ((stringObjectHashMap.get("ProjectArray") instanceof List<?>))) {
                isValid = true;
            }
        }

        return isValid;
    }

    /**
     * Adds a non-blank "ProjectUri" to the timesheet check, and writes also need a List under
     * "TaskArray". Both URI checks must pass before the write flag is looked at.
     */
    public static boolean isValidTaskData(boolean isWriteOperation, HashMap stringObjectHashMap) {

        boolean isValid = false;

        if (stringObjectHashMap.containsKey("TimesheetUri") && StringChecks.isNotBlank((String) stringObjectHashMap.get("TimesheetUri"))
                && stringObjectHashMap.containsKey("ProjectUri") && StringChecks.isNotBlank((String) stringObjectHashMap.get("ProjectUri"))) {
            if (!isWriteOperation) {
                isValid = true;
            } else if (stringObjectHashMap.containsKey("TaskArray") && ((stringObjectHashMap.get("TaskArray") instanceof List<?>))) {
                isValid = true;
            }
        }

        return isValid;
    }

    /**
     * Same URI checks as isValidTaskData, and writes also need a List under "BillingArray".
     * "TaskUri" is never checked, so callers may omit it.
     */
    public static boolean isValidBillingData(boolean isWriteOperation, HashMap stringObjectHashMap) {

        boolean isValid = false;

        if (stringObjectHashMap.containsKey("TimesheetUri") && StringChecks.isNotBlank((String) stringObjectHashMap.get("TimesheetUri"))
                && stringObjectHashMap.containsKey("ProjectUri") && StringChecks.isNotBlank((String) stringObjectHashMap.get("ProjectUri"))) {

            if (!isWriteOperation) {
                isValid = true;
            } else if (stringObjectHashMap.containsKey("BillingArray") && ((stringObjectHashMap.get("BillingArray") instanceof List<?>))) {
                isValid = true;
            }
        }

        return isValid;
    }

    /**
     * Executes the connection with a null argument and casts the result to SQLiteDatabase. A
     * StackServiceException becomes StackServiceFailure carrying its stack trace. The result may
     * be null, which every caller treats as nothing to do.
     */
    public final SQLiteDatabase getDatabase() throws StackServiceFailure {
        SQLiteDatabase database = null;
        try {
            database = (SQLiteDatabase) databaseConnection.execute(null);
        } catch (StackServiceException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        }

        return database;
    }
}
