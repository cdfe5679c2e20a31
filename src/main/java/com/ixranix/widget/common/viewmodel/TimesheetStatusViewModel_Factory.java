/*
 * Builds TimesheetStatusViewModel objects for Dagger. The constructor only stores six providers.
 * Each get() makes a bare instance with the no-argument constructor, then fills its six dependency
 * fields by passing each provider's value to the matching static setter on
 * TimesheetStatusViewModel_MembersInjector. Construction always comes before the fields are
 * filled, so the view model's constructor cannot rely on any of them. The Singleton scope is only
 * recorded in an annotation, and this class returns a new object on every get().
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.viewmodel.observable.ReopenObservable;
import com.ixranix.widget.common.viewmodel.observable.SubmitResubmitObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation marks the target as Singleton scoped, but get() below never caches, so whether
 * one instance is reused depends on how this factory is used.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetStatusViewModel_Factory implements Factory<TimesheetStatusViewModel> {
  /**
   * The constructor fetches nothing from the six providers. Each one is read only inside get(),
   * once per call, so every new view model receives whatever its provider hands out at that
   * moment.
   */
  private final Provider<SubmitResubmitObservable> submitResubmitObservableProvider;

  private final Provider<ReopenObservable> reopenObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MelroRoUtil> melroRoUtilProvider;

  public TimesheetStatusViewModel_Factory(Provider<SubmitResubmitObservable> submitResubmitObservableProvider,
      Provider<ReopenObservable> reopenObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MelroRoUtil> melroRoUtilProvider) {
    this.submitResubmitObservableProvider = submitResubmitObservableProvider;
    this.reopenObservableProvider = reopenObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.melroRoUtilProvider = melroRoUtilProvider;
  }

  @Override
  public TimesheetStatusViewModel get() {
    // The field values are set only after the object exists. Reordering the setter calls changes
    // nothing, because each one writes a separate field.
    TimesheetStatusViewModel instance = newInstance();
    TimesheetStatusViewModel_MembersInjector.injectSubmitResubmitObservable(instance, submitResubmitObservableProvider.get());
    TimesheetStatusViewModel_MembersInjector.injectReopenObservable(instance, reopenObservableProvider.get());
    TimesheetStatusViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    TimesheetStatusViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimesheetStatusViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimesheetStatusViewModel_MembersInjector.injectMelroRoUtil(instance, melroRoUtilProvider.get());
    return instance;
  }

  public static TimesheetStatusViewModel_Factory create(
      Provider<SubmitResubmitObservable> submitResubmitObservableProvider,
      Provider<ReopenObservable> reopenObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MelroRoUtil> melroRoUtilProvider) {
    return new TimesheetStatusViewModel_Factory(submitResubmitObservableProvider, reopenObservableProvider, widgetControllerProvider, timesheetWidgetsViewModelProvider, errorHandlerProvider, melroRoUtilProvider);
  }

  /**
   * Returns an object whose six injected fields are still null. Only get() fills them.
   */
  public static TimesheetStatusViewModel newInstance() {
    return new TimesheetStatusViewModel();
  }
}
