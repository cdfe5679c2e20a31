/*
 * Fills the injected fields of a CrewCopyFragment from four providers. The constructor, or the
 * static create factory, stores one provider per dependency. injectMembers then calls get on each
 * provider and hands the results out. The tracker goes to the IxnerexBaseFragment injector, the
 * view model and error handler go to the CrewCopyBaseFragment injector, and crewUtil is set
 * through injectCrewUtil.
 */
package com.ixranix.galralia.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CrewCopyFragment_MembersInjector implements MembersInjector<CrewCopyFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CrewUtil> crewUtilProvider;

  public CrewCopyFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CrewUtil> crewUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.galraLiaViewModelProvider = galraLiaViewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.crewUtilProvider = crewUtilProvider;
  }

  public static MembersInjector<CrewCopyFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CrewUtil> crewUtilProvider) {
    return new CrewCopyFragment_MembersInjector(masterTrackerProvider, galraLiaViewModelProvider, errorHandlerProvider, crewUtilProvider);
  }

  @Override
  public void injectMembers(CrewCopyFragment instance) {
    // Inherited fields are set first, in base-class order, so crewUtil is assigned last.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    CrewCopyBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    CrewCopyBaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectCrewUtil(instance, crewUtilProvider.get());
  }

  /**
   * Static so it can also be called on its own with any CrewUtil. It writes the field directly,
   * which is why crewUtil in CrewCopyFragment must stay non-private.
   */
  @InjectedFieldSignature("com.ixranix.galralia.view.CrewCopyFragment.crewUtil")
  public static void injectCrewUtil(CrewCopyFragment instance, CrewUtil crewUtil) {
    instance.crewUtil = crewUtil;
  }
}
