/*
 * Sets the injected launchDarklyConfigUtil field of an existing TimesheetFieldsUtil, either from
 * its provider through injectMembers or from a value passed to the static helper that the factory
 * also calls.
 */
package com.ixranix.widget.timesheetfields.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimesheetFieldsUtil_MembersInjector implements MembersInjector<TimesheetFieldsUtil> {
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public TimesheetFieldsUtil_MembersInjector(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  public static MembersInjector<TimesheetFieldsUtil> create(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new TimesheetFieldsUtil_MembersInjector(launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(TimesheetFieldsUtil instance) {
    // Fetches a value from the provider on each call, so injecting the same instance twice assigns
    // the field again.
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * Writes the package-private field directly, so this helper must stay in the same package as
   * TimesheetFieldsUtil; the annotation names the field it targets.
   */
  @InjectedFieldSignature("com.ixranix.widget.timesheetfields.util.TimesheetFieldsUtil.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(TimesheetFieldsUtil instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
