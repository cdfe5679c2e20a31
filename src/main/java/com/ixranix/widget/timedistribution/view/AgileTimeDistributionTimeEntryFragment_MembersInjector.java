/*
 * Injects the dependencies of an AgileTimeDistributionTimeEntryFragment. The Android framework
 * instantiates fragments through their no-argument constructor, so the fields are set after
 * creation instead. The constructor or the static create method captures twelve providers, and
 * only injectMembers resolves them. That method passes the inherited fields to
 * IxnerexBaseFragment_MembersInjector and MelroRoBaseFragment_MembersInjector and sets the two
 * time-distribution fields through this class's own static setters. The fragment's fields stay
 * unset until injectMembers has run, so any fragment code that reads them must run after
 * injection.
 */
package com.ixranix.widget.timedistribution.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.MelroRoBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AgileTimeDistributionTimeEntryFragment_MembersInjector implements MembersInjector<AgileTimeDistributionTimeEntryFragment> {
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
   * This provider and timeDistributionUtilProvider feed the only two fields declared on the
   * fragment class itself. Both fields have public static setters at the bottom of this class, so
   * code holding a fragment can set either one without running the whole injection.
   */
  private final Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

  /**
   * Kept apart from timeEntryUtilProvider even though both supply utilities: that one fills the
   * inherited TimeEntryUtil field, while this one fills the fragment's own TimeDistributionUtil
   * field.
   */
  private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

  /**
   * Stores the twelve providers without resolving any of them. Every parameter has a distinct
   * Provider type, so passing arguments in the wrong order fails to compile rather than wiring a
   * dependency into the wrong field.
   */
  public AgileTimeDistributionTimeEntryFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider,
      Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<ClientSideValidationObservable> clientSideValidationObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider) {
    // The order of these assignments has no effect; only the order in injectMembers decides when
    // each dependency is obtained.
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
    this.timeDistributionViewModelProvider = timeDistributionViewModelProvider;
    this.timeDistributionUtilProvider = timeDistributionUtilProvider;
  }

  /**
   * Static factory that returns the interface type and forwards the twelve providers unchanged, in
   * the constructor's order.
   */
  public static MembersInjector<AgileTimeDistributionTimeEntryFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider,
      Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<ClientSideValidationObservable> clientSideValidationObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider) {
    return new AgileTimeDistributionTimeEntryFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, melroRoUtilProvider, timeEntriesStatusViewModelProvider, timeEntriesApprovalSummaryViewModelProvider, timeEntriesViewModelProvider, clientSideValidationObservableProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, timeEntryUtilProvider, timeDistributionViewModelProvider, timeDistributionUtilProvider);
  }

  /**
   * Order follows the class hierarchy. The IxnerexBaseFragment field comes first, then the nine
   * MelroRoBaseFragment fields, then this fragment's two own fields. Each provider is
   * called per injection, so an unscoped binding gives every fragment instance its own object.
   */
  @Override
  public void injectMembers(AgileTimeDistributionTimeEntryFragment instance) {
    // These calls reuse static setters owned by the base classes' injectors, so the assignments to
    // inherited fields are written once there and not repeated here.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    MelroRoBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    MelroRoBaseFragment_MembersInjector.injectMelroRoUtil(instance, melroRoUtilProvider.get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesStatusViewModel(instance, timeEntriesStatusViewModelProvider.get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, timeEntriesApprovalSummaryViewModelProvider.get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    MelroRoBaseFragment_MembersInjector.injectClientSideValidationObservable(instance, clientSideValidationObservableProvider.get());
    MelroRoBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    MelroRoBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
    // Each provider is resolved just before its own assignment. A provider that throws therefore
    // leaves the fields before it set and the fields after it unset.
    injectTimeDistributionViewModel(instance, timeDistributionViewModelProvider.get());
    injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this class, which shares its
   * package. The annotation names the field this setter targets.
   */
  @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.AgileTimeDistributionTimeEntryFragment.timeDistributionViewModel")
  public static void injectTimeDistributionViewModel(
      AgileTimeDistributionTimeEntryFragment instance,
      TimeDistributionViewModel timeDistributionViewModel) {
    instance.timeDistributionViewModel = timeDistributionViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.AgileTimeDistributionTimeEntryFragment.timeDistributionUtil")
  public static void injectTimeDistributionUtil(AgileTimeDistributionTimeEntryFragment instance,
      TimeDistributionUtil timeDistributionUtil) {
    // Assigns the reference as given; the utility is neither checked nor copied.
    instance.timeDistributionUtil = timeDistributionUtil;
  }
}
