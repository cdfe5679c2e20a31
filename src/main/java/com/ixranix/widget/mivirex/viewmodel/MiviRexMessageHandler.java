/*
 * Reacts to messages delivered to the MiviRex view model's handler and turns them into view model
 * state changes and observable publications. The base ErrorMessageHandler inspects each message
 * first; when it flags an error, arg1 decides which observable gets the exception and processing
 * stops. Otherwise what selects the work: code 24006 steps through client validation scripts one
 * message at a time and, after the last one, applies grouped validation messages. Code 8955
 * reports a finished file upload, and 8970 copies server uris from put results onto the locally
 * held time entries, then publishes the updated data and the results.
 */
package com.ixranix.widget.mivirex.viewmodel;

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
import com.ixranix.widget.mivirex.util.MiviRexUtil;
import com.ixranix.widget.mivirex.view.tos.MiviRexDayData;
import com.ixranix.widget.mivirex.view.tos.MiviRexUIData;

import errorhandling.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MiviRexMessageHandler extends ErrorMessageHandler {

    public final MiviRexViewModel viewModel;

    public MiviRexMessageHandler(MiviRexViewModel viewModel, ErrorHandler errorHandler) {
        super(errorHandler);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleMessage(final Message message) {
        // The base class runs first because it sets handled when the message carries an
        // error.
        super.handleMessage(message);
        // This is cleared for every message, including error messages and ones with an unlisted
        // what, so a save never stays flagged as in progress after any reply.
        viewModel.saveInProgress = false;
        if (handled) {
            // The error branch checks arg1, not what. An arg1 other than 8970 or 8955 publishes no
            // error but still clears loading and logs.
            if (8970 == message.arg1) {
                // obj is cast to Exception, so an error message must carry one there.
                viewModel.miviRexActionObservable.publishError((Exception) message.obj);
            } else if (8955 == message.arg1) {
                viewModel.fileUploadActionObservable.publishError((Exception) message.obj);
            }
            viewModel.timeEntriesViewModel.isLoading = false;
            LogHandler logHandler = LogHandler.getInstance();
            FragmentTransactionHelper.appendAndLog(new StringBuilder("messageHandled: "), handled, logHandler,
                    "WARN", "MiviRexViewModel");
            // Returning here means an error message never reaches the switch below.
            return;
        }

        // Any what that is not listed is ignored.
        switch (message.what) {
            case 24006:
                if (message.getData() != null) {
                    Bundle bundle = message.getData();
                    // requestId is the index of the script this request ran.
                    int clientValidationRequestId = (int) bundle.get("requestId");
                    MiviRexUIData clientValidationRequest = (MiviRexUIData) bundle
                            .getParcelable("clientValidationRequest");
                    List clientValidationScriptsList = viewModel
                            .timesheetWidgetsViewModel.clientValidationScriptViewModel
                            .getClientValidationScripts();
                    // This chains to the next script while the current one is not the last. With 3
                    // scripts, requests 0 and 1 start requests 1 and 2, and request 2 falls to the
                    // block below. A list with one script skips this branch because 0 is already
                    // the last index.
                    if (clientValidationScriptsList != null
                            && clientValidationScriptsList.size() > 1
                            && clientValidationRequestId < (clientValidationScriptsList.size() - 1))
                        viewModel.runClientValidation(
                                (MainActivity) context,
                                clientValidationRequest,
                                clientValidationRequestId + 1
                                );
                    // Only the last script's reply groups and applies messages, so validation
                    // output is handled once per full run.
                    if (clientValidationScriptsList != null
                            && clientValidationRequestId == (clientValidationScriptsList.size() - 1)) {
                        TimesheetValidationGroupByDetails groupByDetails =
                                viewModel.clientValidationScriptsUtil.groupValidationMessages(
                                        viewModel.timesheetValidationGroupByViewModel.getTimesheetValidationGroupByDetails(),
                                        viewModel.timesheetWidgetsViewModel
                                                .clientValidationScriptViewModel
                                                .clientValidationScriptsObservable.getValidationScripts());

                        TimesheetValidationGroupByObservable groupByObservable =
                                viewModel.timesheetValidationGroupByViewModel.timesheetValidationGroupByObservable;
                        // The group-by details are swapped under the observable's own lock.
                        synchronized (groupByObservable) {
                            groupByObservable.groupByDetails = groupByDetails;
                        }
                        // Drop the messages of the previous validation run
                        if (clientValidationRequest != null
                                && clientValidationRequest.miviRexDayDataList != null) {
                            for (MiviRexDayData dayData : clientValidationRequest.miviRexDayDataList) {
                                dayData.validationMessages = null;
                            }
                        }
                        // This runs after the old messages are nulled, so each day holds only this
                        // run's results.
                        MiviRexUtil.applyValidationMessages(clientValidationRequest, groupByDetails);
                        viewModel.clientSideValidationObservable.publishValue(clientValidationRequest);
                        // Cleared last, once the grouped result has been applied and published.
                        viewModel.clientValidationScriptsUtil.clearValidationMessages();
                    }
                }
                break;

            case 8955:
                viewModel.fileUploadActionObservable.publishCompletion();
                break;
            case 8970:
                // A null list skips every update and publication for this code.
                final ArrayList<TimeEntryPutResults3> putResultList = (ArrayList<TimeEntryPutResults3>) message.obj;
                if (putResultList != null) {
                    // The summary refresh runs for any non-null list, even an empty one.
                    viewModel.widgetSummaryViewModel.refresh(viewModel.context,
                            viewModel.timesheetWidgetsViewModel.getTimesheetUri());
                    if(!putResultList.isEmpty()){
                        if (viewModel.miviRexData != null && viewModel.miviRexData.miviRexDayDataList != null) {
                            // Maps each result's correlation id to its new uri. If two results
                            // share an id, the later one wins.
                            Map<String, String> correlationIdAndUriMap = new HashMap<>();
                            for (TimeEntryPutResults3 results : putResultList) {
                                correlationIdAndUriMap.put(results.parameterCorrelationId, results.uri);
                            }
                            for (MiviRexDayData dayData : viewModel.miviRexData.miviRexDayDataList) {
                                if (dayData != null && dayData.timeEntryDetailsList != null) {
                                    for (TimeEntryDetails entry : dayData.timeEntryDetailsList) {
                                        // Entries the server returned a uri for take that uri as entry and revision uri.
                                        if(correlationIdAndUriMap.get(entry.parameterCorrelationId) != null) {
                                            entry.uri = correlationIdAndUriMap.get(entry.parameterCorrelationId);
                                            // An entry without a revision gets a new one so that
                                            // the revision uri can be set to the same uri.
                                            if (entry.revision == null) {
                                                entry.revision = new TimeRevision1();
                                            }
                                            entry.revision.revisionUri = entry.uri;
                                        }
                                        // Every entry is marked unmodified, whether it matched or
                                        // not. An entry whose correlation id is absent keeps its
                                        // old uri.
                                        entry.entryModified = false;
                                    }
                                }
                            }
                        }
                    }else {
                        // An empty result list changes no uris and only resets the modified flags.
                        if (viewModel.miviRexData != null) {
                            if(viewModel.miviRexData.miviRexDayDataList != null){
                            for (MiviRexDayData dayData : viewModel.miviRexData.miviRexDayDataList) {
                                if(dayData != null && dayData.timeEntryDetailsList != null){
                                    for (TimeEntryDetails entry : dayData.timeEntryDetailsList) {
                                        entry.entryModified = false;
                                    }
                                }
                            }
                            }
                        }
                    }
                    // The UI data is published before the result list, even when miviRexData
                    // is null.
                    viewModel.miviRexObservable.publishUiData(viewModel.miviRexData);
                    // Observers of the action observable receive the same list, whether it is
                    // empty or not.
                    viewModel.miviRexActionObservable.publishList(putResultList);
                }
                break;
        }
    }
}
