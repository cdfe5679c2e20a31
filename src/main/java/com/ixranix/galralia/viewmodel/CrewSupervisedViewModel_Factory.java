/*
 * Builds CrewSupervisedViewModel objects for Dagger. get() calls the empty constructor and then
 * fills the controller, both observables and the error handler from their providers, using the
 * static setters of CrewSupervisedViewModel_MembersInjector. Every call to get() on this factory
 * builds a new object. The singleton scope named in the metadata is not applied here.
 */
package com.ixranix.galralia.viewmodel;

import com.ixnerex.ngmobileservicelib.crew.controller.CrewController;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedActionObservable;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedObservable;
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
public final class CrewSupervisedViewModel_Factory implements Factory<CrewSupervisedViewModel> {
  // Each provider is held unresolved and asked for its value only inside get().
  private final Provider<CrewController> crewControllerProvider;

  private final Provider<CrewSupervisedObservable> crewSupervisedObservableProvider;

  private final Provider<CrewSupervisedActionObservable> crewSupervisedActionObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public CrewSupervisedViewModel_Factory(Provider<CrewController> crewControllerProvider,
      Provider<CrewSupervisedObservable> crewSupervisedObservableProvider,
      Provider<CrewSupervisedActionObservable> crewSupervisedActionObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.crewControllerProvider = crewControllerProvider;
    this.crewSupervisedObservableProvider = crewSupervisedObservableProvider;
    this.crewSupervisedActionObservableProvider = crewSupervisedActionObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Construction comes first and field injection after it, so the constructor body cannot use any
  // of these four fields. The setter calls follow the order in which the view model declares its
  // fields.
  @Override
  public CrewSupervisedViewModel get() {
    CrewSupervisedViewModel instance = newInstance();
    CrewSupervisedViewModel_MembersInjector.injectCrewController(instance, crewControllerProvider.get());
    CrewSupervisedViewModel_MembersInjector.injectCrewSupervisedObservable(instance, crewSupervisedObservableProvider.get());
    CrewSupervisedViewModel_MembersInjector.injectCrewSupervisedActionObservable(instance, crewSupervisedActionObservableProvider.get());
    CrewSupervisedViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  // Wraps the four providers without calling any of them.
  public static CrewSupervisedViewModel_Factory create(
      Provider<CrewController> crewControllerProvider,
      Provider<CrewSupervisedObservable> crewSupervisedObservableProvider,
      Provider<CrewSupervisedActionObservable> crewSupervisedActionObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CrewSupervisedViewModel_Factory(crewControllerProvider, crewSupervisedObservableProvider, crewSupervisedActionObservableProvider, errorHandlerProvider);
  }

  // A constructor call with no injection. The fields stay null until a caller or the injector
  // fills them, and requestSupervisedUsers or addObservers would fail before then.
  public static CrewSupervisedViewModel newInstance() {
    return new CrewSupervisedViewModel();
  }
}
