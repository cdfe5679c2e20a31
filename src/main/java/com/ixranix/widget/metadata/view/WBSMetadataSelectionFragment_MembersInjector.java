/*
 * Fills the six dependency fields of a WBSMetadataSelectionFragment from javax.inject providers in
 * two steps: create builds the injector around the providers, and injectMembers reads each
 * provider and writes the value through a public static setter. The setters target fields named on
 * WBSMetadataSelectionFragment itself, per their InjectedFieldSignature strings, rather than
 * reusing the setters of WBSMetadataBaseFragment_MembersInjector. In injectMembers, only the
 * MasterTracker goes through another class's setter, IxnerexBaseFragment_MembersInjector.
 */
package com.ixranix.widget.metadata.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata means each injected field is matched on type alone, with no
 * qualifier annotation.
 */
@QualifierMetadata
@DaggerGenerated
public final class WBSMetadataSelectionFragment_MembersInjector implements MembersInjector<WBSMetadataSelectionFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  private final Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider;

  private final Provider<MetadataUtil> metadataUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider;

  /**
   * The filter observable comes before the util here, the reverse of
   * WBSMetadataBaseFragment_MembersInjector; because each Provider type is distinct, a swapped
   * argument fails to compile.
   */
  public WBSMetadataSelectionFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
    this.applySearchFilterObservableProvider = applySearchFilterObservableProvider;
    this.metadataUtilProvider = metadataUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.wbsFavoritesViewModelProvider = wbsFavoritesViewModelProvider;
  }

  /**
   * Passes the providers straight to the constructor in the same order, so both entry points build
   * identical injectors.
   */
  public static MembersInjector<WBSMetadataSelectionFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider) {
    return new WBSMetadataSelectionFragment_MembersInjector(masterTrackerProvider, metadataViewModelProvider, applySearchFilterObservableProvider, metadataUtilProvider, launchDarklyConfigUtilProvider, wbsFavoritesViewModelProvider);
  }

  /**
   * Sets the tracker first, then the view model, filter observable, util, config util and
   * favorites, calling get() once each; if one throws, the fields after it are left untouched.
   */
  @Override
  public void injectMembers(WBSMetadataSelectionFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectMetadataViewModel(instance, metadataViewModelProvider.get());
    injectApplySearchFilterObservable(instance, applySearchFilterObservableProvider.get());
    injectMetadataUtil(instance, metadataUtilProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectWbsFavoritesViewModel(instance, wbsFavoritesViewModelProvider.get());
  }

  /**
   * The assignment needs the field to be non-private and in this package, which the
   * InjectedFieldSignature string identifies as WBSMetadataSelectionFragment.metadataViewModel.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment.metadataViewModel")
  public static void injectMetadataViewModel(WBSMetadataSelectionFragment instance,
      MetadataViewModel metadataViewModel) {
    instance.metadataViewModel = metadataViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment.applySearchFilterObservable")
  public static void injectApplySearchFilterObservable(WBSMetadataSelectionFragment instance,
      ApplySearchFilterObservable applySearchFilterObservable) {
    instance.applySearchFilterObservable = applySearchFilterObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment.metadataUtil")
  public static void injectMetadataUtil(WBSMetadataSelectionFragment instance,
      MetadataUtil metadataUtil) {
    instance.metadataUtil = metadataUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(WBSMetadataSelectionFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  /**
   * No null check is made, so a null from the favorites provider is stored as is.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment.wbsFavoritesViewModel")
  public static void injectWbsFavoritesViewModel(WBSMetadataSelectionFragment instance,
      WBSFavoritesViewModel wbsFavoritesViewModel) {
    instance.wbsFavoritesViewModel = wbsFavoritesViewModel;
  }
}
