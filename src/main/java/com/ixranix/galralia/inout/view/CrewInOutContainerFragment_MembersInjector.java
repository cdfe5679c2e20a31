/*
 * Fills the injected fields of CrewInOutContainerFragment from eleven providers, one per field.
 * injectMembers first assigns the eight fields declared on the base fragments through their own
 * injectors, then the three declared here. Each provider's get is called once per injection, and
 * whether that yields a shared or a new object depends on how the provider is bound. The static
 * inject methods write the package-visible fields directly, which is why this class sits in the
 * fragment's package.
 */
package com.ixranix.galralia.inout.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment_MembersInjector;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CrewInOutContainerFragment_MembersInjector implements MembersInjector<CrewInOutContainerFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches its objects at the
   * time it runs.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  private final Provider<CrewUtil> crewUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<TimeEntryUtil> timeEntryUtilProvider;

  private final Provider<MelroRoUtil> melroRoUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<InOutUtil> inOutUtilProvider;

  private final Provider<InOutViewModel> inOutViewModelProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  /**
   * Each provider is stored unchanged, and none is invoked until injectMembers.
   */
  public CrewInOutContainerFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<CrewUtil> crewUtilProvider, Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<InOutUtil> inOutUtilProvider, Provider<InOutViewModel> inOutViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.galraLiaViewModelProvider = galraLiaViewModelProvider;
    this.crewUtilProvider = crewUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.timeEntryUtilProvider = timeEntryUtilProvider;
    this.melroRoUtilProvider = melroRoUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.inOutUtilProvider = inOutUtilProvider;
    this.inOutViewModelProvider = inOutViewModelProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
  }

  /**
   * Forwards its eleven providers, in the same order, to the constructor.
   */
  public static MembersInjector<CrewInOutContainerFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<CrewUtil> crewUtilProvider, Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<InOutUtil> inOutUtilProvider, Provider<InOutViewModel> inOutViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider) {
    return new CrewInOutContainerFragment_MembersInjector(masterTrackerProvider, galraLiaViewModelProvider, crewUtilProvider, widgetPlatformUtilProvider, metadataOEFUtilProvider, timeEntryUtilProvider, melroRoUtilProvider, launchDarklyConfigUtilProvider, inOutUtilProvider, inOutViewModelProvider, timeEntriesViewModelProvider);
  }

  @Override
  public void injectMembers(CrewInOutContainerFragment instance) {
    // The base injectors take the subclass instance because the fields they set are declared on
    // the base fragments.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectCrewUtil(instance, crewUtilProvider.get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectMelroRoUtil(instance, melroRoUtilProvider.get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    // Only these three fields belong to CrewInOutContainerFragment itself; they are set last,
    // after every base-class field is already in place.
    injectInOutUtil(instance, inOutUtilProvider.get());
    injectInOutViewModel(instance, inOutViewModelProvider.get());
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, so renaming the inOutUtil
   * field means changing this string to match.
   */
  @InjectedFieldSignature("com.ixranix.galralia.inout.view.CrewInOutContainerFragment.inOutUtil")
  public static void injectInOutUtil(CrewInOutContainerFragment instance, InOutUtil inOutUtil) {
    // This is a plain assignment with no null check, so a provider that returns null leaves the
    // field null.
    instance.inOutUtil = inOutUtil;
  }

  @InjectedFieldSignature("com.ixranix.galralia.inout.view.CrewInOutContainerFragment.inOutViewModel")
  public static void injectInOutViewModel(CrewInOutContainerFragment instance,
      InOutViewModel inOutViewModel) {
    // Overwrites any earlier value, so a second injection replaces the view model.
    instance.inOutViewModel = inOutViewModel;
  }

  @InjectedFieldSignature("com.ixranix.galralia.inout.view.CrewInOutContainerFragment.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(CrewInOutContainerFragment instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    // This is the last write in injectMembers. After it, all the utilities and view models that
    // setupAdapter hands to the adapter are set.
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }
}
