/*
 * Sets the @Inject fields of an AttestationWidgetContainerFragment from seven Dagger providers.
 * The constructor and create store one provider per dependency. injectMembers then asks each
 * provider for an instance and assigns it: the master tracker goes through the base-fragment
 * injector, and the six view models go through the static setters below. Those setters write
 * package-private fields directly, which works only because this class is in the fragment's
 * package. Each injectMembers call runs get on every provider again, so whether instances are
 * shared depends on how the providers are bound.
 */
package com.ixranix.widget.attestation.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AttestationWidgetContainerFragment_MembersInjector implements MembersInjector<AttestationWidgetContainerFragment> {
  /**
   * The tracker belongs to the base fragment, so it is set through
   * IxnerexBaseFragment_MembersInjector rather than by a setter in this class.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<AttestationWidgetViewModel> attestationWidgetViewModelProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

  private final Provider<MiviRexViewModel> miviRexViewModelProvider;

  private final Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider;

  /**
   * The argument order must match create: tracker first, then timesheet widgets, attestation,
   * BraroTec, time distribution, MiviRex and timesheet fields.
   */
  public AttestationWidgetContainerFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<AttestationWidgetViewModel> attestationWidgetViewModelProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<MiviRexViewModel> miviRexViewModelProvider,
      Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.attestationWidgetViewModelProvider = attestationWidgetViewModelProvider;
    this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
    this.timeDistributionViewModelProvider = timeDistributionViewModelProvider;
    this.miviRexViewModelProvider = miviRexViewModelProvider;
    this.timesheetFieldsViewModelProvider = timesheetFieldsViewModelProvider;
  }

  /**
   * Static factory that forwards its seven providers, in the same order, to the constructor.
   */
  public static MembersInjector<AttestationWidgetContainerFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<AttestationWidgetViewModel> attestationWidgetViewModelProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<MiviRexViewModel> miviRexViewModelProvider,
      Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider) {
    return new AttestationWidgetContainerFragment_MembersInjector(masterTrackerProvider, timesheetWidgetsViewModelProvider, attestationWidgetViewModelProvider, braroTecWidgetViewModelProvider, timeDistributionViewModelProvider, miviRexViewModelProvider, timesheetFieldsViewModelProvider);
  }

  /**
   * Assigns the base-class tracker before the six view models; if any provider's get throws,
   * injection stops partway and the later fields stay unset.
   */
  @Override
  public void injectMembers(AttestationWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectAttestationWidgetViewModel(instance, attestationWidgetViewModelProvider.get());
    injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    injectTimeDistributionViewModel(instance, timeDistributionViewModelProvider.get());
    injectMiviRexViewModel(instance, miviRexViewModelProvider.get());
    injectTimesheetFieldsViewModel(instance, timesheetFieldsViewModelProvider.get());
  }

  /**
   * Each public setter below writes one package-private field directly, and its annotation names
   * the field it targets. A setter can also be called on its own to fill a single field.
   */
  @InjectedFieldSignature("com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment.attestationWidgetViewModel")
  public static void injectAttestationWidgetViewModel(
      AttestationWidgetContainerFragment instance, AttestationWidgetViewModel attestationWidgetViewModel) {
    instance.attestationWidgetViewModel = attestationWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment.miviRexViewModel")
  public static void injectMiviRexViewModel(AttestationWidgetContainerFragment instance,
      MiviRexViewModel miviRexViewModel) {
    instance.miviRexViewModel = miviRexViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment.timeDistributionViewModel")
  public static void injectTimeDistributionViewModel(AttestationWidgetContainerFragment instance,
      TimeDistributionViewModel timeDistributionViewModel) {
    instance.timeDistributionViewModel = timeDistributionViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment.braroTecWidgetViewModel")
  public static void injectBraroTecWidgetViewModel(AttestationWidgetContainerFragment instance,
      BraroTecWidgetViewModel braroTecWidgetViewModel) {
    instance.braroTecWidgetViewModel = braroTecWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment.timesheetFieldsViewModel")
  public static void injectTimesheetFieldsViewModel(AttestationWidgetContainerFragment instance,
      TimesheetFieldsViewModel timesheetFieldsViewModel) {
    instance.timesheetFieldsViewModel = timesheetFieldsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(AttestationWidgetContainerFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }
}
