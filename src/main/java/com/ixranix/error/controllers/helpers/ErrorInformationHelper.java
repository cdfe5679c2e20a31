/*
 * Handles server, client and network errors synchronously against an injected ErrorProvider and
 * reports each outcome as a Message to the caller's Handler. Server handling clears stored errors,
 * client handling deletes one error's messages by uri, and network handling sends the list built
 * by queryErrorMessages. The provider is set into a public field after the empty constructor runs,
 * so every method relies on that injection having happened.
 */
package com.ixranix.error.controllers.helpers;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.error.controller.helper.IErrorInformationHelper;
import com.ixnerex.ngmobileservicelib.error.tos.ErrorMessageObject;
import com.ixranix.error.data.providers.ErrorProvider;
import com.ixranix.timesheet.data.json.SortingComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

public class ErrorInformationHelper implements IErrorInformationHelper {

    @Inject
    public ErrorInformationHelper() {}

    /**
     * Null until the members injector runs. An earlier server or client call throws inside its try
     * and is reported as 21004. An earlier network call gets a null list, because
     * queryErrorMessages catches the failure itself.
     */
    @Inject
    public ErrorProvider errorProvider;

    @Override
    public final void handleServerError(int messageCode, Handler handler, HashMap handlerData) {

        try {
            errorProvider.clearErrors();
            Message message = handler.obtainMessage();
            message.what = messageCode;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = handler.obtainMessage();
            message.what = 21004;
            message.obj = e;
            handler.sendMessage(message);
        }
    }

    @Override
    public final void handleClientError(int messageCode, Handler handler, HashMap handlerData) {
        try {
            // A missing key gives null, and the cast accepts null, so the failure appears on .uri
            // and is reported as 21004. A value of another type or a null handlerData ends the
            // same way.
            Object errorKey = handlerData.get("errormessagekey");
            ErrorMessageObject errorMessageObject = (ErrorMessageObject) errorKey;
            errorProvider.deleteErrorMessages(errorMessageObject.uri);
            Message message = handler.obtainMessage();
            message.what = messageCode;
            message.obj = errorMessageObject;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = handler.obtainMessage();
            message.what = 21004;
            message.obj = e;
            handler.sendMessage(message);
        }
    }

    @Override
    public final void handleNetworkError(int messageCode, Handler handler, HashMap handlerData) {
        try {
            ArrayList errorMessageObjects;
            String errorMessageTag = null;

            // Any non-null value becomes the tag through toString; an absent key or null map
            // leaves it null, so the query takes the untagged branch.
            if (handlerData != null && handlerData.get("ErrorTagsKey") != null)
                errorMessageTag = handlerData.get("ErrorTagsKey").toString();
            errorMessageObjects = queryErrorMessages(errorMessageTag);

            Message message = handler.obtainMessage();
            message.what = messageCode;
            // obj is null when the query failed, or an empty list when no database was available
            // or nothing matched.
            message.obj = errorMessageObjects;
            handler.sendMessage(message);

        } catch (Exception e) {
            Message message = handler.obtainMessage();
            message.what = 1002;
            message.obj = e;
        }
    }

    /**
     * Returns the matching rows as ErrorMessageObjects. The list is empty when the database is
     * null or no row qualifies, and null if any exception occurs while querying or reading.
     */
    public final ArrayList queryErrorMessages(String processingErrorMessageTag) {
        ArrayList errors = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = errorProvider.getDatabase();
            if (database != null) {
                // Without a tag, every error except punch errors is read.
                boolean noTag = TextUtils.isEmpty(processingErrorMessageTag);
                // With the != form, rows whose ErrorTag is SQL NULL are also excluded, because
                // NULL never compares equal or unequal. Null columns select every column.
                cursor = database.query("ErrorData", null,
                        noTag ? "ErrorTag!= ?" : "ErrorTag= ?",
                        noTag ? new String[]{"PunchErrorTag"} : new String[]{processingErrorMessageTag}, null, null,
                        null);
                if (cursor.moveToFirst()) {
                    do {
                        ErrorMessageObject errorMessageObject = new ErrorMessageObject();
                        errorMessageObject.errorMessageText = cursor.getString(cursor.getColumnIndexOrThrow("ErrorMessage"));
                        errorMessageObject.errorTimeStamp = cursor.getLong(cursor.getColumnIndexOrThrow("ErrorTimeStamp"));
                        errorMessageObject.errorTag = cursor.getString(cursor.getColumnIndexOrThrow("ErrorTag"));
                        errorMessageObject.uri = cursor.getString(cursor.getColumnIndexOrThrow("ErrorUri"));
                        // A row is kept only with a uri, non-empty message text and a non-zero
                        // timestamp; any other row is dropped silently.
                        if (errorMessageObject.uri != null) {
                            String errorMessageText = errorMessageObject.errorMessageText;
                            if (errorMessageText != null && !errorMessageText.isEmpty()
                                    && errorMessageObject.errorTimeStamp != 0L) {
                                errors.add(errorMessageObject);
                            }
                        }
                    } while (cursor.moveToNext());
                }
            }
        } catch (SQLException e) {
            errors = null;
        } catch (StackServiceFailure e) {
            errors = null;
        } catch (Exception e) {
            errors = null;
        } finally {
            // Runs before the return on success and failure alike, so the cursor is closed even
            // when the list becomes null.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        // Collections.sort is stable, so the pass with comparator 3 sets the final order, and the
        // earlier pass with 2 only decides ties among elements that 3 finds equal.
        if (errors != null && errors.size() > 0)
            Collections.sort(errors, new SortingComparator(2));
        if (errors != null && errors.size() > 0)
            Collections.sort(errors, new SortingComparator(3));
        return errors;
    }
}
