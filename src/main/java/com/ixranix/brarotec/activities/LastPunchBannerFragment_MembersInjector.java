/*
 * Fills the injected fields of LastPunchBannerFragment from three providers. The master tracker
 * goes through the base fragment's injector. The last-punch store and the timesheet util are
 * assigned directly to the fragment's package-visible fields.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LastPunchBannerFragment_MembersInjector implements MembersInjector<LastPunchBannerFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  /**
   * Only stores the providers; no instance is obtained until injectMembers runs.
   */
  public LastPunchBannerFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mLastPunchDataStoreObservableProvider = mLastPunchDataStoreObservableProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
  }

  public static MembersInjector<LastPunchBannerFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    return new LastPunchBannerFragment_MembersInjector(masterTrackerProvider, mLastPunchDataStoreObservableProvider, braroTecTimesheetUtilProvider);
  }

  @Override
  public void injectMembers(LastPunchBannerFragment instance) {
    // Calls get on each provider at every injection, so whether instances are shared depends on
    // how the providers are scoped; the base fragment's field is set before this fragment's own
    // two.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectMLastPunchDataStoreObservable(instance, mLastPunchDataStoreObservableProvider.get());
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
  }

  /**
   * Writes the field directly; the annotation records which fragment field this method fills.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.LastPunchBannerFragment.mLastPunchDataStoreObservable")
  public static void injectMLastPunchDataStoreObservable(LastPunchBannerFragment instance,
      LastPunchDataStoreObservable mLastPunchDataStoreObservable) {
    instance.mLastPunchDataStoreObservable = mLastPunchDataStoreObservable;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.LastPunchBannerFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(LastPunchBannerFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }
}
