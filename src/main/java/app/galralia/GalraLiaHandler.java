/*
 * Applies asynchronous crew timesheet service responses, delivered as Android Messages, to the
 * state held by a GalraLiaViewModel and its observables. handleMessage first lets the base error
 * handler inspect each message; one it marks handled is passed on as an exception to a single
 * observable chosen by arg1, and otherwise the message's what code picks a branch that reads
 * message.obj and the request stored in message.getData(). Most branches drop a response unless
 * isDateMatching confirms the crew list is loaded and the date still fits, then they update the
 * shared GalraLiaUserData list, push it back through setUsers and start follow-up requests. Submit
 * results pass through codes 21009, 21010 and 21011, which carry a per-user error list on
 * crewSubmitTimesheetObservable until errors or success are reported.
 */
package app.galralia;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewDetails;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewDetailsRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewGetTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddError;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddResultForUser;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOperationResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOperationResultForUser;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassSubmitResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassSubmitResultForUser;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GalraLiaScriptCalculationStatusResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GalraLiaSummary;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GalraLiaSummaryRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserAndTimesheet;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserDetails;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserListRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserTimesheetSummaryRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GetTimesheetScriptCalculationStatusRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.RecalculateTimesheetScriptDataError;
import com.ixnerex.ngmobileservicelib.crew.data.tos.RecalculateTimesheetScriptDataStatus;
import com.ixnerex.ngmobileservicelib.crew.data.tos.TimesheetApprovalError;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetPeriodViolations;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryPutResults3;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeRevision1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;
import com.ixranix.StringResources;
import com.ixranix.common.RecordInfo;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.galralia.viewmodel.observable.GalraLiaDateObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaSummaryObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaTimeEntriesObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.util.TimeEntryUtil;
import errorhandling.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Runs on the message loop of the base ErrorMessageHandler, which gets each message first and sets
 * the handled flag this class reads. All response state lives in the view model, not in the
 * handler.
 */
public final class GalraLiaHandler extends ErrorMessageHandler {
    /**
     * Every branch reads and writes through this view model: the user list in
     * galraLiaUserDetailsObservable, the shown date in galraLiaDateObservable, the pending
     * widgetTimeEntry and the controllers used for follow-up requests.
     */
    public final GalraLiaViewModel viewModel;

    /**
     * The error handler goes to the base class, which uses it when deciding whether a message
     * counts as handled.
     */
    public GalraLiaHandler(GalraLiaViewModel viewModel, ErrorHandler errorHandler) {
        super(errorHandler);
        this.viewModel = viewModel;
    }

    /**
     * Wraps one reason text into a new submit result entry for the given user and appends it to
     * the list. A new entry is appended on each call, so two calls for the same user give two
     * entries rather than one entry with two errors.
     */
    public static void addApprovalError(List<CrewMassSubmitResultForUser> list, GalraLiaUserData usr, String displayText) {
        CrewMassSubmitResultForUser crewMassSubmitResultForUser = new CrewMassSubmitResultForUser();
        crewMassSubmitResultForUser.user = usr.user;
        // A fresh error list holds exactly one TimesheetApprovalError, whose reason is the text
        // passed in.
        crewMassSubmitResultForUser.errors = new ArrayList<>();
        TimesheetApprovalError tme = new TimesheetApprovalError();
        tme.reason = displayText;
        crewMassSubmitResultForUser.errors.add(tme);
        list.add(crewMassSubmitResultForUser);
    }

    /**
     * Turns each failed copy result's error details into one reason string, one line per message,
     * and stores it in usr.error.reason. Callers pass only results whose error is set, because
     * usr.error is dereferenced without a check.
     */
    public static void buildErrorReasons(ArrayList<CrewMassOperationResultForUser> arrayList) {
        for (CrewMassOperationResultForUser usr : arrayList) {
            // Text is built up and ends with a newline after each part. For example, notifications
            // "A" and "B" plus script error "C" give "A\nB\nC\n".
            String errMsg = "";
            if (usr.error.details != null) {
                // Notifications win over the single display text: displayText is added only when
                // the notification list is null or empty.
                if (!(usr.error.details.notifications == null || usr.error.details.notifications.isEmpty())) {
                    for (ErrorResponse.Notification n : usr.error.details.notifications) {
                        errMsg = errMsg + n.getDisplayText() + "\n";
                    }
                } else if (!TextUtils.isEmpty(usr.error.details.displayText)) {
                    errMsg = errMsg + usr.error.details.displayText + "\n";
                }
                // Population and script error messages are added after the notification or display
                // text, whichever of the two was used.
                if (!(usr.error.details.populationErrorMessages == null || usr.error.details.populationErrorMessages.isEmpty())) {
                    for (String str : usr.error.details.populationErrorMessages) {
                        errMsg = errMsg + str + "\n";
                    }
                }
                if (!(usr.error.details.scriptErrorMessages == null || usr.error.details.scriptErrorMessages.isEmpty())) {
                    for (String str2 : usr.error.details.scriptErrorMessages) {
                        errMsg = errMsg + str2 + "\n";
                    }
                }
            }
            // If no text was found, the reason the service sent is kept instead of being cleared
            // to an empty string.
            if (!TextUtils.isEmpty(errMsg)) {
                usr.error.reason = errMsg;
            }
        }
    }

    // A response only applies while the crew list is loaded and the shown date is the one it was requested for.
    public static boolean isDateMatching(List<GalraLiaUserData> userData, String currentDate, String responseDate) {
        // Returns false for a null or empty user list, for an empty current date and for any date
        // that is not equal as a string. Several branches pass the current date as both arguments,
        // which reduces the test to a loaded list and a non-empty date.
        return userData != null && !userData.isEmpty() && !TextUtils.isEmpty(currentDate) && currentDate.equals(responseDate);
    }

    /**
     * Marks a user's timesheet as failing recalculation and returns the message it built, which
     * the submit path in 21010 reuses as an approval error reason. Any violations the summary held
     * before are replaced, not added to.
     */
    public final ObjectValidationMessage1 addRecalculationError(List<GalraLiaUserData> userData, RecalculateTimesheetScriptDataError error, GalraLiaUserData usr) {
        // A user without a loaded summary gets an empty one so the violations can be attached.
        if (usr.summary == null) {
            usr.summary = new WidgetSummary();
        }
        // New violation lists replace the old ones, so after this call the summary shows only the
        // recalculation error and no per-date messages.
        usr.summary.timesheetPeriodViolations = new TimesheetPeriodViolations();
        usr.summary.timesheetPeriodViolations.timesheetLevelValidationMessages = new ArrayList<>();
        usr.summary.timesheetPeriodViolations.validationMessagesByDate = new ArrayList<>();
        ObjectValidationMessage1 v = new ObjectValidationMessage1();
        v.displayText = this.viewModel.context.getString(StringResources.error_recaluclationg_data);
        // The error severity urn lets the message be shown as an error rather than a warning.
        v.severity = "urn:ixnerex:severity:error";
        v.objectUris = new ArrayList<>();
        // The message points at the failed timesheet by its uri, taken from the service error.
        v.objectUris.add(error.timesheet.uri);
        usr.summary.timesheetPeriodViolations.timesheetLevelValidationMessages.add(v);
        // The same list object is pushed back with the flag false, then the summary observable is
        // told which timesheet changed so it can refresh that entry.
        this.viewModel.galraLiaUserDetailsObservable.setUsers(userData, false);
        GalraLiaSummaryObservable summaryObservable = this.viewModel.galraLiaSummaryObservable;
        if (summaryObservable != null) {
            summaryObservable.notifySummary(error.timesheet.uri);
        }
        return v;
    }

    @Override
    public final void handleMessage(Message message) {
        // The base class must run first because it decides this.handled; the branches below depend
        // on that flag being current for this message.
        super.handleMessage(message);
        GalraLiaViewModel galraLiaViewModel = this.viewModel;
        // A handled message carries an exception in obj and is routed by arg1, which holds the
        // code of the request that failed, not by what.
        if (this.handled) {
            switch (message.arg1) {
                // Edit, copy and add failures go to their own action observables; any other
                // request's failure is reported on the user details observable.
                case 8970:
                    if (galraLiaViewModel.galraLiaEditActionObservable != null) {
                        galraLiaViewModel.galraLiaEditActionObservable.notifyError((Exception) message.obj);
                    }
                    break;
                case 21007:
                    if (galraLiaViewModel.galraLiaCopyActionObservable != null) {
                        galraLiaViewModel.galraLiaCopyActionObservable.notifyError((Exception) message.obj);
                    }
                    break;
                case 21006:
                    if (galraLiaViewModel.galraLiaAddActionObservable != null) {
                        galraLiaViewModel.galraLiaAddActionObservable.notifyError((Exception) message.obj);
                    }
                    break;
                default:
                    if (galraLiaViewModel.galraLiaUserDetailsObservable != null) {
                        galraLiaViewModel.galraLiaUserDetailsObservable.notifyError((Exception) message.obj);
                    }
                    break;
            }
            // The warning is written after the routing, so it is logged even when the chosen
            // observable is null and nothing is notified.
            LogHandler.getInstance().writeLog("WARN", "com.ixranix.galralia.viewmodel.GalraLiaViewModel", "messageHandled: " + this.handled);
            return;
        }
        switch (message.what) {
            // Result of saving the pending widgetTimeEntry: obj holds the put results, and the
            // entry with the matching correlation id gives the saved uri.
            case 8970: {
                if (message.obj != null) {
                    ArrayList<TimeEntryPutResults3> putResults = (ArrayList) message.obj;
                    if (galraLiaViewModel.galraLiaEditActionObservable != null && galraLiaViewModel.widgetTimeEntry != null) {
                        List<GalraLiaUserData> currentData = galraLiaViewModel.galraLiaUserDetailsObservable.users;
                        GalraLiaDateObservable dateObservable = galraLiaViewModel.galraLiaDateObservable;
                        String dateStr = dateObservable != null ? dateObservable.date : null;
                        // Both arguments are the current date, so this only checks that users are
                        // loaded and a date is set.
                        if (!isDateMatching(currentData, dateStr, dateStr)) {
                            return;
                        }
                        if (!putResults.isEmpty()) {
                            for (TimeEntryPutResults3 putResult : putResults) {
                                // Only the put result whose correlation id equals that of the
                                // pending entry is applied; its uri becomes both the entry uri and
                                // the revision uri.
                                if (putResult.parameterCorrelationId.equals(galraLiaViewModel.widgetTimeEntry.parameterCorrelationId)) {
                                    TimeEntryDetails entry = galraLiaViewModel.widgetTimeEntry;
                                    entry.uri = putResult.uri;
                                    // A revision object is created on demand so the revision uri
                                    // can be set on an entry that had none.
                                    if (entry.revision == null) {
                                        entry.revision = new TimeRevision1();
                                    }
                                    entry.revision.revisionUri = entry.uri;
                                }
                            }
                        }
                        TimeEntryDetails editedEntry = galraLiaViewModel.widgetTimeEntry;
                        // The entry is marked unmodified before observers are notified, so they
                        // see it as saved.
                        editedEntry.entryModified = false;
                        // Observers receive the uri of the user whose entry was saved.
                        galraLiaViewModel.galraLiaEditActionObservable.notifyMessage(editedEntry.user.uri);
                        // Only the first user equal to the entry's user is refreshed; the method
                        // returns right after starting the follow-up requests.
                        for (GalraLiaUserData usr : currentData) {
                            if (usr.user.equals(galraLiaViewModel.widgetTimeEntry.user)) {
                                // The totals are flagged outdated until a fresh summary arrives
                                // through the 8980 branch.
                                usr.totalsOutdated = true;
                                ArrayList<String> userUris = new ArrayList<>();
                                userUris.add(usr.user.uri);
                                ArrayList<String> timesheetUris = new ArrayList<>();
                                timesheetUris.add(usr.galraLia.uri);
                                // Script calculation status is asked for the user's timesheet
                                // only, and entries are reloaded for that user only, with both
                                // requests using the current date.
                                galraLiaViewModel.requestScriptCalculationStatus(galraLiaViewModel.context, null, dateStr, timesheetUris);
                                galraLiaViewModel.loadTimeEntries(galraLiaViewModel.context, dateStr, userUris);
                                return;
                            }
                        }
                    }
                }
                return;
            }
            // Summary response for one timesheet, sent by the 21008 branch; the request in the
            // bundle gives the timesheet uri and date it was asked for.
            case 8980: {
                if (message.obj != null && galraLiaViewModel.galraLiaUserDetailsObservable != null && galraLiaViewModel.galraLiaSummaryObservable != null) {
                    WidgetSummary summary = (WidgetSummary) message.obj;
                    // The request is needed to know which timesheet the summary belongs to, so
                    // without it the response is dropped.
                    if (!(message.getData() == null || message.getData() == null || !message.getData().containsKey(TimesheetBaseRequest.REQUEST_KEY) || message.getData().get(TimesheetBaseRequest.REQUEST_KEY) == null)) {
                        CrewUserTimesheetSummaryRequest request = (CrewUserTimesheetSummaryRequest) message.getData().get(TimesheetBaseRequest.REQUEST_KEY);
                        List<GalraLiaUserData> currentData = galraLiaViewModel.galraLiaUserDetailsObservable.users;
                        GalraLiaDateObservable dateObservable = galraLiaViewModel.galraLiaDateObservable;
                        // The request's own date is compared here, so a summary asked for a date
                        // that is no longer shown is ignored.
                        if (!isDateMatching(currentData, dateObservable != null ? dateObservable.date : null, request.date)) {
                            return;
                        }
                        // A summary is applied only when its calculation status is the current
                        // urn; any other status leaves the user unchanged and totalsOutdated as it
                        // was.
                        if ("urn:ixnerex:mobile:timesheet:widget:summary:status:current".equals(summary.scriptCalculationStatus.status)) {
                            for (GalraLiaUserData usr : currentData) {
                                // The first user whose timesheet uri matches receives the summary,
                                // clears its outdated flag and triggers a summary notification for
                                // that timesheet.
                                if (request.timesheetUri.equals(usr.galraLia.uri)) {
                                    usr.totalsOutdated = false;
                                    usr.summary = summary;
                                    galraLiaViewModel.galraLiaUserDetailsObservable.setUsers(currentData, false);
                                    galraLiaViewModel.galraLiaSummaryObservable.notifySummary(request.timesheetUri);
                                    return;
                                }
                            }
                        }
                    }
                }
                return;
            }
            // Crew user list response: each user-and-timesheet pair becomes a new
            // GalraLiaUserData, replacing the previous list entirely.
            case 21003: {
                if (message.obj instanceof List && galraLiaViewModel.galraLiaUserDetailsObservable != null) {
                    List<GalraLiaUserData> users = new ArrayList<>();
                    for (CrewUserAndTimesheet userAndTimesheet : (List<CrewUserAndTimesheet>) message.obj) {
                        GalraLiaUserData data = new GalraLiaUserData();
                        data.user = userAndTimesheet.user;
                        data.galraLia = userAndTimesheet.timesheet;
                        data.hasTimesheetTemplate = userAndTimesheet.hasTimesheetTemplate;
                        users.add(data);
                    }
                    // The new list is pushed with the flag true, unlike the in-place updates
                    // elsewhere, which pass false.
                    galraLiaViewModel.galraLiaUserDetailsObservable.setUsers(users, true);
                    // Mass options are requested only when the bundle holds a value under the list
                    // request key; that value is passed on as a string.
                    if (!(message.getData() == null || message.getData() == null || !message.getData().containsKey(CrewUserListRequest.REQUEST_KEY) || message.getData().get(CrewUserListRequest.REQUEST_KEY) == null)) {
                        galraLiaViewModel.crewMassOptionsViewModel.requestMassOptions(galraLiaViewModel.context, (String) message.getData().get(CrewUserListRequest.REQUEST_KEY));
                    }
                }
                return;
            }
            case 21004: {
                // Crew details response for one page; it needs both a CrewDetails object and the
                // request that produced it.
                if (message.obj instanceof CrewDetails && galraLiaViewModel.galraLiaUserDetailsObservable != null
                        && !(message.getData() == null || message.getData() == null || !message.getData().containsKey(CrewDetailsRequest.REQUEST_KEY) || message.getData().get(CrewDetailsRequest.REQUEST_KEY) == null)) {
                    CrewDetailsRequest request3 = (CrewDetailsRequest) message.getData().get(CrewDetailsRequest.REQUEST_KEY);
                    List<GalraLiaUserData> currentData3 = galraLiaViewModel.galraLiaUserDetailsObservable.users;
                    GalraLiaDateObservable dateObservable3 = galraLiaViewModel.galraLiaDateObservable;
                    String dateStr = dateObservable3 != null ? dateObservable3.date : null;
                    // Details for a date other than the shown one are ignored, and no further page
                    // is requested for them.
                    if (!isDateMatching(currentData3, dateStr, request3.date)) {
                        return;
                    }
                    CrewDetails details = (CrewDetails) message.obj;
                    // The latest page's details replace any stored earlier, so crewDetails holds
                    // the last page received.
                    galraLiaViewModel.galraLiaUserDetailsObservable.crewDetails = details;
                    int totalCount = currentData3.size();
                    int page = request3.page;
                    // Crew details come in pages of ten users; request the next page until all are loaded.
                    if (totalCount > 10) {
                        // The page count rounds up. For example, with 25 users the count is 25 /
                        // 10 + 1 = 3, so pages 1 and 2 request positions 2 and 3 and page 3 sets
                        // isRefreshing; with 20 users the count is 2.
                        if (page < (totalCount / 10) + (totalCount % 10 == 0 ? 0 : 1)) {
                            RecordInfo recordInfo = new RecordInfo();
                            recordInfo.position = page + 1;
                            // The next page is requested before this page is applied, so the
                            // request goes out even if this page is empty.
                            galraLiaViewModel.loadCrewDetails(galraLiaViewModel.context, recordInfo, dateStr);
                        } else {
                            galraLiaViewModel.isRefreshing = true;
                        }
                    } else {
                        // Lists of ten users or fewer come in one page, so the refresh counts as
                        // done at once.
                        galraLiaViewModel.isRefreshing = true;
                    }
                    // An empty or missing users list leaves every user unchanged and pushes
                    // nothing.
                    if (details != null && details.users != null && !details.users.isEmpty()) {
                        for (GalraLiaUserData usrData : currentData3) {
                            // Each user's updated flag is cleared first and set again only when
                            // this page holds that user, so users on other pages end up marked not
                            // updated.
                            usrData.timeEntriesUpdated = false;
                            for (CrewUserDetails crewUserDetails : details.users) {
                                if (usrData.user.equals(crewUserDetails.user)) {
                                    usrData.galraLia = crewUserDetails.timesheet;
                                    usrData.timeEntriesUpdated = true;
                                    // Entry times are adjusted using the owner time zone from this
                                    // response before the list is stored on the user.
                                    galraLiaViewModel.timeEntryUtil.applyTimeZoneToAll(crewUserDetails.timeEntries, crewUserDetails.ownerTimezone);
                                    usrData.timeEntryDetailsList = crewUserDetails.timeEntries;
                                    try {
                                        // If the merge fails, the failure is only logged and the
                                        // user keeps its previous braroTecFields. The remaining
                                        // fields are still copied.
                                        usrData.braroTecFields = galraLiaViewModel.mineTecPunchUtil.buildAllActionsOef(crewUserDetails.braroTecFields, details.braroTecFields);
                                    } catch (StackServiceFailure e) {
                                        LogHandler.getInstance().writeLog("ERROR", "com.ixranix.galralia.viewmodel.GalraLiaViewModel", e.toString());
                                    }
                                    // Summary and time zones are overwritten with the service
                                    // values, which may be null, and the fresh summary clears the
                                    // outdated flag.
                                    usrData.summary = crewUserDetails.summary;
                                    usrData.defaultTimezone = crewUserDetails.defaultTimezone;
                                    usrData.ownerTimezone = crewUserDetails.ownerTimezone;
                                    usrData.totalsOutdated = false;
                                    usrData.widget = crewUserDetails.widget;
                                    usrData.hasTimesheetTemplate = crewUserDetails.hasTimesheetTemplate;
                                    usrData.timeOffBookings = crewUserDetails.timeoffBookings;
                                    // Only the timeline whose day is the request's day is kept; if
                                    // several match, the last one wins, and if none match the user
                                    // keeps its earlier timeline.
                                    Date1 requestDateObj = request3.getDate();
                                    if (!(crewUserDetails.timeline == null || crewUserDetails.timeline.isEmpty())) {
                                        for (Timeline timeline : crewUserDetails.timeline) {
                                            if (requestDateObj != null && timeline.day != null && requestDateObj.isSameDay(timeline.day)) {
                                                usrData.timeline = timeline;
                                            }
                                        }
                                    }
                                    // The timesheet period is copied only when timesheet details
                                    // are present; otherwise the earlier period stays.
                                    if (crewUserDetails.timesheetDetails != null) {
                                        usrData.timesheetPeriod = crewUserDetails.timesheetDetails.timesheetPeriod;
                                    }
                                    if (usrData.timeEntryDetailsList != null) {
                                        // Each entry gets its metadata container built here so
                                        // later views find it ready.
                                        for (TimeEntryDetails timeEntryDetails : usrData.timeEntryDetailsList) {
                                            TimeEntryUtil.buildMetadataContainer(timeEntryDetails);
                                        }
                                    }
                                }
                            }
                        }
                        // The list is pushed once per page, after all matching users are updated.
                        galraLiaViewModel.galraLiaUserDetailsObservable.setUsers(currentData3, true);
                    }
                }
                return;
            }
            // Time entries response for selected users, sent after an edit, add or copy reloads
            // entries; obj holds one CrewUserDetails per user returned.
            case 21005: {
                if (message.obj instanceof ArrayList && galraLiaViewModel.galraLiaUserDetailsObservable != null
                        && !(message.getData() == null || message.getData() == null || !message.getData().containsKey(CrewGetTimeEntriesRequest.REQUEST_KEY) || message.getData().get(CrewGetTimeEntriesRequest.REQUEST_KEY) == null)) {
                    CrewGetTimeEntriesRequest request4 = (CrewGetTimeEntriesRequest) message.getData().get(CrewGetTimeEntriesRequest.REQUEST_KEY);
                    List<GalraLiaUserData> currentData4 = galraLiaViewModel.galraLiaUserDetailsObservable.users;
                    GalraLiaDateObservable dateObservable4 = galraLiaViewModel.galraLiaDateObservable;
                    if (!isDateMatching(currentData4, dateObservable4 != null ? dateObservable4.date : null, request4.date)) {
                        return;
                    }
                    ArrayList<CrewUserDetails> userDetailsList = (ArrayList) message.obj;
                    for (GalraLiaUserData usr3 : currentData4) {
                        // As with crew details, users not in this response end with
                        // timeEntriesUpdated false, so only returned users show as updated.
                        usr3.timeEntriesUpdated = false;
                        for (CrewUserDetails userDetails : userDetailsList) {
                            if (usr3.user.equals(userDetails.user)) {
                                usr3.timeEntriesUpdated = true;
                                // Unlike the crew details branch, the owner time zone stored on
                                // the user is used, so this relies on an earlier crew details load
                                // having set it.
                                galraLiaViewModel.timeEntryUtil.applyTimeZoneToAll(userDetails.timeEntries, usr3.ownerTimezone);
                                usr3.timeEntryDetailsList = userDetails.timeEntries;
                                if (usr3.timeEntryDetailsList != null) {
                                    for (TimeEntryDetails timeEntryDetails2 : usr3.timeEntryDetailsList) {
                                        TimeEntryUtil.buildMetadataContainer(timeEntryDetails2);
                                    }
                                }
                            }
                        }
                    }
                    galraLiaViewModel.galraLiaUserDetailsObservable.setUsers(currentData4, false);
                    // The time entries observable is told of success after the list is pushed, and
                    // only when it exists.
                    GalraLiaTimeEntriesObservable timeEntriesObservable = galraLiaViewModel.galraLiaTimeEntriesObservable;
                    if (timeEntriesObservable != null) {
                        timeEntriesObservable.notifySuccess();
                    }
                }
                return;
            }
            // Mass add result: the request in the bundle holds the one entry that was added for
            // every selected user.
            case 21006: {
                if (galraLiaViewModel.galraLiaAddActionObservable != null && message.obj != null && message.getData() != null && message.getData() != null && message.getData().containsKey(AddTimeEntriesRequest.REQUEST_KEY) && message.getData().get(AddTimeEntriesRequest.REQUEST_KEY) != null) {
                    CrewMassAddResult addResult = (CrewMassAddResult) message.obj;
                    // A top-level error ends the branch; no per-user results are applied.
                    if (addResult.error != null) {
                        galraLiaViewModel.galraLiaAddActionObservable.notifyServerError(addResult.error);
                        return;
                    }
                    AddTimeEntriesRequest request5 = (AddTimeEntriesRequest) message.getData().get(AddTimeEntriesRequest.REQUEST_KEY);
                    List<GalraLiaUserData> currentData5 = galraLiaViewModel.galraLiaUserDetailsObservable.users;
                    ArrayList<String> updatedUserUris = new ArrayList<>();
                    ArrayList<String> updatedTimesheets = new ArrayList<>();
                    // The date observable is used without a null check here, and the date is
                    // compared with itself, so only a loaded list and a non-empty date are
                    // checked.
                    String dateStr = galraLiaViewModel.galraLiaDateObservable.date;
                    if (!isDateMatching(currentData5, dateStr, dateStr)) {
                        return;
                    }
                    ArrayList<CrewMassAddResultForUser> users2 = addResult.users;
                    ArrayList<CrewMassAddResultForUser> errorUsers = new ArrayList<>();
                    // Users with time entry results and no errors are applied; users with errors
                    // are reported; users with neither are skipped silently.
                    if (!users2.isEmpty()) {
                        for (CrewMassAddResultForUser usr4 : users2) {
                            if (usr4.timeEntriesResults != null && !usr4.timeEntriesResults.isEmpty() && (usr4.errors == null || usr4.errors.isEmpty())) {
                                for (GalraLiaUserData usrData2 : currentData5) {
                                    if (usr4.user.equals(usrData2.user)) {
                                        updatedUserUris.add(usr4.user.uri);
                                        // The returned timesheet is adopted only when the user had
                                        // none or its uri was empty, so an existing timesheet is
                                        // never replaced.
                                        if (usrData2.galraLia == null || TextUtils.isEmpty(usrData2.galraLia.uri)) {
                                            usrData2.galraLia = usr4.timesheet;
                                        }
                                        if (usr4.timesheet != null) {
                                            updatedTimesheets.add(usr4.timesheet.uri);
                                        }
                                        usrData2.timeEntriesUpdated = true;
                                        usrData2.totalsOutdated = true;
                                        // A user with no entries yet gets a list so the new entry
                                        // can be appended.
                                        if (usrData2.timeEntryDetailsList == null) {
                                            usrData2.timeEntryDetailsList = new ArrayList<>();
                                        }
                                        TimeEntryDetails timeEntryDetails3 = request5.timeEntryDetails;
                                        // The request entry is marked unmodified before cloning,
                                        // so every clone made for each user starts unmodified.
                                        timeEntryDetails3.entryModified = false;
                                        // A clone per user keeps users from sharing one entry
                                        // object; the clone takes the uri from the put result
                                        // whose correlation id matches the request entry.
                                        TimeEntryDetails widgetTimeEntry = timeEntryDetails3.clone();
                                        for (TimeEntryPutResults3 timeEntryPutResults3 : usr4.timeEntriesResults) {
                                            if (timeEntryPutResults3.parameterCorrelationId.equals(request5.timeEntryDetails.parameterCorrelationId)) {
                                                widgetTimeEntry.uri = timeEntryPutResults3.uri;
                                                widgetTimeEntry.revision = new TimeRevision1();
                                                widgetTimeEntry.revision.revisionUri = widgetTimeEntry.uri;
                                            }
                                        }
                                        // The entry is appended locally at once, and the following
                                        // loadTimeEntries call brings the server's version.
                                        usrData2.timeEntryDetailsList.add(widgetTimeEntry);
                                        break;
                                    }
                                }
                                continue;
                            }
                            if (usr4.errors != null && !usr4.errors.isEmpty()) {
                                for (CrewMassAddError error : usr4.errors) {
                                    // Notification texts are joined with a newline after each one
                                    // and replace the error's reason; errors without notifications
                                    // keep their reason.
                                    if (error.notifications != null) {
                                        String notificationMessage = "";
                                        for (ErrorResponse.Notification notification : error.notifications) {
                                            notificationMessage = notificationMessage + notification.getDisplayText() + "\n";
                                        }
                                        error.reason = notificationMessage;
                                    }
                                    // A user found with a timesheet uri already set makes the
                                    // search move on through the list; the first matching user
                                    // without one adopts the returned timesheet.
                                    for (GalraLiaUserData usr5 : currentData5) {
                                        if (usr4.user.equals(usr5.user)) {
                                            if (usr5.galraLia != null && !TextUtils.isEmpty(usr5.galraLia.uri)) {
                                                continue;
                                            }
                                            usr5.galraLia = usr4.timesheet;
                                            break;
                                        }
                                    }
                                }
                                errorUsers.add(usr4);
                            }
                        }
                    }
                    // Any user error means the failed users are reported instead of success,
                    // though successful users are still reloaded below.
                    if (!errorUsers.isEmpty()) {
                        galraLiaViewModel.galraLiaAddActionObservable.notifyTimesheets(errorUsers);
                    } else {
                        galraLiaViewModel.galraLiaAddActionObservable.notifySuccess();
                    }
                    if (!updatedUserUris.isEmpty()) {
                        galraLiaViewModel.loadTimeEntries(galraLiaViewModel.context, dateStr, updatedUserUris);
                    }
                    // Calculation status is requested even when no timesheet was collected, in
                    // which case the list passed is empty.
                    galraLiaViewModel.requestScriptCalculationStatus(galraLiaViewModel.context, null, dateStr, updatedTimesheets);
                }
                return;
            }
            // Mass copy result; obj is cast without a null check, so this branch expects a result
            // object whenever the copy observable exists.
            case 21007: {
                if (galraLiaViewModel.galraLiaCopyActionObservable == null) {
                    return;
                }
                CrewMassOperationResult copyResult = (CrewMassOperationResult) message.obj;
                if (copyResult.error != null) {
                    galraLiaViewModel.galraLiaCopyActionObservable.notifyServerError(copyResult.error);
                    return;
                }
                List<CrewMassOperationResultForUser> usersResult = copyResult.users;
                List<GalraLiaUserData> currentData6 = galraLiaViewModel.galraLiaUserDetailsObservable.users;
                ArrayList<String> updatedUserUris2 = new ArrayList<>();
                ArrayList<String> updatedTimesheets2 = new ArrayList<>();
                // The date is read straight from the date observable and compared with itself.
                String date = galraLiaViewModel.galraLiaDateObservable.date;
                if (!isDateMatching(currentData6, date, date)) {
                    return;
                }
                // All users start as not updated, so only users with a successful copy result end
                // up flagged.
                for (GalraLiaUserData galraLiaUserData : currentData6) {
                    galraLiaUserData.timeEntriesUpdated = false;
                }
                ArrayList<CrewMassOperationResultForUser> errorUsers2 = new ArrayList<>();
                if (!usersResult.isEmpty()) {
                    for (CrewMassOperationResultForUser result : usersResult) {
                        // A result without an error counts as a successful copy: the user is
                        // flagged updated with outdated totals and queued for reload and
                        // recalculation.
                        if (result.error == null) {
                            for (GalraLiaUserData data2 : currentData6) {
                                if (result.user.equals(data2.user)) {
                                    data2.timeEntriesUpdated = true;
                                    data2.totalsOutdated = true;
                                    updatedUserUris2.add(result.user.uri);
                                    // The timesheet uri is queued only when the result carries a
                                    // timesheet, and that timesheet is adopted only by a user
                                    // without one.
                                    if (result.timesheet != null) {
                                        updatedTimesheets2.add(result.timesheet.uri);
                                        if (data2.galraLia == null || TextUtils.isEmpty(data2.galraLia.uri)) {
                                            data2.galraLia = result.timesheet;
                                        }
                                    }
                                    break;
                                }
                            }
                            continue;
                        }
                        // A failed user still adopts the returned timesheet if it had none, so
                        // later requests can address it.
                        for (GalraLiaUserData data3 : currentData6) {
                            if (result.user.equals(data3.user)) {
                                if (data3.galraLia == null || TextUtils.isEmpty(data3.galraLia.uri)) {
                                    data3.galraLia = result.timesheet;
                                }
                                break;
                            }
                        }
                        errorUsers2.add(result);
                    }
                }
                if (!errorUsers2.isEmpty()) {
                    // Reasons are built from each error's details before the failed users are
                    // handed to the observable.
                    buildErrorReasons(errorUsers2);
                    galraLiaViewModel.galraLiaCopyActionObservable.notifyTimesheets(errorUsers2);
                } else {
                    galraLiaViewModel.galraLiaCopyActionObservable.notifySuccess();
                }
                // When no user succeeded, no entries are reloaded, so the time entries observable
                // is told of success directly to end its wait.
                if (!updatedUserUris2.isEmpty()) {
                    galraLiaViewModel.loadTimeEntries(galraLiaViewModel.context, date, updatedUserUris2);
                } else if (galraLiaViewModel.galraLiaTimeEntriesObservable != null) {
                    galraLiaViewModel.galraLiaTimeEntriesObservable.notifySuccess();
                }
                galraLiaViewModel.requestScriptCalculationStatus(galraLiaViewModel.context, null, date, updatedTimesheets2);
                return;
            }
            // Script calculation status after an edit, add or copy. A batch uri means the
            // calculation is still running; otherwise each timesheet status decides the next step.
            case 21008: {
                if (!(galraLiaViewModel.galraLiaUserDetailsObservable == null || !(message.obj instanceof GalraLiaScriptCalculationStatusResult) || message.getData() == null || message.getData() == null || !message.getData().containsKey(GetTimesheetScriptCalculationStatusRequest.REQUEST_KEY) || message.getData().get(GetTimesheetScriptCalculationStatusRequest.REQUEST_KEY) == null)) {
                    GetTimesheetScriptCalculationStatusRequest request6 = (GetTimesheetScriptCalculationStatusRequest) message.getData().get(GetTimesheetScriptCalculationStatusRequest.REQUEST_KEY);
                    List<GalraLiaUserData> currentData7 = galraLiaViewModel.galraLiaUserDetailsObservable.users;
                    GalraLiaDateObservable dateObservable5 = galraLiaViewModel.galraLiaDateObservable;
                    String dateStr = dateObservable5 != null ? dateObservable5.date : null;
                    // The request's selected date must match the shown date, so polling stops once
                    // the user changes date.
                    if (!isDateMatching(currentData7, dateStr, request6.selectedDate)) {
                        return;
                    }
                    GalraLiaScriptCalculationStatusResult result2 = (GalraLiaScriptCalculationStatusResult) message.obj;
                    if (result2 != null) {
                        // A batch uri means the calculation is still running: poll again.
                        if (!TextUtils.isEmpty(result2.batchUri)) {
                            Log.d("com.ixranix.galralia.viewmodel.GalraLiaViewModel", "handleMessage: GET_TIMESHEET_SCRIPT_CALCULATION_STATUS poll " + result2.batchUri);
                            galraLiaViewModel.requestScriptCalculationStatus(galraLiaViewModel.context, result2.batchUri, dateStr, null);
                            return;
                        }
                        ArrayList<String> updatedTimesheets3 = new ArrayList<>();
                        if (!(result2.timesheets == null || result2.timesheets.isEmpty())) {
                            for (RecalculateTimesheetScriptDataStatus status : result2.timesheets) {
                                String str = status.scriptCalculationStatus.status;
                                // A current timesheet gets its summary fetched now; an out-of-date
                                // one is queued for another status request; any other status is
                                // ignored.
                                switch (str) {
                                    case "urn:ixnerex:mobile:timesheet:widget:summary:status:current": {
                                        String timesheetUri = status.scriptCalculationStatus.timesheet.uri;
                                        galraLiaViewModel.context = galraLiaViewModel.context;
                                        if (!TextUtils.isEmpty(timesheetUri)) {
                                            // The request callback is set up before the summary
                                            // request is sent, and the summary comes back as an
                                            // 8980 message.
                                            galraLiaViewModel.initRequestCallback();
                                            long requestTime = System.currentTimeMillis();
                                            HashMap params = new HashMap<>();
                                            CrewUserTimesheetSummaryRequest request7 = new CrewUserTimesheetSummaryRequest();
                                            request7.timesheetUri = timesheetUri;
                                            // The summary request carries the current date, which
                                            // the 8980 branch compares with the shown date.
                                            request7.date = dateStr;
                                            params.put(TimesheetBaseRequest.REQUEST_KEY, request7);
                                            galraLiaViewModel.widgetController.sendSummaryRequest(8980, galraLiaViewModel.requestCallback, params, requestTime);
                                        }
                                        break;
                                    }
                                    case "urn:ixnerex:mobile:timesheet:widget:summary:status:out-of-date":
                                        updatedTimesheets3.add(status.scriptCalculationStatus.timesheet.uri);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        // Each recalculation error is attached to the first user whose timesheet
                        // uri matches; errors for timesheets not in the list are dropped.
                        if (!(result2.errors == null || result2.errors.isEmpty())) {
                            for (RecalculateTimesheetScriptDataError error2 : result2.errors) {
                                for (GalraLiaUserData usr6 : currentData7) {
                                    if (usr6.galraLia != null && !TextUtils.isEmpty(usr6.galraLia.uri) && usr6.galraLia.uri.equals(error2.timesheet.uri)) {
                                        addRecalculationError(currentData7, error2, usr6);
                                        break;
                                    }
                                }
                            }
                        }
                        // Out-of-date timesheets are asked about again; the call is made even when
                        // the list is empty.
                        galraLiaViewModel.requestScriptCalculationStatus(galraLiaViewModel.context, null, dateStr, updatedTimesheets3);
                    }
                }
                return;
            }
            // Mass submit result, first step of the submit chain: users with errors are collected,
            // and users without errors have their timesheets queued for a calculation status
            // check.
            case 21009: {
                if (message.obj != null && galraLiaViewModel.galraLiaUserDetailsObservable != null && galraLiaViewModel.crewSubmitTimesheetObservable != null) {
                    CrewMassSubmitResult result3 = (CrewMassSubmitResult) message.obj;
                    // A top-level error is sent to the submit observable and stops the chain.
                    if (result3.error != null) {
                        galraLiaViewModel.crewSubmitTimesheetObservable.notifyError(result3.error);
                        return;
                    }
                    ArrayList<CrewMassSubmitResultForUser> users3 = result3.users;
                    List<GalraLiaUserData> currentData8 = galraLiaViewModel.galraLiaUserDetailsObservable.users;
                    // The date observable is used without a null check and compared with itself.
                    String date3 = galraLiaViewModel.galraLiaDateObservable.date;
                    if (!isDateMatching(currentData8, date3, date3)) {
                        return;
                    }
                    ArrayList<String> updatedTimesheets4 = new ArrayList<>();
                    ArrayList<CrewMassSubmitResultForUser> errorUsers3 = new ArrayList<>();
                    if (!users3.isEmpty()) {
                        for (CrewMassSubmitResultForUser user2 : users3) {
                            for (GalraLiaUserData usr7 : currentData8) {
                                if (usr7.user.equals(user2.user)) {
                                    // A user with errors gets each error's reason rebuilt from its
                                    // notifications and is collected as failed; only users without
                                    // errors get their timesheet queued.
                                    if (user2.errors != null && !user2.errors.isEmpty()) {
                                        for (TimesheetApprovalError error3 : user2.errors) {
                                            if (error3.notifications != null) {
                                                String notificationMessage2 = "";
                                                for (ErrorResponse.Notification notification2 : error3.notifications) {
                                                    notificationMessage2 = notificationMessage2 + notification2.getDisplayText() + "\n";
                                                }
                                                error3.reason = notificationMessage2;
                                            }
                                        }
                                        errorUsers3.add(user2);
                                        break;
                                    }
                                    // A successful user's timesheet is assumed present, since its
                                    // uri is read without a check.
                                    updatedTimesheets4.add(user2.timesheet.uri);
                                    break;
                                }
                            }
                        }
                    }
                    // With any timesheet submitted, status is checked next under code 21010.
                    // Failed users are stored with the flag false so the later steps can add to
                    // them; the final report comes from 21010 or 21011.
                    if (!updatedTimesheets4.isEmpty()) {
                        HashMap params2 = galraLiaViewModel.buildScriptCalculationParams(galraLiaViewModel.context, null, date3, updatedTimesheets4);
                        if (params2 != null) {
                            // No request is sent when buildScriptCalculationParams returns null,
                            // and then the chain stops here.
                            galraLiaViewModel.crewController.sendRequest(21010, galraLiaViewModel.requestCallback, params2);
                        }
                        if (!errorUsers3.isEmpty()) {
                            galraLiaViewModel.crewSubmitTimesheetObservable.setTimesheets(errorUsers3, false);
                        }
                        return;
                    }
                    // When nothing was submitted, failed users are reported with the flag true,
                    // and an empty result with no failures counts as success.
                    if (!errorUsers3.isEmpty()) {
                        galraLiaViewModel.crewSubmitTimesheetObservable.setTimesheets(errorUsers3, true);
                        return;
                    }
                    galraLiaViewModel.crewSubmitTimesheetObservable.notifySuccess();
                }
                return;
            }
            // Calculation status for submitted timesheets; the same batch uri polling as in 21008,
            // but requests go straight through crewController under this code.
            case 21010: {
                if (!(galraLiaViewModel.galraLiaUserDetailsObservable == null || !(message.obj instanceof GalraLiaScriptCalculationStatusResult) || message.getData() == null || message.getData() == null || !message.getData().containsKey(GetTimesheetScriptCalculationStatusRequest.REQUEST_KEY) || message.getData().get(GetTimesheetScriptCalculationStatusRequest.REQUEST_KEY) == null)) {
                    GetTimesheetScriptCalculationStatusRequest request8 = (GetTimesheetScriptCalculationStatusRequest) message.getData().get(GetTimesheetScriptCalculationStatusRequest.REQUEST_KEY);
                    List<GalraLiaUserData> currentData9 = galraLiaViewModel.galraLiaUserDetailsObservable.users;
                    GalraLiaDateObservable dateObservable6 = galraLiaViewModel.galraLiaDateObservable;
                    String dateStr = dateObservable6 != null ? dateObservable6.date : null;
                    if (!isDateMatching(currentData9, dateStr, request8.selectedDate)) {
                        return;
                    }
                    GalraLiaScriptCalculationStatusResult result4 = (GalraLiaScriptCalculationStatusResult) message.obj;
                    if (result4 != null) {
                        if (!TextUtils.isEmpty(result4.batchUri)) {
                            Log.d("com.ixranix.galralia.viewmodel.GalraLiaViewModel", "handleMessage: GET_TIMESHEET_SCRIPT_CALCULATION_STATUS poll " + result4.batchUri);
                            HashMap params3 = galraLiaViewModel.buildScriptCalculationParams(galraLiaViewModel.context, result4.batchUri, dateStr, null);
                            if (params3 != null) {
                                // Polling repeats this code with the batch uri until a response
                                // without one arrives.
                                galraLiaViewModel.crewController.sendRequest(21010, galraLiaViewModel.requestCallback, params3);
                            }
                            return;
                        }
                        // Failures stored by the submit step are the starting list, and
                        // recalculation errors are appended to it.
                        List<CrewMassSubmitResultForUser> errorUsers4 = galraLiaViewModel.crewSubmitTimesheetObservable.timesheets;
                        if (errorUsers4 == null) {
                            errorUsers4 = new ArrayList<>();
                        }
                        ArrayList<String> updatedTimesheets5 = new ArrayList<>();
                        if (!(result4.timesheets == null || result4.timesheets.isEmpty())) {
                            // Every timesheet in the result is queued for a summary whatever its
                            // status, unlike 21008, which sorts by status.
                            for (RecalculateTimesheetScriptDataStatus status2 : result4.timesheets) {
                                updatedTimesheets5.add(status2.scriptCalculationStatus.timesheet.uri);
                            }
                        }
                        if (!(result4.errors == null || result4.errors.isEmpty())) {
                            for (RecalculateTimesheetScriptDataError error4 : result4.errors) {
                                for (GalraLiaUserData usr8 : currentData9) {
                                    if (usr8.galraLia != null && !TextUtils.isEmpty(usr8.galraLia.uri) && usr8.galraLia.uri.equals(error4.timesheet.uri)) {
                                        // The recalculation message is set on the user's summary
                                        // and its display text also becomes an approval error for
                                        // that user.
                                        addApprovalError(errorUsers4, usr8, addRecalculationError(currentData9, error4, usr8).displayText);
                                        break;
                                    }
                                }
                            }
                        }
                        // With timesheets to check, summaries are requested under code 21011 and
                        // stored failures are kept with the flag false, leaving the final report
                        // to that step.
                        if (!updatedTimesheets5.isEmpty()) {
                            galraLiaViewModel.context = galraLiaViewModel.context;
                            if (!updatedTimesheets5.isEmpty()) {
                                galraLiaViewModel.initRequestCallback();
                                HashMap params4 = new HashMap<>();
                                GalraLiaSummaryRequest summaryRequest = new GalraLiaSummaryRequest();
                                summaryRequest.timesheetUris = updatedTimesheets5;
                                params4.put(GalraLiaSummaryRequest.REQUEST_KEY, summaryRequest);
                                galraLiaViewModel.crewController.sendRequest(21011, galraLiaViewModel.requestCallback, params4);
                            }
                            if (!errorUsers4.isEmpty()) {
                                galraLiaViewModel.crewSubmitTimesheetObservable.setTimesheets(errorUsers4, false);
                            }
                            return;
                        }
                        // Without timesheets to check, the chain ends here: stored failures are
                        // reported with the flag true, otherwise success.
                        if (!errorUsers4.isEmpty()) {
                            galraLiaViewModel.crewSubmitTimesheetObservable.setTimesheets(errorUsers4, true);
                            return;
                        }
                        galraLiaViewModel.crewSubmitTimesheetObservable.notifySuccess();
                    }
                }
                return;
            }
            // Summaries of submitted timesheets, the last step of the submit chain; violations
            // found here become approval errors for the submit report.
            case 21011: {
                if (!(message.obj == null || galraLiaViewModel.galraLiaUserDetailsObservable == null || galraLiaViewModel.crewSubmitTimesheetObservable == null)) {
                    List<GalraLiaUserData> currentData10 = galraLiaViewModel.galraLiaUserDetailsObservable.users;
                    GalraLiaDateObservable dateObservable7 = galraLiaViewModel.galraLiaDateObservable;
                    String dateStr2 = dateObservable7 != null ? dateObservable7.date : null;
                    // The date is compared with itself, so no request date is checked; only a
                    // loaded list and a non-empty date are required.
                    if (!isDateMatching(currentData10, dateStr2, dateStr2)) {
                        return;
                    }
                    List<GalraLiaSummary> summaries = (List) message.obj;
                    // Failures collected by the earlier steps are extended here, not replaced.
                    List<CrewMassSubmitResultForUser> errorUsers5 = galraLiaViewModel.crewSubmitTimesheetObservable.timesheets;
                    if (errorUsers5 == null) {
                        errorUsers5 = new ArrayList<>();
                    }
                    if (summaries != null && !summaries.isEmpty()) {
                        for (GalraLiaSummary summary2 : summaries) {
                            for (GalraLiaUserData usr9 : currentData10) {
                                // Each summary updates the first user whose timesheet uri equals
                                // the summary's timesheet uri.
                                if (usr9.galraLia != null && !TextUtils.isEmpty(usr9.galraLia.uri) && usr9.galraLia.uri.equals(summary2.timesheet.uri)) {
                                    // A user without a summary gets an empty one; its status is
                                    // null, so no approval error is built for it this time.
                                    if (usr9.summary == null) {
                                        usr9.summary = new WidgetSummary();
                                    }
                                    // Violations count as approval errors only when the user's
                                    // stored timesheet status uri equals the new one, that is,
                                    // when the submit left the status unchanged.
                                    if (!(summary2.timesheetPeriodViolations == null || usr9.summary.timesheetStatus == null || TextUtils.isEmpty(usr9.summary.timesheetStatus.uri) || !usr9.summary.timesheetStatus.uri.equals(summary2.timesheetStatus.uri))) {
                                        String errMessage = "";
                                        if (summary2.timesheetPeriodViolations.timesheetLevelValidationMessages != null) {
                                            for (ObjectValidationMessage1 message2 : summary2.timesheetPeriodViolations.timesheetLevelValidationMessages) {
                                                // Timesheet-level messages come first, then per-date
                                                // messages, each followed by a newline; for example
                                                // "A" then "B" gives "A\nB\n".
                                                errMessage = errMessage + message2.displayText + "\n";
                                            }
                                        }
                                        List<WidgetTimesheetValidationMessagesByDateSummary1> validationMessagesByDate = summary2.timesheetPeriodViolations.validationMessagesByDate;
                                        if (validationMessagesByDate != null) {
                                            for (WidgetTimesheetValidationMessagesByDateSummary1 msgSummaries : validationMessagesByDate) {
                                                if (!(msgSummaries.timesheetValidationMessages == null || msgSummaries.timesheetValidationMessages.isEmpty())) {
                                                    for (ObjectValidationMessage1 validationMessage1 : msgSummaries.timesheetValidationMessages) {
                                                        errMessage = errMessage + validationMessage1.displayText + "\n";
                                                    }
                                                }
                                            }
                                        }
                                        // A user with violations but no message text gets no error
                                        // entry.
                                        if (!TextUtils.isEmpty(errMessage)) {
                                            addApprovalError(errorUsers5, usr9, errMessage);
                                        }
                                    }
                                    // Status, violations and daily actuals are copied for each
                                    // matching user whether or not an error was added, and the
                                    // list is pushed once per summary.
                                    usr9.totalsOutdated = false;
                                    usr9.summary.timesheetStatus = summary2.timesheetStatus;
                                    usr9.summary.timesheetPeriodViolations = summary2.timesheetPeriodViolations;
                                    usr9.summary.actualsByDate = summary2.actualsByDate;
                                    galraLiaViewModel.galraLiaUserDetailsObservable.setUsers(currentData10, false);
                                    galraLiaViewModel.galraLiaSummaryObservable.notifySummary(summary2.timesheet.uri);
                                    break;
                                }
                            }
                        }
                        // Failures from any step of the chain are reported with the flag true;
                        // with none, the submit ends in success.
                        if (!errorUsers5.isEmpty()) {
                            galraLiaViewModel.crewSubmitTimesheetObservable.setTimesheets(errorUsers5, true);
                            return;
                        }
                        galraLiaViewModel.crewSubmitTimesheetObservable.notifySuccess();
                        return;
                    }
                    // An empty or null summary list still reports the stored errors before
                    // success.
                    if (!errorUsers5.isEmpty()) {
                        galraLiaViewModel.crewSubmitTimesheetObservable.setTimesheets(errorUsers5, true);
                        return;
                    }
                    galraLiaViewModel.crewSubmitTimesheetObservable.notifySuccess();
                }
                return;
            }
            // Codes this class does not handle are ignored.
            default:
                return;
        }
    }
}
