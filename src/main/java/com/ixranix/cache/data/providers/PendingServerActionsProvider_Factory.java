/*
 * Dagger factory for PendingServerActionsProvider that keeps one provider per action holder and
 * passes their values to the constructor in its parameter order: expense, approval, time off,
 * timesheets. The annotation records Singleton scope, but get itself builds a new object on every
 * call, so any single shared instance has to come from whatever wraps this factory.
 */
package com.ixranix.cache.data.providers;

import com.ixranix.cache.PendingApprovalActions;
import com.ixranix.cache.PendingExpenseActions;
import com.ixranix.cache.PendingTimeoffActions;
import com.ixranix.cache.PendingTimesheetsActions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingServerActionsProvider_Factory implements Factory<PendingServerActionsProvider> {
  private final Provider<PendingExpenseActions> pendingExpenseActionsProvider;

  private final Provider<PendingApprovalActions> pendingApprovalActionsProvider;

  private final Provider<PendingTimeoffActions> mPendingTimeoffActionsProvider;

  private final Provider<PendingTimesheetsActions> mPendingTimesheetsActionsProvider;

  public PendingServerActionsProvider_Factory(
      Provider<PendingExpenseActions> pendingExpenseActionsProvider,
      Provider<PendingApprovalActions> pendingApprovalActionsProvider,
      Provider<PendingTimeoffActions> mPendingTimeoffActionsProvider,
      Provider<PendingTimesheetsActions> mPendingTimesheetsActionsProvider) {
    this.pendingExpenseActionsProvider = pendingExpenseActionsProvider;
    this.pendingApprovalActionsProvider = pendingApprovalActionsProvider;
    this.mPendingTimeoffActionsProvider = mPendingTimeoffActionsProvider;
    this.mPendingTimesheetsActionsProvider = mPendingTimesheetsActionsProvider;
  }

  @Override
  public PendingServerActionsProvider get() {
    // Each call asks all four providers in turn before constructing, so an exception from any of
    // them stops construction.
    return newInstance(pendingExpenseActionsProvider.get(), pendingApprovalActionsProvider.get(), mPendingTimeoffActionsProvider.get(), mPendingTimesheetsActionsProvider.get());
  }

  // create and the constructor only store the providers; no provider is asked for a value until
  // get runs.
  public static PendingServerActionsProvider_Factory create(
      Provider<PendingExpenseActions> pendingExpenseActionsProvider,
      Provider<PendingApprovalActions> pendingApprovalActionsProvider,
      Provider<PendingTimeoffActions> mPendingTimeoffActionsProvider,
      Provider<PendingTimesheetsActions> mPendingTimesheetsActionsProvider) {
    return new PendingServerActionsProvider_Factory(pendingExpenseActionsProvider, pendingApprovalActionsProvider, mPendingTimeoffActionsProvider, mPendingTimesheetsActionsProvider);
  }

  // Lets callers build the provider directly from ready holder objects without going through the
  // providers.
  public static PendingServerActionsProvider newInstance(PendingExpenseActions expenseActions,
      PendingApprovalActions approvalActions, PendingTimeoffActions timeoffActions,
      PendingTimesheetsActions timesheetsActions) {
    return new PendingServerActionsProvider(expenseActions, approvalActions, timeoffActions, timesheetsActions);
  }
}
