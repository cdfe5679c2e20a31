/*
 * Writes five dependencies into an existing TimeEntryUtil: view model, DST time util, config util,
 * metadata util and widget platform util. The providers are stored by the constructor or by
 * create. injectMembers draws one value from each provider and passes it to a static setter, and
 * each setter assigns a single field directly. TimeEntryUtil_Factory calls these same static
 * setters right after construction, without creating this injector. That makes them the single
 * place that decides how each field gets its value.
 */
package com.ixranix.widget.common.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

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
public final class TimeEntryUtil_MembersInjector implements MembersInjector<TimeEntryUtil> {
  // Providers are held instead of values, so each injection asks again. Whether the answer is a
  // new or a reused object depends on each provider's own binding.
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  public TimeEntryUtil_MembersInjector(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.dstTimeUtilProvider = dstTimeUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
  }

  // This simply wraps the constructor. The five providers must be passed in this exact order,
  // because they share types with nothing else and only their position pairs them with the right
  // field.
  public static MembersInjector<TimeEntryUtil> create(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new TimeEntryUtil_MembersInjector(timesheetWidgetsViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, widgetPlatformUtilProvider);
  }

  @Override
  public void injectMembers(TimeEntryUtil instance) {
    // The fields are filled in the same order that TimeEntryUtil_Factory.get uses. If a provider
    // throws, the fields before it stay set and the later ones keep their old values.
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
  }

  // This is static so the factory can set the field on a new instance without creating an
  // injector. The value is stored as passed, and null is not rejected.
  @InjectedFieldSignature("com.ixranix.widget.common.util.TimeEntryUtil.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(TimeEntryUtil instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  // This overwrites any value already in the field. Calling it again after injection replaces the
  // earlier dependency.
  @InjectedFieldSignature("com.ixranix.widget.common.util.TimeEntryUtil.dstTimeUtil")
  public static void injectDstTimeUtil(TimeEntryUtil instance, DstTimeUtil dstTimeUtil) {
    instance.dstTimeUtil = dstTimeUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.util.TimeEntryUtil.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(TimeEntryUtil instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.util.TimeEntryUtil.metadataOEFUtil")
  public static void injectMetadataOEFUtil(TimeEntryUtil instance,
      MetadataOEFUtil metadataOEFUtil) {
    instance.metadataOEFUtil = metadataOEFUtil;
  }

  // This is the last setter in both injectMembers and the factory. Once it returns, all five
  // fields on the instance have been assigned.
  @InjectedFieldSignature("com.ixranix.widget.common.util.TimeEntryUtil.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(TimeEntryUtil instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
