/*
 * Builds CrewMassOptionsViewModel objects for Dagger. get() calls the no-argument constructor and
 * then fills the four injected fields from their providers, using the static setters of
 * CrewMassOptionsViewModel_MembersInjector. The factory keeps no instance of its own, so each call
 * to get() on it builds a new object. Any single-instance reuse implied by the recorded singleton
 * scope has to come from whoever holds this factory.
 */
package com.ixranix.galralia.viewmodel;

import com.ixnerex.ngmobileservicelib.crew.controller.CrewController;
import com.ixranix.galralia.viewmodel.observable.CrewMassOptionsObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaDateObservable;
import com.ixranix.exceptions.util.ErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava",
    "cast"
})
public final class CrewMassOptionsViewModel_Factory implements Factory<CrewMassOptionsViewModel> {
  // Providers are stored instead of values, so each dependency is asked for again on every get().
  private final Provider<CrewController> crewControllerProvider;

  private final Provider<CrewMassOptionsObservable> crewMassOptionsObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GalraLiaDateObservable> galraLiaDateObservableProvider;

  public CrewMassOptionsViewModel_Factory(Provider<CrewController> crewControllerProvider,
      Provider<CrewMassOptionsObservable> crewMassOptionsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GalraLiaDateObservable> galraLiaDateObservableProvider) {
    this.crewControllerProvider = crewControllerProvider;
    this.crewMassOptionsObservableProvider = crewMassOptionsObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.galraLiaDateObservableProvider = galraLiaDateObservableProvider;
  }

  // Fields are injected only after construction, so they are still null inside the constructor and
  // must not be used there. The setter order follows the field order in the view model.
  @Override
  public CrewMassOptionsViewModel get() {
    CrewMassOptionsViewModel instance = newInstance();
    CrewMassOptionsViewModel_MembersInjector.injectCrewController(instance, crewControllerProvider.get());
    CrewMassOptionsViewModel_MembersInjector.injectCrewMassOptionsObservable(instance, crewMassOptionsObservableProvider.get());
    CrewMassOptionsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CrewMassOptionsViewModel_MembersInjector.injectGalraLiaDateObservable(instance, galraLiaDateObservableProvider.get());
    return instance;
  }

  // Only wraps the four providers. Nothing is fetched from them until get() runs.
  public static CrewMassOptionsViewModel_Factory create(
      Provider<CrewController> crewControllerProvider,
      Provider<CrewMassOptionsObservable> crewMassOptionsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GalraLiaDateObservable> galraLiaDateObservableProvider) {
    return new CrewMassOptionsViewModel_Factory(crewControllerProvider, crewMassOptionsObservableProvider, errorHandlerProvider, galraLiaDateObservableProvider);
  }

  // A bare constructor call with no injection. A caller using this must fill the four fields
  // itself, or the view model's methods will meet null fields.
  public static CrewMassOptionsViewModel newInstance() {
    return new CrewMassOptionsViewModel();
  }
}
