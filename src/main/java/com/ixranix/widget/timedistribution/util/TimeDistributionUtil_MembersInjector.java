/*
 * Fills the injectable fields of a TimeDistributionUtil that already exists, for cases where
 * Dagger did not construct it. injectMembers pulls one value from each of the six providers. It
 * assigns five of them through TimeEntryUtil_MembersInjector and the last through this class's
 * static injectTimesheetOEFViewModel. The steps match TimeDistributionUtil_Factory.get, which runs
 * the same assignments after creating the object itself.
 */
package com.ixranix.widget.timedistribution.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.TimeEntryUtil_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimeDistributionUtil_MembersInjector implements MembersInjector<TimeDistributionUtil> {
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

  /**
   * Keeps all six providers unresolved; nothing is obtained until injectMembers runs.
   */
  public TimeDistributionUtil_MembersInjector(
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

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface; the
   * arguments pass through in the same order.
   */
  public static MembersInjector<TimeDistributionUtil> create(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider) {
    return new TimeDistributionUtil_MembersInjector(timesheetWidgetsViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, widgetPlatformUtilProvider, timesheetOEFViewModelProvider);
  }

  @Override
  public void injectMembers(TimeDistributionUtil instance) {
    // Fields set through TimeEntryUtil_MembersInjector come first and timesheetOEFViewModel comes
    // last. Every call resolves fresh values, so injecting the same instance twice replaces each
    // field with whatever the providers return at that time.
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private. The annotation records which field
   * this setter writes, and TimeDistributionUtil_Factory.get calls this same method instead of
   * repeating the assignment.
   */
  @InjectedFieldSignature("com.ixranix.widget.timedistribution.util.TimeDistributionUtil.timesheetOEFViewModel")
  public static void injectTimesheetOEFViewModel(TimeDistributionUtil instance,
      TimesheetOEFViewModel timesheetOEFViewModel) {
    // The value is stored exactly as passed, with no check.
    instance.timesheetOEFViewModel = timesheetOEFViewModel;
  }
}
