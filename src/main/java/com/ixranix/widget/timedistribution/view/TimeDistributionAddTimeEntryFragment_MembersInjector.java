/*
 * Fills the fragment's injected fields from thirteen providers, one per field. Each provider is
 * stored at construction, and get() is called once per field on every injectMembers call. The
 * fields declared in the base fragments go through the base classes' injectors, and the two
 * time-distribution fields go through this class's static setters.
 */
package com.ixranix.widget.timedistribution.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class TimeDistributionAddTimeEntryFragment_MembersInjector implements MembersInjector<TimeDistributionAddTimeEntryFragment> {
  // The injector holds providers rather than values, so each instance is fetched at injection
  // time, and the scope each provider is bound in decides whether it is shared or new.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

  private final Provider<TimeEntryUtil> timeEntryUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataUtil> metadataUtilProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider;

  private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

  private final Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

  // The parameters must match the field order, because create passes its arguments through in this
  // same order.
  public TimeDistributionAddTimeEntryFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.timesheetOEFViewModelProvider = timesheetOEFViewModelProvider;
    this.timeEntryUtilProvider = timeEntryUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.metadataUtilProvider = metadataUtilProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.wbsFavoritesViewModelProvider = wbsFavoritesViewModelProvider;
    this.timeDistributionUtilProvider = timeDistributionUtilProvider;
    this.timeDistributionViewModelProvider = timeDistributionViewModelProvider;
  }

  // A static factory that only forwards to the constructor.
  public static MembersInjector<TimeDistributionAddTimeEntryFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider) {
    return new TimeDistributionAddTimeEntryFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, timesheetWidgetsViewModelProvider, metadataViewModelProvider, metadataOEFUtilProvider, timesheetOEFViewModelProvider, timeEntryUtilProvider, launchDarklyConfigUtilProvider, metadataUtilProvider, timeEntriesViewModelProvider, wbsFavoritesViewModelProvider, timeDistributionUtilProvider, timeDistributionViewModelProvider);
  }

  // onCreate dereferences timeDistributionUtil and timesheetWidgetsViewModel, so this must
  // complete before onCreate runs. Base-class fields go first, from IxnerexBaseFragment down to
  // TimeEntryBaseFragment.
  @Override
  public void injectMembers(TimeDistributionAddTimeEntryFragment instance) {
    // The tracker is the only field that comes from IxnerexBaseFragment's injector.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // From here through the favorites view model, fields go through TimeEntryBaseFragment's
    // injector, covering everything the inherited time-entry logic uses, such as timeEntryUtil and
    // metadataOEFUtil.
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, metadataViewModelProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, metadataUtilProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, wbsFavoritesViewModelProvider.get());
    // The subclass's own fields are injected last, and onCreate and initializeRecyclerView both
    // need them.
    injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
    injectTimeDistributionViewModel(instance, timeDistributionViewModelProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes.
  @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionAddTimeEntryFragment.timeDistributionUtil")
  public static void injectTimeDistributionUtil(TimeDistributionAddTimeEntryFragment instance,
      TimeDistributionUtil timeDistributionUtil) {
    // Writes the field directly, so the field must stay visible within the package and not become
    // private.
    instance.timeDistributionUtil = timeDistributionUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionAddTimeEntryFragment.timeDistributionViewModel")
  public static void injectTimeDistributionViewModel(TimeDistributionAddTimeEntryFragment instance,
      TimeDistributionViewModel timeDistributionViewModel) {
    // Same direct write for the view model used by the adapter and by client-side validation.
    instance.timeDistributionViewModel = timeDistributionViewModel;
  }
}
