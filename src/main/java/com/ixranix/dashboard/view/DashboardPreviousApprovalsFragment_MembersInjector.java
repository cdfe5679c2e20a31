/*
 * A Dagger members injector for DashboardPreviousApprovalsFragment, holding one provider per
 * injected field. injectMembers asks each provider for a value and writes it into the fragment.
 * The base-class MasterTracker goes first, through IxnerexBaseFragment_MembersInjector, and
 * launchDarklyConfigUtil follows.
 */
package com.ixranix.dashboard.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DashboardPreviousApprovalsFragment_MembersInjector implements MembersInjector<DashboardPreviousApprovalsFragment> {
  /**
   * Supplies the tracker field declared on the base fragment, not on this fragment.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public DashboardPreviousApprovalsFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * A static factory doing the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DashboardPreviousApprovalsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new DashboardPreviousApprovalsFragment_MembersInjector(masterTrackerProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(DashboardPreviousApprovalsFragment instance) {
    // Base-class members are injected before this class's own field.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * The annotation names the field being set. The direct assignment below works because
   * launchDarklyConfigUtil is package-private in the same package, so making that field private
   * would break this class.
   */
  @InjectedFieldSignature("com.ixranix.dashboard.view.DashboardPreviousApprovalsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(DashboardPreviousApprovalsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
