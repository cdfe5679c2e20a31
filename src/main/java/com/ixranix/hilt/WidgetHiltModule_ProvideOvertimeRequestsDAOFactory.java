/*
 * Supplies IOvertimeRequestsDAO instances to a Dagger component by delegating to
 * WidgetHiltModule.provideOvertimeRequestsDAO. The factory is built through create with the module
 * and three providers. Each get() then asks every provider for its current value and hands those
 * values, with the module, to the static provide method. The factory keeps no instance between
 * calls, so any singleton behaviour named in its scope metadata has to come from whatever wraps
 * it.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.IOvertimeRequestsDAO;
import com.ixnerex.ngmobileservicelib.workauthorization.data.json.OvertimeRequestsJsonHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WidgetHiltModule_ProvideOvertimeRequestsDAOFactory implements Factory<IOvertimeRequestsDAO> {
  private final WidgetHiltModule module;

  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  private final Provider<OvertimeRequestsJsonHandler> jsonHandlerProvider;

  private final Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider;

  public WidgetHiltModule_ProvideOvertimeRequestsDAOFactory(WidgetHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<OvertimeRequestsJsonHandler> jsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.utilJsonErrorHandlerProvider = utilJsonErrorHandlerProvider;
  }

  @Override
  public IOvertimeRequestsDAO get() {
    // Provider values are fetched left to right on every call, so a dependency that is not scoped
    // yields a fresh object each time the DAO is built.
    return provideOvertimeRequestsDAO(module, webServiceConnectionProvider.get(), jsonHandlerProvider.get(), utilJsonErrorHandlerProvider.get());
  }

  public static WidgetHiltModule_ProvideOvertimeRequestsDAOFactory create(WidgetHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<OvertimeRequestsJsonHandler> jsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    return new WidgetHiltModule_ProvideOvertimeRequestsDAOFactory(module, webServiceConnectionProvider, jsonHandlerProvider, utilJsonErrorHandlerProvider);
  }

  public static IOvertimeRequestsDAO provideOvertimeRequestsDAO(WidgetHiltModule instance,
      IWebServiceConnection webServiceConnection, OvertimeRequestsJsonHandler jsonHandler,
      UtilJsonErrorHandler utilJsonErrorHandler) {
    // Throws NullPointerException if the module method returns null, because a provides method may
    // not supply null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideOvertimeRequestsDAO(webServiceConnection, jsonHandler, utilJsonErrorHandler));
  }
}
