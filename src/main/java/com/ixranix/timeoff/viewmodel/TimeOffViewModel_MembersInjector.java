/*
 * Dagger MembersInjector that fills the five @Inject fields of an existing TimeOffViewModel.
 * injectMembers asks each stored provider once and writes the result through a static setter for
 * each field. TimeOffViewModel_Factory calls these same static setters directly after it
 * constructs the object. The fields are package-private, so the setters sit in the same package
 * and assign them directly.
 */
package com.ixranix.timeoff.viewmodel;

import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.observable.TimeOffActionObservable;
import com.ixranix.timeoff.viewmodel.observable.TimeOffObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeOffViewModel_MembersInjector implements MembersInjector<TimeOffViewModel> {
  // Providers are held unresolved; a value is requested only when injectMembers runs, and again on
  // every later call.
  private final Provider<TimeOffObservable> timeOffObservableProvider;

  private final Provider<TimeOffActionObservable> timeOffActionObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MobileTimeoffController> mobileTimeoffControllerProvider;

  private final Provider<TimeoffUtil> timeoffUtilProvider;

  public TimeOffViewModel_MembersInjector(Provider<TimeOffObservable> timeOffObservableProvider,
      Provider<TimeOffActionObservable> timeOffActionObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider,
      Provider<TimeoffUtil> timeoffUtilProvider) {
    this.timeOffObservableProvider = timeOffObservableProvider;
    this.timeOffActionObservableProvider = timeOffActionObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mobileTimeoffControllerProvider = mobileTimeoffControllerProvider;
    this.timeoffUtilProvider = timeoffUtilProvider;
  }

  // Wraps the providers in a new injector; no provider is called here.
  public static MembersInjector<TimeOffViewModel> create(
      Provider<TimeOffObservable> timeOffObservableProvider,
      Provider<TimeOffActionObservable> timeOffActionObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider,
      Provider<TimeoffUtil> timeoffUtilProvider) {
    return new TimeOffViewModel_MembersInjector(timeOffObservableProvider, timeOffActionObservableProvider, errorHandlerProvider, mobileTimeoffControllerProvider, timeoffUtilProvider);
  }

  // Overwrites all five fields even if they are already set, in the same order the factory uses.
  @Override
  public void injectMembers(TimeOffViewModel instance) {
    injectTimeOffObservable(instance, timeOffObservableProvider.get());
    injectTimeOffActionObservable(instance, timeOffActionObservableProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectMobileTimeoffController(instance, mobileTimeoffControllerProvider.get());
    injectTimeoffUtil(instance, timeoffUtilProvider.get());
  }

  // Each static setter assigns one field exactly as given, with no null check, so passing null
  // leaves that field null. The annotation records the fully qualified field that the setter
  // writes.
  @InjectedFieldSignature("com.ixranix.timeoff.viewmodel.TimeOffViewModel.errorHandler")
  public static void injectErrorHandler(TimeOffViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  // Sets the controller that loadTimeOff sends its requests through.
  @InjectedFieldSignature("com.ixranix.timeoff.viewmodel.TimeOffViewModel.mobileTimeoffController")
  public static void injectMobileTimeoffController(TimeOffViewModel instance,
      MobileTimeoffController mobileTimeoffController) {
    instance.mobileTimeoffController = mobileTimeoffController;
  }

  // Sets the observable used by notifyActionChanged and by observer registration.
  @InjectedFieldSignature("com.ixranix.timeoff.viewmodel.TimeOffViewModel.timeOffActionObservable")
  public static void injectTimeOffActionObservable(TimeOffViewModel instance,
      TimeOffActionObservable timeOffActionObservable) {
    instance.timeOffActionObservable = timeOffActionObservable;
  }

  // Sets the observable that TimeOffMessageHandler reports details and errors to.
  @InjectedFieldSignature("com.ixranix.timeoff.viewmodel.TimeOffViewModel.timeOffObservable")
  public static void injectTimeOffObservable(TimeOffViewModel instance,
      TimeOffObservable timeOffObservable) {
    instance.timeOffObservable = timeOffObservable;
  }

  // Sets the helper the message handler uses to build multiday balances.
  @InjectedFieldSignature("com.ixranix.timeoff.viewmodel.TimeOffViewModel.timeoffUtil")
  public static void injectTimeoffUtil(TimeOffViewModel instance, TimeoffUtil timeoffUtil) {
    instance.timeoffUtil = timeoffUtil;
  }
}
