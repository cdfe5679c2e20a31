/*
 * Builds MelroRoUtil objects for Dagger from six Providers: the first supplies the constructor
 * argument and the other five feed setters taken from TimeEntryUtil's injector. get() asks each
 * provider once, constructor argument first, so TimeDistributionUtil is available during
 * construction and the other five arrive only afterwards. create and the constructor only store
 * the providers; no value is fetched until get() runs.
 */
package com.ixranix.widget.common.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds MelroRoUtil in two steps. TimeDistributionUtil is passed to the constructor, and
 * five further dependencies are then set as fields.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MelroRoUtil_Factory implements Factory<MelroRoUtil> {
  /**
   * This is the only provider that feeds the constructor, and it has no counterpart in
   * MelroRoUtil_MembersInjector, which injects just the other five.
   */
  private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  public MelroRoUtil_Factory(Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    this.timeDistributionUtilProvider = timeDistributionUtilProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.dstTimeUtilProvider = dstTimeUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
  }

  @Override
  public MelroRoUtil get() {
    // If timeDistributionUtilProvider throws, no MelroRoUtil is created and none of the five
    // remaining providers is called.
    MelroRoUtil instance = newInstance(timeDistributionUtilProvider.get());
    // These fields are set through TimeEntryUtil's injector, not one of MelroRoUtil's own.
    // Adding an injected field there requires a matching provider and setter call here.
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    // A MelroRoUtil can be passed to TimeEntryUtil's setters only because their parameter type
    // accepts it; each setter stores the provider's value without any check.
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    return instance;
  }

  public static MelroRoUtil_Factory create(
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    // Every call builds a new factory; each of the six providers is stored unchanged for later
    // get() calls.
    return new MelroRoUtil_Factory(timeDistributionUtilProvider, timesheetWidgetsViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, widgetPlatformUtilProvider);
  }

  /**
   * Creates the object through the constructor only: it receives the given TimeDistributionUtil,
   * but none of the five setter-injected dependencies.
   */
  public static MelroRoUtil newInstance(TimeDistributionUtil timeDistributionUtil) {
    return new MelroRoUtil(timeDistributionUtil);
  }
}
