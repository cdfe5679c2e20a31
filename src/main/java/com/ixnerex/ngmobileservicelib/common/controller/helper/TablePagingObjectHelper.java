/*
 * Performs paging storage calls synchronously and reports each outcome as a Handler message. Both
 * methods read a parameter map, call the injected ITablePagingObjectProvider, and send one
 * message. On success the message uses the caller's handler code and carries a Bundle. On a
 * missing key or a provider failure it uses code 1002 with a SerializableTracedServiceException in
 * obj. Both methods require the map keys userUriKey and TableName; identifier is optional and is
 * passed as null when absent.
 */
package com.ixnerex.ngmobileservicelib.common.controller.helper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import app.events.StackServiceFailure;
import app.events.SerializableTracedServiceException;

import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfClientsRequest;
import com.ixnerex.ngmobileservicelib.common.data.providers.ITablePagingObjectProvider;

import java.util.HashMap;

import javax.inject.Inject;

public class TablePagingObjectHelper implements ITablePagingObjectHelper {

    public final ITablePagingObjectProvider provider;

    @Inject
    public TablePagingObjectHelper(ITablePagingObjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void queryPageNumber(int handlerCode, final Handler handler, final HashMap parameters) {
        Message message;
        try {
            // A missing required key is raised as an exception so that it takes the same 1002 path
            // as provider failures and needs no message code of its own.
            if (parameters.isEmpty() || !parameters.containsKey("userUriKey")
                    || !parameters.containsKey("TableName")) {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
            String userUri = (String) parameters.get("userUriKey");
            String tableName = (String) parameters.get("TableName");
            String identifier = null;
            if (parameters.containsKey("identifier")) {
                identifier = (String) parameters.get("identifier");
            }
            // The provider's row count goes back under the bundle key pageNumber. For example, a
            // count of 42 reaches the handler as getInt("pageNumber") == 42.
            int rowCount = this.provider.getRowCount(tableName, userUri, identifier);
            message = handler.obtainMessage(handlerCode);
            Bundle bundle = new Bundle();
            bundle.putInt("pageNumber", rowCount);
            message.setData(bundle);
        } catch (StackServiceFailure stackServiceFailure) {
            // Provider failures are repackaged with their error code, stack trace and server
            // message. As a result, receivers of code 1002 only ever see a
            // SerializableTracedServiceException in obj.
            message = handler.obtainMessage(1002);

            message.obj = new SerializableTracedServiceException(stackServiceFailure.errorCode, stackServiceFailure.getStackTrace(), stackServiceFailure.serverErrorMessage);
        } catch (SerializableTracedServiceException serializableTracedServiceException) {
            message = handler.obtainMessage(1002);
            message.obj = serializableTracedServiceException;
        }
        handler.sendMessage(message);
    }

    @Override
    public final void setPage(int handlerCode, final Handler handler, final HashMap parameters) {
        Message message;
        try {
            if (parameters.isEmpty() || !parameters.containsKey("userUriKey") || !parameters.containsKey("TableName")
                    || !parameters.containsKey("pageNumber")) {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
            String userUri = (String) parameters.get("userUriKey");
            String tableName = (String) parameters.get("TableName");
            // pageNumber must be an Integer. A value of another type throws ClassCastException,
            // which neither catch handles, so it escapes and no message is sent.
            int pageNumber = ((Integer) parameters.get("pageNumber")).intValue();
            String identifier = null;
            if (parameters.containsKey("identifier")) {
                identifier = (String) parameters.get("identifier");
            }
            this.provider.updatePagingState(tableName, userUri, pageNumber, identifier);
            message = handler.obtainMessage(handlerCode);
            Bundle bundle = new Bundle();
            // The request object is echoed back only when it is a PageOfClientsRequest; otherwise
            // the success bundle is sent empty.
            if (!parameters.isEmpty() && parameters.containsKey(PageOfClientsRequest.REQUEST_KEY) && (parameters.get(PageOfClientsRequest.REQUEST_KEY) instanceof PageOfClientsRequest)) {
                bundle.putParcelable(PageOfClientsRequest.REQUEST_KEY, (Parcelable) parameters.get(PageOfClientsRequest.REQUEST_KEY));
            }
            message.setData(bundle);
        } catch (StackServiceFailure stackServiceFailure) {
            message = handler.obtainMessage(1002);
            message.obj = new SerializableTracedServiceException(stackServiceFailure.errorCode, stackServiceFailure.getStackTrace(), stackServiceFailure.serverErrorMessage);
        } catch (SerializableTracedServiceException serializableTracedServiceException) {
            message = handler.obtainMessage(1002);
            message.obj = serializableTracedServiceException;
        }
        handler.sendMessage(message);
    }
}
