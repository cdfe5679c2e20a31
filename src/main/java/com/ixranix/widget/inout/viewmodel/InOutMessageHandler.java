/*
 * Receives completion messages for in/out time-entry saves and client-side validation, after the
 * ErrorMessageHandler base has processed the message and set its handled flag. Handled messages
 * carry an exception keyed by arg1, which goes to the in/out action observable (8970, 23002) or to
 * the time-entries save observable (23005). Otherwise msg.what picks the path: put results for
 * those same codes pass through applyPutResults, which writes server URIs into the view model's
 * pendingUIData and republishes it, and the list is then forwarded to the matching observable.
 * Code 24006 steps through the client validation scripts one index at a time and, after the last
 * one, publishes the grouped validation messages.
 */
package com.ixranix.widget.inout.viewmodel;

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
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.tos.InOutDayData;
import com.ixranix.widget.inout.view.tos.InOutUIData;

import errorhandling.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InOutMessageHandler extends ErrorMessageHandler {
  public final InOutViewModel inOutViewModel;

  public InOutMessageHandler(InOutViewModel inOutViewModel, ErrorHandler errorHandler) {
    super(errorHandler);
    this.inOutViewModel = inOutViewModel;
  }

  @Override
  public final void handleMessage(Message msg) {
    super.handleMessage(msg);
    // Cleared for every message before any branch, so the flag drops even when the message reports
    // an error or carries no payload.
    inOutViewModel.saveInProgress = false;
    if (handled) {
      // On the error path the code is read from arg1 rather than what; an arg1 outside 8970, 23002
      // and 23005 is only logged.
      if (8970 == msg.arg1 || 23002 == msg.arg1) {
        inOutViewModel.inOutActionObservable.notifyException((Exception) msg.obj);
      } else if (23005 == msg.arg1) {
        inOutViewModel.timeEntriesViewModel.melroRoDetailsTimeEntrySaveActionObservable.notifyError(
            (Exception) msg.obj
        );
      }
      LogHandler logHandler = LogHandler.getInstance();
      FragmentTransactionHelper.appendAndLog(new StringBuilder("messageHandled: "), handled, logHandler, "WARN", "InOutViewModel");
    } else {
      if (8970 == msg.what || 23002 == msg.what) {
        if (null != msg.obj) {
          // Unchecked cast: a non-null obj for these codes must be an ArrayList of
          // TimeEntryPutResults3, and a null obj skips both the pending-data update and the
          // notification.
          ArrayList<TimeEntryPutResults3> putResultsBaseTOArrayList =
              (ArrayList<TimeEntryPutResults3>) msg.obj;
          applyPutResults(putResultsBaseTOArrayList);
          inOutViewModel.inOutActionObservable.notifyListData(putResultsBaseTOArrayList);
        }
      } else {
        if (23005 == msg.what) {
          if (null != msg.obj) {
            ArrayList<TimeEntryPutResults3> putResultsBaseTOArrayList =
                (ArrayList<TimeEntryPutResults3>) msg.obj;
            applyPutResults(putResultsBaseTOArrayList);
            inOutViewModel.timeEntriesViewModel.melroRoDetailsTimeEntrySaveActionObservable
                .notifyResults(putResultsBaseTOArrayList);
          }
        } else if(msg.what==24006) {
          if (msg.getData() != null) {
            Bundle bundle = msg.getData();
            // requestId is the index of the script whose run produced this message.
            int requestId = (int) bundle.get("requestId");
            InOutUIData request = bundle.getParcelable("clientValidationRequest");
            List clientValidationRequestIdList = inOutViewModel.timesheetWidgetsViewModel.clientValidationScriptViewModel.getClientValidationScripts();
            // Run the next validation script; after the last one, publish the grouped results.
            if (clientValidationRequestIdList != null && clientValidationRequestIdList.size() > 1 && requestId < (clientValidationRequestIdList.size() - 1)) {
              // Example with three scripts: requestId 0 queues index 1, 1 queues 2, and 2 falls
              // through to the publishing block below. With a single script only that block runs,
              // and with an empty list neither runs, because size - 1 is -1.
              inOutViewModel.validateInOutData((MainActivity) context, request, requestId + 1);
            }
            if (clientValidationRequestIdList != null && requestId == (clientValidationRequestIdList.size() - 1)) {
              TimesheetValidationGroupByDetails details = inOutViewModel.clientValidationScriptsUtil.groupValidationMessages(inOutViewModel.timesheetValidationGroupByViewModel.getTimesheetValidationGroupByDetails(),
                  inOutViewModel.timesheetWidgetsViewModel.clientValidationScriptViewModel.clientValidationScriptsObservable.getValidationScripts());
              TimesheetValidationGroupByObservable observable = inOutViewModel.timesheetValidationGroupByViewModel.timesheetValidationGroupByObservable;
              // The grouped details are swapped in under the observable's monitor, so a reader
              // holding the same lock sees either the old object or the new one.
              synchronized (observable) {
                observable.groupByDetails = details;
              }
              if (request != null && request.inOutDayDataList != null) {
                // Earlier messages on each day are dropped first, so applyValidationMessages
                // leaves only this round's results.
                for (InOutDayData dayData : request.inOutDayDataList) {
                  dayData.validationMessages = null;
                }
              }
              InOutUtil.applyValidationMessages(request, details);
              inOutViewModel.clientSideValidationObservable.publishValue(request);
              inOutViewModel.clientValidationScriptsUtil.clearValidationMessages();
            }
          }
        }
      }
    }
  }

  /**
   * The widget summary is refreshed first. Entries in pendingUIData whose parameterCorrelationId
   * matches a result take that result's uri, which is also stored as the revision uri, and a
   * revision is created if absent. Every entry is marked unmodified, totals are recomputed, and
   * the data is pushed to inOutObservable. An empty result list still marks all entries
   * unmodified.
   */
  public final void applyPutResults(ArrayList<TimeEntryPutResults3> putResultsList) {
    inOutViewModel.refreshWidgetSummary();
    if(!putResultsList.isEmpty() && inOutViewModel.pendingUIData!=null && inOutViewModel.pendingUIData.inOutDayDataList != null) {
      final HashMap<String, String> correlationIdUriMap = new HashMap<>();
      for (TimeEntryPutResults3 putResult : putResultsList) {
        // A duplicate correlation id keeps the last result's uri; a result whose uri is null
        // counts as no match below.
        correlationIdUriMap.put(putResult.parameterCorrelationId, putResult.uri);
      }
      for (final InOutDayData data : inOutViewModel.pendingUIData.inOutDayDataList) {
        if (data != null && data.timeEntryDetailsList != null) {
          for (TimeEntryDetails entry : data.timeEntryDetailsList) {
            if (correlationIdUriMap.get(entry.parameterCorrelationId) != null) {
              entry.uri = correlationIdUriMap.get(entry.parameterCorrelationId);
              if(entry.revision == null)
                entry.revision = new TimeRevision1();
              entry.revision.revisionUri = entry.uri;
            }
            // Reset for every entry of the pending data, whether or not it matched a result.
            entry.entryModified = false;
          }
        }
      }
    }else if(putResultsList.isEmpty() && inOutViewModel.pendingUIData != null && inOutViewModel.pendingUIData.inOutDayDataList != null) {
      for (final InOutDayData data : inOutViewModel.pendingUIData.inOutDayDataList) {
        if (data != null && data.timeEntryDetailsList != null) {
          for (TimeEntryDetails entry : data.timeEntryDetailsList) {
            entry.entryModified = false;
          }
        }
      }
    }
    // Totals are recomputed after the URIs and flags change, so the published data reflects them.
    inOutViewModel.inOutUtil.computeTotalDurations(inOutViewModel.pendingUIData);
    inOutViewModel.inOutObservable.setUiData(inOutViewModel.pendingUIData);
  }
}
