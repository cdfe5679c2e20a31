/*
 * Caches a user's projects, clients and tasks in SQLite and reads them back for text searches,
 * with each data set kept in its own table keyed by user_uri. Writers bind each element of a
 * caller's list to one compiled INSERT and commit the whole batch in a single transaction. Readers
 * run a LIKE substring search over a display-text column and rebuild the same transfer objects.
 * Pattern-based deleters remove rows whose display text contains a value, or all of the user's
 * rows when that value is null or empty. Two page-index tables keep a page_number per index name
 * and user, which the count methods return with 1 as the fallback. Every database method fetches
 * the SQLiteDatabase afresh through the injected connection and rethrows SQLException as
 * StackServiceFailure.
 */
package com.ixranix.client.data.providers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.google.common.base.StringListHelpers;
import com.ixnerex.ngmobileservicelib.client.data.providers.IClientProjectTaskProvider;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpenseTaskSearchMapper;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectBillingTypeReference;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectTypeAndExpenseEntryTypeReference;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskAncestryReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskTimeAndExpenseEntryTypeReference;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableTaskDetails1;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implements IClientProjectTaskProvider over eight cache tables and two page-index tables. The
 * only field is the connection, so no state is shared between calls, and each method begins,
 * commits or rolls back its own transactions.
 */
public class ClientProjectTaskProvider implements IClientProjectTaskProvider {
    /**
     * Injected handle whose execute(null) result is cast to SQLiteDatabase on every call; no
     * method here closes it.
     */
    public final Connection connection;

    @Inject
    public ClientProjectTaskProvider(@Named("DatabaseConnection") Connection connection) {
        this.connection = connection;
    }

    /**
     * Resolves the database on every call instead of caching it, so each method works with
     * whatever the connection currently returns. A StackServiceException becomes a
     * StackServiceFailure that carries only the original stack trace. A null from the connection
     * is passed through, and callers treat it as having no database.
     */
    public final SQLiteDatabase getDatabase() throws StackServiceFailure {
        try {
            // A null result passes the cast, while any other non-SQLiteDatabase result raises
            // ClassCastException, which is not converted to StackServiceFailure.
            return (SQLiteDatabase) this.connection.execute(null);
        } catch (StackServiceException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        }
    }

    /**
     * Records the page_number reached for one index name and user, optionally per identifier, in
     * client_project_task_page_index_table. getTaskCount reads it back and setTaskStatus deletes
     * it. A blank index name or user is rejected before any database work.
     */
    @Override
    public final void updateTaskEntry(String index_table_name, String user_uri, int page_number, String identifier) throws StackServiceFailure {
        if (index_table_name == null || index_table_name.isEmpty() || user_uri == null || user_uri.isEmpty()) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        // With no database the method returns without writing and without signalling, so the page
        // number is simply not recorded.
        SQLiteDatabase database = getDatabase();
        if (database != null) {
            ContentValues values = new ContentValues();
            values.put("index_table_name", index_table_name);
            values.put("user_uri", user_uri);
            values.put("page_number", page_number);
            // A null identifier leaves the column out of the row, so it takes the column default.
            // getTaskCount called with a null identifier does not filter on this column at all.
            if (identifier != null) {
                values.put("identifier", identifier);
            }

            try {
                database.beginTransaction();

                // CONFLICT_REPLACE removes any existing row that clashes with this one on a unique
                // or primary key before inserting. Writing the same key again therefore replaces
                // the stored page_number instead of failing. The columns that form that key are
                // set by the table schema.
                long result = database.insertWithOnConflict("client_project_task_page_index_table", null, values, SQLiteDatabase.CONFLICT_REPLACE);

                // insertWithOnConflict reports failure by returning -1 instead of throwing. This
                // check turns that result into a StackServiceFailure, and because
                // setTransactionSuccessful is skipped, the finally block rolls the insert back.
                if (result < 0) {
                    LogHandler.getInstance().writeLog("WARN", "ClientProjectTaskProvider", "insertWithOnConflict ClientProjectTaskPageIndexTable returned " + result);
                    StackServiceFailure error = new StackServiceFailure("Database Error", null);
                    throw error;
                }

                // This only marks the transaction for commit; the commit itself happens in
                // endTransaction in the finally block.
                database.setTransactionSuccessful();
            } catch (SQLException SQLEx) {
                LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

                StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
                throw error;
            } finally {
                // inTransaction covers the case where beginTransaction itself threw. Ending a
                // transaction that never began raises IllegalStateException on SQLiteDatabase.
                if (database.inTransaction()) {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * Same write as updateTaskEntry, with the same guard, replace-on-conflict and rollback rules,
     * but into expense_client_project_task_page_index_table, the table countProjects reads.
     */
    @Override
    public final void updateTaskQuantity(String index_table_name, String user_uri, int page_number, String identifier) throws StackServiceFailure {
        if (index_table_name == null || index_table_name.isEmpty() || user_uri == null || user_uri.isEmpty()) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        SQLiteDatabase database = getDatabase();
        if (database != null) {
            ContentValues values = new ContentValues();
            values.put("index_table_name", index_table_name);
            values.put("user_uri", user_uri);
            values.put("page_number", page_number);
            if (identifier != null) {
                values.put("identifier", identifier);
            }

            try {
                database.beginTransaction();

                long result = database.insertWithOnConflict("expense_client_project_task_page_index_table", null, values, SQLiteDatabase.CONFLICT_REPLACE);

                // A -1 from the insert is logged with the table name and rolled back exactly as in
                // updateTaskEntry.
                if (result < 0) {
                    LogHandler.getInstance().writeLog("WARN", "ClientProjectTaskProvider", "insertWithOnConflict ExpenseClientProjectTaskPageIndexTable returned " + result);
                    StackServiceFailure error = new StackServiceFailure("Database Error", null);
                    throw error;
                }

                database.setTransactionSuccessful();
            } catch (SQLException SQLEx) {
                LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

                StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
                throw error;
            } finally {
                if (database.inTransaction()) {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * Bulk-inserts project_details rows and, for each project that lists clients, one
     * client_project_combination row per client. Everything runs in one transaction, so an
     * SQLException part-way through leaves neither table changed. Entries whose project is null
     * are skipped. getTasksPage reads both tables, and clearAllTasks and renameProject delete from
     * project_details.
     */
    @Override
    public final void assignTasks(String user_uri, List timeAllocationAvailableProjectDetailsList) throws StackServiceFailure {
        // A null list is rejected, but an empty list is accepted and simply commits no rows.
        if (user_uri == null || user_uri.isEmpty() || timeAllocationAvailableProjectDetailsList == null) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        SQLiteDatabase database = getDatabase();
        // Unlike the argument guard, a missing database returns without writing and without
        // signalling, so the caller cannot tell that nothing was stored.
        if (database == null) {
            return;
        }

        try {
            // Both statements are compiled once and reused for every row through clearBindings, so
            // the SQL is parsed once rather than once per entry. Column 8 holds a 0/1 flag. Column
            // 9 holds the client URIs that getTasksPage searches with LIKE.
            SQLiteStatement projectInsertStatement = database.compileStatement("INSERT INTO project_details (user_uri,project_uri,client_uri,project_display_text,project_name,client_display_text,client_name, client_selection_required, all_client_uri) VALUES (?,?,?,?,?,?,?,?,?);");
            SQLiteStatement clientCompleteStatement = database.compileStatement("INSERT INTO client_project_combination (user_uri,project_uri,client_uri,client_display_text,client_name,project_id) VALUES (?,?,?,?,?,?);");

            // The transaction begins after compiling, and every executeInsert below joins it, so
            // the batch commits or rolls back as a whole.
            database.beginTransaction();
            // The raw list is cast element by element. An element of another type raises
            // ClassCastException, which is not an SQLException and so escapes the catch, while the
            // finally block still rolls back.
            for (TimeAllocationAvailableProjectDetails1 projectDetails : (List<TimeAllocationAvailableProjectDetails1>) timeAllocationAvailableProjectDetailsList) {
                if (projectDetails.project != null) {
                    // clearBindings drops the previous row's values so that no parameter carries
                    // over from one project into the next.
                    projectInsertStatement.clearBindings();
                    projectInsertStatement.bindString(1, user_uri);
                    projectInsertStatement.bindString(2, projectDetails.project.uri);
                    // A project without a client stores "" as client_uri. getTasksPage, in its
                    // filtered null-client mode, selects exactly these rows with client_uri=''.
                    projectInsertStatement.bindString(3, projectDetails.client == null ? "" : projectDetails.client.uri);
                    // Optional text fields become "" before binding because
                    // SQLiteStatement.bindString rejects null. project.uri gets no such fallback,
                    // so it must be set.
                    String projectDispText = projectDetails.project.displayText == null ? "" : projectDetails.project.displayText;
                    projectInsertStatement.bindString(4, projectDispText);
                    String projectName = projectDetails.project.name == null ? "" : projectDetails.project.name;
                    projectInsertStatement.bindString(5, projectName);
                    String clientDispText = (projectDetails.client == null || projectDetails.client.displayText == null) ? "" : projectDetails.client.displayText;
                    projectInsertStatement.bindString(6, clientDispText);
                    String clientName = (projectDetails.client == null || projectDetails.client.name == null) ? "" : projectDetails.client.name;
                    projectInsertStatement.bindString(7, clientName);
                    // Stored as 1 or 0; getTasksPage restores the boolean by comparing the column
                    // with 1.
                    projectInsertStatement.bindLong(8, projectDetails.project.isClientSelectionRequired ? 1 : 0);
                    // If the clients list is non-empty, the column gets the URIs joined by
                    // joinClientUris. Otherwise it gets clientDispText, the primary client's
                    // display text, or "" when that is absent. Example: clients u1 and u2 give a
                    // value containing both, so a getTasksPage search for u2 matches through
                    // all_client_uri LIKE '%u2%'.
                    String allClientUris = joinClientUris(clientDispText, projectDetails);
                    projectInsertStatement.bindString(9, allClientUris);

                    // The new row ID is kept so that each client_project_combination row can point
                    // back to this project_details row through project_id.
                    long rowId = projectInsertStatement.executeInsert();

                    // A project with a null or empty clients list gets no combination rows, and
                    // getTasksPage then leaves its clients field null.
                    if (projectDetails.clients != null && !projectDetails.clients.isEmpty()) {
                        for (ClientReference1 clientDetails : projectDetails.clients) {
                            clientCompleteStatement.clearBindings();
                            clientCompleteStatement.bindString(1, user_uri);
                            clientCompleteStatement.bindString(2, projectDetails.project.uri);
                            // Client values are bound with no "" fallback, so every listed client
                            // needs uri, displayText and name set for bindString to accept them.
                            clientCompleteStatement.bindString(3, clientDetails.uri);
                            clientCompleteStatement.bindString(4, clientDetails.displayText);
                            clientCompleteStatement.bindString(5, clientDetails.name);
                            clientCompleteStatement.bindLong(6, rowId);

                            clientCompleteStatement.executeInsert();
                        }
                    }
                }
            }

            // The statements are closed before committing. setTransactionSuccessful takes effect
            // only when endTransaction runs in the finally block.
            projectInsertStatement.close();
            clientCompleteStatement.close();
            database.setTransactionSuccessful();
        } catch (SQLException SQLEx) {
            LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            // This runs on every exit from the try. It commits after setTransactionSuccessful and
            // rolls back in all other cases.
            database.endTransaction();
        }
    }

    /**
     * Inserts one expense_client_details row per client in a single transaction. getProjectTypes
     * reads these rows and removeProject deletes them. The plain INSERT has no conflict clause, so
     * if the schema rejects one row, the resulting SQLException rolls back the whole batch.
     */
    @Override
    public final void saveTasks(String user_uri, List clientReferencesList) throws StackServiceFailure {
        if (user_uri == null || user_uri.isEmpty() || clientReferencesList == null) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return;
        }

        try {
            SQLiteStatement statement = database.compileStatement("INSERT INTO expense_client_details (user_uri,client_uri,display_text,name) VALUES (?,?,?,?);");

            database.beginTransaction();

            // No element is skipped and there is no null check, so every client and its uri must
            // be present.
            for (ClientReference1 client : (List<ClientReference1>) clientReferencesList) {
                statement.clearBindings();
                statement.bindString(1, user_uri);
                statement.bindString(2, client.uri);
                // A missing display text or name is stored as "" rather than NULL. A search with
                // an empty query, pattern %%, matches "" but would not match NULL.
                String displayText = client.displayText == null ? "" : client.displayText;
                statement.bindString(3, displayText);
                String name = client.name == null ? "" : client.name;
                statement.bindString(4, name);

                statement.executeInsert();
            }

            statement.close();
            database.setTransactionSuccessful();
        } catch (SQLException SQLEx) {
            LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts one client_details row per client in a single transaction, in the same way saveTasks
     * fills expense_client_details. getProjects reads these rows, and resetCache and removeTag
     * delete them.
     */
    @Override
    public final void deleteTasks(String user_uri, List clientReferencesList) throws StackServiceFailure {
        if (user_uri == null || user_uri.isEmpty() || clientReferencesList == null) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return;
        }

        try {
            SQLiteStatement statement = database.compileStatement("INSERT INTO client_details (user_uri,client_uri,display_text,name) VALUES (?,?,?,?);");
            database.beginTransaction();

            // As in saveTasks, every element is inserted without a null check, so each client and
            // its uri must be set.
            for (ClientReference1 client : (List<ClientReference1>) clientReferencesList) {
                statement.clearBindings();
                statement.bindString(1, user_uri);
                statement.bindString(2, client.uri);
                String displayText = (client.displayText != null) ? client.displayText : "";
                statement.bindString(3, displayText);
                String name = (client.name != null) ? client.name : "";
                statement.bindString(4, name);

                statement.executeInsert();
            }

            statement.close();
            database.setTransactionSuccessful();
        } catch (SQLException SQLEx) {
            LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts one expense_project_details row per mapper that has a project, including its
     * billing-type and time-and-expense-entry-type URIs. getTasksForProject rebuilds mappers from
     * these rows and clearTaskFilter deletes them.
     */
    @Override
    public final void addTasks(String user_uri, List mappersList) throws StackServiceFailure {
        if (user_uri == null || user_uri.isEmpty() || mappersList == null) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return;
        }

        try {
            SQLiteStatement statement = database.compileStatement("INSERT INTO expense_project_details (user_uri,project_uri,client_uri,project_display_text,project_name,client_display_text,client_name,project_billing_type_uri,project_time_and_expense_entry_type_uri) VALUES (?,?,?,?,?,?,?,?,?);");
            database.beginTransaction();

            for (ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper mapper : (List<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper>) mappersList) {
                // A mapper without a project is skipped rather than failing the batch.
                if (mapper.project != null) {
                    statement.clearBindings();
                    statement.bindString(1, user_uri);
                    statement.bindString(2, mapper.project.uri);
                    // No client means client_uri "", which getTasksForProject's filtered
                    // null-client mode selects with client_uri=''.
                    statement.bindString(3, mapper.client == null ? "" : mapper.client.uri);
                    String projectDisplayText = (mapper.project.displayText != null) ? mapper.project.displayText : "";
                    statement.bindString(4, projectDisplayText);
                    String name = (mapper.project.name != null) ? mapper.project.name : "";
                    statement.bindString(5, name);
                    String clientDisplayText = (mapper.client != null && mapper.client.displayText != null) ? mapper.client.displayText : "";
                    statement.bindString(6, clientDisplayText);
                    String clientDisplayName = (mapper.client != null && mapper.client.name != null) ? mapper.client.name : "";
                    statement.bindString(7, clientDisplayName);
                    // Each nested reference is checked level by level, so both a missing billing
                    // type and a billing type without a uri store "". getTasksForProject creates
                    // the reference object for every row, so "" comes back as a reference with an
                    // empty uri, not a null reference.
                    String projectBillingType = (mapper.projectBillingType != null && mapper.projectBillingType.uri != null) ? mapper.projectBillingType.uri : "";
                    statement.bindString(8, projectBillingType);
                    String timeEntryUri = (mapper.projectTimeAndExpenseEntryType != null && mapper.projectTimeAndExpenseEntryType.uri != null) ? mapper.projectTimeAndExpenseEntryType.uri : "";
                    statement.bindString(9, timeEntryUri);

                    statement.executeInsert();
                }
            }

            statement.close();
            database.setTransactionSuccessful();
        } catch (SQLException SQLEx) {
            LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts task_details rows for one project, taking project_uri from the argument rather than
     * from each entry. getTaskTypes reads these rows, and lockTask and clearProjectNote delete
     * them.
     */
    @Override
    public final void moveProjects(List timeAllocationAvailableTaskDetailsList, String user_uri, String project_uri) throws StackServiceFailure {
        // Here project_uri must also be non-empty, because every inserted row is keyed under it.
        if (user_uri == null || user_uri.isEmpty() || timeAllocationAvailableTaskDetailsList == null || TextUtils.isEmpty(project_uri)) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return;
        }

        try {
            SQLiteStatement statement = database.compileStatement("INSERT INTO task_details (user_uri,project_uri,task_uri,task_display_text) VALUES (?,?,?,?);");
            database.beginTransaction();

            for (TimeAllocationAvailableTaskDetails1 detail : (List<TimeAllocationAvailableTaskDetails1>) timeAllocationAvailableTaskDetailsList) {
                // An entry without the nested task.task or its uri is skipped rather than failing
                // the batch, so a list made only of such entries writes no rows.
                if (detail.task != null && detail.task.task != null && detail.task.task.uri != null) {
                    statement.clearBindings();
                    statement.bindString(1, user_uri);
                    statement.bindString(2, project_uri);
                    statement.bindString(3, detail.task.task.uri);
                    // Missing display text becomes "", so getTaskTypes still finds the task with
                    // an empty query.
                    String displayText = (detail.task.task.displayText != null) ? detail.task.task.displayText : "";
                    statement.bindString(4, displayText);

                    statement.executeInsert();
                }
            }

            statement.close();
            database.setTransactionSuccessful();
        } catch (SQLException SQLEx) {
            LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes expense_task_details rows under one project_uri, skipping entries without a task URI.
     * getTaskList reads them and deleteTask clears them.
     */
    @Override
    public final void moveTasks(List expenseTaskSearchMapperList, String user_uri, String project_uri) throws StackServiceFailure {
        // Both user_uri and project_uri must be non-empty. A null list is rejected; an empty list
        // writes no rows.
        if (user_uri == null || user_uri.isEmpty() || expenseTaskSearchMapperList == null || TextUtils.isEmpty(project_uri)) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return;
        }

        try {
            SQLiteStatement statement = database.compileStatement("INSERT INTO expense_task_details (user_uri,project_uri,task_uri,task_time_and_expense_entry_type_uri,task_full_path,task_display_text) VALUES (?,?,?,?,?,?);");
            database.beginTransaction();

            for (ExpenseTaskSearchMapper expenseTaskSearchMapper : (List<ExpenseTaskSearchMapper>) expenseTaskSearchMapperList) {
                if (expenseTaskSearchMapper.task != null && expenseTaskSearchMapper.task.uri != null) {
                    statement.clearBindings();
                    statement.bindString(1, user_uri);
                    statement.bindString(2, project_uri);
                    statement.bindString(3, expenseTaskSearchMapper.task.uri);
                    // A missing entry type stores "", which getTaskList returns as a reference
                    // object with an empty uri.
                    String uri = (expenseTaskSearchMapper.taskTimeAndExpenseEntryType != null && expenseTaskSearchMapper.taskTimeAndExpenseEntryType.uri != null) ? expenseTaskSearchMapper.taskTimeAndExpenseEntryType.uri : "";
                    statement.bindString(4, uri);
                    // taskFullPath has no "" fallback, so entries that pass the task check still
                    // need it set for bindString to accept it.
                    statement.bindString(5, expenseTaskSearchMapper.taskFullPath);
                    String taskDisplayText = (expenseTaskSearchMapper.task.displayText != null) ? expenseTaskSearchMapper.task.displayText : "";
                    statement.bindString(6, taskDisplayText);

                    statement.executeInsert();
                }
            }

            statement.close();
            database.setTransactionSuccessful();
        } catch (SQLException SQLEx) {
            LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the page_number that updateTaskEntry stored for this index name and user, or 1 when
     * no row matches or there is no database. When several rows match, the first row the cursor
     * yields wins, since no order is given. Example: after updateTaskEntry(name, user, 3, null), a
     * call with a null identifier returns 3 if that is the only matching row.
     */
    @Override
    public final int getTaskCount(String index_table_name, String user_uri, String identifier) throws StackServiceFailure {
        if (index_table_name == null || index_table_name.isEmpty() || user_uri == null || user_uri.isEmpty()) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return 1;
        }

        Cursor queryBuilder = null;
        try {
            // The read runs inside a transaction like the writes do; marking it successful commits
            // a state it never changed.
            database.beginTransaction();

            String selection;
            String[] selectionArgs;
            // A non-null identifier narrows the match to that identifier. A null one drops the
            // clause entirely, so rows with any identifier match, not only rows whose identifier
            // is NULL.
            if (identifier != null) {
                selection = "index_table_name=? AND user_uri=? AND identifier=?";
                selectionArgs = new String[]{
                        index_table_name,
                        user_uri,
                        identifier
                };

            } else {
                selection = "index_table_name=? AND user_uri=?";
                selectionArgs = new String[]{
                        index_table_name,
                        user_uri
                };
            }

            // A null projection selects every column. page_number is then found by name, and
            // getColumnIndexOrThrow raises IllegalArgumentException if the column is absent.
            queryBuilder = database.query("client_project_task_page_index_table", null, selection, selectionArgs, null, null, null);

            // Because 1 is the fallback, an empty table and a stored page 1 look the same to the
            // caller.
            int maxPage = 1;
            if (queryBuilder.moveToFirst()) {
                int pageNumCol = queryBuilder.getColumnIndexOrThrow("page_number");
                maxPage = queryBuilder.getInt(pageNumCol);
            }

            database.setTransactionSuccessful();

            return maxPage;
        } catch (SQLException SQLEx) {
            LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            // The cursor is closed before endTransaction, so it is released even when the query or
            // a read threw.
            if (queryBuilder != null) {
                queryBuilder.close();
            }
            database.endTransaction();
        }
    }

    /**
     * Counterpart of getTaskCount for expense_client_project_task_page_index_table, the table
     * updateTaskQuantity writes. It uses the same selection rules and the same fallback of 1 when
     * no row matches or there is no database.
     */
    @Override
    public final int countProjects(String index_table_name, String user_uri, String identifier) throws StackServiceFailure {
        if (index_table_name == null || index_table_name.isEmpty() || user_uri == null || user_uri.isEmpty()) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return 1;
        }

        Cursor queryBuilder = null;
        try {
            database.beginTransaction();

            String selection;
            String[] selectionArgs;
            if (identifier != null) {
                selection = "index_table_name=? AND user_uri=? AND identifier=?";
                selectionArgs = new String[]{
                        index_table_name,
                        user_uri,
                        identifier
                };
            } else {
                selection = "index_table_name=? AND user_uri=?";
                selectionArgs = new String[]{
                        index_table_name,
                        user_uri
                };
            }

            queryBuilder = database.query("expense_client_project_task_page_index_table", null, selection, selectionArgs, null, null, null);

            int maxPage = 1;
            if (queryBuilder.moveToFirst()) {
                int pageNumCol = queryBuilder.getColumnIndexOrThrow("page_number");
                maxPage = queryBuilder.getInt(pageNumCol);
            }

            database.setTransactionSuccessful();

            return maxPage;
        } catch (SQLException SQLEx) {
            LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            if (queryBuilder != null) {
                queryBuilder.close();
            }
            database.endTransaction();
        }
    }

    /**
     * Deletes the client_project_task_page_index_table rows for the index name and user, narrowed
     * to the identifier when one is given, so getTaskCount with the same arguments then returns 1.
     * There is no argument check, and an SQL failure is rethrown without being logged.
     */
    @Override
    public final void setTaskStatus(String index_table_name, String user_uri, String identifier) throws StackServiceFailure {
        // The variable is declared outside the try so finally can tell whether a database was
        // obtained. A StackServiceFailure from getDatabase leaves it null and skips
        // endTransaction.
        SQLiteDatabase database = null;
        try {
            database = getDatabase();

            if (database != null) {
                String whereClause;
                String[] selectionArgs;

                if (identifier != null) {
                    whereClause = "index_table_name=? AND user_uri=? AND identifier=?";
                    selectionArgs = new String[]{index_table_name, user_uri, identifier};
                } else {
                    whereClause = "index_table_name=? AND user_uri=?";
                    selectionArgs = new String[]{index_table_name, user_uri};
                }

                // The transaction wraps only the single delete, after the arguments are built.
                database.beginTransaction();
                database.delete("client_project_task_page_index_table", whereClause, selectionArgs);
                database.setTransactionSuccessful();
            }
        } catch (SQLException SQLEx) {
            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    /**
     * Removes every client_details row for the user, which is everything deleteTasks inserted.
     * removeTag delegates here when its query is empty.
     */
    @Override
    public final void resetCache(String user_uri) throws StackServiceFailure {
        SQLiteDatabase database = null;
        try {
            database = getDatabase();

            if (database != null) {
                String[] selectionArgs = {user_uri};
                String queryable = "user_uri=?";
                database.beginTransaction();
                database.delete("client_details", queryable, selectionArgs);
                database.setTransactionSuccessful();
            }
        } catch (SQLException SQLEx) {
            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    /**
     * Deletes the user's expense_client_details rows whose display_text contains project_id. A
     * null or empty project_id deletes all of the user's rows in that table instead.
     */
    @Override
    public final void removeProject(String user_uri, String project_id) throws StackServiceFailure {
        SQLiteDatabase database = null;
        if (project_id != null && !project_id.isEmpty()) {
            try {
                database = getDatabase();

                if (database != null) {
                    // The surrounding % turn LIKE into a substring test. Example: project_id
                    // "alpha" builds %alpha%, which removes a row displayed as "Alpha Team", since
                    // SQLite LIKE ignores ASCII case by default. A % or _ inside project_id also
                    // acts as a wildcard.
                    String[] selectionArgs = {user_uri, "%" + project_id + "%"};
                    String queryable = "user_uri=? AND display_text LIKE ?";
                    database.beginTransaction();
                    database.delete("expense_client_details", queryable, selectionArgs);
                    database.setTransactionSuccessful();
                }
            } catch (SQLException SQLEx) {
                StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
                throw error;
            } finally {
                if (database != null) {
                    database.endTransaction();
                }
            }
        } else {
            // The fallback repeats the same delete without the LIKE clause and has its own
            // try/finally, so its transaction is also ended on this path.
            try {
                database = getDatabase();

                if (database != null) {
                    String[] selectionArgs = {user_uri};
                    String queryable = "user_uri=?";
                    database.beginTransaction();
                    database.delete("expense_client_details", queryable, selectionArgs);
                    database.setTransactionSuccessful();
                }
            } catch (SQLException SQLEx) {
                StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
                throw error;
            } finally {
                if (database != null) {
                    database.endTransaction();
                }
            }
        }

    }

    /**
     * Deletes task_details rows for one user and project whose task_display_text contains
     * project_id. With no project_id it hands off to clearProjectNote, which deletes every
     * task_details row for that project. These are the rows moveProjects writes and getTaskTypes
     * reads.
     */
    @Override
    public final void lockTask(String user_uri, String project_id, String project_uri) throws StackServiceFailure {
        SQLiteDatabase database = null;
        if (project_id != null && !project_id.isEmpty()) {
            try {
                database = getDatabase();

                if (database != null) {
                    // project_uri is matched exactly and project_id as a substring of the task
                    // display text, so only tasks of that project are candidates.
                    String[] selectionArgs = {user_uri, project_uri, "%" + project_id + "%"};
                    String queryable = "user_uri=? AND project_uri=? AND task_display_text LIKE ?";
                    database.beginTransaction();
                    database.delete("task_details", queryable, selectionArgs);
                    database.setTransactionSuccessful();
                }
            } catch (SQLException SQLEx) {
                StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
                throw error;
            } finally {
                if (database != null) {
                    database.endTransaction();
                }
            }
        } else {
            // On this path the delegate opens and ends its own transaction; this method opens
            // none.
            clearProjectNote(user_uri, project_uri);
        }
    }

    /**
     * Applies the same pattern to expense_task_details, the rows moveTasks writes and getTaskList
     * reads. A non-empty project_id removes that project's tasks whose display text contains it;
     * otherwise every task of the project is removed inline.
     */
    @Override
    public final void deleteTask(String user_uri, String project_id, String project_uri) throws StackServiceFailure {
        SQLiteDatabase database = null;
        if (project_id != null && !project_id.isEmpty()) {
            try {
                database = getDatabase();

                if (database != null) {
                    String[] selectionArgs = {user_uri, project_uri, "%" + project_id + "%"};
                    String queryable = "user_uri=? AND project_uri=? AND task_display_text LIKE ?";
                    database.beginTransaction();
                    database.delete("expense_task_details", queryable, selectionArgs);
                    database.setTransactionSuccessful();
                }
            } catch (SQLException SQLEx) {
                StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
                throw error;
            } finally {
                if (database != null) {
                    database.endTransaction();
                }
            }
        } else {
            // The inline no-filter delete matches on user and project only, the same rows
            // clearProjectNote would remove from task_details.
            try {
                database = getDatabase();

                if (database != null) {
                    String[] selectionArgs = {user_uri, project_uri};
                    String queryable = "user_uri=? AND project_uri =?";
                    database.beginTransaction();
                    database.delete("expense_task_details", queryable, selectionArgs);
                    database.setTransactionSuccessful();
                }
            } catch (SQLException SQLEx) {
                StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
                throw error;
            } finally {
                if (database != null) {
                    database.endTransaction();
                }
            }
        }

    }

    /**
     * Deletes the user's expense_project_details rows, written by addTasks and read by
     * getTasksForProject, whose project_display_text contains project_id. A null or empty
     * project_id removes all of the user's rows in that table.
     */
    @Override
    public final void clearTaskFilter(String user_uri, String project_id) throws StackServiceFailure {
        SQLiteDatabase database = null;
        if (project_id != null && !project_id.isEmpty()) {
            try {
                database = getDatabase();

                if (database != null) {
                    String[] selectionArgs = {user_uri, "%" + project_id + "%"};
                    String queryable = "user_uri=? AND project_display_text LIKE ?";
                    database.beginTransaction();
                    database.delete("expense_project_details", queryable, selectionArgs);
                    database.setTransactionSuccessful();
                }
            } catch (SQLException SQLEx) {
                StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
                throw error;
            } finally {
                if (database != null) {
                    database.endTransaction();
                }
            }
        } else {
            try {
                database = getDatabase();

                if (database != null) {
                    String[] selectionArgs = {user_uri};
                    String queryable = "user_uri=?";
                    database.beginTransaction();
                    database.delete("expense_project_details", queryable, selectionArgs);
                    database.setTransactionSuccessful();
                }
            } catch (SQLException SQLEx) {
                StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
                throw error;
            } finally {
                if (database != null) {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * Deletes every project_details row for the user. renameProject delegates here when it has no
     * project_id.
     */
    @Override
    public final void clearAllTasks(String user_uri) throws StackServiceFailure {
        SQLiteDatabase database = null;
        try {
            database = getDatabase();

            if (database != null) {
                String[] selectionArgs = {user_uri};
                String queryable = "user_uri=?";
                database.beginTransaction();
                database.delete("project_details", queryable, selectionArgs);
                database.setTransactionSuccessful();
            }
        } catch (SQLException SQLEx) {
            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    /**
     * Deletes the user's project_details rows whose project_display_text contains project_id, and
     * falls back to clearAllTasks when project_id is null or empty. No row is updated; matching
     * rows are only removed.
     */
    @Override
    public final void renameProject(String user_uri, String project_id) throws StackServiceFailure {
        SQLiteDatabase database = null;
        if (project_id != null && !project_id.isEmpty()) {
            try {
                database = getDatabase();

                if (database != null) {
                    String[] selectionArgs = {user_uri, "%" + project_id + "%"};
                    String queryable = "user_uri=? AND project_display_text LIKE ?";
                    database.beginTransaction();
                    database.delete("project_details", queryable, selectionArgs);
                    database.setTransactionSuccessful();
                }
            } catch (SQLException SQLEx) {
                StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
                throw error;
            } finally {
                if (database != null) {
                    database.endTransaction();
                }
            }
        } else {
            clearAllTasks(user_uri);
        }
    }

    /**
     * Deletes every task_details row for one user and project; lockTask uses this as its no-filter
     * path.
     */
    @Override
    public final void clearProjectNote(String user_uri, String project_uri) throws StackServiceFailure {
        SQLiteDatabase database = null;
        try {
            database = getDatabase();

            if (database != null) {
                String[] selectionArgs = {user_uri, project_uri};
                String queryable = "user_uri=? AND project_uri =?";
                database.beginTransaction();
                database.delete("task_details", queryable, selectionArgs);
                database.setTransactionSuccessful();
            }
        } catch (SQLException SQLEx) {
            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    /**
     * Deletes client_details rows whose display_text contains query, or defers to resetCache to
     * remove all of them when query is null or empty. The database variable lives only inside the
     * first branch, so resetCache manages its own.
     */
    @Override
    public final void removeTag(String user_uri, String query) throws StackServiceFailure {
        if (query != null && !query.isEmpty()) {
            SQLiteDatabase database = null;
            try {
                database = getDatabase();

                if (database != null) {
                    String[] selectionArgs = {user_uri, "%" + query + "%"};
                    String queryable = "user_uri=? AND display_text LIKE ?";
                    database.beginTransaction();
                    database.delete("client_details", queryable, selectionArgs);
                    database.setTransactionSuccessful();
                }
            } catch (SQLException SQLEx) {
                StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
                throw error;
            } finally {
                if (database != null) {
                    database.endTransaction();
                }
            }
        } else {
            resetCache(user_uri);
        }
    }

    /**
     * Searches the projects stored by assignTasks by display text, optionally limited to one
     * client, then attaches each project's client list from client_project_combination. The first
     * phase loads and maps every project_details row in one transaction. The second phase runs a
     * separate short transaction per project, so an SQLException there throws away the whole
     * result even though the first phase committed.
     */
    @Override
    public final ArrayList getTasksPage(String key_user_uri, String clientUri, String query, String clientNullFilterBehavior) throws StackServiceFailure {
        // query may be empty but not null; "" becomes %%, which matches every non-NULL display
        // text.
        if (key_user_uri == null || key_user_uri.isEmpty() || query == null) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        String selection;
        String[] selectionArgs;


        // Without a client the search uses text only, and clientNullFilterBehavior decides whether
        // to keep only the projects that have no client.
        if (TextUtils.isEmpty(clientUri)) {

            // Only the exact filtered URN turns the restriction on; any other value, empty or
            // null, keeps all projects. Example: with that URN, a project that assignTasks stored
            // without a client has client_uri "" and matches, while a project with a client is
            // excluded.
            boolean isNull = !TextUtils.isEmpty(clientNullFilterBehavior) && "urn:ixnerex:client-null-filter-behavior:filtered".equals(clientNullFilterBehavior);

            if (isNull) {
                selection = "user_uri=? AND project_display_text LIKE ? AND client_uri=''";
            } else {
                selection = "user_uri=? AND project_display_text LIKE ?";
            }
            selectionArgs = new String[]{
                    key_user_uri,
                    "%" + query + "%"
            };
        } else {

            // A project matches if its primary client_uri equals clientUri exactly, or if
            // clientUri appears anywhere in all_client_uri. Example: clientUri u2 matches a row
            // whose client_uri is u1 but whose all_client_uri was built from u1 and u2. As a
            // substring test, a clientUri contained in a longer URI also matches.
            selection = "user_uri=? AND (client_uri=? OR all_client_uri LIKE ? ) AND project_display_text LIKE ?";
            selectionArgs = new String[]{
                    key_user_uri,
                    clientUri,
                    "%" + clientUri + "%",
                    "%" + query + "%"
            };
        }

        // The list is created before getDatabase, so a missing database yields an empty list
        // rather than null.
        ArrayList<TimeAllocationAvailableProjectDetails1> list = new ArrayList<TimeAllocationAvailableProjectDetails1>();
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return list;
        }

        Cursor queryBuilder = null;
        try {
            database.beginTransaction();

            // Results are ordered by project_display_text descending; the client lists below are
            // ordered by client display text descending.
            queryBuilder = database.query("project_details", null, selection, selectionArgs, null, null, "project_display_text DESC");
            if (queryBuilder.moveToFirst()) {
                do {
                    TimeAllocationAvailableProjectDetails1 timeAllocationAvailableProjectDetails1 = new TimeAllocationAvailableProjectDetails1();

                    ProjectReference1 projectReference = new ProjectReference1();
                    int projectUri = queryBuilder.getColumnIndexOrThrow("project_uri");
                    projectReference.uri = queryBuilder.getString(projectUri);
                    int projectDisplayText = queryBuilder.getColumnIndexOrThrow("project_display_text");
                    projectReference.displayText = queryBuilder.getString(projectDisplayText);
                    int projectName = queryBuilder.getColumnIndexOrThrow("project_name");
                    projectReference.name = queryBuilder.getString(projectName);
                    int clientSelectionRequired = queryBuilder.getColumnIndexOrThrow("client_selection_required");
                    // Only a stored 1 becomes true; 0 or any other value gives false.
                    projectReference.isClientSelectionRequired = queryBuilder.getLong(clientSelectionRequired) == 1;

                    timeAllocationAvailableProjectDetails1.project = projectReference;


                    int clientUriIndex = queryBuilder.getColumnIndexOrThrow("client_uri");
                    String clientUriString = queryBuilder.getString(clientUriIndex);
                    // An empty client_uri is the marker assignTasks writes for a project without a
                    // client, so in that case the client field stays null rather than holding an
                    // empty reference.
                    if (!TextUtils.isEmpty(clientUriString)) {
                        ClientReference1 clientReference = new ClientReference1();
                        clientReference.uri = clientUriString;
                        int clientDisplayText = queryBuilder.getColumnIndexOrThrow("client_display_text");
                        clientReference.displayText = queryBuilder.getString(clientDisplayText);
                        int clientName = queryBuilder.getColumnIndexOrThrow("client_name");
                        clientReference.name = queryBuilder.getString(clientName);

                        timeAllocationAvailableProjectDetails1.client = clientReference;
                    }
                    list.add(timeAllocationAvailableProjectDetails1);
                } while (queryBuilder.moveToNext());

            }
            database.setTransactionSuccessful();
        } catch (SQLException SQLEx) {
            LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            if (queryBuilder != null) {
                queryBuilder.close();
            }
            database.endTransaction();
        }

        // Second phase: each mapped project fetches its clients through its own getDatabase call
        // and transaction. If no database is returned, only that project's clients are skipped.
        if (!list.isEmpty()) {
            for (TimeAllocationAvailableProjectDetails1 listReference : list) {
                // Projects with an empty uri are skipped because the combination lookup keys on
                // the project URI.
                if (listReference.project != null && !TextUtils.isEmpty(listReference.project.uri) && listReference.project != null && !TextUtils.isEmpty(key_user_uri)) {
                    //Get client's for project
                    SQLiteDatabase projectDatabase = getDatabase();
                    if (projectDatabase == null) {
                        continue;
                    }

                    Cursor projectQueryBuilder = null;
                    try {
                        projectDatabase.beginTransaction();

                        String clientProjectSelection = "user_uri=? AND project_uri=?";
                        String[] clientProjectSelectionArgs = new String[]{key_user_uri, listReference.project.uri};

                        // The lookup is by user and project URI, not by the project_id row link
                        // that assignTasks stored, so every combination row carrying that URI is
                        // collected.
                        projectQueryBuilder = projectDatabase.query("client_project_combination", null, clientProjectSelection, clientProjectSelectionArgs, null, null, "client_display_text DESC");
                        if (projectQueryBuilder.moveToFirst()) {
                            // The list is created only when at least one row exists, so a project
                            // without combination rows keeps clients as null, not an empty list.
                            listReference.clients = new ArrayList<ClientReference1>();
                            do {
                                ClientReference1 clientReference = new ClientReference1();
                                int clientUriColumn = projectQueryBuilder.getColumnIndexOrThrow("client_uri");
                                clientReference.uri = projectQueryBuilder.getString(clientUriColumn);
                                int clientDisplayText = projectQueryBuilder.getColumnIndexOrThrow("client_display_text");
                                clientReference.displayText = projectQueryBuilder.getString(clientDisplayText);
                                int clientName = projectQueryBuilder.getColumnIndexOrThrow("client_name");
                                clientReference.name = projectQueryBuilder.getString(clientName);
                                listReference.clients.add(clientReference);
                            } while (projectQueryBuilder.moveToNext());
                        }

                        projectDatabase.setTransactionSuccessful();
                    } catch (SQLException SQLEx) {
                        LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

                        StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
                        throw error;
                    } finally {
                        if (projectQueryBuilder != null) {
                            projectQueryBuilder.close();
                        }
                        // This ends only the current project's transaction, so each project's
                        // lookup commits or rolls back on its own.
                        projectDatabase.endTransaction();
                    }
                }
            }
        }

        return list;

    }

    /**
     * Searches the expense projects stored by addTasks by display text and rebuilds mapper objects
     * from them, including the billing-type and entry-type references.
     */
    @Override
    public final ArrayList getTasksForProject(String user_uri, String project_uri, String query, String clientNullFilterBehavior) throws StackServiceFailure {
        if (user_uri == null || user_uri.isEmpty() || query == null) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        String selection;
        String[] selectionArgs;

        // With an empty project_uri, the null-client filter works as in getTasksPage: only the
        // filtered URN restricts the result to rows whose client_uri is "".
        if (TextUtils.isEmpty(project_uri)) {

            boolean isNull = !TextUtils.isEmpty(clientNullFilterBehavior) && "urn:ixnerex:client-null-filter-behavior:filtered".equals(clientNullFilterBehavior);

            if (isNull) {
                selection = "user_uri=? AND project_display_text LIKE ? AND client_uri=''";
            } else {
                selection = "user_uri=? AND project_display_text LIKE ?";
            }

            selectionArgs = new String[]{
                    user_uri,
                    "%" + query + "%"
            };
        } else {
            // The project_uri argument is compared with the client_uri column as an exact match.
            // There is no all_client_uri alternative, since addTasks writes no joined client list.
            selection = "user_uri=? AND client_uri=? AND project_display_text LIKE ?";
            selectionArgs = new String[]{
                    user_uri,
                    project_uri,
                    "%" + query + "%"
            };
        }

        ArrayList<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper> list = new ArrayList<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper>();
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return list;
        }

        Cursor queryBuilder = null;
        try {
            database.beginTransaction();

            // Results are ordered by project_display_text descending, and each row is mapped into
            // a fresh mapper object.
            queryBuilder = database.query("expense_project_details", null, selection, selectionArgs, null, null, "project_display_text DESC");
            if (queryBuilder.moveToFirst()) {
                do {
                    ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper project = new ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper();

                    ProjectReference1 projectReference = new ProjectReference1();
                    int projectUri = queryBuilder.getColumnIndexOrThrow("project_uri");
                    projectReference.uri = queryBuilder.getString(projectUri);
                    int projectDisplayText = queryBuilder.getColumnIndexOrThrow("project_display_text");
                    projectReference.displayText = queryBuilder.getString(projectDisplayText);
                    int projectName = queryBuilder.getColumnIndexOrThrow("project_name");
                    projectReference.name = queryBuilder.getString(projectName);

                    project.project = projectReference;

                    // The billing-type and entry-type references are created for every row, so a
                    // stored "" comes back as a reference with an empty uri, not a null.
                    ProjectBillingTypeReference projectBillingTypeReference = new ProjectBillingTypeReference();
                    int projectBillingTypeUri = queryBuilder.getColumnIndexOrThrow("project_billing_type_uri");
                    projectBillingTypeReference.uri = queryBuilder.getString(projectBillingTypeUri);

                    project.projectBillingType = projectBillingTypeReference;

                    ProjectTypeAndExpenseEntryTypeReference projectTypeAndExpenseEntryTypeReference = new ProjectTypeAndExpenseEntryTypeReference();
                    int timeAndExpenseUri = queryBuilder.getColumnIndexOrThrow("project_time_and_expense_entry_type_uri");
                    projectTypeAndExpenseEntryTypeReference.uri = queryBuilder.getString(timeAndExpenseUri);

                    project.projectTimeAndExpenseEntryType = projectTypeAndExpenseEntryTypeReference;

                    int clientUriIndex = queryBuilder.getColumnIndexOrThrow("client_uri");
                    String clientUriString = queryBuilder.getString(clientUriIndex);
                    // A client is attached only for a non-empty client_uri, matching how addTasks
                    // stores a missing client.
                    if (!TextUtils.isEmpty(clientUriString)) {
                        ClientReference1 clientReference = new ClientReference1();
                        clientReference.uri = clientUriString;

                        int clientDisplayText = queryBuilder.getColumnIndexOrThrow("client_display_text");
                        clientReference.displayText = queryBuilder.getString(clientDisplayText);

                        int clientName = queryBuilder.getColumnIndexOrThrow("client_name");
                        clientReference.name = queryBuilder.getString(clientName);

                        project.client = clientReference;
                    }
                    list.add(project);
                } while (queryBuilder.moveToNext());

            }
            database.setTransactionSuccessful();
        } catch (SQLException SQLEx) {
            LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            if (queryBuilder != null) {
                queryBuilder.close();
            }
            database.endTransaction();
        }

        return list;

    }

    /**
     * Returns the expense tasks that moveTasks stored for one user and project whose display text
     * contains query, ordered by task_display_text descending. Both URIs must be non-empty, and an
     * empty query matches every task with non-NULL display text.
     */
    @Override
    public final ArrayList getTaskList(String user_uri, String project_uri, String query) throws StackServiceFailure {
        if (TextUtils.isEmpty(user_uri) || TextUtils.isEmpty(project_uri) || query == null) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        ArrayList<ExpenseTaskSearchMapper> expenseTaskSearchMapperList = new ArrayList<>();
        SQLiteDatabase expenseProjectDatabase = getDatabase();
        if (expenseProjectDatabase == null) {
            return expenseTaskSearchMapperList;
        }

        Cursor projectQueryBuilder = null;
        try {
            expenseProjectDatabase.beginTransaction();

            String clientProjectSelection = "user_uri=? AND project_uri=? AND task_display_text LIKE ?";
            String[] clientProjectSelectionArgs = new String[]{user_uri, project_uri, "%" + query + "%"};

            // project_uri is matched exactly, so tasks stored under another project never appear
            // even when their text matches.
            projectQueryBuilder = expenseProjectDatabase.query("expense_task_details", null, clientProjectSelection, clientProjectSelectionArgs, null, null, "task_display_text DESC");
            if (projectQueryBuilder.moveToFirst()) {
                do {
                    ExpenseTaskSearchMapper expenseTaskSearchMapper = new ExpenseTaskSearchMapper();

                    TaskReference1 taskDetails = new TaskReference1();
                    int taskUri = projectQueryBuilder.getColumnIndexOrThrow("task_uri");
                    taskDetails.uri = projectQueryBuilder.getString(taskUri);
                    int taskDisplayText = projectQueryBuilder.getColumnIndexOrThrow("task_display_text");
                    taskDetails.displayText = projectQueryBuilder.getString(taskDisplayText);

                    expenseTaskSearchMapper.task = taskDetails;

                    // task_full_path and the entry type come back as stored. The entry-type
                    // reference is created for every row, even when its uri is "".
                    int taskFullPath = projectQueryBuilder.getColumnIndexOrThrow("task_full_path");
                    expenseTaskSearchMapper.taskFullPath = projectQueryBuilder.getString(taskFullPath);

                    TaskTimeAndExpenseEntryTypeReference taskTimeAndExpenseEntryType = new TaskTimeAndExpenseEntryTypeReference();
                    int taskTimeAndExpenseEntry = projectQueryBuilder.getColumnIndexOrThrow("task_time_and_expense_entry_type_uri");
                    taskTimeAndExpenseEntryType.uri = projectQueryBuilder.getString(taskTimeAndExpenseEntry);

                    expenseTaskSearchMapper.taskTimeAndExpenseEntryType = taskTimeAndExpenseEntryType;

                    expenseTaskSearchMapperList.add(expenseTaskSearchMapper);
                } while (projectQueryBuilder.moveToNext());
            }

            expenseProjectDatabase.setTransactionSuccessful();
        } catch (SQLException SQLEx) {
            LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            if (projectQueryBuilder != null) {
                projectQueryBuilder.close();
            }
            expenseProjectDatabase.endTransaction();
        }

        return expenseTaskSearchMapperList;
    }

    /**
     * Reads the expense_client_details rows that saveTasks wrote for the user whose display_text
     * contains query, maps them to ClientReference1 objects, and orders them by display_text
     * descending.
     */
    @Override
    public final ArrayList getProjectTypes(String key_user_uri, String query) throws StackServiceFailure {
        if (key_user_uri == null || key_user_uri.isEmpty() || query == null) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        String[] selectionArgs = {
                key_user_uri,
                "%" + query + "%"
        };

        ArrayList<ClientReference1> list = new ArrayList<ClientReference1>();
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return list;
        }

        Cursor queryBuilder = null;
        try {
            database.beginTransaction();

            // saveTasks stores a missing display text as "", so such clients match only an empty
            // query: '' LIKE '%%' holds but '' LIKE '%x%' does not.
            queryBuilder = database.query("expense_client_details", null, "user_uri=? AND display_text LIKE ?", selectionArgs, null, null, "display_text DESC");
            if (queryBuilder.moveToFirst()) {
                do {
                    ClientReference1 client = new ClientReference1();
                    int clientUri = queryBuilder.getColumnIndexOrThrow("client_uri");
                    client.uri = queryBuilder.getString(clientUri);
                    int displayContext = queryBuilder.getColumnIndexOrThrow("display_text");
                    client.displayText = queryBuilder.getString(displayContext);
                    int name = queryBuilder.getColumnIndexOrThrow("name");
                    client.name = queryBuilder.getString(name);
                    list.add(client);
                } while (queryBuilder.moveToNext());

            }
            database.setTransactionSuccessful();
        } catch (SQLException SQLEx) {
            LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            if (queryBuilder != null) {
                queryBuilder.close();
            }
            database.endTransaction();
        }
        return list;
    }

    /**
     * Runs the same search as getProjectTypes, but over client_details, the rows deleteTasks
     * inserts and resetCache and removeTag remove.
     */
    @Override
    public final ArrayList getProjects(String user_uri, String query) throws StackServiceFailure {
        if (user_uri == null || user_uri.isEmpty() || query == null) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }

        String[] selectionArgs = {
                user_uri,
                "%" + query + "%"
        };

        ArrayList<ClientReference1> list = new ArrayList<ClientReference1>();
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return list;
        }

        Cursor queryBuilder = null;
        try {
            database.beginTransaction();

            queryBuilder = database.query("client_details", null, "user_uri=? AND display_text LIKE ?", selectionArgs, null, null, "display_text DESC");
            if (queryBuilder.moveToFirst()) {
                do {
                    ClientReference1 client = new ClientReference1();
                    int clientUri = queryBuilder.getColumnIndexOrThrow("client_uri");
                    client.uri = queryBuilder.getString(clientUri);
                    int displayContext = queryBuilder.getColumnIndexOrThrow("display_text");
                    client.displayText = queryBuilder.getString(displayContext);
                    int name = queryBuilder.getColumnIndexOrThrow("name");
                    client.name = queryBuilder.getString(name);
                    list.add(client);
                } while (queryBuilder.moveToNext());

            }
            database.setTransactionSuccessful();
        } catch (SQLException SQLEx) {
            LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            if (queryBuilder != null) {
                queryBuilder.close();
            }
            database.endTransaction();
        }
        return list;
    }

    /**
     * Reads the task_details rows that moveProjects wrote for one user and project, matching
     * task_display_text as a substring. Each result is wrapped in the nested task.task shape that
     * moveProjects reads on input.
     */
    @Override
    public final ArrayList getTaskTypes(String user_uri, String project_uri, String query) throws StackServiceFailure {
        if (TextUtils.isEmpty(user_uri) || TextUtils.isEmpty(project_uri) || query == null) {
            StackServiceFailure error = new StackServiceFailure("Database Error", null);
            throw error;
        }


        String[] selectionArgs = {
                user_uri,
                project_uri,
                "%" + query + "%"
        };

        ArrayList<TimeAllocationAvailableTaskDetails1> list = new ArrayList<TimeAllocationAvailableTaskDetails1>();
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return list;
        }

        Cursor queryBuilder = null;
        try {
            database.beginTransaction();

            queryBuilder = database.query("task_details", null, "user_uri=? AND project_uri=? AND task_display_text LIKE ?", selectionArgs, null, null, "task_display_text DESC");
            if (queryBuilder.moveToFirst()) {
                do {
                    TimeAllocationAvailableTaskDetails1 task = new TimeAllocationAvailableTaskDetails1();

                    // Only the task uri and display text are restored; no other field of the
                    // ancestry or task objects is set.
                    TaskAncestryReference1 taskAncestryDetails = new TaskAncestryReference1();
                    taskAncestryDetails.task = new TaskReference1();
                    int taskUri = queryBuilder.getColumnIndexOrThrow("task_uri");
                    taskAncestryDetails.task.uri = queryBuilder.getString(taskUri);
                    int taskDisplayText = queryBuilder.getColumnIndexOrThrow("task_display_text");
                    taskAncestryDetails.task.displayText = queryBuilder.getString(taskDisplayText);

                    task.task = taskAncestryDetails;

                    list.add(task);
                } while (queryBuilder.moveToNext());

            }
            database.setTransactionSuccessful();
        } catch (SQLException SQLEx) {
            LogHandler.getInstance().writeLog("ERROR", "ClientProjectTaskProvider", SQLEx.toString());

            StackServiceFailure error = new StackServiceFailure("Database Error", SQLEx.getStackTrace());
            throw error;
        } finally {
            if (queryBuilder != null) {
                queryBuilder.close();
            }
            database.endTransaction();
        }
        return list;
    }

    // Concatenates the URIs of all clients; falls back to the given value when there are none.
    public static String joinClientUris(String clientUri, TimeAllocationAvailableProjectDetails1 timeAllocationAvailableProjectDetails1) {
        // Starts from the caller's fallback value, which assignTasks passes as the primary
        // client's display text or "".
        String concatClientUris = clientUri;
        // A null or empty clients list returns the fallback unchanged.
        if (timeAllocationAvailableProjectDetails1.clients != null && !timeAllocationAvailableProjectDetails1.clients.isEmpty()) {
            // Joining starts from "", so the result holds only client URIs and never the fallback.
            String joinedUris = "";
            for (ClientReference1 clientReferencesObject : timeAllocationAvailableProjectDetails1.clients) {
                // Each pass builds a new string from the previous result plus this client's uri
                // through StringListHelpers. Example: for clients u1 then u2, the second pass
                // starts from the first pass's result and appends u2, and getTasksPage relies on
                // both appearing for its LIKE test.
                joinedUris = StringListHelpers.builderOf(joinedUris).append(clientReferencesObject.uri).toString();
            }
            concatClientUris = joinedUris;
        }
        return concatClientUris;
    }
}
