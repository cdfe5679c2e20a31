/*
 * Factory for the time-off-in-lieu util, which is set up in two steps: get() first builds the util
 * through its no-argument constructor and then sets its launchDarklyConfigUtil field through the
 * members injector, asking the provider again on every call. The field is therefore still null
 * while the constructor runs. create() wraps the given provider in a new factory each time.
 */
package com.ixranix.widget.timeoffinlieu.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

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
public final class TimeOffInLieuUtil_Factory implements Factory<TimeOffInLieuUtil> {
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public TimeOffInLieuUtil_Factory(Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  @Override
  public TimeOffInLieuUtil get() {
    TimeOffInLieuUtil instance = newInstance();
    TimeOffInLieuUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    return instance;
  }

  public static TimeOffInLieuUtil_Factory create(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new TimeOffInLieuUtil_Factory(launchDarklyConfigUtilProvider);
  }

  public static TimeOffInLieuUtil newInstance() {
    return new TimeOffInLieuUtil();
  }
}
