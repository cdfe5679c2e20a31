/*
 * Dagger members injector that stores nine Providers, one per injected field. On each
 * injectMembers call it pulls one value from every Provider and assigns it into the fragment. The
 * base-class field is set through IxnerexBaseFragment_MembersInjector, and the fragment's own
 * fields are set through the static methods below. Those methods are public, so one field can be
 * set without running the rest. Each injection calls get afresh, so sharing of instances depends
 * only on each Provider's scope.
 */
package com.ixranix.galralia.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injected fields of GalraLiaFragment, one Provider per field. This includes the
 * masterTracker field that IxnerexBaseFragment declares.
 */
@DaggerGenerated
@QualifierMetadata
public final class GalraLiaFragment_MembersInjector
        implements MembersInjector<GalraLiaFragment> {

    /**
     * The only Provider whose value goes to a field declared outside GalraLiaFragment.
     */
    private final Provider<MasterTracker> masterTrackerProvider;
    private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;
    private final Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider;
    private final Provider<CrewUtil> crewUtilProvider;
    private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;
    private final Provider<CrewSupervisedViewModel> crewSupervisedViewModelProvider;
    private final Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider;
    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;
    private final Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

    /**
     * Keeps the nine providers without calling get, so building the injector creates none of the
     * dependencies.
     */
    public GalraLiaFragment_MembersInjector(
            Provider<MasterTracker> masterTracker,
            Provider<GalraLiaViewModel> galraLiaViewModel,
            Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider,
            Provider<CrewUtil> crewUtilProvider,
            Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
            Provider<CrewSupervisedViewModel> crewSupervisedViewModelProvider,
            Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
            Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider) {
        this.masterTrackerProvider = masterTracker;
        this.galraLiaViewModelProvider = galraLiaViewModel;
        this.mineTecPunchViewModelProvider = mineTecPunchViewModelProvider;
        this.crewUtilProvider = crewUtilProvider;
        this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
        this.crewSupervisedViewModelProvider = crewSupervisedViewModelProvider;
        this.crewMassOptionsViewModelProvider = crewMassOptionsViewModelProvider;
        this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
        this.timesheetTimeOffViewModelProvider = timesheetTimeOffViewModelProvider;
    }

    /**
     * A plain forward to the constructor. The nine parameters all have different Provider types,
     * so a swapped argument fails to compile.
     */
    public static MembersInjector<GalraLiaFragment> create(
            Provider<MasterTracker> masterTracker,
            Provider<GalraLiaViewModel> galraLiaViewModel,
            Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider,
            Provider<CrewUtil> crewUtilProvider,
            Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
            Provider<CrewSupervisedViewModel> crewSupervisedViewModelProvider,
            Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
            Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider) {
        return new GalraLiaFragment_MembersInjector(
                masterTracker,
                galraLiaViewModel,
                mineTecPunchViewModelProvider,
                crewUtilProvider,
                widgetPlatformUtilProvider,
                crewSupervisedViewModelProvider,
                crewMassOptionsViewModelProvider,
                launchDarklyConfigUtilProvider,
                timesheetTimeOffViewModelProvider);
    }

    /**
     * Nine writes in a fixed order. Each get is called just before its own assignment, so if a
     * Provider throws, every field before it is already set and every field after it stays as it
     * was.
     */
    @Override
    public void injectMembers(GalraLiaFragment instance) {
        // The base-class field is set first, through IxnerexBaseFragment's own injector, before
        // any field this fragment declares.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
        // The static setters only assign, so reordering the fragment's own writes changes nothing
        // unless a Provider's get has side effects.
        injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
        injectMineTecPunchViewModel(instance, mineTecPunchViewModelProvider.get());
        injectCrewUtil(instance, crewUtilProvider.get());
        injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
        injectCrewSupervisedViewModel(instance, crewSupervisedViewModelProvider.get());
        injectCrewMassOptionsViewModel(instance, crewMassOptionsViewModelProvider.get());
        injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
        injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    }

    /**
     * Assigns the field directly, so the field must stay visible to this package. A null argument
     * is stored unchanged. The annotation string names the target field and must follow a rename.
     */
    @InjectedFieldSignature(
            "com.ixranix.galralia.view.GalraLiaFragment.galraLiaViewModel")
    public static void injectGalraLiaViewModel(
            GalraLiaFragment instance, GalraLiaViewModel galraLiaViewModel) {
        instance.galraLiaViewModel = galraLiaViewModel;
    }

    /**
     * One assignment with no checks; calling it again replaces the earlier view model.
     */
    @InjectedFieldSignature(
            "com.ixranix.galralia.view.GalraLiaFragment.mineTecPunchViewModel")
    public static void injectMineTecPunchViewModel(
            GalraLiaFragment instance, MineTecPunchViewModel mineTecPunchViewModel) {
        instance.mineTecPunchViewModel = mineTecPunchViewModel;
    }

    /**
     * Same single-assignment pattern, with the annotation naming the crewMassOptionsViewModel
     * field.
     */
    @InjectedFieldSignature(
            "com.ixranix.galralia.view.GalraLiaFragment.crewMassOptionsViewModel")
    public static void injectCrewMassOptionsViewModel(
            GalraLiaFragment instance, CrewMassOptionsViewModel crewMassOptionsViewModel) {
        instance.crewMassOptionsViewModel = crewMassOptionsViewModel;
    }

    /**
     * Writes crewUtil directly. A renamed field needs this line and the annotation string changed
     * together.
     */
    @InjectedFieldSignature("com.ixranix.galralia.view.GalraLiaFragment.crewUtil")
    public static void injectCrewUtil(GalraLiaFragment injectInstance, CrewUtil crewUtil) {
        injectInstance.crewUtil = crewUtil;
    }

    @InjectedFieldSignature("com.ixranix.galralia.view.GalraLiaFragment.widgetPlatformUtil")
    public static void injectWidgetPlatformUtil(
            GalraLiaFragment instance, WidgetPlatformUtil widgetPlatformUtil) {

        // The only statement; nothing is validated or cached.
        instance.widgetPlatformUtil = widgetPlatformUtil;
    }

    /**
     * Plain assignment of the supervised-crew view model into the fragment.
     */
    @InjectedFieldSignature(
            "com.ixranix.galralia.view.GalraLiaFragment.crewSupervisedViewModel")
    public static void injectCrewSupervisedViewModel(
            GalraLiaFragment injectInstance, CrewSupervisedViewModel crewSupervisedViewModel) {
        injectInstance.crewSupervisedViewModel = crewSupervisedViewModel;
    }

    /**
     * Stores the config helper exactly as the Provider supplied it.
     */
    @InjectedFieldSignature("com.ixranix.galralia.view.GalraLiaFragment.launchDarklyConfigUtil")
    public static void injectLaunchDarklyConfigUtil(GalraLiaFragment injectedFragmentInstance, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        injectedFragmentInstance.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    /**
     * The last field written by injectMembers. Like the others, it is one direct assignment.
     */
    @InjectedFieldSignature("com.ixranix.galralia.view.GalraLiaFragment.timesheetTimeOffViewModel")
    public static void injectTimesheetTimeOffViewModel(
            GalraLiaFragment injectedFragmentInstance, TimesheetTimeOffViewModel timesheetTimeOffViewModel) {
        injectedFragmentInstance.timesheetTimeOffViewModel = timesheetTimeOffViewModel;
    }

}
