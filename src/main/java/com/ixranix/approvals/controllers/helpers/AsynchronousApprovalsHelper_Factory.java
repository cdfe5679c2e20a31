/*
 * Supplies AsynchronousApprovalsHelper instances for Dagger. get takes one ApprovalsHelper from
 * the injected provider and hands it to newInstance, which calls the constructor. The scope
 * metadata names no scope and get stores nothing, so every call yields a new wrapper around
 * whatever helper the provider returns.
 */
package com.ixranix.approvals.controllers.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsynchronousApprovalsHelper_Factory implements Factory<AsynchronousApprovalsHelper> {

  private final Provider<ApprovalsHelper> approvalsHelperProvider;

  public AsynchronousApprovalsHelper_Factory(Provider<ApprovalsHelper> approvalsHelperProvider) {
    this.approvalsHelperProvider = approvalsHelperProvider;
  }

  @Override
  public AsynchronousApprovalsHelper get() {
    return newInstance(approvalsHelperProvider.get());
  }

  public static AsynchronousApprovalsHelper_Factory create(
      Provider<ApprovalsHelper> approvalsHelperProvider) {
    return new AsynchronousApprovalsHelper_Factory(approvalsHelperProvider);
  }

  public static AsynchronousApprovalsHelper newInstance(ApprovalsHelper approvalsHelper) {
    return new AsynchronousApprovalsHelper(approvalsHelper);
  }
}
