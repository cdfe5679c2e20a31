package com.ixranix.widget.inout.viewmodel;

import app.network.SessionManager;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.PutTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetValidationGroupByObservable;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.tos.InOutDayData;
import com.ixranix.widget.inout.view.tos.InOutUIData;
import com.ixranix.widget.inout.viewmodel.observable.InOutActionObservable;
import com.ixranix.widget.inout.viewmodel.observable.InOutObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * View model for the In/Out widget. Builds the widget's UI data from the time entries,
 * time off and validation view models, publishes it through {@link InOutObservable},
 * and saves and validates the widget's time entries.
 */
@Singleton
public class InOutViewModel implements Observer {

    @Inject
    ErrorHandler errorHandler;

    @Inject
    InOutObservable inOutObservable;

    @Inject
    InOutActionObservable inOutActionObservable;

    @Inject
    InOutUtil inOutUtil;

    @Inject
    MasterTracker mTracker;

    @Inject
    TimeEntriesViewModel timeEntriesViewModel;

    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;

    @Inject
    TimesheetTimeOffViewModel timesheetTimeOffViewModel;

    @Inject
    WidgetController widgetController;

    @Inject
    WidgetSummaryViewModel widgetSummaryViewModel;

    @Inject
    TimesheetValidationGroupByViewModel timesheetValidationGroupByViewModel;

    @Inject
    ClientSideValidationObservable clientSideValidationObservable;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    ClientValidationScriptsUtil clientValidationScriptsUtil;

    /**
     * Created on first save or validation and reused afterwards; each call points it at the
     * activity it was given.
     */
    public InOutMessageHandler saveCallback;
    public FragmentActivity activity;
    /**
     * Set only after a save has been dispatched; cleared by reset.
     */
    public InOutUIData pendingUIData;
    /**
     * Set true only when a save is dispatched. Of the code here, only reset clears it, even if
     * that save has not finished.
     */
    public boolean saveInProgress;

    @Inject
    public InOutViewModel() {
    }

    /** @return true if any time entry in the UI data has been modified by the user. */
    public static boolean hasModifiedEntries(InOutUIData uiData) {
        // A missing day list counts as nothing modified.
        if (uiData == null || uiData.inOutDayDataList == null) return false;
        for (InOutDayData dayData : uiData.inOutDayDataList) {
            // Null or empty days are skipped, but a null entry inside a non-empty list throws
            // NullPointerException.
            if (dayData == null || dayData.timeEntryDetailsList == null
                    || dayData.timeEntryDetailsList.isEmpty()) continue;
            for (TimeEntryDetails entry : dayData.timeEntryDetailsList) {
                // Stops at the first modified entry.
                if (entry.entryModified) return true;
            }
        }
        return false;
    }

    /**
     * Build the widget data from the current ViewModel time entries and push it to the inout observable.
     * Synchronized with the update() callbacks that modify the same data.
     */
    public final void refreshInOutData(String timesheetUri) {
        // Uses the same lock as the time off and validation branches of update(), so a full
        // rebuild and an incremental apply never interleave.
        synchronized (this) {
            ArrayList timeEntries = timeEntriesViewModel.getTimeEntries();
            InOutUIData uiData = inOutUtil.buildInOutData(
                    timesheetUri,
                    timeEntries,
                    timesheetWidgetsViewModel.getTimesheetDateRange(),
                    timesheetWidgetsViewModel.getTimesheetWidgets()
            );

            // Order matters: time off and validation messages are applied to the freshly built
            // days, and the data is published last so observers never see it half applied.
            inOutUtil.applyTimeOffBookings(uiData, timesheetTimeOffViewModel.getTimeOffList());

            InOutUtil.applyValidationMessages(uiData, timesheetValidationGroupByViewModel.getTimesheetValidationGroupByDetails());

            inOutObservable.setUiData(uiData);
        }
    }

    /** @return the latest uiData held by {@link InOutObservable}. */
    public final InOutUIData getInOutUIData() {
        // Locks the same observable instance it reads from, matching the lock reset() takes when
        // clearing uiData.
        InOutObservable inOutObservable = this.inOutObservable;
        synchronized (inOutObservable) {
            return inOutObservable.uiData;
        }
    }

    /** Refresh the widget summary view model for the timesheet. */
    public final void refreshWidgetSummary() {
        // Passes the activity field, which saveTimeEntries and validateInOutData assign. It may
        // still be null if neither has run.
        widgetSummaryViewModel.refresh(activity, timesheetWidgetsViewModel.getTimesheetUri());
    }

    /**
     * Subscribe to time entries, time off, timesheet validation group-by, and register the
     * listener for in out data, actions, time entry saves and client-side validation status.
     */
    public final void addObservers(Observer listener) {
        // timeEntriesViewModel notifies timesheet time entries list changes.
        timeEntriesViewModel.addObserver(this);
        // Observe timesheet time off and policies.
        timesheetTimeOffViewModel.timesheetTimeOffObservable.addObserver(this);
        timesheetTimeOffViewModel.timesheetTimeOffPolicyObservable.addObserver(this);
        // add in out data observer
        inOutObservable.addObserver(listener);
        // add in out action observer
        inOutActionObservable.addObserver(listener);
        // add time entry save callback
        timeEntriesViewModel.melroRoDetailsTimeEntrySaveActionObservable.addObserver(listener);
        // timesheet validation group by view model notifies validation messages refresh trigger.
        timesheetValidationGroupByViewModel.getTimesheetValidationGroupByObservable().addObserver(this);
        // client-side validation status notifications
        clientSideValidationObservable.addObserver(listener);
    }

    /**
     * Clear pending state and data and stop observing the other view models.
     */
    public final void reset() {
        // Clears pending data first and the published data under the observable's lock, then
        // detaches this from every source so no late update() republishes stale data.
        pendingUIData = null;
        InOutObservable inOutObservable = this.inOutObservable;
        synchronized (inOutObservable) {
            inOutObservable.uiData = null;
        }
        // stop timeEntriesViewModel notifying about list changes to in out view model
        timeEntriesViewModel.removeObserver(this);
        // stop observing timesheet time off
        timesheetTimeOffViewModel.timesheetTimeOffObservable.deleteObserver(this);
        timesheetTimeOffViewModel.timesheetTimeOffPolicyObservable.deleteObserver(this);
        // stop observing timesheet validation group by
        timesheetValidationGroupByViewModel.getTimesheetValidationGroupByObservable().deleteObserver(
                this);
        // Cleared unconditionally, even while a dispatched save is still outstanding.
        saveInProgress = false;
    }

    /**
     * Persist the widget's time entries to the server via a put time entries request.
     * Builds a TimeEntryRequest for each entry in the UI data and for each entry in
     * {@code timeEntriesToSave} that has a date or uri, and dispatches it with the given request code.
     *
     * @return {@code true} if a save dispatch occurred, {@code false} if there was nothing to save
     * or no unit of work id.
     */
    public final boolean saveTimeEntries(final String timesheetUri, final InOutUIData uiData, final FragmentActivity activity, final List<TimeEntryDetails> timeEntriesToSave, int customRequestCode) {
        // The activity and callback are updated even when the method then returns false.
        this.activity = activity;
        if (saveCallback == null) {
            saveCallback = new InOutMessageHandler(this, errorHandler);
        }
        saveCallback.context = this.activity;

        HashMap<String, Object> params = new HashMap<>();
        PutTimeEntriesRequest request = null;
        if (uiData != null && uiData.inOutDayDataList != null) {
            ArrayList<TimeEntryRequest> entryRequests = new ArrayList<>();
            for (InOutDayData dayData : uiData.inOutDayDataList) {
                if (dayData != null && dayData.timeEntryDetailsList != null && !dayData.timeEntryDetailsList.isEmpty()) {
                    for (TimeEntryDetails entryDetail : dayData.timeEntryDetailsList) {
                        // placeholder uris given for client-side validation are not sent
                        if (!TextUtils.isEmpty(entryDetail.uri) && entryDetail.uri.startsWith("dummy-time-entry-uri-")) {
                            entryDetail.uri = null;
                        }
                        TimeEntryRequest entryRequest = inOutUtil.buildEntryRequest(entryDetail, null);
                        // An entry goes in only if the builder returns a request and the entry has
                        // a date or a real uri, so a former placeholder entry needs a date.
                        if (entryRequest != null && (entryDetail.entryDate != null || !TextUtils.isEmpty(entryDetail.uri))) {
                            entryRequests.add(entryRequest);
                        }
                    }
                }
            }
            // With no qualifying entries the request stays null and nothing is sent.
            if (!entryRequests.isEmpty()) {
                request = new PutTimeEntriesRequest();
                request.timeEntries = entryRequests;
            }
        }

        mTracker.log("InOutViewModelsaveTimeEntries has putTimeEntriesRequest " + (request != null));

        String unitOfWorkId = timeEntriesViewModel != null ? timeEntriesViewModel.unitOfWorkId : null;

        mTracker.log("InOutViewModelsaveTimeEntries unitOfWorkId " + unitOfWorkId);

        // No dispatch without UI entries or a unit of work id. The entries in timeEntriesToSave
        // alone never start a save, and pendingUIData and saveInProgress stay unchanged.
        if (request == null || TextUtils.isEmpty(unitOfWorkId)) {
            return false;
        }

        request.timesheetUri = timesheetUri;
        // worksheet unit of work id
        request.unitOfWorkId = unitOfWorkId;

        // Extra entries are appended after the UI entries with no duplicate check and use the same
        // inclusion rule.
        if (timeEntriesToSave != null && !timeEntriesToSave.isEmpty()) {
            ArrayList<com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryRequest> additionalRequests = new ArrayList<>();
            for (TimeEntryDetails entryDetail : timeEntriesToSave) {
                com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryRequest entryRequest =
                        inOutUtil.buildEntryRequest(entryDetail, null);
                if (entryRequest != null && (entryDetail.entryDate != null || !TextUtils.isEmpty(entryDetail.uri))) {
                    additionalRequests.add(entryRequest);
                }
            }
            if (!additionalRequests.isEmpty()) {
                if (request.timeEntries == null) {
                    request.timeEntries = new ArrayList<>();
                }
                request.timeEntries.addAll(additionalRequests);
            }
        }

        // pendingUIData and saveInProgress are set only after the dispatch call returns.
        params.put(PutTimeEntriesRequest.REQUEST_KEY, request);
        widgetController.dispatchWithoutDelay(customRequestCode, saveCallback, params);
        pendingUIData = uiData;
        saveInProgress = true;
        return true;
    }

    /**
     * Convenience overload that picks the request code from {@link InOutUtil#canApproveTime()}.
     */
    public final boolean saveTimeEntriesForTimesheet(final String timesheetUri, final InOutUIData uiData, final FragmentActivity activity, List<TimeEntryDetails> timeEntriesToSave) {
        // Only the request code differs. It depends on canApproveTime().
        int requestCode = inOutUtil.canApproveTime() ? 23002 : 8970;
        return saveTimeEntries(timesheetUri, uiData, activity, timeEntriesToSave, requestCode);
    }


    /**
     * Signal the active In/Out widget to perform its primary action.
     */
    public final void triggerInOutAction() {
        inOutActionObservable.notifyMelroRoSubmit();
    }

    /**
     * Notify the active In/Out widget about a specific time entry.
     */
    public final void notifyTimeEntryAction(TimeEntryDetails timeEntryDetails) {
        inOutActionObservable.notifyTimeEntryDetails(timeEntryDetails);
    }

    /**
     * Push built uiData into {@link InOutObservable}.
     */
    public final void publishInOutData(InOutUIData uiData) {
        inOutObservable.setUiData(uiData);
    }



    /**
     * Evaluate client-side validation scripts for the current in out data.
     * Runs only when the feature is enabled, the timesheet belongs to the current user
     * and there are scripts to run.
     *
     * @param activity calling activity
     * @param uiData   in out data that contains the time entries
     * @param messageWhatArg request code passed on to the script evaluation
     */
    public final synchronized void validateInOutData(MainActivity activity, InOutUIData uiData,
            int messageWhatArg) {
        // Early exit if conditions not met
        if (!launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()) {
            return;
        }
        // Requires a cached user uri and a timesheet owner; a null for either throws
        // NullPointerException.
        if (!SessionManager.getCachedUserUri().equals(timesheetWidgetsViewModel.getTimesheetOwner().uri)) {
            return;
        }
        if (uiData == null || uiData.inOutDayDataList == null || uiData.inOutDayDataList.isEmpty()) {
            return;
        }
        List validationScripts = timesheetWidgetsViewModel.clientValidationScriptViewModel.getClientValidationScripts();
        if (validationScripts == null || validationScripts.isEmpty()) {
            return;
        }

        // Only reached after all checks pass, so an early return leaves the activity and callback
        // as they were.
        this.activity = activity;
        if (saveCallback == null) {
            saveCallback = new InOutMessageHandler(this, errorHandler);
        }
        saveCallback.context = this.activity;

        // Convert all time entries from uiData for the validation scripts
        ArrayList allTimeEntryTOs = new ArrayList<>();
        for (InOutDayData dayData : uiData.inOutDayDataList) {
            if (dayData != null && dayData.timeEntryDetailsList != null && !dayData.timeEntryDetailsList.isEmpty()) {
                // Ensure all time entries have a URI for validation
                for (TimeEntryDetails entry : dayData.timeEntryDetailsList) {
                    if (TextUtils.isEmpty(entry.uri)) {
                        // A random UUID keeps each placeholder distinct. This writes into the
                        // caller's uiData, and saveTimeEntries strips the prefix before sending.
                        entry.uri = "dummy-time-entry-uri-" + ServiceUtils.randomUuid();
                    }
                }
                // Convert time entries for this day using ClientValidationScriptsUtil
                allTimeEntryTOs.addAll(ClientValidationScriptsUtil.convertTimeEntries(dayData.timeEntryDetailsList));
            }
        }

        // Run client-side validation scripts
        DateRangeDetails1 dateRange = timesheetWidgetsViewModel.getTimesheetDateRange();
        // Widgets are read through inOutUtil's view model. Settings are passed as null when there
        // are no widgets.
        TimesheetWidgets widgets = inOutUtil.timesheetWidgetsViewModel.getTimesheetWidgets();
        // Results come back through saveCallback together with messageWhatArg.
        clientValidationScriptsUtil.evaluateScripts(activity, allTimeEntryTOs, messageWhatArg, uiData, dateRange, widgets != null ? widgets.settings : null, timesheetWidgetsViewModel.timesheetOEFViewModel.timesheetOEFObservable.oefs, saveCallback, inOutUtil.getTimesheetCategories());
    }

    /** Remove the listener from the observables it was added to in addObservers. */
    public final void removeObservers(Observer listener) {
        // Detaches only the listener. reset() stops this instance observing its sources.
        inOutObservable.deleteObserver(listener);
        inOutActionObservable.deleteObserver(listener);
        timeEntriesViewModel.melroRoDetailsTimeEntrySaveActionObservable.deleteObserver(listener);
        clientSideValidationObservable.deleteObserver(listener);
    }

    /**
     * Receives update notifications from subscribed ViewModels:
     * <ul>
     *   <li>TimeEntries → forwarded to the inout observable</li>
     *   <li>TimesheetTimeOff → time off applied to the current data</li>
     *   <li>TimesheetValidationGroupBy → validation messages applied to the current data</li>
     * </ul>
     */
    @Override
    public final void update(Observable observable, Object data) {
        if (observable instanceof TimeEntriesObservable) {
            if (data != null) {
                if (data instanceof List) {
                    // The raw list is broadcast and uiData is not rebuilt here. Errors from any
                    // source are ignored without notifying anyone.
                    inOutObservable.broadcast(data);
                } else if (data instanceof Exception) {
                    // errors are not handled here
                }
            }
        } else if (observable instanceof TimesheetTimeOffObservable) {
            if (data != null) {
                if (data instanceof List) {
                    synchronized (this) {
                        // Locks are taken as this, then inOutObservable. Keep that order wherever
                        // both are held. The data may be null before the first refresh or after
                        // reset, and it is passed on as is.
                        InOutUIData uiData = getInOutUIData();
                        // Time off is applied onto the published data and then republished.
                        inOutUtil.applyTimeOffBookings(uiData, timesheetTimeOffViewModel.getTimeOffList());
                        inOutObservable.setUiData(uiData);
                    }
                } else if (data instanceof Exception) {
                    // errors are not handled here
                }
            }
        } else if (observable instanceof TimesheetValidationGroupByObservable) {
            if (data != null) {
                if (data instanceof TimesheetValidationGroupByDetails) {
                    synchronized (this) {
                        InOutUIData uiData = getInOutUIData();
                        InOutUtil.applyValidationMessages(uiData, timesheetValidationGroupByViewModel.getTimesheetValidationGroupByDetails());
                        inOutObservable.setUiData(uiData);
                        // Sent after the new messages are published, so listeners see them on
                        // refresh.
                        clientSideValidationObservable.publishServerValidationUpdated();
                    }
                } else if (data instanceof Exception) {
                    // errors are not handled here
                }
            }
        }
    }
}
