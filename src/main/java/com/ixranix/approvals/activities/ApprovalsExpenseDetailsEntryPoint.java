/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * ApprovalsExpenseDetailsFragment gets its members injected; the originating element ties this
 * interface to that fragment class.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ApprovalsExpenseDetailsFragment.class
)
@GeneratedEntryPoint
public interface ApprovalsExpenseDetailsEntryPoint {
  void injectApprovalsExpenseDetailsFragment(ApprovalsExpenseDetailsFragment approvalsExpenseDetailsFragment);
}
