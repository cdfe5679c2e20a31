/*
 * Fills the two injected fields of a MiviRexWidgetContainerFragment. The master tracker goes
 * through the base fragment's injector, and the view model goes through a static setter in this
 * class. The fragment's onCreateView calls methods on that view model, so injection must finish
 * before the view is created.
 */
package com.ixranix.widget.mivirex.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MiviRexWidgetContainerFragment_MembersInjector implements MembersInjector<MiviRexWidgetContainerFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  /**
   * Its value is what the container fragment registers with and unregisters from as an observer.
   */
  private final Provider<MiviRexViewModel> miviRexViewModelProvider;

  /**
   * Only keeps the two providers; nothing is resolved until injectMembers calls get.
   */
  public MiviRexWidgetContainerFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MiviRexViewModel> miviRexViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.miviRexViewModelProvider = miviRexViewModelProvider;
  }

  public static MembersInjector<MiviRexWidgetContainerFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MiviRexViewModel> miviRexViewModelProvider) {
    return new MiviRexWidgetContainerFragment_MembersInjector(masterTrackerProvider, miviRexViewModelProvider);
  }

  /**
   * The master tracker goes through IxnerexBaseFragment_MembersInjector, and the view model is
   * written by the static method below.
   */
  @Override
  public void injectMembers(MiviRexWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // If the tracker's provider throws, this line never runs and the view model field stays null.
    injectMiviRexViewModel(instance, miviRexViewModelProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.widget.mivirex.view.MiviRexWidgetContainerFragment.miviRexViewModel")
  public static void injectMiviRexViewModel(MiviRexWidgetContainerFragment instance,
      MiviRexViewModel miviRexViewModel) {
    // Plain assignment with no null check; a null view model fails later, in onCreateView.
    instance.miviRexViewModel = miviRexViewModel;
  }
}
