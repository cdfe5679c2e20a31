/*
 * Sets the config util field of a TimeOffInLieuUtil through Dagger's members-injection contract:
 * create wraps a provider, and injectMembers takes one value from it per call and hands it to the
 * static setter.
 */
package com.ixranix.widget.timeoffinlieu.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimeOffInLieuUtil_MembersInjector implements MembersInjector<TimeOffInLieuUtil> {
  /**
   * Queried once per injectMembers call, so the provider's scoping decides whether separate utils
   * share one config instance.
   */
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public TimeOffInLieuUtil_MembersInjector(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  public static MembersInjector<TimeOffInLieuUtil> create(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new TimeOffInLieuUtil_MembersInjector(launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(TimeOffInLieuUtil instance) {
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * Static so a caller holding a ready value can set the field without a provider; it writes the
   * field directly, which the language allows only because the field is not private and sits in
   * this package.
   */
  @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(TimeOffInLieuUtil instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
