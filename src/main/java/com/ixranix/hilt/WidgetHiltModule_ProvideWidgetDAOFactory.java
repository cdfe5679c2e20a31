/*
 * Builds IWidgetDAO objects for the Dagger graph from four dependencies: a web-service connection,
 * a widget JSON handler, a JSON error handler and a config utility. create stores the module and
 * the four providers. get() draws one value from each provider in declaration order and passes
 * them to WidgetHiltModule.provideWidgetDAO through the static helper. No instance is kept between
 * calls, so repeated get() calls reach the module each time.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.widget.data.daos.IWidgetDAO;
import com.ixnerex.ngmobileservicelib.widget.data.json.WidgetJsonHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WidgetHiltModule_ProvideWidgetDAOFactory implements Factory<IWidgetDAO> {
  private final WidgetHiltModule module;

  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  private final Provider<WidgetJsonHandler> jsonHandlerProvider;

  private final Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public WidgetHiltModule_ProvideWidgetDAOFactory(WidgetHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<WidgetJsonHandler> jsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.utilJsonErrorHandlerProvider = utilJsonErrorHandlerProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  @Override
  public IWidgetDAO get() {
    // If any provider throws here, the exception propagates out of get() before the module method
    // is called.
    return provideWidgetDAO(module, webServiceConnectionProvider.get(), jsonHandlerProvider.get(), utilJsonErrorHandlerProvider.get(), launchDarklyConfigUtilProvider.get());
  }

  public static WidgetHiltModule_ProvideWidgetDAOFactory create(WidgetHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<WidgetJsonHandler> jsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    // create simply forwards its arguments unchanged to the public constructor.
    return new WidgetHiltModule_ProvideWidgetDAOFactory(module, webServiceConnectionProvider, jsonHandlerProvider, utilJsonErrorHandlerProvider, launchDarklyConfigUtilProvider);
  }

  public static IWidgetDAO provideWidgetDAO(WidgetHiltModule instance,
      IWebServiceConnection webServiceConnection, WidgetJsonHandler jsonHandler,
      UtilJsonErrorHandler utilJsonErrorHandler,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    // checkNotNullFromProvides rejects a null from the module with NullPointerException, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetDAO(webServiceConnection, jsonHandler, utilJsonErrorHandler, launchDarklyConfigUtil));
  }
}
