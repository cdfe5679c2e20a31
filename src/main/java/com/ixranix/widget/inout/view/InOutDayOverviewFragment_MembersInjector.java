/*
 * Fills the dependency fields of an InOutDayOverviewFragment from sixteen javax.inject Providers
 * held by one injector object. The constructor or the static create factory takes the providers in
 * a fixed order and keeps them. injectMembers later pulls one value from each provider and writes
 * it into the fragment. The master tracker goes through IxnerexBaseFragment_MembersInjector's
 * helper, while the other fifteen fields go through this class's own static inject methods, which
 * can also be called on their own to set a single field. No value is cached here, so every
 * injectMembers call asks each provider again.
 */
package com.ixranix.widget.inout.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The class is final and all its fields are final, so one instance keeps the same sixteen
 * providers for its whole life and can be reused to inject any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class InOutDayOverviewFragment_MembersInjector implements MembersInjector<InOutDayOverviewFragment> {
  /**
   * Each provider field below matches one constructor parameter of the same name. A provider is
   * only stored here and is not called until injectMembers runs, so building the injector creates
   * no dependency.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<InOutViewModel> inOutViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<InOutUtil> inOutUtilProvider;

  private final Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  private final Provider<TimeOffViewModel> timeOffViewModelProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<TimeoffUtil> timeoffUtilProvider;

  private final Provider<MelroRoUtil> melroRoUtilProvider;

  private final Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider;

  private final Provider<MetadataOEFUtil> metadataOefUtilProvider;

  private final Provider<TimeEntryUtil> timeEntryUtilProvider;

  /**
   * Stores the providers without null checks. A null provider is accepted here and only surfaces
   * as a NullPointerException when injectMembers calls get on it. Because all sixteen parameter
   * types differ, passing two providers in swapped positions fails to compile instead of wiring a
   * wrong type.
   */
  public InOutDayOverviewFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<InOutViewModel> inOutViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<InOutUtil> inOutUtilProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<TimeOffViewModel> timeOffViewModelProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimeoffUtil> timeoffUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider,
      Provider<MetadataOEFUtil> metadataOefUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.inOutViewModelProvider = inOutViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.inOutUtilProvider = inOutUtilProvider;
    this.timesheetTimeOffViewModelProvider = timesheetTimeOffViewModelProvider;
    this.timeOffViewModelProvider = timeOffViewModelProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.errorDialogActionObservableProvider = errorDialogActionObservableProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.timeoffUtilProvider = timeoffUtilProvider;
    this.melroRoUtilProvider = melroRoUtilProvider;
    this.timeEntriesApprovalSummaryViewModelProvider = timeEntriesApprovalSummaryViewModelProvider;
    this.metadataOefUtilProvider = metadataOefUtilProvider;
    this.timeEntryUtilProvider = timeEntryUtilProvider;
  }

  /**
   * Static factory that returns the injector through the MembersInjector interface, so callers
   * depend only on injectMembers. It adds nothing beyond calling the constructor with the same
   * arguments in the same order.
   */
  public static MembersInjector<InOutDayOverviewFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<InOutViewModel> inOutViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<InOutUtil> inOutUtilProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<TimeOffViewModel> timeOffViewModelProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimeoffUtil> timeoffUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider,
      Provider<MetadataOEFUtil> metadataOefUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider) {
    return new InOutDayOverviewFragment_MembersInjector(masterTrackerProvider, inOutViewModelProvider, timesheetWidgetsViewModelProvider, widgetPlatformUtilProvider, inOutUtilProvider, timesheetTimeOffViewModelProvider, timeOffViewModelProvider, widgetSummaryViewModelProvider, launchDarklyConfigUtilProvider, errorDialogActionObservableProvider, timeEntriesViewModelProvider, timeoffUtilProvider, melroRoUtilProvider, timeEntriesApprovalSummaryViewModelProvider, metadataOefUtilProvider, timeEntryUtilProvider);
  }

  /**
   * Sets every dependency field of the given fragment, with one get call per provider, in the same
   * order as the constructor parameters, and overwrites fields set by an earlier call. If one get
   * throws, the fields before it stay assigned and the ones after it keep their old values. For
   * example, a failure in the time-off view model provider at step seven leaves the first six
   * fields set and the last nine untouched.
   */
  @Override
  public void injectMembers(InOutDayOverviewFragment instance) {
    // The tracker field is set through IxnerexBaseFragment_MembersInjector's static helper rather
    // than a method of this class. This class therefore has no inject method for it, and any
    // change to how that field is set belongs in that helper.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // Each get call may return a fresh object or a shared one, depending on how the provider was
    // bound. Nothing in this class depends on which.
    injectInOutViewModel(instance, inOutViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectInOutUtil(instance, inOutUtilProvider.get());
    injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    injectTimeOffViewModel(instance, timeOffViewModelProvider.get());
    injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectErrorDialogActionObservable(instance, errorDialogActionObservableProvider.get());
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    injectTimeoffUtil(instance, timeoffUtilProvider.get());
    injectMelroRoUtil(instance, melroRoUtilProvider.get());
    injectTimeEntriesApprovalSummaryViewModel(instance, timeEntriesApprovalSummaryViewModelProvider.get());
    injectMetadataOefUtil(instance, metadataOefUtilProvider.get());
    injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
  }

  /**
   * Writes the value straight into the fragment's field with no null check, so the field must be
   * reachable from this package. The annotation records the full name of the field this method
   * targets. Being public and static, it can set this one field without an injector instance,
   * which is how injectMembers itself uses the base helper for the tracker.
   */
  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.inOutViewModel")
  public static void injectInOutViewModel(InOutDayOverviewFragment instance,
      InOutViewModel inOutViewModel) {
    instance.inOutViewModel = inOutViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(InOutDayOverviewFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(InOutDayOverviewFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.inOutUtil")
  public static void injectInOutUtil(InOutDayOverviewFragment instance, InOutUtil inOutUtil) {
    instance.inOutUtil = inOutUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.timesheetTimeOffViewModel")
  public static void injectTimesheetTimeOffViewModel(InOutDayOverviewFragment instance,
      TimesheetTimeOffViewModel timesheetTimeOffViewModel) {
    instance.timesheetTimeOffViewModel = timesheetTimeOffViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.timeOffViewModel")
  public static void injectTimeOffViewModel(InOutDayOverviewFragment instance,
      TimeOffViewModel timeOffViewModel) {
    instance.timeOffViewModel = timeOffViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.widgetSummaryViewModel")
  public static void injectWidgetSummaryViewModel(InOutDayOverviewFragment instance,
      WidgetSummaryViewModel widgetSummaryViewModel) {
    instance.widgetSummaryViewModel = widgetSummaryViewModel;
  }

  /**
   * Like the other single-field setters, it stores a null value as given, replacing whatever the
   * field held.
   */
  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(InOutDayOverviewFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.errorDialogActionObservable")
  public static void injectErrorDialogActionObservable(InOutDayOverviewFragment instance,
      ErrorDialogActionObservable errorDialogActionObservable) {
    instance.errorDialogActionObservable = errorDialogActionObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(InOutDayOverviewFragment instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.timeoffUtil")
  public static void injectTimeoffUtil(InOutDayOverviewFragment instance, TimeoffUtil timeoffUtil) {
    instance.timeoffUtil = timeoffUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.melroRoUtil")
  public static void injectMelroRoUtil(InOutDayOverviewFragment instance,
      MelroRoUtil melroRoUtil) {
    instance.melroRoUtil = melroRoUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.timeEntriesApprovalSummaryViewModel")
  public static void injectTimeEntriesApprovalSummaryViewModel(InOutDayOverviewFragment instance,
      TimeEntriesApprovalSummaryViewModel timeEntriesApprovalSummaryViewModel) {
    instance.timeEntriesApprovalSummaryViewModel = timeEntriesApprovalSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.metadataOefUtil")
  public static void injectMetadataOefUtil(InOutDayOverviewFragment instance,
      MetadataOEFUtil metadataOefUtil) {
    instance.metadataOefUtil = metadataOefUtil;
  }

  /**
   * This is the last setter and the last step of injectMembers. A time entry util set by
   * injectMembers therefore means every earlier field was assigned in that same call, unless this
   * static method was called separately.
   */
  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutDayOverviewFragment.timeEntryUtil")
  public static void injectTimeEntryUtil(InOutDayOverviewFragment instance,
      TimeEntryUtil timeEntryUtil) {
    instance.timeEntryUtil = timeEntryUtil;
  }
}
