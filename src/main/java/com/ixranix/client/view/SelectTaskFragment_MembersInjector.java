/*
 * Fills the injected fields of SelectTaskFragment from four providers. injectMembers first sets
 * the two fields declared in base fragments through their own injectors, then sets the controller
 * and punch card creator through the static setters below. Those setters assign the fragment's
 * fields directly. Each injection calls get once on every provider.
 */
package com.ixranix.client.view;

import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelectTaskFragment_MembersInjector implements MembersInjector<SelectTaskFragment> {
  private final Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<PunchCardCreator> punchCardCreatorProvider;

  /**
   * Providers are stored rather than resolved, so every injectMembers call obtains its values at
   * injection time.
   */
  public SelectTaskFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider,
      Provider<PunchCardCreator> punchCardCreatorProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mClientProjectTaskControllerProvider = mClientProjectTaskControllerProvider;
    this.punchCardCreatorProvider = punchCardCreatorProvider;
  }

  /**
   * Factory whose parameters come in the same order as the constructor's: tracker, event bus,
   * controller, punch card creator.
   */
  public static MembersInjector<SelectTaskFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider,
      Provider<PunchCardCreator> punchCardCreatorProvider) {
    return new SelectTaskFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, mClientProjectTaskControllerProvider, punchCardCreatorProvider);
  }

  @Override
  public void injectMembers(SelectTaskFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMClientProjectTaskController(instance, mClientProjectTaskControllerProvider.get());
    injectPunchCardCreator(instance, punchCardCreatorProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; the field must stay accessible from
   * this class for the direct assignment.
   */
  @InjectedFieldSignature("com.ixranix.client.view.SelectTaskFragment.mClientProjectTaskController")
  public static void injectMClientProjectTaskController(SelectTaskFragment instance,
      ClientProjectTaskController mClientProjectTaskController) {
    instance.mClientProjectTaskController = mClientProjectTaskController;
  }

  /**
   * Writes the package-private punchCardCreator field, so this class must stay in the fragment's
   * package.
   */
  @InjectedFieldSignature("com.ixranix.client.view.SelectTaskFragment.punchCardCreator")
  public static void injectPunchCardCreator(SelectTaskFragment instance,
      PunchCardCreator punchCardCreator) {
    instance.punchCardCreator = punchCardCreator;
  }
}
