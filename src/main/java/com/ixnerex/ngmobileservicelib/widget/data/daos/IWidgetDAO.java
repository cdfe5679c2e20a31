/*
 * Declares the data-access contract for widget and timesheet features, and WidgetHelper receives
 * an implementation of it through its factory. Almost every operation takes its request arguments
 * as a HashMap of string keys and values. Every operation declares TracedServiceException as its
 * way of reporting failure. Fetch methods return typed transfer objects, plain strings or untyped
 * lists. Several submit and delete methods return result objects, while the void methods report
 * success only by returning without an exception.
 */
package com.ixnerex.ngmobileservicelib.widget.data.daos;

import app.events.TracedServiceException;

import com.ixnerex.ngmobileservicelib.list.data.tos.ListData1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.AgileTimeEntriesActionResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.widget.data.tos.AttestationStatus;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BatchResult;
import com.ixnerex.ngmobileservicelib.widget.data.tos.CreateSubmitBatchResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchCPTData;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ModificationHistoryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesApprovalSummary;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryPutResults3;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuSummary;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffPolicy;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecWidgetTimeline;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeSummaryWidgetDataResponse;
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

public interface IWidgetDAO {
    /**
     * Returns a raw ArrayList, so the element type is not checked at compile time. Callers must
     * cast the elements and agree with the implementation on what the list holds; the same applies
     * to every other method here that returns ArrayList.
     */
    public ArrayList fetchWidgetItems(HashMap<String, String> params) throws TracedServiceException;

    public ApprovalHistory fetchApprovalHistory(HashMap<String,String> params)  throws TracedServiceException;

    public String fetchWidgetStatus(HashMap<String, String> params) throws TracedServiceException;

    public TimesheetWidgets fetchTimesheetWidgets(HashMap<String, String> params) throws TracedServiceException;

    public TimesheetPolicy fetchTimesheetPolicy(HashMap<String, String> params) throws TracedServiceException;

    public ArrayList fetchWidgetEntries(HashMap<String, String> params) throws TracedServiceException;

    public CreateSubmitBatchResponse submitBatch(HashMap<String, String> params) throws TracedServiceException;

    public WidgetSummary fetchWidgetSummary(HashMap<String, String> params) throws TracedServiceException;

    public TimeOffInLieuDetails fetchTimeOffInLieuDetails(HashMap<String, String> params) throws TracedServiceException;

    /**
     * Returns nothing, so the only signal of success is that no TracedServiceException was thrown.
     */
    public void saveTimeEntries(HashMap<String, String> params) throws TracedServiceException;

    /**
     * Returns a primitive int, so an implementation cannot use null to mean "no value"; it must
     * either return a number or throw.
     */
    public int countPendingApprovals(HashMap<String, String> params) throws TracedServiceException;

    /**
     * The visibility flag is passed as its own boolean argument instead of inside the string map,
     * so it never has to be encoded as text.
     */
    public void setWidgetVisibility(boolean widgetVisibilityFlag, HashMap<String, String> params) throws TracedServiceException;

    public TimesheetSubmitBatchStatusResponse fetchTimesheetSubmitStatus(HashMap<String, String> params) throws TracedServiceException;

    public TimeOffInLieuSummary fetchTimeOffInLieuSummary(HashMap<String, String> params) throws TracedServiceException;

    public BraroTecWidgetTimeline fetchBraroTecTimeline(HashMap<String, String> params) throws TracedServiceException;

    public ModificationHistoryDetails fetchModificationHistory(HashMap<String, String> params) throws TracedServiceException;

    public GlobalSearchCPTData fetchGlobalSearchResults(HashMap<String, String> params) throws TracedServiceException;

    public TimeEntriesApprovalSummary fetchApprovalSummary(HashMap<String, String> params) throws TracedServiceException;

    /**
     * Has the same return type as fetchApprovalHistory, so the results of both calls can be
     * handled by the same code.
     */
    public ApprovalHistory fetchLatestApprovalHistory(HashMap<String,String> params)  throws TracedServiceException;

    public ArrayList fetchWidgetItemList(HashMap<String, String> params) throws TracedServiceException;

    public ListData1 fetchListData(HashMap<String, String> params) throws TracedServiceException;

    public ArrayList fetchWidgetRecords(HashMap<String, String> params) throws TracedServiceException;

    public String fetchWidgetMessage(HashMap<String, String> paramsMap) throws TracedServiceException;

    public WBSFavorites fetchWbsFavorites(HashMap<String, String> paramsMap) throws TracedServiceException;

    public TimeSummaryWidgetDataResponse fetchTimeSummaryData(HashMap<String, String> paramsMap) throws TracedServiceException;

    public ArrayList fetchWidgetHistory(HashMap<String, String> params) throws TracedServiceException;

    public TimeEntryPutResults3 submitTimeEntryResults(HashMap<String, String> params) throws TracedServiceException;

    /**
     * Unlike deleteWbsFavorites, this returns no result object, so a caller learns only that the
     * call did not throw.
     */
    public void deleteWidgetEntry(HashMap<String, String> params) throws TracedServiceException;

    /**
     * Returns a response object, which lets callers inspect the outcome of the bulk removal
     * instead of relying only on the absence of an exception.
     */
    public WBSFavoritesBulkDeleteResponse deleteWbsFavorites(HashMap<String, String> paramsMap) throws TracedServiceException;

    /**
     * This method, resetWidgetState and refreshWidgetData take only the parameter map and return
     * nothing, so any effect they have is visible only through later fetch calls.
     */
    public void clearWidgetCache(HashMap<String, String> params) throws TracedServiceException;

    public AttestationStatus fetchAttestationStatus(HashMap<String, String> params) throws TracedServiceException;

    public void resetWidgetState(HashMap<String, String> params) throws TracedServiceException;

    public AgileTimeEntriesActionResponse submitAgileTimeEntries(HashMap<String, String> params) throws TracedServiceException;

    public TimeOffPolicy fetchTimeOffPolicy(HashMap<String, String> params) throws TracedServiceException;

    public void refreshWidgetData(HashMap<String, String> params) throws TracedServiceException;

    public ArrayList fetchWidgetBatchList(HashMap<String, String> params) throws TracedServiceException;

    public BatchResult submitBatchResult(HashMap<String, String> params) throws TracedServiceException;

    public ArrayList fetchWidgetOptions(HashMap<String, String> params) throws TracedServiceException;

    public TimesheetValidationGroupByDetails fetchTimesheetValidation(HashMap<String, String> paramsMap) throws TracedServiceException;

    public TimesheetFields fetchTimesheetFields(HashMap<String, String> paramsMap) throws TracedServiceException;

    public ArrayList fetchWidgetSchedules(HashMap<String, String> params) throws TracedServiceException;

    /**
     * Accepts any Map rather than a HashMap, so callers may pass other map implementations. Like
     * every interface method, it is public even though the modifier is omitted.
     */
    void updateWidgetConfig(Map<String, String> widgetParams) throws TracedServiceException;
}
