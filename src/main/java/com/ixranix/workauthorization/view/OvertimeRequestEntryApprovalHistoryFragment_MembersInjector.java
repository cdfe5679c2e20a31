/*
 * Wires OvertimeRequestEntryApprovalHistoryFragment with its four dependencies through Dagger
 * providers. The constructor or create stores the providers. On each injectMembers call, the
 * tracker is routed to the base fragment's injector, then the view model, the overtime request
 * util and the widget platform util are written straight into the fragment's fields.
 */
package com.ixranix.workauthorization.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * With empty qualifier metadata, all four bindings are looked up by type only.
 */
@QualifierMetadata
@DaggerGenerated
public final class OvertimeRequestEntryApprovalHistoryFragment_MembersInjector implements MembersInjector<OvertimeRequestEntryApprovalHistoryFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  /**
   * The view model is passed in as a provider rather than a value, so it is resolved only when
   * injectMembers runs, not when the injector is built.
   */
  private final Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider;

  private final Provider<OvertimeRequestUtil> overtimeRequestUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  /**
   * The order is tracker, view model, util, then platform util, and create must pass the arguments
   * in exactly this sequence.
   */
  public OvertimeRequestEntryApprovalHistoryFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider,
      Provider<OvertimeRequestUtil> overtimeRequestUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.overtimeRequestsWidgetViewModelProvider = overtimeRequestsWidgetViewModelProvider;
    this.overtimeRequestUtilProvider = overtimeRequestUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
  }

  public static MembersInjector<OvertimeRequestEntryApprovalHistoryFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider,
      Provider<OvertimeRequestUtil> overtimeRequestUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new OvertimeRequestEntryApprovalHistoryFragment_MembersInjector(masterTrackerProvider, overtimeRequestsWidgetViewModelProvider, overtimeRequestUtilProvider, widgetPlatformUtilProvider);
  }

  @Override
  public void injectMembers(OvertimeRequestEntryApprovalHistoryFragment instance) {
    // The tracker goes first through the base helper. After that, the three subclass fields
    // follow; if a get call throws, the fields after it remain unset.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectOvertimeRequestsWidgetViewModel(instance, overtimeRequestsWidgetViewModelProvider.get());
    injectOvertimeRequestUtil(instance, overtimeRequestUtilProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestEntryApprovalHistoryFragment.overtimeRequestsWidgetViewModel")
  public static void injectOvertimeRequestsWidgetViewModel(
      OvertimeRequestEntryApprovalHistoryFragment instance,
      OvertimeRequestsViewModel overtimeRequestsWidgetViewModel) {
    instance.overtimeRequestsWidgetViewModel = overtimeRequestsWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestEntryApprovalHistoryFragment.overtimeRequestUtil")
  public static void injectOvertimeRequestUtil(OvertimeRequestEntryApprovalHistoryFragment instance,
      OvertimeRequestUtil overtimeRequestUtil) {
    instance.overtimeRequestUtil = overtimeRequestUtil;
  }

  /**
   * The same direct-write pattern as the other helpers: the target field must be reachable from
   * this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestEntryApprovalHistoryFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(
      OvertimeRequestEntryApprovalHistoryFragment instance, WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
