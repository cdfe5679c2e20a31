/*
 * Fills the injected fields of an existing StaticDependencyHolder. injectMembers fetches one value
 * from each of the eight Providers held here and passes each to a static setter for one field. The
 * factory calls the same static setters right after constructing a holder, so both paths write the
 * fields the same way. Each setter assigns a package-private field directly, which requires this
 * class to sit in the holder's package.
 */
package com.ixranix.utils;

import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StaticDependencyHolder_MembersInjector implements MembersInjector<StaticDependencyHolder> {
  /**
   * Creating the injector only stores the Providers; no value is fetched until injectMembers runs.
   */
  private final Provider<ISettingsProvider> settingsProvider;

  private final Provider<IExpensesProvider> expensesProvider;

  private final Provider<ServerResponseListener> serverResponseListenerProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  private final Provider<RootCheck> rootCheckProvider;

  private final Provider<TimesheetsProvider> timesheetsProvider;

  private final Provider<TimeoffsProvider> timeoffsProvider;

  private final Provider<ApprovalsProvider> approvalsProvider;

  /**
   * Each Provider has a different value type, so two arguments swapped in this constructor fail to
   * compile instead of filling the wrong field.
   */
  public StaticDependencyHolder_MembersInjector(Provider<ISettingsProvider> settingsProvider,
      Provider<IExpensesProvider> expensesProvider,
      Provider<ServerResponseListener> serverResponseListenerProvider,
      Provider<UserInfoProvider> userInfoProvider, Provider<RootCheck> rootCheckProvider,
      Provider<TimesheetsProvider> timesheetsProvider,
      Provider<TimeoffsProvider> timeoffsProvider,
      Provider<ApprovalsProvider> approvalsProvider) {
    this.settingsProvider = settingsProvider;
    this.expensesProvider = expensesProvider;
    this.serverResponseListenerProvider = serverResponseListenerProvider;
    this.userInfoProvider = userInfoProvider;
    this.rootCheckProvider = rootCheckProvider;
    this.timesheetsProvider = timesheetsProvider;
    this.timeoffsProvider = timeoffsProvider;
    this.approvalsProvider = approvalsProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached between calls.
   */
  public static MembersInjector<StaticDependencyHolder> create(
      Provider<ISettingsProvider> settingsProvider,
      Provider<IExpensesProvider> expensesProvider,
      Provider<ServerResponseListener> serverResponseListenerProvider,
      Provider<UserInfoProvider> userInfoProvider, Provider<RootCheck> rootCheckProvider,
      Provider<TimesheetsProvider> timesheetsProvider,
      Provider<TimeoffsProvider> timeoffsProvider,
      Provider<ApprovalsProvider> approvalsProvider) {
    return new StaticDependencyHolder_MembersInjector(settingsProvider, expensesProvider, serverResponseListenerProvider, userInfoProvider, rootCheckProvider, timesheetsProvider, timeoffsProvider, approvalsProvider);
  }

  @Override
  public void injectMembers(StaticDependencyHolder instance) {
    injectSettingsProvider(instance, settingsProvider.get());
    injectExpensesProvider(instance, expensesProvider.get());
    injectServerResponseListener(instance, serverResponseListenerProvider.get());
    injectUserInfoProvider(instance, userInfoProvider.get());
    injectRootCheck(instance, rootCheckProvider.get());
    injectTimesheetsProvider(instance, timesheetsProvider.get());
    injectTimeoffsProvider(instance, timeoffsProvider.get());
    injectApprovalsProvider(instance, approvalsProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that this setter writes.
   */
  @InjectedFieldSignature("com.ixranix.utils.StaticDependencyHolder.settingsProvider")
  public static void injectSettingsProvider(StaticDependencyHolder instance,
      ISettingsProvider settingsProvider) {
    // Plain assignment: a null value is stored as is, and any earlier value is overwritten.
    instance.settingsProvider = settingsProvider;
  }

  @InjectedFieldSignature("com.ixranix.utils.StaticDependencyHolder.expensesProvider")
  public static void injectExpensesProvider(StaticDependencyHolder instance,
      IExpensesProvider expensesProvider) {
    instance.expensesProvider = expensesProvider;
  }

  @InjectedFieldSignature("com.ixranix.utils.StaticDependencyHolder.serverResponseListener")
  public static void injectServerResponseListener(StaticDependencyHolder instance,
      ServerResponseListener serverResponseListener) {
    // ErrorDialogListener reads the response code from this field for its 403 check, so it must be
    // set before an error dialog button is pressed.
    instance.serverResponseListener = serverResponseListener;
  }

  @InjectedFieldSignature("com.ixranix.utils.StaticDependencyHolder.userInfoProvider")
  public static void injectUserInfoProvider(StaticDependencyHolder instance,
      UserInfoProvider userInfoProvider) {
    // TermReplacementLoader uses this field to save or clear the term mappings.
    instance.userInfoProvider = userInfoProvider;
  }

  @InjectedFieldSignature("com.ixranix.utils.StaticDependencyHolder.rootCheck")
  public static void injectRootCheck(StaticDependencyHolder instance, RootCheck rootCheck) {
    instance.rootCheck = rootCheck;
  }

  @InjectedFieldSignature("com.ixranix.utils.StaticDependencyHolder.timesheetsProvider")
  public static void injectTimesheetsProvider(StaticDependencyHolder instance,
      TimesheetsProvider timesheetsProvider) {
    // Read by ErrorDialogListener when a "UriError1" error carries a TimesheetException.
    instance.timesheetsProvider = timesheetsProvider;
  }

  @InjectedFieldSignature("com.ixranix.utils.StaticDependencyHolder.timeoffsProvider")
  public static void injectTimeoffsProvider(StaticDependencyHolder instance,
      TimeoffsProvider timeoffsProvider) {
    instance.timeoffsProvider = timeoffsProvider;
  }

  @InjectedFieldSignature("com.ixranix.utils.StaticDependencyHolder.approvalsProvider")
  public static void injectApprovalsProvider(StaticDependencyHolder instance,
      ApprovalsProvider approvalsProvider) {
    // Read by ErrorDialogListener for ApprovalsException errors, where four of its clear methods
    // run in sequence.
    instance.approvalsProvider = approvalsProvider;
  }
}
