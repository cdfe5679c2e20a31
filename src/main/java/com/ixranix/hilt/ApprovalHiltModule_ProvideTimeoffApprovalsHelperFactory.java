/*
 * Dagger factory binding ITimeoffApprovalsHelper: get() takes an
 * AsynchronousTimeoffApprovalsHelper from its provider and passes it through
 * ApprovalHiltModule.provideTimeoffApprovalsHelper, which returns it unchanged as the interface.
 * No scope is recorded, so the factory keeps no instance between calls.
 */
package com.ixranix.hilt;

import com.ixranix.approvals.controllers.helpers.AsynchronousTimeoffApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.ITimeoffApprovalsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApprovalHiltModule_ProvideTimeoffApprovalsHelperFactory implements Factory<ITimeoffApprovalsHelper> {
  private final ApprovalHiltModule module;

  /**
   * Source of the concrete time-off helper; queried only inside get().
   */
  private final Provider<AsynchronousTimeoffApprovalsHelper> timeoffApprovalsHelperProvider;

  public ApprovalHiltModule_ProvideTimeoffApprovalsHelperFactory(ApprovalHiltModule module,
      Provider<AsynchronousTimeoffApprovalsHelper> timeoffApprovalsHelperProvider) {
    this.module = module;
    this.timeoffApprovalsHelperProvider = timeoffApprovalsHelperProvider;
  }

  @Override
  public ITimeoffApprovalsHelper get() {
    // Resolves the helper first, so any failure building it surfaces before the module method is
    // entered.
    return provideTimeoffApprovalsHelper(module, timeoffApprovalsHelperProvider.get());
  }

  public static ApprovalHiltModule_ProvideTimeoffApprovalsHelperFactory create(
      ApprovalHiltModule module,
      Provider<AsynchronousTimeoffApprovalsHelper> timeoffApprovalsHelperProvider) {
    return new ApprovalHiltModule_ProvideTimeoffApprovalsHelperFactory(module, timeoffApprovalsHelperProvider);
  }

  public static ITimeoffApprovalsHelper provideTimeoffApprovalsHelper(ApprovalHiltModule instance,
      AsynchronousTimeoffApprovalsHelper approvalsHelper) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeoffApprovalsHelper(approvalsHelper));
  }
}
