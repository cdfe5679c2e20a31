/*
 * Wires a WBSAdvancedSearchFilterOptionsFragment from three providers kept since construction.
 * Each injectMembers call reads each provider once, sets the inherited tracker first, and then
 * sets this fragment's own two fields through the static setters below.
 */
package com.ixranix.widget.metadata.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injected fields of WBSAdvancedSearchFilterOptionsFragment: the tracker, set through
 * IxnerexBaseFragment's injector, plus this class's own view model and search filter observable.
 */
@QualifierMetadata
@DaggerGenerated
public final class WBSAdvancedSearchFilterOptionsFragment_MembersInjector implements MembersInjector<WBSAdvancedSearchFilterOptionsFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  /**
   * Source of the ApplySearchFilterObservable handed to the fragment; whether other objects share
   * that observable depends on how this provider is bound.
   */
  private final Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider;

  public WBSAdvancedSearchFilterOptionsFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
    this.applySearchFilterObservableProvider = applySearchFilterObservableProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<WBSAdvancedSearchFilterOptionsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<ApplySearchFilterObservable> applySearchFilterObservableProvider) {
    return new WBSAdvancedSearchFilterOptionsFragment_MembersInjector(masterTrackerProvider, metadataViewModelProvider, applySearchFilterObservableProvider);
  }

  /**
   * The tracker goes through IxnerexBaseFragment's setter because that class declares the field;
   * the other two fields belong to this fragment class and are set here, view model before
   * observable.
   */
  @Override
  public void injectMembers(WBSAdvancedSearchFilterOptionsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectMetadataViewModel(instance, metadataViewModelProvider.get());
    injectApplySearchFilterObservable(instance, applySearchFilterObservableProvider.get());
  }

  /**
   * Setter for the view model field declared on the fragment class; it can be called on its own
   * without the other two injections.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSAdvancedSearchFilterOptionsFragment.metadataViewModel")
  public static void injectMetadataViewModel(
      WBSAdvancedSearchFilterOptionsFragment instance, MetadataViewModel metadataViewModel) {
    instance.metadataViewModel = metadataViewModel;
  }

  /**
   * Plain assignment to the fragment's applySearchFilterObservable, reachable only because this
   * class shares the fragment's package.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.WBSAdvancedSearchFilterOptionsFragment.applySearchFilterObservable")
  public static void injectApplySearchFilterObservable(
      WBSAdvancedSearchFilterOptionsFragment instance,
      ApplySearchFilterObservable applySearchFilterObservable) {
    instance.applySearchFilterObservable = applySearchFilterObservable;
  }
}
