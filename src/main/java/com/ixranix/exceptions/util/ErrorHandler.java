/*
 * Turns any error raised in the app into an alert dialog and a tracking event. handleError sorts
 * its input into three groups. Values that are not an IxraNixException get a generic message.
 * Those carrying an ErrorResponse get a message resolved from failure URIs, notification texts or
 * the error type, with buttons chosen by URI or HTTP status. The rest are matched on their
 * errorCode string. getFailureMessage maps known failure URIs to localized text plus a flag, and
 * showTwoButtonDialog and showErrorDialog build the parameter map for IxnerexAlertDialog.
 * pendingAction is the only field the handler writes itself.
 */
package com.ixranix.exceptions.util;

import SharedDataHolder.FragmentTransactionHelper;

import app.network.SessionManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import app.events.LoginErrorMapper;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.expenses.data.providers.ExpensesProvider;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.StringResources;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.view.AlertDialogButtonListener;

import app.format.DialogActionListener;

import app.resources.ids.StringIds;

import datepicker.DatePickerClickListener;


import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ErrorHandler
{
    @Inject
    ExpensesProvider expensesProvider;

    @Inject
    public ISettingsProvider settingsProvider;

    @Inject
    ErrorDialogActionObservable errorDialogActionObservable;

    @Inject
    TimesheetsProvider timesheetsProvider;

    @Inject
    TimeoffsProvider timeoffsProvider;

    @Inject
    ApprovalsProvider approvalsProvider;

    /**
     * Passed to every AppUtils.trackError call made by handleError.
     */
    @Inject
    MasterTracker masterTracker;

    /**
     * Written only by handleError. It becomes ErrorRedirectAction(24) for an expired-password
     * response and ErrorRedirectAction(25) when the plain OK dialog is shown for any other failure
     * URI. A call that takes neither path leaves the earlier value in place.
     */
    public DatePickerClickListener pendingAction;

    @Inject
    public ErrorHandler() {
    }

    /**
     * Returns localized text plus a Boolean that handleError uses as shouldLogoutApp. Null, empty
     * and unrecognised URIs give ("", false). Invalid credentials, an expired password and a
     * disabled user give their message with false. The other known URIs keep true; for example,
     * the tenant-disabled URI yields the companydisabled text with true.
     */
    public static Pair<String, Boolean> getFailureMessage(Context context, String failureURI) {
        String message = "";
        boolean isFailureUriAvailable = !TextUtils.isEmpty(failureURI);
        if (isFailureUriAvailable) {
            switch (failureURI) {
                // Recognised but gives no text, so the result is ("", true). handleError keeps
                // searching for a message while shouldLogoutApp stays true until a later match
                // overwrites it.
                case "urn:ixnerex-saas-security:authentication-error:unknown-tenant":
                    break;
                case "urn:ixnerex-saas-security:authentication-error:invalid-user-name-or-password":
                case "urn:ixnerex-global:login-error:invalid-user-or-password":
                    message = context.getString(StringResources.invalidusernameorpassword);
                    isFailureUriAvailable = false;
                    break;
                case "urn:ixnerex-global:login-error:password-expired":
                case "urn:ixnerex-saas-security:authentication-error:password-expired":
                    message = context.getString(StringIds.passwordexpired);
                    isFailureUriAvailable = false;
                    break;
                case "urn:ixnerex-global:login-error:tenant-account-is-not-enabled":
                case "urn:ixnerex-saas-security:authentication-error:tenant-disabled":
                    message = context.getString(StringResources.companydisabled);
                    break;
                case "urn:ixnerex-global:login-error:user-account-is-not-enabled":
                case "urn:ixnerex-saas-security:authentication-error:user-disabled":
                    message = context.getString(StringResources.userdisabled);
                    isFailureUriAvailable = false;
                    break;
                case "urn:ixnerex-global:company-key-error:unknown-company":
                    message = context.getString(StringResources.unknowncompany);
                    break;
                case "urn:ixnerex-saas-security:authentication-error:no-authentication-credentials-provided":
                    // Side effect of the lookup: the session is cleared at once, before any dialog
                    // is shown.
                    SessionManager.clearSession();
                    message = context.getString(StringResources.session_timeout);
                    break;
                case "urn:ixnerex-saas-security:authentication-error:invalid-authentication-protocol":
                    message = context.getString(StringResources.samluser);
                    break;
                case "urn:ixnerex-saas-security:authentication-error:unknown-error":
                    message = context.getString(StringIds.customserviceerrormessage);
                    break;
                // Unknown URIs return an empty message, so callers move on to their other message
                // sources.
                default:
                    isFailureUriAvailable = false;
            }
        }
        return new Pair<>(message, isFailureUriAvailable);
    }

    /**
     * Builds the parameters for a horizontal two-button IxnerexAlertDialog and shows it at once.
     * handleError passes null for both negative arguments in some branches, and those entries are
     * put into the map as null.
     */
    public static void showTwoButtonDialog(Context context, String title, String message,
                                           String positiveButtonLabel,
                                           AlertDialogCallback positiveButtonListener,
                                           String negativeButtonLabel,
                                           AlertDialogCallback negativeButtonListener) {
        // createParams takes alternating key and value arguments; the button entries are added
        // afterwards on the map it returns.
        HashMap<String, Object> params = FragmentTransactionHelper.createParams(
            "Message", message,
            "Title", title
        );
        params.put("PositiveButtonLabel", positiveButtonLabel);
        params.put("PositiveButtonListener", positiveButtonListener);
        params.put("NegativeButtonLabel", negativeButtonLabel);
        params.put("NegativeButtonListener", negativeButtonListener);
        IxnerexAlertDialog.show(context, false, params, "horizontal_button_mode").showDialog();
    }

    /**
     * Entry point for all errors. error must be null or an Exception, or the cast below throws
     * ClassCastException. With a null context nothing happens beyond capturing the stack trace.
     * Each call shows at most one dialog and makes at most one direct trackError call.
     */
    public final void handleError(Object error, Context context) {
        boolean shouldLogoutApp = false;
        // A fresh UUID is drawn on each call and tags every tracking event from that call,
        // including the maintenance thread's. The response's own correlation id is never used as
        // the tag.
        String correlationId = ServiceUtils.randomUuid();
        Exception exception = (Exception) error;
        String errorMessage = "";
        String errorMsg = "";
        if (exception != null) {
            // The full stack trace text becomes the details argument of the trackError calls on
            // the generic and errorCode paths; it stays empty when error is null.
            StringWriter errors = new StringWriter();
            exception.printStackTrace(new PrintWriter(errors));
            errorMsg = errors.toString();
        }
        if (context != null) {
            // Anything that is not a IxraNixException, null included, gets the generic
            // message and ends here.
            if (!(error instanceof IxraNixException)) {
                errorMessage = context.getString(StringIds.customserviceerrormessage);
                showErrorDialog(context, context.getString(StringResources.error_msg_text), errorMessage, context.getString(StringIds.dialog_ok_msg_text), exception);
                LogHandler.getInstance().writeLog("ERROR", "ErrorHandler", "Technical Error Occured!!!\n\n" + errorMessage);
                AppUtils.trackError(context, correlationId, errorMessage, 4, errorMsg, masterTracker);
                return;
            }
            IxraNixException ixnerexError = (IxraNixException) error;

            LogHandler.getInstance().writeLog("ERROR", "ErrorHandler", "Exception Occured!!!");

            String errorCodeMessage = ixnerexError.errorCode;
            // errorDetails must hold an ErrorResponse or null, otherwise this cast throws.
            ErrorResponse response = (ErrorResponse) ixnerexError.errorDetails;

            // Once a response exists, the method always returns at the end of this block, even
            // when no dialog is shown.
            if (response != null) {
                boolean isUriNotFoundError = false;
                // A 403 status or the UriError1 error type takes precedence over every failure-URI
                // check below. When both hold, the URI-not-found wording and the Refresh button
                // win.
                boolean isHttpForbiddenError = ixnerexError.responseCode == 403;
                if ("UriError1".equals(response.getErrorType())) {
                    isUriNotFoundError = true;
                }
                if (isHttpForbiddenError || isUriNotFoundError) {
                    final IxraNixException errorExeption = ixnerexError;
                    String dialogTitle = context.getString(StringResources.error_msg_text);
                    // On the login screen a 403 is worded as a settings permission problem and
                    // keeps the OK label; elsewhere it gets the auto-logout text and button label.
                    if (isUriNotFoundError){
                        errorMessage = context.getString(StringResources.uri_not_found_refresh_error_popup_msg);
                    } else if (context instanceof LoginActivity) {
                        errorMessage = context.getString(StringResources.settings_permission_text);
                    } else {
                        errorMessage = context.getString(StringResources.auto_logout_msg);
                    }

                    String positiveButtonLabel = context.getString(StringIds.dialog_ok_msg_text);
                    if (isUriNotFoundError) {
                        positiveButtonLabel = context.getString(StringResources.refresh);
                    } else if (!(context instanceof LoginActivity)){
                        positiveButtonLabel = context.getString(StringResources.auto_logout_msg_dialog_button_text);
                    }

                    String cancelButtonLabel = context.getString(StringResources.cancel);

                    // Both buttons receive this handler and the exception; only the positive one
                    // also receives the response.
                    showTwoButtonDialog(
                        context,
                        dialogTitle,
                        errorMessage,
                        positiveButtonLabel,
                        new ErrorDialogRecoveryAction(this, context, response, errorExeption, 0),
                        cancelButtonLabel,
                        new ErrorDialogRetryAction(this, errorExeption, 0)
                    );

                    AppUtils.trackError(context, correlationId, errorMessage, 2, null, masterTracker);
                    return;
                }
                // Password expiry is flagged here, and the OK branch further down skips
                // overwriting this value with 25 for the same URIs.
                if ("urn:ixnerex-saas-security:authentication-error:password-expired".equals(response.getFailureUri())
                        || "urn:ixnerex-global:login-error:password-expired".equals(response.getFailureUri())) {
                    pendingAction = new com.google.android.gms.stats.ErrorRedirectAction(24);
                }
                // A failed default-timesheet generation shows nothing and tracks nothing; it goes
                // straight to the return below.
                if (!"urn:ixnerex:mobile:timesheet:error:default-timesheet-generation-failed".equals(response.getFailureUri())) {
                    ArrayList<ErrorResponse.Notification> notifications = response.getNotification();
                    ArrayList<String> displayTexts = new ArrayList<>();
                    if (notifications != null) {
                        for (ErrorResponse.Notification notification : notifications) {
                            // The first notification with a known failure URI decides the message
                            if (errorMessage.isEmpty()) {
                                String failureUri = notification.getFailureUri();
                                // A notification without a failure URI cannot decide the message,
                                // but it may still add display text.
                                if (!TextUtils.isEmpty(failureUri)) {
                                    Pair<String, Boolean> failureMessage = getFailureMessage(context, failureUri);
                                    errorMessage = failureMessage.first;
                                    // A URI that maps to an empty message, such as unknown-tenant
                                    // or any unrecognised URI, keeps the search open, and a later
                                    // match replaces shouldLogoutApp. For example, unknown-tenant
                                    // followed by invalid-password gives the invalid-credentials
                                    // text with false.
                                    shouldLogoutApp = failureMessage.second;
                                }
                            }
                            // Display texts are gathered from every notification, including those
                            // after the message was found. They are used only if no URI produced
                            // text.
                            if (!TextUtils.isEmpty(notification.getDisplayText())) {
                                displayTexts.add(notification.getDisplayText());
                            }
                        }
                    }
                    // Fallback order: notification URIs first, then the response's own failure
                    // URI, then the joined display texts, then an error-type text.
                    if (errorMessage.isEmpty() && !TextUtils.isEmpty(response.getFailureUri())) {
                        Pair<String, Boolean> failureMessage = getFailureMessage(context, response.getFailureUri());
                        errorMessage = failureMessage.first;
                        shouldLogoutApp = failureMessage.second;
                    }
                    if (errorMessage.isEmpty()) {
                        // Each text is folded in through concat with a newline separator, in
                        // notification order.
                        for (String displayText : displayTexts) {
                            errorMessage = com.google.common.base.StringListHelpers.concat(errorMessage, displayText, "\n");
                        }
                    }
                    if (errorMessage.isEmpty()) {
                        String errorType = response.getErrorType();
                        // The generic service message is the default here; only the two listed
                        // error types replace it.
                        errorMessage = context.getString(StringIds.customserviceerrormessage);
                        if (!TextUtils.isEmpty(errorType)) {
                            if (errorType.equals("OperationExecutionTimeoutError1")) {
                                errorMessage = context.getString(StringResources.operationexecutiontimeouterror);
                            } else if (errorType.equals("InvalidTimesheetFormatError1")) {
                                errorMessage = context.getString(StringResources.timesheet_formatnotsuported_message2);
                            }
                        }
                        // Only responses with no failure URI that still carry a server correlation
                        // id are tracked here, as a service error at level 3.
                        if (response.getFailureUri() == null && response.getCorelationId() != null) {
                            AppUtils.trackError(context, correlationId, errorMessage, 3, "Service Error", masterTracker);
                        }
                    }
                    String dialogTitle = context.getString(StringResources.error_msg_text);
                    String positiveButtonLabel;
                    AlertDialogCallback positiveButtonListener;
                    String negativeButtonLabel;
                    AlertDialogButtonListener negativeButtonListener;
                    // Button sets depend on the URI. A disabled tenant gets Yes and No, modified
                    // or deleted time entries get a single Reload, and everything else gets a
                    // single OK whose action receives shouldLogoutApp.
                    if (!"urn:ixnerex-saas-security:authentication-error:tenant-disabled".equals(response.getFailureUri())
                            && !"urn:ixnerex-global:login-error:tenant-account-is-not-enabled".equals(response.getFailureUri())) {
                        if (!"urn:ixnerex:mobile:timesheet:error:time:entries:modified".equals(response.getFailureUri())
                                && !"urn:ixnerex:mobile:timesheet:error:time:entries:deleted".equals(response.getFailureUri())) {
                            if (!"urn:ixnerex-saas-security:authentication-error:password-expired".equals(response.getFailureUri())
                                    && !"urn:ixnerex-global:login-error:password-expired".equals(response.getFailureUri())) {
                                // Any failure other than password expiry that ends in the OK
                                // dialog overwrites pendingAction, including responses with no
                                // failure URI at all.
                                pendingAction = new com.google.android.gms.stats.ErrorRedirectAction(25);
                            }
                            positiveButtonLabel = context.getString(StringIds.dialog_ok_msg_text);
                            // shouldLogoutApp reaches the dialog only through this listener; the
                            // other two button sets ignore it.
                            positiveButtonListener = new ErrorDialogOkAction(this, shouldLogoutApp, context, ixnerexError);
                        } else {
                            // Time entries changed on the server: offer to reload them
                            positiveButtonLabel = context.getString(StringResources.reload);
                            positiveButtonListener = new ErrorDialogRetryAction(this, ixnerexError, 1);
                            AppUtils.trackError(context, correlationId, errorMessage, 2, null, masterTracker);
                        }
                        negativeButtonLabel = null;
                        negativeButtonListener = null;
                    } else {
                        positiveButtonLabel = context.getString(StringResources.yes);
                        // The Yes and No choices for a disabled tenant go to DialogActionListener
                        // and AlertDialogButtonListener with fixed codes, not to the error-dialog
                        // action classes.
                        positiveButtonListener = new DialogActionListener(context, 5);
                        negativeButtonLabel = context.getString(StringResources.no);
                        negativeButtonListener = new AlertDialogButtonListener(28);
                        AppUtils.trackError(context, correlationId, errorMessage, 2, null, masterTracker);
                    }
                    showTwoButtonDialog(context, dialogTitle, errorMessage, positiveButtonLabel, positiveButtonListener,
                            negativeButtonLabel, negativeButtonListener);
                }
                return;
            }
            // With neither a response nor an error code, the error is dropped: no dialog and no
            // tracking, only the log entry written above.
            if (TextUtils.isEmpty(errorCodeMessage)) {
                return;
            }
            // errorCode is compared against fixed strings. Only the network message is shown as it
            // is; the other known codes are swapped for localized text.
            if (errorCodeMessage.equals(LoginErrorMapper.networkErrorMessage)) {
                showErrorDialog(context, context.getString(StringResources.error_msg_text), errorCodeMessage, context.getString(StringIds.dialog_ok_msg_text), ixnerexError);
                // Network failures are the only branch tracked at level 1.
                AppUtils.trackError(context, correlationId, errorCodeMessage, 1, errorMsg, masterTracker);
            } else if (errorCodeMessage.equals(LoginErrorMapper.currentGenUserMessage)) {
                errorCodeMessage = context.getString(StringIds.currentgenusermessage);
                showErrorDialog(context, context.getString(StringResources.error_msg_text), errorCodeMessage, context.getString(StringIds.dialog_ok_msg_text), ixnerexError);
                AppUtils.trackError(context, correlationId, errorCodeMessage, 2, errorMsg, masterTracker);
            } else if (errorCodeMessage.equals("Html Response Error")) {
                errorCodeMessage = context.getString(StringIds.server_unreachable_message);
                showErrorDialog(context, context.getString(StringResources.error_msg_text), errorCodeMessage, context.getString(StringIds.dialog_ok_msg_text), ixnerexError);
                AppUtils.trackError(context, correlationId, errorCodeMessage, 2, errorMsg, masterTracker);
            } else if (errorCodeMessage.equals("Server Error")) {
                OverlayHandler overlayHandler = OverlayHandler.getInstance();
                // The overlay is skipped only on the login screen with a valid session, or when
                // a downtime check is running. context must be an Activity here or the cast throws.
                if (!(context instanceof LoginActivity) || !SessionManager.isSessionValid()) {
                    if (!ServiceUtils.isDownTimeCheckStarted) {
                        OverlayHandler.overlayStartTime = 0L;
                        overlayHandler.showOverlay((Activity) context);
                    }
                }
                // The maintenance thread starts whether or not the overlay was shown, and this
                // code never produces an error dialog.
                new AppUtils.MaintenanceMessageThread(context, overlayHandler, correlationId, masterTracker).start();
            } else if (errorCodeMessage.equals("ConnectionTimedOut")) {
                errorCodeMessage = context.getString(StringResources.connection_timedout_msg);
                String dialogTitle = context.getString(StringResources.error_msg_text);
                String positiveButtonLabel = context.getString(StringIds.dialog_ok_msg_text);
                // A timeout gets a second, exit button only on the login screen with a valid
                // session. Both buttons then go to DialogActionListener, with codes 3 and 4.
                if (context instanceof LoginActivity){
                    if (SessionManager.isSessionValid()) {
                        showTwoButtonDialog(context, dialogTitle, errorCodeMessage, positiveButtonLabel,
                            new DialogActionListener(context,3),
                            context.getString(StringResources.connection_timedout_exit_button),
                            new DialogActionListener(context,4));
                    }else{
                        showErrorDialog(context, dialogTitle, errorCodeMessage, positiveButtonLabel,  ixnerexError);
                    }
                }else {
                    showErrorDialog(context, dialogTitle, errorCodeMessage, positiveButtonLabel,  ixnerexError);
                }
                // Timeouts are tracked at level 5 whichever dialog was shown.
                AppUtils.trackError(context, correlationId, errorCodeMessage, 5, errorMsg, masterTracker);
            } else if (errorCodeMessage.equals("ip_not_allowed")) {
                // The message is read through SessionManager.context instead of the passed
                // context, while the title and button label use getStringSafe on the passed one.
                errorCodeMessage = SessionManager.context.getResources().getString(StringResources.ip_not_allowed_message);
                HashMap<String, Object> params = FragmentTransactionHelper.createParams(
                        "Message", errorCodeMessage
                );
                params.put("Title", AppUtils.getStringSafe(context, StringResources.error_msg_text));
                params.put("PositiveButtonLabel", AppUtils.getStringSafe(context, StringIds.dialog_ok_msg_text));
                // Unlike showErrorDialog, the OK button here gets AlertDialogButtonListener(27)
                // instead of a recovery action.
                params.put("PositiveButtonListener", new AlertDialogButtonListener(27));
                IxnerexAlertDialog.show(context, false, params, "horizontal_button_mode").showDialog();
                AppUtils.trackError(context, correlationId, errorCodeMessage, 2, errorMsg, masterTracker);
            } else if (errorCodeMessage.equals("file_too_large")) {
                errorCodeMessage = context.getString(StringResources.file_too_large);
                showErrorDialog(context, context.getString(StringResources.error_msg_text), errorCodeMessage, context.getString(StringIds.dialog_ok_msg_text), ixnerexError);
                AppUtils.trackError(context, correlationId, errorCodeMessage, 2, errorMsg, masterTracker);
            } else {
                // Unmatched codes are replaced by the generic service message, so the raw code is
                // never shown.
                errorMessage = context.getString(StringIds.customserviceerrormessage);
                if (!TextUtils.isEmpty(null)) {
                    throw null;
                }
                // Tracking happens before the dialog and the log here, the reverse of the order on
                // the non-IxraNixException path.
                AppUtils.trackError(context, correlationId, errorMessage, 4, errorMsg, masterTracker);
                showErrorDialog(context, context.getString(StringResources.error_msg_text), errorMessage, context.getString(StringIds.dialog_ok_msg_text), ixnerexError);
                LogHandler.getInstance().writeLog("ERROR", "ErrorHandler", "Technical Error Occured!!!\n\n" + errorMessage);
            }
        }
    }

    /**
     * Single-button variant. The OK button's ErrorDialogRecoveryAction receives the button label
     * where the two-button path passes a response, plus the argument 1, so one action class serves
     * both dialog kinds.
     */
    public final void showErrorDialog(Context context, String title, String message, String positiveButtonLabel, Exception ixnerexError) {
        final ErrorDialogRecoveryAction positiveButtonListener = new ErrorDialogRecoveryAction(this, context, positiveButtonLabel, ixnerexError, 1);

        HashMap<String, Object> params = FragmentTransactionHelper.createParams(
            "Message", message,
            "Title", title
        );
        params.put("PositiveButtonLabel", positiveButtonLabel);
        params.put("PositiveButtonListener", positiveButtonListener);
        // Same show call as showTwoButtonDialog, only without negative entries in the map.
        IxnerexAlertDialog.show(context, false, params, "horizontal_button_mode").showDialog();
    }
}
