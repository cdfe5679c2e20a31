/*
 * Fills the dependency fields of a WBSGlobalSearchFragment from seven javax.inject providers. A
 * caller builds the injector through create or the constructor, handing over one provider per
 * dependency, and then calls injectMembers on each fragment instance. That method pulls a value
 * from every provider and stores it through the public static setters, which code elsewhere can
 * also call with just a value. The MasterTracker value is held here but is stored through
 * IxnerexBaseFragment_MembersInjector rather than by a setter of this class.
 */
package com.ixranix.widget.metadata.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.GlobalSearchViewModel;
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
 * The empty QualifierMetadata records that none of the injected fields carries a qualifier
 * annotation, so each one is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class WBSGlobalSearchFragment_MembersInjector implements MembersInjector<WBSGlobalSearchFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  /**
   * These providers map one-to-one onto the fields written by the static setters below; none is
   * read until injectMembers runs, so building the injector obtains no dependency yet.
   */
  private final Provider<GlobalSearchViewModel> globalSearchViewModelProvider;

  private final Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider;

  private final Provider<MetadataUtil> metadataUtilProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  private final Provider<WBSFavoritesViewModel> wBSFavoritesViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * shows up as a NullPointerException when injectMembers calls get on it.
   */
  public WBSGlobalSearchFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GlobalSearchViewModel> globalSearchViewModelProvider,
      Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<WBSFavoritesViewModel> wBSFavoritesViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.globalSearchViewModelProvider = globalSearchViewModelProvider;
    this.applySearchFilterObservableProvider = applySearchFilterObservableProvider;
    this.metadataUtilProvider = metadataUtilProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
    this.wBSFavoritesViewModelProvider = wBSFavoritesViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor; because every
   * parameter has a distinct Provider type, passing two of them in the wrong order fails to
   * compile instead of wiring the wrong object.
   */
  public static MembersInjector<WBSGlobalSearchFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GlobalSearchViewModel> globalSearchViewModelProvider,
      Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<WBSFavoritesViewModel> wBSFavoritesViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new WBSGlobalSearchFragment_MembersInjector(masterTrackerProvider, globalSearchViewModelProvider, applySearchFilterObservableProvider, metadataUtilProvider, metadataViewModelProvider, wBSFavoritesViewModelProvider, launchDarklyConfigUtilProvider);
  }

  /**
   * Sets the field inherited from the IxnerexBaseFragment side first, then the ones declared on
   * this fragment. Each get() runs once per call and its result is stored without a null check.
   */
  @Override
  public void injectMembers(WBSGlobalSearchFragment instance) {
    // If any get() throws partway through, the fields set before it keep their new values and the
    // fields after it stay as they were.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // Calling injectMembers again on the same fragment calls every get() again and overwrites each
    // field; whether the same objects come back depends on how each provider's binding is scoped.
    injectGlobalSearchViewModel(instance, globalSearchViewModelProvider.get());
    injectApplySearchFilterObservable(instance, applySearchFilterObservableProvider.get());
    injectMetadataUtil(instance, metadataUtilProvider.get());
    injectMetadataViewModel(instance, metadataViewModelProvider.get());
    injectWBSFavoritesViewModel(instance, wBSFavoritesViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * The InjectedFieldSignature string names the exact field this setter writes, as package, class
   * and field; the plain assignment compiles only because that field is not private and this class
   * sits in the fragment's package.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSGlobalSearchFragment.globalSearchViewModel")
  public static void injectGlobalSearchViewModel(WBSGlobalSearchFragment instance,
      GlobalSearchViewModel globalSearchViewModel) {
    instance.globalSearchViewModel = globalSearchViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSGlobalSearchFragment.applySearchFilterObservable")
  public static void injectApplySearchFilterObservable(WBSGlobalSearchFragment instance,
      ApplySearchFilterObservable applySearchFilterObservable) {
    instance.applySearchFilterObservable = applySearchFilterObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSGlobalSearchFragment.metadataUtil")
  public static void injectMetadataUtil(WBSGlobalSearchFragment instance,
      MetadataUtil metadataUtil) {
    instance.metadataUtil = metadataUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSGlobalSearchFragment.metadataViewModel")
  public static void injectMetadataViewModel(WBSGlobalSearchFragment instance,
      MetadataViewModel metadataViewModel) {
    instance.metadataViewModel = metadataViewModel;
  }

  /**
   * The setter name keeps the wBS spelling of the field, unlike injectWbsFavoritesViewModel in the
   * other metadata injectors, so calls to it must use this exact name.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSGlobalSearchFragment.wBSFavoritesViewModel")
  public static void injectWBSFavoritesViewModel(WBSGlobalSearchFragment instance,
      WBSFavoritesViewModel wBSFavoritesViewModel) {
    instance.wBSFavoritesViewModel = wBSFavoritesViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSGlobalSearchFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(WBSGlobalSearchFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
