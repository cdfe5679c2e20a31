/*
 * Builds TimeoffApprovalsHelper instances for Dagger's object graph from providers of the
 * pending-server-actions processor, the time-off approvals DAO and the approvals provider. create
 * stores the three providers. get takes one value from each and passes them to newInstance, which
 * calls the constructor with the processor first, then the DAO, then the approvals provider.
 */
package com.ixranix.approvals.controllers.helpers;

import com.ixranix.approvals.data.daos.TimeoffApprovalsDAO;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.cache.PendingServerActionsProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Although the metadata names the singleton scope, get keeps no instance and builds a new helper
 * on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeoffApprovalsHelper_Factory implements Factory<TimeoffApprovalsHelper> {

  private final Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider;

  private final Provider<TimeoffApprovalsDAO> timeoffApprovalsDAOProvider;

  private final Provider<ApprovalsProvider> approvalsProvider;

  public TimeoffApprovalsHelper_Factory(
      Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider,
      Provider<TimeoffApprovalsDAO> timeoffApprovalsDAOProvider,
      Provider<ApprovalsProvider> approvalsProvider) {
    this.pendingServerActionsProcessorProvider = pendingServerActionsProcessorProvider;
    this.timeoffApprovalsDAOProvider = timeoffApprovalsDAOProvider;
    this.approvalsProvider = approvalsProvider;
  }

  @Override
  public TimeoffApprovalsHelper get() {
    // The providers are asked left to right on every call, in the constructor's parameter order.
    return newInstance(pendingServerActionsProcessorProvider.get(), timeoffApprovalsDAOProvider.get(), approvalsProvider.get());
  }

  public static TimeoffApprovalsHelper_Factory create(
      Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider,
      Provider<TimeoffApprovalsDAO> timeoffApprovalsDAOProvider,
      Provider<ApprovalsProvider> approvalsProvider) {
    return new TimeoffApprovalsHelper_Factory(pendingServerActionsProcessorProvider, timeoffApprovalsDAOProvider, approvalsProvider);
  }

  public static TimeoffApprovalsHelper newInstance(
      PendingServerActionsProcessor pendingServerActionsProcessor,
      TimeoffApprovalsDAO timeoffApprovalsDAO, ApprovalsProvider approvalsProvider) {
    return new TimeoffApprovalsHelper(pendingServerActionsProcessor, timeoffApprovalsDAO, approvalsProvider);
  }
}
