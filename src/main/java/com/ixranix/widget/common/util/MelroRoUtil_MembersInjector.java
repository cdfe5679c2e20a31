/*
 * Injects five dependencies into an already constructed MelroRoUtil, taking each one from a
 * Provider and passing it to a static setter of TimeEntryUtil_MembersInjector.
 * TimeDistributionUtil is not among them because it is a constructor argument, so injecting an
 * object never touches that dependency. create and the constructor only store the providers, and
 * values are fetched again on each injectMembers call.
 */
package com.ixranix.widget.common.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MelroRoUtil_MembersInjector implements MembersInjector<MelroRoUtil> {
  /**
   * Each field holds a provider rather than a value, so repeated injectMembers calls ask the
   * providers again and store whatever they return that time.
   */
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  public MelroRoUtil_MembersInjector(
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

  /**
   * The return type is the MembersInjector interface, so callers see only injectMembers and not
   * the stored providers.
   */
  public static MembersInjector<MelroRoUtil> create(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new MelroRoUtil_MembersInjector(timesheetWidgetsViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, widgetPlatformUtilProvider);
  }

  @Override
  public void injectMembers(MelroRoUtil instance) {
    // Uses the same setters in the same order as MelroRoUtil_Factory.get(), so both paths
    // leave an instance in the same state.
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    // A provider that throws stops injection at that point: the fields set so far keep their new
    // values and the later ones are left untouched.
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
  }
}
