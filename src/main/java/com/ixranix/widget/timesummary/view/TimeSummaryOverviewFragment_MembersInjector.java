/*
 * Fills the injected fields of an existing TimeSummaryOverviewFragment. injectMembers first sets
 * the tracker through the base fragment's injector, then sets the time summary utility and the
 * platform utility through this class's own static setters. Those setters assign the fragment's
 * fields directly, so the fields must stay visible to this package, and each setter can also be
 * called alone to set one field.
 */
package com.ixranix.widget.timesummary.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.timesummary.util.TimeSummaryUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeSummaryOverviewFragment_MembersInjector implements MembersInjector<TimeSummaryOverviewFragment> {
  // Each provider is read once per injectMembers call, so every injection takes fresh values from
  // it.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<TimeSummaryUtil> timeSummaryUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  public TimeSummaryOverviewFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<TimeSummaryUtil> timeSummaryUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.timeSummaryUtilProvider = timeSummaryUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
  }

  public static MembersInjector<TimeSummaryOverviewFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimeSummaryUtil> timeSummaryUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new TimeSummaryOverviewFragment_MembersInjector(masterTrackerProvider, timeSummaryUtilProvider, widgetPlatformUtilProvider);
  }

  @Override
  public void injectMembers(TimeSummaryOverviewFragment instance) {
    // The tracker is set through IxnerexBaseFragment's injector, which accepts this fragment; the
    // other two fields go through this class.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectTimeSummaryUtil(instance, timeSummaryUtilProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
  }

  // The annotation records which field the setter writes, and the assignment replaces any earlier
  // value.
  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryOverviewFragment.timeSummaryUtil")
  public static void injectTimeSummaryUtil(TimeSummaryOverviewFragment instance,
      TimeSummaryUtil timeSummaryUtil) {
    instance.timeSummaryUtil = timeSummaryUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryOverviewFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(TimeSummaryOverviewFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
