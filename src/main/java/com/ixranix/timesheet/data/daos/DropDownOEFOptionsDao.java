/*
 * Fetches one page of drop-down options for an object extension tag from the mobile backend.
 * getDropDownOEFOptions reads optional paging, definition and search values from a raw map and
 * copies the non-null ones into a request object. It serializes that object with the loader's
 * mapper and sends it over the injected web service connection. A 200 response body is parsed by
 * the same loader into a DropDownOEFListMapper. Any other status, and any exception along the way,
 * is rethrown as a TracedServiceException.
 */
package com.ixranix.timesheet.data.daos;

import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.events.TracedServiceException;

import app.network.ServiceRequest;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.IDropDownOEFOptionsDao;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.DropDownOEFListMapper;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixranix.timesheet.data.json.DropDownOEFListLoader;
import com.ixranix.timesheet.data.tos.DropDownOEFOptionsRequest;
import com.ixranix.timesheet.data.tos.widget.TextSearch;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class DropDownOEFOptionsDao implements IDropDownOEFOptionsDao {
  public final Connection connection;

  @Inject
  public DropDownOEFOptionsDao(@Named("WebServiceConnection") Connection connection) {
    this.connection = connection;
  }

  @Override
  public final DropDownOEFListMapper getDropDownOEFOptions(Map mapObj)
      throws TracedServiceException {
    try {
      ServiceRequest serviceRequest = new ServiceRequest();
      serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
      serviceRequest.setPath("mobile-backend/ObjectExtensionTagService1.svc/GetPageOfObjectExtensionTagsFilteredBySearch");
      // All four map values are cast to String. If page is stored as an Integer, the cast throws
      // ClassCastException, which the generic catch turns into a Data Access Error.
      String page = (String) mapObj.get("page");
      String pageSize = (String) mapObj.get("pageSize");
      String objectExtensionTagDefinitionUri = (String) mapObj.get("objectExtensionTagDefinitionUri");
      String textSearch = (String) mapObj.get("textSearch");
      DropDownOEFOptionsRequest dropDownOEFRequest = new DropDownOEFOptionsRequest();
      // A missing key leaves that request field unset instead of writing null into it.
      if (page != null) {
        dropDownOEFRequest.setPage(page);
      }
      if (pageSize != null) {
        dropDownOEFRequest.setPageSize(pageSize);
      }
      if (objectExtensionTagDefinitionUri != null) {
        dropDownOEFRequest.setObjectExtensionTagDefinitionUri(objectExtensionTagDefinitionUri);
      }
      // An empty search string counts as no search, so textSearch "" sends an unfiltered page
      // request. When a query is present, it matches display text only, not the option name.
      if (textSearch != null && !textSearch.isEmpty()) {
        TextSearch textSearch1 = new TextSearch();
        textSearch1.queryText = textSearch;
        textSearch1.searchInDisplayText = true;
        textSearch1.searchInName = false;
        dropDownOEFRequest.setTextSearch(textSearch1);
      }

      // The same loader instance serializes the request here and parses the response body further
      // down.
      DropDownOEFListLoader entityLoader = new DropDownOEFListLoader();
      serviceRequest.requestBody = entityLoader.mapperHelper.serialize(dropDownOEFRequest);
      Map<String, Object> response = (Map<String, Object>) this.connection.execute(serviceRequest);

      // The stored responseCode object's equals is called with an Integer 200. A Long 200 or the
      // String "200" would therefore count as a failure, and a missing key throws
      // NullPointerException.
      if (!response.get("responseCode").equals(200)) {
        UtilJsonErrorHandler utilJsonErrorHandler = new UtilJsonErrorHandler();
        String errorResponse = (String) response.get("responseText");
        // The server's error body is parsed so that its details ride on the exception, while the
        // message stays generic.
        ErrorResponse errorResponse2 = utilJsonErrorHandler.parseErrorResponse(errorResponse);

        throw new TracedServiceException("Data Access Error", (StackTraceElement[]) null,
            (String) null, errorResponse2);
      }
      String drodDownResponse = (String) response.get("responseText");
      return entityLoader.loadDropDownOEFList(drodDownResponse);
    } catch (final StackServiceException stackServiceException) {
      // Both stack exception types keep their error code, stack trace and details, and leave the
      // server message null.
      throw new TracedServiceException(stackServiceException.errorCode, stackServiceException.getStackTrace(), (String) null,
          stackServiceException.errorDetails);
    } catch (final StackOnlyServiceException stackOnlyServiceException) {
      throw new TracedServiceException(stackOnlyServiceException.errorCode, stackOnlyServiceException.getStackTrace(), (String) null,
          stackOnlyServiceException.errorDetails);
    } catch (Exception e) {
      // A IxraNixException keeps its code, server message and details. Anything else
      // becomes a generic "Data Access Error" that keeps the original stack trace.
      if (!(e instanceof IxraNixException)) {
        throw new TracedServiceException("Data Access Error", e.getStackTrace(),
            (String) null);
      } else {
        IxraNixException exception = (IxraNixException) e;
        throw new TracedServiceException(exception.errorCode, exception.getStackTrace(),
            exception.serverErrorMessage, exception.errorDetails);
      }
    }
  }
}
