/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * ExpensesPreviousApprovalsFragment gets its members injected; the originating element ties this
 * interface to that fragment class.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExpensesPreviousApprovalsFragment.class
)
@GeneratedEntryPoint
public interface ExpensesPreviousApprovalsEntryPoint {
  void injectExpensesPreviousApprovalsFragment(ExpensesPreviousApprovalsFragment expensesPreviousApprovalsFragment);
}
