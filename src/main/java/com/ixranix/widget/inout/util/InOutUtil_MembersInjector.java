/*
 * Fills the five injected dependencies of an InOutUtil that already exists and does not construct
 * anything. Each injectMembers call pulls one value from each provider and passes it to the
 * matching static setter in TimeEntryUtil_MembersInjector. The setters run in the same order the
 * factory's get() uses.
 */
package com.ixranix.widget.inout.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.TimeEntryUtil_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InOutUtil_MembersInjector implements MembersInjector<InOutUtil> {
  // Providers are stored unresolved, so each injectMembers call may receive different values
  // depending on how each provider is scoped.
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  // The constructor only keeps the five providers, and create() is the static way to reach it.
  public InOutUtil_MembersInjector(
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

  // Returns the injector typed as MembersInjector<InOutUtil>, so callers see only injectMembers.
  public static MembersInjector<InOutUtil> create(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new InOutUtil_MembersInjector(timesheetWidgetsViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, widgetPlatformUtilProvider);
  }

  @Override
  public void injectMembers(InOutUtil instance) {
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
  }
}
