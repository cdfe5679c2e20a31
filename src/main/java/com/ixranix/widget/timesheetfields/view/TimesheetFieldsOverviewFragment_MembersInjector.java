/*
 * Sets the injected fields of a TimesheetFieldsOverviewFragment from seven Providers given at
 * construction. injectMembers asks each provider for a value once per call and passes it to a
 * static setter. It starts with the tracker field, which the base-class injector handles, and then
 * sets the six fields declared on the fragment itself. The static setters assign the fragment's
 * package-visible fields directly, so those fields cannot be private. Each setter can also be
 * called on its own to set a single field.
 */
package com.ixranix.widget.timesheetfields.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.timesheetfields.util.TimesheetFieldsUtil;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimesheetFieldsOverviewFragment_MembersInjector implements MembersInjector<TimesheetFieldsOverviewFragment> {
  /**
   * Supplies the tracker for the base-class field; it is read only in injectMembers.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  /**
   * A Provider's get may return a new instance or a shared one depending on the binding's scope;
   * this class keeps no result between calls.
   */
  private final Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<TimesheetFieldsUtil> timesheetFieldsUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider;

  /**
   * Only stores the providers; no value is requested from any of them until injectMembers runs.
   */
  public TimesheetFieldsOverviewFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetFieldsUtil> timesheetFieldsUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.timesheetFieldsViewModelProvider = timesheetFieldsViewModelProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.timesheetFieldsUtilProvider = timesheetFieldsUtilProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.errorDialogActionObservableProvider = errorDialogActionObservableProvider;
  }

  /**
   * Static factory that passes the seven providers to the constructor in the same order.
   */
  public static MembersInjector<TimesheetFieldsOverviewFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetFieldsUtil> timesheetFieldsUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider) {
    return new TimesheetFieldsOverviewFragment_MembersInjector(masterTrackerProvider, timesheetWidgetsViewModelProvider, timesheetFieldsViewModelProvider, widgetSummaryViewModelProvider, timesheetFieldsUtilProvider, metadataOEFUtilProvider, errorDialogActionObservableProvider);
  }

  @Override
  public void injectMembers(TimesheetFieldsOverviewFragment instance) {
    // The base class field is set first and this class's fields after it. A field declared in
    // IxnerexBaseFragment must be injected through that class's injector, not here.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // Because every call fetches from the providers again, injecting the same fragment twice
    // replaces each field with whatever the providers return at that moment.
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectTimesheetFieldsViewModel(instance, timesheetFieldsViewModelProvider.get());
    injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    injectTimesheetFieldsUtil(instance, timesheetFieldsUtilProvider.get());
    injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    injectErrorDialogActionObservable(instance, errorDialogActionObservableProvider.get());
  }

  /**
   * The annotation string names the exact target field and has to be changed together with it if
   * that field is renamed.
   */
  @InjectedFieldSignature("com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(TimesheetFieldsOverviewFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    // Assigned as given, with no null check, so a null from the provider leaves the field null.
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment.timesheetFieldsViewModel")
  public static void injectTimesheetFieldsViewModel(TimesheetFieldsOverviewFragment instance,
      TimesheetFieldsViewModel timesheetFieldsViewModel) {
    // Plain field write; the fragment reads this view model after injection, so injection has to
    // complete before the fragment uses it.
    instance.timesheetFieldsViewModel = timesheetFieldsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment.widgetSummaryViewModel")
  public static void injectWidgetSummaryViewModel(TimesheetFieldsOverviewFragment instance,
      WidgetSummaryViewModel widgetSummaryViewModel) {
    instance.widgetSummaryViewModel = widgetSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment.timesheetFieldsUtil")
  public static void injectTimesheetFieldsUtil(TimesheetFieldsOverviewFragment instance,
      TimesheetFieldsUtil timesheetFieldsUtil) {
    // Same pattern as the other setters: one direct assignment and no other effect.
    instance.timesheetFieldsUtil = timesheetFieldsUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment.metadataOEFUtil")
  public static void injectMetadataOEFUtil(TimesheetFieldsOverviewFragment instance,
      MetadataOEFUtil metadataOEFUtil) {
    instance.metadataOEFUtil = metadataOEFUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment.errorDialogActionObservable")
  public static void injectErrorDialogActionObservable(TimesheetFieldsOverviewFragment instance,
      ErrorDialogActionObservable errorDialogActionObservable) {
    // This field is set last, so if an earlier provider's get throws, this field and every field
    // after the failing one stay unassigned.
    instance.errorDialogActionObservable = errorDialogActionObservable;
  }
}
