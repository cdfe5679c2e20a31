/*
 * Dagger fills the two injected helper fields of the validation fragment through this class.
 * injectMembers takes one value from each provider and writes it through the matching static
 * method, which also works on its own for a single field.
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
public final class WidgetPlatformValidationFragment_MembersInjector implements MembersInjector<WidgetPlatformValidationFragment> {
  /**
   * Supplies the utility that injectWidgetPlatformUtil writes.
   */
  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  /**
   * Supplies the config utility that injectLaunchDarklyConfigUtil writes.
   */
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public WidgetPlatformValidationFragment_MembersInjector(
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Factory the generated component uses; it only forwards both providers to the constructor.
   */
  public static MembersInjector<WidgetPlatformValidationFragment> create(
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new WidgetPlatformValidationFragment_MembersInjector(widgetPlatformUtilProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(WidgetPlatformValidationFragment instance) {
    // Both fields must be set before onCreateView, since setUpViolationList passes both to the
    // adapter.
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.widget.validation.view.WidgetPlatformValidationFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(WidgetPlatformValidationFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    // A plain field write, so the field must stay visible to this package.
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.validation.view.WidgetPlatformValidationFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(WidgetPlatformValidationFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    // Same rule as injectWidgetPlatformUtil: a package-visible field written directly.
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
