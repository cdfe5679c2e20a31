/*
 * Keeps one javax.inject Provider for each injected field of the fragment and its superclasses. On
 * injectMembers it asks each provider for a value and writes that value into the instance. Fields
 * declared in superclasses are set through the static inject methods of each ancestor's own
 * injector, and the fragment's own two fields through the static methods at the end. Construction
 * only stores providers and requests nothing; values are fetched when injectMembers runs, so each
 * provider's scope decides whether injected objects are shared with other fragments.
 */
package com.ixranix.galralia.inout.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment_MembersInjector;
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
 * Sets the fragment's injected fields in class-hierarchy order: base fragment, time-entry base,
 * details base, in/out, then this class's own two fields. It must finish before onCreate, which
 * reads crewUtil and galraLiaViewModel.
 */
@DaggerGenerated
@QualifierMetadata
public final class CrewInOutTimeEntryDetailsFragment_MembersInjector implements MembersInjector<CrewInOutTimeEntryDetailsFragment> {
  /**
   * There are seventeen providers, each set once in the constructor. Their order matches the
   * constructor and create parameters, which are positional, so adding a dependency means changing
   * all three lists together.
   */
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

  private final Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

  private final Provider<InOutUtil> inOutUtilProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<InOutViewModel> inOutViewModelProvider;

  private final Provider<CrewUtil> crewUtilProvider;

  private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  /**
   * Only stores references; a null provider is not caught here and would fail only when
   * injectMembers calls get on it.
   */
  public CrewInOutTimeEntryDetailsFragment_MembersInjector(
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
      Provider<InOutUtil> inOutUtilProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<InOutViewModel> inOutViewModelProvider,
      Provider<CrewUtil> crewUtilProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider) {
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
    this.inOutUtilProvider = inOutUtilProvider;
    this.dstTimeUtilProvider = dstTimeUtilProvider;
    this.inOutViewModelProvider = inOutViewModelProvider;
    this.crewUtilProvider = crewUtilProvider;
    this.galraLiaViewModelProvider = galraLiaViewModelProvider;
  }

  /**
   * Every parameter has a different type argument, so passing two providers in swapped order fails
   * to compile instead of injecting the wrong object.
   */
  public static MembersInjector<CrewInOutTimeEntryDetailsFragment> create(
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
      Provider<InOutUtil> inOutUtilProvider, Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<InOutViewModel> inOutViewModelProvider, Provider<CrewUtil> crewUtilProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider) {
    return new CrewInOutTimeEntryDetailsFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, timesheetWidgetsViewModelProvider, metadataViewModelProvider, metadataOEFUtilProvider, timesheetOEFViewModelProvider, timeEntryUtilProvider, launchDarklyConfigUtilProvider, metadataUtilProvider, timeEntriesViewModelProvider, wbsFavoritesViewModelProvider, approvalHistoryWidgetViewModelProvider, inOutUtilProvider, dstTimeUtilProvider, inOutViewModelProvider, crewUtilProvider, galraLiaViewModelProvider);
  }

  @Override
  public void injectMembers(CrewInOutTimeEntryDetailsFragment instance) {
    // Each get happens here at injection time, one call per field, for each fragment injected.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // These ten calls fill the fields declared by the time-entry base fragment.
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
    // The field declared by the details base fragment.
    TimeEntryDetailsBaseFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, approvalHistoryWidgetViewModelProvider.get());
    // These three calls fill the fields declared by the in/out details fragment, which the crew
    // fragment overrides, such as inOutUtil used by enable24HourEntry.
    InOutTimeEntryDetailsFragment_MembersInjector.injectInOutUtil(instance, inOutUtilProvider.get());
    InOutTimeEntryDetailsFragment_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    InOutTimeEntryDetailsFragment_MembersInjector.injectInOutViewModel(instance, inOutViewModelProvider.get());
    // crewUtil and galraLiaViewModel are package-private, which is why these setters live in
    // the same package.
    injectCrewUtil(instance, crewUtilProvider.get());
    injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
  }

  /**
   * A plain field write; InjectedFieldSignature records the exact field it targets.
   */
  @InjectedFieldSignature("com.ixranix.galralia.inout.view.CrewInOutTimeEntryDetailsFragment.crewUtil")
  public static void injectCrewUtil(CrewInOutTimeEntryDetailsFragment instance, CrewUtil crewUtil) {
    instance.crewUtil = crewUtil;
  }

  /**
   * Sets the view model that the fragment registers with and submits through, so it must be in
   * place before onCreate.
   */
  @InjectedFieldSignature("com.ixranix.galralia.inout.view.CrewInOutTimeEntryDetailsFragment.galraLiaViewModel")
  public static void injectGalraLiaViewModel(CrewInOutTimeEntryDetailsFragment instance,
      GalraLiaViewModel galraLiaViewModel) {
    instance.galraLiaViewModel = galraLiaViewModel;
  }
}
