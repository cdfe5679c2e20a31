/*
 * Loads a timesheet's script-calculated summary through the widget controller and, once a reply
 * reports the status as current, starts loads in the other widget view models the timesheet shows.
 * loadSummary dispatches request 8980 with a single reused SummaryHandler. That handler's
 * handleMessage filters replies by timesheet and request time, keeps the newer of the stored and
 * received summaries in the shared observable and the timesheet widgets, and schedules retries
 * with backoff while the status is out-of-date. Observers attach through subscribe and
 * unsubscribe. refresh and reset both clear the retry state, and reset also drops the stored
 * summary so the next accepted reply is always stored.
 */
package com.ixranix.widget.common.viewmodel;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.format.RetryState;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeUtc1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.tos.TimesheetHistoryConfig;
import com.ixranix.widget.common.viewmodel.observable.WidgetSummaryObservable;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel;

import errorhandling.ErrorMessageHandler;

import runnables.RetryRunnable;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WidgetSummaryViewModel {

    /**
     * Last context passed to loadSummary; it is also copied onto the handler before each dispatch,
     * so replies use the most recent caller's context.
     */
    public Context context;
    @Inject WidgetPlatformUtil widgetPlatformUtil;

    @Inject
    WidgetSummaryObservable widgetSummaryObservable;
    @Inject WidgetController widgetController;
    @Inject ErrorHandler errorHandler;
    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;
    @Inject TimeEntriesViewModel timeEntriesViewModel;
    @Inject BraroTecWidgetViewModel braroTecWidgetViewModel;
    @Inject TimeOffInLieuViewModel timeOffInLieuViewModel;
    @Inject TimesheetTimeOffViewModel timesheetTimeOffViewModel;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject
    ApprovalHistoryWidgetViewModel approvalHistoryWidgetViewModel;
    @Inject
    ModificationHistoryWidgetViewModel modificationHistoryWidgetViewModel;
    @Inject AttestationWidgetViewModel attestationWidgetViewModel;
    @Inject BillingSummaryViewModel billingSummaryViewModel;
    @Inject TimesheetStatusViewModel timesheetStatusViewModel;
    @Inject TimeEntriesStatusViewModel timeEntriesStatusViewModel;
    @Inject TimesheetValidationGroupByViewModel timesheetValidationGroupByViewModel;
    @Inject TimeSummaryViewModel timeSummaryViewModel;

    /**
     * Created lazily on the first load with a non-empty uri and reused afterwards, so its retry
     * state and pending timesheet carry across loads until refresh or reset clears them.
     */
    public SummaryHandler summaryHandler;

    @Inject
    public WidgetSummaryViewModel() {
    }

    /**
     * Does nothing for a null or empty uri. The request id is the current wall-clock time in
     * milliseconds. The correlation id goes into the params only when non-empty, and the request
     * bean carries just the timesheet uri.
     */
    public final void loadSummary(Context context, String timesheetUri, String executionCorrelationId) {
        this.context = context;
        if (!TextUtils.isEmpty(timesheetUri)) {
            if (summaryHandler == null) {
                summaryHandler = new SummaryHandler(this, errorHandler);
            }
            // Refreshed on every call because the handler outlives any single caller.
            summaryHandler.context = this.context;
            long requestId = System.currentTimeMillis();
            HashMap<String, Object> params = new HashMap<String, Object>();
            TimesheetBaseRequest bean = new TimesheetBaseRequest();
            bean.timesheetUri = timesheetUri;
            if (!TextUtils.isEmpty(executionCorrelationId)) {
                params.put("X-execution-correlation-id", executionCorrelationId);
            }
            params.put(TimesheetBaseRequest.REQUEST_KEY, bean);
            widgetController.dispatch(
                    8980,
                    summaryHandler,
                    params,
                    requestId);
        }
    }

    /**
     * Clearing the pending runnable and count first means the next out-of-date reply builds a
     * fresh runnable and restarts backoff at one second instead of continuing toward maxRetries.
     * Passing an empty correlation id means no correlation entry is added.
     */
    public final void refresh(Context context, String timesheetUri) {
        if (summaryHandler != null
                && summaryHandler.retryState != null) {
            summaryHandler.retryState.pendingRunnable = null;
            summaryHandler.retryState.retryCount = 0;
        }
        loadSummary(context, timesheetUri,"");
    }

    public final void subscribe(Observer observer) {
        widgetSummaryObservable.addObserver(observer);
    }

    /**
     * Holding the observable's lock while nulling the summary matches the locked read in
     * handleMessage. With no stored summary, the next accepted reply is always treated as newer
     * and stored.
     */
    public final void reset() {
        WidgetSummaryObservable widgetSummaryObservable = this.widgetSummaryObservable;
        if (widgetSummaryObservable != null) {
            synchronized (widgetSummaryObservable) {
                widgetSummaryObservable.summary = null;
            }
        }
        if (summaryHandler != null
                && summaryHandler.retryState != null) {
            summaryHandler.retryState.pendingRunnable = null;
            summaryHandler.retryState.retryCount = 0;
        }
    }

    public final void unsubscribe(Observer observer) {
        widgetSummaryObservable.deleteObserver(observer);
    }

    /**
     * A null day is ignored, as is a missing widgets object or summary. Otherwise the shared
     * summary is changed in place and republished to observers.
     */
    public final void updateTimeOffDuration(CalendarDay calendarDay) {
        if (calendarDay != null) {
            TimesheetWidgets widgets = timesheetWidgetsViewModel.getTimesheetWidgets();
            if (widgets != null && widgets.summary != null) {
                widgets.summary.totalTimeOffDuration = calendarDay;
                widgetSummaryObservable.setSummary(widgets.summary);
            }
        }
    }

    /**
     * Receives controller replies for request 8980 and turns them into observable updates,
     * follow-up loads and timed retries. retryState and pendingTimesheetUri belong to the handler,
     * and because the view model keeps one handler, every load shares them.
     */
    public static class SummaryHandler extends ErrorMessageHandler {

        public final WidgetSummaryViewModel viewModel;
        public final RetryState retryState;
        /**
         * Timesheet the current pending runnable was built for; a reply for a different timesheet
         * replaces the runnable and restarts the count.
         */
        private String pendingTimesheetUri;

        public SummaryHandler(WidgetSummaryViewModel viewModel, ErrorHandler errorHandler) {
            super(errorHandler);
            this.viewModel = viewModel;
            this.retryState = new RetryState();
        }

        /**
         * The base class runs first and may mark the message handled; in that case msg.obj is
         * taken as an Exception and published as an error, and nothing else runs. Messages whose
         * what is not 8980, or whose obj is null, are otherwise ignored.
         */
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (handled) {
                viewModel.widgetSummaryObservable.publishError((Exception) msg.obj);
                LogHandler.getInstance().writeLog("WARN", "com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel", "messageHandled: " + handled);
                return;
            }
            switch (msg.what) {
                case 8980:
                    if (msg.obj != null) {
                        WidgetSummary summary = (WidgetSummary) msg.obj;

                        if (viewModel.timesheetWidgetsViewModel == null || viewModel.widgetSummaryObservable == null){
                            return;
                        }

                        TimesheetWidgets widgets = viewModel.timesheetWidgetsViewModel.getTimesheetWidgets();
                        // Replies for a timesheet other than the one now held by the widgets view
                        // model are dropped, for example a reply arriving after the widgets
                        // switched to another timesheet. An empty current uri drops every reply.
                        if (widgets == null || TextUtils.isEmpty(widgets.timesheetUri) || summary.scriptCalculationStatus == null || summary.scriptCalculationStatus.timesheet == null
                                || !widgets.timesheetUri.equals(summary.scriptCalculationStatus.timesheet.uri)) {
                            return;
                        }

                        // Sent for every reply that passes the timesheet check, before the
                        // staleness and freshness checks below.
                        viewModel.widgetSummaryObservable.publishUpdate();

                        String timesheetUri = widgets.timesheetUri;

                        // A reply older than the last request time recorded by the timesheet
                        // status view model or the time entries status view model is dropped, so
                        // it cannot overwrite newer state. For example, a reply with requestId
                        // 1000 is dropped when lastRequestTime is 1500, and kept when both times
                        // are at most 1000. Replies without a requestId skip this check.
                        if (msg.getData() != null && msg.getData().containsKey("requestId")) {
                            long requestId = msg.getData().getLong("requestId");

                            long submitRequestId = viewModel.timesheetStatusViewModel.lastRequestTime;
                            long timeEntriesRequestId = viewModel.timeEntriesStatusViewModel.requestTime;
                            if (submitRequestId > requestId || timeEntriesRequestId > requestId) {
                                Log.d(WidgetSummaryViewModel.class.getName(), "handleMessage: RETURN as timestamp is earlier than submit/resub/reopen request");
                                return;
                            }
                        }

                        Log.d(WidgetSummaryViewModel.class.getName(), "handleMessage: CONTINUE as timestamp is later than submit/resub/reopen request");

                        boolean summaryDataNeeded = false;

                        WidgetSummary lastSummary;
                        synchronized (viewModel.widgetSummaryObservable) {
                            lastSummary = viewModel.widgetSummaryObservable.summary;
                        }

                        // If either side lacks a last successful attempt, or nothing is stored
                        // yet, the received summary is taken without comparing times.
                        if (summary.scriptCalculationStatus == null ||
                                summary.scriptCalculationStatus.lastSuccessfulAttempt == null ||
                                lastSummary == null ||
                                lastSummary.scriptCalculationStatus == null ||
                                lastSummary.scriptCalculationStatus.lastSuccessfulAttempt == null) {
                            Log.d(WidgetSummaryViewModel.class.getName(), "Notify valid summary data");
                            summaryDataNeeded = true;
                        } else {
                            // Both timestamps are built the same way, from their UTC fields in the
                            // device's default zone, so comparing them orders the two attempts.
                            // Calendar months start at zero, hence month - 1, and clear() zeroes
                            // milliseconds, so the comparison is to the second. Two attempts in
                            // the same second count as equal, not newer.
                            DateTimeUtc1 utcDateTime = lastSummary.scriptCalculationStatus.lastSuccessfulAttempt.valueInUtc;
                            Calendar instanceLocal = Calendar.getInstance();
                            instanceLocal.clear();
                            instanceLocal.set(utcDateTime.year, utcDateTime.month - 1, utcDateTime.day, utcDateTime.hour, utcDateTime.minute, utcDateTime.second);
                            long timeInMillisLocal = instanceLocal.getTimeInMillis();
                            Date d = new Date(timeInMillisLocal);

                            DateTimeUtc1 utcDateTimeServer = summary.scriptCalculationStatus.lastSuccessfulAttempt.valueInUtc;
                            Calendar instanceServer = Calendar.getInstance();
                            instanceServer.clear();
                            instanceServer.set(utcDateTimeServer.year, utcDateTimeServer.month - 1, utcDateTimeServer.day, utcDateTimeServer.hour, utcDateTimeServer.minute, utcDateTimeServer.second);
                            long timeInMillisServer = instanceServer.getTimeInMillis();
                            Date dateServer = new Date(timeInMillisServer);

                            LogHandler.getInstance().writeLog("INFO", WidgetSummaryViewModel.class.getName(), "Local Time : " + d + " Server Time : " + dateServer);

                            // Only a strictly newer successful attempt replaces the stored
                            // summary. If it is equal or older, a "current" status sends
                            // publishSuccess, and "out-of-date" publishes nothing but still
                            // retries below.
                            if (dateServer.after(d)) {
                                Log.d(WidgetSummaryViewModel.class.getName(), "Notify valid summary data");
                                summaryDataNeeded = true;
                            } else if ("urn:ixnerex:mobile:timesheet:widget:summary:status:current".equals(summary.scriptCalculationStatus.status)) {
                                viewModel.widgetSummaryObservable.publishSuccess();
                            }
                        }

                        if (summaryDataNeeded) {
                            // The summary is stored both on the timesheet widgets and in the
                            // observable, so readers of either see the same object.
                            viewModel.timesheetWidgetsViewModel.getTimesheetWidgets().summary = summary;
                            viewModel.widgetSummaryObservable.setSummary(summary);
                        }


                        if ("urn:ixnerex:mobile:timesheet:widget:summary:status:out-of-date".equals(summary.scriptCalculationStatus.status)) {
                            // The runnable is built from the first out-of-date summary of a timesheet,
                            // and later retries for it reuse it until the state is cleared.
                            if (retryState.pendingRunnable == null || !timesheetUri.equals(pendingTimesheetUri)) {
                                retryState.pendingRunnable = new WidgetSummaryRunnable(this, timesheetUri, summary);
                                retryState.retryCount = 0;
                                pendingTimesheetUri = timesheetUri;
                            }
                            // retryCount is read before it is incremented, so delays run 1000,
                            // 2000, 4000 ms and so on. From a count of 9 the computed 512000 ms is
                            // capped to 300000 ms. Once the count reaches maxRetries no further
                            // retry is posted, and the error is published only when the config
                            // flag allows it. The no-argument Handler is bound to the looper of
                            // the thread running handleMessage.
                            if (retryState.retryCount < retryState.maxRetries) {
                                // Exponential backoff, capped at five minutes.
                                new android.os.Handler().postDelayed(
                                        new RetryRunnable(retryState, 2),
                                        (long) Math.min(1000 * Math.pow(2, retryState.retryCount++), 5 * 60 * 1000L));
                            } else {
                                if (viewModel.launchDarklyConfigUtil.shouldReportRetryErrors()) {
                                    viewModel.widgetSummaryObservable.publishError(new Exception("Max retries exceeded for widget summary"));
                                }
                            }
                        } else if ("urn:ixnerex:mobile:timesheet:widget:summary:status:current".equals(summary.scriptCalculationStatus.status)) {
                            // Starts true and is set false by any widget whose data needs the time
                            // entries load below. Punch entry, history, attestation and billing do
                            // not affect it.
                            boolean allPendingRequestsCompleted = true;
                            // A current status ends the retries, so the next out-of-date reply
                            // starts over with a new runnable and a count of zero.
                            retryState.pendingRunnable = null;
                            retryState.retryCount = 0;

                            // Without a widget list none of the follow-up loads run, though the
                            // retry state above is still cleared.
                            if (widgets.widgets != null) {
                                if (widgets.widgets.contains("urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry")) {
                                    viewModel.braroTecWidgetViewModel.loadTimesheet(context, timesheetUri);

                                    // The time summary load also needs the time-summary widget and
                                    // the script time allocation capability, and it is only
                                    // reached when punch entry is present.
                                    if (widgets.widgets.contains("urn:ixnerex:policy:timesheet:widget-timesheet:time-summary") && widgets.brarotecCapabilities.isBraroTecScriptTimeAllocationEnabled) {
                                        viewModel.timeSummaryViewModel.loadTimeSummary(context, timesheetUri);
                                    }
                                }

                                if (widgets.widgets.contains("urn:ixnerex:policy:timesheet:widget-timesheet:time-off-in-lieu")) {
                                    viewModel.timeOffInLieuViewModel.refreshTimeOffInLieu(context, timesheetUri);
                                    allPendingRequestsCompleted = false;
                                }

                                if (widgets.widgets.contains("urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry") ||
                                        widgets.widgets.contains("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry") ||
                                        widgets.widgets.contains("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry")) {
                                    viewModel.timesheetTimeOffViewModel.loadTimeOff(context, timesheetUri);
                                    allPendingRequestsCompleted = false;
                                }

                                if (widgets.widgets.contains("urn:ixnerex:policy:timesheet:widget-timesheet:daily-fields")) {
                                    allPendingRequestsCompleted = false;
                                }

                                // With time entry widgets, 23006 is used when other widgets also
                                // exist and 23003 otherwise, and validation group-by is always
                                // requested. Without them, 8972 is used and group-by is requested
                                // only under its config flag.
                                if (!allPendingRequestsCompleted) {
                                    if (viewModel.timesheetWidgetsViewModel.hasTimeEntryWidgets()) {
                                        if (viewModel.timesheetWidgetsViewModel.hasOtherWidgets()) {
                                            viewModel.timeEntriesViewModel.loadTimeEntries(timesheetUri, context, false, 23006, null);
                                        } else {
                                            viewModel.timeEntriesViewModel.loadTimeEntries(timesheetUri, context, false, 23003, null);
                                        }
                                        viewModel.timesheetValidationGroupByViewModel.requestValidationGroupBy(context, timesheetUri);
                                    } else {
                                        viewModel.timeEntriesViewModel.loadTimeEntries(timesheetUri, context, false, 8972, null);
                                        if (viewModel.launchDarklyConfigUtil.isEnhancedTimesheetValidationUsabilityEnabled()){
                                            viewModel.timesheetValidationGroupByViewModel.requestValidationGroupBy(context, timesheetUri);
                                        }
                                    }
                                }

                                if (widgets.widgets.contains("urn:ixnerex:policy:timesheet:widget-timesheet:approval-history")) {

                                    // The built config picks which history loads run: both, one,
                                    // or none when neither flag is set.
                                    TimesheetHistoryConfig config = viewModel.widgetPlatformUtil.buildTimesheetHistoryConfig(widgets);
                                    if (config.showApprovalHistory && config.showModificationHistory) {
                                        viewModel.approvalHistoryWidgetViewModel.requestTimesheet(context, timesheetUri);
                                        viewModel.modificationHistoryWidgetViewModel.loadModificationHistory(context, timesheetUri);
                                    } else if (config.showApprovalHistory) {
                                        viewModel.approvalHistoryWidgetViewModel.requestTimesheet(context, timesheetUri);
                                    } else if (config.showModificationHistory) {
                                        viewModel.modificationHistoryWidgetViewModel.loadModificationHistory(context, timesheetUri);
                                    }
                                }

                                if (widgets.widgets.contains("urn:ixnerex:policy:timesheet:widget-timesheet:attestation")) {
                                    viewModel.attestationWidgetViewModel.fetchAttestationStatus(context, timesheetUri);
                                }

                                // Depends on the permission and a config flag rather than on the
                                // widget list, but still runs only when that list is non-null.
                                if (widgets.permittedActions != null &&
                                        widgets.permittedActions.canViewBillingSummary && viewModel.launchDarklyConfigUtil.isBillingSummaryWidgetEnabled()) {
                                    viewModel.billingSummaryViewModel.loadBillingSummary(context, timesheetUri);
                                }

                            }
                        }
                    }
                    break;
            }
        }
    }
}
