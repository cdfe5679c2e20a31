/*
 * Fills the four injected fields of an already constructed CrewSupervisedViewModel. injectMembers
 * takes one value from each provider and passes it to a public static setter per field. The
 * factory also calls these setters directly after construction, so both paths assign in the same
 * order. Each setter overwrites the public field with the given value and does no checking.
 */
package com.ixranix.galralia.viewmodel;

import com.ixnerex.ngmobileservicelib.crew.controller.CrewController;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedActionObservable;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedObservable;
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
public final class CrewSupervisedViewModel_MembersInjector implements MembersInjector<CrewSupervisedViewModel> {
  // Providers are held rather than values, so each injectMembers run asks them again.
  private final Provider<CrewController> crewControllerProvider;

  private final Provider<CrewSupervisedObservable> crewSupervisedObservableProvider;

  private final Provider<CrewSupervisedActionObservable> crewSupervisedActionObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public CrewSupervisedViewModel_MembersInjector(Provider<CrewController> crewControllerProvider,
      Provider<CrewSupervisedObservable> crewSupervisedObservableProvider,
      Provider<CrewSupervisedActionObservable> crewSupervisedActionObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.crewControllerProvider = crewControllerProvider;
    this.crewSupervisedObservableProvider = crewSupervisedObservableProvider;
    this.crewSupervisedActionObservableProvider = crewSupervisedActionObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Stores the providers for later. None of them is called here.
  public static MembersInjector<CrewSupervisedViewModel> create(
      Provider<CrewController> crewControllerProvider,
      Provider<CrewSupervisedObservable> crewSupervisedObservableProvider,
      Provider<CrewSupervisedActionObservable> crewSupervisedActionObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CrewSupervisedViewModel_MembersInjector(crewControllerProvider, crewSupervisedObservableProvider, crewSupervisedActionObservableProvider, errorHandlerProvider);
  }

  // Running this on a live view model replaces both observables. Observers that were added earlier
  // stay registered on the old objects and stop hearing the new ones.
  @Override
  public void injectMembers(CrewSupervisedViewModel instance) {
    injectCrewController(instance, crewControllerProvider.get());
    injectCrewSupervisedObservable(instance, crewSupervisedObservableProvider.get());
    injectCrewSupervisedActionObservable(instance, crewSupervisedActionObservableProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  // The annotation names, as a string, the field this setter writes. The string must be changed if
  // the field is renamed.
  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.CrewSupervisedViewModel.crewController")
  public static void injectCrewController(CrewSupervisedViewModel instance,
      CrewController crewController) {
    instance.crewController = crewController;
  }

  // Sets the observable that addObservers and removeObservers use first.
  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.CrewSupervisedViewModel.crewSupervisedObservable")
  public static void injectCrewSupervisedObservable(CrewSupervisedViewModel instance,
      CrewSupervisedObservable crewSupervisedObservable) {
    instance.crewSupervisedObservable = crewSupervisedObservable;
  }

  // Sets the second observable that observers are attached to and detached from.
  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.CrewSupervisedViewModel.crewSupervisedActionObservable")
  public static void injectCrewSupervisedActionObservable(CrewSupervisedViewModel instance,
      CrewSupervisedActionObservable crewSupervisedActionObservable) {
    instance.crewSupervisedActionObservable = crewSupervisedActionObservable;
  }

  // Sets the handler that initCallback passes to the callback the first time it builds one.
  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.CrewSupervisedViewModel.errorHandler")
  public static void injectErrorHandler(CrewSupervisedViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
