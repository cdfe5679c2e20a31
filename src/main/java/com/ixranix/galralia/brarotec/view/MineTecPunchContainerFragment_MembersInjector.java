/*
 * Dagger-generated injector that fills every @Inject field of MineTecPunchContainerFragment from
 * thirteen providers. create or the constructor stores the providers, and each injectMembers call
 * pulls a fresh value from every provider. The values are handed to the static setters of the two
 * base-class injectors and then to this class's own setters. The static setters can also be called
 * one at a time to set a single field directly.
 */
package com.ixranix.galralia.brarotec.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment_MembersInjector;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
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
 * Fills base-class fields first (IxnerexBaseFragment, then MineTecEntryWidgetBaseFragment) and
 * this fragment's own fields last. Each provider's get() is called when injectMembers runs, not at
 * construction, so values come from the providers as they stand at injection time.
 */
@QualifierMetadata
@DaggerGenerated
public final class MineTecPunchContainerFragment_MembersInjector implements MembersInjector<MineTecPunchContainerFragment> {
    /**
     * Feeds the base fragment's masterTracker through IxnerexBaseFragment_MembersInjector.
     */
    private final Provider<MasterTracker> masterTrackerProvider;
    private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;
    private final Provider<CrewUtil> crewUtilProvider;
    private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;
    private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;
    private final Provider<TimeEntryUtil> timeEntryUtilProvider;
    private final Provider<MelroRoUtil> melroRoUtilProvider;
    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;
    /**
     * Feeds the view model field that onCreateView registers with.
     */
    private final Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider;
    /**
     * A second ILaunchDarklyConfigUtil provider. The first feeds the base fragment's injector, and
     * this one feeds the launchDarklyConfigUtil field declared in MineTecPunchContainerFragment
     * itself. Both must be supplied even if they yield the same object.
     */
    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider2;
    private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;
    private final Provider<DstTimeUtil> dstTimeUtilProvider;
    private final Provider<PunchUtil> punchUtilProvider;

    /**
     * Parameters are positional and must follow the same order as create; the two
     * ILaunchDarklyConfigUtil providers share a type, so swapping them still compiles.
     */
    public MineTecPunchContainerFragment_MembersInjector(
        Provider<MasterTracker> masterTracker,
        Provider<GalraLiaViewModel> galraLiaViewModel,
        Provider<CrewUtil> crewUtil,
        Provider<WidgetPlatformUtil> widgetPlatformUtil,
        Provider<MetadataOEFUtil> metadataOEFUtil,
        Provider<TimeEntryUtil> timeEntryUtil,
        Provider<MelroRoUtil> melroRoUtil,
        Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtil,
        Provider<MineTecPunchViewModel> mineTecPunchViewModel,
        Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtil2,
        Provider<BraroTecTimesheetUtil> braroTecTimesheetUtil,
        Provider<DstTimeUtil> dstTimeUtil,
        Provider<PunchUtil> punchUtil) {
      this.masterTrackerProvider = masterTracker;
      this.galraLiaViewModelProvider = galraLiaViewModel;
      this.crewUtilProvider = crewUtil;
      this.widgetPlatformUtilProvider = widgetPlatformUtil;
      this.metadataOEFUtilProvider = metadataOEFUtil;
      this.timeEntryUtilProvider = timeEntryUtil;
      this.melroRoUtilProvider = melroRoUtil;
      this.launchDarklyConfigUtilProvider = launchDarklyConfigUtil;
      this.mineTecPunchViewModelProvider = mineTecPunchViewModel;
      this.launchDarklyConfigUtilProvider2 = launchDarklyConfigUtil2;
      this.braroTecTimesheetUtilProvider = braroTecTimesheetUtil;
      this.dstTimeUtilProvider = dstTimeUtil;
      this.punchUtilProvider = punchUtil;
    }

    /**
     * Static factory that Hilt-generated code can call; it only forwards the providers and calls
     * get() on none of them.
     */
    public static MembersInjector<MineTecPunchContainerFragment> create(
        Provider<MasterTracker> masterTracker,
        Provider<GalraLiaViewModel> galraLiaViewModel,
        Provider<CrewUtil> crewUtil,
        Provider<WidgetPlatformUtil> widgetPlatformUtil,
        Provider<MetadataOEFUtil> metadataOEFUtil,
        Provider<TimeEntryUtil> timeEntryUtil,
        Provider<MelroRoUtil> melroRoUtil,
        Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtil,
        Provider<MineTecPunchViewModel> mineTecPunchViewModel,
        Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtil2,
        Provider<BraroTecTimesheetUtil> braroTecTimesheetUtil,
        Provider<DstTimeUtil> dstTimeUtil,
        Provider<PunchUtil> punchUtil) {
      return new MineTecPunchContainerFragment_MembersInjector(masterTracker, galraLiaViewModel, crewUtil, widgetPlatformUtil, metadataOEFUtil, timeEntryUtil, melroRoUtil, launchDarklyConfigUtil, mineTecPunchViewModel, launchDarklyConfigUtil2, braroTecTimesheetUtil, dstTimeUtil, punchUtil);
    }

    @Override
    public void injectMembers(MineTecPunchContainerFragment instance) {
      // Fields are set from the most basic class outward, each value taken from its provider at
      // the moment of the call.
      IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
      MineTecEntryWidgetBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
      MineTecEntryWidgetBaseFragment_MembersInjector.injectCrewUtil(instance, crewUtilProvider.get());
      MineTecEntryWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
      MineTecEntryWidgetBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
      MineTecEntryWidgetBaseFragment_MembersInjector.injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
      MineTecEntryWidgetBaseFragment_MembersInjector.injectMelroRoUtil(instance, melroRoUtilProvider.get());
      // Sets the base class's launchDarklyConfigUtil; the fragment's own field of the same name is
      // set separately below.
      MineTecEntryWidgetBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
      injectMineTecPunchViewModel(instance, mineTecPunchViewModelProvider.get());
      // Sets the field declared in MineTecPunchContainerFragment, which setupAdapter passes to the
      // timeline adapter.
      injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider2.get());
      injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
      injectDstTimeUtil(instance, dstTimeUtilProvider.get());
      injectPunchUtil(instance, punchUtilProvider.get());
    }

    /**
     * The annotation records the fully qualified field this setter writes, so Dagger can tie the
     * setter to that field.
     */
    @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragment.mineTecPunchViewModel")
    public static void injectMineTecPunchViewModel(MineTecPunchContainerFragment instance,
        MineTecPunchViewModel mineTecPunchViewModel) {
      // A plain field write; it works because the field is public and this injector lives in the
      // same package.
      instance.mineTecPunchViewModel = mineTecPunchViewModel;
    }

    @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragment.launchDarklyConfigUtil")
    public static void injectLaunchDarklyConfigUtil(MineTecPunchContainerFragment instance,
        ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
      // launchDarklyConfigUtil is package-private, so only code in this package, such as this
      // injector, can assign it this way.
      instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragment.braroTecTimesheetUtil")
    public static void injectBraroTecTimesheetUtil(MineTecPunchContainerFragment instance,
        BraroTecTimesheetUtil braroTecTimesheetUtil) {
      instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
    }

    @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragment.dstTimeUtil")
    public static void injectDstTimeUtil(MineTecPunchContainerFragment instance,
        DstTimeUtil dstTimeUtil) {
      // Assigns the DST helper that setupAdapter passes on to MineTecPunchTimelineAdapter.
      instance.dstTimeUtil = dstTimeUtil;
    }

    @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragment.punchUtil")
    public static void injectPunchUtil(MineTecPunchContainerFragment instance, PunchUtil punchUtil) {
      // Assigns the punch helper that setupAdapter also passes on to the adapter.
      instance.punchUtil = punchUtil;
    }
}
