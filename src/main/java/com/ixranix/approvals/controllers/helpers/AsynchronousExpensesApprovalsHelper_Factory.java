/*
 * Supplies AsynchronousExpensesApprovalsHelper instances for Dagger. create wraps a provider of
 * ExpensesApprovalsHelper, and get asks that provider for a helper and passes it to newInstance,
 * which calls the injected constructor. The scope metadata names no scope and the factory stores
 * no instance, so every get builds a new wrapper. Whether the wrapped helper is shared depends on
 * what the provider returns.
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
public final class AsynchronousExpensesApprovalsHelper_Factory implements Factory<AsynchronousExpensesApprovalsHelper> {

  private final Provider<ExpensesApprovalsHelper> expensesApprovalsHelperProvider;

  public AsynchronousExpensesApprovalsHelper_Factory(
      Provider<ExpensesApprovalsHelper> expensesApprovalsHelperProvider) {
    this.expensesApprovalsHelperProvider = expensesApprovalsHelperProvider;
  }

  @Override
  public AsynchronousExpensesApprovalsHelper get() {
    return newInstance(expensesApprovalsHelperProvider.get());
  }

  public static AsynchronousExpensesApprovalsHelper_Factory create(
      Provider<ExpensesApprovalsHelper> expensesApprovalsHelperProvider) {
    return new AsynchronousExpensesApprovalsHelper_Factory(expensesApprovalsHelperProvider);
  }

  public static AsynchronousExpensesApprovalsHelper newInstance(
      ExpensesApprovalsHelper expensesApprovalsHelper) {
    return new AsynchronousExpensesApprovalsHelper(expensesApprovalsHelper);
  }
}
