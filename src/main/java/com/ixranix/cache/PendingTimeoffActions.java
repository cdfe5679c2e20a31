/*
 * Handles time-off actions replayed from the offline queue and the failures they return.
 * processTimeoffPendingActions polls one action, calls the DAO to delete or book the time-off, and
 * on a service exception hands the details, the exception and a failure string id to
 * processTimeoffAction. That method decides from the error whether to keep the action queued for a
 * retry after a network failure or to revert the time-off to an open, not-submitted state. It then
 * writes the updated record through the provider, may broadcast to the landing screen, and in both
 * its normal and StackServiceFailure paths ends in showTimeoffNotification, which shows the dates
 * or the server's error text and stores the server's messages in the error store.
 */
package com.ixranix.cache;

import androidx.core.app.NotificationCompat;

import app.events.CausedServiceException;
import app.events.LoginErrorMapper;
import app.events.StackServiceFailure;
import app.format.TimesheetStatusUtils;
import app.network.SessionManager;

import notifications.LocalNotificationUtil;


import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.common.base.StringListHelpers;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalStatus;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.IxraNixApp;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.login.activities.LoginFreeTrialOptionActivity;
import com.ixranix.StringResources;
import com.ixranix.timeoff.data.MobileTimeOffDAO;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.PriorityQueue;

import javax.inject.Inject;
import javax.inject.Named;

public class PendingTimeoffActions {

    public final MobileTimeOffDAO timeoffDao;
    public final IErrorProvider errorProvider;
    public final ErrorInformationUtil errorInformationUtil;
    public final Connection databaseConnection;
    public final TimeoffsProvider timeoffsProvider;

    @Inject

    public PendingTimeoffActions(IErrorProvider errorProvider, MobileTimeOffDAO timeoffDao, ErrorInformationUtil errorInformationUtil, @Named("DatabaseConnection") Connection databaseConnection, TimeoffsProvider timeoffsProvider) {
        this.errorProvider = errorProvider;
        this.timeoffDao = timeoffDao;
        this.errorInformationUtil = errorInformationUtil;
        this.databaseConnection = databaseConnection;
        this.timeoffsProvider = timeoffsProvider;
    }

    /**
     * stringResourceId is the failure title shown in the notification. Delete failures split three
     * ways: a server error response clears the pending state and drops the queue, a network-style
     * error code keeps the queue for another attempt, and any other error reverts the time-off to
     * open and not submitted. Every other action id is split two ways by error code alone.
     */
    public final void processTimeoffAction(TimeoffDetails timeoffDetails, CausedServiceException causedServiceException, int stringResourceId) {
        try {
            boolean shouldClearPendingQueueActionsFlag = true;
            boolean updateLandingScreen = false;
            // Cleared before serialization, so the stored UI object never carries the booking
            // request.
            timeoffDetails.setTimeoffBookingRequestData(null);
            int failedActionId = stringResourceId;
            // Both callers below pass the caught exception, so it is non-null and the else branch
            // can read its error code.
            if (stringResourceId == StringResources.timeoff_delete_failed && causedServiceException != null) {
                // A server-side rejection: nothing is retried and the landing screen is not told
                // to refresh.
                if (causedServiceException.errorResponse != null) {
                    timeoffDetails.setPendingState(null);
                    updateLandingScreen = false;
                    shouldClearPendingQueueActionsFlag = true;
                } else {
                    String errorCode = causedServiceException.errorCode;
                    // These three codes mark a lost or timed-out connection, treated as retryable:
                    // the time-off shows as pending submission and its queue is kept.
                    if (LoginErrorMapper.networkErrorMessage.equals(errorCode) || "ConnectionTimedOut".equals(errorCode) || "Connection Error".equals(errorCode)) {
                        timeoffDetails.setPendingState(TimesheetStatusUtils.pendingSubmissionText);
                        updateLandingScreen = false;
                        shouldClearPendingQueueActionsFlag = false;
                    } else {
                        // Any other delete failure rolls the local record back to the open
                        // approval status with the not-submitted label and refreshes the landing
                        // screen.
                        timeoffDetails.setPendingState(null);
                        updateLandingScreen = true;
                        ApprovalStatus approvalStatus = new ApprovalStatus();
                        approvalStatus.setUri("urn:ixnerex:approval-status:open");
                        // Falls back to the application context when no activity context is
                        // stored.
                        Context context = IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct;
                        approvalStatus.setTextValue(AppUtils.getStringSafe(context, StringResources.notsubmitted_text).toString());
                        timeoffDetails.setApprovalStatus(approvalStatus);
                    }
                }
            } else {
                String errorCode = causedServiceException.errorCode;
                // The error response is not consulted here; only the code decides, and a null code
                // takes the revert path.
                if (errorCode == null || (!LoginErrorMapper.networkErrorMessage.equals(errorCode)
                        && !"ConnectionTimedOut".equals(errorCode) && !"Connection Error".equals(errorCode))) {
                    timeoffDetails.setPendingState(null);
                    updateLandingScreen = true;
                    ApprovalStatus approvalStatus = new ApprovalStatus();
                    approvalStatus.setUri("urn:ixnerex:approval-status:open");
                    Context context = IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct;
                    approvalStatus.setTextValue(AppUtils.getStringSafe(context, StringResources.notsubmitted_text).toString());
                    timeoffDetails.setApprovalStatus(approvalStatus);
                } else {
                    // updateLandingScreen stays false, so a network failure updates the stored
                    // record without a broadcast.
                    timeoffDetails.setPendingState(TimesheetStatusUtils.pendingSubmissionText);
                    shouldClearPendingQueueActionsFlag = false;
                }
            }

            // Cleared before the serialized copy is taken, so the stored object carries no
            // approval details.
            timeoffDetails.setApprovalDetails(null);
            ContentValues contentValues = new ContentValues();
            contentValues.put("TimeofftUIObject", SerializationUtil.serialize(timeoffDetails));
            // Writing empty byte arrays to the queue and booking-request columns removes the
            // action from replay; when the flag is false those columns are left untouched, so the
            // queued action can be tried again.
            if (shouldClearPendingQueueActionsFlag) {
                timeoffDetails.setTimeoffBookingRequestData(null);
                contentValues.put("PendingQueueActions", new byte[0]);
                contentValues.put("TimeofftBookingRequestObject", new byte[0]);
            }
            // The stored row is located by the time-off URI.
            timeoffsProvider.updateTimeoffDetails(contentValues, timeoffDetails.getUri(), false, false);
            if (updateLandingScreen) {
                // The receiver gets the reverted details as a serializable extra; setPackage
                // limits delivery to this app's own receivers.
                Intent intent = new Intent("com.ixnerex.intent.action.TIMEOFFLANDINGSCREEN_UPDATE_STATUS");
                intent.putExtra("TimeoffDetails", (Serializable) timeoffDetails);
                intent.setPackage(IxraNixApp.getContext().getPackageName());
                IxraNixApp.getContext().sendBroadcast(intent);
            }
            // A failed database update skips this line and the broadcast; the notification is
            // then shown from the catch block.
            showTimeoffNotification(timeoffDetails, causedServiceException, failedActionId);

        } catch (StackServiceFailure e) {
            // The notification still appears with the same title id, even though the record was
            // not updated.
            Log.e("PendingTimeoffActions", "processTimeoffAction " + e);
            showTimeoffNotification(timeoffDetails, causedServiceException, stringResourceId);
        }
    }


    /**
     * Builds a date label, replaces it with the server's message when one exists, records all
     * server messages in the error store, then posts a notification whose tap opens a login
     * screen. toastId is the string id used as the title.
     */
    public final void showTimeoffNotification(TimeoffDetails timeoffDetails,  CausedServiceException causedServiceException, int toastId) {
        String timeOffText = "";
        // A single-day time-off matches on day, month and year and is shown as one date in "MMM
        // dd, yyyy" form.
        if (timeoffDetails.getStartDate().getDateValue().getDay() == timeoffDetails.getEndDate().getDateValue().getDay()
                && timeoffDetails.getStartDate().getDateValue().getMonth() == timeoffDetails.getEndDate().getDateValue().getMonth()
                && timeoffDetails.getStartDate().getDateValue().getYear() == timeoffDetails.getEndDate().getDateValue().getYear()) {

            Calendar startDateObject = Calendar.getInstance();
            startDateObject.clear();
            // IxnerexDate months are 1-based and Calendar months 0-based. Month 3 becomes index
            // 2, which formats as "Mar".
            startDateObject.set(timeoffDetails.getStartDate().getDateValue().getYear(), timeoffDetails.getStartDate().getDateValue().getMonth() - 1, timeoffDetails.getStartDate().getDateValue().getDay());
            String startDate = ServiceUtils.formatDate("MMM dd, yyyy", startDateObject);
            timeOffText = startDate;
        } else {
            // For a range only the end date carries the year: start month 3 day 5 and end month 3
            // day 7 produce "Mar 05 - Mar 07, " followed by the end year.
            IxnerexDate timeoffStartDate = timeoffDetails.getStartDate().getDateValue();
            IxnerexDate timeoffEndDate = timeoffDetails.getEndDate().getDateValue();
            Calendar startDateObject = Calendar.getInstance();
            startDateObject.clear();
            startDateObject.set(timeoffStartDate.getYear(), timeoffStartDate.getMonth() - 1, timeoffStartDate.getDay());
            String startDate = ServiceUtils.formatDate("MMM dd", startDateObject);
            Calendar endDateObject = Calendar.getInstance();
            endDateObject.clear();
            endDateObject.set(timeoffEndDate.getYear(), timeoffEndDate.getMonth() - 1, timeoffEndDate.getDay());
            timeOffText = StringListHelpers.concat(startDate, " - ", ServiceUtils.formatDate("MMM dd, yyyy", endDateObject));
        }
        // The date text is shown unless the server sent an error message
        String errorMessage = timeOffText;
        // The title comes from the string id passed in, such as the delete-failed or submit-failed
        // text.
        String actionFailure = AppUtils.getStringSafe(SessionManager.context, toastId).toString();
        if (causedServiceException != null) {
            if (causedServiceException.errorResponse != null) {
                ErrorResponse errorResponse = (ErrorResponse) causedServiceException.errorResponse;
                ArrayList<ErrorResponse.Notification> notifications = errorResponse.getNotification();
                // The body shows only the first notification's text, while the text of every
                // notification, each followed by a blank line, is gathered for the error store.
                if (notifications != null && notifications.size() > 0) {
                    errorMessage = notifications.get(0).getDisplayText();
                    Log.d("errorMessage", errorMessage);
                    StringBuilder errorMessageBuilder = new StringBuilder();
                    Iterator iterator = notifications.iterator();

                    while (iterator.hasNext()) {
                        ErrorResponse.Notification notification = (ErrorResponse.Notification) iterator.next();
                        errorMessageBuilder = StringListHelpers.builderOf(errorMessageBuilder.toString()).append(notification.getDisplayText()).append("\n\n");
                    }
                    String errorByteValue = errorMessageBuilder.toString();

                    try {
                        // The trailing blank lines are trimmed before the text is stored with the
                        // time-off error tag and the time-off URI, after which an error-list
                        // refresh is requested.
                        if (errorByteValue != null && !errorByteValue.isEmpty()) {
                            this.errorProvider.insertErrorMessage(System.currentTimeMillis(), "TimeOffErrorTag", timeoffDetails.getUri(), errorByteValue.trim());
                            errorInformationUtil.requestErrorUpdate();
                        }
                    } catch (StackServiceFailure ex) {
                        Log.d("dBException", ex.getMessage());
                    }
                } else if (errorResponse.getReason() != null) {
                    errorMessage = errorResponse.getReason();
                }
            }
        }

        LocalNotificationUtil notificationHelper = new LocalNotificationUtil(SessionManager.context);
        NotificationCompat.Builder builder = notificationHelper.createBuilder();
        builder.setSmallIcon(Drawables.ic_notification_icon);
        builder.setContentTitle(actionFailure);
        NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle().bigText(errorMessage);
        builder.setStyle(inboxStyle);
        builder.setContentText(errorMessage);
        NotificationManager notificationManager = notificationHelper.notificationManager;
        String pendingActions = "com.repliconand";
        Intent notificationIntent = null;
        // nextInt(8999) yields 0 to 8998, so ids fall in 1000 to 9998. The same number serves as
        // notification id, PendingIntent request code and action suffix, so each notification gets
        // its own PendingIntent instead of replacing an earlier one; two notifications drawing the
        // same number would share one.
        int notificationId = new SecureRandom().nextInt(8999) + 1000;
        // A valid session opens the login screen with extras pointing at this time-off; an invalid
        // session without remember-me opens the free-trial option screen, and otherwise the login
        // screen opens without those extras.
        if (SessionManager.isSessionValid()) {
            notificationIntent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
            notificationIntent.putExtra("type", "timeoffs");
            notificationIntent.putExtra("timeoffUri", timeoffDetails.getUri());
        } else if (!SessionManager.isRememberMeChecked()) {
            notificationIntent = new Intent(IxraNixApp.getContext(), LoginFreeTrialOptionActivity.class);
        } else {
            notificationIntent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
        }

        // Intents that differ only in extras match each other, so the id in the action keeps each
        // PendingIntent distinct.
        notificationIntent.setAction(pendingActions + notificationId);
        // CLEAR_TASK only takes effect together with NEW_TASK.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        notificationIntent.putExtra("notificationId", notificationId);
        // FLAG_ONE_SHOT lets the intent be sent once; FLAG_IMMUTABLE stops the sender's receiver
        // from changing its contents.
        builder.setContentIntent(PendingIntent.getActivity(SessionManager.context, notificationId,
                notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Replays the action at the head of a time-off's stored queue, with the codes that the pending
     * expense actions use: 5 deletes the time-off, any other code (create 1, submit 2, resubmit 4)
     * books it. A failure the service reports goes through processTimeoffAction.
     */
    public final void processTimeoffPendingActions(TimeoffDetails timeoffDetails, PriorityQueue<Integer> actionsQueue) {
        // A null or empty queue leaves nothing to replay.
        if (actionsQueue == null || actionsQueue.isEmpty()) {
            return;
        }
        // Only the head action is taken; later entries stay in the queue for another call.
        Integer pendingRequest = actionsQueue.poll();
        if (pendingRequest.equals(5)) {
            try {
                timeoffDao.deleteTimeoffDetails(timeoffDetails);
            } catch (CausedServiceException e) {
                Log.e("PendingTimeoffActions", "processTimeoffPendingActions(DELETE) " + e);
                processTimeoffAction(timeoffDetails, e, StringResources.timeoff_delete_failed);
            }
        } else {
            try {
                timeoffDao.submitTimeoffDetails(timeoffDetails);
            } catch (CausedServiceException e) {
                Log.e("PendingTimeoffActions", "processTimeoffPendingActions(SUBMIT) " + e);
                processTimeoffAction(timeoffDetails, e, StringResources.timeoff_submit_failed);
            } catch (StackServiceFailure e) {
                Log.e("PendingTimeoffActions", "processTimeoffPendingActions(SUBMIT) " + e);
            }
        }
    }
}
