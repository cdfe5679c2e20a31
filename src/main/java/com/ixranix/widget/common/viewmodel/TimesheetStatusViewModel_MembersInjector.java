/*
 * Writes six dependencies into the fields of a TimesheetStatusViewModel, in two ways.
 * injectMembers pulls one value from each stored provider and sets every field on an existing
 * instance. The static inject methods each set a single field from a value passed in directly, and
 * TimesheetStatusViewModel_Factory uses them to fill a new object. Each setter is a plain field
 * assignment with no null check, so passing null leaves that field null, and calling a setter
 * again overwrites the earlier value.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.viewmodel.observable.ReopenObservable;
import com.ixranix.widget.common.viewmodel.observable.SubmitResubmitObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimesheetStatusViewModel_MembersInjector implements MembersInjector<TimesheetStatusViewModel> {
  /**
   * The providers are held only for injectMembers. The static setters never touch them.
   */
  private final Provider<SubmitResubmitObservable> submitResubmitObservableProvider;

  private final Provider<ReopenObservable> reopenObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MelroRoUtil> melroRoUtilProvider;

  public TimesheetStatusViewModel_MembersInjector(
      Provider<SubmitResubmitObservable> submitResubmitObservableProvider,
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

  /**
   * A static alternative to the constructor that takes the same six providers in the same order
   * and returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<TimesheetStatusViewModel> create(
      Provider<SubmitResubmitObservable> submitResubmitObservableProvider,
      Provider<ReopenObservable> reopenObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MelroRoUtil> melroRoUtilProvider) {
    return new TimesheetStatusViewModel_MembersInjector(submitResubmitObservableProvider, reopenObservableProvider, widgetControllerProvider, timesheetWidgetsViewModelProvider, errorHandlerProvider, melroRoUtilProvider);
  }

  @Override
  public void injectMembers(TimesheetStatusViewModel instance) {
    // Each call asks every provider again, so injecting the same object twice can swap in
    // different dependency objects if the providers return new ones.
    injectSubmitResubmitObservable(instance, submitResubmitObservableProvider.get());
    injectReopenObservable(instance, reopenObservableProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectMelroRoUtil(instance, melroRoUtilProvider.get());
  }

  /**
   * The annotation names the target field by its full class path. If that field in
   * TimesheetStatusViewModel is renamed or moved, this string and the assignment below must change
   * with it.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel.submitResubmitObservable")
  public static void injectSubmitResubmitObservable(TimesheetStatusViewModel instance,
      SubmitResubmitObservable submitResubmitObservable) {
    // Writing the field directly requires it to be non-private, and this class shares the view
    // model's package for that access.
    instance.submitResubmitObservable = submitResubmitObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel.reopenObservable")
  public static void injectReopenObservable(TimesheetStatusViewModel instance,
      ReopenObservable reopenObservable) {
    instance.reopenObservable = reopenObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel.widgetController")
  public static void injectWidgetController(TimesheetStatusViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(TimesheetStatusViewModel instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel.errorHandler")
  public static void injectErrorHandler(TimesheetStatusViewModel instance,
      ErrorHandler errorHandler) {
    // This follows the same pattern as the other setters: it makes one assignment to one field and
    // has no other effect on the instance.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel.melroRoUtil")
  public static void injectMelroRoUtil(TimesheetStatusViewModel instance,
      MelroRoUtil melroRoUtil) {
    instance.melroRoUtil = melroRoUtil;
  }
}
