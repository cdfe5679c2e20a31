/*
 * Fills the dependency fields of an AgileApprovalsTimeEntryFragment through Dagger's
 * MembersInjector contract. The constructor, or the static create factory, stores one Provider per
 * dependency. Each injectMembers call then pulls a value from every provider and assigns it to the
 * fragment. Fields declared by the base fragments are set through those bases' own injectors. The
 * fragment's own fields are set through the static inject methods at the bottom, which assign
 * fields directly and so need them to be visible from this package.
 */
package com.ixranix.widget.approvals.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.MelroRoBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata marks that none of the injected fields carries a qualifier
 * annotation, so each dependency is matched by its type alone.
 */
@DaggerGenerated
@QualifierMetadata
public final class AgileApprovalsTimeEntryFragment_MembersInjector implements MembersInjector<AgileApprovalsTimeEntryFragment> {
  /**
   * Every Provider field is final and set once in the constructor; the instance itself is fetched
   * later, inside injectMembers, not when the injector is built.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<MelroRoUtil> melroRoUtilProvider;

  private final Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider;

  private final Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;

  /**
   * Typed by the interface ILaunchDarklyConfigUtil, so whatever implementation the component binds
   * to that interface is what reaches the fragment.
   */
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<TimeEntryUtil> timeEntryUtilProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

  private final Provider<InOutUtil> inOutUtilProvider;

  private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

  private final Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

  private final Provider<PayCodesObservable> payCodesObservableProvider;

  /**
   * The seventeen provider fields fall into three groups: the first feeds IxnerexBaseFragment, the
   * next nine feed MelroRoBaseFragment, and the last seven feed this fragment's own fields.
   */
  private final Provider<ApprovalBottomSheet> approvalBottomSheetProvider;

  /**
   * Parameters arrive in the same order in which injectMembers uses them. Swapping two providers
   * of the same declared type would compile and silently wire the wrong field.
   */
  public AgileApprovalsTimeEntryFragment_MembersInjector(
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
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
      Provider<InOutUtil> inOutUtilProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<PayCodesObservable> payCodesObservableProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider) {
    // No null check is made on any argument, so a null provider only surfaces as a
    // NullPointerException when injectMembers calls get on it.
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
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.timesheetValidationGroupByViewModelProvider = timesheetValidationGroupByViewModelProvider;
    this.inOutUtilProvider = inOutUtilProvider;
    this.timeDistributionUtilProvider = timeDistributionUtilProvider;
    this.timeDistributionViewModelProvider = timeDistributionViewModelProvider;
    this.payCodesObservableProvider = payCodesObservableProvider;
    this.approvalBottomSheetProvider = approvalBottomSheetProvider;
  }

  /**
   * Static factory, the entry point a Dagger component uses to obtain this injector; it does
   * nothing beyond calling the constructor with the arguments unchanged.
   */
  public static MembersInjector<AgileApprovalsTimeEntryFragment> create(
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
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
      Provider<InOutUtil> inOutUtilProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<PayCodesObservable> payCodesObservableProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider) {
    // Each call builds a new injector, and no instance is cached here, so two create calls with
    // the same providers give two independent injectors.
    return new AgileApprovalsTimeEntryFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, melroRoUtilProvider, timeEntriesStatusViewModelProvider, timeEntriesApprovalSummaryViewModelProvider, timeEntriesViewModelProvider, clientSideValidationObservableProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, timeEntryUtilProvider, timesheetWidgetsViewModelProvider, timesheetValidationGroupByViewModelProvider, inOutUtilProvider, timeDistributionUtilProvider, timeDistributionViewModelProvider, payCodesObservableProvider, approvalBottomSheetProvider);
  }

  /**
   * get is called once on each provider per injection. Whether the fragment receives a shared or a
   * fresh object depends on how the binding is scoped in the component, not on this class.
   * Injecting the same fragment twice overwrites every field with whatever the providers return
   * the second time.
   */
  @Override
  public void injectMembers(AgileApprovalsTimeEntryFragment instance) {
    // Base-class fields go first: the tracker from IxnerexBaseFragment, then the
    // MelroRoBaseFragment fields, then this fragment's own. Keeping this order means base
    // members are already set when the subclass fields are assigned.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // The MelroRoBaseFragment injector's static setters accept this subclass instance because the
    // fragment extends that base. This reuses the base's field assignments instead of touching
    // those fields here.
    MelroRoBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    MelroRoBaseFragment_MembersInjector.injectMelroRoUtil(instance, melroRoUtilProvider.get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesStatusViewModel(instance, timeEntriesStatusViewModelProvider.get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, timeEntriesApprovalSummaryViewModelProvider.get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    MelroRoBaseFragment_MembersInjector.injectClientSideValidationObservable(instance, clientSideValidationObservableProvider.get());
    // Only the feature-flag helper is passed through here; reading any flag value is left to the
    // base fragment's code.
    MelroRoBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    MelroRoBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
    // From here on the calls use this class's own static setters, one per field declared on
    // AgileApprovalsTimeEntryFragment itself.
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
    injectInOutUtil(instance, inOutUtilProvider.get());
    injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
    injectTimeDistributionViewModel(instance, timeDistributionViewModelProvider.get());
    injectPayCodesObservable(instance, payCodesObservableProvider.get());
    // Last assignment, so once injectMembers returns all seventeen fields hold the values the
    // providers supplied, and none is left at its default.
    injectApprovalBottomSheet(instance, approvalBottomSheetProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field this setter writes, which lets Dagger
   * match the setter to the injected field.
   */
  @InjectedFieldSignature("com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(AgileApprovalsTimeEntryFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    // A plain field write with no validation, so a null argument is stored as given. The public
    // static setters can also be called on their own to set a single field, for example in a test.
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment.timesheetValidationGroupByViewModel")
  public static void injectTimesheetValidationGroupByViewModel(
      AgileApprovalsTimeEntryFragment instance,
      TimesheetValidationGroupByViewModel timesheetValidationGroupByViewModel) {
    // Same direct-assignment pattern as the other setters; the value is stored as given, and
    // whatever the field held before is overwritten.
    instance.timesheetValidationGroupByViewModel = timesheetValidationGroupByViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment.inOutUtil")
  public static void injectInOutUtil(AgileApprovalsTimeEntryFragment instance,
      InOutUtil inOutUtil) {
    // Accepts a null InOutUtil without complaint; any failure would show only later, when the
    // fragment uses the field.
    instance.inOutUtil = inOutUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment.timeDistributionUtil")
  public static void injectTimeDistributionUtil(AgileApprovalsTimeEntryFragment instance,
      TimeDistributionUtil timeDistributionUtil) {
    // Direct write into the fragment's timeDistributionUtil field, replacing any earlier value.
    instance.timeDistributionUtil = timeDistributionUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment.timeDistributionViewModel")
  public static void injectTimeDistributionViewModel(AgileApprovalsTimeEntryFragment instance,
      TimeDistributionViewModel timeDistributionViewModel) {
    // The view model is stored by reference exactly as the provider returned it; this setter does
    // not wrap or copy it.
    instance.timeDistributionViewModel = timeDistributionViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment.payCodesObservable")
  public static void injectPayCodesObservable(AgileApprovalsTimeEntryFragment instance,
      PayCodesObservable payCodesObservable) {
    // Assigns the pay-codes observable; any subscription to it is left to the fragment after
    // injection.
    instance.payCodesObservable = payCodesObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment.approvalBottomSheet")
  public static void injectApprovalBottomSheet(AgileApprovalsTimeEntryFragment instance,
      ApprovalBottomSheet approvalBottomSheet) {
    // Stores the bottom sheet helper on the fragment. Like every setter here, it only assigns the
    // field and does not touch the fragment's view or lifecycle state.
    instance.approvalBottomSheet = approvalBottomSheet;
  }
}
