/*
 * Sets the four injected members of a GlobalSearchFragment, taking each value from its
 * javax.inject Provider when injectMembers runs. The master tracker is set through
 * IxnerexBaseFragment_MembersInjector. The view model, config util and metadata util are written
 * by static helpers straight into the fragment's package-private fields, which is why this class
 * sits in the same package.
 */
package com.ixranix.common.ui;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.GlobalSearchViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.metadata.util.MetadataUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GlobalSearchFragment_MembersInjector implements MembersInjector<GlobalSearchFragment> {
  /**
   * There is one provider per injected member, and each is fixed at construction.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<GlobalSearchViewModel> globalSearchViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataUtil> metadataUtilProvider;

  public GlobalSearchFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GlobalSearchViewModel> globalSearchViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataUtil> metadataUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.globalSearchViewModelProvider = globalSearchViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.metadataUtilProvider = metadataUtilProvider;
  }

  public static MembersInjector<GlobalSearchFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GlobalSearchViewModel> globalSearchViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataUtil> metadataUtilProvider) {
    return new GlobalSearchFragment_MembersInjector(masterTrackerProvider, globalSearchViewModelProvider, launchDarklyConfigUtilProvider, metadataUtilProvider);
  }

  @Override
  public void injectMembers(GlobalSearchFragment instance) {
    // The base fragment's member is set first, then this fragment's own fields. get() is called on
    // every injectMembers call, so whether instances are shared depends on each provider's
    // binding.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectGlobalSearchViewModel(instance, globalSearchViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectMetadataUtil(instance, metadataUtilProvider.get());
  }

  /**
   * Each helper only assigns its field, and the annotation records which field it fills.
   */
  @InjectedFieldSignature("com.ixranix.common.ui.GlobalSearchFragment.globalSearchViewModel")
  public static void injectGlobalSearchViewModel(GlobalSearchFragment instance,
      GlobalSearchViewModel globalSearchViewModel) {
    instance.globalSearchViewModel = globalSearchViewModel;
  }

  @InjectedFieldSignature("com.ixranix.common.ui.GlobalSearchFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(GlobalSearchFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.common.ui.GlobalSearchFragment.metadataUtil")
  public static void injectMetadataUtil(GlobalSearchFragment instance, MetadataUtil metadataUtil) {
    instance.metadataUtil = metadataUtil;
  }
}
