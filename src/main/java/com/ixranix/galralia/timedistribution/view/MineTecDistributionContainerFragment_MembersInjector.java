/*
 * Writes every injected dependency of MineTecDistributionContainerFragment, including those
 * declared in its two base classes. create passes its twelve providers unchanged to the
 * constructor, which only stores them. injectMembers then calls get() on each provider in a fixed
 * order and writes each value into the fragment. Base-class fields go through the base injectors'
 * static methods, and this class's fields go through its own inject methods.
 */
package com.ixranix.galralia.timedistribution.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment_MembersInjector;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected fields of MineTecDistributionContainerFragment. Base-class fields go through
 * the base classes' injectors, and this class's four fields are assigned directly.
 */
@DaggerGenerated
@QualifierMetadata
public final class MineTecDistributionContainerFragment_MembersInjector implements MembersInjector<MineTecDistributionContainerFragment> {
  /**
   * There is one provider per injected field: one for IxnerexBaseFragment, seven for
   * MineTecEntryWidgetBaseFragment and four for this fragment.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  private final Provider<CrewUtil> crewUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<TimeEntryUtil> timeEntryUtilProvider;

  private final Provider<MelroRoUtil> melroRoUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MineTecDistributionUtil> mineTecDistributionUtilProvider;

  private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

  private final Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  /**
   * Providers are ordered base class first, then MineTecEntryWidgetBaseFragment, then this
   * fragment. create passes them in the same order.
   */
  public MineTecDistributionContainerFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<CrewUtil> crewUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider, Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MineTecDistributionUtil> mineTecDistributionUtilProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider) {
    // Nothing is resolved here. No get() call happens until injectMembers.
    this.masterTrackerProvider = masterTrackerProvider;
    this.galraLiaViewModelProvider = galraLiaViewModelProvider;
    this.crewUtilProvider = crewUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.timeEntryUtilProvider = timeEntryUtilProvider;
    this.melroRoUtilProvider = melroRoUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.mineTecDistributionUtilProvider = mineTecDistributionUtilProvider;
    this.timeDistributionUtilProvider = timeDistributionUtilProvider;
    this.timeDistributionViewModelProvider = timeDistributionViewModelProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
  }

  /**
   * Adding an injected field means inserting its provider at the matching position in both this
   * signature and the constructor's.
   */
  public static MembersInjector<MineTecDistributionContainerFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<CrewUtil> crewUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MineTecDistributionUtil> mineTecDistributionUtilProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider) {
    // Arguments are positional. Each provider has a distinct type, so passing them in the wrong
    // order fails to compile.
    return new MineTecDistributionContainerFragment_MembersInjector(masterTrackerProvider, galraLiaViewModelProvider, crewUtilProvider, widgetPlatformUtilProvider, metadataOEFUtilProvider, timeEntryUtilProvider, melroRoUtilProvider, launchDarklyConfigUtilProvider, mineTecDistributionUtilProvider, timeDistributionUtilProvider, timeDistributionViewModelProvider, timeEntriesViewModelProvider);
  }

  /**
   * Fields are set top-down: IxnerexBaseFragment, then MineTecEntryWidgetBaseFragment, then this
   * class. get() is called once per provider per injection, and whether that returns a shared
   * instance depends on each binding's scope.
   */
  @Override
  public void injectMembers(MineTecDistributionContainerFragment instance) {
    // The tracker field belongs to IxnerexBaseFragment, so that class's injector assigns it.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // These seven fields are declared in MineTecEntryWidgetBaseFragment and set through its
    // injector's static methods.
    MineTecEntryWidgetBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectCrewUtil(instance, crewUtilProvider.get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectMelroRoUtil(instance, melroRoUtilProvider.get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    // The fields declared in this fragment come last, after all inherited ones.
    injectMineTecDistributionUtil(instance, mineTecDistributionUtilProvider.get());
    injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
    injectTimeDistributionViewModel(instance, timeDistributionViewModelProvider.get());
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
  }

  /**
   * The string must name the field exactly. Renaming or moving mineTecDistributionUtil requires
   * changing it, and the field must stay non-private for the direct assignment.
   */
  @InjectedFieldSignature("com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment.mineTecDistributionUtil")
  public static void injectMineTecDistributionUtil(
      MineTecDistributionContainerFragment instance,
      MineTecDistributionUtil mineTecDistributionUtil) {
    // A plain assignment with no null check, which overwrites any existing value.
    instance.mineTecDistributionUtil = mineTecDistributionUtil;
  }

  /**
   * The same naming rule as above applies: the string must match the field's full path.
   */
  @InjectedFieldSignature("com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment.timeDistributionUtil")
  public static void injectTimeDistributionUtil(
      MineTecDistributionContainerFragment instance, TimeDistributionUtil timeDistributionUtil) {
    instance.timeDistributionUtil = timeDistributionUtil;
  }

  /**
   * The string must name the field exactly, and the field must remain non-private.
   */
  @InjectedFieldSignature("com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment.timeDistributionViewModel")
  public static void injectTimeDistributionViewModel(
      MineTecDistributionContainerFragment instance,
      TimeDistributionViewModel timeDistributionViewModel) {
    instance.timeDistributionViewModel = timeDistributionViewModel;
  }

  /**
   * The string must name the field exactly, and the field must remain non-private.
   */
  @InjectedFieldSignature("com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(MineTecDistributionContainerFragment instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }
}
