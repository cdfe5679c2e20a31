/*
 * Builds a fully injected TimeDistributionUtil for Dagger. The six providers are captured at
 * construction and dereferenced only inside get(). get() creates a bare instance through
 * newInstance, fills five fields through TimeEntryUtil_MembersInjector and fills the sixth through
 * TimeDistributionUtil_MembersInjector. The sequence mirrors
 * TimeDistributionUtil_MembersInjector.injectMembers, so the two must change together when fields
 * are added or removed.
 */
package com.ixranix.widget.timedistribution.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.TimeEntryUtil_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded here only as metadata. This factory keeps no cached instance, so
 * each get() yields a new object unless the component wraps the factory in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeDistributionUtil_Factory implements Factory<TimeDistributionUtil> {
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

  // Stores each provider without calling it, so building the factory creates none of the
  // dependencies.
  public TimeDistributionUtil_Factory(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider) {
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.dstTimeUtilProvider = dstTimeUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.timesheetOEFViewModelProvider = timesheetOEFViewModelProvider;
  }

  @Override
  public TimeDistributionUtil get() {
    // newInstance uses the no-argument constructor, so every injected field is still unset while
    // that constructor runs; code there cannot rely on them.
    TimeDistributionUtil instance = newInstance();
    // Each provider's get() is called once per call to this factory's get(), so an unscoped
    // dependency gives every built instance its own object.
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    TimeDistributionUtil_MembersInjector.injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
    return instance;
  }

  // Static counterpart of the constructor, taking the parameters in the same order.
  public static TimeDistributionUtil_Factory create(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider) {
    return new TimeDistributionUtil_Factory(timesheetWidgetsViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, widgetPlatformUtilProvider, timesheetOEFViewModelProvider);
  }

  // Creates an instance with no injection performed; a caller using it directly must fill the
  // fields itself.
  public static TimeDistributionUtil newInstance() {
    return new TimeDistributionUtil();
  }
}
