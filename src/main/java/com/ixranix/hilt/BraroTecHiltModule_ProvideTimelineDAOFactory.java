/*
 * Builds ITimelineDAO values by resolving a web connection, a TimelineJsonHandler and a
 * UtilJsonErrorHandler and passing all three to the module's provideTimelineDAO, which constructs
 * a TimelineDAO. The constructor and create() only keep the four references, and nothing is
 * resolved until get(). The class-level metadata records Singleton, so one DAO per component is
 * expected, although this class never caches one itself.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.timeline.data.daos.ITimelineDAO;
import com.ixnerex.ngmobileservicelib.timeline.data.json.TimelineJsonHandler;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BraroTecHiltModule_ProvideTimelineDAOFactory implements Factory<ITimelineDAO> {
  private final BraroTecHiltModule module;

  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  /**
   * Supplies the JSON handler that the module passes second to TimelineDAO's constructor.
   */
  private final Provider<TimelineJsonHandler> timelineJsonHandlerProvider;

  private final Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider;

  public BraroTecHiltModule_ProvideTimelineDAOFactory(BraroTecHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<TimelineJsonHandler> timelineJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.timelineJsonHandlerProvider = timelineJsonHandlerProvider;
    this.utilJsonErrorHandlerProvider = utilJsonErrorHandlerProvider;
  }

  @Override
  public ITimelineDAO get() {
    // Each call resolves all three dependencies again, in the order connection, JSON handler,
    // error handler, and then checks the module's result for null.
    return provideTimelineDAO(module, webServiceConnectionProvider.get(), timelineJsonHandlerProvider.get(), utilJsonErrorHandlerProvider.get());
  }

  public static BraroTecHiltModule_ProvideTimelineDAOFactory create(BraroTecHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<TimelineJsonHandler> timelineJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    return new BraroTecHiltModule_ProvideTimelineDAOFactory(module, webServiceConnectionProvider, timelineJsonHandlerProvider, utilJsonErrorHandlerProvider);
  }

  /**
   * Static variant for callers that already hold the three dependencies; the arguments must stay
   * in the order connection, JSON handler, error handler to match the module method.
   */
  public static ITimelineDAO provideTimelineDAO(BraroTecHiltModule module,
      IWebServiceConnection webServiceConnection, TimelineJsonHandler timelineJsonHandler,
      UtilJsonErrorHandler utilJsonErrorHandler) {
    return Preconditions.checkNotNullFromProvides(module.provideTimelineDAO(webServiceConnection, timelineJsonHandler, utilJsonErrorHandler));
  }
}
