/*
 * Assigns the tracker and the modification-history and approval-history view models to a
 * TimesheetHistoryWidgetContainerFragment. The three values are pulled from providers captured at
 * construction. Both view-model fields are declared on the fragment itself, so only the tracker
 * goes through another class's injector.
 */
package com.ixranix.widget.common.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the tracker through the IxnerexBaseFragment injector, then the two history view models
 * declared on TimesheetHistoryWidgetContainerFragment.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimesheetHistoryWidgetContainerFragment_MembersInjector implements MembersInjector<TimesheetHistoryWidgetContainerFragment> {
  // The constructor and create take this provider first, and injectMembers uses it first.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider;

  private final Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

  // Argument order is tracker, modification history, then approval history. create keeps this
  // order, and the two view-model providers cannot be swapped because their types differ.
  public TimesheetHistoryWidgetContainerFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider,
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.modificationHistoryWidgetViewModelProvider = modificationHistoryWidgetViewModelProvider;
    this.approvalHistoryWidgetViewModelProvider = approvalHistoryWidgetViewModelProvider;
  }

  // Static factory that builds an injector from the three providers without further checks.
  public static MembersInjector<TimesheetHistoryWidgetContainerFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider,
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider) {
    return new TimesheetHistoryWidgetContainerFragment_MembersInjector(masterTrackerProvider, modificationHistoryWidgetViewModelProvider, approvalHistoryWidgetViewModelProvider);
  }

  @Override
  public void injectMembers(TimesheetHistoryWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // Modification history is set before approval history. Neither setter reads the other field,
    // so this order carries no dependency.
    injectModificationHistoryWidgetViewModel(instance, modificationHistoryWidgetViewModelProvider.get());
    injectApprovalHistoryWidgetViewModel(instance, approvalHistoryWidgetViewModelProvider.get());
  }

  // Writes the field directly, so the field must stay non-private and in this package.
  @InjectedFieldSignature("com.ixranix.widget.common.view.TimesheetHistoryWidgetContainerFragment.approvalHistoryWidgetViewModel")
  public static void injectApprovalHistoryWidgetViewModel(
      TimesheetHistoryWidgetContainerFragment instance,
      ApprovalHistoryWidgetViewModel approvalHistoryWidgetViewModel) {
    instance.approvalHistoryWidgetViewModel = approvalHistoryWidgetViewModel;
  }

  // Same direct write as the approval-history setter, for the modification-history field named in
  // the annotation.
  @InjectedFieldSignature("com.ixranix.widget.common.view.TimesheetHistoryWidgetContainerFragment.modificationHistoryWidgetViewModel")
  public static void injectModificationHistoryWidgetViewModel(
      TimesheetHistoryWidgetContainerFragment instance,
      ModificationHistoryWidgetViewModel modificationHistoryWidgetViewModel) {
    instance.modificationHistoryWidgetViewModel = modificationHistoryWidgetViewModel;
  }
}
