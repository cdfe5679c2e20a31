/*
 * Fills MelroRoBaseFragment's injected dependencies: ten providers are kept from construction, and
 * injectMembers takes one instance from each and hands it to a matching static setter. The tracker
 * belongs to the base fragment type and is set through that type's own injector, while the other
 * nine fields are set by setters in this class. Each static setter touches only its own field, so
 * it can also be called on its own to set a single dependency.
 */
package com.ixranix.widget.common.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MelroRoBaseFragment_MembersInjector implements MembersInjector<MelroRoBaseFragment> {
  /**
   * One provider per injected field; each is asked for an instance once per injectMembers call.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<MelroRoUtil> melroRoUtilProvider;

  private final Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider;

  private final Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<TimeEntryUtil> timeEntryUtilProvider;

  /**
   * Only stores the ten providers; no dependency is resolved until injectMembers runs.
   */
  public MelroRoBaseFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider,
      Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<ClientSideValidationObservable> clientSideValidationObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.melroRoUtilProvider = melroRoUtilProvider;
    this.timeEntriesStatusViewModelProvider = timeEntriesStatusViewModelProvider;
    this.timeEntriesApprovalSummaryViewModelProvider = timeEntriesApprovalSummaryViewModelProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.clientSideValidationObservableProvider = clientSideValidationObservableProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.timeEntryUtilProvider = timeEntryUtilProvider;
  }

  /**
   * Static factory that takes the providers in the constructor's order and passes all ten on
   * unchanged.
   */
  public static MembersInjector<MelroRoBaseFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider,
      Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<ClientSideValidationObservable> clientSideValidationObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider) {
    return new MelroRoBaseFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, melroRoUtilProvider, timeEntriesStatusViewModelProvider, timeEntriesApprovalSummaryViewModelProvider, timeEntriesViewModelProvider, clientSideValidationObservableProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, timeEntryUtilProvider);
  }

  /**
   * Sets the base-type tracker first, then the nine fields of this type, with one get() per field
   * on each call; if a provider throws, the exception stops the chain and the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(MelroRoBaseFragment instance) {
    // The tracker field is declared on the base fragment type, so that type's injector's static
    // setter is reused instead of assigning the field here.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectMelroRoUtil(instance, melroRoUtilProvider.get());
    injectTimeEntriesStatusViewModel(instance, timeEntriesStatusViewModelProvider.get());
    injectTimeEntriesApprovalSummaryViewModel(instance, timeEntriesApprovalSummaryViewModelProvider.get());
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    injectClientSideValidationObservable(instance, clientSideValidationObservableProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
  }

  /**
   * The signature string names the target field. If the field in MelroRoBaseFragment is
   * renamed, this string and the assignment below must change with it.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.MelroRoBaseFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(MelroRoBaseFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  /**
   * Like every setter below, it assigns one field directly, which works only because the field is
   * visible to this class in the same package.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.MelroRoBaseFragment.melroRoUtil")
  public static void injectMelroRoUtil(MelroRoBaseFragment instance,
      MelroRoUtil melroRoUtil) {
    instance.melroRoUtil = melroRoUtil;
  }

  /**
   * The view model is assigned straight to the field from the provider; whether several fragments
   * get the same instance depends on how its binding is scoped.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.MelroRoBaseFragment.timeEntriesStatusViewModel")
  public static void injectTimeEntriesStatusViewModel(MelroRoBaseFragment instance,
      TimeEntriesStatusViewModel timeEntriesStatusViewModel) {
    instance.timeEntriesStatusViewModel = timeEntriesStatusViewModel;
  }

  /**
   * Runs after the status view model and before timeEntriesViewModel, but none of these setters
   * depends on that order.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.MelroRoBaseFragment.timeEntriesApprovalSummaryViewModel")
  public static void injectTimeEntriesApprovalSummaryViewModel(MelroRoBaseFragment instance,
      TimeEntriesApprovalSummaryViewModel timeEntriesApprovalSummaryViewModel) {
    instance.timeEntriesApprovalSummaryViewModel = timeEntriesApprovalSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.MelroRoBaseFragment.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(MelroRoBaseFragment instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }

  /**
   * The observable is stored like any other field; the setter neither subscribes to it nor uses
   * it.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.MelroRoBaseFragment.clientSideValidationObservable")
  public static void injectClientSideValidationObservable(MelroRoBaseFragment instance,
      ClientSideValidationObservable clientSideValidationObservable) {
    instance.clientSideValidationObservable = clientSideValidationObservable;
  }

  /**
   * Typed as the interface, so any binding of ILaunchDarklyConfigUtil is accepted.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.MelroRoBaseFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(MelroRoBaseFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  /**
   * Passes the provider's result through unchanged; the setter itself adds no null check.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.MelroRoBaseFragment.metadataOEFUtil")
  public static void injectMetadataOEFUtil(MelroRoBaseFragment instance,
      MetadataOEFUtil metadataOEFUtil) {
    instance.metadataOEFUtil = metadataOEFUtil;
  }

  /**
   * Last in injectMembers order, so it is set only after all the earlier setters have run.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.MelroRoBaseFragment.timeEntryUtil")
  public static void injectTimeEntryUtil(MelroRoBaseFragment instance,
      TimeEntryUtil timeEntryUtil) {
    instance.timeEntryUtil = timeEntryUtil;
  }
}
