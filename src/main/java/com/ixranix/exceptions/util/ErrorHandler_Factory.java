/*
 * Builds ErrorHandler objects for Dagger through field injection. The constructor or create stores
 * seven Providers. Each get call first runs the empty constructor through newInstance, then pulls
 * one value from every Provider and passes it, with the instance, to the matching
 * ErrorHandler_MembersInjector method before returning. The Singleton scope is only recorded as
 * metadata, and get itself creates a new handler and queries every Provider again on each call.
 */
package com.ixranix.exceptions.util;

import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.expenses.data.providers.ExpensesProvider;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.tracking.MasterTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get runs, and each
   * Provider is asked once per get.
   */
  private final Provider<ExpensesProvider> expensesProvider;

  private final Provider<ISettingsProvider> settingsProvider;

  private final Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider;

  private final Provider<TimesheetsProvider> timesheetsProvider;

  private final Provider<TimeoffsProvider> timeoffsProvider;

  private final Provider<ApprovalsProvider> approvalsProvider;

  private final Provider<MasterTracker> masterTrackerProvider;

  public ErrorHandler_Factory(Provider<ExpensesProvider> expensesProvider,
      Provider<ISettingsProvider> settingsProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider,
      Provider<TimesheetsProvider> timesheetsProvider, Provider<TimeoffsProvider> timeoffsProvider,
      Provider<ApprovalsProvider> approvalsProvider,
      Provider<MasterTracker> masterTrackerProvider) {
    this.expensesProvider = expensesProvider;
    this.settingsProvider = settingsProvider;
    this.errorDialogActionObservableProvider = errorDialogActionObservableProvider;
    this.timesheetsProvider = timesheetsProvider;
    this.timeoffsProvider = timeoffsProvider;
    this.approvalsProvider = approvalsProvider;
    this.masterTrackerProvider = masterTrackerProvider;
  }

  @Override
  public ErrorHandler get() {
    // The @Inject fields are not constructor parameters, so the object exists before any
    // dependency is passed in below.
    ErrorHandler instance = newInstance();
    // Dependencies are passed in the order the fields are declared in ErrorHandler. A Provider
    // that throws aborts get, and the half-built instance is dropped.
    ErrorHandler_MembersInjector.injectExpensesProvider(instance, expensesProvider.get());
    ErrorHandler_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    ErrorHandler_MembersInjector.injectErrorDialogActionObservable(instance, errorDialogActionObservableProvider.get());
    ErrorHandler_MembersInjector.injectTimesheetsProvider(instance, timesheetsProvider.get());
    ErrorHandler_MembersInjector.injectTimeoffsProvider(instance, timeoffsProvider.get());
    ErrorHandler_MembersInjector.injectApprovalsProvider(instance, approvalsProvider.get());
    ErrorHandler_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    return instance;
  }

  public static ErrorHandler_Factory create(Provider<ExpensesProvider> expensesProvider,
      Provider<ISettingsProvider> settingsProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider,
      Provider<TimesheetsProvider> timesheetsProvider, Provider<TimeoffsProvider> timeoffsProvider,
      Provider<ApprovalsProvider> approvalsProvider,
      Provider<MasterTracker> masterTrackerProvider) {
    // Static equivalent of the constructor. No Provider is checked for null here, so a null one
    // fails only when get calls it.
    return new ErrorHandler_Factory(expensesProvider, settingsProvider, errorDialogActionObservableProvider, timesheetsProvider, timeoffsProvider, approvalsProvider, masterTrackerProvider);
  }

  public static ErrorHandler newInstance() {
    // Skips injection entirely, so the returned handler has every @Inject field null until a
    // caller supplies them, including the masterTracker that handleError passes to trackError.
    return new ErrorHandler();
  }
}
