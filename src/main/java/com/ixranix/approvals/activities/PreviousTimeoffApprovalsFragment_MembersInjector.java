/*
 * Dagger members injector that assigns PreviousTimeoffApprovalsFragment's two @Inject fields from
 * providers held since construction, approvalsController first and then mobileTimeoffController.
 * create only forwards to the constructor. Each public static inject method writes one field
 * directly, so that field must be visible from this package.
 */
package com.ixranix.approvals.activities;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.timeoff.controllers.MobileTimeoffController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PreviousTimeoffApprovalsFragment_MembersInjector implements MembersInjector<PreviousTimeoffApprovalsFragment> {
  private final Provider<ApprovalsController> approvalsControllerProvider;

  private final Provider<MobileTimeoffController> mobileTimeoffControllerProvider;

  public PreviousTimeoffApprovalsFragment_MembersInjector(
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider) {
    this.approvalsControllerProvider = approvalsControllerProvider;
    this.mobileTimeoffControllerProvider = mobileTimeoffControllerProvider;
  }

  public static MembersInjector<PreviousTimeoffApprovalsFragment> create(
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider) {
    return new PreviousTimeoffApprovalsFragment_MembersInjector(approvalsControllerProvider, mobileTimeoffControllerProvider);
  }

  @Override
  public void injectMembers(PreviousTimeoffApprovalsFragment instance) {
    // Providers are read on every injectMembers call, so an unscoped binding produces a new
    // instance per injection. If the first get() throws, the second field stays unset.
    injectApprovalsController(instance, approvalsControllerProvider.get());
    injectMobileTimeoffController(instance, mobileTimeoffControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PreviousTimeoffApprovalsFragment.approvalsController")
  public static void injectApprovalsController(PreviousTimeoffApprovalsFragment instance,
      ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PreviousTimeoffApprovalsFragment.mobileTimeoffController")
  public static void injectMobileTimeoffController(PreviousTimeoffApprovalsFragment instance,
      MobileTimeoffController mobileTimeoffController) {
    instance.mobileTimeoffController = mobileTimeoffController;
  }
}
