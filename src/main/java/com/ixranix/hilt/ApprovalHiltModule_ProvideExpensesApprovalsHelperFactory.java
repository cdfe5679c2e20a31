/*
 * Dagger factory binding IExpensesApprovalsHelper: on get() it takes an
 * AsynchronousExpensesApprovalsHelper from its provider. It passes that to
 * ApprovalHiltModule.provideExpensesApprovalsHelper, which returns the same object typed as the
 * interface. No scope is recorded, so nothing is cached here.
 */
package com.ixranix.hilt;

import com.ixranix.approvals.controllers.helpers.AsynchronousExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.IExpensesApprovalsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApprovalHiltModule_ProvideExpensesApprovalsHelperFactory implements Factory<IExpensesApprovalsHelper> {
  private final ApprovalHiltModule module;

  private final Provider<AsynchronousExpensesApprovalsHelper> expensesApprovalsHelperProvider;

  public ApprovalHiltModule_ProvideExpensesApprovalsHelperFactory(ApprovalHiltModule module,
      Provider<AsynchronousExpensesApprovalsHelper> expensesApprovalsHelperProvider) {
    this.module = module;
    this.expensesApprovalsHelperProvider = expensesApprovalsHelperProvider;
  }

  @Override
  public IExpensesApprovalsHelper get() {
    // Each call resolves the helper again through the provider; no instance is kept in this
    // factory.
    return provideExpensesApprovalsHelper(module, expensesApprovalsHelperProvider.get());
  }

  public static ApprovalHiltModule_ProvideExpensesApprovalsHelperFactory create(
      ApprovalHiltModule module,
      Provider<AsynchronousExpensesApprovalsHelper> expensesApprovalsHelperProvider) {
    // Only stores the two arguments; neither provider is called until get().
    return new ApprovalHiltModule_ProvideExpensesApprovalsHelperFactory(module, expensesApprovalsHelperProvider);
  }

  public static IExpensesApprovalsHelper provideExpensesApprovalsHelper(ApprovalHiltModule instance,
      AsynchronousExpensesApprovalsHelper approvalsHelper) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideExpensesApprovalsHelper(approvalsHelper));
  }
}
