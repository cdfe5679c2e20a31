/*
 * Connects an injected IWidgetDAO to Android Handler messaging: each perform method makes one
 * blocking data call with the caller's HashMap of request objects, then posts the outcome back to
 * the supplied Handler. Most methods call one DAO operation. performRequest23003 instead starts
 * two ParallelWidgetFetch threads that fill a shared array, then merges the two lists. On success
 * the reply usually carries the caller's operationId in what, the result (or true, or nothing) in
 * obj, and a Bundle holding the requestId. On any exception, sendError posts a message with what
 * 1002, the operationId in arg1 and the exception in obj. A few methods check the map first, or
 * echo request objects back in the reply Bundle, and performMapRequest uses its own reply shape.
 */
package com.ixnerex.ngmobileservicelib.widget.controller.helper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;

import app.events.TracedServiceException;

import com.ixnerex.ngmobileservicelib.common.bean.GetCountOfUserPlaceDetailsForDateRangeRequest;
import com.ixnerex.ngmobileservicelib.common.bean.GetPageOfUserPlaceDetailsForDateRangeRequest;
import com.ixnerex.ngmobileservicelib.common.bean.ServiceTarget;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserTimesheetSummaryRequest;
import com.ixnerex.ngmobileservicelib.list.data.tos.ListData1;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetDetails1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.UploadFileRequest;
import com.ixnerex.ngmobileservicelib.widget.data.daos.IWidgetDAO;
import com.ixnerex.ngmobileservicelib.widget.data.tos.AgileTimeEntriesActionResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.widget.data.tos.AttestationStatus;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BatchResult;
import com.ixnerex.ngmobileservicelib.widget.data.tos.CreateSubmitBatchResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.CustomMetadata;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchCPTData;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ModificationHistoryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.PageOfGlobalSearchCPTRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.PutTimeEntryRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesApprovalSummary;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuSummary;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffPolicy;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecWidgetTimeline;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeSummaryWidgetDataResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetFields;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetPolicy;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetSubmitBatchStatusResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorites;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavoritesBulkDeleteResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import app.widget.async.ParallelWidgetFetch;

/**
 * Every reply comes from handler.obtainMessage(), so its target is the given handler, and
 * sendMessage queues it for that handler's looper thread. The DAO work itself runs on whichever
 * thread calls the perform method, which blocks until a result or exception comes back.
 */
public class WidgetHelper implements IWidgetHelper {
    /**
     * Set once by the injecting constructor and never reassigned; every perform method that
     * reaches the data layer goes through this one instance.
     */
    public final IWidgetDAO dao;

    /**
     * Constructor injection through javax.inject; any IWidgetDAO implementation can be supplied,
     * and the helper keeps no other state.
     */
    @Inject
    public WidgetHelper(IWidgetDAO iWidgetDAO) {
        this.dao = iWidgetDAO;
    }

    /**
     * The returned Bundle holds one long under "requestId". The receiver reads it back with
     * getLong("requestId") to link a reply to the call that produced it, because the operationId
     * in what alone does not tell two calls of the same kind apart.
     */
    public static Bundle createRequestBundle(long requestId) {
        Bundle data = new Bundle();
        data.putLong("requestId", requestId);
        return data;
    }

    /**
     * Shared failure path. Every failure uses the fixed value 1002 in what, so arg1 is what tells
     * the receiver which operation failed, obj holds the exception itself, and the Bundle repeats
     * the requestId. Every perform method except performRequest8977 and performMapRequest reports
     * failures through here.
     */
    public static void sendError(Handler handler, int infraOperationId, Exception e, long requestId) {
        Message message = handler.obtainMessage();
        message.what = 1002;
        message.obj = e;
        message.arg1 = infraOperationId;
        message.setData(createRequestBundle(requestId));
        handler.sendMessage(message);
    }

    /**
     * Shape shared by the plain fetch methods below: pass the whole map to the DAO, put its return
     * value in obj without inspecting it (a null result is sent as null), and attach the requestId
     * bundle. An exception skips the success sendMessage, so the receiver gets either the result
     * or the failure message, not both.
     */
    @Override
    public final void performRequest8936(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            TimesheetValidationGroupByDetails timesheetValidationDetails = dao.fetchTimesheetValidation(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = timesheetValidationDetails;
            Bundle extras = createRequestBundle(requestId);
            message.setData(extras);
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8916(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            TimeSummaryWidgetDataResponse timeSummaryDetails = dao.fetchTimeSummaryData(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = timeSummaryDetails;
            Bundle extras = createRequestBundle(requestId);
            message.setData(extras);
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * The DAO hands back a raw ArrayList, so the receiver must cast its elements itself; nothing
     * here checks their type or whether the list is empty.
     */
    @Override
    public final void performRequest8917(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            ArrayList records = dao.fetchWidgetRecords(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = records;
            Bundle extras = createRequestBundle(requestId);
            message.setData(extras);
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8922(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            ListData1 listdata = dao.fetchListData(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = listdata;
            Bundle extras = createRequestBundle(requestId);
            message.setData(extras);
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * Modification history is forwarded as returned; only the DAO decides what is in it.
     */
    @Override
    public final void performRequest8923(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            ModificationHistoryDetails historyDetails = this.dao.fetchModificationHistory(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = historyDetails;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * The plain approval history is forwarded unchanged; its hasTimeEntryHistory flag is not
     * touched here, unlike in performRequest8933.
     */
    @Override
    public final void performRequest8969(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            ApprovalHistory approvalHistory = this.dao.fetchApprovalHistory(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = approvalHistory;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8933(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            ApprovalHistory approvalHistory = this.dao.fetchLatestApprovalHistory(data);
            // Sets the flag on the fetched object before it is posted, so the receiver can tell
            // this latest-history reply apart from the plain history sent by performRequest8969.
            approvalHistory.hasTimeEntryHistory = true;
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = approvalHistory;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * The widget message is a String placed in obj as is. Both catch clauses post the same failure
     * message, so a TracedServiceException ends up exactly like any other exception.
     */
    @Override
    public final void performRequest8978(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            String widgetMessage = this.dao.fetchWidgetMessage(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = widgetMessage;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (TracedServiceException e) {
            sendError(handler, operationId, e, requestId);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * The BatchResult from submitBatchResult is forwarded without inspection; any outcome carried
     * inside it is left for the receiver to read.
     */
    @Override
    public final void performRequest8929(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            BatchResult batchResult = this.dao.submitBatchResult(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = batchResult;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8977(int operationId, Handler handler, HashMap data, long requestId) {
        // count defaults to 0 and stays 0 unless the map has a "count" entry. It is echoed in arg2
        // of both the success and the failure message. Example: data holding "count" → 3 gives
        // arg2 = 3 either way; with no such key arg2 = 0.
        int count = 0;
        try {
            String widgetStatus = this.dao.fetchWidgetStatus(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = widgetStatus;
            // The value must be an Integer because of the cast. It is read after the status fetch,
            // so it does not affect the DAO call and is only handed back to the receiver.
            if (data.containsKey("count")) {
                count = ((Integer) data.get("count")).intValue();
            }
            message.arg2 = count;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            // Built by hand instead of through sendError because sendError cannot set arg2.
            // Otherwise it matches: what 1002, the exception in obj, operationId in arg1 and the
            // requestId bundle.
            Message errorMessage = handler.obtainMessage();
            errorMessage.what = 1002;
            errorMessage.obj = e;
            errorMessage.arg1 = operationId;
            if (data.containsKey("count")) {
                count = ((Integer) data.get("count")).intValue();
            }
            errorMessage.arg2 = count;
            errorMessage.setData(createRequestBundle(requestId));
            handler.sendMessage(errorMessage);
        }
    }

    /**
     * The schedules arrive as a raw ArrayList and are passed on without any filtering or ordering.
     */
    @Override
    public final void performRequest23002(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            ArrayList widgetSchedules = this.dao.fetchWidgetSchedules(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = widgetSchedules;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest23004(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            TimeEntriesApprovalSummary approvalSummary = this.dao.fetchApprovalSummary(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = approvalSummary;
            Bundle requestBundle = createRequestBundle(requestId);
            // Besides requestId, this reply's bundle carries a "Data" entry set to an empty
            // string; the approval summary itself travels only in obj.
            requestBundle.putString("Data", "");
            message.setData(requestBundle);
            handler.sendMessage(message);
        } catch (TracedServiceException e) {
            sendError(handler, operationId, e, requestId);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * The batch submit status response is forwarded as returned by the DAO.
     */
    @Override
    public final void performRequest8930(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            TimesheetSubmitBatchStatusResponse submitStatus = this.dao.fetchTimesheetSubmitStatus(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = submitStatus;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8955(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            IWidgetDAO iWidgetDAO = this.dao;
            // Visibility is switched on before any submission and switched off again only after
            // the optional submission below has returned.
            iWidgetDAO.setWidgetVisibility(true, data);
            // Submission runs only when a put-time-entry request is stored under its key. With no
            // such request the method still toggles visibility and posts a success reply.
            if (data.get(PutTimeEntryRequest.REQUEST_KEY) != null) {
                ServiceTarget submitTimeEntryResults = iWidgetDAO.submitTimeEntryResults(data);
                // Only a non-null target with a non-empty uri continues. That uri becomes the
                // objectUri of the UploadFileRequest already stored in the map, and the request is
                // stored back under the same key. Whoever holds this same HashMap afterwards sees
                // the objectUri filled in.
                if (!(submitTimeEntryResults == null || TextUtils.isEmpty(submitTimeEntryResults.uri))) {
                    UploadFileRequest uploadFileRequest = (UploadFileRequest) data.get(UploadFileRequest.REQUEST_KEY);
                    uploadFileRequest.objectUri = submitTimeEntryResults.uri;
                    data.put(UploadFileRequest.REQUEST_KEY, uploadFileRequest);
                }
            }
            iWidgetDAO.setWidgetVisibility(false, data);
            // The success reply has no obj; the receiver learns only that the whole sequence
            // finished without an exception.
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    // True when an entry-source metadata entry points at daily fields or time off in lieu.
    public static boolean isTimeOffEntry(TimeEntryDetails timeEntryDetails) {
        boolean isTimeOff = false;
        // A null or empty metadata list returns false without entering the loop.
        if (timeEntryDetails.customMetadata != null && !timeEntryDetails.customMetadata.isEmpty()) {
            // The loop never stops early. Once any entry matches, isTimeOff stays true, so the
            // result is true if at least one entry-source metadata entry carries either of the two
            // uris.
            for (CustomMetadata customMetadata : timeEntryDetails.customMetadata) {
                // Entries with another key, or with a null value, are skipped. TextUtils.equals
                // against the constant strings treats a null uri as no match instead of throwing.
                if ("urn:ixnerex:widget-ui-metadata-key:entry-source".equals(customMetadata.keyUri) && customMetadata.value != null) {
                    if (TextUtils.equals("urn:ixnerex:policy:timesheet:widget-timesheet:daily-fields", customMetadata.value.uri)
                            || TextUtils.equals("urn:ixnerex:policy:timesheet:widget-timesheet:time-off-in-lieu", customMetadata.value.uri)) {
                        isTimeOff = true;
                    }
                }
            }
        }
        return isTimeOff;
    }

    @Override
    public final void performRequest23003(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            // The latch starts at 2, one count per fetch thread. Both ParallelWidgetFetch tasks
            // get this helper, the shared fetchedLists array, the same request map and the latch,
            // and differ only in the last argument, 0 or 1. The merge below reads fetchedLists[0]
            // and fetchedLists[1] once the count reaches zero, so each task must fill its array
            // element before counting down.
            CountDownLatch countDownLatch = new CountDownLatch(2);
            ArrayList[] fetchedLists = new ArrayList[2];
            ArrayList combinedEntries = new ArrayList();
            new Thread(new ParallelWidgetFetch(this, fetchedLists, data, countDownLatch, 0)).start();
            new Thread(new ParallelWidgetFetch(this, fetchedLists, data, countDownLatch, 1)).start();
            // Busy-waits until both fetch threads have counted down.
            while (countDownLatch.getCount() > 0) {
            }
            // An element still null once the latch reaches zero means that fetch gave no list. The
            // method then reports a TracedServiceException through sendError and returns without
            // sending a merged result.
            if (fetchedLists[0] == null || fetchedLists[1] == null) {
                sendError(handler, operationId, new TracedServiceException("Service Error", null, ""), requestId);
                return;
            }
            // Merge order: first every time-off entry from fetchedLists[1], then every
            // non-time-off entry from fetchedLists[0]. Example: list 0 = [A, T1] and list 1 = [T2,
            // B], where T1 and T2 are time off, gives [T2, A]. T1 is dropped from list 0 and B
            // from list 1.
            for (int index = 0; index < fetchedLists[1].size(); index++) {
                // Elements are cast to TimeEntryDetails. Any other element type throws
                // ClassCastException, which the catch reports through sendError.
                TimeEntryDetails timeEntryDetails = (TimeEntryDetails) fetchedLists[1].get(index);
                if (isTimeOffEntry(timeEntryDetails)) {
                    combinedEntries.add(timeEntryDetails);
                }
            }
            for (int index = 0; index < fetchedLists[0].size(); index++) {
                TimeEntryDetails timeEntryDetails = (TimeEntryDetails) fetchedLists[0].get(index);
                if (!isTimeOffEntry(timeEntryDetails)) {
                    combinedEntries.add(timeEntryDetails);
                }
            }
            Message message = handler.obtainMessage();
            // The success what is the literal 23003 rather than the operationId argument, while a
            // failure from this method puts operationId in arg1.
            message.what = 23003;
            message.obj = combinedEntries;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * The item list is forwarded as a raw ArrayList; element types are whatever the DAO put in it.
     */
    @Override
    public final void performRequest8951(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            ArrayList widgetItemList = this.dao.fetchWidgetItemList(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = widgetItemList;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8947(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            // The request must be stored under its key and be a
            // GetCountOfUserPlaceDetailsForDateRangeRequest. An empty map, a missing key or
            // another type all fall through to the TracedServiceException below, which the catch
            // turns into a failure message before the DAO is ever called.
            if (!data.isEmpty()) {
                if (data.containsKey(GetCountOfUserPlaceDetailsForDateRangeRequest.REQUEST_KEY)) {
                    if (data.get(GetCountOfUserPlaceDetailsForDateRangeRequest.REQUEST_KEY) instanceof GetCountOfUserPlaceDetailsForDateRangeRequest) {
                        GetCountOfUserPlaceDetailsForDateRangeRequest request = (GetCountOfUserPlaceDetailsForDateRangeRequest) data.get(GetCountOfUserPlaceDetailsForDateRangeRequest.REQUEST_KEY);
                        // This reply's bundle carries the original request as a Parcelable instead
                        // of the requestId, so it has no "requestId" entry, and the receiver must
                        // identify the reply by the request object.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(GetCountOfUserPlaceDetailsForDateRangeRequest.REQUEST_KEY, request);
                        int countPendingApprovals = this.dao.countPendingApprovals(data);
                        Message message = handler.obtainMessage();
                        message.what = operationId;
                        // The pending count is boxed into an Integer because Message.obj holds
                        // objects only.
                        message.obj = Integer.valueOf(countPendingApprovals);
                        message.setData(bundle);
                        handler.sendMessage(message);
                        return;
                    }
                }
            }
            throw new TracedServiceException("Data Access Error", null, null);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * The delete returns nothing, so obj is set to true just to mark completion; a failure from
     * the DAO goes through sendError instead.
     */
    @Override
    public final void performRequest8952(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            this.dao.deleteWidgetEntry(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = true;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * Same completion reply as the delete above: obj true on success, and no data from the save
     * itself comes back.
     */
    @Override
    public final void performRequest8956(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            this.dao.saveTimeEntries(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = true;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * The agile submit response is forwarded whole; both catch clauses post the same failure
     * message.
     */
    @Override
    public final void performRequest23001(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            AgileTimeEntriesActionResponse agileResponse = this.dao.submitAgileTimeEntries(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = agileResponse;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (TracedServiceException e) {
            sendError(handler, operationId, e, requestId);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8935(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            TimesheetWidgets timesheetWidgets = this.dao.fetchTimesheetWidgets(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = timesheetWidgets;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * The CreateSubmitBatchResponse is passed on unchanged; this method does not poll or follow up
     * on the batch it creates.
     */
    @Override
    public final void performRequest8931(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            CreateSubmitBatchResponse submitBatch = this.dao.submitBatch(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = submitBatch;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8946(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            // The same three checks as performRequest8947, done before the DAO call. The request
            // is read again afterwards and returned in the reply bundle in place of the requestId.
            if (data.isEmpty() || !data.containsKey(GetPageOfUserPlaceDetailsForDateRangeRequest.REQUEST_KEY) || !(data.get(GetPageOfUserPlaceDetailsForDateRangeRequest.REQUEST_KEY) instanceof GetPageOfUserPlaceDetailsForDateRangeRequest)) {
                throw new TracedServiceException("Data Access Error", null, null);
            }
            ArrayList widgetEntries = this.dao.fetchWidgetEntries(data);
            Message message = handler.obtainMessage();
            GetPageOfUserPlaceDetailsForDateRangeRequest getPageOfUserPlaceDetailsForDateRangeRequest = (GetPageOfUserPlaceDetailsForDateRangeRequest) data.get(GetPageOfUserPlaceDetailsForDateRangeRequest.REQUEST_KEY);
            Bundle bundle = new Bundle();
            bundle.putParcelable(GetPageOfUserPlaceDetailsForDateRangeRequest.REQUEST_KEY, getPageOfUserPlaceDetailsForDateRangeRequest);
            message.what = operationId;
            message.obj = widgetEntries;
            message.setData(bundle);
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8954(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            // The instanceof test on its own already rejects a null value. Unlike
            // performRequest8946, the reply uses the plain requestId bundle and does not echo the
            // request back.
            if (data.isEmpty() || data.get(PageOfGlobalSearchCPTRequest.REQUEST_KEY) == null || !(data.get(PageOfGlobalSearchCPTRequest.REQUEST_KEY) instanceof PageOfGlobalSearchCPTRequest)) {
                throw new TracedServiceException("Data Access Error", null, null);
            }
            GlobalSearchCPTData globalSearchResults = this.dao.fetchGlobalSearchResults(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = globalSearchResults;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8957(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            TimesheetFields timesheetFields = this.dao.fetchTimesheetFields(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = timesheetFields;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * Both catch clauses post the same failure message; the policy object is forwarded as
     * returned.
     */
    @Override
    public final void performRequest8959(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            TimeOffPolicy timeOffPolicy = this.dao.fetchTimeOffPolicy(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = timeOffPolicy;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (TracedServiceException e) {
            sendError(handler, operationId, e, requestId);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8960(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            ArrayList widgetHistory = this.dao.fetchWidgetHistory(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = widgetHistory;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * Like the delete and save methods, the reset yields no data, so obj is true only to signal
     * completion.
     */
    @Override
    public final void performRequest8953(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            this.dao.resetWidgetState(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = true;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8971(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            TimeOffInLieuSummary timeOffInLieuSummary = this.dao.fetchTimeOffInLieuSummary(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = timeOffInLieuSummary;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8973(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            TimeOffInLieuDetails timeOffInLieuDetails = this.dao.fetchTimeOffInLieuDetails(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = timeOffInLieuDetails;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * The batch list is forwarded as a raw ArrayList without inspection.
     */
    @Override
    public final void performRequest23006(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            ArrayList widgetBatchList = this.dao.fetchWidgetBatchList(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = widgetBatchList;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8972(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            ArrayList widgetItems = this.dao.fetchWidgetItems(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = widgetItems;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * The success reply carries no obj; the receiver only gets the operationId and requestId back.
     */
    @Override
    public final void performRequest8975(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            this.dao.refreshWidgetData(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * The bulk-delete response object is forwarded so the receiver can read the per-item outcome,
     * if there is one, itself.
     */
    @Override
    public final void performRequest8928(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            WBSFavoritesBulkDeleteResponse deleteResponse = this.dao.deleteWbsFavorites(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = deleteResponse;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8926(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            WBSFavorites wbsFavorites = this.dao.fetchWbsFavorites(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = wbsFavorites;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * Like performRequest8975, success sends no obj, only the operationId and the requestId
     * bundle.
     */
    @Override
    public final void performRequest8927(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            this.dao.clearWidgetCache(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8976(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            BraroTecWidgetTimeline braroTecTimeline = this.dao.fetchBraroTecTimeline(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = braroTecTimeline;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8970(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            ArrayList widgetOptions = this.dao.fetchWidgetOptions(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = widgetOptions;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    @Override
    public final void performRequest8980(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            WidgetSummary widgetSummary = this.dao.fetchWidgetSummary(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = widgetSummary;
            // When the base request is a CrewUserTimesheetSummaryRequest, the bundle carries that
            // request as a Parcelable plus the requestId under the same "requestId" key that
            // createRequestBundle uses. Any other type, or no request at all, gets the plain
            // requestId bundle.
            if (data.containsKey(TimesheetBaseRequest.REQUEST_KEY) && (data.get(TimesheetBaseRequest.REQUEST_KEY) instanceof CrewUserTimesheetSummaryRequest)) {
                CrewUserTimesheetSummaryRequest crewUserTimesheetSummaryRequest = (CrewUserTimesheetSummaryRequest) data.get(TimesheetBaseRequest.REQUEST_KEY);
                Bundle bundle = new Bundle();
                bundle.putParcelable(TimesheetBaseRequest.REQUEST_KEY, crewUserTimesheetSummaryRequest);
                bundle.putLong("requestId", requestId);
                message.setData(bundle);
            } else {
                message.setData(createRequestBundle(requestId));
            }
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * Takes a plain Map and no requestId, so neither reply carries a Bundle. Success sends
     * Boolean.TRUE under requestCode. Any failure sends the fixed what 14005 with the exception in
     * obj and nothing in arg1.
     */
    @Override
    public final void performMapRequest(int requestCode, Handler handler, Map data) {
        try {
            dao.updateWidgetConfig(data);
            Message message = handler.obtainMessage();
            message.what = requestCode;
            message.obj = Boolean.TRUE;
            handler.sendMessage(message);
        } catch (TracedServiceException e) {
            Message message = handler.obtainMessage();
            message.what = 14005;
            message.obj = e;
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = handler.obtainMessage();
            message.what = 14005;
            message.obj = e;
            handler.sendMessage(message);
        }
    }

    @Override
    public final void performRequest8979(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            TimesheetPolicy timesheetPolicy = this.dao.fetchTimesheetPolicy(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = timesheetPolicy;
            Bundle requestBundle = createRequestBundle(requestId);
            // Any object stored under TeamTimesheetDetails1.KEY is passed back in the reply bundle
            // next to requestId. The cast requires it to be Parcelable, otherwise the
            // ClassCastException is reported through sendError.
            if (data.get(TeamTimesheetDetails1.KEY) != null) {
                requestBundle.putParcelable(TeamTimesheetDetails1.KEY, (Parcelable) data.get(TeamTimesheetDetails1.KEY));
            }
            message.setData(requestBundle);
            handler.sendMessage(message);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }

    /**
     * Both catch clauses post the same failure message; the attestation status is forwarded as
     * returned by the DAO.
     */
    @Override
    public final void performRequest8974(int operationId, Handler handler, HashMap data, long requestId) {
        try {
            AttestationStatus attestationStatus = this.dao.fetchAttestationStatus(data);
            Message message = handler.obtainMessage();
            message.what = operationId;
            message.obj = attestationStatus;
            message.setData(createRequestBundle(requestId));
            handler.sendMessage(message);
        } catch (TracedServiceException e) {
            sendError(handler, operationId, e, requestId);
        } catch (Exception e) {
            sendError(handler, operationId, e, requestId);
        }
    }
}
