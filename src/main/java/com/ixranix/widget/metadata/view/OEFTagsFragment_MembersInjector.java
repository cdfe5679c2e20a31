/*
 * Fills the injected fields of an OEFTagsFragment from five providers. injectMembers first fills
 * the inherited fields through the injectors of the ancestor classes, including the
 * MetadataListFragment injector for its view model and config utility. Only after that does it set
 * the fragment's own OEFTagsViewModel. An OEFTagsFragment therefore receives a MetadataViewModel
 * as well as an OEFTagsViewModel, and the fragment code shown here uses only the second.
 */
package com.ixranix.widget.metadata.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.OEFTagsViewModel;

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
public final class OEFTagsFragment_MembersInjector implements MembersInjector<OEFTagsFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  // This is the one provider not shared with the MetadataListFragment injector.
  private final Provider<OEFTagsViewModel> oefTagsViewModelProvider;

  public OEFTagsFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider, Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<OEFTagsViewModel> oefTagsViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.oefTagsViewModelProvider = oefTagsViewModelProvider;
  }

  // Static factory that does exactly what the constructor does.
  public static MembersInjector<OEFTagsFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<OEFTagsViewModel> oefTagsViewModelProvider) {
    return new OEFTagsFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, metadataViewModelProvider, launchDarklyConfigUtilProvider, oefTagsViewModelProvider);
  }

  @Override
  public void injectMembers(OEFTagsFragment instance) {
    // Fields are filled from the furthest ancestor down to this class.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    // The inherited MetadataListFragment fields are set through that class's public static methods
    // rather than written directly here.
    MetadataListFragment_MembersInjector.injectMetadataViewModel(instance, metadataViewModelProvider.get());
    MetadataListFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectOefTagsViewModel(instance, oefTagsViewModelProvider.get());
  }

  // The annotation names the field that this method writes.
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.OEFTagsFragment.oefTagsViewModel")
  public static void injectOefTagsViewModel(OEFTagsFragment instance,
      OEFTagsViewModel oefTagsViewModel) {
    // The field is assigned directly, so it must stay non-private and visible from this package.
    instance.oefTagsViewModel = oefTagsViewModel;
  }
}
