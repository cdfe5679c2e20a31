/*
 * Hilt entry point installed in the fragment component; its one method lets that component inject
 * the fields of an ApprovalsExpenseDescriptionFragment instance.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ApprovalsExpenseDescriptionFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ApprovalsExpenseDescriptionEntryPoint {
    void injectApprovalsExpenseDescriptionFragment(ApprovalsExpenseDescriptionFragment fragment);
}
