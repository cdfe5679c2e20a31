/*
 * Injects four fields into a CrewManageTeamFragment from four providers, one value per provider.
 * create and the constructor only store the providers; the work happens in injectMembers.
 * injectMembers calls get on each provider once per call. It fills the base-fragment tracker and
 * the list-with-search event bus through those classes' own static injectors, then fills this
 * fragment's two fields through the static methods below.
 */
package com.ixranix.galralia.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CrewManageTeamFragment_MembersInjector implements MembersInjector<CrewManageTeamFragment> {
  /**
   * The providers are held, not the values, so every injectMembers call asks each provider again.
   * Whether that yields a new instance or a shared one depends on how the provider is bound.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CrewSupervisedViewModel> crewSupervisedViewModelProvider;

  private final Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider;

  public CrewManageTeamFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<CrewSupervisedViewModel> crewSupervisedViewModelProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.crewSupervisedViewModelProvider = crewSupervisedViewModelProvider;
    this.errorDialogActionObservableProvider = errorDialogActionObservableProvider;
  }

  /**
   * Factory with the same argument order as the constructor. The providers are passed straight
   * through.
   */
  public static MembersInjector<CrewManageTeamFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<CrewSupervisedViewModel> crewSupervisedViewModelProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider) {
    return new CrewManageTeamFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, crewSupervisedViewModelProvider, errorDialogActionObservableProvider);
  }

  /**
   * Parent-class fields are filled first, then this class's fields. A provider that throws stops
   * injection and leaves the later fields unset.
   */
  @Override
  public void injectMembers(CrewManageTeamFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectCrewSupervisedViewModel(instance, crewSupervisedViewModelProvider.get());
    injectErrorDialogActionObservable(instance, errorDialogActionObservableProvider.get());
  }

  /**
   * Plain field assignment with no checks. A null value is stored as given.
   */
  @InjectedFieldSignature("com.ixranix.galralia.view.CrewManageTeamFragment.crewSupervisedViewModel")
  public static void injectCrewSupervisedViewModel(CrewManageTeamFragment instance,
      CrewSupervisedViewModel crewSupervisedViewModel) {
    instance.crewSupervisedViewModel = crewSupervisedViewModel;
  }
  @InjectedFieldSignature("com.ixranix.galralia.view.CrewManageTeamFragment.errorDialogActionObservable")
  public static void injectErrorDialogActionObservable(CrewManageTeamFragment instance,
      ErrorDialogActionObservable errorDialogActionObservable) {
    instance.errorDialogActionObservable = errorDialogActionObservable;
  }
}
