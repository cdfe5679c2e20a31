/*
 * Fills the injectable fields of an existing BillingSummaryOverviewFragment from three Providers.
 * injectMembers asks each provider once per call. It first passes the tracker to the base
 * fragment's injector, then sets the billing summary and timesheet widget view models directly on
 * the fragment. The static setters are public, so each field can also be set on its own without
 * going through a provider.
 */
package com.ixranix.widget.billingsummary.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BillingSummaryOverviewFragment_MembersInjector implements MembersInjector<BillingSummaryOverviewFragment> {
  /**
   * The fields hold providers rather than values, so nothing is fetched when the injector is
   * built; each injectMembers call asks the providers again.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<BillingSummaryViewModel> billingSummaryViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  public BillingSummaryOverviewFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<BillingSummaryViewModel> billingSummaryViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.billingSummaryViewModelProvider = billingSummaryViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
  }

  public static MembersInjector<BillingSummaryOverviewFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<BillingSummaryViewModel> billingSummaryViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    return new BillingSummaryOverviewFragment_MembersInjector(masterTrackerProvider, billingSummaryViewModelProvider, timesheetWidgetsViewModelProvider);
  }

  @Override
  public void injectMembers(BillingSummaryOverviewFragment instance) {
    // The inherited tracker field is set first, through the base fragment's injector, and only
    // then the fragment's own fields; if a provider throws, the fields after it stay unset.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectBillingSummaryViewModel(instance, billingSummaryViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.widget.billingsummary.view.BillingSummaryOverviewFragment.billingSummaryViewModel")
  public static void injectBillingSummaryViewModel(BillingSummaryOverviewFragment instance,
      BillingSummaryViewModel billingSummaryViewModel) {
    // The assignment reaches the field directly from this same-package class, so the field must
    // not become private; the value is stored as given, with no null check.
    instance.billingSummaryViewModel = billingSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.billingsummary.view.BillingSummaryOverviewFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(BillingSummaryOverviewFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    // A repeated injection overwrites the previous view model reference with whatever the provider
    // returns this time.
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }
}
