/*
 * Loads an expense sheet's cached row from SQLite and replays the offline actions queued for it
 * against the expense DAOs. The row holds a serialized ExpenseData, optional creation and submit
 * request maps, and a serialized PriorityQueue of action codes; getExpenseQueueActions and
 * populateQueuedRequests unpack them into a map. processExpensePendingActions takes the queue's
 * head and picks create, submit/reopen or delete, depending on whether the expense already exists
 * and whether its URI is a server one (not empty and not starting with "new"). When a DAO throws
 * ExpenseException, a reset method clears the pending state, writes emptied queue columns back by
 * URI, and posts a local error notification.
 */
package com.ixranix.cache;

import androidx.core.app.NotificationCompat;

import notifications.LocalNotificationUtil;

import app.network.SessionManager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.login.activities.LoginFreeTrialOptionActivity;
import com.ixranix.utils.AppUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import com.ixranix.exceptions.ExpenseException;

/**
 * One shared instance per injector scope. It keeps no mutable state of its own: everything it
 * changes lives in the ExpenseSheets rows and in the ExpenseData objects callers pass in.
 */
@Singleton
public class PendingExpenseActions {

    /**
     * Its execute(null) result is cast straight to SQLiteDatabase, so this connection must hand
     * back the open database or null.
     */
    public final Connection databaseConnection;
    /**
     * Used for the existence checks and for writing reset rows back by expense URI.
     */
    public final IExpensesProvider expensesProvider;
    /**
     * Only broadcastExpenseUpdate is used here, to publish the cached expense before a queued
     * action is replayed.
     */
    public final AddExpenseEntryDAO addExpenseEntryDAO;
    /**
     * Carries the replayed server calls: saveExpense for create, submitExpense for submit or
     * reopen, retryDeleteExpense for delete.
     */
    public final ExpenseDAO expenseDAO;

    /**
     * The "DatabaseConnection" qualifier selects the database-backed Connection rather than any
     * other Connection binding.
     */
    @Inject
    public PendingExpenseActions(@Named("DatabaseConnection") Connection databaseConnection, IExpensesProvider expensesProvider,
                           AddExpenseEntryDAO addExpenseEntryDAO, ExpenseDAO expenseDAO) {
        this.databaseConnection = databaseConnection;
        this.expensesProvider = expensesProvider;
        this.addExpenseEntryDAO = addExpenseEntryDAO;
        this.expenseDAO = expenseDAO;
    }


    /**
     * Returns a map with keys "ExpenseData" and "PendingActionQueue" for the first row matching
     * the sheet URI. The map is empty when no database is returned, no row matches, the UI blob is
     * empty, or an SQLException is logged. A StackServiceException from the connection becomes a
     * StackServiceFailure carrying the original stack trace.
     */
    public final HashMap getExpenseQueueActions(String expenseSheetUri) throws StackServiceFailure
    {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        HashMap cacheActions = new HashMap();

        try {
            // A null result skips all reading, so the caller gets an empty map rather than an
            // error.
            db = (SQLiteDatabase) databaseConnection.execute(null);
            if (db != null) {
                // The read runs inside a transaction. It is marked successful only after
                // populateQueuedRequests returns; otherwise the finally block ends it without that
                // mark.
                db.beginTransaction();
                // get expense data and pending queue request
                cursor = db.query("ExpenseSheets", null, "expenseSheetUri=?", new String[]{expenseSheetUri}, null, null, null);
                // moveToFirst is false when no sheet has this URI. Only the first matching row is
                // ever unpacked.
                if (cursor.moveToFirst())
                {
                    populateQueuedRequests(cursor, cacheActions);
                }
                db.setTransactionSuccessful();
            }

        } catch (SQLException e) {
            LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "getExpenseQueueActions() " + e.toString());
        } catch (StackServiceException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            // The cursor is closed even when the query or deserialization throws, so it is not
            // left open on failure.
            if (cursor != null) {
                cursor.close();
            }
            // inTransaction guards the case where execute threw or returned null, so
            // beginTransaction never ran and there is nothing to end.
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        }

        return cacheActions;
    }

    /**
     * Static so any cursor already positioned on an ExpenseSheets row can be unpacked. It reads
     * only the current row, never moves the cursor, and adds entries to the map the caller
     * supplies.
     */
    public static void populateQueuedRequests(Cursor entriesCursor, HashMap cacheEntityMap) {

        int expenseUIObjectIndex = entriesCursor.getColumnIndexOrThrow("ExpenseUIObject");
        byte[] expenseUIObjectBytes = entriesCursor.getBlob(expenseUIObjectIndex);

        // An empty UI blob leaves the map untouched and only logs a warning.
        // getExpenseQueueActions then returns an empty map.
        if(expenseUIObjectBytes.length > 0)
        {
            ExpenseData expenseData = (ExpenseData) SerializationUtil.deserialize(expenseUIObjectBytes);

            // If deserialization yields null, both request maps are skipped. The "ExpenseData" key
            // is still written below, with a null value.
            if(expenseData != null) {
                // The creation and submit request blobs are optional. Each is attached to the
                // ExpenseData only when its column is not SQL NULL.
                if (!entriesCursor.isNull(entriesCursor.getColumnIndexOrThrow("NewExpenseSheetCreationRequestObject"))) {
                    expenseData.newExpenseSheetCreationRequestData = (HashMap) SerializationUtil.deserialize(entriesCursor.getBlob(entriesCursor.getColumnIndexOrThrow("NewExpenseSheetCreationRequestObject")));
                }
                if (!entriesCursor.isNull(entriesCursor.getColumnIndexOrThrow("SubmitExpenseSheetRequestObject"))) {
                    expenseData.submitRequestData = (HashMap) SerializationUtil.deserialize(entriesCursor.getBlob(entriesCursor.getColumnIndexOrThrow("SubmitExpenseSheetRequestObject")));
                }
            }

            // Stays null when the column is NULL or holds an empty blob. The reset methods write
            // new byte[0] here, so after a reset this yields null instead of an empty queue.
            PriorityQueue<Integer> pendingActionQueue = null;

            if (!entriesCursor.isNull(entriesCursor.getColumnIndexOrThrow("PendingQueueActions"))) {
                int pendingQueueRequestIndex = entriesCursor.getColumnIndexOrThrow("PendingQueueActions");
                byte[] queuedEntityRequestBytes = entriesCursor.getBlob(pendingQueueRequestIndex);

                if (queuedEntityRequestBytes.length > 0)
                    pendingActionQueue = (PriorityQueue<Integer>) SerializationUtil.deserialize(queuedEntityRequestBytes);
            }

            // Both keys are always put in this branch, but either value may be null, so callers
            // must null-check the values, not just the keys.
            cacheEntityMap.put("ExpenseData", expenseData);
            cacheEntityMap.put("PendingActionQueue", pendingActionQueue);
        }
        else{
            LogHandler.getInstance().writeLog("WARN", "PendingExpenseActions", "populateQueuedRequests(): Empty expense UI object");
        }
    }

    // Pending actions: 1 = create, 2 / 4 = submit or reopen, 5 = delete
    public final void processExpensePendingActions(ExpenseData savedExpenseData, PriorityQueue<Integer> actionsQueue)
    {
        // Stays false when the existence check throws StackServiceFailure, which steers the
        // expense into the unsaved path below. Each path polls one code, or two on the nested
        // create path. A StackServiceFailure from a DAO is only logged. An ExpenseException also
        // triggers a reset and a notification.
        boolean isSavedExpense = false;

        try {
            isSavedExpense = expensesProvider.existsExpense(savedExpenseData);
        } catch (StackServiceFailure e) {
            LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions() " + e.toString());
        }

        // Saved expense with a server URI: broadcast the cached data, then replay one queued code.
        // 5 deletes and 2 or 4 submits. Any other head, including 1, is consumed with no call.
        if(isSavedExpense && !savedExpenseData.expenseUri.isEmpty() && !savedExpenseData.expenseUri.startsWith("new"))
        {
            try {
                addExpenseEntryDAO.broadcastExpenseUpdate(savedExpenseData);

                // The queue can be null, because populateQueuedRequests leaves it null for an
                // empty or NULL column.
                if (actionsQueue != null && actionsQueue.size() > 0) {
                    Integer pendingRequest = actionsQueue.poll();
                    if (pendingRequest.equals(5)) {
                        try {
                            expenseDAO.retryDeleteExpense(savedExpenseData);
                        } catch (StackServiceFailure e) {
                            LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(DELETE) " + e.toString());
                        } catch (ExpenseException e) {
                            LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(DELETE) " + e.toString());
                            // Clears the row's queue and deletion request and notifies the user,
                            // so a server-rejected delete is not retried from this queue.
                            resetPendingQueueAtDeletion(savedExpenseData, e);
                        }
                    } else if (pendingRequest.equals(4) || pendingRequest.equals(2)) {
                        try {
                            expenseDAO.submitExpense(savedExpenseData);
                        } catch (StackServiceFailure e) {
                            LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(SUBMIT/REOPEN) " + e.toString());
                        } catch (ExpenseException e) {
                            LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(SUBMIT/REOPEN) " + e.toString());
                            // A rejected submit or reopen clears the queue and the creation
                            // request column, then notifies with the expense URI attached.
                            resetPendingQueueAtSubmit(savedExpenseData, e);
                        }
                    }
                }
            }
            catch (StackServiceFailure e) {
                LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions() " + e.toString());
            }
            catch (ExpenseException e) {
                LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions() " + e.toString());
                resetPendingQueueAtSubmission(savedExpenseData, e);
            }
        }
        else if(actionsQueue != null && actionsQueue.size() > 0){

            Integer pendingRequest = actionsQueue.poll();
            // Code 1 creates the expense. A rejected create is not reset. hasExpenseSheet's result
            // is ignored, and the notification is shown only when that call does not throw.
            if (pendingRequest.equals(1)) {
                try {
                    expenseDAO.saveExpense(savedExpenseData);
                }
                catch (StackServiceFailure e) {
                    LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(CREATE) " + e.toString());
                } catch (ExpenseException e) {
                    LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(CREATE) " + e.toString());
                    Log.d("PendingExpenseActions", "resetPendingQueueAtCreation - called");

                    try {
                        expensesProvider.hasExpenseSheet(savedExpenseData.expenseUri);
                        Log.d("PendingExpenseActions", "showNotificationAtCreation - calling");
                        showNotificationAtCreation(e);
                    } catch (StackServiceFailure stackServiceFailure) {
                        LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "resetPendingQueueAtCreation() " + stackServiceFailure.toString());
                    }
                }

                // isSavedExpense was computed before saveExpense ran, so this block runs only when
                // the expense already existed while its URI was local. It then handles a second
                // queued code. Example: if the queue held 1 and then 5, 1 creates and 5 retries
                // the delete.
                if (isSavedExpense) {

                    try {
                        addExpenseEntryDAO.broadcastExpenseUpdate(savedExpenseData);

                        Integer pendingActionRequest = actionsQueue.poll();
                        // poll returns null on an empty queue. -1 matches none of the codes below,
                        // so no action runs and equals is never called on null.
                        if(pendingActionRequest == null) {
                            pendingActionRequest = -1;
                        }
                        if (pendingActionRequest.equals(5)) {
                            try {
                                expenseDAO.retryDeleteExpense(savedExpenseData);
                            } catch (StackServiceFailure e) {
                                LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(DELETE) " + e.toString());
                            } catch (ExpenseException e) {
                                LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(DELETE) " + e.toString());
                                resetPendingQueueAtDeletion(savedExpenseData, e);
                            }
                        } else if (pendingActionRequest.equals(4) || pendingActionRequest.equals(2)) {
                            try {
                                expenseDAO.submitExpense(savedExpenseData);
                            } catch (StackServiceFailure e) {
                                LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(SUBMIT/REOPEN) " + e.toString());
                            } catch (ExpenseException e) {
                                LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(SUBMIT/REOPEN) " + e.toString());
                                resetPendingQueueAtSubmit(savedExpenseData, e);
                            }
                        }
                    }
                    catch (StackServiceFailure e) {
                        LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions() " + e.toString());
                    }
                    catch (ExpenseException e) {
                        LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions() " + e.toString());
                        resetPendingQueueAtSubmission(savedExpenseData, e);
                    }
                }
            }
            else if( !savedExpenseData.expenseUri.isEmpty() && !savedExpenseData.expenseUri.startsWith("new")) {
                if (pendingRequest.equals(5)) {
                    try {
                        expenseDAO.retryDeleteExpense(savedExpenseData);
                    } catch (StackServiceFailure e) {
                        LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(DELETE) " + e.toString());
                    } catch (ExpenseException e) {
                        LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(DELETE) " + e.toString());
                        resetPendingQueueAtDeletion(savedExpenseData, e);
                    }
                } else if (pendingRequest.equals(4) || pendingRequest.equals(2)) {
                    if (isSavedExpense) {
                        try {
                            addExpenseEntryDAO.broadcastExpenseUpdate(savedExpenseData);
                        } catch (StackServiceFailure e) {
                            LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(SUBMIT/REOPEN) " + e.toString());
                        } catch (ExpenseException e) {
                            LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(SUBMIT/REOPEN) " + e.toString());
                            resetPendingQueueAtSubmission(savedExpenseData, e);
                        }
                    }
                    // Submit runs whether or not the broadcast above ran or failed.
                    try {
                        expenseDAO.submitExpense(savedExpenseData);
                    } catch (StackServiceFailure e) {
                        LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions() " + e.toString());
                    } catch (ExpenseException e) {
                        LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions() " + e.toString());
                        resetPendingQueueAtSubmit(savedExpenseData, e);
                    }
                }
            }
        }
    }

    /**
     * Mutates the caller's ExpenseData: it clears pendingState and the creation request, then
     * stores it back with the queue and "Modified" columns emptied. The notification is skipped
     * when the row update throws StackServiceFailure, because both are inside the same try.
     */
    public final void resetPendingQueueAtSubmission(ExpenseData savedExpenseData, ExpenseException e) {
        try {
            savedExpenseData.pendingState = null;
            savedExpenseData.newExpenseSheetCreationRequestData = null;

            ContentValues contentExpenseValues = new ContentValues();
            contentExpenseValues.put("ExpenseUIObject", SerializationUtil.serialize(savedExpenseData));
            // An empty blob rather than NULL, which populateQueuedRequests reads back as "no
            // queue".
            contentExpenseValues.put("PendingQueueActions", new byte[0]);
            contentExpenseValues.put("Modified", new byte[0]);

            expensesProvider.updateExpenseSheetByUri(contentExpenseValues, savedExpenseData.expenseUri);
            showNotificationAtModification(savedExpenseData, e);
        } catch (StackServiceFailure stackServiceFailure) {
            LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "resetPendingQueueAtSubmission() " + stackServiceFailure.toString());
        }
    }

    /**
     * Builds and posts one local error notification. Title and default text are both
     * R.string.error. The text is replaced by the first server notification's display text or, if
     * there is none, by the reason when non-null. Unlike the other notifiers, it adds no
     * expenseUri extra.
     */
    public static void showNotificationAtCreation(ExpenseException e) {
        String errorMessage = "";
        String title = AppUtils.getStringSafe(SessionManager.context, R.string.error).toString();

        errorMessage = AppUtils.getStringSafe(SessionManager.context, R.string.error).toString();

        // Precedence: first notification's display text, then reason, then the generic string. An
        // empty notifications list falls through to reason.
        if ((e.errorResponse != null)) {
            ErrorResponse errorResponse = (ErrorResponse) e.errorResponse;
            Log.d("title", title);
            ArrayList<ErrorResponse.Notification> notifications = errorResponse.getNotification();
            if (notifications != null && notifications.size() > 0) {
                errorMessage = notifications.get(0).getDisplayText();
                Log.d("errorMessage", errorMessage);
            } else {
                if (errorResponse.getReason() != null) {
                    errorMessage = errorResponse.getReason();
                }
            }
        }

        LocalNotificationUtil notificationHelper = new LocalNotificationUtil(SessionManager.context);
        NotificationCompat.Builder notificationBuilder = notificationHelper.createBuilder();

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon);
        notificationBuilder.setContentTitle(title);

        NotificationCompat.BigTextStyle notificationTextStyle = new NotificationCompat.BigTextStyle().bigText(errorMessage);
        notificationBuilder.setStyle(notificationTextStyle);
        notificationBuilder.setContentText(errorMessage);

        NotificationManager notifManager= notificationHelper.notificationManager;

        // nextInt(8999) returns 0..8998, so the ID lies in 1000..9998. The same number serves as
        // notification ID, PendingIntent request code and action suffix, so each new notification
        // gets its own entry and intent unless two draws collide.
        SecureRandom rn = new SecureRandom();
        int uniqueNumber = rn.nextInt(8999) + 1000;

        Intent intent;
        // A valid session opens LoginActivity with type "expenses". Without one, the remember-me
        // setting chooses between LoginActivity and LoginFreeTrialOptionActivity.
        if (SessionManager.isSessionValid()) {
            intent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
            intent.putExtra("type", "expenses");
        } else {
            if (!SessionManager.isRememberMeChecked()) {
                intent = new Intent(IxraNixApp.getContext(), LoginFreeTrialOptionActivity.class);
            } else {
                intent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
            }
        }
        intent.setAction("com.repliconand" + uniqueNumber);
        // Starts the screen in a fresh task, clearing any existing one, and keeps it out of
        // recents and the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("notificationId", uniqueNumber);
        // FLAG_ONE_SHOT lets the PendingIntent fire once. FLAG_IMMUTABLE declares its mutability,
        // which newer Android versions require.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(SessionManager.context, uniqueNumber, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));

        Notification notification = notificationBuilder.build();
        notifManager.notify(uniqueNumber, notification);
    }

    /**
     * Same steps as the creation notifier, but a valid session also gets the expenseUri extra. The
     * ID comes from java.util.Random, in the same 1000..9998 range.
     */
    public static void showNotificationAtSubmit(ExpenseData savedExpenseData, ExpenseException e) {
        String errorMessage = "";
        String title = AppUtils.getStringSafe(SessionManager.context, R.string.error).toString();

        errorMessage = AppUtils.getStringSafe(SessionManager.context, R.string.error).toString();

        if ((e.errorResponse != null)) {
            ErrorResponse errorResponse = (ErrorResponse) e.errorResponse;
            Log.d("title", title);
            ArrayList<ErrorResponse.Notification> notifications = errorResponse.getNotification();
            if (notifications != null && notifications.size() > 0) {
                errorMessage = notifications.get(0).getDisplayText();
                Log.d("errorMessage", errorMessage);
            } else {
                if (errorResponse.getReason() != null) {
                    errorMessage = errorResponse.getReason();
                }
            }
        }

        LocalNotificationUtil notificationHelper = new LocalNotificationUtil(SessionManager.context);
        NotificationCompat.Builder notificationBuilder = notificationHelper.createBuilder();

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon);
        notificationBuilder.setContentTitle(title);

        NotificationCompat.BigTextStyle notificationTextStyle = new NotificationCompat.BigTextStyle().bigText(errorMessage);
        notificationBuilder.setStyle(notificationTextStyle);
        notificationBuilder.setContentText(errorMessage);

        NotificationManager notifManager= notificationHelper.notificationManager;

        // Same 1000..9998 ID range as above, used again as notification ID, request code and
        // action suffix.
        int uniqueNumber =  new Random().nextInt(8999) + 1000;

        Intent intent;
        if (SessionManager.isSessionValid()) {
            intent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
            intent.putExtra("type", "expenses");
            intent.putExtra("expenseUri", savedExpenseData.expenseUri);
        } else {
            if (!SessionManager.isRememberMeChecked()) {
                intent = new Intent(IxraNixApp.getContext(), LoginFreeTrialOptionActivity.class);
            } else {
                intent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
            }
        }
        intent.setAction("com.repliconand" + uniqueNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("notificationId", uniqueNumber);
        notificationBuilder.setContentIntent(PendingIntent.getActivity(SessionManager.context, uniqueNumber, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));

        Notification notification = notificationBuilder.build();
        notifManager.notify(uniqueNumber, notification);
    }

    /**
     * Posted by resetPendingQueueAtSubmission. It matches the submit notifier step for step,
     * including the expenseUri extra for a valid session.
     */
    public static void showNotificationAtModification(ExpenseData savedExpenseData, ExpenseException e) {
        String errorMessage = "";
        String title = AppUtils.getStringSafe(SessionManager.context, R.string.error).toString();

        errorMessage = AppUtils.getStringSafe(SessionManager.context, R.string.error).toString();

        if ((e.errorResponse != null)) {
            ErrorResponse errorResponse = (ErrorResponse) e.errorResponse;
            Log.d("title", title);
            ArrayList<ErrorResponse.Notification> notifications = errorResponse.getNotification();
            if (notifications != null && notifications.size() > 0) {
                errorMessage = notifications.get(0).getDisplayText();
                Log.d("errorMessage", errorMessage);
            } else {
                if (errorResponse.getReason() != null) {
                    errorMessage = errorResponse.getReason();
                }
            }
        }

        LocalNotificationUtil notificationHelper = new LocalNotificationUtil(SessionManager.context);
        NotificationCompat.Builder notificationBuilder = notificationHelper.createBuilder();

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon);
        notificationBuilder.setContentTitle(title);

        NotificationCompat.BigTextStyle notificationTextStyle = new NotificationCompat.BigTextStyle().bigText(errorMessage);
        notificationBuilder.setStyle(notificationTextStyle);
        notificationBuilder.setContentText(errorMessage);

        NotificationManager notifManager= notificationHelper.notificationManager;

        int uniqueNumber =  new Random().nextInt(8999) + 1000;

        Intent intent;
        if (SessionManager.isSessionValid()) {
            intent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
            intent.putExtra("type", "expenses");
            intent.putExtra("expenseUri", savedExpenseData.expenseUri);
        } else {
            if (!SessionManager.isRememberMeChecked()) {
                intent = new Intent(IxraNixApp.getContext(), LoginFreeTrialOptionActivity.class);
            } else {
                intent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
            }
        }
        intent.setAction("com.repliconand" + uniqueNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("notificationId", uniqueNumber);
        notificationBuilder.setContentIntent(PendingIntent.getActivity(SessionManager.context, uniqueNumber, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));

        Notification notification = notificationBuilder.build();
        notifManager.notify(uniqueNumber, notification);
    }

    /**
     * Posted by resetPendingQueueAtDeletion. It matches the submit notifier, passing the URI of
     * the expense whose delete was rejected.
     */
    public static void showNotificationAtDeletion(ExpenseData savedExpenseData, ExpenseException e) {
        String errorMessage = "";
        String title = AppUtils.getStringSafe(SessionManager.context, R.string.error).toString();

        errorMessage = AppUtils.getStringSafe(SessionManager.context, R.string.error).toString();

        if ((e.errorResponse != null)) {
            ErrorResponse errorResponse = (ErrorResponse) e.errorResponse;
            Log.d("title", title);
            ArrayList<ErrorResponse.Notification> notifications = errorResponse.getNotification();
            if (notifications != null && notifications.size() > 0) {
                errorMessage = notifications.get(0).getDisplayText();
                Log.d("errorMessage", errorMessage);
            } else {
                if (errorResponse.getReason() != null) {
                    errorMessage = errorResponse.getReason();
                }
            }
        }

        LocalNotificationUtil notificationHelper = new LocalNotificationUtil(SessionManager.context);
        NotificationCompat.Builder notificationBuilder = notificationHelper.createBuilder();

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon);
        notificationBuilder.setContentTitle(title);

        NotificationCompat.BigTextStyle notificationTextStyle = new NotificationCompat.BigTextStyle().bigText(errorMessage);
        notificationBuilder.setStyle(notificationTextStyle);
        notificationBuilder.setContentText(errorMessage);

        NotificationManager notifManager= notificationHelper.notificationManager;

        int uniqueNumber =  new Random().nextInt(8999) + 1000;

        Intent intent;
        if (SessionManager.isSessionValid()) {
            intent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
            intent.putExtra("type", "expenses");
            intent.putExtra("expenseUri", savedExpenseData.expenseUri);
        } else {
            if (!SessionManager.isRememberMeChecked()) {
                intent = new Intent(IxraNixApp.getContext(), LoginFreeTrialOptionActivity.class);
            } else {
                intent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
            }
        }
        intent.setAction("com.repliconand" + uniqueNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("notificationId", uniqueNumber);
        notificationBuilder.setContentIntent(PendingIntent.getActivity(SessionManager.context, uniqueNumber, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));

        Notification notification = notificationBuilder.build();
        notifManager.notify(uniqueNumber, notification);
    }

    /**
     * Same sequence as resetPendingQueueAtSubmission, but empties DeleteExpenseSheetRequestObject
     * instead of "Modified". No notification is posted when the row update fails.
     */
    public final void resetPendingQueueAtDeletion(ExpenseData savedExpenseData, ExpenseException e) {
        try {
            savedExpenseData.pendingState = null;
            savedExpenseData.newExpenseSheetCreationRequestData  = null;

            ContentValues contentTimesheetValues = new ContentValues();
            contentTimesheetValues.put("ExpenseUIObject", SerializationUtil.serialize(savedExpenseData));
            contentTimesheetValues.put("PendingQueueActions", new byte[0]);
            contentTimesheetValues.put("DeleteExpenseSheetRequestObject", new byte[0]);

            expensesProvider.updateExpenseSheetByUri(contentTimesheetValues, savedExpenseData.expenseUri);
            showNotificationAtDeletion(savedExpenseData, e);
        } catch (StackServiceFailure stackServiceFailure) {
            LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "resetPendingQueueAtDeletion() " + stackServiceFailure.toString());
        }
    }

    /**
     * Empties the queue and NewExpenseSheetCreationRequestObject columns while
     * SubmitExpenseSheetRequestObject keeps its stored value. It also clears the in-memory
     * creation request before serializing, so both copies agree.
     */
    public final void resetPendingQueueAtSubmit(ExpenseData savedExpenseData, ExpenseException e) {
        Log.d("PendingExpenseActions", "resetPendingQueueAtSubmit - called");

        try {
            savedExpenseData.pendingState = null;
            savedExpenseData.newExpenseSheetCreationRequestData  = null;

            ContentValues contentExpenseValues = new ContentValues();
            contentExpenseValues.put("ExpenseUIObject", SerializationUtil.serialize(savedExpenseData));
            contentExpenseValues.put("PendingQueueActions", new byte[0]);
            contentExpenseValues.put("NewExpenseSheetCreationRequestObject", new byte[0]);

            Log.d("PendingExpenseActions", "saveExpenseDataDetailsMapperAndExpenseDataDetails - calling");

            // The update and notification share one try, so a StackServiceFailure here leaves the
            // user without a notification and only writes a log entry.
            expensesProvider.updateExpenseSheetByUri(contentExpenseValues, savedExpenseData.expenseUri);

            Log.d("PendingExpenseActions", "showNotificationAtSubmit - calling");

            showNotificationAtSubmit(savedExpenseData, e);
        } catch (StackServiceFailure stackServiceFailure) {
            LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "resetPendingQueueAtSubmit() " + stackServiceFailure.toString());
        }
    }
}
