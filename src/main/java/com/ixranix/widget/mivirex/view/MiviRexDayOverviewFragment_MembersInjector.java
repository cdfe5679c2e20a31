/*
 * Keeps eleven providers and, when injectMembers runs, takes one value from each and writes it
 * into the matching field of a MiviRexDayOverviewFragment. The master tracker is handed to
 * IxnerexBaseFragment_MembersInjector, so the base fragment's injector writes it, and each of the
 * other ten has its own public static setter that assigns exactly one field. The setters assign
 * fields directly from another class, so the fragment's fields must stay visible within this
 * package. Whether a fresh or shared object lands in a field depends on how each provider is
 * bound, not on this class.
 */
package com.ixranix.widget.mivirex.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.mivirex.util.MiviRexUtil;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MiviRexDayOverviewFragment_MembersInjector implements MembersInjector<MiviRexDayOverviewFragment> {
  /**
   * Its value goes to IxnerexBaseFragment_MembersInjector.injectMasterTracker rather than to a
   * setter in this class.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<MiviRexViewModel> miviRexViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<MiviRexUtil> miviRexUtilProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  /**
   * Typed by the ILaunchDarklyConfigUtil interface, so the binding decides which implementation
   * the fragment receives.
   */
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  /**
   * Only keeps the providers; get is not called here, so no dependency is resolved until
   * injectMembers runs.
   */
  public MiviRexDayOverviewFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MiviRexViewModel> miviRexViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MiviRexUtil> miviRexUtilProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.miviRexViewModelProvider = miviRexViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.timesheetOEFViewModelProvider = timesheetOEFViewModelProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.errorDialogActionObservableProvider = errorDialogActionObservableProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.miviRexUtilProvider = miviRexUtilProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor. Every provider type
   * differs, so a misordered argument fails to compile instead of filling the wrong field.
   */
  public static MembersInjector<MiviRexDayOverviewFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MiviRexViewModel> miviRexViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MiviRexUtil> miviRexUtilProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new MiviRexDayOverviewFragment_MembersInjector(masterTrackerProvider, miviRexViewModelProvider, timesheetWidgetsViewModelProvider, timesheetOEFViewModelProvider, widgetSummaryViewModelProvider, errorDialogActionObservableProvider, metadataOEFUtilProvider, widgetPlatformUtilProvider, miviRexUtilProvider, timeEntriesViewModelProvider, launchDarklyConfigUtilProvider);
  }

  /**
   * Writes all eleven fields in one pass. The master tracker goes through
   * IxnerexBaseFragment_MembersInjector, and the other ten use the static methods below.
   */
  @Override
  public void injectMembers(MiviRexDayOverviewFragment instance) {
    // The get calls run in this order, so a provider that throws stops injection partway: earlier
    // fields are set and later ones keep their previous values, which are null on a fresh
    // fragment.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectMiviRexViewModel(instance, miviRexViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
    injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    injectErrorDialogActionObservable(instance, errorDialogActionObservableProvider.get());
    injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectMiviRexUtil(instance, miviRexUtilProvider.get());
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    // The last field written; after this line every injected field of the fragment holds its
    // provider's value.
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * The annotation string names the field this setter writes, so renaming the fragment's field
   * without updating the string leaves them out of step.
   */
  @InjectedFieldSignature("com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment.miviRexViewModel")
  public static void injectMiviRexViewModel(
      MiviRexDayOverviewFragment instance, MiviRexViewModel miviRexViewModel) {
    // MiviRexDialogCloseListener reads this field when its dialog button is pressed, so injection
    // must have run before that dialog can be answered.
    instance.miviRexViewModel = miviRexViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(
      MiviRexDayOverviewFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    // Stored as given with no null check, so a null value is only noticed when the fragment first
    // uses the field.
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment.timesheetOEFViewModel")
  public static void injectTimesheetOEFViewModel(
      MiviRexDayOverviewFragment instance, TimesheetOEFViewModel timesheetOEFViewModel) {
    // Writes exactly one field and can be called apart from injectMembers, for example to replace
    // just this view model.
    instance.timesheetOEFViewModel = timesheetOEFViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment.widgetSummaryViewModel")
  public static void injectWidgetSummaryViewModel(
      MiviRexDayOverviewFragment instance, WidgetSummaryViewModel widgetSummaryViewModel) {
    // Plain assignment, so calling it again overwrites whatever the field held before.
    instance.widgetSummaryViewModel = widgetSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment.errorDialogActionObservable")
  public static void injectErrorDialogActionObservable(
      MiviRexDayOverviewFragment instance,
      ErrorDialogActionObservable errorDialogActionObservable) {
    // Like the other setters, this does no work beyond the assignment; the dialog observable is
    // whatever its provider returned.
    instance.errorDialogActionObservable = errorDialogActionObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment.metadataOEFUtil")
  public static void injectMetadataOEFUtil(MiviRexDayOverviewFragment instance,
      MetadataOEFUtil metadataOEFUtil) {
    // Same one-field assignment, matching the field named in the annotation above.
    instance.metadataOEFUtil = metadataOEFUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(MiviRexDayOverviewFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    // Assigns the widget platform helper without checking it.
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment.miviRexUtil")
  public static void injectMiviRexUtil(MiviRexDayOverviewFragment instance,
      MiviRexUtil miviRexUtil) {
    // Assigns the MiviRexUtil instance; injectMembers calls this just before the time entries view
    // model.
    instance.miviRexUtil = miviRexUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(MiviRexDayOverviewFragment instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    // Assigns the time entries view model as given.
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(MiviRexDayOverviewFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    // The field is typed by the interface, so any implementation the binding supplies can be
    // stored here.
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
