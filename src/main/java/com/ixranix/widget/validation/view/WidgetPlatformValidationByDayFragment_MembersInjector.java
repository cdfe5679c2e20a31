/*
 * Dagger fills the two injected helper fields of the by-day fragment through this class.
 * injectMembers takes one value from each provider and writes it through the matching static
 * method.
 */
package com.ixranix.widget.validation.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WidgetPlatformValidationByDayFragment_MembersInjector implements MembersInjector<WidgetPlatformValidationByDayFragment> {
  /**
   * Supplies the utility that injectWidgetPlatformUtil writes.
   */
  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  /**
   * Supplies the config utility that injectLaunchDarklyConfigUtil writes.
   */
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public WidgetPlatformValidationByDayFragment_MembersInjector(
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Factory the generated component uses; it only forwards both providers to the constructor.
   */
  public static MembersInjector<WidgetPlatformValidationByDayFragment> create(
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new WidgetPlatformValidationByDayFragment_MembersInjector(widgetPlatformUtilProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(WidgetPlatformValidationByDayFragment instance) {
    // Both fields must be set before onCreateView builds the adapter, which takes both of them.
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.widget.validation.view.WidgetPlatformValidationByDayFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(WidgetPlatformValidationByDayFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    // A plain field write, so the field must stay visible to this package.
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.validation.view.WidgetPlatformValidationByDayFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(WidgetPlatformValidationByDayFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    // Same rule as injectWidgetPlatformUtil: a package-visible field written directly.
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
