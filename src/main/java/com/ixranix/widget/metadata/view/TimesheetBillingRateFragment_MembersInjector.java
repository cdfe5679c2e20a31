/*
 * Fills the five injected fields of a TimesheetBillingRateFragment from providers given at
 * construction. injectMembers reads each provider once per call and passes the value to the static
 * setter of the class that declares the field. The tracker goes through IxnerexBaseFragment's
 * setter, the EventBus through ListWithSearchFragment's, and a view model and the
 * ILaunchDarklyConfigUtil through MetadataListFragment's. A second view model goes to this class's
 * own injectMetadataViewModel.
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
public final class TimesheetBillingRateFragment_MembersInjector implements MembersInjector<TimesheetBillingRateFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  /**
   * Feeds TimesheetBillingRateFragment.metadataViewModel, the field the fragment's own methods
   * resolve to when fetching and observing billing rates; metadataViewModelProvider serves the
   * field set through MetadataListFragment's injector.
   */
  private final Provider<MetadataViewModel> metadataViewModelProvider2;

  public TimesheetBillingRateFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataViewModel> metadataViewModelProvider2) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.metadataViewModelProvider2 = metadataViewModelProvider2;
  }

  /**
   * Static factory whose parameter order must match the constructor's, since both view model
   * parameters share one type and the compiler cannot catch a swap.
   */
  public static MembersInjector<TimesheetBillingRateFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataViewModel> metadataViewModelProvider2) {
    return new TimesheetBillingRateFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, metadataViewModelProvider, launchDarklyConfigUtilProvider, metadataViewModelProvider2);
  }

  /**
   * Superclass fields are filled before the fragment's own field, and every call fetches fresh
   * values from the providers, replacing whatever the fields held.
   */
  @Override
  public void injectMembers(TimesheetBillingRateFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    MetadataListFragment_MembersInjector.injectMetadataViewModel(instance, metadataViewModelProvider.get());
    MetadataListFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectMetadataViewModel(instance, metadataViewModelProvider2.get());
  }

  /**
   * Plain assignment to the package-private field, which is reachable only because this injector
   * shares the fragment's package.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.TimesheetBillingRateFragment.metadataViewModel")
  public static void injectMetadataViewModel(TimesheetBillingRateFragment instance,
      MetadataViewModel metadataViewModel) {
    instance.metadataViewModel = metadataViewModel;
  }
}
