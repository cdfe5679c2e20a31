/*
 * Builds StaticDependencyHolder objects for the Dagger graph. It keeps one Provider per injected
 * field of the holder, and on each get it constructs a holder and assigns every field from its
 * Provider through the members injector's static setters. Because constructing the holder sets its
 * static instance, getInstance can return it before the fields below are filled. The ScopeMetadata
 * annotation records the singleton scope of the holder.
 */
package com.ixranix.utils;

import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StaticDependencyHolder_Factory implements Factory<StaticDependencyHolder> {
  /**
   * No value is fetched from these Providers until get runs, so each call to get asks every
   * Provider again.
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
   * The parameter order matches the one used by create and by the members injector, which keeps
   * the three wiring points aligned.
   */
  public StaticDependencyHolder_Factory(Provider<ISettingsProvider> settingsProvider,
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

  @Override
  public StaticDependencyHolder get() {
    // newInstance runs the holder constructor, which publishes the holder statically before any
    // field below is set.
    StaticDependencyHolder instance = newInstance();
    // The fields are set in the same order the members injector uses; if a Provider throws, the
    // holder stays published with only the earlier fields set.
    StaticDependencyHolder_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    StaticDependencyHolder_MembersInjector.injectExpensesProvider(instance, expensesProvider.get());
    StaticDependencyHolder_MembersInjector.injectServerResponseListener(instance, serverResponseListenerProvider.get());
    StaticDependencyHolder_MembersInjector.injectUserInfoProvider(instance, userInfoProvider.get());
    StaticDependencyHolder_MembersInjector.injectRootCheck(instance, rootCheckProvider.get());
    StaticDependencyHolder_MembersInjector.injectTimesheetsProvider(instance, timesheetsProvider.get());
    StaticDependencyHolder_MembersInjector.injectTimeoffsProvider(instance, timeoffsProvider.get());
    StaticDependencyHolder_MembersInjector.injectApprovalsProvider(instance, approvalsProvider.get());
    return instance;
  }

  /**
   * Only forwards the Providers into a new factory; nothing is fetched until get is called.
   */
  public static StaticDependencyHolder_Factory create(
      Provider<ISettingsProvider> settingsProvider,
      Provider<IExpensesProvider> expensesProvider,
      Provider<ServerResponseListener> serverResponseListenerProvider,
      Provider<UserInfoProvider> userInfoProvider, Provider<RootCheck> rootCheckProvider,
      Provider<TimesheetsProvider> timesheetsProvider,
      Provider<TimeoffsProvider> timeoffsProvider,
      Provider<ApprovalsProvider> approvalsProvider) {
    return new StaticDependencyHolder_Factory(settingsProvider, expensesProvider, serverResponseListenerProvider, userInfoProvider, rootCheckProvider, timesheetsProvider, timeoffsProvider, approvalsProvider);
  }

  /**
   * Returns a holder with no fields set; a caller that uses this directly must inject the fields
   * itself, for example through StaticDependencyHolder_MembersInjector.
   */
  public static StaticDependencyHolder newInstance() {
    return new StaticDependencyHolder();
  }
}
