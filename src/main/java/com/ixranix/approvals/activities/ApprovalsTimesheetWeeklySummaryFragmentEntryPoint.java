/*
 * Hilt entry point, installed in the fragment component, through which Hilt's generated code
 * injects dependencies into ApprovalsTimesheetWeeklySummaryFragment via its single inject method.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ApprovalsTimesheetWeeklySummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ApprovalsTimesheetWeeklySummaryFragmentEntryPoint {
    void injectApprovalsTimesheetWeeklySummaryFragment(ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment);
}
