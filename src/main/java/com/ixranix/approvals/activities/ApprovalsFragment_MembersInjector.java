/*
 * Fills the injected approvalsController field of ApprovalsFragment. injectMembers takes a
 * controller from the Provider for each instance and hands it to the static
 * injectApprovalsController.
 */
package com.ixranix.approvals.activities;

import com.ixranix.approvals.controllers.ApprovalsController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ApprovalsFragment_MembersInjector implements MembersInjector<ApprovalsFragment> {
  /**
   * Queried once per injectMembers call. The binding's scope decides whether fragments share a
   * controller.
   */
  private final Provider<ApprovalsController> approvalsControllerProvider;

  public ApprovalsFragment_MembersInjector(
      Provider<ApprovalsController> approvalsControllerProvider) {
    this.approvalsControllerProvider = approvalsControllerProvider;
  }

  public static MembersInjector<ApprovalsFragment> create(
      Provider<ApprovalsController> approvalsControllerProvider) {
    return new ApprovalsFragment_MembersInjector(approvalsControllerProvider);
  }

  @Override
  public void injectMembers(ApprovalsFragment instance) {
    injectApprovalsController(instance, approvalsControllerProvider.get());
  }

  /**
   * Writes the field directly, which is why approvalsController must not be private.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsFragment.approvalsController")
  public static void injectApprovalsController(ApprovalsFragment instance,
      ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }
}
