/*
 * Maps fourteen javax.inject providers one-to-one onto fields of an InOutAddTimeEntryFragment.
 * injectMembers drives all the work: it calls get on each provider in a fixed order and routes
 * each result to a static setter. Each setter comes either from a base-class injector or is one of
 * the three declared here. The three local setters are public static field writes, so they also
 * work alone, without a provider or an injector instance.
 */
package com.ixranix.widget.inout.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.GlobalSearchViewModel;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injectable fields of an InOutAddTimeEntryFragment, including those declared on
 * IxnerexBaseFragment and TimeEntryBaseFragment. Each provider is read each time injectMembers
 * runs, never when this injector is built.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InOutAddTimeEntryFragment_MembersInjector implements MembersInjector<InOutAddTimeEntryFragment> {
  // Feeds the one IxnerexBaseFragment field. Every later provider up to
  // wbsFavoritesViewModelProvider feeds a TimeEntryBaseFragment field, and the last three feed
  // fields of this fragment.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

  private final Provider<TimeEntryUtil> timeEntryUtilProvider;

  // Has the same type as the launchDarklyConfigUtilProvider in
  // AgileInOutTimeEntryFragment_MembersInjector, but here its value goes to a
  // TimeEntryBaseFragment field rather than a MelroRoBaseFragment one.
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataUtil> metadataUtilProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider;

  private final Provider<InOutUtil> inOutUtilProvider;

  private final Provider<GlobalSearchViewModel> globalSearchViewModelProvider;

  private final Provider<InOutViewModel> inOutViewModelProvider;

  // Keeps the providers as given, without calling get. The fourteen parameter types all differ, so
  // a call that swaps two arguments does not compile.
  public InOutAddTimeEntryFragment_MembersInjector(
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
      Provider<InOutUtil> inOutUtilProvider,
      Provider<GlobalSearchViewModel> globalSearchViewModelProvider,
      Provider<InOutViewModel> inOutViewModelProvider) {
    // Each assignment only copies the reference. A null provider is accepted here and only fails,
    // with NullPointerException, when injectMembers later calls get on it.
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
    this.inOutUtilProvider = inOutUtilProvider;
    this.globalSearchViewModelProvider = globalSearchViewModelProvider;
    this.inOutViewModelProvider = inOutViewModelProvider;
  }

  // Static factory that forwards all fourteen providers, in the same order, to the constructor. It
  // returns the injector typed as MembersInjector.
  public static MembersInjector<InOutAddTimeEntryFragment> create(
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
      Provider<InOutUtil> inOutUtilProvider,
      Provider<GlobalSearchViewModel> globalSearchViewModelProvider,
      Provider<InOutViewModel> inOutViewModelProvider) {
    return new InOutAddTimeEntryFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, timesheetWidgetsViewModelProvider, metadataViewModelProvider, metadataOEFUtilProvider, timesheetOEFViewModelProvider, timeEntryUtilProvider, launchDarklyConfigUtilProvider, metadataUtilProvider, timeEntriesViewModelProvider, wbsFavoritesViewModelProvider, inOutUtilProvider, globalSearchViewModelProvider, inOutViewModelProvider);
  }

  // Inherited fields are set before this fragment's own: IxnerexBaseFragment first, then
  // TimeEntryBaseFragment, then inOutUtil, globalSearchViewModel and inOutViewModel. Each provider
  // is asked once per call, so injecting the same fragment again fetches fresh values and
  // overwrites the earlier ones.
  @Override
  public void injectMembers(InOutAddTimeEntryFragment instance) {
    // A provider that throws stops the method at that point. Fields set on earlier lines keep
    // their new values and later fields are left as they were, so the fragment can end up partly
    // injected.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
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
    // These three calls run in the order their providers are declared. Reordering them also
    // changes the order in which their get methods run.
    injectInOutUtil(instance, inOutUtilProvider.get());
    injectGlobalSearchViewModel(instance, globalSearchViewModelProvider.get());
    injectInOutViewModel(instance, inOutViewModelProvider.get());
  }

  // Writes inOutUtil straight into the fragment, so the field must be reachable from this package.
  // The annotation string names that field by class and field name. A null value is stored as is,
  // with no check.
  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutAddTimeEntryFragment.inOutUtil")
  public static void injectInOutUtil(InOutAddTimeEntryFragment instance, InOutUtil inOutUtil) {
    instance.inOutUtil = inOutUtil;
  }

  // Does the same direct write for globalSearchViewModel. A null instance throws
  // NullPointerException before anything is stored.
  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutAddTimeEntryFragment.globalSearchViewModel")
  public static void injectGlobalSearchViewModel(InOutAddTimeEntryFragment instance,
      GlobalSearchViewModel globalSearchViewModel) {
    instance.globalSearchViewModel = globalSearchViewModel;
  }

  // Sets inOutViewModel, the last field written by injectMembers. Called alone, it replaces only
  // this field and leaves the other thirteen as they are.
  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutAddTimeEntryFragment.inOutViewModel")
  public static void injectInOutViewModel(InOutAddTimeEntryFragment instance,
      InOutViewModel inOutViewModel) {
    instance.inOutViewModel = inOutViewModel;
  }
}
