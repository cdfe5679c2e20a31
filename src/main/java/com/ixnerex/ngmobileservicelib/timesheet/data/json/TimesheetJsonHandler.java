package com.ixnerex.ngmobileservicelib.timesheet.data.json;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;
import com.ixnerex.ngmobileservicelib.exception.JsonOperationException;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkPutBraroTecRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecBulkResults1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecDetails3;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.TimesheetFlowSummary1SubmitReSubmitReopenRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BulkDeleteTimePunchesRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BulkPunchWithCreatedAtTime2Request;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.EnqueueRecalculateScriptDataRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.GetMostRecentValidationResultRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.GetBraroTecDetailsForUserAndDateRangeRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.GetTimesheetDateActualsSummaryForUserAndDateRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BraroTecBulkDeleteResults1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetDateActualsSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetFlowSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetFlowSummary1Request;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetPeriodDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetPeriodRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesSummary1Request;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.util.List;

/**
 * Builds request JSON and parses response JSON for timesheet and time punch calls. Most methods
 * first reject a null request, or a null or empty response, by throwing
 * JsonOperationException("JSON Error") with no cause. The methods noted below skip that check and
 * hand their input straight to JsonMapperHelper.
 */
public class TimesheetJsonHandler {

  /**
   * Shared by every method except createBulkPunchWithCreatedAtTimeRequest, which builds its own
   * helper.
   */
  private final JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();

  /**
   * This method returns the string containing the serialized JSON version of EnqueueRecalculateScriptDataRequest
   *
   * @param enqueueRecalculateScriptDataRequest
   *          First parameter {@link EnqueueRecalculateScriptDataRequest}
   * @return a string holding a JSON string of the serialized JSON version of EnqueueRecalculateScriptDataRequest
   */
  public String getEnqueueRecalculateScriptDataRequestJson(final EnqueueRecalculateScriptDataRequest
      enqueueRecalculateScriptDataRequest) throws JsonOperationException {

    // No null check is made here, so a null request goes straight to the helper.
    return jsonMapperHelper.wrapObject(enqueueRecalculateScriptDataRequest);
  }


  /**
   * This method generates a Compatible JSON string for UserTimesheetPeriod
   *
   * @param timesheetPeriodRequest
   *          First parameter {@link TimesheetPeriodRequest}
   * @return String with JSON compatible string
   */
  public String getUserTimesheetPeriodRequestJson(final TimesheetPeriodRequest timesheetPeriodRequest)
                                                          throws JsonOperationException {

    // This also passes a null request straight to the helper.
    return jsonMapperHelper.wrapObject(timesheetPeriodRequest);
  }

  /**
   * This method returns the object of type {@link TimesheetPeriodDetails1} from the response string.
   *
   * @param responseString
   *          First parameter {@link String}
   * @return List of {@link TimesheetPeriodDetails1}
   */
  public List<TimesheetPeriodDetails1> getUserTimesheetPeriodDetails1List(final String responseString)
                                                                                throws JsonOperationException {
    // The response is read as an array, so the result is a list even when there is only one
    // period. Null or empty input is not checked here.
    return jsonMapperHelper.unwrapDataArray(responseString, TimesheetPeriodDetails1.class);
  }


  /**
   * This method generates a {@link TimesheetFlowSummary1Request} compatible JSON object String.
   *
   * @param timesheetFlowSummary1Request
   *          First parameter {@link TimesheetFlowSummary1Request}
   * @return {@link String}
   */
  public String getTimesheetFlowSummary1Request(final TimesheetFlowSummary1Request timesheetFlowSummary1Request)
                                                        throws JsonOperationException {

    // A null request fails here and is never serialized.
    if (timesheetFlowSummary1Request == null) {
      throw new JsonOperationException("JSON Error", null);
    }
    return jsonMapperHelper.wrapObject(timesheetFlowSummary1Request);
  }

  /**
   * This method returns the Object of type {@link TimesheetFlowSummary1}
   *
   * @param responseString
   *          First parameter {@link String}
   * @return {@link TimesheetFlowSummary1}
   */
  public TimesheetFlowSummary1 getTimesheetFlowSummary1(final String responseString) throws JsonOperationException {

    // An empty response is rejected along with null, because neither can be parsed.
    if (responseString == null || responseString.isEmpty()) {
      throw new JsonOperationException("JSON Error", null);
    }
    return jsonMapperHelper.unwrapData(responseString, TimesheetFlowSummary1.class);
  }

  /**
   * This method generates a {@link GetBraroTecDetailsForUserAndDateRangeRequest} compatible JSON string.
   *
   * @param getBraroTecDetailsForUserAndDateRangeRequest
   *          First parameter {@link GetBraroTecDetailsForUserAndDateRangeRequest}
   * @return Request string to invoke get BraroTecDetails web service.
   */
  public String getBraroTecDetailsForUserAndDateRange(final GetBraroTecDetailsForUserAndDateRangeRequest getBraroTecDetailsForUserAndDateRangeRequest)
                                                               throws JsonOperationException {
    if (getBraroTecDetailsForUserAndDateRangeRequest == null) {
      // The check keeps a null range request from reaching the helper.
      throw new JsonOperationException("JSON Error", null);
    }
    return jsonMapperHelper.wrapObject(getBraroTecDetailsForUserAndDateRangeRequest);
  }

  /**
   * This method returns a list of {@link BraroTecDetails3} objects.
   *
   * @param braroTecDetailsResponse
   *          First parameter {@link String}
   * @return List of {@link BraroTecDetails3}
   */
  public List<BraroTecDetails3> getBraroTecDetails3(final String braroTecDetailsResponse)
                                                              throws JsonOperationException {
    if (braroTecDetailsResponse == null || braroTecDetailsResponse.isEmpty()) {
      throw new JsonOperationException("JSON Error", null);
    }
    // This uses unwrapDataArray, not unwrapData, because the response holds a list of punch
    // details.
    return jsonMapperHelper.unwrapDataArray(braroTecDetailsResponse, BraroTecDetails3.class);
  }

  /**
   * This method generates the {@link BulkDeleteTimePunchesRequest} compatible JSON String
   *
   * @param bulkDeleteTimePunchesRequest
   *          First parameter {@link BulkDeleteTimePunchesRequest}
   * @return JSON compatible String
   */
  public String getBulkDeleteTimePunchesRequest(final BulkDeleteTimePunchesRequest bulkDeleteTimePunchesRequest)
                                                       throws JsonOperationException {
    if (bulkDeleteTimePunchesRequest == null) {
      // A null delete request fails here, before serialization.
      throw new JsonOperationException("JSON Error", null);
    }
    return jsonMapperHelper.wrapObject(bulkDeleteTimePunchesRequest);
  }

  /**
   * This method returns the Object of type {@link BraroTecBulkDeleteResults1}
   *
   * @param responseString
   *          First parameter {@link String}
   * @return {@link BraroTecBulkDeleteResults1}
   */
  public BraroTecBulkDeleteResults1 getBraroTecBulkDeleteResults1(final String responseString) throws JsonOperationException {

    if (responseString == null || responseString.isEmpty()) {
      throw new JsonOperationException("JSON Error", null);
    }
    // The bulk delete response is parsed as one object, not a list.
    return jsonMapperHelper.unwrapData(responseString, BraroTecBulkDeleteResults1.class);
  }

  /**
   * This method returns the JSON string for {@link BulkPunchWithCreatedAtTime2Request}.
   *
   * @param createBulkPunchWithCreatedAtTime2Request
   *          First parameter {@link BulkPunchWithCreatedAtTime2Request}
   * @return the JSON compatible String
   */
  public String createBulkPunchWithCreatedAtTimeRequest(final BulkPunchWithCreatedAtTime2Request createBulkPunchWithCreatedAtTime2Request)
                                                                throws JsonOperationException {
    // This local helper shadows the field. The request is not checked for null.
    final JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();
    return jsonMapperHelper.wrapObject(createBulkPunchWithCreatedAtTime2Request);
  }

  /**
   * This method returns the object of type {@link PunchWithCreatedAtTimeBulkResults2} from the responseString
   *
   * @param responseString
   *          First parameter {@link String}
   * @return Objects of {@link PunchWithCreatedAtTimeBulkResults2}
   */
  public PunchWithCreatedAtTimeBulkResults2 getErrorMessageObjectFomCreateBulkPunchWithCreatedAtTime2(final String responseString)
                                                                                                              throws JsonOperationException {

    // Despite its name, this parses the whole PunchWithCreatedAtTimeBulkResults2 object. Null or
    // empty input is not checked here, unlike getPunchWithCreatedAtTimeBulkResults2 in
    // BraroTecJsonHandler.
    return jsonMapperHelper.unwrapData(responseString, PunchWithCreatedAtTimeBulkResults2.class);
  }

  /**
   * This method generates a Compatible JSON string for WidgetTimesheetValidationMessagesSummary1
   *
   * @param widgetTimesheetValidationMessagesSummary1Request
   *          First parameter {@link WidgetTimesheetValidationMessagesSummary1Request}
   * @return String with JSON compatible string
   */

  public String getWidgetTimesheetValidationMessagesSummary1Request(
                                                                    final WidgetTimesheetValidationMessagesSummary1Request widgetTimesheetValidationMessagesSummary1Request)
                                                                                                                                             throws JsonOperationException {
    if (widgetTimesheetValidationMessagesSummary1Request == null) {
      // A null summary request fails here and is never serialized.
      throw new JsonOperationException("JSON Error", null);
    }

    return jsonMapperHelper.wrapObject(widgetTimesheetValidationMessagesSummary1Request);
  }

  /**
   * This method returns the Object of type {@link WidgetTimesheetValidationMessagesSummary1}
   *
   * @param responseString
   *          First parameter {@link String}
   * @return {@link WidgetTimesheetValidationMessagesSummary1}
   */
  public WidgetTimesheetValidationMessagesSummary1 getWidgetTimesheetValidationMessagesSummary1(final String responseString)
                                                                                                    throws JsonOperationException {

    if (responseString == null || responseString.isEmpty()) {
      throw new JsonOperationException("JSON Error", null);
    }
    // The summary response is parsed as one object.
    return jsonMapperHelper.unwrapData(responseString, WidgetTimesheetValidationMessagesSummary1.class);
  }

  /**
   * This method generates a {@link GetMostRecentValidationResultRequest} compatible json string
   *
   * @param getMostRecentValidationResultRequest
   *          First parameter {@link GetMostRecentValidationResultRequest}
   * @return string representation of JSON data
   */
  public String getGetMostRecentValidationResultRequest(final GetMostRecentValidationResultRequest getMostRecentValidationResultRequest)
                                                               throws JsonOperationException {
    if (getMostRecentValidationResultRequest == null) {
      // A null validation request fails here and is never serialized.
      throw new JsonOperationException("JSON Error", null);
    }

    return jsonMapperHelper.wrapObject(getMostRecentValidationResultRequest);
  }

  /**
   * This method returns the Object of type {@link ObjectValidationResult1}
   *
   * @param responseString
   *          First parameter {@link String}
   * @return {@link ObjectValidationResult1}
   */
  public ObjectValidationResult1 getObjectValidationResult1(final String responseString) throws JsonOperationException {

    if (responseString == null || responseString.isEmpty()) {
      throw new JsonOperationException("JSON Error", null);
    }
    // The validation response is parsed as one ObjectValidationResult1.
    return jsonMapperHelper.unwrapData(responseString, ObjectValidationResult1.class);
  }

  /***
   *
   * This method generates a TosJsonHandler Compatible JSON string for method putting bulk time punches.
   * @param bulkPutBraroTecRequest
   *          First parameter {@link BulkPutBraroTecRequest}
   * @return a JSON respresenting the bulk put brarotec request.
   */
  public String getBulkPutBraroTec(final BulkPutBraroTecRequest bulkPutBraroTecRequest) throws JsonOperationException {
    if (bulkPutBraroTecRequest == null) {
      // A null bulk put request fails here and is never serialized.
      throw new JsonOperationException("JSON Error", null);
    }
    return jsonMapperHelper.wrapObject(bulkPutBraroTecRequest);
  }

  /**
   * This method returns the Object of type {@link PutBraroTecBulkResults1}
   *
   * @param responseString
   *          First parameter {@link String}
   * @return List of {@link PutBraroTecBulkResults1}
   */
  public List<PutBraroTecBulkResults1> getBulkPutBraroTecErrorDetails(final String responseString) throws JsonOperationException {

    if (responseString == null || responseString.isEmpty()) {
      throw new JsonOperationException("JSON Error", null);
    }
    // The bulk put response is read as an array, so the result is a list of
    // PutBraroTecBulkResults1 rather than a single object.
    return jsonMapperHelper.unwrapDataArray(responseString, PutBraroTecBulkResults1.class);
  }

  /**
   * This method generates a {@link GetTimesheetDateActualsSummaryForUserAndDateRequest} compatible JSON string.
   *
   * @param getTimesheetDateActualsSummaryForUserAndDateRequest
   *          First parameter {@link GetTimesheetDateActualsSummaryForUserAndDateRequest}
   * @return JSON compatible request string.
   */
  public String getTimesheetDateActualsSummaryForUserAndDateRequest(final GetTimesheetDateActualsSummaryForUserAndDateRequest getTimesheetDateActualsSummaryForUserAndDateRequest)
                                                                            throws JsonOperationException {
    if (getTimesheetDateActualsSummaryForUserAndDateRequest == null) {
      // A null actuals request fails here and is never serialized.
      throw new JsonOperationException("JSON Error", null);
    }
    return jsonMapperHelper.wrapObject(getTimesheetDateActualsSummaryForUserAndDateRequest);
  }

  /**
   * This method returns the Object of type {@link TimesheetDateActualsSummary1}
   *
   * @param responseString
   *          First parameter {@link String}
   * @return {@link TimesheetDateActualsSummary1}
   */
  public TimesheetDateActualsSummary1 getTimesheetDateActualsSummary1(final String responseString) throws JsonOperationException {

    if (responseString == null || responseString.isEmpty()) {
      throw new JsonOperationException("JSON Error", null);
    }
    // The actuals response is parsed as one TimesheetDateActualsSummary1.
    return jsonMapperHelper.unwrapData(responseString, TimesheetDateActualsSummary1.class);
  }

  /**
   *
   * This method generates a TosJsonHandler Compatible JSON string for method submit/resubmit/reopen timesheet.
   * @param timesheetFlowSummary1SubmitReSubmitReopenRequest
   *          First parameter {@link TimesheetFlowSummary1SubmitReSubmitReopenRequest}
   * @return a JSON respresenting the timesheet operation request.
   */
  public String getTimesheetFlowSummary1SubmitReSubmitReopenRequest(final TimesheetFlowSummary1SubmitReSubmitReopenRequest timesheetFlowSummary1SubmitReSubmitReopenRequest)
                                                                            throws JsonOperationException {
    if (timesheetFlowSummary1SubmitReSubmitReopenRequest == null) {
      // The same request type covers submit, resubmit and reopen. A null request fails here for
      // all three.
      throw new JsonOperationException("JSON Error", null);
    }
    return jsonMapperHelper.wrapObject(timesheetFlowSummary1SubmitReSubmitReopenRequest);
  }
}
