/*
 * Builds ApprovalsHelper instances for Dagger's object graph from three injected providers: the
 * pending-server-actions processor, the approvals provider and the approvals DAO. The static
 * create method wraps the providers in a factory. get pulls one value from each provider and
 * passes them to newInstance, which calls the constructor with the arguments in that same order.
 */
package com.ixranix.approvals.controllers.helpers;

import com.ixranix.approvals.data.daos.ApprovalsDAO;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.cache.PendingServerActionsProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names the singleton scope, but this factory keeps no instance of its own, and
 * get constructs a new helper on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApprovalsHelper_Factory implements Factory<ApprovalsHelper> {

  private final Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider;

  private final Provider<ApprovalsProvider> approvalsProvider;

  private final Provider<ApprovalsDAO> approvalsDAOProvider;

  public ApprovalsHelper_Factory(
      Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider,
      Provider<ApprovalsProvider> approvalsProvider, Provider<ApprovalsDAO> approvalsDAOProvider) {
    this.pendingServerActionsProcessorProvider = pendingServerActionsProcessorProvider;
    this.approvalsProvider = approvalsProvider;
    this.approvalsDAOProvider = approvalsDAOProvider;
  }

  @Override
  public ApprovalsHelper get() {
    // Java evaluates the arguments left to right, so on each call the three providers are asked in
    // constructor order.
    return newInstance(pendingServerActionsProcessorProvider.get(), approvalsProvider.get(), approvalsDAOProvider.get());
  }

  public static ApprovalsHelper_Factory create(
      Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider,
      Provider<ApprovalsProvider> approvalsProvider, Provider<ApprovalsDAO> approvalsDAOProvider) {
    return new ApprovalsHelper_Factory(pendingServerActionsProcessorProvider, approvalsProvider, approvalsDAOProvider);
  }

  public static ApprovalsHelper newInstance(PendingServerActionsProcessor pendingServerActionsProcessor,
      ApprovalsProvider approvalsProvider, ApprovalsDAO approvalsDAO) {
    return new ApprovalsHelper(pendingServerActionsProcessor, approvalsProvider, approvalsDAO);
  }
}
