/*
 * Fills the injected fields of a MetadataListFragment from four providers. injectMembers calls
 * get() on each provider in turn and assigns the result. The master tracker and the event bus go
 * through the injectors of the ancestor classes, and the view model and the config utility go
 * through this class's own static methods. Those static methods are public, so an injector for a
 * subclass, such as the OEFTagsFragment one, can reuse them for the inherited fields.
 */
package com.ixranix.widget.metadata.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetadataListFragment_MembersInjector implements MembersInjector<MetadataListFragment> {
  // Providers are held rather than instances, so each injectMembers call gets whatever instance
  // the binding hands out at that moment.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public MetadataListFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  // Static factory that does exactly what the constructor does.
  public static MembersInjector<MetadataListFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new MetadataListFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, metadataViewModelProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(MetadataListFragment instance) {
    // Fields declared in ancestor classes are filled first, then the fields declared on
    // MetadataListFragment.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMetadataViewModel(instance, metadataViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  // The annotation names the field that this method writes.
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.MetadataListFragment.metadataViewModel")
  public static void injectMetadataViewModel(MetadataListFragment instance,
      MetadataViewModel metadataViewModel) {
    // Assigning the field directly only compiles if the field is not private, so it must stay
    // package-visible or wider.
    instance.metadataViewModel = metadataViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.view.MetadataListFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(MetadataListFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    // Like injectMetadataViewModel, this writes straight into the field and does not check for
    // null.
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
