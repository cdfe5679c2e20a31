/*
 * Builds WidgetDAO objects from four injected providers: the web-service connection, the widget
 * JSON handler, the JSON error handler and the LaunchDarkly configuration utility. Each call to
 * get() asks every provider for a value and constructs a new WidgetDAO from those values. The
 * static newInstance method builds a WidgetDAO directly from collaborators that already exist,
 * without going through providers.
 */
package com.ixnerex.ngmobileservicelib.widget.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.widget.data.json.WidgetJsonHandler;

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
public final class WidgetDAO_Factory implements Factory<WidgetDAO> {
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  private final Provider<WidgetJsonHandler> widgetJsonHandlerProvider;

  private final Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  // The constructor only stores the providers and resolves nothing, so no dependency is created
  // until get() runs.
  public WidgetDAO_Factory(Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<WidgetJsonHandler> widgetJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.widgetJsonHandlerProvider = widgetJsonHandlerProvider;
    this.utilJsonErrorHandlerProvider = utilJsonErrorHandlerProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  @Override
  public WidgetDAO get() {
    // The arguments are evaluated left to right, so the connection provider is asked first. Their
    // order must match the parameter order of the WidgetDAO constructor.
    return newInstance(webServiceConnectionProvider.get(), widgetJsonHandlerProvider.get(), utilJsonErrorHandlerProvider.get(), launchDarklyConfigUtilProvider.get());
  }

  public static WidgetDAO_Factory create(
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<WidgetJsonHandler> widgetJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new WidgetDAO_Factory(webServiceConnectionProvider, widgetJsonHandlerProvider, utilJsonErrorHandlerProvider, launchDarklyConfigUtilProvider);
  }

  // Skips providers entirely, so the caller chooses each collaborator instance directly.
  public static WidgetDAO newInstance(IWebServiceConnection webServiceConnection,
      WidgetJsonHandler widgetJsonHandler, UtilJsonErrorHandler utilJsonErrorHandler,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    return new WidgetDAO(webServiceConnection, widgetJsonHandler, utilJsonErrorHandler, launchDarklyConfigUtil);
  }
}
