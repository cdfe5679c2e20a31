/*
 * Routes replies posted back to the time distribution view model onto its observables. Replies the
 * parent marks as handled carry an exception and go to a failure observable chosen by request
 * code. Save results go through applySaveResults, which stamps returned URIs onto the pending
 * entries, recalculates totals and republishes the UI data before observers are told. Client
 * validation replies run the scripts one at a time and, after the last one, group and publish
 * their messages per day.
 */
package com.ixranix.widget.timedistribution.viewmodel;

import SharedDataHolder.FragmentTransactionHelper;

import android.os.Bundle;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryPutResults3;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeRevision1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByDetails;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.viewmodel.observable.TimesheetValidationGroupByObservable;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionDayData;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionUIData;

import errorhandling.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TimeDistributionHandler extends ErrorMessageHandler {
    public final TimeDistributionViewModel viewModel;

    public TimeDistributionHandler(TimeDistributionViewModel viewModel, ErrorHandler errorHandler) {
        super(errorHandler);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleMessage(final Message msg) {
        // Must run first: the parent sets handled, and that flag decides below whether msg is read
        // as an error or as a result.
        super.handleMessage(msg);
        TimeDistributionViewModel vm = viewModel;
        // Cleared for every message, whether error, success or validation reply, and before any
        // branch can return, so a failed save never leaves the flag set.
        vm.saveInProgress = false;

        // handled is set by the parent's handleMessage. When it is true, obj holds an
        // Exception and arg1 holds the code of the failed request.
        if (handled) {
            // Codes 8970 and 23002 report to the time distribution action observable and also
            // reset clearValidationErrorsOnSave; 23005 reports to the save action observable of
            // the entries model; any other code is only logged.
            if (8970 == msg.arg1 || 23002 == msg.arg1) {
                vm.timeEntriesViewModel.clearValidationErrorsOnSave = false;
                vm.timeDistributionActionObservable.notifyFailure((Exception) msg.obj);
            } else if (23005 == msg.arg1) {
                vm.timeEntriesViewModel.melroRoDetailsTimeEntrySaveActionObservable.notifyError((Exception) msg.obj);
            }
            LogHandler logHandler = LogHandler.getInstance();
            FragmentTransactionHelper.appendAndLog(new StringBuilder("messageHandled: "), handled, logHandler,
                    "WARN", "TimeDistributionViewModel");
            // Returning here keeps the switch on msg.what from casting the Exception in obj to a
            // result list.
            return;
        }

        switch (msg.what) {
            case 8970:
            case 23002:
                // A null result list is ignored: no summary refresh, no republished data and no
                // notification.
                if (msg.obj != null) {
                    ArrayList<TimeEntryPutResults3> results = (ArrayList<TimeEntryPutResults3>) msg.obj;
                    // Runs before notifySuccess so observers already see the updated pending data,
                    // and before the flag reset because applySaveResults reads
                    // clearValidationErrorsOnSave.
                    applySaveResults(results);
                    vm.timeDistributionActionObservable.notifySuccess(results);
                    vm.timeEntriesViewModel.clearValidationErrorsOnSave = false;
                }
                break;

            case 23005:
                if (msg.obj != null) {
                    ArrayList<TimeEntryPutResults3> results = (ArrayList<TimeEntryPutResults3>) msg.obj;
                    // Same update as above, but the results go to the save action observable and
                    // clearValidationErrorsOnSave is left unchanged.
                    applySaveResults(results);
                    vm.timeEntriesViewModel.melroRoDetailsTimeEntrySaveActionObservable.notifyResults(results);
                }
                break;

            case 24006:
                if (msg.getData() != null) {
                    Bundle bundle = msg.getData();
                    int requestId = (Integer) bundle.get("requestId");
                    TimeDistributionUIData clientRequest = bundle.getParcelable("clientValidationRequest");

                    List validationScripts =
                            vm.timesheetWidgetsViewModel.clientValidationScriptViewModel.getClientValidationScripts();

                    // run the next script until the last one has been reached
                    if (validationScripts != null && validationScripts.size() > 1 && requestId < validationScripts.size() - 1) {
                        // With three scripts, reply 0 starts script 1 and reply 1 starts script 2,
                        // while reply 2 takes the branch below; with a single script this step is
                        // skipped and reply 0 finishes at once.
                        vm.validateTimeEntries(((MainActivity) context), clientRequest, requestId + 1);
                    }
                    // Only the reply for the last script publishes, so messages gathered by every
                    // script in the chain are grouped together.
                    if (validationScripts != null && requestId == validationScripts.size() - 1) {
                        TimesheetValidationGroupByDetails groupByDetails = vm.clientValidationScriptsUtil.groupValidationMessages(
                                vm.timesheetValidationGroupByViewModel.getTimesheetValidationGroupByDetails(),
                                vm.timesheetWidgetsViewModel.clientValidationScriptViewModel.clientValidationScriptsObservable.getValidationScripts());
                        TimesheetValidationGroupByObservable groupByObservable =
                                vm.timesheetValidationGroupByViewModel.timesheetValidationGroupByObservable;
                        synchronized (groupByObservable) {
                            groupByObservable.groupByDetails = groupByDetails;
                        }

                        // clear the previous client validation messages of each day
                        if (clientRequest != null && clientRequest.timeDistributionDayDataList != null) {
                            for (TimeDistributionDayData dayData : clientRequest.timeDistributionDayDataList) {
                                // Wiping first means a day with no new message ends up with none,
                                // instead of keeping messages from the previous run.
                                dayData.validationMessages = null;
                            }
                        }
                        TimeDistributionUtil.applyValidationMessages(clientRequest, groupByDetails);
                        vm.clientSideValidationObservable.publishValue(clientRequest);

                        // Emptied only after publishing, so the next validation chain starts
                        // collecting from nothing.
                        vm.clientValidationScriptsUtil.clearValidationMessages();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Applies a save reply to vm.pendingData: entries whose correlation id appears in results take
     * the returned URI as both uri and revision URI, every entry is marked unmodified, then totals
     * are recalculated and the data is republished.
     */
    public final void applySaveResults(ArrayList<TimeEntryPutResults3> results) {
        TimeDistributionViewModel vm = viewModel;
        vm.updateWidgetSummary();

        if (!results.isEmpty() && vm.pendingData != null && vm.pendingData.timeDistributionDayDataList != null) {
            // Maps correlation id to URI; if two results share an id, the later one wins.
            HashMap<String, String> correlationMap = new HashMap<>();
            for (TimeEntryPutResults3 result : results) {
                correlationMap.put(result.parameterCorrelationId, result.uri);
            }
            for (TimeDistributionDayData dayData : vm.pendingData.timeDistributionDayDataList) {
                if (dayData != null && dayData.timeEntryDetailsList != null) {
                    for (TimeEntryDetails entryDetails : dayData.timeEntryDetailsList) {
                        // An entry whose id is absent, or maps to a null URI, keeps its uri and
                        // revision but is still marked unmodified below.
                        if (correlationMap.get(entryDetails.parameterCorrelationId) != null) {
                            entryDetails.uri = correlationMap.get(entryDetails.parameterCorrelationId);
                            if (entryDetails.revision == null) {
                                entryDetails.revision = new TimeRevision1();
                            }
                            entryDetails.revision.revisionUri = entryDetails.uri;
                            // Validation errors are dropped only when the save asked for it and
                            // the retain-validation-errors feature is off; otherwise they stay on
                            // the entry.
                            if (vm.timeEntriesViewModel.clearValidationErrorsOnSave
                                    && !vm.launchDarklyConfigUtil.isRetainValidationErrorsEnabled()) {
                                entryDetails.timeEntriesValidationErrors = null;
                            }
                        }
                        entryDetails.entryModified = false;
                    }
                }
            }
        } else if (vm.pendingData != null && vm.pendingData.timeDistributionDayDataList != null) {
            for (TimeDistributionDayData dayData : vm.pendingData.timeDistributionDayDataList) {
                if (dayData != null && dayData.timeEntryDetailsList != null) {
                    for (TimeEntryDetails entryDetails : dayData.timeEntryDetailsList) {
                        entryDetails.entryModified = false;
                    }
                }
            }
        }
        vm.timeDistributionUtil.calculateTotalWorkDuration(vm.pendingData);
        vm.timeDistributionObservable.setUiData(vm.pendingData);
    }
}
