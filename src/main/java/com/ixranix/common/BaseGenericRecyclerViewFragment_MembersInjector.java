/*
 * Fills the injected fields of a BaseGenericRecyclerViewFragment from two providers. The
 * MasterTracker field belongs to IxnerexBaseFragment and is set through that class's own injector,
 * while launchDarklyConfigUtil is set directly here. Each injectMembers call asks each provider
 * for a value once.
 */
package com.ixranix.common;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseGenericRecyclerViewFragment_MembersInjector implements MembersInjector<BaseGenericRecyclerViewFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public BaseGenericRecyclerViewFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  public static MembersInjector<BaseGenericRecyclerViewFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new BaseGenericRecyclerViewFragment_MembersInjector(masterTrackerProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(BaseGenericRecyclerViewFragment instance) {
    // The parent class field is set first, then this class's own field.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.common.BaseGenericRecyclerViewFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(BaseGenericRecyclerViewFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    // Writes the package-private field directly, which works only because this class is in the
    // same package as the fragment.
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
