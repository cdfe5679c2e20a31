/*
 * Fills the dependency fields of a TimeSummaryWidgetContainerFragment through Dagger's
 * MembersInjector contract. The constructor, or the create factory, stores fourteen Provider
 * objects, one per dependency, without asking any of them for a value. When injectMembers runs on
 * a fragment, it calls get() on every provider and passes each result to a static setter that
 * writes one field of that fragment. The tracker field belongs to the base fragment and is set
 * through that class's own injector, before the widget-specific fields. The other thirteen setters
 * are declared here, and each can also be called on its own.
 */
package com.ixranix.widget.timesummary.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.inout.viewmodel.observable.InOutObservable;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionObservable;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable;
import com.ixranix.widget.timesummary.util.TimeSummaryUtil;
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds no state beyond the final provider references, so one injector can serve any number of
 * fragment instances, and each injectMembers call starts again from the providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class TimeSummaryWidgetContainerFragment_MembersInjector
    implements MembersInjector<TimeSummaryWidgetContainerFragment> {
  /**
   * Used only for the field declared on the base fragment; its value goes through
   * IxnerexBaseFragment_MembersInjector rather than through a setter in this class.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  private final Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<InOutViewModel> inOutViewModelProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<TimeSummaryUtil> timeSummaryUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  /**
   * The four observable providers sit beside their view-model counterparts; each fills its own
   * field, and nothing here links an observable to the view model of the same area.
   */
  private final Provider<TimelineObservable> timelineObservableProvider;

  private final Provider<TimesheetTimeOffObservable> timesheetTimeOffObservableProvider;

  private final Provider<TimeDistributionObservable> timeDistributionObservableProvider;

  private final Provider<InOutObservable> inOutObservableProvider;

  private final Provider<TimeSummaryViewModel> timeSummaryViewModelProvider;

  /**
   * Every parameter has a distinct Provider type, so passing providers in the wrong position fails
   * to compile rather than filling the wrong field.
   */
  public TimeSummaryWidgetContainerFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<InOutViewModel> inOutViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimeSummaryUtil> timeSummaryUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimelineObservable> timelineObservableProvider,
      Provider<TimesheetTimeOffObservable> timesheetTimeOffObservableProvider,
      Provider<TimeDistributionObservable> timeDistributionObservableProvider,
      Provider<InOutObservable> inOutObservableProvider,
      Provider<TimeSummaryViewModel> timeSummaryViewModelProvider) {
    // Only references are stored here; no provider is asked for an instance until injectMembers
    // runs, so building the injector never creates or resolves a dependency.
    this.masterTrackerProvider = masterTrackerProvider;
    this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
    this.timesheetTimeOffViewModelProvider = timesheetTimeOffViewModelProvider;
    this.timeDistributionViewModelProvider = timeDistributionViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.inOutViewModelProvider = inOutViewModelProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.timeSummaryUtilProvider = timeSummaryUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.timelineObservableProvider = timelineObservableProvider;
    this.timesheetTimeOffObservableProvider = timesheetTimeOffObservableProvider;
    this.timeDistributionObservableProvider = timeDistributionObservableProvider;
    this.inOutObservableProvider = inOutObservableProvider;
    this.timeSummaryViewModelProvider = timeSummaryViewModelProvider;
  }

  /**
   * Static factory with the same parameters as the constructor; it adds no checks of its own and
   * returns a new injector on each call.
   */
  public static MembersInjector<TimeSummaryWidgetContainerFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<InOutViewModel> inOutViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimeSummaryUtil> timeSummaryUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimelineObservable> timelineObservableProvider,
      Provider<TimesheetTimeOffObservable> timesheetTimeOffObservableProvider,
      Provider<TimeDistributionObservable> timeDistributionObservableProvider,
      Provider<InOutObservable> inOutObservableProvider,
      Provider<TimeSummaryViewModel> timeSummaryViewModelProvider) {
    // Arguments are forwarded in declaration order; the return type is the MembersInjector
    // interface, so callers see only injectMembers.
    return new TimeSummaryWidgetContainerFragment_MembersInjector(masterTrackerProvider, braroTecWidgetViewModelProvider, timesheetTimeOffViewModelProvider, timeDistributionViewModelProvider, timesheetWidgetsViewModelProvider, inOutViewModelProvider, timeEntriesViewModelProvider, timeSummaryUtilProvider, widgetPlatformUtilProvider, timelineObservableProvider, timesheetTimeOffObservableProvider, timeDistributionObservableProvider, inOutObservableProvider, timeSummaryViewModelProvider);
  }

  /**
   * Each call draws one get() from every provider, so injecting the same fragment twice overwrites
   * all fourteen fields with whatever the providers return the second time, a new or a shared
   * instance depending on how each binding is scoped. A null returned by a provider is stored as
   * is; nothing here checks for it.
   */
  @Override
  public void injectMembers(TimeSummaryWidgetContainerFragment instance) {
    // The base-class field is set first, so it is in place before any widget-specific field; the
    // get() calls then run in the listed order, which fixes the order of any side effects from
    // creating those objects.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // The calls after this point do not depend on each other, since each setter writes a single
    // field and reads nothing back from the fragment.
    injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    injectTimeDistributionViewModel(instance, timeDistributionViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectInOutViewModel(instance, inOutViewModelProvider.get());
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    injectTimeSummaryUtil(instance, timeSummaryUtilProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectTimelineObservable(instance, timelineObservableProvider.get());
    injectTimesheetTimeOffObservable(instance, timesheetTimeOffObservableProvider.get());
    injectTimeDistributionObservable(instance, timeDistributionObservableProvider.get());
    injectInOutObservable(instance, inOutObservableProvider.get());
    // Last assignment; once injectMembers returns, all fourteen fields hold provider values and
    // the fragment can use them.
    injectTimeSummaryViewModel(instance, timeSummaryViewModelProvider.get());
  }

  /**
   * Each static setter writes the field directly, so the target field must be visible from this
   * class, in the same package and not private. The annotation records the fully qualified name of
   * the field the method writes, here the inOutObservable field of the fragment.
   */
  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment.inOutObservable")
  public static void injectInOutObservable(TimeSummaryWidgetContainerFragment instance,
      InOutObservable inOutObservable) {
    instance.inOutObservable = inOutObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment.inOutViewModel")
  public static void injectInOutViewModel(TimeSummaryWidgetContainerFragment instance,
      InOutViewModel inOutViewModel) {
    instance.inOutViewModel = inOutViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment.timeDistributionObservable")
  public static void injectTimeDistributionObservable(TimeSummaryWidgetContainerFragment instance,
      TimeDistributionObservable timeDistributionObservable) {
    instance.timeDistributionObservable = timeDistributionObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment.timeDistributionViewModel")
  public static void injectTimeDistributionViewModel(TimeSummaryWidgetContainerFragment instance,
      TimeDistributionViewModel timeDistributionViewModel) {
    instance.timeDistributionViewModel = timeDistributionViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(TimeSummaryWidgetContainerFragment instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment.braroTecWidgetViewModel")
  public static void injectBraroTecWidgetViewModel(TimeSummaryWidgetContainerFragment instance,
      BraroTecWidgetViewModel braroTecWidgetViewModel) {
    instance.braroTecWidgetViewModel = braroTecWidgetViewModel;
  }

  /**
   * Utility objects arrive by the same path as the view models; the setter only assigns, and does
   * not care whether the provider handed out a shared or a new instance.
   */
  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment.timeSummaryUtil")
  public static void injectTimeSummaryUtil(TimeSummaryWidgetContainerFragment instance,
      TimeSummaryUtil timeSummaryUtil) {
    instance.timeSummaryUtil = timeSummaryUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment.timeSummaryViewModel")
  public static void injectTimeSummaryViewModel(TimeSummaryWidgetContainerFragment instance,
      TimeSummaryViewModel timeSummaryViewModel) {
    instance.timeSummaryViewModel = timeSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment.timelineObservable")
  public static void injectTimelineObservable(TimeSummaryWidgetContainerFragment instance,
      TimelineObservable timelineObservable) {
    instance.timelineObservable = timelineObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment.timesheetTimeOffObservable")
  public static void injectTimesheetTimeOffObservable(TimeSummaryWidgetContainerFragment instance,
      TimesheetTimeOffObservable timesheetTimeOffObservable) {
    instance.timesheetTimeOffObservable = timesheetTimeOffObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment.timesheetTimeOffViewModel")
  public static void injectTimesheetTimeOffViewModel(TimeSummaryWidgetContainerFragment instance,
      TimesheetTimeOffViewModel timesheetTimeOffViewModel) {
    instance.timesheetTimeOffViewModel = timesheetTimeOffViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(TimeSummaryWidgetContainerFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(TimeSummaryWidgetContainerFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    // Calling a setter outside injectMembers, for example from a test, bypasses the provider
    // entirely and leaves every other field of the fragment untouched.
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
