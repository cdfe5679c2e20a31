/*
 * A Dagger members injector for UserDetailsRecyclerViewFragment, holding one provider per injected
 * field. injectMembers asks each provider for a value and writes it into the fragment. The
 * base-class MasterTracker goes first, then dashboardViewModel.
 */
package com.ixranix.dashboard.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserDetailsRecyclerViewFragment_MembersInjector implements MembersInjector<UserDetailsRecyclerViewFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  /**
   * Supplies the view model that the fragment uses for its observers and requests.
   */
  private final Provider<DashboardViewModel> dashboardViewModelProvider;

  public UserDetailsRecyclerViewFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.dashboardViewModelProvider = dashboardViewModelProvider;
  }

  /**
   * A static factory doing the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<UserDetailsRecyclerViewFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider) {
    return new UserDetailsRecyclerViewFragment_MembersInjector(masterTrackerProvider, dashboardViewModelProvider);
  }

  @Override
  public void injectMembers(UserDetailsRecyclerViewFragment instance) {
    // Base-class members are injected before this class's own field.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectDashboardViewModel(instance, dashboardViewModelProvider.get());
  }

  /**
   * The direct assignment below works because dashboardViewModel is public. It must stay
   * non-private for this class to compile.
   */
  @InjectedFieldSignature("com.ixranix.dashboard.view.UserDetailsRecyclerViewFragment.dashboardViewModel")
  public static void injectDashboardViewModel(UserDetailsRecyclerViewFragment instance,
      DashboardViewModel dashboardViewModel) {
    instance.dashboardViewModel = dashboardViewModel;
  }
}
