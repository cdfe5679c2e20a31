/*
 * Sets the two injected fields of a TimesheetFieldsWidgetContainerFragment from providers given at
 * construction. injectMembers first passes the tracker to the base-class injector. It then assigns
 * the view model to the fragment's package-visible field through the static setter.
 */
package com.ixranix.widget.timesheetfields.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimesheetFieldsWidgetContainerFragment_MembersInjector implements MembersInjector<TimesheetFieldsWidgetContainerFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider;

  public TimesheetFieldsWidgetContainerFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.timesheetFieldsViewModelProvider = timesheetFieldsViewModelProvider;
  }

  public static MembersInjector<TimesheetFieldsWidgetContainerFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimesheetFieldsViewModel> timesheetFieldsViewModelProvider) {
    return new TimesheetFieldsWidgetContainerFragment_MembersInjector(masterTrackerProvider, timesheetFieldsViewModelProvider);
  }

  @Override
  public void injectMembers(TimesheetFieldsWidgetContainerFragment instance) {
    // Each call asks both providers for a value again. The view model has to be in place before
    // onCreateView, because that method registers the fragment as an observer on it.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectTimesheetFieldsViewModel(instance, timesheetFieldsViewModelProvider.get());
  }

  /**
   * The annotation string names the target field and must follow it if that field is renamed.
   */
  @InjectedFieldSignature("com.ixranix.widget.timesheetfields.view.TimesheetFieldsWidgetContainerFragment.timesheetFieldsViewModel")
  public static void injectTimesheetFieldsViewModel(
      TimesheetFieldsWidgetContainerFragment instance,
      TimesheetFieldsViewModel timesheetFieldsViewModel) {
    // Direct assignment with no null check, so whatever the provider returns is stored as is.
    instance.timesheetFieldsViewModel = timesheetFieldsViewModel;
  }
}
