/*
 * Dagger members injector that sets the approvalsController field of an
 * ExpensesPreviousApprovalsFragment. create wraps an ApprovalsController provider; injectMembers
 * pulls one instance per call and hands it to the static injectApprovalsController, which assigns
 * the field directly. That field is package-private, which is what lets this class in the same
 * package write it.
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
public final class ExpensesPreviousApprovalsFragment_MembersInjector implements MembersInjector<ExpensesPreviousApprovalsFragment> {
  private final Provider<ApprovalsController> approvalsControllerProvider;

  public ExpensesPreviousApprovalsFragment_MembersInjector(
      Provider<ApprovalsController> approvalsControllerProvider) {
    this.approvalsControllerProvider = approvalsControllerProvider;
  }

  public static MembersInjector<ExpensesPreviousApprovalsFragment> create(
      Provider<ApprovalsController> approvalsControllerProvider) {
    return new ExpensesPreviousApprovalsFragment_MembersInjector(approvalsControllerProvider);
  }

  @Override
  public void injectMembers(ExpensesPreviousApprovalsFragment instance) {
    // A new get() on each injection, so injecting the same fragment again overwrites the field
    // with whatever the provider returns then.
    injectApprovalsController(instance, approvalsControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ExpensesPreviousApprovalsFragment.approvalsController")
  public static void injectApprovalsController(ExpensesPreviousApprovalsFragment instance,
      ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }
}
