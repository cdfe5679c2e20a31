/*
 * Fills the injectable fields of MineTecDistributionTimeEntryDetailsFragment from seventeen
 * Providers, one per field across the fragment and its base classes. The constructor and create
 * only store the providers. injectMembers calls get on each one and hands the value to the static
 * inject helper of the class that declares the field: base-class helpers set inherited fields, and
 * the three local helpers assign crewUtil, galraLiaViewModel and mineTecDistributionUtil directly.
 * Each call to injectMembers fetches from every provider again and overwrites whatever the fields
 * held.
 */
package com.ixranix.galralia.timedistribution.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment_MembersInjector;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MineTecDistributionTimeEntryDetailsFragment_MembersInjector implements MembersInjector<MineTecDistributionTimeEntryDetailsFragment> {
  /**
   * Used only for the field set by IxnerexBaseFragment_MembersInjector, the first one injected.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  /**
   * This provider and the next nine feed the TimeEntryBaseFragment_MembersInjector helpers, in the
   * same order as the calls in injectMembers.
   */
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

  /**
   * Feeds the single field set through TimeEntryDetailsBaseFragment_MembersInjector.
   */
  private final Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

  /**
   * This provider and the next feed TimeDistributionTimeEntryDetailsFragment_MembersInjector.
   */
  private final Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

  private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

  private final Provider<CrewUtil> crewUtilProvider;

  private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  private final Provider<MineTecDistributionUtil> mineTecDistributionUtilProvider;

  /**
   * Parameter order matches the field order and create's. Every Provider type argument differs, so
   * a misplaced argument fails to compile instead of injecting the wrong object.
   */
  public MineTecDistributionTimeEntryDetailsFragment_MembersInjector(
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
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<CrewUtil> crewUtilProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<MineTecDistributionUtil> mineTecDistributionUtilProvider) {
    // Providers are stored without being called, so no dependency is obtained until injectMembers
    // runs.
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
    this.approvalHistoryWidgetViewModelProvider = approvalHistoryWidgetViewModelProvider;
    this.timeDistributionViewModelProvider = timeDistributionViewModelProvider;
    this.timeDistributionUtilProvider = timeDistributionUtilProvider;
    this.crewUtilProvider = crewUtilProvider;
    this.galraLiaViewModelProvider = galraLiaViewModelProvider;
    this.mineTecDistributionUtilProvider = mineTecDistributionUtilProvider;
  }

  /**
   * Static factory that forwards its seventeen providers unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<MineTecDistributionTimeEntryDetailsFragment> create(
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
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<CrewUtil> crewUtilProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<MineTecDistributionUtil> mineTecDistributionUtilProvider) {
    // Each call builds a new injector holding the same provider references.
    return new MineTecDistributionTimeEntryDetailsFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, timesheetWidgetsViewModelProvider, metadataViewModelProvider, metadataOEFUtilProvider, timesheetOEFViewModelProvider, timeEntryUtilProvider, launchDarklyConfigUtilProvider, metadataUtilProvider, timeEntriesViewModelProvider, wbsFavoritesViewModelProvider, approvalHistoryWidgetViewModelProvider, timeDistributionViewModelProvider, timeDistributionUtilProvider, crewUtilProvider, galraLiaViewModelProvider, mineTecDistributionUtilProvider);
  }

  /**
   * Fields are set from the outermost base class down to this fragment's three crew fields.
   * onCreate reads crewUtil and galraLiaViewModel, so injection has to complete before it
   * runs.
   */
  @Override
  public void injectMembers(MineTecDistributionTimeEntryDetailsFragment instance) {
    // get is called once per field on every injectMembers call; whether that yields a shared or a
    // new object depends on each provider's binding.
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
    TimeEntryDetailsBaseFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, approvalHistoryWidgetViewModelProvider.get());
    // Two fields from the time-distribution base level, set just before the fragment's own three.
    TimeDistributionTimeEntryDetailsFragment_MembersInjector.injectTimeDistributionViewModel(instance, timeDistributionViewModelProvider.get());
    TimeDistributionTimeEntryDetailsFragment_MembersInjector.injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
    injectCrewUtil(instance, crewUtilProvider.get());
    injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    injectMineTecDistributionUtil(instance, mineTecDistributionUtilProvider.get());
  }

  /**
   * The signature string names the target field by fully qualified class and field name, so
   * renaming or moving crewUtil requires updating it.
   */
  @InjectedFieldSignature("com.ixranix.galralia.timedistribution.view.MineTecDistributionTimeEntryDetailsFragment.crewUtil")
  public static void injectCrewUtil(MineTecDistributionTimeEntryDetailsFragment instance,
      CrewUtil crewUtil) {
    // The assignment compiles only because crewUtil is package-private in a fragment of this same
    // package; making the field private would break this helper.
    instance.crewUtil = crewUtil;
  }

  /**
   * Must name the galraLiaViewModel field exactly as declared in the fragment.
   */
  @InjectedFieldSignature("com.ixranix.galralia.timedistribution.view.MineTecDistributionTimeEntryDetailsFragment.galraLiaViewModel")
  public static void injectGalraLiaViewModel(
      MineTecDistributionTimeEntryDetailsFragment instance,
      GalraLiaViewModel galraLiaViewModel) {
    // Direct package-private assignment, as in injectCrewUtil; onCreate registers observers on
    // this object and onDestroy removes them.
    instance.galraLiaViewModel = galraLiaViewModel;
  }

  /**
   * Must name the mineTecDistributionUtil field exactly as declared in the fragment.
   */
  @InjectedFieldSignature("com.ixranix.galralia.timedistribution.view.MineTecDistributionTimeEntryDetailsFragment.mineTecDistributionUtil")
  public static void injectMineTecDistributionUtil(
      MineTecDistributionTimeEntryDetailsFragment instance,
      MineTecDistributionUtil mineTecDistributionUtil) {
    // Read by getAllocationCategories and getAllocationProcedures; triggerSave calls the latter,
    // so this must be set before any save.
    instance.mineTecDistributionUtil = mineTecDistributionUtil;
  }
}
