/*
 * Assigns RejectCommentsFragment's two injected fields from providers. The constructor or create
 * stores one provider per field, and injectMembers takes a value from each provider and writes it
 * directly into the fragment's package-visible fields. The static per-field methods perform the
 * same assignment on their own. Whether get returns a shared object or a new one depends on the
 * binding, not on this class.
 */
package com.ixranix.approvals.activities;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RejectCommentsFragment_MembersInjector implements MembersInjector<RejectCommentsFragment> {
  private final Provider<ApprovalsController> approvalsControllerProvider;

  private final Provider<DashboardViewModel> dashboardViewModelProvider;

  public RejectCommentsFragment_MembersInjector(
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider) {
    this.approvalsControllerProvider = approvalsControllerProvider;
    this.dashboardViewModelProvider = dashboardViewModelProvider;
  }

  public static MembersInjector<RejectCommentsFragment> create(
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider) {
    return new RejectCommentsFragment_MembersInjector(approvalsControllerProvider, dashboardViewModelProvider);
  }

  @Override
  public void injectMembers(RejectCommentsFragment instance) {
    // The controller is set before the view model, and each provider is queried once per call.
    injectApprovalsController(instance, approvalsControllerProvider.get());
    injectDashboardViewModel(instance, dashboardViewModelProvider.get());
  }

  // The annotation names the exact field this method writes, matching the field in
  // RejectCommentsFragment.
  @InjectedFieldSignature("com.ixranix.approvals.activities.RejectCommentsFragment.approvalsController")
  public static void injectApprovalsController(RejectCommentsFragment instance,
      ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.RejectCommentsFragment.dashboardViewModel")
  public static void injectDashboardViewModel(RejectCommentsFragment instance,
      DashboardViewModel dashboardViewModel) {
    instance.dashboardViewModel = dashboardViewModel;
  }
}
