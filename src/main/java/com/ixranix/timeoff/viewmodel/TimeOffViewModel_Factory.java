/*
 * Dagger Factory that builds a TimeOffViewModel by calling the no-argument constructor and then
 * setting the five @Inject fields from their providers through TimeOffViewModel_MembersInjector.
 * get() itself keeps no instance: each call creates a new object and asks every provider once,
 * even though the scope metadata names Singleton.
 */
package com.ixranix.timeoff.viewmodel;

import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.observable.TimeOffActionObservable;
import com.ixranix.timeoff.viewmodel.observable.TimeOffObservable;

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
    "rawtypes"
})
public final class TimeOffViewModel_Factory implements Factory<TimeOffViewModel> {
  // Providers are kept instead of their values, so each get() call asks them again.
  private final Provider<TimeOffObservable> timeOffObservableProvider;

  private final Provider<TimeOffActionObservable> timeOffActionObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MobileTimeoffController> mobileTimeoffControllerProvider;

  private final Provider<TimeoffUtil> timeoffUtilProvider;

  public TimeOffViewModel_Factory(Provider<TimeOffObservable> timeOffObservableProvider,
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

  // Fields are set in this order: observable, action observable, error handler, controller, util.
  // None of them is set until newInstance has returned, so the constructor cannot use them.
  @Override
  public TimeOffViewModel get() {
    TimeOffViewModel instance = newInstance();
    TimeOffViewModel_MembersInjector.injectTimeOffObservable(instance, timeOffObservableProvider.get());
    TimeOffViewModel_MembersInjector.injectTimeOffActionObservable(instance, timeOffActionObservableProvider.get());
    TimeOffViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimeOffViewModel_MembersInjector.injectMobileTimeoffController(instance, mobileTimeoffControllerProvider.get());
    TimeOffViewModel_MembersInjector.injectTimeoffUtil(instance, timeoffUtilProvider.get());
    return instance;
  }

  // Stores the five providers without calling any of them; nothing is built until get() runs.
  public static TimeOffViewModel_Factory create(
      Provider<TimeOffObservable> timeOffObservableProvider,
      Provider<TimeOffActionObservable> timeOffActionObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider,
      Provider<TimeoffUtil> timeoffUtilProvider) {
    return new TimeOffViewModel_Factory(timeOffObservableProvider, timeOffActionObservableProvider, errorHandlerProvider, mobileTimeoffControllerProvider, timeoffUtilProvider);
  }

  // Returns a bare view model whose injected fields are all still null.
  public static TimeOffViewModel newInstance() {
    return new TimeOffViewModel();
  }
}
