/*
 * Dagger factory for IApprovalsHelper: get() obtains an AsynchronousApprovalsHelper from its
 * provider and runs it through ApprovalHiltModule.provideApprovalsHelper, which returns it as the
 * interface. With no scope recorded, each get() repeats this lookup.
 */
package com.ixranix.hilt;

import com.ixranix.approvals.controllers.helpers.AsynchronousApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.IApprovalsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApprovalHiltModule_ProvideApprovalsHelperFactory implements Factory<IApprovalsHelper> {
  private final ApprovalHiltModule module;

  /**
   * Supplies the concrete helper that the module method passes through.
   */
  private final Provider<AsynchronousApprovalsHelper> approvalsHelperProvider;

  public ApprovalHiltModule_ProvideApprovalsHelperFactory(ApprovalHiltModule module,
      Provider<AsynchronousApprovalsHelper> approvalsHelperProvider) {
    this.module = module;
    this.approvalsHelperProvider = approvalsHelperProvider;
  }

  @Override
  public IApprovalsHelper get() {
    // The provider is asked on each call, so whether callers share one helper depends on that
    // provider's own binding.
    return provideApprovalsHelper(module, approvalsHelperProvider.get());
  }

  public static ApprovalHiltModule_ProvideApprovalsHelperFactory create(ApprovalHiltModule module,
      Provider<AsynchronousApprovalsHelper> approvalsHelperProvider) {
    return new ApprovalHiltModule_ProvideApprovalsHelperFactory(module, approvalsHelperProvider);
  }

  public static IApprovalsHelper provideApprovalsHelper(ApprovalHiltModule instance,
      AsynchronousApprovalsHelper approvalsHelper) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideApprovalsHelper(approvalsHelper));
  }
}
