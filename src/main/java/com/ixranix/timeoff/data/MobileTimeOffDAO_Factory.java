/*
 * Builds MobileTimeOffDAO objects for Dagger by taking one value from each of six Providers and
 * passing them to the DAO's constructor. create wraps the six providers in a factory, get resolves
 * them on each call, and newInstance is the plain constructor call that get delegates to. Code
 * that already holds the six dependencies can call newInstance and skip providers altogether. Each
 * get call asks every provider again, so whether separate DAOs share a dependency depends on how
 * that provider is scoped.
 */
package com.ixranix.timeoff.data;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.timeoff.data.json.MultidayTimeoffJsonHandler;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileTimeOffDAO_Factory implements Factory<MobileTimeOffDAO> {
  // Providers are stored rather than resolved here, so no dependency is fetched until get is
  // called.
  private final Provider<IWebServiceConnection> connectionProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MultidayTimeoffJsonHandler> multidayTimeoffJsonHandlerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ErrorInformationUtil> errorInformationUtilProvider;

  private final Provider<TimeoffsProvider> timeoffsProvider;

  public MobileTimeOffDAO_Factory(Provider<IWebServiceConnection> connectionProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MultidayTimeoffJsonHandler> multidayTimeoffJsonHandlerProvider,
      Provider<EventBus> eventBusProvider, Provider<ErrorInformationUtil> errorInformationUtilProvider,
      Provider<TimeoffsProvider> timeoffsProvider) {
    this.connectionProvider = connectionProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.multidayTimeoffJsonHandlerProvider = multidayTimeoffJsonHandlerProvider;
    this.eventBusProvider = eventBusProvider;
    this.errorInformationUtilProvider = errorInformationUtilProvider;
    this.timeoffsProvider = timeoffsProvider;
  }

  @Override
  public MobileTimeOffDAO get() {
    // Each provider is queried once per call, in this argument order, and a new DAO is returned
    // every time; nothing is cached in the factory.
    return newInstance(connectionProvider.get(), launchDarklyConfigUtilProvider.get(), multidayTimeoffJsonHandlerProvider.get(), eventBusProvider.get(), errorInformationUtilProvider.get(), timeoffsProvider.get());
  }

  // Static equivalent of the constructor that keeps no state of its own, so two calls give two
  // independent factories over the same providers.
  public static MobileTimeOffDAO_Factory create(
      Provider<IWebServiceConnection> connectionProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MultidayTimeoffJsonHandler> multidayTimeoffJsonHandlerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider,
      Provider<TimeoffsProvider> timeoffsProvider) {
    return new MobileTimeOffDAO_Factory(connectionProvider, launchDarklyConfigUtilProvider, multidayTimeoffJsonHandlerProvider, eventBusProvider, errorInformationUtilProvider, timeoffsProvider);
  }

  // Takes already-resolved dependencies and forwards them unchanged, in the same order, to the DAO
  // constructor; get is the only caller in this class.
  public static MobileTimeOffDAO newInstance(IWebServiceConnection connection,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil,
      MultidayTimeoffJsonHandler multidayTimeoffJsonHandler, EventBus eventBus,
      ErrorInformationUtil errorInformationUtil, TimeoffsProvider timeoffsProvider) {
    return new MobileTimeOffDAO(connection, launchDarklyConfigUtil, multidayTimeoffJsonHandler, eventBus, errorInformationUtil, timeoffsProvider);
  }
}
