/*
 * Fills the injectable fields of a CrewMassTimesheetFragment from four Dagger providers that are
 * stored when the injector is built. injectMembers sets the tracker field inherited from the base
 * fragment first, through the base class's own injector. It then assigns the two view models and
 * the crew utility by calling the static per-field methods, each of which writes one field
 * directly. Every injectMembers call asks each provider for a value with get(), so whether
 * fragments share instances depends on how the providers are scoped.
 */
package com.ixranix.galralia.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CrewMassTimesheetFragment_MembersInjector implements MembersInjector<CrewMassTimesheetFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  private final Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider;

  private final Provider<CrewUtil> crewUtilProvider;

  public CrewMassTimesheetFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider,
      Provider<CrewUtil> crewUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.galraLiaViewModelProvider = galraLiaViewModelProvider;
    this.crewMassOptionsViewModelProvider = crewMassOptionsViewModelProvider;
    this.crewUtilProvider = crewUtilProvider;
  }

  /**
   * Static factory that only forwards to the constructor; callers get the MembersInjector
   * interface, not the concrete type.
   */
  public static MembersInjector<CrewMassTimesheetFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider,
      Provider<CrewUtil> crewUtilProvider) {
    return new CrewMassTimesheetFragment_MembersInjector(masterTrackerProvider, galraLiaViewModelProvider, crewMassOptionsViewModelProvider, crewUtilProvider);
  }

  @Override
  public void injectMembers(CrewMassTimesheetFragment instance) {
    // The inherited tracker is filled through the base fragment's injector, before any of this
    // fragment's own fields.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    injectCrewMassOptionsViewModel(instance, crewMassOptionsViewModelProvider.get());
    injectCrewUtil(instance, crewUtilProvider.get());
  }

  /**
   * Public and static so one field can be set without building an injector; the annotation names
   * the exact field written.
   */
  @InjectedFieldSignature("com.ixranix.galralia.view.CrewMassTimesheetFragment.crewMassOptionsViewModel")
  public static void injectCrewMassOptionsViewModel(CrewMassTimesheetFragment instance,
      CrewMassOptionsViewModel crewMassOptionsViewModel) {
    // A plain field store, so the target field cannot be private.
    instance.crewMassOptionsViewModel = crewMassOptionsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.galralia.view.CrewMassTimesheetFragment.galraLiaViewModel")
  public static void injectGalraLiaViewModel(CrewMassTimesheetFragment instance,
      GalraLiaViewModel galraLiaViewModel) {
    instance.galraLiaViewModel = galraLiaViewModel;
  }

  @InjectedFieldSignature("com.ixranix.galralia.view.CrewMassTimesheetFragment.crewUtil")
  public static void injectCrewUtil(CrewMassTimesheetFragment instance, CrewUtil crewUtil) {
    instance.crewUtil = crewUtil;
  }
}
