/*
 * Hilt entry point installed in FragmentComponent; its single method lets that component inject
 * dependencies into an ApprovalsPunchTimesheetSummaryFragment, the class named as its originating
 * element.
 */
package com.ixranix.approvals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApprovalsPunchTimesheetSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApprovalsPunchTimesheetSummaryFragmentInjector {
  void injectApprovalsPunchTimesheetSummaryFragment(
      ApprovalsPunchTimesheetSummaryFragment fragment);
}
