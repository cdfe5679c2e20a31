/*
 * Dagger members injector that holds one Provider per injected field. Each time injectMembers
 * runs, it asks every Provider for a value and writes that value straight into the fragment's
 * fields. create only wraps the constructor. The public static inject methods each do one field
 * write and can be called on their own. Provider.get is called once per field per injection, so
 * whether two fragments share an instance depends on each Provider's scope, not on this class.
 */
package com.ixranix.galralia.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Fills the injected fields of GalraLiaContainerFragment, one Provider per field. This
 * includes the masterTracker field that IxnerexBaseFragment declares.
 */
@DaggerGenerated
@QualifierMetadata
public final class GalraLiaContainerFragment_MembersInjector
        implements MembersInjector<GalraLiaContainerFragment> {
    /**
     * Supplies the base-class field. Its value is written through
     * IxnerexBaseFragment_MembersInjector, not through a method of this class.
     */
    private final Provider<MasterTracker> masterTrackerProvider;
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;
    private final Provider<CrewSupervisedViewModel> crewSupervisedViewModelProvider;
    private final Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider;
    private final Provider<MetadataViewModel> metadataViewModelProvider;
    private final Provider<CrewUtil> crewUtilProvider;
    private final Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider;

    /**
     * Stores the eight providers without calling them, so no dependency is built until
     * injectMembers runs.
     */
    public GalraLiaContainerFragment_MembersInjector(
            Provider<MasterTracker> masterTracker,
            Provider<EventBus> mEventBus,
            Provider<GalraLiaViewModel> galraLiaViewModel,
            Provider<CrewSupervisedViewModel> crewSupervisedViewModelProvider,
            Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider,
            Provider<MetadataViewModel> metadataViewModelProvider,
            Provider<CrewUtil> crewUtilProvider,
            Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider) {
        this.masterTrackerProvider = masterTracker;
        this.mEventBusProvider = mEventBus;
        this.galraLiaViewModelProvider = galraLiaViewModel;
        this.crewSupervisedViewModelProvider = crewSupervisedViewModelProvider;
        this.mineTecPunchViewModelProvider = mineTecPunchViewModelProvider;
        this.metadataViewModelProvider = metadataViewModelProvider;
        this.crewUtilProvider = crewUtilProvider;
        this.crewMassOptionsViewModelProvider = crewMassOptionsViewModelProvider;
    }

    /**
     * Only forwards to the constructor. Every parameter has a distinct Provider type, so passing
     * arguments out of order fails to compile.
     */
    public static MembersInjector<GalraLiaContainerFragment> create(
            Provider<MasterTracker> masterTracker,
            Provider<EventBus> mEventBus,
            Provider<GalraLiaViewModel> galraLiaViewModel,
            Provider<CrewSupervisedViewModel> crewSupervisedViewModelProvider,
            Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider,
            Provider<MetadataViewModel> metadataViewModelProvider,
            Provider<CrewUtil> crewUtilProvider,
            Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider) {
        return new GalraLiaContainerFragment_MembersInjector(
                masterTracker,
                mEventBus,
                galraLiaViewModel,
                crewSupervisedViewModelProvider, mineTecPunchViewModelProvider,
                metadataViewModelProvider,
                crewUtilProvider,
                crewMassOptionsViewModelProvider);
    }


    /**
     * Performs eight field writes in a fixed order, with the base field first. Each Provider.get
     * runs just before its own write, so if one throws, the earlier fields are already set and the
     * later ones stay unset.
     */
    @Override
    public void injectMembers(GalraLiaContainerFragment instance) {

        // The superclass field goes through IxnerexBaseFragment's own injector, so the base
        // fragment's wiring stays in one place.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
        // The inject methods below only assign and never read another field, so this order matters
        // only if a Provider's get has side effects.
        injectMEventBus(instance, mEventBusProvider.get());
        injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
        injectCrewSupervisedViewModel(instance, crewSupervisedViewModelProvider.get());
        injectMineTecPunchViewModel(instance, mineTecPunchViewModelProvider.get());
        injectMetadataViewModel(instance, metadataViewModelProvider.get());
        injectCrewUtil(instance, crewUtilProvider.get());
        injectCrewMassOptionsViewModel(instance, crewMassOptionsViewModelProvider.get());

    }

    /**
     * Assigns the field directly, so the field in GalraLiaContainerFragment cannot be private. A
     * null value is stored as is. The annotation string names the target field and must be kept in
     * step if that field is renamed.
     */
    @InjectedFieldSignature("com.ixranix.galralia.view.GalraLiaContainerFragment.mEventBus")
    public static void injectMEventBus(
            GalraLiaContainerFragment galraLiaActivity, EventBus eventBus) {
        galraLiaActivity.mEventBus = eventBus;
    }

    /**
     * A single direct assignment with no null check. Being public and static, it lets a caller
     * outside Dagger set just this field.
     */
    @InjectedFieldSignature(
            "com.ixranix.galralia.view.GalraLiaContainerFragment.galraLiaViewModel")
    public static void injectGalraLiaViewModel(
            GalraLiaContainerFragment galraLiaActivity, GalraLiaViewModel galraLiaViewModel) {
        galraLiaActivity.galraLiaViewModel = galraLiaViewModel;
    }

    /**
     * Same pattern as the other setters: the annotation names the field and the body is one
     * assignment.
     */
    @InjectedFieldSignature(
            "com.ixranix.galralia.view.GalraLiaContainerFragment.crewSupervisedViewModel")
    public static void injectCrewSupervisedViewModel(
            GalraLiaContainerFragment galraLiaActivity, CrewSupervisedViewModel crewSupervisedViewModel) {
        galraLiaActivity.crewSupervisedViewModel = crewSupervisedViewModel;
    }

    /**
     * Direct write of the view model; nothing is cached here, so a later call replaces the earlier
     * value.
     */
    @InjectedFieldSignature(
            "com.ixranix.galralia.view.GalraLiaContainerFragment.mineTecPunchViewModel")
    public static void injectMineTecPunchViewModel(
            GalraLiaContainerFragment galraLiaActivity, MineTecPunchViewModel mineTecPunchViewModel) {
        galraLiaActivity.mineTecPunchViewModel = mineTecPunchViewModel;
    }

    /**
     * One assignment, with the annotation naming GalraLiaContainerFragment's metadataViewModel
     * field.
     */
    @InjectedFieldSignature(
            "com.ixranix.galralia.view.GalraLiaContainerFragment.metadataViewModel")
    public static void injectMetadataViewModel(
            GalraLiaContainerFragment galraLiaActivity, MetadataViewModel metadataViewModel) {
        galraLiaActivity.metadataViewModel = metadataViewModel;
    }

    /**
     * Writes crewUtil directly. A renamed field needs both this line and the annotation string
     * changed.
     */
    @InjectedFieldSignature("com.ixranix.galralia.view.GalraLiaContainerFragment.crewUtil")
    public static void injectCrewUtil(
            GalraLiaContainerFragment galraLiaActivity, CrewUtil crewUtil) {
        galraLiaActivity.crewUtil = crewUtil;
    }

    /**
     * The last field written by injectMembers; its setter is a plain assignment like the others.
     */
    @InjectedFieldSignature(
            "com.ixranix.galralia.view.GalraLiaContainerFragment.crewMassOptionsViewModel")
    public static void injectCrewMassOptionsViewModel(
            GalraLiaContainerFragment galraLiaActivity, CrewMassOptionsViewModel crewMassOptionsViewModel) {
        galraLiaActivity.crewMassOptionsViewModel = crewMassOptionsViewModel;
    }

}
