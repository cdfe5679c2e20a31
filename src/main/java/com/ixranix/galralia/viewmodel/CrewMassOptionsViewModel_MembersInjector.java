/*
 * Fills the four injected fields of an already constructed CrewMassOptionsViewModel from
 * providers. injectMembers takes one value from each provider and passes it to a public static
 * setter for that field. The factory calls the same setters directly after constructing the view
 * model, so both paths assign the fields in the same order. Each setter writes the public field as
 * given, replacing any value already there, with no null check.
 */
package com.ixranix.galralia.viewmodel;

import com.ixnerex.ngmobileservicelib.crew.controller.CrewController;
import com.ixranix.galralia.viewmodel.observable.CrewMassOptionsObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaDateObservable;
import com.ixranix.exceptions.util.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CrewMassOptionsViewModel_MembersInjector implements MembersInjector<CrewMassOptionsViewModel> {
  // Kept as providers so that a value is requested anew each time injectMembers runs.
  private final Provider<CrewController> crewControllerProvider;

  private final Provider<CrewMassOptionsObservable> crewMassOptionsObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GalraLiaDateObservable> galraLiaDateObservableProvider;

  public CrewMassOptionsViewModel_MembersInjector(
      Provider<CrewController> crewControllerProvider,
      Provider<CrewMassOptionsObservable> crewMassOptionsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GalraLiaDateObservable> galraLiaDateObservableProvider) {
    this.crewControllerProvider = crewControllerProvider;
    this.crewMassOptionsObservableProvider = crewMassOptionsObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.galraLiaDateObservableProvider = galraLiaDateObservableProvider;
  }

  // Creates an injector around the given providers. No provider is called at this point.
  public static MembersInjector<CrewMassOptionsViewModel> create(
      Provider<CrewController> crewControllerProvider,
      Provider<CrewMassOptionsObservable> crewMassOptionsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GalraLiaDateObservable> galraLiaDateObservableProvider) {
    return new CrewMassOptionsViewModel_MembersInjector(crewControllerProvider, crewMassOptionsObservableProvider, errorHandlerProvider, galraLiaDateObservableProvider);
  }

  // Can run again on a view model already in use. It then overwrites all four fields, so earlier
  // references held by callers may no longer match if the providers return new objects.
  @Override
  public void injectMembers(CrewMassOptionsViewModel instance) {
    injectCrewController(instance, crewControllerProvider.get());
    injectCrewMassOptionsObservable(instance, crewMassOptionsObservableProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectGalraLiaDateObservable(instance, galraLiaDateObservableProvider.get());
  }

  // The annotation records, as a fully qualified string, the field this setter writes. That string
  // has to follow the field if it is renamed.
  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel.crewController")
  public static void injectCrewController(CrewMassOptionsViewModel instance,
      CrewController crewController) {
    instance.crewController = crewController;
  }

  // Replaces the observable that isMassOperationsAllowed reads from.
  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel.crewMassOptionsObservable")
  public static void injectCrewMassOptionsObservable(CrewMassOptionsViewModel instance,
      CrewMassOptionsObservable crewMassOptionsObservable) {
    instance.crewMassOptionsObservable = crewMassOptionsObservable;
  }

  // Sets the handler that requestMassOptions passes into the callback when it first creates one.
  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel.errorHandler")
  public static void injectErrorHandler(CrewMassOptionsViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  // Sets the observable that receives each requested timesheet date.
  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel.galraLiaDateObservable")
  public static void injectGalraLiaDateObservable(CrewMassOptionsViewModel instance,
      GalraLiaDateObservable galraLiaDateObservable) {
    instance.galraLiaDateObservable = galraLiaDateObservable;
  }
}
