/*
 * Sets the six injected fields of an existing TimeEntriesViewModel. injectMembers asks each stored
 * provider for one value and assigns them in a fixed order, and TimeEntriesViewModel_Factory calls
 * the same static setters directly after constructing the view model. Every setter is a single
 * field assignment with no checks, so nulls are stored unchanged and a second injection overwrites
 * the earlier values. The setters are declared in a different order from the calls in
 * injectMembers, which has no effect because each writes a distinct field.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable;
import com.ixranix.widget.timedistribution.viewmodel.observable.MelroRoDetailsTimeEntrySaveActionObservable;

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
public final class TimeEntriesViewModel_MembersInjector implements MembersInjector<TimeEntriesViewModel> {
  // Providers are kept instead of values so that each injectMembers call fetches current
  // dependencies.
  private final Provider<TimeEntriesObservable> timeEntriesObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MasterTracker> mTrackerProvider;

  private final Provider<MelroRoDetailsTimeEntrySaveActionObservable> melroRoDetailsTimeEntrySaveActionObservableProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  // Takes the providers in the same order as the factory's constructor, so both can be built from
  // one argument list.
  public TimeEntriesViewModel_MembersInjector(
      Provider<TimeEntriesObservable> timeEntriesObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<MelroRoDetailsTimeEntrySaveActionObservable> melroRoDetailsTimeEntrySaveActionObservableProvider,
      Provider<ApprovalsController> approvalsControllerProvider) {
    this.timeEntriesObservableProvider = timeEntriesObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.melroRoDetailsTimeEntrySaveActionObservableProvider = melroRoDetailsTimeEntrySaveActionObservableProvider;
    this.approvalsControllerProvider = approvalsControllerProvider;
  }

  // Returns only the MembersInjector interface; the static setters remain callable by class name.
  public static MembersInjector<TimeEntriesViewModel> create(
      Provider<TimeEntriesObservable> timeEntriesObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<MelroRoDetailsTimeEntrySaveActionObservable> melroRoDetailsTimeEntrySaveActionObservableProvider,
      Provider<ApprovalsController> approvalsControllerProvider) {
    return new TimeEntriesViewModel_MembersInjector(timeEntriesObservableProvider, widgetControllerProvider, errorHandlerProvider, mTrackerProvider, melroRoDetailsTimeEntrySaveActionObservableProvider, approvalsControllerProvider);
  }

  @Override
  public void injectMembers(TimeEntriesViewModel instance) {
    // Same sequence as the factory's get(), so both paths leave the view model in the same state;
    // a provider that throws leaves the later fields as they were.
    injectTimeEntriesObservable(instance, timeEntriesObservableProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMelroRoDetailsTimeEntrySaveActionObservable(instance, melroRoDetailsTimeEntrySaveActionObservableProvider.get());
    injectApprovalsController(instance, approvalsControllerProvider.get());
  }

  // The annotation string names the exact field written below and has to match it.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimeEntriesViewModel.mTracker")
  public static void injectMTracker(TimeEntriesViewModel instance, MasterTracker mTracker) {
    instance.mTracker = mTracker;
  }

  // The view model synchronizes on this object when reading or clearing its entries, so whatever
  // is stored here also becomes that lock.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimeEntriesViewModel.timeEntriesObservable")
  public static void injectTimeEntriesObservable(TimeEntriesViewModel instance,
      TimeEntriesObservable timeEntriesObservable) {
    instance.timeEntriesObservable = timeEntriesObservable;
  }

  // The target field is public, so code outside this package can also replace it after injection.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimeEntriesViewModel.melroRoDetailsTimeEntrySaveActionObservable")
  public static void injectMelroRoDetailsTimeEntrySaveActionObservable(
      TimeEntriesViewModel instance,
      MelroRoDetailsTimeEntrySaveActionObservable melroRoDetailsTimeEntrySaveActionObservable) {
    instance.melroRoDetailsTimeEntrySaveActionObservable = melroRoDetailsTimeEntrySaveActionObservable;
  }

  // initCallback passes this value to the handler when it first creates it.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimeEntriesViewModel.errorHandler")
  public static void injectErrorHandler(TimeEntriesViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  // Used by sendApprovalRequest and sendTotalHours, while loadTimeEntries goes through the widget
  // controller set below.
  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimeEntriesViewModel.approvalsController")
  public static void injectApprovalsController(TimeEntriesViewModel instance,
      ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimeEntriesViewModel.widgetController")
  public static void injectWidgetController(TimeEntriesViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }
}
