/*
 * Supplies ICrewDAO by resolving a web-service connection, a CrewJsonHandler and a
 * UtilJsonErrorHandler from their providers and passing them to
 * GalraLiaHiltModule.provideCrewTDAO. The static helper throws if that method returns null.
 * Whether the module returns a new object on each get() is decided by
 * GalraLiaHiltModule.provideCrewTDAO. @ScopeMetadata records a singleton scope, which is applied
 * by caching around this factory rather than inside it.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.crew.data.daos.ICrewDAO;
import com.ixnerex.ngmobileservicelib.crew.data.json.CrewJsonHandler;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalraLiaHiltModule_ProvideCrewTDAOFactory implements Factory<ICrewDAO> {
  private final GalraLiaHiltModule module;

  // The three dependency providers are stored untouched and resolved only inside get().
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  private final Provider<CrewJsonHandler> crewJsonHandlerProvider;

  private final Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider;

  public GalraLiaHiltModule_ProvideCrewTDAOFactory(GalraLiaHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<CrewJsonHandler> crewJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.crewJsonHandlerProvider = crewJsonHandlerProvider;
    this.utilJsonErrorHandlerProvider = utilJsonErrorHandlerProvider;
  }

  @Override
  public ICrewDAO get() {
    // Resolves connection, JSON handler and error handler in that order each time, then delegates
    // through the static method so both entry points share one null check.
    return provideCrewTDAO(module, webServiceConnectionProvider.get(), crewJsonHandlerProvider.get(), utilJsonErrorHandlerProvider.get());
  }

  public static GalraLiaHiltModule_ProvideCrewTDAOFactory create(
      GalraLiaHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<CrewJsonHandler> crewJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    // Only stores the module and providers; nothing is resolved until get().
    return new GalraLiaHiltModule_ProvideCrewTDAOFactory(module, webServiceConnectionProvider, crewJsonHandlerProvider, utilJsonErrorHandlerProvider);
  }

  public static ICrewDAO provideCrewTDAO(GalraLiaHiltModule module,
      IWebServiceConnection webServiceConnection, CrewJsonHandler crewJsonHandler,
      UtilJsonErrorHandler utilJsonErrorHandler) {
    // A null return from the module method becomes an exception here instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(module.provideCrewTDAO(webServiceConnection, crewJsonHandler, utilJsonErrorHandler));
  }
}
