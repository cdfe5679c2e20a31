/*
 * Supplies AsynchronousTimeoffApprovalsHelper instances for Dagger. create wraps a provider of
 * TimeoffApprovalsHelper, and get asks it for one helper and passes it to newInstance, which calls
 * the injected constructor. The scope metadata names no scope and nothing is cached here, so each
 * get returns a new wrapper. Whether the wrapped helper is shared is up to the provider.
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
public final class AsynchronousTimeoffApprovalsHelper_Factory implements Factory<AsynchronousTimeoffApprovalsHelper> {

  private final Provider<TimeoffApprovalsHelper> timeoffApprovalsHelperProvider;

  public AsynchronousTimeoffApprovalsHelper_Factory(
      Provider<TimeoffApprovalsHelper> timeoffApprovalsHelperProvider) {
    this.timeoffApprovalsHelperProvider = timeoffApprovalsHelperProvider;
  }

  @Override
  public AsynchronousTimeoffApprovalsHelper get() {
    return newInstance(timeoffApprovalsHelperProvider.get());
  }

  public static AsynchronousTimeoffApprovalsHelper_Factory create(
      Provider<TimeoffApprovalsHelper> timeoffApprovalsHelperProvider) {
    return new AsynchronousTimeoffApprovalsHelper_Factory(timeoffApprovalsHelperProvider);
  }

  public static AsynchronousTimeoffApprovalsHelper newInstance(
      TimeoffApprovalsHelper timeoffApprovalsHelper) {
    return new AsynchronousTimeoffApprovalsHelper(timeoffApprovalsHelper);
  }
}
