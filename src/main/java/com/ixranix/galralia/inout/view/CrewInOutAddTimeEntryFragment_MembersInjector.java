/*
 * Sets the injected fields of CrewInOutAddTimeEntryFragment from seventeen providers. The
 * constructor and create only store the providers; nothing is fetched until injectMembers, which
 * asks each provider for a value and writes it into the fragment. Fields inherited from
 * IxnerexBaseFragment and TimeEntryBaseFragment go through those classes' injectors' static
 * setters, and the six fields the fragment declares itself go through this class's own static
 * setters. Those setters are plain assignments, so they can also be called directly with any
 * value.
 */
package com.ixranix.galralia.inout.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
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
 * Holds providers rather than values, so one injector can fill any number of fragments, each
 * getting whatever its providers return at that moment.
 */
@QualifierMetadata
@DaggerGenerated
public final class CrewInOutAddTimeEntryFragment_MembersInjector implements MembersInjector<CrewInOutAddTimeEntryFragment> {
  /**
   * Feeds the single field written through IxnerexBaseFragment_MembersInjector.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  /**
   * This provider and the nine below it feed fields written through
   * TimeEntryBaseFragment_MembersInjector's setters.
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
   * This provider and the five below it feed the fields written by the setters at the end of this
   * class.
   */
  private final Provider<CrewUtil> crewUtilProvider;

  private final Provider<InOutUtil> inOutUtilProvider;

  private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider;

  /**
   * Stores the seventeen providers without calling any of them, so building the injector creates
   * no dependency; a null provider is accepted here and only fails, with a NullPointerException,
   * when injectMembers calls get on it.
   */
  public CrewInOutAddTimeEntryFragment_MembersInjector(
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
      Provider<CrewUtil> crewUtilProvider, Provider<InOutUtil> inOutUtilProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider) {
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
    this.crewUtilProvider = crewUtilProvider;
    this.inOutUtilProvider = inOutUtilProvider;
    this.galraLiaViewModelProvider = galraLiaViewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dstTimeUtilProvider = dstTimeUtilProvider;
    this.crewMassOptionsViewModelProvider = crewMassOptionsViewModelProvider;
  }

  /**
   * Forwards to the constructor in the same parameter order; javax.inject.Provider is the same
   * Provider type the fields use, so nothing is wrapped or converted, and each call yields a
   * separate injector.
   */
  public static MembersInjector<CrewInOutAddTimeEntryFragment> create(
      javax.inject.Provider<MasterTracker> masterTrackerProvider,
      javax.inject.Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      javax.inject.Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      javax.inject.Provider<MetadataViewModel> metadataViewModelProvider,
      javax.inject.Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      javax.inject.Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      javax.inject.Provider<TimeEntryUtil> timeEntryUtilProvider,
      javax.inject.Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      javax.inject.Provider<MetadataUtil> metadataUtilProvider,
      javax.inject.Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      javax.inject.Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider,
      javax.inject.Provider<CrewUtil> crewUtilProvider,
      javax.inject.Provider<InOutUtil> inOutUtilProvider,
      javax.inject.Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider,
      javax.inject.Provider<DstTimeUtil> dstTimeUtilProvider,
      javax.inject.Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider) {
    return new CrewInOutAddTimeEntryFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, timesheetWidgetsViewModelProvider, metadataViewModelProvider, metadataOEFUtilProvider, timesheetOEFViewModelProvider, timeEntryUtilProvider, launchDarklyConfigUtilProvider, metadataUtilProvider, timeEntriesViewModelProvider, wbsFavoritesViewModelProvider, crewUtilProvider, inOutUtilProvider, galraLiaViewModelProvider, errorHandlerProvider, dstTimeUtilProvider, crewMassOptionsViewModelProvider);
  }

  /**
   * Fields are filled from the base class down: IxnerexBaseFragment first, then
   * TimeEntryBaseFragment, then this fragment's own fields. Each provider is queried once per
   * call. Calling this again replaces every field with a fresh provider result, and whether that
   * is the same object depends on the provider's scope.
   */
  @Override
  public void injectMembers(CrewInOutAddTimeEntryFragment instance) {
    // If any provider's get throws, the fields written before it stay set and the rest keep their
    // old values, since nothing here is rolled back.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // Ten calls through TimeEntryBaseFragment_MembersInjector, one per provider from
    // widgetPlatformUtilProvider to wbsFavoritesViewModelProvider.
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
    // The last six calls use this class's own setters, which assign the value directly, so a null
    // from a provider is stored as null.
    injectCrewUtil(instance, crewUtilProvider.get());
    injectInOutUtil(instance, inOutUtilProvider.get());
    injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    injectCrewMassOptionsViewModel(instance, crewMassOptionsViewModelProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's crewUtil must stay visible from this package, and
   * the annotation's string names the same field and must be kept matched with it on a rename.
   */
  @InjectedFieldSignature("com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment.crewUtil")
  public static void injectCrewUtil(CrewInOutAddTimeEntryFragment instance, CrewUtil crewUtil) {
    instance.crewUtil = crewUtil;
  }

  /**
   * Static and independent of any injector, so it can be called with any InOutUtil and simply
   * overwrites whatever the field held.
   */
  @InjectedFieldSignature("com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment.inOutUtil")
  public static void injectInOutUtil(CrewInOutAddTimeEntryFragment instance, InOutUtil inOutUtil) {
    instance.inOutUtil = inOutUtil;
  }

  /**
   * Same pattern as the setters above: one assignment, with no check on the value or on whether
   * the fragment was injected before.
   */
  @InjectedFieldSignature("com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment.galraLiaViewModel")
  public static void injectGalraLiaViewModel(CrewInOutAddTimeEntryFragment instance,
      GalraLiaViewModel galraLiaViewModel) {
    instance.galraLiaViewModel = galraLiaViewModel;
  }

  @InjectedFieldSignature("com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment.errorHandler")
  public static void injectErrorHandler(CrewInOutAddTimeEntryFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment.dstTimeUtil")
  public static void injectDstTimeUtil(CrewInOutAddTimeEntryFragment instance, DstTimeUtil dstTimeUtil) {
    instance.dstTimeUtil = dstTimeUtil;
  }

  /**
   * Called last by injectMembers, so once this assignment runs all seventeen fields hold provider
   * results.
   */
  @InjectedFieldSignature("com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment.crewMassOptionsViewModel")
  public static void injectCrewMassOptionsViewModel(CrewInOutAddTimeEntryFragment instance,
      CrewMassOptionsViewModel crewMassOptionsViewModel) {
    instance.crewMassOptionsViewModel = crewMassOptionsViewModel;
  }
}
