/*
 * Dagger factory that builds TimesheetFieldsUtil in two steps, first constructing it and then
 * filling its injected field, because the constructor takes no arguments.
 */
package com.ixranix.widget.timesheetfields.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetFieldsUtil_Factory implements Factory<TimesheetFieldsUtil> {
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  @Override
  public TimesheetFieldsUtil get() {
    // newInstance alone leaves launchDarklyConfigUtil null; the next line must run before the
    // instance is handed out.
    TimesheetFieldsUtil instance = newInstance();
    // Asks the provider on every get call, so the dependency's lifetime follows that provider's
    // own scoping.
    TimesheetFieldsUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    return instance;
  }

  public TimesheetFieldsUtil_Factory(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  public static TimesheetFieldsUtil_Factory create(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new TimesheetFieldsUtil_Factory(launchDarklyConfigUtilProvider);
  }

  public static TimesheetFieldsUtil newInstance() {
    return new TimesheetFieldsUtil();
  }
}
