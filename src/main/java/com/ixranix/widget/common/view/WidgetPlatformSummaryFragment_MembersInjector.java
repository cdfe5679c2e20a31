/*
 * Sets the dependency fields of a WidgetPlatformSummaryFragment from twenty-five Provider objects
 * held by one injector. The constructor, or the static create factory, takes the providers in a
 * fixed order and keeps them in final fields. injectMembers then calls get on each provider once
 * and passes each value on. The tracker value goes to the base fragment's injector; every other
 * value goes to one of twenty-four static setters here. The only state is the provider fields,
 * which never change after construction, so one injector can fill any number of fragments.
 */
package com.ixranix.widget.common.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel;
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implements MembersInjector for the fragment type. It sets only fields and calls no fragment
 * methods, so it can run on a fragment created by other means. Until injectMembers runs, none of
 * these fields has been set by this class.
 */
@QualifierMetadata
@DaggerGenerated
public final class WidgetPlatformSummaryFragment_MembersInjector implements MembersInjector<WidgetPlatformSummaryFragment> {
  /**
   * This is the only provider whose value is not given to a setter of this class. injectMembers
   * sends its value to IxnerexBaseFragment_MembersInjector instead.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  /**
   * Its value reaches the fragment through injectBraroTecTimesheetUtil. It is the first field of
   * the subclass to be set.
   */
  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  /**
   * As with every provider here, get is not called in the constructor. A failing or costly
   * provider therefore only affects injectMembers, not the creation of this injector.
   */
  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider;

  private final Provider<AttestationWidgetViewModel> attestationWidgetViewModelProvider;

  private final Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  private final Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

  /**
   * This holds a utility rather than a view model. injectMembers treats both kinds the same way:
   * one get call, then one assignment.
   */
  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

  private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

  private final Provider<MiviRexViewModel> miviRexViewModelProvider;

  private final Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider;

  private final Provider<InOutViewModel> inOutViewModelProvider;

  /**
   * This provider and inOutViewModelProvider above are separate bindings. injectMembers fetches
   * the view model first and this utility right after it.
   */
  private final Provider<InOutUtil> inOutUtilProvider;

  private final Provider<MelroRoUtil> melroRoUtilProvider;

  private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

  /**
   * The provider's type is the interface ILaunchDarklyConfigUtil. Any implementation bound to that
   * interface is accepted, and the fragment field receives it under the interface type.
   */
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider;

  private final Provider<BillingSummaryViewModel> billingSummaryViewModelProvider;

  private final Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider;

  /**
   * This is the last provider in the constructor, the create factory and injectMembers. Any new
   * dependency would need to be added consistently to all three places.
   */
  private final Provider<TimeSummaryViewModel> timeSummaryViewModelProvider;

  /**
   * The parameter order here must match the argument order in create. Every parameter has a
   * distinct Provider type, so a misordered argument fails to compile instead of silently swapping
   * dependencies. No argument is checked for null. A null provider is stored as is and only causes
   * a NullPointerException when injectMembers calls get on it.
   */
  public WidgetPlatformSummaryFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider,
      Provider<AttestationWidgetViewModel> attestationWidgetViewModelProvider,
      Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      Provider<MiviRexViewModel> miviRexViewModelProvider,
      Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider,
      Provider<InOutViewModel> inOutViewModelProvider, Provider<InOutUtil> inOutUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider,
      Provider<BillingSummaryViewModel> billingSummaryViewModelProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider,
      Provider<TimeSummaryViewModel> timeSummaryViewModelProvider) {
    // Only provider references are stored here; no dependency object is fetched. This keeps the
    // injector cheap to build and defers all lookups to each injectMembers call.
    this.masterTrackerProvider = masterTrackerProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.timesheetStatusViewModelProvider = timesheetStatusViewModelProvider;
    this.attestationWidgetViewModelProvider = attestationWidgetViewModelProvider;
    this.timeOffInLieuViewModelProvider = timeOffInLieuViewModelProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.timeDistributionViewModelProvider = timeDistributionViewModelProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
    this.timesheetTimeOffViewModelProvider = timesheetTimeOffViewModelProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.approvalHistoryWidgetViewModelProvider = approvalHistoryWidgetViewModelProvider;
    this.timesheetOEFViewModelProvider = timesheetOEFViewModelProvider;
    this.miviRexViewModelProvider = miviRexViewModelProvider;
    this.timesheetFieldsViewModelProvider = timesheetFieldsViewModelProvider;
    this.inOutViewModelProvider = inOutViewModelProvider;
    this.inOutUtilProvider = inOutUtilProvider;
    this.melroRoUtilProvider = melroRoUtilProvider;
    this.timeDistributionUtilProvider = timeDistributionUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.timeEntriesApprovalSummaryViewModelProvider = timeEntriesApprovalSummaryViewModelProvider;
    this.billingSummaryViewModelProvider = billingSummaryViewModelProvider;
    this.overtimeRequestsViewModelProvider = overtimeRequestsViewModelProvider;
    this.timeSummaryViewModelProvider = timeSummaryViewModelProvider;
  }

  /**
   * A static factory that returns the interface type MembersInjector rather than the concrete
   * class. Callers depend only on injectMembers. It takes the same twenty-five providers, in the
   * same order as the constructor.
   */
  public static MembersInjector<WidgetPlatformSummaryFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider,
      Provider<AttestationWidgetViewModel> attestationWidgetViewModelProvider,
      Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      Provider<MiviRexViewModel> miviRexViewModelProvider,
      Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider,
      Provider<InOutViewModel> inOutViewModelProvider, Provider<InOutUtil> inOutUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider,
      Provider<BillingSummaryViewModel> billingSummaryViewModelProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider,
      Provider<TimeSummaryViewModel> timeSummaryViewModelProvider) {
    // The providers are forwarded unchanged, one to one, so the factory and the constructor stay
    // interchangeable. Each call builds a new injector; nothing is cached between calls.
    return new WidgetPlatformSummaryFragment_MembersInjector(masterTrackerProvider, braroTecTimesheetUtilProvider, widgetSummaryViewModelProvider, timesheetWidgetsViewModelProvider, timesheetStatusViewModelProvider, attestationWidgetViewModelProvider, timeOffInLieuViewModelProvider, timeEntriesViewModelProvider, timeDistributionViewModelProvider, metadataViewModelProvider, timesheetTimeOffViewModelProvider, widgetPlatformUtilProvider, approvalHistoryWidgetViewModelProvider, timesheetOEFViewModelProvider, miviRexViewModelProvider, timesheetFieldsViewModelProvider, inOutViewModelProvider, inOutUtilProvider, melroRoUtilProvider, timeDistributionUtilProvider, launchDarklyConfigUtilProvider, timeEntriesApprovalSummaryViewModelProvider, billingSummaryViewModelProvider, overtimeRequestsViewModelProvider, timeSummaryViewModelProvider);
  }

  /**
   * Calls get on each of the twenty-five providers exactly once per call. The values are written
   * in the fixed order below, so a provider that creates new objects gives each fragment its own
   * instances. If a get call or a setter throws, the fields already written keep their values and
   * the later ones stay as they were. Calling it again on the same fragment overwrites every field
   * with fresh provider results.
   */
  @Override
  public void injectMembers(WidgetPlatformSummaryFragment instance) {
    // The master tracker field is declared on IxnerexBaseFragment, so its assignment is delegated
    // to the base class's injector rather than repeated here. It is set first, so the inherited
    // field is in place before any field of this subclass.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // From here on, each statement pairs one provider with the setter of the same name. The get
    // call is evaluated before the setter runs, so a provider failure stops injection before that
    // field is touched.
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectTimesheetStatusViewModel(instance, timesheetStatusViewModelProvider.get());
    injectAttestationWidgetViewModel(instance, attestationWidgetViewModelProvider.get());
    injectTimeOffInLieuViewModel(instance, timeOffInLieuViewModelProvider.get());
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    injectTimeDistributionViewModel(instance, timeDistributionViewModelProvider.get());
    injectMetadataViewModel(instance, metadataViewModelProvider.get());
    injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
    // Utilities and view models are interleaved in this sequence. The order follows the
    // constructor's parameter list, not a split by kind, and no setter here reads another field.
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectApprovalHistoryWidgetViewModel(instance, approvalHistoryWidgetViewModelProvider.get());
    injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
    injectMiviRexViewModel(instance, miviRexViewModelProvider.get());
    injectTimesheetFieldsViewModel(instance, timesheetFieldsViewModelProvider.get());
    // This fetches the in-out view model one step before the in-out utility. The two are separate
    // objects from separate providers, even though their setters sit next to each other.
    injectInOutViewModel(instance, inOutViewModelProvider.get());
    injectInOutUtil(instance, inOutUtilProvider.get());
    injectMelroRoUtil(instance, melroRoUtilProvider.get());
    injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
    // Passes the interface-typed config utility straight through. This injector does not inspect
    // or adapt the value it receives.
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectTimeEntriesApprovalSummaryViewModel(instance, timeEntriesApprovalSummaryViewModelProvider.get());
    injectBillingSummaryViewModel(instance, billingSummaryViewModelProvider.get());
    injectOvertimeRequestsViewModel(instance, overtimeRequestsViewModelProvider.get());
    // This is the final write. Only after this line returns are all twenty-four fields of this
    // class and the inherited tracker set for this call.
    injectTimeSummaryViewModel(instance, timeSummaryViewModelProvider.get());
  }

  /**
   * Each static setter is public, so other code can set a single field without building an
   * injector. The annotation's string names the exact field written, in the form package, class
   * and field. This setter is called from injectMembers after the time distribution utility is
   * set.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.melroRoUtil")
  public static void injectMelroRoUtil(WidgetPlatformSummaryFragment instance,
      MelroRoUtil melroRoUtil) {
    // A plain field write. The field must be visible from this package for the assignment to
    // compile, and a null value is stored without any check.
    instance.melroRoUtil = melroRoUtil;
  }

  /**
   * Like the other setters, it writes to the given fragment, not to a copy. Any value the field
   * held before the call is replaced.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.approvalHistoryWidgetViewModel")
  public static void injectApprovalHistoryWidgetViewModel(WidgetPlatformSummaryFragment instance,
      ApprovalHistoryWidgetViewModel approvalHistoryWidgetViewModel) {
    instance.approvalHistoryWidgetViewModel = approvalHistoryWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.attestationWidgetViewModel")
  public static void injectAttestationWidgetViewModel(WidgetPlatformSummaryFragment instance,
      AttestationWidgetViewModel attestationWidgetViewModel) {
    // A null instance makes this line throw NullPointerException. The same holds for every setter
    // here, since each one dereferences instance directly.
    instance.attestationWidgetViewModel = attestationWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.billingSummaryViewModel")
  public static void injectBillingSummaryViewModel(WidgetPlatformSummaryFragment instance,
      BillingSummaryViewModel billingSummaryViewModel) {
    // Called near the end of injectMembers, after the time entries approval summary view model and
    // before the overtime requests view model.
    instance.billingSummaryViewModel = billingSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.miviRexViewModel")
  public static void injectMiviRexViewModel(WidgetPlatformSummaryFragment instance,
      MiviRexViewModel miviRexViewModel) {
    // Receives whatever the miviRex provider returned for this call. In injectMembers this comes
    // right after the timesheet OEF view model is set.
    instance.miviRexViewModel = miviRexViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.inOutUtil")
  public static void injectInOutUtil(WidgetPlatformSummaryFragment instance, InOutUtil inOutUtil) {
    // Called from injectMembers immediately after injectInOutViewModel. Calling it alone leaves
    // the view model field untouched.
    instance.inOutUtil = inOutUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.inOutViewModel")
  public static void injectInOutViewModel(WidgetPlatformSummaryFragment instance,
      InOutViewModel inOutViewModel) {
    instance.inOutViewModel = inOutViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(WidgetPlatformSummaryFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    // The argument is typed as the ILaunchDarklyConfigUtil interface, matching the field it writes
    // to.
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.metadataViewModel")
  public static void injectMetadataViewModel(WidgetPlatformSummaryFragment instance,
      MetadataViewModel metadataViewModel) {
    // Called in injectMembers after the time distribution view model and before the timesheet time
    // off view model.
    instance.metadataViewModel = metadataViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.overtimeRequestsViewModel")
  public static void injectOvertimeRequestsViewModel(WidgetPlatformSummaryFragment instance,
      OvertimeRequestsViewModel overtimeRequestsViewModel) {
    // This is the next-to-last write in injectMembers; only the time summary view model is set
    // after it.
    instance.overtimeRequestsViewModel = overtimeRequestsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.timeDistributionUtil")
  public static void injectTimeDistributionUtil(WidgetPlatformSummaryFragment instance,
      TimeDistributionUtil timeDistributionUtil) {
    // This is the time distribution utility field, which is separate from the time distribution
    // view model written by injectTimeDistributionViewModel below. injectMembers sets this utility
    // much later than that view model.
    instance.timeDistributionUtil = timeDistributionUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.timeDistributionViewModel")
  public static void injectTimeDistributionViewModel(WidgetPlatformSummaryFragment instance,
      TimeDistributionViewModel timeDistributionViewModel) {
    // The view model is written in the first third of injectMembers, long before the matching time
    // distribution utility.
    instance.timeDistributionViewModel = timeDistributionViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.timeEntriesApprovalSummaryViewModel")
  public static void injectTimeEntriesApprovalSummaryViewModel(WidgetPlatformSummaryFragment instance,
      TimeEntriesApprovalSummaryViewModel timeEntriesApprovalSummaryViewModel) {
    // The annotation names the fragment's timeEntriesApprovalSummaryViewModel field. This is a
    // different field from timeEntriesViewModel, which another setter writes.
    instance.timeEntriesApprovalSummaryViewModel = timeEntriesApprovalSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(WidgetPlatformSummaryFragment instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    // Set in injectMembers between the time off in lieu view model and the time distribution view
    // model.
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.timeOffInLieuViewModel")
  public static void injectTimeOffInLieuViewModel(WidgetPlatformSummaryFragment instance,
      TimeOffInLieuViewModel timeOffInLieuViewModel) {
    // Set right after the attestation widget view model. A caller using this setter on its own
    // controls the timing itself.
    instance.timeOffInLieuViewModel = timeOffInLieuViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(WidgetPlatformSummaryFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    // The braroTecTimesheetUtil field lives on WidgetPlatformSummaryFragment itself, unlike
    // masterTracker. Its setter therefore belongs to this class.
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }

  /**
   * injectMembers calls this setter last, so this field is the final one assigned.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.timeSummaryViewModel")
  public static void injectTimeSummaryViewModel(WidgetPlatformSummaryFragment instance,
      TimeSummaryViewModel timeSummaryViewModel) {
    instance.timeSummaryViewModel = timeSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.timesheetFieldsViewModel")
  public static void injectTimesheetFieldsViewModel(WidgetPlatformSummaryFragment instance,
      TimesheetFieldsViewModel timesheetFieldsViewModel) {
    // Called after the miviRex view model and before the in-out view model in the injection
    // sequence.
    instance.timesheetFieldsViewModel = timesheetFieldsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.timesheetOEFViewModel")
  public static void injectTimesheetOEFViewModel(WidgetPlatformSummaryFragment instance,
      TimesheetOEFViewModel timesheetOEFViewModel) {
    // The annotation string must name the field exactly, including its upper-case OEF spelling, to
    // match what this setter writes.
    instance.timesheetOEFViewModel = timesheetOEFViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.timesheetStatusViewModel")
  public static void injectTimesheetStatusViewModel(WidgetPlatformSummaryFragment instance,
      TimesheetStatusViewModel timesheetStatusViewModel) {
    // Set third among this class's fields, after the widget summary view model and the timesheet
    // widgets view model.
    instance.timesheetStatusViewModel = timesheetStatusViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.timesheetTimeOffViewModel")
  public static void injectTimesheetTimeOffViewModel(WidgetPlatformSummaryFragment instance,
      TimesheetTimeOffViewModel timesheetTimeOffViewModel) {
    // Set just before the widget platform utility in injectMembers. Like the others, it accepts
    // the provider's result without validation.
    instance.timesheetTimeOffViewModel = timesheetTimeOffViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(WidgetPlatformSummaryFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    // Set second among this class's view models, immediately after the widget summary view model.
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(WidgetPlatformSummaryFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    // This utility is written between the timesheet time off view model and the approval history
    // widget view model.
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformSummaryFragment.widgetSummaryViewModel")
  public static void injectWidgetSummaryViewModel(WidgetPlatformSummaryFragment instance,
      WidgetSummaryViewModel widgetSummaryViewModel) {
    // Although it sits last in the source, this setter runs early: injectMembers calls it right
    // after the braroTec utility is set.
    instance.widgetSummaryViewModel = widgetSummaryViewModel;
  }
}
