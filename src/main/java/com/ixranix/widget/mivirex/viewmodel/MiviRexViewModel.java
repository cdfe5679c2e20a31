/*
 * A singleton view model that rebuilds the per-day screen data when time entries, OEFs or server
 * validation results change, and publishes it through MiviRexObservable. It listens to those three
 * sources through update(), which calls refreshMiviRex or applies validation messages to the
 * published data. Saves, file uploads and client validation all go through one shared
 * MiviRexMessageHandler, which is prepared with the caller's context first. addObservers has to be
 * called before updates arrive, and reset undoes the registrations that point at this instance.
 * refreshMiviRex, runClientValidation and the validation branch of update lock the same instance,
 * so none of them runs while another is in progress.
 */
package com.ixranix.widget.mivirex.viewmodel;

import app.network.SessionManager;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.ServiceTarget;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.UploadFileRequest;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.PutTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.PutTimeEntryRequest;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationTimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.FileUploadActionObservable;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetValidationGroupByObservable;
import com.ixranix.widget.mivirex.util.MiviRexUtil;
import com.ixranix.widget.mivirex.view.tos.MiviRexDayData;
import com.ixranix.widget.mivirex.view.tos.MiviRexUIData;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexActionObservable;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexObservable;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetOEFObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance, so context, messageHandler, miviRexData and saveInProgress carry over
 * between screens until reset() clears the last two.
 */
@Singleton
public class MiviRexViewModel implements Observer {

    @Inject
    public MiviRexViewModel() {
    }

    @Inject
    ErrorHandler errorHandler;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    MiviRexUtil miviRexUtil;

    @Inject
    MiviRexObservable miviRexObservable;

    @Inject
    MiviRexActionObservable miviRexActionObservable;

    @Inject
    TimeEntriesViewModel timeEntriesViewModel;

    @Inject
    TimesheetOEFViewModel timesheetOEFViewModel;

    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;

    @Inject
    TimesheetValidationGroupByViewModel timesheetValidationGroupByViewModel;

    @Inject
    ClientSideValidationObservable clientSideValidationObservable;

    @Inject
    WidgetController widgetController;

    /**
     * Set only by a saveTimeEntries call that dispatches, to the caller's object itself, and
     * cleared by reset. It is separate from the published copy that getMiviRexData returns.
     */
    public MiviRexUIData miviRexData;

    // True once a save request has been dispatched, cleared on reset
    public boolean saveInProgress;

    @Inject
    MasterTracker mTracker;

    /**
     * Created lazily by prepareWidgetCallback and reused for every dispatch made by this
     * singleton.
     */
    public MiviRexMessageHandler messageHandler;

    /**
     * Overwritten with the caller's context by saveTimeEntries, uploadFileAttachment and
     * runClientValidation before the handler is prepared.
     */
    public Context context;

    @Inject
    FileUploadActionObservable fileUploadActionObservable;

    @Inject
    WidgetSummaryViewModel widgetSummaryViewModel;

    @Inject
    ClientValidationScriptsUtil clientValidationScriptsUtil;

    /**
     * Keeps one handler for the whole life of the singleton but points it at the latest context,
     * so callers must set context before calling this.
     */
    public final void prepareWidgetCallback() {
        if (messageHandler == null) {
            messageHandler = new MiviRexMessageHandler(MiviRexViewModel.this, errorHandler);
        }
        messageHandler.context = context;
    }

    /**
     * Rebuilds the whole screen on every call from the current time entries, timesheet date range,
     * widgets and loaded OEFs. It then layers the latest server validation messages on top and
     * publishes the result. Synchronized so a rebuild cannot interleave with runClientValidation
     * or with the validation update in update().
     */
    public final synchronized void refreshMiviRex() {
        ArrayList<TimeEntryDetails> timeEntriesDetailsFromViewModel = timeEntriesViewModel.getTimeEntries();

        MiviRexUIData miviRexUIData = miviRexUtil.buildMiviRexUIData(
                timeEntriesDetailsFromViewModel,
                timesheetWidgetsViewModel.getTimesheetDateRange(),
                timesheetWidgetsViewModel.getTimesheetWidgets(),
                timesheetOEFViewModel.timesheetOEFObservable.oefs);

        TimesheetValidationGroupByDetails timesheetValidationGroupByDetails =
                timesheetValidationGroupByViewModel.getTimesheetValidationGroupByDetails();

        MiviRexUtil.applyValidationMessages(
                miviRexUIData, timesheetValidationGroupByDetails);

        miviRexObservable.publishUiData(miviRexUIData);
    }

    // Returns the UI data currently held by MiviRexObservable
    public final MiviRexUIData getMiviRexData() {
        // Reads under the observable's monitor, the same lock that reset takes when it clears
        // uiData.
        synchronized (miviRexObservable) {
            return miviRexObservable.uiData;
        }
    }

    /**
     * Returns true if an updated entry has an OEF value that differs from the cached value of the same OEF definition
     *
     * @return boolean
     */
    public final boolean hasExtensionFieldConflict(MiviRexUIData miviRexUIData) {
        boolean hasConflict = false;
        if (miviRexUIData != null && miviRexUIData.miviRexDayDataList != null) {
            for (MiviRexDayData updatedDailyField : miviRexUIData.miviRexDayDataList) {
                // The cached data is fetched again for each updated day. For a date with no exact
                // match, getMiviRexForDay falls back to the first cached day.
                MiviRexUIData cachedMiviRexData = getMiviRexData();
                if (cachedMiviRexData != null) {
                    MiviRexDayData cachedMiviRexDataForDay = cachedMiviRexData.getMiviRexForDay(updatedDailyField.day);
                    if (updatedDailyField.timeEntryDetailsList != null && !updatedDailyField.timeEntryDetailsList.isEmpty()) {
                        for (TimeEntryDetails timeEntryDetails : updatedDailyField.timeEntryDetailsList) {
                            List<ObjectExtensionFieldValueDetails1> oefDetailsForEntryList = timeEntryDetails.extensionFieldValues;
                            if (oefDetailsForEntryList != null && !oefDetailsForEntryList.isEmpty()) {
                                // Only the first extension field value of each entry is compared,
                                // on both the updated side and the cached side.
                                ObjectExtensionFieldValueDetails1 oefDetailsFromEntry = timeEntryDetails.extensionFieldValues.get(0);
                                if (cachedMiviRexDataForDay.timeEntryDetailsList != null && !cachedMiviRexDataForDay.timeEntryDetailsList.isEmpty()) {
                                    for (TimeEntryDetails timeEntryDetails1 : cachedMiviRexDataForDay.timeEntryDetailsList) {
                                        // Cached entries without an extension value are skipped.
                                        ObjectExtensionFieldValueDetails1 oefDetailsFromCache = (timeEntryDetails1.extensionFieldValues != null && !timeEntryDetails1.extensionFieldValues.isEmpty())
                                                ? timeEntryDetails1.extensionFieldValues.get(0) : null;

                                        if (oefDetailsFromEntry != null && oefDetailsFromCache != null && oefDetailsFromEntry.definition != null && oefDetailsFromCache.definition != null) {
                                            // A conflict needs a non-empty definition uri that
                                            // both values share, and isSame returning false.
                                            // Example: an updated value under uri U and a cached
                                            // value under U with different content gives true.
                                            // Equal content, or different uris, leaves it false.
                                            if (!TextUtils.isEmpty(oefDetailsFromEntry.definition.uri) && oefDetailsFromEntry.definition.uri.equals(oefDetailsFromCache.definition.uri) && !oefDetailsFromEntry.isSame(oefDetailsFromCache)) {
                                                hasConflict = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // The flag set in the innermost loop is checked again here so this
                            // loop also stops at the first conflict.
                            if (hasConflict) {
                                break;
                            }
                        }
                    }
                }
                // Stops the outer loop as well, so the method returns as soon as one conflict is
                // found.
                if (hasConflict) {
                    break;
                }
            }
        }
        return hasConflict;
    }

    /**
     * Registers this instance on the three data sources that drive update(), and the given
     * observer on the four channels the screen listens to. reset detaches the first group and
     * removeObservers the second, so both are needed to detach fully.
     */
    public final void addObservers(Observer observer) {
        timeEntriesViewModel.addObserver(MiviRexViewModel.this);
        timesheetOEFViewModel.timesheetOEFObservable.addObserver(MiviRexViewModel.this);
        miviRexObservable.addObserver(observer);
        miviRexActionObservable.addObserver(observer);
        fileUploadActionObservable.addObserver(observer);
        timesheetValidationGroupByViewModel.getTimesheetValidationGroupByObservable().addObserver(MiviRexViewModel.this);
        clientSideValidationObservable.addObserver(observer);
    }

    /**
     * Detaches only the screen's observer. This instance stays registered on the data sources
     * until reset.
     */
    public final void removeObservers(Observer observer) {
        miviRexObservable.deleteObserver(observer);
        miviRexActionObservable.deleteObserver(observer);
        fileUploadActionObservable.deleteObserver(observer);
        clientSideValidationObservable.deleteObserver(observer);
    }

    // Removes itself as an observer and clears the UI data
    public final void reset() {
        // Also clears saveInProgress and the time entries' dirty flag, so the next screen starts
        // with no pending save. messageHandler and context are kept.
        miviRexData = null;
        synchronized (miviRexObservable) {
            miviRexObservable.uiData = null;
        }
        timeEntriesViewModel.removeObserver(MiviRexViewModel.this);
        timesheetOEFViewModel.timesheetOEFObservable.deleteObserver(MiviRexViewModel.this);
        timesheetValidationGroupByViewModel.getTimesheetValidationGroupByObservable().deleteObserver(MiviRexViewModel.this);

        saveInProgress = false;
        timeEntriesViewModel.isDirty = false;
    }

    /**
     * Builds one put request from the modified entries of every day and dispatches it, returning
     * true only when it was sent. It changes the passed entries: placeholder uris become null, and
     * each modified entry gets a new parameterCorrelationId that the request target also carries.
     */
    public final boolean saveTimeEntries(String timesheetUri,
                                   MiviRexUIData miviRexData, FragmentActivity activity) {

        this.context = activity;
        prepareWidgetCallback();

        HashMap<String, Object> requests = new HashMap<>();

        PutTimeEntriesRequest putTimeEntriesRequest = null;
        if (miviRexData != null && miviRexData.miviRexDayDataList != null) {
            ArrayList<TimeEntryRequest> timeEntryRequests = new ArrayList<>();
            for (MiviRexDayData miviRexDayData : miviRexData.miviRexDayDataList) {
                if (miviRexDayData != null && miviRexDayData.timeEntryDetailsList != null && !miviRexDayData.timeEntryDetailsList.isEmpty()) {
                    for (TimeEntryDetails details : miviRexDayData.timeEntryDetailsList) {
                        // Placeholder uris set for client side validation are not sent to the server
                        if (!TextUtils.isEmpty(details.uri) && details.uri.startsWith("dummy-time-entry-uri-")) {
                            details.uri = null;
                        }
                        // Unmodified entries are never sent.
                        if (details.entryModified) {
                            TimeEntryRequest timeEntryRequest = new TimeEntryRequest();
                            // entryDate and the extension values are copied only when the first
                            // extension value has a value, so a null entryDate later marks an
                            // entry with nothing to store.
                            if (details.extensionFieldValues != null && !details.extensionFieldValues.isEmpty()
                                    && details.extensionFieldValues.get(0).hasValue()) {
                                timeEntryRequest.entryDate = details.entryDate;
                                timeEntryRequest.extensionFieldValues = details.extensionFieldValues;
                            }
                            timeEntryRequest.timeAllocationTypeUris = details.timeAllocationTypeUris;
                            timeEntryRequest.user = details.user;
                            ServiceTarget target = new ServiceTarget();
                            timeEntryRequest.target = target;
                            target.uri = details.uri;
                            target.parameterCorrelationId = details.parameterCorrelationId = ServiceUtils.randomUuid();
                            TimeInterval1 interval = details.interval;
                            if (interval != null) {
                                timeEntryRequest.interval = interval;
                                // The request shares the entry's interval object, so filling in
                                // missing hours here also changes the entry.
                                if (details.interval.hours == null) {
                                    interval.hours = new CalendarDay();
                                }
                            } else {
                                // An entry with no interval still gets one, with empty hours, in
                                // the request.
                                timeEntryRequest.interval = new TimeInterval1();
                                timeEntryRequest.interval.hours = new CalendarDay();
                            }
                            timeEntryRequest.revision = details.revision;
                            timeEntryRequest.customMetadata = details.customMetadata;
                            // A new entry without a value has nothing to save
                            if (TextUtils.isEmpty(details.uri) && timeEntryRequest.entryDate == null) {
                                // Example: a modified entry whose placeholder uri was just nulled
                                // and which has no extension value has a null uri and a null
                                // entryDate, so it is skipped. An existing entry with a uri is
                                // sent even without a value.
                                continue;
                            }
                            timeEntryRequests.add(timeEntryRequest);
                        }
                    }
                }
            }
            // With no requests, putTimeEntriesRequest stays null, and the method returns false
            // below.
            if (!timeEntryRequests.isEmpty()) {
                putTimeEntriesRequest = new PutTimeEntriesRequest();
                putTimeEntriesRequest.timeEntries = timeEntryRequests;
            }
        }

        mTracker.log("MiviRexViewModel"+"saveTimeEntries has putTimeEntriesRequest "+
                (putTimeEntriesRequest != null));

        // An empty unit of work id blocks the save in the check below, even when there are entries
        // to send.
        String unitOfWorkId = ((timeEntriesViewModel != null) ? timeEntriesViewModel.unitOfWorkId : null);

        mTracker.log("MiviRexViewModel"+"saveTimeEntries unitOfWorkId "+unitOfWorkId);

        // Without entries to send or a unit of work id, nothing is dispatched, and miviRexData
        // and saveInProgress keep their old values.
        if (putTimeEntriesRequest != null && !TextUtils.isEmpty(unitOfWorkId)) {
            putTimeEntriesRequest.timesheetUri = timesheetUri;
            putTimeEntriesRequest.unitOfWorkId = unitOfWorkId;

            requests.put(PutTimeEntriesRequest.REQUEST_KEY, putTimeEntriesRequest);

            // messageHandler is passed as the callback for this dispatch.
            widgetController.dispatchWithoutDelay(8970, messageHandler, requests);

            // Stores the caller's object itself, so later changes to it are also seen through this
            // field.
            this.miviRexData = miviRexData;
            saveInProgress = true;
            return true;
        }

        return false;
    }

    /**
     * The upload is sent together with a put for the first entry of the day. That put uses a new
     * unit of work id, not the one from timeEntriesViewModel. If the day has no entries, the put
     * carries an empty TimeEntryRequest. If miviRexDayData is null, only the upload is sent.
     */
    public final void uploadFileAttachment(String oefUri, String filePath,
                                     Context context, MiviRexDayData miviRexDayData) {
        this.context = context;
        prepareWidgetCallback();

        HashMap<String, Object> requests = new HashMap<>();
        UploadFileRequest uploadFileRequest = new UploadFileRequest();
        uploadFileRequest.fileOefDefinitionUri = oefUri;
        uploadFileRequest.filePath = filePath;
        uploadFileRequest.objectUri = "xyz_object_uri";

        PutTimeEntryRequest putTimeEntryRequest = null;
        if (miviRexDayData != null) {
            TimeEntryRequest timeEntryRequest = new TimeEntryRequest();
            if (miviRexDayData.timeEntryDetailsList != null && !miviRexDayData.timeEntryDetailsList.isEmpty()) {
                TimeEntryDetails details = miviRexDayData.timeEntryDetailsList.get(0);
                timeEntryRequest.entryDate = details.entryDate;
                timeEntryRequest.timeAllocationTypeUris = details.timeAllocationTypeUris;
                timeEntryRequest.user = details.user;
                timeEntryRequest.target = new ServiceTarget();
                // As in saveTimeEntries, the entry gets a new correlation id, and the request
                // target carries the same id.
                timeEntryRequest.target.parameterCorrelationId = details.parameterCorrelationId = ServiceUtils.randomUuid();
                // Placeholder uris set for client side validation are not sent to the server
                if (!TextUtils.isEmpty(details.uri) && !details.uri.startsWith("dummy-time-entry-uri-")) {
                    timeEntryRequest.target.uri = details.uri;
                }
                timeEntryRequest.revision = details.revision;
                // The interval is passed as it is, so a missing interval or missing hours are not
                // filled in here, unlike in saveTimeEntries.
                timeEntryRequest.interval = details.interval;
                timeEntryRequest.customMetadata = details.customMetadata;
            }
            putTimeEntryRequest = new PutTimeEntryRequest();
            putTimeEntryRequest.timeEntry = timeEntryRequest;
            putTimeEntryRequest.unitOfWorkId = ServiceUtils.randomUuid();
        }

        if (putTimeEntryRequest != null) {
            requests.put(PutTimeEntryRequest.REQUEST_KEY, putTimeEntryRequest);
        }

        requests.put(UploadFileRequest.REQUEST_KEY, uploadFileRequest);
        // Marks the time entries as dirty before the dispatch is made.
        timeEntriesViewModel.isDirty = true;
        // When a day is given, the put and the upload go out together in one dispatch under their
        // own request keys.
        widgetController.dispatchWithoutDelay(8955, messageHandler, requests);
    }

    @Override
    public final void update(Observable observable, Object data) {
        if (observable instanceof TimeEntriesObservable) {
            // A list from the time entries is ignored while OEFs are still loading.
            if (data != null && !timesheetOEFViewModel.loading) {
                if (data instanceof List) {
                    refreshMiviRex();
                } else if (data instanceof Exception) {
                    // Errors are ignored here
                }
            }
        } else if (observable instanceof TimesheetOEFObservable) {
            // A list from the OEFs is ignored while time entries are still loading.
            if (data != null && !timeEntriesViewModel.isLoading) {
                if (data instanceof List) {
                    refreshMiviRex();
                } else if (data instanceof Exception) {
                    // Errors are ignored here
                }
            }
        } else if (observable instanceof TimesheetValidationGroupByObservable) {
            if (data != null) {
                if (data instanceof TimesheetValidationGroupByDetails) {
                    // Holds the same lock as refreshMiviRex and runClientValidation, so
                    // messages are not applied in the middle of a rebuild.
                    synchronized (this) {
                        // Applies the messages to the data already published instead of rebuilding
                        // it. It then republishes that data and tells client side validation that
                        // the server messages changed.
                        MiviRexUIData miviRexUIData = getMiviRexData();
                        MiviRexUtil.applyValidationMessages(
                                miviRexUIData, timesheetValidationGroupByViewModel.getTimesheetValidationGroupByDetails());

                        miviRexObservable.publishUiData(miviRexUIData);
                        clientSideValidationObservable.publishServerValidationUpdated();
                    }
                } else if (data instanceof Exception) {
                    // Errors are ignored here
                }
            }
        }
    }

    public final synchronized void runClientValidation(MainActivity activity, MiviRexUIData miviRexUIData, int mode) {
        // Runs only when the flag is on, the cached user owns the timesheet, and there is at least
        // one day. After that, nothing further happens unless scripts exist.
        if (launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled() && SessionManager.getCachedUserUri().equals(timesheetWidgetsViewModel.getTimesheetOwner().uri) && miviRexUIData != null && miviRexUIData.miviRexDayDataList != null && !miviRexUIData.miviRexDayDataList.isEmpty()) {                                                                    //If client side validation is enabled then call it

            List clientValidationScriptDetailsList = timesheetWidgetsViewModel.clientValidationScriptViewModel.getClientValidationScripts();   //Check if any scripts exist

            if (clientValidationScriptDetailsList != null && !clientValidationScriptDetailsList.isEmpty()) {                             //We have scripts for client side validation

                this.context = activity;
                prepareWidgetCallback();

                ArrayList<ClientValidationTimeEntryDetails> convertedTimeEntries = new ArrayList<>();
                for (MiviRexDayData miviRexDayData : miviRexUIData.miviRexDayDataList) {
                    if (miviRexDayData != null && miviRexDayData.timeEntryDetailsList != null && !miviRexDayData.timeEntryDetailsList.isEmpty()) {
                        for (TimeEntryDetails details : miviRexDayData.timeEntryDetailsList) {
                            // Entries without a uri get a placeholder with a random suffix, so
                            // each has its own uri during validation. This change stays on the
                            // passed entries, and the save and upload paths strip such uris again.
                            if (TextUtils.isEmpty(details.uri)) {
                                details.uri = "dummy-time-entry-uri-" + ServiceUtils.randomUuid();
                            }
                        }
                        // Converted entries from all days go into one list, so the scripts are
                        // evaluated once for the whole timesheet.
                        convertedTimeEntries.addAll(ClientValidationScriptsUtil.convertTimeEntries(miviRexDayData.timeEntryDetailsList));
                    }
                }
                DateRangeDetails1 timesheetDateRange = timesheetWidgetsViewModel.getTimesheetDateRange();
                // Widgets are read through miviRexUtil's view model, while the date range
                // comes from this one.
                TimesheetWidgets timesheetWidgets = miviRexUtil.timesheetWidgetsViewModel.getTimesheetWidgets();
                // messageHandler, prepared above with the activity as its context, is passed along
                // with the mode, the UI data, the date range, the widget settings (or null), the
                // OEFs and the categories.
                clientValidationScriptsUtil.evaluateScripts(activity, convertedTimeEntries, mode, miviRexUIData, timesheetDateRange, timesheetWidgets != null ? timesheetWidgets.settings : null, timesheetOEFViewModel.timesheetOEFObservable.oefs, messageHandler, miviRexUtil.getTimesheetCategories());
            }
        }
    }
}
