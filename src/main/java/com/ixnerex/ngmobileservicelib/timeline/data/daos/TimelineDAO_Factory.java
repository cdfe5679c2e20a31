/*
 * Builds TimelineDAO objects for Dagger by keeping one Provider per constructor argument. get()
 * asks each provider for a value and passes the three values to newInstance, which calls the
 * TimelineDAO constructor. create builds the factory from the providers, and newInstance builds a
 * DAO directly from ready values.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.timeline.data.json.TimelineJsonHandler;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;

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
public final class TimelineDAO_Factory implements Factory<TimelineDAO> {
  // The providers are stored rather than their values, so every get() call fetches the values
  // again.
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  private final Provider<TimelineJsonHandler> timelineJsonHandlerProvider;

  private final Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider;

  public TimelineDAO_Factory(Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<TimelineJsonHandler> timelineJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.timelineJsonHandlerProvider = timelineJsonHandlerProvider;
    this.utilJsonErrorHandlerProvider = utilJsonErrorHandlerProvider;
  }

  @Override
  public TimelineDAO get() {
    // Creates a new TimelineDAO on each call; whether the three arguments are shared between these
    // objects depends on how each provider is bound.
    return newInstance(webServiceConnectionProvider.get(), timelineJsonHandlerProvider.get(), utilJsonErrorHandlerProvider.get());
  }

  public static TimelineDAO_Factory create(
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<TimelineJsonHandler> timelineJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    return new TimelineDAO_Factory(webServiceConnectionProvider, timelineJsonHandlerProvider, utilJsonErrorHandlerProvider);
  }

  // Bypasses the providers, so code that already holds the three values can build a DAO without a
  // factory.
  public static TimelineDAO newInstance(IWebServiceConnection webServiceConnection,
      TimelineJsonHandler timelineJsonHandler, UtilJsonErrorHandler jsonErrorHandler) {
    return new TimelineDAO(webServiceConnection, timelineJsonHandler, jsonErrorHandler);
  }
}
