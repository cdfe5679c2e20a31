/*
 * Fills the seven dependency fields of an ErrorHandler from javax.inject Providers. The providers
 * are captured once through create or the constructor. injectMembers then calls get on each and
 * hands the result to a matching static inject method, which writes one field directly.
 * ErrorHandler's fields must therefore be writable from this package, and an instance is only
 * fully wired once injectMembers returns; the dialog actions in this package read the providers
 * and observable from it.
 */
package com.ixranix.exceptions.util;

import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.expenses.data.providers.ExpensesProvider;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ErrorHandler_MembersInjector implements MembersInjector<ErrorHandler> {
  /**
   * Each field holds a Provider rather than a value, so objects are fetched on every injectMembers
   * call, and the binding's scope decides whether instances are shared.
   */
  private final Provider<ExpensesProvider> expensesProvider;

  private final Provider<ISettingsProvider> settingsProvider;

  private final Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider;

  private final Provider<TimesheetsProvider> timesheetsProvider;

  private final Provider<TimeoffsProvider> timeoffsProvider;

  private final Provider<ApprovalsProvider> approvalsProvider;

  private final Provider<MasterTracker> masterTrackerProvider;

  public ErrorHandler_MembersInjector(Provider<ExpensesProvider> expensesProvider,
      Provider<ISettingsProvider> settingsProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider,
      Provider<TimesheetsProvider> timesheetsProvider,
      Provider<TimeoffsProvider> timeoffsProvider, Provider<ApprovalsProvider> approvalsProvider,
      Provider<MasterTracker> masterTrackerProvider) {
    this.expensesProvider = expensesProvider;
    this.settingsProvider = settingsProvider;
    this.errorDialogActionObservableProvider = errorDialogActionObservableProvider;
    this.timesheetsProvider = timesheetsProvider;
    this.timeoffsProvider = timeoffsProvider;
    this.approvalsProvider = approvalsProvider;
    this.masterTrackerProvider = masterTrackerProvider;
  }

  /**
   * Same argument order as the constructor. Every parameter has a distinct Provider type, so
   * swapping two arguments fails to compile rather than mis-wiring a field.
   */
  public static MembersInjector<ErrorHandler> create(
      Provider<ExpensesProvider> expensesProvider, Provider<ISettingsProvider> settingsProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider,
      Provider<TimesheetsProvider> timesheetsProvider,
      Provider<TimeoffsProvider> timeoffsProvider, Provider<ApprovalsProvider> approvalsProvider,
      Provider<MasterTracker> masterTrackerProvider) {
    return new ErrorHandler_MembersInjector(expensesProvider, settingsProvider, errorDialogActionObservableProvider, timesheetsProvider, timeoffsProvider, approvalsProvider, masterTrackerProvider);
  }

  @Override
  public void injectMembers(ErrorHandler instance) {
    // Fields are set in this order: expenses, settings, observable, timesheets, timeoffs,
    // approvals, tracker. If one get throws, the fields set before it keep their values and the
    // later ones are left untouched.
    injectExpensesProvider(instance, expensesProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectErrorDialogActionObservable(instance, errorDialogActionObservableProvider.get());
    injectTimesheetsProvider(instance, timesheetsProvider.get());
    injectTimeoffsProvider(instance, timeoffsProvider.get());
    injectApprovalsProvider(instance, approvalsProvider.get());
    injectMasterTracker(instance, masterTrackerProvider.get());
  }

  /**
   * The annotation names the field this setter targets. Each static setter here assigns exactly
   * one field and can be called on its own to set just that field.
   */
  @InjectedFieldSignature("com.ixranix.exceptions.util.ErrorHandler.expensesProvider")
  public static void injectExpensesProvider(ErrorHandler instance, ExpensesProvider expensesProvider) {
    instance.expensesProvider = expensesProvider;
  }

  @InjectedFieldSignature("com.ixranix.exceptions.util.ErrorHandler.settingsProvider")
  public static void injectSettingsProvider(ErrorHandler instance,
      ISettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  @InjectedFieldSignature("com.ixranix.exceptions.util.ErrorHandler.errorDialogActionObservable")
  public static void injectErrorDialogActionObservable(ErrorHandler instance,
      ErrorDialogActionObservable errorDialogActionObservable) {
    instance.errorDialogActionObservable = errorDialogActionObservable;
  }

  @InjectedFieldSignature("com.ixranix.exceptions.util.ErrorHandler.timesheetsProvider")
  public static void injectTimesheetsProvider(ErrorHandler instance,
      TimesheetsProvider timesheetsProvider) {
    instance.timesheetsProvider = timesheetsProvider;
  }

  @InjectedFieldSignature("com.ixranix.exceptions.util.ErrorHandler.timeoffsProvider")
  public static void injectTimeoffsProvider(ErrorHandler instance,
      TimeoffsProvider timeoffsProvider) {
    instance.timeoffsProvider = timeoffsProvider;
  }

  @InjectedFieldSignature("com.ixranix.exceptions.util.ErrorHandler.approvalsProvider")
  public static void injectApprovalsProvider(ErrorHandler instance,
      ApprovalsProvider approvalsProvider) {
    instance.approvalsProvider = approvalsProvider;
  }

  @InjectedFieldSignature("com.ixranix.exceptions.util.ErrorHandler.masterTracker")
  public static void injectMasterTracker(ErrorHandler instance, MasterTracker masterTracker) {
    instance.masterTracker = masterTracker;
  }
}
