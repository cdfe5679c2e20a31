/*
 * Builds the time-distribution screen's UI model, keeps it current, and saves edited entries to
 * the server. A single shared instance listens to time entries, time-off bookings, server
 * validation groups and pay codes. Depending on the source, a change either rebuilds the whole
 * model from the shared view models or patches the model already held by the distribution
 * observable, and then republishes it to the screen's observer. Saving flattens every day's
 * entries into one PUT request tied to the unit-of-work id, with an optional duplicate-submit
 * check. Client-side validation gives unsaved entries placeholder uris so scripts can address
 * them, and saving strips those placeholders again.
 */
package com.ixranix.widget.timedistribution.viewmodel;

import app.network.SessionManager;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.PutTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPolicy;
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
import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetValidationGroupByObservable;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.tos.SortTimeEntriesData;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionDayData;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionUIData;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionActionObservable;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance is shared, so fields such as pendingData, the cached model and the pay codes
 * outlive a screen until reset clears them.
 */
@Singleton
public class TimeDistributionViewModel implements Observer {

    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;

    @Inject
    WidgetController widgetController;

    @Inject
    ClientValidationScriptsUtil clientValidationScriptsUtil;

    @Inject
    WidgetSummaryViewModel widgetSummaryViewModel;

    @Inject
    PayCodesObservable payCodesObservable;

    @Inject
    TimesheetValidationGroupByViewModel timesheetValidationGroupByViewModel;

    @Inject
    ClientSideValidationObservable clientSideValidationObservable;

    @Inject
    TimeDistributionObservable timeDistributionObservable;

    @Inject
    TimeDistributionActionObservable timeDistributionActionObservable;

    @Inject
    TimeEntriesViewModel timeEntriesViewModel;

    @Inject
    TimesheetTimeOffViewModel timesheetTimeOffViewModel;

    @Inject
    ErrorHandler errorHandler;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    MasterTracker mTracker;

    @Inject
    TimeDistributionUtil timeDistributionUtil;

    /**
     * Holds the activity from the last save or validation call; updateWidgetSummary and the
     * handler context both read it.
     */
    public FragmentActivity activity;

    /**
     * Holds the model most recently dispatched for saving; it is set only after a request is
     * actually sent and is cleared by reset.
     */
    public TimeDistributionUIData pendingData;
    /**
     * Set to true when a save request is dispatched; within this class only reset sets it back to
     * false.
     */
    public boolean saveInProgress;
    public boolean summaryPending = false;
    public boolean validationPending = false;

    public SortTimeEntriesData sortTimeEntriesData;

    /**
     * Created lazily by the first save or validation call and then reused; it receives both the
     * service response and the script evaluation results, with its context refreshed on each call.
     */
    public TimeDistributionHandler validationHandler;

    @Inject
    public TimeDistributionViewModel() {}

    // ── Observer.update() ─────────────────────────────────────────────────────
    @Override
    public final void update(Observable observable, Object data) {
        // For time-entry changes, a list either starts a pay-code fetch or triggers an immediate
        // rebuild; exceptions and null data are ignored.
        if (observable instanceof TimeEntriesObservable) {
            if (data != null) {
                if (data instanceof List) {
                    // This is false while the widgets are not loaded yet; together with the
                    // entries it decides whether pay codes are needed first.
                    boolean hasPMApprover = timesheetWidgetsViewModel.getTimesheetWidgets() != null
                            && timesheetWidgetsViewModel.getTimesheetWidgets().hasPMApproverRoleOnly;
                    // The cast assumes the published list is an ArrayList of TimeEntryDetails; any
                    // other List type would throw ClassCastException here.
                    ArrayList<TimeEntryDetails> timeEntries = (ArrayList<TimeEntryDetails>) data;
                    // When entries use a distributed pay code, the rebuild waits: fetchPayCodes
                    // leads to a PayCodesObservable notification, and the branch below then
                    // rebuilds with those pay codes.
                    if (timeDistributionUtil.hasDistributedPayCode(timeEntries, hasPMApprover)) {
                        timesheetWidgetsViewModel.fetchPayCodes(timeEntries);
                    } else {
                        rebuildDistribution();
                    }
                } else if (data instanceof Exception) {
                    // Errors are not handled here
                }
            }
        } else if (observable instanceof TimesheetTimeOffObservable) {
            if (data != null) {
                if (data instanceof List) {
                    // Time-off results patch the current model instead of rebuilding it; locking
                    // on this serialises the patch with rebuildDistribution and the validation
                    // branch, so two updates cannot interleave on the same model.
                    synchronized (this) {
                        TimeDistributionUIData uiData = getTimeDistributionData();
                        timeDistributionUtil.applyTimeOffBookings(uiData, timesheetTimeOffViewModel.getTimeOffList());
                        timeDistributionObservable.setUiData(uiData);
                    }
                } else if (data instanceof Exception) {
                    // Errors are not handled here
                }
            }
        } else if (observable instanceof TimesheetValidationGroupByObservable) {
            if (data != null) {
                if (data instanceof TimesheetValidationGroupByDetails) {
                    synchronized (this) {
                        TimeDistributionUIData uiData = getTimeDistributionData();
                        timeDistributionUtil.applyValidationMessages(uiData,
                                timesheetValidationGroupByViewModel.getTimesheetValidationGroupByDetails());
                        timeDistributionObservable.setUiData(uiData);
                        // This fires after the server messages are merged and published, so
                        // listeners on client-side validation see a model that already carries
                        // them.
                        clientSideValidationObservable.publishServerValidationUpdated();
                    }
                } else if (data instanceof Exception) {
                    // Errors are not handled here
                }
            }
        } else if (observable instanceof PayCodesObservable) {
            // Any pay-code notification, whatever its data, triggers a full rebuild; this
            // completes the deferred path started by the time-entries branch.
            rebuildDistribution();
        }
    }

    // ── Rebuild distribution ──────────────────────────────────────────────────
    public final void rebuildDistribution() {
        // Overlays are applied in a fixed order: base model first, then time off, then validation
        // messages, so each overlay lands on the fresh model; publishing last means observers only
        // ever receive the finished result.
        synchronized (this) {
            ArrayList<TimeEntryDetails> timeEntries = timeEntriesViewModel.getTimeEntries();
            TimeDistributionUIData uiData = timeDistributionUtil.buildUIData(
                    timeEntries,
                    timesheetWidgetsViewModel.getTimesheetDateRange(),
                    timesheetWidgetsViewModel.getTimesheetWidgets(),
                    (ArrayList<com.ixnerex.ngmobileservicelib.timesheet.data.tos.PayCodeReference1>) payCodesObservable.payCodes);

            timeDistributionUtil.applyTimeOffBookings(uiData, timesheetTimeOffViewModel.getTimeOffList());
            timeDistributionUtil.applyValidationMessages(uiData,
                    timesheetValidationGroupByViewModel.getTimesheetValidationGroupByDetails());

            timeDistributionObservable.setUiData(uiData);
        }
    }

    // ── Shared utility methods ────────────────────────────────────────────────
    public static boolean hasModifiedEntries(TimeDistributionUIData timeDistributionRootData) {
        // Returns true at the first entry flagged entryModified. A null model, null days and empty
        // day lists are skipped, so empty input gives false. For example, two days where only the
        // second day's last entry is modified still returns true.
        if (timeDistributionRootData != null && timeDistributionRootData.timeDistributionDayDataList != null) {
            for (TimeDistributionDayData dayData : timeDistributionRootData.timeDistributionDayDataList) {
                if (dayData != null && dayData.timeEntryDetailsList != null && !dayData.timeEntryDetailsList.isEmpty()) {
                    for (TimeEntryDetails timeEntryDetails : dayData.timeEntryDetailsList) {
                        if (timeEntryDetails.entryModified) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Scans the widget settings for the allocation-entry policy and takes the number from its
     * hours-per-day setting; if the widgets, settings or setting are missing, it returns 0.0. The
     * break leaves only the inner loop, so a later matching policy would overwrite an earlier
     * value.
     */
    public final double getHoursPerDay() {
        TimesheetWidgets timesheetWidgets = timeDistributionUtil.timesheetWidgetsViewModel.getTimesheetWidgets();
        double hoursPerDay = 0.0;
        if (timesheetWidgets != null && timesheetWidgets.settings != null) {
            for (WidgetPolicy widgetPolicy : timesheetWidgets.settings) {
                if ("urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry".equals(widgetPolicy.widget)
                        && widgetPolicy.policy != null) {
                    for (SettingsValue2 settingsValue : widgetPolicy.policy) {
                        if ("urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:hours-per-day"
                                .equals(settingsValue.uri)) {
                            hoursPerDay = settingsValue.number;
                            break;
                        }
                    }
                }
            }
        }
        return hoursPerDay;
    }

    public final TimeDistributionUIData getTimeDistributionData() {
        // Reads the model under the observable's monitor, the same lock reset uses to clear it, so
        // callers see either the current model or null.
        synchronized (timeDistributionObservable) {
            return timeDistributionObservable.uiData;
        }
    }

    public final void updateWidgetSummary() {
        // This depends on activity having been set by an earlier save or validation call.
        widgetSummaryViewModel.refresh(activity, timesheetWidgetsViewModel.getTimesheetUri());
    }

    // ── Observer registration ─────────────────────────────────────────────────
    public final void addObservers(Observer observer) {
        // The view model subscribes itself to the data sources (entries, time off, time-off
        // policy, validation groups, pay codes), while the given observer receives only the
        // outputs: the model, actions, save actions and client validation.
        timeEntriesViewModel.addObserver(this);
        timesheetTimeOffViewModel.timesheetTimeOffObservable.addObserver(this);
        timesheetTimeOffViewModel.timesheetTimeOffPolicyObservable.addObserver(this);
        timeDistributionObservable.addObserver(observer);
        timeDistributionActionObservable.addObserver(observer);
        timesheetValidationGroupByViewModel.getTimesheetValidationGroupByObservable().addObserver(this);
        timeEntriesViewModel.melroRoDetailsTimeEntrySaveActionObservable.addObserver(observer);
        clientSideValidationObservable.addObserver(observer);
        payCodesObservable.addObserver(this);
    }

    /**
     * Detaches the screen observer and stops listening to pay codes; the other source
     * subscriptions are dropped by reset, so a full teardown needs both calls.
     */
    public final void removeObservers(Observer observer) {
        timeDistributionObservable.deleteObserver(observer);
        timeDistributionActionObservable.deleteObserver(observer);
        timeEntriesViewModel.melroRoDetailsTimeEntrySaveActionObservable.deleteObserver(observer);
        clientSideValidationObservable.deleteObserver(observer);
        payCodesObservable.deleteObserver(this);
    }

    // ── Cleanup ───────────────────────────────────────────────────────────────
    public final void reset() {
        // Clears the cached model under the observable's lock and unsubscribes from the entry,
        // time-off and validation sources. Pay codes are nulled so the next timesheet starts
        // without them. validationPending, activity and validationHandler are left as they are.
        pendingData = null;
        synchronized (timeDistributionObservable) {
            timeDistributionObservable.uiData = null;
        }
        timeEntriesViewModel.removeObserver(this);
        timesheetTimeOffViewModel.timesheetTimeOffObservable.deleteObserver(this);
        timesheetTimeOffViewModel.timesheetTimeOffPolicyObservable.deleteObserver(this);
        saveInProgress = false;
        summaryPending = false;
        sortTimeEntriesData = null;
        timesheetValidationGroupByViewModel.getTimesheetValidationGroupByObservable().deleteObserver(this);
        synchronized (payCodesObservable) {
            payCodesObservable.payCodes = null;
        }
    }

    public final void triggerAction() {
        // Forwards a post-submit sync signal to whoever observes the action observable.
        timeDistributionActionObservable.notifySyncDataPostSubmit();
    }

    // ── Save pipeline ─────────────────────────────────────────────────────────
    public final boolean saveTimeEntries(String timesheetUri, TimeDistributionUIData uiData, FragmentActivity activity, int serviceId) {
        this.activity = activity;
        // The handler is reused across calls, but its context is updated every time so responses
        // reach the current activity.
        if (validationHandler == null) {
            validationHandler = new TimeDistributionHandler(this, errorHandler);
        }
        validationHandler.context = this.activity;
        boolean isDuplicateClickPreventionEnabled = launchDarklyConfigUtil.isDuplicateClickPreventionEnabled();
        PutTimeEntriesRequest putTimeEntriesRequest = null;
        if (uiData != null && uiData.timeDistributionDayDataList != null) {
            // Built once and shared by every buildEntryRequest call in the loop below.
            HashMap requestLookupMap = timeDistributionUtil.getProcedureMap();
            ArrayList<TimeEntryRequest> timeEntryRequests = new ArrayList<>();
            for (TimeDistributionDayData dayData : uiData.timeDistributionDayDataList) {
                if (dayData != null && dayData.timeEntryDetailsList != null && !dayData.timeEntryDetailsList.isEmpty()) {
                    // Recomputes the day total from its entries before any requests are built, so
                    // the stored total matches what is sent.
                    dayData.totalWorkDuration = TimeDistributionUtil.sumEntryDurations(dayData.timeEntryDetailsList);
                    for (TimeEntryDetails timeEntryDetails : dayData.timeEntryDetailsList) {
                        // Placeholder uris given for client-side validation are not sent to the server
                        if (!TextUtils.isEmpty(timeEntryDetails.uri) && timeEntryDetails.uri.startsWith("dummy-time-entry-uri-")) {
                            // Clearing the placeholder means the request carries no uri for
                            // entries that were only tagged for validation.
                            timeEntryDetails.uri = null;
                        }
                        TimeEntryRequest timeEntryRequest = timeDistributionUtil.buildEntryRequest(timeEntryDetails, requestLookupMap);
                        // An entry is sent only if it has a date or a real uri; an entry with no
                        // date whose placeholder was just cleared is dropped.
                        if (timeEntryRequest != null
                                && (timeEntryDetails.entryDate != null || !TextUtils.isEmpty(timeEntryDetails.uri))) {
                            timeEntryRequests.add(timeEntryRequest);
                        }
                    }
                }
            }
            // When no entry qualifies, no request is built and the method ends up returning false
            // without dispatching anything.
            if (!timeEntryRequests.isEmpty()) {
                putTimeEntriesRequest = new PutTimeEntriesRequest();
                putTimeEntriesRequest.timeEntries = timeEntryRequests;
            }
        }
        mTracker.log("TimeDistributionViewModelsaveTimeEntries has putTimeEntriesRequest " + (putTimeEntriesRequest != null));

        boolean hasSaved = false;
        boolean passedDuplicateClickCheck = true;
        String unitOfWorkId = timeEntriesViewModel != null ? timeEntriesViewModel.unitOfWorkId : null;
        mTracker.log("TimeDistributionViewModelsaveTimeEntries unitOfWorkId " + unitOfWorkId);
        if (isDuplicateClickPreventionEnabled) {
            String previousUnitOfWorkId = timeEntriesViewModel != null ? timeEntriesViewModel.previousUnitOfWorkId : null;
            mTracker.log("TimeDistributionViewModelsaveTimeEntries previousUnitOfWorkId " + previousUnitOfWorkId);
            // The check passes when no previous id exists or the ids differ. For example, previous
            // "A" and current "A" fails, is tracked with code 4, and nothing is saved. A null
            // current id with previous "A" passes here but is stopped by the empty-id check below.
            passedDuplicateClickCheck = TextUtils.isEmpty(previousUnitOfWorkId) || !previousUnitOfWorkId.equals(unitOfWorkId);
            if (!passedDuplicateClickCheck) {
                HashMap<String, String> params = new HashMap<>();
                params.put("eventLabel", "Duplicate TimeEntries saved" +
                        " | unitOfWorkId: " + unitOfWorkId +
                        " | previousUnitOfWorkId: " + previousUnitOfWorkId);
                mTracker.trackWithCodeAndProperties(activity, 4, params);
            }
        }
        // Dispatch needs three things: a passed check, a built request and a non-empty
        // unitOfWorkId. If any is missing, the method returns false and sends nothing.
        if (passedDuplicateClickCheck && putTimeEntriesRequest != null) {
            if (!TextUtils.isEmpty(unitOfWorkId)) {
                if (isDuplicateClickPreventionEnabled) {
                    // The id is recorded before dispatch, so a second tap with the same id is
                    // rejected even while the first request is still in flight.
                    timeEntriesViewModel.setPreviousUnitOfWorkId(unitOfWorkId);
                }
                hasSaved = true;
                HashMap<String, Object> serviceParams = new HashMap<>();
                putTimeEntriesRequest.timesheetUri = timesheetUri;
                putTimeEntriesRequest.unitOfWorkId = unitOfWorkId;
                serviceParams.put(PutTimeEntriesRequest.REQUEST_KEY, putTimeEntriesRequest);
                widgetController.dispatchWithoutDelay(serviceId, validationHandler, serviceParams);
                // These are set only after dispatch, so the handler can treat pendingData as the
                // model the server is processing.
                pendingData = uiData;
                saveInProgress = true;
            }
        }
        return hasSaved;
    }

    public final boolean saveTimeEntriesDefault(String timesheetUri, TimeDistributionUIData uiData, FragmentActivity activity) {
        // This is the default service. An approver saves through the alternative below, as the
        // in/out widget does.
        int serviceId = 8970;
        if (timeDistributionUtil.canApproveTime()) {
            serviceId = 23002;
        }
        // The chosen service id is passed through unchanged, and saveTimeEntries' result is
        // returned as is.
        return saveTimeEntries(timesheetUri, uiData, activity, serviceId);
    }

    // ── Publish ───────────────────────────────────────────────────────────────
    public final void publishData(TimeDistributionUIData data) {
        // Publishes the caller's model as it stands, without the time-off and validation overlays
        // that rebuildDistribution applies.
        timeDistributionObservable.setUiData(data);
    }

    // ── Client-side validation scripts ────────────────────────────────────────
    public final synchronized void validateTimeEntries(MainActivity activity, TimeDistributionUIData timeDistributionUIData, int scriptType) {
        // Runs only when the feature is enabled and the session user owns the timesheet; in every
        // other case the call does nothing.
        if (launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()
                && timesheetWidgetsViewModel.getTimesheetOwner() != null
                && SessionManager.getCachedUserUri().equals(timesheetWidgetsViewModel.getTimesheetOwner().uri)) {
            // Returns before touching activity or the handler, so an empty model leaves earlier
            // state unchanged.
            if (timeDistributionUIData == null || timeDistributionUIData.timeDistributionDayDataList == null || timeDistributionUIData.timeDistributionDayDataList.isEmpty()) {
                return;
            }

            List<?> clientValidationSettings = timesheetWidgetsViewModel.clientValidationScriptViewModel.getClientValidationScripts();
            if (clientValidationSettings == null || clientValidationSettings.isEmpty()) {
                return;
            }

            this.activity = activity;
            if (validationHandler == null) {
                validationHandler = new TimeDistributionHandler(this, errorHandler);
            }
            validationHandler.context = this.activity;

            ArrayList allTimeEntries = new ArrayList();
            for (TimeDistributionDayData timeDistributionDayData : timeDistributionUIData.timeDistributionDayDataList) {
                if (timeDistributionDayData != null && timeDistributionDayData.timeEntryDetailsList != null && !timeDistributionDayData.timeEntryDetailsList.isEmpty()) {
                    for (TimeEntryDetails timeEntryDetails : timeDistributionDayData.timeEntryDetailsList) {
                        if (TextUtils.isEmpty(timeEntryDetails.uri)) {
                            // Each placeholder gets a random suffix to keep entries distinct; the
                            // same entry objects are later saved, and saveTimeEntries strips these
                            // uris.
                            timeEntryDetails.uri = "dummy-time-entry-uri-" + ServiceUtils.randomUuid();
                        }
                    }
                    // Entries are converted per day but gathered into one list, so the scripts
                    // evaluate the whole timesheet at once.
                    allTimeEntries.addAll(clientValidationScriptsUtil.convertTimeEntries(timeDistributionDayData.timeEntryDetailsList));
                }
            }

            DateRangeDetails1 timesheetDateRange = timesheetWidgetsViewModel.getTimesheetDateRange();
            TimesheetWidgets timesheetWidgets = timeDistributionUtil.timesheetWidgetsViewModel.getTimesheetWidgets();
            // Results are delivered to validationHandler rather than returned, and the timesheet
            // settings are passed as null when the widgets are not loaded.
            clientValidationScriptsUtil.evaluateScripts(
                    activity, allTimeEntries, scriptType, timeDistributionUIData,
                    timesheetDateRange,
                    timesheetWidgets != null ? timesheetWidgets.settings : null,
                    timesheetWidgetsViewModel.timesheetOEFViewModel.timesheetOEFObservable.oefs,
                    validationHandler,
                    timeDistributionUtil.getTimesheetCategories());
        }
    }
}
