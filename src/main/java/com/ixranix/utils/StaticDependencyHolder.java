/*
 * Gives code that is not injected access to a set of injected providers through a static instance.
 * The injecting constructor stores the new object in the static field, and field injection fills
 * the providers afterwards, so callers must not read them until injection has finished.
 */
package com.ixranix.utils;

import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StaticDependencyHolder {

  public static StaticDependencyHolder instance;

  @Inject ISettingsProvider settingsProvider;
  @Inject IExpensesProvider expensesProvider;
  @Inject ServerResponseListener serverResponseListener;
  @Inject UserInfoProvider userInfoProvider;
  @Inject RootCheck rootCheck;
  @Inject TimesheetsProvider timesheetsProvider;
  @Inject TimeoffsProvider timeoffsProvider;
  @Inject ApprovalsProvider approvalsProvider;

  @Inject
  public StaticDependencyHolder() {
    instance = this;
  }

  /**
   * Throws instead of returning null when no holder has been built yet; if several are built, the
   * most recently constructed one is returned.
   */
  public static StaticDependencyHolder getInstance() {
    StaticDependencyHolder current = instance;
    if (current == null) {
      throw new IllegalStateException("StaticDependencyHolder must be initialized by Hilt before use");
    }
    return current;
  }
}
