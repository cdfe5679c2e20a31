/*
 * Hilt entry point in the fragment component, generated for ApprovalsTimesheetDayViewsFragment;
 * its one method is what Hilt calls to inject that fragment's fields.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ApprovalsTimesheetDayViewsFragment.class
)
@GeneratedEntryPoint
public interface ApprovalsDayViewsEntryPoint {

  void injectApprovalsTimesheetDayViewsFragment(ApprovalsTimesheetDayViewsFragment fragment);
}
