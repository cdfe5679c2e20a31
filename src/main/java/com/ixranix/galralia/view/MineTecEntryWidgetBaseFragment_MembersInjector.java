/*
 * Sets eight dependencies on a fragment that already exists. A caller builds the injector through
 * create with one provider per dependency. Each injectMembers call then pulls one value from every
 * provider and passes it to a setter that writes the matching field. The tracker goes through the
 * base fragment's own injector, and the seven remaining fields are written by the static methods
 * at the end of the class. Those static setters can also be called on their own, to set a single
 * field without going through the providers.
 */
package com.ixranix.galralia.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an existing MineTecEntryWidgetBaseFragment from the providers it
 * holds. It never builds the fragment itself.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineTecEntryWidgetBaseFragment_MembersInjector implements MembersInjector<MineTecEntryWidgetBaseFragment> {
  // Providers are kept rather than values, so each injection calls get() again, and whether two
  // fragments share one object depends on how each provider is bound.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  private final Provider<CrewUtil> crewUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<TimeEntryUtil> timeEntryUtilProvider;

  private final Provider<MelroRoUtil> melroRoUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  // No argument is checked for null here, so a null provider only fails later, when injectMembers
  // calls get() on it.
  public MineTecEntryWidgetBaseFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<CrewUtil> crewUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.galraLiaViewModelProvider = galraLiaViewModelProvider;
    this.crewUtilProvider = crewUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.timeEntryUtilProvider = timeEntryUtilProvider;
    this.melroRoUtilProvider = melroRoUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  // Static factory taking the same arguments in the same order as the constructor; it only wraps
  // the construction, so callers can use either.
  public static MembersInjector<MineTecEntryWidgetBaseFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<CrewUtil> crewUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new MineTecEntryWidgetBaseFragment_MembersInjector(masterTrackerProvider, galraLiaViewModelProvider, crewUtilProvider, widgetPlatformUtilProvider, metadataOEFUtilProvider, timeEntryUtilProvider, melroRoUtilProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(MineTecEntryWidgetBaseFragment instance) {
    // The base fragment's tracker field is set first, through that class's injector, before any
    // field of this class; the get() calls run once each per call, in the order listed.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // Each value goes straight from get() to its setter, so the fragment holds whatever the
    // provider returned at that moment, and calling injectMembers again replaces every field with
    // newly obtained values.
    injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    injectCrewUtil(instance, crewUtilProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
    injectMelroRoUtil(instance, melroRoUtilProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  // Each static setter assigns the value directly with no null check, so a null returned by a
  // provider is stored as it is. Assigning directly from this class requires the field to be
  // visible to it, that is, not private.
  @InjectedFieldSignature("com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment.galraLiaViewModel")
  public static void injectGalraLiaViewModel(MineTecEntryWidgetBaseFragment instance,
      GalraLiaViewModel galraLiaViewModel) {
    instance.galraLiaViewModel = galraLiaViewModel;
  }

  @InjectedFieldSignature("com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment.crewUtil")
  public static void injectCrewUtil(MineTecEntryWidgetBaseFragment instance, CrewUtil crewUtil) {
    instance.crewUtil = crewUtil;
  }

  @InjectedFieldSignature("com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(MineTecEntryWidgetBaseFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment.metadataOEFUtil")
  public static void injectMetadataOEFUtil(MineTecEntryWidgetBaseFragment instance,
      MetadataOEFUtil metadataOEFUtil) {
    instance.metadataOEFUtil = metadataOEFUtil;
  }

  @InjectedFieldSignature("com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment.timeEntryUtil")
  public static void injectTimeEntryUtil(MineTecEntryWidgetBaseFragment instance,
      TimeEntryUtil timeEntryUtil) {
    instance.timeEntryUtil = timeEntryUtil;
  }

  @InjectedFieldSignature("com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment.melroRoUtil")
  public static void injectMelroRoUtil(MineTecEntryWidgetBaseFragment instance,
      MelroRoUtil melroRoUtil) {
    instance.melroRoUtil = melroRoUtil;
  }

  // Follows the same pattern as the setters above; the annotation string records the fully
  // qualified name of the field this method writes.
  @InjectedFieldSignature("com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(MineTecEntryWidgetBaseFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
