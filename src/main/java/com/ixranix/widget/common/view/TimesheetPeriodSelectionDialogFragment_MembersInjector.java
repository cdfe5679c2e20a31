/*
 * Gives a TimesheetPeriodSelectionDialogFragment its WidgetPlatformUtil. The value comes from the
 * single stored provider each time injectMembers runs. No superclass injector is called, so this
 * field is the only one set here.
 */
package com.ixranix.widget.common.view;

import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimesheetPeriodSelectionDialogFragment_MembersInjector implements MembersInjector<TimesheetPeriodSelectionDialogFragment> {
  // Held as a provider, so the value is obtained only when injection happens, not when the
  // injector is built.
  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  public TimesheetPeriodSelectionDialogFragment_MembersInjector(
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
  }

  public static MembersInjector<TimesheetPeriodSelectionDialogFragment> create(
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new TimesheetPeriodSelectionDialogFragment_MembersInjector(widgetPlatformUtilProvider);
  }

  @Override
  public void injectMembers(TimesheetPeriodSelectionDialogFragment instance) {
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
  }

  // Public and static, so other code can set the field on an existing instance without building an
  // injector.
  @InjectedFieldSignature("com.ixranix.widget.common.view.TimesheetPeriodSelectionDialogFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(
      TimesheetPeriodSelectionDialogFragment instance, WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
