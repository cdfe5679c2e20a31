/*
 * Hilt entry point for the fragment component, through which the overtime request team approvals
 * list fragment receives its injected fields.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = OvertimeRequestsTeamApprovalsListFragment.class
)
@GeneratedEntryPoint
public interface OvertimeRequestsTeamApprovalsEntryPoint {
        void injectOvertimeRequestsTeamApprovalsListFragment(OvertimeRequestsTeamApprovalsListFragment fragmentInjected);
}
