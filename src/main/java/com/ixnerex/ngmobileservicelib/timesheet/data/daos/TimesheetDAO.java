/*
 * Sends timesheet, time-punch and validation requests to a backend through one injected
 * IWebServiceConnection and turns each JSON reply into result objects. Each public method reads
 * one typed request out of the caller's map and serializes it, mostly through the shared
 * TimesheetDaoJsonHelper. It then builds a ServiceRequest whose path picks the backend operation
 * and calls connection.execute, which hands back a Map with the reply. Non-200 replies pass their
 * body through the shared UtilJsonErrorHandler, and the static dataAccessError builds the
 * exception. The three fields are set once in the constructor and read by every call, and no
 * method depends on another having run first.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.daos;

import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.events.TracedServiceException;
import app.network.ServiceRequest;

import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkPutBraroTecRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.TimesheetFlowSummary1SubmitReSubmitReopenRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BulkDeleteTimePunchesRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BulkPunchWithCreatedAtTime2Request;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.EnqueueRecalculateScriptDataRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.GetMostRecentValidationResultRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.GetBraroTecDetailsForUserAndDateRangeRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.GetTimesheetDateActualsSummaryForUserAndDateRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BraroTecBulkDeleteResults1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BraroTecDeleteError1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetDateActualsSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetFlowSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetFlowSummary1Request;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetPeriodDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetPeriodRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesSummary1Request;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import v4.TimesheetDaoJsonHelper;

/**
 * Every method follows the same steps. It takes its request object out of the map and sends it as
 * the JSON body to a path under BaseUrlUtil.getBaseUrl(). It then requires responseCode 200 and
 * parses responseText. Failures leave as TracedServiceException: the two service exception types
 * keep their errorCode and errorDetails, and a IxraNixException also keeps its
 * responseCode. Any other exception reaching the last catch becomes a bare "Data Access Error"
 * that keeps only its stack trace.
 */
public class TimesheetDAO implements ITimesheetDAO
{
  /**
   * Reused by every call; some methods reach its jsonMapper directly for generic
   * writeToString/readObject work, others call its request-specific serialize and parse methods.
   */
  public final TimesheetDaoJsonHelper jsonHelper;
  /**
   * Turns the responseText of a non-200 reply into an ErrorResponse; bulkDeleteTimePunches also
   * uses this type's static createErrorResponse to build an error from per-item delete messages.
   */
  public final UtilJsonErrorHandler errorHandler;
  /**
   * Each method expects execute to return a Map holding responseCode as an Integer and
   * responseText as a String. A missing responseCode causes a NullPointerException at the equals
   * call, and a value of another type causes a ClassCastException; both reach the last catch.
   */
  public final IWebServiceConnection connection;

  /**
   * Only the connection comes from injection; the JSON helper and the error handler are built
   * here, so each instance owns its own pair.
   */
  @Inject
  public TimesheetDAO(IWebServiceConnection connection)
  {
    this.connection = connection;
    this.jsonHelper = new TimesheetDaoJsonHelper();
    errorHandler = new UtilJsonErrorHandler();
  }

  @Override
  public List getTimePunches(Map requestParams) throws TracedServiceException
  {
    // Local alias of the shared helper, used for both serializing the request and parsing the
    // reply.
    final TimesheetDaoJsonHelper parser = this.jsonHelper;
    // Starts as an empty list, but every path either replaces it with the parsed list or throws,
    // so a failure never returns this empty value.
    List braroTecDetailsList = Collections.emptyList();
    try {
      // Looks up the request under the literal key TimesheetPeriodRequest rather than a
      // REQUEST_KEY constant, so callers must use that exact string; a missing entry reaches
      // writeToString as null.
      final TimesheetPeriodRequest timesheetPeriod = (TimesheetPeriodRequest) requestParams
          .get("TimesheetPeriodRequest");
      final ServiceRequest request = new ServiceRequest();
      request.baseUrl = BaseUrlUtil.getBaseUrl();
      // Relative to the base URL with no mobile or mobile-backend prefix, unlike the flow-service
      // paths further down.
      request.setPath("TimesheetPeriodService1.svc/GetTimesheetPeriodsForUser");
      final String jsonBody = parser.jsonMapper.writeToString(timesheetPeriod);

      request.body = jsonBody;
      final Map response = (Map) connection.execute(request);

      final Integer responseCode = (Integer) response.get("responseCode");
      if (!responseCode.equals(200)) {
        final String responseText = (String) response.get("responseText");
        ErrorResponse error = errorHandler.parseErrorResponse(responseText);
        // The returned exception is thrown inside the try, so it passes through the catch clauses
        // below like any other failure; which clause takes it depends on the type hierarchy of
        // TracedServiceException.
        throw dataAccessError(error, responseCode);
      }
      final String responseText = (String) response.get("responseText");
      // Reads the reply as a JSON array, giving one TimesheetPeriodDetails1 per element.
      braroTecDetailsList = parser.jsonMapper.readObjectList(TimesheetPeriodDetails1.class, responseText);

    } catch (StackServiceException e) {
      // The two service-exception clauses are identical; neither passes a response code, and both
      // pass null as the third argument.
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (StackOnlyServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (Exception e) {
      {
        // The only case here that keeps a responseCode is IxraNixException, through the
        // five-argument constructor.
        if (!(e instanceof IxraNixException)) {
          throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
        } else {
          IxraNixException ixnerexEx = (IxraNixException) e;
          throw new TracedServiceException(ixnerexEx.errorCode, ixnerexEx.getStackTrace(),
              null, ixnerexEx.errorDetails, ixnerexEx.responseCode);
        }
      }
    }

    return braroTecDetailsList;
  }

  @Override
  public void enqueueRecalculateScriptData(Map requestParams) throws TracedServiceException
  {
    try {
      // Read under the literal key RecalculateTimesheet, which differs from the type name, so
      // callers must store it under exactly this string.
      EnqueueRecalculateScriptDataRequest recalculateScriptData = (EnqueueRecalculateScriptDataRequest) requestParams
          .get("RecalculateTimesheet");
      final ServiceRequest serviceRequest = new ServiceRequest();
      serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
      // Sits directly under the base URL, like the period and detail lookups.
      serviceRequest.setPath("TimesheetService1.svc/EnqueueRecalculateScriptData");
      String jsonBody = jsonHelper.jsonMapper.writeToString(recalculateScriptData);
      serviceRequest.body = jsonBody;
      Map response = (Map) connection.execute(serviceRequest);

      Integer responseCode = (Integer) response.get("responseCode");
      // Only the status matters here; on 200 the responseText is never read.
      if (!responseCode.equals(200)) {
        String responseText = (String) response.get("responseText");
        ErrorResponse error = errorHandler.parseErrorResponse(responseText);
        throw dataAccessError(error, responseCode);
      }
    } catch (StackServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (StackOnlyServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (Exception e) {
      if (!(e instanceof IxraNixException)) {
        throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
      } else {
        IxraNixException ixnerexEx = (IxraNixException) e;
        throw new TracedServiceException(ixnerexEx.errorCode, ixnerexEx.getStackTrace(),
            null, ixnerexEx.errorDetails, ixnerexEx.responseCode);
      }
    }
  }

  @Override
  public TimesheetFlowSummary1 getTimesheetFlowSummary(Map requestParams)
      throws TracedServiceException
  {
    final TimesheetDaoJsonHelper parser = this.jsonHelper;
    TimesheetFlowSummary1 timesheetFlowSummary = null;
    try {
      // The value is cast to TimesheetFlowSummary1SubmitReSubmitReopenRequest, while
      // getTimesheetFlowSummaryForPeriod reads the same key as a TimesheetFlowSummary1Request.
      // Callers must store the type the target method casts to; a failing cast throws
      // ClassCastException, which reaches the last catch.
      final TimesheetFlowSummary1SubmitReSubmitReopenRequest request = (TimesheetFlowSummary1SubmitReSubmitReopenRequest)requestParams
          .get(TimesheetFlowSummary1Request.REQUEST_KEY);
      final ServiceRequest serviceRequest = new ServiceRequest();
      serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
      // Resolves to mobile-backend/timesheet/submitsummarize; getTimesheetFlowSummaryForUser
      // builds the same shape ending in reopenSummarize.
      serviceRequest.setPath("mobile-backend" + "/timesheet/" + "submitsummarize");
      // Rejects a missing request before serialization and before any network call. This
      // StackOnlyServiceException is caught by its own clause below and rethrown as a
      // TracedServiceException carrying its errorCode and errorDetails.
      if (request == null) {
        throw new StackOnlyServiceException("JSON Error", null);
      }
      String jsonBody = parser.jsonMapper.writeToString(request);
      serviceRequest.body = jsonBody;
      final Map response = (Map) connection.execute(serviceRequest);
      final Integer responseCode = (Integer) response.get("responseCode");
      if (!responseCode.equals(200)) {
        final String responseText = (String) response.get("responseText");
        final ErrorResponse error = errorHandler.parseErrorResponse(responseText);
        throw dataAccessError(error, responseCode);
      }
      final String responseText = (String) response.get("responseText");
      // parseFlowSummary also reads the replies of getTimesheetFlowSummaryForUser and
      // getTimesheetFlowSummaryForPeriod, so all three endpoints are parsed as the same shape.
      timesheetFlowSummary = parser.parseFlowSummary(responseText);
    } catch (StackServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (StackOnlyServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (Exception e) {
      if (!(e instanceof IxraNixException)) {
        throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
      } else {
        IxraNixException ixnerexEx = (IxraNixException) e;
        throw new TracedServiceException(ixnerexEx.errorCode, ixnerexEx.getStackTrace(),
            null, ixnerexEx.errorDetails, ixnerexEx.responseCode);
      }
    }
    return timesheetFlowSummary;
  }

  @Override
  public TimesheetDateActualsSummary1 getTimesheetDateActualsSummary(Map request)
      throws TracedServiceException
  {
    final TimesheetDaoJsonHelper parser = this.jsonHelper;
    TimesheetDateActualsSummary1 campMarksSpecialFrosty = null;
    try {
      final GetTimesheetDateActualsSummaryForUserAndDateRequest dateSummaryRequestBody = (GetTimesheetDateActualsSummaryForUserAndDateRequest) request
          .get(GetTimesheetDateActualsSummaryForUserAndDateRequest.REQUEST_KEY);
      final ServiceRequest serviceRequest = new ServiceRequest();
      serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
      // Concatenates to
      // mobile-backend/TimesheetFlowService1.svc/GetTimesheetDateActualsSummaryForUserAndDate.
      serviceRequest.setPath("mobile-backend"
          + "/TimesheetFlowService1.svc/GetTimesheetDateActualsSummaryForUserAndDate");
      // Serialization goes through a request-specific helper method rather than
      // jsonMapper.writeToString; there is no null check, so a missing entry reaches it as null.
      String jsonBody = parser.serializeDateActualsRequest(dateSummaryRequestBody);
      serviceRequest.body = jsonBody;
      final Map response = (Map) connection.execute(serviceRequest);

      final Integer responseCode = (Integer) response.get("responseCode");
      if (!responseCode.equals(200)) {
        final String responseText = (String) response.get("responseText");
        final ErrorResponse error = errorHandler.parseErrorResponse(responseText);
        throw dataAccessError(error, responseCode);
      }

      final String responseText = (String) response.get("responseText");
      // Parsed by a dedicated helper method into a single summary object; the result stays null
      // only if that method returns null.
      campMarksSpecialFrosty = parser.parseDateActualsSummary(responseText);

    } catch (StackServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (StackOnlyServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (Exception e) {
      if (!(e instanceof IxraNixException)) {
        throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
      } else {
        IxraNixException ixnerexEx = (IxraNixException) e;
        throw new TracedServiceException(ixnerexEx.errorCode, ixnerexEx.getStackTrace(),
            null, ixnerexEx.errorDetails, ixnerexEx.responseCode);
      }
    }
    return campMarksSpecialFrosty;
  }

  @Override
  public PunchWithCreatedAtTimeBulkResults2 bulkPunchWithCreatedAtTime2(Map request)
      throws TracedServiceException
  {
    final TimesheetDaoJsonHelper parser = this.jsonHelper;
    PunchWithCreatedAtTimeBulkResults2 skeletorCountesCereal = null;
    try {
      final BulkPunchWithCreatedAtTime2Request createdAtTime2Request = (BulkPunchWithCreatedAtTime2Request) request
          .get(BulkPunchWithCreatedAtTime2Request.REQUEST_KEY);
      final ServiceRequest serviceRequest = new ServiceRequest();
      serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
      // The path ends in BulkPunchWithCreatedAtTime3, while the request and result types used
      // around it are the ones named 2.
      serviceRequest.setPath("mobile/BraroTecFlowService1.svc/BulkPunchWithCreatedAtTime3");
      // Serialized by a new JsonMapperHelper built for this call rather than the shared
      // jsonHelper.jsonMapper, while the reply below is read with the shared mapper.
      String jsonBody = new JsonMapperHelper().writeToString(createdAtTime2Request);
      serviceRequest.body = jsonBody;
      final Map response = (Map) connection.execute(serviceRequest);

      final Integer responseCode = (Integer) response.get("responseCode");
      if (!responseCode.equals(200)) {
        final String responseText = (String) response.get("responseText");
        final ErrorResponse error = errorHandler.parseErrorResponse(responseText);
        throw dataAccessError(error, responseCode);
      }

      final String responseText = (String) response.get("responseText");
      // Read as one JSON object, not a list, even though the call carries a bulk request.
      skeletorCountesCereal = parser.jsonMapper
          .readObject(PunchWithCreatedAtTimeBulkResults2.class, responseText);

    } catch (StackServiceException e) {
      {
        // Same mapping as the other methods; the extra braces around the throw change nothing.
        throw new TracedServiceException(e.errorCode, e.getStackTrace(),
            null, e.errorDetails);
      }
    } catch (StackOnlyServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (Exception e) {
      {
        if (!(e instanceof IxraNixException)) {
          throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
        } else {
          IxraNixException ixnerexEx = (IxraNixException) e;
          throw new TracedServiceException(ixnerexEx.errorCode, ixnerexEx.getStackTrace(),
              null, ixnerexEx.errorDetails, ixnerexEx.responseCode);
        }
      }
    }

    return skeletorCountesCereal;
  }

  @Override
  public ArrayList getBraroTecDetailsForUserAndDateRange(Map request)
      throws TracedServiceException
  {
    final TimesheetDaoJsonHelper parser = this.jsonHelper;
    // Declared as ArrayList because the method's declared return type is ArrayList.
    ArrayList diamondMarshmallowCereal = null;
    try {
      final GetBraroTecDetailsForUserAndDateRangeRequest braroTecDetailRequest = (GetBraroTecDetailsForUserAndDateRangeRequest) request
          .get(GetBraroTecDetailsForUserAndDateRangeRequest.REQUEST_KEY);
      final ServiceRequest serviceRequest = new ServiceRequest();
      serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
      // Relative to the base URL with no mobile prefix, like the other BraroTecService1.svc call
      // in getObjectValidationResult.
      serviceRequest.setPath("BraroTecService1.svc/GetBraroTecDetailsForUserAndDateRange");
      String jsonBody = parser.serializeBraroTecDetailsRequest(braroTecDetailRequest);
      serviceRequest.body = jsonBody;
      final Map response = (Map) connection.execute(serviceRequest);

      final Integer responseCode = (Integer) response.get("responseCode");
      if (!responseCode.equals(200)) {
        final String responseText = (String) response.get("responseText");
        final ErrorResponse error = errorHandler.parseErrorResponse(responseText);
        throw dataAccessError(error, responseCode);
      }

      final String responseText = (String) response.get("responseText");
      // The cast requires parseBraroTecDetails to return an ArrayList; any other List
      // implementation throws ClassCastException, which the last catch turns into a Data Access
      // Error.
      diamondMarshmallowCereal = (ArrayList) parser.parseBraroTecDetails(responseText);

    } catch (StackServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (StackOnlyServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (Exception e) {
      {
        if (!(e instanceof IxraNixException)) {
          throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
        } else {
          IxraNixException ixnerexEx = (IxraNixException) e;
          throw new TracedServiceException(ixnerexEx.errorCode, ixnerexEx.getStackTrace(),
              null, ixnerexEx.errorDetails, ixnerexEx.responseCode);
        }
      }
    }

    return diamondMarshmallowCereal;
  }

  @Override
  public WidgetTimesheetValidationMessagesSummary1 getWidgetValidationMessagesSummary(Map request)
      throws TracedServiceException
  {
    final TimesheetDaoJsonHelper parser = this.jsonHelper;
    WidgetTimesheetValidationMessagesSummary1 widgetTimesheetValidationMessagesSummary = null;
    try {
      final WidgetTimesheetValidationMessagesSummary1Request widgetTimeSheetSummaryReq = (WidgetTimesheetValidationMessagesSummary1Request) request
          .get(WidgetTimesheetValidationMessagesSummary1Request.REQUEST_KEY);
      final ServiceRequest serviceRequest = new ServiceRequest();
      serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
      // Sent under the mobile prefix, not mobile-backend, like the other BraroTecFlowService1.svc
      // calls except bulk delete.
      serviceRequest.setPath("mobile/BraroTecFlowService1.svc/GetWidgetTimesheetValidationsSummary");
      String jsonBody = parser.serializeWidgetValidationRequest(widgetTimeSheetSummaryReq);
      serviceRequest.body = jsonBody;
      final Map response = (Map) connection.execute(serviceRequest);

      final Integer responseCode = (Integer) response.get("responseCode");
      if (!responseCode.equals(200)) {
        final String responseText = (String) response.get("responseText");
        final ErrorResponse error = errorHandler.parseErrorResponse(responseText);
        throw dataAccessError(error, responseCode);
      }

      final String responseText = (String) response.get("responseText");
      // Parsed by a dedicated helper method; a 200 reply is the only way this variable gets set.
      widgetTimesheetValidationMessagesSummary = parser.parseWidgetValidationSummary(responseText);
    } catch (StackServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (StackOnlyServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (Exception e) {
      {
        if (!(e instanceof IxraNixException)) {
          throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
        } else {
          IxraNixException ixnerexEx = (IxraNixException) e;
          throw new TracedServiceException(ixnerexEx.errorCode, ixnerexEx.getStackTrace(),
              null, ixnerexEx.errorDetails, ixnerexEx.responseCode);
        }
      }
    }

    return widgetTimesheetValidationMessagesSummary;
  }

  @Override
  public TimesheetFlowSummary1 getTimesheetFlowSummaryForUser(Map request)
      throws TracedServiceException
  {
    final TimesheetDaoJsonHelper parser = this.jsonHelper;
    TimesheetFlowSummary1 reposThemedEggos = null;
    try {
      // Reads the same key and cast type as getTimesheetFlowSummary, so one request object can be
      // sent to either endpoint.
      final TimesheetFlowSummary1SubmitReSubmitReopenRequest flowSummaryRequest = (TimesheetFlowSummary1SubmitReSubmitReopenRequest)request
          .get(TimesheetFlowSummary1Request.REQUEST_KEY);
      final ServiceRequest serviceRequest = new ServiceRequest();
      serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
      // Resolves to mobile-backend/timesheet/reopenSummarize; only this final segment tells it
      // apart from getTimesheetFlowSummary.
      serviceRequest
          .setPath("mobile-backend" + "/timesheet/" + "reopenSummarize");
      // Same early rejection as in getTimesheetFlowSummary: no request, no network call.
      if (flowSummaryRequest == null) {
        throw new StackOnlyServiceException("JSON Error", null);
      }
      String jsonBody = parser.jsonMapper.writeToString(flowSummaryRequest);
      serviceRequest.body = jsonBody;
      final Map response = (Map) connection.execute(serviceRequest);

      final Integer responseCode = (Integer) response.get("responseCode");
      if (!responseCode.equals(200)) {
        final String responseText = (String) response.get("responseText");
        final ErrorResponse error = errorHandler.parseErrorResponse(responseText);
        throw dataAccessError(error, responseCode);
      }

      final String responseText = (String) response.get("responseText");
      reposThemedEggos = parser.parseFlowSummary(responseText);

    } catch (StackServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (StackOnlyServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (Exception e) {
      if (!(e instanceof IxraNixException)) {
        throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
      } else {
        IxraNixException ixnerexEx = (IxraNixException) e;
        throw new TracedServiceException(ixnerexEx.errorCode, ixnerexEx.getStackTrace(),
            null, ixnerexEx.errorDetails, ixnerexEx.responseCode);
      }
    }
    return reposThemedEggos;
  }

  @Override
  public List getValidationResults(Map request) throws TracedServiceException
  {
    final TimesheetDaoJsonHelper parser = this.jsonHelper;
    // Read and cast before the try, so a value of the wrong type throws ClassCastException
    // straight to the caller instead of being wrapped as a TracedServiceException.
    final BulkPutBraroTecRequest tpRequest = (BulkPutBraroTecRequest) request
        .get(BulkPutBraroTecRequest.REQUEST_KEY);
    // Writes the request's toString to standard output on every call, including when it is null.
    System.out.println("request " + tpRequest);
    List validationResult = null;
    try {
      final ServiceRequest serviceRequest = new ServiceRequest();
      serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
      // Sends a BulkPutBraroTecRequest to BulkPutBraroTec2 and returns whatever
      // parseBulkPutBraroTecResults reads from the reply.
      serviceRequest.setPath("mobile/BraroTecFlowService1.svc/BulkPutBraroTec2");
      String jsonBody = parser.serializeBulkPutBraroTecRequest(tpRequest);
      serviceRequest.body = jsonBody;
      final Map response = (Map) connection.execute(serviceRequest);

      final Integer responseCode = (Integer) response.get("responseCode");
      if (!responseCode.equals(200)) {
        final String responseText = (String) response.get("responseText");
        final ErrorResponse error = errorHandler.parseErrorResponse(responseText);
        // Unlike the other methods, this exception is built here without the response code and
        // without dataAccessError; it is still thrown inside the try, so the catches below apply.
        throw new TracedServiceException("Data Access Error", null, null, error);
      }

      final String responseText = (String) response.get("responseText");
      validationResult = parser.parseBulkPutBraroTecResults(responseText);
    } catch (StackServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (StackOnlyServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (Exception e) {
      {
        // Failures are mapped differently here from the rest of the class: the generic case uses
        // the three-argument constructor, and a IxraNixException passes serverErrorMessage
        // instead of its responseCode.
        if (!(e instanceof IxraNixException)) {
          throw new TracedServiceException("Data Access Error", e.getStackTrace(), null);
        } else {
          IxraNixException ixnerexEx = (IxraNixException) e;
          // Takes the stack trace from e, the same object as the cast reference.
          throw new TracedServiceException(ixnerexEx.errorCode, e.getStackTrace(),
              ixnerexEx.serverErrorMessage, ixnerexEx.errorDetails);
        }
      }
    }

    return validationResult;
  }

  @Override
  public TimesheetFlowSummary1 getTimesheetFlowSummaryForPeriod(Map request)
      throws TracedServiceException
  {
    final TimesheetDaoJsonHelper parser = this.jsonHelper;
    TimesheetFlowSummary1 summary = null;
    try {
      // Reads the key the two summarize methods use but casts to TimesheetFlowSummary1Request, and
      // has no null check, so a missing entry reaches serializeFlowSummaryRequest as null.
      final TimesheetFlowSummary1Request flowSummaryReq = (TimesheetFlowSummary1Request) request
          .get(TimesheetFlowSummary1Request.REQUEST_KEY);
      final ServiceRequest serviceRequest = new ServiceRequest();
      serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
      // Resolves to mobile-backend/TimesheetFlowService1.svc/GetTimesheetSummary.
      serviceRequest.setPath("mobile-backend" + "/TimesheetFlowService1.svc/" + "GetTimesheetSummary");
      String jsonBody = parser.serializeFlowSummaryRequest(flowSummaryReq);
      serviceRequest.body = jsonBody;
      final Map response = (Map) connection.execute(serviceRequest);

      final Integer responseCode = (Integer) response.get("responseCode");
      if (!responseCode.equals(200)) {
        final String responseText = (String) response.get("responseText");
        final ErrorResponse error = errorHandler.parseErrorResponse(responseText);
        throw dataAccessError(error, responseCode);
      }

      final String responseText = (String) response.get("responseText");
      // Uses the same parser as the submit and reopen summaries.
      summary = parser.parseFlowSummary(responseText);

    } catch (StackServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (StackOnlyServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (Exception e) {
      if (!(e instanceof IxraNixException)) {
        throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
      } else {
        IxraNixException ixnerexEx = (IxraNixException) e;
        throw new TracedServiceException(ixnerexEx.errorCode, ixnerexEx.getStackTrace(),
            null, ixnerexEx.errorDetails, ixnerexEx.responseCode);
      }
    }
    return summary;
  }

  @Override
  public ObjectValidationResult1 getObjectValidationResult(Map request)
      throws TracedServiceException
  {
    final TimesheetDaoJsonHelper parser = this.jsonHelper;
    ObjectValidationResult1 result = null;
    try {
      // Read under the REQUEST_KEY of GetMostRecentValidationResultRequest; a missing entry
      // reaches the serializer as null.
      final GetMostRecentValidationResultRequest mrvr = (GetMostRecentValidationResultRequest) request
          .get(GetMostRecentValidationResultRequest.REQUEST_KEY);
      final ServiceRequest serviceRequest = new ServiceRequest();
      serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
      // Sits directly under the base URL, with no mobile prefix.
      serviceRequest.setPath("BraroTecService1.svc/GetMostRecentValidationResult");
      String jsonBody = parser.serializeMostRecentValidationRequest(mrvr);
      serviceRequest.body = jsonBody;
      final Map response = (Map) connection.execute(serviceRequest);

      final Integer responseCode = (Integer) response.get("responseCode");
      if (!responseCode.equals(200)) {
        final String responseText = (String) response.get("responseText");
        final ErrorResponse error = errorHandler.parseErrorResponse(responseText);
        throw dataAccessError(error, responseCode);
      }

      final String responseText = (String) response.get("responseText");
      // A single validation result; null stays only if the parser yields null.
      result = parser.parseObjectValidationResult(responseText);

    } catch (StackServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (StackOnlyServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (Exception e) {
      if (!(e instanceof IxraNixException)) {
        throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
      } else {
        IxraNixException ixnerexEx = (IxraNixException) e;
        throw new TracedServiceException(ixnerexEx.errorCode, ixnerexEx.getStackTrace(),
            null, ixnerexEx.errorDetails, ixnerexEx.responseCode);
      }
    }
    return result;
  }

  @Override
  public BraroTecBulkDeleteResults1 bulkDeleteTimePunches(Map request)
      throws TracedServiceException
  {
    final TimesheetDaoJsonHelper jsonParser = this.jsonHelper;
    // Local alias used only for the non-200 body; the per-item path below uses the static
    // createErrorResponse instead.
    final UtilJsonErrorHandler jsonErrorParser = this.errorHandler;
    BraroTecBulkDeleteResults1 braroTecBulkDeleteResults = null;
    // Declared outside the try because two steps may set it: parsing a non-200 body, and
    // collecting per-item delete errors from a 200 reply.
    ErrorResponse error = null;

    try {
      BulkDeleteTimePunchesRequest bulkDeleteRequest = (BulkDeleteTimePunchesRequest) request
        .get(BulkDeleteTimePunchesRequest.REQUEST_KEY);
      final ServiceRequest serviceRequest = new ServiceRequest();
      serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
      // Resolves to mobile-backend/BraroTecFlowService1.svc/BulkDeleteTimePunches, the one
      // BraroTecFlowService1.svc call under mobile-backend instead of mobile.
      serviceRequest.setPath("mobile-backend" + "/BraroTecFlowService1.svc/" + "BulkDeleteTimePunches");
      final String jsonBody = jsonParser.serializeBulkDeleteTimePunchesRequest(bulkDeleteRequest);

      serviceRequest.body = jsonBody;
      final Map response = (Map) connection.execute(serviceRequest);

      final Integer responseCode = (Integer) response.get("responseCode");
      if (!responseCode.equals(200)) {
        final String responseText = (String) response.get("responseText");
        error = jsonErrorParser.parseErrorResponse(responseText);
        throw dataAccessError(error, responseCode);
      }

      final String responseText = (String) response.get("responseText");
      // A 200 status does not mean every punch was deleted; per-item failures come back inside
      // this results object.
      braroTecBulkDeleteResults = jsonParser.parseBulkDeleteResults(responseText);

      // When a non-null error is built from the per-item failures, the method throws and the
      // results object is discarded, so callers do not get partial results back.
      if (braroTecBulkDeleteResults != null) {
        error = null;
        List<BraroTecDeleteError1> errors = braroTecBulkDeleteResults.errors;
        if (errors != null && !errors.isEmpty()) {
          // Each non-empty displayText is appended with a trailing newline: errors whose texts are
          // A, empty and B give A\nB\n. TextUtils.isEmpty skips both null and empty texts.
          StringBuffer allErrorMessages = new StringBuffer("");
          for (BraroTecDeleteError1 err : errors) {
            if (!TextUtils.isEmpty(err.displayText)) {
              allErrorMessages.append(err.displayText + "\n");
            }
          }
          // Built whenever the errors list is non-empty, even if every text was skipped and the
          // buffer is empty; whether the method throws then rests only on this result being
          // non-null.
          error = UtilJsonErrorHandler.createErrorResponse(allErrorMessages);
        }
        if (error != null) {
          // Carries the aggregated messages but no response code and no stack trace; it is thrown
          // inside the try, so the catches below apply.
          throw new TracedServiceException("Data Access Error", null, null, error);
        }
      }
    } catch (StackServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (StackOnlyServiceException e) {
      throw new TracedServiceException(e.errorCode, e.getStackTrace(),
          null, e.errorDetails);
    } catch (Exception e) {
      if (!(e instanceof IxraNixException)) {
        throw new TracedServiceException("Data Access Error", e.getStackTrace(), null, null);
      } else {
        IxraNixException ixnerexEx = (IxraNixException) e;
        throw new TracedServiceException(ixnerexEx.errorCode, ixnerexEx.getStackTrace(),
          null, ixnerexEx.errorDetails, ixnerexEx.responseCode);
      }
    }

    // Reached when the parsed result is null, when its errors list is null or empty, or when
    // createErrorResponse returns null.
    return braroTecBulkDeleteResults;
  }

  /**
   * Builds the exception but does not throw it; each caller throws the result. The boxed
   * responseCode is unboxed into code, so a 401 reply gives a Data Access Error that carries 401
   * and the parsed error body.
   */
  public static TracedServiceException dataAccessError(ErrorResponse error, int code)
  {
    return new TracedServiceException("Data Access Error", null, null, error, code);
  }
}
