package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.brarotec.activities.TimeZonesFragment;
import com.ixranix.brarotec.activities.TimeZonesFragment_MembersInjector;
import com.ixranix.brarotec.activities.TimesheetCommentsFragment;
import com.ixranix.brarotec.activities.TimesheetCommentsFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimeoffCommentsEntryFragment;
import com.ixranix.timesheet.activities.TimeoffCommentsEntryFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimesheetCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimesheetCustomDropDownUdfFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimesheetDCAAComentsFragment;
import com.ixranix.timesheet.activities.TimesheetDCAAComentsFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimesheetDayViewsFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.metadata.view.MetadataListFragment_MembersInjector;
import com.ixranix.widget.metadata.view.TimesheetActivityFragment;
import com.ixranix.widget.metadata.view.TimesheetActivityFragment_MembersInjector;
import com.ixranix.widget.metadata.view.TimesheetBillingRateFragment;
import com.ixranix.widget.metadata.view.TimesheetBillingRateFragment_MembersInjector;
import com.ixranix.widget.metadata.view.TimesheetBreakDialogFragment;
import com.ixranix.widget.metadata.view.TimesheetBreakDialogFragment_MembersInjector;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment_MembersInjector;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsWidgetContainerFragment;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.timesummary.view.TimeSummaryOverviewFragment;
import com.ixranix.widget.timesummary.view.TimeSummaryOverviewFragment_MembersInjector;
import com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment;
import com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment_MembersInjector;

/**
 * Sets dependency fields on fragments that already exist and never constructs a fragment itself.
 * Every value comes from the shared singleton component, except WidgetPlatformUtil, which is built
 * fresh on each injection.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
    extends IxraNixApp_HiltComponents$FragmentC {
  /**
   * Every inject method below reads its providers through this field, so it must be set before any
   * of them runs.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Fills the IxnerexBaseFragment members first, then this fragment's own members. It returns the
   * same instance it was given, so callers may ignore the result.
   */
  @CanIgnoreReturnValue
  private TimeSummaryOverviewFragment injectTimeSummaryOverviewFragment2(
      TimeSummaryOverviewFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.masterTrackerProvider.get());
    TimeSummaryOverviewFragment_MembersInjector.injectTimeSummaryUtil(instance, singletonCImpl.timeSummaryUtilProvider.get());
    // A new WidgetPlatformUtil is made on each call, so no two fragments share one through this
    // path.
    TimeSummaryOverviewFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    return instance;
  }

  /**
   * Each provider is read once, when the fragment is injected. A view model or observable is
   * therefore fetched at injection time, not when the fragment first uses it.
   */
  @CanIgnoreReturnValue
  private TimeSummaryWidgetContainerFragment injectTimeSummaryWidgetContainerFragment2(
      TimeSummaryWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.masterTrackerProvider.get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, singletonCImpl.braroTecWidgetViewModelProvider.get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimesheetTimeOffViewModel(instance, singletonCImpl.timesheetTimeOffViewModelProvider.get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimeDistributionViewModel(instance, singletonCImpl.timeDistributionViewModelProvider.get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, singletonCImpl.timesheetWidgetsViewModelProvider.get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectInOutViewModel(instance, singletonCImpl.inOutViewModelProvider.get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimeEntriesViewModel(instance, singletonCImpl.timeEntriesViewModelProvider.get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimeSummaryUtil(instance, singletonCImpl.timeSummaryUtilProvider.get());
    // This is a separate per-call WidgetPlatformUtil, so the container and the overview fragment
    // never receive the same object from here.
    TimeSummaryWidgetContainerFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimelineObservable(instance, singletonCImpl.timelineObservableProvider.get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimesheetTimeOffObservable(instance, singletonCImpl.timesheetTimeOffObservableProvider.get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimeDistributionObservable(instance, singletonCImpl.timeDistributionObservableProvider.get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectInOutObservable(instance, singletonCImpl.inOutObservableProvider.get());
    TimeSummaryWidgetContainerFragment_MembersInjector.injectTimeSummaryViewModel(instance, singletonCImpl.timeSummaryViewModelProvider.get());
    return instance;
  }

  /**
   * Three layers are set in order: the base tracker, then the search-list event bus, then this
   * fragment's punch controller.
   */
  @CanIgnoreReturnValue
  private TimeZonesFragment injectTimeZonesFragment2(TimeZonesFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.eventBusProvider.get());
    TimeZonesFragment_MembersInjector.injectPunchWithAttributeController(instance, singletonCImpl.providesPunchWithAttributeControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimesheetCommentsFragment injectTimesheetCommentsFragment2(
      TimesheetCommentsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.masterTrackerProvider.get());
    // The controller comes from a getter on the singleton component, not from the
    // timesheetControllerProvider used by the other fragments here. Whether both routes yield the
    // same object is decided in that component.
    TimesheetCommentsFragment_MembersInjector.injectTimesheetController(instance, singletonCImpl.getTimesheetController());
    return instance;
  }

  /**
   * The tracker is set through this fragment's own injector, after the controller, instead of
   * through the IxnerexBaseFragment step used elsewhere.
   */
  @CanIgnoreReturnValue
  private TimeoffCommentsEntryFragment injectTimeoffCommentsEntryFragment2(
      TimeoffCommentsEntryFragment instance) {
    TimeoffCommentsEntryFragment_MembersInjector.injectTimesheetController(instance, singletonCImpl.timesheetControllerProvider.get());
    TimeoffCommentsEntryFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.masterTrackerProvider.get());
    return instance;
  }

  /**
   * The metadata view model is set twice, once for MetadataListFragment and once for this
   * subclass. Each comes from a separate get() on the same provider. Whether the two fields hold
   * one object depends on that provider's scoping, so code that compares them should not assume
   * they are identical.
   */
  @CanIgnoreReturnValue
  private TimesheetActivityFragment injectTimesheetActivityFragment2(
      TimesheetActivityFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.eventBusProvider.get());
    MetadataListFragment_MembersInjector.injectMetadataViewModel(instance, singletonCImpl.metadataViewModelProvider.get());
    MetadataListFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, singletonCImpl.iLaunchDarklyConfigUtilProvider.get());
    TimesheetActivityFragment_MembersInjector.injectMetadataViewModel(instance, singletonCImpl.metadataViewModelProvider.get());
    return instance;
  }

  /**
   * This uses the same layering and the same double metadata view model fetch as
   * TimesheetActivityFragment.
   */
  @CanIgnoreReturnValue
  private TimesheetBillingRateFragment injectTimesheetBillingRateFragment2(
      TimesheetBillingRateFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.eventBusProvider.get());
    MetadataListFragment_MembersInjector.injectMetadataViewModel(instance, singletonCImpl.metadataViewModelProvider.get());
    MetadataListFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, singletonCImpl.iLaunchDarklyConfigUtilProvider.get());
    TimesheetBillingRateFragment_MembersInjector.injectMetadataViewModel(instance, singletonCImpl.metadataViewModelProvider.get());
    return instance;
  }

  /**
   * Only the metadata view model is set here. No tracker, event bus or flag utility reaches this
   * fragment through this path.
   */
  @CanIgnoreReturnValue
  private TimesheetBreakDialogFragment injectTimesheetBreakDialogFragment2(
      TimesheetBreakDialogFragment instance) {
    TimesheetBreakDialogFragment_MembersInjector.injectMetadataViewModel(instance, singletonCImpl.metadataViewModelProvider.get());
    return instance;
  }

  /**
   * The timesheet controller is this fragment's only dependency injected here.
   */
  @CanIgnoreReturnValue
  private TimesheetCustomDropDownUdfFragment injectTimesheetCustomDropDownUdfFragment2(
      TimesheetCustomDropDownUdfFragment instance) {
    TimesheetCustomDropDownUdfFragment_MembersInjector.injectTimesheetController(instance, singletonCImpl.timesheetControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimesheetDCAAComentsFragment injectTimesheetDCAAComentsFragment2(
      TimesheetDCAAComentsFragment instance) {
    TimesheetDCAAComentsFragment_MembersInjector.injectTimesheetController(instance, singletonCImpl.timesheetControllerProvider.get());
    return instance;
  }

  /**
   * The tracker is set through this fragment's own injector, after the controller, not through the
   * IxnerexBaseFragment step.
   */
  @CanIgnoreReturnValue
  private TimesheetDayViewsFragment injectTimesheetDayViewsFragment2(
      TimesheetDayViewsFragment instance) {
    TimesheetDayViewsFragment_MembersInjector.injectMTimesheetController(instance, singletonCImpl.timesheetControllerProvider.get());
    TimesheetDayViewsFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.masterTrackerProvider.get());
    TimesheetDayViewsFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.eventBusProvider.get());
    TimesheetDayViewsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, singletonCImpl.iLaunchDarklyConfigUtilProvider.get());
    TimesheetDayViewsFragment_MembersInjector.injectMobileTimeoffController(instance, singletonCImpl.mobileTimeoffControllerProvider.get());
    return instance;
  }

  /**
   * Unlike the plain day view fragment, this one gets no tracker here. Its other four dependencies
   * are the same.
   */
  @CanIgnoreReturnValue
  private TimesheetDayViewsInOutFragment injectTimesheetDayViewsInOutFragment2(
      TimesheetDayViewsInOutFragment instance) {
    TimesheetDayViewsInOutFragment_MembersInjector.injectTimesheetController(instance, singletonCImpl.timesheetControllerProvider.get());
    TimesheetDayViewsInOutFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.eventBusProvider.get());
    TimesheetDayViewsInOutFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, singletonCImpl.iLaunchDarklyConfigUtilProvider.get());
    TimesheetDayViewsInOutFragment_MembersInjector.injectMobileTimeoffController(instance, singletonCImpl.mobileTimeoffControllerProvider.get());
    return instance;
  }

  /**
   * metadataOEFUtil comes from a getter on the singleton component, and the rest come from
   * providers. All of them are read at injection time.
   */
  @CanIgnoreReturnValue
  private TimesheetFieldsOverviewFragment injectTimesheetFieldsOverviewFragment2(
      TimesheetFieldsOverviewFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.masterTrackerProvider.get());
    TimesheetFieldsOverviewFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, singletonCImpl.timesheetWidgetsViewModelProvider.get());
    TimesheetFieldsOverviewFragment_MembersInjector.injectTimesheetFieldsViewModel(instance, singletonCImpl.timesheetFieldsViewModelProvider.get());
    TimesheetFieldsOverviewFragment_MembersInjector.injectWidgetSummaryViewModel(instance, singletonCImpl.widgetSummaryViewModelProvider.get());
    TimesheetFieldsOverviewFragment_MembersInjector.injectTimesheetFieldsUtil(instance, singletonCImpl.timesheetFieldsUtilProvider.get());
    TimesheetFieldsOverviewFragment_MembersInjector.injectMetadataOEFUtil(instance, singletonCImpl.getMetadataOEFUtil());
    TimesheetFieldsOverviewFragment_MembersInjector.injectErrorDialogActionObservable(instance, singletonCImpl.errorDialogActionObservableProvider.get());
    return instance;
  }

  /**
   * Only the tracker and the fields view model are set here, while the overview fragment receives
   * the wider set.
   */
  @CanIgnoreReturnValue
  private TimesheetFieldsWidgetContainerFragment injectTimesheetFieldsWidgetContainerFragment2(
      TimesheetFieldsWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, singletonCImpl.masterTrackerProvider.get());
    TimesheetFieldsWidgetContainerFragment_MembersInjector.injectTimesheetFieldsViewModel(instance, singletonCImpl.timesheetFieldsViewModelProvider.get());
    return instance;
  }
}
