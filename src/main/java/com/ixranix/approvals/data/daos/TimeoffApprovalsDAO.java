/*
 * Loads pending and previous time-off approvals and sends approve or reject actions for a single
 * time-off. Both load methods read paging values from an input map and try the local cache through
 * ApprovalsProvider when SessionManager reports an unrestricted host. They post to the GetData
 * endpoint when the cache gives nothing usable or a page after the first is asked for, parse the
 * reply with TimeoffApprovalsJsonHandler, and write the parsed rows back through the save methods.
 * Load failures leave as ApprovalsException. approveOrRejectTimeoff never throws: it deletes the
 * item locally on success, and on reported errors it records the message and posts a notification.
 */
package com.ixranix.approvals.data.daos;

import androidx.core.app.NotificationCompat;

import app.network.ServiceRequest;
import app.network.SessionManager;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixranix.Drawables;
import com.ixranix.IxraNixApp;
import com.ixranix.IxraNixAppMainActivity;
import com.ixranix.StringResources;
import com.ixranix.Strings;
import com.ixranix.approvals.data.json.TimeoffApprovalsJsonHandler;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimeoffDetails;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.utils.AppUtils;

import notifications.LocalNotificationUtil;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import com.ixranix.exceptions.ApprovalsException;

@Singleton
public class TimeoffApprovalsDAO {

    /**
     * Runs each ServiceRequest and returns a Map whose "responseCode" and "responseText" entries
     * every method here reads.
     */
    public final Connection connection;
    public final IErrorProvider errorProvider;
    /**
     * Used both to refresh error state and, through its own errorProvider, to delete stored
     * messages after a successful action.
     */
    public final ErrorInformationUtil errorInformationUtil;
    /**
     * Local store for pending and previous time-off rows; it also gives direct access to the
     * database for clearing.
     */
    public final ApprovalsProvider approvalsProvider;

    @Inject
    public TimeoffApprovalsDAO(@Named("WebServiceConnection") Connection connection,
                               IErrorProvider errorProvider,
                               ErrorInformationUtil errorInformationUtil,
                               ApprovalsProvider approvalsProvider) {
        this.connection = connection;
        this.errorProvider = errorProvider;
        this.errorInformationUtil = errorInformationUtil;
        this.approvalsProvider = approvalsProvider;
    }

    /**
     * Reads the input keys "page", "pageSize", "clearData" and "isAfterApproveReject". Every
     * failure leaves this method as an ApprovalsException.
     */
    public final ArrayList loadPendingApprovals(Map inputDetails) throws ApprovalsException {
        try {

            ArrayList list=null;
            // The parameter is already typed as Map, so this test only turns null into null; with
            // no map, page stays 0 and both flags stay false.
            Map input = inputDetails instanceof Map ? inputDetails : null;
            int pageNumber = 0;
            boolean clearDataFromDB = false;
            boolean approveOrRejectFlag = false;

            if (input != null) {
                // The value is parsed from its string form, so the Integer 2 and the String "2"
                // both give 2; a missing key becomes "null" and fails to parse.
                pageNumber = Integer.parseInt(String.valueOf(input.get("page")));
                if (input.get("clearData") != null) {
                    // The cast needs a real Boolean; any other type throws ClassCastException,
                    // which ends up as a generic Data Access Error.
                    clearDataFromDB = (Boolean) input.get("clearData");
                }
                if (input.get("isAfterApproveReject") != null) {
                    approveOrRejectFlag = (Boolean) input.get("isAfterApproveReject");
                }
            }
            // On a restricted host the cache is never read, list stays null and the method always
            // goes to the network.
            if (SessionManager.isNotRestrictedHost()) {
                list = getPendingFromProvider(clearDataFromDB);
            }

            // Example: page 1 with cached rows returns the cache untouched; page 2 always fetches,
            // even when rows are cached; clearData true empties the cache and returns null, which
            // also forces a fetch.
            if (list == null || pageNumber > 1) {
                TimeoffApprovalsJsonHandler timeoffApprovalsJSONService=
                        new TimeoffApprovalsJsonHandler();
                ArrayList returnTimeoffApprovalsArray = new ArrayList();
                ServiceRequest approvalsRequest = new ServiceRequest();
                approvalsRequest.baseUrl = BaseUrlUtil.getBaseUrl();
                approvalsRequest.setPath("mobile/TimeOffFlowService1.svc/GetData");
                PendingApprovalsTimeOffDetails input1 = new PendingApprovalsTimeOffDetails();
                // Both paging values are sent as the strings of the raw map values, so a missing
                // "pageSize" is sent as "null".
                input1.pageCount = String.valueOf(input.get("page"));
                input1.pageSize= String.valueOf(input.get("pageSize"));
                approvalsRequest.host = timeoffApprovalsJSONService.toPendingRequestJson(
                        input1);
                Map response = (Map) this.connection.execute(approvalsRequest);
                // equals is called on the stored value, so only a value equal to the Integer 200
                // counts as success; a String "200" or a Long goes to the error branch.
                if (response.get("responseCode").equals(200)) {
                    returnTimeoffApprovalsArray =
                            timeoffApprovalsJSONService.parsePendingApprovals((String) response.get("responseText"));
                    if (SessionManager.isNotRestrictedHost()) {
                        // Writing the fetched page back lets a later first-page load with
                        // clearData false be served from the cache.
                        savePendingApprovals(returnTimeoffApprovalsArray);
                    }
                } else {
                    // The server's error body is parsed so the thrown exception carries the
                    // server's error details, not just the generic message.
                    ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) response.get("responseText"));
                    throw new ApprovalsException("Data Access Error", null, null, errorResponse);
                }
                return returnTimeoffApprovalsArray;
            } else
                return list;
        } catch (StackServiceException ex) {
            // The two stack exceptions keep their message and error response. Below,
            // IxraNixException keeps its error code and server message, and everything
            // else becomes a generic Data Access Error.
            throw new ApprovalsException(ex.message, ex.getStackTrace(), null, ex.errorResponse);
        } catch (StackOnlyServiceException ex) {
            throw new ApprovalsException(ex.message, ex.getStackTrace(), null, ex.errorResponse);
        } catch (Exception ex) {
            if (ex instanceof IxraNixException) {
                throw new ApprovalsException(((IxraNixException) ex).errorCode, ex.getStackTrace(), ((IxraNixException) ex).serverErrorMessage, ((IxraNixException) ex).errorDetails);
            } else {
                throw new ApprovalsException("Data Access Error", ex.getStackTrace(), null);
            }
        }
    }
    /**
     * Reads the cached pending list, or, when clearData is true, empties the cache and returns
     * null instead.
     */
    public final ArrayList getPendingFromProvider(boolean clearData)
            throws ApprovalsException {
        try {

            ApprovalsProvider approvalProvider = this.approvalsProvider;
            ArrayList list = null;
            if (!clearData) { //  if not clear
                list = approvalProvider.getPendingTimeoffDetails();
            } else {
                // Returning null here rather than an empty list is what makes loadPendingApprovals
                // fall through to the network call.
                approvalProvider.clearTimeoffDetails();
            }
            return list;
        } catch (StackServiceFailure e) {
            // Only StackServiceFailure is mapped here; any other exception from the provider
            // passes through unchanged.
            throw new ApprovalsException("Data Access Error", e.getStackTrace(), null);
        }
    }

    /**
     * Works like getPendingFromProvider but for previous approvals, and clears them by deleting
     * rows directly in the database rather than through a provider method.
     */
    public final ArrayList getCachedPendingApprovals(boolean clearData) throws ApprovalsException
    {
        //do we clear the data from database
        try {
            ApprovalsProvider approvalProvider =this.approvalsProvider;
            ArrayList previousTimeoffDetails = null;
            if (!clearData) { //  if not clear
                previousTimeoffDetails = approvalProvider.getPreviousTimeoffDetails();
            } else {
                try {
                    // When no database is available the delete is skipped without error and null
                    // is still returned.
                    SQLiteDatabase database = approvalProvider.getDatabase();
                    if (database != null) {
                        // A null where-clause deletes every row of the table.
                        database.delete("Approval_Timeoff_Details", null, null);
                    }
                } catch (SQLException e) {
                    // Rewrapped so the outer catch turns it into an ApprovalsException.
                    throw new StackServiceFailure("Database Error", e.getStackTrace());
                }
            }
            return previousTimeoffDetails;}
        catch (StackServiceFailure e)
        {
            throw new ApprovalsException("Data Access Error", e.getStackTrace(), null);
        }
    }

    /**
     * Page defaults to 1 when no input map is given. Failures are mapped to ApprovalsException the
     * same way as for pending approvals.
     */
    public final ArrayList loadPreviousApprovals(Map inputDetails) throws ApprovalsException {
        try{
        TimeoffApprovalsJsonHandler timeoffApprovalsJsonHandler=new TimeoffApprovalsJsonHandler();
        ArrayList cachedPendingApprovals;
        ArrayList<PreviousApprovalsTimeoffDetails> previousTimeoffDetailsList = new ArrayList<PreviousApprovalsTimeoffDetails>();
        Map input = inputDetails instanceof Map ? inputDetails : null;
        ServiceRequest request = new ServiceRequest();
        request.baseUrl = BaseUrlUtil.getBaseUrl();
        request.setPath("mobile/TimeOffFlowService1.svc/GetData");
            // Page defaults to 1 here, unlike the 0 used for pending loads, so a call without a
            // map may still be served from the cache; pageCount and pageSize then stay unset in
            // the request body.
            int pageNumber=1;
            PreviousApprovalsTimeoffDetails updateInput=new PreviousApprovalsTimeoffDetails();
        if(input != null) {
            // toString on a missing "page" or "pageSize" throws NullPointerException, which
            // surfaces as a generic Data Access Error.
            pageNumber = Integer.valueOf((input.get("page")).toString());
            updateInput.pageCount = (input.get("page")).toString();
            updateInput.pageSize = (input.get("pageSize")).toString();
        }

        if (SessionManager.isNotRestrictedHost()) {
            boolean isClearDataFromDb = false;
            // This method reads the key "isClearDataFromDb", not the "clearData" key that pending
            // loads use; the cast unboxes, so a non-Boolean value throws ClassCastException.
            if(input != null && input.containsKey("isClearDataFromDb"))
                isClearDataFromDb = (boolean)input.get("isClearDataFromDb");
            cachedPendingApprovals = getCachedPendingApprovals(isClearDataFromDb);
        } else
            cachedPendingApprovals = new ArrayList();

        // Unlike the pending path, an empty cache also counts as a miss. Example: 5 cached rows on
        // page 1 are returned as they are; page 3 or an empty cache fetches from the server.
        if(cachedPendingApprovals == null || cachedPendingApprovals.isEmpty() || pageNumber > 1) {
            previousTimeoffDetailsList = new ArrayList<PreviousApprovalsTimeoffDetails>();
            request.host = timeoffApprovalsJsonHandler.toPreviousRequestJson(updateInput);
            Map response = (Map) this.connection.execute(request);
            if(response.get("responseCode").equals(200)) {
                previousTimeoffDetailsList =
                        timeoffApprovalsJsonHandler.parsePreviousApprovals((String) response.get("responseText"));

                if (SessionManager.isNotRestrictedHost())
                    savePreviousApprovals(previousTimeoffDetailsList);
            } else {
                ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) response.get("responseText"));
                throw new ApprovalsException("Data Access Error", null, null, errorResponse);
            }
        } else
            previousTimeoffDetailsList = cachedPendingApprovals;
        return previousTimeoffDetailsList;
    } catch (StackServiceException ex) {
        throw new ApprovalsException(ex.message, ex.getStackTrace(), null, ex.errorResponse);
    } catch (StackOnlyServiceException ex) {
        throw new ApprovalsException(ex.message, ex.getStackTrace(), null, ex.errorResponse);
    } catch (Exception ex) {
        if (ex instanceof IxraNixException) {
            throw new ApprovalsException(((IxraNixException) ex).errorCode, ex.getStackTrace(), ((IxraNixException) ex).serverErrorMessage, ((IxraNixException) ex).errorDetails);
        } else {
            throw new ApprovalsException("Data Access Error", ex.getStackTrace(), null);
        }
    }
    }
    /**
     * Sends a bulk approve or reject request for one time-off and returns the parsed reply. It
     * returns null when the reply is not 200 or an exception occurs before parsing, because every
     * exception, including the ApprovalsException thrown below, is caught and logged.
     */
    public final ApprovalsResponse approveOrRejectTimeoff(TimeoffDetails tempTimeoff, PendingApprovalsTimeOffDetails pendingDetail, String flag) {

    ApprovalsResponse approvalsResponse=null;
    try {

        String timeOffUri;
        String approverComments;
        // pendingDetail takes precedence; tempTimeoff is read only when pendingDetail is null, so
        // at least one of the two must be non-null.
        if (pendingDetail != null) {
            timeOffUri =  pendingDetail.timeOffUri;
            approverComments =  pendingDetail.approverComments;
        } else {
            timeOffUri =  tempTimeoff.getUri();
            approverComments =  tempTimeoff.getApproverComments();
        }

        ServiceRequest approvalRequest = new ServiceRequest();
        approvalRequest.baseUrl = BaseUrlUtil.getBaseUrl();

        // The comparison is exact and case-sensitive: only "approve" and "reject" choose an
        // endpoint.
        if(flag.equals("approve")){
            approvalRequest.setPath("mobile/ApprovalFlowService1.svc/BulkApproveTimeOff2");
        } else if(flag.equals("reject")){
            approvalRequest.setPath("mobile/ApprovalFlowService1.svc/BulkRejectTimeOff2");
        }

        ArrayList timeOffUriList = new ArrayList();
        // The bulk endpoint takes a list of URIs; this call always sends exactly one.
        timeOffUriList.add(timeOffUri);
        TimeoffApprovalsJsonHandler timeoffApprovalsJsonHandler=new TimeoffApprovalsJsonHandler();
        approvalRequest.host = timeoffApprovalsJsonHandler.toApprovalActionJson(approverComments, timeOffUriList);
        Map approvalResponse = (Map) connection.execute(approvalRequest);

        if(approvalResponse.get("responseCode").equals(200)) {
            approvalsResponse =timeoffApprovalsJsonHandler.parseApprovalsResponse(approvalResponse.get("responseText").toString());

            boolean deleteFlag = true;
            // An action fails only when the batch reports a non-empty errors list; a null parsed
            // reply or a missing d is treated as success. When d is present, approvalBatchResults
            // is expected to be non-null.
            if(approvalsResponse != null && approvalsResponse.d != null && approvalsResponse.d.approvalBatchResults.errors != null && approvalsResponse.d.approvalBatchResults.errors.size() > 0){
                deleteFlag = false;
            }

            if(deleteFlag){
                // On success, stored error messages for this URI are removed, the error display is
                // asked to refresh, and the time-off is deleted from the local cache.
                errorInformationUtil.errorProvider.deleteErrorMessages(timeOffUri);
                errorInformationUtil.requestErrorUpdate();
                approvalsProvider.deleteTimeoff(timeOffUri);
            } else {
                // On failure the cached item is reset through resetTimeoffPending instead of being
                // deleted.
                approvalsProvider.resetTimeoffPending(timeOffUri);
                String FormattedMessage = "";
                // Joins the display texts of the first error's notifications, each followed by a
                // blank line; trim drops the trailing one, so "A" and "B" give "A\n\nB".
                for (int i = 0; i < approvalsResponse.d.approvalBatchResults.errors.get(0).notifications.size(); i++) {
                    FormattedMessage += approvalsResponse.d.approvalBatchResults.errors.
                            get(0).notifications.get(i).displayText + "\n\n";
                }
                try {
                    errorProvider.insertErrorMessage(System.currentTimeMillis(),
                            "ApprovalsErrorTag",
                            timeOffUri,
                            FormattedMessage.trim());
                    errorInformationUtil.requestErrorUpdate();
                } catch (StackServiceFailure e) {
                    Log.d("dBException", e.getMessage());
                }

                LocalNotificationUtil notificationHelper = new LocalNotificationUtil(IxraNixApp.getContext());
                NotificationCompat.Builder builder = notificationHelper.getBuilder();
                builder.setSmallIcon(Drawables.ic_notification_icon);
                // The title is resolved through contAct when it is set, and through the
                // application context otherwise.
                String title = AppUtils.getStringSafe(IxraNixApp.contAct != null? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.approvals_timeoff_failed_notification_title);
                builder.setContentTitle(title);

                // Only the first notification's text appears in the notification body; the full
                // joined text is kept in the stored error message.
                builder.setContentText(approvalsResponse.d.approvalBatchResults.errors.
                        get(0).notifications.get(0).displayText);

                NotificationManager nm = notificationHelper.notificationManager;
                Random random = new SecureRandom();
                int maxNumber = 9999;
                // nextInt(8999) yields 0 to 8998, so IDs fall in 1000 to 9998; separate failures
                // get separate notifications unless two draws collide.
                int notificationID = random.nextInt(maxNumber - 1000) + 1000;

                Intent intent = new Intent(IxraNixApp.getContext(), IxraNixAppMainActivity.class);
                // CLEAR_TASK together with NEW_TASK opens the main activity as the root of a fresh
                // task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Making the action differ per notification ID keeps each PendingIntent distinct,
                // even though all of them use request code 0.
                intent.setAction("com.repliconand" + notificationID);
                // The extras tell the main activity which screen to open and which notification
                // launched it.
                intent.putExtra("type", "timeoffs_approvals");
                intent.putExtra("notificationId", notificationID);

                // ONE_SHOT lets the intent be used only once; IMMUTABLE stops the receiver from
                // changing its contents.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(IxraNixApp.getContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                builder.setContentIntent(resultPendingIntent);
                nm.notify(notificationID, builder.build());
            }
        } else {
            ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String) approvalResponse.get("responseText"));
            throw new ApprovalsException("Data Access Error", null, null, errorResponse);
        }

    } catch (StackServiceException e) {
        // All four handlers write the same log line, and none records the exception's details.
        LogHandler.getInstance().writeLog("ERROR", "Error during Timeoff Approve/Reject", "Exception Occured!!!");
    } catch (StackOnlyServiceException e) {
        LogHandler.getInstance().writeLog("ERROR", "Error during Timeoff Approve/Reject", "Exception Occured!!!");
    } catch (Exception e) {
        if (e instanceof IxraNixException) {
            LogHandler.getInstance().writeLog("ERROR", "Error during Timeoff Approve/Reject", "Exception Occured!!!");
        } else {
            LogHandler.getInstance().writeLog("ERROR", "Error during Timeoff Approve/Reject", "Exception Occured!!!");
        }
    }
    // When a failure happens after parsing, for example while building the notification, the
    // already parsed reply is still returned.
    return approvalsResponse;
  }

    /**
     * Turns each item into a row holding its URI and serialized object, then passes all rows to
     * the provider in one call. A non-PendingApprovalsTimeOffDetails item throws
     * ClassCastException, which this method does not catch.
     */
    public final void savePendingApprovals(ArrayList pendingApprovalsTimeOffDetailsArray) throws ApprovalsException {
        try {
            ArrayList contentValueList = new ArrayList();
            for (Object approvalsTimeOffDetail : pendingApprovalsTimeOffDetailsArray) {
                ContentValues cv = new ContentValues();
                cv.put("TimeOffUri", ((PendingApprovalsTimeOffDetails)approvalsTimeOffDetail).timeOffUri);
                cv.put("PendingTimeoffUIObject", SerializationUtil.serialize((PendingApprovalsTimeOffDetails)approvalsTimeOffDetail));
                contentValueList.add(cv);
            }
            approvalsProvider.saveTimeoffDetails(contentValueList);
        } catch (StackServiceFailure e) {
            throw new ApprovalsException("Data Access Error", e.getStackTrace(), null);
        }
    }
    /**
     * Same as savePendingApprovals for previous approvals, but it uses the PreviousTimeoffUIObject
     * column and reads the timeoffUri field.
     */
    public final void savePreviousApprovals(ArrayList reqList) throws ApprovalsException {
        try {
            ArrayList mainList = new ArrayList();

            PreviousApprovalsTimeoffDetails approvalsTimeOffDetail;
            ContentValues cv;

            for (Object o : reqList) {
                approvalsTimeOffDetail = (PreviousApprovalsTimeoffDetails) o;
                cv = new ContentValues();
                cv.put("TimeOffUri", approvalsTimeOffDetail.timeoffUri);
                cv.put("PreviousTimeoffUIObject", SerializationUtil.serialize(approvalsTimeOffDetail));
                mainList.add(cv);
            }
            approvalsProvider.savePreviousTimeoffDetails(mainList);
        }catch (StackServiceFailure e) {
        throw new ApprovalsException("Data Access Error", e.getStackTrace(), null);
    }
    }
}
