/*
 * Fills the fields of a WBSMetadataBaseFragment from six providers: a caller gets an injector from
 * create, then calls injectMembers once per fragment, which reads each provider once and stores
 * the results. Its five public static setters are also called by WBSTaskFragment_MembersInjector,
 * which passes its own fragment to them, so changing a setter's name or parameters changes that
 * injector too.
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

@QualifierMetadata
@DaggerGenerated
public final class WBSMetadataBaseFragment_MembersInjector implements MembersInjector<WBSMetadataBaseFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  private final Provider<MetadataUtil> metadataUtilProvider;

  private final Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  /**
   * This provider's lower-case wbs spelling matches the field named in the setter's
   * InjectedFieldSignature below.
   */
  private final Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider;

  /**
   * The parameter order differs from WBSGlobalSearchFragment_MembersInjector, so callers must
   * follow this class's own order; the distinct Provider types turn a mix-up into a compile error.
   */
  public WBSMetadataBaseFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
    this.metadataUtilProvider = metadataUtilProvider;
    this.applySearchFilterObservableProvider = applySearchFilterObservableProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.wbsFavoritesViewModelProvider = wbsFavoritesViewModelProvider;
  }

  /**
   * Returns a new injector each call, sharing the given providers rather than calling them.
   */
  public static MembersInjector<WBSMetadataBaseFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider) {
    return new WBSMetadataBaseFragment_MembersInjector(masterTrackerProvider, metadataViewModelProvider, metadataUtilProvider, applySearchFilterObservableProvider, launchDarklyConfigUtilProvider, wbsFavoritesViewModelProvider);
  }

  /**
   * The tracker is set through the base injector first, then the five fields in the order view
   * model, util, filter observable, config util, favorites; each get() runs once per call, and an
   * exception from one leaves the later fields unset.
   */
  @Override
  public void injectMembers(WBSMetadataBaseFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectMetadataViewModel(instance, metadataViewModelProvider.get());
    injectMetadataUtil(instance, metadataUtilProvider.get());
    injectApplySearchFilterObservable(instance, applySearchFilterObservableProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectWbsFavoritesViewModel(instance, wbsFavoritesViewModelProvider.get());
  }

  /**
   * Besides this class's injectMembers, WBSTaskFragment_MembersInjector calls this setter with a
   * WBSTaskFragment, which compiles because the parameter type is WBSMetadataBaseFragment.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSMetadataBaseFragment.metadataViewModel")
  public static void injectMetadataViewModel(WBSMetadataBaseFragment instance,
      MetadataViewModel metadataViewModel) {
    instance.metadataViewModel = metadataViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSMetadataBaseFragment.metadataUtil")
  public static void injectMetadataUtil(WBSMetadataBaseFragment instance,
      MetadataUtil metadataUtil) {
    instance.metadataUtil = metadataUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSMetadataBaseFragment.applySearchFilterObservable")
  public static void injectApplySearchFilterObservable(WBSMetadataBaseFragment instance,
      ApplySearchFilterObservable applySearchFilterObservable) {
    instance.applySearchFilterObservable = applySearchFilterObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSMetadataBaseFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(WBSMetadataBaseFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  /**
   * Stores whatever the provider returned, so a null from it becomes the field's value without any
   * error here.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSMetadataBaseFragment.wbsFavoritesViewModel")
  public static void injectWbsFavoritesViewModel(WBSMetadataBaseFragment instance,
      WBSFavoritesViewModel wbsFavoritesViewModel) {
    instance.wbsFavoritesViewModel = wbsFavoritesViewModel;
  }
}
