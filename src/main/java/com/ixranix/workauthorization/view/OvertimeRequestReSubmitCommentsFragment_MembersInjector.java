/*
 * Injects the two dependencies of OvertimeRequestReSubmitCommentsFragment. The tracker is set
 * through the base fragment's injector, and the overtime requests view model is written straight
 * into the fragment's own field. Providers are stored at construction and queried only inside
 * injectMembers, once per call.
 */
package com.ixranix.workauthorization.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OvertimeRequestReSubmitCommentsFragment_MembersInjector implements MembersInjector<OvertimeRequestReSubmitCommentsFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider;

  public OvertimeRequestReSubmitCommentsFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.overtimeRequestsWidgetViewModelProvider = overtimeRequestsWidgetViewModelProvider;
  }

  public static MembersInjector<OvertimeRequestReSubmitCommentsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider) {
    return new OvertimeRequestReSubmitCommentsFragment_MembersInjector(masterTrackerProvider, overtimeRequestsWidgetViewModelProvider);
  }

  @Override
  public void injectMembers(OvertimeRequestReSubmitCommentsFragment instance) {
    // Base field first, then the fragment's own field, matching the order used by the other
    // fragment injectors in this package.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectOvertimeRequestsWidgetViewModel(instance, overtimeRequestsWidgetViewModelProvider.get());
  }

  /**
   * Direct field write, so the target field must stay visible from this package; the annotation
   * records its full name.
   */
  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestReSubmitCommentsFragment.overtimeRequestsWidgetViewModel")
  public static void injectOvertimeRequestsWidgetViewModel(
      OvertimeRequestReSubmitCommentsFragment instance,
      OvertimeRequestsViewModel overtimeRequestsWidgetViewModel) {
    instance.overtimeRequestsWidgetViewModel = overtimeRequestsWidgetViewModel;
  }
}
