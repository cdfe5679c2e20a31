/*
 * Dagger factory that builds PendingServerActionsProcessor from six providers. get() resolves
 * every provider on each call and passes the results to newInstance in the constructor's parameter
 * order: expense actions, approval actions, pending-actions provider, time-off actions, user info
 * and punch helper. The static create() wraps six providers in a new factory, and newInstance()
 * lets generated code construct the processor from values it already holds.
 */
package com.ixranix.cache;

import com.ixranix.cache.data.providers.PendingServerActionsProvider;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.brarotec.controller.helper.PunchWithAttributeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata records the Singleton scope, but the factory itself caches nothing: each get()
 * constructs a new processor, so single-instance behavior depends on whatever holds this factory
 * applying that scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PendingServerActionsProcessor_Factory implements Factory<PendingServerActionsProcessor> {
  private final Provider<PendingExpenseActions> pendingExpenseActionsProvider;

  private final Provider<PendingApprovalActions> pendingApprovalActionsProvider;

  private final Provider<PendingServerActionsProvider> pendingServerActionsProvider;

  private final Provider<PendingTimeoffActions> pendingTimeoffActionsProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  private final Provider<PunchWithAttributeHelper> punchWithAttributeHelperProvider;

  public PendingServerActionsProcessor_Factory(
      Provider<PendingExpenseActions> pendingExpenseActionsProvider,
      Provider<PendingApprovalActions> pendingApprovalActionsProvider,
      Provider<PendingServerActionsProvider> pendingServerActionsProvider,
      Provider<PendingTimeoffActions> pendingTimeoffActionsProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<PunchWithAttributeHelper> punchWithAttributeHelperProvider) {
    this.pendingExpenseActionsProvider = pendingExpenseActionsProvider;
    this.pendingApprovalActionsProvider = pendingApprovalActionsProvider;
    this.pendingServerActionsProvider = pendingServerActionsProvider;
    this.pendingTimeoffActionsProvider = pendingTimeoffActionsProvider;
    this.userInfoProvider = userInfoProvider;
    this.punchWithAttributeHelperProvider = punchWithAttributeHelperProvider;
  }

  @Override
  public PendingServerActionsProcessor get() {
    // Each call asks every provider anew, so unscoped dependencies may be fresh instances for each
    // processor built here.
    return newInstance(pendingExpenseActionsProvider.get(), pendingApprovalActionsProvider.get(), pendingServerActionsProvider.get(), pendingTimeoffActionsProvider.get(), userInfoProvider.get(), punchWithAttributeHelperProvider.get());
  }

  public static PendingServerActionsProcessor_Factory create(
      Provider<PendingExpenseActions> pendingExpenseActionsProvider,
      Provider<PendingApprovalActions> pendingApprovalActionsProvider,
      Provider<PendingServerActionsProvider> pendingServerActionsProvider,
      Provider<PendingTimeoffActions> pendingTimeoffActionsProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<PunchWithAttributeHelper> punchWithAttributeHelperProvider) {
    // No checks are made here; a null provider only fails later, when get() calls it.
    return new PendingServerActionsProcessor_Factory(pendingExpenseActionsProvider, pendingApprovalActionsProvider, pendingServerActionsProvider, pendingTimeoffActionsProvider, userInfoProvider, punchWithAttributeHelperProvider);
  }

  public static PendingServerActionsProcessor newInstance(PendingExpenseActions pendingExpenseActions,
      PendingApprovalActions pendingApprovalActions,
      PendingServerActionsProvider pendingServerActionsProvider,
      PendingTimeoffActions pendingTimeoffActions, UserInfoProvider userInfoProvider,
      PunchWithAttributeHelper punchWithAttributeHelper) {
    // Takes already-resolved values, so it performs no provider lookups and applies no scoping.
    return new PendingServerActionsProcessor(pendingExpenseActions, pendingApprovalActions, pendingServerActionsProvider, pendingTimeoffActions, userInfoProvider, punchWithAttributeHelper);
  }
}
