/*
 * Builds ExpensesApprovalsHelper instances for Dagger's object graph from providers of the
 * expenses approvals DAO, the pending-server-actions processor and the approvals provider. create
 * stores the three providers. get draws one value from each and hands them to newInstance, which
 * calls the constructor with the DAO first, then the processor, then the approvals provider.
 */
package com.ixranix.approvals.controllers.helpers;

import com.ixranix.approvals.data.daos.ExpensesApprovalsDAO;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.cache.PendingServerActionsProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata names the singleton scope, yet get stores nothing and constructs a new helper each
 * time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExpensesApprovalsHelper_Factory implements Factory<ExpensesApprovalsHelper> {

  private final Provider<ExpensesApprovalsDAO> expensesApprovalsDAOProvider;

  private final Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider;

  private final Provider<ApprovalsProvider> approvalsProvider;

  public ExpensesApprovalsHelper_Factory(
      Provider<ExpensesApprovalsDAO> expensesApprovalsDAOProvider,
      Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider,
      Provider<ApprovalsProvider> approvalsProvider) {
    this.expensesApprovalsDAOProvider = expensesApprovalsDAOProvider;
    this.pendingServerActionsProcessorProvider = pendingServerActionsProcessorProvider;
    this.approvalsProvider = approvalsProvider;
  }

  @Override
  public ExpensesApprovalsHelper get() {
    // The providers are queried left to right on every call, matching the constructor's parameter
    // order.
    return newInstance(expensesApprovalsDAOProvider.get(), pendingServerActionsProcessorProvider.get(), approvalsProvider.get());
  }

  public static ExpensesApprovalsHelper_Factory create(
      Provider<ExpensesApprovalsDAO> expensesApprovalsDAOProvider,
      Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider,
      Provider<ApprovalsProvider> approvalsProvider) {
    return new ExpensesApprovalsHelper_Factory(expensesApprovalsDAOProvider, pendingServerActionsProcessorProvider, approvalsProvider);
  }

  public static ExpensesApprovalsHelper newInstance(ExpensesApprovalsDAO expensesApprovalsDAO,
      PendingServerActionsProcessor pendingServerActionsProcessor,
      ApprovalsProvider approvalsProvider) {
    return new ExpensesApprovalsHelper(expensesApprovalsDAO, pendingServerActionsProcessor, approvalsProvider);
  }
}
