/*
 * Declares the one method that Hilt_ApprovalsExpenseEntryFragment calls after casting its
 * generated fragment component to this type. Installing it in FragmentComponent is what makes that
 * cast hold.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ApprovalsExpenseEntryFragment.
 */
@OriginatingElement(topLevelClass = ApprovalsExpenseEntryFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ApprovalsExpenseEntryFragmentInjector {
    void injectApprovalsExpenseEntryFragment(ApprovalsExpenseEntryFragment approvalsExpenseEntryFragment);
}
