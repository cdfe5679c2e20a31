/*
 * Dagger members injector that sets the masterTracker field of an
 * ExpensesPreviousApprovalsAdapter. create wraps a MasterTracker provider; injectMembers takes one
 * instance from it on each call and hands it to the static injectMasterTracker, which writes the
 * field directly and can also be called on its own.
 */
package com.ixranix.approvals.activities;

import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExpensesPreviousApprovalsAdapter_MembersInjector implements MembersInjector<ExpensesPreviousApprovalsAdapter> {
  private final Provider<MasterTracker> masterTrackerProvider;

  public ExpensesPreviousApprovalsAdapter_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
  }

  public static MembersInjector<ExpensesPreviousApprovalsAdapter> create(
      Provider<MasterTracker> masterTrackerProvider) {
    return new ExpensesPreviousApprovalsAdapter_MembersInjector(masterTrackerProvider);
  }

  @Override
  public void injectMembers(ExpensesPreviousApprovalsAdapter instance) {
    // get() runs on every injection, so whether adapters share one tracker depends on the
    // provider's binding scope.
    injectMasterTracker(instance, masterTrackerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ExpensesPreviousApprovalsAdapter.masterTracker")
  public static void injectMasterTracker(ExpensesPreviousApprovalsAdapter instance,
      MasterTracker masterTracker) {
    instance.masterTracker = masterTracker;
  }
}
