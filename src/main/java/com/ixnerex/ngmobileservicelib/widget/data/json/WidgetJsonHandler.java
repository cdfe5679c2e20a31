/*
 * Converts between JSON text and the widget and timesheet transfer objects, with all actual
 * mapping delegated to the injected JsonMapperHelper. Each parse method rejects null or empty text
 * with a StackOnlyServiceException before calling one of the helper's readers. Each serialize
 * method rejects a null request, or one missing a required member, before calling writeToString.
 * The widget summary and timesheet widgets parsers also reorder validation messages by severity
 * after parsing. validateJson bypasses the helper's readers and uses its objectMapper directly to
 * pull one int out of the response.
 */
package com.ixnerex.ngmobileservicelib.widget.data.json;

import android.text.TextUtils;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.core.JsonParseException;
import com.ixnerex.ngmobileservicelib.common.bean.GetCountOfUserPlaceDetailsForDateRangeRequest;
import com.ixnerex.ngmobileservicelib.common.bean.GetPageOfUserPlaceDetailsForDateRangeRequest;
import com.ixnerex.ngmobileservicelib.common.bean.GetPlaceDetailsForUserAndDateRangeRequest;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.list.data.tos.ListData1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PayCodeReference1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;
import com.ixnerex.ngmobileservicelib.utils.DHoldsInt;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.widget.data.tos.AgileTimeEntriesActionResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.AttestationStatus;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BatchResult;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BillingSummaryRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BulkGetPayCodesRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.CreateSubmitBatchRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.CreateSubmitBatchResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ExecuteTimesheetPopulationScriptRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchCPTData;
import com.ixnerex.ngmobileservicelib.widget.data.tos.MarkFavoriteRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ModificationHistoryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.PutTimeEntryRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesApprovalSummary;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryPutResults3;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuSummary;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffPolicy;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecWidgetTimeline;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeSummaryWidgetDataRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeSummaryWidgetDataResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetFields;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetFieldsSaveRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetPolicy;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetSubmitBatchStatusRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetSubmitBatchStatusResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeEntryRevisionGroupApprovalBatchResultsRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeOffDetails2;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorites;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavoritesBulkDeleteRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavoritesBulkDeleteResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds no state besides the helper, so one instance can serve any number of parse and serialize
 * calls in any order.
 */
public class WidgetJsonHandler {
    /**
     * Public because validateJson and outside callers reach through it to the helper's
     * objectMapper. Final, so it is set once by the constructor.
     */
    public final JsonMapperHelper jsonMapperHelper;

    /**
     * Constructor injection. WidgetJsonHandler_Factory builds instances through this constructor.
     */
    @Inject
    public WidgetJsonHandler(JsonMapperHelper jsonMapperHelper) {
        this.jsonMapperHelper = jsonMapperHelper;
    }

    /**
     * Sorts a parsed summary's validation lists in place, so the lists must be mutable. Each null
     * level (summary, period violations, any list) is skipped rather than thrown on, so a partial
     * summary passes through unchanged.
     */
    public static void sortValidationMessages(final WidgetSummary widgetSummary) {
        if ((widgetSummary != null) && (widgetSummary.timesheetPeriodViolations != null)) {
            if (widgetSummary.timesheetPeriodViolations.timesheetLevelValidationMessages != null) {
                // Collections.sort is stable, so messages that SeverityComparator ranks equal keep
                // the order the server sent them in.
                Collections.sort(widgetSummary.timesheetPeriodViolations.timesheetLevelValidationMessages, new ObjectValidationMessage1.SeverityComparator());
            }
            if (widgetSummary.timesheetPeriodViolations.validationMessagesByDate != null) {
                // Each per-date entry's two lists are sorted on their own. Messages are never
                // merged or reordered across dates, and the order of the dates is left as parsed.
                for (final WidgetTimesheetValidationMessagesByDateSummary1 messages : widgetSummary.timesheetPeriodViolations.validationMessagesByDate) {
                    if (messages.timesheetValidationMessages != null) {
                        Collections.sort(messages.timesheetValidationMessages, new ObjectValidationMessage1.SeverityComparator());
                    }
                    if (messages.braroTecValidationMessages != null) {
                        Collections.sort(messages.braroTecValidationMessages, new ObjectValidationMessage1.SeverityComparator());
                    }
                }
            }
        }
    }

    /**
     * Parses timesheet fields through readFirstObject.
     */
    public final TimesheetFields parseTimesheetFields(final String json) throws StackOnlyServiceException {
        // TextUtils.isEmpty is true for both null and "", so both end in the same exception.
        // Whitespace-only text is not caught here and reaches the mapper.
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(TimesheetFields.class, json);
    }

    /**
     * Writes only the request's fields member, not the wrapping request. The JSON produced is
     * therefore whatever fields serializes to, and the check guards exactly that member.
     */
    public final String serializeTimesheetFieldsSaveRequest(final TimesheetFieldsSaveRequest timesheetFieldsSaveRequest) throws StackOnlyServiceException {
        if (timesheetFieldsSaveRequest.fields == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.writeToString((timesheetFieldsSaveRequest.fields));
    }

    /**
     * Same empty-text guard, then readFirstObject into a TimesheetPolicy.
     */
    public final TimesheetPolicy parseTimesheetPolicy(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(TimesheetPolicy.class, json);
    }

    /**
     * Both a null request and a null or empty batchUri throw. For example, a request whose
     * batchUri is "" never reaches the mapper.
     */
    public final String serializeTimesheetSubmitBatchStatusRequest(final TimesheetSubmitBatchStatusRequest timesheetSubmitBatchStatusRequest) throws StackOnlyServiceException {
        if ((timesheetSubmitBatchStatusRequest == null) || TextUtils.isEmpty(timesheetSubmitBatchStatusRequest.batchUri)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.writeToString(timesheetSubmitBatchStatusRequest);
    }

    /**
     * Uses readObject instead of readFirstObject, so this response is read by a different helper
     * path than the policy and fields parsers.
     */
    public final TimesheetSubmitBatchStatusResponse parseTimesheetSubmitBatchStatusResponse(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readObject(TimesheetSubmitBatchStatusResponse.class, json);
    }

    /**
     * Parses a widget summary, then sorts its validation messages before returning it.
     */
    public final WidgetSummary parseWidgetSummary(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        WidgetSummary widgetSummary = this.jsonMapperHelper.readFirstObject(WidgetSummary.class, json);
        // A null result from the mapper is returned as null, with no sorting attempted.
        if (widgetSummary != null) {
            sortValidationMessages(widgetSummary);
        }
        return widgetSummary;
    }

    /**
     * Throws on a null request or an empty approval batch URI. Otherwise the whole request object
     * is written.
     */
    public final String serializeTimesheetTimeEntryRevisionGroupApprovalBatchResultsRequest(final TimesheetTimeEntryRevisionGroupApprovalBatchResultsRequest request) throws StackOnlyServiceException {
        if ((request == null) || (TextUtils.isEmpty(request.timesheetTimeEntryRevisionGroupApprovalBatchUri))) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.writeToString(request);
    }

    /**
     * Reads a BatchResult with readObject.
     */
    public final BatchResult parseBatchResult(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readObject(BatchResult.class, json);
    }

    /**
     * Empty-text guard, then readFirstObject into the group-by details.
     */
    public final TimesheetValidationGroupByDetails parseTimesheetValidationGroupByDetails(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(TimesheetValidationGroupByDetails.class, json);
    }

    /**
     * Parses the timesheet widgets and sorts the validation messages of their embedded summary, if
     * there is one.
     */
    public final TimesheetWidgets parseTimesheetWidgets(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        TimesheetWidgets timesheetWidgets = this.jsonMapperHelper.readFirstObject(TimesheetWidgets.class, json);
        // Both the parsed object and its summary may be null. Sorting runs only when both are
        // present.
        if ((timesheetWidgets != null) && (timesheetWidgets.summary != null)) {
            sortValidationMessages(timesheetWidgets.summary);
        }
        return timesheetWidgets;
    }

    /**
     * Only the null check applies here. The request's contents are written as they are, without
     * inspection.
     */
    public final String serializeWbsFavoritesBulkDeleteRequest(final WBSFavoritesBulkDeleteRequest request) throws StackOnlyServiceException {
        if (request == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.writeToString(request);
    }

    /**
     * Reads the bulk delete response with readFirstObject.
     */
    public final WBSFavoritesBulkDeleteResponse parseWbsFavoritesBulkDeleteResponse(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(WBSFavoritesBulkDeleteResponse.class, json);
    }

    /**
     * Same guard and readFirstObject pattern, for the favorites list.
     */
    public final WBSFavorites parseWbsFavorites(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(WBSFavorites.class, json);
    }

    public final AgileTimeEntriesActionResponse parseAgileTimeEntriesActionResponse(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(AgileTimeEntriesActionResponse.class, json);
    }

    public final AttestationStatus parseAttestationStatus(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(AttestationStatus.class, json);
    }

    /**
     * Reads the list data through readObject rather than readFirstObject.
     */
    public final ListData1 parseListData(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readObject(ListData1.class, json);
    }

    public final String serializeBillingSummaryRequest(final BillingSummaryRequest request) throws StackOnlyServiceException {
        if (request == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.writeToString(request);
    }

    /**
     * Reads a list of pay code references through the helper's lenient list reader.
     */
    public final List<PayCodeReference1> parsePayCodeReferenceList(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readObjectListLenient(PayCodeReference1.class, json);
    }

    /**
     * A null request throws. Any other request is written unchanged.
     */
    public final String serializeBulkGetPayCodesRequest(final BulkGetPayCodesRequest request) throws StackOnlyServiceException {
        if (request == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.writeToString(request);
    }

    /**
     * Returns the count held in "d" ({"d": n}), and -1 when JsonStrings.isBlank reports the text
     * as empty. Any other outcome is an exception.
     */
    public final int validateJson(final String json) throws StackOnlyServiceException {
        // Null or empty text throws before the blank test runs. The -1 result is therefore only
        // reachable for non-empty text that JsonStrings.isBlank accepts.
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        // Set on both branches below, so it is always assigned before it is returned.
        int result;
        if (!JsonMapperHelper.JsonStrings.isBlank(json)) {
            try {
                // a JSON null value ends in a NullPointerException here
                result = this.jsonMapperHelper.objectMapper.readValue(json, DHoldsInt.class).d;
            } catch (JsonParseException e) {
                // JsonParseException extends IOException in Jackson, so it must be caught first.
                // Only the cause's stack trace is carried into the new exception, not its message.
                throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
            } catch (IOException e) {
                // Catches the remaining IOExceptions, such as a well-formed body whose "d" cannot
                // be bound. For example, {"d": "x"} fails here.
                throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
            }
        } else {
            // The -1 is a distinct result here, not an error: text that JsonStrings.isBlank
            // accepts is reported, not thrown.
            result = -1;
        }
        // Worked case: {"d": 3} yields 3, and non-empty text that isBlank accepts yields -1.
        return result;
    }

    public final String serializeGetCountOfUserPlaceDetailsForDateRangeRequest(GetCountOfUserPlaceDetailsForDateRangeRequest request) throws StackOnlyServiceException {
        if (request == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.writeToString(request);
    }

    /**
     * Only a null timesheetUris list is rejected. An empty list passes and is written as is.
     */
    public final String serializeCreateSubmitBatchRequest(final CreateSubmitBatchRequest request) throws StackOnlyServiceException {
        if ((request == null) || (request.timesheetUris == null)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.writeToString(request);
    }

    /**
     * Parses the batch creation response with readFirstObject.
     */
    public final CreateSubmitBatchResponse parseCreateSubmitBatchResponse(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(CreateSubmitBatchResponse.class, json);
    }

    public final String serializeExecuteTimesheetPopulationScriptRequest(ExecuteTimesheetPopulationScriptRequest request) throws StackOnlyServiceException {
        if (request == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.writeToString(request);
    }

    /**
     * Empty-text guard, then readFirstObject into the global search data.
     */
    public final GlobalSearchCPTData parseGlobalSearchCptData(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(GlobalSearchCPTData.class, json);
    }

    public final String serializeMarkFavoriteRequest(MarkFavoriteRequest request) throws StackOnlyServiceException {
        if (request == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.writeToString(request);
    }

    /**
     * Reads modification history through readFirstObject.
     */
    public final ModificationHistoryDetails parseModificationHistoryDetails(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(ModificationHistoryDetails.class, json);
    }

    public final String serializeGetPageOfUserPlaceDetailsForDateRangeRequest(GetPageOfUserPlaceDetailsForDateRangeRequest request) throws StackOnlyServiceException {
        if (request == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.writeToString(request);
    }

    public final String serializeGetPlaceDetailsForUserAndDateRangeRequest(GetPlaceDetailsForUserAndDateRangeRequest request) throws StackOnlyServiceException {
        if (request == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.writeToString(request);
    }

    /**
     * The request and its timeEntry must both be non-null. The entry's own members are not
     * checked.
     */
    public final String serializePutTimeEntryRequest(final PutTimeEntryRequest request) throws StackOnlyServiceException {
        if ((request == null) || (request.timeEntry == null)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.writeToString(request);
    }

    /**
     * Reads the put results through readObject.
     */
    public final TimeEntryPutResults3 parseTimeEntryPutResults(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readObject(TimeEntryPutResults3.class, json);
    }

    public final TimeEntriesApprovalSummary parseTimeEntriesApprovalSummary(String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(TimeEntriesApprovalSummary.class, json);
    }

    /**
     * Reads a list of time-off details through the lenient list reader, like the pay code list.
     */
    public final List<TimesheetTimeOffDetails2> parseTimesheetTimeOffDetailsList(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readObjectListLenient(TimesheetTimeOffDetails2.class, json);
    }

    public final TimeOffInLieuDetails parseTimeOffInLieuDetails(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(TimeOffInLieuDetails.class, json);
    }

    /**
     * Empty-text guard, then readFirstObject into the time-off-in-lieu summary.
     */
    public final TimeOffInLieuSummary parseTimeOffInLieuSummary(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(TimeOffInLieuSummary.class, json);
    }

    public final TimeOffPolicy parseTimeOffPolicy(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(TimeOffPolicy.class, json);
    }

    /**
     * Parses the timeline through readFirstObject.
     */
    public final BraroTecWidgetTimeline parseBraroTecWidgetTimeline(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readFirstObject(BraroTecWidgetTimeline.class, json);
    }

    /**
     * Serializes the time summary request after a null check only.
     */
    public final String serializeTimeSummaryWidgetDataRequest(TimeSummaryWidgetDataRequest timeSummaryWidgetDataRequest) throws StackOnlyServiceException {
        if (timeSummaryWidgetDataRequest == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.writeToString(timeSummaryWidgetDataRequest);
    }

    /**
     * Reads the time summary response through readObject, matching the serializer above.
     */
    public final TimeSummaryWidgetDataResponse parseTimeSummaryWidgetDataResponse(String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return this.jsonMapperHelper.readObject(TimeSummaryWidgetDataResponse.class, json);
    }

}
