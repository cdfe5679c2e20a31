/*
 * Dagger factory that builds OvertimeRequestsDAO from three injected dependencies: a web service
 * connection, the overtime JSON handler and a JSON error handler. Each dependency is held as a
 * Provider and is resolved only when get() runs. The empty ScopeMetadata marks the binding as
 * unscoped, and newInstance always calls the constructor, so every get() yields a separate DAO.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.workauthorization.data.json.OvertimeRequestsJsonHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OvertimeRequestsDAO_Factory implements Factory<OvertimeRequestsDAO> {
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  private final Provider<OvertimeRequestsJsonHandler> overtimeRequestsJsonHandlerProvider;

  private final Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider;

  public OvertimeRequestsDAO_Factory(
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<OvertimeRequestsJsonHandler> overtimeRequestsJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.overtimeRequestsJsonHandlerProvider = overtimeRequestsJsonHandlerProvider;
    this.utilJsonErrorHandlerProvider = utilJsonErrorHandlerProvider;
  }

  // Java evaluates arguments left to right, so the connection is resolved first, then the JSON
  // handler, then the error handler, before newInstance receives them.
  @Override
  public OvertimeRequestsDAO get() {
    return newInstance(webServiceConnectionProvider.get(), overtimeRequestsJsonHandlerProvider.get(), utilJsonErrorHandlerProvider.get());
  }

  // Wraps the given providers unchanged and resolves none of them yet.
  public static OvertimeRequestsDAO_Factory create(
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<OvertimeRequestsJsonHandler> overtimeRequestsJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    return new OvertimeRequestsDAO_Factory(webServiceConnectionProvider, overtimeRequestsJsonHandlerProvider, utilJsonErrorHandlerProvider);
  }

  // Constructs the DAO directly from already resolved values, without providers, so code can build
  // one outside the graph.
  public static OvertimeRequestsDAO newInstance(IWebServiceConnection webServiceConnection,
      OvertimeRequestsJsonHandler overtimeRequestsJsonHandler,
      UtilJsonErrorHandler utilJsonErrorHandler) {
    return new OvertimeRequestsDAO(webServiceConnection, overtimeRequestsJsonHandler, utilJsonErrorHandler);
  }
}
