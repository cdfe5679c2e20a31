/*
 * Hilt entry point in the fragment component, declaring the one method the component uses to
 * inject fields into an ApprovalsRatedExpenseAmountFragment.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ApprovalsRatedExpenseAmountFragment.class
)
public interface ApprovalsRatedExpenseAmountFragmentEntryPoint {
  void injectApprovalsRatedExpenseAmountFragment(
      ApprovalsRatedExpenseAmountFragment approvalsRatedExpenseAmountFragment);
}
