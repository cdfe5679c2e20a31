/*
 * Builds TimeEntryUtil objects by calling the no-argument constructor and then filling five
 * fields. get() gets one value from each provider and passes it to the matching static method on
 * TimeEntryUtil_MembersInjector, so both classes rely on the same field-setting code. The factory
 * keeps no instance of its own, and every get() call returns a newly constructed object.
 */
package com.ixranix.widget.common.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata here. Nothing in this class enforces a single
 * instance, because get() always constructs a new one, so any reuse has to come from whatever
 * holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeEntryUtil_Factory implements Factory<TimeEntryUtil> {
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  public TimeEntryUtil_Factory(Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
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

  @Override
  public TimeEntryUtil get() {
    // The constructor runs before any field is set, so code in TimeEntryUtil's constructor sees
    // all five injected fields still unset.
    TimeEntryUtil instance = newInstance();
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    // The widget platform util is set last. A get() that throws partway through leaves a partly
    // filled instance, which is then dropped without being returned.
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    return instance;
  }

  // This builds a new factory on each call and keeps no shared copy. Its parameter order must
  // match the constructor.
  public static TimeEntryUtil_Factory create(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new TimeEntryUtil_Factory(timesheetWidgetsViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, widgetPlatformUtilProvider);
  }

  // This returns an object with none of the five fields set. Callers that use it directly must
  // inject the fields themselves.
  public static TimeEntryUtil newInstance() {
    return new TimeEntryUtil();
  }
}
